/*
 * Immutable record of one analytics event. The shorter constructor delegates to the longer one
 * with a null target and a null fourth value, so both paths end in the same field assignments.
 */
package analytics;

import java.util.Arrays;
import java.util.List;

/**
 * An analytics event: the component (payment method type) it belongs to, what was done, the
 * target that was used and the further values given with it. The trailing int of each
 * constructor is the default-argument mask of the call, which these values already carry.
 */
public final class AnalyticsEvent {

    public final String component;
    public final AnalyticsAction action;
    public final Object target;
    public final List<Object> values;

    public AnalyticsEvent(String component, AnalyticsAction action, Object first, Object second, Object third, int defaults) {
        this(component, action, null, first, second, third, null, defaults);
    }

    public AnalyticsEvent(String component, AnalyticsAction action, Object target, Object first, Object second, Object third,
            Object fourth, int defaults) {
        this.component = component;
        this.action = action;
        this.target = target;
        // Arrays.asList returns a fixed-size list, so values always has four slots, nulls
        // included, and add or remove throws UnsupportedOperationException.
        this.values = Arrays.asList(first, second, third, fourth);
    }
}
