/*
 * PaymentSlip holds an optional amount, a bar code, an optional client code and invoice reference,
 * and a provider id and URI, and gives hashCode, equals and toString over those six values.
 * toString builds its text by alternating field values with label strings produced by decodeStream
 * and decodeGrid, each of which hands back its result in slot 0 of a one-element array. Both
 * decoders reach static helper methods by reflection: on first use each helper is looked up
 * through ReflectionCache.loadClass and a name built by decodeName, then stored in
 * ReflectionCache.methods under an int key, so later calls skip the lookup. The companion's tick
 * and tock counters are plain shared vars that every method steps as a side effect, with no
 * synchronization.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every constructor value takes part in hashCode and equals; amount, clientCode and invoiceRef may
 * be null, while barCode, providerId and providerUri are non-null.
 */
class PaymentSlip(private val amount: BigDecimal?, private val barCode: String, private val clientCode: String?, private val invoiceRef: String?, private val providerId: String, private val providerUri: String) {

    /**
     * Folds the six fields in declaration order with multiplier 31, with a null field counting as
     * 0 and Int overflow wrapping silently; e.g. if amount hashes to 1 and every other field to 0,
     * the result is 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        // Counter updates here only change companion state and never feed into the returned hash.
        val tick = slipTock + 99
        slipTick = tick % 128
        val amount = this.amount
        val hashCode = amount?.hashCode() ?: 0
        val hashCode2 = this.barCode.hashCode()
        val clientCode = this.clientCode
        val hashCode3: Int
        // A null clientCode contributes 0, the same as the null handling used for amount and
        // invoiceRef.
        if (clientCode == null) {
            val tick1 = slipTick + 97
            slipTock = tick1 % 128
            val tick2 = slipTock + 1
            slipTick = tick2 % 128
            hashCode3 = 0
        } else {
            hashCode3 = clientCode.hashCode()
            val tick1 = slipTock + 99
            slipTick = tick1 % 128
        }
        val invoiceRef = this.invoiceRef
        val hashCode4 = invoiceRef?.hashCode() ?: 0
        // Nested form of ((((a*31+b)*31+c)*31+d)*31+e)*31+f over amount, barCode, clientCode,
        // invoiceRef, providerId, providerUri.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31 + this.providerId.hashCode()) * 31) + this.providerUri.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val tick = slipTick + 81
        slipTock = tick % 128
        // The identity check returns before any field is compared, and a non-PaymentSlip argument,
        // including null, returns false.
        if (this === other) {
            return true
        }
        if (other !is PaymentSlip) {
            return false
        }
        // BigDecimal equality is scale-sensitive, so 1.0 and 1.00 compare unequal here; hashCode
        // uses BigDecimal.hashCode, which follows the same rule.
        if (this.amount != other.amount) {
            return false
        }
        if (this.barCode != other.barCode) {
            val tick1 = slipTick + 119
            slipTock = tick1 % 128
            return tick1 % 2 == 0
        }
        if (this.clientCode != other.clientCode) {
            val tick1 = slipTick + 107
            slipTock = tick1 % 128
            val tick2 = slipTick + 21
            slipTock = tick2 % 128
            if (tick2 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // The remaining fields are compared with ==, which calls String.equals and treats two
        // nulls as equal.
        if (this.invoiceRef != other.invoiceRef) {
            return false
        }
        if (this.providerId != other.providerId) {
            return false
        }
        if (this.providerUri != other.providerUri) {
            return false
        }
        return true
    }

    /**
     * Produces label, amount, label, barCode, label, clientCode, label, invoiceRef, label,
     * providerId, label, providerUri, closing label; null fields are appended by StringBuilder as
     * the text "null".
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        // decodeStream writes its String into part0[0]; the cast and intern happen at the call
        // site, so each label is pooled after decoding.
        decodeStream(-1464797180, (-12).toByte(), 1525131973, 99.toShort(), -17, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(this.amount)
        val part1 = arrayOfNulls<Any>(1)
        decodeStream(-1464797219, (-60).toByte(), 1525131996, (-107).toShort(), -17, part1)
        builder.append((part1[0] as String).intern()).append(this.barCode)
        val part2 = arrayOfNulls<Any>(1)
        // This label and the closing one come from decodeGrid, whose first argument is the number
        // of chars to produce.
        decodeGrid(13, charArrayOf(), 39.toByte(), part2)
        builder.append((part2[0] as String).intern()).append(this.clientCode)
        val part3 = arrayOfNulls<Any>(1)
        decodeStream(-1464797219, (-56).toByte(), 1525132006, (-28).toShort(), -17, part3)
        builder.append((part3[0] as String).intern()).append(this.invoiceRef)
        val part4 = arrayOfNulls<Any>(1)
        decodeStream(-1464797219, 105.toByte(), 1525132019, (-30).toShort(), -17, part4)
        builder.append((part4[0] as String).intern()).append(this.providerId)
        val part5 = arrayOfNulls<Any>(1)
        decodeStream(-1464797219, 13.toByte(), 1525132032, 45.toShort(), -17, part5)
        builder.append((part5[0] as String).intern()).append(this.providerUri)
        val part6 = arrayOfNulls<Any>(1)
        // With count 1 decodeGrid takes only its odd-length path: the single input char minus
        // shift, then XORed with 0x359a, and no pair step runs.
        decodeGrid(1, charArrayOf('\u3625'), 114.toByte(), part6)
        val text = builder.append((part6[0] as String).intern()).toString()
        // The counter is stepped after the text is complete and has no effect on the returned
        // string.
        val tick = slipTock + 95
        slipTick = tick % 128
        return text
    }

    companion object {
        /**
         * XOR mask applied to longs that are then truncated to Int, Short or Byte, so only its low
         * 32, 16 or 8 bits affect any result.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 94

        private val encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        /**
         * cipherTick/cipherTock and slipTick/slipTock are kept in 0..127 by the % 128 on every
         * update.
         */
        private var cipherTick = 0
        private var cipherTock = 1
        private var slipTick = 0
        private var slipTock = 1
        /**
         * indexKey, shiftKey and stepKey are either passed as arguments to reflective helpers or
         * XORed with KEY_MASK before use as offsets.
         */
        private val indexKey = 1346796133
        private val shiftKey = -178376882
        private val stepKey = -1575934191
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        private val gridKey = '\u54b0'

