package callbacks

/** A one-argument callback. */
typealias Callback = (Any?) -> Unit
