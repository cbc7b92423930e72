/*
 * Holds an argument and a flag, then runs one of two static storage calls, chosen by callId, when
 * invoke is called.
 */
package braze.deferred;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class DataStoreCall implements Producer {
    public final int callId;
    public final Object argument;
    public final boolean flag;

    public DataStoreCall(Object argument, boolean flag, int callId) {
        this.callId = callId;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.callId) {
            case 0:
                // This branch casts argument to DataStoreKey, so a callId of 0 needs a
                // DataStoreKey argument or invoke throws ClassCastException.
                return DataStoreProvider.b((DataStoreKey) this.argument, this.flag);
            default:
                return com.braze.storage.b_2.b(this.argument, this.flag);
        }
    }
}
