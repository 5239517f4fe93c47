package common

/**
 * Who bears the charges of a foreign transfer: AccountAddBeneficiaryViewModel takes [defaultChargeWhom] when the bank's
 * validation of the IBAN gives no option. No file gives the default options, so it fails plainly.
 */
object ChargeOptions {
    @JvmStatic
    fun defaultChargeWhom(): List<String> =
        throw UnsupportedOperationException("no file gives the default charge options")
}
