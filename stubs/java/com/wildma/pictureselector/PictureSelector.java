// Stand-in for PictureSelector 1.1.x's com.wildma.pictureselector.PictureSelector: opens
// PictureSelectActivity for a fragment; the fragment's onActivityResult then gets, for its request
// code, an Intent whose PICTURE_RESULT extra is the picked PictureBean. Cropping is not offered:
// the picture always comes back uncropped.
package com.wildma.pictureselector;

import android.content.Intent;
import android.support.v4.app.Fragment;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(fragment, requestCode);
    }

    public void selectPicture(boolean cropEnabled) {
        Intent intent = new Intent(fragment.getActivity(), PictureSelectActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
