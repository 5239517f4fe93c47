/*
 * Holds five nullable values (a flag, a label, an item list, a single item and an offer pair) and
 * gives them value semantics: equals and hashCode cover all five, and toString joins each value
 * with label text produced by the private decode routine. decode turns an encoded char array into
 * a string two chars at a time, calling a reflectively looked-up method cached in MethodCache for
 * each half-round, and decodeName builds the name used for one of those lookups.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.OfferModel

class BCrypt {
    private var first: Boolean? = null
    private var label: String? = null
    private var model: ItemModel? = null
    private var items: List<ItemModel>? = null
    private var pair: Pair<OfferModel, OfferDetail>? = null

    /**
     * Stores the references as given with no validation, so a null argument leaves that field
     * null.
     */
    constructor(first2: Boolean?, label2: String?, items2: List<ItemModel>?, model2: ItemModel?, pair2: Pair<OfferModel, OfferDetail>?) {
        this.first = first2
        this.label = label2
        this.items = items2
        this.model = model2
        this.pair = pair2
    }

    /**
     * The Byte argument is ignored; every field starts null.
     */
    constructor(b: Byte) : this(null, null, null, null, null)

    /**
     * Delegates through the Byte constructor, so the result equals any other all-null instance.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Fields are copied to locals first, so each appended value comes from a single read of
        // its field.
        var first2 = this.first
        var label2 = this.label
        var items2 = this.items
        var model2 = this.model
        var pair2 = this.pair
        val objArr = arrayOfNulls<Any>(1)
        // Each decode call fills a one-element array; the result is cast to String and interned
        // before it is appended as the text that precedes the next field.
        decode(charArrayOf(), 44, objArr)
        val sb = StringBuilder((objArr[0] as String).intern())
        sb.append(first2)
        val objArr1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 11, objArr1)
        val append = sb.append((objArr1[0] as String).intern()).append(label2)
        val objArr2 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 9, objArr2)
        val append2 = append.append((objArr2[0] as String).intern()).append(items2)
        val objArr3 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 26, objArr3)
        val append3 = append2.append((objArr3[0] as String).intern()).append(model2)
        val objArr4 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 22, objArr4)
        val append4 = append3.append((objArr4[0] as String).intern()).append(pair2)
        val objArr5 = arrayOfNulls<Any>(1)
        // This last call has a two-char input and length 1, giving the text appended after pair.
        decode(charArrayOf('\uea49', '\u8770'), 1, objArr5)
        val intern = append4.append((objArr5[0] as String).intern()).toString()
        return intern
    }

    override fun hashCode(): Int {
        val bool = this.first
        // Combines the fields in declaration order with the usual multiplier of 31, counting a
        // null field as 0, so an all-null instance hashes to 0.
        val hashCode = ((((((((bool?.hashCode() ?: 0) * 31) + (this.label?.hashCode() ?: 0)) * 31) + (this.items?.hashCode() ?: 0)) * 31) + (this.model?.hashCode() ?: 0)) * 31) + (this.pair?.hashCode() ?: 0)
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object that is not a BCrypt, including null, is unequal.
        if (other !is BCrypt) {
            return false
        }
        val that = other
        // Each field is compared with ==, which is null-safe equals, so two nulls match; the first
        // mismatch falls through to false.
        if (this.first == that.first) {
            if (this.label == that.label) {
                if (items == that.items) {
                    if (this.model == that.model) {
                        if (this.pair == that.pair) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private companion object {
        /**
         * decodeName reads this only after writing its first byte, so with a one-byte name it is
         * never read.
         */
        private val NAME_BYTES = ByteArray(0)
        /**
         * KEY_2 and KEY_3 feed the half-round that updates block[1]; KEY_0 and KEY_1 feed the one
         * that updates block[0].
         */
        private const val KEY_0 = '\u3405'
        private const val KEY_1 = '\u607f'
        private const val KEY_2 = '\u0a8e'
        private const val KEY_3 = '\ub139'

        // Decrypts an encoded string two chars at a time (16 rounds per block) and stores its first length chars in out[0].
        private fun decode(cs: CharArray, length: Int, out: Array<Any?>) {
            // state.write is the position shared with the reflective call at the end of each pass,
            // and this method sets it only here, so the loop's progress depends on that call
            // receiving state.
            val state = DecodeState()
            val result = CharArray(cs.size)
            state.write = 0
            val block = CharArray(2)
            // Each pass reads cs[write] and cs[write + 1], so cs must have an even length.
            while (state.write < cs.size) {
                block[0] = cs[state.write]
                block[1] = cs[state.write + 1]
                // sum starts at 58224 and drops by 40503 after every round, so each of the 16
                // rounds mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val c = block[1]
                    // i4 mixes block[0] with sum and with KEY_2, which is XORed against a 64-bit
                    // constant and cut to 16 bits by toInt().toChar(); i5 is block[0] shifted
                    // right by 5.
                    val i4 = (block[0].code + sum) xor ((block[0].code shl 4) + (KEY_2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i5 = block[0].code ushr 5
                    val charValue = try {
                        // The Method is fetched from MethodCache by an int key and looked up
                        // reflectively only when it is absent, then stored for later rounds.
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, i4, i5, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when present to
                        // surface the underlying exception.
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before block[0] is processed, so the second half-round
                    // works on the new value.
                    block[1] = charValue
                    val c2 = block[0]
                    // Mirrors the first half-round with the two chars' roles swapped and KEY_0 and
                    // KEY_1 in place of KEY_2 and KEY_3.
                    val i6 = (block[1].code + sum) xor ((block[1].code shl 4) + (KEY_0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i7 = block[1].code ushr 5
                    val charValue1 = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c2.code, i6, i7, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue1
                    sum -= 40503
                }
                // After the 16 rounds, the pair is written to the same positions in result.
                result[state.write] = block[0]
                result[state.write + 1] = block[1]
                try {
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        // The method name comes from decodeName with all-zero arguments; the
                        // method found takes two Object parameters and receives state for both.
                        val cls = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b.toInt(), b.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed cs.size.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from NAME_BYTES as running byte sums; each byte becomes one char.
        private fun decodeName(count: Short, start: Int, base: Int, out: Array<Any?>) {
            // With start and base both 0, index starts at 4 and value at 72.
            var index = 4 - start * 4
            var value = 72 - base * 4
            val bytes = NAME_BYTES
            // size is 1 - count * 3, so a count of 0 gives a one-byte name.
            val size = 1 - count * 3
            val name = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                // The running value is stored before the size check, so with size 1 the loop
                // returns on its first pass without reading NAME_BYTES.
                name[pos] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended value.
                    out[0] = String(CharArray(size) { (name[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes[index]
                index++
                value += b
                pos = next
            }
        }
    }
}
