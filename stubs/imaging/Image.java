package imaging;

/** Stand-in for CameraX's ImageProxy: its size and its metadata (ImageInfo) with the timestamp. */
public interface Image {

    int getWidth();

    int getHeight();

    Metadata getMetadata();

    /** Stand-in for CameraX's ImageInfo. */
    interface Metadata {
        long getTimestamp();
    }
}
