/*
 * Kind 19 stores the reply on its TileRequest; any other kind ignores the reply.
 */
package replies

import tiles.TileRequest

/** Takes a decoded reply from the Dart side; kind 19 answers a tile request. */
class ReplyTask(@JvmField val kind: Int, @JvmField val request: Any?, @JvmField val channelName: Any?) {
    fun reply(message: Any?) {
        if (kind == 19) (request as TileRequest).reply = message
    }
}
