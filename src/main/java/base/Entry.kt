/*
 * Plays one of two roles, chosen by its constructor. It is either a polynomial row sized by
 * params.rank with kind fixed at 6, or a stream handler around a QueuingSink with the given kind.
 */
package base

import core.Element
import lattice.Parameters
import messaging.EventSink
import support.QueuingSink

/**
 * A merged class: a row of ML-DSA polynomials (built from [Parameters]), or, for kind 11, the
 * stream handler that hands the Flutter event sink to a [QueuingSink].
 */
class Entry {

    @JvmField
    val kind: Int

    @JvmField
    var items: Any?

    constructor(params: Parameters) {
        kind = 6
        items = Array(params.rank) { Element(params) }
    }

    constructor(sink: QueuingSink, kind: Int) {
        this.kind = kind
        items = sink
    }

    /**
     * Casts items to QueuingSink, so this must be called only on instances built with the sink
     * constructor; a polynomial row throws ClassCastException.
     */
    fun onListen(arguments: Any?, events: EventSink) {
        (items as QueuingSink).setDelegate(events)
    }

    fun onCancel(arguments: Any?) {
        (items as QueuingSink).setDelegate(null)
    }
}
