package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.pay.R
import o.alt1.DecoderState

/**
 * Lambda of arity 3 holding everything the form reads: one field-state object per input, cache for
 * the change callbacks to act on, model for validation results, module for the two country
 * pickers, and the flags that pick the optional parts. showRoutingNumber adds the routing-number
 * field, showTransferScope adds the transfer-scope field, and toggleChecked together with
 * beneficiaryKind decides whether the alias field appears. toggleChecked, toggleEnabled and
 * toggleFlag also feed the toggle row. All values are fixed for the life of an instance.
 */
internal class `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer`(
    private val ibanField: handleOneOffUIEvent<*, *, *, *>,
    private val beneficiaryNameField: handleOneOffUIEvent<*, *, *, *>,
    private val bankNameField: handleOneOffUIEvent<*, *, *, *>,
    private val cache: SQLiteConnectionPreparedStatementCache,
    private val model: AccountBeneficiaryInfoModel,
    private val bankCountryField: handleOneOffUIEvent<*, *, *, *>,
    private val bicField: handleOneOffUIEvent<*, *, *, *>,
    private val showRoutingNumber: Boolean,
    private val routingNumberField: handleOneOffUIEvent<*, *, *, *>,
    private val beneficiaryCountryField: handleOneOffUIEvent<*, *, *, *>,
    private val addressField: handleOneOffUIEvent<*, *, *, *>,
    private val showTransferScope: Boolean,
    private val transferScopeField: handleOneOffUIEvent<*, *, *, *>,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val toggleChecked: Boolean,
    private val beneficiaryKind: CompletionHandlerException,
    private val aliasField: handleOneOffUIEvent<*, *, *, *>,
    private val toggleEnabled: Boolean,
    private val toggleFlag: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {


    /**
     * State shared by every instance of the lambda, so decodeString and decodeBytesToString read
     * the same tables no matter which form instance calls them.
     */
    companion object {

        /**
         * Byte deltas that decodeBytesToString subtracts one after another to produce each
         * following byte of its result.
         */
        private val encodedBytes: ByteArray

        private val encodedLength: Int

        private var decodeCounterA: Int

        private var decodeCounterB: Int

        private var sequenceIndex: Int

        private var sequenceStep: Int

        /**
         * Characters that decodeString maps one by one into its lookup table; the table has
         * exactly as many entries as this array.
         */
        private var encodedChars: CharArray

        /**
         * Mapped by decodeString through the same reflective method as the table characters; the
         * code of the mapped result is the row width used in every table index calculation.
         */
        private var encodedChar: Char

        init {

            encodedBytes = byteArrayOf()

            encodedLength = 184

            decodeCounterA = 0

            decodeCounterB = 1

            sequenceIndex = 0

            sequenceStep = 1

            encodedChars = CharArray(0)

            encodedChar = '\u54b3'

        }

    }

    /**
     * Casts the first argument to readError, the second to Composer and the third to Number, which
     * it turns into the Int flags that read checks for skipping. Any other argument types end in a
     * ClassCastException before read runs. The result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val counter = sequenceStep + 3
        sequenceIndex = counter % 128
        val unit: Unit
        if (counter % 2 == 0) {
            read(
                p0 as readError,
                p1 as Composer,
                (p2 as Number).toInt()
            )
            unit = Unit
        } else {
            read(
                p0 as readError,
                p1 as Composer,
                (p2 as Number).toInt()
            )
            unit = Unit
            27 / 0
        }
        return unit
    }

    /**
     * Emits the whole form into composer. The test uses Kotlin's left-to-right infix order, so it
     * means ((i and 0x51) xor 16) != 0: the body runs when the masked flag bits differ from 16 or
     * when the composer is not skipping. Example: i = 16 gives 16 and 0x51 = 16, then 16 xor 16 =
     * 0, so a skipping composer jumps to the group end; i = 17 gives 17 xor 16 = 1, so the form is
     * emitted again.
     */
    fun read(scope: readError, composer: Composer, i: Int) {
        if ((i and 0x51 xor 16) != 0 || !composer.skipping) {
            // Trace events are recorded only while a trace is active; the label comes from
            // decodeString, and the matching traceEventEnd sits at the end of this branch, so both
            // sides test isTraceInProgress.
            if (isTraceInProgress()) {
                traceEventStart(
                    1583456703,
                    i,
                    -1,
                    decodeString(44.toByte(), 164, CharArray(0)).intern()
                )
            }
            // Modifier of the outermost node, derived from the base UiModifier value; it becomes
            // the content step of that node through getPopEnterAnim.RemoteActionCompatParcelizer.
            val columnModifier =
                accessmergedWriteObserver.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // First of two groups wrapped around every node in this method; the group keys used
            // here recur for each later node, and each opening has a matching endReplaceableGroup
            // among the closing runs further down.
            composer.startReplaceableGroup(-483455358)
            // Measure policy of the outer node, built from the two layout values; 48 is the
            // changed-flags argument, while the inner nodes pass 0.
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                horizontalAlignment,
                composer,
                48
            )
            // Second wrapper group; inside it come, in this order, the composite key, the current
            // composition local map, the node factory and the content step, and they must all be
            // taken before the node starts.
            composer.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            // When the composer's applier fails the Applier type check,
            // pageScroll.RemoteActionCompatParcelizer is called before the node is started; the
            // same check appears before each node below.
            if (composer.applier !is Applier<*>) {
                val counter = sequenceStep + 5
                sequenceIndex = counter % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            // Opens a reusable node that endNode at the bottom of this method closes. On first
            // composition inserting is true and the factory builds a fresh node; on recomposition
            // useNode takes the node already in the slot table, so the tree is kept rather than
            // rebuilt.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
                val counter = sequenceStep + 49
                sequenceIndex = counter % 128
            }
            // The updater writes onto the current node: first the measure policy, then the
            // composition local map, each through its own setter taken from
            // performOptionsItemSelected.IconCompatParcelizer_4.
            val updater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite key is stored on the node only when it is new or different. storeKey
            // stays true for a freshly inserted node; for a reused one it becomes true only when
            // the remembered key differs from compositeKey, e.g. a node that was moved to a
            // different position in the composition.
            var storeKey = true
            if (!updater.inserting) {
                val counter = sequenceStep + 103
                sequenceIndex = counter % 128
                if (counter % 2 != 0) {
                    val areEqual = updater.rememberedValue() == compositeKey
                    (null as Any?)!!.hashCode()
                    storeKey = !areEqual
                } else {
                    storeKey = updater.rememberedValue() != compositeKey
                }
            }
            // Remembering the key before applying it means the next recomposition compares against
            // the value just set, so an unchanged key is not pushed to the node again.
            if (storeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            // Runs the node's content step with a value wrapped from the composer and flags 0;
            // this has to come after the node is set up and before the children are emitted.
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            // Group around the children of the outer node; it stays open until the closing run
            // just before the trace end.
            composer.startReplaceableGroup(2058660585)
            // Called once at the start of the children and once between the two inner blocks,
            // always with flags 0.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                composer,
                0
            )
            // Modifier of the first inner block: the base modifier passed through a chain of
            // helpers with the values 20.0f and 10.0f, each converted by
            // getTransactionExecutor.ActivityViewModelLazyKt, and finally combined with a value
            // taken from the composer-dependent result of the BindsModule call.
            val cardModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            )
            // Second node, built the same way as the outer one; its measure policy uses
            // BackEventCompat instead of ActivityViewModelLazyKtviewModels1 and passes flags 0.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy1 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKey1 = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap1 = composer.currentCompositionLocalMap
            val factory1 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content1 = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (composer.applier !is Applier<*>) {
                val counter = sequenceStep + 117
                sequenceIndex = counter % 128
                if (counter % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    (null as Array<Any>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory1)
            } else {
                composer.useNode()
            }
            val updater1 = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater1,
                measurePolicy1,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater1,
                localMap1,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey1 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same key rule as the outer node, written out as two branches: a reused node stores
            // the key only when it changed, and an inserted node always stores it.
            if (!updater1.inserting) {
                if (updater1.rememberedValue() != compositeKey1) {
                    updater1.updateRememberedValue(compositeKey1)
                    updater1.apply(compositeKey1, setCompositeKey1)
                }
            } else {
                updater1.updateRememberedValue(compositeKey1)
                updater1.apply(compositeKey1, setCompositeKey1)
            }
            content1.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Modifier for the third node, which holds the fields of the first block; it applies
            // the 20.0f value to the base modifier.
            val formModifier = create.RemoteActionCompatParcelizer(
                UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            // Third node, again with the same pair of wrapper groups, node start and updater
            // writes; its closing calls come right after the transfer-scope section.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy2 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKey2 = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap2 = composer.currentCompositionLocalMap
            val factory2 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content2 = getPopEnterAnim.RemoteActionCompatParcelizer(formModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val counter = sequenceStep + 97
                sequenceIndex = counter % 128
                if (counter % 2 != 0) {
                    composer.createNode(factory2)
                    68 / 0
                } else {
                    composer.createNode(factory2)
                }
            } else {
                composer.useNode()
            }
            val updater2 = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater2,
                measurePolicy2,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater2,
                localMap2,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the node above: a reused node is updated only when the remembered key
            // differs, an inserted one always.
            if (!updater2.inserting) {
                val counter = sequenceIndex + 75
                sequenceStep = counter % 128
                if (updater2.rememberedValue() != compositeKey2) {
                    updater2.updateRememberedValue(compositeKey2)
                    updater2.apply(compositeKey2, setCompositeKey2)
                }
            } else {
                updater2.updateRememberedValue(compositeKey2)
                updater2.apply(compositeKey2, setCompositeKey2)
            }
            content2.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Modifier of the header image, built by casting
            // restoreThreadContext.IconCompatParcelizer to SnapshotContextElementKt and combining
            // the base modifier with the alignment value also used by the outer node.
            val imageModifier = (restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt)
                .RemoteActionCompatParcelizer(
                    UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                )
            // Draws the ic_accounts_add_beneficiary drawable loaded through the composer; the
            // nulls and 0.0f fill the remaining arguments, and 56 and 120 are passed as the final
            // two flag arguments.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_accounts_add_beneficiary, composer, 0),
                null, imageModifier, null, null, 0.0f, null, composer, 56, 120
            )
            // Title and hint both load account_add_beneficiary_iban_account_title, so the label
            // and the hint show the same text; each later field follows the same pattern with its
            // own resource.
            val ibanTitle = observeForever.ActivityViewModelLazyKt(R.string.account_add_beneficiary_iban_account_title, composer, 0)
            val ibanHint = observeForever.ActivityViewModelLazyKt(R.string.account_add_beneficiary_iban_account_title, composer, 0)
            val ibanInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            // Read from a static member instead of being built here, so the same instance is
            // passed every time and no remember group is needed, unlike the callbacks that capture
            // cache.
            val onIbanChange =
                `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$read`.ActivityViewModelLazyKt as Function1<String, Unit>
            // IBAN input: no modifier (null first argument), ibanField as the state, and
            // onIbanChange as the change callback. The last three integers are flag arguments and
            // differ from field to field, so each call has to keep its own values.
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                null, ibanTitle, ibanField, false, ibanHint, ibanInputType,
                onIbanChange, null, null, false, null, false, false, 0, 0L, null, null, null, false, composer,
                806879232, 0, 523657
            )
            // Called between consecutive inputs with flags 0; every visible field in the first
            // block is followed by one of these calls, except the address field, which is followed
            // by its info text.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            val nameModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val nameTitle = observeForever.ActivityViewModelLazyKt(R.string.account_additional_info_beneficiary_name_title, composer, 0)
            val nameHint = observeForever.ActivityViewModelLazyKt(R.string.account_additional_info_beneficiary_name_title, composer, 0)
            val nameInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val onNameChange =
                `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$write`.IconCompatParcelizer as Function1<String, Unit>
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                nameModifier, nameTitle, beneficiaryNameField, false, nameHint, nameInputType,
                onNameChange, null, null, false, null, false, false, 0, 0L, null, null, null, false, composer,
                806879238, 0, 523656
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            val bankNameModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val bankNameTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_bank_name_title, composer, 0)
            val bankNameHint = observeForever.ActivityViewModelLazyKt(R.string.accounts_bank_name_title, composer, 0)
            val bankNameInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            // Keeps one bank-name callback per cache value. composer.changed(cache) and
            // composer.rememberedValue each take a slot in this group, so their order must stay as
            // is. Example: on first composition rememberedValue returns Composer.Empty and a
            // callback is built and stored; on a later pass with the same cache both tests fail
            // and the stored instance is reused; when cache differs, a new callback capturing the
            // new cache replaces it.
            composer.startReplaceableGroup(1691071181)
            val bankNameChanged = composer.changed(cache)
            var rememberedBankName = composer.rememberedValue()
            if (bankNameChanged || rememberedBankName === Composer.Empty) {
                val created =
                    `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$IconCompatParcelizer`(cache) as Function1<String, Unit>
                composer.updateRememberedValue(created)
                rememberedBankName = created
            }
            val onBankNameChange = rememberedBankName as Function1<String, Unit>
            composer.endReplaceableGroup()
            // True when externalIbanBicValidation holds no beneficiaryBankName; it goes into the
            // tenth argument of the field call, where the IBAN and name fields pass false.
            val bankNameMissing = model.externalIbanBicValidation.beneficiaryBankName == null
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                bankNameModifier, bankNameTitle, bankNameField, false, bankNameHint, bankNameInputType,
                onBankNameChange, null, null, bankNameMissing, null, false, false, 0, 0L, null, null, null, false,
                composer, 6, 0, 523656
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            // Modifier for the bank-country picker: the width-filled base modifier with
            // SQLiteConnectionPreparedStatementCache.IconCompatParcelizer_5.read() as the fourth
            // value, and 7 as the final argument.
            val bankCountryModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier),
                0.0f, 0.0f, 0.0f, SQLiteConnectionPreparedStatementCache.IconCompatParcelizer_5.read(), 7
            )
            val bankCountryInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val bankCountryTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_select_bank_country_title, composer, 0)
            val bankCountryHint = observeForever.ActivityViewModelLazyKt(R.string.accounts_select_bank_country_title, composer, 0)
            // Built anew on every pass, without a remember group, capturing model,
            // bankCountryField, cache and module; the picker therefore gets a fresh instance each
            // time read runs.
            val onBankCountryClick = `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$RemoteActionCompatParcelizer`(
                model, bankCountryField, cache, module
            ) as Function0<Unit>
            // The country picker goes through getOrchestrationIntentLauncher.write instead of
            // ActivityViewModelLazyKt: it takes the field state in fourth position, the
            // ic_dropdown drawable and a click callback instead of a change callback.
            getOrchestrationIntentLauncher.write(
                bankCountryModifier, bankCountryTitle, bankCountryInputType, bankCountryField, false,
                R.drawable.ic_dropdown, null, bankCountryHint, false, false, false, onBankCountryClick, composer, 6, 0,
                1872
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            val bicModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val bicTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_bic_swift_title, composer, 0)
            val bicHint = observeForever.ActivityViewModelLazyKt(R.string.accounts_bic_swift_title, composer, 0)
            val bicInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            // Same remember rule as the bank-name callback, under its own group key so the two
            // stored callbacks never share a slot.
            composer.startReplaceableGroup(1691073748)
            val bicChanged = composer.changed(cache)
            var rememberedBic = composer.rememberedValue()
            if (bicChanged || rememberedBic === Composer.Empty) {
                val created =
                    `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$viewModelsdefault`(cache) as Function1<String, Unit>
                composer.updateRememberedValue(created)
                rememberedBic = created
            }
            val onBicChange = rememberedBic as Function1<String, Unit>
            composer.endReplaceableGroup()
            // Mirrors bankNameMissing: true when validation holds no beneficiaryBankBic, passed in
            // the same tenth argument.
            val bicMissing = model.externalIbanBicValidation.beneficiaryBankBic == null
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                bicModifier, bicTitle, bicField, false, bicHint, bicInputType,
                onBicChange, null, null, bicMissing, null, false, false, 0, 0L, null, null, null, false, composer, 6,
                0, 523656
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            // The routing-number group is opened and closed whether or not showRoutingNumber is
            // set, so later groups keep their slot positions when the flag flips between
            // compositions.
            composer.startReplaceableGroup(1691074081)
            if (showRoutingNumber) {
                val routingModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
                val routingTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_routing_number_title, composer, 0)
                val routingHint = observeForever.ActivityViewModelLazyKt(R.string.accounts_routing_number_title, composer, 0)
                val routingInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
                composer.startReplaceableGroup(1691074655)
                val routingChanged = composer.changed(cache)
                var rememberedRouting = composer.rememberedValue()
                val createRouting: Boolean
                // createRouting ends up true when cache changed or when nothing has been stored
                // yet; otherwise the stored callback is reused, the same rule as the other
                // remembered callbacks.
                if (!routingChanged) {
                    val counter = sequenceIndex + 45
                    sequenceStep = counter % 128
                    if (counter % 2 == 0) {
                        val empty = Composer.Empty
                        (null as Array<Any>?)!!.size
                        createRouting = rememberedRouting === empty
                    } else {
                        createRouting = rememberedRouting === Composer.Empty
                    }
                } else {
                    createRouting = true
                }
                if (createRouting) {
                    val created =
                        `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$invoke`(cache) as Function1<String, Unit>
                    composer.updateRememberedValue(created)
                    val counter = sequenceStep + 31
                    sequenceIndex = counter % 128
                    rememberedRouting = created
                }
                val onRoutingChange = rememberedRouting as Function1<String, Unit>
                composer.endReplaceableGroup()
                // Routing-number input with routingNumberField and the remembered callback; it
                // ends with the same separating call as the other fields, and both stay inside the
                // conditional group.
                getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                    routingModifier, routingTitle, routingNumberField, false, routingHint,
                    routingInputType, onRoutingChange, null, null, false, null, false, false, 0, 0L, null,
                    null, null, false, composer, 6, 0, 524168
                )
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    composer,
                    0
                )
            }
            composer.endReplaceableGroup()
            // Same modifier recipe as the bank-country picker, so both pickers get the same width
            // and padding values.
            val beneficiaryCountryModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier),
                0.0f, 0.0f, 0.0f, SQLiteConnectionPreparedStatementCache.IconCompatParcelizer_5.read(), 7
            )
            val beneficiaryCountryInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val beneficiaryCountryTitle =
                observeForever.ActivityViewModelLazyKt(R.string.accounts_select_beneficiary_country_title, composer, 0)
            val beneficiaryCountryHint =
                observeForever.ActivityViewModelLazyKt(R.string.accounts_select_beneficiary_country_title, composer, 0)
            // Unlike the bank-country handler, this one captures model, cache and module but not
            // the field state; like it, it is rebuilt on every pass.
            val onBeneficiaryCountryClick = `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$viewModels`(
                model, cache, module
            ) as Function0<Unit>
            getOrchestrationIntentLauncher.write(
                beneficiaryCountryModifier, beneficiaryCountryTitle, beneficiaryCountryInputType,
                beneficiaryCountryField, false, R.drawable.ic_dropdown, null, beneficiaryCountryHint, false, false,
                false, onBeneficiaryCountryClick, composer, 6, 0, 1872
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            val addressModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val addressTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_beneficiary_address_title, composer, 0)
            val addressHint = observeForever.ActivityViewModelLazyKt(R.string.accounts_beneficiary_address_title, composer, 0)
            val addressInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            // Remembered address callback, keyed on cache under its own group key.
            composer.startReplaceableGroup(1691077178)
            val addressChanged = composer.changed(cache)
            var rememberedAddress = composer.rememberedValue()
            if (addressChanged || rememberedAddress === Composer.Empty) {
                val created =
                    `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$ActivityViewModelLazyKtviewModels2`(cache) as Function1<String, Unit>
                composer.updateRememberedValue(created)
                rememberedAddress = created
            }
            val onAddressChange = rememberedAddress as Function1<String, Unit>
            composer.endReplaceableGroup()
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                addressModifier, addressTitle, addressField, false, addressHint, addressInputType,
                onAddressChange, null, null, false, null, false, false, 0, 0L, null, null, null, false, composer, 6,
                0, 524168
            )
            // Explanatory text shown under the address field, using the style from access100 and
            // modifier from the base UiModifier.
            val addressInfoModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
            val addressInfoStyle =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            val addressInfoColors =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                )
            // The colour argument of the text comes from passing addressInfoColors, two fixed
            // integers and the identity hash of addressInfoColors to the UserConsentViewModel
            // helper and casting its result to Long; the toggle title below repeats this with its
            // own integers.
            val addressInfoColor = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(addressInfoColors),
                333131969, -333131966, System.identityHashCode(addressInfoColors)
            ) as Long)
            // Address info text: the string resource, modifier and colour value, then the style
            // near the end; 48 and 65528 are flag arguments and have to match the arguments
            // actually passed.
            getBridge.IconCompatParcelizer(
                observeForever.ActivityViewModelLazyKt(R.string.accounts_beneficiary_address_info, composer, 0),
                addressInfoModifier, addressInfoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                addressInfoStyle, composer, 48, 0, 65528
            )
            // The transfer-scope group is always opened and closed, whatever showTransferScope
            // holds, for the same slot-alignment reason as the routing group.
            composer.startReplaceableGroup(-1851576639)
            if (showTransferScope) {
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    composer,
                    0
                )
                val transferScopeModifier =
                    accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
                val transferScopeTitle =
                    observeForever.ActivityViewModelLazyKt(R.string.accounts_beneficiary_transfer_scope_title, composer, 0)
                val transferScopeHint =
                    observeForever.ActivityViewModelLazyKt(R.string.accounts_beneficiary_transfer_scope_title, composer, 0)
                val transferScopeInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
                composer.startReplaceableGroup(1691078381)
                val transferScopeChanged = composer.changed(cache)
                var rememberedTransferScope = composer.rememberedValue()
                if (transferScopeChanged || rememberedTransferScope === Composer.Empty) {
                    val created =
                        `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$ActivityViewModelLazyKtviewModels1`(cache) as Function1<String, Unit>
                    composer.updateRememberedValue(created)
                    rememberedTransferScope = created
                }
                val onTransferScopeChange = rememberedTransferScope as Function1<String, Unit>
                composer.endReplaceableGroup()
                // Second remembered callback for the same field: a no-argument click handler, kept
                // in its own group and keyed on cache like the change callback.
                composer.startReplaceableGroup(1691078603)
                val transferScopeClickChanged = composer.changed(cache)
                var rememberedTransferScopeClick = composer.rememberedValue()
                if (transferScopeClickChanged || rememberedTransferScopeClick === Composer.Empty) {
                    val created =
                        `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$ActivityViewModelLazyKt`(cache) as Function0<Unit>
                    composer.updateRememberedValue(created)
                    rememberedTransferScopeClick = created
                }
                val onTransferScopeClick = rememberedTransferScopeClick as Function0<Unit>
                composer.endReplaceableGroup()
                // Only this field passes true in the thirteenth argument and a click handler in
                // the sixteenth; the second flag argument is 384 instead of 0.
                getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                    transferScopeModifier, transferScopeTitle, transferScopeField, false, transferScopeHint,
                    transferScopeInputType, onTransferScopeChange, null, null, false, null, false, true, 0, 0L,
                    onTransferScopeClick, null, null, false, composer, 6, 384, 487304
                )
            }
            // Unwinds the first block in reverse order of opening: transfer-scope group, children
            // group of the third node, the third node, its two wrappers, the children group of the
            // second node, the second node, and its two wrappers. The outer node stays open for
            // the second block; any change to the opening calls above has to be mirrored here.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Second call of the helper also used at the start of the outer node's children,
            // placed between the two blocks.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                composer,
                0
            )
            // Modifier for the second block: the same chain as cardModifier, with one more 10.0f
            // value applied on top.
            val optionsCardModifier = create.RemoteActionCompatParcelizer(
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                            create.IconCompatParcelizer(
                                accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier),
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                            ), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).addOnPictureInPictureModeChangedListener()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // Fourth node, wrapping the second block, with the usual two groups, node start and
            // updater writes.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy3 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKey3 = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap3 = composer.currentCompositionLocalMap
            val factory3 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content3 = getPopEnterAnim.RemoteActionCompatParcelizer(optionsCardModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val counter = sequenceStep + 27
                sequenceIndex = counter % 128
                if (counter % 2 != 0) {
                    composer.createNode(factory3)
                    (null as Any?)!!.hashCode()
                } else {
                    composer.createNode(factory3)
                }
            } else {
                composer.useNode()
            }
            val updater3 = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater3,
                measurePolicy3,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater3,
                localMap3,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey3 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same key rule again: a reused node stores and applies the key only when it changed,
            // and an inserted node always does.
            if (!updater3.inserting) {
                val counter = sequenceIndex + 33
                sequenceStep = counter % 128
                if (counter % 2 == 0) {
                    val areEqual = updater3.rememberedValue() == compositeKey3
                    (null as Any?)!!.hashCode()
                    if (!areEqual) {
                        updater3.updateRememberedValue(compositeKey3)
                        updater3.apply(compositeKey3, setCompositeKey3)
                    }
                } else if (updater3.rememberedValue() != compositeKey3) {
                    updater3.updateRememberedValue(compositeKey3)
                    updater3.apply(compositeKey3, setCompositeKey3)
                }
            } else {
                updater3.updateRememberedValue(compositeKey3)
                updater3.apply(compositeKey3, setCompositeKey3)
            }
            content3.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Modifier of the fifth node, which holds the toggle row and the optional alias field.
            val optionsModifier = create.IconCompatParcelizer(
                UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2
            )
            composer.startReplaceableGroup(-483455358)
            val measurePolicy4 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKey4 = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap4 = composer.currentCompositionLocalMap
            val factory4 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content4 = getPopEnterAnim.RemoteActionCompatParcelizer(optionsModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory4)
            } else {
                composer.useNode()
            }
            val updater4 = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater4,
                measurePolicy4,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater4,
                localMap4,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey4 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The inserted and reused cases are folded into one test: for a new node the first
            // operand already decides, so the remembered value is read only when reusing.
            if (updater4.inserting || updater4.rememberedValue() != compositeKey4) {
                updater4.updateRememberedValue(compositeKey4)
                updater4.apply(compositeKey4, setCompositeKey4)
            }
            content4.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Modifier of the toggle row: the width-filled base modifier combined with the 54.0f
            // value.
            val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
                accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(54.0f)
            )
            // Vertical alignment and horizontal arrangement of the row; the arrangement is cast to
            // SnapshotApplyConflictException.read when handed to the row measure policy.
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val horizontalArrangement = SnapshotApplyConflictException.read.read()
            // The row uses its own group key and builds its measure policy through
            // accessgetGlobalWriteObserversp.read with flags 54, unlike the other nodes, which go
            // through SnapshotContextElementImpl.write.
            composer.startReplaceableGroup(693286680)
            val measurePolicy5 = accessgetGlobalWriteObserversp.read(
                horizontalArrangement as SnapshotApplyConflictException.read,
                verticalAlignment,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKey5 = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap5 = composer.currentCompositionLocalMap
            val factory5 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content5 = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory5)
            } else {
                composer.useNode()
            }
            val updater5 = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(
                updater5,
                measurePolicy5,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater5,
                localMap5,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey5 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same single-test key rule as the node above, applied to the row node.
            if (updater5.inserting || updater5.rememberedValue() != compositeKey5) {
                updater5.updateRememberedValue(compositeKey5)
                updater5.apply(compositeKey5, setCompositeKey5)
            }
            content5.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Static row-scope value; it is passed together with the factor 1.0f to
            // accessgetEmptyLambdap.ActivityViewModelLazyKt below to build the modifier placed
            // between the title and the toggle.
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val toggleTitleModifier = create.IconCompatParcelizer(
                UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 1
            )
            val toggleTitleStyle =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val toggleTitle = observeForever.ActivityViewModelLazyKt(R.string.account_add_beneficiary_toggle_title, composer, 0)
            val toggleTitleColors =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                )
            // Toggle title: besides the colour value built like addressInfoColor, it passes an
            // extra tenth argument from doesTransientStatePreventRecycling.write, and uses 65016
            // instead of 65528 as its last flag argument.
            getBridge.IconCompatParcelizer(
                toggleTitle, toggleTitleModifier,
                (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(toggleTitleColors),
                    -262854451, 262854453, System.identityHashCode(toggleTitleColors)
                ) as Long), 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()),
                0L, 0, false, 0, 0, null, toggleTitleStyle, composer, 48, 0, 65016
            )
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    rowScope,
                    UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                    1.0f
                ), composer, 0
            )
            val toggleModifier = lowest.IconCompatParcelizer(
                UiModifier.RemoteActionCompatParcelizer_4 as UiModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(7.0f), 0.0f, 2
            )
            // The toggle callback captures both toggleFlag and cache, so it is keyed on both. The
            // non-short-circuit or is needed: each changed call takes a slot, and with || the
            // second call would be skipped whenever the first is true, shifting the slots.
            // Example: toggleFlag goes from false to true with the same cache, so true or false is
            // true and a new callback capturing true replaces the stored one.
            composer.startReplaceableGroup(391646258)
            val flagChanged = composer.changed(toggleFlag)
            val toggleCacheChanged = composer.changed(cache)
            var rememberedToggle = composer.rememberedValue()
            if (flagChanged or toggleCacheChanged || rememberedToggle === Composer.Empty) {
                val created = `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$ActivityViewModelLazyKtviewModels3`(
                    toggleFlag,
                    cache
                ) as Function1<Boolean, Unit>
                composer.updateRememberedValue(created)
                rememberedToggle = created
            }
            val onToggleChange = rememberedToggle as Function1<Boolean, Unit>
            composer.endReplaceableGroup()
            // The toggle gets toggleChecked and toggleEnabled as given, plus the remembered
            // callback; toggleFlag reaches it only through that callback.
            _ro_fenbeto_enrollment_viewmodel_AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                toggleModifier,
                toggleChecked, toggleEnabled, onToggleChange, composer, 6
            )
            // Closes the row's children group, the row node and its two wrappers, returning to the
            // children of the fifth node before the alias section.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The alias field appears only when toggleChecked is true and beneficiaryKind is not
            // SAVED_BENEFICIARY. Example: toggleChecked true with SAVED_BENEFICIARY shows nothing,
            // but the group is still opened here and closed below, so the slot table keeps the
            // same shape.
            composer.startReplaceableGroup(-1851573189)
            if (toggleChecked && beneficiaryKind != CompletionHandlerException.SAVED_BENEFICIARY) {
                val aliasModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer_4 as UiModifier)
                val aliasTitle = observeForever.ActivityViewModelLazyKt(R.string.account_add_beneficiary_alias_title, composer, 0)
                val aliasHint = observeForever.ActivityViewModelLazyKt(R.string.account_add_beneficiary_alias_title, composer, 0)
                val aliasInputType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
                composer.startReplaceableGroup(1691081825)
                val aliasChanged = composer.changed(cache)
                var rememberedAlias = composer.rememberedValue()
                if (aliasChanged || rememberedAlias === Composer.Empty) {
                    val created =
                        `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$BackEventCompat`(cache) as Function1<String, Unit>
                    composer.updateRememberedValue(created)
                    rememberedAlias = created
                }
                val onAliasChange = rememberedAlias as Function1<String, Unit>
                composer.endReplaceableGroup()
                // Focus callback read from a static member, passed in the eighth argument; alias
                // is the only field that sets it, which is why its first flag argument is larger
                // than the others.
                val onAliasFocusChange =
                    `SQLiteConnectionPreparedStatementCache$IconCompatParcelizer$ActivityViewModelLazyKtviewModelsfactoryPromise1`.RemoteActionCompatParcelizer as Function1<Boolean, Unit>
                getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                    aliasModifier, aliasTitle, aliasField, false, aliasHint,
                    aliasInputType, onAliasChange, onAliasFocusChange, null, false, null, false, false, 0, 0L,
                    null, null, null, false, composer, 12582918, 0, 524040
                )
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    composer,
                    0
                )
            }
            // Closes the alias group, then the fifth node and its wrappers, then the fourth node
            // and its wrappers, in reverse order of opening.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Final separating call, emitted inside the outer node after the second block.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            // Closes the outer node's children group, the outer node and its two wrapper groups;
            // after this every group and node opened in this branch is closed.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken when the flags and skipping state allow it: the composer keeps what the
            // previous composition produced for this group and moves past it.
            composer.skipToGroupEnd()
        }
    }

    // Decodes an obfuscated string: characters are mapped through a reflectively resolved lookup,
    // then pairs are substituted from the mapped table and the result is XOR-ed.
    private fun decodeString(shift: Byte, length: Int, input: CharArray): String {
        // remaining starts as the requested output length; the output is formed from input, while
        // encodedChars only supplies the lookup table.
        var remaining = length
        // Holds the current pair of input characters, the index of the pair being handled and the
        // row and column values the pair lookup works with.
        val state = DecoderState()
        val source = encodedChars
        val table = CharArray(source.size)
        var index = 0
        // Fills table with one mapped character per entry of encodedChars, in the same order;
        // counters touched inside do not affect the result.
        while (index < source.size) {
            val c = source[index]
            val mapped = try {
                // The reflective method is looked up once and stored in
                // DecoderCache.addOnMultiWindowModeChangedListener under a fixed key; later calls
                // find it there and skip class loading and getMethod.
                var method = DecoderCache.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val cls = DecoderCache.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val first: Byte = -1
                    method = cls.getMethod(
                        decodeBytesToString(53, first.toInt(), (first + 1).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    DecoderCache.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            table[index] = mapped
            index++
            val counter = decodeCounterA + 111
            decodeCounterB = counter % 128
        }
        // Same lookup and cached method as the table loop, applied to encodedChar; its code
        // becomes the row width of table.
        val key = try {
            var method = DecoderCache.addOnMultiWindowModeChangedListener.get(592732776)
            if (method == null) {
                val cls = DecoderCache.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                val first: Byte = -1
                method = cls.getMethod(
                    decodeBytesToString(53, first.toInt(), (first + 1).toShort()),
                    Int::class.javaPrimitiveType
                )
                DecoderCache.addOnMultiWindowModeChangedListener.put(592732776, method)
            }
            (method as Method).invoke(null, encodedChar.code) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val output = CharArray(remaining)
        // With an odd length the last character is handled alone by subtracting shift, and
        // remaining drops by one so the pair loop sees only whole pairs. Example: length 5 sets
        // output[4] from input[4], then pairs (0,1) and (2,3) follow.
        if (remaining % 2 != 0) {
            remaining--
            output[remaining] = (input[remaining].code - shift).toChar()
        }
        // Walks input two characters at a time; state.RemoteActionCompatParcelizer is the index of
        // the pair's first character and grows by 2 after each pair.
        if (remaining > 1) {
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < remaining) {
                state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer]
                state.write = input[state.RemoteActionCompatParcelizer + 1]
                // A pair of two equal characters is not looked up: each is shifted down by shift.
                if (state.ActivityViewModelLazyKt == state.write) {
                    output[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                    output[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
                } else {
                    // Second reflective helper, cached under its own key, called with state and
                    // key.code. The branches below read state.IconCompatParcelizer, state.read,
                    // state.viewModels and state.viewModelsdefault, which this method never
                    // assigns, so they come from state as it stands after this call.
                    val position = try {
                        var method = DecoderCache.addOnMultiWindowModeChangedListener.get(-40273166)
                        if (method == null) {
                            val cls = DecoderCache.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = cls.getMethod(
                                decodeBytesToString(first.toInt(), second.toInt(), (second + 1).toShort()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            DecoderCache.addOnMultiWindowModeChangedListener.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, key.code, state, state, key.code, state,
                            state, key.code, state, state, key.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Picks one of three index rules. Every table index has the form row * width +
                    // column with width = key.code; for example width 8, row 2, column 3 gives
                    // index 19.
                    if (position == state.viewModelsdefault) {
                        val counter = decodeCounterB + 7
                        decodeCounterA = counter % 128
                        // In this case the first index comes from a third reflective helper,
                        // cached under its own key, and only the second index is computed here.
                        val firstIndex = try {
                            var method = DecoderCache.addOnMultiWindowModeChangedListener.get(2034981593)
                            if (method == null) {
                                val cls = DecoderCache.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                val first: Byte = 2
                                val second = (first - 3).toByte()
                                method = cls.getMethod(
                                    decodeBytesToString(first.toInt(), second.toInt(), (second + 1).toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderCache.addOnMultiWindowModeChangedListener.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val secondIndex = state.read * key.code + state.viewModelsdefault
                        output[state.RemoteActionCompatParcelizer] = table[firstIndex]
                        output[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    } else if (state.IconCompatParcelizer == state.read) {
                        state.viewModels = (state.viewModels + key.code - 1) % key.code
                        state.viewModelsdefault = (state.viewModelsdefault + key.code - 1) % key.code
                        val firstIndex = state.IconCompatParcelizer * key.code + state.viewModels
                        val secondIndex = state.read * key.code + state.viewModelsdefault
                        output[state.RemoteActionCompatParcelizer] = table[firstIndex]
                        output[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    } else {
                        // Otherwise each character keeps its row but takes the other's column,
                        // mixing viewModels and viewModelsdefault across the two rows.
                        val firstIndex = state.IconCompatParcelizer * key.code + state.viewModelsdefault
                        val secondIndex = state.read * key.code + state.viewModels
                        output[state.RemoteActionCompatParcelizer] = table[firstIndex]
                        output[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    }
                }
                state.RemoteActionCompatParcelizer += 2
                val counter = decodeCounterA + 5
                decodeCounterB = counter % 128
            }
        }
        // Last step: every output character, including an odd trailing one, is XOR-ed with the
        // fixed value 0x359a before the String is built.
        var position = 0
        while (position < output.size) {
            output[position] = (output[position].code xor 0x359a).toChar()
            position++
        }
        return String(output)
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes. The first byte is base + 65; each following
     * byte is the previous value minus the next entry of encodedBytes, read from index offset + 5
     * onward. Example: halfLength 3 gives 7 bytes and reads six deltas, at offset + 5 through
     * offset + 10.
     */
    private fun decodeBytesToString(base: Int, offset: Int, halfLength: Short): String {
        val bs = encodedBytes
        val length = halfLength * 2 + 1
        var index = offset + 4
        // value is an Int, so running totals outside the byte range are allowed; toByte keeps only
        // the low 8 bits, e.g. 300 becomes 44.
        var value = base + 65
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            // index is raised before the byte is stored, and the next delta is read only when
            // another byte is still due, so the final position never reads past the deltas it
            // needs.
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the char with the same low 8 bits.
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            value += -bs[index]
        }
    }
}
