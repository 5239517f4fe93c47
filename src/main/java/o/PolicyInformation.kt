/*
 * Holds an optional Minimum and an optional String label, with getters, setters, equals, hashCode
 * and toString over them. toString builds its text from three fragments made by the companion's
 * decode routine, placed around the two fields. decode resolves character-transform methods by
 * reflection through ReflectCache, caching each Method under a fixed integer key and getting the
 * method names from decodeKey. Most members also step two shared companion counters, accessSlotA
 * and accessSlotB, kept in 0..127 by the modulo, and several throw depending on the counter's
 * parity.
 */
package o

import java.lang.reflect.Method

public class PolicyInformation {
    private var minimum: Minimum? = null
    private var label: String? = null

    /**
     * Ignores its byte and delegates with two nulls.
     */
    public constructor(b: Byte) : this(null, null)

    // The arguments are not stored; both fields keep their null defaults.
    public constructor(minimum: Minimum?, label: String?)

    /**
     * Delegates with 0, so every constructor leaves both fields null.
     */
    public constructor() : this(0.toByte())

    /**
     * Produces fragment one, minimum, fragment two, label, fragment three in that order; a null
     * field is appended by StringBuilder as the text "null".
     */
    override fun toString(): String {
        val min: Minimum? = this.minimum
        val lbl: String? = this.label

        // initial decode
        val outArr = arrayOfNulls<Any?>(1)
        // Each decode call writes its result into slot 0 of a fresh one-element array, which is
        // then cast to String and interned.
        decode(false, byteArrayOf(), intArrayOf(), outArr)
        val sb = StringBuilder((outArr[0] as String).intern()).append(min)

        // second decode
        val outArr2 = arrayOfNulls<Any?>(1)
        decode(false, byteArrayOf(), intArrayOf(), outArr2)
        sb.append((outArr2[0] as String).intern()).append(lbl)

        // third decode
        val outArr3 = arrayOfNulls<Any?>(1)
        // Here the mode array is {1}, so the first character goes through the first two-argument
        // transform in decode.
        decode(false, byteArrayOf(1), intArrayOf(), outArr3)
        val result = sb.append((outArr3[0] as String).intern()).toString()

        // Worked case: with accessSlotB at 1, counter is 44, accessSlotA becomes 44, and 44 is
        // even, so the string is returned.
        val counter = accessSlotB + 43
        accessSlotA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The field is assigned before the parity check, so minimum is already stored even when the
     * ArithmeticException is thrown.
     */
    fun setMinimum(minimum: Minimum?) {
        // With accessSlotA at 0, counter is 83, then check is 81, which is odd, so no exception
        // follows.
        val counter = accessSlotA + 83
        accessSlotB = counter % 128
        this.minimum = minimum
        val check = accessSlotA + 81
        accessSlotB = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /** Sets the onboarding data that the pay bills onboarding screen shows. */
    fun setOnboardingData(minimum: Minimum?) = setMinimum(minimum)

    /** Sets the client's customer number. */
    fun setClientNumber(label: String?) = setLabel(label)

    /**
     * As in setMinimum, label is written before the parity check, so a thrown exception does not
     * undo the assignment.
     */
    fun setLabel(label: String?) {
        val counter = accessSlotB + 85
        accessSlotA = counter % 128
        this.label = label
        val check = accessSlotA + 69
        accessSlotB = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Combines the two field hashes as 31 times the minimum hash plus the label hash, with null
     * counting as 0; minimum null and a label hash of 5 give 5. This matches equals, which
     * compares the same two fields.
     */
    override fun hashCode(): Int {
        val min = minimum
        var result = if (min != null) min.hashCode() else 0
        val lbl = label
        val labelHash = if (lbl != null) {
            val counter = accessSlotB + 19
            accessSlotA = counter % 128
            lbl.hashCode()
        } else {
            0
        }
        result = result * 31 + labelHash
        val check = accessSlotA + 55
        accessSlotB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Only advances the counters and has no throwing branch.
     */
    fun getMinimum(): Minimum? {
        val counter = accessSlotB + 23
        accessSlotA = counter % 128
        val min = minimum
        val check = accessSlotA + 37
        accessSlotB = check % 128
        return min
    }

    /**
     * Worked case: accessSlotB 1 gives counter 102 (even, no throw), accessSlotA 102, check 109
     * (odd, no throw), so the label is returned.
     */
    fun getLabel(): String? {
        val counter = accessSlotB + 101
        accessSlotA = counter % 128
        val lbl = label
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val check = accessSlotA + 7
        accessSlotB = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return lbl
    }

    /**
     * After the identity and type checks, minimum is compared with Kotlin's != (which calls
     * equals), then label by string equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val first = accessSlotB + 27
            accessSlotA = first % 128
            val second = accessSlotA + 1
            accessSlotB = second % 128
            return true
        }
        if (other !is PolicyInformation) {
            val first = accessSlotA + 13
            accessSlotB = first % 128
            val second = accessSlotA + 89
            accessSlotB = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }

        if (this.minimum != other.minimum) {
            val check = accessSlotB + 21
            accessSlotA = check % 128
            return false
        }
        return this.label == other.label
    }

    /**
     * Companion state is shared by every instance, so the counters advance across all objects, not
     * per object.
     */
    companion object {
        /**
         * The character table decode slices fragments from, after unmasking it.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * The byte source that decodeKey subtracts from its running value.
         */
        private val dataBytes: ByteArray = byteArrayOf()
        private val dataKey: Int = 57
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var accessSlotA: Int = 0
        private var accessSlotB: Int = 1

        /**
         * indices holds start, length, shift and rotation amount in that order. The steps run in
         * fixed order: unmask the whole table, copy the slice, apply the optional per-character
         * mode transform, rotate, optionally reverse, subtract the shift, and store the String in
         * outArray[0].
         */
        private fun decode(swapMode: Boolean, modeArray: ByteArray?, indices: IntArray, outArray: Array<Any?>) {
            val state = DecodeState()
            val start = indices[0]
            val length = indices[1]
            val shift = indices[2]
            val keyIndex = indices[3]
            var payload = encodedChars

            // Unmask the shared character table one character at a time
            if (payload != null) {
                val entry = slotA + 5
                slotB = entry % 128
                val unmasked = CharArray(payload.size)
                // When entry is even the loop begins at 1, leaving unmasked[0] at its default zero
                // char.
                var i = if (entry % 2 == 0) 1 else 0
                while (i < payload.size) {
                    val current = payload[i]
                    val charValue = try {
                        // On a cache miss the owning class is loaded, its method name comes from
                        // decodeKey, and the one-int-parameter Method is cached so later calls
                        // skip the lookup.
                        var method = ReflectCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeKey(b.toShort(), b1, (b1 + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    unmasked[i] = charValue
                    i++
                }
                val exit = slotA + 45
                slotB = exit % 128
                payload = unmasked
            }

            var chars = CharArray(length)
            // start plus length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(payload, start, chars, 0, length)

            if (modeArray != null) {
                val processed = CharArray(length)
                var prevChar = '\u0000'
                state.index = 0

                while (state.index < length) {
                    val pos = state.index
                    val current = chars[state.index]
                    // Mode byte 1 picks one two-argument transform and any other value picks the
                    // second. Both receive the current char and the previous output char, so each
                    // result depends on the one before, starting from char 0.
                    if (modeArray[state.index].toInt() == 1) {
                        processed[pos] = try {
                            var method = ReflectCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = dataBytes.size.toByte()
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, prevChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        processed[pos] = try {
                            var method = ReflectCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 3
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, prevChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    prevChar = processed[state.index]
                    // Hands the cursor to the resolved helper; the loop has no increment of its own
                    try {
                        var method = ReflectCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val exit = slotB + 105
                slotA = exit % 128

                chars = processed
            }

            // Rotates left by keyIndex, which must not exceed length: "abcde" with keyIndex 2 puts
            // "ab" at positions 3..4 and "cde" at 0..2, giving "cdeab".
            if (keyIndex > 0) {
                val counter = slotA + 125
                slotB = counter % 128
                val tmp = chars.copyOf()
                System.arraycopy(tmp, 0, chars, length - keyIndex, keyIndex)
                System.arraycopy(tmp, keyIndex, chars, 0, length - keyIndex)
            }

            if (swapMode) {
                val swapped = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = slotB + 119
                    slotA = counter % 128
                    if (counter % 2 != 0) {
                        swapped[state.index] = chars[length / state.index shr 1]
                        state.index %= 0
                    } else {
                        // Fills from the end, so "abc" becomes "cba".
                        swapped[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                }
                val exit = slotA + 51
                slotB = exit % 128
                chars = swapped
            }

            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val counter = slotB + 27
                    slotA = counter % 128
                    // Subtracts the shift from each char code; with shift 3, 'd' becomes 'a'.
                    chars[state.index] = chars[state.index] - indices[2]
                    state.index++
                }
            }

            outArray[0] = String(chars)
        }

        /**
         * Builds 1 - 2*endIndex bytes and reads them as ISO-8859-1. The first byte is 111 minus
         * seed, and each later byte subtracts the next dataBytes entry, starting at index
         * beginIndex + 5. Every caller here passes endIndex 0, so size is 1 and no dataBytes entry
         * is read.
         */
        private fun decodeKey(seed: Short, beginIndex: Byte, endIndex: Byte, callback: Array<Any?>) {
            var idx = beginIndex + 4
            var value = 111 - seed
            val size = 1 - endIndex * 2
            val source: ByteArray? = dataBytes
            val bytes = ByteArray(size)
            val last = size - 1
            val pos0 = 0
            var pos = pos0
            if (source == null) {
                value += -last
            }

            while (true) {
                // The byte is stored and the end is checked before the next source read, so n
                // output bytes consume n - 1 entries of dataBytes.
                bytes[pos] = value.toByte()
                idx++
                if (pos == last) {
                    // Each byte becomes the char with the same low eight bits
                    callback[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += -source!![idx]
            }
        }
    }
}
