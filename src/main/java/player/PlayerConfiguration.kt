package player

/** The player's configuration. */
class PlayerConfiguration
