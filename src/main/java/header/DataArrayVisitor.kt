/*
 * Gathers the string values while an array is visited, then on visitEnd stores them in the
 * HeaderVisitor that the helper holds.
 */
package header

import app.redirect.BranchRedirectHelper
import visitor.ArrayVisitor

/** Collects the strings of the d1 (index 0) or d2 (index 1) array into the helper's HeaderVisitor. */
class DataArrayVisitor(private val helper: BranchRedirectHelper, private val index: Int) : ArrayVisitor {

    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        // Values that are not strings are dropped without error.
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        val header = helper.target as HeaderVisitor
        // Any index other than 0 fills strings.
        if (index == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
