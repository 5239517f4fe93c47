/*
 * Holds one page of loan transactions for an account (account number, date range, page number and
 * size, transaction count and the list) with value equality and hashing over all seven fields.
 * toString builds its text from labels that decodeText produces at runtime, each call writing one
 * label into a shared one-slot array before the matching field is appended. decodeText and
 * decodeName find helper methods by reflection and cache each Method in
 * ReflectionCache.methodCache under a fixed key, so each lookup resolves once. getAccNo reads its
 * field through accNoAccessor rather than directly.
 */
package o

import app.LoanTransactionDto
import o.ByteTableCursor as CharState

import java.lang.reflect.Method

public class LoanTransactionPage {
    /**
     * All fields are nullable and none is assigned in this class, so a fresh instance prints,
     * hashes and compares as all-null.
     */
    private var accNo: String? = null
    private var endDate: Long? = null
    private var loanTransactionDtos: List<LoanTransactionDto>? = null
    private var numberOfTransactions: Int? = null
    private var pageNumber: Int? = null
    private var pageSize: Int? = null
    private var startDate: Long? = null

    override fun toString(): String {
        // One-slot output array reused by every decodeText call; each call overwrites out[0], so
        // each label must be appended before the next call.
        val out = arrayOfNulls<Any>(1)
        decodeText(542898813, 0, -1722274781, 0, -21, out)
        // intern() makes equal labels share one String instance; each label is followed by its
        // field's value, or null.
        val builder = StringBuilder((out[0] as String).intern()).append(accNo)
        decodeText(542898781, 47, -1722274742, 0, -51, out)
        builder.append((out[0] as String).intern()).append(endDate)
        decodeText(542898781, 111, -1722274733, 0, -39, out)
        builder.append((out[0] as String).intern()).append(loanTransactionDtos)
        decodeText(542898781, -13, -1722274712, 0, -38, out)
        builder.append((out[0] as String).intern()).append(numberOfTransactions)
        decodeText(542898781, -115, -1722274690, 0, -48, out)
        builder.append((out[0] as String).intern()).append(pageNumber)
        decodeText(542898781, 34, -1722274678, 0, -50, out)
        builder.append((out[0] as String).intern()).append(pageSize)
        decodeText(542898781, -83, -1722274668, 0, -49, out)
        builder.append((out[0] as String).intern()).append(startDate)
        decodeText(542898778, 19, -1722274657, 0, -60, out)
        return builder.append((out[0] as String).intern()).toString()
    }
    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual 31 multiplier, and a null field
        // adds 0, so an all-null page hashes to 0.
        var result = this.accNo?.hashCode() ?: 0
        result = 31 * result + (this.endDate?.hashCode() ?: 0)
        result = 31 * result + (this.loanTransactionDtos?.hashCode() ?: 0)
        result = 31 * result + (this.numberOfTransactions?.hashCode() ?: 0)
        result = 31 * result + (this.pageNumber?.hashCode() ?: 0)
        result = 31 * result + (this.pageSize?.hashCode() ?: 0)
        result = 31 * result + (this.startDate?.hashCode() ?: 0);
        return result
    }
    override fun equals(other: Any?): Boolean {
        // Identity shortcut; otherwise each field is compared with Kotlin ==, which treats two
        // nulls as equal and calls equals on non-null values.
        if (this === other) return true
        if (other !is LoanTransactionPage) return false
        // Each negated != is the same as ==, and the && chain stops at the first field that
        // differs.
        return !(this.accNo != other.accNo)
                && !(this.endDate != other.endDate)
                && !(this.loanTransactionDtos != other.loanTransactionDtos)
                && !(this.numberOfTransactions != other.numberOfTransactions)
                && !(this.pageNumber != other.pageNumber)
                && !(this.pageSize != other.pageSize)
                && !(this.startDate != other.startDate)
    }

    fun getStartDate(): Long? {
        return startDate
    }

    fun getPageSize(): Int? {
        return pageSize
    }

    fun getPageNumber(): Int? {
        return pageNumber
    }

    fun getNumberOfTransactions(): Int? {
        return numberOfTransactions
    }

    fun getLoanTransactionDtos(): List<LoanTransactionDto>? {
        return loanTransactionDtos
    }

    fun getEndDate(): Long? {
        return endDate
    }

    fun getAccNo(): String? {
        // Wraps this in a one-element array; readAccNo casts args[0] back and returns its accNo,
        // so the result equals the field.
        return accNoAccessor(arrayOf<Any?>(this), 305938099, -305938099, System.identityHashCode(this)) as String?
    }

    companion object {
        /**
         * Mask XORed with stored entries and seeds before use; after the toInt, toByte and toShort
         * conversions only its low 8 or 16 bits take effect.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private var readShorts: ShortArray? = null
        private val cipherBytes = byteArrayOf()
        private var keyBytes: ByteArray? = byteArrayOf()
        /**
         * Seeds unmasked with XOR_KEY give the base index (seedA) and the length adjustment
         * (seedB); seedB and seedC are also passed to the reflective helpers.
         */
        private var seedA: Int = -1812333437
        private var seedB: Int = -178376861
        private var seedC: Int = 721037969

        @JvmStatic
        fun accNoAccessor(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return readAccNo(args)
        }

        private @JvmStatic
        fun readAccNo(args: Array<Any?>): Any? {
            val page = args[0] as LoanTransactionPage
            return page.accNo
        }

        // Decodes an obfuscated label and stores it in out[0].
        private @JvmStatic
        fun decodeText(salt: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
            val state = CharState()
            val builder = StringBuilder()
            // Derives the label length by passing lengthKey and seedB to a reflectively loaded
            // helper taking two ints.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, names)
                    method = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                        .getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, seedB) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the helper surfaces instead of
                // the reflection wrapper.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is read from a table; fromTable also moves the
            // start position up by one.
            val fromTable = length == -1
            if (fromTable) {
                // Runs each byte of keyBytes through a one-int helper into a new array of the same
                // size.
                var bytes = keyBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        copy[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, names)
                                method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = keyBytes
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                                .getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the unmasked keyBytes entry plus the unmasked seedB, cut back to a
                    // signed byte, so it falls in -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without keyBytes the length comes from readShorts at the seedA base plus
                    // offset, with the same seedB adjustment, cut to a signed 16-bit value.
                    length = ((readShorts!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and stores the empty builder.
            if (length > 0) {
                // Characters are read backwards from the seedA base plus offset+length-2, plus one
                // for a table length; for example base 0, offset 10 and length 5 give position 13,
                // or 14.
                val start = (seedA.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                state.position = (if (fromTable) 1 else 0) + start
                // A four-argument helper receives the cursor, salt, seedC and the builder and
                // returns a StringBuilder; the cursor's current character is then appended to it
                // as the first character.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val nameLength = cipherBytes.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength, (nameLength - 4).toByte().toShort(), names)
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, salt, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // The unmasked copy only decides whether the loop reads keyBytes or readShorts.
                val source = keyBytes
                val decoded: ByteArray?
                if (source != null) {
                    decoded = ByteArray(source.size)
                    for (index in 0 until source.size) {
                        decoded[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    decoded = source
                }
                val useBytes = decoded != null
                // count starts at 1 because the first character is already appended; the loop adds
                // length-1 more and moves position down by one each time.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the unmasked entry plus delta, truncated, XORed with
                        // mask and added to the previous character's code, so every character
                        // depends on the one before it.
                        state.current = ((((keyBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((readShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }

        // Decodes a reflective member name from cipherBytes and stores it in out[0].
        private @JvmStatic
        /**
         * Builds length*2+1 bytes: the first is start*2+102, and each later byte subtracts the
         * next cipherBytes entry, read upward from index 4-offset*3; with length 0 only that first
         * byte is written.
         */
        fun decodeName(length: Byte, start: Byte, offset: Short, out: Array<Any?>) {
            var value = start * 2 + 102
            val size = length * 2 + 1
            val source = cipherBytes
            var index = 3 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
            }
        }
    }
}
