package camera

/** A state as it stood at one moment. */
class Snapshot(@JvmField val state: Any?)
