package tracks

/** A group of tracks that play the same content, by its id. */
class Group(@JvmField val id: String)
