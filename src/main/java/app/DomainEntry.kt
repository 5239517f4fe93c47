/*
 * Holds a domain, an index, a label and a reader as a value whose equality and hash cover all four
 * properties. toString builds its text from literal pieces made by the companion's decode routine,
 * which writes each piece into a one-element array. decode runs a per-character loop that calls
 * four static helpers found by reflection and cached in ReflectionCache.methods. It then XORs each
 * input character with the changing key and the companion seeds, and buildName supplies the names
 * for two of those lookups.
 */
package app

import java.lang.reflect.Method
import o.G3413CTRBlockCipher

public data class DomainEntry(
    public val domain: Domain = Domain(null, null, 3),
    public val index: Int = 0,
    public val label: String = "",
    public val reader: G3413CTRBlockCipher.read = G3413CTRBlockCipher.read.IconCompatParcelizer.write,
) {

    /**
     * Alternates five decoded pieces with domain, index, label and reader, in that order; each
     * piece comes from decode through its own fresh one-element array and is interned before being
     * appended.
     */
    public override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 289926378, charArrayOf(), '\u9f1b', charArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(this.domain)
        val second = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u240c', charArrayOf(), second)
        builder.append((second[0] as String).intern()).append(this.index)
        val third = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), third)
        builder.append((third[0] as String).intern()).append(this.label)
        val fourth = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1613492738, charArrayOf(), '\u0000', charArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(this.reader)
        val last = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1412588506, charArrayOf('\ua975'), '\u8929', charArrayOf(), last)
        return builder.append((last[0] as String).intern()).toString()
    }

    /**
     * Folds the four hashes with the multiply-by-31 scheme in declaration order, so property order
     * matters; with hashes 1, 2, 3, 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
     */
    public override fun hashCode(): Int {
        return ((this.domain.hashCode() * 31 + this.index.hashCode()) * 31 + this.label.hashCode()) * 31 + this.reader.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal; the smart cast then lets other be read as a
        // DomainEntry.
        if (other !is DomainEntry) {
            return false
        }
        val entry = other
        // Compares the same four properties that hashCode combines, so equal entries hash alike.
        return this.domain == entry.domain && this.index == entry.index && this.label == entry.label && this.reader == entry.reader
    }

    private companion object {
        private const val NAME_BASE: Int = 50
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * The seeds are mutable and assigned only by initSeeds, which the companion init block
         * runs before any decode call can read them.
         */
        private var seedLong: Long = 0L
        private var seedInt: Int = 0
        private var seedChar: Char = '\u0000'

        init {
            initSeeds()
        }

        private fun initSeeds() {
            seedLong = 4647844470047661954L
            seedInt = 1657103114
            seedChar = '\u630a'
        }

        // Decodes an obfuscated string into out[0]; the mixing steps are looked up reflectively.
        private fun decode(table: CharArray, shift: Int, data: CharArray, mask: Char, keys: CharArray, out: Array<Any?>) {
            // Copies keys and table so the mixing below never changes the caller's arrays; keys
            // needs at least one element and table at least three, because slots 0 and 2 are
            // adjusted first.
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            // The cursor lives in state, which is handed to each helper, and advances once per
            // output character.
            state.cursor = 0
            while (state.cursor < length) {
                val position: Int = try {
                    // Each helper Method is looked up once and cached under a fixed integer key,
                    // so later iterations and calls reuse it.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val slot: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cursor % 4 cycles through key slots 0 to 3, so keys needs four elements once
                // data is non-empty; a key code of 2 gives a product of 65436.
                val product = keyCopy[state.cursor % 4].code * 32718
                val entry = tableCopy[position]
                // Feeds the product and the table entry at position into state before the
                // slot-based mixing step.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, entry.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slotProduct = keyCopy[slot].code * 32718
                val slotEntry = tableCopy[position]
                val mixed: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero, one.toShort(), (one - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, slotProduct, slotEntry.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed character into the table and state.current into the key
                // changes what later iterations read, so each result depends on the steps before
                // it.
                tableCopy[slot] = mixed
                // The output character is the input character XOR this key character XOR three
                // seed terms; the int seed term is narrowed to 32 bits, the char seed term to 16,
                // and the final toChar keeps the low 16 bits.
                keyCopy[slot] = state.current
                result[state.cursor] = (data[state.cursor].code.toLong()
                    xor keyCopy[slot].code.toLong()
                    xor (seedLong xor 0x7e2d2a1262c5630aL)
                    xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.cursor++
            }
            out[0] = String(result)
        }

        // Builds a method name for the reflective lookups into out[0].
        private fun buildName(count: Byte, start: Short, offset: Short, out: Array<Any?>) {
            val source = nameBytes
            // With count 0 the array has a single byte, so the loop stores value once and returns
            // without reading source.
            var index = 4 - offset * 2
            var value = start * 7 + 114
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus source[index], with index moving
                // forward one per byte.
                val step = source[index]
                position++
                value += -step
                index++
            }
        }
    }
}
