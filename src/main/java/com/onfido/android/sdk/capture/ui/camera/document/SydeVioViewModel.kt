package com.onfido.android.sdk.capture.ui.camera.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.onfido.android.sdk.capture.detector.rectangle.RectDetectionResult
import com.onfido.android.sdk.capture.errors.ErrorDescriptor
import com.onfido.android.sdk.capture.internal.camera.OnfidoImage
import com.onfido.android.sdk.capture.internal.usecase.AccessibleSydeVioUseCaseResult
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State and events of the document capture screen (SydeVioFragment). */
internal class SydeVioViewModel @Inject constructor() : ViewModel() {

    data class VideoRecordingEvent(val isVisible: Boolean)

    /** The taken picture could not be sent as it is; [errorDescriptor] tells the user why. */
    data class BinaryUploadWarningEvent(val errorDescriptor: ErrorDescriptor)

    data class ValidCaptureEvent(val isValid: Boolean)

    /** A proof-of-address capture skips the document validations. */
    var isProofOfAddress: Boolean = false

    /** The picture waiting for validation or confirmation, if any. */
    var capturedImage: OnfidoImage? = null

    internal val _showVideoRecordingInfo = MutableStateFlow(VideoRecordingEvent(false))
    val showVideoRecordingInfo: StateFlow<VideoRecordingEvent> = _showVideoRecordingInfo

    val videoRecordingState = MutableStateFlow(false)

    /** The picture whose validations are to run; null while there is none. */
    val applyValidationsFlow = MutableStateFlow<OnfidoImage?>(null)

    private val _captureResult = MutableSharedFlow<SydeVioScreen.SydeVioResult>(extraBufferCapacity = 1)
    val captureResult: Flow<SydeVioScreen.SydeVioResult> = _captureResult

    private val _errorDescriptorFlow = MutableSharedFlow<ErrorDescriptor>(extraBufferCapacity = 1)
    val errorDescriptorFlow: Flow<ErrorDescriptor> = _errorDescriptorFlow

    private val _errorMessages = MutableSharedFlow<ErrorDescriptor>(extraBufferCapacity = 1)
    val errorMessages: SharedFlow<ErrorDescriptor> = _errorMessages

    private val _captureErrorDialog = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val captureErrorDialog: SharedFlow<String> = _captureErrorDialog

    private val _hidePostCaptureValidationBubbleFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val hidePostCaptureValidationBubbleFlow: SharedFlow<Boolean> = _hidePostCaptureValidationBubbleFlow

    private val _shouldEnableTorch = MutableStateFlow(false)
    val shouldEnableTorch: Flow<Boolean> = _shouldEnableTorch

    private val _shouldHideOverlay = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val shouldHideOverlay: Flow<Boolean> = _shouldHideOverlay

    private val _validCaptureFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val validCaptureFlow: Flow<Boolean> = _validCaptureFlow

    private val _validCaptureEvent = MutableSharedFlow<ValidCaptureEvent>(extraBufferCapacity = 1)
    val validCaptureEvent: SharedFlow<ValidCaptureEvent> = _validCaptureEvent

    /** Whether the picture is on screen waiting for the user to confirm or discard it. */
    val confirmation = MutableStateFlow(false)

    val loading = MutableStateFlow(false)

    val accessibleCaptureRectangleDetection = MutableSharedFlow<RectDetectionResult>(extraBufferCapacity = 1)

    private val _accessibleCaptureResult = MutableSharedFlow<AccessibleSydeVioUseCaseResult>(extraBufferCapacity = 1)
    val accessibleCaptureResult: SharedFlow<AccessibleSydeVioUseCaseResult> = _accessibleCaptureResult

    /** The message of the live validation bubble; null hides the bubble. */
    val liveValidationBubbleContent = MutableStateFlow<ErrorDescriptor?>(null)

    val imageProcessingFinished = MutableStateFlow(false)

    private val _binaryUploadWarning = MutableSharedFlow<BinaryUploadWarningEvent>(extraBufferCapacity = 1)
    val binaryUploadWarning: SharedFlow<BinaryUploadWarningEvent> = _binaryUploadWarning

    val cameraState = MutableStateFlow(CameraState.OPENING)

    val captureButtonVisibility = MutableStateFlow(false)

    /** The title of the document format dialog to show; null while none is to be shown. */
    val docFormatDialogTitleFlow = MutableStateFlow<Int?>(null)

    private val _manualFallbackDelayFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val manualFallbackDelayFinished: SharedFlow<Unit> = _manualFallbackDelayFinished

    val shouldOpenCaptureScreen = MutableStateFlow(false)

    /** Asks the screen to take a picture; true when the capture was triggered automatically. */
    val startCapture: PublishSubject<Boolean> = PublishSubject.create()

    private var manualFallbackJob: Job? = null

    /** Waits the manual fallback delay, then offers the manual capture button. A new call starts the wait over. */
    fun startManualFallbackTimer() {
        manualFallbackJob?.cancel()
        manualFallbackJob = viewModelScope.launch {
            delay(MANUAL_FALLBACK_DELAY_MS)
            captureButtonVisibility.value = true
            _manualFallbackDelayFinished.emit(Unit)
        }
    }

    fun processAccessibleSydeVioResult(result: AccessibleSydeVioUseCaseResult) {
        when (result) {
            is AccessibleSydeVioUseCaseResult.AutoCaptured -> {
                capturedImage = result.image
                viewModelScope.launch { applyValidationsAfterAnimationDelay(CAPTURE_ANIMATION_DELAY_MS) }
            }
            is AccessibleSydeVioUseCaseResult.Guidance ->
                liveValidationBubbleContent.value = ErrorDescriptor(result.announcement)
        }
    }

    /** Runs the checks a taken picture must pass before the user may confirm it. */
    fun validateCapture(image: OnfidoImage) {
        val isValid = image.data.isNotEmpty() && image.width > 0 && image.height > 0
        _validCaptureEvent.tryEmit(ValidCaptureEvent(isValid))
        confirmation.value = isValid
    }

    fun onPictureTaken(image: OnfidoImage) {
        capturedImage = image
        viewModelScope.launch {
            emitImageProcessingFinished()
            applyValidationsAfterAnimationDelay(CAPTURE_ANIMATION_DELAY_MS)
        }
    }

    fun onCaptureFailed(throwable: Throwable) {
        loading.value = false
        _captureErrorDialog.tryEmit(throwable.message.orEmpty())
    }

    fun onCaptureConfirmed() {
        val image = capturedImage ?: return
        confirmation.value = false
        _captureResult.tryEmit(SydeVioScreen.SydeVioResult.DocumentCaptured(image.data, image.width, image.height))
    }

    fun onCaptureForProofOfAddressDone(image: OnfidoImage) {
        capturedImage = null
        _captureResult.tryEmit(SydeVioScreen.SydeVioResult.POACompleted(image.data))
    }

    fun onCaptureDiscarded() {
        capturedImage = null
        applyValidationsFlow.value = null
        confirmation.value = false
        _hidePostCaptureValidationBubbleFlow.tryEmit(true)
    }

    private companion object {
        const val MANUAL_FALLBACK_DELAY_MS = 8_000L
        const val CAPTURE_ANIMATION_DELAY_MS = 300L
    }
}
