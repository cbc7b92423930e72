/*
 * Each kind of argument has its own callback; name is the argument's name, and it is nullable
 * except for plain constants and arrays.
 */
package visitor

import constants.ClassLiteral
import names.ClassRef
import names.Identifier

/** Visits the arguments of an annotation, one call per argument. */
interface ArgumentVisitor {

    fun visitEnum(name: Identifier?, enumClassId: ClassRef?, enumEntryName: Identifier?)

    /**
     * Returns the visitor for the nested annotation's own arguments, or null to skip them.
     */
    fun visitAnnotation(name: Identifier?, classId: ClassRef?): ArgumentVisitor?

    fun visitClassLiteral(name: Identifier?, value: ClassLiteral?)

    /** A plain constant argument. */
    fun visit(name: Identifier, value: Any?)

    /** An array argument: returns the visitor of its elements, or null to skip them. */
    fun visitArray(name: Identifier): ArrayVisitor?
}
