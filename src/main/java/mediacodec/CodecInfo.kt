package mediacodec

/** A codec's [name], and whether it may run without an output surface ([secure]). */
class CodecInfo(@JvmField val name: String, @JvmField val secure: Boolean)
