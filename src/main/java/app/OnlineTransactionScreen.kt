/*
 * Shows a Compose screen that closes itself at once when opened from the recent apps list.
 * Otherwise, after one second it calls refresh on MD4.instance(), and if the view model's
 * canFinish state is true it waits two more seconds and delivers result -1. The scaffold's header
 * and body both read the view model's addExtra state, and its loading flag follows goToRiskScreen.
 */
package app

import o.ScreenScaffold
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

class OnlineTransactionScreen : BiometricTokenEncryptionResponse<OnlineTransactionViewModel, OnlineTransactionContract.Event, OnlineTransactionContract.State, OnlineTransactionContract.State.Effect>() {

    override fun screenType(): ScreenType = ScreenType.ONLINE_TRANSACTION

    @Composable
    override fun Content() {
        val context = hostContext()
        // A host context that is not an Activity yields null, and the history check is then
        // skipped.
        val activity: Activity? = context as? Activity
        // Closes the screen when it was reopened from the recent apps list
        LaunchedEffect(Unit) {
            if (activity != null && isLaunchedFromHistory(activity)) {
                activity.finish()
            }
        }
        // Keyed on Unit, so it runs once; canFinish is checked only once, and when false no result
        // is ever delivered.
        LaunchedEffect(Unit) {
            delay(1000L)
            MD4.instance().refresh()
            if (!viewModel().canFinish().value()) {
                return@LaunchedEffect
            }
            delay(2000L)
            deliverResult(-1)
        }
        ScreenContent(
            viewModel().goToRiskScreen(),
            viewModel().addExtra(),
        )
    }

    @Composable
    private fun ScreenContent(
        goToRiskScreen: UiState<Boolean>,
        addExtra: UiState<ExtraData>,
    ) {
        // remember keeps one style instance across recompositions.
        val style = remember { ContentStyles.create(ContentStyle.Default) }
        val booleanValue = goToRiskScreen.value()
        ScreenScaffold(
            topBar = { OnlineTransactionHeader(addExtra) },
            content = { OnlineTransactionBody(addExtra, style, this@OnlineTransactionScreen) },
            isLoading = booleanValue,
        )
    }

    /**
     * Masking with the flag leaves only that bit, so other intent flags never affect the result.
     */
    private fun isLaunchedFromHistory(activity: Activity): Boolean {
        // checks if the activity was launched from the history (recent apps)
        return (activity.getIntent().getFlags() and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    }

    companion object
}
