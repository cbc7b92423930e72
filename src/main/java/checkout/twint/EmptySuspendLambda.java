/*
 * Suspend lambda taking a FlowCollector that only checks its resume result and then finishes with
 * Unit. invoke builds a fresh instance through create and runs it immediately, and the collector
 * argument is not kept.
 */
package checkout.twint;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity is fixed at 2 here, whatever arity the instance that create is called on has.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EmptySuspendLambda) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // A failed resume result is rethrown; otherwise the lambda completes at once.
        ResultKt.throwOnFailure(resumeResult);
        return Unit.INSTANCE;
    }
}
