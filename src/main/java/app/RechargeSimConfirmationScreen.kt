/*
 * Renders the confirmation step of a SIM recharge: a pager of payment sources, a card with the
 * recharge details, a total amount and a confirm button, or a status view with the payment string
 * once the view model's completion flag is set. Content reads the payment-source list, the
 * completion flag and the busy flags from the view model on each composition, and remembers a
 * pager whose page count follows the list size. An activity-result launcher is registered during
 * composition; it builds the payment action from the source on the pager's current page. Events go
 * to the base handler first, and Forwarded ones also go to the event handler.
 */
package app

import o.ButtonStyle
import shared.AppStrings
import o.Spacers
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel
import ro.fenbeto.pay.R

/**
 * Every type argument of the base screen is Any?, so the view model and the events are recovered
 * by casts inside each method, and a wrong type fails with ClassCastException at that cast.
 */
class RechargeSimConfirmationScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

    companion object {

        // Byte table used to rebuild reflective method names.
        private val NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * Passed as the second argument of the per-character reflective call in decodeString.
         */
        private const val CHAR_KEY: Int = 661538706

        // Rebuilds an encoded string literal; each character goes through reflective helpers.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // Shared scratch state: index counts characters, current holds the source char and
            // shift holds the rotation; the same object goes to the reflective step call.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            var failure: Throwable? = null
            // The labelled loop ends only by returning the finished string or by breaking with
            // failure set, which leads to the rethrow below.
            decode@ while (true) {
                if (state.index < length) {
                    state.current = source[state.index]
                    // Char plus Int truncates to 16 bits, so the offset wraps instead of
                    // overflowing.
                    chars[state.index] = state.current + offset
                    val position = state.index
                    val c = chars[position]
                    val key = CHAR_KEY
                    val decoded: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = c.code
                        // Methods are cached in ReflectionCache by an integer id, so the class
                        // lookup and getMethod run only while the entry is absent; later
                        // characters reuse the cached Method.
                        var method = ReflectionCache.methods.get(2055536084)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The lookup asks for a method with two int parameters, and invoke
                            // gets a null receiver, so the target must be static.
                            method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(2055536084, method)
                        }
                        // A non-Char result or any exception thrown by the call ends up in the
                        // catch below as failure.
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Leaving here abandons the partly filled chars; the code after the loop
                        // rethrows instead of returning anything.
                        failure = t
                        break@decode
                    }
                    chars[position] = decoded
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Nothing else in this branch changes state.index, so the loop moves to
                        // the next character only through this call, which gets state as both
                        // arguments.
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue@decode
                    } catch (t: Throwable) {
                        failure = t
                        break@decode
                    }
                } else {
                    // Rotates left by rotation: copy[shift until length] moves to the front and
                    // copy[0 until shift] to the back, so for length 5 and rotation 2, abcde
                    // becomes cdeab. A rotation larger than length makes arraycopy throw, and that
                    // exception is not caught here.
                    if (rotation > 0) {
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    if (reverse) {
                        // Reverses into a fresh array; the same step call moves state.index
                        // forward here too, and a failure in it jumps to the rethrow after the
                        // outer loop.
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-508744446, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                failure = t
                                break@decode
                            }
                        }
                        chars = reversed
                    }
                    // A new String is built on each call; the amount summary interns the one it
                    // uses.
                    return String(chars)
                }
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // underlying cause is thrown when present, otherwise the caught throwable itself.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Builds a byte string from running sums: the first byte is the seeded value, and each
         * later byte adds the next table entry to the running value. Length is 1 - 3 * lengthSeed,
         * so lengthSeed 0 gives one byte and lengthSeed -1 gives four; a length of zero or less
         * throws.
         */
        private fun decodeName(valueSeed: Int, lengthSeed: Int, indexSeed: Int): String {
            var value = valueSeed * 3 + 122
            var index = indexSeed * 4 + 4
            val length = 1 - lengthSeed * 3
            val table: ByteArray? = NAME_TABLE
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                index++
                value += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The (bytes, hibyte) String constructor turns each byte into a char with a
                    // zero high byte, so no charset decoding takes place.
                    return java.lang.String(bytes, 0).toString()
                }
                // The table is read only after a byte is written and length has not yet been
                // reached, so a name of length n reads n - 1 entries, starting at indexSeed * 4 +
                // 4.
                val b = table!![index]
                index++
                value += b
                position = next
            }
        }
    }

    /**
     * lateinit: reading it before Content has composed once throws
     * UninitializedPropertyAccessException. It is reassigned on every composition.
     */
    private lateinit var authenticationLauncher: ActivityResultLauncher<Intent>

    /**
     * Every event arriving here is cast to the recharge contract's Event type before handling.
     */
    override suspend fun handleEvent(e: ScreenEvent) {
        onRechargeEvent(e as RechargeSimContract.Event)
    }

    suspend fun onRechargeEvent(event: RechargeSimContract.Event) {
        // The base handler sees every event first; only Forwarded events are then passed on to
        // eventHandler().
        super.handleEvent(event)
        if (event is RechargeSimContract.Event.Forwarded) {
            eventHandler().invoke(event)
        }
    }

    @Composable
    override fun Content() {
        // The payment-source list is fetched again inside each lambda below rather than captured,
        // so each read sees the view model's value at that moment.
        val bound = viewModel() as RechargeSimConfirmationViewModel
        // The view model's members are reached through id-based dispatch calls.
        val list = (RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound), -443858391, 443858391, System.identityHashCode(bound)) as ValueHolder).value() as List<*>
        // indexOfFirst gives -1 when no source's id equals selectedId(), which is why the index
        // goes through IntBounds.atLeast with 0 before it becomes the initial page.
        val index = list.indexOfFirst { (it as PaymentSource).id() == (viewModel() as RechargeSimConfirmationViewModel).selectedId() }
        val initialPage = IntBounds.atLeast(index, 0)
        val bound1 = viewModel() as RechargeSimConfirmationViewModel
        // Keying on the list size throws away the remembered pager state and recreates it when the
        // number of sources changes, so initialPage is applied again; the page-count lambda reads
        // the size when it is called.
        val pagerState = key(((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound1), -443858391, 443858391, System.identityHashCode(bound1)) as ValueHolder).value() as List<*>).size) {
            PagerStates.rememberState(initialPage) {
                val screen = this@RechargeSimConfirmationScreen
                val current = BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel
                ((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(current), -443858391, 443858391, System.identityHashCode(current)) as ValueHolder).value() as List<*>).size
            }
        }
        // Result code -1 is Activity.RESULT_OK. The source is taken from the pager's current page
        // when the result arrives, so it matches what is on screen at that time, not at launch.
        authenticationLauncher = ActivityResults.rememberLauncher(ActivityContracts.StartForResult()) { result: ActivityResult ->
            if (result.resultCode == -1) {
                val actionHandler = onAction()
                val screen = this@RechargeSimConfirmationScreen
                val bound4 = BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel
                val id = (((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound4), -443858391, 443858391, System.identityHashCode(bound4)) as ValueHolder).value() as List<*>)
                    .get(pagerState.currentPage()) as PaymentSource).id()
                val screen1 = this@RechargeSimConfirmationScreen
                val bound5 = BaseComposeScreen.dispatch(arrayOf<Any?>(screen1), -1157186570, 1157186579, System.identityHashCode(screen1)) as RechargeSimConfirmationViewModel
                val type = (((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound5), -443858391, 443858391, System.identityHashCode(bound5)) as ValueHolder).value() as List<*>)
                    .get(pagerState.currentPage()) as PaymentSource).type()
                actionHandler.invoke(RechargeSimContract.Action.ConfirmPayment(id, type))
            } else {
                // Any result other than OK, cancellation included, is reported as a failed
                // authentication.
                onAction().invoke(RechargeSimContract.Action.Authenticated(false))
            }
        }
        val bound2 = viewModel() as RechargeSimConfirmationViewModel
        // When this flag is true, the whole payment form is replaced by a status view whose action
        // sends Acknowledge.
        if ((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound2), 1034383702, -1034383701, System.identityHashCode(bound2)) as ValueHolder).value() as Boolean) {
            StatusScreens.show(AppStrings.get(R.string.recharge_sim_confirmation_payment)) {
                onAction().invoke(RechargeSimContract.Action.Acknowledge)
            }
        } else {
            val bound3 = viewModel() as RechargeSimConfirmationViewModel
            val available = RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound3), -443858391, 443858391, System.identityHashCode(bound3)) as ValueHolder
            // The scaffold is marked busy when either the source holder's own flag or the boolean
            // value from the view model's invoke() is true.
            val busy = (ValueHolder.dispatch(arrayOf<Any?>(available), 954340017, -954340017, System.identityHashCode(available)) as Boolean)
                || ((viewModel() as RechargeSimConfirmationViewModel).invoke().value() as Boolean)
            val contentPadding = Paddings.values(Dimens.dp(0.0f))
            val modifier = SizeModifiers.fillSize(UiModifier)
            val topBar: @Composable () -> Unit = {
                TopBars.show(
                    AppStrings.get(R.string.recharge_confirm_payment_title),
                    onBackClick = RechargeSimConfirmationBackClick(this@RechargeSimConfirmationScreen)
                )
            }
            // Column body: a leading spacer, the carousel of payment sources bound to pagerState,
            // a separator, then the details card built from rechargeData() and paymentLabel().
            val content: @Composable ColumnArea.() -> Unit = {
                val screen = this@RechargeSimConfirmationScreen
                Spacers.leading()
                val bound4 = BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel
                PaymentSourceCarousels.show(
                    RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(bound4), -443858391, 443858391, System.identityHashCode(bound4)) as ValueHolder,
                    false,
                    ComposableLambdas.wrap(currentComposer, 1167329078, RechargeSimPaymentSourcePage(screen, pagerState)),
                    style = CarouselStyle.standard()
                )
                Spacers.separator()
                val phoneNumber = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel)
                    .rechargeData().phoneNumber
                val providerType = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel)
                    .rechargeData().providerType
                val offerDetailsModel = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel)
                    .rechargeData().offerDetailsModel
                RechargeDetails(
                    phoneNumber, providerType, offerDetailsModel,
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel)
                        .paymentLabel()
                )
            }
            // Bottom bar: the total amount summary and the confirm button, laid out in a
            // full-width column.
            val bottomBar: @Composable () -> Unit = {
                val composer = currentComposer
                val columnModifier = SizeModifiers.fillWidth(UiModifier)
                val screen = this@RechargeSimConfirmationScreen
                // Column layout node, emitted explicitly.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.measure(Arrangements.top(), Alignments.start(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = ComposerSupport.keyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNodeOps.factory()
                val materializer = ModifierMaterializers.of(columnModifier)
                if (composer.applier !is Applier<*>) {
                    ComposerSupport.failInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdaters.of(composer)
                NodeUpdaters.set(updater, measurePolicy, UiNodeOps.setMeasurePolicy())
                NodeUpdaters.set(updater, localMap, UiNodeOps.setLocalMap())
                val setKeyHash = UiNodeOps.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val amount = AmountFormatter.format(
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel)
                        .rechargeData().offerDetailsModel.ronAmount
                )
                val amountText = amount ?: ""
                val totalLabel = AppStrings.get(R.string.rca_total_amount)
                AmountSummaries.show(amountText, decodeString(true, 3, charArrayOf(), 3, 259).intern(), false, totalLabel)
                val authTitle = AppStrings.get(R.string.authentication_required)
                val authDescription = AppStrings.get(R.string.device_unlock_required_desc)
                val viewModel = BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel
                var enabled = false
                if (((RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(viewModel), -443858391, 443858391, System.identityHashCode(viewModel)) as ValueHolder).value() as Collection<*>).isNotEmpty()
                    && !((BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel).processingState().value() as Boolean)
                    && !(BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel).pendingCheck().invoke()
                ) {
                    val current = BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as RechargeSimConfirmationViewModel
                    enabled = !(RechargeSimConfirmationViewModel.dispatch(arrayOf<Any?>(current), -443858391, 443858391, System.identityHashCode(current)) as ValueHolder).invoke()
                }
                val confirmText = AppStrings.get(R.string.confirm)
                val buttonModifier = Paddings.around(UiModifier, Dimens.dp(20.0f))
                val buttonState = if (enabled) {
                    ButtonStyle.Enabled
                } else {
                    ButtonStyle.Disabled
                }
                PrimaryButtons.show(confirmText, buttonModifier, buttonState, RechargeSimConfirmClick(screen, authTitle, authDescription))
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The scaffold gets its arguments by position in this array, so reordering topBar,
            // busy, content, modifier, contentPadding or bottomBar changes which slot each value
            // fills.
            ScreenScaffolds.dispatch(
                arrayOf<Any?>(null, topBar, busy, null, content, modifier, contentPadding, bottomBar, null, currentComposer, 14377008, 265),
                231182541, -231182541, 14377008
            )
        }
    }

    /**
     * Draws the details inside a card. The modifier is nested from the inside out: full width,
     * padded by 20 dp through Paddings.symmetric, a shadow, a 10 dp rounded clip and the theme's
     * card background. All four values go to the inner content.
     */
    @Composable
    private fun RechargeDetails(phoneNumber: String, providerType: String, offerDetailsModel: OfferDetailsModel, paymentLabel: String) {
        Cards.show(
            Backgrounds.color(
                Clips.clip(
                    Shadows.of(Paddings.symmetric(SizeModifiers.fillWidth(UiModifier), Dimens.dp(20.0f))),
                    Shapes.rounded(Dimens.dp(10.0f))
                ),
                ThemePalettes.current(AppTheme).cardBackground()
            ),
            content = ComposableLambdas.wrap(
                currentComposer, -1759396811,
                RechargeSimDetailsContent(phoneNumber, providerType, offerDetailsModel, paymentLabel)
            )
        )
    }

}
