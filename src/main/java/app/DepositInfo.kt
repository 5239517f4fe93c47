/*
 * Holds six string fields describing a deposit, with value equality and a text form built from
 * decoded labels, and a companion that exposes a group name and a list of account class names.
 * Every label and name is built during companion initialization by decodeString or decodeShifted,
 * which read characters from the companion tables and pass each one through a static method found
 * by reflection. invokeCached resolves each such method once and stores it under a fixed integer
 * id, so later calls reuse the lookup. Companion properties initialize in declaration order, so
 * the tables come before NEGOTIATED_DEPOSIT_GROUP.
 */
package app

import java.lang.reflect.Method

/**
 * Equality and hashing cover all six fields, so instances with equal strings behave as the same
 * map key.
 */
class DepositInfo(
    val title: String,
    val description: String,
    val subtitle1: String,
    val subtitle2: String,
    val imageUuid: String,
    val group: String
) {

    override fun toString(): String {
        // The decodeString calls read adjacent ranges of encodedChars: length 14 at offset 23
        // covers 23 to 36, so the next call starts at 37, and so on up to the single char at 73.
        return StringBuilder(decodeShifted(24, 175, 29, charArrayOf(), true).intern())
            .append(title)
            .append(decodeString(14, '\u0000', 23).intern())
            .append(description)
            .append(decodeString(12, '\uf07a', 37).intern())
            .append(subtitle1)
            .append(decodeString(12, '\u0000', 49).intern())
            .append(subtitle2)
            .append(decodeString(12, '\ub21e', 61).intern())
            .append(imageUuid)
            .append(decodeShifted(1, 160, 8, charArrayOf(), false).intern())
            .append(group)
            .append(decodeString(1, '\u0000', 73).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Folds the six field hashes with multiplier 31 in declaration order, wrapping on Int
        // overflow; with field hashes 1 to 6 the steps give 33, 1026, 31810, 986115 and finally
        // 30569571.
        return (31 * ((31 * ((31 * ((31 * ((31 * (title.hashCode() + 0)) + description.hashCode())) + subtitle1.hashCode())) + subtitle2.hashCode())) + imageUuid.hashCode())) + group.hashCode()
    }

    override fun equals(other: Any?): Boolean =
        when {
            // The reference check short-circuits self comparison; after it, fields are compared in
            // order and the first difference returns false.
            this === other -> true
            other !is DepositInfo -> false
            title != other.title -> false
            description != other.description -> false
            subtitle1 != other.subtitle1 -> false
            subtitle2 != other.subtitle2 -> false
            imageUuid != other.imageUuid -> false
            group != other.group -> false
            else -> true
        }

    companion object {

        // Encoded data and keys used by the string decoders below.
        private val nameTable = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val stringKey = 7170351621690482581L
        private const val shiftKey = 661538668

        @JvmField
        val NEGOTIATED_DEPOSIT_GROUP: String = decodeString(11, '\u01ec', 0).intern()

        /**
         * Every read returns the same list instance, built once.
         */
        val negotiatedDeposits: List<String>
            get() = negotiatedDepositsAccountClasses

        /**
         * Entries come from encodedChars offsets 11 and 17, each 6 chars long, with one
         * decodeShifted result between them.
         */
        private val negotiatedDepositsAccountClasses: List<String> = listOf<String>(
            decodeString(6, '\u0000', 11).intern(),
            decodeShifted(4, 148, 6, charArrayOf(), true).intern(),
            decodeString(6, '\uce57', 17).intern()
        )

        // Looks up a static method once, caches it by id and invokes it; failures rethrow their cause if present.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The lookup runs only on a cache miss; the method is then invoked statically with
                // a null receiver.
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException, so
                // unwrapping the cause gives callers the original error.
                throw e.cause ?: e
            }
        }

        private fun advance(state: IndexState) {
            // The decode loops change state.position only through these calls, so the looked-up
            // method must advance it or the loops never end.
            invokeCached(-583565890, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 2), Any::class.java, Any::class.java)
            }
        }

        private fun advance(state: CharShiftState) {
            invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Decodes encodedChars from offset to offset plus length minus 1; each char code is first
         * widened to a Long, then transformed using its index, stringKey and key.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val state = IndexState()
            val values = LongArray(length)
            state.position = 0
            while (state.position < length) {
                val position = state.position
                val encoded = encodedChars[state.position + offset]
                val expanded = invokeCached(-1906896943, arrayOf<Any?>(encoded.code)) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.java)
                } as Long
                values[position] = invokeCached(-1618389283, arrayOf<Any?>(expanded, state.position.toLong(), stringKey, key.code)) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                } as Long
                advance(state)
            }
            // The second pass keeps the low 16 bits of each value as a char.
            val chars = CharArray(values.size)
            state.position = 0
            while (state.position < length) {
                chars[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Adds add to each source char code and maps the result with shiftKey. It then rotates the
         * chars left by shift and, if requested, reverses them.
         */
        private fun decodeShifted(shift: Int, add: Int, length: Int, source: CharArray, reverse: Boolean): String {
            val state = CharShiftState()
            val shifted = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = source[state.position]
                shifted[state.position] = (state.current.code + add).toChar()
                val position = state.position
                shifted[position] = invokeCached(2055536084, arrayOf<Any?>(shifted[position].code, shiftKey)) {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, 5), Int::class.java, Int::class.java)
                } as Char
                advance(state)
            }
            if (shift > 0) {
                state.rotation = shift
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                // Rotates left: for length 6 and shift 2, copy positions 0 and 1 move to 4 and 5,
                // and positions 2 to 5 move to 0 to 3.
                System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Mirrors the index, so position 0 takes the last char.
                    result[state.position] = shifted[length - state.position - 1]
                    advance(state)
                }
            } else {
                result = shifted
            }
            return String(result)
        }

        private fun decodeName(first: Int, second: Int, third: Short): String {
            // With first set to 0, size is 1. The loop then stores only the starting value
            // third*2+112 and returns before reading the table.
            var value = third * 2 + 112
            // The position is incremented before each table read, so the first byte read is at
            // index 4 minus second*2.
            var position = 3 - second * 2
            val table = nameTable
            val size = 1 - first * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table entry, truncated to 8
                // bits on storage.
                value += -table[position]
                index = next
            }
        }
    }
}
