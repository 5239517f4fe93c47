package app

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import com.obmelia.hce.MatrixHCECard

class CardScreen : BaseScreen() {

    companion object {

        // Branch state stepped on every call; some parities end in a NullPointerException.
        private var flowCounter = 0
        private var flowMirror = 0

        @JvmStatic
        fun renderContentFor(
            hostViewModel: CardScreen,
            onComplete: Function1<*, *>,
            onError: Function1<*, *>,
            jiraApiClient: List<*>,
            globalKillSwitchModel: MatrixHCECard,
            openWebView: Boolean,
            webViewState: ConstraintsProviderStore,
            canAttemptEnablePush: Boolean,
            mapViewActive: Boolean,
            shouldShowCustomerServiceButton: Boolean,
            debugCounterState: Boolean,
            regionSelectionUseCase: ActivityResultLauncher<*>,
            tradeInOffersOnBoardingUseCase: ActivityResultLauncher<*>,
            awUserSettingsData: SydeVioIntentFactory,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Starting from an even flowCounter, entry is odd and nothing is thrown. From 0, entry
            // is 47, exit is 166, and flowCounter becomes 38, still even.
            val entry = flowCounter + 47
            flowMirror = entry % 128
            hostViewModel.renderContent(
                onComplete,
                onError,
                jiraApiClient,
                globalKillSwitchModel,
                openWebView,
                webViewState,
                canAttemptEnablePush,
                mapViewActive,
                shouldShowCustomerServiceButton,
                debugCounterState,
                regionSelectionUseCase,
                tradeInOffersOnBoardingUseCase,
                awUserSettingsData,
                composer,
                changed,
                defaults,
            )
            // Both parity checks run after renderContent has returned, so an exception thrown here
            // comes after the rendering call, not instead of it.
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            val exit = flowMirror + 119
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Resolved once, on first access. getHostActivity() must return an Activity at that moment or
     * the cast fails.
     */
    private val activityScopeDelegate = lazy {
        ActivityScope.describeJournaSDKCapability(getHostActivity() as Activity)
    }

    private val activityScope: ActivityScope
        get() {
            val entry = flowMirror + 7
            flowCounter = entry % 128
            val scope: ActivityScope = activityScopeDelegate.value
            val exit = flowMirror + 27
            flowCounter = exit % 128
            return scope
        }

    override suspend fun onEvent(event: ScreenEvent) {
        val entry = flowCounter + 93
        flowMirror = entry % 128
        // The event must be a CardCallbackEvents.Event, and handleAction runs before either parity
        // check. From flowCounter 38, entry is 131 and exit is 48.
        val result = handleAction(event as CardCallbackEvents.Event)
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = flowMirror + 45
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

}
