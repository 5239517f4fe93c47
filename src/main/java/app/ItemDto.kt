/*
 * Maps a nullable-field item record to an Item and gives it value-based equals and hashCode over
 * id, name and type. toString builds its labels at run time: decodeString turns slices of a shared
 * char table into strings through methods looked up by reflection and cached, and unpackString
 * supplies those methods' names. Every method also steps counters held in the companion object, so
 * all instances share and change the same counter state.
 */
package app

import java.lang.reflect.Method

class ItemDto {
    companion object {
        /**
         * Byte deltas that unpackString adds up after the first byte.
         */
        private val encodedData = byteArrayOf()
        private const val encodedTail = 18

        // Counters stepped on every call; an unlucky parity hits a deliberate trap.
        private var nextIndex = 0
        /**
         * Added to form the step in decodeString; it is never reassigned in the shown code.
         */
        private var stepSeed = 1
        private var read = 0
        private var cursor = 1
        /**
         * Table that decodeString reads, indexed from a caller-given offset.
         */
        private var chars = charArrayOf()
        /**
         * Passed to the mix method in decodeString as one of its inputs for every entry.
         */
        private var seed = 0L

        init {
            seed = -3823508498872409243L
        }
    }

    /**
     * The annotation names the JSON key for this field; the other two fields follow the same
     * pattern.
     */
    @field:JsonKey("id")
    private var id: Int? = null

    @field:JsonKey("name")
    private var name: String? = null

    @field:JsonKey("type")
    private var type: String? = null

    /**
     * Null fields become defaults: id becomes 0, and name and type become empty strings, so the
     * returned Item never holds null.
     */
    fun write(): Item {
        val entryStep = read + 13
        // Counters are reduced modulo 128, so cursor and read stay in 0..127.
        cursor = entryStep % 128
        if (entryStep % 2 == 0) {
            val trap = 82 / 0
        }
        val currentId = id
        val idValue = if (currentId != null) {
            read = (cursor + 25) % 128
            currentId
        } else {
            0
        }
        val holder = Item(idValue, name ?: "", type ?: "")
        val exitStep = read + 25
        cursor = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 68 / 0
        }
        return holder
    }

    // Decodes [length] entries of [chars] starting at [offset] through reflectively resolved helpers.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // State is a holder whose index the advance method steps, so both loops depend on that
        // call to end.
        val state = DecodeState()
        val values = LongArray(length)
        val decoded: CharArray
        state.index = 0
        try {
            while (state.index < length) {
                val position = state.index
                val encoded = chars[state.index + offset]
                // Each helper is found once and then served from the method cache under a fixed
                // integer key; on a miss it is resolved and stored before use.
                var charMethod = ReflectCache.methodCache.get(-1906896943)
                if (charMethod == null) {
                    val target = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 0, methodName)
                    charMethod = target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-1906896943, charMethod)
                }
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                val indexValue = state.index.toLong()
                val keyValue = seed
                var mixMethod = ReflectCache.methodCache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-1618389283, mixMethod)
                }
                // Each encoded char is converted, then mixed with its position, the seed and the
                // key char to give one long per entry.
                values[position] = (mixMethod as Method).invoke(null, charValue, indexValue, keyValue, key.code) as Long
                // Advances state.index
                var advanceMethod = ReflectCache.methodCache.get(-583565890)
                if (advanceMethod == null) {
                    val target = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 1, methodName)
                    advanceMethod = target.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
                val step = stepSeed + 93
                nextIndex = step % 128
            }
            decoded = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // Keeps only the low 16 bits of each long as a char.
                decoded[state.index] = values[state.index].toInt().toChar()
                var advanceMethod = ReflectCache.methodCache.get(-583565890)
                if (advanceMethod == null) {
                    val target = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 1, methodName)
                    advanceMethod = target.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
            // original exception.
            throw e.cause ?: e
        }
        val result = String(decoded)
        val step = stepSeed + 73
        nextIndex = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // The result is returned through out[0] instead of a return value.
        out[0] = result
    }

    override fun toString(): String {
        val id = this.id
        val name = this.name
        val type = this.type
        val prefix = arrayOfNulls<Any>(1)
        // The four slices cover the table contiguously: 16 entries from 0, 7 from 16, 7 from 23
        // and 1 from 30. The labels are interleaved with id, name and type.
        decodeString(16, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeString(7, '\u0000', 16, nameLabel)
        val builder1 = builder.append((nameLabel[0] as String).intern()).append(name)
        val typeLabel = arrayOfNulls<Any>(1)
        decodeString(7, '\u84ad', 23, typeLabel)
        val builder2 = builder1.append((typeLabel[0] as String).intern()).append(type)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 30, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        val step = read + 81
        cursor = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        read = (cursor + 13) % 128
        // Uses the usual 31-multiplier combination with null as 0. For example, id 1 with both
        // strings null gives 31 times 31, which is 961. The result agrees with equals because it
        // uses the same three fields.
        var result = id?.hashCode() ?: 0
        val name = this.name
        val nameHash = if (name == null) {
            read = (cursor + 117) % 128
            0
        } else {
            name.hashCode()
        }
        result = 31 * result + nameHash
        var typeHash = 0
        val type = this.type
        if (type != null) {
            val step = read + 25
            cursor = step % 128
            typeHash = type.hashCode()
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        result = 31 * result + typeHash
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check comes first, then the type check, then the fields in order; the first
        // field that differs returns false.
        if (this === other) return true
        if (other !is ItemDto) return false
        if (id != other.id) {
            cursor = (read + 55) % 128
            return false
        }
        if (name != other.name) {
            cursor = (read + 43) % 128
            read = (cursor + 103) % 128
            return false
        }
        if (type != other.type) return false
        return true
    }

    // Builds a Latin-1 string from a running sum over [encodedData].
    private fun unpackString(count: Int, start: Short, base: Byte, out: Array<Any?>) {
        // Size is 1 minus 4 per count, so only a count of 0 or less gives a valid array. With
        // count 0 the size is 1, the loop writes one byte and returns without reading encodedData.
        val size = 1 - (count * 4)
        var index = 4 + (start * 4)
        var value = 112 + (base * 4)
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff maps each signed byte to a char code from 0 to 255.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            value += encodedData[index]
            index++
        }
    }
}
