// Stand-in for the Flutter embedding's TextureRegistry.SurfaceLifecycle (shrunk name t_2).
package io.flutter.view;

public enum t_2 {
    manual,
    resetInBackground
}
