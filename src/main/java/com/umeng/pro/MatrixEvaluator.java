/*
 * Animates between two Matrix values by linearly interpolating each of their nine entries.
 */
package com.umeng.pro;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    /**
     * Blends each entry as start + (end - start) * fraction, writing into endValues in place; for
     * example, 1 to 3 at fraction 0.25 gives 1.5. The same result Matrix is returned on every
     * call, so a caller that keeps it must copy it first.
     */
    public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; ++i) {
            final float diff = endValues[i] - startValues[i];
            endValues[i] = startValues[i] + (diff * fraction);
        }
        result.setValues(endValues);
        return result;
    }

}
