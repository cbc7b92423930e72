// Stand-in for the Flutter embedding's TextureRegistry: hands out surface producers with new ids.
package io.flutter.view;

public class TextureRegistry {
    private long nextId;
    /** Whether the engine applies crop and rotation itself (it does for image-reader surfaces). */
    public boolean handlesCropAndRotation = true;

    /** Creates a surface producer. */
    public synchronized SurfaceProducer d(t_2 lifecycle) {
        return new SurfaceProducer(nextId++, handlesCropAndRotation, lifecycle);
    }
}
