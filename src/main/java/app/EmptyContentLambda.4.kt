package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        private const val KEY_SEED = 157

        private val encodedBytes = byteArrayOf()

        // control-flow counters of the decoder
        private var cursorA = 0
        private var cursorB = 1

        // control-flow counters of the lambda
        private var counterA = 0
        private var counterB = 1

        private var keyChar: Char = 0.toChar()
        private var keyInt: Int = 0
        private var keyLong: Long = 0L

        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = EmptyContentLambda()

        init {
            val i = counterA + 85
            counterB = i % 128
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = 1089742000399536903L
            keyInt = 1657103114
            keyChar = 25354.toChar()
        }

        // Builds a Latin-1 string from the seed bytes into output[0].
        private fun decodeBytes(b: Int, b2: Int, b3: Short, output: Array<Any?>) {
            var value = 121 - b * 7
            val len = 1 - b3 * 3
            var index = 3 - b2 * 2
            val result = ByteArray(len)
            var offset = 0
            while (true) {
                result[offset] = value.toByte()
                offset += 1
                if (offset == len) {
                    break
                } else {
                    index += 1
                    val next = encodedBytes[index]
                    value += next
                }
            }
            output[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decrypts input with the table and key and stores the text in output[0].
        private fun decode(
            table: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            output: Array<Any?>
        ) {
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b = (KEY_SEED and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1 = keyCopy[state.index % 4].code * 32718
                val c1 = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, i1, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = keyCopy[second].code * 32718
                val c2 = tableCopy[first]
                val next = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, i2, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = next
                keyCopy[second] = state.value
                result[state.index] = (input[state.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val i3 = cursorA + 41
                cursorB = i3 % 128
            }
            val text = String(result)
            val i2 = cursorB + 59
            cursorA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            output[0] = text
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val i = counterB + 57
        counterA = i % 128
        content(composer, changed)
        if (i % 2 != 0) {
            34 / 0
        }
        val i1 = counterA + 125
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i1 = counterA + 99
            counterB = i1 % 128
            composer.skipToGroupEnd()
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            if (isTraceInProgress()) {
                val i1 = counterA + 7
                counterB = i1 % 128
                val output = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -509454347, charArrayOf(), '\u9000', charArrayOf(), output)
                traceEventStart(-2041500170, changed, -1, (output[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
