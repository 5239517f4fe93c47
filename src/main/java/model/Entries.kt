/*
 * Holds one entry value made of a label, a tag, a BigDecimal amount and an Int size, read through
 * getters and compared, hashed and printed by the overridden Any methods. Each of these methods
 * also steps the companion counters stateA and stateB modulo 128, and the parity of the stepped
 * value picks which branch runs, so behaviour depends on earlier calls made on any instance.
 * toString builds its text from five fragments produced by decodeString, which passes each char
 * through a reflectively looked-up, cached helper and then XORs it with a fixed key.
 */
package model

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Serves as an enclosing namespace here and declares nothing of its own.
 */
interface Entries {
    interface Entry : EntryBase {
        /**
         * The four constructor values are private vals that are never reassigned, and the getters
         * return them unchanged.
         */
        class AmountEntry(
            private val labelText: String,
            private val tagText: String,
            private val amountValue: BigDecimal,
            private val sizeValue: Int
        ) : Entry {

            /**
             * These counters live in the companion, so every instance reads and writes the same
             * four values.
             */
            companion object {
                // Flow counters stepped on every call; their parity selects the branch taken.
                private var decodeStateA = 0
                private var decodeStateB = 1
                private var stateA = 0
                private var stateB = 1
                private val decodeKey = 3904530719699696764L

                // String decoder; each char goes through reflectively resolved helpers.
                private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
                    // The cursor carries the seed and the index and is handed to both helpers, so
                    // they can read or move them.
                    val cursor = DecodeCursor()
                    cursor.seed = seed
                    // One long per input char, so the output has exactly as many chars as the
                    // input.
                    val values = LongArray(chars.size)
                    cursor.index = 0
                    while (cursor.index < chars.size) {
                        val counter = decodeStateA + 75
                        decodeStateB = counter % 128
                        // The index is captured before the helper runs, because the helper
                        // receives the cursor itself.
                        val position = cursor.index
                        val c = chars[cursor.index]
                        val transformed: Long
                        try {
                            val args = arrayOf<Any?>(c.code, cursor, cursor)
                            // Looks the helper up by an int key, resolves it reflectively only on
                            // the first miss, then reuses the cached Method.
                            var method = ReflectRegistry.methodCache[1402162071]
                            if (method == null) {
                                method = (ReflectRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectRegistry.methodCache[1402162071] = method
                            }
                            transformed = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so callers see the helper's own
                            // exception, falling back to the wrapper when it has no cause.
                            throw e.cause ?: e
                        }
                        // Both operands are constants, so every char is XORed with the same mask.
                        values[position] = transformed xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                        // The loop ends only because advanceCursor moves cursor.index forward.
                        advanceCursor(cursor)
                    }
                    val decoded = CharArray(values.size)
                    cursor.index = 0
                    while (cursor.index < chars.size) {
                        // With decodeStateB at 75 this gives 178, stores 50 into decodeStateA, and
                        // 178 is even, so the loop continues.
                        val counter = decodeStateB + 103
                        decodeStateA = counter % 128
                        // Only the low 16 bits of each long survive the conversion to Char.
                        decoded[cursor.index] = values[cursor.index].toInt().toChar()
                        advanceCursor(cursor)
                        if (counter % 2 != 0) {
                            // Deliberately throws ArithmeticException.
                            val trap = 24 / 0
                        }
                    }
                    // The result goes back through slot 0 of the caller's array rather than as a
                    // return value.
                    out[0] = String(decoded)
                }

                // Moves the cursor on through a reflectively resolved helper.
                private fun advanceCursor(cursor: DecodeCursor) {
                    // Same cache-then-resolve pattern as in decodeString, here for a static helper
                    // taking two Object arguments.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectRegistry.methodCache[-1754542114]
                        if (method == null) {
                            method = (ReflectRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectRegistry.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            fun getLabel(): String {
                // Reads stateA but writes only stateB, so repeated calls see the same parity until
                // another method changes stateA; with stateA at 0 the sum 125 is odd and the label
                // is returned.
                val counter = stateA + 125
                stateB = counter % 128
                val label = labelText
                if (counter % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return label
            }

            fun getTag(): String {
                // With stateA at 0 the sum is 11, odd, so the tag is returned.
                val counter = stateA + 11
                stateB = counter % 128
                val tag = tagText
                if (counter % 2 == 0) {
                    val trap = 39 / 0
                }
                return tag
            }

            fun getAmount(): BigDecimal {
                // With stateA at 0 this gives 113 (odd); stateB becomes 113, then 113 + 61 = 174
                // is even and stateA becomes 46, so the amount is returned.
                val counter = stateA + 113
                stateB = counter % 128
                val amount = amountValue
                if (counter % 2 == 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                val nextCounter = stateB + 61
                stateA = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return amount
            }

            fun getSize(): Int {
                // With stateB at 1 this gives 44, even, so the size is returned and stateA becomes
                // 44.
                val counter = stateB + 43
                stateA = counter % 128
                val size = sizeValue
                if (counter % 2 != 0) {
                    val trap = 86 / 0
                }
                return size
            }

            override fun hashCode(): Int {
                val counter = stateA + 113
                stateB = counter % 128
                // An odd counter uses the usual 31-multiplier combination; Kotlin masks Int shift
                // counts to five bits, so shr 95, shl 77 and ushr 112 act as shifts by 31, 13 and
                // 16.
                val hash = if (counter % 2 != 0) {
                    ((labelText.hashCode() * 31 + tagText.hashCode()) * 31 + amountValue.hashCode()) * 31 +
                        sizeValue.hashCode()
                } else {
                    (((((labelText.hashCode() shr 95) + tagText.hashCode()) shl 77) shr amountValue.hashCode()) ushr 112) -
                        sizeValue.hashCode()
                }
                // From the stateA-0 start stateB is 113, giving 168 (even) and leaving stateA at
                // 40.
                val nextCounter = stateB + 55
                stateA = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return hash
            }

            override fun equals(other: Any?): Boolean {
                // Stays 0 unless every field matches, so all mismatch paths return false.
                var result = 0
                val counter = stateA + 77
                stateB = counter % 128
                if (counter % 2 == 0) {
                    val trap = 5 / 0
                }
                if (this === other) {
                    val nextCounter = stateB + 69
                    stateA = nextCounter % 128
                    val lastCounter = stateA + 55
                    stateB = lastCounter % 128
                    if (lastCounter % 2 == 0) {
                        val trap = 45 / 0
                    }
                    return true
                }
                if (other is AmountEntry) {
                    // The mismatch branches only step the counters and leave result at 0.
                    if (labelText != other.labelText) {
                        val nextCounter = stateA + 43
                        stateB = nextCounter % 128
                        val lastCounter = stateB + 23
                        stateA = lastCounter % 128
                    } else if (tagText != other.tagText) {
                        val nextCounter = stateA + 109
                        stateB = nextCounter % 128
                    } else if (amountValue == other.amountValue && sizeValue == other.sizeValue) {
                        result = 1
                    }
                }
                return result != 0
            }

            override fun toString(): String {
                // The fields are copied to locals before the fragments are decoded.
                val label = labelText
                val tag = tagText
                val amount = amountValue
                val size = sizeValue
                val sb = StringBuilder()
                val part1 = arrayOfNulls<Any>(1)
                // Each fragment uses its own seed, and intern makes equal fragment strings share
                // one instance.
                decodeString(charArrayOf(), 51109, part1)
                sb.append((part1[0] as String).intern())
                sb.append(label)
                val part2 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 49211, part2)
                sb.append((part2[0] as String).intern())
                sb.append(tag)
                val part3 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 6947, part3)
                sb.append((part3[0] as String).intern())
                sb.append(amount)
                val part4 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 50261, part4)
                sb.append((part4[0] as String).intern())
                sb.append(size)
                val part5 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf('\ue59b'), 11329, part5)
                sb.append((part5[0] as String).intern())
                val text = sb.toString()
                // The counter is stepped after the text is built, so it does not change the
                // returned string.
                val counter = stateB + 121
                stateA = counter % 128
                return text
            }
        }
    }
}
