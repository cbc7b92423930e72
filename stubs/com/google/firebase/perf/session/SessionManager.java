package com.google.firebase.perf.session;

/** Stand-in for Firebase Performance's SessionManager singleton. */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    /**
     * Unlike Firebase's constructor, which starts a performance session, this stub's constructor
     * sets up nothing.
     */
    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
