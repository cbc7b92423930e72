package frame

/** A frame that a handler is attached to. */
interface Frame
