package analysis

/** An analyze-image call waiting for its one reply. */
class ImageAnalyzeRequest(@JvmField var pendingResult: Any? = null)
