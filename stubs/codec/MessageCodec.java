// Stand-in for Flutter's JSON method and message codecs: a method call is {"method": ..., "args": ...},
// a reply envelope is [result] or [code, message, details], a plain message is [value], as UTF-8 JSON.
package codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCodec {

    public static final MessageCodec INSTANCE = new MessageCodec();

    /** A decoded method call. */
    public static final class Call {
        public final String method;
        public final Object arguments;

        public Call(String method, Object arguments) {
            this.method = method;
            this.arguments = arguments;
        }
    }

    public Call decodeMethodCall(ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            JSONObject call = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Object arguments = call.opt("args");
            return new Call(call.getString("method"), arguments == JSONObject.NULL ? null : arguments);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    /** A reply envelope's result; an error envelope throws with its code and message. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        JSONArray array = parse(envelope);
        if (array.length() == 1) {
            return toJava(array.opt(0));
        }
        // Here every envelope that is not one element long throws IllegalStateException, whereas
        // Flutter's JSON method codec throws FlutterException for a three-element error and
        // IllegalArgumentException for other shapes.
        throw new IllegalStateException(array.optString(0) + ": " + array.opt(1));
    }

    /** A plain message: the value as the one element of a JSON array. */
    public ByteBuffer encodeMessage(Object message) {
        // Flutter's JSON message codec writes the bare JSON value rather than a one-element array.
        return message == null ? null : encode(new JSONArray().put(JSONObject.wrap(message)));
    }

    public Object decodeMessage(ByteBuffer message) {
        return message == null ? null : toJava(parse(message).opt(0));
    }

    private static JSONArray parse(ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid message", e);
        }
    }

    /** JSON arrays and objects as lists and maps, JSON null as null. */
    private static Object toJava(Object value) {
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toJava(((JSONArray) value).opt(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) value).opt(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static ByteBuffer encode(JSONArray envelope) {
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).flip();
        return buffer;
    }
}
