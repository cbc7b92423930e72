package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, AAR-only). Its scope runs
 * unconfined, so it needs no main dispatcher; clear() cancels it and runs onCleared.
 */
abstract class ViewModel {

    /**
     * androidx's viewModelScope uses Dispatchers.Main.immediate instead.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    protected open fun onCleared() {}

    fun clear() {
        scope.cancel()
        onCleared()
    }
}
