// Stand-in for androidx.core's frame metrics listener (FrameMetricsAggregator, an AAR): counts the
// frames whose metrics a window reports.
package androidx.core.app;

import android.view.FrameMetrics;
import android.view.Window;

public class h_2 implements Window.OnFrameMetricsAvailableListener {

    public int frames;

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // Counts frames plus drops, whereas the aggregator sorts each metric's duration into
        // buckets.
        frames += 1 + dropCountSinceLastInvocation;
    }
}
