package clustering

import mapmodel.MapMarker

/** Marker clusters of a map: the items behind the markers and the plug-in told of marker taps. */
class ClusterController {
    @JvmField
    var plugin: Plugin? = null

    @JvmField
    val markers = Markers()

    class Markers {
        @JvmField
        val itemsByMarker = HashMap<MapMarker, Any>()
    }

    /** The maps plug-in; [s] handles marker taps by marker id. */
    class Plugin(
        @JvmField val s: TapHandler,
    )

    fun interface TapHandler {
        /** Handles a tap on the marker [markerId]; true when it was consumed. */
        fun b(markerId: String): Boolean
    }
}
