// Stand-in for the Flutter embedding's TextureRegistry.SurfaceProducer: a texture the engine draws.
package io.flutter.view;

public class SurfaceProducer {
    private final long id;
    private final boolean handlesCropAndRotation;
    public final t_2 lifecycle;

    public SurfaceProducer(long id, boolean handlesCropAndRotation, t_2 lifecycle) {
        this.id = id;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.lifecycle = lifecycle;
    }

    public long id() {
        return id;
    }

    public boolean handlesCropAndRotation() {
        return handlesCropAndRotation;
    }
}
