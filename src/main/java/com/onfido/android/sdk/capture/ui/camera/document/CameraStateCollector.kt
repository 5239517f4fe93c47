/*
 * Passes every camera state emitted to it straight on to the fragment's changeCameraState, with no
 * filtering.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class CameraStateCollector(private val fragment: SydeVioFragment) :
    FlowCollector<CameraState> {
    override suspend fun emit(cameraState: CameraState) {
        fragment.changeCameraState(cameraState)
    }
}
