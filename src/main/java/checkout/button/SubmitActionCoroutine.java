/*
 * Suspend lambda run for each ButtonEvent that records a submit analytics event for the host's
 * payment method. Each invoke builds a fresh instance bound to the same host through create and
 * runs it at once.
 */
package checkout.button;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsAction;
import analytics.AnalyticsEvent;
import analytics.DefaultAnalyticsManager;

import buttonstate.ButtonEvent;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class SubmitActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ButtonComponentDelegate host;

    public SubmitActionCoroutine(ButtonComponentDelegate host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubmitActionCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The ButtonEvent argument only passes through create, which does not store it.
        return ((SubmitActionCoroutine) create((ButtonEvent) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // A failed resume result is rethrown here, before any tracking happens.
        ResultKt.throwOnFailure(resumeResult);
        String type = host.paymentMethod.getType();
        // A null type becomes "", so the event always carries a non-null payment method type.
        String paymentMethodType = type == null ? "" : type;
        AnalyticsEvent event = new AnalyticsEvent(paymentMethodType, AnalyticsAction.SUBMIT, null, null, null, 487);
        ((DefaultAnalyticsManager) host.analyticsManager).trackEvent(event);
        return Unit.INSTANCE;
    }
}
