/*
 * Checks a nullable text against two pattern matchers and turns the outcome into a DecodeResult:
 * DecodeResult.Factory.create() when accepted, or DecodeResult.Factory.read with a message id when
 * not. The matchers, a delimiter and a pattern used by normalize come from decodeString.
 * decodeString maps charTable into an alphabet, subtracts a key derived from hashSeed, and reads
 * one of three index sources chosen by flagA and flagB. The methods it needs are found by
 * reflection, named by decodeName and cached in DecoderRuntime.methodCache. A single instance is
 * handed out lazily through instance().
 */
package o

import common.StringFunctions

import java.lang.reflect.Method
import java.text.Normalizer
import ro.fenbeto.pay.R

/**
 * Validates text input against decoded patterns and maps the outcome to a [DecodeResult].
 */
class PageSizeDecoder private constructor() {

    /**
     * The nested object is initialised only when lazyInstance first reads it, so the constructor
     * runs at most once.
     */
    private object InstanceHolder {
        val instance = PageSizeDecoder()
    }

    companion object {
        /**
         * Each char is mapped through a reflectively resolved method before lookup; when null, the
         * alphabet is null too.
         */
        private var charTable: CharArray? = charArrayOf()
        private val encodedBytes = byteArrayOf()
        /**
         * Passed to a reflectively resolved method whose Int result is subtracted from every
         * decoded char code.
         */
        private var hashSeed = -1975575474
        /**
         * flagA selects the bytes source in decodeString; otherwise flagB selects the chars
         * source; with both false the int table is used.
         */
        private var flagA = true
        private var flagB = true

        /**
         * Kotlin's lazy defaults to synchronized initialisation, so concurrent first calls to
         * instance() share one object.
         */
        private val lazyInstance: Lazy<PageSizeDecoder> = kotlin.lazy() { InstanceHolder.instance }

        fun instance(): PageSizeDecoder {
            return lazyInstance.value
        }

        /**
         * Built once when the companion initialises; isMatch delegates to it.
         */
        private val stringMatcherA = run {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bs, os)
            NameMatcher((os[0] as String).intern())
        }

