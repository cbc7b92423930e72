/*
 * Implemented by code that reacts to clicks on a MapMarker.
 */
package mapevents

import mapmodel.MapMarker

/** Told when a marker is clicked; true when the click was consumed. */
interface MarkerCallback {
    fun onMarkerClick(marker: MapMarker): Boolean
}
