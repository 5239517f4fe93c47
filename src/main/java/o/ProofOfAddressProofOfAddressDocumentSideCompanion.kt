/*
 * Holds an immutable pair of a DocumentStatus and an optional message, with equality and hashing
 * over both fields. Its toString places the two values between three text pieces that the
 * companion builds at call time. lintMethod builds a substitution table by passing each charTable
 * entry through lookupChar, then turns a char array into a string. lookupChar and lintMethod
 * resolve static methods by reflection, take their names from decodeString and cache them in
 * ReflectionCache.methods, which persists across instances.
 */
package o

import common.DocumentStatus

import shared.PairState

import java.lang.reflect.Method

class ProofOfAddressProofOfAddressDocumentSideCompanion(status: DocumentStatus, message: String?) {

    /**
     * Both fields are set once in init and never reassigned, so equals and hashCode stay stable
     * for the object's lifetime.
     */
    private val status: DocumentStatus
    private val userMessage: String?

    init {
        this.status = status
        this.userMessage = message
    }

    /**
     * read returns the message and write returns the status; neither has side effects.
     */
    fun read(): String? {
        return userMessage
    }

    fun write(): DocumentStatus {
        return status
    }

    companion object {

        private val encodedData: ByteArray
        private val charTable: CharArray
        private val marker: Char

        init {
            encodedData= byteArrayOf()
            marker=  '咱'
            charTable= charArrayOf()
        }

        // Builds a Latin-1 name: starts from a base value and adds successive bytes of encodedData
        private fun decodeString(start: Short, offset: Short, count: Int, out: Array<Any?>) {
            // length = 1 - count * 3, so the count of 0 passed at every call site gives a one-byte
            // result. The loop stores the base value 118 - start and returns before reading
            // encodedData. keyPos is pre-incremented, so the first byte read would be at index 4 -
            // offset * 2.
            var keyPos = 3 - offset * 2
            val length = 1 - count * 3
            var value = 118 - start
            val data = encodedData
            val result = ByteArray(length)
            var pos = 0
            while (true) {
                keyPos++
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char of the same value, so every char stays
                    // in the range 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data[keyPos]
                pos = next
            }
        }

        // Maps a character through a reflectively resolved, cached static method
        private fun lookupChar(value: Char): Char {
            try {
                // The cache key is fixed for this call site, so the reflective lookup runs once
                // and later calls, from any instance, reuse the cached Method.
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                // The method is invoked with a null receiver, so it is static. The char goes in as
                // its int code, and the result is cast back to Char, which throws
                // ClassCastException if the method returns another type.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwraps a wrapper such as InvocationTargetException so the caller sees the
                // invoked method's own exception; a throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes a string: pairs of input chars are substituted through the mapped table,
        // whose width comes from the mapped marker, then every char is xored
        private fun lintMethod(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val state = PairState()
            val table = charTable
            val mapped = CharArray(table.size)
            // mapped is rebuilt on every call, costing one reflective call per table entry. It is
            // read as rows of width chars, so row r, column c is mapped[r * width + c].
            for (i in table.indices) {
                mapped[i] = lookupChar(table[i])
            }
            val width = lookupChar(marker).code
            var count = length
            val result = CharArray(count)
            // An odd length leaves the last char unpaired: it is only shifted down by offset, and
            // count drops so the pair loop stops before it. With length 1, as for toString's
            // suffix, no pair runs.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Only unequal pairs go through the table; an equal pair is shifted down by
                    // offset, like the odd tail.
                    if (state.first != state.second) {
                        // This method assigns none of state's row and column fields before reading
                        // them below; the reflective calls receive state itself together with
                        // width.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(53, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first char comes from the value returned by the second
                        // reflective call, used directly as a position in mapped, while the second
                        // char keeps its own row and column.
                        if (column == state.secondColumn) {
                            val row = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(51, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state,
                                    width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = state.secondRow * width + state.secondColumn
                            result[state.index] = mapped[row]
                            result[state.index + 1] = mapped[next]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: shift both columns back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            // Adding width before subtracting one keeps columns non-negative: with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            val firstPos = state.firstRow * width + state.firstColumn
                            val secondPos = state.secondRow * width + state.secondColumn
                            result[state.index] = mapped[firstPos]
                            result[state.index + 1] = mapped[secondPos]
                        } else {
                            // different rows: swap the columns
                            val firstPos = state.firstRow * width + state.secondColumn
                            // Each char keeps its row and takes the other's column: pairs at (1,
                            // 0) and (2, 3) with width 5 read mapped[8] and mapped[10].
                            val secondPos = state.secondRow * width + state.firstColumn
                            result[state.index] = mapped[firstPos]
                            result[state.index + 1] = mapped[secondPos]
                        }
                    } else {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    }
                    // count is even at this point, so index + 1 never reaches count.
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // The xor covers every output char, including the odd tail and equal pairs, and
                // applying it twice restores the original char.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }


    override fun toString(): String {
        val status = this.status
        val userMessage = this.userMessage
        val prefix = arrayOfNulls<Any>(1)
        // Each toString call runs lintMethod three times and rebuilds the mapped table each time.
        // intern returns the pooled copy of each piece.
        lintMethod(39, 32, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(status)
        val separator = arrayOfNulls<Any>(1)
        lintMethod(28, 14, charArrayOf(), separator)
        // A null message appends the text null, as StringBuilder.append does for a null String.
        builder.append((separator[0] as String).intern()).append(userMessage)
        val suffix = arrayOfNulls<Any>(1)
        lintMethod(44, 1, charArrayOf('\u35df'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Uses the usual multiplier of 31, and a null message contributes 0. Objects that are
        // equal under equals get equal hashes, because both methods use the same two fields.
        result = 31 * result + (userMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final by Kotlin default, so this check matches only instances of this exact
        // class.
        if (other !is ProofOfAddressProofOfAddressDocumentSideCompanion) return false

        if (status != other.status) return false
        if (userMessage != other.userMessage) return false

        return true
    }


}
