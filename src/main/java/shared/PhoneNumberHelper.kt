package shared

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Looks up and formats phone numbers through libphonenumber (com.googlecode.libphonenumber:libphonenumber);
 * [Provider] gives the one instance.
 */
class PhoneNumberHelper private constructor(private val util: PhoneNumberUtil) {

    /** The region (ISO 3166 code) that [number], written with its country calling code, belongs to; null when it cannot be told. */
    fun getRegionCode(number: String): String? =
        try {
            util.getRegionCodeForNumber(util.parse(number, null))
        } catch (e: NumberParseException) {
            null
        }

    /**
     * [number] as written for [region] in the given [format]; a number that cannot be parsed comes back as it was given.
     */
    fun format(number: String, region: String?, format: PhoneNumberStyle.Format): String =
        try {
            util.format(util.parse(number, region), format.libraryFormat)
        } catch (e: NumberParseException) {
            number
        }

    object Provider {
        private val helper by lazy { PhoneNumberHelper(PhoneNumberUtil.getInstance()) }

        @JvmStatic
        fun getInstance(): PhoneNumberHelper = helper
    }
}
