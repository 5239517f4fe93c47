/*
 * Composable body for the additional user data screen. invoke updates two shared parity counters
 * and runs content. content either skips the group when Compose reports nothing changed or lays
 * out a scaffold with a theme background and top bar, bottom bar and body lambdas bound to the
 * screen. While tracing is on, content brackets this work with trace events named by decrypt,
 * which passes each pair of input chars through up to 16 mixing rounds. Both the round function
 * and the cursor advance are found by reflection and cached, and decodeName builds the reflected
 * method name from NAME_DATA.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class UserDataScaffoldLambda(
    private val screen: AdditionalUserDataScreen
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches call content, so only the counter writes differ. For example, on the first
        // call flowCounterB is 1, so step is 18 and the else branch runs. content then sets
        // flowCounterA to 32, which makes next 43, so flowCounterB becomes 43.
        val step = flowCounterB + 17
        flowCounterA = step % 128
        if (step % 2 != 0) {
            content(composer, changed)
            // Never reached: flowCounterB always stays odd
            val never = 54 / 0
        } else {
            content(composer, changed)
        }
        val next = flowCounterA + 11
        flowCounterB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        val step = flowCounterB + 31
        flowCounterA = step % 128
        // In the 0xb mask, a value of 2 means the parameter bits report no change. If the composer
        // also allows skipping, the whole group is skipped and no trace events are emitted.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val branch = flowCounterA + 69
                flowCounterB = branch % 128
                // The branches differ only in the length passed to decrypt, and both use the same
                // trace key. For example, on a first call flowCounterA is 32, so branch is 101,
                // which is odd, and the length is 168.
                if (branch % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 18148, out)
                    traceEventStart(-2067329933, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 168, out)
                    traceEventStart(-2067329933, changed, -1, (out[0] as String).intern())
                }
                val after = flowCounterA + 65
                flowCounterB = after % 128
            }
            // The resolved theme color is packed into a Long and passed to the scaffold as its
            // background.
            val background = ThemeColors.resolve(ColorTokens.BACKGROUND, composer, ColorTokens.DEFAULT).packed()
            // The top bar, bottom bar and body lambdas are each wrapped by
            // ComposableLambdas.remember under their own fixed key. Every other slot gets null,
            // zero or false.
            ScaffoldLayout.show(
                null, null,
                ComposableLambdas.remember(composer, -1093383304, ScaffoldTopBarLambda(screen)) as Function2<Composer, Int, Unit>,
                ComposableLambdas.remember(composer, -1035401031, ScaffoldBottomBarLambda(screen)) as Function2<Composer, Int, Unit>,
                null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposableLambdas.remember(composer, 556675761, ScaffoldBodyLambda(screen)) as Function3<Any?, Composer, Int, Unit>,
                composer, 3456, 12582912, 98291
            )
            // Tracing is checked again here, so traceEventEnd runs only if tracing is active at
            // the end as well.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * decodeName reads this table forward from index offset+5, subtracting each byte from a
         * running value.
         */
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 15

        // Control-flow counters, updated on every call
        private var decryptCounterA = 0
        /**
         * These two counters are read and written only inside decrypt. Each write is taken mod
         * 128, so both stay in 0..127.
         */
        private var decryptCounterB = 1
        /**
         * These two counters are shared by invoke and content. Every write is a non-negative sum
         * taken mod 128, so both stay in 0..127, and only their parity selects branches.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * The FIRST keys feed the half-round that rewrites block[1], and the SECOND keys feed the
         * half-round that rewrites block[0].
         */
        private val SECOND_MIX_KEY = '\udbd5'
        private val SECOND_ARG_KEY = '\udd58'
        private val FIRST_MIX_KEY = '\u5524'
        private val FIRST_ARG_KEY = '\ufe94'

        // Decodes an obfuscated string two chars at a time; the round function is looked up reflectively.
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // Nothing in the loop body changes position except the reflective call made after each
            // pair, which receives the cursor twice, so the loop depends on that call to advance.
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                val turn = decryptCounterA + 91
                decryptCounterB = turn % 128
                var sum: Int
                var round: Int
                // On an even turn, the second char is taken from position shl 1 and only 15 rounds
                // run; on an odd turn it comes from position+1 and all 16 rounds run. For example,
                // decryptCounterA starts at 0, so the first turn is 91, which is odd.
                if (turn % 2 == 0) {
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position shl 1]
                    sum = 58224
                    round = 1
                } else {
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position + 1]
                    sum = 58224
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 per round, so it goes 17721 and then
                // -22782 on the next two rounds.
                while (round < 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val firstKey = FIRST_ARG_KEY
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The method is looked up on first use and cached under a fixed key, and
                        // both half-rounds use that same key, so they share one lookup.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in an exception whose
                        // cause is the original, so the cause is rethrown; any other throwable is
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = SECOND_ARG_KEY
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val tick = decryptCounterB + 31
                    decryptCounterA = tick % 128
                }
                // The pair is always written back at position and position+1, whichever index was
                // used to load block[1].
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = 0.toByte()
                        val offset = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, offset, (offset + 1).toByte().toShort(), nameOut)
                        // The looked-up method must be static and take two Object parameters,
                        // since it is invoked with a null receiver.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length sets how many chars of the result become the string, independently of the
            // input size.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a string of 1 - 3*seed chars. Each char is the low byte of a running value that
         * starts at 72 - 2*base, and each later char is found by subtracting the next byte of
         * NAME_DATA from that value.
         */
        private fun decodeName(seed: Byte, offset: Byte, base: Short, out: Array<Any?>) {
            var index = offset + 4
            val length = 1 - seed * 3
            val source: ByteArray? = NAME_DATA
            var value = 72 - base * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + -value
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                // The loop stops right after writing the last index, so exactly length bytes are
                // written and the table is read length-1 times.
                if (pos == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 without sign extension.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = source!![index]
                pos = next
                value += -step
            }
        }
    }
}
