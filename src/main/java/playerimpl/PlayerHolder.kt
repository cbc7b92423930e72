/*
 * Wraps a Player whose playbackInfo can be replaced in place.
 */
package playerimpl

import player.PlaybackInfo

/** Holds the player whose playback info is reported. */
class PlayerHolder(
    @JvmField val player: Player,
) {
    class Player(
        @JvmField var playbackInfo: PlaybackInfo,
    )
}
