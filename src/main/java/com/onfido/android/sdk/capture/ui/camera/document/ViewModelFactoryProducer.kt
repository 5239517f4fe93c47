/*
 * Factory producer that returns a new SydeVioViewModelFactory bound to the fragment each time it
 * is invoked.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val fragment: SydeVioFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        SydeVioViewModelFactory(fragment)
}
