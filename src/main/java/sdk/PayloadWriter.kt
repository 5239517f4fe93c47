/*
 * Adapts MRZData's untyped hooks to typed work. transform base64-decodes an EncodedPayload into
 * the output stream taken from the current OtherMsg. flow hands the message's
 * RemoteActionCompatParcelizer() value to the injected implementation, and output yields null.
 * Each hook casts its argument, so a wrong type throws ClassCastException.
 */
package sdk

import android.util.Base64
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import o.OtherMsg
import o.PKCS12BagAttributeCarrierImpl

class PayloadWriter @InjectConstructor constructor(private val implementation: PKCS12BagAttributeCarrierImpl) : MRZData() {
   override fun transform(input: Any): Any? {
      return this.openStream(input as EncodedPayload)
   }

   override fun flow(input: Any): Flow<*> {
      return this.collectFlow(input as OtherMsg)
   }

   override fun output(): Any? {
      return this.nullOutput()
   }

   protected fun openStream(payload: EncodedPayload): OutputStream? {
      val stream: OutputStream? = (this.currentMessage() as OtherMsg).ActivityViewModelLazyKt()
      if (stream != null) {
         // Flag 0 is Base64.DEFAULT. The whole payload is decoded before a single write, and a
         // null stream skips decoding entirely.
         stream.write(Base64.decode(payload.payload(), 0))
         stream.close()
      }

      // The returned stream comes from a second call made after the first stream was closed, not
      // from the reference that was written to.
      return (this.currentMessage() as OtherMsg).ActivityViewModelLazyKt()
   }

   protected fun collectFlow(message: OtherMsg): Flow<StepResult<EncodedPayload>> {
      return this.implementation.RemoteActionCompatParcelizer(message.RemoteActionCompatParcelizer())
   }

   protected fun nullOutput(): Void? {
      return null
   }
}
