/*
 * Holds one composable lambda that draws a pensions-history label between two spacers and wraps
 * the drawing in Compose trace events. ContentLambda.invoke forwards to render, which may skip
 * when Compose reports no changes, and otherwise emits Spacing, TextLabel and Spacing in that
 * order. The trace name comes from decodeString, which calls methods looked up by reflection and
 * cached in ReflectionCache.methodCache; decodeName builds some of those method names. The counter
 * fields are shared mutable state that invoke, render and decodeString update on each pass.
 */
package app

import o.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object PensionsHistoryOperationSingletons {
    /**
     * Created once, when the object is first initialized, by passing key 2065187885, false and
     * ContentLambda to ComposableLambdaFactory.create; the cast assumes the result has this
     * function type. The same key is passed to traceEventStart in render.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: (ComposeContentScope, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(2065187885, false, ContentLambda) as (ComposeContentScope, Composer, Int) -> Unit

    /**
     * Returns the content instance on every read, so both properties expose one shared lambda.
     */
    val pensionsHistoryOperation: (ComposeContentScope, Composer, Int) -> Unit
        get() = content

    private object ContentLambda : (ComposeContentScope, Composer, Int) -> Unit {
        /**
         * keyLong, keyInt and keyChar are set by initKeys during init and are folded into every
         * character that decodeString produces.
         */
        private var keyLong: Long = 0
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        /**
         * Bytes that decodeName adds, one by one, into its running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val KEY_SEED = 121

        /**
         * These four counters are kept modulo 128 and feed only each other, plus the parity test
         * in render.
         */
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var readCounter = 0
        private var viewModelsCounter = 1

        /**
         * initKeys runs here, so the keys are set before invoke can reach decodeString.
         */
        init {
            initKeys()
            val i = viewModelsCounter + 81
            readCounter = i % 128
        }

        override fun invoke(scope: ComposeContentScope, composer: Composer, changed: Int) {
            val i = viewModelsCounter + 39
            readCounter = i % 128
            render(scope, composer, changed)
            val i1 = viewModelsCounter + 1
            readCounter = i1 % 128
        }

        /**
         * Skipping is considered only when changed masked with 0x51 equals 16. For example,
         * changed = 16 gives 16 and can skip, while changed = 17 gives 17 and always draws.
         */
        fun render(scope: ComposeContentScope, composer: Composer, changed: Int) {
            val i2 = viewModelsCounter + 1
            readCounter = i2 % 128
            if ((changed and 0x51) == 16) {
                val i3 = readCounter + 37
                viewModelsCounter = i3 % 128
                if (i3 % 2 == 0) {
                    val skipping = composer.skipping
                    // The counters keep i3 odd, so this branch is never taken
                    @Suppress("ALWAYS_NULL", "UNUSED_VARIABLE")
                    val length = (null as Array<Any?>?)!!.size
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace name is built only while a trace is running, so ordinary composition does
            // none of the reflective work.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1106358813, charArrayOf(), '\u0000', charArrayOf(), out)
                traceEventStart(2065187885, changed, -1, (out[0] as String).intern())
            }
            // Spacer, label, spacer: the label text comes from Texts.resolve for
            // R.string.pensions_history_operation.
            Spacing.draw(composer, 0)
            TextLabel.show(Texts.resolve(R.string.pensions_history_operation, composer, 0), null, false, composer, 0, 6)
            Spacing.draw(composer, 0)
            // Closes the event opened above; both checks read the same trace state, so start and
            // end pair up.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Decodes the obfuscated characters of input into out[0]
        private fun decodeString(key: CharArray, offset: Int, input: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's key and mask arrays stay unchanged. Index 0 of mask
            // and index 2 of key are written before the loop, so mask needs at least one element
            // and key at least three.
            val state = DecodeState()
            val maskCopy = mask.copyOf()
            val keyCopy = key.copyOf()
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val result = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val i1 = decodeCounter + 49
                decodeCheck = i1 % 128
                // keyIndex comes from a static method that takes state. The method is found once,
                // stored under its cache key, and reused for later characters.
                val keyIndex = try {
                    var method: Any? = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val b = (KEY_SEED and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in its cause, so the cause is rethrown
                    // to give callers the original failure.
                    throw e.cause ?: e
                }
                val valueIndex = try {
                    var method: Any? = ReflectionCache.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    // Mask slots are chosen by index modulo 4. For example, index 5 reads
                    // maskCopy[1], so masks longer than four slots are read here only in their
                    // first four places.
                    val product = maskCopy[state.index % 4].code * 32718
                    val keyChar1 = keyCopy[keyIndex]
                    try {
                        var method: Any? = ReflectionCache.methodCache[1813657188]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[1813657188] = method
                        }
                        (method as Method).invoke(null, state, product, keyChar1.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val product2 = maskCopy[valueIndex].code * 32718
                    val keyChar2 = keyCopy[keyIndex]
                    val mixed = try {
                        var method: Any? = ReflectionCache.methodCache[-1139470247]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[-1139470247] = method
                        }
                        (method as Method).invoke(null, product2, keyChar2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing the mixed value back into keyCopy and maskCopy makes each character
                    // depend on the ones decoded before it.
                    keyCopy[valueIndex] = mixed
                    maskCopy[valueIndex] = state.output

                    // Each output character is the input character XORed with the updated mask
                    // slot and with values derived from the three keys, and the result is
                    // truncated to a Char.
                    result[state.index] = ((input[state.index].code xor maskCopy[valueIndex].code).toLong() xor
                            (keyLong xor 0x7e2d2a1262c5630aL) xor
                            (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Exception) {
                    throw e
                }
                val i3 = decodeCheck + 59
                decodeCounter = i3 % 128
            }
            // The result has exactly as many characters as input, so empty input yields an empty
            // string.
            out[0] = String(result)
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u8c0c'
        }

        // Builds a reflection method name from encodedBytes into out[0]
        private fun decodeName(seed: Int, length: Short, offset: Int, out: Array<Any?>) {
            // The output length is 1 - length * 4. For example, length 0 gives size 1, and the
            // loop stores value once and returns before it reads encodedBytes.
            val size = 1 - length * 4
            var value = KEY_SEED - seed * 7
            // The read position starts at 4 - offset * 4. For example, offset 0 starts reading at
            // index 4.
            var position = 4 - offset * 4
            val byteArr: ByteArray = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (byteArr == null) {
                index = 0
                value += position
                position++
            } else {
                index = 0
            }
            var i3 = index
            while (true) {
                // Each pass stores the current value as a byte and then adds the next encoded
                // byte. The name is decoded as ISO-8859-1, so each byte maps to exactly one
                // character.
                bytes[i3] = value.toByte()
                if (i3 == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = byteArr[position]
                i3++
                value += b
                position++
            }
        }
    }
}
