/*
 * Holds an immutable capture state made of two boolean StateValue flags and one document-side
 * StateValue, with value-based equality, hashing and a text form. Most accessors, as well as
 * hashing and toString, also step two companion counters modulo 128, so every instance updates the
 * same class-level state. The document side is read through dispatch and selectFunction, not
 * directly. toString builds its labels with decodeChars, which passes each character through a
 * reflectively resolved method seeded by seedValue. The companion init sets that seed before any
 * instance exists.
 */
package core

import java.lang.reflect.Method
import o.alt1.DecoderState

/**
 * The three properties drive the generated copy and componentN functions, while equals, hashCode
 * and toString are overridden below.
 */
data class DocumentSideState(
    private val primaryFlag: StateValue<Boolean>,
    private val documentSide: StateValue<OnfidoMlDocumentSide>,
    private val secondaryFlag: StateValue<Boolean>
) : CaptureState {

    /**
     * Passes a placeholder byte so that the secondary constructor builds the default state.
     */
    constructor() : this(0.toByte())

    /**
     * The marker argument is ignored. Both flags start with false and the side starts with null as
     * the first argument, and all three share the same remaining arguments.
     */
    constructor(marker: Byte) : this(
        StateValue(false, null, false, null, false, 30),
        StateValue(null, null, false, null, false, 30), StateValue(
            false,
            null,
            false,
            null,
            false,
            30
        )
    )

    fun currentPrimaryFlag(): StateValue<Boolean> {
        // Steps readIndex from stateIndex. For example, a stateIndex of 1 gives 18, which is even,
        // so the flag is returned directly.
        readIndex = (stateIndex + 17) % 128
        if (readIndex % 2 != 0) {
            val zeroDivision = 86 / 0
        }
        return primaryFlag
    }

    fun currentSecondaryFlag(): StateValue<Boolean> {
        // Steps stateIndex from readIndex, then steps readIndex from the new stateIndex, so the
        // two counters keep alternating.
        stateIndex = (readIndex + 119) % 128
        if (stateIndex % 2 == 0) {
            val zeroDivision = 82 / 0
        }
        val flag = secondaryFlag
        readIndex = (stateIndex + 79) % 128
        if (readIndex % 2 != 0) {
        }
        return flag
    }

    @Suppress("UNCHECKED_CAST")
    fun currentDocumentSide(): StateValue<OnfidoMlDocumentSide> {
        // Routes the call through dispatch with this as the only argument. The two constants and
        // the identity hash feed only arithmetic whose result dispatch discards.
        return dispatch(
            arrayOf<Any?>(this),
            1267001831,
            -1267001831,
            System.identityHashCode(this)
        ) as StateValue<OnfidoMlDocumentSide>
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns true before any property is compared.
        if (this === other) {
            readIndex = (stateIndex + 79) % 128
            return true
        }
        if (other !is DocumentSideState) {
            return false
        }
        if (primaryFlag != other.primaryFlag) {
            readIndex = (stateIndex + 59) % 128
            return readIndex % 2 != 0
        }
        // Properties are compared in declaration order, and the first mismatch decides the result.
        if (documentSide != other.documentSide) {
            return false
        }
        return secondaryFlag == other.secondaryFlag
    }

    override fun hashCode(): Int {
        readIndex = (stateIndex + 59) % 128
        // Uses the usual fold with a multiplier of 31. With hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        val result = (primaryFlag.hashCode() * 31 + documentSide.hashCode()) * 31 + secondaryFlag.hashCode()
        stateIndex = (readIndex + 49) % 128
        return result
    }

    override fun toString(): String {
        val first = primaryFlag
        val side = documentSide
        val second = secondaryFlag
        // Each label is decoded into a one-element out array, then interned and appended before
        // its matching property.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(true, 6, charArrayOf(), 49, 122, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val sideLabel = arrayOfNulls<Any>(1)
        decodeChars(true, 25, charArrayOf(), 33, 120, sideLabel)
        builder.append((sideLabel[0] as String).intern()).append(side)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeChars(true, 6, charArrayOf(), 16, 110, secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        // The closing piece is decoded from a one-char encoded input instead of an empty array.
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 63, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        readIndex = (stateIndex + 69) % 128
        if (readIndex % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    companion object {

        /**
         * These counters are shared by all instances and stay within 0..127 through the modulo
         * updates. Their parity selects the branches in the accessors.
         */
        private var readIndex = 0
        private var stateIndex = 1
        private val lookupTable = byteArrayOf()
        /**
         * This separate counter pair is stepped only inside decodeChars.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * Passed as the second argument to the per-character transform. It stays zero until
         * initSeed runs.
         */
        private var seedValue = 0

        init {
            // The seed is set first, so any later decodeChars call sees the assigned value.
            initSeed()
            // The three counter reads are discarded.
            val firstRead = StateValue.counter
            val secondRead = StateValue.counter
            val thirdRead = StateValue.counter
            stateIndex = (readIndex + 5) % 128
            if (stateIndex % 2 == 0) {
                val zeroDivision = 76 / 0
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Mixed arithmetic whose result is never used
            val mixed = first * -830 + second * 832 +
                    ((second.inv() or third.inv()).inv() or (first or second or third).inv()) * -831 +
                    (second.inv() or first or third).inv() * -1662 +
                    ((first.inv() or third.inv()).inv() or (first or third).inv() or (second or third).inv()) * 831
            // The mixed value plays no part, and the call always goes on to selectFunction.
            return selectFunction(args)
        }

        private fun selectFunction(args: Array<Any?>): Any? {
            // args[0] must be a DocumentSideState, or the cast throws ClassCastException.
            val state = args[0] as DocumentSideState
            stateIndex = (readIndex + 93) % 128
            if (stateIndex % 2 != 0) {
                return state.documentSide
            }
            val side = state.documentSide
            val zeroDivision = 15 / 0
            return side
        }

        // Decodes an encoded char sequence into out[0], optionally rotated and reversed
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            var charArray = CharArray(length)
            state.index = 0
            // In the first pass, each char is the encoded char plus offset, then it is replaced by
            // the transform of its code and seedValue. The loop never increments state.index
            // itself and relies on advance to move it.
            while (state.index < length) {
                stepB = (stepA + 39) % 128
                state.currentChar = encoded[state.index].code
                charArray[state.index] = (state.currentChar + offset).toChar()
                val position = state.index
                val value = charArray[position]
                val seed = seedValue
                val transformed = try {
                    // The transform Method is resolved on first use, cached under a fixed key and
                    // reused for later characters.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, value.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the underlying cause is rethrown when one
                    // is present.
                    throw e.cause ?: e
                }
                charArray[position] = transformed
                advance(state)
            }
            // Rotates the chars left by rotation places. For length 6 and shift 2, abcdef becomes
            // cdefab.
            if (rotation > 0) {
                stepA = (stepB + 75) % 128
                state.shift = rotation
                val cArr = CharArray(length)
                System.arraycopy(charArray, 0, cArr, 0, length)
                System.arraycopy(cArr, 0, charArray, length - state.shift, state.shift)
                System.arraycopy(cArr, state.shift, charArray, 0, length - state.shift)
                stepB = (stepA + 33) % 128
                if (stepB % 2 != 0) {
                }
            }
            // An optional second pass fills a fresh array, taking chars from the end when stepA is
            // even, and that array replaces the first.
            if (reverse) {
                val cArr2 = CharArray(length)
                state.index = 0
                stepB = (stepA + 25) % 128
                while (state.index < length) {
                    stepA = (stepB + 95) % 128
                    if (stepA % 2 == 0) {
                        cArr2[state.index] = charArray[length - state.index - 1]
                    } else {
                        cArr2[state.index] = charArray[(length shl state.index) + 0]
                    }
                    advance(state)
                }
                charArray = cArr2
            }
            out[0] = String(charArray)
        }

        // Moves the decoder state on through a reflectively resolved method
        private fun advance(state: DecoderState) {
            try {
                // Follows the same lookup-then-cache pattern as the transform, but the resolved
                // static method receives the decoder state as both of its arguments.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper the same way as the transform call does.
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Short, start: Byte, base: Int, out: Array<Any?>) {
            val table: ByteArray? = lookupTable
            // The first byte is 122 minus three times base, and each later byte subtracts the next
            // table entry, starting at index start*2+4.
            var position = start * 2 + 4
            var value = 122 - base * 3
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                position++
                value = last - value
            }
            // With count 0 the size is 1, so one byte is stored and the loop returns before the
            // table is read.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The bytes become a String through the String constructor that takes a high
                    // byte, here 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = table!![position]
                position++
                value += -step
            }
        }

        @JvmStatic
        internal fun initSeed() {
            // Called from the companion init. Because it is internal, other code in the module can
            // also call it.
            seedValue = 661538608
        }
    }
}
