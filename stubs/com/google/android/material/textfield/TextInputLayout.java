package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout (AAR-only): keeps its error text and whether errors show. */
public class TextInputLayout extends LinearLayout {
    private CharSequence error;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        super(context);
    }

    public void setError(CharSequence error) {
        if (error != null) {
            errorEnabled = true;
        }
        this.error = error;
    }

    /**
     * Gives the kept text even with errors off, while Material gives null then.
     */
    public CharSequence getError() {
        return error;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }
}
