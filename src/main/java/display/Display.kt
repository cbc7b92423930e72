package display

/** Marks a holder that a display host can hold. */
interface Display
