package f1

/** Stand-in for the media format type of a shrunk media-player library; only its type is used. */
class m_2
