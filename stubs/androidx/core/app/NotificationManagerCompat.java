package androidx.core.app;

/** Stand-in for androidx.core's NotificationManagerCompat (an AAR-only library), used here only as a type. */
public class NotificationManagerCompat {
}
