/*
 * Holds one account type option and renders it in toString as labelled field values, where each
 * label comes from one of two private decoders in the companion object. Each decoder writes its
 * String into slot 0 of a one-element array supplied by the caller, and toString reads, interns
 * and appends it before the matching field. Both decoders call their per-character helpers through
 * invokeCached, which looks up a static Method through MethodCache the first time an id is used
 * and reuses it afterwards. decodeName builds the method names for those lookups from running sums
 * over the key bytes.
 */
package app

import java.lang.reflect.Method
import shared.CharPairState as CharPairCursor

data class AccountTypeOption(
    private val accountType: String,
    val benefits: List<String>,
    val description: String,
    val group: String,
    val imgUuid: String,
    val minimumAmount: Int,
    val text1: String,
    val text2: String,
    val title: String
) {

    /**
     * Appends label-then-value pairs in constructor order and ends with a closing label, decoding
     * every label again on each call.
     */
    override fun toString(): String {
        val accountTypeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 31, accountTypeLabel)
        val builder = StringBuilder((accountTypeLabel[0] as String).intern()).append(accountType)
        val benefitsLabel = arrayOfNulls<Any>(1)
        // A mask byte of 1 sends that character to one mixing helper and any other value to the
        // other; the boolean turns reversal on or off.
        decodeBytes(byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf(), false, benefitsLabel)
        builder.append((benefitsLabel[0] as String).intern()).append(benefits)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(description)
        val groupLabel = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1), intArrayOf(), false, groupLabel)
        builder.append((groupLabel[0] as String).intern()).append(group)
        val imgUuidLabel = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, imgUuidLabel)
        builder.append((imgUuidLabel[0] as String).intern()).append(imgUuid)
        val minimumAmountLabel = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, minimumAmountLabel)
        builder.append((minimumAmountLabel[0] as String).intern()).append(minimumAmount)
        val text1Label = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8, text1Label)
        builder.append((text1Label[0] as String).intern()).append(text1)
        val text2Label = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, text2Label)
        builder.append((text2Label[0] as String).intern()).append(text2)
        val titleLabel = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(title)
        val closing = arrayOfNulls<Any>(1)
        // Two input chars form a single pair, and a length of 1 keeps only the first decoded char
        // of that pair.
        decodeChars(charArrayOf('\uf1fc', '\ueb44'), 1, closing)
        return builder.append((closing[0] as String).intern()).toString()
    }

    /**
     * Shared decoder state: key feeds decodeName, chars is the table decodeBytes slices, and charA
     * to charD are round constants for decodeChars.
     */
    companion object {
        private val key = byteArrayOf()
        private var chars = charArrayOf()
        private var charA = '\u15aa'
        private var charB = '\ub540'
        private var charC = '\u575f'
        private var charD = '\u0fc3'

        // Looks up a static method once, caches it by id and invokes it, rethrowing the underlying cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = MethodCache.methods[id]
                if (method == null) {
                    method = lookup()
                    MethodCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes text two chars at a time over 16 rounds of mixing.
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CharPairCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < input.size) {
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // Starts at 58224 and drops by 40503 per round, so it ends at 58224 - 16 * 40503 =
                // -589824 after the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    pair[1] = invokeCached(1430812162, {
                        (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    }, right.code, mixedLeft, shiftedLeft, charD.code) as Char
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    pair[0] = invokeCached(1430812162, {
                        (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    }, left.code, mixedRight, shiftedRight, charB.code) as Char
                    sum -= 40503
                }
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                // Nothing else in this loop changes cursor.position, so this call on the cursor is
                // what moves decoding to the next pair.
                invokeCached(-1313859182, {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(39, 0, 0, name)
                    type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // length can drop trailing decoded chars, as when the closing label keeps 1 of 2.
            out[0] = String(result, 0, length)
        }

        // Decodes text from the shared table: optional per-char mixing, rotation, reversal and shift.
        private fun decodeBytes(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = chars
            val decodedTable = CharArray(table.size)
            // Every char of the table is mapped on each call, not only the slice that is used
            // afterwards.
            for (index in table.indices) {
                decodedTable[index] = invokeCached(26989468, {
                    val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    type.getMethod(name[0] as String, Int::class.java)
                }, table[index].code) as Char
            }
            table = decodedTable
            val source = CharArray(length)
            System.arraycopy(table, offset, source, 0, length)
            val mixed: CharArray
            if (mask != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    if (mask[cursor.position] == 1.toByte()) {
                        mixed[index] = invokeCached(1317125068, {
                            val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val first = key.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                            type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        }, source[cursor.position].code, previous.code) as Char
                    } else {
                        mixed[index] = invokeCached(253592377, {
                            val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val first = (key[0] - 1).toByte()
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                            type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        }, source[cursor.position].code, previous.code) as Char
                    }
                    previous = mixed[cursor.position]
                    // As in decodeChars, this reflective call is the only step that advances
                    // cursor.position here.
                    invokeCached(-1571968791, {
                        (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                mixed = source
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val ordered: CharArray
            // Builds a reversed copy, so "cdeab" becomes "baedc".
            if (reverse) {
                ordered = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    ordered[cursor.position] = mixed[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                ordered = mixed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Subtracts params[2], which is the same value as shift, from each char code.
                    // A code below the shift wraps into the top of the char range through toChar.
                    ordered[cursor.position] = (ordered[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            // With no mask, rotation, reversal or shift, ordered is the copied slice itself.
            out[0] = String(ordered)
        }

        // Builds a method name from running sums over the key bytes.
        private fun decodeName(start: Short, offset: Short, count: Short, out: Array<Any?>) {
            var index = 4 - offset * 4
            var value = 111 - start
            val source = key
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // A high byte of 0 makes each char equal to the unsigned value of its byte, 0
                    // to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
