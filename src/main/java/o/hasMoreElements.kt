/*
 * Draws a column for an NFC scan attempt inside a Compose restart group: a header, a list title,
 * one row per message of the attempt, and, when the attempt holds exactly one message, an extra
 * card picked by that message's type code. The type strings it compares against are built at run
 * time by decodeLambdaString and decodeString. Their per-character work is done by static methods
 * found through reflection and cached in a map keyed by integers. Click lambdas are remembered in
 * the composition and rebuilt only when the changed bitmask or the composer reports a new onOpen
 * or onAction instance. The private counters on the object are shared by every call and are
 * updated as a side effect of composing and clicking.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal

object hasMoreElements {

    private var stepCount: Int = 0
    /**
     * Each write to readCursor or cursorA takes the other counter plus a constant and reduces it
     * modulo 128, so both stay in 0..127.
     */
    private var readCursor: Int = 0
    private lateinit var decodedChars: CharArray
    private var seedValue: Long = 0
    private var cursorA: Int = 0
    private var cursorB: Int = 0

    // State of the item click callback and of its string decoder
    private var itemClickCursorA: Int = 0
    /**
     * Starts at 1, so the first dispatchItemType call sets itemClickCursorA to (1 + 17) % 128 =
     * 18.
     */
    private var itemClickCursorB: Int = 1
    private var itemDecodeStep: Int = 0
    private var itemDecodeCursor: Int = 1
    /**
     * Passed twice: once XOR-ed with a second constant to set up the character buffer, and
     * unchanged as the third argument of each per-character reflective call.
     */
    private const val LAMBDA_STRING_KEY = -3947751703451664306L

    /**
     * Writes its result into out[0] rather than returning it, so callers pass a one-slot array and
     * then read and cast the slot. Starting at index 4, each character is XOR-ed with the
     * character at index % 4. That value, its position counted from 4, and the key go to a
     * reflected static method, and the returned char overwrites the slot. For a 10-character
     * buffer, indices 4..9 are rewritten and the text has 6 characters. The loop index is
     * data.IconCompatParcelizer, and the only call in the loop body that receives data is the
     * second reflected call.
     */
    private fun decodeLambdaString(chars: CharArray, offset: Int, out: Array<Any?>) {
        val data = MRTDData()
        val decoded = MRTDData.RemoteActionCompatParcelizer(
            LAMBDA_STRING_KEY xor 0xC2633718D77256E4uL.toLong(), chars, offset
        )
        data.IconCompatParcelizer = 4
        while (data.IconCompatParcelizer < decoded.size) {
            itemDecodeCursor = (itemDecodeStep + 31) % 128
            data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
            val index = data.IconCompatParcelizer
            val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
            val position = data.RemoteActionCompatParcelizer.toLong()
            val key = LAMBDA_STRING_KEY
            val next: Char = try {
                // The Method is looked up once per integer key. On a miss it is resolved on the
                // class returned by getDg9.ActivityViewModelLazyKt using three primitive long
                // parameters, then stored under the same key so later characters reuse it.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, position, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the underlying
                // error; if there is no cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
            decoded[index] = next
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The first four characters serve only as XOR partners for the rest and are left out of
        // the text.
        val text = String(decoded, 4, decoded.size - 4)
        val step = itemDecodeStep + 73
        itemDecodeCursor = step % 128
        // While itemDecodeStep is 0, step is 73, which is odd, so the text reaches out[0].
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        out[0] = text
    }

    // Compares the item type with the encoded type codes and forwards the matching action
    private fun dispatchItemType(
        type: String,
        onOpen: (GenericHybridParameters.RemoteActionCompatParcelizer) -> Unit,
        onAction: (GenericHybridParameters.ActivityViewModelLazyKt.read) -> Unit,
    ) {
        // Runs before the lookups, so the counter moves even when the type matches neither string.
        itemClickCursorA = (itemClickCursorB + 17) % 128
        val openType = arrayOfNulls<Any>(1)
        decodeLambdaString(charArrayOf(), 0, openType)
        // Kotlin == on strings calls equals, so the match is by content. The first match wins and
        // calls onOpen; only otherwise is the second string tested. A type matching neither calls
        // no callback.
        if (type == (openType[0] as String).intern()) {
            onOpen(GenericHybridParameters.RemoteActionCompatParcelizer.viewModels.read)
        } else {
            val actionType = arrayOfNulls<Any>(1)
            decodeLambdaString(charArrayOf(), 0, actionType)
            if (type == (actionType[0] as String).intern()) {
                val step = itemClickCursorB + 47
                itemClickCursorA = step % 128
                onAction(GenericHybridParameters.ActivityViewModelLazyKt.read.viewModelsdefault.IconCompatParcelizer)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Takes its composer and the changed bitmask as explicit parameters. In changed, attempt uses
     * bits 1–3 (mask 0xe), onOpen bits 7–9 (mask 0x380) and onAction bits 10–12 (mask 0x1c00). The
     * body must open and close groups in matching order, because the composer's slot table depends
     * on that structure.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NfcScanResults(
        attempt: nfcScanAttempt,
        context: Context,
        onOpen: (GenericHybridParameters.RemoteActionCompatParcelizer) -> Unit,
        onAction: (GenericHybridParameters.ActivityViewModelLazyKt.read) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Paired with endRestartGroup at the end, whose scope lets this function be recomposed on
        // its own.
        val restartComposer = composer.startRestartGroup(-1399627813)
        // The two branches differ only in the decodeString arguments, picked by the parity of
        // cursorA + 97. Both start the trace event under the same key.
        if (isTraceInProgress()) {
            val step = cursorA + 97
            readCursor = step % 128
            if (step % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(104, '\u0000', 15113, out)
                traceEventStart(-1399627813, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(98, '\u0000', 313, out)
                traceEventStart(-1399627813, changed, -1, (out[0] as String).intern())
            }
        }

        restartComposer.startReplaceableGroup(1701000875)
        var rememberedState = restartComposer.rememberedValue()
        // Composer.Empty marks an unfilled slot, so the header state is created on first
        // composition only and then reused across recompositions.
        if (rememberedState == Composer.Empty) {
            rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(true)
            restartComposer.updateRememberedValue(rememberedState)
        }
        val headerState = rememberedState as CreatePublicKeyCredentialException
        restartComposer.endReplaceableGroup()

        val modifier = accessmergedWriteObserver.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4)

        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()

        // Column layout node
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(), alignment, restartComposer, 48
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (restartComposer.applier !is Applier<*>) {
            val step = cursorA + 67
            readCursor = step % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        // While inserting, a new node is created from nodeFactory; otherwise the existing node at
        // this position is reused.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdater.write(restartComposer)
        NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only for a new node or when it differs from the stored one, so
        // unchanged recompositions skip the setter.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        content.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Passes this call's attempt bits (changed and 0xe) through in the same position, because
        // attempt is also the header's first argument.
        NfcScanAttemptHeader(
            attempt, headerState, context, restartComposer,
            nfcScanAttempt.`$stable` or 0x230 or (changed and 0xe)
        )

        val titleModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
        )
        val listTitle = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_list_title, restartComposer, 0
        )
        val titleStyle =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        getBridge.IconCompatParcelizer(
            listTitle, titleModifier,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            ).read(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            restartComposer, 48, 0, 65528
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(restartComposer, 0)

        restartComposer.startReplaceableGroup(-833347067)
        // Emits one row per message. Each row gets a type code, a label derived from it, and the
        // message's text and amounts. totalCash is BigDecimal.ZERO for every row.
        for (message in attempt.read()) {
            val typeCode = NfcHostViewModelUIMessage.IconCompatParcelizer(
                arrayOf<Any?>(message), -32041850, 32041850, System.identityHashCode(message)
            ) as String
            val typeLabel = read(
                arrayOf<Any?>(
                    NfcHostViewModelUIMessage.IconCompatParcelizer(
                        arrayOf<Any?>(message), -32041850, 32041850, System.identityHashCode(message)
                    ) as String,
                    restartComposer
                ),
                -1670086046, 1670086046, System.currentTimeMillis().toInt()
            ) as String
            val uiText = message.read()
            val amount = message.invoke()
            val rounding = message.RemoteActionCompatParcelizer()
            val monetaryValue = message.IconCompatParcelizer()
            val availableBalance = message.write()
            val totalCash = BigDecimal.ZERO

            val uiMessage = NfcHostViewModelWhenMappings(
                uiText, rounding, typeLabel, typeCode, monetaryValue, availableBalance, 0, amount, totalCash
            )

            // Holds the row's remembered click lambda, so its slot keeps a fixed place per loop
            // iteration.
            restartComposer.startReplaceableGroup(227550077)
            var openChanged = false
            // Case for onOpen. If the masked bits XOR 0x180 exceed 256, the composer compares the
            // instance; otherwise the bits alone decide. With changed = 0, 0 ^ 0x180 = 384 > 256,
            // so changedInstance runs. With changed = 0x100, 0x100 ^ 0x180 = 128 is not above 256,
            // and 0x100 & 0x180 == 256 marks it changed.
            if (((changed and 0x380) xor 0x180) > 256) {
                val step = readCursor + 103
                cursorA = step % 128
                if (step % 2 == 0) {
                    restartComposer.changedInstance(onOpen)
                    throw ArithmeticException("/ by zero")
                }
                openChanged = restartComposer.changedInstance(onOpen)
            }
            if (!openChanged) {
                openChanged = (changed and 0x180) == 256
            }
            if (openChanged) {
                val step = cursorA + 61
                readCursor = step % 128
            }
            // Same rule for onAction on bits 10–12. With changed = 0x800, 0x800 ^ 0xc00 = 1024 is
            // not above 2048, but 0x800 & 0xc00 == 2048 counts as changed.
            val actionChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && restartComposer.changedInstance(onAction) ||
                (changed and 0xc00) == 2048
            var rememberedItemClick = restartComposer.rememberedValue()
            var keepItemClick = false
            // The remembered lambda is kept only when neither callback changed and the slot
            // already holds a value.
            if (!openChanged && !actionChanged) {
                val step = readCursor + 1
                cursorA = step % 128
                keepItemClick = rememberedItemClick != Composer.Empty
            }
            if (!keepItemClick) {
                // Ignores its first two arguments and routes on the type string alone through
                // dispatchItemType.
                val newItemClick: (Number, String, String) -> Unit = { _, _, type ->
                    val entry = itemClickCursorA + 17
                    itemClickCursorB = entry % 128
                    dispatchItemType(type, onOpen, onAction)
                    if (entry % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val exit = itemClickCursorA + 97
                    itemClickCursorB = exit % 128
                    if (exit % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
                rememberedItemClick = newItemClick
                restartComposer.updateRememberedValue(rememberedItemClick)
            }
            // Unchecked cast: the slot holds either the lambda stored just above or the one stored
            // on an earlier composition.
            val onItemClick = rememberedItemClick as (Number, String, String) -> Unit
            restartComposer.endReplaceableGroup()
            _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                uiMessage, onItemClick, restartComposer, NfcHostViewModelWhenMappings.`$stable`
            )
        }
        restartComposer.endReplaceableGroup()

        restartComposer.startReplaceableGroup(1701002644)
        // The extra card is considered only when the attempt has exactly one message. The any
        // calls therefore test just that message.
        if (attempt.read().size == 1) {
            val isNoFunds = attempt.read().any { item ->
                val step = readCursor + 93
                cursorA = step % 128
                (NfcHostViewModelUIMessage.IconCompatParcelizer(
                    arrayOf<Any?>(item), -32041850, 32041850, System.identityHashCode(item)
                ) as String) == 7.let {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(it, '\uc980', 411, decoded)
                    (decoded[0] as String).intern()
                }
            }
            // If a type code matched both decoded strings, the when below would pick the first
            // branch, because isNoFunds is checked first.
            val isPdfError = attempt.read().any { item ->
                val step = readCursor + 79
                cursorA = step % 128
                (NfcHostViewModelUIMessage.IconCompatParcelizer(
                    arrayOf<Any?>(item), -32041850, 32041850, System.identityHashCode(item)
                ) as String) == 10.let {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(it, '\u0000', 418, decoded)
                    (decoded[0] as String).intern()
                }
            }

            when {
                isNoFunds -> {
                    restartComposer.startReplaceableGroup(-833345554)
                    val title = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_investment_item_title, restartComposer, 0
                    )
                    val description = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_investment_item_subtitle, restartComposer, 0
                    )
                    val buttonTitle = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_investment_item_button, restartComposer, 0
                    )
                    // Nested group for the card's click lambda. It is rebuilt when onAction
                    // changed by the bit rule above or when the slot is empty.
                    restartComposer.startReplaceableGroup(-833345031)
                    val actionKeyChanged =
                        ((changed and 0x1c00) xor 0xc00) > 2048 && restartComposer.changedInstance(onAction) ||
                            (changed and 0xc00) == 2048
                    var rememberedClick = restartComposer.rememberedValue()
                    if (actionKeyChanged || rememberedClick == Composer.Empty) {
                        val newClick: () -> Unit = {
                            onAction(GenericHybridParameters.ActivityViewModelLazyKt.read.viewModelsdefault.IconCompatParcelizer)
                        }
                        restartComposer.updateRememberedValue(newClick)
                        rememberedClick = newClick
                    }
                    val onClick = rememberedClick as () -> Unit
                    restartComposer.endReplaceableGroup()
                    // This card passes false and the defaults mask 24. The pension card passes
                    // true, 24576 and 8.
                    _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_BindsModule.read(
                        title, description, buttonTitle, null, false, ro.fenbeto.pay.R.drawable.ic_investments,
                        onClick, restartComposer, 0, 24
                    )
                    restartComposer.endReplaceableGroup()
                }
                isPdfError -> {
                    restartComposer.startReplaceableGroup(-833344921)
                    val title = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_pension_item_title, restartComposer, 0
                    )
                    val description = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_pension_item_subtitle, restartComposer, 0
                    )
                    val buttonTitle = observeForever.ActivityViewModelLazyKt(
                        ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_pension_item_button, restartComposer, 0
                    )
                    restartComposer.startReplaceableGroup(-833344364)
                    // Uses the onOpen bit rule because this card's click calls onOpen.
                    val openKeyChanged =
                        ((changed and 0x380) xor 0x180) > 256 && restartComposer.changedInstance(onOpen) ||
                            (changed and 0x180) == 256
                    var rememberedClick = restartComposer.rememberedValue()
                    if (openKeyChanged || rememberedClick == Composer.Empty) {
                        val newClick: () -> Unit = {
                            onOpen(GenericHybridParameters.RemoteActionCompatParcelizer.viewModels.read)
                        }
                        restartComposer.updateRememberedValue(newClick)
                        rememberedClick = newClick
                    }
                    val onClick = rememberedClick as () -> Unit
                    restartComposer.endReplaceableGroup()
                    _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_BindsModule.read(
                        title, description, buttonTitle, null, true, ro.fenbeto.pay.R.drawable.ic_pensions,
                        onClick, restartComposer, 24576, 8
                    )
                    restartComposer.endReplaceableGroup()
                }
                else -> {
                    // An empty group keeps the group count equal across the three branches, so
                    // switching between them leaves the later slots aligned.
                    restartComposer.startReplaceableGroup(-833344314)
                    restartComposer.endReplaceableGroup()
                }
            }
        }
        // Closes, in order, the card group, the children group, the column node, the layout group
        // and the column group, reversing how they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns a scope only when recomposition may be needed. The scope re-runs
        // read with the same arguments and the next composer, after setting bit 0 of changed and
        // passing the result through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            read(
                attempt, context, onOpen, onAction, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }
}
