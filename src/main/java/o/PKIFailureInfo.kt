/*
 * Holds a nullable name and a nullable flag, with value equality and hashing over both fields and
 * a toString built around three text pieces that decodeString produces at runtime. decodeString
 * maps every char of encodedTable through convertChar, undoes a pairwise substitution over a
 * square table of that alphabet, then XORs every char. convertChar and the column lookups call
 * static methods found by invokeCached, which stores each resolved Method in
 * ReflectionCache.methods under an int key. Class loading and decodeMethodName therefore run only
 * on the first call for each key.
 */
package o

import app.BaseModel

import java.lang.reflect.Method

/**
 * Both fields can change through setters, and equals and hashCode read them, so an instance whose
 * fields change while it sits in a hash-based collection stops being found there.
 */
class PKIFailureInfo : BaseModel {
    private var name: String? = null
    private var flag: Boolean? = null

    /**
     * The byte argument is ignored, so both fields start null.
     */
    constructor(b: Byte) : this(null, null)

    /**
     * The other two constructors delegate here.
     */
    constructor(name: String?, flag: Boolean?) : super() {
        this.name = name
        this.flag = flag
    }

    /**
     * Goes through the byte constructor, so both fields end up null.
     */
    constructor() : this(0.toByte())

    /**
     * The result is prefix, name, separator, flag and suffix in that order, and a null field
     * appears as the text null.
     */
    override fun toString(): String {
        val name = this.name
        val flag = this.flag
        val prefix = arrayOfNulls<Any>(1)
        decodeString(3, 30, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(93, 23, charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        // Length 1 is odd, so this piece only takes the shift and XOR steps.
        decodeString(109, 1, charArrayOf('\u3620'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    /**
     * A null field adds 0, so with name null and flag true the hash is 0 * 31 + 1231 = 1231; equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        val name = this.name
        val nameHash = name?.hashCode() ?: 0
        val flag = this.flag
        val flagHash = flag?.hashCode() ?: 0
        return nameHash * 31 + flagHash
    }

    fun getName(): String? {
        return this.name
    }

    fun getFlag(): Boolean? {
        return this.flag
    }

    /**
     * Both fields are compared with ==, which is null-safe, so two instances with both fields null
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PKIFailureInfo) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        return this.flag == other.flag
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encodedTable = charArrayOf()
        private const val ENCODED_WIDTH = '\u54b2'

        /**
         * Decodes a string with a digraph substitution over a square table,
         * followed by an XOR of every char.
         */
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = CipherState()
            // The alphabet is rebuilt on every call, with one reflective convertChar call per
            // table entry.
            val alphabet = CharArray(encodedTable.size)
            for (index in encodedTable.indices) {
                alphabet[index] = convertChar(encodedTable[index])
            }
            // Chars sit in the alphabet row by row, so the cell at row r and column c has index r
            // * width + c.
            val width = convertChar(ENCODED_WIDTH).code
            val result = CharArray(count)
            // An odd trailing char is only shifted.
            if (count % 2 != 0) {
                // After the decrement, count is the index of the last char and the pair loop
                // covers only the even prefix; for length 5, index 4 is shifted on its own and
                // pairs (0,1) and (2,3) go through the loop.
                count--
                result[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars skips the table and is only shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state without assigning them in this method, so they
                        // depend on what the reflected call leaves in state.
                        val firstColumn = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            ),
                            arrayOf(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) as Int
                        if (firstColumn == state.secondColumn) {
                            // Same column
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                ),
                                arrayOf(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every position, including shifted chars and the odd trailing char.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Callers pass a one-element array and read slot 0.
            out[0] = String(result)
        }

        /**
         * The reflected method gets the char code as an Int, and its result must be a Char or the
         * cast throws.
         */
        private fun convertChar(c: Char): Char {
            return invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(c.code)
            ) as Char
        }

        /** Looks up a static method by a cached key, resolving it on first use, and invokes it. */
        private fun invokeCached(
            key: Int,
            seed: Char,
            start: Int,
            length: Int,
            nameSelector: Byte,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    // The first call for a key loads the class and decodes the method name; later
                    // calls with the same key reuse the stored Method.
                    val type = ReflectionCache.loadClass(seed, start, length) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameSelector, 0, methodName)
                    method = type.getMethod(methodName[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // invoke gets a null receiver, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An exception thrown by the invoked method reaches here wrapped, and rethrowing
                // its cause lets callers see the original exception; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var position = third * 3 + 4
            var value = 118 - second
            // Size is 1 when first is 0 and 5 when first is -1, so first must not be positive or
            // the array size is negative; invokeCached passes 0, giving a single byte and no reads
            // from nameBytes.
            val size = 1 - first * 4
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Each byte is the running value cut to its low 8 bits.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
