// Stand-in for the UI events of the identity-capture SDK's workflow screen (the vendor SDK is on no registry and this
// class is not in the tree). The app's workflow code tells the kinds of event apart and reads the results they carry.
package com.onfido.workflow.internal.ui.model

import com.onfido.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.onfido.android.sdk.capture.ui.camera.document.SydeVioScreen
import com.onfido.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.onfido.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.onfido.hosted.web.module.model.HostedWebModuleResult
import com.onfido.workflow.internal.workflow.model.CaptureResult

sealed class UIEvent {
    object OnStart : UIEvent()
    object OnStop : UIEvent()
    class OnActivityResult(val captureResult: CaptureResult) : UIEvent()

    sealed class OnFragmentResult : UIEvent() {
        class OnFaceLivenessCaptureFragmentResult(val result: LivenessCaptureScreen.LivenessCaptureResult) : OnFragmentResult()
        class OnFaceSelfieCaptureFragmentResult(val result: SelfieCaptureScreen.SelfieCaptureResult) : OnFragmentResult()
        class OnHostedWebModuleResult(val hostedWebModuleResult: HostedWebModuleResult) : OnFragmentResult()
        class OnMotionResult(val avcHostResult: MotionHostFragment.AvcHostResult) : OnFragmentResult()
        class OnSydeVioFragmentResult(val result: SydeVioScreen.SydeVioResult) : OnFragmentResult()
    }
}
