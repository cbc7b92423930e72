package com.braze.events;

/** Stand-in for the Braze SDK's callback that receives a value. */
public interface IValueCallback<T> {
    /**
     * Only onSuccess is declared here, whereas the Braze interface also has an onError callback
     * for when no value can be delivered.
     */
    void onSuccess(T value);
}
