package support

import org.iban4j.IbanUtil

/**
 * The check of an IBAN (AccountAddBeneficiaryViewModel.isIbanChecksumValid: it returns normally for a valid IBAN and
 * throws for another): iban4j's check of the country's format and the check digits.
 */
object IbanChecker {
    @JvmStatic
    fun validate(iban: String?) {
        IbanUtil.validate(iban)
    }
}
