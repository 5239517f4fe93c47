/*
 * Supplies a cached composable lambda that draws the account statements loading screen from its
 * title and description string resources. The lambda's invoke casts its three untyped arguments
 * and hands them to render. render returns early when Compose lets it skip, wraps the drawing in a
 * trace section when tracing is on, and calls LoadingScreen.render. Companion state holds four key
 * chars and two pairs of counters that the methods step with modulo 128 arithmetic. initKeys sets
 * the keys before the shared instance exists, and the char decoder looks up its helper methods by
 * reflection and caches them under integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object AccountStatementsLoadingComposables {

    /**
     * Built once when the object loads, using key -989014501, the same key render passes to
     * traceEventStart.
     */
    @JvmField
    var loadingContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.create(-989014501, false, LoadingLambda.instance) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Returns the same field, so every caller shares one lambda.
     */
    fun loadingContent(): Function3<ContentScope, Composer, Int, Unit> = loadingContent

    /**
     * Arity 3 with untyped parameters, so callers can invoke it generically; the real types come
     * back through casts in invoke.
     */
    internal class LoadingLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // The parity of offsetA + 7 picks the branch; with offsetA 0, i is 7 and odd, so the
            // else branch runs and offsetB becomes 7.
            val i = offsetA + 7
            offsetB = i % 128
            val unit: Unit
            when (if (i % 2 == 0) 62 else 50) {
                62 -> {
                    render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                    unit = Unit
                    val length = (null as Array<Any>?)!!.size
                }
                else -> {
                    render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                    unit = Unit
                }
            }
            // Steps offsetB again; the value returned is still the Unit set in the branch above.
            val i1 = offsetA + 41
            offsetB = i1 % 128
            val i2 = i1 % 2
            return unit
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            val i1 = offsetB + 117
            offsetA = i1 % 128
            if (i1 % 2 != 0) {
            }
            // Only when the masked bits equal 16 may the group be skipped; changed 16 gives 16,
            // while changed 17 sets the low bit, gives 17, and forces a full run.
            if ((changed and 0x51) == 16) {
                val i2 = offsetA + 123
                offsetB = i2 % 128
                if (i2 % 2 == 0) {
                    val skipping = composer.skipping
                    val i4 = 48 / 0
                    val i3 = if (skipping) 3 else 59
                    if (i3 == 3) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The section name is built only while a trace is being recorded, so normal runs avoid
            // the decoding work.
            if (isTraceInProgress()) {
                val i2 = offsetA + 67
                offsetB = i2 % 128
                if (i2 % 2 == 0) {
                    val text = charArrayOf()
                    val results = arrayOfNulls<Any>(1)
                    // read writes its output into results[0], which is then interned and used as
                    // the trace section name.
                    read(text, 6910, results)
                    traceEventStart(-989014501, changed, -1, (results[0] as String).intern())
                } else {
                    val text = charArrayOf()
                    val results = arrayOfNulls<Any>(1)
                    read(text, 156, results)
                    traceEventStart(-989014501, changed, -1, (results[0] as String).intern())
                }
                val i3 = offsetB + 37
                offsetA = i3 % 128
                if (i3 % 2 != 0) {
                }
            }
            // Passes the title and description resource ids, null for the third argument, and the
            // composer; the last two integers go through unchanged.
            LoadingScreen.render(
                R.string.account_statements_loading_title,
                R.string.account_statements_loading_description,
                null,
                composer,
                0,
                4
            )
            // Checks tracing again rather than remembering the earlier answer, and ends the
            // section opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Set by initKeys; keyA and keyB feed the first half of each cipher round and keyC and
             * keyD the second.
             */
            private var keyA: Char = '\u0000'
            private var keyB: Char = '\u0000'
            private var keyC: Char = '\u0000'
            private var keyD: Char = '\u0000'
            /**
             * Source of the step bytes read by the second read overload.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            private const val tableSize: Int = 59
            /**
             * Touched only by the decoder, apart from the offsets used by invoke, render and init.
             */
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var offsetA: Int = 0
            private var offsetB: Int = 1

            @JvmField
            val instance: LoadingLambda

            /**
             * Keys are set before the instance is built so that no decoding runs with unset keys.
             */
            init {
                initKeys()
                instance = LoadingLambda()
                val i = offsetB + 75
                offsetA = i % 128
                if (i % 2 != 0) {
                }
            }

            // Decodes an obfuscated string pairwise with 16 cipher rounds whose round function is resolved reflectively.
            private fun read(text: CharArray, length: Int, results: Array<Any?>) {
                val state = CipherState()
                val chunk = CharArray(text.size)
                state.index = 0
                val pair = CharArray(2)
                // Nothing in this loop adds to state.index itself; the loop moves on only because
                // the reflective call at the end receives state.
                while (state.index < text.size) {
                    val i1 = counterA + 39
                    counterB = i1 % 128
                    var delta: Int
                    if (i1 % 2 == 0) {
                        pair[0] = text[state.index]
                        pair[1] = text[state.index shl 1]
                        delta = 58224
                    } else {
                        // In this branch the pair is the two consecutive chars at index and index
                        // + 1.
                        pair[0] = text[state.index]
                        pair[1] = text[state.index + 1]
                        delta = 58224
                    }
                    // delta starts at 58224 and drops by 40503 per round, giving 17721 after the
                    // first round.
                    for (round in 0 until 16) {
                        val c = pair[1]
                        // Mixes pair[0] with delta and with keyA XORed against a fixed constant
                        // and cut to a char; the reflective helper then combines this with pair[1]
                        // and keyB.
                        val i4 = (pair[0].code + delta) xor
                            ((pair[0].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i5 = pair[0].code ushr 5
                        val c1 = keyB
                        val charValue = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = c1.code
                            args[2] = i5
                            args[1] = i4
                            args[0] = c.code
                            // Looked up once under key 1430812162 and reused for every round and
                            // every later call.
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures, so the cause is rethrown when there is
                            // one, which lets the helper's own exception reach the caller.
                            throw e.cause ?: e
                        }
                        pair[1] = charValue
                        val c2 = pair[0]
                        val i6 = (pair[1].code + delta) xor
                            ((pair[1].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i7 = pair[1].code ushr 5
                        val c3 = keyD
                        val charValue1 = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = c3.code
                            args[2] = i7
                            args[1] = i6
                            args[0] = c2.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = charValue1
                        delta -= 40503
                    }
                    // The processed pair goes back to the same two positions it was read from.
                    chunk[state.index] = pair[0]
                    chunk[state.index + 1] = pair[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // The name of this helper comes from the byte decoder with all-zero
                        // arguments, and the method is cached under key -1313859182 once found.
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            read(zero.toShort(), zero.toInt(), zero, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars of chunk form the result.
                val s = String(chunk, 0, length)
                val i1 = counterA + 83
                counterB = i1 % 128
                if (i1 % 2 == 0) {
                }
                results[0] = s
            }

            private fun initKeys() {
                keyC = '\u67d9'
                keyD = '\u415c'
                keyA = '\u82cc'
                keyB = '\u8f7d'
            }

            /**
             * Rebuilds a byte string: the first byte comes from value, and each later byte adds
             * one signed step from encodedBytes.
             */
            private fun read(shift: Short, value: Int, offset: Byte, results: Array<Any?>) {
                // value 0 gives a starting byte of 72, and offset 0 starts reading steps at index
                // 4.
                var current = value * 2 + 72
                var index = 4 - offset * 4
                val source: ByteArray? = encodedBytes
                // shift 0 gives size 1, so the loop stores one byte and returns before touching
                // source; shift -2 would give 9 bytes.
                val size = 1 - shift * 4
                val decoded = ByteArray(size)
                var position: Int
                if (source == null) {
                    position = 0
                    current = index + current
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = current.toByte()
                    if (next == size) {
                        // Each byte becomes one char with a zero high byte.
                        results[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Steps are signed bytes, so the running total can go down as well as up, and
                    // toByte keeps only its low eight bits.
                    val step = source!![index]
                    position = next
                    current += step
                    index++
                }
            }
        }
    }
}
