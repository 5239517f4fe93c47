/*
 * Holds a nullable HCE card together with a selection flag and gives the pair value semantics:
 * equals and hashCode both cover exactly these two fields, so equal entries always hash alike. The
 * text form is assembled from three pieces produced by decodeString, which runs a 16-round
 * pairwise transform whose per-half step and cursor advance are fetched by reflection and kept in
 * DynamicLoader.methodCache under fixed integer keys. The name of the cursor-advance method comes
 * from decodeBytes, which accumulates bytes from keyBytes.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardEntry(
    private val hceCard: MatrixHCECard?,
    private val selected: Boolean
) {
    /**
     * Interleaves decoded text with the fields in the order prefix, card, separator, flag, suffix.
     * Each decoded piece comes back through a one-element array and is interned before being
     * appended.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 22, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(hceCard)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 18, separatorOut)
        builder.append((separatorOut[0] as String).intern()).append(selected)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u8ed3', '\u4e73'), 1, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    fun card(): MatrixHCECard? {
        return hceCard
    }

    fun isSelected(): Boolean {
        return selected
    }

    /**
     * A null card contributes 0. For example, a card hashing to 5 with selected true gives 5 * 31
     * + 1231 = 1386, since a true Boolean hashes to 1231.
     */
    override fun hashCode(): Int {
        val number = hceCard?.hashCode() ?: 0
        return number * 31 + selected.hashCode()
    }

    /**
     * Compares the card with ==, so MatrixHCECard's own equals decides card equality, and two null
     * cards count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardEntry) return false

        if (hceCard != other.hceCard) return false
        if (selected != other.selected) return false

        return true
    }


companion object {
    /**
     * The round function mixes in keyCharC and keyCharD on the right-half step and keyCharA and
     * keyCharB on the left-half step.
     */
    private  var keyCharA: Char = 0xE9D5.toInt().toChar()
    private  var keyCharB: Char = 0x08C5.toInt().toChar()
    private  var keyCharC: Char = 0x3598.toInt().toChar()
    private  var keyCharD: Char = 0x65F1.toInt().toChar()

    private val keyBytes = byteArrayOf()


    // Decodes the characters pairwise in 16 rounds; the round function and the
    // step of the cursor are looked up reflectively and cached.
    private fun decodeString(
        chars: CharArray,
        length: Int,
        outStr: Array<Any?>
    ) {
        // The cursor's index drives the outer loop, and it changes only through the reflective
        // call at the end of each pass.
        val cursor = CipherCursor()

        val decodedChars = CharArray(chars.size)

        cursor.index = 0
        val pair = CharArray(2)

        // Each pass reads two characters, so the input length must be even, or the second read
        // goes past the end.
        while (cursor.index < chars.size) {
            pair[0] = chars[cursor.index]
            pair[1] = chars[cursor.index + 1]

            // The sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
            // first round and -22782 after the second.
            var sum = 58224
            var round = 0

            while (round < 16) {
                val right = pair[1]
                // The key term is keyCharC XORed with a 64-bit constant and then narrowed to Int
                // and then to Char, so only its low 16 bits matter.
                val mixedLeft = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedLeft = pair[0].code ushr 5
                val newRight = try {
                    // Both half-steps share cache key 1430812162, so one reflective lookup serves
                    // every later call.
                    var method = DynamicLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DynamicLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyCharD.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure, such as the target's own
                    // exception, or the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                // The right half is replaced first, because the left-half step below mixes in this
                // new value.
                pair[1] = newRight

                val left = pair[0]
                val mixedRight = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedRight = pair[1].code ushr 5
                val newLeft = try {
                    var method = DynamicLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DynamicLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyCharB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft

                sum -= 40503
                round++
            }

            // The transformed pair goes back into the same two positions it was read from.
            decodedChars[cursor.index] = pair[0]
            decodedChars[cursor.index + 1] = pair[1]

            // Moves the cursor on to the next pair.
            try {
                // The lookup reads this method's name through decodeBytes and caches the method
                // under -1313859182; the loop ends only through the change this call makes to
                // cursor.index.
                var method = DynamicLoader.methodCache.get(-1313859182)
                if (method == null) {
                    val loaded = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, -1, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Keeps only the first length characters, so length must not exceed the decoded array's
        // size.
        outStr[0] = String(decodedChars, 0, length)
    }





    /**
     * Produces 1 - keyOffset * 2 bytes. The first byte is the starting value, and each later byte
     * adds keyBytes at the next position to the running total. With keyOffset 0, the method
     * returns after one byte without reading the key.
     */
    private fun decodeBytes(
        keyOffset: Short,
        argLength: Int,
        byteOffset: Int,
        outStr: Array<Any?>
    ) {
        val keyBuffer = keyBytes
        val size = 1 - keyOffset * 2
        var value = argLength * 3 + 72
        var position = byteOffset + 4
        val decodedArray = ByteArray(size)
        var count = 0
        if (keyBuffer == null) {
            value += position
        }
        while (true) {
            position++
            decodedArray[count] = value.toByte()
            count++
            if (count == size) {
                // The hibyte constructor gives every char a zero high byte, so each byte maps to a
                // char from 0 to 255.
                outStr[0] = java.lang.String(decodedArray, 0).toString()
                return
            }
            value += keyBuffer[position]
        }
    }

}}
