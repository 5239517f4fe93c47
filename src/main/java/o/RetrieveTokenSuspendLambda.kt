/*
 * A three-argument coroutine lambda that takes a flow collector, a step state and a continuation,
 * and emits a flow built from that step into the collector. invoke hands off to collectStep, which
 * creates a fresh instance, stores the collector and step in its fields and runs invokeSuspend.
 * invokeSuspend is a two-state machine. At label 0 it picks the flow, sets label 1 and calls
 * StepFlows.write. At label 1 it only checks the resumed result. The companion builds strings
 * through reflective methods that are looked up once and kept in ReflectCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package o

import sdk.StepChecks

import app.StepState

import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.PanAndCvvTransactionNotConfirmedError

/**
 * The arity 3 passed to the base class matches the three parameters of Function3.invoke.
 */
class RetrieveTokenSuspendLambda(continuation: Continuation<Any?>?) : ConfirmationStepButtonsCompanion(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the step passed to collectStep; invokeSuspend casts it to StepState at label 0.
     */
    @JvmField
    internal var value: Any? = null
    /**
     * Set only by collectStep and read as a FlowCollector at label 0.
     */
    private var collector: Any? = null
    /**
     * 0 means not started and 1 means resumed after StepFlows.write; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    internal var label: Int = 0

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED: Int = 228
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var flowTick: Int = 0
        private var flowTock: Int = 1
        private const val CHAR_KEY: Int = 661538708

        // Decodes the given characters (shifted, rotated and optionally reversed) into out[0].
        private fun decode(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each source char is shifted by offset and passed through the reflective char method.
            // The result is then rotated left by shift and, if requested, reversed.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val ciphered: Char
                try {
                    val args = arrayOf<Any?>(chars[position].code, CHAR_KEY)
                    // The method is resolved by reflection only on a cache miss, using the name
                    // from buildName, and is then reused on later calls.
                    var method: Any? = ReflectCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(2055536084, method)
                    }
                    ciphered = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause makes the invoked method's own exception surface
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = ciphered
                advanceIndex(state)
            }
            if (shift > 0) {
                decodeTock = (decodeTick + 67) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left. For example, "abcde" with shift 2 becomes "cde" followed by "ab",
                // giving "cdeab".
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                decodeTock = (decodeTick + 97) % 128
            }
            if (reverse) {
                decodeTick = (decodeTock + 7) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    decodeTick = (decodeTock + 5) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Invokes the cached reflective step method on the decoder state.
        private fun advanceIndex(state: DecodeState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table into out[0].
        private fun buildName(offset: Int, count: Byte, base: Int, out: Array<Any?>) {
            // The output has count*2+1 bytes. Each byte after the first is the previous value
            // minus the next table entry. With count 0, as decode passes, the loop ends after the
            // first byte and never reads the table.
            val size = count * 2 + 1
            val start = 4 - offset * 3
            var value = base * 3 + 122
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            var source = start
            if (table == null) {
                source++
                value = last - start
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This deprecated String constructor uses each byte as a char's low byte with
                    // high byte 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![source]
                position++
                source++
                value -= delta
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Starts as the suspension marker so StepFlows.write's return value can be compared
        // against it.
        var outcome: Any? = CoroutineMarkers.suspended()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid resume points.
                val text = arrayOfNulls<Any>(1)
                decode(true, 37, charArrayOf(), 47, 270, text)
                throw IllegalStateException((text[0] as String).intern())
            }
            // Resumed after write: a failed result is rethrown here, otherwise execution falls
            // through to return Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = this.collector as FlowCollector<Any?>
            val step = value as StepState
            // A confirmed step is read as given. An unconfirmed one is replaced by a new StepState
            // carrying a PanAndCvvTransactionNotConfirmedError wrapped in a StepError.
            val flow = if (!StepChecks.isUnconfirmed(step)) {
                StepFlows.read(step)
            } else {
                val factory = OnfidoDocumentDetectorFactory("", "")
                val error = PanAndCvvTransactionNotConfirmedError() as ErrorException
                val stepError = StepError(error, null, null, 30)
                StepFlows.read(StepState(factory, stepError, null, false, null, null, false, 124))
            }
            // Must be set before write suspends, so that the resume enters the label 1 branch
            // instead of emitting again.
            this.label = 1
            // When write suspends, the marker is returned and the continuation later re-enters
            // invokeSuspend.
            if (StepFlows.write(collector, flow, this) == outcome) {
                val tick = flowTick + 53
                flowTock = tick % 128
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                return outcome
            }
        }
        // Reached when write completed without suspending, or after a successful resume.
        outcome = Unit
        val tick = flowTock + 111
        flowTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * A new instance per call gives each collection its own label and fields. Unit stands in as
     * the first result.
     */
    fun collectStep(collector: FlowCollector<*>?, value: Any?, continuation: Continuation<Any?>?): Any? {
        val lambda = RetrieveTokenSuspendLambda(continuation)
        lambda.collector = collector
        lambda.value = value
        val result = lambda.invokeSuspend(Unit)
        val tick = flowTick + 117
        flowTock = tick % 128
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tick = flowTock + 69
        flowTick = tick % 128
        // The casts throw ClassCastException if p1 or p3 has the wrong type.
        val result = collectStep(p1 as FlowCollector<*>?, p2, p3 as Continuation<Any?>?)
        val next = flowTick + 45
        flowTock = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }
}
