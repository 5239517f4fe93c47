package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** A risk package of a loan insurance: its title, short description, the risks it covers and its long description. */
@Parcel
data class RiskPackageModel(
    val title: String,
    val shortDescription: String,
    val listRisks: List<String>,
    val longDescription: List<String>
)
