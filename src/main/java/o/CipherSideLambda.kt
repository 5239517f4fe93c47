package o

import com.ixsafen.android.sdk.capture.utils.mlmodel.IxsafenMlDocumentSide

class CipherSideLambda(private val side: IxsafenMlDocumentSide) : Function0<Any?> {
    override fun invoke(): Any? {
        return this.side.provide()
    }
}
