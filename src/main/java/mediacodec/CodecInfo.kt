package mediacodec

/** A codec's [name], and whether it may run without an output surface ([detachedSurfaceSupported]). */
class CodecInfo(@JvmField val name: String, @JvmField val detachedSurfaceSupported: Boolean)
