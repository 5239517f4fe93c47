/*
 * Suspending wrapper that only delegates to the fragment's setupObservers.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun setupObserversOnViewCreated(fragment: SydeVioFragment) {
    fragment.setupObservers()
}
