package common

/**
 * The check of a fiscal code (CNP or CUI) that the add-beneficiary screen asks for (AccountAddBeneficiaryViewModel).
 * No file gives its rule (the view model's own cnpCuiValidator reads its pattern from the hidden tables), so it fails
 * plainly.
 */
class FiscalCodeValidator private constructor() {

    fun isValid(code: String): Boolean = throw UnsupportedOperationException("no file gives the fiscal code rule")

    companion object {
        private val instance = FiscalCodeValidator()

        @JvmStatic
        fun getInstance(): FiscalCodeValidator = instance
    }
}
