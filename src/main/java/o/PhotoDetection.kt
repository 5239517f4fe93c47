/*
 * Builds a DetectionAnnotations record from a DetectionResponse, using an empty string for each
 * missing text field and UNKNOWN for an NFC properties name that matches no
 * NfcPropertiesRequestCompanion constant. detect reads the response's getters plus one value
 * fetched through DetectionResponse.dispatch, and passes the raw value and the component through
 * ValueFormatter. Two private helpers build strings at run time: decodeBytes makes a Latin-1
 * string from a running sum over encodedBytes, and decodeString rebuilds text pair by pair over a
 * grid, using names from decodeBytes to find the reflected methods it calls. The object keeps its
 * counters stateA, stateB and cursorNext in 0..127 by taking each update modulo 128.
 */
package o

import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Every field is object-level, so all callers of detect share the same counter values.
 */
object PhotoDetection {
    private val keySeed = 21
    private var cursorCurrent: Int = 1
    private var cursorNext: Int = 0

    /**
     * detect updates these in alternation, each time adding a constant to one and storing the
     * result mod 128 in the other. For example, stateA 0 gives first = 85, so stateB becomes 85.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1

    private val encodedBytes: ByteArray = byteArrayOf()
    private val chars: CharArray = charArrayOf()
    /**
     * Its code point goes through the cached reflected method to give the grid width used in
     * decodeString.
     */
    private val sentinel: Char = '\u54b1'

    /**
     * The parity checks read counters left by earlier steps and earlier calls, so the order of the
     * updates below affects whether detect returns.
     */
    @JvmStatic
    fun detect(module: DetectionResponse): DetectionAnnotations {
        // With stateA at 0, first is 85, which is odd, so the check below passes.
        val first = stateA + 85
        stateB = first % 128
        val rawAssetId = module.assetId()
        if (first % 2 == 0) {
            // Fails deliberately on an even counter value
            throw NullPointerException()
        }
        val assetId = rawAssetId ?: ""

        val repo = module.repo() ?: ""

        // Unlike the other text fields, the raw value stays null when absent; only a present value
        // goes through ValueFormatter.
        val String: String? = module.rawValue()?.let { ValueFormatter.Companion.format(it) }

        val formatter = ValueFormatter.Companion
        // The result is cast to a nullable String, so a return of any other type throws
        // ClassCastException.
        var rawComponent = DetectionResponse.dispatch(
            arrayOf<Any?>(module),
            1720146254,
            -1720146254,
            System.identityHashCode(module)
        ) as String?
        if (rawComponent == null) {
            // An absent component is formatted as an empty string rather than passed on as null.
            // stateB also moves here, which changes the operand of the final parity check.
            stateB = (stateA + 69) % 128
            rawComponent = ""
        }
        val component = formatter.format(rawComponent)

        val companion: NfcPropertiesRequestCompanion
        // nfcProperties() is called a second time below, and the !! there throws
        // NullPointerException if that call returns null.
        if (module.nfcProperties() != null) {
            val lookup = stateA + 45
            stateB = lookup % 128
            val name = module.nfcProperties()!!
            var found = NfcPropertiesRequestCompanion.UNKNOWN
            try {
                val candidates = NfcPropertiesRequestCompanion.values()
                // An even counter value skips the first entry
                var index = if (lookup % 2 == 0) 1 else 0
                var match: NfcPropertiesRequestCompanion? = null
                // The search is linear by constant name. For example, stateA 0 gives lookup 45,
                // which is odd, so the scan starts at index 0.
                while (index < candidates.size) {
                    if (candidates[index].name == name) {
                        match = candidates[index]
                        break
                    }
                    index++
                }
                if (match == null) {
                    val holder = arrayOfNulls<Any>(1)
                    decodeString(105, 49, charArrayOf(), holder)
                    throw NoSuchElementException((holder[0] as String).intern())
                }
                // stateA changes here only when a name matched.
                found = match
                stateA = (stateB + 93) % 128
            } catch (e: NoSuchElementException) {
                // No matching entry: keep UNKNOWN
            }
            companion = found
            stateA = (stateB + 9) % 128
        } else {
            companion = NfcPropertiesRequestCompanion.UNKNOWN
        }

        // Missing NFC type and properties error values both default to empty strings.
        val nfcType: String = module.nfcType() ?: ""

        val getPropertiesError = module.propertiesError() ?: ""
        // The arguments are positional: asset id, repo, formatted raw value, component, NFC
        // companion, NFC type, properties error.
        val annotations = DetectionAnnotations(assetId, repo, String, component, companion, nfcType, getPropertiesError)
        // For example, stateB 85 gives last = 188, which is even, so stateA becomes 60 and the
        // annotations are returned.
        val last = stateB + 103
        stateA = last % 128
        if (last % 2 != 0) {
            // Fails deliberately on an odd counter value
            throw NullPointerException()
        }
        return annotations
    }

