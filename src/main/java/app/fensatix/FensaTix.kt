/*
 * Keeps a weak-keyed set of objects whose work has failed, so callers can skip them through
 * isShielded. When enabled is on and crash reporting is allowed, it also reports each failure.
 */
package app.fensatix

import sdk.SdkCore
import sdk.SdkSettings

import reporting.ReportType

import instrument.ReportFactory

import util.Utils

import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    var enabled = false

    fun shieldCrash(t: Throwable?, o: Any) {
        // While disabled, nothing is recorded, so isShielded stays false for objects that were
        // never added before.
        if (!enabled) return
        shieldedObjects.add(o)
        val watcher = SdkCore.instance
        if (SdkSettings.isCrashReportingEnabled()) {
            Utils.handleThrowable(t)
            ReportFactory.create(t, ReportType.FensaTix).save()
        }
    }

    fun isShielded(o: Any): Boolean = o in shieldedObjects
}
