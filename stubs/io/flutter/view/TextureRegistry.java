package io.flutter.view;

import android.view.Surface;

/** Stand-in for Flutter's TextureRegistry: makes the surface producers that camera previews draw into. */
public interface TextureRegistry {
    /** Creates a surface producer with the given lifecycle. */
    SurfaceProducer d(t_2 lifecycle);

    interface SurfaceProducer {
        long id();

        /** Whether the engine applies the crop and rotation of the frames itself. */
        boolean handlesCropAndRotation();

        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        interface Callback {
            default void onSurfaceAvailable() {}

            default void onSurfaceCleanup() {}
        }
    }
}
