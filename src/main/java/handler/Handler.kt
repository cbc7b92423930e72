/*
 * Callbacks that a message host invokes: create handlers, look up factories, and deliver
 * callbacks, events and frame attachments.
 */
package handler

import frame.Frame
import request.Request
import request.Response

/** Handles the requests of a message host. */
interface Handler {
    fun createHandler(id: Response, name: Request): Handler?

    fun getFactory(request: Request): Factory?

    fun onCallback(msgId: Request, grid: Response, col: Request)

    fun onEvent(msgId: Request, cl: Any?)

    fun onAttach(msgId: Request, cl: Frame)
}
