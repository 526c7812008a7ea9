package com.alvetec.shoppingguide.page.tlj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.dtk.lib_base.mvp.BaseFragment;
import com.jush.shj.R;
import com.umeng.pro.SharePicFragmentPresenter;
import com.umeng.pro.SharePicPresenter;

/**
 * Share-picture page of the tlj share screen: the background image with the title and the link's
 * QR code on it, saved to the gallery on request.
 */
public class SharePicFragment extends BaseFragment implements SharePicView {

    private View picContainer;
    private ImageView bgImageView;
    private TextView titleText;
    private ImageView qrImageView;
    private View saveButton;
    private SharePicPresenter presenter;

    /** The ShareInfo travels in the arguments under "page_obj", where the presenter reads it. */
    public static SharePicFragment newInstance(ShareInfo shareInfo) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", shareInfo);
        SharePicFragment fragment = new SharePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the view to container itself.
        rootView = inflater.inflate(R.layout.fragment_tlj_share_pic, container, false);
    }

    @Override
    protected void initView() {
        picContainer = rootView.findViewById(R.id.layout_share_pic);
        bgImageView = (ImageView) rootView.findViewById(R.id.iv_share_bg);
        titleText = (TextView) rootView.findViewById(R.id.tv_share_title);
        qrImageView = (ImageView) rootView.findViewById(R.id.iv_share_qr);
        saveButton = rootView.findViewById(R.id.tv_save);
        // The presenter is created only after every view is found, so the getters below return
        // bound views when init runs.
        presenter = new SharePicFragmentPresenter(this);
        presenter.init();
    }

    @Override
    protected void initData() {
        // Relies on initView having run first, since presenter is only set there.
        presenter.render();
    }

    @Override
    public BaseFragment getFragment() {
        // Lets the presenter use fragment APIs, such as reading the "page_obj" argument.
        return this;
    }

    @Override
    public View getPicContainer() {
        // The view holding the background, title and QR code together as one picture.
        return picContainer;
    }

    @Override
    public ImageView getBgImageView() {
        return bgImageView;
    }

    @Override
    public TextView getTitleText() {
        return titleText;
    }

    @Override
    public ImageView getQrImageView() {
        return qrImageView;
    }

    @Override
    public View getSaveButton() {
        return saveButton;
    }
}
