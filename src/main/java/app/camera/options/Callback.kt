package app.camera.options

/** A camera component's callback. */
interface Callback
