// Stand-in for Flutter's standard method codec: method calls and result envelopes as bytes, for
// null, booleans, ints, longs, doubles, strings, lists and maps.
package codec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = read(message);
        Object arguments = read(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new Call((String) method, arguments);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        write(out, result);
        return wrap(out);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        write(out, code);
        write(out, message);
        write(out, details);
        return wrap(out);
    }

    private static ByteBuffer wrap(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes).flip();
        return buffer;
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xFFFF) {
            out.write(254);
            writeLittleEndian(out, size, 2);
        } else {
            out.write(255);
            writeLittleEndian(out, size, 4);
        }
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            writeLittleEndian(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeLittleEndian(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeLittleEndian(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            writeSize(out, ((List<?>) value).size());
            for (Object item : (List<?>) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            writeSize(out, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static int readSize(ByteBuffer in) {
        int size = in.get() & 0xFF;
        if (size == 254) {
            return in.getChar();
        }
        return size == 255 ? in.getInt() : size;
    }

    private static Object read(ByteBuffer in) {
        int type = in.get();
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.getInt();
            case 4: return in.getLong();
            case 6:
                while (in.position() % 8 != 0) {
                    in.get();
                }
                return in.getDouble();
            case 7: {
                byte[] bytes = new byte[readSize(in)];
                in.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 12: {
                int size = readSize(in);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int size = readSize(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }
}
