package app.camera

/** The registry of cameras that a camera component is built from. */
interface Registry