        /**
         * Gets a length from a two-int helper, takes the first char from a four-argument helper,
         * then builds each later char from a table entry, shift, xorKey and the previous char,
         * reading the table backwards from state.index. A length of 0 or less yields an empty
         * string.
         */
        private fun decodeStream(salt: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            val shiftKeyValue = shiftKey
            // Cache-then-resolve pattern used for every helper: look up by int key, otherwise load
            // the owner class, build the method name with decodeName, getMethod, and store it;
            // invoke passes null because the helper is static.
            var length = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val seed = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x25).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, shiftKeyValue) as Int
            } catch (e: Throwable) {
                // Unwrapping the cause turns an InvocationTargetException back into the helper's
                // own exception, so callers see what the helper threw.
                throw e.cause ?: e
            }
            // -1 from the helper means the real length must be read from a table rather than used
            // directly.
            val fromTable = length == -1
            if (fromTable) {
                // Each byte is mapped through a one-int helper into a new array; encodedBytes
                // itself is left as it is.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        val value = bytes[index]
                        val mapped = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val seed = nameBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x27).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = mapped
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexKeyValue = indexKey
                    // The table index comes from the same two-int helper, fed offset and indexKey
                    // instead of lengthSeed and shiftKey.
                    val index = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val seed = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x25).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is truncated to a Byte at the end, so on this path it falls in
                    // -128..127.
                    length = ((source!![index].toLong() xor KEY_MASK).toInt().toByte() + (shiftKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(indexKey.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK).toInt().toShort() + (shiftKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start is the masked indexKey plus offset+length-2, with one more on the table
                // path; with a masked key k, offset 10 and length 5 that is k+13, or k+14 from the
                // table.
                val start = (indexKey.toLong() xor KEY_MASK).toInt() + (offset + length - 2)
                val extra: Int
                if (fromTable) {
                    val tick = cipherTock + 95
                    cipherTick = tick % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val stepKeyValue = stepKey
                // The helper receives state and builder and returns the builder; the code then
                // appends state.current, which becomes the string's first char.
                val result = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = nameBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x2d).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, salt, stepKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val tick = cipherTick + 91
                    cipherTock = tick % 128
                    val decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes picks encodedBytes whenever it is non-null; otherwise the loop reads
                // encodedShorts.
                val useBytes = bytes != null
                // position starts at 1 because one char is already appended, so the loop adds
                // length-1 more chars while state.index steps down by one each time.
                state.position = 1
                while (state.position < length) {
                    if (!useBytes) {
                        // Each char is (masked entry + shift, truncated) XOR xorKey, plus the
                        // previous char's code; e.g. masked entry 10, shift 3, xorKey 0 and
                        // previous 'A' (65) give 13+65 = 78, 'N'.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                // Both exits leave the result in out[0], so callers always read slot 0.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Decodes input two chars at a time against a grid of width width.code: identical pairs
         * just lose shift, pairs in one column use helper-computed indices, pairs in one row move
         * one column left, and other pairs swap columns. An odd last char is handled alone, and
         * every output char is then XORed with 0x359a.
         */
        private fun decodeGrid(count: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            var length = count
            val state = PairCipherState()
            val table = alphabet
            val grid: CharArray?
            if (table != null) {
                val tick = cipherTock + 45
                cipherTick = tick % 128
                grid = CharArray(table.size)
                for (index in 0 until table.size) {
                    val value = table[index]
                    val mapped = try {
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x35).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    grid[index] = mapped
                }
            } else {
                grid = table
            }
            val gridKeyValue = gridKey
            // The grid width is the same one-int helper applied to gridKey, taken as a Char and
            // used through width.code.
            val width = try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toShort(), (seed.toInt() or 0x35).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, gridKeyValue.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            // With an odd count, the last char is decoded alone by subtracting shift, and the
            // count is cut by one so the pair loop covers only complete pairs.
            if (length % 2 != 0) {
                length--
                decoded[length] = (input[length].code - shift).toChar()
            }
            if (length > 1) {
                val tick = cipherTick + 107
                cipherTock = tick % 128
                state.position = if (tick % 2 == 0) 1 else 0
                while (state.position < length) {
                    val tick1 = cipherTock + 11
                    cipherTick = tick1 % 128
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read the row and column fields of state after this
                        // call, and its returned column is compared with secondColumn to detect a
                        // shared column.
                        val column = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = nameBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), seed.toShort(), seed.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first output index comes from another helper, while the
                        // second is secondRow*width + secondColumn.
                        if (column == state.secondColumn) {
                            val index = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = nameBytes[0]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), seed.toShort(), (seed + 2).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val index2 = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = grid!![index]
                            decoded[state.position + 1] = grid[index2]
                            val tick2 = cipherTock + 87
                            cipherTick = tick2 % 128
                        } else if (state.firstRow == state.secondRow) {
                            val tick2 = cipherTick + 121
                            cipherTock = tick2 % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val index = state.firstRow * width.code + state.firstColumn
                            val index2 = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = grid!![index]
                            decoded[state.position + 1] = grid[index2]
                        } else {
                            val index = state.firstRow * width.code + state.secondColumn
                            val index2 = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = grid!![index]
                            decoded[state.position + 1] = grid[index2]
                        }
                    }
                    state.position += 2
                    val tick3 = cipherTick + 49
                    cipherTock = tick3 % 128
                }
            }
            // This XOR runs over every output char, including the odd one decoded without a pair.
            for (index in 0 until decoded.size) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a name of size 1 - first*3 bytes: the first byte is third+65, and each later byte
         * subtracts the nameBytes entry that follows, starting just past 4 - second*3. For
         * example, first = -2 gives 7 bytes, and second = -2 makes the first read at index 11.
         * Bytes are truncated from Int and read as ISO-8859-1, one char per byte.
         */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = third + 65
            val size = 1 - first * 3
            var position = 4 - second * 3
            val bytes = nameBytes
            val result = ByteArray(size)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                index++
                if (index == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes[position]
            }
        }
    }
}
