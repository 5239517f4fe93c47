/*
 * Immutable holder for the dialog's open flag, profession list, contract types and scope, marked
 * with Parceler's @Parcel.
 */
package ro.fenbeto.loans.model

import shared.ExtraInformationScope as DialogScope
import org.parceler.Parcel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel

@Parcel
data class LoanOriginationSecondScreenExtraInfoDetailsDialogModel(
    val isOpen: Boolean = false,
    val professionList: LoanOriginationProfessionResponseModel,
    val contractType: List<String>?,
    val scope: DialogScope?,
)
