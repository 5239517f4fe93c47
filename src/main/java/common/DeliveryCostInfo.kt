/*
 * Holds one nullable BigDecimal delivery cost with value behaviour: deliveryCostValue returns it,
 * hashCode and equals go by it, and toString puts it between a prefix and a suffix text built by
 * the companion's decode. Calls update the shared companion counters branchCounter and branchBase,
 * which modulo 128 keeps in 0..127. decode runs a keyed loop over an input array, one char at a
 * time, and uses a key array, a char table and a cursor. The cursor's index and mixed fields are
 * passed through reflected helpers that are cached in MethodRegistry, and decodeName gives the
 * names for those helpers.
 */
package common

import java.lang.reflect.Method
import java.math.BigDecimal

class DeliveryCostInfo constructor(
    deliveryCost: BigDecimal?,
) {

    private val deliveryCost: BigDecimal?

    init {
        this.deliveryCost = deliveryCost
    }

    /**
     * Returns the stored cost after setting branchCounter to (branchBase + 51) % 128. For example,
     * branchBase 1 gives 52.
     */
    fun deliveryCostValue(): BigDecimal? {
        val step = branchBase + 51
        branchCounter = step % 128
        val deliveryCost = this.deliveryCost
        if (step % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return deliveryCost
    }

    /**
     * Each piece is decoded from its own input, seed, key and shift values and is interned before
     * use. StringBuilder writes a null cost as the text null.
     */
    override fun toString(): String {
        val deliveryCost = this.deliveryCost
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1069189199, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(deliveryCost)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1961384929, charArrayOf('\uac2a'), '\ub050', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = branchCounter + 117
        branchBase = step % 128
        if (step % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return text
    }

    /**
     * Gives the cost's hash, or 0 when the cost is null, and moves one counter on from the other
     * along each path.
     */
    override fun hashCode(): Int {
        val deliveryCost = this.deliveryCost
        if (deliveryCost != null) {
            val hashCode = deliveryCost.hashCode()
            val step = branchCounter + 73
            branchBase = step % 128
            return hashCode
        }
        val step = branchBase + 105
        branchCounter = step % 128
        return 0
    }

    /**
     * Starts at true and sets it to false on a mismatch. An object that is not a DeliveryCostInfo,
     * null included, gives false. Another instance gives false when its cost differs under
     * BigDecimal.equals, so 2.0 and 2.00 count as different.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val step = branchBase + 109
        branchCounter = step % 128
        if (this === other) {
            val next = branchCounter + 107
            branchBase = next % 128
            if (next % 2 == 0) {
                result = false
            }
        } else if (other !is DeliveryCostInfo) {
            val next = branchCounter + 99
            branchBase = next % 128
            if (next % 2 == 0) {
                val unused = 65 / 0
            }
            result = false
        } else {
            if (deliveryCost != other.deliveryCost) {
                result = false
            }
        }
        return result
    }

    private companion object {

        private val nameBytes = byteArrayOf()
        private val nameKey = 248
        private var decodeCounter = 0
        private var decodeBase = 1
        private var branchCounter = 0
        private var branchBase = 1
        /**
         * decode xors keyLong, keyInt and keyChar with the same 64-bit constant and folds them
         * into every output char.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = -67370477
        private var keyChar = '\u630a'

        // Decodes an obfuscated string into out[0].
        private fun decode(tableSource: CharArray, shift: Int, input: CharArray, seed: Char, keySource: CharArray, out: Array<Any?>) {
            // The key and the table are copies, so the seed and shift changes below leave the
            // caller's arrays untouched.
            val cursor = CipherCursor()
            val key = CharArray(keySource.size)
            val table = CharArray(tableSource.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(tableSource, 0, table, 0, table.size)
            // The seed changes only key[0], by xor, and the shift changes only table[2], by
            // addition.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = table[2] + shift
            // The size of the input array sets how many chars are produced.
            val length = input.size
            val result = CharArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    val text = String(result)
                    val step = decodeBase + 81
                    decodeCounter = step % 128
                    out[0] = text
                    return
                }
                val step = decodeCounter + 93
                decodeBase = step % 128
                // first and second are indexes into table and key, each computed by a reflected
                // helper from the cursor.
                val first = try {
                    var method: Any? = MethodRegistry.cache[-818761910]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodRegistry.cache[-818761910] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = MethodRegistry.cache[-1356573093]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodRegistry.cache[-1356573093] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // key is indexed by cursor.index % 4, so key needs four entries once the input has
                // four or more chars.
                val mixedKey = key[cursor.index % 4].code * 32718
                val ch = table[first]
                try {
                    var method: Any? = MethodRegistry.cache[1813657188]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.cache[1813657188] = method
                    }
                    (method as Method).invoke(null, cursor, mixedKey, ch.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondKey = key[second].code * 32718
                val secondChar = table[first]
                val mixed = try {
                    var method: Any? = MethodRegistry.cache[-1139470247]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.cache[-1139470247] = method
                    }
                    (method as Method).invoke(null, secondKey, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Changes table and key at position second during the loop, so later positions see
                // the updated state and each char depends on the ones before it.
                table[second] = mixed
                key[second] = cursor.mixed
                // The output char is the input char xor key[second], xored again with keyLong,
                // keyInt and keyChar, each after its own xor with the constant. The int term is
                // cut to 32 bits and the char term to 16 bits before they are widened, and the
                // total keeps only its low 16 bits.
                result[cursor.index] = ((input[cursor.index].code xor key[second].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(seed: Short, lengthKey: Short, start: Int, out: Array<Any?>) {
            // Makes size = 1 - lengthKey*2 bytes. The first byte is 121 - seed*7, and each later
            // byte adds the next nameBytes entry, read from index start*2+4 onward. Both callers
            // pass lengthKey 0, so only that first byte is written and nameBytes is not read.
            var index = start * 2 + 4
            val source = nameBytes
            val size = 1 - lengthKey * 2
            var value = 121 - seed * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (source == null) {
                index++
                value = last + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                // The method returns as soon as the last slot is filled, so the source read below
                // runs only when size is greater than 1.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source[index]
                index++
                value += delta
                pos = next
            }
        }
    }
}
