/*
 * Holds an account, fund id, recurrence day and BigDecimal sum, all fixed at construction, and
 * supplies toString, hashCode and equals over them. The text for toString comes from the
 * companion's decode. decode copies a slice of a shared char table, then applies in order a
 * per-char mapping, an optional mask chain, a rotation, a reversal and a subtraction shift. The
 * transforms are methods looked up by reflection under names built by decodeName, and resolved
 * methods are kept in ReflectionCache.methodCache. The companion's counters are shared by all
 * instances and are rewritten as a side effect of toString, hashCode, equals and decode.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

class RecurringInstruction {
    private val account: String
    private val fundId: Int
    private val recurrenceDay: Int
    private val sum: BigDecimal

    constructor(
        account: String,
        fundId: Int,
        recurrenceDay: Int,
        sum: BigDecimal
    ) {
        this.account = account
        this.fundId = fundId
        this.recurrenceDay = recurrenceDay
        this.sum = sum
    }

    override fun toString(): String {
        val account = this.account
        val fundId = this.fundId
        val recurrenceDay = this.recurrenceDay
        val sum = this.sum
        // Five decoded fragments are interleaved with the fields in the order account, fundId,
        // recurrenceDay, sum, and each fragment is interned.
        val result = StringBuilder(decode(true, byteArrayOf(), intArrayOf()).intern())
            .append(account)
            .append(decode(true, byteArrayOf(), intArrayOf()).intern())
            .append(fundId)
            .append(decode(false, byteArrayOf(), intArrayOf()).intern())
            .append(recurrenceDay)
            .append(decode(true, byteArrayOf(0, 0, 1, 0, 0, 0), intArrayOf()).intern())
            .append(sum)
            .append(decode(true, byteArrayOf(1), intArrayOf()).intern())
            .toString()
        // The counters wrap modulo 128. Because they live in the companion, calls on one instance
        // change the branches that later calls on any instance take.
        val step = flowCounter + 21
        flowState = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flowCounter + 41
        flowState = step % 128
        // The branch depends on the parity of flowCounter + 41. With flowCounter at 0 the step is
        // 41, which is odd, so the usual 31-multiplier combination of all four fields is returned.
        return if (step % 2 != 0) {
            ((account.hashCode() * 31 + fundId.hashCode()) * 31 + recurrenceDay.hashCode()) * 31 + sum.hashCode()
        } else {
            ((account.hashCode() shr 94) * fundId.hashCode() ushr 67 ushr recurrenceDay.hashCode()) - 69 - sum.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        val step = flowCounter + 49
        flowState = step % 128
        // When flowCounter + 49 is even, the call throws NullPointerException before any field is
        // compared. With flowCounter at 0 the step is 49, which is odd, so the comparison goes
        // ahead.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is RecurringInstruction) return false
        if (account != other.account) {
            val next = flowCounter + 7
            flowState = next % 128
            return false
        }
        if (fundId != other.fundId) return false
        if (recurrenceDay != other.recurrenceDay) {
            val next = flowState + 111
            flowCounter = next % 128
            return next % 2 != 0
        }
        // != on BigDecimal uses equals, which also compares scale, so sums of 1.0 and 1.00 count
        // as different here.
        if (sum != other.sum) {
            val next = flowState + 9
            flowCounter = next % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * This is the delta table that decodeName reads from. Its size also serves as the base
         * argument for one of the name lookups in decode.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_KEY = 80
        /**
         * These two counters alternate roles in decode. Each step writes one of them, and the
         * parity of some steps chooses a branch.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * This is the source table that decode slices. A null table skips the per-char mapping.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from the encoded char table: optional per-char mapping, masking,
        // rotation, reversal and shift, with the transforms looked up reflectively.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val cursor = DecodeCursor()
            // The layout of params is offset, length, shift, rotation, so the array needs at least
            // four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                var step = decodeCounter + 19
                decodeToggle = step % 128
                val mapped = CharArray(source.size)
                for (index in 0 until source.size) {
                    step = decodeToggle + 91
                    decodeCounter = step % 128
                    val current = source[index]
                    mapped[index] = try {
                        // Each method is resolved once, stored under its integer key and reused on
                        // later calls.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // The cause of the reflective wrapper is rethrown, so callers see the
                        // transform's own exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // The slice runs from offset to offset + length, and it must fit inside the source
            // table.
            System.arraycopy(source, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (mask[cursor.index] == 1.toByte()) {
                        masked[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, nameBytes!!.size),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 3),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output char feeds into the next one, so changing an earlier char
                    // changes every char after it.
                    previous = masked[cursor.index]
                    // The loop never increments cursor.index itself, so it can only end through
                    // this call, which receives the cursor as both arguments.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            if (rotation > 0) {
                val step = decodeToggle + 19
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length shl rotation)
                } else {
                    // This branch rotates left by rotation. For example, with length 5 and
                    // rotation 2, "abcde" becomes "cdeab": the first two chars move to the end and
                    // the rest move up.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
            }
            if (reverse) {
                val step = decodeToggle + 51
                decodeCounter = step % 128
                val reversed = CharArray(length)
                cursor.index = if (step % 2 != 0) 1 else 0
                while (cursor.index < length) {
                    // Position i takes the char at length - 1 - i, so "abc" becomes "cba".
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                val step = decodeCounter + 87
                decodeToggle = step % 128
                while (cursor.index < length) {
                    // Each char code drops by params[2]. For example, 'd' shifted by 3 becomes
                    // 'a'.
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(result)
        }

        // Rebuilds a reflective method name from running byte deltas.
        private fun decodeName(offset: Short, count: Short, base: Int): String {
            // The name is count * 4 + 1 bytes long. For example, a count of 1 gives 5 bytes.
            val length = count * 4 + 1
            // The first byte is 111 - base. Each later byte adds the next signed delta from
            // nameBytes, starting at index offset * 2 + 4.
            var value = 111 - base
            val data = nameBytes
            val start = offset * 2 + 4
            val out = ByteArray(length)
            val last = length - 1
            var outIndex: Int
            var dataIndex: Int
            if (data == null) {
                outIndex = 0
                dataIndex = start
                dataIndex++
                value = start + value
            } else {
                outIndex = 0
                dataIndex = start
            }
            while (true) {
                out[outIndex] = value.toByte()
                // The byte is written before the end check, so a count of 0 returns a single byte
                // without reading any deltas.
                if (outIndex == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = data!![dataIndex]
                outIndex++
                dataIndex++
                value += delta
            }
        }
    }
}
