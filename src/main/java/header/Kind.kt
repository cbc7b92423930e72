/*
 * Each kind is keyed by its numeric id, and the lookup map is built once from entries.
 */
package header

/** The kind of class that a Kotlin @Metadata header describes, by its id. */
enum class Kind(@JvmField val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    companion object {
        /**
         * An id that no kind has, such as 6, gets null from the map.
         */
        private val BY_ID = entries.associateBy { it.id }

        @JvmStatic
        fun byId(): Map<Int, Kind> = BY_ID
    }
}
