package timing

interface EventSink {
    fun currentTimeMillis(): Long
}
