/*
 * Renders a consent text row as a three-argument Compose lambda. invoke casts its arguments to a
 * ContentScope, a Composer and an Int change mask and passes them to content. content either skips
 * the group or reads the consent text from the view model, using an empty string when it is null.
 * It then hands the text and a decoded label to ConsentScreen.textRow, inside an optional trace
 * section. decodeString and decodeBytes return their strings through the first slot of a
 * caller-supplied array, and counters in the companion, shared by all instances and kept modulo
 * 128, pick branches by their parity.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures the screen and view model that content reads on every composition; the Lambda arity of
 * 3 matches the Function3 invoke below.
 */
internal class ConsentTextLambda(
    private val screen: ConsentScreen,
    private val viewModel: UserConsentViewModel,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both branches render the same way, and the branch depends on the parity of callIndex + 21:
     * with callIndex 0 the step is 21, which is odd, so the else branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = callIndex + 21
        callStep = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            // Throws ArithmeticException on this branch
            val trap = 78 / 0
        } else {
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        // callIndex is derived from callStep, so each call changes the state the next call sees,
        // and the value stays within 0..127.
        val next = callStep + 69
        callIndex = next % 128
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callIndex + 31
        callStep = step % 128
        // The mask is chosen by parity: with callIndex 0 the step is 31, which is odd, so 0x51 is
        // used, and changed 16 gives 16 and 0x51 = 16, which marks the group skippable.
        val skippable = if (step % 2 == 0) {
            (changed and 0x24) == 6
        } else {
            (changed and 0x51) == 16
        }
        // Skipping requires both the mask test and the composer's own skipping flag, and the early
        // return leaves the view model unread.
        if (skippable && composer.skipping) {
            val skipStep = callIndex + 53
            callStep = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        // The matching traceEventEnd below uses the same check, so a start and end pair is only
        // emitted while tracing is on.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\uffe2', charArrayOf(), traceName)
            traceEventStart(1391366846, changed, -1, (traceName[0] as String).intern())
            val traceStep = callIndex + 95
            callStep = traceStep % 128
        }
        val screen = this.screen
        // The null fallback guarantees that textRow always receives a non-null String.
        var text = viewModel.consentText()
        if (text == null) {
            text = ""
        }
        val label = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ucae1', charArrayOf(), label)
        ConsentScreen.textRow(screen, text, (label[0] as String).intern(), 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 60)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seedBase = 97
        /**
         * decodeIndex and decodeStep are advanced by decodeString on each loop pass and once at
         * the end, always modulo 128.
         */
        private var decodeIndex = 0
        private var decodeStep = 1
        private var callIndex = 0
        private var callStep = 1
        /**
         * Each of these three keys is XORed with the same 64-bit constant inside decodeString
         * before it is mixed into the output.
         */
        private var longKey: Long = 9091969481185780490L
        private var intKey = 1657103114
        private var charKey: Char = '\u49e2'

        /**
         * Works on copies of keySource and s, so the caller's arrays are not modified. It XORs u
         * into the first key char and adds seed to the third salt char, then emits one char per
         * input char. The key and salt copies change as it goes, so later chars depend on earlier
         * ones.
         */
        private fun decodeString(
            s: CharArray,
            seed: Int,
            input: CharArray,
            u: Char,
            keySource: CharArray,
            o: Array<Any?>,
        ) {
            val state = CipherState()

            val pKey = CharArray(keySource.size)
            val fixSalt = CharArray(s.size)
            System.arraycopy(keySource, 0, pKey, 0, pKey.size)
            System.arraycopy(s, 0, fixSalt, 0, fixSalt.size)

            pKey[0] = (pKey[0].code xor u.code).toChar()
            fixSalt[2] = (fixSalt[2].code + seed).toChar()

            val total = input.size
            val buffer = CharArray(total)

            state.index = 0
            while (state.index < total) {
                val step = decodeStep + 125
                decodeIndex = step % 128

                // Reflective helpers are cached by key; failures are rethrown unwrapped
                val saltIndex = try {
                    // Each helper Method is cached under an Int key, so the class load and
                    // getMethod run only on the first miss.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Key chars are read cyclically by index % 4; for example, index 5 reads pKey[1].
                val rawKey = pKey[state.index % 4].code * 32718
                val rawSalt = fixSalt[saltIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, rawKey, rawSalt.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val rawKey2 = pKey[keyIndex].code * 32718
                val rawSalt2 = fixSalt[saltIndex]
                val newSalt = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, (zero + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, rawKey2, rawSalt2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                fixSalt[keyIndex] = newSalt
                // pKey[keyIndex] must be replaced before the XOR below, which reads it for the
                // current char.
                pKey[keyIndex] = state.value

                // The Int and Char keys are narrowed with toInt, and charKey also with toChar,
                // before widening back to Long, so only their low bits affect the result.
                buffer[state.index] = ((input[state.index].code xor pKey[keyIndex].code).toLong() xor
                    (longKey xor 0x7e2d2a1262c5630aL) xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()

                state.index++
            }
            val result = String(buffer)
            val step = decodeIndex + 27
            decodeStep = step % 128
            if (step % 2 == 0) {
                // Throws ArithmeticException on this branch
                val trap = 55 / 0
            }
            o[0] = result
        }

        /**
         * Builds a byte array of size 1 - first * 4 from a running value. The value starts at
         * second * 7 + 114, and each later byte adds encodedBytes[pos], with pos starting at seed
         * * 2 + 4.
         */
        private fun decodeBytes(seed: Int, first: Byte, second: Byte, o: Array<Any?>) {
            var pos = seed * 2 + 4
            val source = encodedBytes
            var value = second * 7 + 114
            val size = 1 - first * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                pos++
                value += last
            }
            while (true) {
                bytes[i] = value.toByte()
                // A byte is written before the index check, so with first 0 the size is 1 and the
                // method returns without reading encodedBytes.
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    o[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                value += source[pos]
                pos++
            }
        }
    }
}
