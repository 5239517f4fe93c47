package common

/** An account as the account presentment screen lists it: its IBAN, currency and balance text. */
data class AccountPresentmentUiModel(val iban: String, val currency: String, val balance: String)
