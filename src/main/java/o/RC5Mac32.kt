/*
 * Holds four nullable values that are set only through the update methods and are compared, hashed
 * and printed field by field. toString puts a label built at run time before each value.
 * decodeString builds every label one char at a time, sending each char through a static method
 * that is found by reflection and cached in ReflectionCache.methods, and decodeMethodName supplies
 * that method's name. Neither decode loop increments state.index itself; both leave that to
 * advance.
 */
package o

import java.lang.reflect.Method

// The constructor arguments are not stored; every property starts out null.
class RC5Mac32(grain: Grainv1Base?, flagA: Boolean?, flagB: Boolean?, label: String?) {
    private var grain: Grainv1Base? = null
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null
    private var label: String? = null

    /**
     * The marker byte is ignored, and both secondary constructors reach the primary one with four
     * nulls.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    constructor() : this(0.toByte())

    /**
     * StringBuilder.append writes "null" for a null property, and intern returns the pooled copy
     * of each label.
     */
    override fun toString() = buildString {
        append(decodeString(false, 45, charArrayOf(), 57, 267).intern()).append(grain)
        append(decodeString(true, 14, charArrayOf(), 17, 260).intern()).append(flagA)
        append(decodeString(true, 6, charArrayOf(), 19, 259).intern()).append(flagB)
        append(decodeString(false, 21, charArrayOf(), 25, 261).intern()).append(label)
        append(decodeString(false, 1, charArrayOf('\u0000'), 1, 207).intern())
    }

    fun updateFlagB(flagB: Boolean?) {
        this.flagB = flagB
    }

    fun updateFlagA(flagA: Boolean?) {
        this.flagA = flagA
    }

    fun updateGrain(grain: Grainv1Base?) {
        this.grain = grain
    }

    fun updateLabel(label: String?) {
        this.label = label
    }

    /**
     * A null property adds 0. With only flagA true, Boolean's hash of 1231 gives 1231 × 31 × 31 =
     * 1,182,991. The same four properties decide equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        val grainHash = grain?.hashCode() ?: 0
        val flagAHash = flagA?.hashCode() ?: 0
        val flagBHash = flagB?.hashCode() ?: 0
        val labelHash = label?.hashCode() ?: 0
        return ((grainHash * 31 + flagAHash) * 31 + flagBHash) * 31 + labelHash
    }

    /**
     * Kotlin's != on each nullable property calls equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RC5Mac32) return false
        if (grain != other.grain) return false
        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        if (label != other.label) return false
        return true
    }

    companion object {
        private val nameTable = byteArrayOf()

        private const val decodeKey = 661538688

        // Shifts each char, passes it through a reflectively resolved transform,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                chars[position] = try {
                    // The Method is resolved once per cache key. A miss loads the class, finds a
                    // static method taking two ints and stores it for later calls.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, chars[position].code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception thrown by invoke, so the caller sees its cause, or the
                    // original exception when it has none.
                    throw e.cause ?: e
                }
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab". A rotation
                // above length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Copies chars back to front, so "cdeab" becomes "baedc".
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the decode state on to the next position through a reflectively resolved call.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * length is 1 - size*3, the first byte is base*2+122, and each later byte adds the next
         * nameTable entry. With the zeros passed here, length is 1, so the loop stores 122 and
         * returns before it reads the table.
         */
        private fun decodeMethodName(base: Short, size: Short, start: Byte): String {
            var position = 3 - start * 3
            val length = 1 - size * 3
            var value = base * 2 + 122
            val table = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (count == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[position]
                count++
                value += step
            }
        }
    }
}
