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

    /** The maps plug-in; [tapHandler] handles marker taps by marker id. */
    class Plugin(
        @JvmField val tapHandler: TapHandler,
    )

    fun interface TapHandler {
        /** Handles a tap on the marker [markerId]; true when it was consumed. */
        fun onMarkerTap(markerId: String): Boolean
    }
}
