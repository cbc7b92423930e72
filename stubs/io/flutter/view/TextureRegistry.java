package io.flutter.view;

import android.view.Surface;

/** Stand-in for Flutter's TextureRegistry: the surface producer that a camera preview draws into. */
public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        interface Callback {
            default void onSurfaceAvailable() {}

            default void onSurfaceCleanup() {}
        }
    }
}
