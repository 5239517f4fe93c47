package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {

        private var xorKeyLong: Long = 0L
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'

        private val encodedBytes: ByteArray = byteArrayOf()

        init {
            readKeys()
        }

        @JvmField
        val INSTANCE = ScreenContentLambda()

        @kotlin.jvm.JvmStatic
        private fun readKeys() {
            xorKeyLong = 9091969481185780490L
            xorKeyInt = 1657103114
            xorKeyChar = '\ub81e'
        }

        // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached by key.
        @kotlin.jvm.JvmStatic
        private fun decodeString(
            _mapName: CharArray,
            _mapKey: Int,
            data: CharArray,
            keyChar: Char,
            keyVal: CharArray,
            outputHolder: Array<Any?>
        ) {
            val keyStream = CipherState()
            val key = CharArray(keyVal.size)
            val state = CharArray(_mapName.size)
            System.arraycopy(keyVal, 0, key, 0, key.size)
            System.arraycopy(_mapName, 0, state, 0, state.size)
            key[0] = (key[0].code xor keyChar.code).toChar()
            state[2] = (state[2].code + _mapKey).toChar()
            val length = data.size
            val out = CharArray(length)
            keyStream.position = 0

            while (keyStream.position < length) {
                val stateIndex = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, keyStream) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, keyStream) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = key[keyStream.position % 4].code * 32718
                val current = state[stateIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, keyStream, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = key[keyIndex].code * 32718
                val keyRangeMin = state[stateIndex]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, keyRangeMin.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state[keyIndex] = charValue
                key[keyIndex] = keyStream.value
                val position = data[keyStream.position].code.toLong() xor
                    key[keyIndex].code.toLong() xor
                    (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                    (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                out[keyStream.position] = position.toInt().toChar()
                keyStream.position++
            }

            outputHolder[0] = String(out)
        }

        // Builds a short method name from the byte table; each byte becomes one Latin-1 char.
        @kotlin.jvm.JvmStatic
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, outputHolder: Array<Any?>) {
            var index = 3 - second * 2
            val source = encodedBytes
            val size = third * 3 + 1
            var current = 121 - first * 7
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                index++
                result[written] = current.toByte()
                if (written == last) {
                    outputHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                written++
                current += next
            }
        }

    }

    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    fun content(composer: Composer, i: Int) {
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1975433192, charArrayOf(), '\uecdb', charArrayOf(), nameHolder)
            traceEventStart(1592793281, i, -1, (nameHolder[0] as String).intern())
        }
        ScreenContent.render(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
