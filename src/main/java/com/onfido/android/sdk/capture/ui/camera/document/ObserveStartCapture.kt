/*
 * Converts the view model's start-capture source to a flow and passes each value to the fragment's
 * capture.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import common.toFlow

internal suspend fun observeStartCapture(fragment: SydeVioFragment) {
    fragment.viewModel.startCapture
        .toFlow()
        .collect { fragment.capture(it) }
}
