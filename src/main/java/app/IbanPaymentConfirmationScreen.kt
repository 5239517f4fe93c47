/*
 * Shows the confirmation step of an IBAN payment and turns the user's choices into view-model
 * actions. Content builds a pager over the view model's source items and keeps the selected source
 * in sync through keyed effects. It also hosts two result launchers: one for authentication, which
 * writes the chosen source into the payment model, and one for the limit-reset web flow, which
 * reports back with LimitResetFinished. ErrorContent sends fraud errors to an error navigation and
 * limit-reset errors to that web flow, and it relies on Content having set limitResetLauncher
 * first. handleEvent maps navigation events to the navigator, and the companion helpers rebuild
 * string constants through reflectively resolved methods.
 */
package app

import o.AppTopBar
import shared.AppStrings
import support.ResultContracts
import o.ScreenScaffold
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.IbanPaymentContract.Action
import app.IbanPaymentContract.Event.Navigation
import com.telreno.network.error.ErrorException
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsPaymentFraudException
import ro.fenbeto.repository.error.api.LimitResetTriggerException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Screen bound to IbanPaymentViewModel; it reads state from the view model, sends user intents
 * through onAction() as Actions, and sends navigation through navigator().
 */
internal class IbanPaymentConfirmationScreen :
    BaseComposeScreen<IbanPaymentViewModel, IbanPaymentContract.Event, Action, Navigation>() {

    /**
     * Set on each composition of Content and used by ErrorContent; because it is lateinit, reading
     * it before Content has run throws UninitializedPropertyAccessException.
     */
    private lateinit var limitResetLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles two error types itself and passes the rest to the base screen. In both handled cases
     * onDismiss runs first, so the error state is cleared before the screen navigates away or
     * launches the web flow.
     */
    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit
    ) {
        when (error) {
            is AccountsPaymentFraudException -> {
                onDismiss()
                // The cast reaches errorDetails(); when the API sent no details or no message, the
                // generic an_error_occurred text is shown instead.
                val message = (error as ApiErrorException).errorDetails()?.message()
                    ?: AppStrings.get(R.string.an_error_occurred)

                navigator().invoke(Navigation.ShowError(message))
            }

            is LimitResetTriggerException -> {
                onDismiss()

                // The navigator instance comes from callIndirect on the companion with the host
                // context. Its intent gets the LIMIT_RESET step as a serializable extra, and the
                // result comes back to the launcher set in Content.
                val companion = HostedWebNavigator.Companion
                limitResetLauncher.launch(
                    (HostedWebNavigator.Companion.callIndirect(
                        arrayOf<Any?>(companion, hostContext()),
                        457363630,
                        -457363630,
                        System.identityHashCode(companion)
                    ) as HostedWebNavigator)
                        .intents()
                        .createIntent()
                        .putExtras(Bundle().apply {
                            // The extra's key is produced by decodeString at runtime.
                            putSerializable(
                                decodeString(false, 35, charArrayOf(), 37, 207).intern(),
                                HostedWebStep.LIMIT_RESET as Serializable
                            )
                        })
                )
            }

            else -> {
                // Any other error, including null, gets the base screen's default error content
                // with retry and dismiss.
                super.ErrorContent(error, onRetry, onDismiss)
            }
        }
    }

    /**
     * Builds the pager, the two launchers and the effects that keep the view model's selected
     * source in step with the visible page, then passes the current view-model values to
     * ConfirmationLayout.
     */
    @Composable
    override fun Content() {
        // The page selection is re-created whenever the number of sources changes.
        val pageSelection = key(viewModel().sourceItems().value().size) {
            // Starts at page 0; the lambda reports the page count as the current number of source
            // items, read from the view model obtained through callIndirect.
            rememberPageSelection(0) {
                val screen = this@IbanPaymentConfirmationScreen
                (BaseComposeScreen.callIndirect(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen)
                ) as IbanPaymentViewModel).sourceItems().value().size
            }
        }

        // Runs after authentication. Only on RESULT_OK with a non-empty source list, it copies the
        // payment model with the source under the current page as sourceAccount; with three
        // sources and page 1 showing, the model gets item 1's source.
        val authenticationLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val screen = this@IbanPaymentConfirmationScreen
                if (!(BaseComposeScreen.callIndirect(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen)
                    ) as IbanPaymentViewModel).sourceItems().value().isEmpty()
                ) {
                    val selected = (BaseComposeScreen.callIndirect(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen)
                    ) as IbanPaymentViewModel).sourceItems().value()[pageSelection.currentPage()]
                    val onAction = onAction()
                    val model = (BaseComposeScreen.callIndirect(
                        arrayOf<Any?>(screen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(screen)
                    ) as IbanPaymentViewModel).paymentModel().value().copy(sourceAccount = selected.source())
                    onAction.invoke(Action.UpdatePaymentModel(model))
                }
            }
        }

        // Both OK and CANCELED end the limit-reset flow with LimitResetFinished, so the view model
        // resumes after the web flow either way; any other result code is ignored.
        limitResetLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                onAction().invoke(Action.LimitResetFinished)
            }
        }

        // When the list size changes, the source under the current page is selected again; the
        // emptiness check keeps the index lookup from failing on an empty list.
        KeyedEffect(viewModel().sourceItems().value().size) {
            if (viewModel().sourceItems().value().isNotEmpty()) {
                onAction().invoke(
                    Action.SelectSource(viewModel().sourceItems().value()[pageSelection.currentPage()].source())
                )
            }
        }

        // Re-selects the source when the user swipes to another page or the list itself changes;
        // moving to page 2 of three sources dispatches SelectSource with item 2's source.
        DoubleKeyedEffect(pageSelection.currentPage(), viewModel().sourceItems().value()) {
            val screen = this@IbanPaymentConfirmationScreen
            if (!(BaseComposeScreen.callIndirect(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen)
                ) as IbanPaymentViewModel).sourceItems().value().isEmpty()
            ) {
                screen.onAction().invoke(
                    Action.SelectSource(viewModel().sourceItems().value()[pageSelection.currentPage()].source())
                )
            }
        }

        // Keyed on the prompt value, so a new non-null prompt opens authentication with a fixed
        // title and message, while a prompt cleared to null launches nothing.
        KeyedEffect(viewModel().authenticationPrompt().value()) {
            val screen = this@IbanPaymentConfirmationScreen
            if ((BaseComposeScreen.callIndirect(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen)
                ) as IbanPaymentViewModel).authenticationPrompt().value() != null
            ) {
                val title = AppStrings.get(R.string.authentication_required)
                val message = AppStrings.get(R.string.settings_confirm_card_changes)
                launchAuthentication(title, message, launcher = authenticationLauncher)
            }
        }

        val sourceItems = viewModel().sourceItems()
        val isLoading = viewModel().loading().value()
        val isRefreshing = viewModel().refreshing().value()
        val screenViewModel = viewModel()
        // The fifth argument, fetched through callIndirect and read as a Boolean, becomes
        // isBalanceVisible; canSubmit is a function and is evaluated here once per composition.
        ConfirmationLayout(
            pageSelection,
            sourceItems,
            isLoading,
            isRefreshing,
            (IbanPaymentViewModel.callIndirect(
                arrayOf<Any?>(screenViewModel),
                -2038381157,
                2038381158,
                System.identityHashCode(screenViewModel)
            ) as ObservableValue<*>).value() as Boolean,
            viewModel().amountValid().value(),
            viewModel().amount().value(),
            viewModel().submitting().value(),
            viewModel().paymentModel().value(),
            viewModel().description().value(),
            viewModel().canSubmit().invoke()
        )
    }

    /**
     * The base handler runs first; only NavigateForward and NavigateBack are mapped here, and all
     * other events are left to it.
     */
    override suspend fun handleEvent(event: IbanPaymentContract.Event) {
        super.handleEvent(event)
        when (event) {
            is IbanPaymentContract.Event.NavigateForward -> navigator().invoke(Navigation.Forward)
            is IbanPaymentContract.Event.NavigateBack -> navigator().invoke(Navigation.Back)
            else -> Unit
        }
    }

    /**
     * Lays out the top bar with a back action, the confirmation content and the bottom bar; the
     * bottom bar gets onAction() so its buttons dispatch straight to the view model.
     */
    @Composable
    private fun ConfirmationLayout(
        pageSelection: PageSelection,
        sourceItems: ObservableValue<List<PaymentSourceItem>>,
        isLoading: Boolean,
        isRefreshing: Boolean,
        isBalanceVisible: Boolean,
        isAmountValid: Boolean,
        amount: BigDecimal,
        isSubmitting: Boolean,
        paymentModel: InstantPaymentModel?,
        description: String,
        canSubmit: Boolean
    ) {
        // The bar stays visible during submission even after canSubmit turns false: with canSubmit
        // false and isSubmitting true it still shows.
        val showBottomBar = canSubmit || isSubmitting
        ScreenScaffold(
            topBar = {
                AppTopBar(
                    titleRes = R.string.iban_bnr_payment_confirmation,
                    onNavigationClick = { navigator().invoke(Navigation.Back) },
                    backgroundColor = AppColors.surface()
                )
            },
            content = {
                PaymentConfirmationContent(
                    sourceItems,
                    paymentModel,
                    description,
                    pageSelection,
                    isLoading,
                    isRefreshing,
                    isBalanceVisible,
                    amount,
                    isAmountValid
                )
            },
            bottomBar = {
                PaymentConfirmationBottomBar(paymentModel, isLoading, isSubmitting, sourceItems, onAction())
            },
            bottomBarVisible = showBottomBar
        )
    }

    /**
     * Holds the helpers that rebuild string constants at runtime, together with their table and
     * key.
     */
    private companion object {
        /**
         * Deltas read by decodeName, one per character after the first.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val DECODE_KEY = 661538626

        // Decodes an encoded string constant; the per-character step and the cursor
        // advance are resolved reflectively and cached by id.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The cursor holds the index, the current char and the rotation, and advance is handed
            // this same cursor.
            val cursor = DecoderCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Each encoded char is first shifted by offset, then passed with DECODE_KEY to a
                // reflectively resolved static method whose Char result replaces it.
                chars[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val shifted = chars[position]
                chars[position] = try {
                    // The Method is looked up once and cached in RuntimeLookup.methods under a
                    // fixed id, so later characters skip the reflection lookup.
                    var method = RuntimeLookup.methods[2055536084]
                    if (method == null) {
                        val type = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLookup.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The loop exits only once the invoked method has moved cursor.index to length.
                advance(cursor)
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars are copied to the end and the rest to the front.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal comes after the rotation, so the example above would end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Invokes a cached, reflectively resolved static method with the cursor as both arguments;
         * decodeString's loops depend on it to move the cursor forward.
         */
        private fun advance(cursor: DecoderCursor) {
            try {
                var method = RuntimeLookup.methods[-508744446]
                if (method == null) {
                    method = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLookup.methods[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from NAME_TABLE; each byte becomes one char with a zero high byte.
        private fun decodeName(first: Short, second: Short, third: Short): String {
            val table = NAME_TABLE
            // The first byte is first*4+122 and the length is second*4+1, so second 2 gives nine
            // chars; reading of NAME_TABLE starts at third*2+4.
            var value = first * 4 + 122
            val length = second * 4 + 1
            var position = third * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one plus the next table delta. The addition
                // happens in Int, toByte keeps the low eight bits, and the 0xff mask turns them
                // back into an unsigned char code.
                value += table[position]
                position++
            }
        }
    }
}
