package app

import java.lang.reflect.Method

class CaptureEntry(first: String, second: String, options: MotionCaptureVariantOptionsCompanion, flag: Boolean) {

    val first: String

    val second: String

    val options: MotionCaptureVariantOptionsCompanion

    val flag: Boolean

    override fun toString(): String {
        return StringBuilder(StringFactory.decodeString(charArrayOf(), -109868073, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(first)
            .append(StringFactory.decodeString(charArrayOf(), -321413112, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(second)
            .append(StringFactory.decodeString(charArrayOf(), 1539465325, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(options)
            .append(StringFactory.decodeString(charArrayOf(), 80054044, charArrayOf(), '\ue2f5', charArrayOf()).intern())
            .append(flag)
            .append(StringFactory.decodeString(charArrayOf(), -1034290957, charArrayOf('\u658f'), '\uacdb', charArrayOf()).intern())
            .toString()
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = result * 31 + second.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + flag.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CaptureEntry) {
            return first == other.first && second == other.second && options === other.options && flag == other.flag
        }
        return false
    }


    init {
        this.first = first
        this.second = second
        this.options = options
        this.flag = flag
    }

    companion object {
        private var keyLong : Long = 9091969481185780490
        private var keyInt :Int = 1657103114
        private var keyChar : Char = '\ufac4'

        private object StringFactory {

            // Rebuilds an obfuscated string; each step of the key schedule runs through reflectively loaded helpers.
            fun decodeString(
                seed: CharArray,
                shift: Int,
                input: CharArray,
                mask: Char,
                initialKey: CharArray
            ): String {
                val state = CipherState()
                var key = initialKey.copyOf()
                var table = seed.copyOf()
                key[0] = (key[0].code xor mask.code).toChar()
                table[2] = (table[2].code + shift).toChar()
                val length = input.size
                val output = CharArray(length)
                state.index = (0).toInt()
                while (state.index < length) {
                    // Reflective failures surface as the helper's own exception.
                    val tableIndex: Int = try {
                        ((ReflectionCache.cache.get(-818761910)
                            ?: (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(
                                decodeName(0, 0.toShort(), 0.toShort()),
                                Any::class.java
                            )
                                .apply { ReflectionCache.cache.put(-818761910, this) }) as Method)
                            .invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex: Int = try {
                        ((ReflectionCache.cache.get(-1356573093)
                            ?: (ReflectionCache.loadClass(
                                '\u0000',
                                109,
                                14
                            ) as Class<*>).getMethod("", Any::class.java)
                                .apply {
                                    ReflectionCache.cache.put(
                                        -1356573093,
                                        this
                                    )
                                }) as Method)
                            .invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyProduct = key[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    try {
                        ((ReflectionCache.cache.get(1813657188)
                            ?: (ReflectionCache.loadClass(
                                '\u951e',
                                3067,
                                54
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.java, Int::class.java
                            ).apply {
                                ReflectionCache.cache.put(1813657188, this)
                            }) as Method).invoke(null, state, keyProduct, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = key[keyIndex].code * 32718
                    val nextTableChar = table[tableIndex]
                    val mixed: Char = try {
                        ((ReflectionCache.cache.get(-1139470247)
                            ?: (ReflectionCache.loadClass(
                                '\uf425',
                                1336,
                                16
                            ) as Class<*>).getMethod(
                                decodeName(0, 0.toShort(), 1.toShort()),
                                Int::class.java,
                                Int::class.java
                            ).apply {
                                ReflectionCache.cache.put(
                                    -1139470247,
                                    this
                                )
                            }) as Method)
                            .invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[keyIndex] = mixed
                    key[keyIndex] = state.lastChar
                    output[state.index] = (input[state.index].code xor key[keyIndex].code xor
                            ((keyLong xor 0x7e2d2a1262c5630a).toInt()) xor
                            ((keyInt.toLong() xor 0x7e2d2a1262c5630a).toInt()) xor
                            ((keyChar.code.toLong() xor 0x7e2d2a1262c5630a).toInt())).toChar()
                    state.index++
                }
                return String(output)
            }
        }

        // Builds a short name from a running byte sum over encodedData.
        private fun decodeName(offset: Int, lengthSeed: Short, valueSeed: Short): String {
            val length = 1 - lengthSeed * 2
            var pos = valueSeed * 7 + 114
            var readIndex = offset * 3 + 4
            val outputBuffer = encodedData
            val output = ByteArray(length)
            var writeIndex = 0
            while (true) {
                output[writeIndex] = (pos).toByte()
                writeIndex++
                if (writeIndex == length) {
                    // each byte becomes the char with the same low eight bits
                    return String(output, Charsets.ISO_8859_1)
                }
                pos += outputBuffer[readIndex]
                readIndex++
            }
        }

        private val encodedData = byteArrayOf()
    }
}
