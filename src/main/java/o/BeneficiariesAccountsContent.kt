/*
 * Builds the account rows of the beneficiary search screen and the small callbacks that its rows
 * and buttons fire. Each callback class keeps the host, and sometimes an account or index. On
 * invoke it either sends an AccountSearchEvent action through host.callback or hands a destination
 * to a navigation callback obtained from HostDispatcher. SelectionChanged and Submit first read
 * the host's AccountSearchUiState to decide on or fill in values. BeneficiariesAccountsContent
 * opens three nested layout nodes, emits one AccountRow per list entry and closes every group in
 * reverse order. The private helpers produce its trace label and the reflective methods those
 * helpers need.
 */
package o

import app.BeneficiaryAccountsScreen
import domain.CallDispatcher
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Opens the Account destination for the account given at construction, so each instance is tied to
 * one account. Unlike most callbacks here, it never calls host.callback and goes through the
 * dispatcher instead.
 */
class Navigate(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        // navigation callback of the host, reached through the key-based dispatcher
        @Suppress("UNCHECKED_CAST")
        (HostDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?)
            .invoke(AccountSearchEvent.Navigation.Destination.Account(account))
    }
}

/**
 * Sends the Back action without reading any state.
 */
class Back(
    private val host: AccountSearchHost,
) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.Back)
    }
}

class ShowDetails(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.ShowDetails(account))
    }
}

/**
 * Reacts only when the index captured at construction differs from the state's current
 * selectedIndex, and then reports the index it receives rather than the captured one. Example:
 * captured 2, state 0, invoked with 5 sends SelectIndex(5); with state 2, nothing is sent.
 */
class SelectionChanged(
    private val selectedIndex: Int,
    private val host: AccountSearchHost,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (selectedIndex != ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
                .selectedIndex().current()
        ) {
            host.callback(AccountSearchEvent.Action.SelectIndex(index))
        }
    }
}

/**
 * Starts a transfer to the given account, using the amount, details and enrolled source account
 * held in the current carrier model.
 */
class Submit(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        val model = ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
            .carrierModel().current()
        // An empty enrolled source account means no event is sent at all, so the press is dropped.
        if (model.currentAccountEnrolled.value.isNotEmpty()) {
            // The carrier combines the state's inputs with the target account's iban, holder name
            // and alias. A null trezIdentification becomes an empty string, and the seventh
            // argument is always false here.
            host.callback(
                AccountSearchEvent.Action.Transfer(
                    AccountTransferMoneyCarrierModel(
                        model.amountInput,
                        account.iban,
                        model.transferDetailInput,
                        account.holderName,
                        account.alias,
                        model.currentAccountEnrolled,
                        false,
                        toAccountTrezIdentification = account.trezIdentification ?: ""
                    ),
                    account
                )
            )
        }
    }
}

/**
 * Holds the accounts to show and the screen object that the row callbacks and the current-index
 * lookup are bound to. List order decides each row's index.
 */
