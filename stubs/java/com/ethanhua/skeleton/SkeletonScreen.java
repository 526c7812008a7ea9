package com.ethanhua.skeleton;

/**
 * Stand-in for Skeleton's SkeletonScreen: a placeholder layout shown in place of a view while its
 * content loads; hide() puts the view back.
 */
public interface SkeletonScreen {

    void show();

    void hide();
}
