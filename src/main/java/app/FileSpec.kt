/*
 * Holds four nullable values that are bound to JSON names through JsonKey annotations on their
 * backing fields, and exposes them through getters, value equality and a matching hash. toString
 * builds its text by calling decodeString five times, once for each literal piece placed before,
 * between and after the four values. decodeString computes each piece from the companion's tables
 * and keys, using three static methods that are looked up by reflection and cached by numeric id
 * in ReflectionHelper.methodCache. The name of each looked-up method is rebuilt by decrypt, which
 * runs only when that cache has no entry for the id.
 */
package app

import java.lang.reflect.Method

class FileSpec {
    /**
     * The annotation targets the backing field, and there are no setters, so this class itself
     * never assigns any of the four values after construction.
     */
    @field:JsonKey(value = "fileName")
    private var fileName: String? = null
    @field:JsonKey(value = "field")
    private var field: Int? = null
    @field:JsonKey(value = "types")
    private var types: List<String>? = null
    @field:JsonKey(value = "numberOfFiles")
    private var numberOfFiles: Int? = null

    fun getTypes(): List<String>? {
        return this.types
    }

    fun getNumberOfFiles(): Int? {
        return this.numberOfFiles
    }

    fun getFileName(): String? {
        return this.fileName
    }

    fun getField(): Int? {
        return this.field
    }

    /**
     * Compares all four fields with Kotlin's null-safe ==, so two instances whose fields are all
     * null are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FileSpec) return false
        val that = o as FileSpec

        if (fileName != that.fileName) return false
        if (field != that.field) return false
        if (types != that.types) return false
        return if ((numberOfFiles != that.numberOfFiles)) false else true
    }

    /**
     * Uses the same four fields as equals, combined with the usual 31-multiplier chain and 0 for
     * null. For example, with only field = 1 set, the result goes 0, then 1, then 31, then 961.
     */
    override fun hashCode(): Int {
        var result = if (fileName != null) fileName.hashCode() else 0
        result = 31 * result + (if (field != null) field.hashCode() else 0)
        result = 31 * result + (if (types != null) types.hashCode() else 0)
        result = 31 * result + (if (numberOfFiles != null) numberOfFiles.hashCode() else 0)
        return result
    }

