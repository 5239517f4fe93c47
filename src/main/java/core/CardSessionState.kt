/*
 * Holds the nullable state of one card session (the card object, its mode and configuration,
 * several tri-state flags, an analytics event and a text), filled in piecemeal through setters
 * after construction. Equality and hashing cover all eleven fields, and toString places a label
 * string before each field value, each label produced at call time by the private decoders in the
 * companion. Those decoders reach their helper routines through reflection. Each method is
 * resolved once, cached by an integer key in ReflectionCache and then invoked statically. Labels
 * come either from a block decoder over pairs of ints or from a character decoder that slices,
 * masks, rotates, reverses and shifts a char table.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

/**
 * Each flag is a nullable Boolean, so null means not yet set and is distinct from false; every
 * getter returns exactly what its setter last stored.
 */
class CardSessionState(card: MatrixHCECard?, mode: CardMode?, config: CardConfig?, enabled: Boolean?, event: AnalyticsEvent?, visible: Boolean?, selected: Boolean?, active: Boolean?, text: String?, confirmed: Boolean?, completed: Boolean?) {
    // The constructor arguments are not stored; every field starts out null.
    private var card: MatrixHCECard? = null
    private var mode: CardMode? = null
    private var config: CardConfig? = null
    private var enabled: Boolean? = null
    private var event: AnalyticsEvent? = null
    private var visible: Boolean? = null
    private var selected: Boolean? = null
    private var active: Boolean? = null
    private var text: String? = null
    private var confirmed: Boolean? = null
    private var completed: Boolean? = null

