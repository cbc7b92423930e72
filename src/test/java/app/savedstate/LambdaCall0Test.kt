/*
 * Checks that LambdaCall0 chooses its behaviour from the integer passed beside its captured
 * argument, and runs that behaviour when invoked with no arguments. Each test builds one instance
 * per id (0, 2, 15, 16, 17, 21). It asserts only on the returned value or on effects visible
 * through the argument, so these ids and results are the contract a change to LambdaCall0 must
 * keep.
 */
package app.savedstate

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LambdaCall0Test {
    @Test
    fun attachAddsTheRecreatorToTheOwnersLifecycle() {
        val owner = TestOwner()
        // Id 0 returns Unit; its effect shows only in the observers that TestLifecycle records.
        assertEquals(Unit, LambdaCall0(owner, 0)())
        // single() fails unless exactly one observer was added, so attaching twice would also fail
        // here.
        assertTrue((owner.lifecycle.observers.single() as B2.b_2).owner === owner)
    }

    @Test
    fun cameraFeatureTypesRankInOrder() {
        // values() is in declaration order, so the expected list 0 to 3 ties each constant's rank
        // to its position.
        val ranks = G.b_2.values().map { LambdaCall0(E.b_2(it), 2)() }
        assertEquals(listOf(0, 1, 2, 3), ranks)
    }

    @Test
    fun randomIdIsANewUuidEachCallAndChecksItsArgument() {
        val first = LambdaCall0(Nd.k0_2(), 15)() as String
        // 36 is the length of a UUID in its hyphenated text form.
        assertEquals(36, first.length)
        assertNotEquals(first, LambdaCall0(Nd.k0_2(), 15)())
        try {
            // An argument of the wrong type must fail with the cast instead of being passed over.
            LambdaCall0("x", 15)()
            throw AssertionError("no ClassCastException")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun descriptorHashIsTheDescriptorsHashCode() {
        val descriptor = buildClassSerialDescriptor("X") { element("a", Int.serializer().descriptor) }
        assertEquals(descriptor.hashCode(), LambdaCall0(descriptor, 16)())
    }

    @Test
    fun unitDescriptorIsAnEmptyObjectNamedKotlinUnit() {
        val descriptor = LambdaCall0(Unit.serializer(), 17)() as SerialDescriptor
        assertEquals("kotlin.Unit", descriptor.serialName)
        assertEquals(StructureKind.OBJECT, descriptor.kind)
        assertEquals(0, descriptor.elementsCount)
        assertEquals(Unit.serializer().descriptor, descriptor)
    }

    @Test
    fun arrayIteratorYieldsTheElements() {
        @Suppress("UNCHECKED_CAST")
        val iterator = LambdaCall0(arrayOf<Any?>(1, 2), 21)() as Iterator<Any?>
        assertEquals(listOf<Any?>(1, 2), iterator.asSequence().toList())
    }
}
