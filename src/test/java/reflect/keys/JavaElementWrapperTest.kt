/*
 * Checks that JavaElementWrapper's toString puts its class name before the node's text. It also
 * checks that two wrappers of the same node are not equal, so equality is by identity.
 */
package reflect.keys

import javamodel.JavaNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class JavaElementWrapperTest {

    @Test
    fun describesItsNodeAndComparesByIdentity() {
        val node = object : JavaNode {
            override fun toString() = "N"
        }
        assertEquals("reflect.keys.JavaElementWrapper: N", JavaElementWrapper(node).toString())
        assertNotEquals(JavaElementWrapper(node), JavaElementWrapper(node))
    }
}
