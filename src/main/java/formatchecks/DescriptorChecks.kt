/*
 * Rejects descriptors with repeated element names by walking the elements in index order and
 * keeping a set of the names seen so far.
 */
package formatchecks

import descriptors.ElementDescriptor
import errors.FormatException
import jsonformat.JsonFormat

/** Checks that a descriptor can be read for a format. */
object DescriptorChecks {
    /** Each element name stands for one element only. */
    fun verify(descriptor: ElementDescriptor, format: JsonFormat) {
        val seen = HashSet<String>()
        for (i in 0 until descriptor.elementCount()) {
            val name = descriptor.nameAt(i)
            // HashSet.add returns false for a name it already holds, so with names a, b, a the
            // check throws at index 2.
            if (!seen.add(name)) throw FormatException("The element name '$name' is used twice in $descriptor")
        }
    }
}
