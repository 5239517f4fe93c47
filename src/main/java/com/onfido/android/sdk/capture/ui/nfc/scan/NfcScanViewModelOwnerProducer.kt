/*
 * Passes each call straight through to the wrapped owner-producing function.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import androidx.lifecycle.ViewModelStoreOwner

class NfcScanViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
