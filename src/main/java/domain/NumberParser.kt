/*
 * Parses decimal strings into byte, short, int and long values. The nullable helpers return null
 * on bad input, and the `parseX` entry points hand such input to `NumberFormatErrors` instead.
 * Digits are accumulated as unsigned values, and an optional leading '+' is accepted. Any other
 * sign, any non-digit, or any overflow of the unsigned width yields null. The byte and short
 * variants reuse the 32-bit parser and then range-check its result.
 */
package domain

import app.UnsignedShort
import o.UnsignedLong

object NumberParser {

    @JvmStatic
    fun parseByte(s: String): Byte {
        return parseByteMedia(s)?.value()
            ?: NumberFormatErrors.numberFormatError(s)
    }

    @JvmStatic
    fun parseShort(s: String): Short {
        return parseShortMedia(s)?.value()
            ?: NumberFormatErrors.numberFormatError(s)
    }

    @JvmStatic
    fun parseInt(s: String): Int {
        return parseDecimal(s)?.value()
            ?: NumberFormatErrors.numberFormatError(s)
    }

    @JvmStatic
    fun parseLong(s: String): Long {
        return parseLongValue(s)?.getValue()
            ?: NumberFormatErrors.numberFormatError(s)
    }

    @JvmStatic
    fun parseByteMedia(s: String) = parseByteMediaOrNull(s)

    @JvmStatic
    fun parseByteMediaOrNull(s: String): UnsignedByte? {
        return parseDecimal(s, 10)?.let { out ->
            val value = out.value()
            // The value is kept only when its comparison against 255 is not positive. For example,
            // "255" becomes a byte, while "300" yields null.
            if (UnsignedMath.write(value, CaptureUploadService.create(255)) <= 0) {
                UnsignedByte.read(UnsignedByte.create(value.toByte()))
            } else null
        }
    }

    @JvmStatic
    fun parseShortMedia(s: String) = parseShortMediaOrNull(s)

    @JvmStatic
    fun parseShortMediaOrNull(s: String): UnsignedShort? {
        return parseDecimal(s, 10)?.let { out ->
            val value = out.value()
            // This uses the same check as the byte variant, with 65535 as the upper limit.
            if (UnsignedMath.write(value, CaptureUploadService.create(65535)) <= 0) {
                UnsignedShort.read(UnsignedShort.create(value.toShort()))
            } else null
        }
    }

    @JvmStatic
    fun parseDecimal(s: String) = parseDecimal(s, 10)
    @JvmStatic
    fun parseDecimal(s: String, radix: Int): CaptureUploadService? {
        var i = 1
        var acc = 0
        UploadBinaryResult.checkRadix(10)
        val len = s.length
        if (len == 0) return null

        val first = s[0]
        // A first character below '0' must be a '+' followed by more characters. So "+7" starts at
        // index 1, while "+" or "-5" returns null. Otherwise `i` is reset so parsing starts at
        // index 0.
        if (first < '0') {
            // Only a leading '+' may come before the digits
            if (len == 1 || first != '+') return null
        } else {
            i = 0
        }

        val maxRadix = CaptureUploadService.create(10)
        // Coarse overflow bound, narrowed for the radix the first time it is exceeded
        var safeMax = 119304647
        while (i < len) {
            val digit = UploadBinaryResult.digitOf(s[i], 10)
            if (digit < 0) return null
            // The first time `acc` exceeds the coarse bound, the bound is replaced by
            // `maxDividedBy(10)` and checked again. Exceeding it a second time means multiplying
            // by 10 would overflow.
            if (UnsignedMath.write(acc, safeMax) > 0) {
                if (safeMax != 119304647) return null
                safeMax = UnsignedMath.maxDividedBy(maxRadix)
                if (UnsignedMath.write(acc, safeMax) > 0) return null
            }
            val shifted = CaptureUploadService.create(acc * maxRadix)
            acc = CaptureUploadService.create(CaptureUploadService.create(digit) + shifted)
            // If adding the digit wrapped around, the sum compares below `shifted`, which catches
            // overflow that the bound check let through.
            if (UnsignedMath.write(acc, shifted) < 0) return null
            i++
        }
        return CaptureUploadService.box(acc)
    }

    @JvmStatic
    fun parseLongValue(s: String) = parseLongValueOrNull(s)
    @JvmStatic
    fun parseLongValueOrNull(s: String): UnsignedLong? {
        UploadBinaryResult.checkRadix(10)
        val len = s.length
        if (len == 0) return null

        var i = 0
        val first = s[0]
        if (first < '0') {
            // Only a leading '+' may come before the digits
            i = 1
            if (len == 1 || first != '+') return null
        }

        val maxRadix = UnsignedLong.constructorImpl(10L)
        var acc = 0L
        // Coarse overflow bound, narrowed for the radix the first time it is exceeded
        var safeMax = 512409557603043100L
        while (i < len) {
            val digit = UploadBinaryResult.digitOf(s[i], 10)
            if (digit < 0) return null
            if (UnsignedMath.read(acc, safeMax) > 0) {
                // A bound that was already narrowed and is exceeded again means `acc * 10` no
                // longer fits, so the parse fails.
                if (safeMax != 512409557603043100L) return null
                safeMax = UnsignedMath.divide(-1L, maxRadix)
                if (UnsignedMath.read(acc, safeMax) > 0) return null
            }
            val shifted = UnsignedLong.constructorImpl(acc * maxRadix)
            // The digit is widened with a 32-bit mask so it is added as an unsigned amount.
            acc = UnsignedLong.constructorImpl(UnsignedLong.constructorImpl(CaptureUploadService.create(digit).toLong() and 0xffffffffL) + shifted)
            if (UnsignedMath.read(acc, shifted) < 0) return null
            i++
        }
        return UnsignedLong.box(acc)
    }
}
