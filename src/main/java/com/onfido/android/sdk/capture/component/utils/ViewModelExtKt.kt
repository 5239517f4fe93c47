/*
 * Builds ViewModelProvider.Factory objects from lambdas, so callers pass construction code instead
 * of writing a factory class. The saved-state variant hands each new ViewModel the
 * SavedStateHandle tied to the owner.
 */
package com.onfido.android.sdk.capture.component.utils

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

inline fun <reified T : ViewModel> createViewModelFactory(crossinline block: () -> T): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = block() as V
    }

fun <T : ViewModel> createAbstractSavedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    block: (SavedStateHandle) -> T
): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(
        key: String,
        modelClass: Class<V>,
        handle: SavedStateHandle
    ) = block(handle) as V
}
