package io.flutter.plugins.googlemaps;

/** Stand-in for the Flutter maps plug-in's shrunk marker item: its marker id (c). */
public class t_2 {
    public String c;

    public t_2(String c) {
        this.c = c;
    }
}
