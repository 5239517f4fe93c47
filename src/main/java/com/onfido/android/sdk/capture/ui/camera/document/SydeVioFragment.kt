/*
 * Builds the document capture screen in code and ties it to the view model's flows: the collectors
 * in setupObservers each run in their own coroutine and turn an emission into a view change, a
 * dialog or a call back into the view model. A picture goes from capture() through CameraX to the
 * view model. The result of validateCapture then sets the confirmation state, which swaps the
 * capture button for confirm and discard. Several paths write the capture button's enabled state,
 * so the last write wins.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.onfido.android.sdk.capture.detector.rectangle.RectDetectionResult
import com.onfido.android.sdk.capture.errors.ErrorDescriptor
import com.onfido.android.sdk.capture.internal.camera.OnfidoImage
import com.onfido.android.sdk.capture.utils.toGone
import com.onfido.android.sdk.capture.utils.toVisible
import com.onfido.android.sdk.capture.validation.OnfidoCaptureValidationBubble
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The document capture screen: camera overlay, capture button, validation bubbles and confirmation step. */
internal open class SydeVioFragment : Fragment() {

    /** The views of the capture button row. */
    internal class CaptureButtonBinding(val root: LinearLayout, val captureButton: Button)

    @Inject
    lateinit var viewModelProvider: Provider<SydeVioViewModel>

