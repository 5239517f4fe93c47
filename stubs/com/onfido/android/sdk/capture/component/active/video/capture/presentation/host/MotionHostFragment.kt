// Stand-in for the identity-capture SDK's motion (active video) capture host (the vendor SDK is on no registry and this
// class is not in the tree): only its result kinds that the app's workflow code tells apart.
package com.onfido.android.sdk.capture.component.active.video.capture.presentation.host

class MotionHostFragment {
    sealed class AvcHostResult {
        class Error : AvcHostResult()
    }
}
