/*
 * Holds two strings, compares and hashes them as a pair, and builds its text form by wrapping both
 * values in three fragments decoded at run time from the static charTable. decodeChars builds a
 * fragment in steps. It maps each table char through a method found by reflection and copies a
 * slice. It can then chain each char with the previous output, rotate, reverse and subtract an
 * offset. Method names come from buildKey, and each resolved Method is cached in
 * ReflectionCache.methodCache under a fixed int key, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

class DocumentSelectionHostFragment(
    private val read: String,
    private val write: String
) {
    /**
     * The names cross as declared: write() returns the read value and writeValue() returns the
     * write value.
     */
    fun write(): String = read

    fun writeValue(): String = write

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentSelectionHostFragment) return false
        // Both fields take part, in order; the first mismatch returns false without checking
        // write.
        if (read != other.read) return false
        return write == other.write
    }

    /**
     * Order matters: read hash 1 and write hash 2 give 1*31+2 = 33, while the swapped pair gives
     * 2*31+1 = 63.
     */
    override fun hashCode(): Int = read.hashCode() * 31 + write.hashCode()

    companion object {
        private val cipherBytes = byteArrayOf()
        private val keyLength = 151
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private var charTable: CharArray? = CharArray(0)

        // Rebuilds a method name from cipherBytes, starting at seed + 107.
        private fun buildKey(key: Byte, index: Int, seed: Byte, output: Array<Any?>) {
            val data = cipherBytes
            // The output length is key*3+1. Every call shown passes key 0, so size is 1 and the
            // loop stores only the starting byte, then returns before reading cipherBytes.
            val size = key * 3 + 1
            // Reads of cipherBytes would begin at 4 - index*2, which is 4 for index 0.
            var currentIndex = 4 - index * 2
            val bytes = ByteArray(size)
            var counter = 0
            var state = seed + 107
            while (true) {
                val byteIndex = counter + 1
                // Each byte is the running sum truncated by toByte to its low 8 bits.
                bytes[counter] = state.toByte()
                if (byteIndex == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val byteValue: Int = data[currentIndex].toInt()
                currentIndex++
                counter = byteIndex
                // The sum accumulates, so each byte depends on every cipher byte read before it.
                state += byteValue
            }
        }

        // Decodes a slice of charTable (start, length, offset, rotation) into output[0].
        private fun decodeChars(
            reverse: Boolean,
            xorMode: ByteArray?,
            params: IntArray,
            output: Array<Any?>
        ) {
            // Holds the position of the chaining loop, which is advanced only by the step method
            // invoked at the end of each pass.
            val cursor = DecodeCursor()
            // params must hold at least four entries in the order start, length, offset, rotation.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val shiftAmount = params[3]

            val table = charTable
            val transformed = if (table != null) {
                // The whole table is mapped before slicing, one call per char, so each char's
                // result depends only on its own code.
                CharArray(table.size) { index ->
                    val current = table[index].code
                    try {
                        // A cache hit skips class resolution, name building and getMethod; a miss
                        // stores the Method so later calls reuse it.
                        val method = (ReflectionCache.methodCache.get(26989468)
                            ?: run {
                                val targetClass = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKey(0, 0, cipherBytes.size.toByte(), name)
                                targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                    ReflectionCache.methodCache.put(26989468, it)
                                }
                            }) as Method
                        method.invoke(null, current) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an invocation exception, so the cause is
                        // rethrown to surface the real error; with no cause the caught throwable
                        // itself is thrown.
                        throw e.cause ?: e
                    }
                }
            } else {
                table
            }

            val range = CharArray(length)
            // Copies length chars starting at start; arraycopy throws if start+length runs past
            // the table.
            System.arraycopy(transformed, start, range, 0, length)

            var xorChars: CharArray = range
            if (xorMode != null) {
                xorChars = CharArray(length)
                // previous starts at 0 and then holds the last output char code, so each output
                // char depends on the one before it; xorMode needs an entry for every position.
                var previous = 0
                cursor.read = 0
                while (cursor.read < length) {
                    val index = cursor.read
                    val value = range[index].code
                    try {
                        // A mode byte of 1 picks the method cached under 1317125068; any other
                        // value picks the one under 253592377. Both take the current code and
                        // previous.
                        val method = if (xorMode[index] != 1.toByte()) {
                            (ReflectionCache.methodCache.get(253592377)
                                ?: run {
                                    val targetClass = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildKey(0, 0, 1, name)
                                    targetClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    ).also { ReflectionCache.methodCache.put(253592377, it) }
                                }) as Method
                        } else {
                            (ReflectionCache.methodCache.get(1317125068)
                                ?: run {
                                    val targetClass = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildKey(0, 0, 0, name)
                                    targetClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    ).also { ReflectionCache.methodCache.put(1317125068, it) }
                                }) as Method
                        }
                        xorChars[index] = method.invoke(null, value, previous) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = xorChars[index].code
                    // The loop position is moved on by this resolved method, which receives the cursor.
                    try {
                        val step = (ReflectionCache.methodCache.get(-1571968791)
                            ?: run {
                                (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                    .also { ReflectionCache.methodCache.put(-1571968791, it) }
                            }) as Method
                        step.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val shifted = if (shiftAmount > 0) {
                val tempArray = CharArray(length)
                System.arraycopy(xorChars, 0, tempArray, 0, length)
                // This rotates left in place: with length 5, rotation 2 and "abcde", "ab" lands at
                // positions 3-4 and "cde" at 0-2, giving "cdeab". Rotation must not exceed length.
                System.arraycopy(tempArray, 0, xorChars, length - shiftAmount, shiftAmount)
                System.arraycopy(tempArray, shiftAmount, xorChars, 0, length - shiftAmount)
                xorChars
            } else {
                xorChars
            }

            val orderedSource = if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    // Position i takes the char at length-1-i, so "abc" becomes "cba".
                    reversed[index] = shifted[length - index - 1]
                    index++
                }
                reversed
            } else {
                shifted
            }

            val decoded = if (offset > 0) {
                var index = 0
                while (index < length) {
                    // Subtracts params[2], the same value as offset, in place: code 70 with offset
                    // 3 becomes 67.
                    orderedSource[index] = (orderedSource[index].code - params[2]).toChar()
                    index++
                }
                orderedSource
            } else {
                orderedSource
            }

            output[0] = String(decoded)
        }
    }

    override fun toString(): String {
        val left = read
        val right = write
        val decoded11 = arrayOfNulls<Any>(1)
        // The first fragment uses no reversal and no chaining step.
        decodeChars(
            reverse = false,
            xorMode = byteArrayOf(),
            params = intArrayOf(),
            output = decoded11
        )
        val firstPart = (decoded11[0] as String).intern()

        val decoded12 = arrayOfNulls<Any>(1)
        decodeChars(
            reverse = false,
            xorMode = byteArrayOf(0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0),
            params = intArrayOf(),
            output = decoded12
        )
        val secondPart = (decoded12[0] as String).intern()

        val decoded13 = arrayOfNulls<Any>(1)
        decodeChars(
            reverse = true,
            xorMode = byteArrayOf(0),
            params = intArrayOf(),
            output = decoded13
        )
        val thirdPart = (decoded13[0] as String).intern()

        // The result is the first fragment, read, the second fragment, write, then the third
        // fragment.
        return StringBuilder(firstPart)
            .append(left)
            .append(secondPart)
            .append(right)
            .append(thirdPart)
            .toString()
    }
}
