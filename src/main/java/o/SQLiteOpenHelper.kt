/*
 * Draws a Compose screen with a scrollable list of beneficiaries and transactions, and routes that
 * screen's events. The `write` overloads take an event and map each subtype to one navigation or
 * action call. The error override filters one exception type before handing off to the superclass.
 * The content override builds a scaffold whose body stacks a list under an optional header, then
 * three dialogs and a loading overlay. All screen state comes from a `getErrorDetails` object,
 * fetched anew through `BiometricTokenEncryptionResponse.dispatch` at each use, and every
 * composable method must close its groups and nodes in the reverse order it opened them.
 */
package o

import payment.BeneficiaryDetails

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import com.telreno.network.error.ErrorException
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsGetImportedBeneficiaryException

/**
 * Holds no fields and has an empty companion object, so every value this screen shows is read
 * through the superclass and the `dispatch` lookups rather than kept here.
 */
class SQLiteOpenHelper : BiometricTokenEncryptionResponse() {

    /**
     * Picks a height-like value for the list column from the header flags: 210 only when the
     * header is both visible and expanded, 85 in the other three cases. For example, visible=true
     * with expanded=false gives 85, and so does visible=false with either expanded value. The
     * result feeds the second float argument of `create.IconCompatParcelizer` when the column
     * modifier is built, so changing these numbers shifts where the list starts.
     */
    private fun RemoteActionCompatParcelizer(headerVisible: Boolean, headerExpanded: Boolean, composable: Composer, LocalPathStrategy: Int): Float {
        composable.startReplaceableGroup(1147360686)
        // The group opened above brackets this branch, so the composer sees the same structure
        // whichever of the three branches runs.
        val rememberScrollState = if (headerVisible) {
            if (headerExpanded) {
                getTransactionExecutor.ActivityViewModelLazyKt(210.0f)
            } else {
                getTransactionExecutor.ActivityViewModelLazyKt(85.0f)
            }
        } else {
            getTransactionExecutor.ActivityViewModelLazyKt(85.0f)
        }
        composable.endReplaceableGroup()
        return rememberScrollState
    }

    companion object

    /**
     * Entry point from the superclass. It casts the event to
     * `toInfoTypeAndValueArray.IconCompatParcelizer` without a check, so an event of any other
     * type throws `ClassCastException` here instead of being ignored.
     */
    override suspend fun write(tabType: checkForMLKitDownloadError): Any? {
        return write(tabType as toInfoTypeAndValueArray.IconCompatParcelizer)
    }

    /**
     * Sends each event subtype to exactly one target. `Closed` goes to `onAction()`. The `invoke`
     * subtype shows the currency error message. The other four branches build a destination from
     * the event's payload and pass it to `ComponentActivity().invoke`. The method returns `Unit`
     * in every case, so callers of the suspend overload get no data back.
     */
    fun write(write: toInfoTypeAndValueArray.IconCompatParcelizer): Any {
        when (write) {
            is toInfoTypeAndValueArray.IconCompatParcelizer.Closed -> {
                onAction()
                    .invoke(toInfoTypeAndValueArray.read.Close.ActivityViewModelLazyKt)
            }
            is toInfoTypeAndValueArray.IconCompatParcelizer.invoke -> {
                // The text is resolved from resources at the moment the event arrives and passed
                // with `this` to the superclass's static `read`.
                BiometricTokenEncryptionResponse.read(this, StringResources.get(R.string.account_currency_error_message))
            }
            is toInfoTypeAndValueArray.IconCompatParcelizer.write -> {
                ComponentActivity()
                    .invoke(toInfoTypeAndValueArray.IconCompatParcelizer.RemoteActionCompatParcelizer.TransferDetails(write.IconCompatParcelizer()))
            }
            is toInfoTypeAndValueArray.IconCompatParcelizer.BeneficiaryChosen -> {
                ComponentActivity()
                    .invoke(toInfoTypeAndValueArray.IconCompatParcelizer.RemoteActionCompatParcelizer.write(write.RemoteActionCompatParcelizer()))
            }
            is toInfoTypeAndValueArray.IconCompatParcelizer.read -> {
                ComponentActivity()
                    .invoke(toInfoTypeAndValueArray.IconCompatParcelizer.RemoteActionCompatParcelizer.BeneficiaryDetails(write.RemoteActionCompatParcelizer()))
            }
            is toInfoTypeAndValueArray.IconCompatParcelizer.ActivityViewModelLazyKt -> {
                // Only this branch adds a second argument, the `NEW_PAYMENT_SCOPE` constant, next
                // to the event's payload.
                ComponentActivity()
                    .invoke(toInfoTypeAndValueArray.IconCompatParcelizer.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(write.ActivityViewModelLazyKt(), NfcCanEntryScreenCreator.NEW_PAYMENT_SCOPE))
            }
        }
        // Returned explicitly because the declared return type is `Any`, not `Unit`.
        return Unit
    }

