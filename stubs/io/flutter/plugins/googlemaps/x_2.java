package io.flutter.plugins.googlemaps;

/** Stand-in for the Flutter maps plug-in's shrunk FlutterError: a code, a message and details. */
public class x_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public x_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
