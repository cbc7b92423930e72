package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.core.view.WindowInsetsCompat;

/** Stand-in for Material's AppBarLayout (AAR-only): last insets (g), status-bar foreground (u). */
public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat g;
    public Object u;

    public AppBarLayout(Context context) {
        super(context);
    }

    public final int getTopInset() {
        return g != null ? g.getSystemWindowInsetTop() : 0;
    }
}
