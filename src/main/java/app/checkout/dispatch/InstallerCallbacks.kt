/*
 * Callbacks through which a profile installer reports its result codes and diagnostics.
 */
package app.checkout.dispatch

import java.io.Serializable

/** Receives the results of a profile install. */
interface InstallerCallbacks {
    fun logInstallResult(result: Int, arg: Serializable?)

    fun logCompressedDiagnostic()
}
