package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ComposeHostContentLambda(private val content: ComposeHost) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val entry = tempCounter + 97
        tempIndex = entry % 128
        render(p1, p2)
        val exit = tempIndex + 1
        tempCounter = exit % 128
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                val step = tempCounter + 81
                tempIndex = step % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 114, name)
            traceEventStart(-2137046120, changed, -1, (name[0] as String).intern())
            val step = tempCounter + 81
            tempIndex = step % 128
        }
        ScreenContentKt.ScreenContent(
            content.screenState(),
            null,
            ScreenDefaults.instance.style(),
            composer,
            384,
            2,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val dataKey: Int = 227
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        private var tempCounter: Int = 0
        private var tempIndex: Int = 1
        private var keyC: Char = '\uc6cf'
        private var keyD: Char = '\ubd1a'
        private var keyA: Char = '\u1a75'
        private var keyB: Char = '\u634c'

        // Two-char block cipher; each half-round is computed by a method resolved through reflection.
        private fun decryptString(block: CharArray, length: Int, out: Array<Any?>) {
            val key = CipherCursor()
            val result = CharArray(block.size)
            key.position = 0
            val pair = CharArray(2)

            while (key.position < block.size) {
                val first = stateCounter + 13
                stateIndex = first % 128
                if (first % 2 == 0) {
                    pair[0] = block[key.position]
                    pair[0] = block[key.position + 0]
                } else {
                    pair[0] = block[key.position]
                    pair[1] = block[key.position + 1]
                }

                var k = 58224
                var round = 0
                while (round < 16) {
                    val next = stateCounter + 55
                    stateIndex = next % 128

                    val hi = pair[1]
                    val mixedLow = (pair[0].code + k) xor
                        ((pair[0].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    pair[1] = try {
                        val args = arrayOf<Any?>(hi.code, mixedLow, shiftedLow, keyB.code)
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val lo = pair[0]
                    val mixedHigh = (pair[1].code + k) xor
                        ((pair[1].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = try {
                        val args = arrayOf<Any?>(lo.code, mixedHigh, shiftedHigh, keyD.code)
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    k -= 40503
                    round++
                }

                result[key.position] = pair[0]
                result[key.position + 1] = pair[1]

                // Advances the cursor to the next block.
                try {
                    val args = arrayOf<Any?>(key, key)
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(result, 0, length)
        }

        private fun decodeBytes(offset1: Short, offset2: Byte, length: Byte, out: Array<Any?>) {
            var index = 4 - offset1 * 3
            val data: ByteArray? = encodedData
            var value = offset2 * 4 + 72
            val size = length * 2 + 1
            val result = ByteArray(size)
            val end = size - 1
            var i = 0
            if (data == null) {
                value = index + end
                index++
            }
            while (true) {
                result[i] = value.toByte()
                if (i == end) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = data!![index]
                i++
                value += b
                index++
            }
        }
    }
}
