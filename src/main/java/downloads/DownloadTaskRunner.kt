/*
 * Links a task runner to a helper that holds an untyped target reference.
 */
package downloads

/** Runs download tasks for the manager that [helper] points at. */
class DownloadTaskRunner(@JvmField val helper: DownloadHelper)

class DownloadHelper(@JvmField val target: Any?)
