/*
 * Runs a Compose screen for camera document capture. It asks for camera permission, shows a
 * back-camera preview while capture is in progress, and after a shot shows the captured image with
 * retry, finish or confirm actions. Every user choice goes out through onAction as a
 * SydeVioContract.Action. What gets drawn depends on the view model's captureState, configuration,
 * currentPage, pageCount, capturedImage and showFinishDialog. Upload errors become dialogs,
 * navigation to an info screen, or the inherited error content, and most retry paths set the state
 * back to DOCUMENT_CAPTURE_IN_PROGRESS so the document is shot again.
 */
package app

import domain.SectionSpacer
import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import ro.fenbeto.commons.model.SydeVioScreenConfiguration
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OnboardingFileStorageUploadException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageInvalidOrderException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageLimitExceededException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageProcessExpiredException
import ro.fenbeto.repository.error.api.OnboardingItDocumentAntimalwareException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every method below casts viewModel to SydeVioViewModel with a hard cast, so any other view model
 * type throws ClassCastException the first time one of them runs.
 */
class SydeVioScreen : WorkflowScreen<SydeVioContract.Action, SydeVioContract.Effect, SydeVioContract.Effect.Navigation>() {

    /**
     * The base handling always runs first; a Deferred effect then also has its block called with
     * this screen, switched to the main thread so the block may touch views or the Activity.
     */
    override suspend fun handleEffect(effect: SydeVioContract.Effect) {
        super.handleEffect(effect)
        if (effect is SydeVioContract.Effect.Deferred) {
            runOnMainThread {
                effect.block(this)
            }
        }
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onDismiss: () -> Unit,
        onRetry: () -> Unit
    ) {
        // Safe cast: if the composition context is not an Activity this is null, and the
        // expired-process dialog's button then does nothing.
        val activity = LocalContext.current as? Activity

        // The branches are checked in order; the two foreign-country storage errors share one
        // branch, and anything unmatched, including a null error, falls to the inherited content
        // in else.
        when (error) {
            is OnboardingFileStorageUploadException -> {
                // Upload failure: the dialog uses the generic capture error text only when the
                // exception message is null, and its button returns to live capture rather than
                // retrying the upload.
                InfoDialog(
                    dismissible = true,
                    onClick = {
                        onAction(SydeVioContract.Action.ChangeState(CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS))
                    },
                    title = resourceString(R.string.oops),
                    text = error.message
                        ?: resourceString(R.string.onboarding_it_capture_error_message),
                    buttonText = resourceString(R.string.understand),
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(dismissOnClickOutside = false)
                )
            }
            is NoInternetConnectionError -> {
                // The retry here does not resend the upload; it only switches back to
                // DOCUMENT_CAPTURE_IN_PROGRESS, so the user must take the picture again.
                NoInternetContent(
                    onRetry = {
                        onAction(SydeVioContract.Action.ChangeState(CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS))
                    },
                    onDismiss = onDismiss,
                    properties = DialogProperties(dismissOnClickOutside = false)
                )
            }
            is OnboardingItDocumentAntimalwareException -> {
                // An antimalware rejection leaves this screen for an info screen instead of
                // showing a dialog; the retry and dismiss callbacks are not used in this branch.
                navigate(
                    SydeVioContract.Effect.Navigation.InfoScreen(
                        configuration = InfoScreenWithActionsConfiguration(
                            eventSource = InfoScreenType.ONBOARDING_IT_DOCUMENT_ANTIMALWARE,
                            title = resourceString(R.string.onboarding_it_error_upload_title),
                            description = resourceString(R.string.onboarding_it_error_upload_subtitle),
                            icon = R.drawable.ic_illustration_agreements,
                            primaryActionText = R.string.sca_reinstall_app_toolbar
                        )
                    )
                )
            }
            is OnboardingForeignCountryFileStorageInvalidOrderException,
            is OnboardingForeignCountryFileStorageLimitExceededException -> {
                // The inherited error UI is reused with a wrapped retry that only discards the
                // current shot after the caller's retry, leaving captureState as it is, unlike the
                // else branch.
                super.ErrorContent(
                    error,
                    onDismiss,
                    {
                        // The caller's retry runs before DiscardCapture, so both actions reach the
                        // view model in that order.
                        onRetry()
                        onAction(SydeVioContract.Action.DiscardCapture)
                    }
                )
            }
            is OnboardingForeignCountryFileStorageProcessExpiredException -> {
                // An expired process cannot be resumed from here, so the button finishes the whole
                // hosting Activity instead of returning to capture.
                InfoDialog(
                    dismissible = true,
                    onClick = {
                        activity?.finish()
                    },
                    title = resourceString(R.string.oops),
                    text = error.message
                        ?: resourceString(R.string.unknown_error_redesign),
                    buttonText = resourceString(R.string.understand),
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(dismissOnClickOutside = false)
                )
            }
            else -> super.ErrorContent(
                error,
                onDismiss,
                {
                    // Default retry: the caller's retry runs first, then the state goes back to
                    // live capture so a new picture can be taken.
                    onRetry()
                    onAction(SydeVioContract.Action.ChangeState(CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS))
                }
            )
        }
    }

