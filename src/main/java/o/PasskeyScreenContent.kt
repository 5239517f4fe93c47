/*
 * Renders a panel whose visibility follows a boolean holder, sliding it in and out, as a Compose
 * lambda called with a composer and change flags. While tracing is active, the trace section name
 * is built at runtime by a character-mixing routine. That routine calls helper methods found by
 * reflection and cached by integer key, and a second routine builds some of those method names
 * from a byte table. The panel body is delegated to PanelContentLambda, which receives the
 * PanelScreen.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class PanelAnimatedContent(private val visibleState: ValueHolder<Boolean>, private val setButtonWidth: PanelScreen) : Function2<Composer, Int, Unit> {

    /**
     * Compose calls this as the composable body, and all the work happens in render.
     */
    override fun invoke(composer: Composer, i: Int) {
        render(composer, i)
    }

    fun render(composer: Composer, i: Int) {
        // When the masked flags equal 2 and the composer allows skipping, this group keeps its
        // previous output and nothing is recomposed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The name is written into a one-slot array and interned before the trace starts;
                // this runs only while tracing, so untraced frames skip the decoding.
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 899217967, charArrayOf(), '\u0000', charArrayOf(), out)
                traceEventStart(-1464292921, i, -1, (out[0] as String).intern())
            }
            // The visibility given to the animation is the holder's value at this composition, so
            // a new value selects the slide-in or the slide-out transition.
            VisibilityTransitions.animateVisibility(this.visibleState.value, null, SlideTransitions.slideIn(PanelEnterOffset.INSTANCE), SlideTransitions.slideOut(PanelExitOffset.INSTANCE), null, ComposableLambdaFactory.create(composer, -938818577, PanelContentLambda(this.setButtonWidth)), composer, 200064, 18)
            // This closes the event opened above and sits behind the same check, so starts and
            // ends stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u7600'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string into out[0], running the cipher steps through reflectively looked-up methods.
        private fun decrypt(keyChars: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            val cipher = CipherState()
            // These are working copies, so the caller's arrays stay unchanged while the loop
            // overwrites entries.
            val work = CharArray(state.size)
            val keys = CharArray(keyChars.size)
            System.arraycopy(state, 0, work, 0, work.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            // The seed is mixed into the first work char and the offset into the third key char
            // once, before any character is produced.
            work[0] = (work[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                try {
                    // Each helper Method is resolved only on its first cache miss and stored in
                    // ReflectionCache.methods under a fixed integer key, so later characters skip
                    // the lookup.
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    // first and second are computed by helpers from the cipher state; first
                    // indexes keys and second indexes both work and keys.
                    val first = (firstMethod as Method).invoke(null, cipher) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, cipher) as Int
                    val mixed = work[cipher.index % 4].code * 32718
                    val keyChar = keys[first]
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, mixed, keyChar.code)
                    val mixedNext = work[second].code * 32718
                    val nextKey = keys[first]
                    var combineMethod = ReflectionCache.methods.get(-1139470247)
                    if (combineMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        combineMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, combineMethod)
                    }
                    val combined = (combineMethod as Method).invoke(null, mixedNext, nextKey.code) as Char
                    // keys and work are updated in place, so each output character depends on
                    // every earlier one.
                    keys[second] = combined
                    work[second] = cipher.output
                    // The output char is the data char XOR the refreshed work char XOR one
                    // constant folded from the companion's key values.
                    result[cipher.index] = (data[cipher.index].code.toLong() xor
                        work[second].code.toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    cipher.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the helper throws; rethrowing the cause
                    // surfaces the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name from NAME_BYTES into out[0].
        private fun decodeName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // The arguments set the start index into NAME_BYTES, the first value and the output
            // length; for example, b = 0 gives length 1, so only the first value is written and
            // the table is never read.
            var index = 3 - s * 3
            var value = 121 - s1 * 7
            val length = 1 - b * 2
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // each byte becomes the char of its unsigned value
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry, which is read
                // after index has advanced.
                val step = source[index]
                pos = next
                value += step
            }
        }
    }
}
