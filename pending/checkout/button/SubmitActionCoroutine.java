package checkout.button;

import Tf.B_2;

import Zf.j;

import analytics.AnalyticsAction;
import analytics.AnalyticsEvent;
import analytics.DefaultAnalyticsManager;

import buttonstate.ButtonEvent;

import kotlin.coroutines.Continuation;

/**
 * Suspend block run for each button event. It records a SUBMIT analytics event for the current
 * payment method.
 */
public final class SubmitActionCoroutine extends j implements hg.c_2 {

    public final ButtonComponentDelegate host;

    public SubmitActionCoroutine(ButtonComponentDelegate host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitActionCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming event is only passed through create. The body never reads it.
        return ((SubmitActionCoroutine) create((ButtonEvent) obj, (Continuation) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Yf.a_2 coroutine_suspended = Yf.a_2.COROUTINE_SUSPENDED;
        eb.d_2.H(obj);
        String type = host.paymentMethod.getType();
        // A null payment method type is sent as an empty string, so the event never carries a null
        // type.
        String paymentMethodType = type == null ? "" : type;
        AnalyticsEvent event = new AnalyticsEvent(paymentMethodType, AnalyticsAction.SUBMIT, null, null, null, 487);
        ((DefaultAnalyticsManager) host.analyticsManager).trackEvent(event);
        return B_2.a;
    }
}
