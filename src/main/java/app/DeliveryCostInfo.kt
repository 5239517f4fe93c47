/*
 * Holds a branch delivery cost, a home delivery cost and a subscription list, and turns them into
 * text in toString. toString gets four label strings from decode, each handed back through a
 * one-slot array, and appends them around the three field values. decode builds its output one
 * character at a time, using helper methods that it looks up by reflection and caches in
 * ReflectionCache. decodeName builds some of those helper method names from NAME_DATA, and the
 * companion constants feed the final XOR applied to each character.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The field-targeted JsonName annotations put each JSON key on the backing field, and each key
 * matches its property name.
 */
data class DeliveryCostInfo(
    @field:JsonName(value = "branchDeliveryCost") val branchDeliveryCost: BigDecimal,
    @field:JsonName(value = "homeDeliveryCost") val homeDeliveryCost: BigDecimal,
    @field:JsonName(value = "subscriptions") val subscriptions: MutableList<Subscription>
) {

    /**
     * The order is fixed: prefix, branch cost, home label, home cost, subscriptions label, list,
     * suffix. intern() gives back the canonical instance of each decoded label.
     */
    override fun toString(): String {
        val branchDeliveryCost = this.branchDeliveryCost
        val homeDeliveryCost = this.homeDeliveryCost
        val subscriptions = this.subscriptions
        // decode returns Unit, so this one-element array serves as its output slot, and the String
        // cast relies on decode having filled out[0].
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1455554390, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(branchDeliveryCost)
        val homeLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -510880923, charArrayOf(), '\u5035', charArrayOf(), homeLabel)
        val builder1 = builder.append((homeLabel[0] as String).intern()).append(homeDeliveryCost)
        val subscriptionsLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\ube94', charArrayOf(), subscriptionsLabel)
        // The list is appended through its own toString, so its elements are rendered by
        // Subscription.toString.
        val builder2 = builder1.append((subscriptionsLabel[0] as String).intern()).append(subscriptions)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 457270073, charArrayOf('\ue940'), '\u5a33', charArrayOf(), suffix)
        return builder2.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 173
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u1d06'

        // Decodes an obfuscated string with reflectively loaded helpers; the result is written to out[0].
        private fun decode(seed: CharArray, offset: Int, input: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // The reflective helpers receive this CipherState, and the loop reads position and
            // lastChar back from it. position is reset to 0 before the loop starts.
            val state = CipherState()
            // The working copies let the writes in the loop and the two adjustments below change
            // key and seed values without touching the caller's arrays.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.position = 0
            // Each pass writes exactly one output character, so the result has the same length as
            // input. An empty input ends the loop at once, makes no reflective calls and yields an
            // empty string.
            while (state.position < length) {
                try {
                    // Each helper is resolved once under a fixed integer key and then reused for
                    // every later character and every later decode call.
                    var seedIndexMethod: Any? = ReflectionCache.methodCache[-818761910]
                    if (seedIndexMethod == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), zero, name)
                        seedIndexMethod = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = seedIndexMethod
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod: Any? = ReflectionCache.methodCache[-1356573093]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                    // position % 4 cycles through the first four key slots, so position 5 reads
                    // keyCopy[1].
                    val mixed = keyCopy[state.position % 4].code * 32718
                    val seedChar = seedCopy[seedIndex]
                    var updateMethod: Any? = ReflectionCache.methodCache[1813657188]
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, mixed, seedChar.code)
                    val mixed2 = keyCopy[keyIndex].code * 32718
                    val seedChar2 = seedCopy[seedIndex]
                    var charMethod: Any? = ReflectionCache.methodCache[-1139470247]
                    if (charMethod == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        charMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1139470247] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, mixed2, seedChar2.code) as Char
                    seedCopy[keyIndex] = charValue
                    // Key slot keyIndex takes state.lastChar, so the XOR below uses this new
                    // value, as does any later character that selects the same slot.
                    keyCopy[keyIndex] = state.lastChar
                    // Each constant is XORed with the same 64-bit mask before use. The int and
                    // char terms are then narrowed, so only their low 32 and 16 bits take part,
                    // and the final toChar keeps the low 16 bits.
                    result[state.position] = (input[state.position].code.toLong()
                            xor keyCopy[keyIndex].code.toLong()
                            xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                            xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_DATA; the result is written to out[0].
        private fun decodeName(start: Short, dataStart: Short, count: Byte, out: Array<Any?>) {
            // Starting at -1 means the pre-increment writes bytes[0] first.
            var index = -1
            var dataIndex = dataStart * 3 + 4
            var value = start * 7 + 114
            // The name length is count * 4 + 1 bytes, so count 0 gives 1 byte and count 1 gives 5
            // bytes.
            val size = count * 4 + 1
            val data = NAME_DATA
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value += last
                dataIndex++
            }
            // Each pass writes the running value as a byte and then adds the next data byte. The
            // loop returns right after writing the last index, so it reads data size - 1 times,
            // and count 0 reads none.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String(bytes, hibyte) constructor sets each char's high byte to 0, so
                    // every char is its byte's unsigned value from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[dataIndex]
                dataIndex++
            }
        }
    }
}
