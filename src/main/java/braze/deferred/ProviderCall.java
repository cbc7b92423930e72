/*
 * Defers one of three static calls that take a ValueProvider, picked by callId when invoke runs.
 */
package braze.deferred;

import com.braze.storage.t_2;
import com.braze.storage.z_2;

import function.Producer;

import provider.ValueProvider;

/**
 * Methods for deferred call implementation.
 */
public final class ProviderCall implements Producer {
    public final int callId;
    public final ValueProvider provider;

    public ProviderCall(ValueProvider provider, int callId) {
        this.callId = callId;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.callId) {
            case 0:
                return t_2.a(this.provider);
            case 1:
                return t_2.b(this.provider);
            default:
                // Any id other than 0 or 1 reaches this one-argument z_2.a, a different overload
                // from the two-argument call in ArgStorageCall.
                return z_2.a(this.provider);
        }
    }
}
