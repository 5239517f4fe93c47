/*
 * Holds one payment record (method, setting, amount and transaction thresholds, amount, currency,
 * a Long date and an info text) and gives it value equality, hashing and a text form. equals and
 * hashCode both cover all eight fields, so equal records hash alike. toString builds its text from
 * labels produced at run time by the companion decoders. Those decoders call helper methods found
 * by reflection and cached in MethodCache.methods under fixed int keys, using decodeName or
 * buildName to build the method names from nameBytes. The companion's counters are static mutable
 * state that toString, hashCode, equals and the decoders all read and rewrite.
 */
package o

import o.CipherState
import o.CipherState as MRTDData
import java.lang.reflect.Method
import java.math.BigDecimal

class PaymentDetails(
    @field:DocumentProcessingUseCaseResult(value = "paymentMethod")
    private val paymentMethod: String,
    @field:DocumentProcessingUseCaseResult(value = "paymentSetting")
    private val paymentSetting: String,
    @field:DocumentProcessingUseCaseResult(value = "amountThreshold")
    private val amountThreshold: BigDecimal,
    @field:DocumentProcessingUseCaseResult(value = "transactionThreshold")
    private val transactionThreshold: Int,
    @field:DocumentProcessingUseCaseResult(value = "amount")
    private val amount: BigDecimal,
    @field:DocumentProcessingUseCaseResult(value = "currency")
    private val currency: String,
    @field:DocumentProcessingUseCaseResult(value = "paymentDate")
    private val paymentDate: Long,
    @field:DocumentProcessingUseCaseResult(value = "paymentInfo")
    private val paymentInfo: String
) {

    /**
     * Produces label, value pairs in constructor order and ends with a closing label. Each label
     * comes from a decoder that writes into slot 0 of a fresh one-element array.
     */
    override fun toString(): String {
        val paymentMethodLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, paymentMethodLabel)
        // The cast to String relies on the decoder having filled slot 0. intern() returns the
        // pooled instance for equal label text.
        val builder = StringBuilder((paymentMethodLabel[0] as String).intern()).append(paymentMethod)
        val paymentSettingLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, paymentSettingLabel)
        builder.append((paymentSettingLabel[0] as String).intern()).append(paymentSetting)
        val amountThresholdLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, amountThresholdLabel)
        builder.append((amountThresholdLabel[0] as String).intern()).append(amountThreshold)
        val transactionThresholdLabel = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), false, transactionThresholdLabel)
        builder.append((transactionThresholdLabel[0] as String).intern()).append(transactionThreshold)
        val amountLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)
        val currencyLabel = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), false, currencyLabel)
        builder.append((currencyLabel[0] as String).intern()).append(currency)
        val paymentDateLabel = arrayOfNulls<Any>(1)
        // A null flags argument makes decodeTable skip its per-char mixing pass, and true asks for
        // the reversed order.
        decodeTable(null, intArrayOf(), true, paymentDateLabel)
        builder.append((paymentDateLabel[0] as String).intern()).append(paymentDate)
        val paymentInfoLabel = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), true, paymentInfoLabel)
        builder.append((paymentInfoLabel[0] as String).intern()).append(paymentInfo)
        val closingLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, closingLabel)
        val content: String = builder.append((closingLabel[0] as String).intern()).toString()
        // Only the shared counter changes here. The built text is already fixed, so the returned
        // value is unaffected.
        objectStep = (objectParity + 107) % 128
        return content
    }

    /**
     * Uses the usual 31-multiplier fold over the same eight fields that equals compares, with Int
     * overflow wrapping silently. For two strings hashing to 2 and 5 the first fold step gives
     * 2*31+5 = 67. Long.hashCode folds the date as (int)(v xor (v ushr 32)).
     */
    override fun hashCode(): Int {
        objectParity = (objectStep + 39) % 128
        val result = ((((((paymentMethod.hashCode() * 31 + paymentSetting.hashCode()) * 31 +
                amountThreshold.hashCode()) * 31 + Integer.hashCode(
            transactionThreshold
        )) * 31 + amount.hashCode()) * 31 +
                currency.hashCode()) * 31 + java.lang.Long.hashCode(paymentDate)) * 31 +
                paymentInfo.hashCode()
        val step = objectParity + 9
        objectStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns true at once for the same reference and false for any other type. After that, fields
     * are compared in declaration order and the first mismatch decides false.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        return if (this !== other) {
            if (other !is PaymentDetails) {
                objectStep = (objectParity + 17) % 128
                result = false
                return result
            }

            // Kotlin != on String compares content, not identity.
            if (paymentMethod != other.paymentMethod) {
                objectStep = (objectParity + 37) % 128
                result = false
            } else if (paymentSetting != other.paymentSetting) {
                result = false
            } else if (amountThreshold != other.amountThreshold) {
                objectStep = (objectParity + 17) % 128
                result = false
            } else if (transactionThreshold != other.transactionThreshold) {
                objectStep = (objectParity + 3) % 128
                result = false
            } else if (amount != other.amount) {
                result = false
            } else if (currency != other.currency) {
                result = false
            } else if (paymentDate != other.paymentDate) {
                objectParity = (objectStep + 67) % 128
                result = false
            } else if (paymentInfo != other.paymentInfo) {
                objectStep = (objectParity + 61) % 128
                result = false
            }
            result
        } else {
            true
        }
    }

    /**
     * This state is static, so every PaymentDetails instance and every decoder call share the same
     * fields.
     */
    companion object {
        /**
         * Source bytes that decodeName and buildName read, as successive deltas, when they
         * assemble reflective method names.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_BYTE_SEED = 160

        // Counters that only drive the obfuscated control flow
        private var decodeParity = 0
        private var decodeStep = 1
        private var objectParity = 0
        private var objectStep = 1

        /**
         * This key is XORed with a constant before decodeChars hands it to prepare, and it is also
         * passed raw as the third argument of the per-char reflective call.
         */
        private var cipherKey = -3556589330903744190L
        /**
         * When non-null, decodeTable maps each char of this table through a reflective call before
         * slicing from the result. When null, it is used as is.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Decodes an obfuscated string constant from [encoded] into `out[0]`. */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Within the loop, the cursor's index is the write position and its offset is that
            // position minus the four-char header.
            val cursor = MRTDData()
            // The first four chars of the prepared array serve as a header. Every later char is
            // XORed with header char index % 4, and the header is dropped from the final string.
            val chars = MRTDData.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, encoded, length)
            // Starting at 4 skips the header. Since index % 4 is always below 4, the XOR only
            // reads header chars, which the loop never overwrites.
            cursor.index = 4
            decodeParity = (decodeStep + 19) % 128
            while (cursor.index < chars.size) {
                decodeParity = (decodeStep + 59) % 128
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = cipherKey
                try {
                    // The method is looked up only when the cache has no entry for this key, and
                    // later calls reuse the cached one.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1783642377, method)
                    }
                    // The reflective result overwrites the char in place, taking the XOR of the
                    // char and its header char, the payload offset and the key.
                    chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the
                    // cause, or the throwable itself when there is none, shows callers the
                    // underlying error.
                    throw e.cause ?: e
                }
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Takes everything after the header. For example, a prepared array of 9 chars gives a
            // 5-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /** Decodes an obfuscated string constant from the shared char table into `out[0]`. */
        private fun decodeTable(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params must hold at least four entries, laid out as start, length, shift and
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // A non-null table is first mapped char by char through a reflective int-to-char
            // method into a new array.
            val table = encodedChars
            val source: CharArray?
            if (table != null) {
                val tableSize = table.size
                source = CharArray(tableSize)
                var i = 0
                while (i < tableSize) {
                    val step = decodeParity + 17
                    decodeStep = step % 128
                    val current = table[i]
                    try {
                        var method = MethodCache.methods.get(26989468)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The name arguments come from the size of nameBytes, so the looked-up
                            // method name depends on that array.
                            decodeName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        source[i] = (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // An even step leaves the index where it is
                    if (step % 2 != 0) {
                        i++
                    }
                }
            } else {
                source = table
            }
            // Copies length chars from start, so start + length must not exceed the source size.
            val slice = CharArray(length)
            System.arraycopy(source, start, slice, 0, length)
            val mixed: CharArray
            // For each char, a flag of 1 selects one reflective (int, int) method and any other
            // flag selects another. Both methods receive the current char and the previously
            // produced char, so each output depends on the one before it.
            if (flags != null) {
                val step = decodeParity + 119
                decodeStep = step % 128
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.read = if (step % 2 == 0) 1 else 0
                while (cursor.read < length) {
                    val position = cursor.read
                    val current = slice[cursor.read]
                    try {
                        if (flags[cursor.read].toInt() == 1) {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // Carries the char just produced forward, so the next position is mixed
                        // with it.
                        previous = mixed[cursor.read]
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = slice
            }
            // Rotates the chars left by rotation positions. For example, abcde with rotation 2
            // becomes cdeab.
            if (rotation > 0) {
                val step = decodeParity + 33
                decodeStep = step % 128
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                // Puts the first rotation chars at the tail. For example, ab lands in positions 3
                // and 4 of a length-5 array.
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                if (step % 2 == 0) {
                    System.arraycopy(copy, rotation, mixed, 0, length + rotation)
                } else {
                    // Moves the remaining length - rotation chars to the front, which completes
                    // the rotation.
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }
            }
            val output: CharArray
            // Without reverse, the mixed array is returned directly and is not copied.
            if (!reverse) {
                output = mixed
            } else {
                output = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    val step = decodeStep + 89
                    decodeParity = step % 128
                    if (step % 2 != 0) {
                        output[cursor.read] = mixed[length / cursor.read shl 0]
                        cursor.read += 0
                    } else {
                        // Reads from the mirror position, so abc becomes cba.
                        output[cursor.read] = mixed[length - cursor.read - 1]
                        cursor.read++
                    }
                }
            }
            // Subtracts the shift from every char code. For example, d (100) with shift 3 becomes
            // a (97). A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                decodeParity = (decodeStep + 95) % 128
                cursor.read = 0
                while (cursor.read < length) {
                    output[cursor.read] = (output[cursor.read].code - params[2]).toChar()
                    cursor.read++
                }
            }
            out[0] = String(output)
        }

        /** Builds a reflective method name from [nameBytes] into `out[0]`. */
        private fun decodeName(start: Byte, base: Byte, count: Short, out: Array<Any?>) {
            // Reading starts at start*2+4 in nameBytes, and the first byte is base + 107.
            var index = start * 2 + 4
            var value = base + 107
            // A count of 0 gives a single byte. Negative counts add four bytes per step, and a
            // count above 0 would give a size below 1.
            val size = 1 - count * 4
            val data = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                value = index + -value
                index++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the Int running value can drift outside the
                // byte range and wrap.
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next source byte.
                val next = data[index]
                position++
                value += -next
                index++
            }
        }

        private const val NAME_BASE = 150

        /**
         * This counter pair and stateCounterA/B are separate from the counters used by decodeChars
         * and decodeTable.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        private var stateCounterA = 0

        private var stateCounterB = 1

        /**
         * When non-null, decode maps this table char by char through a reflective call before
         * indexing into it.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Together with useByteInput, this flag selects which of the three inputs decode reads.
         */
        private var useCharInput = true

        private var useByteInput = true

        /** Builds a string from the given key material and writes it to out[0]. */
        private fun decode(
            intInput: IntArray?,
            offset: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            // A null table is used as is. Otherwise each char is replaced by a reflective
            // int-to-char result.
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                val length = table.size
                val decoded = CharArray(length)
                var position = if (step % 2 != 0) 1 else 0
                while (position < length) {
                    val value = try {
                        var method = MethodCache.methods[678113782]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, nameBytes.size.toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                    val next = decodeCounterA + 95
                    decodeCounterB = next % 128
                }
                decodedTable = decoded
            } else {
                decodedTable = table
            }
            // keyShift is obtained reflectively from cipherKey and subtracted from every char
            // looked up in the table.
            val keyShift = try {
                var method = MethodCache.methods[1899903855]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(0, 0, 3, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When useByteInput is true, the byte path below runs. Otherwise useCharInput picks
            // the char path, and if both are false the int path runs.
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Reads the input from its end, so the output is reversed. Each input code
                        // minus offset indexes the decoded table. For example, with length 3,
                        // result[0] uses charInput[2].
                        result[state.index] = (decodedTable!![charInput[state.length - 1 - state.index].code - offset].code -
                            keyShift).toChar()
                        try {
                            var method = MethodCache.methods[-1584789702]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                } else {
                    state.length = intInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeCounterB + 39
                        decodeCounterA = step % 128
                        if (step % 2 == 0) {
                            result[state.index] = (decodedTable!![intInput[state.length - 1 - state.index] - offset].code -
                                keyShift).toChar()
                            state.index++
                        } else {
                            result[state.index] = (decodedTable!![intInput[state.length % 0 / state.index] % offset].code ushr
                                keyShift).toChar()
                            state.index *= 0
                        }
                    }
                    out[0] = String(result)
                    return
                }
            }
            val step = decodeCounterB + 19
            decodeCounterA = step % 128
            state.length = byteInput!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Here offset is added, not subtracted. Bytes are signed (-128..127), so byte +
                // offset must still land inside the decoded table.
                result[state.index] = (decodedTable!![byteInput[state.length - 1 - state.index] + offset].code -
                    keyShift).toChar()
                try {
                    var method = MethodCache.methods[-1584789702]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounterA + 21
                decodeCounterB = next % 128
            }
            out[0] = String(result)
        }

        /** Builds a member name from [nameBytes] and writes it to out[0]. */
        private fun buildName(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
            // Reading starts at start*2+4 in nameBytes, and the first byte is seed + 97. Each
            // following byte adds the next source byte, wrapping to 8 bits when stored.
            var position = start * 2 + 4
            var index = -1
            val source = nameBytes
            var value = seed + 97
            // A count of 0 gives one byte, and each unit of count adds four. Every call in decode
            // passes 0.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                position++
                value += delta
            }
        }
    
    }
}
