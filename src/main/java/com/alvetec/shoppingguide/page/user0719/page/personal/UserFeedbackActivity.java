/*
 * Hosts the feedback form in a single fragment below a titled top bar whose back button finishes
 * the activity. initData sets up the bar and then calls switchFragment with the fixed tag.
 * switchFragment either reuses a fragment that the fragment manager already holds under that tag
 * or adds a new one to the activity_content container, and then commits. currentTag records the
 * tag that is shown, and hideFragments resets it before each switch.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ToastUtil;

/**
 * 意见反馈 wrapper activity
 */
public class UserFeedbackActivity extends
        BaseMvpActivity<BasePresenter>
{

    @Bind(R.id.top_bar)
    QMUITopBar topBar;

    /**
     * Must stay a final field set from a string literal, because that makes it a constant that the
     * switch in switchFragment can use as a case label.
     */
    private final String fragmentTag = "fg_tag_feedback";
    private String       currentTag  = "";

    private UserFeedbackFragment feedbackFragment;

    /**
     * 获取跳转意图
     *
     * @param context 上下文
     * @param src     调用源
     * @param opt     跳转附加项
     * @return 意图对象
     */
    public static Intent createIntent(
            Context context, int src, Bundle opt)
    {
        return new Intent(context, UserFeedbackActivity.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.user_activity_feedback;
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showLoading(String msg)
    {

    }

    @Override
    public void onError(Throwable throwable)
    {
        hideLoading();
    }

    @Override
    public void showToast(String msg)
    {
        ToastUtil.show(msg);
    }

    private void handleIntent(Intent intent)
    {
    }

    @Override
    protected BasePresenter createPresenter()
    {
        return new BasePresenter<>();
    }

    @Override
    public void onCreate(
            @Nullable Bundle savedInstanceState, @Nullable
                    PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }

    @Override
    protected void initData()
    {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener((view) -> {

            finish();
        });
        switchFragment(fragmentTag);
    }

    private void switchFragment(String targetTag)
    {
        // An empty or null tag returns before any transaction begins; a tag that matches no case
        // commits an empty transaction.
        if (TextUtils.isEmpty(targetTag)) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (targetTag)
        {
            case fragmentTag:
                // Looks the fragment up by tag first, so one the fragment manager restored after
                // recreation is reused instead of being added a second time.
                if (feedbackFragment == null) feedbackFragment = (UserFeedbackFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                hideFragments(ft);
                if (feedbackFragment == null)
                {
                    feedbackFragment = UserFeedbackFragment.newInstance();
                    ft.add(
                            R.id.activity_content, feedbackFragment, fragmentTag);
                } else
                {
                    feedbackFragment.setUserVisibleHint(true);
                    ft.show(feedbackFragment);
                }
                currentTag = fragmentTag;
                break;
        }
        // commitAllowingStateLoss lets the commit proceed even after the activity state has been
        // saved, and the change can then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction ft)
    {
        if (feedbackFragment != null && feedbackFragment.isVisible()) ft.hide(
                feedbackFragment);
        currentTag = "";
    }
}
