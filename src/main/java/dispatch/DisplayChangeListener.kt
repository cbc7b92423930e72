/*
 * Handles display changes only. Each change writes a resolution choice into the builder's options
 * under the resolution key: the default aspect ratio plus the fixed target size. Added and removed
 * displays are ignored.
 */
package dispatch

import android.hardware.display.DisplayManager
import android.util.Size
import app.codec.AnalysisBuilder
import cameraconfig.ConfigChecks
import resolution.RatioStrategy
import resolution.ResolutionChoice
import resolution.SizeStrategy

/** Re-applies the target resolution to the analysis builder when a display changes. */
class DisplayChangeListener(@JvmField val resolution: Size, @JvmField val builder: AnalysisBuilder) :
    DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // The resolution and builder never change, so repeated events write equal values under the
        // same key.
        builder.options.insert(
            ConfigChecks.RESOLUTION_KEY,
            ResolutionChoice(RatioStrategy.DEFAULT, SizeStrategy(resolution)),
        )
    }
}
