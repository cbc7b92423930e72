/*
 * The two callbacks a player calls when its playback info or configuration changes.
 */
package player

/** Told when the player's playback info or configuration changes. */
interface PlayerListener {
    fun onPlaybackInfoChanged(info: PlaybackInfo)

    fun onConfigurationChanged(configuration: PlayerConfiguration)
}
