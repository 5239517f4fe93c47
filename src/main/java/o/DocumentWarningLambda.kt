/*
 * Reports a capture warning to the flow controller, or reports that the warning was accepted when
 * the boolean flag is set.
 */
package o

import app.FlowContract

internal class DocumentWarningLambda(
    private val encoding: FlowController
) : parseSydeVioWarning {

    override fun invoke(s: String, z: Boolean, s1: String, flowSteps: getFlowStepsonfido_capture_sdk_core_release): Unit {
        documentWarning(s, z, s1, flowSteps)
    }

    fun documentWarning(
        s: String,
        z: Boolean,
        s1: String,
        flowSteps: getFlowStepsonfido_capture_sdk_core_release
    ) {
        // When z is true, the two strings and the flow steps are ignored and only
        // CaptureWarningAccepted is sent.
        if (z) {
            encoding.access001().invoke(FlowContract.Event.CaptureWarningAccepted)
        } else {
            encoding.access001().invoke(FlowContract.Event.CaptureWarning(s, s1, flowSteps))
        }
    }
}
