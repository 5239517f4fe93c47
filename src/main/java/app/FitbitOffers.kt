/*
 * Holds two lists of FitbitOffer values, available and candidate, with equality and hashing over
 * both lists and a toString that builds its text from decoded pieces. Each decode call maps a
 * character table and derives a key through methods found by reflection. The names of those
 * methods are themselves rebuilt by decodeName from nameData. Resolved Method objects are cached
 * in ReflectionCache.methods under fixed integer keys, so each lookup runs once. toString decodes
 * a prefix, a separator and a suffix in that order and places the two lists between them.
 */
package app

import api.FitbitOffer
import java.lang.reflect.Method

data class FitbitOffers(
    val availableFitbitOffers: List<FitbitOffer>,
    val candidateFitbitOffers: List<FitbitOffer>
){
    companion object {
        // Encoded bytes used to rebuild the names of the reflectively called decoder methods
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * Each entry is passed through charMethod to build the lookup table that decode indexes
         * into.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed to keyMethod, and the returned Int is subtracted from every decoded character.
         */
        private val keySeed = -1975575346
        /**
         * Together with decodeFromBytes, picks which input array decode reads.
         */
        private val decodeFromChars = true
        private val decodeFromBytes = true

        /**
         * Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         * this rethrows the cause to surface the original exception.
         */
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * On a cache miss, this loads the owner class and rebuilds the name with nameData[0] as
         * both decodeName inputs. getMethod then finds a public method taking one Int, which is
         * invoked with a null receiver, so it must be static.
         */
        private fun charMethod(): Method {
            var method = ReflectionCache.methods[678113782]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = nameData!![0]
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods[678113782] = method
            }
            return method as Method
        }

        /**
         * Same lookup as charMethod, but the first decodeName input is nameData[0] plus one, so a
         * different name is rebuilt.
         */
        private fun keyMethod(): Method {
            var method = ReflectionCache.methods[1899903855]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (nameData!![0] + 1).toByte()
                val second = nameData[0]
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods[1899903855] = method
            }
            return method as Method
        }

        /**
         * Uses the size of nameData as the first decodeName input and resolves a method taking two
         * Object parameters, which decode calls with the cursor as both arguments.
         */
        private fun advanceMethod(): Method {
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val first = nameData!!.size.toByte()
                val second = nameData[0]
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1584789702] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string into out[0] using the mapped character table
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                // Builds a fresh table on every call; charTable itself is never modified.
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = unwrapping { charMethod().invoke(null, source[index].code) as Char }
                }
            } else {
                table = source
            }
            val key = unwrapping { keyMethod().invoke(null, keySeed) as Int }
            if (decodeFromBytes) {
                cursor.count = bytes!!.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    // Reads the input in reverse, so result[0] comes from the last byte. The table
                    // index is the signed byte plus offset, so the byte -105 with offset 127 reads
                    // table[22].
                    result[cursor.position] = (table!![bytes[cursor.count - 1 - cursor.position] + offset].code - key).toChar()
                    // The loop has no increment of its own, so it ends only if this call moves
                    // cursor.position up to cursor.count.
                    unwrapping { advanceMethod().invoke(null, cursor, cursor) }
                }
                out[0] = String(result)
                return
            }
            if (!decodeFromChars) {
                cursor.count = codes!!.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    // Unlike the byte branch, the offset is subtracted here, and the loop advances
                    // the cursor itself.
                    result[cursor.position] = (table!![codes[cursor.count - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position++
                }
                out[0] = String(result)
                return
            }
            cursor.count = chars!!.size
            val result = CharArray(cursor.count)
            cursor.position = 0
            while (cursor.position < cursor.count) {
                // Each char minus offset yields a char whose code is the table index.
                result[cursor.position] = (table!![(chars[cursor.count - 1 - cursor.position] - offset).code].code - key).toChar()
                unwrapping { advanceMethod().invoke(null, cursor, cursor) }
            }
            out[0] = String(result)
        }

        // Rebuilds a method name from nameData into out[0]
        private fun decodeName(first: Byte, second: Short, count: Int, out: Array<Any?>) {
            var index = -1
            val data = nameData
            // The output holds count*2+1 bytes; for example, a count of 3 gives 7 bytes, with last
            // = 6.
            val length = count * 2 + 1
            var value = 101 - first
            // The starting read position falls by 3 for each unit of second, so second = 1 starts
            // reading at index 1.
            var position = 4 - second * 3
            val result = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value += -last
                position++
            }
            while (true) {
                // Each byte after the first equals the previous byte minus the next nameData
                // entry, read forward from position.
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals
                    // length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -data!![position]
                position++
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The pieces are decoded again on every toString call rather than stored, and intern
        // returns the canonical instance of each one.
        decode(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(availableFitbitOffers)
        val separator = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(candidateFitbitOffers)
        val suffix = arrayOfNulls<Any>(1)
        // This one-byte input yields a single character, read from table index 22 as traced in
        // decode.
        decode(null, 127, null, byteArrayOf(-105), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the two list hashes; for example, hashes 2 and 5 give 2*31+5 = 67.
        return availableFitbitOffers.hashCode() * 31 + candidateFitbitOffers.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check short-circuits, and otherwise both lists must be equal element by
        // element in order.
        return if (this === other) true else other is FitbitOffers && (availableFitbitOffers == other.availableFitbitOffers && candidateFitbitOffers == other.candidateFitbitOffers)
    }
}
