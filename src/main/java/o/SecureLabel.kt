/*
 * Holds a flag, an optional ButtonText, name and tag, and a callback, and gives them value
 * semantics through equals and hashCode over all five fields. Its toString text is built at call
 * time: decryptString turns int key pairs into characters with a 16-round Feistel loop whose table
 * comes from dataArray, each entry mapped through a reflectively loaded method. The reflective
 * helpers resolve their Method once, store it in ReflectionCache.methodCache under a fixed int key
 * and reuse it on later calls. read() goes through the static read, which returns only the tag.
 */
package o

import java.lang.reflect.Method

class SecureLabel(
    private val flag: Boolean = false,
    private val text: ButtonText? = null,
    private val name: String? = null,
    private val tag: String? = null,
    private val callback: () -> Unit
) {

    companion object {
        /**
         * Decrypts keys two ints at a time into four chars and stores the first length chars as a
         * String in out[0]. Each int gives two chars, its high 16 bits and its low 16 bits, so
         * keys of size 2 yield 4 chars and a length of 1 keeps just the first.
         */
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(keys.size * 2)
            // The round table is dataArray with every entry passed through invokeReflective, and
            // its size sets how many entries are copied in below.
            val keyTable: IntArray? = dataArray
            val mappedTable: IntArray?
            if (keyTable != null) {
                val len = keyTable.size
                val mapped = IntArray(len)
                for (i2 in 0 until len) {
                    mapped[i2] = invokeReflective(keyTable[i2])
                }
                mappedTable = mapped
            } else {
                mappedTable = keyTable
            }
            val table = IntArray(mappedTable!!.size)
            // The key table is mapped a second time for the copy
            var sourceTable: IntArray? = dataArray
            if (sourceTable != null) {
                val len = sourceTable.size
                val mapped = IntArray(len)
                for (i1 in 0 until len) {
                    mapped[i1] = invokeReflective(sourceTable[i1])
                }
                sourceTable = mapped
            }
            System.arraycopy(sourceTable!!, 0, table, 0, table.size)
            state.index = 0
            // Nothing inside this loop sets state.index directly; it moves only through the
            // invokeReflectiveStep call at the end of each block.
            while (state.index < keys.size) {
                block[0] = (keys[state.index] shr 16).toChar()
                block[1] = keys[state.index].toChar()
                block[2] = (keys[state.index + 1] shr 16).toChar()
                block[3] = keys[state.index + 1].toChar()
                // Rejoining the chars rebuilds the two 32-bit halves, left and read, that the
                // rounds work on.
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(table)
                // Each round XORs table[round] into the left half, passes it through
                // CipherState.write and invokeReflectiveTwo, then swaps the halves so that result
                // becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor table[round]
                    val roundValue = CipherState.write(state.left)
                    val next = invokeReflectiveTwo(state, roundValue)
                    state.left = state.read
                    state.read = next
                }
                // This swap undoes the last round's swap, and the two XORs use table[16] and
                // table[17], so the table needs at least 18 entries.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor table[16]
                state.left = state.left xor table[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(table)
                // Each block fills four chars starting at state.index * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeReflectiveStep(state)
            }
            out[0] = String(output, 0, length)
        }

        /**
         * args[0] must be a SecureLabel, because any other value fails the cast.
         */
        private fun getName(args: Array<Any?>): Any? {
            val label = args[0] as SecureLabel
            return label.tag
        }

        @JvmStatic
        fun read(args: Array<Any?>, x: Int, y: Int, hash: Int): Any? {
            val mixed = x * 50 + y * -97 + ((y.inv() or hash.inv()).inv() or (y.inv() or x).inv()) * 98 +
                    (y.inv() or (x.inv() or hash.inv()).inv() or (x or hash).inv()) * -49 +
                    ((y.inv() or hash).inv() or (x or y).inv()) * 49
            return getName(args)
        }

        /**
         * Builds count * 2 + 1 bytes. The first byte is 103 - base * 3, and each later byte is the
         * previous one minus the next entry of encodedBytes, read from offset + 5 onward. The
         * hibyte-0 String constructor turns each byte into one char with a zero high byte.
         */
        private fun unpackLiteral(base: Byte, offset: Int, count: Short, out: Array<Any?>) {
            val size = count * 2 + 1
            val source = encodedBytes
            var value = 103 - base * 3
            var pos = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last - value
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                // The exit check comes after the store and before any read. With count 0 (size 1),
                // the single byte is written and the method returns without indexing encodedBytes.
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                value += -source[pos]
                index = nextIndex
            }
        }

        /**
         * Maps one int through a static method found by reflection on the class from
         * ReflectionCache.loadClass.
         */
        private fun invokeReflective(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val base: Byte = 0
                    // With base 0 and offset -1, count is 0, so unpackLiteral yields a
                    // one-character method name and never reads encodedBytes.
                    val offset = (base - 1).toByte()
                    val nameOut = arrayOfNulls<Any?>(1)
                    unpackLiteral(base, offset.toInt(), (offset + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                // The receiver is null, so the target must be static, and its boxed result is
                // unboxed as Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // rethrow the cause of a failed reflective call
                throw e.cause ?: e
            }
        }

        /**
         * Same caching pattern as invokeReflective. The target takes the state in three object
         * slots plus the round value and returns the round output.
         */
        private fun invokeReflectiveTwo(state: CipherState, value: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1961624268] = method
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same caching pattern. The target receives the state twice and is the only call in
         * decryptString's loop that is handed the state it advances.
         */
        private fun invokeReflectiveStep(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keyLength = 190
        private var sequenceA = 0x00
        private var sequenceB = 0x01
        private var stateA = 0x00
        private var stateB = 0x01
        private var dataArray: IntArray = intArrayOf()
    }

    /**
     * Labels are decrypted again on every call, and each one is followed by the matching field
     * value.
     */
    override fun toString(): String {
        return "${decryptLabel(intArrayOf(), 40)}$flag" +
                "${decryptLabel(intArrayOf(), 17)}$text" +
                "${decryptLabel(intArrayOf(), 19)}$name" +
                "${decryptLabel(intArrayOf(), 15)}$tag" +
                "${decryptLabel(intArrayOf(), 20)}$callback" +
                "${decryptLabel(intArrayOf(1078651297, -2139191619), 1)}"
    }

    /**
     * Interning lets equal decrypted labels share one String instance.
     */
    private fun decryptLabel(keys: IntArray, length: Int): String {
        val out = arrayOfNulls<Any?>(1)
        decryptString(keys, length, out)
        return (out[0] as String).intern()
    }

    /**
     * Folds the same five fields that equals compares, using multiplier 31 and counting null
     * fields as 0, so equal labels hash alike.
     */
    override fun hashCode(): Int {
        var i = 0
        val result = 31 * flag.hashCode() + (text?.hashCode() ?: 0)
        val result2 = 31 * result + (name?.hashCode() ?: 0)
        i = 31 * result2 + (tag?.hashCode() ?: 0)
        return 31 * i + callback.hashCode()
    }

    fun getFlag(): Boolean = flag

    fun getCallback(): () -> Unit = callback

    /**
     * Passes this as args[0], so the returned value is this label's tag.
     */
    fun read(): String? {
        return read(
            arrayOf<Any?>(this),
            184634716,
            -184634716,
            System.identityHashCode(this)
        ) as String?
    }

    fun name(): String? = name

    fun text(): ButtonText? = text

    /**
     * callback is compared by its own equals, which for an ordinary lambda is identity, so
     * separately created callbacks make two labels unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecureLabel) return false

        if (flag != other.flag) return false
        if (text != other.text) return false
        if (name != other.name) return false
        if (tag != other.tag) return false
        if (callback != other.callback) return false

        return true
    }
}
