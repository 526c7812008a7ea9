package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Loads pictures by URL into a {@link SuperDraweeView} with Glide; corner radii are given in dp.
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new loader that holds the context Glide is started with.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public void load(String url, SuperDraweeView view) {
        load(url, view, 0f);
    }

    public void load(String url, SuperDraweeView view, float radius) {
        load(url, view, radius, radius, radius, radius);
    }

    public void load(String url, SuperDraweeView view, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // A null view is ignored and no load starts.
        if (view == null) {
            return;
        }
        // Radii come in dp and are stored in px: 4dp at density 3 becomes 12px.
        float density = view.getResources().getDisplayMetrics().density;
        view.setCornerRadii(topLeft * density, topRight * density, bottomRight * density, bottomLeft * density);
        Glide.with(context).load(url).into(view);
    }
}
