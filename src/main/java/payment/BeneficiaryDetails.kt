/*
 * Holds a beneficiary name and title as private constructor properties.
 */
package payment

class BeneficiaryDetails(private val beneficiaryName: String, private val sanbTitle: String)
