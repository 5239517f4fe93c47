/*
 * Holds a payment receiver's IBAN and name, with each field mapped to a JSON key, and gives it a
 * toString whose text ends in a suffix built at run time. The suffix comes from the companion's
 * decodeString. It reads a length and characters from XOR-masked byte or short tables and calls
 * helper methods found by reflection. Those methods are cached in ReflectionCache under integer
 * keys, so only the first call pays for the lookup. decodeMethodName supplies the names of those
 * helper methods. Results pass back through one-element arrays instead of return values.
 */
package app.pago.rca.data.dto.payment

import java.lang.reflect.Method

import shared.DecodeState
import shared.JsonKey
import shared.ReflectionCache

/**
 * Being a data class, equals, hashCode and copy cover only the two constructor fields. The
 * annotations sit on the backing fields, so field-level JSON readers see the keys.
 */
data class PagoOpDetailsReceiverDto(
    @field:JsonKey(value = "iban")
    val iban: String,
    @field:JsonKey(value = "receiverName")
    val receiverName: String
) {

    override fun toString(): String {
        // Builds the usual data-class prefix by hand so the decoded suffix can follow it.
        val builder = StringBuilder("PagoOpDetailsReceiverDto(iban=").append(iban)
            .append(", receiverName=").append(receiverName)
        val suffix = arrayOfNulls<Any?>(1)
        // The result lands in suffix[0]. An empty string is stored when the decoded length is not
        // positive, so the cast below does not fail on that path.
        decodeString(-834846845, 0.toByte(), 1066998543, 76.toShort(), -47, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Every table entry and seed is XORed with this value before use, then narrowed to byte,
         * short or int.
         */
        private const val KEY = 0x264559edf55e2f5eL
        private var shortData: ShortArray? = null
        private val keyBytes: ByteArray = byteArrayOf()
        private var seedInt = 892914607
        private var readSeed = -178376850
        private var writeSeed = -996347912
        private var byteTable: ByteArray? = byteArrayOf(94)

        // Decodes an obfuscated string constant and stores it in out[0].
        @JvmStatic
        private fun decodeString(seed: Int, mask: Byte, start: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // Shared with the reflected helper and the loop below: index, current, previous and
            // count all live here.
            val state = DecodeState()
            val builder = StringBuilder()
            val read = readSeed
            var length: Int = try {
                // Returns the cached Method if present. Otherwise it resolves the owner class and
                // name once and stores the Method under the same key for later calls.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    decodeMethodName(zero.toShort(), zero, zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, read) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            // A result of -1 means the length is not given directly and must be read from a table
            // instead.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                var table = byteTable
                if (table != null) {
                    // Maps each entry through a reflected one-int helper into a new array. The
                    // byteTable field itself is left unchanged.
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        val value = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val one: Byte = 1
                                val zero = (one - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeMethodName(one.toShort(), zero, zero.toShort(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any?>(1)
                            decodeMethodName(zero.toShort(), zero, zero.toShort(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, seedInt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the unmasked table entry plus the unmasked readSeed, wrapped to a
                    // signed byte.
                    length = ((source!![index].toLong() xor KEY).toByte() + (readSeed.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // Same derivation from shortData when no byte table exists, wrapped to a
                    // signed short.
                    length = ((shortData!![(seedInt.toLong() xor KEY).toInt() + start].toLong() xor KEY).toShort() +
                            (readSeed.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Points at the last entry of this string's segment. The loop below reads entries
                // from there downward.
                state.index = start + length - 2 + (seedInt.toLong() xor KEY).toInt() + (if (fromBytes != 0) 1 else 0)
                // The reflected helper receives the shared state and builder, and its returned
                // builder gets state.current appended as the first character.
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = keyBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeMethodName(first.toShort(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, writeSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val xored: ByteArray?
                if (table != null) {
                    xored = ByteArray(table.size)
                    for (position in table.indices) {
                        xored[position] = (table[position].toLong() xor KEY).toByte()
                    }
                } else {
                    xored = table
                }
                // Only the null check of the copy matters here; the loop still reads the original
                // byteTable.
                val fromTable = xored != null
                state.count = 1
                while (state.count < length) {
                    if (fromTable) {
                        // Each character is ((entry XOR KEY) plus addend, wrapped) XOR mask, plus
                        // the previous character's code. For example, if that inner value is 5
                        // with mask 0 and the previous character is 'A' (65), the next one is 'F'
                        // (70).
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toByte() + addend).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortData!![state.index--].toLong() xor KEY).toShort() + addend).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // Stored before returning so the caller can read the full string from out[0].
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method and stores it in out[0].
        @JvmStatic
        private fun decodeMethodName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            // Start offset into keyBytes, initial value and output size all come linearly from the
            // three arguments. For example, third = 0 gives size 1, so one byte is written and the
            // loop returns before reading keyBytes.
            var position = second * 2 + 4
            var value = first * 2 + 102
            val size = third * 4 + 1
            var index = -1
            val source = keyBytes
            val chars = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -value
                position++
            }
            while (true) {
                index++
                chars[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor widens each byte to a char with a zero high byte.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                // Each further byte is the running value minus the next keyBytes entry, stepping
                // forward through the array.
                value += -source[position]
                position++
            }
        }
    }
}
