/*
 * Checks an account number string and returns a ValidationResult that is either valid or carries a
 * message id. validate rejects null or empty input, then asks AccountNumbers.call for a country
 * code and picks one of three branches. RO numbers must pass AccountNumbers.validate and must not
 * contain a text built at run time by decodeChars. IT numbers only need to pass
 * AccountNumbers.validate, and any other country is reported as unsupported. The companion keeps
 * shared static state: flags and tables that its init block sets before any decoding, and
 * reflected methods cached in ReflectionCache.methods under integer keys.
 */
package validation

import java.lang.reflect.Method
import java.util.Locale

class AccountNumberValidator : Validator {
    companion object {
        /**
         * decodeChars checks useByteInput before useCharInput to pick which input array it walks,
         * and initTables sets both.
         */
        private var useCharInput: Boolean = false
        private var charKey: Int = 0
        private var useByteInput: Boolean = false
        private var charTable: CharArray? = null

        /**
         * decodeString steps through this table, and decodeChars passes its size as a seed.
         */
        private val byteTable = byteArrayOf()

        private val keyB: Int = 171

        @JvmStatic
        private fun initTables() {
            charTable = charArrayOf()
            charKey = -1975575533
            useCharInput = true
            useByteInput = true
        }

        /**
         * Runs the first time the companion is used, so the flags, charTable and charKey are set
         * before decodeChars reads them.
         */
        init {
            initTables()
            Initializer(0.toByte())
        }

        @JvmStatic
        private fun decodeString(offset: Byte, lengthSeed: Byte, start: Byte, out: Array<Any?>) {
            // Each output byte is the running value, and after each byte the next table entry is
            // subtracted from it. The length is 1 - 2 * lengthSeed, so the lengthSeed of 0 used by
            // cachedMethod gives a single byte and returns without reading the table.
            var value = start + 97
            val length = 1 - lengthSeed * 2
            val table = byteTable
            var tableIndex = offset + 4
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                tableIndex++
                if (next == length) {
                    // every byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table[tableIndex]
                i = next
            }
        }

        // Looks up a reflected method once and keeps it in the shared cache
        @JvmStatic
        private fun cachedMethod(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // On a miss, loads the class, decodes the method name and stores the result, so later
            // calls with the same key skip reflection. A key is never checked against the
            // arguments, so reusing a key returns whatever was stored first.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString((-1).toByte(), 0.toByte(), nameSeed, name)
                method = cls.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        @JvmStatic
        private fun advance(state: CipherState) {
            try {
                // A null receiver means a static method is invoked, with state passed as both
                // arguments.
                cachedMethod(-1584789702, 1597, 19, 0.toByte(), Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception rather than the reflective wrapper.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeChars(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Fills state.length from the chosen input and walks it from the end, so result[0]
            // comes from the last element. For a length of 3, index 0 reads input[2].
            val state = CipherState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                // Each charTable entry is passed through a reflected static method, and the result
                // is a new table.
                for (i in 0 until length) {
                    table[i] = try {
                        cachedMethod(678113782, 456, 37, byteTable.size.toByte(), Int::class.javaPrimitiveType!!)
                            .invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            val key = try {
                cachedMethod(1899903855, 1410, 37, 3.toByte(), Int::class.javaPrimitiveType!!)
                    .invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With the flags initTables sets, the byte branch below runs, and the char and int
            // branches are skipped.
            if (!useByteInput) {
                if (useCharInput) {
                    val input = chars!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // The loop ends only if advance moves state.index forward. The int branch
                        // increments the index itself.
                        advance(state)
                    }
                    out[0] = String(result)
                    return
                }
                val input = ints!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![input[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            val input = bytes!!
            state.length = input.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                advance(state)
            }
            out[0] = String(result)
        }
    }

    /**
     * Has no state. The companion init builds one instance.
     */
    class Initializer private constructor() {
        constructor(tag: Byte) : this()
    }

    override fun validate(str: String?): ValidationResult {
        return if (str == null) {
            ValidationResult.Companion.invalid(
                MessageIds
                    .Validation.invalidValue
            )
        } else if (str.isEmpty()) {
            ValidationResult.Companion.invalid(
                MessageIds
                    .Validation.invalidValue
            )
        } else {
            // Only RO numbers reach the rejectedValue check, and only after they pass
            // AccountNumbers.validate.
            if (checkLength(str)) {
                if (!isValidNumber(str))
                    return ValidationResult.Companion.invalid(
                        MessageIds
                            .Validation.invalidValue
                    )
                return if (matchesUpper(str)) ValidationResult.Companion.invalid(
                    MessageIds
                        .Validation.rejectedValue
                ) else ValidationResult.Companion.valid()
            } else if (!checkPrefix(str)) {
                ValidationResult.Companion.invalid(
                    MessageIds
                        .Validation.unsupportedCountry
                )
            } else {
                if (isValidNumber(str)) {
                    ValidationResult.Companion.valid()
                } else {
                    ValidationResult.Companion.invalid(
                        MessageIds
                            .Validation.invalidValue
                    )
                }
            }
        }
    }

    // the check throws for a number it rejects
    private fun isValidNumber(s: String): Boolean {
        // Only Exception subclasses turn into false. An Error still propagates to validate.
        try {
            AccountNumbers.validate(s)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    // true for numbers of the RO country
    private fun checkLength(s: String): Boolean {
        // Input of two characters or fewer skips the call. The call's last argument is the current
        // time truncated to Int. checkPrefix repeats the same call, so non-RO input runs it twice.
        val str =
                if (s.length > 2) AccountNumbers.call(
                    arrayOf<Any?>(s), 1137947901, -1137947901,
                    System.currentTimeMillis().toInt()
                ) as String else ""
        return Country.fromCode(str) == Country.RO
    }

    // true for numbers of the IT country
    private fun checkPrefix(s: String): Boolean {
        val str = if (s.length > 2)
            AccountNumbers.call(
                arrayOf<Any?>(s), 1137947901, -1137947901,
                System.currentTimeMillis().toInt()
            ) as String
        else
        {
            ""
        }
        return Country.fromCode(str) == Country.IT
    }

    private fun matchesUpper(str: String): Boolean {
        // Upper-cases with the default locale, so the match result can depend on that locale.
        val upper = str.uppercase(Locale.getDefault())
        val out = arrayOfNulls<Any>(1)
        // Only a byte array is supplied, which matches the byte branch the flags select.
        decodeChars(null, 127, null, byteArrayOf(), out)
        return TextMatching.contains(upper, (out[0] as String).intern())
    }
}
