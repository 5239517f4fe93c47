/*
 * Holds a travel insurance policy's owner, co-insured persons, covers, cost, status and dates;
 * every field except cost may be null.
 */
package app

import o.CoInsuredPerson
import o.PolicyOwner
import ro.fenbeto.businessmodel.travelinsurance.model.CoverModel

class TravelInsurancePolicy(
    val coInsuredPersons: List<CoInsuredPerson>?,
    val cost: java.math.BigDecimal,
    val covers: List<CoverModel>?,
    val currency: String?,
    val id: String?,
    private val packageId: Long?,
    val packageName: String?,
    private val policyOwner: PolicyOwner?,
    val statusId: Long?,
    val startDate: String?,
    val expiryDate: String?
) {
    /**
     * Leaves every field null except cost, which cannot be null and so starts at zero.
     */
    constructor() : this(null, java.math.BigDecimal.ZERO, null, null, null, null, null, null, null, null, null)
}
