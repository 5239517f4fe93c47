/*
 * Holds an optional TargetInfo and an optional Boolean read flag as a value object with
 * field-based equality, hashing and a text form. toString places the two fields between three
 * pieces of text, each produced by decodeString. decodeString shifts each source character by an
 * offset, maps it through transformChar, lets advance move its position, and can then rotate and
 * reverse the buffer. The methods called by transformChar and advance are found by reflection once
 * and kept in ReflectionCache.methods under fixed integer keys, so later calls reuse them.
 */
package o

import core.TargetInfo

import java.lang.reflect.Method

class BiometricDataOid {
    private var target: TargetInfo? = null

    private var read: Boolean? = null

    override fun toString(): String {
        val targets = target
        val readValue = read
        val prefixChars = CharArray(0)
        val prefixOut = arrayOfNulls<Any>(1)
        // The decoded text comes back through the one-slot out array, not as a return value, and
        // is interned before use.
        decodeString(false, 20, prefixChars, 34, 145, prefixOut)
        val prefix = (prefixOut[0] as String?)!!.intern()
        val separatorChars = CharArray(0)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(false, 15, separatorChars, 15, 140, separatorOut)
        val separator = (separatorOut[0] as String?)!!.intern()
        val suffixChars = charArrayOf(0.toChar())
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(true, 1, suffixChars, 1, 88, suffixOut)
        return StringBuilder().append(prefix).append(targets).append(separator).append(readValue)
            .append((suffixOut[0] as String?)!!.intern()).toString()
    }

    /**
     * Goes through the Byte constructor, which ignores its marker, so both of these constructors
     * end with a null target and a null read.
     */
    constructor() : this(0.toByte())

    constructor(marker: Byte) : this(null, null)

    constructor(target: TargetInfo?, read: Boolean?) {
        this.target = target
        this.read = read
    }

    /**
     * Gives 31 * targetHash + readHash, with a null field counting as 0; for example, a null
     * target and read = true give 31 * 0 + 1231 = 1231. This uses the same two fields that equals
     * compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        val target = this.target
        var result = if (target != null) target.hashCode() else 0
        result = 31 * result + if (read != null) read.hashCode() else 0

        return result
    }

    fun getTarget(): TargetInfo? {
        return this.target
    }

    fun getRead(): Boolean? = read

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricDataOid) return false

        // Kotlin != calls equals and treats two nulls as equal, so two objects with both fields
        // unset are equal.
        if (target != other.target) return false
        if (read != other.read) return false

        return true
    }

    companion object {
        /**
         * Passed as the second int to the reflective method on every transformChar call.
         */
        private var seed: Int = 661538569
        /**
         * Supplies the step bytes that decodeKey adds while it builds a string longer than one
         * byte.
         */
        private val keyData: ByteArray? = byteArrayOf()

        /**
         * Fills chars from the first length entries of source, adding offset to each code and
         * passing the result through transformChar. Only advance moves state.index, because the
         * loop never increments it. If rotation > 0 the buffer is then rotated left: length 5 and
         * rotation 2 turn abcde into cdeab. If reverse is set the buffer is also reversed. The
         * final text goes into out[0].
         */
        private fun decodeString(
            reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>
        ) {
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (true) {
                if (state.index < length) {
                    state.current = source[state.index]
                    chars[state.index] = ((state.current.code) + offset).toChar()
                    chars[state.index] = transformChar(chars[state.index])
                    advance(state)
                } else {
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        // The first loop left index at length, so it must start again at 0 before
                        // the reverse pass.
                        state.index = 0
                        while (true) {
                            if (state.index >= length) {
                                chars = reversed
                                break
                            } else {
                                reversed[state.index] =
                                    chars[(length - state.index) - 1]
                                advance(state)
                            }
                        }
                    }
                    out[0] = String(chars)
                    return
                }
            }
        }

        // Maps one character through a method that is looked up reflectively and cached.
        private fun transformChar(value: Char): Char {
            // The cache check limits the class load and the name lookup to the first call; the
            // method found takes the char code and seed as two ints.
            try {
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, 0, nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, value.code, seed) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception thrown inside the invoked method
                // comes out unwrapped rather than as an InvocationTargetException.
                throw e.cause ?: e
            }
        }

        // Moves the decode state to the next position through a reflectively cached method.
        private fun advance(state: CharDecodeState) {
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
         * Builds an ISO-8859-1 string of 1 - 4 * third bytes. The start byte comes from first.
         * Each later byte adds keyData[position] to the previous value, with position starting at
         * 3 - 3 * second. With the zero arguments transformChar passes, the length is 1, so only
         * the start byte is written and keyData is never read.
         */
        private fun decodeKey(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val length = 1 - third * 4
            var value = first * 3 + 122
            var position = 3 - second * 3
            val source = keyData
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // When keyData is null, the start value is last + position instead of the value
            // derived from first.
            if (source == null) {
                value = last + position
            }
            while (true) {
                // position goes up before it is used, so the first step read is at the start
                // position plus one.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += step
            }
        }
    }

    /**
     * Unlike the constructor, the setters can replace either field after construction, and this
     * changes the results of hashCode and equals.
     */
    fun setTarget(target: TargetInfo?) {
        (this as BiometricDataOid).target = target
    }

    fun setRead(read: Boolean?) {
        this.read = read
    }
}
