/*
 * visit receives each element, and visitEnd marks that no more elements follow.
 */
package visitor

/** Visits the elements of an array argument, then its end. */
interface ArrayVisitor {

    fun visit(value: Any?)

    fun visitEnd()
}
