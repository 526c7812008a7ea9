// Stand-in for android-pickers' (addappcn) cn.addapp.pickers.picker.WheelPicker: the look and
// behaviour shared by the wheel pickers (looping, text size and colours, divider lines, equal
// widths), applied to android.widget.NumberPicker wheels. Text size, colours and hidden lines take
// effect on Android 10 and later, where NumberPicker allows them (one colour for all rows: the
// selected one). The unselected colour, the 3D wheel mode and the offset (visible rows) have no
// NumberPicker counterpart and are only stored.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.common.ConfirmDialog;

public abstract class WheelPicker extends ConfirmDialog {
    protected boolean canLoop = true;
    protected boolean weightEnable;
    protected boolean wheelModeEnable;
    protected boolean lineVisible = true;
    protected int textSize;
    protected int selectedTextColor;
    protected int unSelectedTextColor;
    protected int offset = 3;

    protected WheelPicker(Activity activity) {
        super(activity);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** A NumberPicker set up with this picker's look. */
    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            if (textSize > 0) {
                wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
            }
            if (selectedTextColor != 0) {
                wheel.setTextColor(selectedTextColor);
            }
            if (!lineVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        return wheel;
    }

    /** Layout params for one wheel: equal shares of the width with weights, else its own width. */
    protected LinearLayout.LayoutParams wheelParams(float weight) {
        return weightEnable ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
