/*
 * Binds a b_2 instance to one of two static b_2 methods that take it as their argument, run at
 * invoke time.
 */
package braze.deferred;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class StorageCall implements Producer {
    public final int callId;
    public final com.braze.storage.b_2 storage;

    public StorageCall(com.braze.storage.b_2 storage, int callId) {
        this.callId = callId;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (this.callId) {
            case 0:
                return com.braze.storage.b_2.a(this.storage);
            default:
                // Every callId other than 0, negatives included, takes this branch.
                return com.braze.storage.b_2.b(this.storage);
        }
    }
}
