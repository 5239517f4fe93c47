/*
 * Emits one failed NFC outcome step into a flow collector and then completes, as the body of a
 * suspending lambda. invoke and invokeOnCollector call create, which makes a fresh instance that
 * shares the error and holds the collector, and then run invokeSuspend on that instance with Unit.
 * invokeSuspend is a two-state machine: label 0 builds and emits the step, and label 1 is resumed
 * after a suspended emit. The companion decoder builds the text for the invalid-state exception
 * through methods found by reflection and kept in a cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.repository.error.CallCenterIdentificationGenericException

internal class NfcFlowOutcomeEmitter(
    private val error: ErrorException?,
    continuation: Continuation<in NfcFlowOutcomeEmitter>?
) :
        ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
        Function2<FlowCollector<FlowStep<NfcFlowOutcome>>, Continuation<Unit>, Any?> {
    // State of the coroutine: 0 before the emit, 1 after it.
    internal var label: Int = 0
    /**
     * Set only by create and read back as the collector in state 0.
     */
    private var collector: Any? = null

    /**
     * Each call starts a new instance at label 0, so runs never share a collector or state.
     */
    fun invokeOnCollector(
      flowCollector: FlowCollector<FlowStep<NfcFlowOutcome>>,
      continuation: Continuation<Unit>
  ): Any? = (create(flowCollector, continuation) as NfcFlowOutcomeEmitter).invokeSuspend(Unit)

    override fun create(
      invoke: Any?,
      continuation: Continuation<*>
  ): Continuation<Unit> {
        // The caller's continuation becomes the completion that is resumed when this body
        // finishes.
        val nfcFlowOutcomeEmitter = NfcFlowOutcomeEmitter(error, continuation as Continuation<NfcFlowOutcomeEmitter>)
        nfcFlowOutcomeEmitter.collector = invoke
        return nfcFlowOutcomeEmitter as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // If emit returns this marker, it has suspended and will resume this object later with
        // label 1.
        val monitor = CoroutineIntrinsics.suspendedMarker()
        when (label) {
            0 -> {
                // Rethrows if the value passed in carries a failure.
                Result<Any?>(result).throwOnFailure()
                val flowCollector = collector as FlowCollector<FlowStep<NfcFlowOutcome>>
                // The outcome is false to mark failure, and a generic call center exception is
                // used when no error was given.
                val step = FlowStepFactory.create(NfcFlowOutcome(false), null, null, null, error ?: CallCenterIdentificationGenericException(), 7)
                // Set before emitting so that a resume enters branch 1 and does not emit a second
                // time.
                label = 1
                // Calls the suspending emit with this object as its continuation.
                val emitStep = flowCollector::emit as (FlowStep<NfcFlowOutcome>, Continuation<Unit>) -> Any?
                if (emitStep(step, this as Continuation<Unit>) === monitor) return monitor
                // Emit finished without suspending, so the body completes at once.
                return Unit
            }
            1 -> {
                // Reached only after a suspended emit resumes; a failure from emit is rethrown
                // here.
                Result<Any?>(result).throwOnFailure()
                return Unit
            }
            else -> {
                // Any other label is an invalid state, and its message is built by decode.
                val message = arrayOfNulls<Any>(1)
                decode(CharArray(0), 46549, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
    }

    override fun invoke(p1: FlowCollector<FlowStep<NfcFlowOutcome>>, p2: Continuation<Unit>): Any? = invokeOnCollector(p1, p2)

    private companion object {
        private const val CIPHER_SEED: Long = 523039489085681264L

        // Decodes the given characters with the given key and stores the text in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The same state object goes to every reflective call; neither loop raises write
            // itself, so each loop moves forward only through advance.
            val state = DecodeState()
            state.read = key
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val index = state.write
                val mixed: Long
                try {
                    // The method is resolved once per cache key and then reused from methodCache.
                    var method = ClassResolver.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, chars[state.write].code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause where there is one, so the target's own exception reaches
                    // the caller.
                    throw e.cause ?: e
                }
                // Every value gets the same fixed mask, taken from CIPHER_SEED.
                values[index] = mixed xor (CIPHER_SEED xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                // Only the low 16 bits of each long become the character.
                decoded[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        // Moves the decoder on to the next character.
        private fun advance(state: DecodeState) {
            try {
                // Cached under its own key, the same way as the method in decode.
                var method = ClassResolver.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the cause where there is one, as in decode.
                throw e.cause ?: e
            }
        }
    }
}
