/*
 * Holds three nullable settings, params, write and read, with value equality and a text form built
 * from labels that the companion decodes at run time. toString calls decode once per label. decode
 * passes every character of a shared table through a static method found by reflection, then
 * slices the result and optionally chains a masked per-character step. After that it can rotate,
 * reverse and shift the slice. Reflective methods are cached by integer key in
 * ReflectionRegistry.methodCache, so only the first call per key loads a class and calls
 * getMethod.
 */
package core

import java.lang.reflect.Method

class AccessConfig(var params: Parameters?, var write: Boolean?, var read: Boolean?) {
    /**
     * The marker byte is ignored, and every field starts null.
     */
    constructor(marker: Byte) : this(null, null, null)

    /**
     * Goes through the byte constructor with 0, so the result equals AccessConfig(null, null,
     * null).
     */
    constructor() : this(0)

    companion object {
        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf()

        // Looks up a static method through the shared cache and invokes it; reflective failures surface their cause.
        private fun invokeCached(
            key: Int, classKey: Char, classOffset: Int, classLength: Int,
            name: () -> String, parameterTypes: Array<Class<*>>, vararg args: Any?,
        ): Any? {
            try {
                // On a miss, the class is loaded from the key triple, the method is found by name
                // and parameter types, and it is stored under key; invoke with a null receiver
                // requires a static target.
                var method: Any? = ReflectionRegistry.methodCache.get(key)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = type.getMethod(name(), *parameterTypes)
                    ReflectionRegistry.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, such as the target's own exception inside an
                // InvocationTargetException, or the original throwable when there is no cause.
                throw e.cause ?: e
            }
        }

        // decodeName with zero length and offset keys builds a one-character name whose code is
        // (start + 107) and 0xff.
        private fun methodName(start: Byte): String {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, start, name)
            return name[0] as String
        }

        // Decodes a slice of the character table: per-char transform driven by mask, then rotation, reversal and shift.
        private fun decode(
            reverse: Boolean, mask: ByteArray?, keys: IntArray, result: Array<Any?>
        ) {
            val counter = Counter()
            // keys supplies offset, length, shift and rotation in slots 0 to 3.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            val table = charTable
            val decodedTable = CharArray(table.size)
            // Every table character is transformed before slicing, so the slice sees transformed
            // characters.
            for ((index, ch) in table.withIndex()) {
                decodedTable[index] = invokeCached(
                    26989468, '\u0000', 2057, 20, { methodName(nameBytes.size.toByte()) },
                    arrayOf<Class<*>>(Int::class.java), ch.code
                ) as Char
            }
            var chars = CharArray(length)
            // offset + length must fit within the table.
            System.arraycopy(decodedTable, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val index = counter.index
                    // A mask value of 1 selects one two-argument method and any other value
                    // selects another; both also receive the previous output, starting at code 0,
                    // so each character depends on the one before.
                    if (mask[index].toInt() == 1) {
                        decoded[index] = invokeCached(
                            1317125068, '\u0000', 1962, 56, { methodName(0) },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java), chars[index].code, previous.code
                        ) as Char
                    } else {
                        decoded[index] = invokeCached(
                            253592377, '\ufcc6', 1160, 42, { methodName(1) },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java), chars[index].code, previous.code
                        ) as Char
                    }
                    // previous takes the decoded character, not the input, and the following call
                    // advances counter.
                    previous = decoded[counter.index]

                    invokeCached(
                        -1571968791, '\u951e', 3067, 54, { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), counter, counter
                    )
                }

                chars = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation, for example length 5 and rotation 2 turn abcde into
                // cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }

                chars = reversed
            }

            if (shift > 0) {
                counter.index = 0

                while (counter.index < length) {
                    // Subtracts shift from each code; toChar keeps the low 16 bits.
                    chars[counter.index] = (chars[counter.index].code - keys[2]).toChar()
                    counter.index++
                }
            }

            result[0] = String(chars)
        }

        private fun decodeName(lengthKey: Byte, offsetKey: Int, start: Byte, result: Array<Any?>) {
            // Produces lengthKey * 3 + 1 characters, for example 4 when lengthKey is 1, reading
            // bytes from offsetKey * 3 + 4 onward.
            val chars = CharArray((lengthKey * 3) + 1)
            val bytes = nameBytes
            var position = (offsetKey * 3) + 4
            var value = start.toInt() + 107
            var i = 0
            val last = chars.size - 1
            while (true) {
                // Each character is the low byte of a running value; with start 0 and next byte 2,
                // the codes are 107 then 105.
                chars[i] = (value and 0xff).toChar()
                if (i == last) {
                    break
                }

                // The final character is written before any further read, so only lengthKey * 3
                // bytes are used.
                value += -bytes[position]
                i++
                position += 1
            }

            result[0] = String(chars, 0, chars.size)
        }
    }

    /**
     * Alternates decoded labels with field values; intern returns one shared instance per distinct
     * label text.
     */
    override fun toString(): String = buildString {
        val prefix = arrayOfNulls<Any>(0x01)
        decode(false, byteArrayOf(), IntArray(0x00), prefix)
        append((prefix[0x00] as String).intern())
        append(params)

        val writeLabel = arrayOfNulls<Any>(0x01)
        decode(
            false, byteArrayOf(
                0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x01, 0x00,
                0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x00,
                0x01, 0x00, 0x00, 0x00, 0x01, 0x01, 0x01, 0x00
            ), IntArray(0x00), writeLabel
        )
        append((writeLabel[0x00] as String).intern())
        append(write)

        val readLabel = arrayOfNulls<Any>(0x01)
        decode(false, byteArrayOf(), IntArray(0x00), readLabel)
        append((readLabel[0x00] as String).intern())
        append(read)

        val suffix = arrayOfNulls<Any>(0x01)
        decode(false, byteArrayOf(0x00), IntArray(0x00), suffix)
        append((suffix[0x00] as String).intern())
    }

    /**
     * Null fields count as 0, so all-null gives 0, and a params hash of 1 with the rest null gives
     * 961.
     */
    override fun hashCode(): Int {
        val paramsHash = params?.hashCode() ?: 0
        val writeHash = write?.hashCode() ?: 0
        val readHash = read?.hashCode() ?: 0
        return (paramsHash * 31 + writeHash) * 31 + readHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessConfig) return false
        // Uses == on each field, so null matches only null, which agrees with hashCode.
        return params == other.params && write == other.write && read == other.read
    }
}
