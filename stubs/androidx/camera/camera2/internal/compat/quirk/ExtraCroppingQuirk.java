// Stand-in for CameraX's ExtraCroppingQuirk (androidx camera-camera2, an AAR): the quirk of devices
// whose camera crops more than asked; here only the type, held in quirks.QuirkRegistry.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
