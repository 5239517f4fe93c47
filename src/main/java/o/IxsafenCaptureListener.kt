package o

import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

class IxsafenCaptureListener internal constructor(private val flow: IdentityVerificationFlow) : Ixsafen.IxsafenResultListener {
    override fun userCompleted(captures: Captures) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Completed)
    }

    override fun userExited(code: ExitCode) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Failed(MessageLevel.INFO))
    }

    override fun onError(e: IxsafenException) {
        flow.resultCallback().invoke(VerificationEvent.Outcome.Failed(MessageLevel.INFO))
    }
}
