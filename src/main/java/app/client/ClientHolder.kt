package app.client

import app.config.ConfigProvider
import app.config.ContextProvider

/** A component built from its client, configuration and context providers, which it keeps. */
class ClientHolder(
    @JvmField val clientProvider: ClientProvider,
    @JvmField val configProvider: ConfigProvider,
    @JvmField val contextProvider: ContextProvider,
)
