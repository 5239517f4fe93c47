/*
 * Shows a refund-money text button from a Compose content lambda unless a status value equals a
 * decoded string. The four-argument invoke unboxes generic arguments and forwards to the typed
 * invoke. That invoke applies the skip check and optional tracing, gets a StatusHolder for curves
 * through CallDispatcher.dispatch, and compares its current value with a string from decode. The
 * companion's decode runs a 16-round transform over two-char blocks; its mixing and index helpers
 * are resolved by reflection and cached in ReflectionCache.methods.
 */
package o

import shared.TextSource

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class RefundButtonContent(private val curves: ActionScreen) : Lambda<Any?>(4), ScopedContentFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val ott = p1 as ContentScope
        p2 as Boolean
        // Casts fail with ClassCastException if the caller passes a different scope, composer or
        // flag type.
        invoke(ott, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(
        ott: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change flags equal 0x80 and the composer is skipping, the previous
        // output is reused and no button is emitted again.
        if ((changed and 0x281) == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 89, traceName)
            traceEventStart(1724376590, changed, -1, (traceName[0] as String).intern())
        }

        // The holder is fetched again on every composition that is not skipped; the double cast
        // requires the result to be both StateHolder and StatusHolder.
        val requestParams = (CallDispatcher.dispatch(
            arrayOf<Any?>(curves),
            -1157186570,
            1157186579,
            System.identityHashCode(curves)
        ) as StateHolder) as StatusHolder

        val defaultUseCase = requestParams.currentValue()
        val expected = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 4, expected)
        val actionResource = (expected[0] as String).intern()

        // != compares with equals, so any value differing from the decoded string shows the
        // button, and a match emits nothing.
        if (defaultUseCase != actionResource) {
            TextActionButton.show(
                TextSource.fromResource(
                    ro.fenbeto.pay.R.string.refund_money
                ),
                ModifierSpacing.withSpacing(
                    UiModifier.DEFAULT as UiModifier,
                    DpUnits.toDp(20f)
                ),
                null,
                {},
                composer,
                3120,
                4
            )
        }

        // Ends the trace section begun above, under the same condition, keeping the pair balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val SECOND_MIX_KEY = '\u46a1'
        private const val SECOND_CALL_KEY = '\u840f'
        private const val FIRST_MIX_KEY = '\u3fc5'
        private const val FIRST_CALL_KEY = '\ub359'
        private val MIX_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decodes an obfuscated string in 16-round blocks of two chars; the result is stored in out[0].
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            // data is read two chars at a time, so an odd size makes data[state.index + 1] throw;
            // each pair is transformed in place in block.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so round 2 uses 17721 and
                // round 3 uses -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The key char comes from FIRST_MIX_KEY xor MIX_MASK, cut to 16 bits by
                    // toInt().toChar() before it is added.
                    val leftMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val leftShift = block[0].code ushr 5
                    val mixedRight = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            val found = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, found)
                            method = found
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the new value feeds the left-half mix
                    // in the same round, so the two updates cannot be reordered.
                    block[1] = mixedRight

                    val left = block[0]
                    val rightMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    val mixedLeft = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            val found = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, found)
                            method = found
                        }
                        (method as Method).invoke(null, left.code, rightMix, rightShift, SECOND_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = mixedLeft
                    sum -= 40503
                    round++
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // Advances state.index to the next block
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        val found = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, found)
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the output; it may be shorter than data.size, but a larger value makes
            // the String constructor throw.
            out[0] = String(result, 0, length)
        }

        // Decodes a method name from NAME_BYTES; the result is stored in out[0].
        private fun decodeName(lengthSeed: Short, startSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // With the (0, 0, 0) seeds used by decode, length is 1, so one byte is stored and the
            // method returns before reading NAME_BYTES.
            val length = 1 - lengthSeed * 3
            var value = 72 - startSeed * 2
            val source = NAME_BYTES
            var index = -1
            var position = offsetSeed * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += -last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Unlike the other decodeName, each following byte subtracts the source byte from
                // the running value.
                value += -source[position]
                position++
            }
        }
    }
}
