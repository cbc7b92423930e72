/*
 * Declares a resolver that turns two nullable strings into one nullable result.
 */
package resolve

interface ValueResolver {
    fun resolve(first: String?, second: String?): String?
}
