/*
 * Supplies CreationExtras for view model creation. It prefers an explicitly given producer and
 * otherwise falls back to the store owner's defaults.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the explicit producer wins. A missing producer or a null result
        // falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner that does not offer default view model extras gets none.
            CreationExtras.Empty
        }
    }
}
