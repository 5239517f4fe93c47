/*
 * Maps a capture callback's three arguments to one UI event on the parser's callback. A user
 * cancel reports a back press; otherwise the result's state and the selfie flag choose the next
 * step.
 */
package o

import common.CaptureResult

import kotlin.jvm.internal.Lambda

internal class ValueCallback2(
    private val parser: Parser,
    private val result: CaptureResult
) :
    Lambda<Unit>(3),
    Function3<String, Boolean, Boolean, Unit> {

    override fun invoke(
        p1: String,
        p2: Boolean,
        p3: Boolean
    ) {
        handle(p1, p2, p3)
    }

    fun handle(
        eventId: String,
        isSelfieCapture: Boolean,
        isUserCancel: Boolean
    ) {
        // User cancel is checked first, so it overrides the other two arguments.
        if (isUserCancel) {
            parser.callback()(CaptureEvent.Ui.AddBackPressed)
        } else {
            // A true answer from the result dispatch sends SetProcessing(true) and ignores the
            // selfie flag; for example, ("id", true, false) with a true answer only sets
            // processing and starts no capture.
            if (CaptureResult.dispatch(
                    arrayOf<Any?>(result), -53502140, 53502140, System.identityHashCode(result)
                ) as Boolean
            ) {
                parser.callback()(CaptureEvent.Ui.SetProcessing(true))
            } else if (isSelfieCapture) {
                parser.callback()(CaptureEvent.Ui.StartSelfieCapture(eventId))
            } else {
                parser.callback()(CaptureEvent.Ui.StartSydeVio(eventId))
            }
        }
    }
}
