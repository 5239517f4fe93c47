/*
 * Each invocation calls provide() on the wrapped side again and returns its result.
 */
package o

import com.onfido.android.sdk.capture.utils.mlmodel.OnfidoMlDocumentSide

class CipherSideLambda(private val side: OnfidoMlDocumentSide) : Function0<Any?> {
    override fun invoke(): Any? {
        return this.side.provide()
    }
}
