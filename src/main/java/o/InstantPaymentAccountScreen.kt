/*
 * Shows the instant-payment account screen as an account pager with header, page and footer slots,
 * plus a full-size loading overlay, and turns view-model state and effects into navigation, events
 * and launched activities. Content reads every state holder from the view model, remembers the
 * pager state, registers two activity-result launchers and side effects keyed on the page, the
 * account list and the authentication request, then hands everything to ScreenBody. handleEffect
 * maps contract effects to navigation, and HandleError sends fraud and limit-reset errors down
 * their own paths. limitResetLauncher is set during Content and read by HandleError, so Content
 * must compose before a limit-reset error is handled. The companion decodes trace labels and a
 * bundle key at runtime through reflectively resolved helpers.
 */
package o

import shared.AppStrings

import support.ResultContracts
import common.UiState

import domain.AccountItem
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsPaymentFraudException
import ro.fenbeto.repository.error.api.LimitResetTriggerException
import ro.fenbeto.repository.error.base.ApiErrorException
import app.BaseComposeScreen
import app.ScreenEffect

/**
 * Screen with untyped base parameters, so each view-model and effect access below casts to the
 * concrete contract or view-model type.
 */
class InstantPaymentAccountScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

    /**
     * Reassigned on every composition of Content; reading it in HandleError before the first
     * Content pass throws UninitializedPropertyAccessException.
     */
    private lateinit var limitResetLauncher: ActivityResultLauncher<Intent>

    override suspend fun handleEffect(e: ScreenEffect) {
        // Any effect that is not a contract Effect fails this cast with ClassCastException before
        // the base class sees it.
        val effect = e as InstantPaymentAccountContract.Effect
        // The base handler runs first, then the contract-specific navigation below; effects other
        // than GoBack, Close and Complete get only the base handling.
        super.handleEffect(effect)
        when (effect) {
            is InstantPaymentAccountContract.Effect.GoBack -> {
                navigation().invoke(InstantPaymentAccountContract.Effect.Navigation.Back)
            }

            is InstantPaymentAccountContract.Effect.Close -> {
                navigation().invoke(InstantPaymentAccountContract.Effect.Navigation.Close)
            }

            is InstantPaymentAccountContract.Effect.Complete -> {
                navigation().invoke(InstantPaymentAccountContract.Effect.Navigation.Complete)
            }

            else -> Unit
        }
    }

    /**
     * Picks one of three branches by error type, each inside its own replaceable group key so the
     * composer can tell the branches apart when the error type changes between recompositions.
     */
    override fun HandleError(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(-1817667765)
        // The trace label is decoded only while tracing is on, so normal runs skip the decoding
        // cost.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            traceEventStart(-1817667765, changed, -1, (out[0] as String).intern())
        }
        // A fraud error closes the error state, then navigates to an error screen carrying the
        // API's display message.
        if (error is AccountsPaymentFraudException) {
            composer1.startReplaceableGroup(-1098117791)
            onDismiss()
            val navigate = navigation()
            val details = (error as ApiErrorException).apiError()
            // Both apiError() and displayMessage() may yield null; either case falls through to
            // the localized generic message below.
            var message = details?.displayMessage()
            if (message == null) {
                message = Texts.resolve(R.string.an_error_occurred, composer1, 0)
            }
            navigate.invoke(InstantPaymentAccountContract.Effect.Navigation.ShowError(message))
            composer1.endReplaceableGroup()
        } else if (error is LimitResetTriggerException) {
            // The group is opened and closed empty because this branch emits no composable
            // content, only side actions.
            composer1.startReplaceableGroup(-1098117408)
            composer1.endReplaceableGroup()
            // The error is dismissed before launching, so the limit-reset flow starts from a
            // cleared error state.
            onDismiss()
            val launcher = limitResetLauncher
            val factory = LimitResetFlow.factory
            // Builds the limit-reset flow for the host activity through the factory and takes its
            // prepared intent.
            val intent = (LimitResetFlow.Factory.dispatch(
                arrayOf<Any?>(factory, hostActivity()),
                457363630,
                -457363630,
                System.identityHashCode(factory),
            ) as LimitResetFlow).intentBuilder().build()
            val bundle = Bundle()
            // The flow step travels as a Serializable extra under a decoded key, so the started
            // flow knows which step to open.
            val serializable: Serializable = FlowStep.LIMIT_RESET
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            bundle.putSerializable((out[0] as String).intern(), serializable)
            // The result of this launch returns to the callback registered on limitResetLauncher
            // in Content, which sends LimitResetClosed.
            launcher.launch(intent.putExtras(bundle))
        } else {
            composer1.startReplaceableGroup(-1098116874)
            // Keeps the changed bits of the first three parameters (masks 0xe, 0x70, 0x380) and
            // adds 0x1008; for changed 0x3FF this passes 0x3FE or 0x1008 = 0x13FE, dropping bit 0.
            super.HandleError(
                error,
                onRetry,
                onDismiss,
                composer1,
                (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380),
            )
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when the group read no state; otherwise the scope re-runs
        // HandleError with the same arguments on recomposition.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            HandleError(error, onRetry, onDismiss, composer2, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Gathers all view-model state, wires launchers and side effects, then renders ScreenBody; the
     * effects and launchers must be set up here because HandleError and the pages depend on them.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(993201095)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeKeyed(charArrayOf(), 15797, out)
            traceEventStart(993201095, changed, -1, (out[0] as String).intern())
        }
        // A movable group keyed on the account count gives the pager state inside it a new
        // identity whenever the count changes, so a fresh pager state is remembered.
        composer1.startMovableGroup(
            -61874782,
            (viewModel() as InstantPaymentAccountViewModel).accounts().value().size,
        )
        // Starts on page 0; the page count is a lambda so the pager reads the current list size
        // from the view model at each query instead of capturing it now.
        val pagerState = PagerStateFactory.remember(
            0,
            {
                (BaseComposeScreen.dispatch(
                    arrayOf<Any?>(this),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(this),
                ) as InstantPaymentAccountViewModel).accounts().value().size
            },
            composer1,
            0,
            3,
        )
        composer1.endMovableGroup()
        // Registered on every composition so HandleError always launches through the launcher of
        // the current composition.
        limitResetLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            { result: ActivityResult ->
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; both send LimitResetClosed,
                // while any other code, such as 1, sends nothing.
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        onEvent().invoke(InstantPaymentAccountContract.Event.LimitResetClosed)
                    }
                } else {
                    onEvent().invoke(InstantPaymentAccountContract.Event.LimitResetClosed)
                }
            },
            composer1,
            8,
        ) as ActivityResultLauncher<Intent>
        // Receives the result of the authentication prompt launched from authenticationPrompt
        // below.
        val authenticationLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    // Guards the page lookup: with an empty list, indexing by the current page
                    // would throw.
                    if (!(BaseComposeScreen.dispatch(
                            arrayOf<Any?>(this),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this),
                        ) as InstantPaymentAccountViewModel).accounts().value().isEmpty()
                    ) {
                        // The account under the pager's current page becomes the payment's source
                        // once authentication succeeds.
                        val item = (BaseComposeScreen.dispatch(
                            arrayOf<Any?>(this),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this),
                        ) as InstantPaymentAccountViewModel).accounts().value()[pagerState.currentPage()]
                        val handler = onEvent()
                        val paymentViewModel = BaseComposeScreen.dispatch(
                            arrayOf<Any?>(this),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this),
                        ) as InstantPaymentAccountViewModel
                        // Copies the current payment model with only sourceAccount replaced; a
                        // null or non-InstantPaymentModel value in the state fails this cast.
                        val model = ((InstantPaymentAccountViewModel.dispatch(
                            arrayOf<Any?>(paymentViewModel),
                            -1705500915,
                            1705500915,
                            System.identityHashCode(paymentViewModel),
                        ) as UiState<*>).value() as InstantPaymentModel).copy(sourceAccount = item.account())
                        handler.invoke(InstantPaymentAccountContract.Event.PaymentUpdated(model))
                    }
                }
            },
            composer1,
            8,
        )
        // Restarts the page-sync effect each time the account count changes, handing it the pager
        // state and the screen.
        SideEffects.launchOnKey(
            (viewModel() as InstantPaymentAccountViewModel).accounts().value().size,
            InstantPaymentAccountPageSync(pagerState, this, null) as Function2<Any?, Any?, Any?>,
            composer1,
            64,
        )
        // Reports the account shown on the current page whenever the page or the list changes.
        val accountSelection: suspend (CoroutineScope) -> Unit = {
            if (!(BaseComposeScreen.dispatch(
                    arrayOf<Any?>(this),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(this),
                ) as InstantPaymentAccountViewModel).accounts().value().isEmpty()
            ) {
                // Indexing by the current page is safe here only because the list was just checked
                // to be non-empty.
                onEvent().invoke(
                    InstantPaymentAccountContract.Event.AccountChanged(
                        (viewModel() as InstantPaymentAccountViewModel).accounts().value()[pagerState.currentPage()]
                            .account(),
                    ),
                )
            }
        }
        // Keyed on both the current page and the list, so swiping or a new list each relaunch the
        // selection report; mask 576 is the changed-flag argument for this call.
        SideEffects.launchOnKeys(
            pagerState.currentPage(),
            (viewModel() as InstantPaymentAccountViewModel).accounts().value(),
            accountSelection as Function2<Any?, Any?, Any?>,
            composer1,
            576,
        )
        // Asks for authentication once the view model requests it.
        val authenticationPrompt: suspend (CoroutineScope) -> Unit = {
            if ((BaseComposeScreen.dispatch(
                    arrayOf<Any?>(this),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(this),
                ) as InstantPaymentAccountViewModel).authenticationRequest().value() != null
            ) {
                // Title and message are resolved when the effect runs, not at composition time.
                val title = AppStrings.get(R.string.authentication_required)
                val message = AppStrings.get(R.string.settings_confirm_card_changes)
                // Opens the default authentication prompt through authenticationLauncher, whose
                // callback updates the payment's source account on success.
                BaseComposeScreen.showAuthenticationDefault(
                    this,
                    title,
                    message,
                    false,
                    0,
                    authenticationLauncher as ActivityResultLauncher<Intent>,
                    null,
                    108,
                )
            }
        }
        // The key is the state holder itself, not its value, so the effect restarts only when a
        // different holder is returned; the null check inside reads the value when the effect
        // runs.
        SideEffects.launchOnKey(
            (viewModel() as InstantPaymentAccountViewModel).authenticationRequest(),
            authenticationPrompt as Function2<Any?, Any?, Any?>,
            composer1,
            UiState.STABILITY or 0x40,
        )
        // Each state holder is read once here and passed down, so ScreenBody and its slots observe
        // the holders rather than the view model.
        val accounts = (viewModel() as InstantPaymentAccountViewModel).accounts()
        val isLoading = (viewModel() as InstantPaymentAccountViewModel).isLoading()
        val showPin = (viewModel() as InstantPaymentAccountViewModel).showPin()
        val showPermissions = (viewModel() as InstantPaymentAccountViewModel).showPermissions()
        val amount = (viewModel() as InstantPaymentAccountViewModel).amount()
        val canEditNamesOnCard = (viewModel() as InstantPaymentAccountViewModel).canEditNamesOnCard()
        val paymentViewModel = viewModel() as InstantPaymentAccountViewModel
        // The payment state is obtained through dispatch on the view model and cast to UiState of
        // InstantPaymentModel.
        val payment = InstantPaymentAccountViewModel.dispatch(
            arrayOf<Any?>(paymentViewModel),
            -1705500915,
            1705500915,
            System.identityHashCode(paymentViewModel),
        ) as UiState<InstantPaymentModel>
        val showAutoTopupDialog = (viewModel() as InstantPaymentAccountViewModel).showAutoTopupDialog()
        val applePayState = (viewModel() as InstantPaymentAccountViewModel).applePayState()
        val isViewPagerLocked = (viewModel() as InstantPaymentAccountViewModel).isViewPagerLocked()
        val eventHandler = onEvent()
        // The first flags value places UiState.STABILITY into the 3-bit slots of the parameters at
        // shifts 6, 9, 12, 18, 21, 24 and 27; the payment slot at 21 also carries
        // InstantPaymentModel's stability.
        ScreenBody(
            pagerState,
            accounts,
            isLoading,
            showPin,
            showPermissions,
            amount,
            canEditNamesOnCard,
            payment,
            showAutoTopupDialog,
            applePayState,
            isViewPagerLocked,
            eventHandler,
            composer1,
            (UiState.STABILITY shl 27) or ((UiState.STABILITY shl 6) or 0x40040 or (UiState.STABILITY shl 9) or
                (UiState.STABILITY shl 12) or (UiState.STABILITY shl 18) or
                ((UiState.STABILITY or InstantPaymentModel.`$stable`) shl 21) or (UiState.STABILITY shl 24)),
            UiState.STABILITY or 0x200,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // On recomposition the scope re-runs Content with changed or 1 passed through
        // RecomposeFlags.update.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Here effect carries the pager state, javaClass the amount and viewPagerPosition the payment
     * state, as the call from Content passes them.
     */
    private fun ScreenBody(
        effect: AccountPagerState,
        list: UiState<List<AccountItem>>,
        isLoading: UiState<Boolean>,
        showPin: UiState<Boolean>,
        showPermissions: UiState<Boolean>,
        javaClass: UiState<BigDecimal>,
        canEditNamesOnCard: UiState<Boolean>,
        viewPagerPosition: UiState<InstantPaymentModel>,
        showAutoTopupDialog: UiState<Boolean>,
        applePayState: UiState<String>,
        isViewPagerLocked: UiState<Boolean>,
        eventHandler: (InstantPaymentAccountContract.Event) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composer1 = composer.startRestartGroup(-1081141978)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            traceEventStart(-1081141978, changed, changed1, (out[0] as String).intern())
        }
        // Fills the scaffold's header, content and footer slots with remembered composable lambdas
        // under fixed keys, so each slot keeps its identity across recompositions.
        ScreenScaffold.render(
            null,
            ComposableLambdas.remember(
                composer1,
                1378257222,
                InstantPaymentAccountHeader(this),
            ) as Function3<Any?, Any?, Any?, Unit>,
            null,
            ComposableLambdas.remember(
                composer1,
                147458767,
                InstantPaymentAccountPages(
                    list,
                    viewPagerPosition,
                    showAutoTopupDialog,
                    applePayState,
                    effect,
                    isLoading,
                    showPin,
                    showPermissions,
                    javaClass,
                    canEditNamesOnCard,
                ),
            ) as Function3<Any?, Any?, Any?, Unit>,
            ComposableLambdas.remember(
                composer1,
                -1873619657,
                InstantPaymentAccountFooter(viewPagerPosition, isLoading, showAutoTopupDialog, eventHandler),
            ) as ComposableSlot,
            null,
            false,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer1,
            27696,
            0,
            8165,
        )
        // A full-size Box emitted after the scaffold draws on top of it and hosts the loading
        // overlay.
        val modifier = SizeModifiers.fillMaxSize(UiModifier.NONE)
        val alignment = BoxAlignment.defaults.topStart()
        composer1.startReplaceableGroup(733328855)
        // The measure policy is remembered, so it is recreated only when alignment changes.
        val measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.operations.factory()
        val materializer = ModifierMaterializer.of(modifier)
        // The node can be emitted only into a composer that has an Applier; otherwise
        // invalidApplier reports the error.
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition the node is created; on later passes the existing node is reused.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val composer2 = NodeUpdater.wrap(composer1)
        // Measure policy and composition locals are written through NodeUpdater, which applies
        // each value only when it differs from the last.
        NodeUpdater.set(composer2, measurePolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdater.set(composer2, localMap, UiNode.operations.setCompositionLocals())
        val setKeyHash = UiNode.operations.setCompositeKeyHash()
        // The key hash is written only on insert or when it differs from the remembered one,
        // avoiding a node update on every pass.
        if (composer2.inserting || composer2.rememberedValue() != keyHash) {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // A locked pager always shows the overlay; otherwise it follows list.isActive(), so
        // unlocked with an inactive list hides it.
        var showLoading = true
        if (!isViewPagerLocked.isActive()) {
            showLoading = list.isActive()
        }
        LoadingOverlay.show(showLoading, OverlayPlacement.defaults.modifier(), composer1, 48, 0)
        // The closing calls mirror the openings in reverse: content group, node, then the groups
        // 2058660585's parents -1323940314 and 733328855.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The scope re-runs ScreenBody with both changed values passed through
        // RecomposeFlags.update, setting bit 0 only on the first.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            ScreenBody(
                effect,
                list,
                isLoading,
                showPin,
                showPermissions,
                javaClass,
                canEditNamesOnCard,
                viewPagerPosition,
                showAutoTopupDialog,
                applePayState,
                isViewPagerLocked,
                eventHandler,
                composer3,
                RecomposeFlags.update(changed or 1),
                RecomposeFlags.update(changed1),
            )
        }
    }

    /**
     * Holds the state for runtime string decoding: decodeString reads charTable, charSeed and the
     * two mode flags, decodeKeyed uses keyMask, and decodeMethodName reads methodNameData.
     */
    private companion object {
        private val methodNameData = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var charSeed = -1975575472
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var keyMask = 8647043099910127442L

        // Decodes an encoded string through a character table that is mapped by reflectively loaded helpers.
        private fun decodeString(
            codes: IntArray?,
            shift: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            // The cursor holds the index and length shared with the reflected helper that advances
            // it.
            val cursor = DecodeCursor()
            val source = charTable
            // Each table character is passed through a reflected helper; with a null table the
            // null passes through and later table access fails.
            val table: CharArray? = if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = source[index]
                    mapped[index] = try {
                        // The helper method is looked up once under a fixed cache key and reused
                        // on later calls.
                        var method = ReflectionRegistry.methodCache[678113782]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val size = methodNameData.size.toByte()
                            val start = (size - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(size.toShort(), start.toShort(), start, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the cause is rethrown to
                        // surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
                mapped
            } else {
                source
            }
            val seed = charSeed
            // The offset is computed once from the seed and subtracted from every decoded
            // character.
            val offset = try {
                var method = ReflectionRegistry.methodCache[1899903855]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val size = 3.toByte()
                    val start = (size - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(size.toShort(), start.toShort(), start, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = 0.toByte()
                            val start = size
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(size.toShort(), start.toShort(), start, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = 0.toByte()
                            val start = size
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(size.toShort(), start.toShort(), start, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The int path advances its own index, with no reflected call.
                result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Decodes an encoded string by combining reflectively computed values with the key mask.
        private fun decodeKeyed(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = KeyedDecodeCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // The position is saved before the helper call because the reflected advance below
                // changes cursor.index.
                val position = cursor.index
                val c = chars[cursor.index]
                val value = try {
                    var method = ReflectionRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is xored with keyMask combined with a fixed constant before being
                // stored.
                values[position] = value xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each masked value.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 name of 1 - count*4 bytes, starting from base + 97 and subtracting
         * each following methodNameData byte; count -1 gives 5 bytes.
         */
        private fun decodeMethodName(base: Short, start: Short, count: Byte, out: Array<Any?>) {
            // position is incremented before each read, so the first data byte read sits at 4 -
            // start*4.
            var position = 3 - start * 4
            val size = 1 - count * 4
            var value = base + 97
            val data = methodNameData
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            if (data == null) {
                value += -position
            }
            while (true) {
                position++
                result[written] = value.toByte()
                // The result is returned as soon as the last byte is written, so data is read one
                // fewer time than bytes are written.
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                written++
                value += -step
            }
        }
    }
}
