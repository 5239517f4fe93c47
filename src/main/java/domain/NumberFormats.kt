package domain

/** The ways [NumberFormatter] can write a phone number. */
object NumberFormats {
    enum class Format {
        /** With the country calling code, e.g. +40 721 234 567. */
        INTERNATIONAL,

        /** As dialled inside the region, e.g. 0721 234 567. */
        NATIONAL,
    }
}
