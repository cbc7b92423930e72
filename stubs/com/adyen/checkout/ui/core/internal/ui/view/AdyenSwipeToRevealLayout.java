package com.adyen.checkout.ui.core.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Adyen Checkout SDK's swipe-to-reveal layout (only its type is checked here). */
public class AdyenSwipeToRevealLayout extends FrameLayout {
    /**
     * Only the one-argument constructor exists, so this stub cannot be inflated from an XML
     * layout, because Android's LayoutInflater calls the (Context, AttributeSet) constructor; the
     * SDK's view is inflated from its own layouts and so has that constructor.
     */
    public AdyenSwipeToRevealLayout(Context context) {
        super(context);
    }
}
