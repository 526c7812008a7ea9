package com.dtk.lib_view.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Mobile number input shown as "138 0000 0000" (13 characters when complete);
 * {@link #getPhoneText()} gives the digits alone.
 */
public class PhoneEditText extends AppCompatEditText {

    private boolean formatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 is 11 digits plus the two spaces that format adds.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires this listener again; the flag stops that nested call from
                // formatting a second time.
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Text is rewritten only when it differs, so the loop ends once the text is
                // stable.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /**
     * Returns an empty string, never null, when there is no text.
     */
    public String getPhoneText() {
        return getText() == null ? "" : digits(getText().toString());
    }

    /**
     * Keeps digits only, at most 11, with spaces before the 4th and 8th: "13800000000" gives "138
     * 0000 0000", "1380" gives "138 0".
     */
    static String format(String text) {
        String digits = digits(text);
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static String digits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
