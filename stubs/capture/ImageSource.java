package capture;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's ImageReaderProxy: a source of camera images. */
public interface ImageSource {

    imaging.Image acquireLatestImage();

    imaging.Image getImage();

    void close();

    void release();

    int getCount();

    int getWidth();

    int getHeight();

    int getDisplayRotation();

    Surface getSurface();

    void addListener(ImageListener listener, Executor executor);
}
