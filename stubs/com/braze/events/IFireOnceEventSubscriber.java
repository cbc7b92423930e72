package com.braze.events;

/** Stand-in for the Braze SDK's subscriber that an event fires once. */
public interface IFireOnceEventSubscriber<T> {
    void trigger(T event);
}
