package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for Skeleton's entry point: bind(view) starts a ViewSkeletonScreen.Builder for the view
 * that the placeholder layout will stand in for.
 */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
