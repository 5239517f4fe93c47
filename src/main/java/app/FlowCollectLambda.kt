/*
 * Runs a coroutine body that calls the supplied function to get a Flow and collects it with
 * FlowCollection.collectAll, returning that call's result or the suspension marker. invoke goes
 * through launchScope, which uses create to make a fresh instance and runs its first step.
 * invokeSuspend is a label-driven state machine: label 0 starts the collection and label 1 hands
 * back the resumed value. The counters complete and ergName live in the companion, so every
 * instance shares them. A companion decoder builds the message for an invalid label, finding its
 * helper methods reflectively and caching them in DecodeRegistry.methodCache.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda(
    private val read: Function0<Flow<*>>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * State of the machine: 0 means not started and 1 means waiting on collectAll. Any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    internal var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        complete = (ergName + 59) % 128
        val suspended = CoroutineMarkers.suspendedMarker()
        // Resume path: label 1 returns the value passed in or rethrows its failure. Any other
        // nonzero label falls through to the exception below.
        if (label != 0) {
            if (label == 1) {
                complete = (ergName + 59) % 128
                return result.getOrThrow()
            }
            val encoded: CharArray = charArrayOf()
            val message: Array<Any?> = arrayOfNulls(1)
            decode(encoded, 47, message)
            val s1: String = (message[0] as String).intern()
            throw IllegalStateException(s1)
        }
        // A failed Result passed to the first step is rethrown before read is called or any
        // collection starts.
        result.getOrThrow()
        val content: Flow<*> = read.invoke()
        // label is set before collectAll is called, so that if collection suspends, the later
        // resume enters the label 1 branch instead of collecting again.
        label = 1
        var flow: Any? = FlowCollection.collectAll(content, this)
        // When collection suspends, the marker is passed up unchanged so the caller resumes this
        // continuation later.
        if (flow === suspended) {
            val step = complete + 49
            ergName = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            flow = suspended
        }
        return flow
    }

    fun launchScope(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        complete = (ergName + 45) % 128
        // Runs the first step on the new instance from create, not on this one, so each launch has
        // its own label starting at 0.
        val outcome: Any? = (create(scope, continuation) as FlowCollectLambda).invokeSuspend(Result.success(Unit))
        complete = (ergName + 105) % 128
        return outcome
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        complete = (ergName + 45) % 128
        val o2: Any? = launchScope(scope, continuation)
        ergName = (complete + 97) % 128
        return o2
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda: Continuation<Unit> =
            FlowCollectLambda(read, completion as Continuation<Any?>) as Continuation<Unit>
        ergName = (complete + 89) % 128
        return lambda
    }

    /**
     * These values belong to the class, not to one instance. Each counter update takes the result
     * modulo 128, so it stays in 0..127; for example, ergName 1 gives complete = (1 + 59) % 128 =
     * 60.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val byteSeed: Int = 247
        private var decodeTicks = 0
        private var decodeSteps = 1
        private var complete = 0
        private var ergName = 1
        private val secondKey = '\u5cf6'
        private val secondMixKey = '\ua529'
        private val firstKey = '\u60bc'
        private val firstMixKey = '\uf090'

        // Deciphers char pairs in 16 rounds; the round function and the index step are looked up reflectively.
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            val decodeState: DecodeState = DecodeState()
            val decoded: CharArray = CharArray(input.size)
            decodeState.index = 0
            val block: CharArray = CharArray(2)
            while (decodeState.index < input.size) {
                block[0] = input[decodeState.index]
                block[1] = input[decodeState.index + 1]
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
                // round and -589824 after all 16.
                var sum: Int = 58224
                var round: Int = 0
                while (round < 16) {
                    decodeSteps = (decodeTicks + 27) % 128
                    val right: Char = block[1]
                    val mixed: Int = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstKey.code.toULong() xor 0xbe1ed7534af03308uL).toInt().toChar().code)
                    val shifted: Int = block[0].code ushr 5
                    val mixKey: Char = firstMixKey
                    val n2: Char = try {
                        // Both halves of a round use the same cache key, so the method lookup runs
                        // at most once and later calls reuse the cached Method.
                        var method: Any? = DecodeRegistry.methodCache[1430812162]
                        if (method == null) {
                            method = (DecodeRegistry.lookupClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeRegistry.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, mixKey.code) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw (th.cause ?: th)
                    }
                    // block[1] is replaced before mixed2 is computed, so the second half of the
                    // round uses the new value; changing this order changes the output.
                    block[1] = n2
                    val left: Char = block[0]
                    val mixed2: Int = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondKey.code.toULong() xor 0xbe1ed7534af03308uL).toInt().toChar().code)
                    val shifted2: Int = block[1].code ushr 5
                    val mixKey2: Char = secondMixKey
                    val n3: Char = try {
                        var method: Any? = DecodeRegistry.methodCache[1430812162]
                        if (method == null) {
                            method = (DecodeRegistry.lookupClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeRegistry.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixed2, shifted2, mixKey2.code) as Char
                    } catch (th: Throwable) {
                        throw (th.cause ?: th)
                    }
                    block[0] = n3
                    sum -= 40503
                    round++
                }
                // The finished pair goes back into the same two positions it was read from.
                decoded[decodeState.index] = block[0]
                decoded[decodeState.index + 1] = block[1]
                try {
                    var advance: Any? = DecodeRegistry.methodCache[-1313859182]
                    if (advance == null) {
                        val zero: Byte = 0
                        val minusOne: Byte = (zero - 1).toByte()
                        val names: Array<Any?> = arrayOfNulls(1)
                        // Passing count 0 makes decodeBytes build a one-character name; that name
                        // selects the method that advances decodeState.index.
                        decodeBytes(zero, minusOne.toShort(), (minusOne + 1).toByte(), names)
                        advance = (DecodeRegistry.lookupClass('\u0000', 456, 37) as Class<*>).getMethod(
                            names[0] as String, Any::class.java,
                            Any::class.java
                        )
                        DecodeRegistry.methodCache[-1313859182] = advance
                    }
                    (advance as Method).invoke(null, decodeState, decodeState)
                } catch (th: Throwable) {
                    throw (th.cause ?: th)
                }
                decodeTicks = (decodeSteps + 91) % 128
            }
            // Only the first length chars are kept, so length must not be larger than the input
            // size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a string of one char per byte, summing deltas from the encoded byte table.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(count: Byte, offset: Short, start: Byte, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // value starts at 72 minus four times start. The output has count * 2 + 1 bytes, and
            // the table is read from offset + 5 onward.
            var value: Int = 72 - start * 4
            val length: Int = count * 2 + 1
            var position: Int = offset + 4
            val result: ByteArray = ByteArray(length)
            val last: Int = length - 1
            var index: Int
            // When the table is null, value is shifted by position. The loop then returns without
            // reading the table only if count is 0, which gives length 1.
            if (source == null) {
                index = 0
                value += position
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next: Int = index + 1
                if (index == last) {
                    // The hibyte constructor with 0 turns each byte into a char whose high byte is
                    // zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // position was incremented before this read, so each delta is taken from the slot
                // after the previous one.
                val delta: Byte = source!![position]
                index = next
                value += delta
            }
        }
    }
}
