/*
 * Drives the confirmation step of a currency exchange, either at a plain rate or under a
 * negotiated rate identified by a non-empty negotiationId in FxNegotiatedViewModel. User actions
 * arrive through handleAction and become events, navigation requests or a device-unlock prompt.
 * Two activity-result launchers created in Content carry that prompt's outcome back: one confirms
 * the exchange, the other cancels an open negotiation. Content reads the view-model state and
 * hands it to ConfirmationScreen, which builds the top bar, body, bottom bar and success overlay.
 * The companion's decode and buildName produce the text pattern that formatTime uses for the
 * countdown.
 */
package app

import o.AppTopBar
import shared.AppStrings
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import ro.fenbeto.commons.error.GetFxNegotiatedDetailsError
import ro.fenbeto.fx.model.FxCardDetailsModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.FxNegotiatedRateException

/**
 * Both launchers are lateinit and only assigned while Content composes, so any prompt that needs
 * one must come after the first composition or the property access throws.
 */
class FxNegotiatedConfirmationScreen : BaseScreen() {
    private lateinit var negotiationLauncher: ActivityResultLauncher<Intent>
    private lateinit var confirmLauncher: ActivityResultLauncher<Intent>

    /**
     * Every action reaching this screen is cast to the contract's Action type, so any other
     * ScreenAction fails with a ClassCastException here.
     */
    override suspend fun onAction(action: ScreenAction) {
        handleAction(action as FxNegotiatedContract.Action)
    }

    suspend fun handleAction(action: FxNegotiatedContract.Action) {
        // The base class sees each action before the per-type branches, so shared handling happens
        // first and the cases below only add to it.
        super.onAction(action)
        when (action) {
            is FxNegotiatedContract.Action.SellingCardRequested -> eventSink().invoke(
                FxNegotiatedContract.Event.OpenCardSelection(
                    (viewModel() as FxNegotiatedViewModel).cardDetails.value.sellingCard.id
                )
            )

            is FxNegotiatedContract.Action.ConfirmRequested -> {
                // The unlock result comes back in the callback registered for confirmLauncher in
                // Content, which decides between a negotiated and a plain confirmation.
                val launcher = confirmLauncher
                showUnlockPrompt(
                    AppStrings.get(R.string.authentication_required),
                    AppStrings.get(R.string.device_unlock_required_desc),
                    launcher = launcher
                )
            }

            is FxNegotiatedContract.Action.AmountRequested -> {
                // Only the amount the user entered is editable; the calculated side is derived. If
                // the buy amount was not calculated, the buy amount is edited with the flag true;
                // otherwise the sell amount is edited with false.
                if (!(viewModel() as FxNegotiatedViewModel).cardDetails.value.isBuyAmountCalculated) {
                    eventSink().invoke(
                        FxNegotiatedContract.Event.EditAmount(
                            (viewModel() as FxNegotiatedViewModel).cardDetails.value.buyAmount,
                            true,
                            action.isEditable
                        )
                    )
                } else {
                    eventSink().invoke(
                        FxNegotiatedContract.Event.EditAmount(
                            (viewModel() as FxNegotiatedViewModel).cardDetails.value.sellAmount,
                            false,
                            action.isEditable
                        )
                    )
                }
            }

            is FxNegotiatedContract.Action.OpenRequested -> navigationSink().invoke(
                FxNegotiatedContract.Action.Navigation.Open(action.target)
            )

            is FxNegotiatedContract.Action.InfoRequested -> eventSink().invoke(
                FxNegotiatedContract.Event.ShowInfo(action.title, action.message)
            )

            is FxNegotiatedContract.Action.DetailsRequested -> eventSink().invoke(
                FxNegotiatedContract.Event.Navigate(FxNegotiatedContract.Action.Navigation.Details(action.id))
            )

            is FxNegotiatedContract.Action.CloseRequested -> navigationSink().invoke(
                FxNegotiatedContract.Action.Navigation.Close
            )

            is FxNegotiatedContract.Action.Navigation -> navigationSink().invoke(action)

            else -> Unit
        }
    }

