/*
 * Verifies that both kinds of BrazeEventTrigger hand the triggered event itself to the callback.
 * Kind 0 receives a banners-updated event and kind 1 an internal one. The other constructor
 * arguments are fresh objects that these tests never inspect.
 */
package braze.dispatch;

import static org.junit.Assert.assertSame;

import com.braze.Braze;
import com.braze.events.BannersUpdatedEvent;
import com.braze.events.internal.b_2;

import kotlin.jvm.internal.B_2;

import org.junit.Test;

public class BrazeEventTriggerTest {
    @Test
    public void eachKindHandsTheEventToTheCallback() {
        // A one-slot array lets the lambda record the event, because Java lambdas cannot assign
        // captured locals.
        Object[] got = new Object[1];
        BannersUpdatedEvent banners = new BannersUpdatedEvent();
        b_2 internal = new b_2();
        new BrazeEventTrigger(v -> got[0] = v, new B_2(), new B_2(), new Braze(), 0).trigger(banners);
        assertSame(banners, got[0]);
        new BrazeEventTrigger(v -> got[0] = v, new B_2(), new B_2(), new Braze(), 1).trigger(internal);
        assertSame(internal, got[0]);
    }
}
