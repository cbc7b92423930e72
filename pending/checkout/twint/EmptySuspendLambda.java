package checkout.twint;

import Tf.B_2;

import kotlin.coroutines.Continuation;

/**
 * Suspend block that ignores its argument and finishes at once with the unit result.
 */
public final class EmptySuspendLambda extends Zf.j implements hg.c_2 {

    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always creates with arity 2, whatever arity the original was constructed with.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((Dh.j) obj, (Continuation) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Yf.a_2 coroutine_suspended = Yf.a_2.COROUTINE_SUSPENDED;
        eb.d_2.H(obj);
        return B_2.a;
    }
}
