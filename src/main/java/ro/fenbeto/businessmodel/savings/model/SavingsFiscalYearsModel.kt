package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel

/** The fiscal years of a savings product, as the savings tab shows them. */
@Parcel
data class SavingsFiscalYearsModel(
    val activityDate: List<String>? = null,
    val activityId: String = "",
    val productId: String = ""
)
