package consent

/** Where a consent status came from; label is its character in a status string. */
enum class ConsentSource(@JvmField val label: Char) {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4'),
}
