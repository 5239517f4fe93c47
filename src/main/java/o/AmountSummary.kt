/*
 * Holds eight immutable values (amount, rate, cap, label, title, key, item list and suffix), with
 * equals and hashCode over all of them and a toString built from decoded text fragments. Every
 * getter, and most other methods, also advance two counters in the companion, accessIndex and
 * fullyDrawnIndex, whose parity is fixed so each branch that tests them always takes the same
 * path. Text comes from decodeChars and decodeBytes. These resolve helper methods by reflection,
 * cache them in ReflectionCache.methods under fixed integer keys, and write their result into a
 * one-element output array. The default suffix is a decoded prefix followed by the title.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import app.SummaryItem

/**
 * The constructor values are private and read only through the getters below. itemsValue defaults
 * to null through defaultItems, and suffixValue defaults to defaultSuffix(title), which works
 * because title is declared earlier in the parameter list.
 */
class AmountSummary(
    private val amountValue: BigDecimal,
    private val rateValue: BigDecimal,
    private val capValue: BigDecimal,
    private val labelValue: String?,
    private val title: String?,
    private val keyValue: SummaryKey,
    private val itemsValue: List<SummaryItem>? = defaultItems(),
    private val suffixValue: String = defaultSuffix(title),
) {
    val amount: BigDecimal
        get() {
            // With fullyDrawnIndex odd, accessIndex becomes even and step odd. For example,
            // fullyDrawnIndex 1 gives accessIndex 54, step 177 and fullyDrawnIndex 49, so the
            // throw below is never reached.
            accessIndex = (fullyDrawnIndex + 53) % 128
            val value = amountValue
            val step = accessIndex + 123
            fullyDrawnIndex = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val rate: BigDecimal
        get() {
            // An even accessIndex makes fullyDrawnIndex odd and step even. For example, 0 gives
            // 105, then step 134 and accessIndex 6, so the NullPointerException branch is skipped.
            fullyDrawnIndex = (accessIndex + 105) % 128
            val value = rateValue
            val step = fullyDrawnIndex + 29
            accessIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val cap: BigDecimal
        get() = capOf(arrayOf<Any?>(this), 1285708010, -1285708010, System.identityHashCode(this)) as BigDecimal

    val label: String?
        get() {
            // Both assignments turn an even accessIndex into an odd fullyDrawnIndex, and the
            // second overwrites the first.
            fullyDrawnIndex = (accessIndex + 39) % 128
            val value = labelValue
            fullyDrawnIndex = (accessIndex + 109) % 128
            return value
        }

    val key: SummaryKey
        get() {
            // An odd fullyDrawnIndex plus 123 is even, so accessIndex stays even and the value is
            // returned without throwing.
            val step = fullyDrawnIndex + 123
            accessIndex = step % 128
            val value = keyValue
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val items: List<SummaryItem>?
        get() {
            // This is null whenever the constructor default from defaultItems was used.
            accessIndex = (fullyDrawnIndex + 51) % 128
            val value = itemsValue
            fullyDrawnIndex = (accessIndex + 91) % 128
            return value
        }

    val suffix: String
        get() {
            // This uses the same parity rule as key: the odd fullyDrawnIndex plus 17 is even, so
            // the branch never throws.
            val step = fullyDrawnIndex + 17
            accessIndex = step % 128
            val value = suffixValue
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val part = arrayOfNulls<Any>(1)
        decodeChars(23, '\u0000', 69, part)
        // Each fragment is decoded into part[0] and interned before its field value is appended.
        // Fields follow constructor order, and a null label, title or items is appended as the
        // text null.
        val builder = StringBuilder((part[0] as String).intern()).append(amountValue)
        decodeChars(12, '\u0000', 92, part)
        builder.append((part[0] as String).intern()).append(rateValue)
        // decodeBytes and decodeChars write into the same part slot, so each fragment must be read
        // before the next decode overwrites it.
        decodeBytes(0, -96, 0, 442643027, -626643393, part)
        builder.append((part[0] as String).intern()).append(capValue)
        decodeChars(12, '\uf1a6', 104, part)
        builder.append((part[0] as String).intern()).append(labelValue)
        decodeChars(14, '\ub7c1', 116, part)
        builder.append((part[0] as String).intern()).append(title)
        decodeBytes(0, -99, 0, 442643037, -626643393, part)
        builder.append((part[0] as String).intern()).append(keyValue)
        decodeBytes(0, -93, 0, 442643044, -626643393, part)
        builder.append((part[0] as String).intern()).append(itemsValue)
        decodeChars(15, '\u0000', 130, part)
        builder.append((part[0] as String).intern()).append(suffixValue)
        // A one-char closing fragment follows the suffix value.
        decodeChars(1, '\u3512', 145, part)
        val text = builder.append((part[0] as String).intern()).toString()
        accessIndex = (fullyDrawnIndex + 111) % 128
        return text
    }

    override fun hashCode(): Int {
        // The fields are chained in constructor order with multiplier 31, and Int overflow wraps.
        // If every hash were 0 except a cap hash of 1, the result would be 31^5, because five more
        // multiplications follow cap.
        val amountHash = amountValue.hashCode()
        val rateHash = rateValue.hashCode()
        val capHash = capValue.hashCode()
        val labelText = labelValue
        val labelHash = if (labelText == null) {
            accessIndex = (fullyDrawnIndex + 37) % 128
            0
        } else {
            labelText.hashCode()
        }
        val titleText = title
        // An odd fullyDrawnIndex plus 91 is even, so a null title always hashes to 0, the same as
        // a null label.
        val titleHash = if (titleText == null) {
            val step = fullyDrawnIndex + 91
            accessIndex = step % 128
            if (step % 2 != 0) 1 else 0
        } else {
            titleText.hashCode()
        }
        val keyHash = keyValue.hashCode()
        var itemsHash = 0
        val itemList = itemsValue
        // A null item list contributes 0.
        if (itemList != null) {
            accessIndex = (fullyDrawnIndex + 21) % 128
            itemsHash = itemList.hashCode()
            accessIndex = (fullyDrawnIndex + 79) % 128
        }
        return ((((labelHash + ((amountHash * 31 + rateHash) * 31 + capHash) * 31) * 31 + titleHash) * 31 + keyHash) * 31 +
            itemsHash) * 31 + suffixValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // An even accessIndex makes step odd, so the throw is skipped and fullyDrawnIndex stays
        // odd.
        val step = accessIndex + 29
        fullyDrawnIndex = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is AmountSummary) {
            return false
        }
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two summaries
        // unequal.
        if (amountValue != other.amountValue) {
            fullyDrawnIndex = (accessIndex + 5) % 128
            return false
        }
        if (rateValue != other.rateValue) {
            return false
        }
        if (capValue != other.capValue) {
            return false
        }
        if (labelValue != other.labelValue) {
            return false
        }
        if (title != other.title) {
            // An odd fullyDrawnIndex plus 45 is even, so differing titles always return false and
            // accessIndex stays even.
            val titleStep = fullyDrawnIndex + 45
            accessIndex = titleStep % 128
            return titleStep % 2 != 0
        }
        if (keyValue != other.keyValue) {
            return false
        }
        if (itemsValue != other.itemsValue) {
            return false
        }
        return suffixValue == other.suffixValue
    }

    companion object {
        /**
         * Table entries and keys are xored with this mask and then truncated to the entry width.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 25

        // Parity counters: every update keeps decodeTick and accessIndex even, decodeTock and fullyDrawnIndex odd.
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * These counters live in the companion, so all instances share and update them.
         */
        private var accessIndex = 0
        private var fullyDrawnIndex = 1

        private var encodedChars = charArrayOf()
        /**
         * Unlike lengthKey and shortOffsetKey, charKey and charStepKey are passed unchanged to
         * reflected helpers. The other two are unmasked with XOR_MASK before use.
         */
        private var charKey = -5286191424538964635L
        private var shortOffsetKey = 281273075
        private var lengthKey = -178376907
        private var charStepKey = -804782413
        private var encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun capOf(args: Array<Any?>, seed: Int, negatedSeed: Int, identity: Int): Any {
            // Mixed value is computed but never used.
            val mixed = seed * -419 + negatedSeed * 421 + (negatedSeed or identity).inv() * 420 +
                (seed.inv() or negatedSeed) * -420 +
                ((seed.inv() or negatedSeed.inv()).inv() or (identity.inv() or negatedSeed).inv()) * 420
            // Only args[0] affects the result. If it is not an AmountSummary, the cast throws
            // ClassCastException.
            val summary = args[0] as AmountSummary
            accessIndex = (fullyDrawnIndex + 71) % 128
            val value = summary.capValue
            accessIndex = (fullyDrawnIndex + 75) % 128
            return value
        }

        private fun defaultItems(): List<SummaryItem>? {
            // With accessIndex even, step is odd, so no exception is thrown. The method always
            // returns null and leaves accessIndex even.
            val step = accessIndex + 29
            fullyDrawnIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            accessIndex = (fullyDrawnIndex + 119) % 128
            return null
        }

        private fun defaultSuffix(title: String?): String {
            // StringBuilder.append turns a null title into the text null after the decoded prefix.
            val part = arrayOfNulls<Any>(1)
            decodeChars(69, '\u0000', 0, part)
            return StringBuilder((part[0] as String).intern()).append(title).toString()
        }

        // Decodes a string from encodedChars through reflectively resolved helpers.
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Decoding runs in two passes. The first converts each encodedChars entry through one
            // reflected helper, then combines it with the index, charKey and key through another,
            // storing a Long per char. The second pass narrows each Long to a Char.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            // decodeTick is even, so decodeTock is odd and step below is odd, and the read always
            // uses index plus offset. If the cursor advances by one per pass, length 23 at offset
            // 69 reads slots 69 to 91, and the toString calls cover contiguous ranges ending at
            // 145.
            decodeTock = (decodeTick + 113) % 128
            // Nothing in this loop body increments cursor.index directly. Only the reflected call
            // that receives the cursor can move it, so the loop ends only when that call advances
            // it.
            while (cursor.index < length) {
                val step = decodeTick + 51
                decodeTock = step % 128
                val position = cursor.index
                // The even step reads a shifted slot instead of the offset one.
                val encoded = if (step % 2 != 0) encodedChars[cursor.index + offset] else encodedChars[offset shr cursor.index]
                val charValue = try {
                    // The same integer is used for get and put, so each helper is resolved once
                    // and reused by later calls.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 5, name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflective wrapper, and
                    // falls back to the wrapper when it has no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val charKeyValue = charKey
                // This stores at position, which was captured before the cursor is handed to the
                // call that advances it.
                decoded[position] = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.classFor('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, index, charKeyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each decoded Long.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            decodeTick = (decodeTock + 57) % 128
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string from encodedBytes or encodedShorts, each char chained to the previous one.
        private fun decodeBytes(mask: Byte, lengthSeed: Int, shift: Short, offsetSeed: Int, stepSeed: Int, out: Array<Any?>) {
            // The length comes from a reflected helper applied to lengthSeed and lengthKey. A
            // result of -1 means the length is read from a table entry instead. The first char
            // comes from another helper, and each later char is an unmasked table entry plus
            // shift, xored with mask and added to the previous char.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            // copied is non-null exactly when encodedBytes is, so it selects between the byte
            // table and the short table.
            if (fromTable) {
                val bytes = encodedBytes
                val copied: ByteArray?
                if (bytes != null) {
                    decodeTick = (decodeTock + 35) % 128
                    copied = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        copied[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                } else {
                    copied = null
                }
                if (copied != null) {
                    decodeTick = (decodeTock + 107) % 128
                    val table = encodedBytes
                    val offsetKeyValue = shortOffsetKey
                    val tableIndex = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offsetSeed, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked byte entry plus the unmasked lengthKey is truncated back to a
                    // byte, so the length lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // This is the short-table variant, so the length lies in -32768..32767.
                    length = ((encodedShorts!![(shortOffsetKey.toLong() xor XOR_MASK).toInt() + offsetSeed].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the output is an empty string.
            if (length > 0) {
                // For example, offsetSeed 10 and length 4 give end 12, and start is the unmasked
                // shortOffsetKey plus 12. A table-derived length moves the position one slot
                // further.
                val end = offsetSeed + length - 2
                val start = (shortOffsetKey.toLong() xor XOR_MASK).toInt() + end
                state.position = (if (fromTable) 1 else 0) + start
                val stepKey = charStepKey
                // The helper's result is cast to StringBuilder, and state.current is appended to
                // it as the first char.
                val first = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, stepSeed, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val decodedTable: ByteArray?
                if (bytes != null) {
                    decodedTable = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        // decodeTick is even, so tick is odd. Every entry therefore takes the xor
                        // path and index advances by one.
                        val tick = decodeTick + 97
                        decodeTock = tick % 128
                        if (tick % 2 == 0) {
                            decodedTable[index] = (bytes[index].toLong() / 2757709225393008478L).toInt().toByte()
                            index = index shl 1
                            continue
                        }
                        decodedTable[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                } else {
                    decodedTable = null
                }
                val useBytes = decodedTable != null
                state.count = 1
                // Chars are read downward from state.position, one entry per char, until count
                // reaches length. For example, with shift 0 and mask 0, an entry unmasking to 3
                // after a previous 'A' (65) gives 'D' (68).
                while (state.count < length) {
                    if (!useBytes) {
                        state.current = ((((encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        decodeTick = (decodeTock + 5) % 128
                    } else {
                        state.current = ((((encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder is empty when the length was zero or less.
            out[0] = builder.toString()
        }

        // Builds a short name from running differences over nameBytes, one Latin-1 char per byte.
        private fun decodeName(offset: Int, length: Short, base: Int, out: Array<Any?>) {
            // Writes size = length*2+1 bytes, starting from base*2+102, and each later byte
            // subtracts the next source byte from the running value. With offset 0 and length 2,
            // size is 5 and source[4..7] are read. With length 0, only the first byte is written
            // and source is never read.
            var value = base * 2 + 102
            val size = length * 2 + 1
            val source: ByteArray? = nameBytes
            val start = offset * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            var read = start
            if (source == null) {
                read++
                value += -start
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // Masking with 0xff maps negative bytes to 128..255 before the char
                    // conversion.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![read]
                written = next
                read++
                value += -step
            }
        }
    }
}
