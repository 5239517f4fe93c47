/*
 * Holds two lists, deposit group DTOs and saving group DTOs, and gives them value semantics:
 * equals and hashCode use both lists in declared order. toString joins the lists with three text
 * pieces built at run time by decode. decode walks a char table one position at a time and passes
 * each char through two static methods looked up by reflection. Each looked-up Method is stored in
 * ReflectionCache.methodCache under a fixed integer key, so the class load and lookup happen once
 * per key and later calls reuse the cached Method.
 */
package model

import java.lang.reflect.Method

data class DepositsSavingsGroupsDto(
    val depositsGroupDtos: List<DepositsGroupDto>,
    val savingsGroupDtos: List<SavingsGroupDto>
) {


    /**
     * Each list is compared with its own equals, so two instances match only when both lists hold
     * equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositsSavingsGroupsDto) return false

        if (depositsGroupDtos != other.depositsGroupDtos) return false
        if (savingsGroupDtos != other.savingsGroupDtos) return false

        return true
    }

    override fun toString(): String {
        // The three decode calls read back-to-back slices of encodedChars: 33 chars from offset 0,
        // 19 from offset 33 and 1 from offset 52.
        return decode(33, '\u8bce', 0).intern() + depositsGroupDtos + decode(19, '\u7a9f', 33).intern() + savingsGroupDtos + decode(1, '\u10f5', 52).intern()
    }

    override fun hashCode(): Int {
        var result = depositsGroupDtos.hashCode()
        // Uses the 31-multiplier pattern, so list hashes 2 and 5 give 31*2+5 = 67, and it reads
        // the same two fields as equals.
        result = 31 * result + savingsGroupDtos.hashCode()
        return result
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val KEY = -5521093984606008359L

        // Rethrows the cause of a failed reflective call, or the failure itself if it has none.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so throwing the cause
                // lets callers see the invoked method's own exception.
                throw e.cause ?: e
            }

        // Moves state.index to the next position through a reflectively resolved method.
        private fun advance(state: DecoderState) {
            unwrapping {
                // The cache is checked first so that loadClass and getMethod run only when the key
                // is missing.
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 1
                    // first is 1, so second is 0, and these values are passed to buildName to
                    // choose which name it builds.
                    val second = (first - 1).toByte()
                    method = owner.getMethod(buildName(first.toInt(), second.toInt(), second), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Decodes `length` characters of encodedChars, starting at `offset`, with the given seed.
        private fun decode(length: Int, seed: Char, offset: Int): String {
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            // The first pass fills values by index, and the loop moves forward only when advance
            // raises state.index.
            while (state.index < length) {
                val index = state.index
                // offset plus index must stay within encodedChars.
                val encoded = encodedChars[state.index + offset]
                val expanded = unwrapping {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(buildName(zero.toInt(), zero.toInt(), zero), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val position = state.index.toLong()
                val decoded = unwrapping {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, KEY, seed.code) as Long
                }
                values[index] = decoded
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // The second pass keeps only the low 16 bits of each Long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Builds a method name from nameBytes.
        private fun buildName(first: Int, second: Int, third: Byte): String {
            // With first = 0 the first byte is 112, and with first = 1 it is 116.
            var value = first * 4 + 112
            // When third is 0, reading starts at position 3, and the increment moves it to 4
            // before the first read.
            var position = 3 - third * 3
            var index = -1
            val source = nameBytes
            // With second = 0 the name is one byte long and is returned without reading nameBytes.
            // With second = 1 it is four bytes long.
            val size = second * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked to the range 0..255 before it becomes a char.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next nameBytes entry, truncated
                // to a byte when it is stored.
                value += source[position]
            }
        }
    }
}
