/*
 * Holds four nullable values (a CurveInfo, a host name, a Boolean flag and a label) with getters,
 * setters, and value-based equals and hashCode over all four. The constructors discard their
 * arguments, so a record starts with every field null and is filled only through the setters.
 * toString joins the fields with separator strings produced by the private decrypt routine.
 * decrypt rebuilds a substitution alphabet, calls reflective helpers that are cached in
 * MethodRegistry under integer keys, and names those helpers through decodeName, which reads a
 * byte table.
 */
package app

import java.lang.reflect.Method

// The constructor arguments are not stored; every field starts out null.
class HostRecord(curves: CurveInfo?, hostName: String?, flag: Boolean?, label: String?)
{
    private var curves: CurveInfo? = null
    private var hostName: String? = null
    private var flag: Boolean? = null
    private var label: String? = null

    /**
     * The marker byte is ignored; this constructor only passes four nulls to the primary
     * constructor.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * Delegates with marker 0, so it also yields a record whose fields are all null.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Each separator comes from decrypt, called with a key, a length and an input array, and
        // is interned; the field values are appended between them unchanged, with null fields
        // printed as "null".
        return StringBuilder(decrypt(80, 51, charArrayOf()).intern())
            .append(curves)
            .append(decrypt(97, 15, charArrayOf()).intern())
            .append(hostName)
            .append(decrypt(66, 24, charArrayOf()).intern())
            .append(flag)
            .append(decrypt(124, 15, charArrayOf()).intern())
            .append(label)
            .append(decrypt(120, 1, charArrayOf('\u362b')).intern())
            .toString()
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    fun setHostName(hostName: String?) {
        this.hostName = hostName
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setCurves(curves: CurveInfo?) {
        this.curves = curves
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0; for
        // example, only flag = true gives 31*0 + 1231 = 1231, then 31*1231 = 38161 after the null
        // label.
        var result = if (curves != null) curves.hashCode() else 0
        result = 31 * result + (if (hostName != null) hostName.hashCode() else 0)
        result = 31 * result + (if (flag != null) flag.hashCode() else 0)
        result = 31 * result + (if (label != null) label.hashCode() else 0)
        return result
    }

    fun getFlag(): Boolean? {
        return flag
    }

    fun getHostName(): String? {
        return hostName
    }

    fun getLabel(): String? {
        return label
    }

    fun getCurves(): CurveInfo? {
        return curves
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HostRecord) return false

        // Two fields match only when both are null or both are non-null and equal by ==, which
        // keeps equals consistent with hashCode.
        if (if (curves != null) curves != o.curves else o.curves != null)
            return false
        if (if (hostName != null) hostName != o.hostName else o.hostName != null)
            return false
        if (if (flag != null) flag != o.flag else o.flag != null) return false
        return if (label != null) label == o.label else o.label == null
    }

    companion object
    {
        // Byte table that decodeName walks to build method names.
        private val nameData = byteArrayOf()
        // Source characters of the substitution alphabet; decrypt maps each one through mapChar
        // before use.
        private var alphabetSource: CharArray? = charArrayOf()
        // Passed through mapChar to give the grid width that turns a row and column into an
        // alphabet index.
        private var alphabetWidth: Char = '\u54b2'

        // Looks up a cached reflective method (resolving and caching it on first use) and invokes it;
        // failures are rethrown as their cause when one is present.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss, and its Method is stored under
                // cacheKey so later calls skip reflection.
                var method = MethodRegistry.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    MethodRegistry.methods.put(cacheKey, method)
                }
                // A null receiver means the resolved method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so the cause is rethrown to
                // surface the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun mapChar(value: Char): Char {
            // Passes the character code as an int and casts the helper's result back to Char.
            return invokeCached(592732776, {
                (MethodRegistry.findClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
            }, value.code) as Char
        }

        // Decodes character pairs with a substitution table, then removes the XOR mask.
        private fun decrypt(key: Byte, length: Int, chars: CharArray): String {
            var count = length
            val state = CipherState()
            val source = alphabetSource
            val alphabet: CharArray?
            if (source != null) {
                // A fresh copy is built on every call, so alphabetSource itself is never modified.
                alphabet = CharArray(source.size)
                for (index in source.indices) {
                    alphabet[index] = mapChar(source[index])
                }
            } else {
                alphabet = source
            }
            val width = mapChar(alphabetWidth).code
            val result = CharArray(count)
            // An odd trailing character is only shifted by the key.
            if (count % 2 != 0) {
                // Trimming the count leaves an even number for the pair loop; for length 5, pairs
                // start at 0 and 2 and index 4 is handled here.
                count--
                result[count] = (chars[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Identical characters are not looked up in the alphabet; both are only
                    // shifted down by the key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives the state and the width, and its result is compared
                        // with state.secondColumn to choose one of three substitution cases.
                        val column = invokeCached(-40273166, {
                            (MethodRegistry.findClass('\ue776', 1352, 16) as Class<*>)
                                .getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        if (column == state.secondColumn) {
                            // Same-column case: the first index comes from another reflective
                            // helper, and the second index comes from the second row and column.
                            val firstIndex = invokeCached(2034981593, {
                                (MethodRegistry.findClass('\u0000', 147, 14) as Class<*>)
                                    .getMethod(
                                        decodeName(0, 0, (-nameData[1]).toByte().toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column steps one left with wraparound, and
                            // adding width - 1 before the modulo keeps it non-negative; with width
                            // 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Other pairs swap columns: with width 5, first (row 1, column 2) and
                            // second (row 3, column 0) give indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // The mask is applied to every position after substitution, including identical
                // pairs and the odd trailing character.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a method name from the byte table, one byte per character.
        private fun decodeName(offset: Short, count: Byte, base: Int): String {
            // Four characters per count plus one, so a count of 0 yields a single character.
            val size = count * 4 + 1
            // The first character is base + 65, and each later character subtracts the next table
            // byte from the previous value.
            var value = base + 65
            var position = 3 - offset * 3
            val source = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // The position is incremented before each read, so with offset 0 the first byte
                // read is nameData[4]; with size 1 the method returns before reading at all.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a character from 0 to 255 rather than a
                    // negative code.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
