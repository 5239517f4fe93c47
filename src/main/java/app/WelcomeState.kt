/*
 * WelcomeState wraps one StateHolder of WelcomePresenterViewState and gives it value semantics:
 * equals and hashCode defer to that holder, copy builds a new wrapper, and toString puts the
 * holder between two strings that decodeChars produces at runtime. Each public method also
 * advances two companion counters, stateIndex and stateSeed, which every instance shares and which
 * modulo 128 keeps in 0..127; several methods branch on their parity. The companion's init runs
 * initKeys first, so keyLong, keyInt and keyChar are set before decodeChars mixes them into output
 * characters. decodeChars resolves its helpers by reflection once and caches them in
 * DecodeRegistry.methodCache under fixed integer keys.
 */
package app

import java.lang.reflect.Method

/**
 * Equality is structural over state alone, so two wrappers built from equal holders compare equal
 * and hash alike.
 */
public class WelcomeState(
    private val state: StateHolder<WelcomePresenterViewState>
) : ScreenState {
    /**
     * Builds a fresh holder around a WelcomePresenterViewState created with 0 and the fixed
     * remaining arguments, so each call yields its own default holder.
     */
    public constructor(marker: Byte) : this(
        StateHolder(WelcomePresenterViewState(0.toByte()), null, true, null, false, 26)
    )

    /**
     * Delegates through the Byte constructor, so both constructors produce the same default
     * holder.
     */
    public constructor() : this(0.toByte())

    public override fun toString(): String {
        val state = this.state
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\udcff', charArrayOf(), prefix)
        // prefix[0] must hold a String once decodeChars returns, and intern gives back the pooled
        // canonical instance of it.
        val builder = StringBuilder((prefix[0] as String).intern()).append(state)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1242803035, charArrayOf('\u902d'), '\u3671', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Adding to stateSeed and reducing modulo 128 keeps stateIndex in 0..127; with stateSeed
        // at 1, next is 78, stateIndex becomes 78 and the even value skips the throw.
        val next = stateSeed + 77
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    public override fun hashCode(): Int {
        val entry = stateIndex + 103
        stateSeed = entry % 128
        // The hash comes from the wrapped holder alone, which matches equals comparing only state.
        val hashCode = state.hashCode()
        val exit = stateIndex + 11
        stateSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Returns the holder itself, not a copy, and advances the counters on the way in and on the
     * way out.
     */
    public fun getState(): StateHolder<WelcomePresenterViewState> {
        val entry = stateSeed + 11
        stateIndex = entry % 128
        val current = state
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = stateIndex + 49
        stateSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return current
    }

    /**
     * The identity check runs before the type check, any non-WelcomeState yields false, and
     * otherwise the result rests on the holders' own equals.
     */
    public override fun equals(other: Any?): Boolean {
        val entry = stateIndex + 95
        stateSeed = entry % 128
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            val next = stateSeed + 57
            stateIndex = next % 128
            return true
        }
        if (other !is WelcomeState) {
            val next = stateIndex + 109
            stateSeed = next % 128
            return false
        }
        if (state != other.state) {
            return false
        }
        val next = stateIndex + 115
        stateSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Builds a new wrapper around the given holder only; the receiver's state plays no part in the
     * result.
     */
    public fun copy(
        state: StateHolder<WelcomePresenterViewState>,
    ): WelcomeState {
        val copy = WelcomeState(state)
        val next = stateSeed + 115
        stateIndex = next % 128
        return copy
    }

    public companion object {
        /**
         * initKeys sets keyLong, keyInt and keyChar, and decodeChars xors each with
         * 0x7e2d2a1262c5630aL before folding it into every output character.
         */
        private var keyLong = 0L

        private var keyInt = 0

        private var keyChar = '\u0000'

        /**
         * decodeName reads this table starting at an offset derived from its shift argument.
         */
        private val encodedBytes = byteArrayOf()

        private const val ENCODED_SIZE = 130

        // Counters driven by the opaque predicates in this class.
        private var stateIndexA = 0

        private var stateIndexB = 1

        private var stateIndex = 0

        private var stateSeed = 1

        /**
         * Runs at class initialisation with initKeys first; stateSeed is 1 here, so next is 54,
         * stateIndex becomes 54 and the even value passes the check.
         */
        init {
            initKeys()
            val next = stateSeed + 53
            stateIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u8444'
        }

        // Decodes an obfuscated character sequence into out[0] with reflectively resolved helpers.
        @JvmStatic
        private fun decodeChars(
            ciphertext: CharArray,
            seedOffset: Int,
            input: CharArray,
            keyMask: Char,
            baseKey: CharArray,
            out: Array<Any?>,
        ) {
            // DecodeState carries the running index and the salt between the reflective helper
            // calls.
            val state = DecodeState()

            val key = CharArray(baseKey.size)
            val data = CharArray(ciphertext.size)

            // Working copies leave the caller's arrays untouched, even though the loop rewrites
            // key and data.
            System.arraycopy(baseKey, 0, key, 0, key.size)
            System.arraycopy(ciphertext, 0, data, 0, data.size)
            // Before any mixing, keyMask is xored into the first key char and seedOffset, cut to a
            // Char, is added to the third data char.
            key[0] = (key[0].code xor keyMask.code).toChar()
            data[2] = (data[2].code + seedOffset.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            stateIndexB = (stateIndexA + 29) % 128

            while (state.index < length) {
                stateIndexB = (stateIndexA + 5) % 128
                val index1: Int
                val index2: Int
                try {
                    // Each helper Method is looked up once and cached under a fixed key, so later
                    // characters and later calls skip the reflection.
                    var firstMethod = DecodeRegistry.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = DecodeRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        firstMethod = owner.getMethod(names[0] as String, Any::class.java)
                        DecodeRegistry.methodCache.put(-818761910, firstMethod)
                    }
                    // index1 and index2 come from the helpers' reading of state and pick the data
                    // and key slots used for this character.
                    index1 = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = DecodeRegistry.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (DecodeRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecodeRegistry.methodCache.put(-1356573093, secondMethod)
                    }
                    index2 = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so its cause is rethrown to bring out
                    // the original error, falling back to the wrapper when there is none.
                    throw e.cause ?: e
                }
                // The key slot cycles with state.index modulo 4, so the four-step pattern repeats
                // along the input.
                val mixed = key[state.index % 4].code * 32718
                val current = data[index1]
                try {
                    var mixMethod = DecodeRegistry.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (DecodeRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyed = key[index2].code * 32718
                val source = data[index1]
                val charValue = try {
                    var charMethod = DecodeRegistry.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = DecodeRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, names)
                        charMethod = owner.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecodeRegistry.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, keyed, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // data and key are rewritten in place, so each output character depends on every
                // earlier step.
                data[index2] = charValue
                key[index2] = state.salt
                // Each output char is the input char xored with the refreshed key slot and with
                // the three masked key fields, and the Long result is cut back to a Char.
                result[state.index] = (
                    input[state.index].code.toLong() xor
                        key[index2].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                stateIndexB = (stateIndexA + 43) % 128
            }
            // The method returns nothing, so the String built from the decoded chars goes back
            // through out[0].
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte table into out[0].
        @JvmStatic
        private fun decodeName(shift: Int, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // position starts at 4 when shift is 0 and moves back four bytes per shift step; size
            // is lengthSeed*3+1, so a lengthSeed of 2 gives seven bytes.
            var position = 4 - shift * 4
            var value = valueSeed * 7 + 114
            val size = lengthSeed * 3 + 1
            val table = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                // Each byte is the running sum cut to 8 bits, and the table byte is added only
                // after storing, so the first byte is the seed itself and the table is read size-1
                // times.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same value 0..255, so the
                    // string length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
                position++
                index = next
            }
        }
    }
}
