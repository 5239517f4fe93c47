/*
 * Immutable dialog state with an open flag that defaults to false, the extra-information model
 * shown and a nullable scope, marked for Parceler.
 */
package ro.fenbeto.loans.model

import org.parceler.Parcel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel
import shared.ExtraInfoScope

@Parcel
data class LoanOriginationExtraInfoDetailsDialogModel(
        val isOpen: Boolean = false,
        val displayedList: LoanOriginationExtraInformationModel,
        val scope: ExtraInfoScope?
)