        /**
         * Built the same way as stringMatcherA; isFullMatch delegates to it.
         */
        private val stringMatcherB = run {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bs, os)
            NameMatcher((os[0] as String).intern())
        }

        private const val KEY_SEED = 236

        // Decodes an obfuscated string: each source index picks a char from the mapped table, shifted by the derived key.
        private fun decodeString(table: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the loop index and length; the first two branches advance it through a
            // reflective call, and the table branch increments it directly.
            val cursor = DecodeCursor()
            try {
                val source = charTable
                val alphabet: CharArray? = if (source != null) {
                    val mapped = CharArray(source.size)
                    for (position in source.indices) {
                        // Looked up per position but resolved only on the first miss, then reused
                        // for every later position and call.
                        var method = DecoderRuntime.methodCache[678113782]
                        if (method == null) {
                            val type = DecoderRuntime.resolveClass('\u0000', 456, 37) as Class<*>
                            // The resolved method name depends on the length of encodedBytes,
                            // because decodeName is called with that length as its start value.
                            val first = encodedBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache[678113782] = method
                        }
                        mapped[position] = (method as Method).invoke(null, source[position].code) as Char
                    }
                    mapped
                } else {
                    source
                }

                var seedMethod = DecoderRuntime.methodCache[1899903855]
                if (seedMethod == null) {
                    val type = DecoderRuntime.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                    seedMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[1899903855] = seedMethod
                }
                // One key per call, applied equally to every output char.
                val key = (seedMethod as Method).invoke(null, hashSeed) as Int

                // Each branch writes out[0] and returns, so at most one source is read per call.
                if (flagA) {
                    val source = bytes!!
                    cursor.length = source.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Sources are read from the end, so output is reversed: with length 3,
                        // result[0] comes from source[2] and result[2] from source[0]. Each byte
                        // is added to offset, so byte -111 with offset 127 selects alphabet[16].
                        result[cursor.index] =
                            (alphabet!![source[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        var advance = DecoderRuntime.methodCache[-1584789702]
                        if (advance == null) {
                            val type = DecoderRuntime.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache[-1584789702] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(result)
                    return
                }

                if (flagB) {
                    val source = chars!!
                    cursor.length = source.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (alphabet!![source[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        var advance = DecoderRuntime.methodCache[-1584789702]
                        if (advance == null) {
                            val type = DecoderRuntime.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache[-1584789702] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(result)
                    return
                }

                val source = table!!
                cursor.length = source.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (alphabet!![source[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from the encoded byte deltas.
        private fun decodeName(start: Short, count: Byte, position: Short, out: Array<Any?>) {
            // Writes count * 4 + 1 bytes; with count 0 only the start value is written. For count
            // 3, 13 bytes are produced.
            val size = count * 4 + 1
            val source = encodedBytes
            // index is incremented before each write, so deltas are read from
            // encodedBytes[position + 5] onward. Each next byte is the previous value minus that
            // delta.
            var index = position + 4
            var value = start + 97
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                index++
                result[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                written++
                value += -delta
            }
        }
    }

    /**
     * Checks run in this order: null gives tooShort, a failed match gives invalidInput, a match
     * shorter than 3 gives tooShort, and anything else is accepted. For example, "12" gives
     * tooShort if it matches.
     */
    fun decodeResultFor(cardBin: String?): DecodeResult {
        return if (cardBin != null) {
            when {
                isMatch(cardBin) -> {
                    if (cardBin.length < 3) DecodeResult.Factory.read(ValidationMessages.Ids.tooShort)
                    else DecodeResult.Factory.create()
                }
                else -> DecodeResult.Factory.read(ValidationMessages.Ids.invalidInput)
            }
        } else {
            DecodeResult.Factory.read(ValidationMessages.Ids.tooShort)
        }
    }

    /**
     * Same decision tree as decodeResultFor, except null and short input report missingValue
     * instead of tooShort.
     */
    fun decodeResultLoose(cardBin: String?): DecodeResult {
        return if (cardBin != null) {
            when (isMatch(cardBin)) {
                true -> {
                    if (cardBin.length < 3) DecodeResult.Factory.read(ValidationMessages.Ids.missingValue)
                    else DecodeResult.Factory.create()
                }
                false -> DecodeResult.Factory.read(ValidationMessages.Ids.invalidInput)
            }
        } else {
            DecodeResult.Factory.read(ValidationMessages.Ids.missingValue)
        }
    }

    /**
     * Accepts only input that passes isFullMatch, does not repeat firstPart and secondPart in
     * either order, has a first and last part longer than one char each, and is at least 3 chars
     * long.
     */
    fun decodeResultPair(
      cardBin: String?,
      firstPart: String,
      secondPart: String
    ): DecodeResult {
        // Stays null when cardBin is null, which leaves firstItem and lastItem2 as "".
        var parts: List<*>? = null
        if (cardBin != null) {
            val trimmed = (StringCalls.read(arrayOf<Any?>(cardBin as CharSequence), -1395371703,
                1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString()
            val delimiter = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-111), delimiter)
            // The delimiter is decoded on every call rather than cached.
            parts = StringFunctions.read(trimmed, arrayOf((delimiter[0] as String).intern()), 2, 2)
        }

        // Uses the first element when parts exist; otherwise head is null and firstItem falls back
        // to "".
        val head = parts?.first() as String?
        val firstItem = if (head != null) (StringCalls.read(arrayOf<Any?>(head as CharSequence), -1395371703,
            1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString() else ""
        // Taken from the last element only when at least two parts exist. A single part therefore
        // leaves lastItem2 as "", which later yields invalidInput.
        val lastItem2 = if (parts != null && parts.size > 1) (StringCalls.read(arrayOf<Any?>(parts.last() as String?),
            -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString() else ""

        // True when the two parts equal the given values, in either order.
        val repeatsParts = if (StringFunctions.textEquals(firstPart, lastItem2, true) &&
            StringFunctions.textEquals(secondPart, firstItem, true)) {
            true
        } else if (StringFunctions.textEquals(firstPart, firstItem, true)) {
            StringFunctions.textEquals(secondPart, lastItem2, true)
        } else {
            false
        }
        // The part checks come before the overall length check. So input whose first part is "A"
        // gets invalidInput even when it is 3 or more chars long.
        return if (cardBin != null) {
            if (isFullMatch(cardBin)) {
                if (repeatsParts) DecodeResult.Factory.read(R.string.invalid_characters_input_error)
                else {
                    if (firstItem.length <= 1) DecodeResult.Factory.read(ValidationMessages.Ids.invalidInput)
                    else {
                        if (lastItem2.length <= 1) DecodeResult.Factory.read(ValidationMessages.Ids.invalidInput)
                        else {
                            if (cardBin.length < 3) DecodeResult.Factory.read(ValidationMessages.Ids.tooShort)
                            else DecodeResult.Factory.create()
                        }
                    }
                }
            } else DecodeResult.Factory.read(ValidationMessages.Ids.invalidInput)
        } else DecodeResult.Factory.read(ValidationMessages.Ids.tooShort)
    }

    fun isMatch(cardBin: String): Boolean {
        return stringMatcherA.read(cardBin)
    }

    fun isFullMatch(cardBin: String): Boolean {
        return stringMatcherB.read(cardBin)
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks before NameMatcher.write
     * runs with an empty replacement. The pattern is decoded and the matcher rebuilt on every
     * call.
     */
    fun normalize(cardBin: String): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), os)
        return NameMatcher((os[0] as String).intern()).write(Normalizer.normalize(cardBin, Normalizer.Form.NFD), "")
    }
}
