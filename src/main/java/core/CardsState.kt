/*
 * Holds a permission set, a card list and a selected-item/flag pair as a mutable value whose
 * equality and hash cover all three fields. The fields change only through the setters, because
 * the constructors discard their arguments. setPermissions stores its value through the
 * companion's assignPermissions rather than assigning directly. toString gets its labels from
 * decodeString, which finds its helper methods by reflection, caches them in ReflectionCache and
 * gets some of their names from unpackString.
 */
package core

import java.lang.reflect.Method
import ro.fenbeto.commons.ui.model.DefaultCardModel

class CardsState(
    permissions: PermissionSet?,
    cards: List<DefaultCardModel>?,
    state: Pair<SelectedItem, Boolean>?
) {

    // The constructor arguments are not stored; every field starts out empty.
    private var permissions: PermissionSet? = null
    private var cards: List<DefaultCardModel>? = null
    private var state: Pair<SelectedItem, Boolean>? = null

    /**
     * The flag is ignored, and the no-argument constructor below also delegates here, so both end
     * at the primary constructor with three nulls.
     */
    constructor(flag: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    /**
     * Reads the fields into locals first, then appends a decoded label, permissions, a label,
     * cards, a label, state and a decoded suffix, in that order. Each label comes back in a
     * one-element array that decodeString fills, and it is interned before use.
     */
    override fun toString(): String {
        val currentPermissions = this.permissions
        val currentCards = this.cards
        val currentState = this.state
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\uc25d', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(currentPermissions)
        val cardsLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u19a5', charArrayOf(), cardsLabel)
        builder.append((cardsLabel[0] as String).intern()).append(currentCards)
        val stateLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -152539857, charArrayOf(), '\ud68a', charArrayOf(), stateLabel)
        builder.append((stateLabel[0] as String).intern()).append(currentState)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -80115933, charArrayOf('\u6077'), '\u84ad', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun setState(state: Pair<SelectedItem, Boolean>?) {
        this.state = state
    }

    fun setCards(cards: List<DefaultCardModel>?) {
        this.cards = cards
    }

    /**
     * Packs this instance and the value into an array for assignPermissions. The two seed numbers
     * and the identity hash are passed along, but assignPermissions never reads them.
     */
    fun setPermissions(permissions: PermissionSet?) {
        assignPermissions(
            arrayOf<Any?>(this, permissions), 356345807, -356345807,
            System.identityHashCode(this)
        )
    }

    /**
     * Uses the multiply-by-31 scheme and treats each null field as 0. For example, a permissions
     * hash of 1, a cards hash of 2 and a null state give (1*31+2)*31+0 = 1023. It covers the same
     * three fields as equals, so equal states hash equally.
     */
    override fun hashCode(): Int {
        val permissionsHash = permissions?.hashCode() ?: 0
        val result = (permissionsHash * 31 + (cards?.hashCode() ?: 0)) * 31 + (state?.hashCode() ?: 0)
        return result
    }

    fun getState(): Pair<SelectedItem, Boolean>? = state

    fun getCards(): List<DefaultCardModel>? = cards

    fun getPermissions(): PermissionSet? = permissions

    /**
     * Checks identity first, then each field with its own equals. Any object that is not a
     * CardsState, null included, compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardsState) {
            return false
        }
        if (permissions != other.permissions) {
            return false
        }
        if (cards != other.cards) {
            return false
        }
        return state == other.state
    }

    companion object {
        private val encodedData: ByteArray? = byteArrayOf()
        private val seedLong: Long = 9091969481185780490L
        private val seedInt: Int = 1657103114
        private val seedChar: Char = '\uabaf'

        // Stores args[1] as the permissions of the CardsState in args[0].
        @JvmStatic
        fun assignPermissions(args: Array<Any?>, seed: Int, negatedSeed: Int, identityHash: Int): Any? {
            // args[0] must be a CardsState and args[1] a PermissionSet or null, or these casts
            // throw ClassCastException.
            val target = args[0] as CardsState
            target.permissions = args[1] as PermissionSet?
            return null
        }

        // Decodes the encoded chars with the given key and data; the result is written to out[0].
        private fun decodeString(
            data: CharArray,
            offset: Int,
            encoded: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of key and data, so the caller's arrays are left as they were. The
            // DecryptState tracks the loop position and lastChar and is handed to every reflective
            // helper.
            val state = DecryptState()
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            // The mask is folded into the first key char and the offset into the third data char
            // before the loop, so both values feed every later step.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            dataCopy[2] = (dataCopy[2].code + offset).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.position = 0
            // Produces one output char per pass. state.position advances only after that char is
            // stored.
            while (state.position < length) {
                try {
                    // Each helper Method is looked up once under its numeric key and kept in
                    // ReflectionCache.methods, so later passes and later calls skip the reflective
                    // lookup.
                    var readMethod = ReflectionCache.methods.get(-818761910)
                    if (readMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                        readMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, readMethod)
                    }
                    // readIndex picks the data char that is passed to the step and mix helpers.
                    // writeIndex, from the next helper, picks the key and data slots that are
                    // overwritten below.
                    val readIndex = (readMethod as Method).invoke(null, state) as Int

                    var writeMethod = ReflectionCache.methods.get(-1356573093)
                    if (writeMethod == null) {
                        writeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, writeMethod)
                    }
                    val writeIndex = (writeMethod as Method).invoke(null, state) as Int

                    // The key char at position mod 4 is scaled by 32718 and passed with the
                    // current data char and the shared state to the step helper.
                    val keyMix = keyCopy[state.position % 4].code * 32718
                    val current = dataCopy[readIndex]
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyMix, current.code)

                    val writeMix = keyCopy[writeIndex].code * 32718
                    val source = dataCopy[readIndex]
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first.toInt(), second.toShort(), second.toInt(), name)
                        mixMethod = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    // The mix helper combines the scaled key char at writeIndex with the data char
                    // at readIndex, and the result replaces the data slot at writeIndex.
                    val mixed = (mixMethod as Method).invoke(null, writeMix, source.code) as Char

                    dataCopy[writeIndex] = mixed
                    // The step helper's lastChar overwrites the key slot, and this updated key
                    // char is the one the output is XORed with.
                    keyCopy[writeIndex] = state.lastChar
                    // The encoded char is XORed with that key char and three values derived from
                    // the companion seeds. The final toChar keeps only the low 16 bits.
                    result[state.position] = (encoded[state.position].code.toLong()
                            xor keyCopy[writeIndex].code.toLong()
                            xor (seedLong xor 0x7e2d2a1262c5630aL)
                            xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a short string from encodedData; the result is written to out[0].
        private fun unpackString(lengthSeed: Int, valueSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // The running value starts at 121 - valueSeed*7. Each later byte is the previous value
            // minus the next encodedData byte, read from offsetSeed*4+4 onward. The output has
            // lengthSeed*4+1 chars, so a lengthSeed of 0 gives a single char and never touches
            // encodedData.
            var value = 121 - valueSeed * 7
            val source = encodedData
            var offset = offsetSeed * 4 + 4
            val size = lengthSeed * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When encodedData is null, the start value becomes offset minus value and offset
            // advances by one.
            if (source == null) {
                value = offset + -value
                offset++
            }
            while (true) {
                bytes[index] = value.toByte()
                // The exit check comes before the next read, so writing size bytes consumes only
                // size-1 source bytes.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = source!![offset]
                index++
                value += -next
                offset++
            }
        }
    }
}
