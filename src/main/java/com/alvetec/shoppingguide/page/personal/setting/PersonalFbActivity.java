/*
 * Runs the feedback screen by exposing its bound views to a FeedbackPresenter through the
 * FeedbackView getters and forwarding user actions to it. onCreate binds the fields with
 * ButterKnife. initView creates the presenter, wires the back and commit buttons and a watcher on
 * the detail field, then calls presenter.start(). initData sets the title to 意见反馈 and adapts the
 * title bar. Each text change in the detail field calls presenter.stop(), a commit click calls
 * presenter.pause(), and the back arrow finishes the activity through initListener.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;
import com.umeng.pro.FeedbackPresenter;
import com.umeng.pro.PausableLifecycle;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.dtk.lib_base.util.TitleBarUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 意见反馈
 */
public class PersonalFbActivity extends BaseActivity
        implements FeedbackView {
  // 标题栏左侧返回
  @Bind (R.id.linear_left_back)
  LinearLayout linearLeftBack;
  // 标题
  @Bind (R.id.tv_top_title)
  TextView tvTopTitle;
  // 意见反馈勾选框布局
  @Bind (R.id.linear_grid_fb_category_base)
  LinearLayout linear_grid_fb_category_base;
  // 意见反馈勾选框布局_GridView类型
  @Bind (R.id.grid_fb_category)
  GridView grid_fb_category;
  // 错误商品信息布局
  @Bind (R.id.linear_fb_error_goods_info)
  LinearLayout linear_fb_error_goods_info;
  // 错误商品名称
  @Bind (R.id.tv_fb_error_goods_name)
  TextView tv_fb_error_goods_name;
  // 商品错误类型
  @Bind (R.id.flowlayout_fb_goods_error_category)
  TagFlowLayout flowlayout_fb_goods_error_category;
  // 输入区域
  @Bind (R.id.edt_feedback_detail)
  EditText edtFeedbackDetail;
  // input数目显示
  @Bind (R.id.tv_feedback_detail_length)
  TextView tvFeedbackDetailLength;
  @Bind (R.id.edt_feedback_email)
  CleanableEditText edtFeedbackEmail;
  @Bind (R.id.btn_feedback_commit)
  Button btnFeedbackCommit;
  //意见反馈title
  @Bind (R.id.layout_feedback_title)
  LinearLayout layout_feedback_title;

  /**
   * Typed as PausableLifecycle and holding a FeedbackPresenter built in initView. The activity
   * calls only start, stop and pause on it.
   */
  private PausableLifecycle presenter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback_personal;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The annotated fields stay null until this bind. initView and initData dereference them, so
    // they rely on bind having run first.
    ButterKnife.bind(this);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void beforeSetContent() {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTopTitle.setText("意见反馈");
      // Passes true as the flag, whereas the Alipay binding and account-safety screens pass false.
      TitleBarUtil.adaptTitleBar(this, layout_feedback_title ,true);
  }

  // 初始化控件，初始化View + 设置监听器
  @Override
  public void initView() {
    // The presenter is created before any listener is registered, so the click handler and the
    // text watcher find it already set.
    presenter = new FeedbackPresenter(this);
    // Both buttons route to this activity's onClick, which dispatches on the view id.
    linearLeftBack.setOnClickListener(this);
    btnFeedbackCommit.setOnClickListener(this);
      edtFeedbackDetail.addTextChangedListener(new TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s , int start , int count , int after) {
          }

          // Fires on every edit, deletions included, so presenter.stop() can run many times while
          // the user types. It receives nothing from the change itself.
          @Override public void onTextChanged(CharSequence s , int start , int before , int count) {
                presenter.stop();
          }

          @Override public void afterTextChanged(Editable s) {
          }
      });

      // Runs after the watcher is attached, so any change the presenter makes to the detail field
      // from start() onward also triggers stop().
      presenter.start();
  }

  @Override
  protected void afterInit() {

  }

  @Override
  public void initListener() {
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.linear_left_back:
        initListener();
        break;
      case R.id.btn_feedback_commit:
        // The commit button only calls presenter.pause(); nothing else happens on this screen for
        // that click.
        presenter.pause();
        break;
      default:
        break;
    }
  }

    /**
     * Hands the presenter the inherited disposables container, so the subscriptions it adds are
     * held together with the activity's own.
     */
    @Override public CompositeDisposable getPageHelper() {
        return disposables;
    }

    @Override
  public Intent getStartIntent() {
    return intent;
  }

  /**
   * Several getter names differ from the field they return: getSubmitLayout returns the category
   * grid container, getContactLayout the error-goods block, getCountText the goods-name text,
   * getContentEdit the email field, and getTitleText the detail-length counter.
   */
  @Override
  public LinearLayout getSubmitLayout() {
    return linear_grid_fb_category_base;
  }

  @Override
  public GridView getGridView() {
    return grid_fb_category;
  }

  @Override
  public LinearLayout getContactLayout() {
    return linear_fb_error_goods_info;
  }

  @Override
  public TextView getCountText() {
    return tv_fb_error_goods_name;
  }

  @Override
  public TagFlowLayout getTagLayout() {
    return flowlayout_fb_goods_error_category;
  }

  @Override
  public CleanableEditText getContentEdit() {
    return edtFeedbackEmail;
  }

  @Override
  public EditText getInputField() {
    return edtFeedbackDetail;
  }

  @Override
  public Button getSubmitButton() {
    return btnFeedbackCommit;
  }

  @Override
  public TextView getTitleText() {
    return tvFeedbackDetailLength;
  }
}
