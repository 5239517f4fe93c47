package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** An insurance offered with a loan: its names, logos, texts and risk packages. */
@Parcel
data class LoanInsuranceModel(
    val id: String,
    val name: String,
    val providerLogo: String,
    val insurerLogo: String,
    val shortInfo: String,
    val longInfo: String,
    val riskPackages: List<RiskPackageModel>,
    val insuranceType: String? = null
)
