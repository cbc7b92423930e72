package com.braze.enums;

/** Stand-in for the Braze SDK's keys of its data stores, one for each store that the callers name. */
public enum DataStoreKey {
    BANNERS, CONTENT_CARDS, DUST, FEATURE_FLAGS, PUSH_DELIVERY, PUSH_MAX, SDK_AUTHENTICATION, SDK_METADATA, TRIGGERS
}
