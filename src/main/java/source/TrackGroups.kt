/*
 * Wraps the array as given; get throws ArrayIndexOutOfBoundsException outside the range 0 until
 * length.
 */
package source

import tracks.Group

class TrackGroups(private val groups: Array<Group>) {

    @JvmField
    val length = groups.size

    fun get(index: Int): Group = groups[index]
}
