// Stand-in for Braze's DefaultInAppMessageViewWrapper: keeps the parent it was opened in.
package com.braze.ui.inappmessage;

import android.view.ViewGroup;

public class DefaultInAppMessageViewWrapper {
    public ViewGroup parent;
}
