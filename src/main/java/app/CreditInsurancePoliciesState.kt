/*
 * Holds four StateHolder values for the credit insurance policies screen and returns them through
 * accessor methods that also step two shared companion counters modulo 128. copy sends the chosen
 * holders through dispatch and create, which rebuild a new instance from a positional array.
 * toString builds its text from pieces returned by decrypt, which deciphers char pairs using keys
 * set by initKeys in the companion init block. equals and hashCode compare and combine the four
 * holders, with the counters deciding which branch runs.
 */
package app

import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel
import shared.StateHolder
import java.lang.reflect.Method

/**
 * Instances are immutable containers: each field is a StateHolder reference fixed at construction
 * and compared by the holder's own equals.
 */
class CreditInsurancePoliciesState(
    private val available: StateHolder<Boolean>,
    private val writeState: StateHolder<Pair<Boolean, String?>>,
    private val readState: StateHolder<CreditInsurancePoliciesModel?>,
    private val secondaryAvailable: StateHolder<Boolean>
) : CheckSum {
    /**
     * Defaults are available true, writeState (false, null), readState null and secondaryAvailable
     * false.
     */
    constructor() : this(
        StateHolder(data = true),
        StateHolder(data = false to null),
        StateHolder(data = null),
        StateHolder(data = false)
    )

    /**
     * Starting from evenCounter 0, step is 101, so oddCounter becomes 101, then evenCounter
     * becomes (101 + 3) % 128 = 104. That keeps each counter's parity.
     */
    fun secondaryAvailable(): StateHolder<Boolean> {
        var step = evenCounter + 101
        oddCounter = step % 128
        val value = secondaryAvailable
        step = oddCounter + 3
        evenCounter = step % 128
        return value
    }

    /**
     * With evenCounter 0, step is 57, which is odd, so the guarded branch is skipped and the
     * holder is returned.
     */
    fun available(): StateHolder<Boolean> {
        val step = evenCounter + 57
        oddCounter = step % 128
        val value = available
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * Adding odd constants to an odd oddCounter and then to an even evenCounter keeps the parity
     * pattern. For example, oddCounter 1 gives evenCounter 82 and then oddCounter 53.
     */
    fun writeState(): StateHolder<Pair<Boolean, String?>> {
        var step = oddCounter + 81
        evenCounter = step % 128
        val value = writeState
        step = evenCounter + 99
        oddCounter = step % 128
        return value
    }

    /**
     * Both guards test sums of an odd oddCounter and an odd constant, so each step is even and
     * neither guard fires.
     */
    fun readState(): StateHolder<CreditInsurancePoliciesModel?> {
        var step = oddCounter + 29
        evenCounter = step % 128
        val value = readState
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        step = oddCounter + 119
        evenCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * Parameters that are left out default to this instance's own holder references, so the new
     * state shares those holders rather than duplicating them. The array order must match the
     * indices that create reads.
     */
    fun copy(
        available: StateHolder<Boolean> = this.available,
        writeState: StateHolder<Pair<Boolean, String?>> = this.writeState,
        readState: StateHolder<CreditInsurancePoliciesModel?> = this.readState,
        secondaryAvailable: StateHolder<Boolean> = this.secondaryAvailable
    ): CreditInsurancePoliciesState = dispatch(
        arrayOf(this, available, writeState, readState, secondaryAvailable),
        257550421,
        -257550421,
        System.identityHashCode(this)
    ) as CreditInsurancePoliciesState

    /**
     * Fields are read into locals first, so every append uses the same snapshot of the four
     * holders.
     */
    override fun toString(): String {
        val available = available
        val writeState = writeState
        val readState = readState
        val secondaryAvailable = secondaryAvailable
        val result = StringBuilder(decrypt(charArrayOf(), 49).intern()).append(available)
            .append(decrypt(charArrayOf(), 44).intern()).append(writeState)
            .append(decrypt(charArrayOf(), 31).intern()).append(readState)
            .append(decrypt(charArrayOf(), 23).intern()).append(secondaryAvailable)
            .append(decrypt(charArrayOf('\u7b18', '\u3040'), 1).intern())
            .toString()
        // Only the counters are updated here; the string is already built and is not affected.
        val step = oddCounter + 43
        evenCounter = step % 128
        return result
    }

    /**
     * evenCounter is even, so step = evenCounter + 35 is odd and the else branch runs. For holder
     * hashes 1, 2, 3 and 4, that gives ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
     */
    override fun hashCode(): Int {
        var step = evenCounter + 35
        oddCounter = step % 128
        val result = if (step % 2 == 0) {
            ((available.hashCode() % 126 / writeState.hashCode() shl 48) * readState.hashCode() shl 52) -
                secondaryAvailable.hashCode()
        } else {
            ((available.hashCode() * 31 + writeState.hashCode()) * 31 + readState.hashCode()) * 31 +
                secondaryAvailable.hashCode()
        }
        step = oddCounter + 27
        evenCounter = step % 128
        return result
    }

    /**
     * result starts true and is cleared only by a mismatch, so an object with all four holders
     * equal returns true.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        // oddCounter is odd, so step is even and only the plain identity check in the else-if
        // runs.
        val step = oddCounter + 75
        evenCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) return result
        } else if (this === other) {
            return result
        }
        // Any object that is not a CreditInsurancePoliciesState, including null, compares unequal.
        if (other !is CreditInsurancePoliciesState) {
            result = false
        } else if (available != other.available) {
            val next = oddCounter + 41
            evenCounter = next % 128
            result = false
        } else if (writeState != other.writeState) {
            val next = oddCounter + 121
            evenCounter = next % 128
            result = false
        } else if (readState != other.readState) {
            // oddCounter + 15 is even, so a readState mismatch sets result to false.
            val next = oddCounter + 15
            evenCounter = next % 128
            if (next % 2 == 0) {
                result = false
            }
        } else if (secondaryAvailable != other.secondaryAvailable) {
            // evenCounter + 27 is odd, so a secondaryAvailable mismatch sets result to false.
            val next = evenCounter + 27
            oddCounter = next % 128
            if (next % 2 != 0) {
                result = false
            }
        }
        return result
    }

    companion object {
        /**
         * These cipher keys stay zero until initKeys runs from the init block, which happens
         * before any decrypt call can use them.
         */
        private var lowDeltaKey = '\u0000'
        private var lowMixKey = '\u0000'
        private var highMixKey = '\u0000'
        private var highDeltaKey = '\u0000'
        /**
         * decodeName reads this byte source at index start * 4 + 4 onward.
         */
        private val nameBytes: ByteArray
        private val nameSeed: Int
        private var cipherCounter: Int
        private var cipherCounterBase: Int

        // Alternating counters: one always stays even and the other odd, so the guarded trap branches never run.
        private var evenCounter: Int
        private var oddCounter: Int

        /**
         * Counters must be set to 0 and 1 before initKeys and the first step. The step 0 + 121 =
         * 121 is odd, so the guard does not fire.
         */
        init {
            nameBytes = byteArrayOf()
            nameSeed = 98
            cipherCounter = 0
            cipherCounterBase = 1
            evenCounter = 0
            oddCounter = 1
            initKeys()
            val step = evenCounter + 121
            oddCounter = step % 128
            if (step % 2 == 0) {
                val trap = 18 / 0
            }
        }

        /**
         * The result comes only from create(args); key, negatedKey and identity do not change
         * which object is returned.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any {
            val selector = key * 934 + negatedKey * -932 +
                (negatedKey.inv() or (key.inv() or identity.inv()).inv()) * -933 +
                ((negatedKey.inv() or identity.inv()).inv() or (negatedKey.inv() or key).inv()) * 933 +
                (key or negatedKey).inv() * 933
            return create(args)
        }

        @Suppress("UNCHECKED_CAST")
        private fun create(args: Array<Any?>): Any {
            val source = args[0] as CreditInsurancePoliciesState
            val available = args[1] as StateHolder<Boolean>
            val writeState = args[2] as StateHolder<Pair<Boolean, String?>>
            val readState = args[3] as StateHolder<CreditInsurancePoliciesModel?>
            val secondaryAvailable = args[4] as StateHolder<Boolean>
            val created = CreditInsurancePoliciesState(available, writeState, readState, secondaryAvailable)
            val step = evenCounter + 25
            oddCounter = step % 128
            if (step % 2 == 0) {
                val trap = 66 / 0
            }
            return created
        }

        @JvmStatic
        internal fun initKeys() {
            lowDeltaKey = '\u84af'
            lowMixKey = '\u837e'
            highDeltaKey = '\u3cf2'
            highMixKey = '\u29d2'
        }

        // Deciphers the text in char pairs over 16 rounds; the round function and the cursor advance are looked up reflectively.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // cursor.position indexes the current pair and changes only through the reflective
            // call after each pair is written.
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            var step = cipherCounterBase + 11
            cipherCounter = step % 128
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // Each pair starts from the same sum, which drops by 40503 every round. So both
                // halves of a round see the same sum, and each later round sees a smaller one.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val highMixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (highDeltaKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val highShifted = block[0].code ushr 5
                    val newHigh: Char = try {
                        // The Method is cached under a fixed int key after the first lookup, so
                        // later rounds skip class loading and getMethod.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, highMixed, highShifted, highMixKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the round function's own exception.
                        throw e.cause ?: e
                    }
                    // The new second char is stored before the first char is mixed, because
                    // lowMixed and lowShifted are computed from the updated block[1].
                    block[1] = newHigh
                    val low = block[0]
                    val lowMixed = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (lowDeltaKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val lowShifted = block[1].code ushr 5
                    val newLow: Char = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, lowMixed, lowShifted, lowMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                }
                // The finished pair is written back at the same positions it was read from, so
                // output positions match input positions.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeName(0, 0.toShort(), 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing deciphered chars are dropped.
            val result = String(decrypted, 0, length)
            step = cipherCounterBase + 25
            cipherCounter = step % 128
            return result
        }

        // Builds a name from running byte sums over nameBytes, each byte taken as a char with a zero high byte.
        private fun decodeName(start: Int, base: Short, halfLength: Int): String {
            // Each stored byte is the running value before the next source byte is added. The
            // first output char therefore comes from the starting value 72 - base * 3 alone.
            var value = 72 - base * 3
            val source = nameBytes
            // An odd total is always produced; halfLength 0 gives length 1.
            val length = halfLength * 2 + 1
            var index = start * 4 + 4
            val bytes = ByteArray(length)
            var filled = 0
            if (source == null) {
                index++
                value += length
            }
            while (true) {
                val next = filled + 1
                bytes[filled] = value.toByte()
                // With halfLength 0, next equals length after the first store, so the string is
                // returned without reading nameBytes at all.
                if (next == length) {
                    // Masking with 0xff maps negative bytes to 128 to 255, so each char is the
                    // byte's unsigned value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
                filled = next
            }
        }
    }
}
