package popup

/** Marks a popup's callback. */
interface PopupCallback
