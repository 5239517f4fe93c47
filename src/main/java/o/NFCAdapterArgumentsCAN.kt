/*
 * Gives a class holding the nullable list funds value-based equals, hashCode and toString, where
 * toString wraps the list's text in two strings built at run time by decodeString. decodeString
 * maps each char of charTable and the char tableKey through a statically invoked reflected method.
 * It then walks the input in pairs and picks replacement chars from the mapped table at
 * row-times-width-plus-column positions, and finally XORs every char with a fixed mask. Method
 * names for the reflected lookups come from buildLiteral, and the resolved Method objects are kept
 * in ReflectionCache.methodCache under fixed keys and reused on later calls. The companion
 * counters are shared by all instances and are rewritten modulo 128 as these methods run.
 */
package o

import java.lang.reflect.Method

class NFCAdapterArgumentsCAN
{
    companion object
    {
        // Read only by buildLiteral, which subtracts its bytes one at a time from a running value
        // when a literal is longer than one byte.
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keySeed: Int = 86

        // Each of these four counters is rewritten as a previous counter plus a constant, taken
        // modulo 128, so once written it stays in 0..127.
        private var statusCounter: Int = 0
        private var statusFlag: Int = 1
        private var updateState: Int = 0
        private var initialized: Int = 1
        // decodeString maps every entry through the reflected char method before using it as a
        // flat row-major table; it must be non-null whenever a pair of differing chars is decoded,
        // because cs1!! is indexed there.
        private var charTable: CharArray? = charArrayOf()
        // After the same reflected mapping, its char code becomes the row width used in every row
        // * width + column index in decodeString.
        private var tableKey: Char = '\u54b0'

        // Decodes a pair-substituted character array into os[0]
        private fun decodeString(shift: Byte, sourceLength: Int, cs: CharArray, os: Array<Any?>)
        {
            // The same object is passed many times to the reflected helpers; rowA, rowB, colA and
            // colB are read after those calls without being set in this method.
            val localArgs = DecodeState()
            val table = charTable
            val cs1: CharArray?
            if (table != null)
            {
                val tableDecodedChars = CharArray(table.size)
                var tableIndex = 0
                // Builds a mapped copy, so charTable itself is left unchanged.
                while (tableIndex < table.size)
                {
                    val counter = statusCounter + 19
                    statusFlag = counter % 128
                    if (counter % 2 == 0) {}
                    val c = table[tableIndex]
                    val mapped = try
                    {
                        // The lookup runs only while the cache slot is empty: the owner class
                        // comes from ReflectionCache.resolveClass, the name from buildLiteral, and
                        // the method is called statically with an Int char code and must return a
                        // Char.
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null)
                        {
                            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildLiteral(zero, zero.toShort(), zero - 1, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable)
                    {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original; a throwable without a
                        // cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    tableDecodedChars[tableIndex] = mapped
                    tableIndex++
                }
                cs1 = tableDecodedChars
            } else
            {
                // cs1 is null here, which is acceptable only if every pair turns out to hold equal
                // chars.
                cs1 = table
            }
            val key = tableKey
            // The key char goes through the same cached method as the table entries, reusing cache
            // slot 592732776.
            val keyChar = try
            {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null)
                {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildLiteral(zero, zero.toShort(), zero - 1, nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable)
            {
                throw e.cause ?: e
            }
            val keyCharCode = keyChar.code
            val cs2 = CharArray(sourceLength)
            var pairedLength = sourceLength
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // shift and the pair loop stops before it; for example, sourceLength 15 decodes
            // positions 0..13 as seven pairs and position 14 alone.
            if (pairedLength % 2 != 0)
            {
                pairedLength--
                cs2[pairedLength] = (cs[pairedLength].code - shift).toChar()
            }
            // A paired length of 0 skips the loop, leaving only the single-char step and the XOR
            // pass.
            if (pairedLength > 1)
            {
                localArgs.pos = 0
                while (localArgs.pos < pairedLength)
                {
                    val counter = statusFlag + 11
                    statusCounter = counter % 128
                    if (counter % 2 != 0) {}
                    localArgs.charA = cs[localArgs.pos]
                    localArgs.charB = cs[localArgs.pos + 1]
                    // Two equal chars are both shifted down by shift and never touch the table.
                    if (localArgs.charA == localArgs.charB)
                    {
                        val sameCounter = statusCounter + 89
                        statusFlag = sameCounter % 128
                        if (sameCounter % 2 == 0) {}
                        cs2[localArgs.pos] = (localArgs.charA.code - shift).toChar()
                        cs2[localArgs.pos + 1] = (localArgs.charB.code - shift).toChar()
                    } else
                    {
                        // This helper receives localArgs and keyCharCode in a fixed 13-argument
                        // pattern, and its Int result is compared with colB to choose the branch.
                        val firstColumn = try
                        {
                            val os4 = arrayOf<Any?>(
                                localArgs,
                                localArgs,
                                keyCharCode,
                                localArgs,
                                localArgs,
                                keyCharCode,
                                localArgs,
                                localArgs,
                                keyCharCode,
                                localArgs,
                                localArgs,
                                keyCharCode,
                                localArgs
                            )
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null)
                            {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildLiteral(53.toByte(), zero.toShort(), zero - 1, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *os4) as Int
                        } catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                        // Selects 0 when the helper's result equals colB, and the row comparison
                        // otherwise.
                        when (if (firstColumn == localArgs.colB) 0 else 1)
                        {
                            0 ->
                            {
                                // The Int from this second helper is used directly as an index
                                // into cs1, so it must fall inside the mapped table.
                                val firstIndex = try
                                {
                                    val os5 = arrayOf<Any?>(
                                        localArgs,
                                        localArgs,
                                        keyCharCode,
                                        keyCharCode,
                                        localArgs,
                                        localArgs,
                                        keyCharCode,
                                        keyCharCode,
                                        localArgs,
                                        keyCharCode,
                                        localArgs
                                    )
                                    var method = ReflectionCache.methodCache[2034981593]
                                    if (method == null)
                                    {
                                        val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                        val zero: Byte = 0
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        buildLiteral(51.toByte(), zero.toShort(), zero - 1, nameHolder)
                                        method = owner.getMethod(
                                            nameHolder[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache[2034981593] = method
                                    }
                                    (method as Method).invoke(null, *os5) as Int
                                } catch (e: Throwable)
                                {
                                    throw e.cause ?: e
                                }
                                // The table is laid out row by row, so with a width of 5, rowB 2
                                // and colB 3 this is 2 * 5 + 3 = 13.
                                val secondIndex = localArgs.rowB * keyCharCode + localArgs.colB
                                cs2[localArgs.pos] = cs1!![firstIndex]
                                cs2[localArgs.pos + 1] = cs1[secondIndex]
                            }
                            else ->
                                when (if (localArgs.rowA == localArgs.rowB) 0 else 1)
                                {
                                    1 ->
                                    {
                                        // Different rows: each char takes the other char's column,
                                        // so with width 5, rowA 1, colA 4, rowB 3 and colB 0 the
                                        // indexes are 5 and 19.
                                        val firstCoord = localArgs.rowA * keyCharCode + localArgs.colB
                                        val secondCoord = localArgs.rowB * keyCharCode + localArgs.colA
                                        cs2[localArgs.pos] = cs1!![firstCoord]
                                        cs2[localArgs.pos + 1] = cs1[secondCoord]
                                    }
                                    else ->
                                    {
                                        // Same row: both columns move one step left with
                                        // wrap-around, and adding width - 1 instead of subtracting
                                        // 1 keeps the value non-negative; for width 5, colA 0
                                        // becomes (0 + 4) % 5 = 4.
                                        localArgs.colA = (localArgs.colA + keyCharCode - 1) % keyCharCode
                                        localArgs.colB = (localArgs.colB + keyCharCode - 1) % keyCharCode
                                        val firstCoord = localArgs.rowA * keyCharCode + localArgs.colA
                                        val secondCoord = localArgs.rowB * keyCharCode + localArgs.colB
                                        cs2[localArgs.pos] = cs1!![firstCoord]
                                        cs2[localArgs.pos + 1] = cs1[secondCoord]
                                    }
                                }
                        }
                    }
                    // Advances past both chars of the pair just written.
                    localArgs.pos = localArgs.pos + 2
                }
            }
            for (i in cs2.indices)
            {
                // Runs after all pairs and the lone last char, so every position of cs2 is masked
                // exactly once.
                cs2[i] = (cs2[i].code xor 13722).toChar()
            }
            // Callers cast os[0] to String and intern it.
            os[0] = String(cs2)
        }

        // Builds a short literal from encodedBytes into os[0]
        private fun buildLiteral(start: Byte, lengthSeed: Short, offset: Int, os: Array<Any?>)
        {
            val bs = encodedBytes
            // The first output byte is 118 minus start, truncated to a byte.
            var value = 118 - start
            // Every call in this class passes lengthSeed 0, which gives length 1, so the loop
            // writes one byte and returns before reading encodedBytes.
            val literalLength = 1 - lengthSeed * 3
            var index = offset + 4
            val bytes = ByteArray(literalLength)
            var i = 0
            if (bs == null)
            {
                value += -literalLength
            }
            while (true)
            {
                val next = i + 1
                bytes[i] = value.toByte()
                index++
                if (next == literalLength)
                {
                    // ISO-8859-1 maps each byte to the char with the same code in 0..255, so no
                    // byte is replaced.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // In a longer literal each further byte is the previous value minus the next
                // encoded byte, read from offset + 5 onward.
                value += -bs[index]
                i = next
            }
        }
    }

    @DocumentProcessingUseCaseResult(
        value = "funds"
    )
    // hashCode requires this list to be non-null because of !!, while toString appends a null list
    // as the text null and equals treats two null lists as equal.
    private var funds: List<NfcScanFailFragmentspecialinlinedviewModelsdefault4>? = null

    override fun toString(): String
    {
        val s = funds
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // The prefix comes from decodeString with shift 61 and length 15; the one-char call below
        // supplies the suffix, and the list's own toString sits between them.
        decodeString(61.toByte(), 15, cs, os)
        val s2 = (os[0] as String).intern()
        val sb = StringBuilder(s2).append(s)
        val cs1 = charArrayOf('\u362c')
        val os1 = arrayOfNulls<Any>(1)
        decodeString(121.toByte(), 1, cs1, os1)
        val str = sb.append((os1[0] as String).intern()).toString()
        // The counter update happens after the text is built and has no effect on the returned
        // string.
        val counter = initialized + 23
        updateState = counter % 128
        if (counter % 2 != 0) {}
        return str
    }

    override fun hashCode(): Int
    {
        val counter = initialized + 23
        updateState = counter % 128
        if (counter % 2 != 0) {}
        // Delegates to the list, so instances whose lists are equal also share a hash code,
        // consistent with equals.
        val hashCode = funds!!.hashCode()
        val after = updateState + 83
        initialized = after % 128
        if (after % 2 == 0) {}
        return hashCode
    }

    override fun equals(other: Any?): Boolean
    {
        // Stays false unless the same-instance path sets it.
        var result = false
        val counter = updateState + 47
        initialized = counter % 128
        val same: Boolean
        if (counter % 2 == 0)
        {
            77 / 0
            same = this === other
        } else
        {
            same = this === other
        }
        if (!same)
        {
            // Any other type, including null, is unequal.
            if (other !is NFCAdapterArgumentsCAN)
            {
                val mismatch = initialized + 75
                updateState = mismatch % 128
                return result
            }
            // Kotlin == on the lists is null-safe and compares their elements in order.
            return funds == other.funds
        }
        // Reached only when other is this very instance; the counters are advanced before true is
        // returned.
        val sameCounter = initialized + 121
        updateState = sameCounter % 128
        val exitCounter = initialized + 67
        updateState = exitCounter % 128
        if (exitCounter % 2 != 0)
        {
            90 / 0
            result = true
        } else
        {
            result = true
        }
        return result
    }
}
