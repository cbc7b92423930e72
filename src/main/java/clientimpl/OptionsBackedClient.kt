package clientimpl

import clientconfig.ClientOptions

/** A client made from its [options]. */
class OptionsBackedClient(
    @JvmField val options: ClientOptions,
)
