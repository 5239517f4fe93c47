/*
 * Renders a pair made of a three-D secure operation and an authentication form as text, and gives
 * the pair value equality with a matching hash. toString builds its fixed text pieces at runtime
 * with decryptPart, which decodes a char array through a digram square cipher followed by a
 * per-character XOR mask. The cipher's alphabet, square width and some index arithmetic come from
 * static methods resolved by reflection. Each resolved Method is kept in MethodCache.cache under a
 * fixed integer key, so reflection runs only on the first call for that key.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

class TrustedInput(
    val operation: P2PThreeDSecureOperation,
    val form: NonBTAuthenticationForm
) {

    override fun toString(): String {
        return StringBuilder().apply {
            // The decoded text goes before operation, a second piece sits between operation and
            // form, and a third closes the string. Each piece is interned, so equal pieces share
            // one String instance.
            append(decryptPart(23, 52, CharArray(0)).intern())
            append(operation)
            append(decryptPart(90, 26, CharArray(0)).intern())
            append(form)
            append(decryptPart(56, 1, charArrayOf('\u35eb')).intern())
        }.toString()
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so instances that compare equal also hash equal. The
        // 31 multiplier makes swapping which object sits in which field usually change the hash.
        return operation.hashCode() * 31 + form.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check also makes equals return false for null.
        if (other !is TrustedInput) return false

        return operation == other.operation && form == other.form
    }

    // Decoder for the obfuscated string constants used by toString()
    companion object {
        private val nameData: ByteArray = byteArrayOf()
        private val table: CharArray = charArrayOf()
        private val key: Char = '\u54b2'

        // Builds a reflected method name from nameData
        private fun decodeName(start: Short, count: Byte, seed: Int): String {
            var value = seed + 65
            val size = 1 - count * 2
            val source = nameData
            var position = 4 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
                position++
            }
        }

        // Maps a single character through a reflectively resolved method
        private fun convertChar(value: Char): Char {
            // The reflected method is static (invoked with a null receiver) and takes an Int. Its
            // result is cast to Char, so any other return type throws.
            try {
                var method = MethodCache.cache.get(592732776)
                if (method == null) {
                    val owner = MethodCache.findClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0x35), Int::class.java)
                    MethodCache.cache.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so the method's own exception surfaces
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Returns length chars. For each pair of input chars, a pair that holds the same char
         * twice is only shifted down by offset. Any other pair is mapped through the square built
         * from alphabet, whose side is size.code, with cell row * size.code + column. The last
         * char of an odd length is only shifted by offset.
         */
        private fun decryptPart(offset: Byte, length: Int, data: CharArray): String {
            val state = CipherState()
            val source = table
            // Each entry of table is passed through convertChar to form the square's cells.
            val alphabet = CharArray(source.size)
            for (j in source.indices) {
                alphabet[j] = convertChar(source[j])
            }
            val size = convertChar(key)

            var count = length
            val result = CharArray(count)
            // The unpaired last char is handled first so that the pair loop below only sees an
            // even count.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - offset).toChar()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = MethodCache.cache.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.findClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                MethodCache.cache.put(-40273166, method)
                            }
                            // state is passed in every Object slot, and the returned column is
                            // compared with state.secondColumn below. The rows and columns used by
                            // the three branches are read from state after this call.
                            column = (method as Method).invoke(
                                null,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.secondColumn) {
                            // Same column
                            val firstIndex: Int
                            try {
                                var method = MethodCache.cache.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.findClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(0, 0, nameData[3].toInt()),
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                    MethodCache.cache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, size.code,
                                    size.code, state, state,
                                    size.code, size.code, state,
                                    size.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second letter of a same-column pair is taken directly from
                            // state's row and column. Only the first index comes from the
                            // reflected call.
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val firstIndex = state.firstRow * size.code + state.firstColumn
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstIndex = state.firstRow * size.code + state.secondColumn
                            val secondIndex = state.secondRow * size.code + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (k in result.indices) {
                // The mask is applied to every output char, including the offset-only ones, so it
                // runs last, after all pairs are mapped.
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
