/*
 * Holds a list of contribution records; empty() gives an instance with no contributions, and
 * @Parcel marks the class for Parceler serialization.
 */
package ro.fenbeto.businessmodel.pensions.model

import org.parceler.Parcel

@Parcel
data class PensionTransactionHistoryModel(
    val contributionsHistory: List<ContributionsHistoryModel>
) {
    companion object {
        fun empty(): PensionTransactionHistoryModel {
            return PensionTransactionHistoryModel(emptyList())
        }
    }
}
