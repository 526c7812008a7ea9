// Stand-in for android-pickers' (addappcn) cn.addapp.pickers.picker.DatePicker, year-month mode
// (YEAR_MONTH, the one callers use): a year wheel and a month wheel limited to the range
// setRangeStart..setRangeEnd. With linkage on (the default) the months of the first and last years
// are cut to the range. Submit reports the year and the two-digit month to the
// OnYearMonthPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = 1;

    private int startYear;
    private int startMonth = 1;
    private int endYear;
    private int endMonth = 12;
    private int selectedYear;
    private int selectedMonth;
    private boolean canLinkage = true;
    private OnDatePickListener onDatePickListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;

    /** Only YEAR_MONTH is offered, whatever mode is given. */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        endYear = now.get(Calendar.YEAR);
        startYear = endYear - 10;
        selectedYear = endYear;
        selectedMonth = now.get(Calendar.MONTH) + 1;
    }

    public void setRangeStart(int startYear, int startMonth) {
        this.startYear = startYear;
        this.startMonth = startMonth;
    }

    public void setRangeEnd(int endYear, int endMonth) {
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    private String getSelectedYear() {
        return String.valueOf(yearWheel != null ? yearWheel.getValue() : selectedYear);
    }

    public String getSelectedMonth() {
        return String.format(Locale.getDefault(), "%02d", monthWheel != null ? monthWheel.getValue() : selectedMonth);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        yearWheel = makeWheel();
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(Math.max(startYear, endYear));
        yearWheel.setValue(Math.max(startYear, Math.min(selectedYear, endYear)));
        yearWheel.setWrapSelectorWheel(canLoop);
        monthWheel = makeWheel();
        updateMonthRange(selectedMonth);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonthRange(monthWheel.getValue()));
        layout.addView(yearWheel, wheelParams(1));
        layout.addView(monthWheel, wheelParams(1));
        return layout;
    }

    /** Limits the month wheel to the range in the chosen year, keeping the month if it still fits. */
    private void updateMonthRange(int month) {
        int year = yearWheel.getValue();
        int min = canLinkage && year == startYear ? startMonth : 1;
        int max = canLinkage && year == endYear ? endMonth : 12;
        monthWheel.setMinValue(Math.min(min, max));
        monthWheel.setMaxValue(max);
        monthWheel.setValue(Math.max(monthWheel.getMinValue(), Math.min(month, max)));
        monthWheel.setWrapSelectorWheel(canLoop);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
