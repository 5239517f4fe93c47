/*
 * Holds a nullable list of card models and a nullable success flag, which the alias properties
 * cards and hasSuccess read and write directly. Equality and hashing compare both fields by value.
 * toString builds its text around three string pieces that the companion's decrypt routine
 * produces at run time. decrypt gets its per-character helpers by reflection through MethodCache
 * and caches each Method under a fixed integer key, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.ui.model.DefaultCardModel

class RSAPublicKeyStructure {
    /**
     * Null until set; the no-argument and byte constructors leave both fields null.
     */
    var items: List<DefaultCardModel>? = null
    var flag: Boolean? = null

    /**
     * Primary constructor; both secondary constructors delegate here with nulls.
     */
    constructor(items: List<DefaultCardModel>?, flag: Boolean?) {
        this.items = items
        this.flag = flag
    }

    /** The cards of the list: [items] under the name that the set-default-P2P-card view model sets. */
    var cards: List<DefaultCardModel>?
        get() = items
        set(value) {
            items = value
        }

    /** Whether setting the default card succeeded: [flag] under the name that its view model sets. */
    var hasSuccess: Boolean?
        get() = flag
        set(value) {
            flag = value
        }

    /**
     * The result is prefix, items, separator, flag and suffix in that order. decrypt writes each
     * of the three pieces into a one-slot array, and each piece is interned before it is appended.
     */
    override fun toString(): String {
        val items = this.items
        val flag = this.flag
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\ufb29', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(items)
        val separator = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 926885411, charArrayOf(), '\u0000', charArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1737538581, charArrayOf('\ub414'), '\uc94b', charArrayOf(), suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier combination, and a null field contributes 0. With both fields
     * null the hash is 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        val items = this.items
        var flagHash = 0
        val itemsHash = items?.hashCode() ?: 0
        val flag = this.flag
        if (flag != null) {
            flagHash = flag.hashCode()
        }
        return itemsHash * 31 + flagHash
    }

    /**
     * Identity short-circuits to true. Otherwise the other object must be this type, and items and
     * flag must both match by equals, with two nulls counting as equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            return if (obj !is RSAPublicKeyStructure) {
                false
            } else if (items != obj.items) {
                false
            } else flag == obj.flag
        }
        return true
    }

    /**
     * The byte argument is ignored; it only gives this constructor a distinct signature.
     */
    constructor(b: Byte) : this(null, null)

    constructor() : this(0.toByte())

    companion object {

        // Supplies the per-byte deltas that decodeName subtracts while building a name.
        private val NAME_DATA: ByteArray? = byteArrayOf()

        // KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same mask before being folded
        // into every output char.
        private val KEY_LONG = 9091969481185780490L

        private val KEY_INT = 1657103114

        private val KEY_CHAR = '\u5af5'

        // Decodes an obfuscated string into out[0], resolving the cipher steps reflectively.
        private fun decrypt(
            data: CharArray,
            offset: Int,
            encrypted: CharArray,
            keySeed: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index and a value that the reflectively invoked helpers read
            // and update.
            val state = DecryptState()
            // Copies key and data so the caller's arrays stay unchanged while the loop below
            // rewrites keys and table.
            val keys = CharArray(key.size)
            val table = CharArray(data.size)
            System.arraycopy(key, 0, keys, 0, keys.size)
            System.arraycopy(data, 0, table, 0, table.size)
            // Mixes keySeed into the first key char and offset into the third table char before
            // any output is produced.
            keys[0] = (keys[0].code xor keySeed.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            // Produces one output char per encrypted char, so an empty encrypted array yields an
            // empty string.
            while (state.index < length) {
                val first: Int = try {
                    // The helper is looked up once, stored under its key, and reused on every
                    // later iteration and call.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val target = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so a helper's own exception reaches the caller instead of
                    // the reflective wrapper.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Picks the key char by index modulo 4, so the key cycles through its first four
                // slots.
                val mixed = keys[state.index % 4].code * 32718
                val firstChar = table[first]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keys[second].code * 32718
                val secondChar = table[first]
                val charValue: Char = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val target = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed2, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and keys makes each later char depend on those produced
                // before it.
                table[second] = charValue
                keys[second] = state.value
                // Each output char is the encrypted char XOR the updated key char XOR the three
                // unmasked constants. The Int constant is narrowed to 32 bits and the Char
                // constant to 16 bits first, and the whole result is then truncated to a Char.
                result[state.index] = ((encrypted[state.index].code xor keys[second].code).toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The caller reads the decoded text from out[0].
            out[0] = String(result)
        }

        // Decodes a reflectively looked-up method name from NAME_DATA into out[0].
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // The parameters set the start index, the start value and the length. For s = 0 the
            // size is 1, so the loop writes one byte and returns without reading NAME_DATA.
            var dataIndex = 4 - b * 4
            var value = 121 - i * 7
            val size = s * 4 + 1
            val data = NAME_DATA
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            // When NAME_DATA is null, the start index and start value are shifted.
            if (data == null) {
                dataIndex++
                value = last + -value
                pos = 0
            } else {
                pos = 0
            }
            // Each byte is the running value, and the next value subtracts the next delta. The
            // bytes are read as ISO-8859-1, so each byte becomes exactly one char.
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data!![dataIndex]
                dataIndex++
                value += -delta
                pos = next
            }
        }
    }
}
