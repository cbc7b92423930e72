/*
 * Defers a lookup by key with a Boolean default. A callId of 0 reads through the banners provider,
 * and any other id reads through the feature-flags provider.
 */
package braze.deferred;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class StorageReadCall implements Producer {
    public final int callId;

    public final Boolean defaultValue;
    public final String key;

    public StorageReadCall(Boolean defaultValue, String key, int callId) {
        this.callId = callId;
        this.defaultValue = defaultValue;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.callId) {
            case 0:
                // The constructor takes defaultValue before key, but both calls take key first, so
                // keep that order when adding a branch.
                return BannersDataStoreProvider.Companion.b(this.key, this.defaultValue);
            default:
                return FeatureFlagsDataStoreProvider.Companion.g(this.key, this.defaultValue);
        }
    }
}
