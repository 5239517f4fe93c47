// Stand-in for the identity-capture SDK's liveness capture screen (the vendor SDK is on no registry and this class is
// not in the tree): only its result kinds that the app's workflow code tells apart.
package com.onfido.android.sdk.capture.ui.camera.liveness.capture

class LivenessCaptureScreen {
    sealed class LivenessCaptureResult {
        class Error : LivenessCaptureResult()
    }
}
