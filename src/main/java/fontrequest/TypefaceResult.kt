package fontrequest

/** Outcome of a font request: [result] 0 is success, -3 a font load error. */
class TypefaceResult(@JvmField val result: Int)
