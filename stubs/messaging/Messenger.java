// Stand-in for Flutter's BinaryMessenger: sends binary messages on named channels and delivers
// the messages that arrive on a channel to the handler set for its name, on the background task
// queue it was set with, if any (app.bridge.MessageDispatcher does this in process).
package messaging;

import app.checkout.dispatch.CodecHelper;
import java.nio.ByteBuffer;

public interface Messenger {

    void send(String name, ByteBuffer message);

    void send(String name, ByteBuffer message, ReplyCallback reply);

    /** A token for a queue on which handlers set with it run, off the sender's thread. */
    CodecHelper makeBackgroundTaskQueue(QueueOptions options);

    /** Sets the handler of the channel [name]; null removes it. */
    void setMessageHandler(String name, MessageHandler handler);

    void setMessageHandler(String name, MessageHandler handler, CodecHelper taskQueue);
}
