/*
 * Holds three optional text values, code, location and name, and gives them value semantics:
 * equality and hashing compare all three, and the text form joins them between four decoded
 * labels. The companion decodes those labels at run time. decodeString reads an encoded table
 * backwards and rebuilds each character relative to the one before it. It calls helpers that are
 * resolved by reflection, cached in ReflectionCache.methods under fixed integer keys, and named
 * through decodeName.
 */
package o

import java.lang.reflect.Method

class NfcHostFragmentNfcHostResultExit {
    /**
     * No setter or constructor writes these fields in this class, so they stay null unless
     * something else assigns them.
     */
    private var code: String? = null
    private var location: String? = null
    private var name: String? = null

    fun getName(): String? {
        return name
    }

    fun getLocation(): String? {
        return location
    }

    fun getCode(): String? {
        return code
    }

    /**
     * Null fields count as 0 and are mixed in the same order equals compares them. With hashes 1,
     * 2 and 3 this gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var i1 = 0
        var i = if (code != null) code!!.hashCode() else 0
        var i2 = if (location != null) location!!.hashCode() else 0
        if (name != null) {
            i1 = name!!.hashCode()
        }
        return (i * 31 + i2) * 31 + i1
    }

    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any !is NfcHostFragmentNfcHostResultExit) {
            return false
        }
        val nfcHostFragmentNfcHostResultExit = any
        // Each field test treats two nulls as equal and a null against a non-null as different;
        // otherwise it uses String equality.
        if (if (code == null) nfcHostFragmentNfcHostResultExit.code != null else code != nfcHostFragmentNfcHostResultExit.code) {
            return false
        }
        if (if (location == null) nfcHostFragmentNfcHostResultExit.location != null else location != nfcHostFragmentNfcHostResultExit.location) {
            return false
        }
        return if (if (name == null) nfcHostFragmentNfcHostResultExit.name != null else name != nfcHostFragmentNfcHostResultExit.name) {
            false
        } else true
    }

    /**
     * The fields are copied to locals first so each one is read only once while the string is
     * built. A null field is appended as the text null.
     */
    override fun toString(): String {
        val code = this.code
        val location = this.location
        val name = this.name
        val prefix = arrayOfNulls<Any>(1)
        // Each label goes through its own one-slot array, because decodeString returns its result
        // in out[0].
        decodeString(-1443924393, 0, 173069828, 0, 20, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(code)
        val locationLabel = arrayOfNulls<Any>(1)
        decodeString(-1443924414, 0, 173069870, 0, -12, locationLabel)
        builder.append((locationLabel[0] as String).intern()).append(location)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeString(-1443924414, 0, 173069880, 0, -16, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-1443924417, 0, 173069886, 0, -22, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Table entries and the three seeds are each XORed with KEY before use, and the result is
         * narrowed to the width the code needs.
         */
        private const val KEY = 0x264559edf55e2f5eL
        private const val INDEX_SEED = 15795874
        private const val LENGTH_SEED = -178376887
        private const val CHAR_SEED = -1555126604

        /**
         * decodeString reads from shortData only when byteData is null.
         */
        private var shortData: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private var byteData: ByteArray? = byteArrayOf()

        // Calls a cached (int, int) -> int helper, looked up by reflection.
        private fun mapInt(value: Int, key: Int): Int {
            try {
                // The Method is found once per key and then reused; a miss loads the owner class,
                // decodes the method name and resolves it by signature.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val length = nameBytes.size.toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, length.toInt(), (length - 4).toByte(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers get the helper's own exception, or the
                // original throwable when it has no cause.
                throw e.cause ?: e
            }
        }

        // Calls a cached (int) -> byte helper, looked up by reflection.
        private fun mapByte(value: Int): Byte {
            try {
                var method: Any? = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Calls a cached helper that writes the first character into the state and returns the builder.
        private fun appendFirst(state: DecryptState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method: Any? = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecryptState()
            val builder = StringBuilder()
            // A mapped length of -1 means the real length is stored in the table at the position
            // derived from offset.
            var length = mapInt(lengthKey, LENGTH_SEED)
            val wide = length == -1
            if (wide) {
                var bytes = byteData
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = mapByte(bytes[i].toInt())
                    }
                    bytes = mapped
                }
                length = if (bytes != null) {
                    val index = mapInt(offset, INDEX_SEED)
                    ((byteData!![index].toLong() xor KEY).toInt().toByte() + (LENGTH_SEED.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(INDEX_SEED.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                        (LENGTH_SEED.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Decoding starts at the end of the segment, base + offset + length - 2, plus one
                // in the wide case, and moves toward lower indices.
                state.index = (if (wide) 1 else 0) + ((INDEX_SEED.toLong() xor KEY).toInt() + (offset + length - 2))
                // The helper puts the first character into state.current. It is appended here and
                // becomes the reference for the next character.
                val first = appendFirst(state, seed, CHAR_SEED, builder) as StringBuilder
                first.append(state.current)
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // Each following character is the table entry plus shift, XORed with xorKey, plus
                // the previous character's code. One wrong entry therefore shifts every character
                // after it.
                while (state.count < length) {
                    state.current = if (useBytes) {
                        ((((byteData!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) +
                            state.previous.code).toChar()
                    } else {
                        ((((shortData!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) +
                            state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When length is zero or negative, the loop never runs and out[0] gets an empty
            // string.
            out[0] = builder.toString()
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(offsetKey: Short, valueKey: Int, sizeKey: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = nameBytes
            // The three keys are combined linearly. For example, sizeKey -4 gives 1 + 16 = 17
            // output bytes, and offsetKey 0 makes the first table read at index 4, because pos is
            // incremented before each read.
            var value = 110 - valueKey * 2
            val size = 1 - sizeKey * 4
            var pos = 3 - offsetKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // When there is no table, the starting value is lowered by the starting position
            // instead.
            if (bytes == null) {
                value += -pos
            }
            // The loop writes the current value first and then checks for the last slot. With a
            // size of 1, the table is never read.
            while (true) {
                result[index] = value.toByte()
                pos++
                if (index == last) {
                    // Same as String(bytes, 0): each byte becomes a char in 0..255
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                val step = bytes!![pos]
                index++
                value += -step
            }
        }
    }
}
