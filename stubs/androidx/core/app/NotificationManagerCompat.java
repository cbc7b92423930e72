/* Stand-in for androidx.core's NotificationManagerCompat (an AAR-only library); only passed around here. */
package androidx.core.app;

public class NotificationManagerCompat {
}
