package app.config

/** Provides a component's configuration. */
interface ConfigProvider
