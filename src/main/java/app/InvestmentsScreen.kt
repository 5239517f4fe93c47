/*
 * Draws an investments screen with Compose and turns its UI events into navigation, a message, or
 * a device-unlock prompt. Content registers a result launcher and reads the account, loading flag
 * and content holder from InvestmentsViewModel, keeping each in a remembered slot. It hands them
 * to the scaffold's top bar, snackbar and body lambdas, then shows the recurrence dialog.
 * handleEvent passes events to onEvent, which builds a Destination for navigationHandler or runs a
 * side action. RequestDeviceUnlock reads the launcher that Content sets, so Content must compose
 * first. Both companion objects hold static counters and char-decoding routines whose helpers are
 * looked up by reflection and cached in ReflectionRegistry.methods.
 */
package app

import o.AppTopBar
import support.ResultContracts
import o.ScreenScaffold
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * All four type parameters of BaseComposeScreen are Any?, so view model, state and events come
 * back untyped and are cast at each use; a wrong runtime type fails with ClassCastException at
 * that cast.
 */
class InvestmentsScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {
    /**
     * Assigned again on every composition of Content and read only by the RequestDeviceUnlock
     * branch of onEvent; being lateinit, reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUnlockLauncher: ActivityResultLauncher<Intent>

    /**
     * Content is the composable body in its lowered form: the composer and the changed bitmask are
     * explicit, and the restart group opened here must be closed by endRestartGroup near the end,
     * with every replaceable group in between opened and closed in matching pairs.
     */
    override fun Content(composer: Composer, changed: Int) {
        val entry = branchCounter + 89
        branchParity = entry % 128
        val restartComposer = composer.startRestartGroup(1151620469)
        // Tracing work runs only while a trace is being recorded; the matching traceEventEnd
        // further down sits behind the same check.
        if (isTraceInProgress()) {
            val traceStep = branchCounter + 9
            branchParity = traceStep % 128
            val traceName: Array<Any?> = arrayOfNulls(1)
            // The parity of traceStep picks the length passed to decrypt, which keeps that many
            // decoded chars; for example, branchCounter 0 gives traceStep 9, which is odd, so 110
            // is passed.
            if (traceStep % 2 != 0) {
                decrypt(charArrayOf(), 110, traceName)
            } else {
                decrypt(charArrayOf(), 62, traceName)
            }
            // The event key equals the restart group key so the trace lines up with this group;
            // the decoded name is read back from traceName[0].
            traceEventStart(1151620469, changed, -1, (traceName[0] as String).intern())
            val traced = branchParity + 43
            branchCounter = traced % 128
        }
        // rememberLauncher ties the launcher to this composition through restartComposer, and its
        // callback reacts only to resultCode -1, which is Activity.RESULT_OK; a cancelled or
        // failed unlock does nothing.
        this.deviceUnlockLauncher = ActivityResultLaunchers.rememberLauncher(
            ResultContracts.StartForResult(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    val screen = this
                    // The value that invokeMerged returns for this screen is used as a Destination
                    // consumer and sent Proceed, the same destination the Proceed event uses, so a
                    // successful unlock and a Proceed event end in the same place.
                    val navigate = BaseComposeScreen.invokeMerged(
                        arrayOf<Any?>(screen),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(screen)
                    ) as (InvestmentsContract.Event.Destination) -> Unit
                    navigate.invoke(InvestmentsContract.Event.Destination.Proceed)
                }
            },
            restartComposer,
            8
        ) as ActivityResultLauncher<Intent>
        // The account is read eagerly here so that changed() can compare it with the value stored
        // from the previous composition.
        val account = (viewModel() as InvestmentsViewModel).account.value as InvestmentAccount
        restartComposer.startReplaceableGroup(-1313990968)
        // changed() checks the argument against the slot the composer keeps for it and stores the
        // new value, so it is true on the first pass and whenever the account object differs.
        val accountChanged: Boolean = restartComposer.changed(account)
        var rememberedValue: Any? = restartComposer.rememberedValue()
        // Composer.Empty means this remembered slot has never been written, so the first
        // composition always stores a value even when changed() reports false.
        if (accountChanged || rememberedValue === Composer.Empty) {
            rememberedValue = (viewModel() as InvestmentsViewModel).account.value as InvestmentAccount
            restartComposer.updateRememberedValue(rememberedValue)
        }
        // rememberedAccount, not account, is what the body lambda receives; it is refreshed only
        // inside the branch above.
        val rememberedAccount = rememberedValue as InvestmentAccount
        restartComposer.endReplaceableGroup()
        // Same remember-if-changed pattern as the account, with its own group key; a non-Boolean
        // value in isLoading fails at this cast.
        val isLoading: Boolean = (viewModel() as InvestmentsViewModel).isLoading.value as Boolean
        restartComposer.startReplaceableGroup(-1313990869)
        val loadingChanged: Boolean = restartComposer.changed(isLoading)
        var rememberedValue2: Any? = restartComposer.rememberedValue()
        if (loadingChanged || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = (viewModel() as InvestmentsViewModel).isLoading.value as Boolean
            restartComposer.updateRememberedValue(rememberedValue2)
        }
        // loading is the cached flag handed to the body; it follows isLoading because the slot is
        // rewritten whenever the flag flips.
        val loading: Boolean = rememberedValue2 as Boolean
        restartComposer.endReplaceableGroup()
        // Here the change check uses the Boolean inside contentState, but the remembered value is
        // the contentState holder itself, so the body gets the observable and reads its current
        // value itself.
        val contentFlag: Boolean = (viewModel() as InvestmentsViewModel).contentState.value as Boolean
        restartComposer.startReplaceableGroup(-1313990755)
        val contentChanged: Boolean = restartComposer.changed(contentFlag)
        var rememberedValue3: Any? = restartComposer.rememberedValue()
        if (contentChanged || rememberedValue3 === Composer.Empty) {
            rememberedValue3 = (viewModel() as InvestmentsViewModel).contentState
            restartComposer.updateRememberedValue(rememberedValue3)
        }
        val contentState = rememberedValue3 as ObservableValue
        restartComposer.endReplaceableGroup()
        // The theme colour for the screen background is resolved in this composition and packed
        // into a Long so it can go to the scaffold as a plain argument.
        val containerColor: Long = ThemeColors.resolve(
            ColorTokens.screenBackground,
            restartComposer,
            ColorTokens.screenBackgroundFlags
        ).packedValue()
        // Each slot lambda is wrapped by rememberLambda under a fixed key, so later compositions
        // reuse it under that key; the body alone captures the cached loading flag, content holder
        // and account along with the screen.
        ScreenScaffold.render(
            null,
            ComposableLambdas.rememberLambda(restartComposer, 1137617465, TopBarContent(this)),
            null,
            ComposableLambdas.rememberLambda(restartComposer, -1260370373, InvestmentsScreenSnackbarHost(this)),
            null,
            0,
            containerColor,
            0L,
            null,
            ComposableLambdas.rememberLambda(
                restartComposer,
                1213827332,
                InvestmentsScreenBody(loading, contentState, rememberedAccount, this)
            ),
            restartComposer,
            805309488,
            437
        )
        // A fresh view-model reference is fetched here; the dialog state comes from the observable
        // that invokeMerged returns for it, and its value must be a RecurrenceDialogState.
        val screenViewModel = viewModel() as InvestmentsViewModel
        val dialogState = (InvestmentsViewModel.invokeMerged(
            arrayOf<Any?>(screenViewModel),
            -173708169,
            173708169,
            System.identityHashCode(screenViewModel)
        ) as ObservableValue).value as RecurrenceDialogState
        // Both callbacks call actionHandler() when they fire, not during composition; confirm
        // reports RecurrenceDialogClosed(true), dismiss reports false.
        val onConfirm = { actionHandler().invoke(InvestmentsContract.Action.RecurrenceDialogClosed(true)) }
        val onDismiss = { actionHandler().invoke(InvestmentsContract.Action.RecurrenceDialogClosed(false)) }
        // Visibility comes only from dialogState.isVisible, so closing the dialog depends on the
        // action handler updating that state; the four strings are title, message, positive and
        // negative button labels.
        ConfirmationDialog.show(
            dialogState.isVisible,
            onConfirm,
            onDismiss,
            StringResources.resolve(R.string.assetmanagement_direct_invest_recurrence_dialog_title, restartComposer, 0),
            StringResources.resolve(R.string.assetmanagement_direct_invest_recurrence_dialog_message, restartComposer, 0),
            StringResources.resolve(R.string.assetmanagement_direct_invest_recurrence_dialog_positive_button, restartComposer, 0),
            StringResources.resolve(R.string.assetmanagement_direct_invest_recurrence_dialog_negative_button, restartComposer, 0),
            null,
            0L,
            null,
            restartComposer,
            0,
            896
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition;
        // otherwise the scope gets a lambda that reruns only Content, with bit 0 of changed set
        // before it passes through ChangedFlags.update.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                this@InvestmentsScreen.Content(
                    nextComposer,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Always returns false, so the base screen gets no menu from this screen; the lines before it
     * only move the shared counters.
     */
    override fun showsMenu(): Boolean {
        val first = branchParity + 91
        branchCounter = first % 128
        val second = branchParity + 19
        branchCounter = second % 128
        return false
    }

    /**
     * The event is cast to InvestmentsContract.Event, so any other UiEvent throws
     * ClassCastException here; the Unit from onEvent is returned as the result.
     */
    override suspend fun handleEvent(event: UiEvent): Any {
        val entry = branchCounter + 1
        branchParity = entry % 128
        val result = onEvent(event as InvestmentsContract.Event)
        val exit = branchParity + 37
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * One if-else chain tests the event type, and each branch reads the view model at the time of
     * the event, not the values remembered in Content; an unmatched event falls through with no
     * effect.
     */
    fun onEvent(event: InvestmentsContract.Event): Any {
        if (event is InvestmentsContract.Event.NameChanged) {
            // The success text is fetched through StringProvider at event time and shown through
            // the base screen's message helper.
            BaseComposeScreen.showMessage(
                this,
                StringProvider.getString(R.string.change_name_account_succes)
            )
        } else if (event is InvestmentsContract.Event.OpenDetails) {
            // The id is the Int that invokeMerged gives for this event, while name, flowType,
            // onboardingStatus and account are copied straight into Details in that order.
            val navigate = navigationHandler()
            val id = InvestmentsContract.Event.OpenDetails.invokeMerged(
                arrayOf<Any?>(event),
                -68556898,
                68556898,
                System.identityHashCode(event)
            ) as Int
            val name: String = event.name
            val flowType: InvestFlowType = event.flowType
            val onboardingStatus: OnboardingStatus = event.onboardingStatus
            val account: InvestmentAccount = event.account
            navigate.invoke(
                InvestmentsContract.Event.Destination.Details(id, name, flowType, onboardingStatus, account)
            )
        } else if (event is InvestmentsContract.Event.StartDirectInvest) {
            // Direct invest takes its onboarding status from the current investor profile and
            // pairs it with the current account.
            val navigate = navigationHandler()
            val flowType = InvestFlowType.DIRECT_INVEST_FLOW
            val onboardingStatus: OnboardingStatus =
                ((viewModel() as InvestmentsViewModel).profile.value as InvestorProfile).onboardingStatus
            val account = (viewModel() as InvestmentsViewModel).account.value as InvestmentAccount
            navigate.invoke(
                InvestmentsContract.Event.Destination.DirectInvest(flowType, onboardingStatus, account)
            )
        } else if (event is InvestmentsContract.Event.StartBuy) {
            // Unlike direct invest, the buy flow always sends NOT_ONBOARDED and never reads the
            // profile.
            val navigate = navigationHandler()
            val flowType = InvestFlowType.BUY_FLOW
            val onboardingStatus = OnboardingStatus.NOT_ONBOARDED
            val account = (viewModel() as InvestmentsViewModel).account.value as InvestmentAccount
            navigate.invoke(
                InvestmentsContract.Event.Destination.Buy(flowType, onboardingStatus, account)
            )
        } else if (event is InvestmentsContract.Event.ShowInfo) {
            // The info configuration carried by the event is forwarded unchanged as the Info
            // destination.
            val navigate = navigationHandler()
            val configuration: InfoScreenWithActionsConfiguration = event.configuration
            navigate.invoke(
                InvestmentsContract.Event.Destination.Info(configuration)
            )
        } else if (event is InvestmentsContract.Event.RequestDeviceUnlock) {
            val step = branchParity + 63
            branchCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // This launcher is the one Content assigned; the unlock result comes back through its
            // callback, which navigates to Proceed only on RESULT_OK.
            val launcher = deviceUnlockLauncher
            val title = StringProvider.getString(R.string.authentication_required)
            val description = StringProvider.getString(R.string.device_unlock_required_desc)
            // The title and description come from string resources; the remaining arguments,
            // including the launcher, go straight to the base screen's default unlock prompt.
            BaseComposeScreen.showDeviceUnlockPromptDefault(
                this,
                title,
                description,
                false,
                0,
                launcher,
                null,
                108
            )
        } else if (event is InvestmentsContract.Event.Proceed) {
            // Proceed goes through navigationHandler(), whereas the unlock callback reaches the
            // same destination through the invokeMerged consumer.
            val step = branchCounter + 39
            branchParity = step % 128
            navigationHandler().invoke(
                InvestmentsContract.Event.Destination.Proceed
            )
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        // Every branch, and the no-match case, returns Unit.
        return Unit
    }

    /** Top bar of the screen, drawn inside the scaffold. */
    private class TopBarContent(private val screen: InvestmentsScreen) : (Composer, Int) -> Unit {
        /**
         * invoke is what the scaffold calls, since the class is passed as a (Composer, Int) ->
         * Unit; it only moves counters and delegates to compose.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = traceBranchCounter + 81
            traceBranchParity = step % 128
            compose(composer, changed)
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun compose(composer: Composer, changed: Int) {
            val entry = traceBranchParity + 117
            traceBranchCounter = entry % 128
            // Skip rule: changed and 0xb keeps bits 0, 1 and 3, and the result 2 means the
            // parameters are unchanged, so with the composer skipping the whole group is skipped;
            // changed 2 gives 2 and skips, changed 3 gives 3 and redraws.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceName: Array<Any?> = arrayOfNulls(1)
                // Decodes the trace name into traceName[0] with reverse set and no mask; the key
                // passed to traceEventStart matches the one used for this lambda in the scaffold.
                decryptTrace(true, null, intArrayOf(), traceName)
                traceEventStart(1137617465, changed, -1, (traceName[0] as String).intern())
                val traced = traceBranchCounter + 77
                traceBranchParity = traced % 128
            }
            // Draws the top bar with the title resource, a back action holding the screen, and a
            // remembered actions lambda under its own key; the other arguments are passed through
            // as given.
            AppTopBar.render(
                0,
                StringResources.resolve(R.string.assetmanagement_investitions_topbar_title, composer, 0),
                0.0f,
                InvestmentsScreenBackAction(screen),
                ComposableLambdas.rememberLambda(composer, 323793608, InvestmentsScreenTopBarActions(screen)),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4069
            )
            // Closes the trace event opened at the top of compose, under the same tracing check.
            if (isTraceInProgress()) {
                val ended = traceBranchParity + 93
                traceBranchCounter = ended % 128
                traceEventEnd()
                if (ended % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
        }

        companion object {
            /**
             * Byte source read by traceMethodName, one entry per name char after the first.
             */
            private val traceNameBytes: ByteArray = byteArrayOf()
            private const val TRACE_NAME_SEED: Int = 113
            // Counters that only feed the parity checks of this class.
            private var traceDecodeCounter: Int = 0
            private var traceDecodeParity: Int = 1
            private var traceBranchCounter: Int = 0
            private var traceBranchParity: Int = 1
            /**
             * Char table that decryptTrace maps char by char before slicing; when it is null that
             * mapping is skipped and the raw table is sliced.
             */
            private var traceTable: CharArray? = charArrayOf()

            /** Decodes a slice of [traceTable] described by [params] and stores the text in out[0]. */
            private fun decryptTrace(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                // The index object's position is used by the mask loop and is also handed to a
                // reflective helper that advances it, so the loop below has no increment of its
                // own.
                val index = DecryptionIndex()
                // params layout: [0] start offset in the table, [1] slice length, [2] amount
                // subtracted from each char, [3] left rotation; fewer than four entries throw
                // ArrayIndexOutOfBoundsException.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table: CharArray? = traceTable
                // The mapped copy replaces table only inside this call, while traceTable itself
                // stays as it was.
                if (table != null) {
                    val size = table.size
                    val converted = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val step = traceDecodeParity + 85
                        traceDecodeCounter = step % 128
                        val c = table[i]
                        val value = try {
                            // Lookup-then-cache: the first call loads the class, builds the method
                            // name and stores the Method under a fixed key, and later calls reuse
                            // the cached Method.
                            var method = ReflectionRegistry.methods.get(26989468)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = -1
                                val size2 = traceNameBytes.size.toByte()
                                val name: Array<Any?> = arrayOfNulls(1)
                                traceMethodName(start.toShort(), (start + 1).toByte().toInt(), size2, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(26989468, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception in InvocationTargetException;
                            // rethrowing the cause lets callers see the helper's own exception.
                            throw e.cause ?: e
                        }
                        converted[i] = value
                        if (step % 2 != 0) {
                            i--
                        } else {
                            i++
                        }
                    }
                    table = converted
                }
                // Copies length chars starting at offset; offset plus length past the table end
                // throws IndexOutOfBoundsException.
                val slice = CharArray(length)
                System.arraycopy(table, offset, slice, 0, length)
                var result: CharArray
                // Without a mask the slice is used as is; with one, mask byte 1 sends a position
                // to one two-argument helper and any other byte to a second one.
                if (mask == null) {
                    result = slice
                } else {
                    result = CharArray(length)
                    var previous = '\u0000'
                    index.position = 0
                    while (index.position < length) {
                        if (mask[index.position].toInt() == 1) {
                            val at = index.position
                            val c = slice[index.position]
                            val value = try {
                                var method = ReflectionRegistry.methods.get(1317125068)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                    val start: Byte = -1
                                    val zero = (start + 1).toByte()
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    traceMethodName(start.toShort(), zero.toInt(), zero, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionRegistry.methods.put(1317125068, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[at] = value
                        } else {
                            val at = index.position
                            val c = slice[index.position]
                            val value = try {
                                var method = ReflectionRegistry.methods.get(253592377)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val start: Byte = -1
                                    val zero = (start + 1).toByte()
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    traceMethodName(start.toShort(), zero.toInt(), (zero + 1).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionRegistry.methods.put(253592377, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[at] = value
                            val step = traceDecodeParity + 69
                            traceDecodeCounter = step % 128
                        }
                        // previous takes the char just written, which chains the next position to
                        // this output; the first position uses the zero char.
                        previous = result[index.position]
                        try {
                            var method = ReflectionRegistry.methods.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, index, index)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab"; rotation larger than length throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
                // Reverses after rotating, so "cdeab" becomes "baedc"; the order of rotate,
                // reverse and shift matters.
                if (reverse) {
                    val step = traceDecodeCounter + 43
                    traceDecodeParity = step % 128
                    val reversed = CharArray(length)
                    index.position = 0
                    while (index.position < length) {
                        reversed[index.position] = result[length - index.position - 1]
                        index.position++
                    }
                    result = reversed
                }
                // Subtracts params[2] from every char code; with shift 3, 'e' (101) becomes 'b'
                // (98).
                if (shift > 0) {
                    index.position = 0
                    while (index.position < length) {
                        val step = traceDecodeParity + 119
                        traceDecodeCounter = step % 128
                        result[index.position] = (result[index.position].code - params[2]).toChar()
                        index.position++
                    }
                }
                // The finished text is returned through out[0], the caller's single-slot array.
                val text = String(result)
                val step = traceDecodeCounter + 95
                traceDecodeParity = step % 128
                out[0] = text
            }

            /** Builds a reflective method name from [traceNameBytes]. */
            private fun traceMethodName(start: Short, count: Int, base: Byte, out: Array<Any?>) {
                // Name length is 1 - count * 4, so count 0 gives a one-byte name and each step
                // down adds four; after the first byte, each byte is the previous value minus
                // source at the next index, starting from start + 5.
                var index = start + 4
                val length = 1 - count * 4
                val source: ByteArray? = traceNameBytes
                var value = base + 107
                val bytes = ByteArray(length)
                val last = length - 1
                var position: Int
                if (source == null) {
                    value = last + -value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        // ISO-8859-1 turns each byte into exactly one char, so the name has
                        // exactly length chars.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -source!![index]
                    position = next
                }
            }
        }
    }

    /**
     * Static state and decoding routines used by Content to build its trace name.
     */
    companion object {
        const val DEFAULT_VALUE: Int = 8
        /**
         * Byte source read by methodName, one entry per name char after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 240
        // Counters that only feed the parity checks spread through this class.
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var branchCounter: Int = 0
        private var branchParity: Int = 1
        /**
         * Round keys and masks for decrypt: each key is XORed with a fixed Long and cut to a Char,
         * so only its low 16 bits reach the round sum, and each mask goes to the reflective
         * combine helper.
         */
        private var secondRoundKey: Char = '\u7c20'
        private var secondRoundMask: Char = '\u953b'
        private var firstRoundKey: Char = '\u0f11'
        private var firstRoundMask: Char = '\uf9a7'

        /** Decodes [encoded] pairwise over 16 rounds and stores the first [length] chars in out[0]. */
        private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor position is shared with a reflective helper called at the end of each
            // pair, and that call is the only thing that moves the loop forward.
            val cursor = DecryptionCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                val pairStep = decodeCounter + 57
                decodeParity = pairStep % 128
                // Chars are read in pairs, so an odd-length array throws
                // ArrayIndexOutOfBoundsException at the second read of the last pair.
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round over 16 rounds, so the second
                // round uses 17721 and the third -22782.
                var sum = 58224
                val roundStep = decodeParity + 57
                decodeCounter = roundStep % 128
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    // Mixes the high char with the sum and with itself shifted left by 4 plus the
                    // first key; a reflective helper then combines the low char with that, the
                    // high char shifted right by 5, and the first mask.
                    val mixedLow = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val firstMask = firstRoundMask
                    val newLow = try {
                        var method = ReflectionRegistry.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, firstMask.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The low half is replaced before the high half is computed, and the high-half
                    // mix reads the new low char; swapping these steps would change every result.
                    pair[1] = newLow
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val secondMask = secondRoundMask
                    val newHigh = try {
                        var method = ReflectionRegistry.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, secondMask.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newHigh
                    // The sum changes only after both halves are updated, so both halves in one
                    // round share the same sum.
                    sum -= 40503
                    round++
                }
                // Each decoded pair is written back at the same two positions it was read from,
                // before the cursor helper moves on.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var method = ReflectionRegistry.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val name: Array<Any?> = arrayOfNulls(1)
                        methodName(start, zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length beyond the array size throws
            // StringIndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        /** Builds a reflective method name from [nameBytes]. */
        private fun methodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Name length is 1 - second * 3, so second 0 gives one byte; after the first byte,
            // each byte adds source at the next index, starting from first + 5.
            var value = third * 4 + 72
            val source: ByteArray? = nameBytes
            val length = 1 - second * 3
            var index = first + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }
}
