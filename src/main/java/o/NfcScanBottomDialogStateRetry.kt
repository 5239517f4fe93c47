/*
 * Holds a retry state made of an amount, a recurrence option and an optional product id, with
 * equality and hashing based on those three fields. Its text form is built from four fragments
 * that a companion routine rebuilds from internal tables at call time, with the field values
 * placed between them. The companion looks up helper methods by reflection through a shared cache
 * keyed by integers, so each lookup happens once and later calls reuse it. Several methods also
 * update shared counter fields in the companion as they run.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class NfcScanBottomDialogStateRetry(
    private val amount: BigDecimal,
    private val recurrenceOption: String,
    private val productId: String?
) {
    /**
     * This constructor leaves productId null, so toString appends the text null for it and
     * hashCode adds 0 for it.
     */
    constructor(amount: BigDecimal, recurrenceOption: String) : this(amount, recurrenceOption, null)

    override fun toString(): String {
        val amount = this.amount
        val recurrenceOption = this.recurrenceOption
        val productId = this.productId
        val prefix = arrayOfNulls<Any>(1)
        // Each decodeString call writes its result into the one-slot array. The cast and intern
        // turn that result into a pooled String. The four fragments surround amount,
        // recurrenceOption and productId, in that order.
        decodeString(1969433826, (-126).toByte(), -1818387332, (-43).toShort(), -87, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(amount)
        val recurrenceLabel = arrayOfNulls<Any>(1)
        decodeString(1969433803, (-48).toByte(), -1818387305, (-108).toShort(), -87, recurrenceLabel)
        val builder1 = builder.append((recurrenceLabel[0] as String).intern()).append(recurrenceOption)
        val productLabel = arrayOfNulls<Any>(1)
        decodeString(1969433803, 18.toByte(), -1818387286, 69.toShort(), -87, productLabel)
        val builder2 = builder1.append((productLabel[0] as String).intern()).append(productId)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1969433800, 71.toByte(), -1818387274, 68.toShort(), -87, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        // Sets guardIndex to (guardCounter + 15) mod 128, which is 15 while guardCounter keeps its
        // initial 0.
        val step = guardCounter + 15
        guardIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        var productHash = 0
        val step = guardCounter + 37
        guardIndex = step % 128
        val amountHash = amount.hashCode()
        val recurrenceHash = recurrenceOption.hashCode()
        val productId = this.productId
        // A null productId adds 0 to the hash, which matches equals, where two null ids count as
        // equal.
        if (productId == null) {
            val nextStep = guardCounter + 45
            guardIndex = nextStep % 128
        } else {
            productHash = productId.hashCode()
        }
        // This is a 31-based field hash. For example, amountHash 2, recurrenceHash 3 and
        // productHash 5 give 5 + (2*31+3)*31 = 5 + 2015 = 2020. Int overflow wraps silently.
        return productHash + (amountHash * 31 + recurrenceHash) * 31
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = true
        val step = guardCounter + 41
        guardIndex = step % 128
        // Checks identity first, then type, then each field in turn. The first mismatch makes the
        // result false, and later fields are not compared.
        if (this === other) {
            val nextStep = guardCounter + 45
            guardIndex = nextStep % 128
            if (nextStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else if (other !is NfcScanBottomDialogStateRetry) {
            isEqual = false
        } else if (amount != other.amount) {
            val nextStep = guardCounter + 27
            guardIndex = nextStep % 128
            isEqual = false
        } else if (recurrenceOption != other.recurrenceOption) {
            isEqual = false
        } else if (productId != other.productId) {
            val nextStep = guardCounter + 33
            guardIndex = nextStep % 128
            isEqual = false
        }
        return isEqual
    }

    companion object {
        /**
         * decodeString reads character data from this table when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * unpackString adds up successive bytes from this array, and its size also serves as the
         * length argument for one unpacked method name.
         */
        private val encodedBytes = byteArrayOf()

        private val bufferSeed: Int = 0x4C

        /**
         * Shared counters that the methods reassign modulo 128, which keeps them in 0..127.
         */
        private var stepCounter = 0
        private var stepIndex = 1
        private var guardCounter = 0
        private var guardIndex = 1
        /**
         * Resets the counters to the same values their initializers give.
         */
        init {
            guardCounter = 0
            guardIndex = 1
            stepCounter = 0
            stepIndex = 1
        }

        /**
         * Keys passed to the reflected helper and to mask when the code derives the fragment
         * length, the table index and the starting read position.
         */
        private var offsetKey = -1724101414
        private var addendKey = -178376952
        private var readSeed = 2143484991
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * mask XORs its argument with this constant, and toInt then keeps only the low 32 bits.
         */
        private const val MASK = 0x264559EDF55E2F5EL

        private fun mask(v: Long): Int {
            return (v xor MASK).toInt()
        }

        // Rebuilds an obfuscated string from the tables and stores it in out[0].
        private fun decodeString(key: Int, xorValue: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries the read index, the current and previous characters and the loop
            // count through the helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int
            // Gets the fragment length from a reflected two-int helper, called with lengthSeed and
            // addendKey. The Method is cached under its key, so the class load and name unpacking
            // happen only on a cache miss. Any exception from invoke is unwrapped to its cause
            // before it is rethrown.
            try {
                val args = arrayOf<Any?>(lengthSeed, addendKey)
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    unpackString(zero, zero.toInt(), encodedBytes.size.toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTables: Int
            // A length of -1 makes the code read the length from the tables instead, and
            // fromTables = 1 then also moves the start index up by one.
            if (length == -1) {
                val step = stepCounter + 111
                stepIndex = step % 128
                val nextStep = stepIndex + 85
                stepCounter = nextStep % 128
                fromTables = 1
            } else {
                fromTables = 0
            }
            if (fromTables != 0) {
                val step = stepCounter + 103
                stepIndex = step % 128
                var bytes = byteTable
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                // Passes every byte of byteTable through a one-int reflected helper into a new
                // local array, leaving the byteTable field itself unchanged.
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val decodedByte: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                unpackString(zero, zero.toInt(), (zero + 3).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            decodedByte = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                // When bytes are present, the length is one masked table byte plus the masked
                // addendKey, truncated to a signed byte so it lies in -128..127. Otherwise the
                // same sum comes from shortTable, truncated to a signed short.
                if (bytes != null) {
                    val nextStep = stepIndex + 77
                    stepCounter = nextStep % 128
                    val table = byteTable
                    val tableIndex: Int
                    try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            unpackString(zero, zero.toInt(), encodedBytes.size.toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = (mask(table!![tableIndex].toLong()).toByte() + mask(addendKey.toLong())).toByte().toInt()
                } else {
                    length = (mask(shortTable!![mask(offsetKey.toLong()) + offset].toLong()).toShort()
                            + mask(addendKey.toLong())).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, so out[0] receives whatever the builder
            // holds, which is nothing.
            if (length > 0) {
                val step = stepCounter + 17
                stepIndex = step % 128
                // Reading starts at the fragment's far end and moves downward. For example, offset
                // 10 and length 5 give end 13, and the start index is 13 plus the masked offsetKey
                // plus fromTables.
                val end = offset + length - 2
                state.index = fromTables + (mask(offsetKey.toLong()) + end)
                val seed = readSeed
                val appended: Any?
                try {
                    val args = arrayOf<Any?>(state, key, seed, builder)
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        unpackString(zero, zero.toInt(), zero.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = mask(bytes[index].toLong()).toByte()
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = if (decoded != null) 1 else 0
                state.count = 1
                // Each next character is the masked table entry plus addend, truncated to byte or
                // short width, XORed with xorValue and added to the previous character's code, so
                // each character depends on the one before it. count runs from 1 to length-1; for
                // example, length 3 gives the first character plus two from this loop.
                while (state.count < length) {
                    val loopStep = stepCounter + 101
                    stepIndex = loopStep % 128
                    if (useBytes != 0) {
                        state.current = (((mask(byteTable!![state.index--].toLong()).toByte() + addend).toByte().toInt()
                                xor xorValue.toInt()) + state.previous.code).toChar()
                        val nextStep = stepIndex + 41
                        stepCounter = nextStep % 128
                    } else {
                        state.current = (((mask(shortTable!![state.index--].toLong()).toShort() + addend).toShort().toInt()
                                xor xorValue.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from the encoded byte deltas and stores it in out[0].
        private fun unpackString(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            val source = encodedBytes
            // The running value starts at 110 minus twice i1, and each source byte read is added
            // to it. Every running value becomes one output byte, and the output holds 2*i+1
            // bytes, so i = 0, as each caller passes, yields a one-character name.
            var value = 110 - i1 * 2
            var position = -1
            // Reading from the source starts at index 4 - 2*b, which is index 4 for the b = 0 that
            // each caller passes.
            var sourceIndex = 4 - b * 2
            val size = i * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + sourceIndex
                sourceIndex++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // value is an Int, so sums past the byte range only wrap when the next toByte call
                // stores them.
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
