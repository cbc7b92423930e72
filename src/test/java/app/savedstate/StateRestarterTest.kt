/*
 * Checks that StateRestarter, built on a controller's registry, starts with an empty class-name
 * list. Names added to its target set must reach the bundle on the controller's next save. They
 * are nested first under the registry key and then under the restarter's own key.
 */
package app.savedstate

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateRestarterTest {
    @Test
    fun savesTheCollectedClassNamesThroughTheController() {
        val owner = C2.a_2(TestOwner())
        val controller = SavedStateController(owner)
        val restarter = StateRestarter(controller.registry)
        assertEquals(arrayListOf<String>(), restarter.a().getStringArrayList("classes_to_restore"))
        @Suppress("UNCHECKED_CAST")
        (restarter.target as LinkedHashSet<String>).add("com.x.A")
        val out = Bundle()
        controller.performSave(out)
        val saved = out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")!!
            .getBundle("androidx.savedstate.Restarter")!!
        assertEquals(arrayListOf("com.x.A"), saved.getStringArrayList("classes_to_restore"))
    }
}
