package domain

import android.telephony.PhoneNumberUtils
import java.util.Locale

/** Formats phone numbers by the conventions of a region (ISO 3166 code), through the platform's phone number utilities. */
class NumberFormatter private constructor() {

    /**
     * [number] as written for [regionCode] in the given [format]; a number that the platform cannot parse
     * comes back as it was given.
     */
    fun format(number: String, regionCode: String, format: NumberFormats.Format): String {
        val region = regionCode.uppercase(Locale.ROOT)
        return when (format) {
            NumberFormats.Format.INTERNATIONAL ->
                PhoneNumberUtils.formatNumberToE164(number, region)?.let { PhoneNumberUtils.formatNumber(it, region) }
            NumberFormats.Format.NATIONAL -> PhoneNumberUtils.formatNumber(number, region)
        } ?: number
    }

    companion object {
        private val formatter by lazy { NumberFormatter() }

        @JvmStatic
        fun getInstance(): NumberFormatter = formatter
    }
}
