/*
 * Holds an optional decimal amount in an annotated field and exposes it through a getter,
 * value-based equals and hashCode, and a toString whose text around the amount is produced at run
 * time. The companion's decryptString turns pairs of ints into chars through a sixteen-round
 * Feistel-style loop, using round keys taken from roundKeys and passed one by one through a static
 * method that is found by reflection and cached in ReflectionCache. unpackString builds that
 * method's name from encodedBytes. The getter, toString, hashCode and equals also advance the
 * shared slotA/slotB counters modulo 128.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

public class Scanned(decimal: BigDecimal?) {
    /**
     * The field use-site target puts the annotation on the backing field itself, so code reading
     * fields by reflection finds it there rather than on a getter.
     */
    @field:DocumentProcessingUseCaseResult(value = "amount")
    private val amount: BigDecimal? = null

    constructor(marker: Byte) : this(null)

    /**
     * The no-arg constructor runs through the Byte constructor into the primary constructor with a
     * null decimal.
     */
    constructor() : this(0.toByte())

    val amountValue: BigDecimal?
        get() {
            // Advances slotA from slotB before returning the field. For example, slotB = 1 gives
            // check 14, so slotA becomes 14.
            val check = slotB + 13
            slotA = (check % 128)
            val amount = amount
            if (check % 2 != 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
            return amount
        }

    /**
     * Produces prefix + amount + suffix. StringBuilder.append renders a null amount as the text
     * "null".
     */
    override fun toString(): String {
        val amount = amount
        val prefixOut = arrayOfNulls<Any>(1)
        // The decoder writes its result into the one-slot array, and the length argument sets how
        // many decoded chars are kept.
        decryptString(intArrayOf(), 18, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(amount)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(276215706, -1190724703), 1, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        val check = slotA + 83
        slotB = (check % 128)
        if (check % 2 == 0) {
            val quotient = 88 / 0
        }
        return text
    }

    /**
     * Returns 0 for a null amount and otherwise BigDecimal.hashCode. That hash depends on scale,
     * which agrees with equals below.
     */
    override fun hashCode(): Int {
        var result = 0
        slotB = ((slotA + 49) % 128)
        val amount = amount
        if (amount != null) {
            result = amount.hashCode()
            slotA = ((slotB + 25) % 128)
        }
        return result
    }

    /**
     * Checks identity first, then type, then the amounts with Kotlin ==, which is null-safe and
     * calls BigDecimal.equals. Two null amounts are equal, while 2.0 and 2.00 are not, because
     * their scales differ.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = false
        slotA = ((slotB + 21) % 128)
        if (this === other) {
            slotB = ((slotA + 41) % 128)
            isEquals = true
        } else if (other is Scanned) {
            if (amount != other.amount) {
                slotA = ((slotB + 33) % 128)
            } else {
                isEquals = true
            }
        } else {
            slotB = ((slotA + 59) % 128)
        }
        return isEquals
    }

    companion object {

        // rolling counters updated by the members above and by the decoder
        private var cursorA = 0
        private var cursorB = 1
        private var slotA = 0
        private var slotB = 1
        /**
         * decryptString reads indices 0 to 17 of the key table derived from this array, so it
         * needs at least 18 entries.
         */
        private var roundKeys = intArrayOf()
        private val encodedLength: Int = 184
        /**
         * Step table: unpackString adds each byte to its running value to get the next output
         * byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Decodes a string packed as pairs of ints, two chars per int, using the round keys.
         */
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The first pass converts every key. Only the length of its result is used later, to
            // size roundKeyTable.
            var keys = roundKeys
            cursorA = ((cursorB + 101) % 128)
            val transformed = IntArray(keys.size)
            var position = 0
            while (position < keys.size) {
                cursorA = ((cursorB + 107) % 128)
                val key = keys[position]
                val converted = try {
                    val args = arrayOf<Any?>(key)
                    // The method is looked up under a fixed cache key. On a miss, the owner class
                    // is loaded, the name is rebuilt with unpackString, and the found method is
                    // stored, so later calls skip reflection.
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val nameSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        unpackString(seed, nameSeed.toInt(), nameSeed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Rethrowing the cause gives callers the original
                    // exception.
                    throw e.cause ?: e
                }
                transformed[position] = converted
                position++
            }
            cursorB = ((cursorA + 29) % 128)
            keys = transformed

            // The second pass converts roundKeys again through the same cached method and copies
            // the results into the table the rounds use.
            val roundKeyTable = IntArray(keys.size)
            val source = roundKeys
            val sourceConverted = IntArray(source.size)
            for (index in source.indices) {
                val key = source[index]
                sourceConverted[index] = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val nameSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        unpackString(seed, nameSeed.toInt(), nameSeed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(sourceConverted, 0, roundKeyTable, 0, roundKeyTable.size)

            state.index = 0
            // Each block reads data[index] and data[index + 1], so data must have an even length.
            // Nothing in this loop changes state.index except what the reflected call at its end
            // does with state.
            while (state.index < data.size) {
                cursorA = ((cursorB + 13) % 128)
                // Splits each int into its high and low 16 bits as chars. For example, 0x00410042
                // gives chars 0x41 and 0x42. These are then recombined into the 32-bit left and
                // right halves.
                chunk[0] = (data[state.index] shr 16).toChar()
                chunk[1] = data[state.index].toChar()
                chunk[2] = (data[state.index + 1] shr 16).toChar()
                chunk[3] = data[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                BlockCipherState.processKeys(roundKeyTable)
                var round = 0
                // Each round XORs the left half with that round's key, mixes it through
                // roundFunction, and passes it to a reflected combiner. The old right half then
                // becomes left, and the combiner's result becomes right.
                while (round < 16) {
                    val check = cursorB + 123
                    cursorA = (check % 128)
                    state.left = state.left xor roundKeyTable[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    // an odd check skips the remaining rounds
                    round += if (check % 2 != 0) 48 else 1
                }
                // Undoes the last swap, then XORs the halves with keys 16 and 17 to finish the
                // block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeyTable[16]
                state.left = state.left xor roundKeyTable[17]
                val block = intArrayOf(state.left, state.right)
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockCipherState.processKeys(roundKeyTable)
                // The four output chars go to chars[index * 2] through chars[index * 2 + 3]. This
                // matches chars having twice as many slots as data has ints.
                chars[state.index * 2] = chunk[0]
                chars[state.index * 2 + 1] = chunk[1]
                chars[state.index * 2 + 2] = chunk[2]
                chars[state.index * 2 + 3] = chunk[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, which drops the trailing chars of the last block.
            // length must not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        }

        /**
         * The seeds set the start value, byte count and starting cursor. With all seeds 0, this
         * gives value 103, size 1 and offset 4, so a single byte is written and the method returns
         * before reading source.
         */
        private fun unpackString(lengthSeed: Byte, startSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            var value = 103 - startSeed * 4
            val size = 1 - lengthSeed * 3
            val offset = 4 - offsetSeed * 2
            val source = encodedBytes
            val bytes = ByteArray(size)
            var written: Int
            var cursor: Int
            if (source == null) {
                written = 0
                cursor = offset
                cursor++
                value = offset + value
            } else {
                written = 0
                cursor = offset
            }
            while (true) {
                // The first byte is the start value. Each later byte adds the next step from
                // source at the cursor, with overflow truncated by toByte.
                bytes[written] = value.toByte()
                written++
                if (written == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to the
                    // char (b and 0xFF), so the result has one char per byte, each in the range 0
                    // to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[cursor]
                cursor++
                value += step
            }
        }
    }
}
