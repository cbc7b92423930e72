package playback

/** Decoder counters at one moment; readers lock it while they read. */
class CounterSnapshot
