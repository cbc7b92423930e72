// Stand-in for androidx.window's ExtensionEmbeddingBackend (AAR-only): split-info listener wrappers.
package androidx.window.embedding;

import java.util.ArrayList;

public class ExtensionEmbeddingBackend {
    public static class SplitListenerWrapper {
        public ArrayList<?> lastSplitInfo;

        /** Hands new split information to the wrapped listener. */
        public static void a(SplitListenerWrapper wrapper, ArrayList<?> splitInfo) {
            // Only stores the list, whereas androidx passes it to the listener on the listener's
            // executor.
            wrapper.lastSplitInfo = splitInfo;
        }
    }
}
