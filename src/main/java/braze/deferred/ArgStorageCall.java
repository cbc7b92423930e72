/*
 * Captures an argument and a ValueProvider so that one of three static storage calls, chosen by
 * callId, runs only when invoke is called.
 */
package braze.deferred;

import com.braze.storage.h0_2;
import com.braze.storage.z_2;

import function.Producer;

import provider.ValueProvider;

/**
 * Methods for deferred call implementation.
 */
public final class ArgStorageCall implements Producer {
    public final int callId;
    public final Object argument;
    public final ValueProvider provider;

    public ArgStorageCall(ValueProvider provider, Object argument) {
        // Defaults callId to 2, which lands in the default branch and calls z_2.a with the
        // provider first.
        this(argument, provider, 2);
    }

    public ArgStorageCall(Object argument, ValueProvider provider, int callId) {
        this.callId = callId;
        this.argument = argument;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pass the argument first; every other id, negatives included, takes the
        // default branch.
        switch (this.callId) {
            case 0:
                return h0_2.a(this.argument, this.provider);
            case 1:
                return h0_2.b(this.argument, this.provider);
            default:
                return z_2.a(this.provider, this.argument);
        }
    }
}
