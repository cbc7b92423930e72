package mapcallbacks

/** The maps plug-in's calls to the Dart side: the messenger and this map's channel suffix. */
class MapsCallbacks(@JvmField val messenger: Any?, @JvmField val channelSuffix: Any?)
