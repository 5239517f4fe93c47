/*
 * Checks 13-digit identity numbers laid out as a leading century digit, a six-digit birth date at
 * positions 1–6, a two-digit region code at 7–8, a three-digit serial at 9–11 and a check digit at
 * 12. The public validate methods chain private predicates with short-circuit && and map the
 * outcome to a ValidationResult success or a specific ValidationError.Reason. Date patterns,
 * separators, century prefixes, the excluded serial and the checksum weights are rebuilt at call
 * time by decryptChars and decryptBytes. Those two read key fields that loadKeys sets in the
 * companion's init, and call helper methods that are resolved by reflection and cached in
 * ReflectionCache. Age checks go through calculateAge, which uses java.time on API 26 and above
 * and Calendar arithmetic below that.
 */
package app

import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import shared.DateParser

/**
 * The private constructor means the one instance is the one Holder creates, reached through
 * instance.
 */
class NationalIdValidator private constructor() {

    companion object {
        /**
         * decodeName reads successive byte deltas from this table, starting at its offset argument
         * plus 5.
         */
        private val NAME_TABLE = byteArrayOf()
        /**
         * Masked with 0x7f or 0xe to derive the start values passed to decodeName.
         */
        private const val NAME_SEED = 147

        /**
         * These keys are assigned only by loadKeys. The decoders read them XORed with a fixed
         * mask, so a stored key and its mask must change together or every decoded string changes.
         */
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        private var byteOffsetKey: Int = 0
        private var byteLengthKey: Int = 0
        private var byteStepKey: Int = 0
        /**
         * decryptBytes reads encodedBytes when it is non-null and falls back to encodedShorts
         * otherwise.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * Companion initialisation runs this before any companion member is used, so the keys are
         * in place before the first decode.
         */
        init {
            loadKeys()
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still see the single
         * Holder instance.
         */
        val instance: NationalIdValidator by lazy { Holder.instance }

        private fun loadKeys() {
            longKey = 9091969481185780490L
            intKey = -611389031
            charKey = '\u630a'
            byteOffsetKey = 1806907489
            byteLengthKey = -178376901
            byteStepKey = 1349402098
            encodedBytes = byteArrayOf()
        }

        // Decodes an obfuscated string from the char tables into out[0].
        private fun decryptChars(keys: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray, out: Array<Any?>) {
            // The state object is passed to the reflective helpers, which read and update its
            // index and lastChar. Later steps of the loop depend on those updates.
            val state = CharCipherState()
            // The loop writes into the table and key arrays, so it works on copies and leaves the
            // caller's arrays unchanged.
            val tableCopy = CharArray(table.size)
            val keysCopy = CharArray(keys.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(keys, 0, keysCopy, 0, keysCopy.size)
            // Seed and offset alter the copies before the loop starts, so the same data decodes
            // differently under a different seed or offset.
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keysCopy[2] = (keysCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Each character takes four dependent helper calls. The first two yield the indices
            // first and second, the third mixes state, and the fourth yields a new key char.
            // Results are written back into keysCopy and tableCopy, so later characters depend on
            // earlier ones and the calls must stay in this order.
            while (state.index < length) {
                val first = try {
                    // On a cache miss the class is loaded, the method name is rebuilt by
                    // decodeName, and the Method is stored under the same integer key, so later
                    // calls skip the lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameStart = (NAME_TABLE[1] + 1).toByte()
                        val nameShift: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the helper's own exception to the caller.
                    throw t.cause ?: t
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Only indices 0–3 of the table feed this product, because the index is taken
                // modulo 4.
                val mixed = tableCopy[state.index % 4].code * 32718
                val keyChar = keysCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val mixedSecond = tableCopy[second].code * 32718
                val secondKeyChar = keysCopy[first]
                val nextChar = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameStart = (NAME_SEED and 0x7f).toByte()
                        val nameShift: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, secondKeyChar.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Writing back the new key char and state.lastChar at index second is what chains
                // one character's keys into the next.
                keysCopy[second] = nextChar
                tableCopy[second] = state.lastChar
                // Every term is XORed and the whole value is cut to a Char, so only the low 16
                // bits of each key term affect the output. The inner toInt and toChar conversions
                // drop the higher bits early.
                result[state.index] = (data[state.index].code.toLong()
                        xor tableCopy[second].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Callers read out[0] as a String and intern it.
            out[0] = String(result)
        }

        // Decodes an obfuscated string from the byte or short table into out[0].
        private fun decryptBytes(salt: Byte, start: Int, step: Short, offset: Int, seed: Int, out: Array<Any?>) {
            // The state carries the read position, the count of characters produced, and the
            // current and previous characters shared with the first-character helper.
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthKey = byteLengthKey
            // A value of -1 from this helper means the length is stored in the table itself. Any
            // other value is used directly as the length.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart: Byte = 0
                    val nameShift = (nameStart - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, start, lengthKey) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Only on this path is the length read from a table. The choice between byte and short
            // table follows from whether encodedBytes is null.
            val usesTable = length == -1
            if (usesTable) {
                val bytes = encodedBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val value = bytes[k]
                        decoded[k] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (NAME_SEED and 0xe).toByte()
                                val nameShift = (nameStart - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                } else {
                    decoded = bytes
                }
                if (decoded != null) {
                    val table = encodedBytes
                    val offsetKey = byteOffsetKey
                    // The same helper as above maps offset and byteOffsetKey to the position of
                    // the stored length byte.
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart: Byte = 0
                            val nameShift = (nameStart - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The stored byte, unmasked, plus the unmasked length key is truncated to a
                    // Byte. The length is therefore at most 127, and a negative result yields an
                    // empty string.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (byteLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // On the short path the index is the unmasked offset key plus offset, and the
                    // length is truncated to a Short.
                    length = ((encodedShorts!![(byteOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (byteLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start position lies length − 2 entries past the offset base, plus 1 on the
                // table path. The loop below moves it backwards, so characters are read from the
                // end of their run toward the start.
                state.index = offset + length - 2 + (byteOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() +
                        if (usesTable) 1 else 0
                val stepKey = byteStepKey
                // The helper produces the first character into state.current and returns the
                // builder, which receives that character first.
                val target = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameShift: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(8, nameShift.toShort(), (nameShift + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, stepKey, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        decoded[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasTable depends only on whether encodedBytes is non-null. The decoded copy
                // above does not feed the characters below.
                val hasTable = bytes != null
                state.count = 1
                // Each further character is ((unmasked entry + step) xor salt) + previous char, a
                // running sum. For example, entry 5, step 0, salt 0 and previous 65 give 70.
                // Skipping or reordering a character shifts every later one.
                while (state.count < length) {
                    if (hasTable) {
                        val table = encodedBytes
                        val position = state.index
                        state.index = position - 1
                        state.current = ((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + step)
                            .toByte().toInt() xor salt.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                            .toShort() + step).toShort().toInt() xor salt.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is empty when the length was not positive.
            out[0] = builder.toString()
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(start: Int, offset: Short, length: Byte, out: Array<Any?>) {
            // Every call here passes a length of 0, giving size 1. The loop then writes the single
            // byte start + 102, truncated to a byte, and returns before reading NAME_TABLE.
            val size = length * 2 + 1
            val table = NAME_TABLE
            var current = start + 102
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            if (table == null) {
                current += -position
            }
            while (true) {
                // The byte is stored before the last-index check, so the final byte is written
                // too. Each later byte is the previous one minus the next table delta.
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[position]
                index++
                current += -delta
            }
        }
    }

    /**
     * The object is initialised on first access, which happens through the lazy instance property.
     */
    private object Holder {
        val instance = NationalIdValidator()
    }

    /**
     * The format check must come first, because the later predicates take substrings and parseInt
     * positions that need exactly 13 digits. Leading digits 0, 3, 4 and 9 are rejected, and every
     * other check must pass for success.
     */
    fun validate(number: String): ValidationResult {
        if (isMalformed(number)) {
            return ValidationResult.failure(ValidationError.Reason.INVALID_FORMAT)
        }
        if (hasAcceptedLeadingDigit(number) && hasValidChecksum(number) && hasParsableBirthDate(number) &&
            hasValidRegionCode(number) && hasValidSerial(number)
        ) {
            return ValidationResult.success()
        }
        return ValidationResult.failure(ValidationError.Reason.INVALID_NUMBER)
    }

    /**
     * Null or empty input is REJECTED_NUMBER. The century digit is tested before the format check,
     * and indexing is safe there because the string is non-empty. A listed number is
     * DUPLICATE_NUMBER. Success requires a parsable birth date for which validDate is false,
     * region codes that include 81, and a number that is not listed.
     */
    fun validateUnregistered(number: String?, registeredNumbers: List<String>?): ValidationResult {
        if (number.isNullOrEmpty()) {
            return ValidationResult.failure(ValidationError.Reason.REJECTED_NUMBER)
        }
        if (!hasValidCenturyDigit(number)) {
            return ValidationResult.failure(ValidationError.Reason.INVALID_CENTURY_CODE)
        }
        if (!isMalformed(number) && !(hasParsableBirthDate(number) && validDate(number))) {
            if (isListed(number, registeredNumbers)) {
                return ValidationResult.failure(ValidationError.Reason.DUPLICATE_NUMBER)
            }
            if (hasValidCenturyDigit(number) && hasValidChecksum(number) && hasParsableBirthDate(number) &&
                hasSupportedRegionCode(number) && hasValidSerial(number) && !validDate(number) &&
                !isListed(number, registeredNumbers)
            ) {
                return ValidationResult.success()
            }
        }
        return ValidationResult.failure(ValidationError.Reason.REJECTED_NUMBER)
    }

    /**
     * Only leading digits 1, 2, 5 and 6 pass isCenturyDigitAllowed. isUnderage returns true only
     * when an age below 18 was computed.
     */
    fun validateAdult(number: String?): ValidationResult {
        if (number != null && !isMalformed(number) && isCenturyDigitAllowed(number) && hasValidChecksum(number) &&
            hasParsableBirthDate(number) && hasValidRegionCode(number) && hasValidSerial(number) &&
            !isUnderage(number)
        ) {
            return ValidationResult.success()
        }
        return ValidationResult.failure(ValidationError.Reason.INVALID_ADULT_NUMBER)
    }

    /**
     * Each number must pass the same checks as validateAdult. One must then have an odd leading
     * digit and the other an even one: 1 with 2, or 5 with 6 or 2, succeed, while 1 with 5 fails.
     */
    fun validatePair(first: String?, second: String?): ValidationResult {
        if (first == null) {
            return ValidationResult.failure(ValidationError.Reason.INVALID_PAIR)
        }
        if (second == null) {
            return ValidationResult.failure(ValidationError.Reason.INVALID_PAIR)
        }
        if (!isMalformed(first) && isCenturyDigitAllowed(first) && hasValidChecksum(first) &&
            hasParsableBirthDate(first) && hasValidRegionCode(first) && hasValidSerial(first) &&
            !isUnderage(first) &&
            !isMalformed(second) && isCenturyDigitAllowed(second) && hasValidChecksum(second) &&
            hasParsableBirthDate(second) && hasValidRegionCode(second) && hasValidSerial(second) &&
            !isUnderage(second)
        ) {
            if ((hasOddCenturyDigit(first) && hasEvenCenturyDigit(second)) ||
                (hasOddCenturyDigit(second) && hasEvenCenturyDigit(first))
            ) {
                return ValidationResult.success()
            }
        }
        return ValidationResult.failure(ValidationError.Reason.INVALID_PAIR)
    }

    /**
     * Only leading digits 5 or 6 can reach success. They also need a valid checksum, a parsable
     * birth date and an age in the range isMinorAllowedFor accepts. Every other path yields
     * AGE_RESTRICTED.
     */
    fun validateForAgeGroup(number: String, ageGroup: AgeGroup): ValidationResult {
        if (isMalformed(number)) {
            return ValidationResult.failure(ValidationError.Reason.INVALID_FORMAT)
        }
        if (!hasValidCenturyDigit(number)) {
            // The result of this call is not used.
            ValidationResult.failure(ValidationError.Reason.AGE_RESTRICTED)
        }
        val result = if (isCenturyDigitFiveOrSix(number)) {
            if (hasValidChecksum(number)) {
                if (hasParsableBirthDate(number) && isMinorAllowedFor(number, ageGroup)) {
                    ValidationResult.success()
                } else {
                    ValidationResult.failure(ValidationError.Reason.AGE_RESTRICTED)
                }
            } else {
                ValidationResult.failure(ValidationError.Reason.AGE_RESTRICTED)
            }
        } else {
            ValidationResult.failure(ValidationError.Reason.AGE_RESTRICTED)
        }
        return result
    }

    /**
     * Matching uses exact string equality through contains, and a null list never matches.
     */
    private fun isListed(number: String, list: List<String>?): Boolean {
        return list != null && list.contains(number)
    }

    // True when the birth date lies less than 30 days back and the age is 0.
    fun validDate(data: String): Boolean {

        // Leading digits outside 1–6 give an empty prefix, so the date is not examined.
        if (centuryPrefix(Character.getNumericValue(data[0])) == "") {
            return false
        }

        val prefix = centuryPrefix(Character.getNumericValue(data[0]))
        val year = Integer.parseInt(prefix + data.substring(1, 3))
        val month = Integer.parseInt(data.substring(3, 5))
        val day = Integer.parseInt(data.substring(5, 7))
        try {
            // LocalDate.of throws for values such as month 13. The catch turns that into false
            // instead of propagating.
            if (calculateAge(year, month, day) != 0) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        // The date string is built from the parsed Ints, so month and day carry no leading zeros.
        val builder = StringBuilder().append(year)
        val firstSeparator = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -828431239, charArrayOf('\ue6d5'), '\uaeb1', charArrayOf(), firstSeparator)
        val withMonth = builder.append((firstSeparator[0] as String).intern()).append(month)
        val secondSeparator = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -828431239, charArrayOf('\ue6d5'), '\uaeb1', charArrayOf(), secondSeparator)
        val dateStr = withMonth.append((secondSeparator[0] as String).intern()).append(day).toString()
        val pattern = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), pattern)
        val format: DateFormat = SimpleDateFormat((pattern[0] as String).intern(), Locale.ENGLISH)
        val cal = Calendar.getInstance()

        // When parse returns null, cal keeps the current time, the difference is 0, and the method
        // returns true.
        val date: Date? = format.parse(dateStr)
        if (date != null) {
            cal.time = date
        }

        val time = cal.time
        // abs makes a future date count the same as a past one. DAYS.convert truncates, so 29 days
        // and 23 hours counts as 29.
        val diff = abs(Calendar.getInstance().time.time - time.time)
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) < 30L

    }

    /**
     * Returns true only when an age was computed and is below 18. An empty prefix or a failed age
     * calculation both give false.
     */
    private fun isUnderage(data: String): Boolean {

        if (centuryPrefix(Character.getNumericValue(data[0])) == "") {
            return false
        }

        val prefix = centuryPrefix(Character.getNumericValue(data[0]))
        val year = Integer.parseInt(prefix + data.substring(1, 3))
        val month = Integer.parseInt(data.substring(3, 5))
        val day = Integer.parseInt(data.substring(5, 7))
        try {
            if (calculateAge(year, month, day) >= 18) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        return true

    }

    /**
     * java.time is only available from API 26 (O), so older devices use Calendar arithmetic.
     */
    private fun calculateAge(year: Int, month: Int, day: Int): Int {
        var age = 0

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            age = calculateAgeWithCalendar(year, month, day)
        } else {
            age = calculateAgeWithPeriod(year, month, day)
        }

        return age
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun calculateAgeWithPeriod(year: Int, month: Int, day: Int): Int {

        var ageInt = 0
        // Invalid combinations such as day 31 in a 30-day month throw DateTimeException, which the
        // callers catch.
        val birthday = LocalDate.of(year, month, day)
        val today = LocalDate.now()
        // Period counts whole years only. A birth date in the future yields a negative value.
        ageInt = Period.between(birthday, today).years
        return ageInt

    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range parts roll over into the next month
     * or year instead of failing.
     */
    private fun calculateAgeWithCalendar(year: Int, month: Int, day: Int): Int {

        var ageInt = 0
        val builder = StringBuilder().append(year)
        val firstSeparator = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -828431239, charArrayOf('\ue6d5'), '\uaeb1', charArrayOf(), firstSeparator)
        val withMonth = builder.append((firstSeparator[0] as String).intern()).append(month)
        val secondSeparator = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -828431239, charArrayOf('\ue6d5'), '\uaeb1', charArrayOf(), secondSeparator)
        val dateStr = withMonth.append((secondSeparator[0] as String).intern()).append(day).toString()
        val pattern = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), pattern)
        val dateFormat: DateFormat = SimpleDateFormat((pattern[0] as String).intern(), Locale.ENGLISH)
        val cal = Calendar.getInstance()

        val date: Date? = dateFormat.parse(dateStr)
        if (date != null) {
            cal.time = date
        }

        val today = Calendar.getInstance()
        // The year difference is reduced by one when this year's birthday has not yet come. With a
        // difference of 24, the same month, today's day 14 and birth day 15, the result is 23.
        var age = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR)

        if (today.get(Calendar.MONTH) < cal.get(Calendar.MONTH)) {
            age--
        } else if (today.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < cal.get(
                Calendar.DAY_OF_MONTH
            )
        ) {
            age--
        }

        ageInt = age
        return ageInt

    }

    /**
     * Passes for every serial at positions 9–11 except the single decoded excluded value.
     */
    private fun hasValidSerial(data: String): Boolean {

        var safeBirthDate = false
        val serial = data.substring(9, 12)
        val excluded = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), -2110350682, charArrayOf(), '\u9741', charArrayOf(), excluded)
        safeBirthDate = serial != (excluded[0] as String).intern()

        return safeBirthDate
    }

    /**
     * The century prefix used here is the one decoded for digits 5 and 6, whatever the leading
     * digit. Month and day are only range-checked, so day 31 in a short month reaches calculateAge
     * and any exception there leaves the result false.
     */
    fun meetsMinimumAge(data: String, ageGroup: AgeGroup): Boolean {

        var f = false
        val yearSuffix = data.substring(1, 3)
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf('\ufefc', '\uafcf'), '\ud56b', charArrayOf(), prefix)
        val year = Integer.parseInt(StringBuilder((prefix[0] as String).intern()).append(yearSuffix).toString())
        val month = Integer.parseInt(data.substring(3, 5))
        val day = Integer.parseInt(data.substring(5, 7))

        if (month > 0 && month < 13 && day > 0 && day < 32) {
            try {
                if (calculateAge(year, month, day) >= minimumAge(ageGroup)) {
                    f = true
                }
            } catch (e: Exception) {
            }
        }

        return f
    }

    /**
     * Age 17 or below is a minor, and invalid month or day values return false early.
     */
    fun isMinorFor(data: String, ageGroup: AgeGroup): Boolean {

        var f = false
        val yearSuffix = data.substring(1, 3)
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf('\ufefc', '\uafcf'), '\ud56b', charArrayOf(), prefix)
        val year = Integer.parseInt(StringBuilder((prefix[0] as String).intern()).append(yearSuffix).toString())
        val month = Integer.parseInt(data.substring(3, 5))
        val day = Integer.parseInt(data.substring(5, 7))

        if (month <= 0 || month >= 13) {
            return false
        }

        if (day <= 0 || day >= 32) {
            return false
        }

        try {
            f = calculateAge(year, month, day) <= 17
        } catch (e: Exception) {
            f = false
        }

        return f
    }

    /**
     * UNDER_14 accepts ages 8–17 and every other group accepts 14–17. For example, age 12 passes
     * for UNDER_14 and fails for any other group.
     */
    fun isMinorAllowedFor(data: String, ageGroup: AgeGroup): Boolean {

        var f = false
        val yearSuffix = data.substring(1, 3)
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf('\ufefc', '\uafcf'), '\ud56b', charArrayOf(), prefix)
        val year = Integer.parseInt(StringBuilder((prefix[0] as String).intern()).append(yearSuffix).toString())
        val month = Integer.parseInt(data.substring(3, 5))
        val day = Integer.parseInt(data.substring(5, 7))

        if (month > 0 && month < 13 && day > 0 && day < 32) {
            try {
                val age = calculateAge(year, month, day)
                val minAge = minimumAge(ageGroup)
                if (age <= 17 && minAge <= age) {
                    f = true
                }
            } catch (e: Exception) {
            }
        }

        return f
    }

    /**
     * UNDER_14 maps to 8 and every other AgeGroup maps to 14.
     */
    private fun minimumAge(ageGroup: AgeGroup): Int {
        return when (ageGroup) {
            AgeGroup.UNDER_14 -> 8
            else -> 14
        }
    }

    /**
     * Needs at least 7 characters. The six birth-date digits are checked against the decoded
     * pattern, and the number passes only when DateParser.parse returns non-null.
     */
    fun hasParsableBirthDate(data: String): Boolean {

        val pattern = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\udebb', charArrayOf(), pattern)
        val f = DateParser.parse(data.substring(1, 7), (pattern[0] as String).intern()) != null
        return f

    }

    fun isCenturyDigitFiveOrSix(data: String): Boolean {

        val bND = Character.getNumericValue(data[0])
        return bND == 5 || bND == 6

    }

    /**
     * Output is day, separator, month, separator, year. The same decryptBytes arguments give the
     * same separator twice, and the year prefix is the 5/6 one regardless of the leading digit.
     */
    fun formatBirthDate(data: String): String {

        val yearSuffix = data.substring(1, 3)
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf('\ufefc', '\uafcf'), '\ud56b', charArrayOf(), prefix)
        val year = StringBuilder((prefix[0] as String).intern()).append(yearSuffix).toString()
        val month = data.substring(3, 5)
        val day = data.substring(5, 7)
        val buffer = StringBuffer().append(day)
        val firstSeparator = arrayOfNulls<Any>(1)
        decryptBytes(0, -102, 0, 1628629189, 1523576194, firstSeparator)
        val withMonth = buffer.append((firstSeparator[0] as String).intern()).append(month)
        val secondSeparator = arrayOfNulls<Any>(1)
        decryptBytes(0, -102, 0, 1628629189, 1523576194, secondSeparator)
        return withMonth.append((secondSeparator[0] as String).intern()).append(year).toString()

    }

    /**
     * Digits 1 and 2 share one prefix, 3 and 4 another, and 5 and 6 a third. Any other value,
     * including -1 for a non-digit, gives an empty string, which callers test for.
     */
    private fun centuryPrefix(code: Int): String {

        val bundle = when (code) {
            1, 2 -> {
                val out = arrayOfNulls<Any>(1)
                decryptBytes(0, -102, 0, 1628629187, 1523576197, out)
                (out[0] as String).intern()
            }
            3, 4 -> {
                val out = arrayOfNulls<Any>(1)
                decryptBytes(0, -102, 0, 1628629185, 1523576197, out)
                (out[0] as String).intern()
            }
            5, 6 -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 0, charArrayOf('\ufefc', '\uafcf'), '\ud56b', charArrayOf(), out)
                (out[0] as String).intern()
            }
            else -> ""
        }

        return bundle

    }

    /**
     * Rejects 0, 3, 4, 7, 8 and 9. Any value outside 0–9, such as 10 for the letter 'a', passes.
     */
    fun hasValidCenturyDigit(data: String): Boolean {

        var f = true
        val bND = Character.getNumericValue(data[0])

        val f1 = (bND == 0 || bND == 3 || bND == 4)
        if (f1) {
            return false
        }

        if (bND == 7) {
            return false
        }
        val f2 = bND == 8 || bND == 9

        if (f2) {
            return false
        }

        return f

    }

    /**
     * Unlike isCenturyDigitAllowed, this accepts 7 and 8.
     */
    private fun hasAcceptedLeadingDigit(data: String): Boolean {

        val bND = Character.getNumericValue(data[0])

        val f = bND != 0 && bND != 9 && bND != 3 && bND != 4

        return f

    }

    /**
     * 0 and 9 belong to neither the odd nor the even set, so neither helper accepts them.
     */
    private fun hasOddCenturyDigit(data: String): Boolean {
        return Character.getNumericValue(data[0]) in intArrayOf(1, 3, 5, 7)
    }

    private fun hasEvenCenturyDigit(data: String): Boolean {
        return Character.getNumericValue(data[0]) in intArrayOf(2, 4, 6, 8)
    }

    /**
     * Passes only 1, 2, 5, 6 and values outside 0–9.
     */
    fun isCenturyDigitAllowed(data: String): Boolean {

        var f = true
        val enR = Character.getNumericValue(data[0])

        if (enR == 0)
            return false

        if (enR == 3 || enR == 4 || enR == 7 || enR == 8)
            return false

        if (enR == 9)
            return false

        return f

    }

    /**
     * Accepts the same values as isCenturyDigitAllowed.
     */
    fun isKnownCenturyDigit(v2: String): Boolean {

        var f = true
        val bND = Character.getNumericValue(v2[0])
        if (bND == 0) {
            return false
        }

        if (bND == 3) {
            return false
        }

        if (bND == 4) {
            return false
        }

        if (bND == 7) {
            return false
        }

        if (bND == 8) {
            return false
        }

        if (bND == 9) {
            return false
        }

        return f

    }

    /**
     * Accepts 01–48, 51, 52, 70 and 80, so 00, 49 and 50 fail. parseInt throws on non-digits, so
     * callers check the format first.
     */
    private fun hasValidRegionCode(v2: String): Boolean {

        val nu = Integer.parseInt(v2.substring(7, 9))
        if (nu > 0 && nu < 49) {
            return true
        }

        if (nu == 51 || nu == 52 || nu == 80) {
            return true
        }

        if (nu == 70) {
            return true
        }

        return false

    }

    /**
     * The same set as hasValidRegionCode plus 81.
     */
    private fun hasSupportedRegionCode(v2: String): Boolean {

        val nu = Integer.parseInt(v2.substring(7, 9))
        if (nu > 0 && nu < 49) {
            return true
        }

        if (nu == 51 || nu == 52 || nu == 80 || nu == 81) {
            return true
        }

        if (nu == 70) {
            return true
        }

        return false

    }

    /**
     * Returns false only for exactly 13 characters that TextUtils.isDigitsOnly accepts.
     */
    private fun isMalformed(v2: String): Boolean {

        var f = true
        if (v2.length != 0 && TextUtils.isDigitsOnly(v2) && v2.length == 13) {
            f = false
        }

        return f

    }

    /**
     * The first 12 digits are each multiplied by the weight digit at the same position of the
     * decoded string. The string is decoded again on each pass and must hold at least 12
     * characters.
     */
    private fun hasValidChecksum(data: String): Boolean {

        var sum = 0
        for (i in 0..11) {
            val digit = Character.getNumericValue(data[i])
            val weights = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), weights)
            sum = Character.getNumericValue((weights[0] as String).intern()[i]) * digit + sum
        }

        // A remainder of 10 maps to 1. For example, a sum of 131 gives 131 % 11 = 10, so the last
        // digit must be 1.
        var vCheck = sum % 11
        if (vCheck == 10) {
            vCheck = 1
        }

        return vCheck.toString() == data[data.length - 1].toString()

    }

}
