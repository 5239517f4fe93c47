/*
 * Reads the screen's current toggle value from a dispatched provider, compares it with strings
 * built by a reflective character decoder, and sends an ENABLED event to the screen. The companion
 * holds counters that every instance shares, plus a seed that is mixed into each decoded value.
 * Decoding fetches helper methods from a shared cache by integer key and loads and stores them on
 * the first miss.
 */
package app

import java.lang.reflect.Method

internal class EnableToggleAction(private val screen: ToggleScreen) : () -> Unit {

    companion object {
        private var lastStep: Int = 0
        private var stepSeed: Int = 1
        private var stepIndex: Int = 0
        private var baseIndex: Int = 1
        private val seed: Long = -5950769539298350642

        // Decodes the given chars into a string through reflectively loaded helpers and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Holds the key and the running index, and is handed to both helpers, which read it
            // and move its index forward.
            val dg = DecoderState()
            dg.key = key
            val encoded = chars
            val decodedLongs = LongArray(encoded.size)
            dg.index = 0
            var stepSeedLocal = stepSeed + 9
            // With stepSeed at 1, stepSeedLocal is 10 and lastStep becomes 10; this changes only
            // companion counters and never the decoded output.
            lastStep = stepSeedLocal % 128
            if (stepSeedLocal % 2 != 0) {
            }
            while (dg.index < encoded.size) {
                var passthrough: Throwable? = null
                try {
                    val keyIndex = dg.index
                    val charCode = encoded[dg.index].code
                    // Cached method that decodes one character to a long
                    var method: Any? = MethodCache.cache.get(1402162071)
                    // On a cache miss the helper class is loaded and its method is stored under
                    // the same key, so later calls skip the reflective lookup.
                    if (method == null) {
                        val owner = MethodCache.loadClass('\ue275', 3643, 40) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(1402162071, method)
                    }
                    val decodedValue = (method as Method).invoke(null, charCode, dg, dg) as Long
                    // The stored value is xored with a mask built from seed and a fixed constant,
                    // and it goes at the position read before the helper call.
                    decodedLongs[keyIndex] = decodedValue xor (seed xor 0xee1ef0123c7519ceUL.toLong())

                    // Cached method that advances the decoder index
                    var helper2: Any? = MethodCache.cache.get(-1754542114)
                    if (helper2 == null) {
                        val owner = MethodCache.loadClass('\u951e', 3067, 54) as Class<*>
                        helper2 = owner.getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1754542114, helper2)
                    }
                    (helper2 as Method).invoke(null, dg, dg)
                    stepSeedLocal = stepSeed + 107
                    lastStep = stepSeedLocal % 128
                } catch (e: Throwable) {
                    passthrough = e
                }
                if (passthrough != null) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw (passthrough.cause ?: passthrough)
                }
            }

            // Convert decoded longs back to characters and join result
            val resultCharArray = CharArray(decodedLongs.size)
            // The first loop ends only when the advancing helper moves dg.index past the end, so
            // the index is reset before the second pass.
            dg.index = 0
            while (dg.index < encoded.size) {
                val idx = dg.index
                // toInt followed by toChar keeps the low 16 bits of each long as the character
                // code.
                resultCharArray[idx] = decodedLongs[dg.index].toInt().toChar()
                try {
                    // Cached method that advances the decoder index
                    var advance: Any? = MethodCache.cache.get(-1754542114)
                    if (advance == null) {
                        val owner = MethodCache.loadClass('\u951e', 3067, 54) as Class<*>
                        advance = owner.getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            val resultString = String(resultCharArray)
            out[0] = resultString
        }
    }

    override fun invoke() {
        // With baseIndex 1 this sets stepIndex to 120; if enable leaves baseIndex at 125,
        // stepIndex becomes (125 + 67) % 128 = 64.
        var iteration = baseIndex + 119
        stepIndex = iteration % 128
        enable()
        iteration = baseIndex + 67
        stepIndex = iteration % 128
    }

    fun enable() {
        // Gets this screen's state provider by passing the screen, two fixed keys and its identity
        // hash; each cast throws ClassCastException if the result lacks that type.
        val provider = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(screen)
        ) as StateHolder as StateProvider
        val current = provider.state().value()
        val empty = CharArray(0)
        val out = arrayOfNulls<Any?>(1)
        decode(empty, 479, out)
        val firstExpected = (out[0] as String).intern()

        // The nested branch returns early only when the value differs from both decoded strings.
        // Both exits send the same ENABLED event, and only the fall-through path then updates
        // baseIndex.
        if (current != firstExpected) {
            val idx = stepIndex + 5
            baseIndex = idx % 128
            val secondProvider = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(screen),
                -1157186570,
                1157186579,
                System.identityHashCode(screen)
            ) as StateHolder as StateProvider
            val second = secondProvider.state().value()
            val empty2 = CharArray(0)
            val out2 = arrayOfNulls<Any?>(1)
            decode(empty2, 53173, out2)
            val secondExpected = (out2[0] as String).intern()
            if (second != secondExpected) {
                screen.onEvent.invoke(ScreenEvent.Toggle.SetState(ToggleState.ENABLED))
                return
            }
        }
        screen.onEvent.invoke(ScreenEvent.Toggle.SetState(ToggleState.ENABLED))
        // For example, stepIndex 20 gives idx2 = 131 and baseIndex = 3.
        val idx2 = stepIndex + 111
        baseIndex = idx2 % 128
        if (idx2 % 2 == 0) {
            // Throws a NullPointerException on this path
            null!!.hashCode()
        }
    }
}
