package checkout.twint;

import Tf.B_2;
import Tf.m_2;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.internal.data.model.StatusResponse;

import errors.ComponentException;

import kotlin.coroutines.Continuation;

import logging.LogLevel;
import logging.LoggerHolder;

import og.v_2;

import org.json.JSONObject;

import xh.w_2;

/**
 * Handles one status poll result. A final status with a payload emits details and clears the
 * polling state; a failed poll reports an error.
 */
public final class PollStatusCoroutine extends Zf.j implements hg.c_2 {

    public Object result;

    public final TwintDelegate owner;

    public PollStatusCoroutine(TwintDelegate owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PollStatusCoroutine anonymousClass1 = new PollStatusCoroutine(owner, continuation);
        // Stores the incoming result wrapper so invokeSuspend can read it. create must run before
        // invokeSuspend.
        anonymousClass1.result = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the value into a new wrapper, so the new instance does not share the caller's
        // wrapper object.
        Object value = ((m_2) obj).a;
        return ((PollStatusCoroutine) create(new m_2(value), (Continuation) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Yf.a_2 coroutine_suspended = Yf.a_2.COROUTINE_SUSPENDED;
            eb.d_2.H(obj);
            Object value = ((m_2) result).a;
            TwintDelegate delegate = this.owner;
            v_2[] properties = TwintDelegate.delegatedProperties;
            // A non-null value here means the poll failed, and the response is never read.
            Throwable error = m_2.a(value);
            if (error == null) {
                StatusResponse statusResponse = (StatusResponse) value;
                LogLevel level = LogLevel.VERBOSE;
                if (LoggerHolder.logger.isLoggable(level)) {
                    // Log tag derived from the class name
                    String name = TwintDelegate.class.getName();
                    String outerName = w_2.O(name, '$');
                    String simpleName = w_2.N(outerName, outerName, '.');
                    // The tag is built only when the level is loggable, so no string work happens
                    // otherwise. An empty simple name falls back to the full class name.
                    String tag = "CO.".concat(simpleName.length() != 0 ? w_2.G(simpleName, "Kt") : name);
                    LoggerHolder.logger.log(level, tag,
                            com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2.j("Status changed - ",
                            statusResponse.getResultCode()), null);
                }
                String payload = statusResponse.getPayload();
                // A "pending" result code does nothing, so polling continues. Every other code is
                // treated as final.
                if (!"pending".equals(statusResponse.getResultCode())) {
                    // A final status with a null or empty payload becomes an error, and the
                    // polling properties are left as they are.
                    if (payload != null && payload.length() != 0) {
                        Ch.w_2 detailsChannel = delegate.detailsChannel;
                        JSONObject details = new JSONObject().put("payload", payload);
                        // Details are emitted before polling is cleared, so the result is
                        // delivered even if clearing fails.
                        detailsChannel.e(new ActionComponentData(null, details));
                        v_2[] delegatedProperties = TwintDelegate.delegatedProperties;
                        v_2 firstProperty = delegatedProperties[0];
                        // Index 0 must be the polling property and index 1 the timeout property.
                        // Setting both to null ends polling after a final result.
                        delegate.statusPollingDelegate.setValue(delegate, firstProperty, null);
                        v_2 secondProperty = delegatedProperties[1];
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
                    String outerName = w_2.O(name, '$');
                    String simpleName = w_2.N(outerName, outerName, '.');
                    String tag = "CO.".concat(simpleName.length() != 0 ? w_2.G(simpleName, "Kt") : name);
                    LoggerHolder.logger.log(level, tag, "Error while polling status", error);
                }
                // The poll failure is kept as the cause of the ComponentException.
                delegate.onError(new ComponentException("Error while polling status.", error));
            }
            return B_2.a;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including a checked JSONException from put.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
