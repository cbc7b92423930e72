// Stand-in for Flutter's EventChannel.StreamHandler: starts and stops the events of a channel.
package messaging;

public interface StreamHandler {

    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
}
