package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The savings products of one currency, by kind, with their summary. */
@Parcel
data class DepositsResponseModel @ParcelConstructor constructor(
    val depositAccounts: List<DepositAccountModel>,
    val savingAccounts: List<SavingAccountModel>,
    val otherAccounts: List<OtherAccountModel>,
    val roundUpAccounts: List<RoundUpAccountModel>,
    val summary: SummaryModel
)
