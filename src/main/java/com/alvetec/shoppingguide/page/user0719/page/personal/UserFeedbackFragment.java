/*
 * Collects a feedback description, a contact of up to 30 characters that may be empty, and up to
 * five pictures, then sends them through UserFeedbackPresenter. Each edit in either text field
 * re-runs the validity checks, which also refresh the length counter, and these checks enable or
 * disable the commit button. Pictures come back from the picture selector through onActivityResult
 * under request code 21 and are added to the picture view. On commit, any pictures are uploaded
 * first, and the strings that the callback receives go to uploadFiles together with the text; with
 * no pictures, uploadFiles gets a null list.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.UriUtil;
import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.addview.AddPicBean;
import com.dtk.lib_view.addview.AddPicView;
import com.jush.shj.R;
import com.umeng.pro.FileNameUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.umeng.pro.UserFeedbackPresenter;
import com.umeng.pro.ListCallback;
import com.umeng.pro.QiniuUploadContract;
import com.umeng.pro.ToastUtil;

/**
 * 意见反馈页面
 */
public class UserFeedbackFragment extends
        BaseMvpFragment implements
        QiniuUploadContract.UploadView
{

    @Bind(R.id.user_feedback_edt_desc)
    AppCompatEditText user_feedback_edt_desc;

    @Bind(R.id.user_feedback_addView)
    AddPicView userFeedbackAddView;

    @Bind(R.id.user_feedback_edt_contact)
    AppCompatEditText user_feedback_edt_contact;

    @Bind(R.id.user_personal_feedback_btn_commit)
    LinearLayout user_personal_feedback_btn_commit;

    @Bind(R.id.user_personal_feedback_commit_loading)
    LoadingView user_personal_feedback_commit_loading;

    @Bind(R.id.user_personal_feedback_tv_commit)
    AppCompatTextView user_personal_feedback_tv_commit;

    @Bind(R.id.user_personal_feedback_tv_desc_length)
    TextView user_personal_feedback_tv_desc_length;

    private int              picCount = 0;
    /**
     * Replaced by the picture view's upload list each time feedback is submitted.
     */
    private List< AddPicBean > picList = new ArrayList <>();
    private Bundle savedBundle;

    /**
     * feedbackContent and contactInfo are captured at submit time, so the picture-upload callback
     * sends the text as it was when commit was pressed.
     */
    private String feedbackContent;
    private String contactInfo;

    public UserFeedbackFragment()
    {
    }

    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.user_fragment_feedback;
    }

    public static UserFeedbackFragment newInstance()
    {
        // The arguments bundle is empty; setting it makes getArguments return a bundle rather than
        // null.
        Bundle args = new Bundle();
        UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected UserFeedbackPresenter newPresenter()
    {
        return new UserFeedbackPresenter();
    }

    @Override
    public void initView(View view)
    {
        initViews();
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data)
    {
        // Runs after the base class has seen the result; any other request code, or a result
        // without data, is ignored below.
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the request code the picture selector is opened with
        if (requestCode == 21 && data != null)
        {

            PictureBean pictureBean = data.getParcelableExtra(
                    "picture_result");
            AddPicBean item = new AddPicBean();

            // A cut picture is known by its file path, so its Uri is built from that path;
            // otherwise the selector supplies a Uri and the path is resolved from it. Both
            // branches give the item a unique "img"-prefixed file name and mark it as a local
            // picture before adding it to the picture view.
            if (pictureBean.isCut())
            {

                item = new AddPicBean();
                item.setUri(UriUtil.getUriFromPath(pictureBean.getPath()));
                item.setFileName(FileNameUtil.uniqueName("img"));
                item.setPath(pictureBean.getPath());
                item.setType(AddPicBean.TYPE_LOCAL_PIC);
                userFeedbackAddView.addPic(item);

            } else
            {
                item = new AddPicBean();
                item.setUri(pictureBean.getUri());
                item.setFileName(FileNameUtil.uniqueName("img"));
                item.setPath(UriUtil.getPathFromUri(getActivity(), pictureBean.getUri()));
                item.setType(AddPicBean.TYPE_LOCAL_PIC);
                userFeedbackAddView.addPic(item);
            }

        }

    }

    private void initViews()
    {
        // The commit button starts disabled and unclickable; only updateCommitButton, which runs
        // after a text edit, turns it on.
        user_personal_feedback_commit_loading.setVisibility(View.GONE);
        user_personal_feedback_btn_commit.setEnabled(false);
        user_personal_feedback_btn_commit.setClickable(false);

        userFeedbackAddView.setMaxPicNum(5);

        bindListeners();
    }

    private void bindListeners()
    {

        userFeedbackAddView.setCustomClickCallBack(
                new AddPicView.CustomClickCallBack()
                {
                    @Override
                    public void onCustomClick()
                    {
                        // Opens the picture selector with request code 21, the code that
                        // onActivityResult matches.
                        PictureSelector.
                                create(
                                        UserFeedbackFragment.this, 21).
                                selectPicture(false);
                    }
                });

        user_feedback_edt_desc.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count,
                    int after)
            {

            }

            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before,
                    int count)
            {

            }

            // Runs after every change to the description, so the button state and the length
            // counter follow each keystroke.
            @Override
            public void afterTextChanged(Editable s)
            {
                updateCommitButton();
            }
        });
        user_feedback_edt_contact.addTextChangedListener(
                new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count,
                            int after)
                    {

                    }

                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before,
                            int count)
                    {

                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        updateCommitButton();
                    }
                });
        user_personal_feedback_btn_commit.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        submitFeedback();
                    }
                });

    }

    public void updateDescLength()
    {
        user_personal_feedback_tv_desc_length.setText(
                "" + user_feedback_edt_desc.getText().toString()
                        .length());
    }

    private boolean isDescValid()
    {
        String desc = user_feedback_edt_desc.getText().toString();
        // Accepts 1 to 200 characters inclusive: an empty description fails and shows 0, 200
        // characters pass, and 201 fail. The counter is refreshed here as well, so every validity
        // check updates it.
        boolean isValid = desc.length() >= 1 && desc.length() <= 200;

        user_personal_feedback_tv_desc_length.setText(
                "" + user_feedback_edt_desc.getText().toString()
                        .length());
        return isValid;
    }

    private boolean isContactValid()
    {
        String contact = user_feedback_edt_contact.getText()
                .toString();

        // Only the upper bound rejects input: an empty contact passes and 31 characters fail.
        boolean isValid = contact.length() >= 0 && contact.length() <=
                30;

        return isValid;
    }

    private void updateCommitButton()
    {

        // isDescValid runs first; if it fails, short-circuit evaluation skips the contact check,
        // but the counter has already been refreshed.
        boolean canCommit = isDescValid() && isContactValid();
        user_personal_feedback_btn_commit.setEnabled(canCommit);
        user_personal_feedback_btn_commit.setClickable(canCommit);

    }

    private void submitFeedback()
    {
        // Checks again at submit time and shows a toast naming the failed field instead of
        // submitting.
        if (!isDescValid())
        {
            ToastUtil.show("问题描述过短");
            return;
        }

        if (!isContactValid())
        {
            ToastUtil.show("联系方式格式错误");
            return;
        }

        feedbackContent = user_feedback_edt_desc.getText().toString();
        contactInfo = user_feedback_edt_contact.getText().toString();

        // Takes the pictures the picture view currently holds; only a non-empty list goes through
        // the upload step.
        picList = userFeedbackAddView.getUploadPicList();

        if (picList.size() > 0)
        {

            ((UserFeedbackPresenter) getPresenter()).uploadAll(
                    getActivity(), picList, new ListCallback()
                    {

                        // In this callback, onItemsChanged shows the loading spinner and makes the
                        // commit button unclickable.
                        @Override
                        public void onItemsChanged(List< String > items)
                        {
                            showLoading("");
                        }

                        // onItemsAdded ends the spinner and shows the picture-upload failure
                        // message; nothing is sent.
                        @Override
                        public void onItemsAdded(List< String > items)
                        {

                            hideLoading();

                            ToastUtil.show("图片上传失败");
                        }

                        // onItemsRemoved forwards the strings it receives, together with the text
                        // captured at submit time, to uploadFiles.
                        @Override
                        public void onItemsRemoved(List< String > items)
                        {
                            ((UserFeedbackPresenter) getPresenter()).uploadFiles(
                                    getActivity(), feedbackContent,
                                    contactInfo, items);
                        }
                    });
        } else
        {
            ((UserFeedbackPresenter) getPresenter()).uploadFiles((Context) getActivity(), feedbackContent, contactInfo, (List< String >) null);
        }

    }

    @Override
    public void showLoading(String msg)
    {
        // Also makes the commit button unclickable, so a second submit cannot start while one is
        // running.
        user_personal_feedback_commit_loading.setVisibility(
                View.VISIBLE);
        user_personal_feedback_btn_commit.setClickable(false);
    }

    @Override
    public void hideLoading()
    {
        // Hides only the spinner; the button stays unclickable until the next text edit runs
        // updateCommitButton.
        user_personal_feedback_commit_loading.setVisibility(
                View.GONE);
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

    @Override
    public void onUploadSuccess(String msg)
    {
        // Shows the message passed in when it is non-empty, and otherwise a fixed success text.
        if (!TextUtils.isEmpty(msg))
        {
            showToast("" + msg);
        } else showToast("提交成功");
        clearForm();
        // The host is finished only when it is UserFeedbackActivity, so the fragment placed in any
        // other activity stays on screen with the cleared form.
        if (getActivity() instanceof UserFeedbackActivity) getActivity()
                .finish();
    }

    /**
     * 清空输入数据
     */
    private void clearForm()
    {
        // Setting the text fires the text watchers, so clearing the description also disables the
        // commit button.
        user_feedback_edt_desc.setText("");
        user_feedback_edt_contact.setText("");
        userFeedbackAddView.setUploadPicList(null);
    }

    @Override
    public void showPicker()
    {

    }
}
