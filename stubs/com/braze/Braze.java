package com.braze;

/** Stand-in for the Braze SDK's main class; each call returns a text of its name and arguments, and a fired event goes to the value callback. */
public class Braze {
    public static String J0(kotlin.jvm.internal.B_2 x) { return "Braze.J0(" + x + ")"; }
    public static String b2(kotlin.jvm.internal.B_2 x) { return "Braze.b2(" + x + ")"; }
    public static String h(kotlin.jvm.internal.B_2 x) { return "Braze.h(" + x + ")"; }
    public static String N(Braze x, android.content.Context y) { return "Braze.N(" + x + ", " + y + ")"; }
    public static void a2(com.braze.events.IValueCallback<?> x, kotlin.jvm.internal.B_2 y, kotlin.jvm.internal.B_2 z, Braze u, com.braze.events.BannersUpdatedEvent w) {
        ((com.braze.events.IValueCallback) x).onSuccess(w);
    }
    public static void V(com.braze.events.IValueCallback<?> x, kotlin.jvm.internal.B_2 y, kotlin.jvm.internal.B_2 z, Braze u, com.braze.events.internal.b_2 w) {
        ((com.braze.events.IValueCallback) x).onSuccess(w);
    }
}
