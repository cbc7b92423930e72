// Stand-in for the Flutter engine's image-reader surface producer: a texture whose frames the
// engine crops and rotates itself; it keeps the size and callback it is given.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;

public class ImageReaderSurfaceProducer implements TextureRegistry.SurfaceProducer {
    private final long id;
    private Surface surface;
    public Callback callback;
    public int width;
    public int height;

    public ImageReaderSurfaceProducer(long id) {
        this.id = id;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public boolean handlesCropAndRotation() {
        // This is always true here. The engine's ImageReaderSurfaceProducer returns false, leaving
        // crop and rotation to the plug-in.
        return true;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized Surface getSurface() {
        if (surface == null) {
            surface = new Surface(new SurfaceTexture((int) id));
        }
        return surface;
    }
}
