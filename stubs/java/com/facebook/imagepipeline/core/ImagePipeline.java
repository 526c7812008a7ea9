// Stand-in for Fresco's ImagePipeline: nothing loads images through this stand-in, so it holds no
// cached images and clearing its caches has nothing to remove.
package com.facebook.imagepipeline.core;

public class ImagePipeline {

    /**
     * Empty in this stub; Fresco's ImagePipeline clears its caches here.
     */
    public void clearMemoryCaches() {
    }

    public void clearDiskCaches() {
    }

    public void clearCaches() {
    }
}
