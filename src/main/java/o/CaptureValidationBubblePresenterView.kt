/*
 * A value holder that pairs a nullable country with a nullable country code, with equality and
 * hashing over both fields and a toString built around strings produced at runtime. The
 * companion's decodeString builds a substitution table by passing each char of decodeChars through
 * a reflectively resolved method, and derives a key from decodeKey the same way. It then reads its
 * input in reverse, offsetting each entry into the table and subtracting the key. unpackString
 * builds the method names for those lookups, and each resolved Method is cached in
 * ReflectionCache.methodCache under a fixed id.
 */
package o

import java.lang.reflect.Method

class CaptureValidationBubblePresenterView constructor(
    private val country: String?,
    private val countryCode: String?
) {
    public fun `read`(): String? {
        return this.countryCode
    }

    public fun `write`(): String? {
        return this.country
    }

    /**
     * Each of the three decodeString calls fills a one-element out array, which is read back at
     * index 0 and cast; a null field is appended as the text null by StringBuilder.
     */
    override fun toString(): String {
        val country = this.country
        val countryCode = this.countryCode
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(country)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(countryCode)
        val suffix = arrayOfNulls<Any>(1)
        // The single byte -108 plus offset 127 selects table index 19.
        decodeString(null, 127, null, byteArrayOf(-108), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val countryHash = country?.hashCode() ?: 0
        val countryCodeHash = countryCode?.hashCode() ?: 0
        // This is the usual 31-multiplier combination, with a null field counted as 0, so two
        // instances whose fields are both null hash to 0; Int overflow simply wraps.
        return countryHash * 31 + countryCodeHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureValidationBubblePresenterView) return false
        // Kotlin's != on nullable strings is null-safe, and comparing the same two fields keeps
        // equals consistent with hashCode.
        if (country != other.country) return false
        return countryCode == other.countryCode
    }

    public companion object {
        /**
         * Supplies the steps that unpackString subtracts, and its size is the seed for the name
         * length at the ReflectionCache lookups.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val decodeChars: CharArray? = charArrayOf()
        private val decodeKey: Int = -1975575501
        /**
         * These two flags pick decodeString's branch: readEnabled is tested first, and
         * writeEnabled is tested only when readEnabled is false.
         */
        private val writeEnabled: Boolean = true
        private val readEnabled: Boolean = true

        private fun `decodeString`(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Holds size and index, which the reflectively invoked method in the bytes and chars
            // branches reads and advances.
            val state: DecodeState = DecodeState()
            val source: CharArray? = decodeChars
            var table: CharArray? = source
            // When decodeChars is non-null, every char is mapped through the cached method into a
            // fresh table of the same length.
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val value: Char = try {
                        // A null cache entry means first use, so the class is loaded, the name is
                        // unpacked and the Method is stored for later calls.
                        var method = ReflectionCache.methodCache[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            unpackString(seed, seed.toShort(), seed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the called method, so the cause is rethrown
                        // when present, and otherwise the original throwable.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            // The key subtracted from every table char is derived from decodeKey by another cached
            // method.
            val key: Int = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 0
                    val next: Byte = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackString(seed, next.toShort(), (next - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (readEnabled) {
                // The bytes branch requires a non-null bytes array and returns as soon as it is
                // done.
                state.size = bytes!!.size
                val result = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    // Signed bytes range from -128 to 127, so adding offset 127 gives table
                    // indexes from -1 to 254; output position i takes input position size-1-i.
                    result[state.index] =
                        (table!![bytes[state.size - 1 - state.index] + offset].code - key).toChar()
                    // The looked-up method advances the state's index.
                    try {
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val length: Byte = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, length.toShort(), (length - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (writeEnabled) {
                // The chars branch requires non-null chars, and each char code minus offset is the
                // table index.
                state.size = chars!!.size
                val result = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    result[state.index] =
                        (table!![chars[state.size - 1 - state.index].code - offset].code - key).toChar()
                    // The looked-up method advances the state's index.
                    try {
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val length: Byte = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, length.toShort(), (length - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                // The codes branch requires non-null codes and advances the index directly,
                // without the reflective call.
                state.size = codes!!.size
                val result = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    result[state.index] =
                        (table!![codes[state.size - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }
        }

        private fun `unpackString`(
            lengthSeed: Byte,
            valueSeed: Short,
            startSeed: Byte,
            out: Array<Any?>
        ) {
            // With startSeed 0 the read position starts at 4; with lengthSeed 0 the result is one
            // byte, and each of the calls shown passes 0 here.
            var position: Int = 4 - startSeed * 4
            val length: Int = 1 - lengthSeed * 3
            var index: Int = -1
            val source: ByteArray? = nameBytes
            var value: Int = 101 - valueSeed
            val result = ByteArray(length)
            val last: Int = length - 1
            // With a null source the first value is lowered by last and the position moves up by
            // one.
            if (source == null) {
                position++
                value += -last
            }
            while (true) {
                // The index starts at -1, so the first write lands at 0.
                index++
                result[index] = value.toByte()
                // For a one-byte result the method returns here, before it reads source.
                if (index == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step: Byte = source!![position]
                position++
                value += -step
            }
        }
    }
}
