package app

/**
 * Parsing helpers that return null instead of throwing on bad input.
 */
open class NumberParsing : NumberParsingBase() {

    companion object {

        /**
         * Parses a string as a signed decimal integer, or returns `null` if not a valid integer.
         */
        @JvmStatic
        fun parseIntOrNull(string: String): Int? {
            return NumberParsingFacade.parseInt(string)
        }

        /**
         * Parses a string as a signed decimal integer.
         * Returns `null` instead of throwing an exception
         * if the string is not a valid representation of an `Int` number.
         *
         * @param string the String to check
         * @return null if the String is not a valid representation of a number.
         */
        @JvmStatic
        fun parseInt(string: String): Int? {
            CharDigits.checkRadix(10)
            var index = 0
            val length = string.length
            if (length == 0) return null

            var firstChar = string[0]
            val isNegative: Boolean
            // Digits are accumulated as a negative number so that Int.MIN_VALUE, which has no
            // positive Int counterpart, can be reached. limit is the most negative result allowed.
            val limit: Int

            // '+' and '-' sort below '0', so only a first char under '0' can be a sign. A lone
            // sign, or any other char under '0', gives null.
            if (firstChar < '0') {
                if (length == 1)
                    return null

                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Int.MIN_VALUE
                    }
                    '+' -> {
                        isNegative = false
                        limit = -Int.MAX_VALUE
                    }
                    else -> return null
                }
                index++
            } else {
                isNegative = false
                limit = -Int.MAX_VALUE
            }

            // Starts at the bound for the largest radix and is narrowed to the real one once reached
            var limitBeforeMul = -59652323

            var result = 0
            for (i in index until length) {
                firstChar = string[i]
                val digit = CharDigits.digitOf(firstChar, 10)
                if (digit < 0) return null
                // This is checked before multiplying so result * 10 cannot wrap. On the first
                // crossing the bound narrows to limit / 10, and a later crossing means overflow.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != (-59652323)) return null

                    limitBeforeMul = limit / 10
                    if (result < (limitBeforeMul))
                        return null
                }
                result *= 10
                // This is written as result < limit + digit so the subtraction cannot wrap. For
                // "2147483648", -2147483640 < -2147483647 + 8 gives null; "-2147483648" passes
                // against Int.MIN_VALUE.
                if (result < (limit + digit))
                    return null

                result -= digit
            }
            // result is never positive here, and for unsigned or '+' input it stays within
            // -Int.MAX_VALUE, so negating cannot overflow.
            return if (isNegative) result else -result
        }

        /**
         * Parses a string as a signed decimal integer, or returns `null` if not a valid long.
         */
        @JvmStatic
        fun invokeLong(string: String): Long? {
            return NumberParsingFacade.parseLong(string)
        }

        /**
         * Parses a string as a signed decimal long.
         * Returns `null` instead of throwing an exception
         * if the string is not a valid representation of a `Long` number.
         *
         * @param string the String to check
         * @return null if the String is not a valid representation of a number.
         */
        @JvmStatic
        fun parseLong(string: String): Long? {
            CharDigits.checkRadix(10)
            val length = string.length
            if (length == 0) return null
            var index = 0
            var firstChar = string[0]
            val isNegative: Boolean
            // This uses the same negative accumulation with Long bounds, so "-9223372036854775808"
            // yields Long.MIN_VALUE and "9223372036854775808" yields null.
            val limit: Long
            if (firstChar < '0') { // Possible leading sign
                if (length == 1) return null
                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Long.MIN_VALUE
                    }

                    '+' -> {
                        isNegative = false
                        limit = -Long.MAX_VALUE
                    }

                    else -> return null
                }
                index++
            } else {
                isNegative = false
                limit = -Long.MAX_VALUE
            }
            var result = 0L
            // Starts at the bound for the largest radix and is narrowed to the real one once reached
            var limitBeforeMul = -256204778801521550L
            var i: Int = index
            while (i < length) {
                firstChar = string[i]
                val digit = CharDigits.digitOf(firstChar, 10)
                if (digit < 0) return null
                if (result < limitBeforeMul) {      // overflow or limit
                    if (limitBeforeMul != (-256204778801521550L)) return null

                    limitBeforeMul = limit / 10
                    if (result < (limitBeforeMul)) return null
                }
                result *= 10
                if (result < (limit + digit)) return null

                result -= digit
                i += 1
            }
            return if (isNegative) result else -result
        }

        /**
         * The return type Nothing lets callers use this where a value is expected, and it never
         * returns normally.
         */
        @JvmStatic
        fun invalidFormat(message: String): Nothing {
            throw NumberFormatException("Invalid number format: '$message'")
        }
    }
}
