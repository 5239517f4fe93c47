package common

/** The iban source values that the code names. */
enum class IbanSource {
    USED_IBAN
}
