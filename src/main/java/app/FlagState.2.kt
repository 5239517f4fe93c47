package app

import java.lang.reflect.Method

data class FlagState(
    var flag: Boolean? = null
) {
    companion object {
        private var mixKey: Long = -0L
        private var mixSeedA: Int = 0
        private var mixSeedB: Char = 0.toChar()
        private val KEY_SEED = 134
        private val encodedBytes = byteArrayOf()

        init {
            mixKey = 9091969481185780490L
            mixSeedA = 1657103114
            mixSeedB = '\u2047'
        }

        // Decodes an obfuscated string; index lookups and character mixing go through reflectively resolved helpers.
        private fun decrypt(src: CharArray, offset: Int, enc: CharArray, xorKey: Char, keyChars: CharArray, result: Array<Any?>) {
            val state = DecoderState()

            val keyBuf = CharArray(keyChars.size)
            val srcBuf = CharArray(src.size)
            System.arraycopy(keyChars, 0, keyBuf, 0, keyBuf.size)
            System.arraycopy(src, 0, srcBuf, 0, srcBuf.size)

            keyBuf[0] = (keyBuf[0].code xor xorKey.code).toChar()
            srcBuf[2] = (srcBuf[2].code + offset).toChar()

            val length = enc.size
            val out = CharArray(length)
            state.index = 0

            while (state.index < length) {
                val srcIndex = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val seed = (encodedBytes[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(seed.toShort(), seed.toShort(), seed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyVal = keyBuf[state.index % 4].code * 32718
                val srcVal = srcBuf[srcIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyVal, srcVal.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixKeyVal = keyBuf[keyIndex].code * 32718
                val mixSrc = srcBuf[srcIndex]
                val mixVal = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val seed = (encodedBytes[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(seed.toShort(), seed.toShort(), encodedBytes[1].toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixKeyVal, mixSrc.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                srcBuf[keyIndex] = mixVal
                keyBuf[keyIndex] = state.current

                out[state.index] = (
                        enc[state.index].code.toLong() xor
                                keyBuf[keyIndex].code.toLong() xor
                                (mixKey xor 0x7e2d2a1262c5630aL) xor
                                (mixSeedA.toLong() xor 0x7e2d2a1262c5630aL) xor
                                (mixSeedB.code.toLong() xor 0x7e2d2a1262c5630aL)
                        ).toInt().toChar()

                state.index++
            }

            result[0] = String(out)
        }

        // Builds a string from the running differences of the encoded bytes.
        private fun buildString(start: Short, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            val startIndex = 4 - start * 3
            var value = valueSeed * 7 + 114
            val length = lengthSeed * 2 + 1

            val source = encodedBytes
            val out = ByteArray(length)
            var pos = 0
            val last = length - 1

            var srcPos = startIndex
            if (source == null) {
                srcPos++
                value = startIndex + -value
            }

            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }

                pos++
                value += (-source[srcPos]).toInt()
                srcPos++
            }
        }
    }

    override fun toString(): String {
        val flag = this.flag

        val prefixSrc = charArrayOf()
        val prefixEnc = charArrayOf()
        val prefixKey = charArrayOf()

        val prefixResult = arrayOfNulls<Any>(1)
        decrypt(prefixSrc, 1689778955, prefixEnc, '\u0000', prefixKey, prefixResult)
        val tag = (prefixResult[0] as String).intern()

        return StringBuilder(tag)
            .append(flag)
            .append(
                run {
                    val suffixSrc = charArrayOf()
                    val suffixEnc = charArrayOf('\u488e')
                    val suffixKey = charArrayOf()
                    val suffixResult = arrayOfNulls<Any>(1)
                    decrypt(suffixSrc, -763471589, suffixEnc, '\ua5e5', suffixKey, suffixResult)
                    (suffixResult[0] as String).intern()
                }
            )
            .toString()
    }

    override fun hashCode(): Int = flag?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagState) return false
        return flag == other.flag
    }
}
