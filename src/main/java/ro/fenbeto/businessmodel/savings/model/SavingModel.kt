package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The savings of the user: the products of each currency, the general savings buttons and the shared account. */
@Parcel
data class SavingModel @ParcelConstructor constructor(
    val savingsByCurrency: List<SavingsByCurrencyModel>,
    val generalSavingsButtons: List<GeneralSavingsButtonsModel>,
    val sharedAccountUuid: String?
) {
    companion object {
        /** No savings, no buttons and no shared account. */
        @JvmField
        val empty = SavingModel(emptyList(), emptyList(), null)
    }
}
