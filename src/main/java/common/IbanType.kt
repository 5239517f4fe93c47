package common

/** The iban type values that the code names. */
enum class IbanType {
    TREASURY,
    STANDARD
}
