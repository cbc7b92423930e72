/*
 * Defers one of four static calls that take a LinkedHashMap, chosen by callId when invoke runs.
 */
package braze.deferred;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import function.Producer;

import java.util.LinkedHashMap;

/**
 * Methods for deferred call implementation.
 */
public final class MapStorageCall implements Producer {
    public final int callId;
    public final LinkedHashMap map;

    public MapStorageCall(LinkedHashMap map, int callId) {
        this.callId = callId;
        // Keeps the caller's map itself rather than a copy, so any entries changed before invoke
        // are what the call sees.
        this.map = map;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 each pick one target; 3 and any other value, including negatives, use the
        // last one.
        switch (this.callId) {
            case 0:
                return PushDeliveryDataStoreProvider.Companion.d(this.map);
            case 1:
                return PushMaxDataStoreProvider.Companion.c(this.map);
            case 2:
                return com.braze.triggers.managers.f_2.a(this.map);
            default:
                return com.braze.triggers.managers.h_2.a(this.map);
        }
    }
}
