package buffers

/** A buffer for one media sample. */
class SampleBuffer : BufferHolder()
