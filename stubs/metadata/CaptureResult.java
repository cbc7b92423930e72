package metadata;

/** Stand-in for CameraX's capture metadata: the camera result, its tags and the timestamp. */
public final class CaptureResult {
    public final Object cameraResult;
    public final capture.CaptureTags tags;
    public final long timestamp;

    public CaptureResult(Object cameraResult, capture.CaptureTags tags, long timestamp) {
        this.cameraResult = cameraResult;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
