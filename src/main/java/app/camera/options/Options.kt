package app.camera.options

/** A camera component's options. */
interface Options