    /**
     * Each piece comes back through a one-element array used as an out parameter, and it is
     * interned so repeated calls share one String instance per piece.
     */
    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decodeString(-935369389, 115.toByte(), -93273550, 103.toShort(), 17, head)
        val builder = StringBuilder((head[0] as String).intern()).append(fileName)
        val afterFileName = arrayOfNulls<Any>(1)
        decodeString(-935369415, 31.toByte(), -93273521, 103.toShort(), -5, afterFileName)
        builder.append((afterFileName[0] as String).intern()).append(field)
        val afterField = arrayOfNulls<Any>(1)
        decodeString(-935369415, (-126).toByte(), -93273514, (-44).toShort(), -5, afterField)
        builder.append((afterField[0] as String).intern()).append(types)
        val afterTypes = arrayOfNulls<Any>(1)
        decodeString(-935369415, (-27).toByte(), -93273507, (-122).toShort(), 3, afterTypes)
        builder.append((afterTypes[0] as String).intern()).append(numberOfFiles)
        val tail = arrayOfNulls<Any>(1)
        decodeString(-935369418, 44.toByte(), -93273492, (-1).toShort(), -12, tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Stored keys and table entries are XORed with MASK before use, and toInt keeps only the
         * low 32 bits of that result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private val decodeKey = 75

        private val nameData = byteArrayOf()
        private val offsetKey = -254733680
        private val lengthKey = -178376877
        private val charKey = -1029786195
        private val byteData: ByteArray? = byteArrayOf()
        private val shortData: ShortArray? = null

        /**
         * Decodes an obfuscated string and stores it in out[0].
         */
        private fun decodeString(modId: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 switches to reading the length from the tables. Any other value is
            // used directly as the character count.
            var length = invokeKeyMethod(lengthSeed, lengthKey)
            // -1 means the length is taken from the encoded tables instead
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var data = byteData
                if (data != null) {
                    // The values passed through invokeByteMethod go into a local copy. Only
                    // whether that copy is null picks the branch below, and the later reads still
                    // index byteData itself.
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = invokeByteMethod(data[index].toInt())
                    }
                    data = decoded
                }
                length = if (data != null) {
                    val table = byteData
                    val position = invokeKeyMethod(offset, offsetKey)
                    ((table!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] receives the empty builder's
            // text.
            if (length > 0) {
                // The position points at the highest table index for this piece, and the loop then
                // reads downward with position--. When the length came from the table, fromTable
                // adds 1 to step past that length entry.
                state.position = fromTable + ((offsetKey.toLong() xor MASK).toInt() + (offset + length - 2))
                (invokeCharMethod(state, modId, charKey, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                var data = byteData
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = (data[index].toLong() xor MASK).toInt().toByte()
                    }
                    data = decoded
                }
                val fromBytes = data != null
                state.index = 1
                while (state.index < length) {
                    if (fromBytes) {
                        // Each character is ((entry XOR MASK, as a byte) + addend, wrapped to a
                        // byte) XOR xorKey, plus the previous character's code. This chaining
                        // means a change to one entry shifts every later character of the piece.
                        state.current = ((((byteData!![state.position--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortData!![state.position--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }

            // The result is always written, even when the length check skipped decoding.
            out[0] = builder.toString()
        }

        /**
         * On a cache miss, this resolves the owner class, rebuilds the method name, looks up a
         * method taking two ints and caches it. It then invokes the method statically with a null
         * receiver and unboxes the result as Int.
         */
        private fun invokeKeyMethod(value: Int, key: Int): Int {
            try {
                var method = ReflectionHelper.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionHelper.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameData.size.toByte()
                    val nameShift = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decrypt(nameLength.toShort(), nameShift.toShort(), nameShift.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // reflective calls wrap failures, so the underlying cause is rethrown
                throw e.cause ?: e
            }
        }

        /**
         * Follows the same cache-then-reflect pattern as invokeKeyMethod, for a static method
         * taking one int and returning a Byte.
         */
        private fun invokeByteMethod(value: Int): Byte {
            try {
                var method = ReflectionHelper.methodCache.get(26780931)
                if (method == null) {
                    val owner = ReflectionHelper.resolveClass('\u0000', 2057, 20) as Class<*>
                    val nameValue = (decodeKey and 7).toByte()
                    val nameShift = (nameValue - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decrypt(nameValue.toShort(), nameShift.toShort(), nameShift.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Follows the same pattern for a four-argument static method. It receives the shared
         * DecodeState and builder so it can update state.current directly.
         */
        private fun invokeCharMethod(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionHelper.methodCache.get(-225920088)
                if (method == null) {
                    val owner = ReflectionHelper.resolveClass('\u0000', 2057, 20) as Class<*>
                    val nameValue = 0.toByte()
                    val nameShift = nameValue
                    val name = arrayOfNulls<Any>(1)
                    decrypt(nameValue.toShort(), nameShift.toShort(), nameShift.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionHelper.methodCache.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Rebuilds a method name from the name data and stores it in out[0].
         */
        private fun decrypt(valueSeed: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            // Produces length = 1 - 2 * lengthSeed bytes, so a seed of 0 gives one byte and a seed
            // of -4 gives nine. The first byte is 110 - 2 * valueSeed. Each later byte subtracts
            // the next nameData entry, starting just after index 3 - 3 * indexSeed.
            var position = -1
            val data = nameData
            val length = 1 - lengthSeed * 2
            var value = 110 - valueSeed * 2
            var index = 3 - indexSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + -index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // With a single-byte name, this returns on the first pass before nameData is ever
                // read.
                if (position == last) {
                    // ISO_8859_1 maps every byte to exactly one character, so the name has as many
                    // characters as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -data[index]
            }
        }
    }

}
