package playback

import timeline.MediaTimeline

/** One media source in the playlist and its latest timeline. */
class SourceHolderEntry(@JvmField var timeline: MediaTimeline? = null)
