package G9

/** Stand-in for the Facebook SDK's ProfileManager: keeps the current profile; f.b() gives the shared manager. */
class l_2 {
    @JvmField
    var currentProfile: L_2? = null

    /**
     * writeToCache is ignored and no change broadcast is sent, unlike ProfileManager.
     */
    fun a(profile: L_2?, writeToCache: Boolean) {
        currentProfile = profile
    }

    object f {
        private val manager = l_2()

        fun b(): l_2 = manager
    }
}
