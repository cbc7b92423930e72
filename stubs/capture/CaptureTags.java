package capture;

/** Stand-in for CameraX's TagBundle; DEFAULT is the empty one. */
public final class CaptureTags {

    public static final CaptureTags DEFAULT = new CaptureTags();

    private CaptureTags() {
    }
}
