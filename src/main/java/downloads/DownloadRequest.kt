/*
 * A download request identified only by its key, which may be null.
 */
package downloads

class DownloadRequest(@JvmField val key: Any?)
