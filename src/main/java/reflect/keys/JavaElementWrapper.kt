/*
 * Adapts a JavaNode to ElementOrigin, printing as class name, colon and node.
 */
package reflect.keys

import elements.ElementOrigin

import javamodel.JavaNode

class JavaElementWrapper constructor(
    val javaElement: JavaNode
) : ElementOrigin {

    override fun toString(): String {
        return JavaElementWrapper::class.java.name + ": " + javaElement
    }
}
