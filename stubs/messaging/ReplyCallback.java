// Stand-in for Flutter's reply callback: takes the one reply to a message.
package messaging;

public interface ReplyCallback {

    void reply(Object reply);
}
