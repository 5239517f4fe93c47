package shared

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The ways [PhoneNumberHelper] can write a phone number. */
object PhoneNumberStyle {
    enum class Format(internal val libraryFormat: PhoneNumberUtil.PhoneNumberFormat) {
        /** With the country calling code, e.g. +40 721 234 567. */
        INTERNATIONAL(PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL),

        /** As dialled inside the region, e.g. 0721 234 567. */
        NATIONAL(PhoneNumberUtil.PhoneNumberFormat.NATIONAL),
    }
}
