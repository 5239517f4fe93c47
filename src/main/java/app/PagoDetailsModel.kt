/*
 * Holds a nullable completion flag and a nullable description as a value type, with equality and
 * hashing over both fields. Its toString output ends with a suffix built at runtime by
 * decodeString. That routine maps a character table and a width through a static method reached by
 * reflection, then decodes the input two characters at a time using row and column rules on that
 * table, and finally XORs every character. The reflected methods are resolved once per integer key
 * and kept in ReflectionCache, with decodeName producing each method name from the key bytes.
 */
package app

import java.lang.reflect.Method

class PagoDetailsModel(
    private val isCompleted: Boolean?,
    private val description: String?
) {
    /**
     * The marker byte is ignored and both fields are always null.
     */
    constructor(marker: Byte) : this(null, null)

    /**
     * Delegates to the byte constructor, so this also yields an instance whose completion flag and
     * description are both null.
     */
    constructor() : this(0.toByte())

    fun getCompleted(): Boolean? {
        return this.isCompleted
    }

    fun getDescription(): String? {
        return this.description
    }

    public override fun toString(): String {
        val read: Boolean? = this.isCompleted
        val s: String? = this.description
        val builder = StringBuilder("PagoDetailsModel(isCompleted=")
        builder.append(read)
        builder.append(", description=")
        builder.append(s)
        val output = arrayOfNulls<Any>(1)
        // Trace with count 5 and offset 1: the length is odd, so the single cipher character minus
        // 5 becomes the only output slot, the pair loop is skipped because the remaining length is
        // 0, and the XOR step then runs on that slot.
        decodeString(5, 1, charArrayOf('\u35b8'), output)
        builder.append((output[0] as String).intern())
        return builder.toString()
    }

    public override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0; combining the
        // same two fields that equals compares keeps equal instances at equal hashes.
        return 31 * (if (this.isCompleted == null) 0 else this.isCompleted.hashCode()) + if (this.description == null) 0 else this.description.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PagoDetailsModel) {
            return false
        }
        val pagoDetailsModel: PagoDetailsModel = other as PagoDetailsModel
        // Kotlin's == calls equals and treats two nulls as equal, so null fields need no separate
        // check.
        return this.isCompleted == pagoDetailsModel.isCompleted && this.description == pagoDetailsModel.description
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val keySeed: Int = 198
        private var offsetA: Int = 0
        private var offsetB: Int = 1
        private var charTable: CharArray = charArrayOf('\u6107')
        private var sentinelChar: Char = '\u54b5'

        // Looks up a reflected method in the shared cache, resolving and storing it on a miss.
        private fun cachedMethod(
            key: Int,
            ownerKey: Char,
            ownerStart: Int,
            ownerLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // The integer key alone identifies the entry, so every call site must pair a given key
            // with the same owner, name seed and parameter types.
            var method = ReflectionCache.methods.get(key)
            if (null == method) {
                val seedClass = ReflectionCache.loadClass(ownerKey, ownerStart, ownerLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameSeed, name)
                // getMethod only finds public methods and throws NoSuchMethodException when none
                // matches the decoded name and parameter list.
                method = seedClass.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes the cipher text pair by pair against a character table whose width is given by the sentinel char.
        private fun decodeString(count: Byte, offset: Int, items: CharArray, output: Array<Any?>) {
            val state = CipherState()
            val items2: CharArray = charTable
            val result: CharArray
            if (null != items2) {
                result = CharArray(items2.size)
                var key = 0
                while (key < items2.size) {
                    val decodeChar: Char = try {
                        // The same cached method (key 592732776) maps each table character code to
                        // a Char, so the lookup table used below is the mapped copy, not charTable
                        // itself.
                        cachedMethod(592732776, '\ud32b', 419, 37, 0x35, Integer.TYPE)
                            .invoke(null, items2[key].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    result[key] = decodeChar
                    key++
                }
            } else {
                result = items2
            }
            val decoded: Char = sentinelChar
            val processedChar: Char = try {
                cachedMethod(592732776, '\ud32b', 419, 37, 0x35, Integer.TYPE)
                    .invoke(null, decoded.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The sentinel passes through the same mapping, and its mapped code becomes the table
            // width used for every row and column calculation below.
            val width: Int = processedChar.code
            val processedValue = CharArray(offset)
            var processedLength: Int = offset
            // With an odd length, the last character is decoded on its own by subtracting count,
            // and only the even-length prefix goes through the pair loop.
            if (processedLength % 2 != 0) {
                processedLength--
                processedValue[processedLength] = (items[processedLength].code - count).toChar()
            }
            if (processedLength > 1) {
                state.position = 0
                while (state.position < processedLength) {
                    offsetA = (offsetB + 47) % 128
                    state.first = items[state.position]
                    state.second = items[state.position + 1]
                    // A pair of identical characters skips the table entirely and each character
                    // is only shifted down by count.
                    if (state.first == state.second) {
                        processedValue[state.position] = (state.first.code - count).toChar()
                        processedValue[state.position + 1] = (state.second.code - count).toChar()
                    } else {
                        // The reflected call receives the shared state and the width; its result
                        // is compared with state.secondColumn to choose among the same-column,
                        // same-row and rectangle cases.
                        val column: Int = try {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java
                            ).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            offsetA = (offsetB + 9) % 128
                            val firstIndex: Int = try {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                ).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major indexing: with width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            processedValue[state.position] = result[firstIndex]
                            processedValue[state.position + 1] = result[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            offsetB = (offsetA + 119) % 128
                            // Adding width minus 1 before the modulo moves the column one step
                            // left without going negative; with width 5, column 0 wraps to 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            processedValue[state.position] = result[state.firstRow * width + state.firstColumn]
                            processedValue[state.position + 1] = result[state.secondRow * width + state.secondColumn]
                        } else {
                            // In the rectangle case each character keeps its own row and takes the
                            // other character's column.
                            processedValue[state.position] = result[state.firstRow * width + state.secondColumn]
                            processedValue[state.position + 1] = result[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.position += 2
                }
            }
            for (processedHandled in processedValue.indices) {
                offsetA = (offsetB + 89) % 128
                // The XOR runs over every slot, including the odd trailing character and the
                // identical pairs, so no output character skips it.
                processedValue[processedHandled] = (processedValue[processedHandled].code xor 0x359a).toChar()
            }
            // The result is returned through the first slot of the caller's array rather than as a
            // return value.
            output[0] = String(processedValue)
        }

        // Builds a short string by accumulating deltas from the key bytes.
        private fun decodeName(offset: Byte, length: Short, arrayLength: Byte, output: Array<Any?>) {
            val bytes: ByteArray = keyBytes
            // Key bytes are read starting at offset*4+4, so a call with a length above zero needs
            // keyBytes to hold at least 2*length bytes from that index.
            var index: Int = offset * 4 + 4
            // With length 0 the size is 1, and the loop returns on its first pass before reading
            // any key byte; this is how cachedMethod calls it.
            val size: Int = length * 2 + 1
            // The first character's byte value is the seed plus 65, and each later byte adds the
            // next key byte to the running total.
            var current: Int = arrayLength + 65
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                index++
                current = last + current
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running total that leaves the byte range
                // wraps instead of failing.
                decoded[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte maps to the char with the same low byte and a zero high byte.
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[index]
                index++
                position = next
            }
        }
    }
}
