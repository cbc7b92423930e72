// Stand-in for Flutter's reply callback: takes the one reply to a message. The same callback type
// takes the result of a font request.
package messaging;

import fontrequest.TypefaceResult;

public interface ReplyCallback {

    void reply(Object reply);

    default void onTypefaceResult(TypefaceResult result) {}
}
