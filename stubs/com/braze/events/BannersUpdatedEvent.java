package com.braze.events;

/** Stand-in for the Braze SDK's banners updated event, used here only as a type. */
public class BannersUpdatedEvent {
}
