package capture;

/** Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface ImageListener {

    void onImageAvailable(ImageSource source);
}