    /**
     * Created on first access and kept across configuration changes; the camera setter reads it
     * too, so an early camera assignment creates it.
     */
    val viewModel: SydeVioViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this))

    lateinit var captureButtonBinding: CaptureButtonBinding
        private set

    /** The camera the preview is bound to; the torch is switched on it. */
    var camera: Camera? = null
        set(value) {
            field = value
            // Non-null maps to READY and null to CLOSED; the UI follows through the cameraState
            // collector.
            viewModel.cameraState.value = if (value != null) CameraState.READY else CameraState.CLOSED
        }

    /** The use case that takes the pictures, bound to [camera]. */
    var imageCapture: ImageCapture? = null

    /** Records the document video while the view model asks for it; null when the screen records none. */
    var recorder: DocumentVideoRecorder? = null

    /** True while the taken picture waits for the user to confirm or discard it. */
    var isOnConfirmationStep: Boolean = false
        private set

    /**
     * These views are built in onCreateView, and touching one earlier throws, so code that uses
     * them must run after it.
     */
    private lateinit var documentOverlay: View
    private lateinit var validationBubble: OnfidoCaptureValidationBubble
    private lateinit var liveValidationBubble: OnfidoCaptureValidationBubble
    private lateinit var confirmButton: Button
    private lateinit var discardButton: Button
    private lateinit var loadingView: ProgressBar
    private lateinit var videoRecordingInfo: TextView
    /**
     * At most one soft-lock coroutine runs at a time: a new error cancels the previous one, and
     * hiding the bubble cancels it as well.
     */
    private var bubbleLockJob: Job? = null

    /**
     * Builds the tree in code in this order: an overlay filling the frame, a bubble column at the
     * top, a centred spinner and a button row at the bottom. Later children draw above earlier
     * ones.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        documentOverlay = View(context)
        validationBubble = OnfidoCaptureValidationBubble(context)
        liveValidationBubble = OnfidoCaptureValidationBubble(context)
        loadingView = ProgressBar(context).apply { visibility = View.GONE }
        videoRecordingInfo = TextView(context).apply { visibility = View.GONE }
        // Starts hidden and disabled; onManualFallbackDelayFinished shows it, and camera state,
        // recording or capture handling enables it.
        val captureButton = Button(context).apply {
            visibility = View.GONE
            isEnabled = false
            // false marks a manual capture, as the view model's startCapture contract defines it.
            setOnClickListener { viewModel.startCapture.onNext(false) }
        }
        confirmButton = Button(context).apply {
            setText(android.R.string.ok)
            visibility = View.GONE
            setOnClickListener { viewModel.onCaptureConfirmed() }
        }
        discardButton = Button(context).apply {
            setText(android.R.string.cancel)
            visibility = View.GONE
            // Uses the fragment's onCaptureDiscarded so the flag and the buttons reset along with
            // the view model.
            setOnClickListener { onCaptureDiscarded() }
        }
        // The order is discard, capture, confirm; the confirmation step hides the middle button
        // and shows the outer two.
        val buttonRow = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(discardButton)
            addView(captureButton)
            addView(confirmButton)
        }
        captureButtonBinding = CaptureButtonBinding(buttonRow, captureButton)
        val bubbles = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(liveValidationBubble)
            addView(validationBubble)
            addView(videoRecordingInfo)
        }
        return FrameLayout(context).apply {
            addView(documentOverlay, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(bubbles, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.TOP))
            addView(loadingView, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
            addView(buttonRow, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Work launched here is cancelled when the view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { setupObserversOnViewCreated(this@SydeVioFragment) }
    }

    /** Collects every view-model stream for as long as the view lives. */
    suspend fun setupObservers() {
        // coroutineScope returns only when every child ends. The state and shared flows collected
        // here never complete, so it suspends until cancelled, and a failure in one child cancels
        // the rest.
        coroutineScope {
            // Drops the initial null and the null that onCaptureDiscarded writes, so only a real
            // image reaches the collector.
            launch { viewModel.applyValidationsFlow.filterNotNull().collect(ApplyValidationsCollector(this@SydeVioFragment)) }
            launch { viewModel.hidePostCaptureValidationBubbleFlow.collect(HidePostCaptureValidationBubbleCollector(this@SydeVioFragment)) }
            launch { viewModel.validCaptureEvent.collect(ValidCaptureEventCollector(this@SydeVioFragment)) }
            launch { viewModel.cameraState.collect(CameraStateCollector(this@SydeVioFragment)) }
            launch { CollectCaptureResult(this@SydeVioFragment).collect() }
            launch { CollectErrorDescriptors(this@SydeVioFragment).collect() }
            launch { CollectShouldEnableTorch(this@SydeVioFragment).collect() }
            launch { CollectShouldHideOverlay(this@SydeVioFragment).collect() }
            launch { CollectValidCaptureFlow(this@SydeVioFragment).collect() }
            launch { collectCaptureErrorDialog() }
            launch { collectConfirmation() }
            launch { collectErrorMessages() }
            launch { collectLoading() }
            launch { observeBinaryUploadWarning() }
            launch { observeCaptureButtonVisibility() }
            launch { observeShouldOpenCaptureScreen() }
            launch { observeDocFormatDialogTitle(this@SydeVioFragment) }
            launch { observeImageProcessingFinished(this@SydeVioFragment) }
            launch { observeManualFallbackDelay(this@SydeVioFragment) }
            launch { observeAccessibilityCaptureResult() }
            launch { observeAccessibilityRectangleDetection() }
            launch { observeLiveValidationBubbleContent() }
            launch { observeLiveValidationBubbleVisibility() }
            launch { observeVideoRecordingInfo() }
            launch { observeVideoRecordingState() }
            launch { observeStartCapture(this@SydeVioFragment) }
        }
    }

    suspend fun observeCaptureErrorDialog() {
        // Each message gets its own dialog; OK discards the capture, which also ends the
        // confirmation step.
        viewModel.captureErrorDialog.collect { message ->
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> onCaptureDiscarded() }
                .show()
        }
    }

    suspend fun observeConfirmation() {
        // The StateFlow starts at false, so the first collection clears the flag and hides confirm
        // and discard.
        viewModel.confirmation.collect { isConfirming ->
            isOnConfirmationStep = isConfirming
            setConfirmationButtons(isConfirming)
        }
    }

    suspend fun observeErrorMessages() {
        // title and subtitle are string resource ids, as in descriptorText; no message is set when
        // subtitle is null.
        viewModel.errorMessages.collect { descriptor ->
            AlertDialog.Builder(requireContext())
                .setTitle(descriptor.title)
                .apply { descriptor.subtitle?.let { setMessage(it) } }
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .apply { setOnDismissListener(ObserveErrorMessagesDismissListener(this@SydeVioFragment)) }
                .show()
        }
    }

    suspend fun observeLoading() {
        viewModel.loading.collect { isLoading ->
            if (isLoading) loadingView.toVisible() else loadingView.toGone()
        }
    }

    suspend fun observeAccessibilityCaptureResult() {
        viewModel.accessibleCaptureResult.collect { viewModel.handleAccessibleCaptureResult(it) }
    }

    suspend fun observeAccessibilityRectangleDetection() {
        // Activated only for RectDetected; any other result clears it, so the overlay tracks the
        // latest detection.
        viewModel.accessibleCaptureRectangleDetection.collect { result ->
            documentOverlay.isActivated = result is RectDetectionResult.RectDetected
        }
    }

    suspend fun observeLiveValidationBubbleContent() {
        // Nulls are skipped, so the text keeps the last message while the visibility collector
        // below hides the bubble.
        viewModel.liveValidationBubbleContent.filterNotNull().collect { descriptor ->
            liveValidationBubble.text = descriptorText(descriptor)
        }
    }

    suspend fun observeLiveValidationBubbleVisibility() {
        viewModel.liveValidationBubbleContent.collect { descriptor ->
            liveValidationBubble.state =
                if (descriptor == null) OnfidoCaptureValidationBubble.State.HIDDEN
                else OnfidoCaptureValidationBubble.State.VISIBLE
        }
    }

    suspend fun observeVideoRecordingInfo() {
        viewModel.showVideoRecordingInfo.collect { event ->
            if (event.isVisible) videoRecordingInfo.toVisible() else videoRecordingInfo.toGone()
        }
    }

    suspend fun observeVideoRecordingState() {
        // The button stays disabled while recording. Each true starts the recorder on the same
        // cache file, and the initial false already calls stop on any recorder that is set.
        viewModel.videoRecordingState.collect { isRecording ->
            captureButtonBinding.captureButton.isEnabled = !isRecording
            if (isRecording) {
                recorder?.start(File(requireContext().cacheDir, DOCUMENT_VIDEO_FILE_NAME))
            } else {
                recorder?.stop()
            }
        }
    }

    /** Takes a picture with the bound camera and hands it to the view model. */
    fun capture(isAutoCapture: Boolean) {
        val imageCapture = imageCapture ?: return
        // A manual tap disables the button against repeat taps; an automatic capture leaves it as
        // it is.
        if (!isAutoCapture) captureButtonBinding.captureButton.isEnabled = false
        // Cleared by onImageProcessingFinished on success, or by the view model's onCaptureFailed
        // on error.
        viewModel.loading.value = true
        // The main executor runs both callbacks on the main thread, where views may be touched.
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // The bytes are copied out of plane 0 before close(), because the buffer
                    // belongs to the ImageProxy and is invalid once it is closed. The rotation is
                    // passed on, not applied.
                    val buffer = image.planes[0].buffer
                    val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
                    val captured = OnfidoImage(data, image.width, image.height, image.imageInfo.rotationDegrees)
                    image.close()
                    viewModel.onPictureTaken(captured)
                }

                override fun onError(exception: ImageCaptureException) {
                    // Re-enabled even after an automatic capture; the view model then clears
                    // loading and posts the error dialog.
                    captureButtonBinding.captureButton.isEnabled = true
                    viewModel.onCaptureFailed(exception)
                }
            },
        )
    }

    fun applyValidations(image: OnfidoImage) {
        // Hides any earlier post-capture error first. validateCapture then sets confirmation: for
        // example, an image of width 0 is invalid, so confirmation becomes false and confirm and
        // discard stay hidden.
        showPostCaptureValidationBubble(false)
        viewModel.validateCapture(image)
    }

    fun handleBinaryUploadWarning(event: SydeVioViewModel.BinaryUploadWarningEvent) {
        showErrorInValidationBubble(event.errorDescriptor)
    }

    fun changeCameraState(cameraState: CameraState) {
        // Only READY enables capture; every other state disables it.
        captureButtonBinding.captureButton.isEnabled = cameraState == CameraState.READY
        if (cameraState == CameraState.FAILED) {
            // The view model's reset sets confirmation to false, which clears isOnConfirmationStep
            // through observeConfirmation.
            viewModel.onCaptureDiscarded()
        }
    }

    fun processCaptureResult(result: SydeVioScreen.SydeVioResult) {
        // Delivered on the parent fragment manager under REQUEST_KEY; a listener for that key
        // reads the result with KEY_RESULT.
        parentFragmentManager.setFragmentResult(SydeVioScreen.REQUEST_KEY, bundleOf(SydeVioScreen.KEY_RESULT to result))
    }

    fun showErrorInValidationBubble(errorDescriptor: ErrorDescriptor) {
        validationBubble.text = descriptorText(errorDescriptor)
        validationBubble.state = OnfidoCaptureValidationBubble.State.VISIBLE
        // Cancelling first keeps a single timer, restarted for each new error.
        bubbleLockJob?.cancel()
        bubbleLockJob = viewLifecycleOwner.lifecycleScope.launch { softLockAfterReadingTime(validationBubble) }
    }

    fun showPostCaptureValidationBubble(isVisible: Boolean) {
        // Hiding cancels a pending soft lock; showing leaves a running one alone.
        if (!isVisible) bubbleLockJob?.cancel()
        validationBubble.state =
            if (isVisible) OnfidoCaptureValidationBubble.State.VISIBLE
            else OnfidoCaptureValidationBubble.State.HIDDEN
    }

    fun hideDocumentOverlay() {
        documentOverlay.toGone()
    }

    fun enableTorch(isEnabled: Boolean) {
        camera?.cameraControl?.enableTorch(isEnabled)
    }

    fun setConfirmationButtons(isVisible: Boolean) {
        if (isVisible) {
            confirmButton.toVisible()
            discardButton.toVisible()
            captureButtonBinding.captureButton.toGone()
        } else {
            confirmButton.toGone()
            discardButton.toGone()
        }
    }

    /**
     * Clears the local flag first. The view model then drops the image, nulls
     * applyValidationsFlow, sets confirmation to false and asks to hide the post-capture bubble.
     */
    fun onCaptureDiscarded() {
        isOnConfirmationStep = false
        viewModel.onCaptureDiscarded()
        setConfirmationButtons(false)
    }

    fun showDocumentFormatSelectionDialog(titleResource: Int) {
        val dialog = DocumentFormatBottomDialogProvider(this).invoke()
        dialog.setContentView(TextView(requireContext()).apply { setText(titleResource) })
        // Resetting to null lets the same title trigger again, since a StateFlow skips a value
        // equal to its current one.
        dialog.setOnDismissListener { viewModel.docFormatDialogTitleFlow.value = null }
        dialog.show()
    }

    fun onImageProcessingFinished() {
        viewModel.loading.value = false
        captureButtonBinding.captureButton.isEnabled = true
    }

    fun onManualFallbackDelayFinished() {
        // Only visibility changes here; enabling the button stays with camera state, recording and
        // capture handling.
        captureButtonBinding.captureButton.toVisible()
    }

    fun openCaptureScreen() {
        documentOverlay.toVisible()
        // Reset to false so that a later true emits again.
        viewModel.shouldOpenCaptureScreen.value = false
        viewModel.onManualFallbackTimeout()
    }

    private fun descriptorText(descriptor: ErrorDescriptor): String {
        val title = getString(descriptor.title)
        // A title and a subtitle come back as two lines joined by a line break; with no subtitle,
        // only the title is returned.
        return descriptor.subtitle?.let { "$title\n${getString(it)}" } ?: title
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * One fixed name under cacheDir, so every recording is given the same path.
         */
        const val DOCUMENT_VIDEO_FILE_NAME = "document_video.mp4"
    }
}
