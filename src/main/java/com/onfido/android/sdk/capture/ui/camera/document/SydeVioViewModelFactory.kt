/*
 * Builds the fragment's view model by delegating to the fragment's viewModelProvider instead of
 * constructing one itself.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SydeVioViewModelFactory(
    private val fragment: SydeVioFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        run { fragment.viewModelProvider.get() } as T
}
