package h2

/** Stand-in for the subtitle parser type of a shrunk media-player library; only its type is used. */
interface l_2
