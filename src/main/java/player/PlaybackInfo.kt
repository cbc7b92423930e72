package player

/** The player's playback state. */
class PlaybackInfo
