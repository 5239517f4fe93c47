/*
 * Holds five values for a fund-operation view (four FieldState wrappers and a label) as an
 * immutable ViewState, with value-based equals, hashCode, toString and copy. New variants come
 * from copy, or from copyWithDefaults, which packs its arguments into an array and goes through
 * dispatch to copyFromArgs, where a bit mask picks which values are kept from the existing state.
 * toString assembles its text from fragments built by decodeRotated and decodeTable. Those
 * decoders call static helpers found by reflection, with names built by decodeName and Method
 * objects cached in ReflectionCache. Most members also step the companion counters flagIndex,
 * flagCounter, counterA and counterB, which all instances share.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

/**
 * The five values are private vals, so an instance never changes after construction; any change
 * means building a new instance through copy or copyWithDefaults.
 */
class FundOperationState(
    private val entriesState: FieldState<List<ListEntry>>,
    private val textState: FieldState<TextValue>,
    private val inputState: FieldState<InputValue>,
    private val carrierState: FieldState<FundOperationCarrierModel>,
    private val label: String
) : ViewState {

    /**
     * Builds the default state: an empty entry list, an empty TextValue, an InputValue of zero,
     * the carrier from FundOperationCarrierModel.createDefault() and an empty label; the extra
     * FieldState arguments are passed through unchanged.
     */
    constructor(marker: Byte) : this(
        FieldState<List<ListEntry>>(emptyList(), null, true, null, false, 26),
        FieldState<TextValue>(TextValue(""), null, false, null, false, 30),
        FieldState<InputValue>(InputValue(0.toByte()), null, false, null, true, 10),
        FieldState<FundOperationCarrierModel>(FundOperationCarrierModel.createDefault(), null, false, null, false, 30),
        ""
    )

    /**
     * Delegates to the Byte constructor, so it yields the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * Interleaves six decoded fragments with the five values in declaration order (entries, text,
     * input, carrier, label). Each decoder hands its string back through slot 0 of a one-element
     * array rather than returning it, so every fragment needs its own out array.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeRotated(false, byteArrayOf(), intArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(entriesState)
        val second = arrayOfNulls<Any>(1)
        decodeRotated(true, byteArrayOf(), intArrayOf(), second)
        builder.append((second[0] as String).intern()).append(textState)
        val third = arrayOfNulls<Any>(1)
        decodeRotated(false, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0), intArrayOf(), third)
        builder.append((third[0] as String).intern()).append(inputState)
        val fourth = arrayOfNulls<Any>(1)
        decodeTable(28, charArrayOf(), 51.toByte(), fourth)
        builder.append((fourth[0] as String).intern()).append(carrierState)
        val fifth = arrayOfNulls<Any>(1)
        decodeTable(36, charArrayOf(), 2.toByte(), fifth)
        builder.append((fifth[0] as String).intern()).append(label)
        val sixth = arrayOfNulls<Any>(1)
        decodeRotated(false, byteArrayOf(1), intArrayOf(), sixth)
        val result = builder.append((sixth[0] as String).intern()).toString()
        // The step is reduced modulo 128, which keeps flagIndex in 0..127; for example,
        // flagCounter 1 gives 88.
        val next = flagCounter + 87
        flagIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Uses the usual multiply-by-31 fold over the same five values that equals compares, so states
     * that are equal under equals hash alike; Int overflow wraps silently. For example, if every
     * field hash is 1, the result is 31^4 + 31^3 + 31^2 + 31 + 1 = 954305.
     */
    override fun hashCode(): Int {
        val start = flagCounter + 29
        flagIndex = start % 128
        val result = (((entriesState.hashCode() * 31
                + textState.hashCode()) * 31
                + inputState.hashCode()) * 31
                + carrierState.hashCode()) * 31 + label.hashCode()
        val next = flagCounter + 83
        flagIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns textState unchanged; the only side effect is writing flagCounter from flagIndex.
     */
    fun textValue(): FieldState<TextValue> {
        val next = flagIndex + 59
        flagCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return textState
    }

    /**
     * Returns carrierState; flagIndex is stepped from flagCounter and then feeds the new
     * flagCounter, so the two steps chain.
     */
    fun carrier(): FieldState<FundOperationCarrierModel> {
        val start = flagCounter + 41
        flagIndex = start % 128
        val carrier = carrierState
        val next = flagIndex + 117
        flagCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return carrier
    }

    /**
     * Chains the counters: flagCounter is set from flagIndex, then flagIndex from the new
     * flagCounter. For example, flagIndex 0 gives flagCounter 37 and then flagIndex 42.
     */
    fun entries(): FieldState<List<ListEntry>> {
        val start = flagIndex + 37
        flagCounter = start % 128
        val entries = entriesState
        val next = flagCounter + 5
        flagIndex = next % 128
        return entries
    }

    /**
     * Returns inputState; both counter writes use modulo 128, so each stays in 0..127.
     */
    fun inputValue(): FieldState<InputValue> {
        val start = flagIndex + 101
        flagCounter = start % 128
        val input = inputState
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        val next = flagCounter + 65
        flagIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return input
    }

    /**
     * Checks identity first, then the type, then compares the values one by one in declaration
     * order, returning at the first mismatch; the counter writes on those paths touch only the
     * shared companion state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundOperationState) {
            val next = flagCounter + 43
            flagIndex = next % 128
            return false
        }
        if (entriesState != other.entriesState) {
            val next = flagCounter + 31
            flagIndex = next % 128
            return false
        }
        if (textState != other.textState) return false
        if (inputState != other.inputState) {
            val next = flagCounter + 27
            flagIndex = next % 128
            return false
        }
        if (carrierState != other.carrierState) {
            val next = flagCounter + 121
            flagIndex = next % 128
            return next % 2 != 0
        }
        if (label != other.label) {
            val next = flagIndex + 83
            flagCounter = next % 128
            return false
        }
        return true
    }

    /**
     * Unlike copyFromArgs, this uses every argument exactly as given, with no defaulting from the
     * current instance.
     */
    fun copy(
        entries: FieldState<List<ListEntry>>,
        textValue: FieldState<TextValue>,
        inputValue: FieldState<InputValue>,
        carrier: FieldState<FundOperationCarrierModel>,
        label: String
    ): FundOperationState {
        val state = FundOperationState(entries, textValue, inputValue, carrier, label)
        val next = flagCounter + 5
        flagIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return state
    }

    companion object {
        /**
         * Byte source for decodeName: each name byte after the first adds one entry from here to a
         * running value. decodeTable also reads its first element as a seed.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keySeed = 230

        // Counters stepped by the branch predicates in this class.
        private var counterA = 0
        private var counterB = 1
        /**
         * flagIndex and flagCounter sit in the companion, so every instance reads and writes the
         * same pair, and each write is reduced modulo 128.
         */
        private var flagIndex = 0
        private var flagCounter = 1

        /**
         * Source characters for decodeRotated; each one is passed through a reflective
         * one-argument helper before a slice is taken.
         */
        private val cipherChars: CharArray? = charArrayOf()
        /**
         * Character grid for decodeTable, read row by row; the row width is the char code obtained
         * from cipherChar.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Goes through the same one-argument helper as the cipherTable entries, and the code of
         * the result serves as the grid width in decodeTable.
         */
        private val cipherChar = '\u54B1'

        /**
         * The argument array must follow the layout copyFromArgs reads: state, four FieldState
         * values or nulls, label, then the mask.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any {
            // The selector is computed but only one target exists.
            val selector = x * 217 + y * -215 + (x or z).inv() * 216 + (y.inv() or x or z.inv()) * -216 +
                    ((z.inv() or x).inv() or y) * 216
            // Every call ends here, whatever the selector is, so x, y and z do not change the
            // outcome.
            return copyFromArgs(args)
        }

        /** Decodes a string from [cipherChars], optionally mixing, rotating, reversing and shifting it. */
        private fun decodeRotated(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The mixing loop below never increments holder.index itself; it moves on only through
            // the reflective call that receives holder.
            val holder = IndexHolder()
            // params is read as [offset into the source, slice length, per-character subtraction,
            // left rotation].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // First pass: each source character is mapped through a cached reflective helper, and
            // the mapped array replaces the source before slicing.
            var source = cipherChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = source[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // On the first use, this loads the class, builds the method name with
                        // decodeName, resolves a method taking one int and stores it under this
                        // key; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 7).toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and the wrapper itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    position++
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes chars offset..offset+length-1 of the source; System.arraycopy throws
            // IndexOutOfBoundsException if that range goes past the array.
            System.arraycopy(source, offset, chars, 0, length)
            // Each character is combined with the previous output character through one of two
            // two-int helpers, chosen by whether flags at that index equals 1, so flags must be at
            // least length long.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0xb).toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        mixed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0xa).toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the character just written, so each output depends on the
                    // whole chain before it.
                    previous = mixed[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation positions; for example, "abcde" with rotation 2 copies "ab"
            // to the tail and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(chars, 0, temp, 0, length)
                System.arraycopy(temp, 0, chars, length - rotation, rotation)
                System.arraycopy(temp, rotation, chars, 0, length - rotation)
            }
            // Reverses the whole slice in place order; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val next = counterB + 113
                counterA = next % 128
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each character code; for example,
            // 'e' (101) with shift 3 becomes 'b' (98).
            if (shift > 0) {
                val next = counterB + 23
                counterA = next % 128
                holder.index = if (next % 2 != 0) 1 else 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // The result goes back through out[0]; counterB is stepped from counterA beforehand.
            val result = String(chars)
            val next = counterA + 123
            counterB = next % 128
            out[0] = result
        }

        /** Decodes a string from pairs of [input] through the character table [cipherTable]. */
        private fun decodeTable(count: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            var length = count
            val state = CipherState()
            // Before pairs are read, every grid character is mapped through the helper cached
            // under 592732776, stepping counterA on each pass.
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                val start = counterB + 3
                counterA = start % 128
                val size = table.size
                val decoded = CharArray(size)
                var position = if (start % 2 != 0) 1 else 0
                while (position < size) {
                    val next = counterB + 43
                    counterA = next % 128
                    val c = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    if (next % 2 != 0) {
                        position *= 1
                    } else {
                        position++
                    }
                }
                decodedTable = decoded
            } else {
                decodedTable = table
            }
            // The grid width w comes from here; every table lookup below uses the index row * w +
            // col.
            val charValue: Char = try {
                val args = arrayOf<Any?>(cipherChar.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has count characters, so input must hold at least count characters.
            val result = CharArray(length)
            // With an odd count, the last character is decoded on its own by subtracting key, and
            // length drops by one so the pair loop covers the even prefix. For example, count 5
            // sets result[4] from input[4] and then pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                val next = counterB + 65
                counterA = next % 128
                length--
                result[length] = (input[length].code - key).toChar()
            }
            if (length > 1) {
                state.index = 0
                // Steps through the input two characters at a time; every pass writes both result
                // slots of its pair.
                while (state.index < length) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the grid: depending on counter parity,
                    // both are reduced by key, or the first taken modulo key and the second
                    // shifted left by key.
                    if (state.first == state.second) {
                        val next = counterA + 13
                        counterB = next % 128
                        if (next % 2 != 0) {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            result[state.index] = (state.first.code % key).toChar()
                            result[state.index + 1] = (state.second.code shl key.toInt()).toChar()
                        }
                    } else {
                        // For unequal pairs, this method never assigns row1 or row2 itself; those
                        // and the columns are read from state after it has passed through the
                        // reflective calls here.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code,
                                state, state, charValue.code,
                                state, state, charValue.code,
                                state, state, charValue.code,
                                state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = keyBytes!![0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b.toInt(), b1.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals col2, the second character is read at
                        // row2 * w + col2 and the first at the index the other helper returns.
                        if (column == state.col2) {
                            val next = counterA + 45
                            counterB = next % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code,
                                    state, state, charValue.code, charValue.code,
                                    state, charValue.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1.toInt(), (b1.toInt() or 0x33).toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * charValue.code + state.col2
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.row1 != state.row2) {
                            val firstIndex = state.row1 * charValue.code + state.col2
                            val secondIndex = state.row2 * charValue.code + state.col1
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            state.col1 = (state.col1 + charValue.code - 1) % charValue.code
                            state.col2 = (state.col2 + charValue.code - 1) % charValue.code
                            val firstIndex = state.row1 * charValue.code + state.col1
                            val secondIndex = state.row2 * charValue.code + state.col2
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Final pass: characters are XORed with one of two constants chosen by counter parity,
            // and in the odd branch position jumps ahead by 107 rather than 1.
            var position = 0
            while (position < result.size) {
                val next = counterB + 71
                counterA = next % 128
                if (next % 2 != 0) {
                    result[position] = (result[position].code xor 0x59a).toChar()
                    position += 107
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            val decodedText = String(result)
            val next = counterA + 71
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = decodedText
        }

        /**
         * Reads args as [state, entries, text, input, carrier, label, mask]. A set mask bit takes
         * that value from state; a clear bit keeps the argument, which must then be non-null or
         * the !! at the end throws NullPointerException. For example, mask 0x13 (1+2+16) keeps
         * entries, text and label from state and takes input and carrier from args.
         */
        @Suppress("UNCHECKED_CAST")
        private fun copyFromArgs(args: Array<Any?>): Any {
            val state = args[0] as FundOperationState
            var entries = args[1] as FieldState<List<ListEntry>>?
            var textValue = args[2] as FieldState<TextValue>?
            var inputValue = args[3] as FieldState<InputValue>?
            var carrier = args[4] as FieldState<FundOperationCarrierModel>?
            val label = args[5] as String?
            val mask = (args[6] as Number).toInt()
            if ((mask and 1) != 0) {
                entries = state.entriesState
            }
            if ((mask and 2) != 0) {
                textValue = state.textState
                val next = flagIndex + 43
                flagCounter = next % 128
            }
            if ((mask and 4) != 0) {
                val next = flagIndex + 1
                flagCounter = next % 128
                inputValue = state.inputState
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            if ((mask and 8) != 0) {
                carrier = state.carrierState
            }
            // Bit 0x10 controls the label, the last of the five bits 1, 2, 4, 8 and 16.
            val newLabel = if ((mask and 0x10) != 0) state.label else label
            return state.copy(entries!!, textValue!!, inputValue!!, carrier!!, newLabel!!)
        }

        /** Copies [state], taking each value whose bit is set in [mask] from [state] itself. */
        @JvmStatic
        fun copyWithDefaults(
            state: FundOperationState,
            entries: FieldState<*>?,
            textValue: FieldState<*>?,
            inputValue: FieldState<*>?,
            carrier: FieldState<*>?,
            label: String?,
            mask: Int
        ): FundOperationState {
            // Packs the arguments in the order copyFromArgs expects; the mask goes both in the
            // array and as z, and the result is cast back to FundOperationState.
            return dispatch(
                arrayOf<Any?>(state, entries, textValue, inputValue, carrier, label, mask),
                -642076128,
                642076128,
                mask
            ) as FundOperationState
        }

        /** Builds a method name from [keyBytes]. */
        private fun decodeName(offsetSeed: Short, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            // The starting index is offsetSeed*2+4, and the name has lengthSeed*3+1 bytes; for
            // example, lengthSeed 0 gives a one-byte name, and lengthSeed 1 gives four bytes,
            // reading three entries of keyBytes.
            val data = keyBytes
            var index = offsetSeed * 2 + 4
            val length = lengthSeed * 3 + 1
            // The first byte is 118 minus valueSeed, unless keyBytes is null.
            var value = 118 - valueSeed
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // When keyBytes is null, the first byte becomes last plus index instead.
            if (data == null) {
                position = 0
                value = last + index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // With length 1, this returns right after the first byte, so keyBytes is never
                // read.
                if (position == last) {
                    // ISO-8859-1 turns each byte into exactly one character with the same unsigned
                    // code, so negative bytes become codes 128..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Keeps a running sum: each later byte is the previous Int value plus the next
                // keyBytes entry, truncated only when stored by toByte.
                val b = data!![index]
                position++
                value += b
                index++
            }
        }
    }
}