    @Composable
    override fun Content() {
        // Remembered so the same ImageCapture instance is bound to the camera in CameraContent and
        // used by takePicture across recompositions; a new one per recomposition would not be
        // bound.
        val imageCapture = remember { ImageCapture.Builder().build() }
        val context = LocalContext.current
        // Only a grant sends PermissionGranted; a denial sends nothing, so the screen keeps
        // whatever state it already has.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onAction(SydeVioContract.Action.PermissionGranted())
            }
        }
        // Keyed on a constant, this runs once each time Content enters composition, so permission
        // is asked again whenever the screen is shown anew.
        LaunchedEffect(true) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // 0xFF000000, opaque black
        val statusBarColor = remember { mutableIntStateOf(-16777216) }
        // The window is reached through the view's context; if that context is not an Activity the
        // color write below is skipped.
        val view = LocalView.current
        // System back goes through closeCapture, which closes only for two capture scopes; for any
        // other scope back is consumed and nothing happens.
        BackHandler {
            closeCapture()
        }
        // Runs after every successful recomposition, so the window color is rewritten each time;
        // the state is never changed here, so it stays opaque black.
        SideEffect {
            (view.context as? Activity)?.window?.statusBarColor = statusBarColor.intValue
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { closeCapture() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            backgroundColor = CaptureBackgroundColor
        ) { padding ->
            val configuration = (viewModel as SydeVioViewModel).configuration.value
            Column(modifier = Modifier.padding(padding)) {
                CameraContent(imageCapture)
                // Only live capture shows the shutter; every other state, including verification,
                // upload and success, shows the action buttons below the camera area.
                if ((viewModel as SydeVioViewModel).captureState.value == CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS) {
                    CaptureContent(configuration, imageCapture, context)
                } else {
                    CaptureActions(configuration)
                }
            }
        }

        // Confirming hides the dialog, switches to the upload state and uploads with true;
        // dismissing discards the shot and returns to live capture. The message shows a 1-based
        // page number: currentPage 0 is shown as 1.
        val showFinishDialog = (viewModel as SydeVioViewModel).showFinishDialog.value
        ConfirmationDialog(
            showDialog = showFinishDialog,
            onConfirm = {
                onAction(SydeVioContract.Action.HideFinishDialog)
                onAction(SydeVioContract.Action.ChangeState(CaptureState.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS))
                onAction(SydeVioContract.Action.Upload(true, DocumentType.LABOR_CONTRACT_PICTURE))
            },
            onDismiss = {
                onAction(SydeVioContract.Action.HideFinishDialog)
                onAction(SydeVioContract.Action.DiscardCapture)
                onAction(SydeVioContract.Action.ChangeState(CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS))
            },
            title = resourceString(R.string.onboarding_it_capture_finish_capture_dialog_title),
            text = formattedResourceString(
                R.string.onboarding_it_capture_finish_capture_dialog_message,
                (viewModel as SydeVioViewModel).currentPage + 1
            ),
            buttonText = resourceString(R.string.onboarding_it_capture_finish_capture_dialog_positive_button),
            dismissButtonText = resourceString(R.string.back)
        )
    }

    /**
     * The callback runs on the main executor and passes the ImageProxy on unclosed, so closing it
     * is left to whoever handles ImageCaptured. Only onCaptureSuccess is overridden, so a failed
     * capture sends no action from here.
     */
    private fun takePicture(imageCapture: ImageCapture, context: Context) {
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    onAction(SydeVioContract.Action.ImageCaptured(image))
                }
            }
        )
    }

    private fun closeCapture() {
        // Only the fiscal code and labor contract scopes close the flow; any other scope returns
        // without navigating, which keeps both the back arrow and system back inert.
        when ((viewModel as SydeVioViewModel).configuration.value.scope) {
            CaptureScope.FISCAL_CODE_CAPTURE,
            CaptureScope.LABOR_CONTRACT_CAPTURE -> navigate(SydeVioContract.Effect.Navigation.Close)
            else -> return
        }
    }

    /**
     * Draws the 460dp top area for the current state: a live preview, the captured bitmap, the
     * bitmap under a loading overlay, or the bitmap under a success overlay.
     */
    @Composable
    fun CameraContent(imageCapture: ImageCapture) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        val preview = Preview.Builder().build()
        val previewView = remember { PreviewView(context) }
        // COMPATIBLE mode renders through a TextureView, which lets the preview be clipped to the
        // rounded corner shape like other Compose content.
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        when ((viewModel as SydeVioViewModel).captureState.value) {
            CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS -> {
                Column(modifier = Modifier.height(460.dp).clip(RoundedCornerShape(10.dp))) {
                    // This effect lives only while captureState is DOCUMENT_CAPTURE_IN_PROGRESS;
                    // each time the state comes back, it enters composition again and redoes the
                    // camera binding.
                    LaunchedEffect(1) {
                        // Suspends until CameraX has its process-wide provider ready; see
                        // getCameraProvider.
                        val cameraProvider = getCameraProvider(context)
                        // Unbinding everything first lets the same imageCapture be bound again on
                        // re-entry without clashing with a previous binding.
                        cameraProvider.unbindAll()
                        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
                        // The surface is attached after binding so frames go to the remembered
                        // PreviewView shown below.
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                    }
                    AndroidView(
                        factory = { previewView },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            CaptureState.CAPTURED_DOCUMENT_VERIFICATION -> {
                // Shows the shot the view model holds, cropped to fill the same 460dp rounded box
                // as the live preview.
                Image(
                    bitmap = (viewModel as SydeVioViewModel).capturedImage,
                    contentDescription = "",
                    modifier = Modifier.height(460.dp).clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            CaptureState.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS -> {
                Box(
                    modifier = Modifier.height(460.dp).clip(RoundedCornerShape(10.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The captured image is dimmed to half opacity under the loading overlay while
                    // the upload is running.
                    LoadingOverlay(true) {
                        Image(
                            bitmap = (viewModel as SydeVioViewModel).capturedImage,
                            contentDescription = "",
                            modifier = Modifier
                                .graphicsLayer { alpha = 0.5f }
                                .height(460.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            CaptureState.CAPTURED_DOCUMENT_UPLOAD_SUCCESS -> {
                Box(
                    modifier = Modifier.height(460.dp).clip(RoundedCornerShape(10.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    SuccessOverlay {
                        Image(
                            bitmap = (viewModel as SydeVioViewModel).capturedImage,
                            contentDescription = "",
                            modifier = Modifier.height(460.dp).clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            else -> {}
        }
    }

    @Composable
    fun CaptureContent(
        configuration: SydeVioScreenConfiguration,
        imageCapture: ImageCapture,
        context: Context
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weighted spacers above the header and above the shutter split the free height
            // equally, pushing the header and message toward the middle.
            Spacer(modifier = Modifier.weight(1f))
            // The first-page flag is true only when currentPage is 0.
            CaptureHeader(configuration, (viewModel as SydeVioViewModel).currentPage == 0)
            SectionSpacer()
            val message = configuration.message
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier,
                    color = CaptureContentColor,
                    textAlign = TextAlign.Center,
                    style = CaptureMessageTextStyle
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The shutter image is the only trigger for takePicture; ripple padding is 10dp on
            // each side.
            Image(
                painter = painterResource(R.drawable.ic_document_capture_button),
                contentDescription = "",
                modifier = Modifier.rippleClickable(
                    PaddingValues(10.dp, 10.dp),
                    onClick = { takePicture(imageCapture, context) }
                ),
                contentScale = ContentScale.Fit
            )
            BottomSpacer()
        }
    }

    @Composable
    fun CaptureActions(configuration: SydeVioScreenConfiguration) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With pageCount 3 this is true only on currentPage 2; with pageCount 0 it compares
            // against -1 and is false for any non-negative page.
            val isLastPage = (viewModel as SydeVioViewModel).currentPage ==
                (viewModel as SydeVioViewModel).pageCount - 1
            Spacer(modifier = Modifier.weight(1f))

            // Each of the three buttons appears only if the configuration gives its text, so a
            // configuration may show any subset of them or none.
            val retryButtonText = configuration.retryButtonText
            if (retryButtonText != null) {
                TextActionButton(
                    text = resourceString(retryButtonText),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = CaptureContentColor,
                    onClick = {
                        onAction(SydeVioContract.Action.DiscardCapture)
                        onAction(SydeVioContract.Action.ChangeState(CaptureState.DOCUMENT_CAPTURE_IN_PROGRESS))
                    }
                )
            }

            val finishCapturingButtonText = configuration.finishCapturingButtonText
            if (finishCapturingButtonText != null) {
                // Finishing skips the confirmation dialog: it goes straight to the upload state
                // and uploads with true, the same flag the finish dialog's confirm uses.
                FinishCaptureButton(finishCapturingButtonText, isLastPage, {
                    onAction(SydeVioContract.Action.ChangeState(CaptureState.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS))
                    onAction(SydeVioContract.Action.Upload(true, DocumentType.LABOR_CONTRACT_PICTURE))
                })
            }

            val confirmButtonText = configuration.confirmButtonText
            if (confirmButtonText != null) {
                // Confirming also starts the upload but passes false, and it receives the scope so
                // the button can vary by capture scope.
                ConfirmCaptureButton(confirmButtonText, isLastPage, configuration.scope, {
                    onAction(SydeVioContract.Action.ChangeState(CaptureState.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS))
                    onAction(SydeVioContract.Action.Upload(false, DocumentType.LABOR_CONTRACT_PICTURE))
                })
            }
        }
    }

    /**
     * Bridges the CameraX ListenableFuture to a suspend call. The listener runs on the main
     * executor only after the future completes, so get() returns at once without blocking.
     * suspendCoroutine does not react to cancellation, so a cancelled caller still waits for the
     * listener.
     */
    private suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
        suspendCoroutine { continuation ->
            ProcessCameraProvider.getInstance(context).apply {
                addListener(
                    {
                        continuation.resume(get())
                    },
                    ContextCompat.getMainExecutor(context)
                )
            }
        }

    companion object
}
