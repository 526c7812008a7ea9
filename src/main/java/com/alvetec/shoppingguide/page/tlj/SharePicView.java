package com.alvetec.shoppingguide.page.tlj;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dtk.lib_base.mvp.BaseFragment;

/**
 * The share-picture page: a picture made of a background image, a title and the link's QR code,
 * and the button that saves it.
 */
public interface SharePicView {

    Activity getActivity();

    /**
     * The page as a Fragment, for calls that need one rather than the Activity.
     */
    BaseFragment getFragment();

    /**
     * Holds the background, title and QR code that together make up the picture.
     */
    View getPicContainer();

    ImageView getBgImageView();

    TextView getTitleText();

    ImageView getQrImageView();

    View getSaveButton();
}
