/*
 * Supplies composable content: when Compose reports unchanged inputs the group is skipped,
 * otherwise a RegionDetailFieldRowLambda built from the three constructor values is drawn inside
 * AppSurface.surface, wrapped in optional trace events. The trace name comes from the companion's
 * decrypt, which runs 16 rounds over pairs of chars and takes its round step and cursor advance
 * from Method objects fetched by reflection and cached in CipherRuntime.methodCache. The companion
 * counters are shared by every instance, change on each call and choose between alternative
 * branches by their parity.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implementing (Composer, Int) -> Unit lets an instance be passed wherever a composable lambda is
 * expected; the three values go on to the row lambda untouched.
 */
internal class BytesContent(
    private val bytes: ItemListScreen,
    private val available: LoadableState<List<ListModels.Entry>>,
    private val background: ContentState,
) : (Composer, Int) -> Unit {
    fun Content(composer: Composer, changed: Int) {
        // The counter is kept in 0..127 by the modulo, and its parity picks the mask; for example,
        // flagIndex 0 gives 59, which is odd, so the test becomes (changed and 0xb) == 2.
        val traceGroup1 = flagIndex + 59
        flagNext = traceGroup1 % 128
        // The group may only be skipped when the caller marked its inputs as unchanged.
        val unchanged = if (traceGroup1 % 2 == 0) {
            (changed and 0x3b) == 4
        } else {
            (changed and 0xb) == 2
        }
        // Skipping also needs the composer to be in skipping mode; skipToGroupEnd keeps what the
        // group emitted last time.
        if (unchanged && composer.skipping) {
            val skipStep = flagIndex + 67
            flagNext = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 108, traceName)
            // Arguments follow traceEventStart(key, dirty1, dirty2, info), with changed as the
            // first dirty mask.
            traceEventStart(-2079944501, changed, -1, (traceName[0] as String).intern())
        }
        // The content lambda is wrapped with a fixed key through ComposeLambdas.wrap so the
        // composer can tell it apart across recompositions.
        AppSurface.surface(
            null, null, 0L, 0L, null, DpValues.of(0.0f),
            ComposeLambdas.wrap(composer, 393794319, RegionDetailFieldRowLambda(bytes, available, background)),
            composer, 1769472, 31,
        )
        if (isTraceInProgress()) {
            val endStep = flagNext + 15
            flagIndex = endStep % 128
            traceEventEnd()
            if (endStep % 2 != 0) {
                38 / 0
            }
        }
    }

    /**
     * Runs Content with the same composer and flags, then advances the shared counter.
     */
    override fun invoke(composer: Composer, number: Int) {
        val invokeStep = flagNext + 47
        flagIndex = invokeStep % 128
        Content(composer, number)
        val returnStep = flagNext + 75
        flagIndex = returnStep % 128
        if (returnStep % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private companion object {
        /**
         * The four counters are stepped modulo 128 and never read outside this class.
         */
        private var flagNext = 1
        private var flagIndex = 0
        private var decryptStep = 0
        private var decryptStepNext = 1
        private val secondRoundKey = '\ub9bf'
        private val secondRoundMixKey = '\ue7c6'
        private val firstRoundKey = '\uc51f'
        private val firstRoundMixKey = '\u6b48'
        private val nameTable: ByteArray? = byteArrayOf()
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Deciphers pairs of chars in 16 rounds, each round step done by a reflectively loaded routine.
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // Only the reflective advance call at the end of each pass moves cursor.position, so
            // the loop ends only if that call advances it.
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encrypted.size) {
                val blockStep = decryptStep + 27
                decryptStepNext = blockStep % 128
                if (blockStep % 2 == 0) {
                    pair[1] = encrypted[cursor.position]
                    pair[1] = encrypted[cursor.position ushr 0]
                } else {
                    // Each block consumes two chars, so position + 1 must stay inside encrypted.
                    pair[0] = encrypted[cursor.position]
                    pair[1] = encrypted[cursor.position + 1]
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // Both halves mix the same way: (char + sum) xor ((char shl 4) + round key
                    // masked to 16 bits), plus the char shifted right by 5 and a mix key, all
                    // passed to the round method.
                    val firstMixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + ((firstRoundKey.code.toLong() xor KEY_MASK).toInt() and 0xffff))
                    val firstShifted = pair[0].code ushr 5
                    val firstMixKey = firstRoundMixKey
                    val newSecond = try {
                        roundMethod().invoke(null, second.code, firstMixed, firstShifted, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val first = pair[0]
                    val secondMixed = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + ((secondRoundKey.code.toLong() xor KEY_MASK).toInt() and 0xffff))
                    val secondShifted = pair[1].code ushr 5
                    val secondMixKey = secondRoundMixKey
                    val newFirst = try {
                        roundMethod().invoke(null, first.code, secondMixed, secondShifted, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // The deciphered pair is written back at the positions it was read from.
                decrypted[cursor.position] = pair[0]
                decrypted[cursor.position + 1] = pair[1]
                try {
                    // The lookup is cached so loadClass and getMethod run only on the first pass.
                    var advance = CipherRuntime.methodCache[-1313859182]
                    if (advance == null) {
                        val owner = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        advance = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-1313859182] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result string.
            val text = String(decrypted, 0, length)
            val doneStep = decryptStep + 7
            decryptStepNext = doneStep % 128
            out[0] = text
        }

        private fun roundMethod(): Method {
            // Same lazy, cached lookup as the advance method, shared by both halves of each round.
            var method = CipherRuntime.methodCache[1430812162]
            if (method == null) {
                method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                CipherRuntime.methodCache[1430812162] = method
            }
            return method as Method
        }

        // Builds a method name from the byte table, each byte taken as a Latin-1 char.
        private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // Sizes come in multiples of four plus one: decodeName(0, 0, 0) gives start 4 and size
            // 1, so one byte is written and the loop returns before reading the table.
            val start = 4 - first * 4
            val table = nameTable
            var value = second * 4 + 72
            val size = third * 4 + 1
            val nameBytes = ByteArray(size)
            var written: Int
            var read: Int
            if (table == null) {
                written = 0
                read = start
                read++
                value = start + -size
            } else {
                written = 0
                read = start
            }
            while (true) {
                val next = written + 1
                nameBytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table byte.
                val delta = table!![read]
                written = next
                read++
                value += -delta
            }
        }
    }
}
