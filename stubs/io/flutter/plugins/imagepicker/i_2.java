package io.flutter.plugins.imagepicker;

/** Stand-in for the Flutter image picker's shrunk result receiver: takes an error code. */
public interface i_2 {
    void d(String errorCode);
}
