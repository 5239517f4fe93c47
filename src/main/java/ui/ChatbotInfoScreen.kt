/*
 * Shows an informational screen whose icon, title, description and up to two buttons come from its
 * view model, and which also reacts to device-unlock actions. Actions reach handleAction, which
 * turns errors into ShowError events, launches the system unlock prompt when the device is locked,
 * and navigates on to the next screen once unlocked. Content must be composed before a
 * DeviceLocked action arrives, because it creates the activity-result launcher that the prompt
 * uses. A successful result from that launcher leads to the same Next navigation as an Unlocked
 * action. While the view model reports loading, the body is hidden and only the loading overlay
 * may show.
 */
package ui

import domain.SectionSpacer
import app.PrimaryButton
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telreno.network.error.NoInternetConnectionError
import o.getByNameX9
import ro.fenbeto.pay.R
import app.BaseComposeScreen

class ChatbotInfoScreen : BaseComposeScreen<ChatbotInfoViewModel, DeviceUnlockContract.Action, Any?, Any?>() {

    /**
     * Assigned only in Content, so a DeviceLocked action handled before the first composition
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The base handler runs first, then this method adds screen-specific handling; unmatched
     * actions fall to the else branch and are ignored.
     */
    override suspend fun handleAction(action: DeviceUnlockContract.Action) {
        super.handleAction(action)
        when (action) {
            is DeviceUnlockContract.Action.Error -> {
                // Show error message
                if (action.throwable is NoInternetConnectionError) {
                    eventSink()(DeviceUnlockContract.Event.ShowError(StringProvider.getString(R.string.no_internet_connection)))
                } else {
                    // A throwable without a message, or a null throwable, passes null into
                    // ShowError.
                    eventSink()(DeviceUnlockContract.Event.ShowError(action.throwable?.message))
                }
            }
            is DeviceUnlockContract.Action.DeviceLocked -> {
                // Device is locked, prompt user for screen unlock
                showDeviceUnlockPrompt(
                    title = StringProvider.getString(R.string.authentication_required),
                    description = StringProvider.getString(R.string.device_unlock_required_desc),
                    activityResultLauncher = activityResultLauncher
                )
            }
            is DeviceUnlockContract.Action.Unlocked -> {
                // Navigate to next screen
                navigator()(DeviceUnlockContract.Action.Navigation.Next)
            }
            else -> Unit
        }
    }

    @Composable
    override fun Content() {
        // Reassigned on every recomposition, but rememberLauncherForActivityResult returns the
        // same remembered launcher. Any result code other than RESULT_OK, such as a cancelled
        // prompt, leaves the user on this screen.
        activityResultLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Device is unlocked, continue to the next screen
                navigator()(DeviceUnlockContract.Action.Navigation.Next)
            }
        }

        // Back presses are consumed on this screen
        BackHandler {
            // Both branches do nothing, so registering the handler swallows the system back press
            // for every scope; only the toolbar navigation calls navigateBack.
            when (viewModel().configuration.value.scope) {
                InfoScreenScope.EMPTY_SCREEN -> Unit
                else -> Unit
            }
        }

        // The toolbar falls back to the empty string and the empty icon when the configuration
        // supplies no title or icon resource.
        Scaffold(
            topBar = {
                AppToolbar(
                    titleRes = viewModel().configuration.value.toolbarTextRes ?: R.string.empty,
                    onNavigationClick = ::navigateBack,
                    backgroundColor = getByNameX9.read_5.read(),
                    navigationIconRes = viewModel().configuration.value.toolbarIconRes ?: R.drawable.ic_empty
                )
            },
            backgroundColor = AppTheme.colors.background
        ) { _ ->
            if (!viewModel().uiState.isLoading) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This spacer and the one before the buttons share the leftover height
                    // equally, so 300dp of spare space becomes 150dp above the icon and 150dp
                    // below the text, centring that block.
                    Spacer(Modifier.weight(1f))

                    // A null iconRes skips the 160dp image, but the spacer after it is still
                    // drawn.
                    viewModel().configuration.value.iconRes?.let { iconRes ->
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally).size(160.dp),
                            alignment = Alignment.Center
                        )
                    }

                    SectionSpacer()

                    // A null title draws nothing, while the TextSpacer below still keeps its gap.
                    viewModel().uiState.content.title?.let { title ->
                        Text(
                            text = title,
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = TitleTextStyle
                        )
                    }

                    TextSpacer()

                    viewModel().uiState.content.description?.let { description ->
                        Text(
                            text = description,
                            modifier = Modifier,
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = BodyTextStyle
                        )
                    }

                    TextSpacer()

                    Spacer(Modifier.weight(1f))

                    // Each button appears only when its text is non-null, so the screen can show
                    // zero, one or two buttons.
                    viewModel().uiState.content.primaryButtonText?.let { primaryButtonText ->
                        PrimaryButton(
                            text = primaryButtonText,
                            modifier = Modifier.padding(top = 20.dp),
                            onClick = ::onPrimaryButtonClick
                        )
                    }

                    viewModel().uiState.content.secondaryButtonText?.let { secondaryButtonText ->
                        SecondaryButton(
                            text = secondaryButtonText,
                            modifier = Modifier.padding(vertical = 20.dp),
                            style = SecondaryButtonStyle.Default,
                            onClick = ::onSecondaryButtonClick
                        )
                    }
                }
            }
        }

        // Placed after the Scaffold, so this Box draws above it. The overlay is visible only when
        // isLoading and loaderVisible are both true.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingOverlay(
                viewModel().uiState.isLoading && viewModel().loaderVisible.value,
                getByNameX9.read_5.write()
            )
        }
    }
}
