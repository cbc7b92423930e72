/*
 * Defers a storage call that takes a string key and a Long value. A callId of 0 goes to the push
 * delivery provider, and any other value goes to the push max provider.
 */
package braze.deferred;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class LongStorageCall implements Producer {
    public final int callId;
    public final String key;
    public final Long value;

    public LongStorageCall(String key, Long value, int callId) {
        this.callId = callId;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Key and value are passed unchanged, and nothing is read or written until invoke runs.
        switch (this.callId) {
            case 0:
                return PushDeliveryDataStoreProvider.Companion.b(this.key, this.value);
            default:
                return PushMaxDataStoreProvider.Companion.a(this.key, this.value);
        }
    }
}
