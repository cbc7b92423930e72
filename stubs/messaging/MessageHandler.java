// Stand-in for Flutter's BinaryMessageHandler: handles the messages of one channel.
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {

    void onMessage(ByteBuffer message, ReplyCallback reply);
}
