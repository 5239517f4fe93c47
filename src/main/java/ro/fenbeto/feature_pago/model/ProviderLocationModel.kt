package ro.fenbeto.feature_pago.model

import org.parceler.Parcel
import ro.fenbeto.commons.model.BillModel

/**
 * A location (consumption point) of a Pago provider account: its label, its bills, whether the user selected it
 * in the filter ([isChecked]) and whether its bills may be shown ([canShowLocationBills]).
 */
@Parcel
data class ProviderLocationModel(
    val id: Long,
    val address: String?,
    val locationLabel: String,
    val bills: List<BillModel>,
    var isChecked: Boolean,
    val canShowLocationBills: Boolean,
)
