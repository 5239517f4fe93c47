package o

import common.CaptureResult

/** What a data-bound activity hears: the identity SDK's captures, errors and connectivity changes. */
interface ActivityCallbacks {
    fun onCaptureResult(captureResult: CaptureResult)

    fun onCaptureFailed(captureResult: CaptureResult)

    fun onError(error: ErrorState)

    fun onConnectionChanged(connected: Boolean, dismiss: Boolean, cancellable: Boolean)
}
