/*
 * Holds a name and a list of items, compared and hashed by those two fields, and renders them as
 * text framed by three fragments decoded at runtime. toString asks decryptString for each
 * fragment. decryptString maps a character grid through transformChar and resolves helper methods
 * by reflection, using a shared method cache and names built by decodeBytes. Most methods also
 * step the companion counters mixCounter, mixState, cipherRound and cipherStep modulo 128. These
 * are plain companion vars shared by every instance and updated without locking.
 */
package o

import java.lang.reflect.Method

class UserConsentFragmentspecialinlinedviewModelsdefault5(
    private val name: String,
    private val items: List<UserConsentFragmentspecialinlinedviewModelsdefault4>
) {

    /**
     * The marker byte is ignored; the object gets an empty name and an empty list.
     */
    constructor(marker: Byte) : this("", emptyList())

    /**
     * Delegates through the byte constructor with zero, so it builds the same empty state.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val name = this.name
        val items = this.items
        val prefix = arrayOfNulls<Any>(1)
        // decryptString writes its result into slot 0 of the one-element holder, which its last
        // statement always fills, so the cast on the next line relies on that.
        decryptString(2, 34, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decryptString(9, 8, charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(49, 1, charArrayOf('\u35e4'), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // This counter update happens after the text is built and does not change what is
        // returned.
        val step = mixState + 125
        mixCounter = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = mixCounter + 17
        mixState = step % 128
        // Uses the usual 31-multiplier combination of exactly the two fields equals compares, so
        // equal objects get equal hashes.
        val result = name.hashCode() * 31 + items.hashCode()
        val next = mixCounter + 117
        mixState = next % 128
        return result
    }

    fun getItems(): List<UserConsentFragmentspecialinlinedviewModelsdefault4> {
        val step = mixState + 125
        mixCounter = step % 128
        val result = this.items
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = mixState + 11
            mixCounter = step % 128
            if (step % 2 != 0) {
                22 / 0
            }
            return true
        }
        // Also rejects null, since null is not an instance of any class.
        if (other !is UserConsentFragmentspecialinlinedviewModelsdefault5) {
            return false
        }
        // Fields are compared by value with ==, so the list check depends on the element type's
        // own equals.
        if (name != other.name) {
            return false
        }
        if (items != other.items) {
            val step = mixCounter + 35
            mixState = step % 128
            val next = mixState + 53
            mixCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Byte deltas that decodeBytes adds to a running sum, read from its second byte onward.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private val decodeSeed = 234
        private var cipherRound = 0
        private var cipherStep = 1
        private var mixCounter = 0
        private var mixState = 1
        /**
         * Source characters for the grid; decryptString maps each through transformChar into a
         * fresh copy and leaves this array unchanged.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Also mapped through transformChar; the code of the mapped character is used as the grid
         * width.
         */
        private var alphabetKey = '\u54b1'

        // Failures inside reflective calls surface as their cause when one exists.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the exception the target raised;
                // throwables without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the character's code to a static method found by reflection and casts the result
         * back to Char.
         */
        private fun transformChar(c: Char): Char = unwrapping {
            val args = arrayOf<Any?>(c.code)
            // The Method is cached under a fixed key, so class loading and name decoding happen
            // only on the first call; put runs after getMethod succeeds, so a failed lookup leaves
            // nothing cached.
            var method: Any? = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0x35, nameHolder)
                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        }

        // Decodes pairs of characters against a keyed character grid, then applies an XOR mask.
        private fun decryptString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Counts the characters still to be handled as pairs; an odd tail is split off first.
            var remaining = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = transformChar(source[index])
                }
            } else {
                // With no alphabet the table stays null, so only inputs whose pairs are all
                // identical characters, plus any odd tail, decode without reaching the table!!
                // lookups below.
                table = source
            }
            // The key's code is the grid width, so a cell index is row * width + column.
            val key = transformChar(alphabetKey)
            val result = CharArray(remaining)
            // An odd length handles the last character alone by subtracting offset. For length 5,
            // result[4] is input[4] - offset and the pairs are (0,1) and (2,3). For length 1 the
            // pair loop is skipped entirely.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (input[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    val step = cipherRound + 47
                    cipherStep = step % 128
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // An identical pair skips the grid, and both characters are simply shifted
                    // down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                        val next = cipherRound + 83
                        cipherStep = next % 128
                    } else {
                        // state's row and column fields are read right after this call and nothing
                        // shown sets them before it. The returned column is then compared with the
                        // second character's column.
                        val column = unwrapping {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameHolder)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    nameHolder[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        // Same-column case: the first cell comes from another reflective helper,
                        // and the second uses the usual index formula.
                        if (column == state.secondColumn) {
                            val next = cipherStep + 107
                            cipherRound = next % 128
                            val firstPosition = unwrapping {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 2, nameHolder)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        nameHolder[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            // For example, secondRow 2, width 5 and secondColumn 3 give cell 13.
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            val next = cipherRound + 49
                            cipherStep = next % 128
                            // Same-row case: each column moves one step left with wraparound, and
                            // adding width - 1 before the modulo keeps it non-negative. With
                            // column 0 and width 5 this gives (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise each character keeps its row and takes the other's column.
                            // Row 1 column 0 and row 3 column 4 with width 5 give cells 9 and 15.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // cipherRound does not change inside this loop, so step has the same parity every
            // pass. Either every character is XORed with 0x359a, or only positions 0, 64, 128 and
            // so on are XORed with 0xadb.
            var position = 0
            while (position < result.size) {
                val step = cipherRound + 81
                cipherStep = step % 128
                if (step % 2 == 0) {
                    result[position] = (result[position].code xor 0xadb).toChar()
                    position += 64
                } else {
                    result[position] = (result[position].code xor 0x359a).toChar()
                    position++
                }
            }
            out[0] = String(result)
        }

        // Builds a short string from a running byte sum over the decode table.
        private fun decodeBytes(count: Short, start: Byte, seed: Short, out: Array<Any?>) {
            val table = decodeTable
            // A count of 0 gives a one-byte result, and larger counts give no positive size.
            val size = 1 - count * 2
            val offset = start * 2 + 4
            var value = seed + 65
            val bytes = ByteArray(size)
            var position: Int
            var cursor: Int
            // Without a table, the start offset is folded into the first value and the cursor
            // moves past one byte.
            if (table == null) {
                position = 0
                cursor = offset
                cursor++
                value = offset + value
            } else {
                position = 0
                cursor = offset
            }
            // Writes the current value, stops once size bytes are written, and otherwise adds the
            // next table byte to the running sum. With size 1 the table is never read.
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // Masking with 0xff turns each signed byte into a character in 0..255 instead
                    // of a sign-extended value.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table!![cursor]
                cursor++
                value += delta
            }
        }
    }
}
