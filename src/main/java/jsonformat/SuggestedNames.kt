/*
 * An annotation that gives other names; names may return null.
 */
package jsonformat

/** Other names under which one element may appear in JSON. */
interface SuggestedNames : Annotation {
    fun names(): Array<String>?
}
