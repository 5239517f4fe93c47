/*
 * Holds two strings with field-based equality and hashing, and a toString that places them between
 * text pieces built by decode. decode takes a slice of a shared char table and passes it through
 * per-char mapping and mixing, rotation, reversal and shifting, using reflective Methods that are
 * looked up once and then cached in DynamicClasses.methodCache. All instances share companion
 * counters (counterValue, tempIndex, decodeState, decodeStep) that each call advances modulo 128.
 * Some branches in hashCode and equals depend on the parity of these counters, so a result can
 * depend on which calls ran before it, across instances.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

class PoaFlowProcessorProcessorOutcomeExit(
    private val first: String,
    private val second: String
) {

    /**
     * The result is prefix, first, a separator, second and a suffix, in that order. The suffix
     * call passes a single flag byte of 1, which makes decode use flaggedMixMethod rather than
     * mixMethod for its first char.
     */
    override fun toString(): String {
        val prefix = decode(true, intArrayOf(), byteArrayOf()).intern()
        val builder = StringBuilder(prefix).append(first)
        builder.append(decode(true, intArrayOf(), byteArrayOf()).intern()).append(second)
        val text = builder.append(decode(true, intArrayOf(), byteArrayOf(1)).intern()).toString()
        // Moves the shared tempIndex along, e.g. counterValue 100 gives 135, and 135 % 128 = 7.
        val step = counterValue + 35
        tempIndex = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = tempIndex + 29
        counterValue = step % 128
        // The parity of step picks the formula. For example, tempIndex 1 gives step 30, which is
        // even, so the 31-based combination is used and counterValue becomes 30. Kotlin Int shifts
        // use only the low five bits of the count, so shr 40 shifts by 8.
        val result = if (step % 2 != 0) {
            first.hashCode() shr 40 shr second.hashCode()
        } else {
            first.hashCode() * 31 + second.hashCode()
        }
        // Advances tempIndex from the counterValue that was just stored, so the next call starts
        // from a different state.
        val next = counterValue + 115
        tempIndex = next % 128
        if (next % 2 == 0) {
            // throws NullPointerException on this branch
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = tempIndex + 57
        counterValue = step % 128
        if (step % 2 != 0) {
            // throws NullPointerException on this branch
            (null as Array<Any>?)!!.size
            if (this === other) {
                return result
            }
        } else if (this === other) {
            return result
        }
        // Any object of another type, including null, is unequal. tempIndex still advances on this
        // path.
        if (other !is PoaFlowProcessorProcessorOutcomeExit) {
            val next = counterValue + 115
            tempIndex = next % 128
            result = false
            return result
        }
        // When first matches, the result is true only if second matches as well.
        if (first == other.first) {
            if (second != other.second) {
                result = false
            }
            return result
        }
        // Updates the shared tempIndex on the path where first differs.
        val next = counterValue + 11
        tempIndex = next % 128
        if (next % 2 != 0) {
            result = false
        }
        return result
    }

    companion object {
        /**
         * Read by decodeName as a sequence of deltas added to a running byte value; its size also
         * seeds the name lookup in charMapMethod.
         */
        private val keyBytes = byteArrayOf()
        private const val SEED = 180
        /**
         * These four counters live in the companion object, so every instance and every decode
         * call share them, and each is always kept within 0..127.
         */
        private var decodeState = 0
        private var decodeStep = 1
        private var counterValue = 0
        private var tempIndex = 1
        /**
         * Source chars for decode. When it is non-null, decode first maps every char of it through
         * charMapMethod on each call.
         */
        private var charTable: CharArray? = charArrayOf()

        // Rethrows the cause of a failed reflective call, if it has one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause gives callers the original exception. A throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * ints holds the offset into the table at [0], the length at [1], the shift at [2] and the
         * rotation at [3], and [5] is read on one branch. offset + length must lie within the
         * table. When bytes is non-null, it must have at least length entries.
         */
        private fun decode(reverse: Boolean, ints: IntArray, bytes: ByteArray?): String {
            val holder = IndexHolder()
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                val step = decodeStep + 61
                decodeState = step % 128
                for (index in table.indices) {
                    val c = table[index]
                    mapped[index] = unwrapped { charMapMethod().invoke(null, c.code) as Char }
                }
                chars = mapped
            } else {
                chars = table
            }
            // Takes only the requested slice, e.g. offset 3 and length 4 copy table[3] through
            // table[6].
            val copied = CharArray(length)
            System.arraycopy(chars, offset, copied, 0, length)
            val mixed: CharArray
            if (bytes != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                val step = decodeState + 55
                decodeStep = step % 128
                while (holder.index < length) {
                    val position = holder.index
                    val current = copied[holder.index]
                    if (bytes[holder.index].toInt() == 1) {
                        mixed[position] = unwrapped {
                            flaggedMixMethod().invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapped {
                            mixMethod().invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = mixed[holder.index]
                    unwrapped { advanceMethod().invoke(null, holder, holder) }
                }
            } else {
                mixed = copied
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2 becomes "cdeab": the first two chars move to the end and the other three
            // move to the front.
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(mixed, 0, temp, 0, length)
                System.arraycopy(temp, 0, mixed, length - rotation, rotation)
                System.arraycopy(temp, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // Reverses the chars into a new array, so "abc" becomes "cba".
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = mixed[length - holder.index - 1]
                    holder.index++
                }
            } else {
                result = mixed
            }
            if (shift > 0) {
                holder.index = 0
                val step = decodeStep + 57
                decodeState = step % 128
                while (holder.index < length) {
                    val next = decodeState + 81
                    decodeStep = next % 128
                    if (next % 2 == 0) {
                        result[holder.index] = (result[holder.index].code / ints[5]).toChar()
                        holder.index = holder.index % 0
                        continue
                    }
                    // Subtracts shift from each char code, e.g. code 100 with shift 3 becomes code
                    // 97.
                    result[holder.index] = (result[holder.index].code - shift).toChar()
                    holder.index++
                }
            }
            return String(result)
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is start + 107, and each later byte adds the
         * next keyBytes entry, read from index offset + 5 onward, to the running value. For
         * example, count 0 yields a single byte, from start + 107.
         */
        private fun decodeName(start: Int, offset: Int, count: Int): String {
            var value = start + 107
            val bytes = keyBytes
            val size = count * 4 + 1
            var position = offset + 4
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value += position
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running sum wraps around.
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // each byte becomes one Latin-1 char
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = bytes[position]
                index++
                value += b
            }
        }

        /**
         * Runs the lookup only on the first call: it loads the class, finds a public method that
         * takes one int and whose name comes from decodeName, then caches it. Later calls return
         * the cached Method.
         */
        private fun charMapMethod(): Method {
            var method = DynamicClasses.methodCache.get(26989468)
            if (method == null) {
                val type = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                val start = keyBytes.size.toByte()
                val offset = (start - 5).toByte()
                method = type.getMethod(
                    decodeName(start.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                    Integer.TYPE
                )
                DynamicClasses.methodCache.put(26989468, method)
            }
            return method as Method
        }

        /**
         * Uses the same caching pattern as charMapMethod, but the method takes two ints. Here
         * start is 0, offset is -1 and count is 0, so decodeName returns a one-char name.
         */
        private fun flaggedMixMethod(): Method {
            var method = DynamicClasses.methodCache.get(1317125068)
            if (method == null) {
                val type = DynamicClasses.loadClass('\u0000', 1962, 56) as Class<*>
                val start: Byte = 0
                val offset = (start - 1).toByte()
                method = type.getMethod(
                    decodeName(start.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                    Integer.TYPE,
                    Integer.TYPE
                )
                DynamicClasses.methodCache.put(1317125068, method)
            }
            return method as Method
        }

        /**
         * Works like flaggedMixMethod, with start 1, offset -1 and count 0, and also looks up a
         * method with two int parameters.
         */
        private fun mixMethod(): Method {
            var method = DynamicClasses.methodCache.get(253592377)
            if (method == null) {
                val type = DynamicClasses.loadClass('\ufcc6', 1160, 42) as Class<*>
                val start: Byte = 1
                val offset = (-start).toByte()
                method = type.getMethod(
                    decodeName(start.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                    Integer.TYPE,
                    Integer.TYPE
                )
                DynamicClasses.methodCache.put(253592377, method)
            }
            return method as Method
        }

        /**
         * Looks up and caches a method that takes two Object parameters; decode passes the same
         * IndexHolder as both arguments.
         */
        private fun advanceMethod(): Method {
            var method = DynamicClasses.methodCache.get(-1571968791)
            if (method == null) {
                method = (DynamicClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DynamicClasses.methodCache.put(-1571968791, method)
            }
            return method as Method
        }
    }
}