    // Decodes an encoded string by pairwise substitution over the alphabet, storing it in out[0]
    private fun decodeString(
        key: Byte,
        size: Int,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        // The row and column fields of dg are read below but never assigned in this method. Their
        // values come from the reflected calls that receive dg.
        val dg = DecodeState()
        var length = size

        // Each alphabet entry is chars[index] mapped through one reflected static method from Int
        // to Char. The Method is stored in MethodCache under a fixed key, so later entries reuse
        // it without another lookup.
        val alphabet = CharArray(chars.size) { index ->
            try {
                var method = MethodCache.cache[592732776]
                if (method == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x35, 0, nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache[592732776] = method
                }
                (method as Method).invoke(null, chars[index].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause passes the original exception on to callers.
                throw e.cause ?: e
            }
        }

        cursorNext = (cursorCurrent + 49) % 128

        // width is the row length of the alphabet grid, and a cell's position is row * width +
        // column.
        val width: Char = try {
            var method = MethodCache.cache[592732776]
            if (method == null) {
                val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(0, 0x35, 0, nameHolder)
                method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                MethodCache.cache[592732776] = method
            }
            (method as Method).invoke(null, sentinel.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)

        // With an odd length, the last character is shifted back by key alone and left out of the
        // pair loop. For example, size 5 decodes indices 0..3 in pairs and index 4 by subtraction.
        if (length % 2 != 0) {
            cursorNext = (cursorCurrent + 117) % 128
            length--
            result[length] = (encoded[length].code - key).toChar()
        }

        if (length > 1) {
            dg.index = 0
            while (dg.index < length) {
                dg.charA = encoded[dg.index]
                dg.charB = encoded[dg.index + 1]

                // A pair of equal characters skips the grid; each character is only shifted back
                // by key.
                if (dg.charA == dg.charB) {
                    cursorNext = (cursorCurrent + 3) % 128
                    result[dg.index] = (dg.charA.code - key).toChar()
                    result[dg.index + 1] = (dg.charB.code - key).toChar()
                } else {
                    val cols = try {
                        var method = MethodCache.cache[-40273166]
                        if (method == null) {
                            val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(
                                nameHolder[0] as String,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            )
                            MethodCache.cache[-40273166] = method
                        }
                        (method as Method).invoke(
                            null,
                            dg, dg, width.code, dg, dg, width.code, dg, dg, width.code, dg, dg, width.code, dg
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The reflected call supplies the first index, and the second comes from row1
                    // and colB. For example, width 5, row1 2 and colB 3 give 13.
                    if (cols == dg.colB) {
                        cursorNext = (cursorCurrent + 121) % 128
                        val firstIndex = try {
                            var method = MethodCache.cache[2034981593]
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 2, 0, nameHolder)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                )
                                MethodCache.cache[2034981593] = method
                            }
                            (method as Method).invoke(
                                null,
                                dg, dg, width.code, width.code, dg, dg, width.code, width.code, dg, width.code, dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = dg.row1 * width.code + dg.colB

                        result[dg.index] = alphabet[firstIndex]
                        result[dg.index + 1] = alphabet[secondIndex]
                    } else if (dg.row0 == dg.row1) {
                        dg.colA =
                            (dg.colA + width.code - 1) % width.code
                        dg.colB =
                            (dg.colB + width.code - 1) % width.code
                        val firstIndex = dg.row0 * width.code + dg.colA
                        val secondIndex = dg.row1 * width.code + dg.colB
                        result[dg.index] = alphabet[firstIndex]
                        result[dg.index + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = dg.row0 * width.code + dg.colB
                        val secondIndex = dg.row1 * width.code + dg.colA
                        result[dg.index] = alphabet[firstIndex]
                        result[dg.index + 1] = alphabet[secondIndex]
                    }
                }
                // Stepping by 2 depends on length being even, which the odd-length step above
                // ensures.
                dg.index += 2
            }
        }
        // Every output char, including an unpaired last one, is XORed with the same constant
        // before the string is built.
        for (i in result.indices) {
            result[i] = (result[i].code xor 13722).toChar()
        }
        out[0] = String(result)
    }

    // Builds a Latin-1 string by accumulating offsets from encodedBytes, storing it in out[0]
    private fun decodeBytes(
        offset: Int,
        start: Short,
        count: Short,
        out: Array<Any?>
    ) {
        // offset 0 starts reading encodedBytes at index 4, and offset 1 starts at 0.
        var idx = 4 - offset * 4
        // The first output byte is start + 65 truncated to a byte, so start 2 gives 67.
        var k = start + 65
        // count 0 gives a one-byte array.
        val bytes = ByteArray(1 - count * 4)

        var pos = 0
        // Each later byte adds the next encodedBytes entry to the running sum k. Because the size
        // check comes before the read, the last byte uses no entry.
        while (true) {
            bytes[pos] = k.toByte()
            pos++
            if (pos == bytes.size) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                // string has exactly bytes.size chars.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            k += encodedBytes[idx]
            idx++
        }
    }
}
