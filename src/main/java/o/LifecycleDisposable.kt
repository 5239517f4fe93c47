/*
 * Holds eight transfer-scheduling values, one non-null AuthenticationRequest and seven nullable
 * strings, and gives them value-based equality, hashing and a text form whose labels are built at
 * run time. toString calls the companion's decodeInts and decodeChars once per label, and each
 * decoder writes its string into a shared one-slot array. Both decoders reach helper methods
 * through reflection, caching each Method in ReflectionHelper.methodCache under a fixed int key so
 * each lookup runs only once. decodeInts runs keyTable through transformKey, and transformKey
 * takes its method name from decodeBytes the first time it looks up its method.
 */
package o

import core.AuthenticationRequest
import java.lang.reflect.Method

/**
 * Every constructor value takes part in equals, hashCode and toString, in declaration order, so a
 * field added to one of them must be added to the other two.
 */
class LifecycleDisposable (
private val amount: String?,
private val authenticationRequest: AuthenticationRequest,
private val destinationCardInstanceUUID: String?,
private val processDayOfMonth: String?,
private val processDayOfWeek: String?,
private val recurrenceType: String?,
private val sourceCardInstanceUUID: String?,
private val transferDetails: String?) {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // An identity match returns at once, without comparing the eight fields.
        if (this === other) {
            return true
        }
        // Null and any object of another type are unequal; the class is final, so no subclass
        // instance can reach the field comparison.
        if (other !is LifecycleDisposable) {
            return false
        }
        // Kotlin == on nullable strings compares safely: two nulls are equal, and a null against a
        // value is unequal.
        return this.amount == other.amount && this.authenticationRequest == other.authenticationRequest && this.destinationCardInstanceUUID == other.destinationCardInstanceUUID && this.processDayOfMonth == other.processDayOfMonth && this.processDayOfWeek == other.processDayOfWeek && this.recurrenceType == other.recurrenceType && this.sourceCardInstanceUUID == other.sourceCardInstanceUUID && this.transferDetails == other.transferDetails
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0, and each step multiplies by 31 before adding the next field. For
        // example, if every field but authenticationRequest (hash h) is null, the result is h·31⁶,
        // because six fields follow it.
        return (((((((this.amount?.hashCode()
            ?: 0) * 31 + this.authenticationRequest.hashCode()) * 31 + (this.destinationCardInstanceUUID?.hashCode()
            ?: 0)) * 31 + (this.processDayOfMonth?.hashCode()
            ?: 0)) * 31 + (this.processDayOfWeek?.hashCode()
            ?: 0)) * 31 + (this.recurrenceType?.hashCode()
            ?: 0)) * 31 + (this.sourceCardInstanceUUID?.hashCode()
            ?: 0)) * 31 + (this.transferDetails?.hashCode()
            ?: 0)
    }

    override fun toString(): kotlin.String {
        // Single-slot out array that every decode call below overwrites; each result is read
        // straight after its call.
        val decoded = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 45, decoded)
        // Each decoded label is interned and placed before the field value it names.
        val builder = StringBuilder((decoded[0] as String).intern()).append(this.amount)
        decodeChars(charArrayOf(), 3343, decoded)
        builder.append((decoded[0] as String).intern()).append(this.authenticationRequest)
        decodeInts(intArrayOf(), 30, decoded)
        builder.append((decoded[0] as String).intern()).append(this.destinationCardInstanceUUID)
        decodeInts(intArrayOf(), 20, decoded)
        builder.append((decoded[0] as String).intern()).append(this.processDayOfMonth)
        decodeInts(intArrayOf(), 19, decoded)
        builder.append((decoded[0] as String).intern()).append(this.processDayOfWeek)
        decodeChars(charArrayOf(), 5779, decoded)
        builder.append((decoded[0] as String).intern()).append(this.recurrenceType)
        decodeInts(intArrayOf(), 25, decoded)
        builder.append((decoded[0] as String).intern()).append(this.sourceCardInstanceUUID)
        decodeChars(charArrayOf(), 16871, decoded)
        builder.append((decoded[0] as String).intern()).append(this.transferDetails)
        // This is the only call with non-empty input. Two ints make one block of four chars, and
        // the length of 1 keeps only the first char.
        decodeInts(intArrayOf(1143712605, 676353480), 1, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    companion object {

        /**
         * Read only by decodeBytes, one signed byte per char after the first.
         */
        private val encodedTable : ByteArray = byteArrayOf()

        /**
         * Each entry goes through transformKey before decodeInts uses it as a round key.
         */
        private val keyTable : IntArray = intArrayOf()

        /**
         * Not applied alone; decodeChars XORs it with a second constant to form its mask.
         */
        private val keyMask : Long = 5076364816987275410L

        // Each char is turned into a long by a reflected transform, then unmasked with keyMask.
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop does not increment state.index itself; it relies on advanceCharState to
            // move it forward.
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index]
                val value = try {
                    // The cache keeps the reflective lookup to the first call.
                    var method = ReflectionHelper.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException, so
                    // the cause is rethrown and callers see the original error.
                    throw e.cause ?: e
                }
                // XOR with the combined mask gives the char code as a long.
                values[position] = value xor (keyMask xor 0xee1ef0123c7519ceuL.toLong())
                advanceCharState(state)
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass starts at 0 again under advanceCharState.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                advanceCharState(state)
            }
            out[0] = String(result)
        }

        // Moves the char decoding state to the next position.
        private fun advanceCharState(state: CharDecodeState) {
            try {
                var method = ReflectionHelper.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Runs one key table entry through the reflected key transform.
        private fun transformKey(value: Int): Int {
            return try {
                var method = ReflectionHelper.methodCache.get(-1907295932)
                if (method == null) {
                    val target = ReflectionHelper.resolveClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // decodeBytes runs only on a cache miss, so the method name is built once.
                    decodeBytes(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-1907295932, method)
                }
                (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes pairs of ints with a 16-round Feistel network keyed by the transformed key table;
        // the first `length` chars of the output form the result.
        private fun decodeInts(ints: IntArray, length: Int, out: Array<Any?>) {
            val state = IntDecodeState()
            val block = CharArray(4)
            // Two chars per int, filled four at a time from each pair of ints.
            val result = CharArray(ints.size * 2)
            // The key table is transformed twice; only the second pass is copied into the round keys.
            var keys = keyTable
            val firstPass = IntArray(keys.size)
            for (i in keys.indices) {
                firstPass[i] = transformKey(keys[i])
            }
            keys = firstPass
            val roundKeys = IntArray(keys.size)
            var source = keyTable
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                secondPass[i] = transformKey(source[i])
            }
            source = secondPass
            // The round keys are a copy, so prepareKeys can change them without touching keyTable.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < ints.size) {
                val position = state.index
                // Each int splits into high and low 16-bit halves; two ints form the left and
                // right 32-bit words.
                block[0] = (ints[position] shr 16).toChar()
                block[1] = ints[state.index].toChar()
                block[2] = (ints[state.index + 1] shr 16).toChar()
                block[3] = ints[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the same array before and after each block.
                IntDecodeState.prepareKeys(roundKeys)
                // Each round XORs left with a round key, mixes it through roundFunction and the
                // reflected method, then swaps halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = IntDecodeState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionHelper.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionHelper.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionHelper.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the final round's exchange.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Entries 16 and 17 are used only here, after the rounds, so the key table needs
                // at least 18 entries.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                IntDecodeState.prepareKeys(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    // The reflected call moves state.index forward; the write offsets above assume
                    // it steps by one pair per block.
                    var method = ReflectionHelper.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Characters past length are discarded.
            out[0] = String(result, 0, length)
        }

        // Builds a string by walking encodedTable backwards from a start value, one byte per char.
        private fun decodeBytes(offset: Int, base: Int, count: Int, out: Array<Any?>) {
            // The output size comes from count: for example, count = -1 gives 3 bytes. With base =
            // 2 and offset = 1, the first byte is 107 and reading starts at table index 7.
            val size = 1 - count * 2
            var value = base * 2 + 103
            var index = offset * 3 + 4
            val table = encodedTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte one-to-one to a char from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table[index]
                index++
            }
        }

    }

}
