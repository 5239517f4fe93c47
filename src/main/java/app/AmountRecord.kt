/*
 * Holds one amount entry (id, name, type, optional reference, amount, description, status, source,
 * timestamp) and gives it accessors, field-by-field equality and hashing, and a toString that
 * joins the fields with labels decoded at run time. Each accessor reads its field, updates the two
 * shared companion counters modulo 128, and throws when the step it computes has a set parity. The
 * description accessor goes through the static dispatch, which hands off to descriptionOf. The
 * label decoders look up helper methods by reflection through ReflectionCache and store each
 * Method in its cache under a fixed int key, so only the first use of a key pays for the lookup.
 * decodeName and decodeKey build those method names from byte tables, and every decoder returns
 * its result through a one-element out array.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All nine values are private vals set once here; only reference, amount and description may be
 * null, and equals and hashCode treat such a null as equal only to another null and as hash 0.
 */
public class AmountRecord(
    private val id: String,
    private val name: String,
    private val type: String,
    private val reference: String?,
    private val amount: BigDecimal?,
    private val description: String?,
    private val status: String,
    private val source: String,
    private val timestamp: Long,
) {
    public fun id(): String {
        // Since 101 + 75 = 176 is even, the final step has the parity of accessCounter, so this
        // throws exactly when accessCounter is odd; from the start state 0 the steps are 101 and
        // 176, accessCounter becomes 48 and id is returned.
        var step = accessCounter + 101
        accessCounterNext = step % 128
        val value = id
        step = accessCounterNext + 75
        accessCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return value
    }

    public fun status(): String {
        // 125 is odd, so step is even exactly when accessCounter is odd, and only then does this
        // throw; unlike id it writes accessCounterNext only and leaves accessCounter as it was.
        val step = accessCounter + 125
        accessCounterNext = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return status
    }

    public fun timestamp(): Long {
        // 51 + 115 = 166 is even, so as in id this throws exactly when accessCounter is odd, and a
        // call that returns leaves accessCounter even.
        var step = accessCounter + 51
        accessCounterNext = step % 128
        val value = timestamp
        step = accessCounterNext + 115
        accessCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return value
    }

    public fun source(): String {
        // Reads accessCounterNext instead of accessCounter, so it throws exactly when
        // accessCounterNext is even; with its start value 1 the step is 88 and accessCounter
        // becomes 88, and the second sum repeats the first.
        var step = accessCounterNext + 87
        accessCounter = step % 128
        val value = source
        step = accessCounterNext + 87
        accessCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return value
    }

    public fun description(): String? {
        // Passes the record as the only argument; dispatch does not read the three numbers, so the
        // result is the description field, possibly null.
        return dispatch(arrayOf<Any?>(this), 1907578749, -1907578749, System.identityHashCode(this)) as String?
    }

    public fun reference(): String? {
        // 43 is odd, so this throws when accessCounter is odd; on return it also sets
        // accessCounterNext to accessCounter + 65 mod 128.
        val step = accessCounter + 43
        accessCounterNext = step % 128
        val value = reference
        if (step % 2 == 0) throw NullPointerException()
        accessCounterNext = (accessCounter + 65) % 128
        return value
    }

    public fun type(): String {
        // 123 is odd, so the throw happens exactly when accessCounter is odd.
        val step = accessCounter + 123
        accessCounterNext = step % 128
        val value = type
        if (step % 2 == 0) throw NullPointerException()
        return value
    }

    public fun name(): String {
        // With 3 added, step is even, and the call throws, exactly when accessCounter is odd.
        val step = accessCounter + 3
        accessCounterNext = step % 128
        val value = name
        if (step % 2 == 0) throw NullPointerException()
        return value
    }

    public fun amount(): BigDecimal? {
        // The first sum is overwritten before any check; only accessCounter + 29 decides, so this
        // throws when accessCounter is odd and otherwise returns amount, which may be null.
        var step = accessCounter + 107
        accessCounterNext = step % 128
        val value = amount
        step = accessCounter + 29
        accessCounterNext = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return value
    }

    override fun toString(): String {
        // Appends the fields in declaration order, each after a label decoded into a one-element
        // array and interned; a null reference, amount or description shows as the text null,
        // because StringBuilder.append writes that for a null argument.
        val label1 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label1)
        val builder = StringBuilder((label1[0] as String).intern()).append(id)
        val label2 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 44636342, charArrayOf(), '\u0000', charArrayOf(), label2)
        builder.append((label2[0] as String).intern()).append(name)
        val label3 = arrayOfNulls<Any>(1)
        decodeShift(1, 275, 19, charArrayOf(), true, label3)
        builder.append((label3[0] as String).intern()).append(type)
        val label4 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 1935369218, charArrayOf(), '\u0000', charArrayOf(), label4)
        builder.append((label4[0] as String).intern()).append(reference)
        val label5 = arrayOfNulls<Any>(1)
        decodeShift(4, 270, 9, charArrayOf(), false, label5)
        builder.append((label5[0] as String).intern()).append(amount)
        val label6 = arrayOfNulls<Any>(1)
        decodeShift(6, 271, 11, charArrayOf(), false, label6)
        builder.append((label6[0] as String).intern()).append(description)
        val label7 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\uc25c', charArrayOf(), label7)
        builder.append((label7[0] as String).intern()).append(status)
        val label8 = arrayOfNulls<Any>(1)
        decodeShift(9, 273, 15, charArrayOf(), false, label8)
        builder.append((label8[0] as String).intern()).append(source)
        val label9 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\uda5e', charArrayOf(), label9)
        builder.append((label9[0] as String).intern()).append(timestamp)
        val label10 = arrayOfNulls<Any>(1)
        // This last label closes the text and has no field after it.
        decodeStream(charArrayOf(), 544404101, charArrayOf('\ufb94'), '\u7718', charArrayOf(), label10)
        val text = builder.append((label10[0] as String).intern()).toString()
        // The parity check runs only after the whole string is built: 61 is odd, so when
        // accessCounter is odd the call throws and the built text is thrown away.
        val step = accessCounter + 61
        accessCounterNext = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return text
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, using 0 for a null
     * reference, amount or description; for example idHash 1 and nameHash 2 give 1 * 31 + 2 = 33
     * before typeHash is folded in. Int overflow wraps silently, and equal records still hash
     * alike because equals compares the same nine fields.
     */
    override fun hashCode(): Int {
        var descriptionHash = 0
        val idHash = id.hashCode()
        val nameHash = name.hashCode()
        val typeHash = type.hashCode()
        val referenceHash: Int
        if (reference != null) {
            referenceHash = reference.hashCode()
        } else {
            // Only this null-reference path and the non-null description path write a counter;
            // neither write feeds into the hash value.
            accessCounter = (accessCounterNext + 123) % 128
            referenceHash = 0
        }
        val amountHash = amount?.hashCode() ?: 0
        if (description != null) {
            accessCounter = (accessCounterNext + 15) % 128
            descriptionHash = description.hashCode()
        }
        val partial = (((referenceHash + ((idHash * 31 + nameHash) * 31 + typeHash) * 31) * 31 + amountHash) * 31 + descriptionHash) * 31
        // timestamp.hashCode() is Long's hash, the xor of its high and low 32-bit halves.
        return ((partial + status.hashCode()) * 31 + source.hashCode()) * 31 + timestamp.hashCode()
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; amount uses
     * BigDecimal.equals, which also compares scale, so amounts 1.0 and 1.00 make two records
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        // The counter writes in the branches below change no result; identity returns true before
        // any field is read.
        if (this === other) {
            accessCounter = (accessCounterNext + 107) % 128
            return true
        }
        if (other !is AmountRecord) return false
        if (id != other.id || name != other.name) return false
        if (type != other.type) {
            accessCounterNext = (accessCounter + 51) % 128
            return false
        }
        if (reference != other.reference) {
            accessCounterNext = (accessCounter + 79) % 128
            return false
        }
        if (amount != other.amount) return false
        if (description != other.description) {
            accessCounterNext = (accessCounter + 73) % 128
            return false
        }
        return status == other.status && source == other.source && timestamp == other.timestamp
    }

    public companion object {
        /**
         * decodeName indexes this table only when it is asked for more than one byte.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private const val STREAM_LONG_KEY: Long = 9091969481185780490L

        private const val STREAM_INT_KEY: Int = 1657103114

        private const val STREAM_CHAR_KEY: Char = '\u1b43'

        private const val SHIFT_KEY: Int = 661538704

        // Step counters for the decoders; they only ever change by fixed odd amounts.
        private var decodeCounter: Int = 0

        private var decodeCounterNext: Int = 1

        // Step counters shared by the accessors; every accessor throws when their parity is out of step.
        private var accessCounter: Int = 0

        private var accessCounterNext: Int = 1

        @JvmStatic
        public fun dispatch(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any? {
            return descriptionOf(args)
        }

        private fun descriptionOf(args: Array<Any?>): Any? {
            val record = args[0] as AmountRecord
            // 81 is odd, so this throws when accessCounter is odd, the same rule the direct
            // accessors follow.
            val step = accessCounter + 81
            accessCounterNext = step % 128
            val value = record.description
            if (step % 2 == 0) throw NullPointerException()
            return value
        }

        // Decodes a label by adding an offset to every char, passing it through a looked-up method,
        // then optionally rotating and reversing the result.
        private fun decodeShift(rotation: Int, offset: Int, length: Int, data: CharArray, reverse: Boolean, out: Array<Any?>) {
            // state carries the loop index, the current char and the rotation amount, and is
            // handed to the reflected calls.
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            // The body never increments state.index itself; the index moves on only through the
            // second reflected call, which receives state as both arguments.
            while (state.index < length) {
                decodeCounterNext = (decodeCounter + 35) % 128
                state.current = data[state.index]
                // Each output char starts as the input char plus offset, cut to 16 bits by toChar;
                // for example code 10 with offset 275 gives 285.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = result[position]
                val key = SHIFT_KEY
                val replaced = try {
                    // The lookup runs once per cache key: after the first success the Method stays
                    // under 2055536084 and is reused for every later char and call.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 8, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; an exception with
                    // no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                result[position] = replaced
                try {
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, chars abcde become cdeab,
            // because copy[0, 2) goes to the end and copy[2, 5) to the front. A rotation larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                decodeCounterNext = (decodeCounter + 25) % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Fills reversed from the back of result; as in the first loop, state.index moves on
            // only through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                decodeCounterNext = (decodeCounter + 39) % 128
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeCounterNext = (decodeCounter + 71) % 128
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes a label with a keyed stream whose state is advanced through looked-up methods.
        private fun decodeStream(key: CharArray, offset: Int, data: CharArray, seed: Char, mixSeed: CharArray, out: Array<Any?>) {
            // Works on copies of key and mixSeed, so the two seeding writes below leave the
            // caller's arrays unchanged.
            val state = StreamCipherState()
            val mix = CharArray(mixSeed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mixSeed, 0, mix, 0, mix.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            mix[0] = (mix[0].code xor seed.code).toChar()
            // offset is cut to its low 16 bits before the add, so offset 65537 adds just 1 to
            // keyCopy[2].
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Unlike decodeShift, this loop increments state.index itself at the end of each pass,
            // so it makes exactly data.size chars.
            while (state.index < length) {
                decodeCounter = (decodeCounterNext + 47) % 128
                // keyIndex and mixIndex come from two reflected methods that read state; keyIndex
                // picks the key char, and mixIndex picks which mix and key slots are overwritten
                // in this pass.
                val keyIndex = try {
                    var method = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixIndex = try {
                    var method = ReflectionCache.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product reads mix in turn by state.index % 4, while the later product reads
                // the slot chosen by mixIndex.
                val mixed = mix[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // The result of this call is not used; state.value, read a few lines below, is the
                // only value taken from state after it.
                try {
                    var method = ReflectionCache.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = mix[mixIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val replaced = try {
                    var method = ReflectionCache.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 7, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replacement char goes back into keyCopy at mixIndex, so later passes read a
                // changed key; mix at the same index takes state.value.
                keyCopy[mixIndex] = replaced
                mix[mixIndex] = state.value
                // Every term after mix[mixIndex] is built only from companion constants, so it is
                // the same for each char; the final toInt().toChar() keeps the low 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                        xor mix[mixIndex].code.toLong()
                        xor (STREAM_LONG_KEY xor 0x7e2d2a1262c5630aL)
                        xor (STREAM_INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (STREAM_CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
                decodeCounterNext = (decodeCounter + 91) % 128
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES; each byte is read as a char with a zero high byte.
        private fun decodeName(start: Int, base: Byte, lengthSeed: Int, out: Array<Any?>) {
            // With lengthSeed 0, as at each call in this class, length is 1, so one byte holding
            // base + 114 is written and the loop returns before NAME_BYTES is indexed.
            var position = 3 - start * 2
            var value = base + 114
            val length = 1 - lengthSeed * 2
            var index = -1
            val source: ByteArray? = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte subtracts the next NAME_BYTES entry from the running value;
                // when start is 0 the first entry read is at index 4, after the increment above.
                value += -source!![position]
            }
        }

        private val dataBytes = byteArrayOf()

        private var decodedChars: CharArray = charArrayOf()

        // Rebuilds a string from the shared char table: map each char, cut a slice,
        // optionally chain-map it, rotate, reverse and shift it.
        private fun decodeString(reverse: Boolean, keyFlags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in that order; every char of
            // decodedChars is mapped first, even the ones outside the slice that is kept.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = decodedChars
            val mapped = CharArray(source.size)
            for (position in source.indices) {
                mapped[position] = try {
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, dataBytes.size.toByte(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            // copyInto throws IndexOutOfBoundsException when offset + length runs past the end of
            // the mapped table.
            mapped.copyInto(chars, 0, offset, offset + length)
            // Each char is mapped together with the previous output char, so a change early in the
            // slice alters every char after it; flag 1 picks one reflected method and any other
            // value the second, each cached under its own key. keyFlags needs at least length
            // entries.
            if (keyFlags != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val flagged = keyFlags[cursor.index].toInt() == 1
                    val position = cursor.index
                    val current = chars[cursor.index]
                    result[position] = try {
                        val key = if (flagged) 1317125068 else 253592377
                        var method = ReflectionCache.methodCache[key]
                        if (method == null) {
                            val type = (if (flagged) {
                                ReflectionCache.loadClass('\u0000', 1962, 56)
                            } else {
                                ReflectionCache.loadClass('\ufcc6', 1160, 42)
                            }) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, (if (flagged) 0 else 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[key] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The char just produced becomes the partner of the next char, so the chain
                    // runs in slice order.
                    previous = result[cursor.index]
                    try {
                        var advance = ReflectionCache.methodCache[-1571968791]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Same left rotation as in decodeShift: copy[0, rotation) moves to the end and the
            // rest moves to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                copy.copyInto(chars, length - rotation, 0, rotation)
                copy.copyInto(chars, 0, rotation, rotation + (length - rotation))
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from each code after rotation and reversal; a result below zero
            // wraps through toChar, so code 1 with shift 3 becomes 65534.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Makes size * 4 + 1 bytes: the first is base + 107 and each later one adds the next
         * dataBytes entry, starting at index 4 - indexSeed * 3. With size 0, as at both calls, one
         * byte is written and dataBytes is not read.
         */
        private fun decodeKey(size: Byte, indexSeed: Byte, base: Byte, out: Array<Any?>) {
            var value = base + 107
            var dataIndex = 4 - indexSeed * 3
            val bytes = ByteArray(size * 4 + 1)
            val last = bytes.size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value += dataBytes[dataIndex]
                dataIndex++
                position++
            }
            val chars = CharArray(bytes.size)
            var charIndex = 0
            while (true) {
                if (charIndex < chars.size) {
                    // The 255 mask keeps each char in 0 to 255, so a negative byte does not
                    // sign-extend.
                    chars[charIndex] = (bytes[charIndex].toInt() and 255).toChar()
                    charIndex++
                } else {
                    out[0] = String(chars)
                    return
                }
            }
        }
    }
}
