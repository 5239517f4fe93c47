/*
 * Renders a vignette payment confirmation screen and turns user outcomes into actions and
 * navigation events. Content builds a scaffold with a carousel of payment sources, a summary of
 * the vehicle and period, and a bottom bar with the total and a confirm button. The button's state
 * comes from several state flags. Events arrive through write, which either finishes the screen or
 * opens a device-unlock prompt. That prompt uses the launcher Content registers, so Content must
 * compose before an unlock event is handled. The unlock result flows back into Content's callback,
 * which pays with the source under the current carousel page.
 */
package o

import app.BackPressHandler
import androidx.activity.compose.BackHandler
import common.ButtonState

import domain.FieldState
import support.ResultContracts
import app.VerticalGap

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayCardLimitException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentExpiredException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentFailedException

/**
 * The four type arguments bind the base screen to this screen's state, its action type, its event
 * type and the navigation subset of those events.
 */
class VignettePaymentScreen : ReflexBiometricTokenEncryptionResponse<VignettePaymentState, VignettePaymentContract.Action, VignettePaymentContract.Event, VignettePaymentContract.Event.Navigation>() {

    /**
     * Assigned on every composition of Content and read by write when a DeviceUnlockRequired event
     * arrives. If that event comes before the first composition, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUnlockLauncher: ActivityResultLauncher<Intent>

    // Reads the screen state through the base class's indirect call table.
    private fun indirectState(): VignettePaymentState =
        ReflexBiometricTokenEncryptionResponse.invokeIndirect(
            arrayOf<Any>(this), -1157186570, 1157186579, System.identityHashCode(this)
        ) as VignettePaymentState

    /**
     * The base handler sees every event first; only two event kinds get extra handling here, and
     * all others stop after the super call.
     */
    override suspend fun write(event: VignettePaymentContract.Event) {
        super.write(event)
        when (event) {
            is VignettePaymentContract.Event.Finished -> {
                // Finishing is expressed as a navigation effect rather than handled directly, so
                // whatever consumes effectHandler decides how the screen closes.
                effectHandler().invoke(VignettePaymentContract.Event.Navigation.Finish)
            }

            is VignettePaymentContract.Event.DeviceUnlockRequired -> {
                val title = stringOf(R.string.authentication_required)
                val description = stringOf(R.string.device_unlock_required_desc)
                // The prompt's outcome is not returned here; it arrives later in the launcher
                // callback registered in Content, which turns it into a Pay or DeviceUnlockResult
                // action.
                showDeviceUnlockPrompt(title, description, launcher = deviceUnlockLauncher)
            }

            else -> Unit
        }
    }

