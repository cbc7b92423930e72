package mediacodec

/** A started codec that processes media. */
interface CodecProcessor
