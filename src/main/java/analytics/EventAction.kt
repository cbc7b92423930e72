package analytics

/** An analytics event to send to the listeners; kind 13 is "audio disabled". */
class EventAction(@JvmField val kind: Int)