    /**
     * Delegates to the primary constructor with eleven nulls; the Byte value itself is never read.
     */
    constructor(b: Byte) : this(null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Routes through the Byte constructor with 0, so both secondary constructors end in the same
     * all-null state.
     */
    constructor() : this(0.toByte())

    /**
     * Each label is interned, so repeated calls reuse the pooled String; field values are appended
     * through their own toString, and a null field prints as the text null.
     */
    override fun toString(): String {
        return decodeTextString(intArrayOf(), 42).intern() + card + decodeTextString(intArrayOf(), 13).intern() + mode + decodeCharsString(ByteArray(0), intArrayOf(), false).intern() + config + decodeTextString(intArrayOf(), 16).intern() + enabled + decodeTextString(intArrayOf(), 22).intern() + event + decodeTextString(intArrayOf(), 24).intern() + visible + decodeCharsString(ByteArray(0), intArrayOf(), false).intern() + selected + decodeTextString(intArrayOf(), 21).intern() + active + decodeCharsString(byteArrayOf(1,1,1,0,0,0,1,1,0,0,0,0,0,1,1,1,1,1,1,1,0,0,0), intArrayOf(), true).intern() + text + decodeTextString(intArrayOf(), 25).intern() + confirmed + decodeTextString(intArrayOf(), 18).intern() + completed + decodeTextString(intArrayOf(-607809801,-1636300761), 1).intern()
    }
    fun setEnabled(b: Boolean?) {
        enabled = b
    }
    fun setVisible(visible: Boolean?) {
        this.visible = visible
    }
    fun setConfig(config: CardConfig?) {
        this.config = config
    }
    fun setSelected(b: Boolean?) {
        this.selected = b
    }
    fun setEvent(event: AnalyticsEvent?) {
        this.event = event
    }
    fun setText(text: String?) {
        this.text = text
    }
    fun setCard(card: MatrixHCECard?) {
        this.card = card
    }
    fun setActive(active: Boolean?) {
        this.active = active
    }
    fun setConfirmed(b: Boolean?) {
        confirmed = b
    }
    fun isSelected(): Boolean? {
        return selected
    }
    fun isActive(): Boolean? {
        return active
    }
    fun isConfirmed(): Boolean? {
        return confirmed
    }
    fun isEnabled(): Boolean? {
        return enabled
    }
    fun isVisible(): Boolean? {
        return visible
    }
    fun getConfig(): CardConfig? {
        return config
    }
    fun getEvent(): AnalyticsEvent? {
        return event
    }
    fun getText(): String? {
        return text
    }
    fun getCard(): MatrixHCECard? {
        return card
    }
    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. If only card
     * is set, with hash h, the result is h·31^10, wrapping on Int overflow. If every field is
     * null, the result is 0.
     */
    override fun hashCode(): Int {
        var result: Int = card?.hashCode() ?: 0
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (confirmed?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSessionState) return false
        if (card != other.card) return false
        // mode is compared by identity here, while every other field goes through equals.
        if (mode !== other.mode) return false
        if (config != other.config) return false
        if (enabled != other.enabled) return false
        if (event != other.event) return false
        if (visible != other.visible) return false
        if (selected != other.selected) return false
        if (active != other.active) return false
        if (text != other.text) return false
        if (confirmed != other.confirmed) return false
        if (completed != other.completed) return false
        return true
    }

    /**
     * These tables are shared by every instance: encodedPad supplies decodeName's running-sum
     * steps, intPad is the key table for decodeTextString and charPad is the source table for
     * decodeCharsString.
     */
    companion object {
        private val encodedPad: ByteArray = byteArrayOf()
        private const val seed: Int = 76
        private var intPad: IntArray? = intArrayOf()
        private var charPad: CharArray? = charArrayOf()

        // Looks the method up once, caches it under the key and invokes it statically; failures surface as their cause.
        private fun invokeCached(key: Int, args: Array<out Any>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means the cached method must be static; args are spread as
                // varargs in their given order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns a new array of the same size in which each source int has been passed through
         * one reflectively resolved static int method, cached under key -1907295932; the source
         * array is not written to.
         */
        private fun transformKeys(source: IntArray): IntArray {
            val transformed = IntArray(source.size)
            for (k in source.indices) {
                transformed[k] = invokeCached(-1907295932, arrayOf(source[k])) {
                    (ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>).getMethod(decodeName(0, 8, 0), Int::class.javaPrimitiveType)
                } as Int
            }
            return transformed
        }

        // Decodes two characters per int through a 16-round Feistel network keyed by the transformed key table.
        private fun decodeTextString(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            var keys = intPad
            if (keys != null) {
                keys = transformKeys(keys)
            }
            // keys!! throws if intPad is null. The rounds read schedule[0] through schedule[17],
            // so the transformed table needs at least 18 entries.
            val schedule = IntArray(keys!!.size)
            var source = intPad
            if (source != null) {
                source = transformKeys(source)
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            // Data is consumed two ints per block, so an odd-length array would read past its end
            // on the last block.
            while (state.index < data.size) {
                // Each int splits into a high and a low 16-bit char, so 0x00010002 gives 0x0001
                // then 0x0002; the four chars are then reassembled into the left and right words.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule passes through swapKeyOrder twice per block: once here, before the
                // rounds, and once after the output is formed.
                BlockCipherState.swapKeyOrder(schedule)
                // Each round XORs left with the next key, hands mix(left) and the state to a
                // cached helper, then moves right into left and the helper's result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = invokeCached(-1961624268, arrayOf(state, mixed, state, state)) {
                        (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // This undoes the final round's swap before the last two keys are XORed into right
                // and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr keeps the high-half split unsigned, and toChar keeps the low 16 bits of
                // each word.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeyOrder(schedule)
                // A block starting at index j writes out[2j] through out[2j+3], which gives four
                // chars per two ints.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // The loop has no increment of its own; index changes only through this cached
                // helper call.
                invokeCached(1839068945, arrayOf(state, state)) {
                    (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // length must not exceed 2 × data.size or the String constructor throws; a smaller
            // length drops the trailing chars.
            return String(out, 0, length)
        }

        // Takes a slice of the transformed character table, then optionally chains it through the mask, rotates, reverses and shifts it.
        private fun decodeCharsString(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = CharCursor()
            // params must hold at least four entries, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = charPad
            if (chars != null) {
                val transformed = CharArray(chars.size)
                for (k in chars.indices) {
                    // Each table char is mapped through a cached one-int helper, and the result is
                    // cast back to Char.
                    transformed[k] = invokeCached(26989468, arrayOf(chars[k].code)) {
                        (ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                chars = transformed
            }
            var result = CharArray(length)
            // Throws if offset + length exceeds the table; for example, offset 3 and length 4
            // copies chars[3] through chars[6].
            System.arraycopy(chars, offset, result, 0, length)
            // Each position picks one of two cached two-int helpers depending on whether its mask
            // byte is 1. Both helpers also receive the previously decoded char, starting from 0,
            // so a change at one position carries into every later one. mask must be at least
            // length long.
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    if (mask[cursor.position] == 1.toByte()) {
                        decoded[position] = invokeCached(1317125068, arrayOf(result[cursor.position].code, previous.code)) {
                            // The byte count of encodedPad is read here, and that count minus 4
                            // becomes decodeName's length argument.
                            val size = encodedPad.size.toByte()
                            (ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>).getMethod(decodeName(0, size.toInt(), (size - 4).toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        decoded[position] = invokeCached(253592377, arrayOf(result[cursor.position].code, previous.code)) {
                            (ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>).getMethod(decodeName(0, 3, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = decoded[cursor.position]
                    // The cursor advances only through this helper call.
                    invokeCached(-1571968791, arrayOf(cursor, cursor)) {
                        (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                result = decoded
            }
            // Rotates left by rotation, so length 5 with rotation 2 turns abcde into cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, result, length - rotation, rotation)
                System.arraycopy(rotated, rotation, result, 0, length - rotation)
            }
            // Mirrors the chars, so position p takes the char from length − p − 1.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Every char code is lowered by shift, so a shift of 3 turns d into a.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(result)
        }

        /**
         * Builds 1 − 3·b1 bytes by a running sum and reads them as ISO-8859-1, one char per byte.
         * The first byte is 111 − i, and each later byte adds encodedPad at index 4 − 3b, 5 − 3b
         * and so on. With b1 = 0 only the first byte is produced and encodedPad is not read, while
         * b1 ≥ 1 makes the ByteArray size negative and throws.
         */
        private fun decodeName(b: Byte, i: Int, b1: Byte): String {
            val intRef = arrayOfNulls<Any>(1)
            val negSize = 1 - 3 * b1
            var posOffset = 111 - i
            var posStartIndex = 3 - 3 * b
            val bArr = encodedPad

            val bArray = ByteArray(negSize)
            var index = 0
            val lastIndex = negSize - 1
            if (0 <= lastIndex) {
                do {
                    posStartIndex += 1
                    bArray[index] = posOffset.toByte()
                    if (index != lastIndex) {
                        // The byte addition happens in Int, and only the later toByte keeps the
                        // low 8 bits.
                        posOffset += bArr[posStartIndex]
                        index++
                        continue
                    }
                    break
                } while (true)
            }

            intRef[0] = String(bArray, Charsets.ISO_8859_1)
            // Concatenating with the empty string yields the decoded text unchanged.
            return "".plus(intRef[0])
        }
    }
}
