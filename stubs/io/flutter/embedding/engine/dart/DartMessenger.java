// Stand-in for the Flutter engine's DartMessenger, the binary messenger between the platform side and
// Dart: one in-process router (app.bridge.MessageDispatcher) for each side. The platform sets its
// handlers here and its messages go to the Dart side's handler for their channel; a message from the
// Dart side goes to the platform handler. Replies come back to the sender's callback.
package io.flutter.embedding.engine.dart;

import app.bridge.MessageDispatcher;
import app.checkout.dispatch.CodecHelper;
import java.nio.ByteBuffer;
import messaging.MessageHandler;
import messaging.Messenger;
import messaging.QueueOptions;
import messaging.ReplyCallback;

public class DartMessenger implements Messenger {
    private final MessageDispatcher platform = new MessageDispatcher();
    private final MessageDispatcher dart = new MessageDispatcher();

    @Override
    public void send(String name, ByteBuffer message) {
        // This sends straight to the in-process Dart-side handler. Flutter's DartMessenger instead
        // passes the message to the engine's native side.
        dart.send(name, message);
    }

    @Override
    public void send(String name, ByteBuffer message, ReplyCallback reply) {
        dart.send(name, message, reply);
    }

    @Override
    public CodecHelper makeBackgroundTaskQueue(QueueOptions options) {
        return platform.makeBackgroundTaskQueue(options);
    }

    @Override
    public void setMessageHandler(String name, MessageHandler handler) {
        platform.setMessageHandler(name, handler);
    }

    @Override
    public void setMessageHandler(String name, MessageHandler handler, CodecHelper taskQueue) {
        platform.setMessageHandler(name, handler, taskQueue);
    }

    /** Sets what the Dart side does with the messages sent to it on [name]. */
    public void setDartHandler(String name, MessageHandler handler) {
        dart.setMessageHandler(name, handler);
    }

    /** Delivers a message from the Dart side to the platform handler for [name]. */
    public void handleMessageFromDart(String name, ByteBuffer message, ReplyCallback reply) {
        // In the Flutter engine, this call takes a reply id and a native message pointer instead
        // of a callback. The reply then goes back through the engine.
        platform.send(name, message, reply);
    }
}
