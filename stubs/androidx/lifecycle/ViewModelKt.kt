package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Stand-in for lifecycle-viewmodel's viewModelScope (AAR-only): the scope that clear() cancels. */
val ViewModel.viewModelScope: CoroutineScope
    get() = scope
