package shared

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The phone number calls of the recharge view model, handed on to libphonenumber (com.googlecode.libphonenumber);
 * [getInstance] gives the one instance.
 */
class PhoneNumberFormatter private constructor(private val util: PhoneNumberUtil) {

    /** The region (ISO 3166 code) of [phoneNumber], written with its country calling code; null when it cannot be told. */
    fun getPhoneNumberRegion(phoneNumber: String): String? =
        try {
            util.getRegionCodeForNumber(util.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            null
        }

    /**
     * [phoneNumber] as the number's national significant digits for [region]; a number that cannot be parsed comes
     * back as it was given.
     */
    fun getPhoneNumberInValidFormat(phoneNumber: String, region: String?): String =
        try {
            util.getNationalSignificantNumber(util.parse(phoneNumber, region))
        } catch (e: NumberParseException) {
            phoneNumber
        }

    /** The region (ISO 3166 code) whose numbers have the country [callingCode]. */
    fun getMobileNetworkPrefix(callingCode: Int): String = util.getRegionCodeForCountryCode(callingCode)

    companion object {
        private val formatter by lazy { PhoneNumberFormatter(PhoneNumberUtil.getInstance()) }

        @JvmStatic
        fun getInstance(): PhoneNumberFormatter = formatter
    }
}
