package shared

import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.loans.model.LoanOriginationExtraInfoDetailsDialogModel
import ro.fenbeto.loans.model.LoanOriginationSecondScreenExtraInfoDetailsDialogModel

/**
 * State of the screen whose view model uses [SelectOptionsState]: the dialog models and the extra information it was
 * opened with, the [scope] of the options it shows, and the options selected so far.
 */
data class SelectOptionsState(
    val initialExtraInformationDialogModel: FieldState<LoanOriginationExtraInfoDetailsDialogModel?> = FieldState(null),
    val scope: FieldState<ExtraInformationScope> = FieldState(ExtraInformationScope.INITIAL),
    val initialSecondScreenDialogModel: FieldState<LoanOriginationSecondScreenExtraInfoDetailsDialogModel?> = FieldState(null),
    val selectedGrossIncomeIndex: FieldState<Int> = FieldState(0),
    val extraInformationInitialModel: FieldState<LoanExtraInformationModel> = FieldState(),
    val selectedProfessionStatus: FieldState<String>? = null,
    val selectedMaritalStatus: FieldState<String>? = null,
    val selectedResidentialStatus: FieldState<String>? = null,
    val selectedEducationStatus: FieldState<String>? = null,
    val hasParentalAuthorization: FieldState<Boolean> = FieldState(false),
) : ViewState
