// Stand-in for the Flutter engine's DartMessenger, the binary messenger between the platform side and
// Dart. Each side sets handlers by channel name; a message goes to the other side's handler for its
// name, and that handler's reply comes back to the sender's callback (null when nobody handles it).
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import messaging.MessageHandler;
import messaging.Messenger;
import messaging.ReplyCallback;

public class DartMessenger implements Messenger {
    private final Map<String, MessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, MessageHandler> dartHandlers = new HashMap<>();

    @Override
    public void setMessageHandler(String name, MessageHandler handler) {
        put(platformHandlers, name, handler);
    }

    /** Sets what the Dart side does with messages sent to it on [name]. */
    public void setDartHandler(String name, MessageHandler handler) {
        put(dartHandlers, name, handler);
    }

    @Override
    public void send(String name, ByteBuffer message) {
        send(name, message, null);
    }

    /** Sends a platform message to the Dart side. */
    @Override
    public void send(String name, ByteBuffer message, ReplyCallback callback) {
        deliver(dartHandlers, name, message, callback);
    }

    /** Delivers a message from the Dart side to the platform handler for [name]. */
    public void handleMessageFromDart(String name, ByteBuffer message, ReplyCallback callback) {
        deliver(platformHandlers, name, message, callback);
    }

    private static void put(Map<String, MessageHandler> handlers, String name, MessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(name);
            } else {
                handlers.put(name, handler);
            }
        }
    }

    private static void deliver(Map<String, MessageHandler> handlers, String name, ByteBuffer message, ReplyCallback callback) {
        MessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(name);
        }
        ReplyCallback reply = callback != null ? callback : bytes -> { };
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message == null ? null : message.duplicate(), reply);
        }
    }
}
