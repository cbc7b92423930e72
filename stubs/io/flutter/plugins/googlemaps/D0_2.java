package io.flutter.plugins.googlemaps;

/** Stand-in for the Flutter maps plug-in's tile overlay options sink (shrunk name): visible, alpha (a), auto-clear (b), transparency (c). */
public interface D0_2 {

    void setVisible(boolean visible);

    void a(float alpha);

    void b(boolean autoClear);

    void c(float transparency);
}
