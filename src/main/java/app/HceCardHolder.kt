/*
 * Wraps a MatrixHCECard so that equality, hashing and printing follow the wrapped card. toString
 * surrounds the card's text with two strings rebuilt at runtime by the companion's decrypt.
 * decrypt steps through its character arrays with a shared StringCipherState and with helper
 * methods it resolves by reflection and caches in StringCipherRuntime.methodCache. decodeName
 * supplies some of those helper names.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class HceCardHolder(private val card: MatrixHCECard) {

    // Returns the encapsulated MatrixHCECard
    fun getCard(): MatrixHCECard {
        return card
    }

    /**
     * Two holders are equal only when their wrapped cards are equal by the card's own equals; any
     * other object yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is HceCardHolder) {
            return this.card == other.card
        } else (this === other)
    }

    /**
     * Delegating to the card keeps the hash consistent with equals above.
     */
    override fun hashCode(): Int { return card.hashCode() }

    override
    fun toString(): String {
        // Each call fills a one-slot array with its result; prefix and suffix are built from
        // different offsets, masks and encoded arrays.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u8d4e', charArrayOf(), prefix)
        var cardString = card.toString()
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1456545293, charArrayOf('\u415a'), '\u617c', charArrayOf(), suffix)
        return (prefix[0] as String).intern() + cardString + (suffix[0] as String).intern()
    }

    companion object {
        /**
         * decodeName reads keyTable; longKey, intKey and charKey are mixed into every output
         * character, and seed sets the decodeName arguments.
         */
        private val keyTable = byteArrayOf()
        private val seed = 15
        private val longKey = 9091969481185780490L
        private val intKey = 537233148
        private val charKey = '\u630a'

        // Rebuilds a string from its encoded character arrays; the mixing steps are looked up reflectively
        // and the resolved methods are cached by key.
        private fun decrypt(
            tableSource: CharArray,
            offset: Int,
            encoded: CharArray,
            keyMask: Char,
            keySource: CharArray,
            out: Array<Any?>
        ) {
            val state = StringCipherState()
            val key = CharArray(keySource.size)
            val table = CharArray(tableSource.size)
            // The loop overwrites entries of key and table, so it works on copies and leaves the
            // caller's arrays unchanged.
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(tableSource, 0, table, 0, table.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            table[2] = table[2] + offset
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Once a helper is stored under its fixed cache key, later characters and
                    // later calls reuse it instead of resolving it again.
                    var method = StringCipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val type = StringCipherRuntime.resolveClass('\uc39f', 589, 59) as Class<*>
                        // With seed 15, nameSeed is 1 and nameSize is 0, so decodeName gets
                        // startIndex -1 and size 1 and builds a one-byte name.
                        val nameSeed = (seed and 1).toByte()
                        val nameSize = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameSize, (nameSize - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        StringCipherRuntime.methodCache.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = StringCipherRuntime.methodCache.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (StringCipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        StringCipherRuntime.methodCache.put(-1356573093, nextMethod)
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, with the wrapper
                    // as the fallback.
                    throw e.cause ?: e
                }
                // The key is read cyclically over its first four entries; state.index 6 reads
                // key[2].
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = StringCipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (StringCipherRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = key[second].code * 32718
                val tableCharNext = table[first]
                val replacement = try {
                    var method = StringCipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = StringCipherRuntime.resolveClass('\uf425', 1336, 16) as Class<*>
                        val nameSize: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameSize, (nameSize - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipherRuntime.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, tableCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and key makes later characters depend on earlier
                // results, so the loop must run in order from index 0.
                table[second] = replacement
                key[second] = state.value
                // longKey, intKey and charKey are each XORed with the same 64-bit mask; the Int
                // and Char conversions keep only the low bits of the last two.
                decoded[state.index] = ((encoded[state.index].code xor key[second].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a short method name from keyTable, starting at a value derived from seedOffset.
        private fun decodeName(seedOffset: Int, sizeFactor: Byte, startIndex: Byte, out: Array<Any?>) {
            // index is advanced before each keyTable read, so the first byte is the starting value
            // and each later byte adds the next entry; size 1 returns before any read.
            var index = startIndex + 4
            var value = 121 - seedOffset * 7
            val size = sizeFactor * 4 + 1
            val table = keyTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // With hibyte 0, this String constructor turns each byte into the char with
                    // the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value += table[index]
            }
        }
    }
}
