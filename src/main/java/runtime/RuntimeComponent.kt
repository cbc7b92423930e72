/*
 * Holds six lateinit providers that a caller must assign before use; reading one that is unset
 * throws UninitializedPropertyAccessException.
 */
package runtime

import javax.inject.Provider

/** The providers of the event transport runtime, wired by BranchRedirectHelper.buildClient. */
class RuntimeComponent {

    lateinit var executorProvider: Provider<*>
    lateinit var contextProvider: Provider<*>
    lateinit var registryProvider: Provider<*>
    lateinit var versionProvider: Provider<*>
    lateinit var storeProvider: Provider<*>
    lateinit var runtimeProvider: Provider<*>
}
