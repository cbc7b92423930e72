package setup

/** A setup configuration. */
class Configuration
