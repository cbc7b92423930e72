package app.savedstate

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/**
 * Owns a [SavedStateRegistry] built on [owner] and restores or saves the owner's bundle.
 */
class SavedStateController(val owner: C2.a_2) {
    val registry: SavedStateRegistry = SavedStateRegistry(owner)

    /**
     * Restores the bundle stored under the registry key.
     *
     * Fails if the owner's lifecycle is already started or the state was already restored.
     */
    fun performRestore(savedState: Bundle?) {
        if (!owner.e) {
            owner.a()
        }
        // Restoring is refused once the lifecycle has reached STARTED.
        if (owner.a.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is ${owner.a.lifecycle.currentState}"
            )
        }
        if (owner.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A null bundle or a missing key leaves the restored state null, so later saves start
        // empty.
        owner.f = if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
            J9.f_2.w(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key")
        else null
        // This is set even when nothing was restored, so a second call always throws.
        owner.g = true
    }

    /**
     * Writes the restored bundle and the state of every registered provider
     * into [outBundle] under the registry key, unless there is nothing to save.
     */
    fun performSave(outBundle: Bundle) {
        val savedState = H9.g_2.g()
        val restored = owner.f
        if (restored != null) {
            // Restored entries go in first, so a provider saving under the same key overwrites
            // them.
            savedState.putAll(restored)
        }
        synchronized(owner.c) {
            for (entry in owner.d.entries) {
                val key = entry.key as String
                val state = (entry.value as B2.d_2).a()
                savedState.putBundle(key, state)
            }
        }
        // An empty bundle is not written, so outBundle gains no key when nothing was restored or
        // registered.
        if (!savedState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
        }
    }
}
