package imaging;

import android.util.Size;

/** Stand-in for CameraX's SettableImageProxy: an image shown at the given size with other metadata. */
public final class WrappedImage implements Image {
    public final Image image;
    private final Size size;
    private final imageinfo.ImageHolder metadata;

    public WrappedImage(Image image, Size size, imageinfo.ImageHolder metadata) {
        this.image = image;
        this.size = size;
        this.metadata = metadata;
    }

    @Override
    public int getWidth() {
        // A null size throws here, while CameraX falls back to the wrapped image's own size.
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public Metadata getMetadata() {
        return metadata;
    }
}