    /**
     * Reports this screen as part of the negotiated-exchange flow.
     */
    override fun flowType() = FlowType.FX_NEGOTIATED

    /**
     * Splits seconds into whole minutes and leftover seconds; for example 125 gives 2 minutes and
     * 125 - 120 = 5 seconds. Under one minute, zero minutes and the raw seconds go to the pattern.
     */
    private fun formatTime(seconds: Long): String =
        if (TimeUnit.SECONDS.toMinutes(seconds) > 0L) {
            String.format(
                decode(charArrayOf(), 7).intern(),
                TimeUnit.SECONDS.toMinutes(seconds),
                seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            )
        } else {
            // For inputs below 60 the minute slot is the literal 0, so the same two-slot pattern
            // serves both branches.
            String.format(decode(charArrayOf(), 7).intern(), 0, seconds)
        }

    /**
     * Leaving an open negotiation needs authentication first. The unlock result lands in
     * negotiationLauncher's callback, which sends the cancel event.
     */
    private fun requestNegotiationAuthentication() {
        requestAuthentication {
            val launcher = negotiationLauncher
            showUnlockPrompt(
                AppStrings.get(R.string.authentication_required),
                AppStrings.get(R.string.device_unlock_required_desc),
                launcher = launcher
            )
        }
    }

