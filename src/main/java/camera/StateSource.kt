/*
 * Supplies snapshots of a player state on request.
 */
package camera

interface StateSource {

    fun getPlayerState(): Snapshot
}
