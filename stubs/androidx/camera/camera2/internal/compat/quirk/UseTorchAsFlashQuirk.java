package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's quirk of devices that fire the torch as the flash. */
public class UseTorchAsFlashQuirk implements camerainfo.DeviceQuirk {
}
