/*
 * Holds a group of periods with a nullable description, id, periods list and type, and gives it
 * value semantics: equals and hashCode use all four fields, and toString joins them with separator
 * literals. Each separator comes from the companion's decode. decode maps a char table through a
 * reflectively loaded method and gets a key the same way. It then reads its input from the end,
 * turns each entry into a table index and subtracts the key. methodName builds the reflective
 * method names, and the loaded Method objects are stored in ReflectionCache.methodCache under
 * fixed integer keys, so each lookup happens only on first use.
 */
package app

import java.lang.reflect.Method

class PeriodGroup {

    /**
     * All four properties start as null and are read-only from Kotlin, so every consumer must
     * handle null.
     */
    val description: String? = null

    val id: Int? = null

    val periods: List<Period>? = null

    val type: String? = null

    override fun toString(): String {
        // Each property is copied into a local so that it is read only once while the string is
        // built.
        val description = description
        val id = id
        val periods = periods
        val type = type
        val head = arrayOfNulls<Any>(1)
        // decode writes its result into slot 0 of a one-element array. The cast on the next line
        // expects a String there, and intern returns the pooled instance.
        decode(null, 127, null, byteArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(description)
        val afterDescription = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), afterDescription)
        builder.append((afterDescription[0] as String).intern()).append(id)
        val afterId = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), afterId)
        builder.append((afterId[0] as String).intern()).append(periods)
        val afterPeriods = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), afterPeriods)
        builder.append((afterPeriods[0] as String).intern()).append(type)
        val tail = arrayOfNulls<Any>(1)
        // This is the only call with a non-empty input. Its single byte plus offset 127 gives
        // table index 22.
        decode(null, 127, null, byteArrayOf(-105), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val descriptionHash = description?.hashCode() ?: 0
        val idHash = id?.hashCode() ?: 0
        val periodsHash = periods?.hashCode() ?: 0
        val typeHash = type?.hashCode() ?: 0
        // Null fields hash as 0. Expanded, this is ((d*31+i)*31+p)*31+t. For example, d=1 with
        // every other field null gives 29791.
        return typeHash + ((descriptionHash * 31 + idHash) * 31 + periodsHash) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The !is check rejects null and any other type, so equals returns false for both.
        if (other !is PeriodGroup) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (id != other.id) {
            return false
        }
        // List equality compares the elements in order through their own equals.
        if (periods != other.periods) {
            return false
        }
        return type == other.type
    }

    companion object {
        private val METHOD_NAME_DATA: ByteArray = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val charOffsetKey: Int = -1975575338
        private val useCharInput: Boolean = true
        private val useByteInput: Boolean = true

        // Rebuilds an encoded literal through reflectively loaded helpers and stores it in out[0].
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The state's index and length are shared with advance, which moves index forward in
            // the first two loops.
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                // Each table char passes through the cached method, so mapped has the same length
                // as the table.
                val length = table.size
                mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    mapped[position] = try {
                        var method = ReflectionCache.methodCache[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, METHOD_NAME_DATA.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // This rethrows the cause, so when invoke wraps an exception the target
                        // threw, the caller receives the target's exception.
                        throw e.cause ?: e
                    }
                    position++
                }
            } else {
                // When the table is null, mapped stays null and any non-empty input makes mapped!!
                // throw NullPointerException.
                mapped = table
            }
            val key: Int = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, charOffsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read from the last element to the first. The byte plus offset indexes
            // mapped, and a sum outside the table throws ArrayIndexOutOfBoundsException.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop ends only because the reflective step changes state.index. The int
                    // branch below increments the index directly.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char and int branches subtract offset from the input value instead of
                    // adding it.
                    result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (mapped!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Moves the decoding state on by calling the reflectively loaded step method.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    // The step method is looked up with two Object parameters, and the same state
                    // object is passed as both arguments.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively called method and stores it in out[0].
        private fun methodName(start: Int, count: Byte, base: Int, out: Array<Any?>) {
            // When count is 0, size is 1, so the loop writes the single byte base + 97 and returns
            // before it reads any data.
            val size = 1 - count * 3
            var value = base + 97
            // For longer results, the data bytes are read starting at start*2+4, one per output
            // byte after the first.
            var dataIndex = start * 2 + 4
            val data: ByteArray? = METHOD_NAME_DATA
            val result = ByteArray(size)
            val last = size - 1
            val position: Int
            if (data == null) {
                position = 0
                value += -dataIndex
                dataIndex++
            } else {
                position = 0
            }
            var current = position
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    // Each byte is masked to the range 0 to 255 before it becomes a char, so
                    // negative bytes do not produce negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = data!![dataIndex]
                current++
                value -= delta
                dataIndex++
            }
        }
    }
}
