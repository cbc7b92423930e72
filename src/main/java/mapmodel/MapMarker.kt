package mapmodel

/** A marker on a map. */
class MapMarker
