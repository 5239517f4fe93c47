package common

/**
 * State of the call-center identification screen: the protection of the video overlay (DRM client,
 * watermark, secure mode), whether it was opened from a notification, and the state of the call.
 */
data class CallCenterIdentificationState(
    val overlayDrmClientInitialized: StateValue<Boolean> = StateValue(false),
    val overlayWatermarkVisible: StateValue<Boolean> = StateValue(false),
    val overlaySecureMode: StateValue<Boolean> = StateValue(false),
    val navigateFromNotification: StateValue<Boolean> = StateValue(false),
    val callInProgress: StateValue<Boolean> = StateValue(false),
    val callTimeExpired: StateValue<Boolean> = StateValue(false),
)
