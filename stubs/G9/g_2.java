package G9;

/** Stand-in for the Facebook SDK's AccessTokenManager: keeps the broadcaster and cache it is given. */
public final class g_2 {

    /** The shared instance, once built. */
    public static g_2 g;

    public final d1.b_2 broadcastManager;

    public final Hd.c_2 cache;

    /**
     * The constructor never sets g, whereas AccessTokenManager's getInstance() creates and stores
     * its instance on first use.
     */
    public g_2(d1.b_2 broadcastManager, Hd.c_2 cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}
