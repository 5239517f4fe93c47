/*
 * Composes a selectable list of products by driving the Compose runtime by hand. It opens one
 * column node, then one row node for each product whose value is not empty. Each row holds a card
 * modifier, a checked control, the product text and a trailing element. The selected product is
 * the one at selectedIndex, or the first one when the index is out of range; its first component
 * is compared with each product's value to mark rows as checked and to pick their background.
 * Every start call on the composer is closed by an end call in reverse order, and the restart
 * group re-runs the same function with the same arguments on recomposition.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The class itself has no instance members; everything below sits in its companion object.
 */
class _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_BindsModule {

    /**
     * All fields here are companion state, so every call to IconCompatParcelizer, from any
     * composition, reads and overwrites the same counters.
     */
    companion object {

        private val byteTable = ByteArray(0)

        private val byteTableBase = 78

        private var dispatchCounter = 0

        private var dispatchStep = 1

        private var stateCounter = 0

        private var stateStep = 1

        private var keyPartFirst: Char = '\uAEA0'

        private var keyPartSecond: Char = '\uEE39'

        private var keyPartThird: Char = '\uF82C'

        private var keyPartFourth: Char = '\uE829'

        private var intTable: IntArray = IntArray(0)

        /**
         * The returned value comes from dispatch(args) alone; x, y and z only feed the discarded
         * expression, so callers can pass any ints.
         */
        @JvmStatic
        fun write(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // Opaque arithmetic; the result is not used.
            val mixed = x * 755 + y * -753 +
                    (((x.inv() or y).inv()) or ((x.inv() or z).inv()) or ((y or z).inv())) * -754 +
                    (((x.inv() or y or z).inv()) or ((z.inv() or x or y).inv())) * -754 +
                    (x.inv() or z.inv()) * 754
            return dispatch(args)
        }

    // Branch counters; the parity of each step decides which variant of a branch runs.
    private var branchCounter = 0

    /**
     * Works together with branchCounter: each update stores a step taken mod 128, so both stay in
     * 0..127.
     */
    private var viewModels = 0

    private var ActivityViewModelLazyKt = '\u0000'

    private var IconCompatParcelizer = '\u0000'

    private var write = '\u0000'

    private var RemoteActionCompatParcelizer = '\u0000'

    private var read: IntArray? = null

    /**
     * Parameters follow Compose's bitmask convention: in changed, parameter i owns bits 3i+1 to
     * 3i+3, and in defaults, bit i marks parameter i as omitted.
     */
    @JvmStatic
    fun IconCompatParcelizer(
        productsList: List<_ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_BindsModule>,
        selectedIndex: Int,
        shouldIncludeHeaderFooter: Boolean,
        viewModel: ViewModelProviderNewInstanceFactoryCompanion?,
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // This key must match the one given to traceEventStart, and the group must stay open until
        // endRestartGroup at the end of the method.
        val restartComposer = composer.startRestartGroup(1723793582)
        // viewModel is parameter 3, so 8 (1 shl 3) in defaults means it was omitted and the
        // default from the KeyModule call is used instead.
        val resolvedViewModel = if ((defaults and 8) != 0) {
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        } else {
            viewModel
        }
        // modifier is parameter 4, so 0x10 (1 shl 4) selects the default modifier
        // RemoteActionCompatParcelizer_4.
        val resolvedModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA? = if ((defaults and 0x10) != 0) {
            val step = branchCounter + 55
            viewModels = step % 128
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        } else {
            modifier
        }
        // The trace label is built only while tracing. decodeString fills the single slot of os,
        // which is then cast to String, so it must write a String there.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 99, os)
            traceEventStart(1723793582, changed, -1, (os[0] as String).intern())
        }

        // Falls back to the first product when the index is out of range.
        val localSelectedIndex = if (selectedIndex >= 0 && selectedIndex < productsList.size) {
            val step = branchCounter + 41
            viewModels = step % 128
            selectedIndex
        } else {
            0
        }
        // productsList must not be empty, because the fallback index 0 is read without a check;
        // with size 3 and selectedIndex 5, index 0 is used.
        val selectedProduct = CredentialProviderPlayServicesImplonClearCredential4.read(
            productsList[localSelectedIndex].RemoteActionCompatParcelizer()
        )
        // This value decides selection: a product counts as selected when its
        // RemoteActionCompatParcelizer() equals it.
        val selectedAccount = selectedProduct.ActivityViewModelLazyKtviewModels1() as String
        // This component is called with a product's value from both click lambdas, so it must be a
        // function of one argument.
        val selectedBankLogoUrl = selectedProduct.ActivityViewModelLazyKtviewModels2()
        // Pulls the modifier's change bits (bits 13–15, parameter 4) down to bits 1–3; for
        // example, changed = 0x6000 gives 0x6000 shr 12 = 6, and 6 and 0xe = 6.
        val columnFlags = (changed shr 12) and 0xe

        // Opens the outer column group; it is closed last among the replaceable groups, at the
        // final endReplaceableGroup before tracing ends.
        restartComposer.startReplaceableGroup(-483455358)
        val verticalArrangement = SnapshotApplyConflictException.read.viewModelsdefault()
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
        // columnFlags is at most 14, so shiftedFlags is 0 or 1, and the masked value passed on is
        // 0 in every case.
        val shiftedFlags = columnFlags shr 3
        val columnPolicy = SnapshotContextElementImpl.write(
            verticalArrangement, horizontalAlignment, restartComposer,
            (shiftedFlags and 0xe) or (shiftedFlags and 0x70)
        )
        restartComposer.startReplaceableGroup(-1323940314)
        // This value serves as the column's key: it is stored as the remembered value and applied
        // with columnSetKeyHash when it differs.
        val listState = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val columnLocalMap = restartComposer.currentCompositionLocalMap
        val columnNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(resolvedModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // When the composer is inserting, a fresh node is made from columnNodeFactory; otherwise
        // the node already in the slot table is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(columnNodeFactory)
        } else {
            restartComposer.useNode()
            val step = branchCounter + 49
            viewModels = step % 128
        }
        // The updater first writes the layout policy and then the composition-local map into the
        // node; the key hash is handled after these two.
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // A reused node only takes the key when it differs from the remembered one; a new node
        // always gets it.
        if (!columnUpdater.inserting) {
            val step = branchCounter + 123
            viewModels = step % 128
            if (step % 2 == 0) {
                val sameHash = columnUpdater.rememberedValue() == listState
                // Deliberate fault: this variant always throws ArithmeticException.
                val fault = 10 / 0
                if (!sameHash) {
                    columnUpdater.updateRememberedValue(listState)
                    columnUpdater.apply(listState, columnSetKeyHash)
                }
            } else if (columnUpdater.rememberedValue() != listState) {
                columnUpdater.updateRememberedValue(listState)
                columnUpdater.apply(listState, columnSetKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(listState)
            columnUpdater.apply(listState, columnSetKeyHash)
        }
        // The flag expression always yields 0: the inner mask leaves 0, 0 or 6 is 6, 6 shr 3 is 0,
        // and 0 and 0x70 is 0.
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            (((((columnFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6) shr 3 and 0x70
        )
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        restartComposer.startReplaceableGroup(-1726152086)

        // Products with an empty value are skipped. map is used only for its side effects, so rows
        // are emitted in list order and the resulting list is dropped.
        productsList.filter { it.RemoteActionCompatParcelizer() != "" }.map { product ->
            val itemModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val isSelected = product.RemoteActionCompatParcelizer() == selectedAccount
            // Each item's remembered click lambda lives in its own group, so its slot stays in the
            // same place from one composition to the next.
            restartComposer.startReplaceableGroup(569476900)
            val callbackChanged = restartComposer.changedInstance(selectedBankLogoUrl)
            val productChanged = restartComposer.changed(product)
            var onItemClick = restartComposer.rememberedValue()
            // The non-short-circuit `or` makes both changed calls run on every pass, so each one
            // records its slot. The lambda is rebuilt when the callback or the product changed, or
            // when the slot still holds the sentinel from
            // Composer.Companion.ActivityViewModelLazyKt().
            if (callbackChanged or productChanged || onItemClick === Composer.Companion.ActivityViewModelLazyKt()) {
                // Passes the product's value to the selected product's callback first, then runs
                // the function that product.ActivityViewModelLazyKt() returns.
                val created: () -> Unit = {
                    selectedBankLogoUrl.invoke(product.RemoteActionCompatParcelizer())
                    product.ActivityViewModelLazyKt().invoke()
                }
                onItemClick = created
                restartComposer.updateRememberedValue(onItemClick)
            }
            val clickAction = onItemClick as () -> Unit
            restartComposer.endReplaceableGroup()
            // The card gets the selection state and the click lambda, then paddings of 20 and 10,
            // then the extra arguments and the final shape built from 10.
            val cardModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                    create.RemoteActionCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                            itemModifier, isSelected, clickAction
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            )
            // Three branches pick the background: the selected product, the header/footer flag, or
            // neither. Each branch uses its own group key, so the slots of one branch never get
            // reused by another when the choice changes.
            val backgroundColor: Long = if (product.RemoteActionCompatParcelizer() == selectedAccount) {
                val step = viewModels + 59
                branchCounter = step % 128
                restartComposer.startReplaceableGroup(569477359)
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                )
                // The colour comes back from the write call as Long; it gets the colour set and
                // its identity hash.
                val color = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(colors), 932107777, -932107770, System.identityHashCode(colors)
                ) as Long
                restartComposer.endReplaceableGroup()
                // Deliberate fault: this variant always throws NullPointerException.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                color
            } else if (shouldIncludeHeaderFooter) {
                restartComposer.startReplaceableGroup(569477474)
                val color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                ).getDefaultViewModelCreationExtras()
                restartComposer.endReplaceableGroup()
                color
            } else {
                // The default background for rows that are neither selected nor flagged comes from
                // BackEventCompat() of the colour set.
                restartComposer.startReplaceableGroup(569477614)
                val color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                ).BackEventCompat()
                restartComposer.endReplaceableGroup()
                color
            }
            val backgroundModifier = removeScope.read(cardModifier, backgroundColor)

            // The row's groups and node are opened here and closed, in reverse order, by the four
            // end calls at the bottom of the loop body.
            restartComposer.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(backgroundModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = viewModels + 109
                branchCounter = step % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val step = branchCounter + 53
                viewModels = step % 128
                restartComposer.createNode(rowNodeFactory)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                restartComposer.useNode()
            }
            // Same updater order as the column: policy, then local map, then the key hash only
            // when needed.
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!rowUpdater.inserting) {
                val step = viewModels + 79
                branchCounter = step % 128
                val sameHash = rowUpdater.rememberedValue() == rowKeyHash
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (!sameHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // Same comparison as isSelected, so the card and the control always agree on which row
            // is chosen.
            val checked = product.RemoteActionCompatParcelizer() == selectedAccount
            val baseModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val startPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val endPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            val topPadding = getTransactionExecutor.ActivityViewModelLazyKt(22.0f)
            val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            // The padding arguments go in start, top, end, bottom order, so the control gets 20,
            // 22, 10 and 20.
            val toggleModifier = create.ActivityViewModelLazyKt(
                baseModifier as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                startPadding, topPadding, endPadding, bottomPadding
            )
            restartComposer.startReplaceableGroup(-78172372)
            val toggleCallbackChanged = restartComposer.changedInstance(selectedBankLogoUrl)
            val toggleProductChanged = restartComposer.changed(product)
            var onToggle = restartComposer.rememberedValue()
            // Starts as true and is cleared only when neither input changed and the slot already
            // holds a lambda, which is the same rule the card's lambda follows.
            var needsNewToggle = true
            if (!(toggleCallbackChanged or toggleProductChanged)) {
                val step = branchCounter + 79
                viewModels = step % 128
                val empty = Composer.Companion.ActivityViewModelLazyKt()
                if (step % 2 == 0) {
                    // Deliberate fault: this variant always throws ArithmeticException.
                    val fault = 82 / 0
                }
                needsNewToggle = onToggle === empty
            }
            if (needsNewToggle) {
                // Builds the same action as the card's lambda, so tapping the card or the control
                // has the same effect.
                val created: () -> Unit = {
                    selectedBankLogoUrl.invoke(product.RemoteActionCompatParcelizer())
                    product.ActivityViewModelLazyKt().invoke()
                }
                onToggle = created
                restartComposer.updateRememberedValue(onToggle)
            }
            val toggleAction = onToggle as () -> Unit
            restartComposer.endReplaceableGroup()
            _ro_fenbeto_commons_viewmodel_FeedbackViewModel_HiltModules_BindsModule.read(
                checked, toggleModifier, toggleAction, false, restartComposer, 0, 8
            )
            val textModifier = rowScope.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.invoke()
            )
            val productName = product.RemoteActionCompatParcelizer()
            val textAlignValue = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val textColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            // Shows the product's value as text in a colour read through write. The expression
            // (changed shl 9) and 0x380000 moves the viewModel change bits (10–12) to bits 19–21;
            // for example, changed = 0x400 gives 0x80000.
            getBridge.IconCompatParcelizer(
                productName, textModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(textColors), -262854451, 262854453, System.identityHashCode(textColors)
                ) as Long,
                0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlignValue), 0L, 0, false,
                0, 0, null, resolvedViewModel, restartComposer, 0, (changed shl 9) and 0x380000, 65016
            )
            // Adds the trailing element with a factor of 1.0f, taken from rowScope.
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    rowScope, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f
                ),
                restartComposer, 0
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }

        // These five calls close, in order, the groups keyed -1726152086 and 2058660585, the
        // column node, and the groups keyed -1323940314 and -483455358.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing needs recomposing. Otherwise the lambda
        // re-invokes this function with changed or 1; because defaults is passed through
        // unchanged, omitted parameters are resolved again instead of taking the captured values.
        val scopeUpdater = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            val capturedViewModel = resolvedViewModel
            val capturedModifier = resolvedModifier
            scopeUpdater.updateScope { nextComposer: Composer, _: Int ->
                IconCompatParcelizer(
                    productsList, selectedIndex, shouldIncludeHeaderFooter,
                    capturedViewModel, capturedModifier, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }
    }
}
