package com.alvetec.shoppingguide.page.tlj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.dtk.lib_base.mvp.BaseFragment;
import com.jush.shj.R;
import com.umeng.pro.ShareTextFragmentPresenter;
import com.umeng.pro.ShareTextTabPresenter;

/** Share-text page of the tlj share screen: shows the share text and copies it on request. */
public class ShareTextFragment extends BaseFragment implements ShareTextView {

    private TextView contentView;
    private View copyButton;
    private ShareTextTabPresenter presenter;

    /** The ShareInfo travels in the arguments under "page_obj", where the presenter reads it. */
    public static ShareTextFragment newInstance(ShareInfo shareInfo) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", shareInfo);
        ShareTextFragment fragment = new ShareTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the view to container itself.
        rootView = inflater.inflate(R.layout.fragment_tlj_share_text, container, false);
    }

    @Override
    protected void initView() {
        contentView = (TextView) rootView.findViewById(R.id.tv_share_content);
        copyButton = rootView.findViewById(R.id.tv_copy);
        // The presenter is created after both views are found, so its init sees bound views.
        presenter = new ShareTextFragmentPresenter(this);
        presenter.init();
    }

    @Override
    protected void initData() {
        // Relies on initView having run first, since presenter is only set there.
        presenter.setData();
    }

    @Override
    public BaseFragment getFragment() {
        // Lets the presenter use fragment APIs, such as reading the "page_obj" argument.
        return this;
    }

    @Override
    public TextView getContentView() {
        return contentView;
    }

    @Override
    public View getCopyButton() {
        return copyButton;
    }
}
