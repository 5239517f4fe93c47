/*
 * Routes a Google Pay screen's errors, events and redirect outcomes, leaning on superclass
 * behaviour first. A missing active wallet error starts wallet creation instead of showing error
 * content. Events go to the superclass, then analytics go to the wallet manager, redirects to
 * ChaChaMappings and close requests become a close navigation event. A CardAdded outcome logs an
 * event that includes the card's last four digits, then asks for card and wallet status refreshes.
 */
package app

import android.app.Activity
import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException
import ro.fenbeto.commons.error.NoGooglePayActiveWalletException

class GooglePayScreenHandler : BiometricTokenEncryptionResponse() {

    // Assigned in the class initialisation
    private val walletManagerLazy: Lazy<GooglePayWalletManager>

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onBack: () -> Unit
    ) {
        // Null and every other error fall through to the default error content below.
        if (error is NoGooglePayActiveWalletException) {
            read()
            return
        }
        super.ErrorContent(error, onRetry, onBack)
    }

    suspend fun read(commonEvent: RC2ECB.Event) {
        // Every event reaches the superclass first; events not matched below get nothing more.
        super.write(commonEvent)
        when (commonEvent) {
            is RC2ECB.Event.AnalyticsRequested -> {
                write(commonEvent.read())
            }

            is RC2ECB.Event.Redirect -> {
                // The target is resolved through an indirect call
                ChaChaMappings.handleRedirect(
                    SHA1SHA1Mac.read(
                        arrayOf<Any?>(commonEvent.read()),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String,
                    actionHandler(),
                    commonEvent.extras(),
                    currentContext()
                )
            }

            is RC2ECB.Event.CloseRequested -> {
                // The close request is answered by pushing Navigation.Close into the event sink.
                eventSink().run { invoke(RC2ECB.Event.Navigation.Close) }
            }

            else -> Unit
        }
    }

    override suspend fun handleResult(redirectAction: ActivityRetainedComponentManagerLifecycleModule.Outcome) {
        super.handleResult(redirectAction)
        // Only a CardAdded outcome goes on to logging and refreshing; all others stop after the
        // superclass call.
        if (redirectAction !is ActivityRetainedComponentManagerLifecycleModule.Outcome.CardAdded) {
            return
        }
        val logger = EventLogger.instance
        val fourDigitPan = redirectAction.write().getFourDigitPan()

        // Both texts are decoded at runtime
        val messageHolder = arrayOfNulls<Any>(1)
        // decode puts its result in slot 0 of the holder; the cast below throws if that slot is
        // not a String.
        decode(
            intArrayOf(
                -332388267, 17327884, -1781305893, -2130168240, 1566083285, -2054729397, -446179920, 852089952,
                1620132243, -1542941633, 1737080030, -1810398716, -997697353, -548967822, 709858670, -1461680086,
                2096746642, 108119520, 1241600834, -266467145, -742545945, 1762104796
            ),
            42,
            messageHolder
        )
        val message =
            (messageHolder[0] as String).intern().let { "$it$fourDigitPan" }

        val keyHolder = arrayOfNulls<Any>(1)
        decode(intArrayOf(-873282159, -2052282670, 1140422823, -918468880), 7, keyHolder)
        val key =
            (keyHolder[0] as String).intern()

        EventLogger.write(
            arrayOf<Any?>(logger, key, message),
            1005920925,
            -1005920924,
            System.identityHashCode(logger)
        )

        // Both refreshes read the card id from the current UI state, so the view model must be an
        // RC5KeyGen32 holding a GooglePayUiState, or the casts throw.
        actionHandler().invoke(
            RC2ECB.Action.RefreshCard(
                ((viewModel() as RC5KeyGen32).uiState().write() as GooglePayUiState).cardId()
            )
        )
        actionHandler().invoke(
            RC2ECB.Action.RefreshWalletStatus(
                ((viewModel() as RC5KeyGen32).uiState().write() as GooglePayUiState).cardId()
            )
        )
    }

    private fun write(event: AnalyticsEvent) {
        // The current context must be an Activity, otherwise the cast throws.
        walletManager().write(currentContext() as Activity, event)
    }

    private fun read() {
        walletManager().createWallet(currentContext() as Activity)
    }

    companion object {
        private var accessStamp: Long = 0
        private var seedA: Int = 0
        private var seedB: Int = 0

        /**
         * Only an OperationSuccess result passes; any other type throws a ClassCastException.
         */
        private fun write(result: CreatePublicKeyCredentialException<OperationResult>): OperationResult =
            (result as OperationSuccess<*>).read() as OperationResult
    }
}
