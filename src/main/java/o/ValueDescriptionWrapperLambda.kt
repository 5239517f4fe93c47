/*
 * A three-argument Compose content lambda that shows a value in one of two forms. The untyped
 * invoke casts its arguments and calls the typed invoke. The typed invoke may skip the group,
 * brackets its body in a trace section while tracing runs, and emits ValueContent when enabled is
 * true or goes through ComposableDispatcher otherwise. The companion holds counters shared by
 * every instance and the routines that build the trace name and a reflected method name.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Content lambda that shows either [WorkflowFragmentCompanion.ValueContent]
 * or the content reached through [ComposableDispatcher], depending on [enabled].
 */
internal class ValueDescriptionWrapperLambda(
    private val enabled: Boolean,
    private val value: Double,
    private val description: String,
    private val call: SnapshotApplyConflictException.read,
    private val unit: String
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Companion members are static, so these counters are shared by all instances; each step
     * stores (other counter + constant) % 128, keeping them in 0..127.
     */
    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private val DECODE_SEED: Int = 167

        private var stateA: Int = 0
        private var stateB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1
        private const val charKeyA: Char = '\u1df2'
        private const val charKeyB: Char = '\ua65f'
        private const val charKeyC: Char = '\u62e9'
        private const val charKeyD: Char = '\uf0f7'

        /**
         * Decodes an obfuscated string in pairs of chars; the cipher rounds and the
         * cursor step run through reflectively loaded helpers.
         */
        private fun decryptString(
            encryptedChars: CharArray,
            length: Int,
            outputArray: Array<Any?>
        ) {
            // decoderState carries the cursor that the reflected helper moves; result has the
            // input's size.
            val decoderState = StringDecoderState()
            val result = CharArray(encryptedChars.size)
            decoderState.position = 0
            val buffer = CharArray(2)

            // Blocks are two chars, so an odd-length input fails with an index error when the last
            // block reads position + 1.
            while (decoderState.position < encryptedChars.size) {
                // stateB is never reassigned, so branch is always 1 + 37 = 38: even, which loads
                // the block in input order and starts at round 0.
                val branch = stateB + 37
                stateA = branch % 128

                var sum: Int
                var round: Int
                if (branch % 2 == 0) {
                    buffer[0] = encryptedChars[decoderState.position]
                    buffer[1] = encryptedChars[decoderState.position + 1]
                    sum = 58224
                    round = 0
                } else {
                    buffer[1] = encryptedChars[decoderState.position]
                    buffer[0] = encryptedChars[decoderState.position / 0]
                    sum = 58224
                    round = 1
                }

                val step = stateB + 59
                stateA = step % 128

                // Sixteen rounds; each updates buffer[1] from buffer[0], then buffer[0] from the
                // new buffer[1], both through the same reflected helper.
                while (round < 16) {
                    val right = buffer[1]
                    // Int math on char codes; the added key is the low 16 bits of charKeyC xor the
                    // 64-bit constant.
                    val mixed = (buffer[0].code + sum) xor
                        ((buffer[0].code shl 4) +
                            (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = buffer[0].code ushr 5
                    val newRight: Char
                    try {
                        // The Method is cached under a fixed id, so only the first lookup resolves
                        // it by reflection.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        newRight = (method as Method).invoke(
                            null, right.code, mixed, shifted, charKeyD.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so its cause is rethrown to surface the original error.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[1] = newRight

                    val left = buffer[0]
                    val mixed2 = (buffer[1].code + sum) xor
                        ((buffer[1].code shl 4) +
                            (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = buffer[1].code ushr 5
                    val newLeft: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        newLeft = (method as Method).invoke(
                            null, left.code, mixed2, shifted2, charKeyB.code
                        ) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[0] = newLeft

                    // sum drops 40503 per round, ending 16 rounds at 58224 − 648048 = −589824,
                    // inside Int range.
                    sum -= 40503
                    round++
                }

                result[decoderState.position] = buffer[0]
                result[decoderState.position + 1] = buffer[1]

                // Advances the decoder cursor through a reflectively loaded helper
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val ownerClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all seeds zero, decryptBytes gets length 1 and lastIndex 0, so it
                        // returns a one-char name before reading the table.
                        decryptBytes(0, 0.toShort(), 0, nameHolder)
                        method = ownerClass.getMethod(
                            nameHolder[0] as String, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, decoderState, decoderState)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept: a 4-char input with length 3 yields 3 chars,
            // while a length beyond the array size throws.
            outputArray[0] = String(result, 0, length)
        }

        /**
         * Builds a string from a running value that starts at 2 × valueSeed + 72; each byte keeps
         * its low 8 bits, and each later byte subtracts the next table byte from index 3 ×
         * offsetSeed + 4.
         */
        private fun decryptBytes(
            lengthSeed: Int,
            offsetSeed: Short,
            valueSeed: Int,
            outputArray: Array<Any?>
        ) {
            val data = ENCODED_BYTES

            // Length is 1 − 3 × lengthSeed: seed 0 gives 1 byte, seed −1 gives 4, and a positive
            // seed gives a negative size, which throws NegativeArraySizeException.
            val resultLen = 1 - (lengthSeed * 3)
            var currentIndex = (offsetSeed * 3) + 4
            var current = (valueSeed * 2) + 72
            var counter = -1
            val resultArray = ByteArray(resultLen)
            val lastIndex = resultLen - 1

            if (data == null) {
                current += -lastIndex
                currentIndex++
            }

            while (true) {
                counter++
                resultArray[counter] = (current and 0xFF).toByte()
                if (counter == lastIndex) {
                    // Each byte becomes one char with a zero high byte
                    outputArray[0] = String(CharArray(resultArray.size) { (resultArray[it].toInt() and 0xFF).toChar() })
                    return
                }
                current += -data[currentIndex]
                currentIndex++
            }
        }
    }

    /**
     * Function3 entry: casts scope and composer, unboxes the flags through Number and returns
     * Unit; a wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val fallback = 61
        val entry = flagA + 49
        flagB = entry % 128
        invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val result = Unit
        val exit = flagA + 15
        flagB = exit % 128
        if ((if (exit % 2 == 0) 8 else fallback) != 61) {
            @Suppress("DIVISION_BY_ZERO")
            val unused = 61 / 0
        }
        return result
    }

    /**
     * Emits the content with an explicit [composer] and change flags.
     */
    fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 alone of the 0x51 bits is set and the composer allows skipping:
        // changed 16 masks to 16 and may skip, changed 17 masks to 17 and runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val skipStep = flagB + 123
            flagA = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = flagA + 57
            flagB = traceStep % 128
            val nameHolder = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 96, nameHolder)
            traceEventStart(151269446, changed, -1, (nameHolder[0] as String).intern())
            val traceStep2 = flagB + 119
            flagA = traceStep2 % 128
        }
        if (enabled) {
            // Each branch has its own group key, so flipping enabled replaces the content instead
            // of reusing the other branch's slots.
            composer.startReplaceableGroup(1143991045)
            // Passes 0 as the change flags; unit is read only by the other branch.
            WorkflowFragmentCompanion.ValueContent(value, description, call, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1143991183)
            ComposableDispatcher.dispatch(
                arrayOf<Any?>(call, unit, composer, Integer.valueOf(0), Integer.valueOf(0)),
                -1157614937, 1157614937, 0
            )
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
