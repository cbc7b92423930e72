package adapter

import app.bridge.TypedHolder
import handler.Factory

/** The factory that a holder hands out for a request, with its kind. */
class FactoryAdapter(@JvmField val holder: TypedHolder, @JvmField val kind: Int) : Factory
