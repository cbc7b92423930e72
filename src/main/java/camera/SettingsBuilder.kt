/*
 * Pairs a use case's editable config with its finished settings.
 */
package camera

/** Builds a use case's settings: [getMutableConfig] is the editable options, [getUseCaseConfig] a frozen copy. */
interface SettingsBuilder {

    fun getMutableConfig(): EditableConfig

    fun getUseCaseConfig(): UseCaseSettings
}
