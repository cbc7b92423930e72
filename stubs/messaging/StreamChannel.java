// Stand-in for Flutter's EventChannel: on the channel's "listen" call it hands the stream handler
// a sink whose events are encoded and sent on the channel; "cancel" stops the handler.
package messaging;

import codec.MessageCodec;
import java.nio.ByteBuffer;

public final class StreamChannel {

    private final Messenger messenger;
    private final String name;
    private final MessageCodec codec;

    public StreamChannel(Messenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MessageCodec.Call call = codec.decodeMethodCall(message);
            // Flutter's EventChannel cancels a running stream on a new listen, drops events after
            // end or cancel, and answers a cancel with no stream with an error. This stub does
            // none of these.
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, codec.encodeSuccessEnvelope(event));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void endOfStream() {
                        messenger.send(name, (ByteBuffer) null);
                    }
                });
                reply.reply(codec.encodeSuccessEnvelope(null));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                reply.reply(codec.encodeSuccessEnvelope(null));
            } else {
                reply.reply(null);
            }
        });
    }
}