internal class BeneficiariesAccountsContent(
    private val list: List<BeneficiariesAccountModel>,
    private val function: BeneficiaryAccountsScreen
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    override fun invoke(
        locked: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        i: Int
    ) {
        // Delegates directly, so the same body runs whether this is called as a Function3 or
        // through content.
        content(locked, composer, i)
    }

    fun content(
        locked: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer?,
        i: Int
    ) {
        // Skips the whole body when the masked change bits equal 16 and the composer allows
        // skipping. For example, i = 16 or i = 18 (18 and 81 = 16) may skip, while i = 17 gives 17
        // and always recomposes. The composer must not be null, as it is asserted before use.
        if ((i and 81) != 16 || !composer!!.skipping) {
            // The trace label comes from decodeString and is interned. The numeric key is the same
            // one that SearchStateReducer passes to ContentLambdas.create for this block.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 151, out)
                traceEventStart(-313201653, i, -1, (out[0] as String).intern())
            }

            // Outer column
            val outerModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                getTransactionExecutor.ActivityViewModelLazyKt(15.0f), 0.0f, 2
            )
            // Each of the three nested layouts follows the same sequence: open two replaceable
            // groups, build the measure policy, read the composite key hash and the composition
            // locals, then create or reuse a node.
            composer!!.startReplaceableGroup(-483455358)
            val outerMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val outerHash = pageScroll.ActivityViewModelLazyKt(composer)
            val outerLocals = composer.currentCompositionLocalMap
            val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // Inserting means this slot is being composed for the first time, so a new node is
            // created from the factory. Otherwise the existing node is reused and only updated
            // below.
            if (composer.inserting) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            val outerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            // Writes the measure policy and then the composition local map into the node through
            // the updater, each paired with its own setter value.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                outerUpdater, outerMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                outerUpdater, outerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val outerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is applied on insertion, or afterwards only when it differs from the
            // remembered value, so unchanged recompositions skip the extra apply.
            if (!outerUpdater.inserting) {
                if (outerUpdater.rememberedValue() != outerHash) {
                    outerUpdater.updateRememberedValue(outerHash)
                    outerUpdater.apply(outerHash, outerSetHash)
                }
            } else {
                outerUpdater.updateRememberedValue(outerHash)
                outerUpdater.apply(outerHash, outerSetHash)
            }
            // The content built from the modifier runs before the column's scope group opens,
            // receiving a value wrapped around the composer.
            outerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val outerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

            // Card column
            val cardModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    create.IconCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 0.0f, 2
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            )
            composer.startReplaceableGroup(-483455358)
            val cardMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val cardHash = pageScroll.ActivityViewModelLazyKt(composer)
            val cardLocals = composer.currentCompositionLocalMap
            val cardFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val cardContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cardFactory)
            } else {
                composer.useNode()
            }
            val cardUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                cardUpdater, cardMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                cardUpdater, cardLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val cardSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!cardUpdater.inserting) {
                if (cardUpdater.rememberedValue() != cardHash) {
                    cardUpdater.updateRememberedValue(cardHash)
                    cardUpdater.apply(cardHash, cardSetHash)
                }
            } else {
                cardUpdater.updateRememberedValue(cardHash)
                cardUpdater.apply(cardHash, cardSetHash)
            }
            cardContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val cardScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

            // Inner column holding the account rows
            val innerModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            )
            val innerArrangement =
                SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            // Unlike the outer and card layouts, this one passes an arrangement taken from
            // SnapshotApplyConflictException.read.read() and the flag value 6 instead of 0.
            composer.startReplaceableGroup(-483455358)
            val innerMeasurePolicy = SnapshotContextElementImpl.write(
                innerArrangement,
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 6
            )
            composer.startReplaceableGroup(-1323940314)
            val innerHash = pageScroll.ActivityViewModelLazyKt(composer)
            val innerLocals = composer.currentCompositionLocalMap
            val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater, innerMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater, innerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val innerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!innerUpdater.inserting) {
                if (innerUpdater.rememberedValue() != innerHash) {
                    innerUpdater.updateRememberedValue(innerHash)
                    innerUpdater.apply(innerHash, innerSetHash)
                }
            } else {
                innerUpdater.updateRememberedValue(innerHash)
                innerUpdater.apply(innerHash, innerSetHash)
            }
            innerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val innerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer, 0)
            // Wraps the row loop in a single group, so the slot table treats all rows as one unit
            // whatever the list size. An empty list leaves the group empty and shows no rows.
            composer.startReplaceableGroup(930464017)
            list.forEachIndexed { index, model ->
                // True for every row other than the one at the screen's current index
                val notCurrent = index != (((CallDispatcher.dispatch(
                    arrayOf<Any?>(function), -1157186570, 1157186579, System.identityHashCode(function)
                ) as getCheckSum) as toCertStatusArray).viewModelsdefault().write() as Number).toInt()
                // Each row wraps its account in a ListItemModel, with every other constructor
                // argument fixed.
                val item = ListItemModel<BeneficiariesAccountModel>(model, null, false, null, false, 30)
                // An empty alias gives false; an alias with at least one character gives true.
                val hasAlias = (model.alias as CharSequence).length > 0
                // These three actions are created anew on every pass, unlike the two remembered
                // below. Each is bound to the screen and to this row's account.
                val primaryAction = AccountRowPrimaryAction(function, model) as () -> Unit
                val secondaryAction = AccountRowSecondaryAction(function, model) as () -> Unit
                val tertiaryAction = AccountRowTertiaryAction(function, model) as () -> Unit

                // Remembers the index callback across recompositions. It is rebuilt only when the
                // row index or the screen object has changed, or when the slot still holds
                // Composer.Empty on first composition. Example: an account moving from index 1 to
                // 2 gets a new callback, while an unchanged row reuses the stored one.
                composer.startReplaceableGroup(-1993704952)
                val changed = composer.changed(index)
                val changed1 = composer.changed(function)
                var rememberedIndexAction = composer.rememberedValue()
                // Uses a non-short-circuit or, so both composer.changed calls always run. Each
                // call records its argument in the slot table, and skipping one would shift the
                // slots read afterwards.
                if ((changed or changed1) || rememberedIndexAction === Composer.Empty) {
                    val created = AccountIndexAction(index, function) as (Int) -> Unit
                    composer.updateRememberedValue(created)
                    rememberedIndexAction = created
                }
                val indexAction = rememberedIndexAction as (Int) -> Unit
                composer.endReplaceableGroup()

                // The list callback depends only on the screen object, so it is keyed on that
                // alone under its own group key.
                composer.startReplaceableGroup(-1993704264)
                val changed2 = composer.changed(function)
                var rememberedListAction = composer.rememberedValue()
                if (changed2 || rememberedListAction === Composer.Empty) {
                    val created = AccountsListAction(function) as () -> Unit
                    composer.updateRememberedValue(created)
                    rememberedListAction = created
                }
                val listAction = rememberedListAction as () -> Unit
                composer.endReplaceableGroup()

                // Passes the row index, the notCurrent flag, a fixed true, the item, the account
                // icon, the alias flag and the five callbacks. The flags argument shifts the
                // combined stability bits of the two models left by 9 and ORs them with 0x180.
                AccountRow.render(
                    index, notCurrent, true, item, ro.fenbeto.pay.R.drawable.ic_account,
                    hasAlias, primaryAction, secondaryAction, tertiaryAction, indexAction, listAction, composer,
                    ((ListItemModel.STABILITY or BeneficiariesAccountModel.`$stable`) shl 9) or 0x180, 0, 0
                )
            }
            // The closing calls mirror the openings exactly in reverse: first the row-loop group,
            // then, for the inner, card and outer layouts in turn, the scope group, the node, the
            // key-hash group and the measure-policy group. Ten replaceable groups and three nodes
            // are opened above and closed here; any mismatch would corrupt the composer's slot
            // table.
            composer.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            // The trace end is emitted only when tracing is active, matching the conditional start
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer jumps past everything this body recorded before, so the
            // last emitted layout stays as it was.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Holds values used by the private helpers: decodeString XORs the four key parts with
     * KEY_MASK, and decodeBytes reads encodedBytes.
     */
    companion object {
        private const val KEY_SEED          = 27
        private val       encodedBytes: ByteArray? = byteArrayOf()

        private const val KEY_PART_0        = '\uac97'
        private const val KEY_PART_1        = '\u4412'
        private const val KEY_PART_2        = '\u031e'
        private const val KEY_PART_3        = '\u654b'
        private val       KEY_MASK          = 0xbe1ed7534af03308uL.toLong()
    }

    // Decodes char pairs with 16 rounds of a reflectively loaded mixing step each.
    private fun decodeString(seed: CharArray, offset: Int, out: Array<Any?>) {
        // The cursor's position is moved by the reflective advance call rather than locally, so
        // the loop ends only if that call moves it forward.
        val cursor = CipherCursor()
        val resultChars = CharArray(seed.size)
        cursor.position = 0
        val pair = CharArray(2)

        // Reads two chars per pass, so the seed length must be even; an odd length would read past
        // the end.
        while (cursor.position < seed.size) {
            pair[0] = seed[cursor.position]
            pair[1] = seed[cursor.position + 1]

            // The accumulator starts at 58224 and drops by 40503 after each round, so each of the
            // 16 rounds uses a different value. Being an Int, it goes negative after the second
            // round.
            var acc = 58224
            var round = 0
            while (round < 16) {
                // Each round first updates the second char from the first, then updates the first
                // from the freshly updated second, so the two halves depend on this order. Each
                // key part is XORed with KEY_MASK and cut down to one char before being added.
                val right = pair[1]
                val mixedRight = (pair[0].code + acc) xor
                        ((pair[0].code shl 4) + (KEY_PART_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedRight = pair[0].code ushr 5
                pair[1] = mix(right.code, mixedRight, shiftedRight, KEY_PART_3.code)

                val left = pair[0]
                val mixedLeft = (pair[1].code + acc) xor
                        ((pair[1].code shl 4) + (KEY_PART_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = pair[1].code ushr 5
                pair[0] = mix(left.code, mixedLeft, shiftedLeft, KEY_PART_1.code)

                acc -= 40503
                round++
            }
            resultChars[cursor.position]     = pair[0]
            resultChars[cursor.position + 1] = pair[1]
            advance(cursor)
        }

        // Only the first offset chars of the result form the output, so offset must not exceed the
        // seed length.
        out[0] = String(resultChars, 0, offset)
    }

    // Runs the cached reflective mixing step; failures surface as their cause when present.
    private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            val args = arrayOf<Any?>(value, mixed, shifted, key)
            // Looks up the method in ReflectionCache under a fixed key and loads and caches it on
            // first use, so later calls skip class loading.
            var method = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1430812162, method)
            }
            // The method is invoked statically with four int arguments, and its result is cast to
            // Char.
            return (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in an InvocationTargetException, so
            // the cause is rethrown to expose the real failure. Throwables without a cause are
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }

    // Moves the cursor on to the next pair through a cached reflective call.
    private fun advance(cursor: CipherCursor) {
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                // The method name comes from decodeBytes, and the lookup uses two Object
                // parameters to match the two cursor arguments passed in.
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first: Byte = -1
                // Adds one on the widened Int, then narrows the result back to Byte.
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(first.toShort(), second.toInt(), second, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds bytes as a running sum. The first byte is 72 minus three times rot, and each
     * following byte adds the next entry of encodedBytes, read from index seed + 5 onward.
     */
    private fun decodeBytes(seed: Short, len: Int, rot: Byte, out: Array<Any?>) {
        var initial = 72 - (rot * 3)
        val data    = encodedBytes
        // The output length is 1 - 4 * len, so len -1 yields five bytes and len -2 yields nine. A
        // positive len gives a negative size, and the allocation throws.
        val size    = 1 - (len * 4)
        var idx     = seed + 4

        val raw = ByteArray(size)
        var pos = 0

        if (data == null) initial += idx

        // The break comes after a byte is written but before data is read, so exactly size bytes
        // are written and size - 1 entries of encodedBytes are read.
        while (true) {
            val next = pos + 1
            idx++
            raw[pos] = initial.toByte()
            if (next == size) break
            initial += data!![idx]
            pos = next
        }

        // The String(bytes, hibyte) constructor maps each byte to a char with a high byte of 0, so
        // negative bytes become chars from 0x80 to 0xFF.
        out[0] = java.lang.String(raw, 0).toString()
    }
}
