/*
 * Holds a list of card transactions and gives it value semantics: equality and hash code come from
 * the list alone, and toString wraps the list between two text fragments built at run time. Each
 * fragment comes from decodeString, which turns a char array into text by a pair-wise table lookup
 * and then an xor on every char. The lookup helpers are found by reflection through MethodCache,
 * with their method names built by buildKeyString. Each resolved Method is stored under a fixed
 * integer key, so later calls skip the lookup.
 */
package app

import java.lang.reflect.Method

/**
 * The list is the only per-instance state; the companion's tables are shared by every instance and
 * only read.
 */
class CardTransactionList(
    val cardTransactions: List<CardTransaction>
) {
    // Builds a short lookup name from the payload bytes and stores it in dest[0].
    private fun buildKeyString(offset: Int, count: Short, seed: Byte, dest: Array<Any?>) {
        // index is incremented before each read, so the first delta used comes from payload[offset
        // + 5].
        var index = offset + 4
        // The first byte is seed + 65, and each later byte adds the next payload delta to the
        // running value; with seed 2 the first byte is 67.
        var value = seed + 65
        // With count 0 the length is 1, and each negative count adds four bytes. Every caller here
        // passes 0, so the loop stops after writing the first byte and never reads payload.
        val size = 1 - count * 4
        val source = payload
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same code, so the value cut down
                // by toByte carries straight through.
                dest[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = source[index]
            position++
            value += delta
        }
    }

    /**
     * Returns an int from a reflected static method that receives the state in nine positions and
     * the width's char code in four. decodeString compares the result with state.secondColumn to
     * choose a case.
     */
    private fun decodeIndexed(state: DecoderState, width: Char): Int {
        try {
            // The Method is resolved once and kept in MethodCache.methods under this key, so later
            // calls reuse it.
            var cached = MethodCache.methods[-40273166]
            if (cached == null) {
                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                buildKeyString(-1, 0, 0, name)
                cached = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Any::class.java,
                    Int::class.java,
                    Any::class.java,
                    Any::class.java,
                    Int::class.java,
                    Any::class.java,
                    Any::class.java,
                    Int::class.java,
                    Any::class.java,
                    Any::class.java,
                    Int::class.java,
                    Any::class.java
                )
                MethodCache.methods[-40273166] = cached
            }
            val code = width.code
            // Method.invoke with a null receiver needs a static method; the boxed result is cast
            // to Int.
            return (cached as Method).invoke(null, state, state, code, state, state, code, state, state, code, state, state, code, state) as Int
        } catch (e: Throwable) {
            // invoke wraps anything the target throws in InvocationTargetException, so the cause
            // is rethrown to surface the real exception. An exception without a cause is rethrown
            // as it is.
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string pair-wise over the key table and stores it in dest[0].
    private fun decodeString(key: Byte, length: Int, input: CharArray, dest: Array<Any?>) {
        // The row and column fields read below are never set in this method, so their values come
        // through the reflected calls that receive state.
        val state = DecoderState()
        val mapped: CharArray
        val width: Char
        try {
            var cached = MethodCache.methods[592732776]
            if (cached == null) {
                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                buildKeyString(-1, 0, 0x35, name)
                cached = owner.getMethod(name[0] as String, Int::class.java)
                MethodCache.methods[592732776] = cached
            }
            val method2 = cached as Method
            // Each key char passes through a reflected method that takes one int, which builds the
            // lookup table. The same method maps keyChar to width, the row length used in every
            // index.
            mapped = keyChars.map { c -> method2.invoke(null, c.code) as Char }.toCharArray()
            width = method2.invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        var count = length
        val output = CharArray(count)
        // With an odd length the last char has no partner, so it is lowered by key alone and the
        // pair loop covers only the even prefix. For length 1, as in toString's second call, only
        // this step and the xor run.
        if (count % 2 != 0) {
            count--
            output[count] = (input[count].code - key).toChar()
        }
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                state.firstChar = input[state.position]
                state.secondChar = input[state.position + 1]
                // A pair of equal chars skips the table, and each char is lowered by key.
                if (state.firstChar == state.secondChar) {
                    output[state.position] = (state.firstChar.code - key).toChar()
                    output[state.position + 1] = (state.secondChar.code - key).toChar()
                } else {
                    val column = decodeIndexed(state, width)
                    // A match with secondColumn gets a reflected index for the first char.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            var cached = MethodCache.methods[2034981593]
                            if (cached == null) {
                                val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                buildKeyString(-1, 0, 2, name)
                                cached = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java
                                )
                                MethodCache.methods[2034981593] = cached
                            }
                            val code = width.code
                            (cached as Method).invoke(null, state, state, code, code, state, state, code, code, state, code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The index is row * width + column; for example, width 5, row 2 and
                        // column 3 give 13.
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        output[state.position] = mapped[firstIndex]
                        output[state.position + 1] = mapped[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Adding width - 1 before the modulo keeps the result non-negative, so
                        // with width 5, column 0 becomes 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        output[state.position] = mapped[firstIndex]
                        output[state.position + 1] = mapped[secondIndex]
                    } else {
                        // Each char takes its own row and the other char's column.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        output[state.position] = mapped[firstIndex]
                        output[state.position + 1] = mapped[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        for (index in output.indices) {
            // Every output char, including the odd tail, is xored with the same constant after the
            // pair step.
            output[index] = (output[index].code xor 0x359a).toChar()
        }
        dest[0] = String(output)
    }


    companion object {

        private val keyChars = charArrayOf()

        private val payload = byteArrayOf()

        private const val keyChar = '\u54b1'
    }

    override fun toString(): String {
        // Each fragment is decoded into a one-slot array and interned, and the list's own toString
        // goes between the two.
        val decodeString = arrayOfNulls<Any?>(1).also { decodeString(16, 40, charArrayOf(), it) }
        val appendln = java.lang.StringBuilder((decodeString[0] as String).intern()).append(cardTransactions)
        val decodeString2 = arrayOfNulls<Any?>(1).also { decodeString(50, 1, charArrayOf('\u35e5'), it) }
        return appendln.append((decodeString2[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // The hash uses only the list, which matches equals, so two instances with equal lists
        // behave alike as map keys.
        return cardTransactions.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardTransactionList) {
            return false
        }
        // List equality compares elements in order, using each CardTransaction's equals.
        if (cardTransactions != other.cardTransactions) {
            return false
        }
        return true
    }
}
