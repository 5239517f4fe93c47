/*
 * Holds a delivery address made of nullable text fields plus county and city objects, and turns it
 * into a display line, an address payload and a completeness check. read(context) formats some
 * fields into string resources through resolveString. It drops entries that are null or become
 * empty after TextCalls.read, then joins the rest with a separator from decodeString. write()
 * checks that the required fields are present, and read() copies the raw fields into
 * AddressFields. The companion's decoders build string constants at run time, looking up helper
 * methods by reflection and caching them in ReflectionCache.methods under fixed integer keys.
 */
package app

import shared.AppStrings
import android.content.Context
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import java.lang.reflect.Method

/**
 * Every field accepts null, which the methods below treat as absent. Defaults are empty strings,
 * or county and city objects built from two empty strings, except prefix, which is read from
 * AppStrings each time an instance is built with the default.
 */
public class CardDeliveryAddress(
    private var name: String? = "",
    private var prefix: String? = AppStrings.get(R.string.address_default_prefix),
    private val county: CardDeliveryCounty? = CardDeliveryCounty("", ""),
    private val city: CardDeliveryCity? = CardDeliveryCity("", ""),
    private val defaultValue: String? = "",
    private val street: String? = "",
    private val streetNumber: String? = "",
    private val building: String? = "",
    private val staircase: String? = "",
    private val floor: String? = "",
    private val apartment: String? = "",
    private val postalCode: String? = "",
) : DeliveryAddress {

    /**
     * Fields are paired with resources by position: defaultValue, streetNumber, postalCode,
     * staircase, floor, apartment and building each fill one resource, and each result is null
     * when its field is null or processes to empty text.
     */
    public fun read(context: Context): String {
        val enabledString = context.resolveString(R.string.abt_feature_enabled_description, defaultValue)
        val enableNewString = context.resolveString(R.string.abt_feature_new_feature_enabled, streetNumber)
        val disableNewString = context.resolveString(R.string.abt_feature_new_feature_disabled, postalCode)
        val flagReflectString = context.resolveString(R.string.abt_feature_reflect_flag, staircase)
        val flagRechSettings = context.resolveString(R.string.abt_feature_keep_rich_settings, floor)
        val dotCardHole = context.resolveString(R.string.abt_feature_enable_dot_card_side, apartment)
        val gammaForGame = context.resolveString(R.string.abt_feature_gamma_for_game, building)

        // Array order is output order, so the formatted streetNumber follows street and the
        // formatted postalCode comes last. Building text appears right after streetNumber text,
        // ahead of staircase.
        return arrayOf(
            prefix,
            county?.countyName,
            enabledString,
            city?.cityName,
            street,
            enableNewString,
            gammaForGame,
            flagReflectString,
            flagRechSettings,
            dotCardHole,
            disableNewString,
        ).filterNot {
            // An entry is dropped when it is null or when TextCalls.read turns it into empty text,
            // the same test resolveString applies. The result is cast to CharSequence, so any
            // other return type throws ClassCastException. The last argument is the current time
            // truncated to Int, so it differs between calls.
            it == null || (TextCalls.read(
                arrayOf<Any>(it), -1395371703, 1395371705, System.currentTimeMillis().toInt()
            ) as CharSequence).toString().isEmpty()
        }.joinToString(separator = decodeString(true, byteArrayOf(1, 0), intArrayOf()).intern())
    }

    /** Formats [value] with the given string resource, or returns null when it is null or blank after processing. */
    private fun Context.resolveString(resId: Int, value: String?): String? {
        // Returning early on null keeps getString from ever receiving a null argument.
        if (value == null) return null
        // Only the length of the processed text is tested; getString still receives the original
        // value. For example, an empty value gives length 0 and the method returns null.
        val length = (TextCalls.read(
            arrayOf<Any>(value), -1395371703, 1395371705, System.currentTimeMillis().toInt()
        ) as CharSequence).toString().length
        return if (length > 0) getString(resId, value) else null
    }

    /**
     * Returns true only when county code, city code, street, postal code and street number are all
     * non-null and non-empty, checked in that order and stopping at the first failure. Prefix,
     * name, defaultValue, building, staircase, floor and apartment are not required.
     */
    public override fun write(): Boolean {
        // A null county and a null code both end the check with false through the elvis return.
        val category = county?.code ?: return false
        if (category.isEmpty()) return false

        val enabledDescriptionId = city?.code ?: return false
        if (enabledDescriptionId.isEmpty()) return false

        val isNewFeatureEnabledId = street
        if (isNewFeatureEnabledId.isNullOrEmpty()) return false

        val isNewFeatureDisabledId = postalCode
        if (isNewFeatureDisabledId.isNullOrEmpty()) return false

        // Street number is checked last, so its emptiness decides the result once all earlier
        // checks pass.
        val isReflectFlagId = streetNumber ?: return false
        return isReflectFlagId.isNotEmpty()
    }

    /**
     * Unlike read(context), values pass through unformatted and unfiltered, so nulls and empty
     * strings reach AddressFields as they are. name and defaultValue are left out, an empty string
     * fills the slot before postalCode, and the second AddressPayload argument is always null.
     */
    public override fun read(): AddressPayload {
        return AddressPayload(
            AddressFields(
                prefix,
                county?.countyName,
                city?.cityName,
                street,
                streetNumber,
                building,
                staircase,
                floor,
                apartment,
                "",
                postalCode,
            ),
            null
        )
    }

    /**
     * Returns the apartment field.
     */
    public fun getIconField(): String? {
        return this.apartment
    }

    public fun getStreet(): String? {
        return this.street
    }

    public fun getStreetNumber(): String? {
        return this.streetNumber
    }

    public fun getBuilding(): String? {
        return this.building
    }

    public fun getStaircase(): String? {
        return this.staircase
    }

    public fun getFloor(): String? {
        return this.floor
    }

    public fun getPostalCode(): String? {
        return this.postalCode
    }

    public fun getDefaultValue(): String? {
        return this.defaultValue
    }

    public fun getCounty(): CardDeliveryCounty? {
        return this.county
    }

    public fun getCity(): CardDeliveryCity? {
        return this.city
    }

    public fun getPrefix(): String? {
        return this.prefix
    }

    /**
     * prefix and name are the only mutable fields, and both feed equals and hashCode. Changing
     * either while the instance sits in a hash-based collection changes its hash.
     */
    public fun setPrefix(prefix: String?) {
        this.prefix = prefix
    }

    public fun setName(name: String?) {
        this.name = name
    }

    /**
     * Returns whatever the constructor or setName last stored, including null.
     */
    public override fun name(): String? {
        return name
    }

    /**
     * The class is final, so the type check admits only CardDeliveryAddress instances. Each of the
     * twelve fields is compared with ==, which makes county and city rely on their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardDeliveryAddress) {
            return false
        }
        return this.name == other.name
                && this.prefix == other.prefix
                && this.county == other.county
                && this.city == other.city
                && this.defaultValue == other.defaultValue
                && this.street == other.street
                && this.streetNumber == other.streetNumber
                && this.building == other.building
                && this.staircase == other.staircase
                && this.floor == other.floor
                && this.apartment == other.apartment
                && this.postalCode == other.postalCode
    }

    /**
     * Folds the same twelve fields in the same order as equals, multiplying by 31 before each
     * addition, so equal instances hash alike. A null field adds 0, and an instance with every
     * field null hashes to 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var hash = this.name?.hashCode() ?: 0
        hash = hash * 31 + (this.prefix?.hashCode() ?: 0)
        hash = hash * 31 + (this.county?.hashCode() ?: 0)
        hash = hash * 31 + (this.city?.hashCode() ?: 0)
        hash = hash * 31 + (this.defaultValue?.hashCode() ?: 0)
        hash = hash * 31 + (this.street?.hashCode() ?: 0)
        hash = hash * 31 + (this.streetNumber?.hashCode() ?: 0)
        hash = hash * 31 + (this.building?.hashCode() ?: 0)
        hash = hash * 31 + (this.staircase?.hashCode() ?: 0)
        hash = hash * 31 + (this.floor?.hashCode() ?: 0)
        hash = hash * 31 + (this.apartment?.hashCode() ?: 0)
        hash = hash * 31 + (this.postalCode?.hashCode() ?: 0)
        return hash
    }

    /**
     * Alternates a decoded label with each field value in declaration order and ends with a
     * closing piece from decipherString. StringBuilder.append writes a null field as the text
     * null.
     */
    override fun toString(): String {
        return StringBuilder(decipherString(charArrayOf(), 40).intern()).append(name)
            .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(prefix)
            .append(decipherString(charArrayOf(), 9).intern()).append(county)
            .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(city)
            .append(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(defaultValue)
            .append(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(street)
            .append(decipherString(charArrayOf(), 15).intern()).append(streetNumber)
            .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(building)
            .append(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(staircase)
            .append(decodeString(true, byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0), intArrayOf()).intern()).append(floor)
            .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(apartment)
            .append(decipherString(charArrayOf(), 13).intern()).append(postalCode)
            .append(decipherString(charArrayOf('\uc2e9', '\u66e1'), 1).intern())
            .toString()
    }

    /**
     * Shared tables and keys for the three decoders. They run on every toString and read(context)
     * call because their results are not stored.
     */
    public companion object {

        /**
         * decodeName reads this table, and decodeString also passes its size as a seed.
         */
        private val NAME_TABLE: ByteArray = byteArrayOf()
        /**
         * Source characters for decodeString, which maps a fresh copy so this array is never
         * modified.
         */
        private val ALPHABET: CharArray = charArrayOf()
        /**
         * The FIRST_HALF pair feeds the rounds that rewrite the second character of each pair, and
         * the SECOND_HALF pair those that rewrite the first. Each mask is XORed with a 64-bit
         * constant and truncated to a char before use.
         */
        private const val SECOND_HALF_MASK: Char = '\uf93a'
        private const val SECOND_HALF_KEY: Char = '\ucde4'
        private const val FIRST_HALF_MASK: Char = '\u20cf'
        private const val FIRST_HALF_KEY: Char = '\uaf99'

        /** Deciphers an encoded string constant, processing the input two characters at a time over 16 rounds. */
        private fun decipherString(chars: CharArray, length: Int): String {
            // Works on character pairs and reads chars[position + 1], so the input length must be
            // even. The final length argument must not exceed the input size.
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 in round
                // 1 and -22782 in round 2.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    // mixedLeft and shiftedLeft are taken from the first character before the
                    // second is rewritten. The reflected helper then combines the old second
                    // character with them and FIRST_HALF_KEY.
                    val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (FIRST_HALF_MASK.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    pair[1] = try {
                        // The method is looked up once and then served from the cache. Both
                        // half-updates share key 1430812162, so they call the same helper.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, FIRST_HALF_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the original error. Errors without a cause
                        // are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The first character is captured before being overwritten, while mixedRight
                    // already uses the new second character.
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (SECOND_HALF_MASK.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, SECOND_HALF_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Each pair is written back at the positions it was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // This reflected call, given the cursor twice, is the only step in the loop
                    // that can move cursor.position, so termination depends on it.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0x27), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, trimming any padding from the last pair.
            return String(result, 0, length)
        }

        /**
         * Decodes a string constant from the shared alphabet: [params] holds start, length, shift and rotation;
         * [flags] selects the transform applied to each character and [reverse] reverses the result.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // params must have at least four entries. start + length must fit inside ALPHABET, and
            // flags, when given, needs at least length entries.
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = ALPHABET
            val alphabet = CharArray(source.size)
            // Each alphabet character is passed through a one-argument reflected helper before any
            // window is cut.
            for (index in source.indices) {
                alphabet[index] = try {
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            // Cuts the window of length characters beginning at start.
            System.arraycopy(alphabet, start, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    mixed[index] = if (flags[cursor.position] == 1.toByte()) {
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 0, NAME_TABLE.size.toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 0, 3),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the transformed character, not the input character.
                    previous = mixed[cursor.position]
                    try {
                        // As in decipherString, the cursor moves only inside this reflected call,
                        // since this loop has no increment of its own.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Moves the first rotation characters to the end, so rotation must not exceed length.
            // With "abcde" and rotation 2, the result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Lowers every character code by shift, so with shift 1, 'b' becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        /** Builds a reflected member name from [NAME_TABLE]. */
        private fun decodeName(count: Int, offset: Int, seed: Int): String {
            // Produces count * 2 + 1 bytes. The first is 111 - seed, and each later byte is the
            // previous value minus the next NAME_TABLE byte, read from index 4 - offset * 4
            // onward.
            var value = 111 - seed
            val size = count * 2 + 1
            val table = NAME_TABLE
            var position = 3 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The table is read only when more bytes remain, so a count of 0 returns one byte
                // without touching NAME_TABLE.
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Table bytes are signed, so a negative entry raises the running value. Values are
                // truncated to a byte and mapped through ISO-8859-1 into chars 0 to 255.
                val b = table[position]
                index++
                value += -b
            }
        }
    }
}
