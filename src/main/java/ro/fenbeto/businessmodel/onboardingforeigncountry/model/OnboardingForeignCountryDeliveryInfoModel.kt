/*
 * Holds delivery details as an immutable value: a branch option and a home-address option, each
 * with a cost as a Long and as a String, plus address-type, same-address and extraction flags.
 * Changes go through copy.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

@Parcel
public data class OnboardingForeignCountryDeliveryInfoModel constructor(
    public val applicantBranch: ApplicantBranchModel? = ApplicantBranchModel(""),
    public val branchDeliveryCost: Long = 0L,
    public val branchDeliveryCostString: String = "",
    public val deliveryAddressType: String = "",
    public val homeAddress: HomeAddressModel? = HomeAddressModel(city = ""),
    public val homeDeliveryCost: Long = 0L,
    public val homeDeliveryCostString: String = "",
    public val imageUuid: String,
    public val sameDeliveryMailingAddr: Boolean = false,
    public val sameDeliveryResidenceAddr: Boolean = false,
    public val subscriptionId: Long = 0L,
    public val clientName: String = "",
    public val legalAddressExtractionFailed: Boolean = false,
    public val issuingCountry: String = ""
)
