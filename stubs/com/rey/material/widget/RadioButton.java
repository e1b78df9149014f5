/*
 * Replacement for rey5137 material's RadioButton: the platform RadioButton plus
 * setCheckedImmediately, which sets the checked state without the material animation (the
 * platform button has none, so it is setChecked).
 */
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
    }
}
