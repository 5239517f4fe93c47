/*
 * Wraps a module as a value whose equality and hash come only from that module, and whose text
 * form joins the module's text between two strings decoded at run time. The companion decodes char
 * arrays by undoing a substitution over a key table, taken two chars at a time, then applying an
 * xor mask to every char. Key chars and two table lookups go through static methods resolved by
 * reflection. Each resolved method is cached in ReflectionCache.methods under a fixed integer key,
 * so each one is looked up only once.
 */
package o

import java.lang.reflect.Method

/**
 * Two instances that wrap equal modules are equal and hash alike, so they can stand in for each
 * other as map or set keys.
 */
class DERT61String constructor(val module: OnboardingResidencyModule) {
    /**
     * The output is a decoded prefix, then the module's string form, then a one-char decoded
     * suffix; intern() makes equal results share a single String instance.
     */
    public override fun toString(): String =
        decode(116, 40, charArrayOf()).intern() + module + decode(3, 1, charArrayOf('\u35b6')).intern()

    override fun hashCode(): Int = module.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DERT61String) return false
        return module == other.module
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()

        private var keyChars: CharArray = CharArray(0)

        private var keyChar: Char = '\u54b1'

        // Reverses the pairwise substitution over the key table, then the xor mask.
        private fun decode(shift: Byte, count: Int, input: CharArray): String {
            val state = CipherState()
            // Every key char passes through mapChar, so the table is rebuilt on each call; a cell
            // at row r and column c is at index r*size+c.
            val table = CharArray(keyChars.size) { mapChar(keyChars[it]) }
            val size = mapChar(keyChar).code
            var length = count
            val output = CharArray(length)
            // An odd count leaves the last char unpaired, so it is only shifted back; the loop
            // then handles the first length-1 chars in pairs.
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - shift).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars is shifted back without any table lookup.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else if (lookupColumn(state, size) == state.secondColumn) {
                        output[state.index] = table[lookupIndex(state, size)]
                        output[state.index + 1] = table[state.secondRow * size + state.secondColumn]
                    } else if (state.firstRow == state.secondRow) {
                        // Chars in the same row each step one column left with wraparound; with
                        // size 5, column 0 becomes (0+5-1)%5 = 4.
                        state.firstColumn = (state.firstColumn + size - 1) % size
                        state.secondColumn = (state.secondColumn + size - 1) % size
                        output[state.index] = table[state.firstRow * size + state.firstColumn]
                        output[state.index + 1] = table[state.secondRow * size + state.secondColumn]
                    } else {
                        // Otherwise each char keeps its own row and takes the other char's column.
                        output[state.index] = table[state.firstRow * size + state.secondColumn]
                        output[state.index + 1] = table[state.secondRow * size + state.firstColumn]
                    }
                    state.index += 2
                }
            }
            for (i in output.indices) {
                // The mask also applies to the unpaired last char.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * A failure inside the invoked method is rethrown as its cause, so callers see the
         * original exception rather than the reflection wrapper.
         */
        private fun mapChar(c: Char): Char = try {
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * State and size are passed in the fixed order of the resolved 13-parameter signature, and
         * the result is cast to Int.
         */
        private fun lookupColumn(state: CipherState, size: Int): Int = try {
            var method = ReflectionCache.methods.get(-40273166)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                method = owner.getMethod(
                    methodName(0, 0, 0x35),
                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                    objectType, intType, objectType, objectType, intType, objectType,
                )
                ReflectionCache.methods.put(-40273166, method)
            }
            (method as Method).invoke(
                null,
                state, state, size, state, state, size, state, state, size, state, state, size, state,
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Same pattern as lookupColumn, but with an 11-parameter signature and its own cache key.
         */
        private fun lookupIndex(state: CipherState, size: Int): Int = try {
            var method = ReflectionCache.methods.get(2034981593)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                method = owner.getMethod(
                    methodName(0, 0, 0x33),
                    objectType, objectType, intType, intType, objectType, objectType,
                    intType, intType, objectType, intType, objectType,
                )
                ReflectionCache.methods.put(2034981593, method)
            }
            (method as Method).invoke(
                null,
                state, state, size, size, state, state, size, size, state, size, state,
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * The name has half*2+1 chars; the first byte is 118-base, and each later byte subtracts
         * the next source byte. With half 0 the loop stops after one byte.
         */
        private fun methodName(offset: Int, half: Byte, base: Short): String {
            var index = 3 - offset * 2
            val length = half * 2 + 1
            var value = 118 - base
            val source = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // index is increased before it is used, so the first source byte read is at
                // 4-offset*2.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the low half of a char, the high half stays zero.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += -source[index]
                position++
            }
        }
    }
}
