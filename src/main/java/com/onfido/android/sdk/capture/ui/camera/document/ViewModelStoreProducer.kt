/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is obtained only when a
 * store is first requested.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
