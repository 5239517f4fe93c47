// Stand-in for the result that the identity-capture SDK's capture activity hands back to its workflow (the vendor SDK is
// on no registry and this class is not in the tree). The app's workflow code only tells the kinds apart.
package com.onfido.workflow.internal.workflow.model

sealed class CaptureResult {
    class Exit : CaptureResult()
    class Cancelled : CaptureResult()
    class ErrorResult : CaptureResult()
}
