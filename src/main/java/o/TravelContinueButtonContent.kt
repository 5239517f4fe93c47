/*
 * Draws the continue button of the travel insurance screen as Compose content in a button scope.
 * invoke unpacks its untyped arguments and hands the scope, composer and changed flags to content.
 * content may skip, reads the label from resources and picks the primary variant when available
 * holds true, otherwise the secondary one. It then shows a MobiusButton padded 20 dp whose click
 * runs ContinueClickAction with the module and screen. The companion holds counters shared by
 * every instance, plus two helpers that build the trace name and reflective method names.
 */
package o

import common.ActionRunner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * available is read through current() on every composition, so the variant follows its latest
 * value.
 */
internal class TravelContinueButtonContent(
    private val available: ValueHolder<Boolean>,
    private val module: ActionRunner,
    private val screen: TravelInsuranceScreen,
) : ContentFunction4 {

    /**
     * value is ignored. The casts throw if scope is not a ButtonScope, composer is not a Composer
     * or changed is not a Number.
     */
    override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        val entry = stateIndex + 59
        stateBase = entry % 128
        val unit: Unit
        when (if (entry % 2 == 0) 1 else 0) {
            0 -> {
                content(scope as ButtonScope, composer as Composer, (changed as Number).toInt())
                unit = Unit
            }
            else -> {
                content(scope as ButtonScope, composer as Composer, (changed as Number).toInt())
                unit = Unit
                96 / 0
            }
        }
        val exit = stateIndex + 83
        stateBase = exit % 128
        return unit
    }

    fun content(
        scope: ButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        val entry = stateBase + 1
        stateIndex = entry % 128
        // With mask 0x281, a result of 128 means bit 7 is set while bits 0 and 9 are clear; only a
        // match lets the group be skipped, and only while composer.skipping. For example, changed
        // = 0x80 gives 128, while changed = 0x81 gives 129 and redraws.
        val canSkip = if (entry % 2 != 0) {
            (changed and 0x1b81) == 9425
        } else {
            (changed and 0x281) == 128
        }
        if (canSkip) {
            val step = stateIndex + 61
            stateBase = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Starts a trace event only when tracing is on; the end call below checks the same
        // condition.
        if (isTraceInProgress()) {
            val step = stateIndex + 123
            stateBase = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(-1689280712, changed, -1, (traceName[0] as String).intern())
        }
        val label: String = ResourceStrings.load(
            R.string.travel_insurance_continue_button,
            composer,
            0,
        )

        val variant: ButtonVariant
        // When available is false the secondary variant is used. The button still gets the same
        // click action either way.
        if (!available.current()) {
            variant = ButtonVariant.Secondary.INSTANCE
        } else {
            val step = stateBase + 101
            stateIndex = step % 128
            variant = ButtonVariant.Primary.INSTANCE
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // A single 20 dp padding value is applied to an empty modifier. The click handler is built
        // anew on every composition from the module and screen.
        Mobius_buttonKt.MobiusButton(
            label,
            PaddingModifier.padding(BaseModifier.EMPTY, DpUnit.of(20.0f)),
            variant,
            ContinueClickAction(module, screen),
            composer,
            48,
            0,
        )
        // Ends the trace only when one is in progress, pairing with the start above.
        if (isTraceInProgress()) {
            val step = stateBase + 95
            stateIndex = step % 128
            traceEventEnd()
        }
        val step = stateBase + 33
        stateIndex = step % 128
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()

        private val encodedLength = 209

        // Rolling counters that pick between the branches in this class.
        private var counterA = 0

        private var counterB = 1

        private var stateIndex = 0

        private var stateBase = 1

        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
         * decodeChars, and the results are folded into every output char.
         */
        private var keyLong = -8798378146976749898L

        private var keyInt = 1657103114

        private var keyChar = 25354.toChar()

        // Decodes an obfuscated string; the per-character steps run through reflectively resolved methods.
        private fun decodeChars(
            encodedData: CharArray,
            offset: Int,
            targetArray: CharArray,
            seed: Char,
            keyChars: CharArray,
            resultHolder: Array<Any?>,
        ) {
            // Works on copies of keyChars and encodedData, so the caller's arrays stay unchanged.
            val stateHolder = CipherState()
            val decodedKey = CharArray(keyChars.size)
            val decodedChars = CharArray(encodedData.size)
            System.arraycopy(keyChars, 0, decodedKey, 0, decodedKey.size)
            System.arraycopy(encodedData, 0, decodedChars, 0, decodedChars.size)
            // Before the loop, only key char 0 is mixed with seed and only data char 2 is shifted
            // by offset.
            decodedKey[0] = (decodedKey[0].code xor seed.code).toChar()
            decodedChars[2] = (decodedChars[2].code + offset).toChar()

            val length = targetArray.size
            val result = CharArray(length)

            stateHolder.index = 0
            // Produces one output char per element of targetArray. Each pass gets two indices from
            // stateHolder through cached reflective methods and updates decodedChars and
            // decodedKey at keyIndex. It then XORs the target char with the updated key char and
            // the folded key fields.
            while (stateHolder.index < length) {
                val step = counterA + 85
                counterB = step % 128

                val targetCharValue = try {
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, stateHolder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, stateHolder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char is picked by index % 4, so the first four key chars cycle; index 5,
                // for example, uses key char 1.
                val mixedKey = decodedKey[stateHolder.index % 4].code * 32718
                val currentChar = decodedChars[targetCharValue]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, stateHolder, mixedKey, currentChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedIndexKey = decodedKey[keyIndex].code * 32718
                val previousChar = decodedChars[targetCharValue]
                val nextChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 1, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixedIndexKey, previousChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                decodedChars[keyIndex] = nextChar
                // stateHolder is passed only to the reflective calls in this loop, so current
                // holds what they left in it. It becomes the key char at keyIndex for later
                // passes.
                decodedKey[keyIndex] = stateHolder.current
                // keyInt and keyChar are cut to Int after their XOR, and keyChar further to 16
                // bits, before joining. The combined long is then cut to one 16-bit char.
                result[stateHolder.index] = (
                    (targetArray[stateHolder.index].code xor decodedKey[keyIndex].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()

                stateHolder.index += 1
                val next = counterA + 63
                counterB = next % 128
            }

            resultHolder[0] = String(result)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeLookupName(
            start: Int,
            seed: Short,
            count: Int,
            res: Array<Any?>,
        ) {
            // Builds count * 3 + 1 bytes; for example, count 2 gives 7. The first byte is seed * 7
            // + 114, and each later byte adds the source byte at the next position, starting just
            // after 3 - start * 4.
            var value = seed * 7 + 114
            val length = count * 3 + 1
            val source: ByteArray? = encodedNameBytes
            var position = 3 - start * 4
            val bytes = ByteArray(length)
            // A null source shifts the starting value by position. With a non-null source the
            // value starts unshifted.
            if (source == null) {
                value += position
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    res[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value is never reset, so each byte is the running sum of the start value and all
                // source bytes read so far, truncated by toByte.
                value += source!![position]
            }
        }
    }
}
