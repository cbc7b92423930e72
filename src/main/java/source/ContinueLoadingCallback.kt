/*
 * Callers pass the loader itself, typed T, when they ask to continue loading.
 */
package source

interface ContinueLoadingCallback<T> {

    fun onContinueLoadingRequested(loader: T)
}
