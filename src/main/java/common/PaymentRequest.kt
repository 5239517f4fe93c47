/*
 * PaymentRequest holds an accepter IBAN, an amount, a phone and a scope, and compares and hashes
 * by all four. Its toString gets five label strings from the companion's decodeText and places one
 * field between each pair, in the order IBAN, amount, phone, scope. decodeText reads characters
 * from a byte or short table through helper methods looked up by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. decodeBytes builds the names of those
 * helper methods. The companion tables and keys are mutable shared state read on every call.
 */
package common

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Nullable IBAN, phone and scope are appended as they are by toString, where StringBuilder.append
 * gives "null" for a null String, and are compared with null-aware equality; amount is never null.
 */
class PaymentRequest(
    private val accepterIban: String?,
    private val amount: BigDecimal,
    private val phone: String?,
    private val scope: String?
) {
    companion object {
        // Mask applied to table entries and keys before they are used
        private const val MASK = 0x264559edf55e2f5eL
        private val stringTable = byteArrayOf()
        /**
         * Whether byteTable is null picks the byte path or the shortTable path, and shortTable is
         * dereferenced only on paths where the byte copy is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * These keys are vars read at each decodeText call; tableOffset XOR MASK gives the base
         * index into the tables.
         */
        private var tableOffset = 227272317
        private var lengthKey = -178376915
        private var charKey = -902509910

        // Builds a method name from the running differences stored in stringTable
        private fun decodeBytes(start: Int, seed: Short, offset: Short, out: Array<Any?>) {
            // Output length is 1 - start*4, so start 0 gives a one-byte result and the loop stores
            // the first value and returns without reading the table. Each later byte would
            // subtract stringTable[index] from the previous value, with index starting at 3 -
            // offset*3 and increased before each read.
            val size = 1 - start * 4
            var index = 3 - offset * 3
            val table = stringTable
            var value = 110 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            val pos: Int
            if (table == null) {
                pos = 0
                value = last + -value
            } else {
                pos = 0
            }
            var current = pos
            while (true) {
                index++
                result[current] = value.toByte()
                if (current == last) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                current++
                value += -table[index]
            }
        }

        // Decodes a string from the byte or short table through reflectively resolved helpers
        private fun decodeText(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // state goes to the four-argument helper and its current char is appended afterwards,
            // so the helper and the loop below share index, current, previous and count.
            val state = DecoderState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                // The two-int helper is resolved once under key -2013912985 and reused;
                // decodeBytes with start 0 supplies its method name.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val size = stringTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so its cause
                // is rethrown when present, otherwise the throwable itself.
                throw e.cause ?: e
            }
            // A length of -1 from the helper means the length is read from the tables instead;
            // flag also moves the start index one place further below.
            val flag = length == -1
            if (flag) {
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte goes through a one-int helper cached under 26780931; this copy
                    // only picks the branch, since the length read that follows uses the raw
                    // byteTable.
                    for (k in bytes.indices) {
                        val value = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first.toInt(), second.toShort(), (second - 3).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val raw = byteTable
                    val offsetKey = tableOffset
                    // The index into raw comes from the same two-int helper applied to offset and
                    // tableOffset.
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val size = stringTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the unmasked table byte plus the unmasked lengthKey, truncated to
                    // a signed byte, so it lies in -128 to 127.
                    length = ((raw!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same length rule for the short path: the entry at base plus offset,
                    // unmasked, plus lengthKey, truncated to a Short.
                    length = ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // Characters are read backwards from offset + length - 2 plus the base, plus one
                // when the length came from the tables; for example length 5 and offset 10 give 13
                // before the base is added.
                val start = offset + length - 2
                val position = (tableOffset.toLong() xor MASK).toInt() + start
                state.index = (if (flag) 1 else 0) + position
                val readKey = charKey
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, readKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This unmasked copy only sets useBytes; the loop reads byteTable or shortTable
                // directly and unmasks each entry itself.
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        decoded[k] = (bytes[k].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (!useBytes) {
                        // Each next char is the unmasked entry plus delta, truncated, XORed with
                        // mask, then added to the previous char's code, so the table holds running
                        // differences; index decreases after each read.
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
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
    }

    /**
     * Labels are decoded again and interned on every call instead of being kept; the fields go
     * between them in the order IBAN, amount, phone, scope.
     */
    override fun toString(): String {
        val text = arrayOfNulls<Any>(1)
        decodeText(-1063970227, 56, 120207069, 0, -116, text)
        val sb = StringBuilder((text[0] as String).intern())
        sb.append(accepterIban)
        val text2 = arrayOfNulls<Any>(1)
        val seed = -1063970248
        val delta: Short = 0
        val lengthSeed = -116
        decodeText(seed, -44, 120207104, delta, lengthSeed, text2)
        sb.append((text2[0] as String).intern())
        sb.append(amount)
        val text3 = arrayOfNulls<Any>(1)
        decodeText(seed, 51, 120207113, delta, lengthSeed, text3)
        sb.append((text3[0] as String).intern())
        sb.append(phone)
        val text4 = arrayOfNulls<Any>(1)
        decodeText(seed, -15, 120207121, delta, lengthSeed, text4)
        sb.append((text4[0] as String).intern())
        sb.append(scope)
        val text5 = arrayOfNulls<Any>(1)
        decodeText(-1063970251, -66, 120207129, delta, lengthSeed, text5)
        sb.append((text5[0] as String).intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Fields are combined by 31 in the same order equals checks them, and null fields give 0;
        // with all three nullable fields null the result is amount.hashCode() * 961.
        val f = 31
        return ((((((if (accepterIban != null) accepterIban.hashCode() else 0) * f) + amount.hashCode()) * f) + (if (phone != null) phone.hashCode() else 0)) * f) + if (scope != null) scope.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentRequest) {
            return false
        }
        if (accepterIban != other.accepterIban) {
            return false
        }
        // BigDecimal equality also compares scale, so 1.0 and 1.00 differ here, and its hashCode
        // follows the same rule, keeping hashCode consistent.
        if (amount != other.amount) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        return scope == other.scope
    }
}