    @Composable
    override fun Content() {
        // rememberLauncherForActivityResult may only be called during composition, so the fields
        // are set here and reassigned on every recomposition with the remembered launcher.
        confirmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed unlocks do nothing, which leaves the user on the confirmation
            // screen.
            if (it.resultCode == Activity.RESULT_OK) {
                val screen = this@FxNegotiatedConfirmationScreen
                // A non-empty negotiation id means the rate was negotiated, so only that id is
                // sent; otherwise the full plain-exchange request is built from the current card
                // details.
                if ((BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).negotiationId.value.isNotEmpty()) {
                    eventSink().invoke(
                        FxNegotiatedContract.Event.ConfirmNegotiatedExchange(
                            (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).negotiationId.value
                        )
                    )
                } else {
                    // Both cards are captured first because each is passed to CardModel.dispatch,
                    // whose String result fills a text slot of the request.
                    val sellingCard = (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.sellingCard
                    val buyingCard = (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.buyingCard
                    // Null or missing string fields in the request fall back to the empty string
                    // rather than failing. The buy amount goes in as a Double, while the rate and
                    // sell amount are wrapped in BigDecimal.
                    eventSink().invoke(
                        FxNegotiatedContract.Event.ConfirmExchange(
                            FxExchangeRequest(
                                (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.buyAmount.toDouble(),
                                (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.buyingCard.accountId
                                    ?: "",
                                (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.sellCurrency,
                                (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.buyCurrency,
                                BigDecimal((viewModel() as FxNegotiatedViewModel).cardDetails.value.exchangeRate),
                                BigDecimal((viewModel() as FxNegotiatedViewModel).cardDetails.value.sellAmount),
                                CardModel.dispatch(arrayOf<Any>(sellingCard), 656278181, -656278180, System.identityHashCode(sellingCard)) as String?
                                    ?: "",
                                CardModel.dispatch(arrayOf<Any>(buyingCard), 656278181, -656278180, System.identityHashCode(buyingCard)) as String?
                                    ?: "",
                                (BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).cardDetails.value.isBuyAmountCalculated
                            )
                        )
                    )
                }
            }
        }

        // A successful unlock here always cancels the current negotiation, using whatever id the
        // view model holds at that moment.
        negotiationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                eventSink().invoke(
                    FxNegotiatedContract.Event.CancelNegotiation(
                        (viewModel() as FxNegotiatedViewModel).negotiationId.value
                    )
                )
            }
        }

        // These locals are the same view model, each passed to FxNegotiatedViewModel.dispatch to
        // get the timer, target-card and success holders.
        val timerViewModel = viewModel() as FxNegotiatedViewModel
        val fromCardViewModel = viewModel() as FxNegotiatedViewModel
        val toCardViewModel = viewModel() as FxNegotiatedViewModel
        val showSuccessViewModel = viewModel() as FxNegotiatedViewModel
        // Most values are read here, but cardDetails, negotiationDetails and showSuccess pass as
        // holders. ConfirmationScreen and its slots read them later, so those slots see the value
        // current when they run.
        ConfirmationScreen(
            isLoading = (viewModel() as FxNegotiatedViewModel).isLoading.value,
            cardDetails = (viewModel() as FxNegotiatedViewModel).cardDetails,
            isNegotiating = (viewModel() as FxNegotiatedViewModel).isNegotiating,
            showRateDetails = (viewModel() as FxNegotiatedViewModel).showRateDetails.value,
            showCommission = (viewModel() as FxNegotiatedViewModel).showCommission.value,
            commission = (viewModel() as FxNegotiatedViewModel).commission.value,
            showExchangeRate = (viewModel() as FxNegotiatedViewModel).showExchangeRate.value,
            exchangeRate = (viewModel() as FxNegotiatedViewModel).exchangeRate.value,
            timerState = (FxNegotiatedViewModel.dispatch(arrayOf<Any>(timerViewModel), 1891155687, -1891155687, System.identityHashCode(timerViewModel)) as StateHolder<Pair<Boolean, () -> Unit>>).value,
            isConfirmEnabled = (viewModel() as FxNegotiatedViewModel).isConfirmEnabled.value,
            negotiationId = (viewModel() as FxNegotiatedViewModel).negotiationId.value,
            negotiationDetails = (viewModel() as FxNegotiatedViewModel).negotiationDetails,
            showNegotiatedRate = (viewModel() as FxNegotiatedViewModel).showNegotiatedRate.value,
            fromCard = fromCardViewModel.fromCard.value,
            toCard = (FxNegotiatedViewModel.dispatch(arrayOf<Any>(toCardViewModel), -157816166, 157816167, System.identityHashCode(toCardViewModel)) as StateHolder<CardModel>).value,
            showSuccess = FxNegotiatedViewModel.dispatch(arrayOf<Any>(showSuccessViewModel), 1752129853, -1752129851, System.identityHashCode(showSuccessViewModel)) as StateHolder<Boolean>
        )
    }

    @Composable
    override fun ErrorContent(
        result: ErrorException,
        navigateBack: () -> Unit,
        navigateToActivityState: () -> Unit
    ) {
        // A details error hides the standard error screen once the negotiation has EXPIRED; in
        // that case this branch renders nothing.
        if (result is GetFxNegotiatedDetailsError) {
            if ((viewModel() as FxNegotiatedViewModel).negotiationDetails.value.status != NegotiationStatus.EXPIRED) {
                super.ErrorContent(result, navigateBack, navigateToActivityState)
            }
        } else if (result is FxNegotiatedRateException) {
            // A rate failure marks negotiation unavailable before the dialog is drawn.
            eventSink().invoke(FxNegotiatedContract.Event.SetNegotiationAvailable(false))
            // remember keyed on navigateToActivityState keeps one confirm lambda across
            // recompositions until that callback changes.
            val onConfirm = remember(navigateToActivityState) { { navigateToActivityState() } }
            val title = AppStrings.get(R.string.oops)
            // A server-supplied message in the exception details wins; the generic unknown-error
            // text covers a missing details object or message.
            val message = result.details?.message ?: AppStrings.get(R.string.unknown_error_redesign)
            ErrorDialog(true, onConfirm, title, message, AppStrings.get(R.string.continue_label))
        } else super.ErrorContent(result, navigateBack, navigateToActivityState)
    }

    @Composable
    private fun ConfirmationScreen(
        isLoading: Boolean,
        cardDetails: StateHolder<FxCardDetailsModel>,
        isNegotiating: Boolean,
        showRateDetails: Boolean,
        showCommission: Boolean,
        commission: String,
        showExchangeRate: Boolean,
        exchangeRate: Double,
        timerState: Pair<Boolean, () -> Unit>,
        isConfirmEnabled: Boolean,
        negotiationId: String,
        negotiationDetails: StateHolder<NegotiationDetails>,
        showNegotiatedRate: Boolean,
        fromCard: CardModel,
        toCard: CardModel,
        showSuccess: StateHolder<Boolean>
    ) {
        // The system back button and the top-bar icon follow the same rule. With a negotiation
        // open, authentication is requested before cancelling. Without one, the screen closes
        // unless a negotiation is starting, in which case back is ignored.
        BackHandler(onBack = {
            if (negotiationId.isNotEmpty()) {
                requestNegotiationAuthentication()
            } else if (!isNegotiating) {
                navigationSink().invoke(FxNegotiatedContract.Action.Navigation.Close)
            }
        })
        // The theme background is applied to the scaffold's modifier.
        val modifier = Modifier.background(AppTheme.colors.background)
        // The success overlay title depends on whether a negotiated id exists at composition time.
        val successTitle = stringResource(
            if ((viewModel() as FxNegotiatedViewModel).negotiationId.value.isEmpty()) {
                R.string.fx_success_title
            } else {
                R.string.fx_negotiated_success_title
            }
        )
        ConfirmationScaffold(
            modifier = modifier,
            topBar = {
                val screen = this@FxNegotiatedConfirmationScreen
                val navigationIcon =
                    if ((BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as FxNegotiatedViewModel).negotiationId.value.isNotEmpty()) {
                        // With a negotiation open the icon is a close cross, matching the
                        // cancel-with-authentication behaviour of its click handler; otherwise it
                        // is a back arrow.
                        R.drawable.ic_close
                    } else {
                        R.drawable.ic_arrow_back
                    }
                AppTopBar(
                    R.string.fx_confirm_exchange_title,
                    onNavigationClick = {
                        if (negotiationId.isNotEmpty()) {
                            requestNegotiationAuthentication()
                        } else if (!isNegotiating) {
                            navigationSink().invoke(FxNegotiatedContract.Action.Navigation.Close)
                        }
                    },
                    style = TopBarStyle.default(),
                    navigationIcon = navigationIcon
                )
            },
            content = {
                FxConfirmationContent(
                    negotiationId,
                    toCard,
                    fromCard,
                    cardDetails.value,
                    exchangeRate,
                    showExchangeRate,
                    timerState,
                    showNegotiatedRate,
                    this@FxNegotiatedConfirmationScreen,
                    negotiationDetails.value,
                    showRateDetails,
                    showCommission,
                    commission
                )
            },
            bottomBar = {
                FxConfirmationBottomBar(
                    negotiationId,
                    negotiationDetails.value,
                    isConfirmEnabled,
                    this@FxNegotiatedConfirmationScreen,
                    cardDetails.value
                )
            },
            isLoading = isLoading,
            showSuccess = showSuccess,
            onSuccessClose = {
                val accountId = if (negotiationId.isNotEmpty()) {
                    // After a negotiated exchange the account comes from the negotiation details;
                    // after a plain one it is the buying card's id. Either way, negotiationId,
                    // possibly empty, goes along in the Success target.
                    negotiationDetails.value.accountId
                } else {
                    cardDetails.value.buyingCard.id
                }
                eventSink().invoke(
                    FxNegotiatedContract.Event.Navigate(
                        FxNegotiatedContract.Action.Navigation.Success(accountId, negotiationId)
                    )
                )
            },
            successTitle = successTitle
        )
    }

    /**
     * Shows the remaining negotiation time as a centred caption built from formatTime.
     */
    @Composable
    fun NegotiationTimer(remainingSeconds: Long) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            // formatTime's minute and second text fills the timer message's placeholder.
            val message = stringResource(R.string.fx_negotiated_timer_message, formatTime(remainingSeconds))
            val colors = AppTheme.colors
            // The AppColors.dispatch result is a Long, converted to ULong so Color takes it as a
            // packed Compose colour value rather than an ARGB int.
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = Color((AppColors.dispatch(arrayOf<Any>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long).toULong()),
                textAlign = TextAlign.Center,
                style = captionTextStyle
            )
        }
    }

    /**
     * The character keys and nameBytes feed only decode and buildName below.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val rightKey = '\uf702'
        private val rightRoundKey = '\u89ec'
        private val leftKey = '\ud4ff'
        private val leftRoundKey = '\u27a0'

        // Deciphers two characters per block over 16 rounds; the round function is resolved at runtime.
        private fun decode(encoded: CharArray, length: Int): String {
            // CipherPosition holds the read index, so the call that advances it can receive the
            // position object itself.
            val position = CipherPosition()
            val decoded = CharArray(encoded.size)
            position.index = 0
            val block = CharArray(2)
            // Blocks are read in pairs at index and index + 1, so encoded must have an even length
            // or the second read throws.
            while (position.index < encoded.size) {
                block[0] = encoded[position.index]
                block[1] = encoded[position.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // mixes block[0] into a new block[1], then mixes that new block[1] into a new
                // block[0].
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val leftMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (leftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = block[0].code ushr 5
                    val newRight: Char
                    try {
                        // The reflected four-int method is looked up once and cached under a fixed
                        // key; later rounds and calls reuse the cached Method.
                        var method = RuntimeMethods.cache[1430812162]
                        if (method == null) {
                            method = (RuntimeMethods.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeMethods.cache[1430812162] = method
                        }
                        // The callee receives the old right half, the left-side mix, the shifted
                        // left half and leftRoundKey, and its Char result becomes the new right
                        // half.
                        newRight = (method as Method).invoke(null, right.code, leftMix, leftShift, leftRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an InvocationTargetException; rethrowing
                        // the cause lets the callee's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // This mix must use the freshly replaced block[1]; swapping the order of the
                    // two half-steps would change every output pair.
                    val rightMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (rightKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    val newLeft: Char
                    try {
                        var method = RuntimeMethods.cache[1430812162]
                        if (method == null) {
                            method = (RuntimeMethods.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeMethods.cache[1430812162] = method
                        }
                        // The same cached method is reused with rightRoundKey, turning the old
                        // left half into the new one.
                        newLeft = (method as Method).invoke(null, left.code, rightMix, rightShift, rightRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Decoded characters go back to the same offsets they came from, so output keeps
                // the input's layout.
                decoded[position.index] = block[0]
                decoded[position.index + 1] = block[1]
                try {
                    // Nothing else in this loop changes position.index, so only this reflected
                    // call on the position moves the loop forward and lets it end.
                    var method = RuntimeMethods.cache[-1313859182]
                    if (method == null) {
                        val owner = RuntimeMethods.resolveClass('\u0000', 456, 37) as Class<*>
                        // buildName(7, 0, 0) supplies the method name, and the resolved Method is
                        // cached under its own key like the round function.
                        method = owner.getMethod(buildName(7, 0, 0), Any::class.java, Any::class.java)
                        RuntimeMethods.cache[-1313859182] = method
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so length must not exceed
            // encoded.size or the String constructor throws.
            return String(decoded, 0, length)
        }

        // Builds a method name from the seed and the running sums over nameBytes.
        private fun buildName(seed: Short, count: Int, offset: Int): String {
            // With count 0 and offset 0 the array holds one byte, so the loop returns on its first
            // pass without reading nameBytes.
            var index = 3 - offset * 4
            var value = seed + 65
            val source = nameBytes
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null nameBytes only shifts the starting value by index; for more than one byte the
            // later read through source!! would then throw.
            if (source == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor sets each char's high byte to 0, so every byte maps
                    // to one char without charset decoding.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                val next = source!![index]
                position++
                value += next
            }
        }
    }
}
