package domain

/** The onfido selfie view state: the fields that its view model sets and its screen reads. */
data class OnfidoSelfieViewState(
    val selfieCaptureStatus: DataState<SelfieStep?> = DataState(null),
    val suspendEvent: OnfidoSelfieScreen? = null,
    val errorMessage: DataState<String?> = DataState(""),
    val isTryAgainButtonVisible: DataState<Boolean> = DataState(true),
    val identityValidation: DataState<IdentityValidation> = DataState(IdentityValidation("")),
    val failureData: DataState<Any?> = DataState(null),
    val livenessScanStatus: DataState<DocumentBiometricMatching> = DataState(DocumentBiometricMatching(false, null)),
    val startScreenHeader: DataState<Any?> = DataState(null),
) : shared.ViewState
