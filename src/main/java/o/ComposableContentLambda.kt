/*
 * Supplies the body that draws one action button for a card screen, in the form of a function
 * taking a ContentScope, a Composer and a change bitmask. invoke hands off to content. content
 * folds the scope's change state into the bitmask, skips the group when nothing changed, and
 * otherwise draws the button inside a trace section whose label comes from decryptedString.
 * Pressing the button runs ShowFullscreenAction. The companion counters are static state shared by
 * every instance and stepped on each call.
 */
package o

import app.CardScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The held CardScreen both draws the button and receives the click action, so one instance is tied
 * to one screen.
 */
internal class ComposableContentLambda(private val screen: CardScreen) :
    (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        // Counters step modulo 128, so they stay in 0..127. For example, flowCounterB = 1 gives i1
        // = 40, and flowCounterA becomes 40.
        val i1 = flowCounterB + 39
        flowCounterA = i1 % 128
        content(scope, composer, i)
        val i3 = flowCounterA + 69
        flowCounterB = i3 % 128
        if (i3 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        var i = changed
        // Bits 1–3 (mask 0xe) hold the scope's change state. Zero means unknown, so it is resolved
        // by asking the composer.
        if ((i and 0xe) == 0) {
            val i1: Int
            if (composer.changed(scope)) {
                val i2 = flowCounterA + 45
                flowCounterB = i2 % 128
                val i3 = flowCounterA + 15
                flowCounterB = i3 % 128
                // 4 marks the scope as changed and 2 marks it as unchanged. For example, changed =
                // 16 with an unchanged scope gives i = 18.
                i1 = 4
            } else {
                i1 = 2
            }
            i = i or i1
        }
        // The mask leaves out bit 2, so a changed scope can never match. i = 18 gives 18 and
        // permits a skip. i = 20, where the scope changed, gives 16 and recomposes.
        if ((i and 0x5b) == 18) {
            if (composer.skipping) {
                val i1 = flowCounterB + 103
                flowCounterA = i1 % 128
                if (i1 % 2 == 0) {
                    // Reuses the output already recorded for this group and returns before tracing
                    // starts, so no matching traceEventEnd is owed.
                    composer.skipToGroupEnd()
                    return
                } else {
                    composer.skipToGroupEnd()
                    (null as Array<Any>?)!!.size
                    return
                }
            }
        }

        // The trace section is opened only while tracing is on, and the same check guards
        // traceEventEnd so the two calls stay paired.
        if (isTraceInProgress()) {
            val i1 = flowCounterB + 89
            flowCounterA = i1 % 128
            // The branches differ only in the shift passed to decryptedString, 1 or 0, chosen by
            // the counter's parity.
            if (i1 % 2 != 0) {
                val os = arrayOfNulls<Any>(1)
                decryptedString(charArrayOf(), 1, charArrayOf(), '\ub353', charArrayOf(), os)
                // The merged bitmask goes in as the dirty flags and -1 as the line. The label
                // string is interned before use.
                traceEventStart(-1394371010, i, -1, (os[0] as String).intern())
            } else {
                val os = arrayOfNulls<Any>(1)
                decryptedString(charArrayOf(), 0, charArrayOf(), '\ub353', charArrayOf(), os)
                traceEventStart(-1394371010, i, -1, (os[0] as String).intern())
            }
        }

        // Builds the modifier inside out: base gets the theme's surface colour, the scope places
        // it, then padding is applied. ShowFullscreenAction is passed as the click action, and 512
        // as this call's change mask.
        screen.ActionButton(
            Paddings.padding(
                scope.placed(
                    ModifierStyles.withColor(
                        SharedModifiers.base,
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                            .colors(ThemeDefaults.palette, composer, ThemeDefaults.variant)
                            .surface(),
                    )
                ),
                Dimens.dp(20.0f),
                0.0f,
                Dimens.dp(20.0f),
                Dimens.dp(40.0f),
                2,
            ),
            ShowFullscreenAction(screen),
            composer,
            512,
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val NAME_SEED = 87

        // Counters for the opaque branch predicates
        private var cipherCounterA = 0
        /**
         * Stepped only inside decryptedString's loop, modulo 128.
         */
        private var cipherCounterB = 1
        /**
         * Stepped by invoke and content. Their parity chooses between branches.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Each key field is XORed with KEY_MASK at its point of use, so only the masked results
         * reach the output characters.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val keyLong = 9091969481185780490L
        private val keyInt = 1657103114
        private val keyChar = '\u62ab'

        // Decodes an obfuscated string into out[0]; the helper methods are looked up reflectively and cached by key
        @JvmStatic
        private fun decryptedString(
            key: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            initial: CharArray,
            out: Array<Any?>,
        ) {
            // state holds the loop index and a carry char. It is passed to every reflected helper,
            // and its carry is read back after the helpers run.
            val state = CipherState()
            val mix = CharArray(initial.size)
            val work = CharArray(key.size)
            // Works on copies, so the caller's initial and key arrays are never changed.
            System.arraycopy(initial, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, work, 0, work.size)
            // Applying seed and shift here makes both arguments change every later character. work
            // needs at least 3 entries.
            mix[0] = (mix[0].code xor seed.code).toChar()
            work[2] = work[2] + shift.toChar().code
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Produces one output char per input char. An empty input skips the loop.
            while (state.index < length) {
                val i2 = cipherCounterB + 101
                cipherCounterA = i2 % 128

                var intValue = 0
                var intValue1 = 0
                try {
                    // Each helper Method is looked up once per cache key, then reused on later
                    // iterations and later calls.
                    var m1 = CipherMethods.cache.get(-818761910)
                    if (m1 == null) {
                        val cls = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val b = methodNameBytes[0]
                        val b1 = methodNameBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesToString(b.toShort(), (b + 1).toByte(), b1, name)
                        m1 = cls.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.cache.put(-818761910, m1)
                    }
                    // intValue and intValue1 come back from the helpers and are used as indexes
                    // into work and mix.
                    intValue = (m1 as Method).invoke(null, state) as Int
                    var m2 = CipherMethods.cache.get(-1356573093)
                    if (m2 == null) {
                        m2 = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.cache.put(-1356573093, m2)
                    }
                    intValue1 = (m2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by a helper. The underlying cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }

                // index % 4 ranges over 0..3, so mix must have at least 4 entries whenever input
                // is non-empty.
                val i4 = mix[state.index % 4].code * 32718
                val c1 = work[intValue]
                try {
                    var m3 = CipherMethods.cache.get(1813657188)
                    if (m3 == null) {
                        m3 = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.cache.put(1813657188, m3)
                    }
                    (m3 as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val i5 = mix[intValue1].code * 32718
                val c2 = work[intValue]
                var charValue = '\u0000'
                try {
                    var m4 = CipherMethods.cache.get(-1139470247)
                    if (m4 == null) {
                        val cls = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = methodNameBytes[0]
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesToString(b.toShort(), b1, b1, name)
                        m4 = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.cache.put(-1139470247, m4)
                    }
                    // The helper's result is cast to Char, so it must return a boxed Character.
                    charValue = (m4 as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into work and mix makes each character depend on the ones before
                // it.
                work[intValue1] = charValue
                mix[intValue1] = state.carry
                // Output char = input char XOR the new mix char XOR the three unmasked key values.
                // toInt().toChar() keeps the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                    xor mix[intValue1].code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val i6 = cipherCounterA + 79
                cipherCounterB = i6 % 128
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        // Decodes a method name from methodNameBytes into out[0]
        @JvmStatic
        private fun decryptBytesToString(arg1: Short, arg2: Byte, arg3: Byte, arg4: Array<Any?>) {
            // The arguments fix the start value, the output length (1 - arg3*3) and the read
            // position (3 - arg1*2). For example, arg3 = -2 gives 7 bytes.
            var i = 121 - arg2 * 7
            val i1 = 1 - arg3 * 3
            val bs: ByteArray? = methodNameBytes
            var i2 = 3 - arg1 * 2
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4 = 0
            // With no source array, the start value is offset by the negated read position.
            if (bs == null) {
                i += -i2
            }
            while (true) {
                // The position advances before each read, so the first byte used is the one after
                // 3 - arg1*2.
                i2++
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // Each byte becomes one char with a zero high byte
                    arg4[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each pass stores the current value, then subtracts the next source byte from it
                // to form the following one.
                val b2 = bs!![i2]
                i4++
                i += -b2
            }
        }
    }
}
