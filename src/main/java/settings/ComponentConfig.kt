package settings

/** The configuration a component was created with. */
interface ComponentConfig
