/*
 * Runs a coroutine body that reports the current list size plus one to ProgressReporter.report
 * and, if that call suspends, finishes when it is resumed. label records the step: 0 before the
 * report and 1 after resuming. The companion turns char data into the text of the exception thrown
 * for any other label, calling methods found by reflection and cached in
 * CipherSupport.methodCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class SizeCheckSuspendLambda(
    private val writeError: ProgressReporter,
    private val listSource: StateHolder<List<ListModel.Item>>,
    continuation: Continuation<in SizeCheckSuspendLambda>?,
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return (SizeCheckSuspendLambda(
            this.writeError,
            this.listSource,
            completion as Continuation<Any?>
        ) as Continuation<Unit>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return runOnce(scope as CoroutineScope, continuation as Continuation<Unit>)
    }

    fun runOnce(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(
            scope,
            continuation
        ) as SizeCheckSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarkers.suspended()
        when(this.label) {
            0 -> {
                result.getOrThrow()
                // Set before calling report, so a resume after suspension enters branch 1 instead
                // of reporting again.
                this.label = 1
                // Reports size + 1, so 4 items report 5 and an empty list reports 1; an identity
                // match with the marker shows that report suspended.
                if(ProgressReporter.report(this.writeError, this.listSource.current().size + 1, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resumption this rethrows any failure delivered by report; otherwise it falls
                // through to return Unit.
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException(decodeMessage(charArrayOf(), 47).intern())
            }
        }

        return Unit
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * These four chars feed decodeMessage: stateA and stateC are mixed with keyMask, and
         * stateB and stateD are passed as round keys.
         */
        private var stateA: Char = '\u9a12'
        private var stateB: Char = '\ua1f3'
        private var stateC: Char = '\u33f9'
        private var stateD: Char = '\ude6c'

        /**
         * Narrowing to Char keeps only the low 16 bits of its XOR with a state char.
         */
        private val keyMask: Long = 0xbe1ed7534af03308uL.toLong()

        // Each byte becomes one char with a zero high byte.
        private fun stringFromBytes(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds count * 2 + 1 bytes from a running value that adds the next keyBytes entry at
         * each step, first reading index 4 - offset * 4; with count 0, keyBytes is never read.
         */
        private fun buildClassName(base: Int, offset: Byte, count: Short): String {
            var value = base * 4 + 72
            val length = count * 2 + 1
            var keyIndex = 3 - offset * 4
            val bytes = ByteArray(length)
            val last = length - 1
            for (i in 0 until last) {
                bytes[i] = value.toByte()
                keyIndex++
                value += keyBytes[keyIndex]
            }
            bytes[last] = value.toByte()

            return stringFromBytes(bytes)
        }

        // Decodes an encoded message two chars at a time in 16 rounds.
        private fun decodeMessage(data: CharArray, length: Int): String {
            // Only advance moves state.index, so the loop relies on it to progress; data needs an
            // even length because chars are read in pairs.
            val state = CipherState()
            val output = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        // The second char is updated from the first, then the first from the new
                        // second, so the order of these two calls matters.
                        pair[1] = applyRound(
                            pair[1].code,
                            (pair[0].code + sum) xor ((pair[0].code shl 4) + (stateC.code.toLong() xor keyMask).toInt().toChar().code),
                            pair[0].code ushr 5,
                            stateD.code
                        )
                        pair[0] = applyRound(
                            pair[0].code,
                            (pair[1].code + sum) xor ((pair[1].code shl 4) + (stateA.code.toLong() xor keyMask).toInt().toChar().code),
                            pair[1].code ushr 5,
                            stateB.code
                        )
                        sum -= 40503
                    }
                    output[state.index] = pair[0]
                    output[state.index + 1] = pair[1]
                    advance(state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
            }

            return String(output, 0, length)
        }

        /**
         * Resolves its method by reflection on first use and caches it under a fixed key; later
         * calls reuse it, passing the four ints and casting the result to Char.
         */
        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            var method = CipherSupport.methodCache.get(1430812162)
            if (method == null) {
                method = (CipherSupport.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                CipherSupport.methodCache.put(1430812162, method)
            }

            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
        }

        private fun advance(state: CipherState) {
            var method = CipherSupport.methodCache.get(-1313859182)
            if (method == null) {
                val owner = CipherSupport.loadClass('\u0000', 456, 37) as Class<*>
                // The method name comes from buildClassName(0, 0, 0), and the call passes state as
                // both arguments.
                method = owner.getMethod(buildClassName(0, 0, 0), Any::class.java, Any::class.java)
                CipherSupport.methodCache.put(-1313859182, method)
            }
            (method as Method).invoke(null, state, state)
        }
    }
}
