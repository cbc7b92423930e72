package braze.deferred;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import function.Producer;

/**
 * Methods for deferred call implementation.
 *
 * This class is used to house deferred calls to the DataStoreProvider methods.
 */
public final class DataStoreKeyValueCall implements Producer {
    public final DataStoreKey key;
    public final Object value;
    public final int callId;

    public DataStoreKeyValueCall(DataStoreKey dataStoreKey, Object value, int callId) {
        this.callId = callId;
        this.key = dataStoreKey;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 is singled out, so every other id, including negatives, takes the second
        // DataStoreProvider call with the same key and value.
        switch (this.callId) {
            case 0:
                return DataStoreProvider.a(this.key, this.value);
            default:
                return DataStoreProvider.c(this.key, this.value);
        }
    }

}
