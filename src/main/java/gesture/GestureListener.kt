/*
 * Handles flings, gives the scroll speed factor and stops scrolling for one target.
 */
package gesture

/** A target of fling gestures. */
interface GestureListener {
    fun onFling(velocity: Float): Boolean

    fun getScrollFactor(): Float

    fun stopScroll()
}
