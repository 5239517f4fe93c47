/*
 * Holds one fund's id and name with its last confirmed transactions and last tradings.
 */
package ro.fenbeto.businessmodel.assetmanagement.model

import org.parceler.Parcel

/**
 * Parceler annotation lets this model be written to and restored from an Android Parcel.
 */
@Parcel
data class FundDocumentsModel(val fundId: Int,
                              val fundName: String,
                              val lastConfirmedTransactions: List<FundLastConfirmedTransaction>,
                              val lastTradings: List<FundLastTrading>)
