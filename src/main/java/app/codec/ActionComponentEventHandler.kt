package app.codec

/** Receives the events of an action component. */
interface ActionComponentEventHandler
