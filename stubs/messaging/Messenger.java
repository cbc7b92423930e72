// Stand-in for Flutter's BinaryMessenger: sends binary messages on named channels and delivers
// the messages that arrive on a channel to the handler set for its name.
package messaging;

import java.nio.ByteBuffer;

public interface Messenger {

    void send(String name, ByteBuffer message);

    /** Sends a message and hands the reply to [callback]. */
    void send(String name, ByteBuffer message, ReplyCallback callback);

    /** Sets the handler of the channel [name]; null removes it. */
    void setMessageHandler(String name, MessageHandler handler);
}
