// Stand-in for the Flutter Google Maps plug-in's pigeon codec holder (shrunk name A_2).
package io.flutter.plugins.googlemaps;

import codec.MessageCodec;

public class A_2 {
    public static final MessageCodec d = MessageCodec.INSTANCE;
}
