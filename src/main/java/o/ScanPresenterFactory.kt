/*
 * Turns a ScanState into an NfcScanPresenter by reading its title, instruction and detail,
 * replacing a null title or detail with an empty string and putting a prefix built at runtime in
 * front of a non-empty instruction. decodeString builds that prefix. It passes each character of
 * the encoded table through two helper methods that are looked up by reflection and cached in
 * MethodCache, then turns the resulting longs back into characters. decodeMemberName supplies the
 * method names for those lookups by building bytes as running sums over nameBytes. create and
 * decodeString also rewrite shared counters on every call.
 */
package o

import java.lang.reflect.Method

object ScanPresenterFactory {
    private val nameBytes: ByteArray? = byteArrayOf()
    private var decodeCounter = 0
    /**
     * Each write sets decodeResult, evenCounter or oddCounter to another counter plus a constant,
     * modulo 128, so any written value stays in 0..127.
     */
    private var decodeResult = 1
    private var evenCounter = 0
    private var oddCounter = 1
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third long argument to the per-character mixing helper in
     * decodeString.
     */
    private val decodeKey = 3901053148263810316L

    /**
     * Builds the presenter from the scan state; a non-empty instruction gets a decoded prefix.
     */
    @kotlin.jvm.JvmStatic
    fun create(pace: ScanState): NfcScanPresenter {
        val checkNfcPresenter = pace.title()
        // A missing title becomes an empty string, so the presenter never receives null here.
        val string = if (checkNfcPresenter == null) {
            val next = evenCounter + 9
            oddCounter = next % 128
            ""
        } else {
            checkNfcPresenter
        }
        val instructionText: CharSequence? = pace.instruction()
        // Null and zero-length instructions both yield an empty string, so the prefix is added
        // only in front of real text.
        val nfcInstruction = if (instructionText != null && instructionText.length != 0) {
            val sessionInstruction = pace.instruction()
            // Builds 47 characters starting at table offset 0, and intern returns the JVM's pooled
            // instance of an equal string.
            val prefix = decodeString(47, '\u0000', 0).intern()
            val joined = "$prefix$sessionInstruction"
            val next = oddCounter + 69
            evenCounter = next % 128
            joined
        } else {
            ""
        }
        val scanError = pace.detail()
        // A null detail falls back to an empty string, just like the title.
        val scanInstruction = scanError ?: ""
        val presenter = NfcScanPresenter(string, nfcInstruction, scanInstruction)
        val next = oddCounter + 87
        evenCounter = next % 128
        if (next % 2 != 0) {
            93 / 0
        }
        return presenter
    }

    /**
     * Rebuilds a string from the encoded character table through reflectively resolved helpers.
     */
    private fun decodeString(gameControllerKeyCodeScroll: Int, gameAxisLz4CprsIndicatorTouched: Char, nfcNotSupported: Int): String {
        // The cursor's index drives both loops and is advanced by a helper invoked through
        // reflection rather than being incremented here.
        val cleanBuffer = DecodeCursor()
        val hamburgineIllumination = gameControllerKeyCodeScroll
        val usableGeocoding = LongArray(hamburgineIllumination)
        cleanBuffer.index = 0
        while (cleanBuffer.index < hamburgineIllumination) {
            val step = decodeCounter + 63
            decodeResult = step % 128
            val position = cleanBuffer.index
            // The table is read at the index plus the third argument, so it must hold at least
            // that offset plus the requested length, or this throws
            // ArrayIndexOutOfBoundsException.
            val encoded = encodedChars[cleanBuffer.index + nfcNotSupported]
            val expanded: Long = try {
                // The resolved Method is cached in MethodCache under a fixed key, so the class
                // lookup and getMethod run only while that slot is empty.
                var method = MethodCache.methods[-1906896943]
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    method = owner.getMethod(decodeMemberName(0, 1, 0), Int::class.javaPrimitiveType)
                    MethodCache.methods[-1906896943] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, and
                // rethrowing its cause surfaces the helper's own exception; an exception with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            val offset = cleanBuffer.index.toLong()
            val key = decodeKey
            val mixed: Long = try {
                var method = MethodCache.methods[-1618389283]
                if (method == null) {
                    method = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.methods[-1618389283] = method
                }
                (method as Method).invoke(null, expanded, offset, key, gameAxisLz4CprsIndicatorTouched.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored at the position captured before the cursor advances.
            usableGeocoding[position] = mixed
            // Advances the cursor index.
            try {
                var method = MethodCache.methods[-583565890]
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeMemberName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, cleanBuffer, cleanBuffer)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each long to Int and then to Char, which keeps only its low 16
        // bits.
        val slickyDescribes = CharArray(usableGeocoding.size)
        // The first loop leaves the index at the length, so it must be reset before the second
        // loop reuses it.
        cleanBuffer.index = 0
        while (cleanBuffer.index < hamburgineIllumination) {
            val step = decodeCounter + 47
            decodeResult = step % 128
            slickyDescribes[cleanBuffer.index] = usableGeocoding[cleanBuffer.index].toInt().toChar()
            // Advances the cursor index.
            try {
                var method = MethodCache.methods[-583565890]
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeMemberName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, cleanBuffer, cleanBuffer)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (step % 2 == 0) {
                77 / 0
            }
        }
        val result = String(slickyDescribes)
        val step = decodeCounter + 121
        decodeResult = step % 128
        return result
    }

    /**
     * Builds a member name from the name byte table.
     */
    private fun decodeMemberName(gameKeyCodeButtonB: Int, gameKeyCodeButtonX: Int, errorClouds: Short): String {
        val bytes = nameBytes
        // The start index is 3 minus twice the first argument and the start value is 116 minus
        // four times the second; the length is four times the third plus one, so (0, 0, 0) gives a
        // one-byte name holding the start value without reading the table.
        var index = 3 - gameKeyCodeButtonB * 2
        var value = 116 - gameKeyCodeButtonX * 4
        val length = errorClouds * 4 + 1
        val out = ByteArray(length)
        var position = 0
        // Without a table, the start value is shifted by the start index.
        if (bytes == null) {
            value = index + value
        }
        while (true) {
            // The index is raised before any read, so with a start of 3 the first table entry used
            // is at 4.
            index++
            val nextPosition = position + 1
            out[position] = value.toByte()
            if (nextPosition == length) {
                // Each byte becomes the char with the same low eight bits.
                return String(out, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous one plus the next table entry, a running sum that
            // the Byte conversion wraps to eight bits.
            val step = bytes!![index]
            position = nextPosition
            value += step
        }
    }
}
