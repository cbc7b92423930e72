package camera

/** Builds a use case's settings: [getFormat] is the editable options, [createFactory] a frozen copy. */
interface SettingsBuilder {

    fun getFormat(): EditableConfig

    fun createFactory(): UseCaseSettings
}
