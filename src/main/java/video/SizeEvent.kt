package video

/** A change of the video size. */
class SizeEvent(@JvmField val width: Int, @JvmField val height: Int)
