package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ViewModelContentLambda(private val host: ScreenHost) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val names = arrayOfNulls<Any>(1)
            decodeString(encoded, 123, names)
            traceEventStart(-496562401, changed, -1, (names[0] as String).intern())
        }

        composer.startReplaceableGroup(77134703)
        val hostChanged = composer.changed(host)
        val target = host
        var remembered = composer.rememberedValue()
        if (hostChanged || remembered === Composer.Empty) {
            val action: Function0<Unit> = ViewModelContentAction(target)
            composer.updateRememberedValue(action)
            remembered = action
        }
        @Suppress("UNCHECKED_CAST")
        val onClose = remembered as Function0<Unit>
        composer.endReplaceableGroup()

        SheetHeaderKt.SheetHeader(
            R.string.vignette_car_details_vehicle_type_label, null, 0.0f, onClose, null,
            R.drawable.ic_close, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4054
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val encodedKey = 209
        private const val keyCharA: Char = '\u7ca2'
        private const val keyCharB: Char = '\u1d40'
        private const val keyCharC: Char = '\u35ec'
        private const val keyCharD: Char = '\uf2ae'

        // Builds a name from the byte table; each byte is read as a char with a zero high byte.
        private fun decodeName(offset: Int, start: Byte, base: Short, out: Array<Any?>) {
            var index = start * 3 + 4
            val source = encodedBytes
            var value = 72 - base * 2
            val size = 1 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }

        // Decrypts the chars in pairs over 16 rounds; the round function and the cursor step are resolved by reflection.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val high = pair[1]
                        val mixedLow = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedLow = pair[0].code ushr 5
                        var roundMethod = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        pair[1] = (roundMethod as Method).invoke(null, high.code, mixedLow, shiftedLow, keyCharD.code) as Char

                        val low = pair[0]
                        val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedHigh = pair[1].code ushr 5
                        var secondMethod = ReflectionCache.methods.get(1430812162)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, secondMethod)
                        }
                        pair[0] = (secondMethod as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyCharB.code) as Char
                        sum -= 40503
                    }
                    decoded[cursor.position] = pair[0]
                    decoded[cursor.position + 1] = pair[1]

                    var advanceMethod = ReflectionCache.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toShort(), names)
                        advanceMethod = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }
    }
}
