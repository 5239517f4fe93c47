/*
 * Builds the recurring-payments screen as a Compose lambda body. It emits a column whose weighted
 * box holds a scrollable payment list, with an add button below it when conditions allow. It then
 * adds delete-confirmation and error dialogs, an edit-mode section and a full-size loading
 * overlay. State comes from ValueHolder fields read during composition, and user actions go to
 * onEvent through callback objects. Each layout node follows the same order: open groups, create
 * or reuse the node, set its policy, locals and key hash, materialize the modifier, then close
 * everything in reverse.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ClearCredentialInterruptedException
import o.CredentialProviderCreatePasswordController
import o.SharedElementCallback
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.pay.R

/**
 * The Lambda arity 3 matches Function3's three parameters: padding, composer and changed flags.
 * Each ValueHolder field is read inside Content, so the values shown are whatever the holders hold
 * on each composition pass, not a copy taken at construction.
 */
internal class RecurrenceScreenContent(
    private val documents: ValueHolder<List<RecurrentPayment>>,
    private val savingsAccount: ValueHolder<Pair<Boolean, RecurrentPayment>>,
    private val onEvent: RecurrentPaymentsScreen,
    private val isEditMode: ValueHolder<Boolean>,
    private val email: ValueHolder<String>,
    private val sickLeaveRecurrence: ValueHolder<Int?>,
    private val savingAccountAllowedForPaymentType: ValueHolder<Boolean>,
    private val deleteBeneficiaryDialogParams: SharedElementCallback,
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {
    /**
     * p3 is the changed-flags bitmask. It is passed through unchanged so Content can decide
     * whether to skip.
     */
    override fun invoke(p1: ContentPadding, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }

    /**
     * Opening and closing calls must stay balanced. Every startReplaceableGroup, startReusableNode
     * and createNode/useNode has a matching end call later in this method, and reordering them
     * corrupts the slot table.
     */
    fun Content(search: ContentPadding, composer: Composer, i: Int) {
        // The masked bits equal 16 only when recomposition is not forced and the single argument
        // is reported unchanged. For example, i=16 gives 16 and may skip, while i=17 gives 17 and
        // always runs the body. Skipping also needs composer.skipping to be true.
        if ((i and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is only started when a tracer is active. The matching traceEventEnd at the
        // bottom uses the same isTraceInProgress check, and -1 means no dirty-flag information is
        // passed.
        if (isTraceInProgress()) {
            traceEventStart(
                512097247,
                i,
                -1,
                decodeString(intArrayOf(), 151).intern()
            )
        }
        // This runs before any layout node is emitted, with a callback built around onEvent. 70 is
        // the changed-flags argument for that call.
        ClearCredentialInterruptedException.write(
            true,
            `dispatchCallback$ActivityViewModelLazyKt$2$2`(onEvent, null),
            composer,
            70,
        )
        // The scroll state is remembered in the composer, so the list keeps its scroll position
        // across recompositions. It is handed to ScrollableScreen.render below.
        val scrollState = ScrollStates.rememberState(composer)
        // The list is read once into a local. Both the empty check and the item lambda then see
        // the same snapshot during this pass.
        val documents = this.documents.write()
        // The outer column fills the available size and is padded by the current system insets.
        val columnModifier = InsetsPadding.read(
            SizeModifiers.fillSize(UiModifier.Empty),
            SystemInsets.current(InsetsTypes.defaults, composer, InsetsTypes.flags).toInsets()
        )

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // The column measure policy is built from a vertical arrangement and a horizontal
        // alignment. The final 0 says neither argument changed.
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash is captured before the node opens. Together with the current
        // CompositionLocal map, it is stored on the node so saved state can be restored per
        // position.
        val columnKeyHash = CompositionKeys.currentHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.Defaults.factory()
        val columnContent = Materializers.of(columnModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        // On the first pass, inserting is true and a new node comes from the factory. Later passes
        // reuse the node already sitting in this slot.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        // Policy and locals are set on every pass through NodeUpdater.set. The key hash is written
        // only when inserting or when the remembered value differs, which avoids redundant node
        // updates.
        val columnUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Defaults.read())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.Defaults.setLocalMap())
        val columnSetKeyHash = UiNode.Defaults.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // The modifier's materialized content is applied to the node just opened, before its
        // children group starts.
        columnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        // This children group of the outer column stays open until the add-button section is
        // finished.
        composer.startReplaceableGroup(2058660585)

        // Weighted box holding the list
        val weightedModifier = SnapshotContextElementKt.ActivityViewModelLazyKt(
            ColumnScopes.instance,
            UiModifier.Empty,
            1.0f
        )
        // Weighting this box by 1.0f inside the column lets it take the remaining height. Anything
        // emitted later in the column, such as the add button, keeps its natural height below it.
        composer.startReplaceableGroup(733328855)
        val weightedPolicy = BoxPolicies.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val weightedKeyHash = CompositionKeys.currentHash(composer)
        val weightedLocals = composer.currentCompositionLocalMap
        val weightedFactory = UiNode.Defaults.factory()
        val weightedContent = Materializers.of(weightedModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(weightedFactory)
        } else {
            composer.useNode()
        }
        val weightedUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(weightedUpdater, weightedPolicy, UiNode.Defaults.read())
        NodeUpdater.set(weightedUpdater, weightedLocals, UiNode.Defaults.setLocalMap())
        val weightedSetKeyHash = UiNode.Defaults.setKeyHash()
        if (weightedUpdater.inserting || weightedUpdater.rememberedValue() != weightedKeyHash) {
            weightedUpdater.updateRememberedValue(weightedKeyHash)
            weightedUpdater.apply(weightedKeyHash, weightedSetKeyHash)
        }
        weightedContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The inner box holding the list is padded by system insets, like the outer column.
        val listBoxModifier = InsetsPadding.read(
            SizeModifiers.write(UiModifier.Empty),
            SystemInsets.current(InsetsTypes.defaults, composer, InsetsTypes.flags).toInsets()
        )
        composer.startReplaceableGroup(733328855)
        // This box and the weighted box use the same alignment and propagateMinConstraints=false.
        val listBoxPolicy = BoxPolicies.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val listBoxKeyHash = CompositionKeys.currentHash(composer)
        val listBoxLocals = composer.currentCompositionLocalMap
        val listBoxFactory = UiNode.Defaults.factory()
        val listBoxContent = Materializers.of(listBoxModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(listBoxFactory)
        } else {
            composer.useNode()
        }
        val listBoxUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(listBoxUpdater, listBoxPolicy, UiNode.Defaults.read())
        NodeUpdater.set(listBoxUpdater, listBoxLocals, UiNode.Defaults.setLocalMap())
        val listBoxSetKeyHash = UiNode.Defaults.setKeyHash()
        if (listBoxUpdater.inserting || listBoxUpdater.rememberedValue() != listBoxKeyHash) {
            listBoxUpdater.updateRememberedValue(listBoxKeyHash)
            listBoxUpdater.apply(listBoxKeyHash, listBoxSetKeyHash)
        }
        listBoxContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The list itself fills the inner box.
        val listModifier = SizeModifiers.fillSize(UiModifier.Empty)
        val listAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // An alternative arrangement is chosen only when all three hold: the snapshot is empty,
        // the holder reports a value, and its invoke() returns false. For example, an empty list
        // with invoke() false uses read.read(), while a list of two payments uses the default
        // arrangement.
        val listArrangement: SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3 =
            if (documents.isEmpty() && ValueHolder.hasValue(this.documents) && !this.documents.invoke()) {
                SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            } else {
                SnapshotApplyConflictException.read.viewModelsdefault()
            }
        // The item lambda captures the list snapshot, its holder, email, sickLeaveRecurrence and
        // onEvent, so row content and row events are built from those. 196614 and 204 are the
        // changed and default bitmasks for this call.
        ScrollableScreen.render(
            listModifier,
            scrollState,
            null,
            false,
            listArrangement,
            listAlignment,
            null,
            false,
            `dispatchCallback$ActivityViewModelLazyKt$2$ActivityViewModelLazyKt`(
                documents,
                this.documents,
                email,
                sickLeaveRecurrence,
                onEvent,
            ),
            composer,
            196614,
            204
        )
        // Closes the list box and then the weighted box in reverse opening order. The outer
        // column's children group stays open, so the add section below becomes a sibling of the
        // weighted box.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // This group wraps the conditional block, so the slot table stays aligned whether or not
        // the branch runs. It is closed by the first endReplaceableGroup after the if.
        composer.startReplaceableGroup(-901619478)
        // The view model is obtained from onEvent through dispatch, with onEvent's identity hash.
        // The block only runs when its contentVisible holder yields true.
        if ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(onEvent),
                -1157186570,
                1157186579,
                System.identityHashCode(onEvent)
            ) as RecurrentPaymentsViewModel).contentVisible().write() as Boolean
        ) {
            // The same dispatch is repeated to reach the account details. Their type decides
            // whether the add area is emitted at all.
            val accountType = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(onEvent),
                -1157186570,
                1157186579,
                System.identityHashCode(onEvent)
            ) as RecurrentPaymentsViewModel).read().write() as AccountDetails).type()
            // String == compares contents, so interning only affects identity, not the result of
            // this check.
            if (accountType == decodeString(intArrayOf(-1008191171, 1935980807), 3).intern()) {
                // The add area is its own column inside the outer column, sized by
                // SizeModifiers.write rather than filling.
                val addModifier = SizeModifiers.write(UiModifier.Empty)
                composer.startReplaceableGroup(-483455358)
                val addPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                val addKeyHash = CompositionKeys.currentHash(composer)
                val addLocals = composer.currentCompositionLocalMap
                val addFactory = UiNode.Defaults.factory()
                val addContent = Materializers.of(addModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionKeys.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(addFactory)
                } else {
                    composer.useNode()
                }
                val addUpdater = NodeUpdater.write(composer)
                NodeUpdater.set(addUpdater, addPolicy, UiNode.Defaults.read())
                NodeUpdater.set(addUpdater, addLocals, UiNode.Defaults.setLocalMap())
                val addSetKeyHash = UiNode.Defaults.setKeyHash()
                if (addUpdater.inserting || addUpdater.rememberedValue() != addKeyHash) {
                    addUpdater.updateRememberedValue(addKeyHash)
                    addUpdater.apply(addKeyHash, addSetKeyHash)
                }
                addContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(597439142)
                // The add button appears only when the list holder's invoke() returns false, which
                // is the same flag used in the arrangement choice above.
                if (!this.documents.invoke()) {
                    val addText = TextResources.load(R.string.account_add_reccurent_payment, composer, 0)
                    val buttonModifier = Paddings.all(UiModifier.Empty, Dimensions.dp(20.0f))
                    // savingAccountAllowedForPaymentType picks the filled style when true and
                    // ButtonStyle.read.read otherwise. The same holder also drives the loading
                    // overlay at the end of this method.
                    val style: ButtonStyle = if (savingAccountAllowedForPaymentType.write()) {
                        ButtonStyle.Filled
                    } else {
                        ButtonStyle.read.read
                    }
                    // The click callback wraps onEvent together with
                    // deleteBeneficiaryDialogParams. 48 marks the modifier argument as static.
                    ActionButtons.render(
                        addText,
                        buttonModifier,
                        style,
                        `dispatchCallback$ActivityViewModelLazyKt$2$RemoteActionCompatParcelizer`(
                            onEvent,
                            deleteBeneficiaryDialogParams
                        ),
                        composer,
                        48,
                        0
                    )
                }
                // Closes the inner groups, the add column's node, and its two layout groups, in
                // reverse opening order.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
        // Closes the conditional group first, then the outer column's children group, node and
        // layout groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Only the Boolean half of the pair controls visibility here. The two callbacks built from
        // onEvent handle the dialog's two outcomes, and all four strings are loaded on every pass,
        // even when the dialog is hidden.
        ConfirmDialogs.read(
            savingsAccount.write().first,
            `dispatchCallback$ActivityViewModelLazyKt$2$3`(onEvent),
            `dispatchCallback$ActivityViewModelLazyKt$2$4`(onEvent),
            TextResources.load(
                R.string.account_delete_recurrence_payment_dialog_title,
                composer,
                0
            ),
            TextResources.load(
                R.string.account_delete_recurrence_payment_dialog_message,
                composer,
                0
            ),
            TextResources.load(
                R.string.account_delete_beneficiary_dialog_positive_button_text,
                composer,
                0
            ),
            TextResources.load(
                R.string.account_delete_beneficiary_dialog_negative_button_text,
                composer,
                0
            ),
            composer,
            0
        )
        // The view model is resolved again, this time to reach the holder that controls the error
        // dialog.
        val screenViewModel = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(onEvent),
            -1157186570,
            1157186579,
            System.identityHashCode(onEvent)
        ) as RecurrentPaymentsViewModel
        // A second dispatch on the view model returns a ValueHolder. Its value is cast to Boolean,
        // so a non-Boolean value would throw a ClassCastException during composition.
        val showError = (RecurrentPaymentsViewModel.write(
            arrayOf<Any>(screenViewModel),
            1823366197,
            -1823366196,
            System.identityHashCode(screenViewModel)
        ) as ValueHolder<*>).write() as Boolean
        val errorTitle = TextResources.load(R.string.oops, composer, 0)
        val errorText = TextResources.load(
            R.string.recurrcence_payments_no_savings_account_exist,
            composer,
            0
        )
        val errorButtonText = TextResources.load(
            R.string.account_recurrent_payment_between_accounts_not_allowed_dialog_button,
            composer,
            0
        )
        // Two separate onEvent callbacks are passed, one before the texts and one after the 0L
        // argument. 352 is the defaults bitmask for the omitted parameters.
        ErrorDialogs.show(
            showError,
            `dispatchCallback$ActivityViewModelLazyKt$2$1`(onEvent),
            errorTitle,
            errorText,
            errorButtonText,
            null,
            0L,
            `dispatchCallback$ActivityViewModelLazyKt$2$5`(onEvent),
            null,
            composer,
            0,
            352
        )
        // Edit mode is read from its holder here, so toggling it recomposes this call with the new
        // value.
        RecurrentPaymentsScreen.read(
            onEvent,
            isEditMode.write(),
            composer,
            64
        )

        // Full-size overlay box
        val overlayModifier = SizeModifiers.fillSize(UiModifier.Empty)
        // The overlay box is emitted after the column, as a sibling at the lambda's level. It
        // fills the whole size.
        val overlayAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
        composer.startReplaceableGroup(733328855)
        // 6 marks the alignment argument as static, unlike the list boxes, which pass 0.
        val overlayPolicy = BoxPolicies.write(overlayAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val overlayKeyHash = CompositionKeys.currentHash(composer)
        val overlayLocals = composer.currentCompositionLocalMap
        val overlayFactory = UiNode.Defaults.factory()
        val overlayContent = Materializers.of(overlayModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(overlayFactory)
        } else {
            composer.useNode()
        }
        val overlayUpdater = NodeUpdater.write(composer)
        NodeUpdater.set(overlayUpdater, overlayPolicy, UiNode.Defaults.read())
        NodeUpdater.set(overlayUpdater, overlayLocals, UiNode.Defaults.setLocalMap())
        val overlaySetKeyHash = UiNode.Defaults.setKeyHash()
        if (overlayUpdater.inserting || overlayUpdater.rememberedValue() != overlayKeyHash) {
            overlayUpdater.updateRememberedValue(overlayKeyHash)
            overlayUpdater.apply(overlayKeyHash, overlaySetKeyHash)
        }
        overlayContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The loading overlay's visibility comes from savingAccountAllowedForPaymentType. Its
        // scrim colour is read from the current theme.
        LoadingOverlays.read(
            savingAccountAllowedForPaymentType.write(),
            ThemeColors.current.scrim(),
            composer,
            48,
            0
        )
        // Closes the overlay's children group, node and layout groups. No group from this method
        // is left open after these calls.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when a tracer is active, pairing with traceEventStart at the
        // top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }


    /**
     * The helpers are private to this class and hold no per-instance state, so every screen
     * instance shares them.
     */
    companion object Helpers {
        /**
         * decodeChars reads its running byte sums from this table.
         */
        private val encodedStrings = byteArrayOf()
        /**
         * Each entry is transformed reflectively to produce the round keys for decodeString.
         */
        private val encodedInts = intArrayOf()

        // Decrypts a string stored as 32-bit blocks with a 16-round Feistel cipher.
        private fun decodeString(encoded: IntArray, length: Int): String {
            // The state object carries the two 32-bit halves and the block position shared with
            // the reflective round functions.
            val state = CipherBlock()
            val block = CharArray(4)
            // Each encoded int holds two 16-bit chars. For example, two ints give room for four
            // chars, and a requested length of 3 keeps the first three.
            val chars = CharArray(encoded.size * 2)

            // The key table is passed through a resolved transform twice; only the second result is kept.
            val firstPass = IntArray(encodedInts.size)
            // The reflective Method is cached under a fixed key, so class resolution and getMethod
            // run only on the first lookup.
            for (index in encodedInts.indices) {
                val value = try {
                    var method: Any? = CipherMethods.cache.get(-1907295932)
                    if (method == null) {
                        val type = CipherMethods.resolveClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decodeChars(0, 0, -1), Int::class.java)
                        CipherMethods.cache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, encodedInts[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in an InvocationTargetException. Rethrowing its
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                firstPass[index] = value
            }
            // keys is sized from the first pass but filled from the second.
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(encodedInts.size)
            for (index in encodedInts.indices) {
                val value = try {
                    var method: Any? = CipherMethods.cache.get(-1907295932)
                    if (method == null) {
                        val type = CipherMethods.resolveClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decodeChars(0, 0, -1), Int::class.java)
                        CipherMethods.cache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, encodedInts[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[index] = value
            }
            // The round loop reads keys[0..15], and the final step reads keys[16] and keys[17], so
            // the transformed table needs at least 18 entries.
            System.arraycopy(secondPass, 0, keys, 0, keys.size)

            state.position = 0
            // Each block consumes encoded[position] and encoded[position + 1] and writes chars
            // position*2 through position*2 + 3.
            while (state.position < encoded.size) {
                // The high and low 16 bits of each int are split into chars and then recombined,
                // which gives back the same 32-bit values as the left and right halves.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherBlock.write(keys)
                var round = 0
                // Each of the 16 rounds XORs the left half with that round's key and mixes it. The
                // reflective function combines the result with state, and then the halves swap.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherBlock.write(state.left)
                    val next = try {
                        var method: Any? = CipherMethods.cache.get(-1961624268)
                        if (method == null) {
                            method = (CipherMethods.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            CipherMethods.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = next
                    round++
                }
                // The swap undoes the last round's exchange. The halves are then XORed with
                // keys[16] and keys[17] before being written out.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor keys[16]
                state.left = state.left xor keys[17]
                // Using ushr keeps the sign bit from spreading into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherBlock.write(keys)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                // This call runs once per block, after its four chars are stored. Nothing in this
                // loop body assigns state.position directly, so the while loop can only end
                // through this call's effect on state.
                try {
                    var method: Any? = CipherMethods.cache.get(1839068945)
                    if (method == null) {
                        method = (CipherMethods.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, which drops any padding from the final
            // block.
            return String(chars, 0, length)
        }

        /**
         * The output length is 1 - second*3 bytes. The first byte comes from first, and each later
         * byte is the previous value plus the next table byte. For example, first=0, second=0
         * gives a size of 1, so the loop stores the first value and returns without reading the
         * table.
         */
        private fun decodeChars(first: Short, second: Short, offset: Int): String {
            val bytes = encodedStrings
            val size = 1 - second * 3
            var index = -1
            var value = 103 - first * 4
            // position starts at offset + 4. It is incremented before each read, so the first
            // table byte read is at offset + 5.
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = position + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                // The running sum is an Int, and toByte keeps only its low eight bits. Values past
                // 127 therefore wrap into negative bytes before they are decoded.
                position++
                value += bytes[position]
            }
        }
    }
}
