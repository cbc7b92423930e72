package tracing

/** The view tag ids to stamp with a time and to clear; -1 leaves a tag alone. */
class ViewTagMarker(@JvmField val timestampTagId: Int, @JvmField val clearTagId: Int)
