package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    @JvmField
    val emptyContent: Function2<Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        2082252024,
        false,
        EmptyContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>

    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }

    private class EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        companion object {
            private var keyChar: Char = '\u0000'
            private var keyLong: Long = 0
            private var keyInt: Int = 0
            private val encodedData: ByteArray? = byteArrayOf()
            private val dataOffset: Int = 106

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE = EmptyContentLambda()

            private fun decrypt(
                seed: CharArray,
                seedOffset: Int,
                input: CharArray,
                keyMask: Char,
                key: CharArray,
                out: Array<Any?>
            ) {
                val state = DecryptState()

                val keyCopy = CharArray(key.size)
                val seedCopy = CharArray(seed.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)

                keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                seedCopy[2] = (seedCopy[2].code + seedOffset).toChar()

                val dataSize = input.size
                val result = CharArray(dataSize)
                state.index = 0
                while (state.index < dataSize) {
                    val first: Int
                    val second: Int
                    val mixed: Char

                    // The helper methods are resolved by reflection once and cached
                    try {
                        var method = ReflectionCache.methodCache[-818761910]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(low.toShort(), high, (high - 1).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache[-818761910] = method
                        }
                        method as Method
                        first = method.invoke(null, state) as Int

                        method = ReflectionCache.methodCache[-1356573093]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                            method = type.getMethod("", Any::class.java)
                            ReflectionCache.methodCache[-1356573093] = method
                        }
                        method as Method
                        second = method.invoke(null, state) as Int

                        val keyProduct = keyCopy[state.index % 4].code * 32718
                        val seedChar = seedCopy[first]
                        method = ReflectionCache.methodCache[1813657188]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                            method = type.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[1813657188] = method
                        }
                        method as Method
                        method.invoke(null, state, keyProduct, seedChar.code)

                        val secondKeyProduct = keyCopy[second].code * 32718
                        val secondSeedChar = seedCopy[first]
                        method = ReflectionCache.methodCache[-1139470247]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val low: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeString(low.toShort(), low, low.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methodCache[-1139470247] = method
                        }
                        method as Method
                        mixed = method.invoke(null, secondKeyProduct, secondSeedChar.code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    seedCopy[second] = mixed
                    keyCopy[second] = state.value

                    result[state.index] = (input[state.index].code.toLong()
                            xor keyCopy[second].code.toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }

                out[0] = String(result)
            }

            private fun initKeys() {
                keyLong = -2037115592756287692L
                keyInt = 1657103114
                keyChar = '\u630a'
            }

            private fun decodeString(lengthSeed: Short, valueSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
                val data = encodedData
                val length = 1 - lengthSeed * 3
                var offset = 4 - offsetSeed * 3
                var value = 121 - valueSeed * 7
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                if (data == null) {
                    value += -offset
                    offset++
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        // Every byte becomes one char with a zero high byte
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val step = data!![offset]
                    index++
                    value += -step
                    offset++
                }
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            if (changed and 11 != 2 || composer.skipping == false) {
                if (isTraceInProgress()) {
                    val result = arrayOf<Any?>(null)
                    decrypt(
                        CharArray(0x0),
                        -1106019677,
                        CharArray(0x0),
                        '\uFAF2',
                        CharArray(0x0),
                        result
                    )
                    traceEventStart(
                        2082252024,
                        changed,
                        -1,
                        (result[0] as String).intern()
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
