package config

/** A configuration factory; created by MultiTypeHelper.createInstance. */
class ConfigFactory
