/*
 * Supplies CreationExtras for the NFC scan view model. A non-null result from the explicit
 * producer wins. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner offers no default factory. The owner is resolved only on
 * that fallback.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NfcScanViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
