package io.flutter.plugins.imagepicker;

/** Stand-in for the Flutter image picker's shrunk error callback. */
public interface h_2 {
    void c(String errorCode);
}
