// Stand-in for the Flutter engine's FlutterRenderer, the TextureRegistry a plug-in is handed: each
// surface producer it makes gets the next texture id.
package io.flutter.embedding.engine.renderer;

import io.flutter.view.TextureRegistry;
import io.flutter.view.t_2;

public class FlutterRenderer implements TextureRegistry {
    private long nextId;

    @Override
    public synchronized SurfaceProducer d(t_2 lifecycle) {
        // This always makes an image-reader producer. Flutter's FlutterRenderer makes a
        // SurfaceTexture-backed producer instead on older Android versions.
        return new ImageReaderSurfaceProducer(nextId++);
    }
}
