// Stand-in for a Braze lambda class that opens an in-app message in its parent view.
package com.braze.ui.inappmessage;

import android.view.ViewGroup;

public class DefaultInAppMessageViewWrapper$open$2 {
    public static void b(DefaultInAppMessageViewWrapper wrapper, ViewGroup parent) {
        wrapper.parent = parent;
    }
}