    /**
     * Failed and expired payments get a dedicated error view wired only to onClose, so those two
     * errors offer no retry. Errors of any other type not matched below fall through to the base
     * implementation.
     */
    @Composable
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onClose: () -> Unit) {
        when (error) {
            is PayWithBtPayPaymentFailedException -> {
                PaymentErrorContent(error, onClose)
            }

            is PayWithBtPayPaymentExpiredException -> {
                PaymentErrorContent(error, onClose)
            }

            is PayWithBtPayCardLimitException -> {
            }

            else -> {
                super.ErrorContent(error, onRetry, onClose)
            }
        }
    }

    @Composable
    override fun Content() {
        // Keying on the number of payment sources discards and recreates the remembered page
        // selection whenever that count changes. The pageCount lambda still reads the live list on
        // each call.
        val pageSelection = key(currentState().paymentSources().write().size) {
            rememberPageSelection(pageCount = { indirectState().paymentSources().write().size })
        }
        // On RESULT_OK the source under the current page is paid. For example, with three sources
        // and the pager on page 1, the second source's id goes into Pay. Any other result code
        // reports DeviceUnlockResult(false).
        deviceUnlockLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val onAction = actionHandler()
                val selectedId = indirectState().paymentSources().write()[pageSelection.currentPage()].id()
                onAction.invoke(VignettePaymentContract.Action.Pay(selectedId))
            } else {
                actionHandler().invoke(VignettePaymentContract.Action.DeviceUnlockResult(false))
            }
        }
        // System back is consumed in every case, but it only emits Navigation.Back when the flag
        // read through read().write() is false; otherwise the press does nothing. The top bar's
        // navigation click below emits Back through effectHandler without that check.
        BackHandler(onBack = {
            if (!indirectState().read().write()) {
                @Suppress("UNCHECKED_CAST")
                val onNavigation = ReflexBiometricTokenEncryptionResponse.invokeIndirect(
                    arrayOf<Any>(this@VignettePaymentScreen), 1598841046, -1598841035,
                    System.identityHashCode(this@VignettePaymentScreen)
                ) as (VignettePaymentContract.Event.Navigation) -> Unit
                onNavigation.invoke(VignettePaymentContract.Event.Navigation.Back)
            }
        })
        val sources = currentState().paymentSources()
        // The scaffold shows loading when either the indirect check on the payment sources returns
        // true or the state's read().write() flag is true.
        val showLoading = FieldState.callIndirect(
            arrayOf<Any>(sources), 954340017, -954340017, System.identityHashCode(sources)
        ) as Boolean || currentState().read().write()
        val horizontalAlignment = ContentAlignment.center()
        val verticalArrangement = ContentArrangement.top()
        ScreenScaffold(
            topBar = {
                AppTopBar(
                    R.string.vignette_car_confirmation_payment_tile,
                    onNavigationClick = { effectHandler().invoke(VignettePaymentContract.Event.Navigation.Back) },
                )
            },
            content = {
                val modifier = fillWidth(UiModifier)
                val alignment = ContentAlignment.center()
                val composer = currentComposer
                // Vertical layout node, written out as the layout helper expands it.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnPolicy(ContentArrangement.top(), alignment)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = currentNodeKeyHash()
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.nodeFactory()
                val materializer = materializeModifier(modifier)
                if (composer.applier !is Applier<*>) {
                    // Reached only when the current applier is not an Applier; the node-creation
                    // steps below still run afterwards.
                    reportInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused, so the setters below must be able
                    // to run repeatedly.
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.setLocalMap())
                val setKeyHash = UiNode.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    // The key hash is stored and applied only when the node is new or the hash
                    // changed, which skips a redundant apply on ordinary recompositions.
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                VerticalGap()
                PaymentSourcesCarousel(
                    indirectState().paymentSources(),
                    false,
                    { items -> PaymentSourcesPager(items, pageSelection) },
                    style = SectionStyles.standard(),
                )
                VerticalGap()
                val vehicleCategoryType = indirectState().invoke().vehicleCategoryType ?: ""
                val details = indirectState().invoke()
                val timeUnitsType = indirectState().invoke().periodDescription.timeUnitsType
                val description =
                    if (timeUnitsType == decode(charArrayOf(), 0) &&
                        indirectState().invoke().periodDescription.timeUnits == 1
                    ) {
                        // The single-day form applies only when the time-unit type equals the
                        // string returned by decode and exactly one unit is bought. It shows the
                        // registration number and the start date alone.
                        formatString(
                            R.string.vignette_car_details_description_one_day,
                            indirectState().invoke().vehicleRegistrationNumber,
                            indirectState().startDate().write(),
                        )
                    } else {
                        // Every other period shows a range. The start date, a separator from
                        // decode and the end date are joined into one argument of the description
                        // string.
                        val vehicleRegistrationNumber = indirectState().invoke().vehicleRegistrationNumber
                        val startDate = indirectState().startDate().write()
                        val secret = indirectState()
                        // The end date is not a plain property. The indirect call returns a
                        // FieldState, and its write() yields the value put after the separator.
                        val endDate = (VignettePaymentState.write(
                            arrayOf<Any>(secret), -1932525795, 1932525795, System.identityHashCode(secret)
                        ) as FieldState<*>).write()
                        val builder = StringBuilder().append(startDate)
                        formatString(
                            R.string.vignette_car_details_description,
                            vehicleRegistrationNumber,
                            builder.append(decode(charArrayOf(), 0)).append(endDate).toString(),
                        )
                    }
                VignetteSummary(vehicleCategoryType, description, indirectState().selectedPeriod(), details)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            },
            bottomBar = { _ ->
                val modifier = fillSize(UiModifier)
                val composer = currentComposer
                // Vertical layout node, written out as the layout helper expands it.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnPolicy(ContentArrangement.top(), ContentAlignment.start())
                composer.startReplaceableGroup(-1323940314)
                val keyHash = currentNodeKeyHash()
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.nodeFactory()
                val materializer = materializeModifier(modifier)
                if (composer.applier !is Applier<*>) {
                    // Same applier check as in the content column; here it guards the bottom-bar
                    // column.
                    reportInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // First composition creates the bottom-bar node; later passes reuse it.
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.setLocalMap())
                val setKeyHash = UiNode.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    // As in the content column, the key hash is reapplied only for a new node or a
                    // changed hash.
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val amount = formatAmount(indirectState().invoke().periodDescription.cost.refCurrencyAmount) ?: ""
                TotalAmountRow(
                    amount,
                    indirectState().invoke().periodDescription.cost.refCurrency,
                    false,
                    stringOf(R.string.rca_total_amount),
                )
                val buttonText = stringOf(R.string.rca_confirm_policy_payment_button)
                val buttonModifier = withPadding(UiModifier, dpOf(20.0f))
                val secret = indirectState()
                val buttonState: ButtonState =
                    if (!((VignettePaymentState.write(
                            arrayOf<Any>(secret), -606980170, 606980171, System.identityHashCode(secret)
                        ) as FieldState<*>).write() as Boolean) &&
                        !indirectState().payment().invoke()
                    ) {
                        // The button is Active only when all three checks are false: the indirect
                        // FieldState flag, payment().invoke() and paymentSources().invoke(). If
                        // any one is true, for example sources still pending while the other two
                        // are false, the button is Inactive.
                        if (!indirectState().paymentSources().invoke()) {
                            ButtonState.Active
                        } else {
                            ButtonState.Inactive
                        }
                    } else {
                        ButtonState.Inactive
                    }
                PaymentButton(
                    buttonText,
                    buttonModifier,
                    buttonState,
                    onClick = { actionHandler().invoke(VignettePaymentContract.Action.ConfirmPayment) },
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            },
            isLoading = showLoading,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        )
    }

    /**
     * Holds the decoding helper used for the comparison value and separator in the description
     * text.
     */
    private companion object {
        /**
         * Used twice by decode, once XORed with another constant as the seed for prepare and once
         * passed unchanged to each per-character call.
         */
        private const val DECODE_KEY = 3857426455328720286L

        // Decodes an encoded string; each character is resolved through reflectively looked-up methods.
        private fun decode(chars: CharArray, offset: Int): String {
            // The cipher state carries the loop index and position shared with the reflective step
            // call.
            val cipherState = CharCipherState()
            val decoded = CharCipherState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four prepared characters act as a rolling key, so decoding starts at index
            // 4 and position counts from zero.
            cipherState.index = 4
            // The loop body never increments index itself; the step call below receives
            // cipherState and must advance index for the loop to end.
            while (cipherState.index < decoded.size) {
                cipherState.position = cipherState.index - 4
                val target = cipherState.index
                // Each character is first XORed with one of the four leading characters chosen by
                // index % 4. For example, index 6 mixes with the character at index 2.
                val mixed = (decoded[cipherState.index].code xor decoded[cipherState.index % 4].code).toLong()
                val position = cipherState.position.toLong()
                val key = DECODE_KEY
                try {
                    // The method is looked up once and cached under a fixed integer key, so later
                    // characters and later calls skip the reflective lookup.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // The character is overwritten in place, so the array holds the decoded text
                    // when the loop ends.
                    decoded[target] = (method as Method).invoke(null, mixed, position, key) as Char
                    var step: Any? = ReflectionCache.methods.get(-551961777)
                    if (step == null) {
                        step = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, cipherState, cipherState)
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures, so the underlying cause is rethrown
                    // when present; otherwise the original throwable propagates.
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result. prepare must therefore return
            // at least four characters, or the negative length makes the String constructor throw.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
