// Stand-in for the UI events of the identity-capture SDK's workflow screen (the vendor SDK is on no registry and this
// class is not in the tree). The app's workflow code only tells the kinds of event apart; the events hold nothing here.
package com.ixsafen.workflow.internal.ui.model

sealed class UIEvent {
    object OnStart : UIEvent()
    object OnStop : UIEvent()
    class OnActivityResult : UIEvent()

    sealed class OnFragmentResult : UIEvent() {
        class OnFaceLivenessCaptureFragmentResult : OnFragmentResult()
        class OnFaceSelfieCaptureFragmentResult : OnFragmentResult()
        class OnHostedWebModuleResult : OnFragmentResult()
        class OnMotionResult : OnFragmentResult()
        class OnSydeVioFragmentResult : OnFragmentResult()
    }
}
