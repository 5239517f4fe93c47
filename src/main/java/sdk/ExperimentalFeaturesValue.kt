/*
 * Holds an optional SdkConfigurationExperimentalFeatures and an optional read string, and toString
 * places them between three text segments produced by decode. The companion's init runs write
 * first, which sets cipherChars and cipherKey, so both are in place before decode can read them.
 * decode looks up its helper methods through ReflectionRegistry and caches them there. decodeName
 * supplies the method names for two of those lookups.
 */
package sdk

import java.lang.reflect.Method

data class ExperimentalFeaturesValue(private val features: SdkConfigurationExperimentalFeatures?, private val read: String?) {

    /**
     * The Byte argument is ignored, and both fields become null.
     */
    constructor(b: Byte) : this(null, null)

    /**
     * Delegates to the Byte constructor, so a no-argument instance also has null features and
     * read.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val features = features
        val read = read
        val objArr = arrayOfNulls<Any>(1)
        // The three decode calls read consecutive slices of cipherChars: 24 chars from offset 0,
        // 10 from offset 24, and 1 from offset 34, so the array needs at least 35 entries.
        decode(24, '\u0000', 0, objArr)
        val prefix = (objArr[0] as String).intern()
        val builder = StringBuilder(prefix).append(features)
        val objArr1 = arrayOfNulls<Any>(1)
        decode(10, '\u0000', 24, objArr1)
        val builder1 = builder.append((objArr1[0] as String).intern()).append(read)
        val objArr2 = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 34, objArr2)
        return builder1.append((objArr2[0] as String).intern()).toString()
    }

    fun readValue(): String? {
        return read
    }

    fun features(): SdkConfigurationExperimentalFeatures? {
        return features
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, null features with a read whose hash is 7 gives 0
        // * 31 + 7 = 7. Only the two constructor fields feed in, which is consistent with the
        // generated equals.
        val featuresHash = features?.hashCode() ?: 0
        val readHash = read?.hashCode() ?: 0
        return featuresHash * 31 + readHash
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var cipherChars: CharArray = CharArray(0)
        /**
         * Passed unchanged to the second helper for every character.
         */
        private var cipherKey: Long = 0L

        init {
            write()
            // Reading the field makes sure SdkConfigurationExperimentalFeatures is initialized
            SdkConfigurationExperimentalFeatures.loadMarker
        }

        @JvmStatic
        internal fun write() {
            cipherChars = charArrayOf()
            cipherKey = -966500493618333499L
        }

        // Decodes `count` characters of cipherChars starting at `offset` through reflectively resolved helpers
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Each character is mapped in two reflective steps. The first turns the char code into
            // a Long, and the second combines it with the index, cipherKey and key. The loop ends
            // only if advance moves state.index forward.
            val state = DecoderState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val position = state.index
                val encoded = cipherChars[state.index + offset]
                val mixed: Long
                try {
                    // Resolved Methods are cached under fixed int keys, so class loading and
                    // getMethod run only on the first use.
                    var method = ReflectionRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an error raised inside the invoked
                    // method surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    var method = ReflectionRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, state.index.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the reflective calls, so the value lands at the
                // index it was computed for.
                values[position] = decoded
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                // Only the low 16 bits of each Long survive toInt().toChar().
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        // Moves the decoder state to the next position
        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionRegistry.methodCache.get(-583565890)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val source = encodedBytes
            // The length is 1 - 2 * lengthSeed and the first byte is valueSeed * 4 + 112. Every
            // call here passes lengthSeed 0, so the length is 1 and the loop returns after that
            // byte, before source is read; valueSeed 0 and 1 give codes 112 and 116.
            var current = valueSeed * 4 + 112
            val length = 1 - lengthSeed * 2
            var index = 4 - indexSeed * 3
            val result = ByteArray(length)
            var position = 0
            while (true) {
                result[position] = current.toByte()
                position++
                if (position == length) {
                    // Masking with 0xff reads each byte as unsigned, so char codes stay within
                    // 0..255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is a running sum of the previous value and the next source byte,
                // wrapping when stored as a byte.
                current += source[index]
                index++
            }
        }
    }
}
