/*
 * Returns the ViewModelStore of the owner, which is obtained through its Lazy delegate each time
 * this is invoked.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NfcScanViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
