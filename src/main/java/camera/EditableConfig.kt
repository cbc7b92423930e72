package camera

/** Options that can still be changed. */
interface EditableConfig
