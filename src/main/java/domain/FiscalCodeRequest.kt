package domain

/** Carries the fiscal code that the user entered. */
data class FiscalCodeRequest(val fiscalCode: String)
