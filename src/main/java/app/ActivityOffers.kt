/*
 * Holds two lists of ActivityOffer values that outside code can read but not replace, with
 * equality and hashing based on the contents of both lists. toString builds its text from
 * fragments produced by the companion's decode. decode maps an alphabet through a reflectively
 * found method, subtracts a shift computed by a second reflected method, and reads its input from
 * the last element to the first. Each reflective lookup goes through ReflectionCache.methodCache
 * under a fixed integer key, so each Method is resolved once and then reused. methodName rebuilds
 * the names for these lookups from small seeds and nameTable.
 */
package app

import java.lang.reflect.Method

public class ActivityOffers(
    availableActivityOffers: List<ActivityOffer>,
    candidateActivityOffers: List<ActivityOffer>,
) {
    /**
     * Java callers see this getter as getAllActivityOffers instead of the default name, while
     * Kotlin callers still use the property name. The private setter keeps the list fixed after
     * construction.
     */
    public var availableActivityOffers: List<ActivityOffer> = availableActivityOffers
        @JvmName(name = "getAllActivityOffers")
        get() = field
        private set

    /**
     * This JvmName is the same name Kotlin would generate anyway. Like the first list, this one
     * can only be replaced from inside the class.
     */
    public var candidateActivityOffers: List<ActivityOffer> = candidateActivityOffers
        @JvmName(name = "getCandidateActivityOffers")
        get() = field
        private set

    public override fun toString(): String {
        // Puts decoded fragments between the two lists, which are appended through their own
        // toString. intern() returns the pooled copy of each fragment.
        val result = StringBuilder().apply {
            append(decode(null, 127, null, byteArrayOf()).intern())
            append(this@ActivityOffers.availableActivityOffers)
            append(decode(null, 127, null, byteArrayOf()).intern())
            append(this@ActivityOffers.candidateActivityOffers)
            append(decode(null, 127, null, byteArrayOf(-101)).intern())
        }.toString()
        return result
    }

    public override fun hashCode(): Int {
        // Combines the two list hashes as available × 31 + candidate, so swapping the lists
        // generally changes the hash. This agrees with equals, which compares the same two lists.
        return availableActivityOffers.hashCode() * 31 + candidateActivityOffers.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityOffers) return false
        // Lists are compared with ==, which means element by element through List.equals, so two
        // instances built from separate but equal lists are equal.
        if (this.availableActivityOffers != other.availableActivityOffers) return false

        if (this.candidateActivityOffers != other.candidateActivityOffers) return false

        return true
    }

    public companion object {
        /**
         * Holds the steps methodName adds between name characters, and decode also uses its size
         * as a name seed.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 123
        /**
         * This is nullable: when it is null, decode skips the mapping loop and uses it directly as
         * the source.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed as the argument to the reflected shift method, whose Int result is subtracted
         * from every decoded char code.
         */
        private var offsetSeed = -1975575506
        /**
         * Works with decodeBytes to choose which input decode reads. decodeBytes is tested first,
         * then decodeChars, and the int array is read only when both are false.
         */
        private var decodeChars = true
        private var decodeBytes = true

        // Decodes a hidden string whose chars are indexes into a reflectively mapped alphabet,
        // read back to front and shifted by a reflectively computed amount.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Tracks the output position and the input length. The byte and char loops move it
            // forward through advance, so they end only if that reflected call increases position.
            val cursor = DecodeCursor()
            val letters = alphabet
            val source: CharArray?
            if (letters != null) {
                val size = letters.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val letter = letters[index]
                    // Passes each alphabet character by code to a reflected static method that
                    // takes an Int. Its Char result fills the same index of the mapped copy, and
                    // alphabet itself is left unchanged.
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache[678113782]
                        // The method is looked up once and stored under this key, so later
                        // characters and later calls skip class loading and getMethod.
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The name seeds come from nameTable's size: the length seed is four
                            // less than the value seed, and the index seed is one less again.
                            val valueSeed = nameTable.size.toByte()
                            val lengthSeed = (valueSeed - 4).toByte()
                            method = type.getMethod(
                                methodName(valueSeed, lengthSeed.toShort(), (lengthSeed - 1).toByte()),
                                Int::class.java,
                            )
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, letter.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, and rethrowing its cause surfaces the
                        // original exception. Errors from the lookup itself have no cause and are
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            } else {
                source = letters
            }
            val shift = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 123 and 7 is 3, so the length seed is 0 and methodName builds a
                    // one-character name without reading nameTable.
                    val valueSeed = (nameSeed and 7).toByte()
                    val lengthSeed = (valueSeed - 3).toByte()
                    method = type.getMethod(
                        methodName(valueSeed, lengthSeed.toShort(), (lengthSeed - 1).toByte()),
                        Int::class.java,
                    )
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads bytes back to front: output index p takes input index size - 1 - p. It adds
            // offset to get a position in source, then subtracts shift from the code of the char
            // found there.
            if (decodeBytes) {
                cursor.size = bytes!!.size
                val result = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    result[cursor.position] =
                        (source!![bytes[cursor.size - 1 - cursor.position] + offset].code - shift).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            if (decodeChars) {
                cursor.size = chars!!.size
                val result = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    // This works like the byte path, except that offset is subtracted from the
                    // char's code instead of added.
                    result[cursor.position] =
                        (source!![chars[cursor.size - 1 - cursor.position].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            cursor.size = ints!!.size
            val result = CharArray(cursor.size)
            cursor.position = 0
            while (cursor.position < cursor.size) {
                // The int path subtracts offset, as the char path does, but increments position
                // directly instead of calling advance.
                result[cursor.position] =
                    (source!![ints[cursor.size - 1 - cursor.position] - offset].code - shift).toChar()
                cursor.position++
            }
            return String(result)
        }

        // Moves the cursor on through a method that is looked up reflectively and cached.
        private fun advance(cursor: DecodeCursor) {
            try {
                // The cursor is passed as both arguments of the reflected two-argument method,
                // which is cached under its own key like the other lookups.
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val seed: Byte = 0
                    method = type.getMethod(
                        methodName(seed, seed.toShort(), (seed - 1).toByte()),
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the seeds and the steps stored in the name table.
        private fun methodName(valueSeed: Byte, lengthSeed: Short, indexSeed: Byte): String {
            // The name has 1 - 2 × lengthSeed bytes. The first byte is valueSeed + 97, and each
            // later byte adds the next table entry, starting at table[indexSeed + 5] because index
            // is incremented before it is read.
            var index = indexSeed + 4
            var value = valueSeed + 97
            val size = 1 - lengthSeed * 2
            val table = nameTable
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = size + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // Returns as soon as size bytes are written, so with lengthSeed 0 the size is 1
                // and the table is never read. Bytes become chars 0 to 255 through the 0xFF mask.
                if (++position == size) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table[index]
            }
        }
    }

}