    /**
     * Composable error handler. It packs a 3-bit change slot per parameter into `dirty`, in this
     * order: error, save, cancel, `this`. It skips the body when nothing changed; otherwise it
     * renders through the superclass unless the error is the filtered type. The restart scope at
     * the end lets the runtime call it again with the same arguments.
     */
    override fun IconCompatParcelizer(error: ErrorException?, save: Function0<Unit>, cancel: Function0<Unit>, composable: Composer, changed: Int) {
        val composer = composable.startRestartGroup(1812997019)
        var dirty = changed
        // A slot is computed only when the caller left it zero. Within a slot, 4 (or 32, 256, 2048
        // for the later slots) means the value changed and 2 (16, 128, 1024) means it did not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(error)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(save)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(cancel)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(this)) 2048 else 1024)
        }
        // Skip only when all four slots read "unchanged" and bit 0 is clear: 2 + 16 + 128 + 1024 =
        // 1170. If any slot carries its changed value (4, 32, 256 or 2048), or bit 0 is set, the
        // masked value differs from 1170 and the body runs.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This error type is not shown through the common error content
            if (error !is AccountsGetImportedBeneficiaryException) {
                // The four slot masks forward only the slot bits of `dirty`, combined with
                // `ErrorException.read`, so the superclass sees the same change information for
                // error, save, cancel and `this`.
                super.IconCompatParcelizer(error, save, cancel, composer,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00))
            }
        }
        // On recomposition the call repeats with bit 0 forced on. Because the skip mask includes
        // bit 0, a restarted call can never take the skip branch.
        composer.endRestartGroup()?.updateScope { restartComposer, _ ->
            IconCompatParcelizer(error, save, cancel, restartComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Screen body. It computes the scaffold state and background colour, then passes
     * `getLocalPathStrategy.write` three lambdas: a top-bar lambda built from `this`, a snackbar
     * lambda, and the main content lambda. The content lambda re-reads every piece of state on
     * each recomposition.
     */
    override fun IconCompatParcelizer(composable: Composer, LocalPathStrategy: Int) {
        val composer = composable.startRestartGroup(1471849751)
        var dirty = LocalPathStrategy
        if ((LocalPathStrategy and 0xe) == 0) {
            dirty = (if (composer.changed(this)) 4 else 2) or LocalPathStrategy
        }
        // Mask 0xb keeps bits 0, 1 and 3. The body is skipped only when the single slot says
        // "unchanged" (2) and bits 0 and 3 are clear.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scaffoldState = scaffoldState()
            // The colour is resolved under this composer, so it is read again on each
            // recomposition of this method, not cached.
            val backgroundColor = ThemeColors.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            ).getLastCustomNonConfigurationInstance()
            // The positional arguments after the lambdas, and the three trailing integers, select
            // which defaults the callee applies. Changing the argument order or count means
            // changing those integers to match.
            getLocalPathStrategy.write(
                null,
                scaffoldState,
                ComposableLambdas.IconCompatParcelizer(composer, -1062377934, `SQLiteOpenHelper$write`(this)) as Function2<Composer, Int, Unit>,
                null,
                ComposableLambdas.IconCompatParcelizer(composer, 1512352446,
                    { _: insert, snackbarComposer: Composer, flags: Int ->
                        if ((flags and 0x51) == 16 && snackbarComposer.skipping) {
                            // Mask 0x51 keeps bits 0, 4 and 6. The snackbar lambda skips only when
                            // bit 4 is set and bits 0 and 6 are clear, i.e. masked value 16.
                            snackbarComposer.skipToGroupEnd()
                        } else {
                            // The snackbar host gets `createFullyDrawnExecutor()` and the style
                            // from `fromInputStream.INSTANCE.write()`.
                            dispatchNestedFling.RemoteActionCompatParcelizer(createFullyDrawnExecutor(),
                                null, fromInputStream.INSTANCE.write(), snackbarComposer, 384, 2)
                        }
                    }) as Function3<insert, Composer, Int, Unit>,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                backgroundColor,
                0L,
                ComposableLambdas.IconCompatParcelizer(composer, -633195623,
                    { _: binarySearch, innerComposer: Composer, flags: Int ->
                        if ((flags and 0x51) == 16 && innerComposer.skipping) {
                            // Same skip rule as the snackbar lambda: masked flags of 16 with bit 0
                            // and bit 6 clear.
                            innerComposer.skipToGroupEnd()
                        } else {
                            // This list state is shared by two things further down: the
                            // scroll-driven effect and the list call.
                            val listState = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(innerComposer)
                            // Each `dispatch` call with `this` and these constants returns the
                            // screen's `getErrorDetails` object. Here that result feeds the header
                            // visibility read.
                            val headerViewModel = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails
                            val headerVisible = getErrorDetails.IconCompatParcelizer(arrayOf<Any?>(headerViewModel),
                                181615309, -181615308, System.identityHashCode(headerViewModel)) as Boolean
                            val headerExpanded = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails).invoke()
                            val listViewModel = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails
                            // Beneficiaries come from the `isOnlyOneDocAvailable` holder returned
                            // by the second lookup and are cast to an untyped list. Transactions
                            // and the search state come from separate getters on the same object.
                            val beneficiaries = (getErrorDetails.IconCompatParcelizer(arrayOf<Any?>(listViewModel),
                                -68985019, 68985021, System.identityHashCode(listViewModel)) as isOnlyOneDocAvailable).write() as List<*>
                            val transactions = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .transactionsState().write() as List<AccountTransactionModel>
                            val searchState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .searchState().write() as AccountTransferMoneyViewModel.SearchState
                            // Modifier for the outer box, which wraps the list column and is
                            // filled with the screen background.
                            val boxModifier = removeScope.read(SizeModifiers.write(UiModifier.Empty),
                                ScreenBackground.addOnNewIntentListener())

                            // Box holding the list column
                            innerComposer.startReplaceableGroup(733328855)
                            // Outer box layout: each such box opens a replaceable group, builds a
                            // measure policy and key hash, then creates or reuses one layout node
                            // before emitting its children.
                            val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.topAlignment(),
                                false, innerComposer, 0)
                            innerComposer.startReplaceableGroup(-1323940314)
                            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(innerComposer)
                            val boxLocals = innerComposer.currentCompositionLocalMap
                            val boxFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
                            // Runs the `pageScroll` call whenever the applier is not an `Applier`;
                            // otherwise nothing happens here.
                            if (innerComposer.applier !is Applier<*>) {
                                pageScroll.RemoteActionCompatParcelizer()
                            }
                            innerComposer.startReusableNode()
                            // A node is created only on first insertion; on later recompositions
                            // the existing node is reused, so the updates below must tolerate
                            // running on an old node.
                            if (innerComposer.inserting) {
                                innerComposer.createNode(boxFactory)
                            } else {
                                innerComposer.useNode()
                            }
                            val boxUpdater = NodeUpdater.write(innerComposer)
                            NodeUpdater.IconCompatParcelizer(boxUpdater, boxPolicy,
                                performOptionsItemSelected.Companion.read())
                            NodeUpdater.IconCompatParcelizer(boxUpdater, boxLocals,
                                performOptionsItemSelected.Companion.setCompositionLocalMap())
                            val boxSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                            // The key hash is written to the node only when it is new or differs
                            // from the remembered one, which avoids reapplying it on each pass.
                            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                                boxUpdater.updateRememberedValue(boxKeyHash)
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                            }
                            boxContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(innerComposer)),
                                innerComposer, 0)
                            innerComposer.startReplaceableGroup(2058660585)
                            innerComposer.startReplaceableGroup(1129111164)
                            // The effect group exists only while the list is scrolling. When
                            // scrolling stops, the group is dropped on the next pass and whatever
                            // it remembered is forgotten with it.
                            if (listState.isScrolling()) {
                                val effectKey = Unit
                                innerComposer.startReplaceableGroup(1129111245)
                                val helperChanged = innerComposer.changed(this)
                                val stateChanged = innerComposer.changed(listState)
                                var effect = innerComposer.rememberedValue()
                                // The effect object is rebuilt when either `this` or the list
                                // state changed, or when nothing was remembered yet. Otherwise the
                                // same instance is reused, so the launched effect keeps its
                                // identity.
                                if (helperChanged or stateChanged || effect === Composer.Empty) {
                                    effect = `SQLiteOpenHelper$ActivityViewModelLazyKt$ActivityViewModelLazyKt`(this, listState)
                                    innerComposer.updateRememberedValue(effect)
                                }
                                innerComposer.endReplaceableGroup()
                                // The call takes the effect key, the remembered effect, the
                                // composer, and a flag value of 6.
                                ClearCredentialInterruptedException.IconCompatParcelizer(arrayOf<Any?>(effectKey, effect,
                                    innerComposer, 6), 395441144, -395441144, 6)
                            }
                            innerComposer.endReplaceableGroup()
                            // The column modifier uses the helper's header-dependent value. With
                            // an expanded, visible header the column gets 210 there, otherwise 85.
                            val columnModifier = removeScope.read(create.IconCompatParcelizer(
                                SizeModifiers.IconCompatParcelizer(UiModifier.Empty), 0.0f,
                                RemoteActionCompatParcelizer(headerVisible, headerExpanded, innerComposer, 0), 0.0f, 0.0f, 13),
                                ScreenBackground.addOnNewIntentListener())

                            // Column with the list below the header
                            innerComposer.startReplaceableGroup(-483455358)
                            // Inner column layout: it follows the same node create-or-reuse
                            // pattern as the outer box, with a top-aligned vertical policy and the
                            // shared horizontal alignment.
                            val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                                CredentialProviderCreatePasswordController.read.BackEventCompat(), innerComposer, 0)
                            innerComposer.startReplaceableGroup(-1323940314)
                            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(innerComposer)
                            val columnLocals = innerComposer.currentCompositionLocalMap
                            val columnFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                            if (innerComposer.applier !is Applier<*>) {
                                pageScroll.RemoteActionCompatParcelizer()
                            }
                            innerComposer.startReusableNode()
                            if (innerComposer.inserting) {
                                innerComposer.createNode(columnFactory)
                            } else {
                                innerComposer.useNode()
                            }
                            val columnUpdater = NodeUpdater.write(innerComposer)
                            NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy,
                                performOptionsItemSelected.Companion.read())
                            NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocals,
                                performOptionsItemSelected.Companion.setCompositionLocalMap())
                            val columnSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                                columnUpdater.updateRememberedValue(columnKeyHash)
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                            }
                            columnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(innerComposer)),
                                innerComposer, 0)
                            innerComposer.startReplaceableGroup(2058660585)
                            val listModifier = SizeModifiers.IconCompatParcelizer(UiModifier.Empty)
                            val listAlignment = CredentialProviderCreatePasswordController.read.horizontalAlignment()
                            // The other arrangement is used only when there is nothing to list and nothing is loading or failed
                            val arrangement = if (transactions.isEmpty() && beneficiaries.isEmpty()
                                && isOnlyOneDocAvailable.IconCompatParcelizer((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails).transactionsState())
                                && (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails).let {
                                    isOnlyOneDocAvailable.IconCompatParcelizer(getErrorDetails.IconCompatParcelizer(arrayOf<Any?>(it),
                                        -68985019, 68985021, System.identityHashCode(it)) as isOnlyOneDocAvailable)
                                }
                                && searchState !is AccountTransferMoneyViewModel.SearchState.Error
                                && !(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails).transactionsState().invoke()
                                && !(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails).let {
                                    (getErrorDetails.IconCompatParcelizer(arrayOf<Any?>(it),
                                        -68985019, 68985021, System.identityHashCode(it)) as isOnlyOneDocAvailable).invoke()
                                }
                                && searchState !is AccountTransferMoneyViewModel.SearchState.Loading) {
                                // Worked case: no transactions, no beneficiaries, both holders
                                // satisfying `isOnlyOneDocAvailable.IconCompatParcelizer`, neither
                                // holder's `invoke()` true, and a search state that is neither
                                // `Error` nor `Loading` selects `read()`. A single beneficiary, or
                                // a search in `Loading`, falls through to `top()`.
                                SnapshotApplyConflictException.read.read()
                            } else {
                                SnapshotApplyConflictException.read.top()
                            }
                            // The item content is captured from this pass's search state and
                            // beneficiary list, so the list shows the values read at the start of
                            // the lambda.
                            addRange.IconCompatParcelizer(listModifier, listState, null, false, arrangement, listAlignment,
                                null, false, `SQLiteOpenHelper$ActivityViewModelLazyKt$write`(searchState, this, beneficiaries),
                                innerComposer, 196614, 204)
                            // These eight closes mirror the opens in reverse. In order they close:
                            // the column content group, the column node, the column's key group,
                            // the column group, the box content group, the box node, the box's key
                            // group and the box group. Any change to the opens above must keep
                            // this stack balanced, or the composer's slot table breaks.
                            innerComposer.endReplaceableGroup()
                            innerComposer.endNode()
                            innerComposer.endReplaceableGroup()
                            innerComposer.endReplaceableGroup()
                            innerComposer.endReplaceableGroup()
                            innerComposer.endNode()
                            innerComposer.endReplaceableGroup()
                            innerComposer.endReplaceableGroup()

                            innerComposer.startReplaceableGroup(-97177960)
                            // The header is drawn only when the carrier holder's `invoke()` is
                            // false. The surrounding group keeps the later dialog slots in the
                            // same position whether or not the header is present.
                            if (!(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                    .IconCompatParcelizer().invoke()) {
                                val carrier = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                    .IconCompatParcelizer().write() as AccountTransferMoneyCarrierModel
                                val actionHandler = onAction()
                                // A second `dispatch` lookup, with different constants, returns
                                // the callback that `nativeReleaseMemory` receives next to
                                // `onAction()`.
                                val carrierHandler = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                    1598841046, -1598841035, System.identityHashCode(this)) as Function1<Any?, Unit>
                                val headerConfig = BackEventCompat()
                                nativeReleaseMemory.IconCompatParcelizer(headerVisible, headerExpanded, carrier, actionHandler,
                                    carrierHandler, headerConfig, innerComposer, 512)
                            }
                            innerComposer.endReplaceableGroup()

                            // Delete beneficiary confirmation
                            val deleteDialogVisible = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .RemoteActionCompatParcelizer().write() as Pair<*, *>).first as Boolean
                            // The delete-dialog state is a pair: `first` is the visibility flag
                            // and `second` is the beneficiary whose alias goes into the message.
                            innerComposer.startReplaceableGroup(-97177435)
                            val deleteFirstChanged = innerComposer.changed(this)
                            var deleteFirstCallback = innerComposer.rememberedValue()
                            // Each dialog callback is remembered in its own group and rebuilt only
                            // when `this` changes or nothing is stored yet. This gives the dialog
                            // a stable lambda between passes.
                            if (deleteFirstChanged || deleteFirstCallback === Composer.Empty) {
                                deleteFirstCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$read`(this)
                                innerComposer.updateRememberedValue(deleteFirstCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            innerComposer.startReplaceableGroup(-97176698)
                            val deleteSecondChanged = innerComposer.changed(this)
                            var deleteSecondCallback = innerComposer.rememberedValue()
                            if (deleteSecondChanged || deleteSecondCallback === Composer.Empty) {
                                deleteSecondCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$RemoteActionCompatParcelizer`(this)
                                innerComposer.updateRememberedValue(deleteSecondCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            val deleteTitle = StringResources.get(R.string.account_delete_beneficiary_dialog_title)
                            // The message is built even while the dialog is hidden, so the pair's
                            // second element must cast to `BeneficiariesAccountModel` on every
                            // pass.
                            ConfirmationDialog.read(deleteDialogVisible,
                                deleteFirstCallback as Function0<Unit>, deleteSecondCallback as Function0<Unit>, deleteTitle,
                                StringResources.IconCompatParcelizer(R.string.account_delete_beneficiary_dialog_message,
                                    (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                        -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                        .RemoteActionCompatParcelizer().write() as Pair<*, *>).second as BeneficiariesAccountModel).alias),
                                StringResources.get(R.string.account_delete_beneficiary_dialog_positive_button_text),
                                StringResources.get(R.string.account_delete_beneficiary_dialog_negative_button_text),
                                innerComposer, 0)

                            // Treasury IBAN notice
                            val treasuryDialogVisible = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .BackEventCompat().write() as Boolean
                            // The texts are resolved before the callbacks are remembered, so they
                            // track the current resources on each pass.
                            val treasuryTitle = StringResources.get(R.string.oops)
                            val treasuryMessage = StringResources.get(R.string.account_treasury_iban_message)
                            val treasuryButton = StringResources.get(R.string.understand)
                            innerComposer.startReplaceableGroup(-97175954)
                            val treasuryFirstChanged = innerComposer.changed(this)
                            var treasuryFirstCallback = innerComposer.rememberedValue()
                            if (treasuryFirstChanged || treasuryFirstCallback === Composer.Empty) {
                                treasuryFirstCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$IconCompatParcelizer`(this)
                                innerComposer.updateRememberedValue(treasuryFirstCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            innerComposer.startReplaceableGroup(-97176065)
                            val treasurySecondChanged = innerComposer.changed(this)
                            var treasurySecondCallback = innerComposer.rememberedValue()
                            if (treasurySecondChanged || treasurySecondCallback === Composer.Empty) {
                                treasurySecondCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$invoke`(this)
                                innerComposer.updateRememberedValue(treasurySecondCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            // Like the currency dialog below, this uses `InfoDialog` with one
                            // button, the two remembered callbacks, and the same trailing flags
                            // (0, 352).
                            InfoDialog.RemoteActionCompatParcelizer(treasuryDialogVisible,
                                treasuryFirstCallback as Function0<Unit>, treasuryTitle, treasuryMessage, treasuryButton, null, 0L,
                                treasurySecondCallback as Function0<Unit>, null, innerComposer, 0, 352)

                            // Different currency notice
                            val currencyDialogVisible = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .differentCurrencyDialogState().write() as Boolean
                            // This dialog reuses the title and button texts of the treasury
                            // notice; only its visibility source and message differ.
                            val currencyTitle = StringResources.get(R.string.oops)
                            val currencyMessage = StringResources.get(R.string.account_different_currency_message)
                            val currencyButton = StringResources.get(R.string.understand)
                            innerComposer.startReplaceableGroup(-97175402)
                            val currencyFirstChanged = innerComposer.changed(this)
                            var currencyFirstCallback = innerComposer.rememberedValue()
                            if (currencyFirstChanged || currencyFirstCallback === Composer.Empty) {
                                currencyFirstCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$viewModels`(this)
                                innerComposer.updateRememberedValue(currencyFirstCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            innerComposer.startReplaceableGroup(-97175526)
                            val currencySecondChanged = innerComposer.changed(this)
                            var currencySecondCallback = innerComposer.rememberedValue()
                            if (currencySecondChanged || currencySecondCallback === Composer.Empty) {
                                currencySecondCallback = `SQLiteOpenHelper$ActivityViewModelLazyKt$viewModelsdefault`(this)
                                innerComposer.updateRememberedValue(currencySecondCallback)
                            }
                            innerComposer.endReplaceableGroup()
                            // Visibility comes from `differentCurrencyDialogState()`; the two
                            // callbacks are the remembered currency lambdas.
                            InfoDialog.RemoteActionCompatParcelizer(currencyDialogVisible,
                                currencyFirstCallback as Function0<Unit>, currencyTitle, currencyMessage, currencyButton, null, 0L,
                                currencySecondCallback as Function0<Unit>, null, innerComposer, 0, 352)

                            // Loading overlay box
                            val loaderModifier = SizeModifiers.IconCompatParcelizer(UiModifier.Empty)
                            // The loading overlay gets its own box, emitted after the dialogs,
                            // with a separate alignment and a flag value of 6 for its measure
                            // policy.
                            val loaderAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                            innerComposer.startReplaceableGroup(733328855)
                            // The policy comes from `check.write`, and node creation and key-hash
                            // updates follow the same pattern as the outer box.
                            val loaderPolicy = check.write(loaderAlignment, false, innerComposer, 6)
                            innerComposer.startReplaceableGroup(-1323940314)
                            val loaderKeyHash = pageScroll.ActivityViewModelLazyKt(innerComposer)
                            val loaderLocals = innerComposer.currentCompositionLocalMap
                            val loaderFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                            val loaderContent = getPopEnterAnim.RemoteActionCompatParcelizer(loaderModifier)
                            if (innerComposer.applier !is Applier<*>) {
                                pageScroll.RemoteActionCompatParcelizer()
                            }
                            innerComposer.startReusableNode()
                            if (innerComposer.inserting) {
                                innerComposer.createNode(loaderFactory)
                            } else {
                                innerComposer.useNode()
                            }
                            val loaderUpdater = NodeUpdater.write(innerComposer)
                            NodeUpdater.IconCompatParcelizer(loaderUpdater, loaderPolicy,
                                performOptionsItemSelected.Companion.read())
                            NodeUpdater.IconCompatParcelizer(loaderUpdater, loaderLocals,
                                performOptionsItemSelected.Companion.setCompositionLocalMap())
                            val loaderSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                            if (loaderUpdater.inserting || loaderUpdater.rememberedValue() != loaderKeyHash) {
                                loaderUpdater.updateRememberedValue(loaderKeyHash)
                                loaderUpdater.apply(loaderKeyHash, loaderSetKeyHash)
                            }
                            loaderContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(innerComposer)),
                                innerComposer, 0)
                            innerComposer.startReplaceableGroup(2058660585)
                            // The overlay's visibility is the loading state's current Boolean,
                            // styled by `fromInputStream.INSTANCE.loaderStyle()`.
                            LoadingOverlay.read((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                                -1157186570, 1157186579, System.identityHashCode(this)) as getErrorDetails)
                                .loadingState().write() as Boolean,
                                fromInputStream.INSTANCE.loaderStyle(), innerComposer, 48, 0)
                            // These four closes unwind the loader box in reverse: content group,
                            // node, key group, box group.
                            innerComposer.endReplaceableGroup()
                            innerComposer.endNode()
                            innerComposer.endReplaceableGroup()
                            innerComposer.endReplaceableGroup()
                        }
                    }) as Function3<binarySearch, Composer, Int, Unit>,
                composer,
                24960,
                12582912,
                98281
            )
        }
        // On recomposition the call repeats with bit 0 forced on, which defeats the 0xb skip check
        // so the body always runs again.
        composer.endRestartGroup()?.updateScope { restartComposer, _ ->
            IconCompatParcelizer(restartComposer, ChangedFlags.read(LocalPathStrategy or 1))
        }
    }
}
