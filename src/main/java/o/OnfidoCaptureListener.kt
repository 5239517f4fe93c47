/*
 * Passes Onfido results to the flow's result callback. Completion reports Completed, while a user
 * exit and an error both report Failed at INFO level. The captures, the exit code and the
 * exception are not passed on.
 */
package o

import com.onfido.android.sdk.capture.ExitCode
import com.onfido.android.sdk.capture.Onfido
import com.onfido.android.sdk.capture.errors.OnfidoException
import com.onfido.android.sdk.capture.upload.Captures

class OnfidoCaptureListener internal constructor(private val flow: IdentityVerificationFlow) : Onfido.OnfidoResultListener {
    override fun userCompleted(captures: Captures) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Completed)
    }

    override fun userExited(code: ExitCode) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Failed(MessageLevel.INFO))
    }

    override fun onError(e: OnfidoException) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Failed(MessageLevel.INFO))
    }
}
