package domain

/** The ixsafen selfie view state: the fields that its view model sets and its screen reads. */
data class IxsafenSelfieViewState(
    val selfieCaptureStatus: DataState<Byte?> = DataState(null),
    val suspendEvent: Any? = null,
    val errorMessage: DataState<String> = DataState(""),
    val isTryAgainButtonVisible: DataState<Boolean> = DataState(false),
    val identityValidation: Any? = null,
    val failureData: DataState<Any?> = DataState(null),
    val livenessScanStatus: Any? = null,
    val startScreenHeader: DataState<Any?> = DataState(null),
) : shared.ViewState
