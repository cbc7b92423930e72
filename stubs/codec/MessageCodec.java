// Stand-in for Flutter's JSON method codec: a method call is {"method": ..., "args": ...} and a
// reply envelope is [result] or [code, message, details], as UTF-8 JSON.
package codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageCodec {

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

    private static ByteBuffer encode(JSONArray envelope) {
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).flip();
        return buffer;
    }
}
