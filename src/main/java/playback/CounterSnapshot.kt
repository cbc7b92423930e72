package playback

/** Decoder counters at one moment; readers lock it while they read. */
class CounterSnapshot {
    @JvmField
    var decoderInitCount = 0

    @JvmField
    var renderedOutputBufferCount = 0
}
