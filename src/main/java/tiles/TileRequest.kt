/*
 * reply stays null until it is assigned; position is fixed at creation.
 */
package tiles

/** A tile asked of the Dart side; [reply] holds its answer once it came. */
class TileRequest(@JvmField val owner: Any?, @JvmField val position: Int) {
    @JvmField
    var reply: Any? = null
}
