/*
 * Exposes an ImageView's image matrix as a Property, so an animator can read and write it through
 * get and set.
 */
package com.umeng.pro;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * @Description: 针对imageMatrix的Property定义
 */

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        return getMatrix(object);
    }

    @Override
    public void set(ImageView object, Matrix value) {
        setMatrix(object, value);
    }

    public void setMatrix(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }

    public Matrix getMatrix(ImageView view) {
        // The view's matrix is copied into one reused field rather than a new Matrix. Every
        // returned reference is therefore the same object, and the next get call overwrites it.
        matrix.set(view.getImageMatrix());
        return matrix;
    }
}
