/*
 * Holds a savings amount together with currency, period and styling strings and an optional nested
 * model, as a read-only value with equals and hashCode over all twelve properties. toString joins
 * label and value pairs, and each label is built at runtime by one of two private decoders in the
 * companion object. The companion's init block fills the key fields through initKeys, so they are
 * set before either decoder runs. Both decoders reach helper methods by reflection and keep each
 * Method in ReflectionCache.methodCache under a fixed integer key. decodeName supplies the member
 * names that those lookups need.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/**
 * Constructor arguments are copied one to one into read-only properties. source comes first in the
 * constructor but is declared last, and toString, hashCode and equals all handle it first.
 */
public class SavingsDisplayStyle(
    source: Double,
    currencySymbol: String,
    period: String,
    gradientDegrees: String,
    gradientColours: String,
    gradientColoursLight: String,
    bgColor: String,
    cardGradient: String,
    cardFontGradient: String,
    fontColour: String,
    ctaGradient: String,
    ctaFont: SavingsRecurrentlyModel?,
) {
    public val currencySymbol: String = currencySymbol

    public val period: String = period

    public val gradientDegrees: String = gradientDegrees

    public val gradientColours: String = gradientColours

    public val gradientColoursLight: String = gradientColoursLight

    public val bgColor: String = bgColor

    public val cardGradient: String = cardGradient

    public val cardFontGradient: String = cardFontGradient

    public val fontColour: String = fontColour

    public val ctaGradient: String = ctaGradient

    /**
     * ctaFont is the only nullable property. hashCode turns null into 0, and equals compares it
     * with ==, so two null values count as equal.
     */
    public val ctaFont: SavingsRecurrentlyModel? = ctaFont

    /**
     * Compared with compareTo in equals rather than ==, which keeps equals consistent with
     * Double.hashCode.
     */
    public val source: Double = source

    /**
     * Calls the decoders in a fixed order, one for each property, and appends each label before
     * its value. The order is source, currencySymbol, period, the gradient and colour strings,
     * ctaFont, and then a closing suffix.
     */
    public override fun toString(): String {
        // The decoders return nothing and write their result into slot 0 of a one-element array,
        // so each label needs a fresh array like this.
        val prefixPart = arrayOfNulls<Any>(1)
        decodeBytes(-1040892672, 115, -1507115640, 0, -27, prefixPart)
        // The cast needs the decoder to have put a String into slot 0. intern() returns the
        // canonical copy of equal text.
        val prefix = (prefixPart[0] as String).intern()
        val builder = StringBuilder(prefix).append(source)
        val currencySymbolLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 18, currencySymbolLabel)
        builder.append((currencySymbolLabel[0] as String).intern()).append(currencySymbol)
        val periodLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 14, periodLabel)
        builder.append((periodLabel[0] as String).intern()).append(period)
        val gradientDegreesLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 13, gradientDegreesLabel)
        builder.append((gradientDegreesLabel[0] as String).intern()).append(gradientDegrees)
        val gradientColoursLabel = arrayOfNulls<Any>(1)
        decodeBytes(-1040892711, 98, -1507115603, 0, -27, gradientColoursLabel)
        builder.append((gradientColoursLabel[0] as String).intern()).append(gradientColours)
        val gradientColoursLightLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 11, gradientColoursLightLabel)
        builder.append((gradientColoursLightLabel[0] as String).intern()).append(gradientColoursLight)
        val bgColorLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 12, bgColorLabel)
        builder.append((bgColorLabel[0] as String).intern()).append(bgColor)
        val cardGradientLabel = arrayOfNulls<Any>(1)
        decodeBytes(-1040892711, 60, -1507115588, 0, -27, cardGradientLabel)
        builder.append((cardGradientLabel[0] as String).intern()).append(cardGradient)
        val cardFontGradientLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 17, cardFontGradientLabel)
        builder.append((cardFontGradientLabel[0] as String).intern()).append(cardFontGradient)
        val fontColourLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 19, fontColourLabel)
        builder.append((fontColourLabel[0] as String).intern()).append(fontColour)
        val ctaGradientLabel = arrayOfNulls<Any>(1)
        decodeBytes(-1040892711, 122, -1507115570, 0, -27, ctaGradientLabel)
        builder.append((ctaGradientLabel[0] as String).intern()).append(ctaGradient)
        val ctaFontLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 20, ctaFontLabel)
        // StringBuilder.append(Object) writes the text "null" when ctaFont is null, so toString
        // never fails on a missing model.
        builder.append((ctaFontLabel[0] as String).intern()).append(ctaFont)
        val suffix = arrayOfNulls<Any>(1)
        // Only this call passes encoded chars: two chars make one pair for decodeChars, and a
        // length of 1 keeps only the first decoded char.
        decodeChars(charArrayOf('\ub3dc', '\ubf1b'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 chain, in the same field order that
     * equals checks. Int arithmetic wraps on overflow. With only two fields the result would be
     * sourceHash * 31 + currencySymbolHash; every further field multiplies by 31 again and adds
     * its own hash.
     */
    public override fun hashCode(): Int {
        val multiplier = 31
        val sourceHash = source.hashCode()
        val currencySymbolHash = currencySymbol.hashCode()
        val periodHash = period.hashCode()
        val gradientDegreesHash = gradientDegrees.hashCode()
        val gradientColoursHash = gradientColours.hashCode()
        val gradientColoursLightHash = gradientColoursLight.hashCode()
        val bgColorHash = bgColor.hashCode()
        val cardGradientHash = cardGradient.hashCode()
        val cardFontGradientHash = cardFontGradient.hashCode()
        val fontColourHash = fontColour.hashCode()
        val ctaGradientHash = ctaGradient.hashCode()
        // A null ctaFont adds 0, which matches equals treating two nulls as equal.
        val ctaFontHash = ctaFont?.hashCode() ?: 0
        var result = sourceHash
        result = result * multiplier + currencySymbolHash
        result = result * multiplier + periodHash
        result = result * multiplier + gradientDegreesHash
        result = result * multiplier + gradientColoursHash
        result = result * multiplier + gradientColoursLightHash
        result = result * multiplier + bgColorHash
        result = result * multiplier + cardGradientHash
        result = result * multiplier + cardFontGradientHash
        result = result * multiplier + fontColourHash
        result = result * multiplier + ctaGradientHash
        return result * multiplier + ctaFontHash
    }

    /**
     * Returns true at once for the same instance and false for any other type. It then checks the
     * fields one by one and returns false at the first mismatch.
     */
    public override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // The class is final, so this type check accepts exactly SavingsDisplayStyle and no
        // subclasses.
        if (o !is SavingsDisplayStyle) {
            return false
        }
        val other = o
        // compareTo on Double treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode. For example, source values 0.0 and -0.0 make two styles unequal
        // here.
        if (source.compareTo(other.source) != 0) {
            return false
        }
        if (currencySymbol != other.currencySymbol) {
            return false
        }
        if (period != other.period) {
            return false
        }
        if (gradientDegrees != other.gradientDegrees) {
            return false
        }
        if (gradientColours != other.gradientColours) {
            return false
        }
        if (gradientColoursLight != other.gradientColoursLight) {
            return false
        }
        if (bgColor != other.bgColor) {
            return false
        }
        if (cardGradient != other.cardGradient) {
            return false
        }
        if (cardFontGradient != other.cardFontGradient) {
            return false
        }
        if (fontColour != other.fontColour) {
            return false
        }
        if (ctaGradient != other.ctaGradient) {
            return false
        }
        return ctaFont == other.ctaFont
    }

    public companion object {
        /**
         * Key fields and table entries are XORed with these masks before use. Only the low 32 bits
         * remain after toInt, and fewer still after toByte, toShort or toChar.
         */
        private const val BYTE_MASK = 0x264559edf55e2f5eL
        private const val CHAR_MASK = -0x41e128acb50fccf8L

        /**
         * These mutable keys and tables are written only by initKeys and read by the decoders.
         */
        private var lengthKey = 0
        private var seedKey = 0
        private var offsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var secondRoundKey = '\u0000'
        private var firstRoundMask = '\u0000'
        private var secondRoundMask = '\u0000'
        private var firstRoundKey = '\u0000'
        private var encodedShorts: ShortArray? = null
        /**
         * nameTable is only indexed by decodeName after it has written its first byte.
         */
        private val nameTable = byteArrayOf()

        /**
         * Runs on the first use of the companion, so the keys hold their values before toString
         * reaches any decoder.
         */
        init {
            initKeys()
        }

        /**
         * Sets every key field to fixed values. encodedBytes becomes a non-null array, so
         * decodeBytes takes its byte-table branches whenever this has run. Calling it again only
         * writes the same values.
         */
        @JvmStatic
        internal fun initKeys() {
            lengthKey = -1400181466
            offsetKey = -178376892
            seedKey = -883626995
            encodedBytes = byteArrayOf()
            secondRoundMask = '\ubda9'
            secondRoundKey = '\u763e'
            firstRoundMask = '\ud5b2'
            firstRoundKey = '\ub51b'
        }

        // Decodes pairs of chars with a 16-round Feistel scheme and stores the first `length` chars in output[0].
        private fun decodeChars(encoded: CharArray, length: Int, output: Array<Any?>) {
            // state.position is the index of the pair being decoded. The loop body never changes
            // it; the reflective call at the end of each pass is handed the state object.
            val state = CharPairState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val pair = CharArray(2)
            // Reads two chars at a time, so the encoded array must have an even length or
            // encoded[position + 1] goes out of bounds.
            while (state.position < encoded.size) {
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]
                // The round counter starts at 58224 and is lowered by 40503 after each of the 16
                // rounds. It wraps freely as an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // Mixes the first half of the pair with the current sum and a masked round
                    // key. The helper method then combines this mix, the shifted value and
                    // firstRoundKey into the new second half.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundMask.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    pair[1] = try {
                        // The Method is looked up and stored only when this cache slot is empty.
                        // Both half-updates share key 1430812162, so the second update in a round
                        // reuses the lookup.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method. Rethrowing the
                        // cause passes on the original error, and e itself is thrown when there is
                        // no cause.
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    // Same step as the first half, but built from the updated second half and the
                    // second-round mask and key.
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundMask.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, first.code, secondMix, secondShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Stores the pair after all 16 rounds, at the same positions it was read from.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed the size of the encoded
            // array.
            output[0] = String(decoded, 0, length)
        }

        // Decodes a string from the masked byte or short table, walking backwards from a computed index.
        private fun decodeBytes(key: Int, xorMask: Byte, offset: Int, addend: Short, check: Int, output: Array<Any?>) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val offsetSeed = offsetKey
            // Asks the helper for the length, using check and offsetKey. A result of -1 means it
            // has to be read from the tables below, and that case also sets missing to 1.
            var length = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0xf, -1, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, check, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Builds a copy in which each byte has gone through a reflective helper. Here
                    // the copy only matters for the null test that follows.
                    val copy = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val value = bytes[index]
                        copy[index] = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x10, -1, name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = copy
                }
                // When a byte table exists, the length byte is read from encodedBytes at the
                // position returned by the helper. It is demasked and then has the masked
                // offsetKey added, with the sum narrowed to a byte. Without a byte table, the same
                // steps run on encodedShorts at the masked lengthKey plus offset, narrowed to a
                // short.
                if (bytes != null) {
                    val raw = encodedBytes
                    val lengthSeed = lengthKey
                    val position = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val target = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0xf, -1, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, lengthSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((raw!![position].toLong() xor BYTE_MASK).toInt().toByte() +
                        (offsetKey.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(lengthKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK)
                        .toInt().toShort() + (offsetKey.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so output[0] ends up as an empty string.
            if (length > 0) {
                // Points at the last table entry of this string. The loop then reads backwards,
                // one entry per char, with index--. missing moves the start forward by one when
                // the length came from the table.
                state.index = missing + ((lengthKey.toLong() xor BYTE_MASK).toInt() + (offset + length - 2))
                val seed = seedKey
                // The helper receives state, key, seedKey and the builder and produces the first
                // char in state.current. Later chars are chained onto it.
                val result = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x13, -1, name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, key, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This demasked copy is only tested for null to choose the table. The loop reads
                // encodedBytes or encodedShorts directly and applies BYTE_MASK itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        copy[index] = (bytes[index].toLong() xor BYTE_MASK).toInt().toByte()
                        index++
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                // Begins at 1 because the first char has already been appended, so length - 1 more
                // chars follow.
                state.count = 1
                while (state.count < length) {
                    if (!useBytes) {
                        // Each char is the masked table entry plus addend, narrowed, XORed with
                        // xorMask, and added to the previous char's code. For example, with addend
                        // 0, a narrowed entry of 5, xorMask 115 and a previous code of 65: 5 xor
                        // 115 = 118, and 118 + 65 = 183.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor BYTE_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor BYTE_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    // Every char depends on the one before it, so the entries must be decoded in
                    // this order.
                    state.previous = state.current
                    state.count++
                }
                output[0] = builder.toString()
                return
            }
            // Reached only when length is zero or less; the builder is still empty here.
            output[0] = builder.toString()
        }

        // Builds a short member name from the name table, starting at a value derived from valueSeed.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(lengthSeed: Int, valueSeed: Short, indexSeed: Byte, output: Array<Any?>) {
            // Every call in this document passes lengthSeed 0, which gives length 1. The loop then
            // writes the single byte valueSeed * 2 + 72 and returns before it reads the table.
            val length = 1 - lengthSeed * 4
            // With indexSeed -1 the index starts at 3 and is incremented before each table read.
            var index = indexSeed + 4
            val table: ByteArray? = nameTable
            var value = valueSeed * 2 + 72
            val out = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index
            }
            while (true) {
                val next = position + 1
                // Stores the low 8 bits of the running value. Each later byte adds the next table
                // entry to the previous value.
                out[position] = value.toByte()
                if (next == length) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char with its 8 bits as the low byte.
                    output[0] = java.lang.String(out, 0).toString()
                    return
                }
                index++
                val step = table!![index]
                position = next
                value += step
            }
        }
    }
}
