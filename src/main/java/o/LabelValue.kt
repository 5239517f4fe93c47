/*
 * Holds a nullable label and value whose fields carry DocumentProcessingUseCaseResult annotations
 * naming "label" and "value", with equals and hashCode over both. toString builds its text from
 * three pieces that the companion's decode produces at run time. decode gets its lookup table, row
 * width and some indices by calling static methods through invokeCached. invokeCached resolves
 * each method once through ReflectionCache and decodeName, then reuses it by integer key.
 */
package o

import java.lang.reflect.Method

class LabelValue() {
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "label")
    var label: String? = null
        /**
         * Only code inside this class can reassign the fields, so equals and hashCode see values
         * that outside callers cannot change.
         */
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "value")
    var value: String? = null
        private set

    /**
     * The primary constructor runs first and sets both fields to null; this one then overwrites
     * them.
     */
    constructor(label: String?, value: String?) : this() {
        this.label = label
        this.value = value
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var keyChar: Char = '\u54b1'
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an obfuscated string: builds a lookup table from encodedChars, resolves
        // character pairs against it and finally xors every char of the result.
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // firstRow, secondRow, firstColumn and secondColumn are read below but never assigned
            // in this method; only the state object passed to the reflective calls links them to
            // the current pair.
            val state = DecoderState()
            val source = encodedChars
            // The table has one entry per char of encodedChars, each mapped through the same
            // reflective method.
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = invokeCached(
                    592732776, '\ud32b', 419, 37, 0,
                    arrayOf<Any?>(source[index].code),
                    Int::class.java
                ) as Char
            }
            // width is the row length of the table, so a cell is found at row * width + column.
            val width = (invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf<Any?>(keyChar.code),
                Int::class.java
            ) as Char).code
            val result = CharArray(length)
            var count = length
            // An odd trailing char is only shifted by the key.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            // With length 1, count is 0 and no pairs are processed.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of equal chars skips the table and is only shifted by the key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 53,
                            arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ),
                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                            Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java
                        ) as Int
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // When both chars share a row, each column steps back one and
                                // wraps: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                result[state.position] = table[state.firstRow * width + state.firstColumn]
                                result[state.position + 1] = table[state.secondRow * width + state.secondColumn]
                            } else {
                                // Different rows: each output char keeps its own row but takes the
                                // other char's column.
                                result[state.position] = table[state.firstRow * width + state.secondColumn]
                                result[state.position + 1] = table[state.secondRow * width + state.firstColumn]
                            }
                        } else {
                            // The first char's table index comes from another reflective method;
                            // the second char uses its row and column unchanged.
                            val index = invokeCached(
                                2034981593, '\u0000', 147, 14, 51,
                                arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ),
                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                Any::class.java, Int::class.java, Any::class.java
                            ) as Int
                            result[state.position] = table[index]
                            result[state.position + 1] = table[state.secondRow * width + state.secondColumn]
                        }
                    }
                    state.position += 2
                }
            }
            // The xor applies to every char, including the odd trailing one and equal pairs.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The text is passed back through out[0], so callers cast it to String.
            out[0] = String(result)
        }

        // Looks up (and caches) a static method resolved by reflection and invokes it,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            nameShift: Short,
            arguments: Array<Any?>,
            vararg parameterTypes: Class<*>
        ): Any? {
            try {
                // A hit here skips both class loading and name decoding.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameShift, 0, 0, name)
                    // getMethod finds only public methods, and the parameter types must match
                    // exactly.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // The receiver is null, so the method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives wrapped by reflection; rethrowing
                // its cause surfaces the original exception, while lookup errors without a cause
                // are rethrown as they are.
                throw e.cause ?: e
            }
        }

        private fun decodeName(shift: Short, start: Short, count: Int, out: Array<Any?>) {
            var offset = 4 - start * 3
            // With count 0, as at its only call, size is 1.
            val size = 1 - count * 4
            var current = 118 - shift
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                // With size 1, the loop returns after writing the first byte and never reads
                // encodedBytes.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current -= source[offset]
                offset++
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // All three pieces are decoded again on every call, and none are cached.
        decode(17, 20, charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decode(62, 8, charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decode(124, 1, charArrayOf('\u362f'), suffix)
        // A null label or value is appended as the text null.
        return StringBuilder((prefix[0] as String).intern()).append(label)
            .append((separator[0] as String).intern()).append(value)
            .append((suffix[0] as String).intern()).toString()
    }

    /**
     * Nulls hash as 0, so two null fields give 0 * 31 + 0 = 0, matching equals.
     */
    override fun hashCode(): Int {
        val i = label?.hashCode() ?: 0
        return (i * 31) + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabelValue) {
            return false
        }
        // The == on nullable strings is null-safe, so two nulls compare equal.
        return label == other.label && value == other.value
    }
}
