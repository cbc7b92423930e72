// Stand-in for Flutter's EventChannel.EventSink: what a stream handler sends its events to.
package messaging;

public interface EventSink {

    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void endOfStream();
}
