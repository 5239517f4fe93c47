package domain

import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel
import ro.fenbeto.commons.model.PanAndCvvModel

/** The screen state: the fields that its view model sets and its screen reads. */
data class ScreenState(
    val resumeFlag: Field<Boolean> = Field(false),
    val pobCountry: Field<Any?> = Field(null),
    val selectedSimulatedLoan: Field<LoanSimulatorModel?> = Field(null),
    val foundToBeIncluded: Field<Boolean> = Field(false),
    val professions: Field<LoanOriginationProfessionResponseModel?> = Field(null),
    val idDocumentType: Field<Any?> = Field(null),
    val pep: Field<Boolean> = Field(false),
    val responseState: DataState<Any?> = DataState(null),
    val isShowDestinationCard: Boolean = false,
    val currentAccountPosition: Any? = null,
    val updateCards: Field<Boolean> = Field(false),
    val searchText: Field<String> = Field(""),
    val cardList: Field<Any?> = Field(null),
    val hasOnlyOneDebitAccount: DataState<Any?> = DataState(null),
    val destinationAccountsList: DataState<Any?> = DataState(null),
    val message: Any? = null,
    val confirmed: Any? = null,
    val loading: Any? = null,
    val savingType: Any? = null,
    val accountFlow: Any? = null,
    val selectedCurrency: Any? = null,
    val amount: Any? = null,
    val addedTransDepIban: Any? = null,
    val isSkipped: Any? = null,
    val selectedDeposit: Any? = null,
    val selectedSavingAccount: Any? = null,
    val accounts: Any? = null,
    val selection: Any? = null,
    val isNameAndAliasTextValid: Resource<Any?> = Resource(null),
    val isNameValid: Resource<Any?> = Resource(null),
    val isAliasValid: Resource<Boolean> = Resource(false),
    val isLoading: Resource<Boolean> = Resource(false),
    val error: Resource<Boolean> = Resource(false),
    val nameText: Resource<String> = Resource(""),
    val event: Resource<Any?> = Resource(null),
    val panAndCvv: Field<PanAndCvvModel?> = Field(null),
    val clearPanAndCVVForm: Field<Boolean> = Field(false),
) : shared.ViewState
