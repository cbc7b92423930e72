/*
 * Checks ClassKey. Its class file path replaces dots with slashes and keeps the $ of nested
 * classes. Equality and hash depend only on the class, ignoring the ClassSource, and toString
 * gives the key's class name followed by the class.
 */
package reflect.keys

import classes.ClassSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ClassKeyTest {

    private val source = object : ClassSource {}

    @Test
    fun classFilePathUsesSlashes() {
        assertEquals("java/lang/String.class", ClassKey(String::class.java, null).classFilePath())
        assertEquals("java/util/Map\$Entry.class", ClassKey(Map.Entry::class.java, source).classFilePath())
    }

    @Test
    fun keysCompareByTypeOnly() {
        assertEquals(ClassKey(String::class.java, source), ClassKey(String::class.java, null))
        assertEquals(String::class.java.hashCode(), ClassKey(String::class.java, source).hashCode())
        assertNotEquals(ClassKey(String::class.java, source), ClassKey(Int::class.java, source))
    }

    @Test
    fun toStringNamesTheType() {
        assertEquals("reflect.keys.ClassKey: class java.lang.String", ClassKey(String::class.java, null).toString())
    }
}
