package G;

/** Stand-in for CameraX's feature types (the camera library's shrunk package G). */
public enum b_2 {
    DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT
}
