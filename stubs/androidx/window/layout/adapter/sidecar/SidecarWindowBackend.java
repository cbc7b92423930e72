// Stand-in for androidx.window's SidecarWindowBackend (AAR-only): window-layout callback wrappers.
package androidx.window.layout.adapter.sidecar;

import androidx.window.layout.WindowLayoutInfo;

public class SidecarWindowBackend {
    public static class WindowLayoutChangeCallbackWrapper {
        public WindowLayoutInfo lastInfo;

        /** Hands a new window layout to the wrapped callback. */
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
            // Only stores the layout, whereas androidx passes it to the callback on the callback's
            // executor.
            wrapper.lastInfo = info;
        }
    }
}
