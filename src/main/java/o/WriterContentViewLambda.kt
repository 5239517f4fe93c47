/*
 * Composable body of a city search screen: a two-argument lambda (composer, change flags) that
 * draws a search top bar whose close and query callbacks act on the held writer. invoke forwards
 * to content, which may skip, optionally opens a trace section whose name decryptString produces
 * at runtime, remembers one callback pair per writer, renders the bar and closes the trace. The
 * companion's counters are shared by every instance and call. decryptString finds its round
 * function and index step by reflection and caches each Method under an integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity 2 given to Lambda matches Function2: the composer plus the change flags.
 */
class WriterContentViewLambda(private val writer: Writer) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 201
        /**
         * Step counters that every update reduces with % 128, so they stay in 0..127; living in
         * the companion, they are read and written by all instances.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * Round keys: C and D feed the step that rebuilds the right half of a pair, A and B the
         * step that rebuilds the left half.
         */
        private var charKeyA: Char = 0xe75f.toChar()
        private var charKeyB: Char = 0x50ee.toChar()
        private var charKeyC: Char = 0x76d2.toChar()
        private var charKeyD: Char = 0xf6e7.toChar()

        // Builds the name of the reflective step method from the encoded bytes.
        private fun decodeBytes(start: Byte, base: Short, count: Int, out: Array<Any?>) {
            // The only caller passes count 0, giving a one-byte result, and the loop below returns
            // after that first write without indexing source.
            val size = 1 - count * 3
            var value = 72 - base * 3
            var index = -1
            val source = encodedBytes
            var sourceIndex = start + 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) value = sourceIndex + value
            while (true) {
                index++
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    // ISO-8859-1 maps each byte straight to one char, so the string has exactly
                    // size chars.
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                value += source[sourceIndex].toInt()
            }
        }

        // Decodes the given characters two at a time through reflectively loaded cipher rounds.
        private fun decryptString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Nothing in this loop body changes state.index except the reflective call at its end,
            // so that call is what moves the loop forward and lets it finish.
            while (state.index < chars.size) {
                // With counterA at its start of 0 the sum is 93, which is odd, so the else branch
                // takes chars[index] and chars[index + 1] as the pair and starts the round count
                // at 0.
                val counter = counterA + 93
                counterB = counter % 128
                var sum: Int
                var round: Int
                if (counter % 2 == 0) {
                    pair[1] = chars[state.index]
                    pair[1] = chars[state.index * 0]
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    // sum begins at 58224 and drops by 40503 after each of the 16 rounds, e.g.
                    // 17721 after the first.
                    sum = 58224
                    round = 0
                }
                while (round < 16) {
                    val right = pair[1]
                    // The Long xor is narrowed to Int and then to Char, so only its low 16 bits
                    // enter the sum.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val key = charKeyD
                    // The round function takes (right half, mixed, shifted, key) as ints and
                    // returns the new right half as a Char.
                    val newRight: Char = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The Method is looked up once and kept in the cache; both round steps use
                        // the same key, so they call the same method.
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                *arrayOf(
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws in InvocationTargetException;
                        // any throwable with a cause is replaced by that cause, so callers see the
                        // target's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = newRight
                    // The left half is rebuilt only after the right one, because its mixed value
                    // is computed from the new right half.
                    val left = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val key1 = charKeyB
                    val newLeft: Char = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = left.code
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                *arrayOf(
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                    val roundCounter = counterB + 77
                    // After the first pair's rounds counterB is 93, so counterA becomes (93 + 77)
                    // % 128 = 42.
                    counterA = roundCounter % 128
                }
                // Two chars are written per pass, as two are read, so chars is expected to have an
                // even length.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args: Array<Any?> = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        // The step method takes the state twice as (Object, Object); its name is
                        // built by decodeBytes and the Method is cached under its own key.
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val start: Byte = -1
                        val next: Byte = (start + 1).toByte()
                        val names: Array<Any?> = arrayOfNulls<Any>(1)
                        decodeBytes(start, next.toShort(), next.toInt(), names)
                        method = type.getMethod(
                            names[0] as String,
                            *arrayOf(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars of the result form the string.
            val str = String(decoded, 0, length)
            val counter = counterB + 13
            counterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = str
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The shared counters advance around the call to content, which does the work.
        val counter = stepA + 111
        stepB = counter % 128
        content(composer, changed)
        val counter1 = stepB + 67
        stepA = counter1 % 128
        if (counter1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Compose's skip check: when the change flags show nothing new and the composer is
        // skipping, the previous output stays and the group ends here.
        if ((changed and 0xb) == 2) {
            val counter = stepB + 17
            stepA = counter % 128
            if (counter % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is produced only while a trace is running, so the decoding costs nothing
        // otherwise; the matching traceEventEnd closes it at the end.
        if (isTraceInProgress()) {
            val counter = stepA + 35
            stepB = counter % 128
            val chars = charArrayOf()
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decryptString(chars, 131, out)
            traceEventStart(-1259612879, changed, -1, (out[0] as String).intern())
        }
        // The hint is read again on every composition that does not skip.
        val hint = StringResources.getString(R.string.bt_pay_kids_select_city_search_hint)

        // Remember pattern: a new CloseAction is made only on the first composition, when the slot
        // still holds Composer.Empty, or when writer has changed; otherwise the stored lambda is
        // reused, so the top bar gets the same callback instance each time.
        composer.startReplaceableGroup(1297106753)
        val closeChanged = composer.changed(writer)
        val closeTarget = writer
        var closeValue = composer.rememberedValue()
        var createClose = closeChanged
        if (!closeChanged) {
            val counter = stepB + 81
            stepA = counter % 128
            if (counter % 2 != 0) {
                Composer.Empty
                throw NullPointerException()
            }
            createClose = closeValue === Composer.Empty
        }
        if (createClose) {
            val function: Function0<Unit> = CloseAction(closeTarget)
            composer.updateRememberedValue(function)
            closeValue = function
        }
        val onClose = closeValue as Function0<Unit>
        composer.endReplaceableGroup()

        // A distinct group key keeps this remembered slot apart from the close callback's slot.
        composer.startReplaceableGroup(1297106932)
        val queryChanged = composer.changed(writer)
        val queryTarget = writer
        var queryValue = composer.rememberedValue()
        var createQuery = queryChanged
        if (!queryChanged) {
            val counter = stepB + 105
            stepA = counter % 128
            createQuery = queryValue === Composer.Empty
        }
        if (createQuery) {
            val function: Function1<String, Unit> = QueryChangedAction(queryTarget)
            composer.updateRememberedValue(function)
            queryValue = function
        }
        val onQueryChanged = queryValue as Function1<String, Unit>
        composer.endReplaceableGroup()

        // Draws the bar with the title and close icon resources, the hint and the two remembered
        // callbacks.
        SearchTopBar.render(
            R.string.bt_pay_kids_select_city_top_bar_title,
            0.0f,
            onClose,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            hint,
            onQueryChanged,
            composer,
            0,
            234
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
