// Stand-in for Fresco's Fresco entry class. The served Fresco loads native code, which cannot run
// under Robolectric, and the code only uses it to clear the image caches.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.core.ImagePipeline;

public class Fresco {

    private static final ImagePipeline IMAGE_PIPELINE = new ImagePipeline();

    private Fresco() {
    }

    public static ImagePipeline getImagePipeline() {
        return IMAGE_PIPELINE;
    }
}
