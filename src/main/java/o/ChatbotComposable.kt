/*
 * Renders the chatbot button inside a Compose tree, and decodes the trace label it uses. Compose
 * calls invoke with a Composer and a change mask, and invoke hands both to Render. Render skips
 * when nothing changed. Otherwise it reads the host's chatbot visibility and, if it is true, draws
 * the icon with a click modifier built around a remembered ChatbotIconCallback. The companion's
 * counters and char keys are shared by every instance. decryptString transforms two chars at a
 * time using methods found by reflection and cached in ReflectionCache, and decryptName builds one
 * of those method names.
 */
package o

import domain.ScreenHost

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Acts as a composable lambda that takes a Composer and a change mask; invoke passes both through
 * to Render unchanged.
 */
internal class ChatbotComposable(private val e: ScreenHost) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The modulo keeps tick in 0..127; for example, tickNext 60 gives 133, so tick becomes 5.
        val i = tickNext + 73
        tick = i % 128
        if (i % 2 == 0) {
        }
        Render(p1, p2)
        val i1 = tickNext + 101
        tick = i1 % 128
        if (i1 % 2 == 0) {
        }
    }

    fun Render(composer: Composer, changed: Int) {
        // The masked value 2 is the generated no-change case with the force bit clear; if the
        // composer is also skipping, the previous output is reused and nothing is redrawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // decryptString writes its result into os[0], which is then interned and used as the
            // trace section name.
            decryptString(charArrayOf(), 155, os)
            traceEventStart(1712283631, changed, -1, (os[0] as String).intern())
            val i1 = tickNext + 51
            tick = i1 % 128
            if (i1 % 2 == 0) {
            }
        }
        // The icon exists only while this value is true, and the cast requires the value to be a
        // Boolean.
        if (e.viewModels().chatbotVisibility().currentValue() as Boolean) {
            val modifier = ViewModifier.EMPTY as ViewModifier
            // The fixed-key replaceable group keeps the remembered slot at a stable position
            // across recompositions.
            composer.startReplaceableGroup(1088343344)
            // The callback is rebuilt on first composition (Composer.Empty) or when the host
            // instance has changed; otherwise the stored ChatbotIconCallback is reused, so the
            // click target stays stable.
            val invalid = composer.changed(e)
            val final = e
            var remember = composer.rememberedValue()
            if (invalid || remember === Composer.Empty) {
                remember = ChatbotIconCallback(final)
                composer.updateRememberedValue(remember)
                val i1 = tickNext + 37
                tick = i1 % 128
                if (i1 % 2 == 0) {
                }
            }
            val type = remember as Function0<*>
            composer.endReplaceableGroup()
            // CallDispatcher receives the empty modifier and the click callback, and its result is
            // cast to ViewModifier and used as the image modifier.
            val clickable = CallDispatcher.dispatch(arrayOf<Any?>(modifier, type), -156989080, 156989080, System.currentTimeMillis().toInt()) as ViewModifier
            // Draws the chatbot drawable with a null content description; the two trailing
            // integers are forwarded to image as they are.
            ImageComposable.image(ResourcePainters.load(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0), null, clickable, null, null, 0.0f, null, composer, 56, 120)
        }
        // Closes the trace section opened above whenever tracing is still running.
        if (isTraceInProgress()) {
            val i1 = tickNext + 17
            tick = i1 % 128
            if (i1 % 2 == 0) {
                traceEventEnd()
                try {
                    (null as Any?)!!.hashCode()
                } catch (t: Throwable) {
                    throw t
                }
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion state is held once per class, so every instance shares these counters and keys.
     */
    private companion object {
        private var tick = 1
        private var tickNext = 0
        private var stepA = 0
        private var stepB = 1
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 27
        private var charKeyC = '\udb61'
        private var charKeyA = '\uebdc'
        private var charKeyB = '\u2196'
        private var charKeyD = '\u9175'

        /**
         * Takes the char code, XORs it with the 64-bit constant, and keeps only the low 16 bits,
         * so the result always falls in 0..65535.
         */
        private fun keyOf(c: Char): Int = (c.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code

        // Decodes an obfuscated string; each half-round is computed by a reflectively loaded method.
        private fun decryptString(encoded: CharArray, length: Int, os: Array<Any?>) {
            // This method never advances state.position itself, so the loop depends on the call
            // that receives state at the end of each pass to move it forward.
            val state = DecodeState()
            val result = CharArray(encoded.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < encoded.size) {
                val i1 = stepB + 25
                stepA = i1 % 128
                if (i1 % 2 != 0) {
                }
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]
                // keyValue restarts at 58224 for each pair and drops by 40503 per round: 58224,
                // 17721, then -22782, after which it stays negative.
                var keyValue = 58224
                for (round in 0 until 16) {
                    val i2 = stepA + 49
                    stepB = i2 % 128
                    if (i2 % 2 == 0) {
                    }
                    val second = pair[1]
                    // The first half-round mixes pair[0] with the round key and keyOf(charKeyC);
                    // the reflective method combines that value with pair[0] >>> 5, charKeyD and
                    // the old pair[1] to produce the new pair[1].
                    val tmp1 = (pair[0].code + keyValue) xor ((pair[0].code shl 4) + keyOf(charKeyC))
                    val shift1 = pair[0].code ushr 5
                    val keyD = charKeyD
                    val value1: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shift1
                        args[1] = tmp1
                        args[0] = second.code
                        // The Method is cached under a fixed key, so loadClass and getMethod run
                        // only on the first miss.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        value1 = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown to expose the original exception.
                        throw t.cause ?: t
                    }
                    pair[1] = value1
                    val first = pair[0]
                    // The second half-round mirrors the first with the roles swapped: it uses the
                    // new pair[1] with charKeyA and charKeyB to replace pair[0].
                    val tmp2 = (pair[1].code + keyValue) xor ((pair[1].code shl 4) + keyOf(charKeyA))
                    val shift2 = pair[1].code ushr 5
                    val keyB = charKeyB
                    val value2: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shift2
                        args[1] = tmp2
                        args[0] = first.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        value2 = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = value2
                    keyValue += -40503
                    val i3 = stepA + 109
                    stepB = i3 % 128
                    if (i3 % 2 == 0) {
                    }
                }
                // After 16 rounds, the pair is written back to the same two positions it was read
                // from.
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With b = 0, b1 = -1 and the third argument 0, decryptName returns a name
                        // one byte long.
                        decryptName(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars of result become the output string.
            os[0] = String(result, 0, length)
        }

        // Builds a method name from the running sum of the encoded byte deltas.
        private fun decryptName(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            // i1 starts at 72 - 4*i and supplies each output byte; the output is 4*s1 + 1 bytes
            // long.
            var i1 = 72 - i * 4
            val i2 = s1 * 4 + 1
            val bs = encodedBytes
            // The index is pre-incremented before each read, so the first delta comes from
            // encodedBytes[s + 5].
            var i3 = s + 4
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            val i5: Int
            if (bs == null) {
                i5 = 0
                i1 = i4 + i3
            } else {
                i5 = 0
            }
            var k = i5
            while (true) {
                bs1[k] = i1.toByte()
                // The loop stops right after writing the last byte, so only positions after the
                // first consume a delta.
                if (k == i4) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3 += 1
                val b = bs[i3]
                k += 1
                i1 += b
            }
        }
    }
}
