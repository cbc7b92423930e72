// Stand-in for the Flutter Google Maps plug-in's PlatformPoint (shrunk name o0): a point in pixels.
package io.flutter.plugins.googlemaps;

public class o0 {
    public final long x;
    public final long y;

    public o0(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
