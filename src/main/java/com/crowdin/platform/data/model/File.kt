/*
 * File is a data record of five fields (id, projectId, name, title, path) with hand-written
 * toString, hashCode and equals. toString formats the fields, then appends a suffix produced by
 * decrypt, a 16-round block routine that swaps left and right halves each round. That routine gets
 * its key transform, round function and per-block step from methods that are looked up by
 * reflection and cached in ReflectionHelper.methods. decodeName builds the name used for one of
 * those lookups.
 */
package com.crowdin.platform.data.model

import java.lang.reflect.Method
import guard.BlockState
import guard.ReflectionHelper

data class File(
    val id: Long,
    val projectId: Long,
    val name: String,
    val title: String,
    val path: String
) {
    companion object {
        /**
         * Byte table read by decodeName, which subtracts successive entries to get each next byte.
         */
        private val nameTable = byteArrayOf()
        private var keyData: IntArray? = intArrayOf()

        // Decrypts a string stored as pairs of packed 32-bit words and puts it into out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Carries index, left and right across the block loop and is passed to the reflective
            // helpers.
            val state = BlockState()
            val chars = CharArray(4)
            // Each input int yields two 16-bit chars, so two ints give four chars before length
            // trims the result.
            val result = CharArray(data.size * 2)
            var key = keyData
            if (key != null) {
                val source = key
                key = IntArray(source.size) { i -> transformKeyWord(source[i]) }
            }
            // The schedule is filled from a second transformed copy of keyData and must have at
            // least 18 entries, since indexes 0 to 17 are read.
            val schedule = IntArray(key!!.size)
            val current = keyData
            val copied = if (current != null) IntArray(current.size) { i -> transformKeyWord(current[i]) } else current
            System.arraycopy(copied, 0, schedule, 0, schedule.size)
            run {
                state.index = 0
                // Each pass handles one block of two ints, so data needs an even size because
                // position + 1 is read.
                while (state.index < data.size) {
                    var position = state.index
                    chars[0] = (data[position]).ushr(16).toChar()
                    chars[1] = data[position].toChar()
                    chars[2] = (data[position + 1]).ushr(16).toChar()
                    chars[3] = data[position + 1].toChar()
                    // Rejoining the two 16-bit halves restores the original int, e.g. 0x00120034
                    // splits into 0x0012 and 0x0034 and rebuilds to 0x00120034.
                    state.left = (chars[0].code).shl(16) + (chars[1].code)
                    state.right = (chars[2].code).shl(16) + (chars[3].code)
                    // processKey runs on the schedule before the rounds and again after the output
                    // is formed, so it runs twice per block.
                    BlockState.processKey(schedule)
                    run {
                        val rounds = 16
                        var round = 0
                        while (round < rounds) {
                            // Each round xors left with the next schedule word, feeds the derived
                            // input to roundFunction, then moves right into left and the output
                            // into right.
                            state.left = (state.left) xor schedule[round]
                            val input = BlockState.roundInput(state.left)
                            val output = roundFunction(state, input)
                            state.left = state.right
                            state.right = output
                            round++
                        }
                    }
                    // Undoes the last round's swap using position as a temporary, then xors in
                    // schedule words 16 and 17.
                    position = state.left
                    state.left = state.right
                    state.right = position
                    state.right = (state.right) xor schedule[16]
                    state.left = (state.left) xor schedule[17]
                    chars[0] = (state.left).ushr(16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right).ushr(16).toChar()
                    chars[3] = state.right.toChar()
                    BlockState.processKey(schedule)
                    // Block at index 2 writes result[4] through result[7].
                    val offset = (state.index) * 2
                    result[offset] = chars[0]
                    result[offset + 1] = chars[1]
                    result[offset + 2] = chars[2]
                    result[offset + 3] = chars[3]
                    // called once per block; the loop has no other step
                    advanceBlock(state)
                }
            }
            // Only the first length chars are kept; toString passes 1.
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        private fun transformKeyWord(value: Int): Int {
            // After the first successful lookup the Method is reused from the cache under its
            // constant key. The catch rethrows the invoked method's own exception when there is a
            // cause.
            try {
                var method = ReflectionHelper.methods[-1907295932]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass('\u7705', 867, 40) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    // Supplies the name of the static one-int method to look up.
                    decodeName(0.toShort(), -1, 0.toByte(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun roundFunction(state: BlockState, input: Int): Int {
            try {
                // Same caching as transformKeyWord; the method takes Object, int, Object, Object,
                // and state fills all three object slots.
                var method = ReflectionHelper.methods[-1961624268]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass('\u4bbe', 65, 17) as Class<*>
                    method = cls.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionHelper.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, state, input, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun advanceBlock(state: BlockState) {
            try {
                // Looked up and cached like the other helpers; it is invoked with state in both
                // argument slots.
                var method = ReflectionHelper.methods[1839068945]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>
                    method = cls.getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table and puts it into out[0].
        private fun decodeName(seed: Short, offset: Int, length: Byte, out: Array<Any?>) {
            // Builds length * 2 + 1 bytes. The first is seed * 2 + 103, e.g. seed 2 gives 107, and
            // each later byte subtracts the table entry at the next position, starting from offset
            // + 5.
            val table = nameTable
            var index = -1
            var position = offset + 4
            val size = length * 2 + 1
            var value = seed * 2 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last - value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // The table is not read after the last byte, so a one-byte result never touches
                // it.
                if (index == last) {
                    // each byte becomes one char, as with the high-byte String constructor
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table[position]
            }
        }
    }

    override fun toString() = StringBuilder().apply {
        append("File(id=").append(id)
        append(", projectId=").append(projectId)
        append(", name=").append(name)
        append(", title=").append(title)
        append(", path=").append(path)
        // Two ints form a single block, and only the first of its four chars is kept.
        val encrypted = intArrayOf(-684931257, 822106130)
        val decrypted = arrayOfNulls<Any>(1)
        decrypt(encrypted, 1, decrypted)
        append((decrypted[0] as String).intern())
    }.toString()

    /**
     * Equals 31^4·id + 31^3·projectId + 31^2·name + 31·title + path over the field hashes, with
     * Int overflow wrapping; an id hash of 1 with all others 0 gives 923521.
     */
    override fun hashCode() = 31 * (31 * ((31 * ((31 * id.hashCode()) + projectId.hashCode())) + name.hashCode())
        + title.hashCode()) + path.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is File) {
            return false
        }

        // Compares the same five fields that feed hashCode, so equal objects hash equally; == on
        // Strings compares content.
        return id == other.id && projectId == other.projectId && name == other.name && title == other.title && path ==
                other.path
    }
}
