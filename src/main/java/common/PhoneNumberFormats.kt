package common

/** The phone number formats types that the code names. */
interface PhoneNumberFormats {
    sealed interface Format {
        object NATIONAL : Format
    }
    sealed interface Style {
        object INTERNATIONAL : Style
    }
}
