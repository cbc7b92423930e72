/*
 * Drives SavedStateController through restore and save, using a hand-made lifecycle so each test
 * can fix the owner's state. TestLifecycle only records observers and never dispatches events.
 * TestOwner exposes it, so tests can inspect what was attached without a real lifecycle running.
 * Restore comes first in every test: it reads the nested bundle under the registry key. Save then
 * merges that old state with providers registered later.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A lifecycle at a state the test sets, keeping its observers. */
class TestLifecycle(var state: Lifecycle.State) : Lifecycle() {
    /**
     * Public so tests can assert on attached observers; nothing is ever dispatched to them.
     */
    val observers = mutableListOf<LifecycleObserver>()
    override fun addObserver(observer: LifecycleObserver) { observers += observer }
    override fun removeObserver(observer: LifecycleObserver) { observers -= observer }
    /**
     * Reads the mutable state, so a test moves the lifecycle just by assigning state.
     */
    override val currentState: Lifecycle.State get() = state
}

class TestOwner(state: Lifecycle.State = Lifecycle.State.INITIALIZED) : B2.g_2 {
    override val lifecycle = TestLifecycle(state)
}

@RunWith(RobolectricTestRunner::class)
class SavedStateControllerTest {
    /**
     * The outer bundle key that restore reads and save writes.
     */
    private val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    /**
     * Checks both the exception type and its exact message, so rewording a message in the
     * controller breaks these tests.
     */
    private fun expectFailure(message: String, block: () -> Unit) {
        try {
            block()
            fail("no IllegalStateException")
        } catch (e: IllegalStateException) {
            assertEquals(message, e.message)
        }
    }

    @Test
    fun restoreReadsTheBundleUnderTheKeyAndRefusesASecondRestore() {
        val owner = C2.a_2(TestOwner())
        val controller = SavedStateController(owner)
        // The restored values sit in a bundle nested under key, not at the top level of the bundle
        // passed in.
        controller.performRestore(Bundle().apply { putBundle(key, Bundle().apply { putInt("a", 1) }) })
        assertTrue(owner.e)
        assertEquals(1, owner.f!!.getInt("a"))
        // A second restore is refused even with null, so the check depends on the earlier call,
        // not on the argument.
        expectFailure("SavedStateRegistry was already restored.") { controller.performRestore(null) }
    }

    @Test
    fun restoreWithoutTheKeyLeavesNothingRestored() {
        val owner = C2.a_2(TestOwner())
        SavedStateController(owner).performRestore(Bundle().apply { putString("other", "x") })
        assertNull(owner.f)
        assertTrue(owner.g)
    }

    @Test
    fun restoreAfterStartedIsRefused() {
        // Restore on a STARTED owner must throw before the point that sets g, which is why g stays
        // false.
        val owner = C2.a_2(TestOwner(Lifecycle.State.STARTED))
        expectFailure("performRestore cannot be called when owner is STARTED") {
            SavedStateController(owner).performRestore(null)
        }
        assertFalse(owner.g)
    }

    @Test
    fun saveWritesRestoredStateAndRegisteredProviders() {
        val owner = C2.a_2(TestOwner())
        val controller = SavedStateController(owner)
        controller.performRestore(Bundle().apply {
            // Entry p is restored as a String and then registered as a provider, so save must
            // prefer the provider's Bundle.
            putBundle(key, Bundle().apply { putString("old", "kept"); putString("p", "replaced") })
        })
        // The provider runs at save time, and its Bundle is stored under its registration key p.
        controller.registry.c("p", B2.d_2 { Bundle().apply { putInt("x", 1) } })
        val out = Bundle()
        controller.performSave(out)
        // Save writes under the same key restore reads, so restoring out later would see this
        // state.
        val saved = out.getBundle(key)!!
        assertEquals("kept", saved.getString("old"))
        assertEquals(1, saved.getBundle("p")!!.getInt("x"))
    }

    @Test
    fun saveWithNothingRestoredOrRegisteredLeavesTheBundleUnchanged() {
        val controller = SavedStateController(C2.a_2(TestOwner()))
        // Restoring null gives no old state to carry into the save.
        controller.performRestore(null)
        val out = Bundle()
        controller.performSave(out)
        // With no old state and no providers, save adds no key at all rather than an empty nested
        // bundle.
        assertTrue(out.isEmpty)
    }
}
