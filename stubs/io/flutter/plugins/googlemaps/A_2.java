// Stand-in for the Flutter Google Maps plug-in's pigeon codec (shrunk name A_2): the JSON message
// codec, with each point (o0) written as its [x, y] list.
package io.flutter.plugins.googlemaps;

import codec.MessageCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class A_2 extends MessageCodec {
    public static final A_2 d = new A_2();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // The plug-in's own codec tags each point with a type byte, so the point decodes back into
        // a point.
        return super.encodeMessage(pointsAsLists(message));
    }

    private static Object pointsAsLists(Object value) {
        if (value instanceof o0) {
            return List.of(((o0) value).x, ((o0) value).y);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(pointsAsLists(item));
            }
            return list;
        }
        return value;
    }
}
