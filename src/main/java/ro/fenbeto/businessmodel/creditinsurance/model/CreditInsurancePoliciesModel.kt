package ro.fenbeto.businessmodel.creditinsurance.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The credit insurance policies the customer holds. */
@Parcel
data class CreditInsurancePoliciesModel @ParcelConstructor constructor(
    val policies: List<PolicyModel>?
)
