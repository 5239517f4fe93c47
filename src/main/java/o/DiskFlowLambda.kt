/*
 * Runs a suspend lambda that receives a FlowCollector and passes it, with the stored dispatcher
 * and Function0, to a DiskFlowInnerLambda invoked with DataSource.DISK. invoke casts its two
 * arguments and calls read, which uses create to build a fresh instance holding the collector and
 * then starts it with a successful Unit result. invokeSuspend is a two-state machine: state 0
 * starts the inner lambda and returns the suspension marker if it suspends, and state 1, reached
 * on resumption, rethrows any failure and otherwise finishes with Unit. The companion holds shared
 * step counters and a routine that builds strings from char arrays through reflectively loaded
 * methods.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class DiskFlowLambda(
    val dispatcher: CoroutineDispatcher,
    val function: Function0<*>,
    continuation: Continuation<*>?,
) : BaseSuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Collector handed to create; the first run casts it back to FlowCollector, so invokeSuspend
     * must only run on an instance built by create.
     */
    private var collected: Any? = null
    /**
     * Resume label: 0 before the inner lambda is started, 1 once it has been.
     */
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = callCursor + 109
        callCounter = step % 128
        var outcome: Any? = CoroutineMarkers.suspendedMarker()
        val current = state
        // A state of 0 selects branch 1, the first run; any nonzero state selects the resume
        // branch.
        when (if (current != 0) 0 else 1) {
            1 -> {
                // On the first run, result carries Unit from read, but getOrThrow still rethrows
                // if a failure was passed in.
                result.getOrThrow()
                val collector = collected as FlowCollector<*>
                val function1 = DiskFlowInnerLambda(dispatcher, collector, function, null) as Function2<Any?, Any?, Any?>
                val selection = DataSource.DISK
                // Set before invoking so that a later resumption of this continuation lands in the
                // resume branch instead of starting the inner lambda again.
                state = 1
                // This instance is the continuation. If the return is the suspension marker, the
                // inner lambda suspended and the marker must reach the caller unchanged; any other
                // return falls through to Unit.
                if (function1.invoke(selection, this) === outcome) {
                    val suspendStep = callCursor + 57
                    callCounter = suspendStep % 128
                    return outcome
                }
            }
            else -> {
                val resumeStep = callCounter + 39
                callCursor = resumeStep % 128
                // The only label this class sets is 1, so any other nonzero value is reported as
                // an IllegalStateException with a decoded message.
                if (current != 1) {
                    val encoded = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(encoded, 47, decoded)
                    val message = (decoded[0] as String).intern()
                    throw IllegalStateException(message)
                }
                // Rethrows the exception the inner lambda completed with; otherwise the lambda
                // completes with Unit.
                result.getOrThrow()
            }
        }
        outcome = Unit
        return outcome
    }

    fun read(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val step = callCounter + 53
        callCursor = step % 128
        // create copies dispatcher and function into a new instance bound to continuation, so each
        // call gets its own state and collector and starts at state 0.
        val outcome = (create(collector, continuation) as DiskFlowLambda).invokeSuspend(Result.success(Unit))
        val check = callCounter + 105
        callCursor = check % 128
        val flag = if (check % 2 == 0) 1 else 0
        when (flag) {
            1 -> {
                val trap = 69 / 0
            }
            else -> {}
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = callCounter + 5
        callCursor = step % 128
        val outcome: Any?
        when (if (step % 2 == 0) 1 else 0) {
            // A wrong argument type fails here with ClassCastException before any work is done.
            0 -> outcome = read(p1 as FlowCollector<*>, p2 as Continuation<*>)
            else -> {
                outcome = read(p1 as FlowCollector<*>, p2 as Continuation<*>)
                val length = (null as Array<Any?>?)!!.size
            }
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance uses completion as its continuation; this instance's state and
        // collector are left untouched.
        val lambda = DiskFlowLambda(dispatcher, function, completion)
        // Stored before the continuation is returned, so the first invokeSuspend finds the
        // collector.
        lambda.collected = value
        val continuation = lambda as Continuation<Unit>
        val step = callCursor + 115
        callCounter = step % 128
        return continuation
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask = 131

        // counters stepped on every call, used only for opaque branch choices
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var callCounter = 0
        private var callCursor = 1

        /**
         * key2 and key3 feed the update of the second char in each round, and key0 and key1 feed
         * the update of the first.
         */
        private var key0 = '\u2D62'
        private var key1 = '\uD0F0'
        private var key2 = '\u3464'
        private var key3 = '\uD5B8'

        // Decodes pairs of chars in 16 rounds; each round half runs through a reflectively loaded method.
        private fun decodeString(
            text: CharArray,
            charCount: Int,
            out: Array<Any?>
        ) {
            val cursor = CipherCursor()
            // The output has the same length as the input. text must have even length, because
            // each pass reads position and position + 1.
            val buffer = CharArray(text.size)
            cursor.position = 0
            val charArray = CharArray(2)
            while (cursor.position < text.size) {
                val outerStep = decodeCursor + 41
                decodeCounter = outerStep % 128
                charArray[0] = text[cursor.position]
                charArray[1] = text[cursor.position + 1]

                // The round key starts at 58224 for every pair and drops by 40503 after each
                // round, for example 58224, then 17721, then -22782.
                var key = 58224
                var round = 0
                while (round < 16) {
                    val innerStep = decodeCounter + 23
                    decodeCursor = innerStep % 128

                    val high = charArray[1]
                    // key2 is mixed with a fixed 64-bit constant and narrowed to a char before
                    // being added to the first char shifted left by four.
                    val mixedLow = (charArray[0].code + key) xor
                        ((charArray[0].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = charArray[0].code ushr 5
                    val lowKey = key3
                    val updatedCh2: Char = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = lowKey.code
                        roundArgs[2] = shiftedLow
                        roundArgs[1] = mixedLow
                        roundArgs[0] = high.code
                        // The Method is cached under a fixed id, so the lookup runs once and every
                        // later round and pair reuses it.
                        var method: Any? = ReflectiveCalls.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectiveCalls.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectiveCalls.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original failure.
                        throw e.cause ?: e
                    }
                    // The second char is replaced first, and the first char's update below reads
                    // this new value, so the two halves must stay in this order.
                    charArray[1] = updatedCh2

                    val low = charArray[0]
                    val mixedHigh = (charArray[1].code + key) xor
                        ((charArray[1].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = charArray[1].code ushr 5
                    val highKey = key1
                    val updatedCh1: Char = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = highKey.code
                        roundArgs[2] = shiftedHigh
                        roundArgs[1] = mixedHigh
                        roundArgs[0] = low.code
                        var method: Any? = ReflectiveCalls.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectiveCalls.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectiveCalls.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray[0] = updatedCh1

                    key -= 40503
                    round++
                }

                // The finished pair is written back at the positions it was read from, before the
                // cursor moves.
                buffer[cursor.position] = charArray[0]
                buffer[cursor.position + 1] = charArray[1]
                // advances the cursor through a reflectively loaded method whose name is decoded from encodedBytes
                try {
                    val stepArgs = arrayOfNulls<Any>(2)
                    // The cursor is passed as both arguments. This call is the only step that
                    // changes position, so the outer loop depends on it to progress.
                    stepArgs[1] = cursor
                    stepArgs[0] = cursor
                    var method: Any? = ReflectiveCalls.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectiveCalls.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (encodedBytes[3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeText(first.toShort(), second, second.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectiveCalls.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first charCount chars of the buffer form the result, so charCount must not
            // exceed text.size.
            out[0] = String(buffer, 0, charCount)
        }

        private fun decodeText(payLen: Short, totalLen: Byte, fixedBytes: Int, out: Array<Any?>) {

            // The output holds totalLen * 3 + 1 bytes; for example, a totalLen of 2 gives 7.
            val outputSize = totalLen * 3 + 1
            val source: ByteArray? = encodedBytes
            // The running value starts at 72 - 2 * fixedBytes; for example, a fixedBytes of 2
            // gives 68.
            var offset = 72 - fixedBytes * 2
            val dest = ByteArray(outputSize)
            var srcIndex = payLen.toInt() + 4

            var destIndex = 0
            if (source == null) {
                offset += -srcIndex
            }
            while (true) {
                // Each pass emits the running value's low byte and then subtracts the next source
                // byte. srcIndex starts at payLen + 4, so the first byte read is at payLen + 5.
                srcIndex++
                dest[destIndex++] = offset.toByte()

                // The loop stops right after the last byte is written, so it reads outputSize - 1
                // source bytes.
                if (destIndex == outputSize) break
                offset += -source!![srcIndex]
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(dest, Charsets.ISO_8859_1)
        }
    }
}
