package common

import domain.Field
import o.Decision
import shared.TransactionStatus

/**
 * State of the call-center identification screen: the protection of the video overlay (DRM client,
 * watermark, secure mode), whether it was opened from a notification, and the state of the call;
 * then the status of the transaction while it is refreshed, the user's decision on it,
 * whether its confirmation is shown and the authentication is available, and whether the screen scrolls.
 */
data class CallCenterIdentificationState(
    val overlayDrmClientInitialized: StateValue<Boolean> = StateValue(false),
    val overlayWatermarkVisible: StateValue<Boolean> = StateValue(false),
    val overlaySecureMode: StateValue<Boolean> = StateValue(false),
    val navigateFromNotification: StateValue<Boolean> = StateValue(false),
    val callInProgress: StateValue<Boolean> = StateValue(false),
    val callTimeExpired: StateValue<Boolean> = StateValue(false),
    val refreshing: Field<Boolean> = Field(false),
    val transactionStatus: TransactionStatus? = null,
    val confirmation: Field<Boolean> = Field(false),
    val available: Field<Boolean> = Field(false),
    val decision: Decision = Decision(),
    val canScroll: Field<Boolean> = Field(false),
    val vaultResult: StateValue<Boolean> = StateValue(false),
) : shared.ViewState
