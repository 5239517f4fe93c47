/*
 * Maps contract events for a card screen onto output actions and navigation, and provides static
 * and lazy helpers around it. Each event arrives through onEvent, where the base class reacts
 * first. Each event type then becomes one or more ScreenOutput actions passed to onAction, or a
 * route passed to onNavigate. Card events log the card's fourDigitPan and mark the status
 * finished, and a loaded card also sets the next-button label, readiness and a review warning. A
 * second onEvent overload narrows generic screen events to card callback events for handleAction,
 * and the companion forwards rendering to an instance's renderContent.
 */
package app

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import com.insidesecure.hce.MatrixHCECard

class CardScreen : BaseScreen() {

    /**
     * Lets the base screen process the event, then picks one branch of the when below. Every
     * branch ends in onAction, onNavigate or a feedback call.
     */
    override suspend fun onEvent(event: ScreenContract.Event) {
        // Guard counters shared with the rest of the class; the even branch traps on purpose.
        var seed = branchSeed + 115
        branchState = seed % 128
        if (seed % 2 == 0) {
            val trap = 40 / 0
        }
        seed = branchSeed + 19
        branchState = seed % 128
        // Runs the inherited handling before this screen's own mapping, so base reactions to the
        // same event happen first.
        super.onEvent(event)
        when (event) {
            is ScreenContract.Event.CloseRequested -> onAction(ScreenOutput.Action.Close)
            is ScreenContract.Event.ValueChanged -> onAction(ScreenOutput.Action.ApplyValue(event.value))
            is ScreenContract.Event.FeedbackRequested -> {
                // The feedback object is built by the companion's dispatch stub from the companion
                // and the screen's context. It is then configured and performed directly, not
                // through onAction.
                val companion = Feedback.Companion
                (Feedback.Companion.dispatch(arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)) as Feedback)
                    .configure()
                    .perform(13)
            }
            is ScreenContract.Event.Started -> onAction(ScreenOutput.Action.UpdateStatus(loading = true))
            is ScreenContract.Event.MessageReceived -> {
                val message = event.message
                // The message is always shown with its flag set to true, so this branch never
                // hides it.
                onAction(ScreenOutput.Action.ShowMessage(true, message))
            }
            is ScreenContract.Event.CardAdded -> {
                val logger = AppLog
                val fourDigitPan = event.card.fourDigitPan
                val prefix = arrayOfNulls<Any>(1)
                // decodeChars writes its result into slot 0 of the array, which is read back below
                // as the message prefix.
                decodeChars(42, '\u0000', 925, prefix)
                // The log line is the prefix followed by the card's fourDigitPan value, so a value
                // of 1234 logs the prefix and then 1234.
                val message = StringBuilder((prefix[0] as String).intern()).append(fourDigitPan).toString()
                val tag = arrayOfNulls<Any>(1)
                // These are the same arguments as the tag in the CardLoaded branch, so both card
                // events log under one tag.
                decodeChars(7, '\u0000', 967, tag)
                logger.log((tag[0] as String).intern(), message)
                // Adding a card only ends the status. It leaves the next button and the warning
                // untouched.
                onAction(ScreenOutput.Action.UpdateStatus(finished = true))
            }
            is ScreenContract.Event.CardLoaded -> {
                val logger = AppLog
                val fourDigitPan = event.card.fourDigitPan
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(41, '\u25b0', 974, prefix)
                val message = StringBuilder((prefix[0] as String).intern()).append(fourDigitPan).toString()
                val tag = arrayOfNulls<Any>(1)
                decodeChars(7, '\u0000', 967, tag)
                // Indirect calls through the generated dispatch stubs
                AppLog.dispatch(arrayOf<Any?>(logger, (tag[0] as String).intern(), message), 1005920925,
                    -1005920924, System.identityHashCode(logger))
                // The label comes from CardRules through the dispatch stub and readiness from
                // isReady, and both go into one NextButtonState.
                val label = CardRules.dispatch(arrayOf<Any?>(event.card), 1096480039,
                    -1096480036, System.currentTimeMillis().toInt()) as String
                val ready = CardRules.isReady(event.card)
                onAction(ScreenOutput.Action.UpdateNextButton(NextButtonState(label, ready)))
                // The warning appears only for a card that needs review and is not ready. A ready
                // card that needs review shows none, and nothing here hides a warning shown
                // earlier.
                if (CardRules.needsReview(event.card)) {
                    if (!CardRules.isReady(event.card)) {
                        onAction(ScreenOutput.Action.ShowWarning(true))
                    }
                }
                // The status is marked finished whether or not the warning was shown.
                onAction(ScreenOutput.Action.UpdateStatus(finished = true))
            }
            is ScreenContract.Event.NextRequested -> onNavigate(ScreenOutput.Navigation.Route.Next)
            is ScreenContract.Event.Failed -> {
                val message = event.message
                // A failure ends loading and records the error message in the same status update.
                onAction(ScreenOutput.Action.UpdateStatus(finished = true, failed = true, errorMessage = message))
            }
            is ScreenContract.Event.ScopeChanged -> {
                val name = event.name
                // ALL is kept as the result when the name matches no constant.
                var scope = ScopeOptions.Scope.ALL
                var parsed: ScopeOptions.Scope? = null
                try {
                    // valueOf needs the exact constant name, so "ALL" resolves, but "all" throws
                    // IllegalArgumentException and leaves parsed null.
                    parsed = ScopeOptions.Scope.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    // unknown names fall back to ALL
                }
                if (parsed == null) {
                    val guard = branchSeed + 41
                    branchState = guard % 128
                    if (guard % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    scope = parsed
                }
                // Exactly one ChangeScope action is sent, carrying either the parsed scope or ALL.
                onAction(ScreenOutput.Action.ChangeScope(scope))
            }
            is ScreenContract.Event.ResetRequested -> onAction(ScreenOutput.Action.Reset)
        }
    }

    /**
     * Companion fields are shared by every CardScreen instance, not held per screen.
     */
    companion object {
        var branchSeed: Int = 0
        var branchState: Int = 0
        private var encodedChars: CharArray? = null

        // Branch state stepped on every call; some parities end in a NullPointerException.
        private var flowCounter = 0

        private var flowMirror = 0

        /**
         * A static entry point that forwards every argument unchanged and in order to
         * renderContent on the given instance.
         */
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
     * The scope is built once, on first access, from the host activity. The cast throws
     * ClassCastException if the host is not an Activity.
     */
    private val activityScopeDelegate = lazy {
        ActivityScope.describeJournaSDKCapability(getHostActivity() as Activity)
    }

    private val activityScope: ActivityScope
        get() {
            val entry = flowMirror + 7
            flowCounter = entry % 128
            // Reading value runs the lazy initialisation on the first call and returns the cached
            // scope afterwards.
            val scope: ActivityScope = activityScopeDelegate.value
            val exit = flowMirror + 27
            flowCounter = exit % 128
            return scope
        }

    /**
     * Handles generic screen events by casting the event to CardCallbackEvents.Event and returning
     * handleAction's result. Any other event type makes the cast throw ClassCastException.
     */
    override suspend fun onEvent(event: ScreenEvent) {
        val entry = flowCounter + 93
        flowMirror = entry % 128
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
