package config

/** Keys of branch.json; each name is the JSON key. */
enum class ConfigKey {
    useTestInstance,
}
