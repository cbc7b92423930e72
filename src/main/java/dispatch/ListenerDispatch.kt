package dispatch

import playback.PlayerCore

/** Dispatches renderer events to the player behind [bridge]. */
class ListenerDispatch(@JvmField val bridge: PlayerBridge)

class PlayerBridge(@JvmField val player: PlayerCore)
