package imageinfo;

/** Stand-in for CameraX's ImmutableImageInfo: the metadata of a capture result. */
public final class ImageHolder implements imaging.Image.Metadata {
    public final metadata.CaptureResult result;

    public ImageHolder(metadata.CaptureResult result) {
        this.result = result;
    }

    @Override
    public long getTimestamp() {
        return result.timestamp;
    }
}
