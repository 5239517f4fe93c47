/*
 * Chooses the ViewModelProvider.Factory for the NFC scan view model. It uses the owner's default
 * factory when the owner provides one, and otherwise the fragment's own default factory. Reading
 * ownerDelegate.value here resolves the lazy owner on every call.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NfcScanViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factoryPromise = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else {
            thisViewModels.defaultViewModelProviderFactory
        }

        return factoryPromise
    }
}
