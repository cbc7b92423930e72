// Stand-in for the Flutter Google Maps plug-in's heatmap options sink: the setters it calls.
package io.flutter.plugins.googlemaps;

import gradient.ColorGradient;
import java.util.ArrayList;

public interface s_2 {

    void I(int radius);

    void L(ArrayList<?> points);

    void O(double maxIntensity);

    void s(ColorGradient gradient);

    void x(double opacity);
}
