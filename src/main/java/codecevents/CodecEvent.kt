package codecevents

/** One event reported about a codec. */
class CodecEvent
