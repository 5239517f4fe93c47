/*
 * Holds a nullable DisplayState and a nullable Boolean, compares the state by identity and the
 * flag by value, and builds its toString text at run time. The text pieces come from decodeText,
 * which maps every entry of a character table through a method found by reflection, copies a slice
 * and then may transform each char, rotate, reverse and shift it. The names of those reflective
 * methods come from decodeKeyString. Found Methods are put in ReflectionCache.methodCache under
 * integer keys and reused whenever get returns one.
 */
package core

import java.lang.reflect.Method

class DisplayStateEntry(read: DisplayState?, write: Boolean?) {
    private var read: DisplayState? = read
    private var write: Boolean? = write

    /**
     * The marker byte is ignored, so both fields start as null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val read = this.read
        val write = this.write
        // decodeText hands back its result through slot 0 of this one-element array, so the String
        // cast depends on that call having filled the slot.
        val prefix = arrayOfNulls<Any>(1)
        decodeText(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(read)
        val middle = arrayOfNulls<Any>(1)
        decodeText(true, null, intArrayOf(), middle)
        builder.append((middle[0] as String).intern()).append(write)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(false, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun setWrite(write: Boolean?) {
        this.write = write
    }

    fun setRead(read: DisplayState?) {
        this.read = read
    }

    fun getWrite(): Boolean? = this.write

    /**
     * Null fields count as 0. For example, read null and write true gives 0 * 31 + 1231 = 1231.
     */
    override fun hashCode() = (read?.hashCode() ?: 0) * 31 + (write?.hashCode() ?: 0)

    fun getRead(): DisplayState? = this.read

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayStateEntry) return false
        // This is a reference comparison, so two distinct DisplayState objects count as different
        // even if their own equals would match them.
        if (read !== other.read) return false
        if (write != other.write) return false

        return true
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()

        private val charTable: CharArray = charArrayOf()

        /**
         * Builds a string from [charTable]. [params] holds the offset, length, shift and rotation;
         * [modes] picks the transformation for each character.
         */
        private fun decodeText(reverse: Boolean, modes: ByteArray?, params: IntArray, out: Array<Any?>) {
            // state.read is the index for every loop below.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table char is passed as an Int to a one-int static method, and the returned
            // Char replaces it.
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                mapped[i] = try {
                    // If the key is missing, the method is resolved once and then stored under the
                    // same key for later calls.
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = keyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, size.toShort(), (size - 4).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in an InvocationTargetException,
                    // and rethrowing the cause brings up the original exception.
                    throw e.cause ?: e
                }
            }
            table = mapped
            val source = CharArray(length)
            // offset + length must not exceed the table size, or arraycopy throws.
            System.arraycopy(table, offset, source, 0, length)
            var result: CharArray
            if (modes != null) {
                result = CharArray(length)
                // previous holds the char produced for the last position, so each output char
                // depends on the one before it.
                var previous = '\u0000'
                state.read = 0
                while (state.read < length) {
                    try {
                        val index = state.read
                        val current = source[state.read]
                        // modes must have at least length entries. A value of 1 picks one two-int
                        // method, and any other value picks the other.
                        if (modes[state.read].toInt() == 1) {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(0, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            result[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(0, 1, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            result[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        previous = result[state.read]
                        // moves state.read on to the next character
                        var step = ReflectionCache.methodCache.get(-1571968791)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = source
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal comes after rotation. With length 5 and rotation 2, "abcde" ends as
            // "baedc", not the "cbaed" you would get by reversing first.
            if (reverse) {
                val reversed = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    reversed[state.read] = result[length - state.read - 1]
                    state.read++
                }
                result = reversed
            }
            // Each char is lowered by the shift, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    result[state.read] = result[state.read] - params[2]
                    state.read++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of size * 2 + 1 chars. The first byte is seed + 107, and each later byte
         * adds the next keyBytes entry, starting at index 4 - position * 2.
         */
        private fun decodeKeyString(size: Short, seed: Short, position: Byte, out: Array<Any?>) {
            var index = 4 - position * 2
            val length = size * 2 + 1
            val bytes = keyBytes
            // value is an Int, and toByte keeps only its low 8 bits, so the running sum wraps
            // modulo 256.
            var value = seed + 107
            val result = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                result[count] = value.toByte()
                // The loop reads one key byte fewer than it writes. With size 2 it writes 5 bytes
                // and reads keyBytes at four indices in a row, starting at 4 when position is 0.
                if (count == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[index]
                count++
                index++
                value += step
            }
        }
    }
}
