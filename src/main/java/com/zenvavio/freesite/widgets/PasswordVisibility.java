/*
 * A compound button that uses the platform check box style by default, so inflating it from XML
 * gives it a check box look without a style of its own.
 */
package com.zenvavio.freesite.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * The check box styled toggle beside the password field: checked masks the password, unchecked
 * shows it.
 */
public final class PasswordVisibility extends CompoundButton {
    public PasswordVisibility(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.checkboxStyle);
    }
}
