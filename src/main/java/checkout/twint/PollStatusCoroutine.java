/*
 * Handles each status-polling result for a TwintDelegate. On success it logs the new result code
 * and, once that code is not pending, either forwards the payload as action details through the
 * delegate's channel and clears its polling and timeout properties, or reports a missing payload.
 * A failed result is logged and passed to onError. The result arrives through invoke, is stored in
 * result by create, and is read back by invokeSuspend.
 */
package checkout.twint;

import kotlin.Unit;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.internal.data.model.StatusResponse;

import errors.ComponentException;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.Channel;

import logging.LogLevel;
import logging.LoggerHolder;

import org.json.JSONObject;

public final class PollStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the boxed polling result that create stores; invokeSuspend unboxes it, so create must
     * run first.
     */
    public Object result;

    public final TwintDelegate owner;

    public PollStatusCoroutine(TwintDelegate owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PollStatusCoroutine coroutine = new PollStatusCoroutine(owner, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is unboxed and then boxed again through ResultBridge before create stores it.
        Object unboxed = ResultBridge.unbox(value);
        return ((PollStatusCoroutine) create(ResultBridge.box(unboxed), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        try {
            ResultKt.throwOnFailure(resumeResult);
            Object value = ResultBridge.unbox(result);
            TwintDelegate delegate = this.owner;
            // A null error marks success, after which the value is cast to StatusResponse;
            // otherwise the failure is handled in the else branch.
            Throwable error = ResultBridge.exceptionOrNull(value);
            if (error == null) {
                StatusResponse statusResponse = (StatusResponse) value;
                LogLevel level = LogLevel.VERBOSE;
                if (LoggerHolder.logger.isLoggable(level)) {
                    // Log tag derived from the class name
                    String name = TwintDelegate.class.getName();
                    // checkout.twint.TwintDelegate has no '$', so the whole name is kept, and the
                    // part after the last '.' gives the tag CO.TwintDelegate; a trailing Kt would
                    // be dropped, and an empty simple name falls back to the full name.
                    String outerName = StringsKt.substringBefore(name, '$', name);
                    String simpleName = StringsKt.substringAfterLast(outerName, '.', outerName);
                    String tag = "CO.".concat(simpleName.length() != 0 ? StringsKt.removeSuffix(simpleName, "Kt") : name);
                    LoggerHolder.logger.log(level, tag,
                            "Status changed - " + statusResponse.getResultCode(), null);
                }
                String payload = statusResponse.getPayload();
                // A pending result is only logged, and nothing is sent or cleared.
                if (!"pending".equals(statusResponse.getResultCode())) {
                    // A null or empty payload counts as an error rather than being forwarded.
                    if (payload != null && payload.length() != 0) {
                        Channel detailsChannel = delegate.detailsChannel;
                        JSONObject details = new JSONObject().put("payload", payload);
                        // offer returns at once instead of suspending this coroutine.
                        detailsChannel.offer(new ActionComponentData(null, details));
                        KProperty[] delegatedProperties = TwintDelegate.delegatedProperties;
                        KProperty firstProperty = delegatedProperties[0];
                        // The polling property is cleared first and then the timeout property,
                        // each with its KProperty from delegatedProperties: index 0 for polling
                        // and index 1 for timeout.
                        delegate.statusPollingDelegate.setValue(delegate, firstProperty, null);
                        KProperty secondProperty = delegatedProperties[1];
                        delegate.statusTimeoutDelegate.setValue(delegate, secondProperty, null);
                    } else {
                        delegate.onError(new ComponentException("Payload is missing from StatusResponse.", 0));
                    }
                }
            } else {
                LogLevel level = LogLevel.ERROR;
                if (LoggerHolder.logger.isLoggable(level)) {
                    // Log tag derived from the class name
                    String name = TwintDelegate.class.getName();
                    String outerName = StringsKt.substringBefore(name, '$', name);
                    String simpleName = StringsKt.substringAfterLast(outerName, '.', outerName);
                    String tag = "CO.".concat(simpleName.length() != 0 ? StringsKt.removeSuffix(simpleName, "Kt") : name);
                    LoggerHolder.logger.log(level, tag, "Error while polling status", error);
                }
                // The original throwable is kept as the cause, so onError can see what failed.
                delegate.onError(new ComponentException("Error while polling status.", error));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable from the body propagates as it is, with no wrapping exception around
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
