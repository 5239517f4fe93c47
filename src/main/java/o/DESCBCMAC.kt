/*
 * Draws a Compose screen for choosing country models from a list, up to a maximum count. The
 * override IconCompatParcelizer(Composer, Int) gets the lists, the limit and a loading flag from
 * access100() and hands them to read(). read() emits a container whose content lambda calls
 * ActivityViewModelLazyKt() for the search field, caption and filtered list, and adds an overlay
 * while loading. The search text sits in a remembered state object that companion methods read and
 * write, and filtering also sets each model's enabled flag. Trace names and one caption separator
 * are decoded at run time through cached reflective methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel
import java.lang.reflect.Method
import java.util.Locale

/**
 * Screen class that fills the three type arguments of BiometricTokenEncryptionResponse.
 * access100(), called throughout, yields an RC5AlgParamGen, as the typed local gen in the entry
 * composable shows, and is the only source of the lists, limit and loading flag.
 */
class DESCBCMAC : BiometricTokenEncryptionResponse<RC5AlgParamGen, RC5CBC32.IconCompatParcelizer, RC5CBC32.read, RC5CBC32.read.ActivityViewModelLazyKt>() {
    /**
     * Restartable entry composable that reads the current data and forwards it to read(). In
     * changed, bit 0 forces a recomposition, and the slot under mask 0xe tracks the receiver,
     * which is the only value this method compares.
     */
    override fun IconCompatParcelizer(composer: Composer?, changed: Int) {
        val entry = flowParity + 53
        flowCounter = entry % 128
        // composer must not be null, or the !! throws a NullPointerException before any group is
        // opened; every start call here needs a matching end call before the method returns.
        val composer1: Composer = composer!!.startRestartGroup(-1186495900)
        val dirty: Int
        // The receiver slot is only computed when the caller left it at zero, meaning unknown.
        // composer.changed(this) compares against the value stored last time and stores the new
        // one; 4 marks a change and 2 marks the same value.
        if (changed and 0xe == 0) {
            val flag: Int
            if (composer1.changed(this)) {
                val inner = flowCounter + 29
                flowParity = inner % 128
                flag = if (inner % 2 == 0) 3 else 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        var skip = false
        // Under mask 0xb, the value 2 means the receiver is known to be unchanged and bit 0 is
        // clear. Only then may the body be skipped, and only if the composer is in skipping mode.
        if (dirty and 0xb == 2) {
            val step = flowCounter + 11
            flowParity = step % 128
            if (step % 2 != 0) {
                skip = composer1.skipping
            } else {
                val skipping = composer1.skipping
                val zero = 0
                61 / zero
                skip = skipping
            }
        }
        // Skipping jumps to the end of the restart group, so the UI emitted last time stays as it
        // was; otherwise the body runs and emits it again.
        if (skip) {
            composer1.skipToGroupEnd()
        } else {
            // Tracing is optional. The name is written by decodeFromTable into a one-element out
            // array, interned, and reported with the same key as the restart group.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeFromTable(null, 127, null, byteArrayOf(), out)
                traceEventStart(-1186495900, dirty, -1, (out[0] as String).intern())
            }
            // Both lists come from access100() through write() and are cast to a list of country
            // models. The element type is not checked at the cast, so a wrong element type fails
            // only when an element is used.
            val countries = access100().RemoteActionCompatParcelizer().write() as List<UpdateUserDataCountryItemModel>
            val selected = access100().read().write() as List<UpdateUserDataCountryItemModel>
            // The int argument comes from RC5AlgParamGen.read, given the instance in an array, two
            // constants that sum to zero and the instance's identity hash. Its result is unwrapped
            // through isOnlyOneDocAvailable.write() as a Number.
            val gen: RC5AlgParamGen = access100()
            // The flags move the receiver bits of dirty (mask 0xe) up by 12 into read()'s receiver
            // slot 0xe000 and add 0x48. For example, a dirty receiver slot of 4 gives 4 shl 12 =
            // 0x4000, so read() receives 0x4048.
            read(
                countries,
                selected,
                ((RC5AlgParamGen.read(arrayOf<Any?>(gen), 532343440, -532343440, System.identityHashCode(gen)) as isOnlyOneDocAvailable<*>).write() as Number).toInt(),
                access100().ActivityViewModelLazyKt().write() as Boolean,
                composer1,
                ((dirty shl 12) and 0xe000) or 0x48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise, the
        // registered lambda re-runs this method with the original changed plus bit 0, passed
        // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read, so the restart
        // cannot skip.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            this@DESCBCMAC.IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Override taking an error and two callbacks. It swaps onPrimary for a remembered wrapper
     * built from onPrimary and this, then defers to the superclass version with the other
     * arguments unchanged.
     */
    override fun IconCompatParcelizer(
        error: ErrorException?,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composer1: Composer = composer!!.startRestartGroup(1248980832)
        // Slot layout for the flags: error uses mask 0xe (4 changed, 2 same), onPrimary 0x70 (32,
        // 16), onSecondary 0x380 (256, 128) and the receiver 0x1c00 (2048, 1024). Each slot is
        // only computed when the caller left it at zero.
        var dirty: Int = if (changed and 0xe == 0) {
            (if (composer1.changed(error)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x70 == 0) {
            val step = flowParity + 81
            flowCounter = step % 128
            val flag: Int
            // changedInstance compares lambdas by identity. A caller that builds a new lambda
            // object on every pass therefore always reports a change here, even if the lambda does
            // the same thing.
            if (composer1.changedInstance(onPrimary)) {
                val inner = flowCounter + 29
                flowParity = inner % 128
                flag = if (inner % 2 == 0) 68 else 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if (changed and 0x380 == 0) {
            dirty = dirty or if (composer1.changedInstance(onSecondary)) 256 else 128
        }
        if (changed and 0x1c00 == 0) {
            val step = flowParity + 65
            flowCounter = step % 128
            val flag: Int
            if (composer1.changed(this)) {
                val inner = flowParity + 23
                flowCounter = inner % 128
                flag = if (inner % 2 != 0) 3169 else 2048
            } else {
                flag = 1024
            }
            dirty = flag or dirty
            val after = flowCounter + 39
            flowParity = after % 128
        }
        var skip = false
        // 0x16db covers bit 0 plus the state bits of all four slots. 1170 is 2 + 16 + 128 + 1024,
        // meaning every slot reported the same value and no recomposition was forced.
        if (dirty and 0x16db == 1170) {
            val step = flowParity + 1
            flowCounter = step % 128
            if (step % 2 != 0) {
                val skipping = composer1.skipping
                val zero = 0
                93 / zero
                skip = skipping
            } else {
                skip = composer1.skipping
            }
        }
        if (skip) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeFromTable(null, 127, null, byteArrayOf(), out)
                traceEventStart(1248980832, dirty, -1, (out[0] as String).intern())
            }
            // The replaceable group gives the remembered wrapper its own slot, so the same
            // position is found again on the next recomposition.
            composer1.startReplaceableGroup(1309274371)
            // Only a changed onPrimary (32) or a changed receiver (2048) invalidates the wrapper.
            // A change to error or onSecondary reuses the stored one.
            val primaryChanged = dirty and 0x70 == 32
            val screenFlags = dirty and 0x1c00
            val screenChanged = screenFlags == 2048
            var remembered = composer1.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so the wrapper is built
            // once. After that it is rebuilt only when one of its two inputs changed.
            if (screenChanged || primaryChanged || remembered === Composer.Empty) {
                val wrapped = `DESCBCMAC$RemoteActionCompatParcelizer`(onPrimary, this)
                composer1.updateRememberedValue(wrapped)
                remembered = wrapped
            }
            // The cast is not checked against the lambda's signature; the wrapper class has to be
            // a no-argument function returning Unit.
            val onPrimaryWrapped = remembered as () -> Unit
            composer1.endReplaceableGroup()
            val errorFlag = ErrorException.read
            // The flags keep the error, onSecondary and receiver slots and clear the onPrimary
            // slot (0x70), because a different lambda is passed there. They also OR in 8, the high
            // bit of the error slot. For example, dirty of 1170 becomes 1024 or 128 or 2 or 8 =
            // 1162.
            super.IconCompatParcelizer(
                error,
                onPrimaryWrapped,
                onSecondary,
                composer1,
                screenFlags or ((dirty and 0x380) or ((dirty and 0xe) or 8))
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda captures the original onPrimary, not the wrapper, so the wrapper
        // lookup runs again on every restart.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            this@DESCBCMAC.IconCompatParcelizer(
                error,
                onPrimary,
                onSecondary,
                composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Builds the screen frame: a container call with two slot lambdas and a content lambda, then
     * an overlay node when showLoading is true. It never computes dirty flags or skips, so changed
     * only reaches tracing and the restart lambda.
     */
    fun read(
        countries: List<UpdateUserDataCountryItemModel>,
        selected: List<UpdateUserDataCountryItemModel>,
        maxSelection: Int,
        showLoading: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val composer1: Composer = composer!!.startRestartGroup(2096693081)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(null, 127, null, byteArrayOf(), out)
            traceEventStart(2096693081, changed, -1, (out[0] as String).intern())
        }
        // The remembered object is built once from a static value and lives as long as this group
        // stays in the composition. Both slot lambdas and the content lambda's siblings share this
        // one instance.
        composer1.startReplaceableGroup(1103790717)
        var remembered = composer1.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
            )
            composer1.updateRememberedValue(remembered)
        }
        val rememberedState = remembered as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
        composer1.endReplaceableGroup()
        // Content lambda for the container; it draws the list body for the search argument it
        // receives. It is wrapped below with key -1310739689, which is also the key it reports to
        // tracing.
        val content: (binarySearch, Composer, Int) -> Unit = { search, composer3, changed3 ->
            val entry = ContentTrace.flowCounter + 99
            ContentTrace.flowParity = entry % 128
            var dirty3 = changed3
            if (dirty3 and 0xe == 0) {
                // Same slot scheme as the outer methods: 4 if search changed, 2 if not. The body
                // is skipped when the flags under mask 0x5b equal 18 (2 from the search slot, 16
                // from the next) and the composer is skipping.
                dirty3 = dirty3 or if (composer3.changed(search)) 4 else 2
            }
            if (dirty3 and 0x5b == 18 && composer3.skipping) {
                val step = ContentTrace.flowCounter + 83
                ContentTrace.flowParity = step % 128
                composer3.skipToGroupEnd()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                if (isTraceInProgress()) {
                    val step = ContentTrace.flowCounter + 27
                    ContentTrace.flowParity = step % 128
                    val out = arrayOfNulls<Any>(1)
                    if (step % 2 == 0) {
                        ContentTrace.decodeFromTable(null, 99, null, byteArrayOf(), out)
                    } else {
                        ContentTrace.decodeFromTable(null, 127, null, byteArrayOf(), out)
                    }
                    traceEventStart(-1310739689, dirty3, -1, (out[0] as String).intern())
                }
                // search.RemoteActionCompatParcelizer() runs on each pass that is not skipped,
                // before the body is emitted; its result is not kept.
                search.RemoteActionCompatParcelizer()
                // 72 (0x48) is the same constant the entry method adds: 8 in the countries slot
                // and 64 in the selected slot.
                this@DESCBCMAC.ActivityViewModelLazyKt(countries, selected, maxSelection, composer3, 72)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val exit = ContentTrace.flowParity + 7
            ContentTrace.flowCounter = exit % 128
            if (exit % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // The container modifier joins UiModifier.RemoteActionCompatParcelizer with the
        // createFullyDrawnExecutor() value and a value derived from screenWidthDp. That width is
        // read from the current Configuration through composer.consume, so a new width recomposes
        // this call. The three lambdas get distinct keys so each keeps its own state; the second
        // also captures selected.
        getLocalPathStrategy.write(
            accessmergedWriteObserver.ActivityViewModelLazyKtviewModels1(
                removeScope.read(
                    UiModifier.RemoteActionCompatParcelizer as UiModifier,
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).createFullyDrawnExecutor()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(
                    composer1.consume(onFragmentViewDestroyed.ActivityViewModelLazyKt() as setFillViewport<android.content.res.Configuration>).screenWidthDp
                )
            ),
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                -1979603810,
                `DESCBCMAC$viewModels`(rememberedState, this)
            ) as (Composer, Int) -> Unit,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                1747391263,
                `DESCBCMAC$viewModelsdefault`(selected, rememberedState, this)
            ) as (Composer, Int) -> Unit,
            null,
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
            0L,
            0L,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1,
                -1310739689,
                content
            ) as (binarySearch, Composer, Int) -> Unit,
            composer1,
            3456,
            12582912,
            131058
        )
        // The overlay is emitted after the container as a separate node. When showLoading turns
        // false, the whole block and its groups leave the composition.
        if (showLoading) {
            // The overlay modifier chains the base modifier with the constants 3.0f and 0.9f and
            // the same createFullyDrawnExecutor() value as the container.
            // showNow.RemoteActionCompatParcelizer then applies it with key Unit and a
            // DESCBCMAC$ActivityViewModelLazyKtviewModels2 instance.
            val overlay: UiModifier = showNow.RemoteActionCompatParcelizer(
                removeScope.read(
                    ModifierOpacity.IconCompatParcelizer(
                        accessmergedWriteObserver.IconCompatParcelizer(
                            ModifierZOrder.ActivityViewModelLazyKt(UiModifier.RemoteActionCompatParcelizer as UiModifier, 3.0f)
                        ),
                        0.9f
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).createFullyDrawnExecutor()
                ),
                Unit,
                `DESCBCMAC$ActivityViewModelLazyKtviewModels2`(null)
            )
            // Opens the node sequence. Group 733328855 holds the measure policy built from a fixed
            // value and false, and group -1323940314 holds the node. The groups are closed in
            // reverse order at the end of this block; any other order would unbalance the
            // composer.
            composer1.startReplaceableGroup(733328855)
            val measurePolicy: getSharedElementTargetNames = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false,
                composer1,
                0
            )
            composer1.startReplaceableGroup(-1323940314)
            // The composite key identifies this position in the composition and is stored on the
            // node below. currentCompositionLocalMap is captured here so the node gets the same
            // composition locals as this call.
            val compositeKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(overlay)
            if (composer1.applier !is Applier<*>) {
                val step = flowParity + 29
                flowCounter = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            // startReusableNode allows a recycled node to be reused. On first insertion (inserting
            // is true) nodeFactory builds a new node; otherwise useNode takes the existing one.
            composer1.startReusableNode()
            if (!composer1.inserting) {
                composer1.useNode()
            } else {
                val step = flowCounter + 111
                flowParity = step % 128
                composer1.createNode(nodeFactory)
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            // The measure policy and the local map are handed to NodeUpdater.IconCompatParcelizer
            // on every pass. The composite-key setter runs only on insertion or when the stored
            // key differs from the current one.
            val updater: Composer = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            if (updater.inserting) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            } else if (updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            // The node's content comes from the modifier through
            // getPopEnterAnim.RemoteActionCompatParcelizer. It is invoked with a value wrapped
            // from composer1 and flags 0.
            skippableContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            // Inner group 2058660585 wraps the single child call. It closes first, then endNode,
            // then the two outer groups.
            composer1.startReplaceableGroup(2058660585)
            _ro_fenbeto_enrollment_viewmodel_FreezeViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls,
                composer1,
                6
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = flowCounter + 25
            flowParity = step % 128
        }
        // Restart lambda re-runs read() with all four original arguments and bit 0 added to
        // changed.
        composer1.endRestartGroup()?.updateScope { composer3: Composer, _: Int ->
            this@DESCBCMAC.read(
                countries,
                selected,
                maxSelection,
                showLoading,
                composer3,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Lays out the body: an outer node holding the search field, the selection caption, an inner
     * node with the filtered list, and a last element given 180.0f. Like read(), it never skips,
     * so every restart rebuilds the whole body.
     */
    fun ActivityViewModelLazyKt(
        countries: List<UpdateUserDataCountryItemModel>,
        selected: List<UpdateUserDataCountryItemModel>,
        maxSelection: Int,
        composer: Composer?,
        changed: Int
    ) {
        val composer1: Composer = composer!!.startRestartGroup(-68438226)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), 1, out)
            traceEventStart(-68438226, changed, -1, (out[0] as String).intern())
        }
        // The query holder is built once through
        // CredentialProviderPlayServicesImplonClearCredential4.read and kept for as long as this
        // group stays in the composition. It is the single place the search text is stored, and
        // the companion reads and writes it.
        composer1.startReplaceableGroup(-1853388534)
        var remembered = composer1.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = CredentialProviderPlayServicesImplonClearCredential4.read("")
            composer1.updateRememberedValue(remembered)
        }
        val query = remembered as CreatePublicKeyCredentialException<String>
        composer1.endReplaceableGroup()
        // The outer modifier passes the base modifier to create.IconCompatParcelizer with 20.0f,
        // 0.0f, 20.0f and 82.0f and mask 2; the non-zero values go through
        // getTransactionExecutor.ActivityViewModelLazyKt first.
        val columnModifier: UiModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer as UiModifier),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            getTransactionExecutor.ActivityViewModelLazyKt(82.0f),
            2
        )
        // Same node pattern as the overlay in read(): groups -483455358 and -1323940314, then the
        // node. Here the measure policy is built from two fixed values and no flag.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeKey = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // with useNode.
        if (composer1.inserting) {
            val step = flowParity + 23
            flowCounter = step % 128
            if (step % 2 != 0) {
                composer1.createNode(nodeFactory)
                val zero = 0
                85 / zero
            } else {
                composer1.createNode(nodeFactory)
            }
        } else {
            composer1.useNode()
        }
        val updater: Composer = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer.read())
        NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
        val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // The composite key is written and applied on insertion, and later only when it differs
        // from the stored value.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
        } else {
            updater.updateRememberedValue(compositeKey)
            updater.apply(compositeKey, setCompositeKey)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        // Group 2058660585 spans every child of the outer node, up to its matching end call after
        // the trailing element.
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // The search hint is loaded from a string resource through
        // observeForever.ActivityViewModelLazyKt.
        val searchHint = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.update_personal_data_select_country_search_hint,
            composer1,
            0
        )
        composer1.startReplaceableGroup(-751327200)
        // The callback that wraps the query holder is remembered once. The search field therefore
        // gets the same instance on each pass and does not see a changed lambda.
        var rememberedCallback = composer1.rememberedValue()
        if (rememberedCallback === Composer.Empty) {
            val callback = `DESCBCMAC$write`(query)
            composer1.updateRememberedValue(callback)
            rememberedCallback = callback
        }
        val onQueryChange = rememberedCallback as (String) -> Unit
        composer1.endReplaceableGroup()
        // The search field receives the hint, no second argument, and the remembered callback,
        // which writes typed text into the query holder. The flags 384 and 2 are passed as given.
        _ro_fenbeto_deposits_viewmodel_SelectPeriodForNegotiatedDepositViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            searchHint,
            null,
            onQueryChange,
            composer1,
            384,
            2
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
        val selectionText: String
        // The caption depends on whether anything is selected. The two branches use different
        // group keys, so the composer replaces the caption's slots when the selection goes from
        // empty to non-empty or back.
        if (!selected.isEmpty()) {
            composer1.startReplaceableGroup(-751326998)
            // Each format call takes one argument: first the limit, then the current count. For
            // example, with maxSelection 3 and two selected items, the caption is the limit text
            // for 3, then the separator, then the count text for 2.
            val maxText = observeForever.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.string.update_personal_data_income_non_eu_countries_max_selection,
                arrayOf<Any?>(maxSelection),
                composer1,
                64
            )
            val countText = observeForever.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.string.update_personal_data_income_non_eu_countries_user_selection,
                arrayOf<Any?>(selected.size),
                composer1,
                64
            )
            val builder = StringBuilder().append(maxText)
            val out = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), 1, out)
            // The separator comes from decodeWithKey and is interned before it is appended between
            // the two texts.
            selectionText = builder.append((out[0] as String).intern()).append(countText).toString()
            composer1.endReplaceableGroup()
            val step = flowParity + 121
            flowCounter = step % 128
        } else {
            // With nothing selected, only the limit text is shown, with no separator and no count.
            composer1.startReplaceableGroup(-751326577)
            selectionText = observeForever.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.string.update_personal_data_income_non_eu_countries_max_selection,
                arrayOf<Any?>(maxSelection),
                composer1,
                64
            )
            composer1.endReplaceableGroup()
        }
        val textSize = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val textStyle: ViewModelProviderNewInstanceFactoryCompanion =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The Long passed to the text call comes from a static dispatcher. It receives this object
        // in an array, two constants that sum to 2, and the object's identity hash, and its result
        // is cast to Long.
        val colors: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            )
        getBridge.IconCompatParcelizer(
            selectionText,
            null,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(colors),
                -262854451,
                262854453,
                System.identityHashCode(colors)
            ) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            doesTransientStatePreventRecycling.write(textSize),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer1,
            0,
            0,
            65018
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer1, 0)
        // The list modifier starts from the base modifier and goes through a helper that gets
        // seven zero values and mask 127. A value from 10.0f and the shared
        // createFullyDrawnExecutor() value come next, and create.IconCompatParcelizer with 20.0f
        // wraps the result.
        val listModifier: UiModifier = create.IconCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer as UiModifier),
                        0L,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        127
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).createFullyDrawnExecutor()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            2
        )
        // The inner node repeats the outer node's group-and-node sequence. It must be fully closed
        // before the trailing element is emitted, because that element belongs to the outer node.
        composer1.startReplaceableGroup(-483455358)
        val listMeasurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            0
        )
        // A second composite key is taken here; it identifies the inner node's own position and is
        // separate from the outer key.
        composer1.startReplaceableGroup(-1323940314)
        val listCompositeKey = pageScroll.ActivityViewModelLazyKt(composer1)
        val listLocalMap = composer1.currentCompositionLocalMap
        val listNodeFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
        val listContent = getPopEnterAnim.RemoteActionCompatParcelizer(listModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        // On recomposition the inner node is reused; on first composition a node is built by
        // listNodeFactory.
        if (!composer1.inserting) {
            composer1.useNode()
            val step = flowCounter + 91
            flowParity = step % 128
        } else {
            composer1.createNode(listNodeFactory)
        }
        val listUpdater: Composer = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(listUpdater, listMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer.read())
        NodeUpdater.IconCompatParcelizer(listUpdater, listLocalMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
        val setListCompositeKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
        if (listUpdater.inserting) {
            listUpdater.updateRememberedValue(listCompositeKey)
            listUpdater.apply(listCompositeKey, setListCompositeKey)
        } else if (listUpdater.rememberedValue() != listCompositeKey) {
            listUpdater.updateRememberedValue(listCompositeKey)
            listUpdater.apply(listCompositeKey, setListCompositeKey)
        }
        listContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1,
            0
        )
        composer1.startReplaceableGroup(2058660585)
        val listScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // The list builder gets a content lambda. Each run filters countries by the current query
        // text, with limitReached true once selected.size >= maxSelection. For example,
        // maxSelection 3 with three items selected gives true, so every unchecked model is
        // disabled.
        addRange.IconCompatParcelizer(
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            { scope: releasePinningLocked ->
                val filtered = DESCBCMAC.IconCompatParcelizer(
                    this@DESCBCMAC,
                    countries,
                    DESCBCMAC.IconCompatParcelizer(query),
                    selected.size >= maxSelection
                )
                val screen = this@DESCBCMAC
                // The item count is the filtered size. A key object built from filtered, and a row
                // lambda wrapped with key -1091073711 that captures filtered and this screen,
                // render each row.
                scope.read(
                    filtered.size,
                    null,
                    `DESCBCMAC$ActivityViewModelLazyKt$IconCompatParcelizer`(filtered),
                    CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                        -1091073711,
                        true,
                        `DESCBCMAC$ActivityViewModelLazyKt$RemoteActionCompatParcelizer`(filtered, screen)
                    ) as parseSydeVioWarning
                )
            },
            composer1,
            0,
            255
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // After the inner node closes, one more element is emitted with 180.0f; it is the last
        // child of the outer node.
        accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                UiModifier.RemoteActionCompatParcelizer as UiModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(180.0f)
            ),
            composer1,
            6
        )
        // These four calls close the outer node's groups in reverse order of opening: 2058660585,
        // the node, -1323940314, then -483455358.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Restart lambda re-runs this method with the same lists and limit and bit 0 added to
        // changed.
        composer1.endRestartGroup()?.updateScope { composer4: Composer, _: Int ->
            this@DESCBCMAC.ActivityViewModelLazyKt(
                countries,
                selected,
                maxSelection,
                composer4,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Filters countries by name and, as a side effect, sets each model's enabled flag. When
     * limitReached is false, every model is enabled; when true, only unchecked models are disabled
     * and checked ones keep their current flag. The flag is set before the name test, so models
     * hidden by the query are changed as well.
     */
    private fun RemoteActionCompatParcelizer(
        countries: List<UpdateUserDataCountryItemModel>,
        query: String,
        limitReached: Boolean
    ): List<UpdateUserDataCountryItemModel> {
        // Returns a new list; countries itself is not changed, only the models it holds.
        val destination: MutableList<UpdateUserDataCountryItemModel> = ArrayList()
        for (model in countries) {
            if (limitReached) {
                val step = flowParity + 75
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val checked = model.isChecked
                    (null as Array<Any?>?)!!.size
                    if (!checked) {
                        model.setEnabled(false)
                    }
                } else if (!model.isChecked) {
                    model.setEnabled(false)
                }
            } else {
                model.setEnabled(true)
            }
            val countryName: String = model.countryName
            val lowerName = countryName.lowercase(Locale.ROOT)
            val lowerQuery = query.lowercase(Locale.ROOT)
            // A model is kept when getMaxSize.ActivityViewModelLazyKt reports a match, or when the
            // query has length zero. A zero-length query therefore returns every model.
            val matches = getMaxSize.ActivityViewModelLazyKt(lowerName as CharSequence, lowerQuery as CharSequence)
            if (!matches) {
                val step = flowCounter + 41
                flowParity = step % 128
                if (step % 2 == 0) {
                    val length = query.length
                    val zero = 0
                    78 / zero
                    if (length != 0) {
                        continue
                    }
                } else if (query.length != 0) {
                    continue
                }
            }
            // The result keeps the order of countries.
            destination.add(model)
        }
        return destination
    }

    // Trace-name decoding and branch counters used by the scaffold content lambda in read().
    private object ContentTrace {
        /**
         * Bytes that decodeMethodName reads, one per step, to build reflective method names.
         */
        val nameBytes: ByteArray = byteArrayOf()
        val nameBase: Int = 214
        var decodeCounter: Int = 0
        var decodeParity: Int = 1
        var flowCounter: Int = 0
        var flowParity: Int = 1
        /**
         * Table that decodeFromTable maps character by character before decoding. When it is null
         * the mapping is skipped and null is used as the source.
         */
        var decodeTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method whose Int result becomes the key subtracted from every
         * decoded character.
         */
        var decodeKey: Int = -1975575404
        /**
         * Together with decodeFromBytes, this picks the input: bytes when decodeFromBytes is set,
         * otherwise ints when this flag is clear, otherwise chars.
         */
        var decodeFromChars: Boolean = true
        var decodeFromBytes: Boolean = true

        /**
         * Writes one string into out[0]. Each table character is first mapped through a cached
         * reflective method, and a key is derived through another. The chosen input array is then
         * read from last to first; each element, shifted by offset, indexes the mapped table, and
         * the key is subtracted. For example, with three inputs, result[0] comes from the last
         * element and result[2] from the first.
         */
        fun decodeFromTable(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // dg is a shared holder: its IconCompatParcelizer field holds the length and its write
            // field is the loop position.
            val dg = getDg7()
            val table = decodeTable
            val source: CharArray?
            if (table != null) {
                val length = table.size
                source = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 95
                    decodeParity = step % 128
                    val c = table[index]
                    val decodedChar: Char
                    try {
                        // Each Method is looked up once and stored in
                        // getDg9.addOnMultiWindowModeChangedListener under a fixed integer id;
                        // later calls reuse the cached one.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val holder = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), start.toShort(), (start + 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        decodedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause brings back the original
                        // exception, or the wrapper itself when it has no cause.
                        throw e.cause ?: e
                    }
                    source[index] = decodedChar
                    index++
                }
            } else {
                source = table
            }
            val key: Int
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 1
                    val start = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), start.toShort(), (start + 1).toByte(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                key = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                // bytes must be non-null on this path. The loop never increments dg.write itself;
                // the reflective call that receives dg twice has to move it forward, or the loop
                // does not end.
                dg.IconCompatParcelizer = bytes!!.size
                val result = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    result[dg.write] = (source!![bytes[dg.IconCompatParcelizer - 1 - dg.write] + offset].code - key).toChar()
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val start = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), start.toShort(), (start + 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!decodeFromChars) {
                dg.IconCompatParcelizer = ints!!.size
                val result = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    val step = decodeCounter + 109
                    decodeParity = step % 128
                    // The ints path advances dg.write itself and makes no reflective call per
                    // character.
                    result[dg.write] = (source!![ints[dg.IconCompatParcelizer - 1 - dg.write] - offset].code - key).toChar()
                    dg.write++
                }
                val text = String(result)
                val step = decodeCounter + 1
                decodeParity = step % 128
                if (step % 2 == 0) {
                    val zero = 0
                    37 / zero
                }
                out[0] = text
                return
            }
            val step = decodeParity + 21
            decodeCounter = step % 128
            // chars must be non-null on this path; the other two arrays are not touched. As in the
            // bytes path, dg.write is advanced only by the reflective call.
            dg.IconCompatParcelizer = chars!!.size
            val result = CharArray(dg.IconCompatParcelizer)
            dg.write = if (step % 2 != 0) 1 else 0
            while (dg.write < dg.IconCompatParcelizer) {
                result[dg.write] = (source!![chars[dg.IconCompatParcelizer - 1 - dg.write].code - offset].code - key).toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val seed = nameBytes.size.toByte()
                        val start = (seed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), start.toShort(), (start + 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of length*4 + 1 bytes. The first byte is 101 - seed, and each later byte
         * subtracts the next nameBytes element, read from start + 5 onward. For example, length 1
         * gives five bytes and reads four elements. ISO_8859_1 turns each byte into exactly one
         * character.
         */
        private fun decodeMethodName(seed: Short, start: Short, length: Byte, out: Array<Any?>) {
            var index = start + 4
            val size = length * 4 + 1
            val bytes: ByteArray? = nameBytes
            var value = 101 - seed
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // When the table is null, the starting value is taken from the index instead. Every
            // byte after the first still reads the table.
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![index]
                position++
                value += -delta
            }
        }
    }

    /**
     * Static state and helpers shared by the screen: the query accessors, the filtering bridge,
     * and the decoders for trace names and the caption separator.
     */
    companion object {
        @JvmField
        val ActivityViewModelLazyKt: Int = 0
        /**
         * Bytes that the companion's decodeMethodName reads when building reflective method names.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameBase: Int = 252

        // Branch counters; the odd/even checks on them always take the same path.
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var flowCounter: Int = 0
        private var flowParity: Int = 1

        /**
         * Companion's own table for decodeFromTable, mapped character by character; it is separate
         * from the table in ContentTrace.
         */
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeKey: Int = -1975575464
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        /**
         * XORed with a fixed constant before it goes to MRTDData.RemoteActionCompatParcelizer, and
         * also passed unchanged to the per-character reflective method in decodeWithKey.
         */
        private var cipherKey: Long = -139863723721870763L

        /**
         * Dispatcher called with an argument array and three ints. It hands args to the private
         * IconCompatParcelizer(Array), so args must hold the query holder first and the new text
         * second.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val selector = first * 370 + second * 370 + (first or second or third.inv()) * -369 +
                ((first.inv() or third.inv()).inv() or second) * -369 +
                ((second.inv() or first).inv() or (first or third).inv() or (first.inv() or third.inv() or second).inv()) * 369
            return IconCompatParcelizer(args)
        }

        /**
         * Writes chars, decoded, into out[0]. MRTDData.RemoteActionCompatParcelizer produces a
         * working array, and every character from index 4 on is replaced through a reflective
         * call. That call gets the character XORed with one of the first four, the position minus
         * 4, and cipherKey. The first four characters are left out of the result.
         */
        private fun decodeWithKey(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded: CharArray = MRTDData.RemoteActionCompatParcelizer(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Position starts at 4, so decoded[index % 4] always names one of the four leading
            // characters. For example, index 5 is mixed with index 1 and reported as position 1.
            data.IconCompatParcelizer = 4
            val step = decodeCounter + 125
            decodeParity = step % 128
            while (data.IconCompatParcelizer < decoded.size) {
                val inner = decodeParity + 47
                decodeCounter = inner % 128
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val index = data.IconCompatParcelizer
                val mixed = (decoded[data.IconCompatParcelizer].code xor decoded[data.IconCompatParcelizer % 4].code).toLong()
                val position = data.RemoteActionCompatParcelizer.toLong()
                val key = cipherKey
                val decodedChar: Char
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                // The loop body never increments data.IconCompatParcelizer; this reflective call,
                // which receives data twice, has to advance it, or the loop does not end.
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
            // A working array of 10 characters yields a 6-character string. With fewer than four
            // characters, the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Returns the current query text by delegating to the private write(state).
         */
        @JvmStatic
        fun IconCompatParcelizer(state: CreatePublicKeyCredentialException<String>): String {
            val step = flowCounter + 9
            flowParity = step % 128
            val text = write(state)
            val next = flowCounter + 93
            flowParity = next % 128
            return text
        }

        /**
         * Static bridge through which the list content lambda reaches the private filter on a
         * given screen instance. It returns that method's list as is, including its effect on the
         * enabled flags.
         */
        @JvmStatic
        fun IconCompatParcelizer(
            screen: DESCBCMAC,
            countries: List<UpdateUserDataCountryItemModel>,
            query: String,
            limitReached: Boolean
        ): List<UpdateUserDataCountryItemModel> {
            val step = flowCounter + 67
            flowParity = step % 128
            val filtered: List<UpdateUserDataCountryItemModel>
            if (step % 2 == 0) {
                filtered = screen.RemoteActionCompatParcelizer(countries, query, limitReached)
                (null as Any?)!!.hashCode()
            } else {
                filtered = screen.RemoteActionCompatParcelizer(countries, query, limitReached)
            }
            return filtered
        }

        /**
         * Sets the query text. The holder and the text are packed into an array and routed through
         * the dispatcher, which calls state.read(text).
         */
        @JvmStatic
        fun write(state: CreatePublicKeyCredentialException<String>, text: String) {
            val step = flowCounter + 71
            flowParity = step % 128
            if (step % 2 != 0) {
                ActivityViewModelLazyKt(arrayOf<Any?>(state, text), 294504635, -294504635, System.currentTimeMillis().toInt())
            } else {
                ActivityViewModelLazyKt(arrayOf<Any?>(state, text), 294504635, -294504635, System.currentTimeMillis().toInt())
                (null as Array<Any?>?)!!.size
            }
            val next = flowParity + 87
            flowCounter = next % 128
        }

        /**
         * Companion version of the table decoder with its own table, key and flags. Its order
         * differs from ContentTrace's: bytes first, then chars when decodeFromChars is set, and
         * ints only when both flags are clear. Every path reads its input from the end.
         */
        private fun decodeFromTable(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val dg = getDg7()
            val table = decodeTable
            val source: CharArray?
            if (table != null) {
                val step = decodeCounter + 11
                decodeParity = step % 128
                val length = table.size
                source = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val decodedChar: Char
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val holder = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0.toByte(), seed.toShort(), (seed - 4).toByte().toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        decodedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    source[index] = decodedChar
                }
            } else {
                source = table
            }
            val key: Int
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val length: Byte = 0
                    val seed = (length + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(length, seed.toShort(), (seed - 3).toByte().toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                key = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val step = decodeCounter + 67
                decodeParity = step % 128
                dg.IconCompatParcelizer = bytes!!.size
                val result = CharArray(dg.IconCompatParcelizer)
                dg.write = if (step % 2 == 0) 1 else 0
                while (dg.write < dg.IconCompatParcelizer) {
                    // The table index is the byte value plus offset. Callers pass 127, so for
                    // example a byte of -100 selects entry 27 of the mapped table.
                    result[dg.write] = (source!![bytes[dg.IconCompatParcelizer - 1 - dg.write] + offset].code - key).toChar()
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0.toByte(), 0.toShort(), 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                dg.IconCompatParcelizer = chars!!.size
                val result = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    // The table index here is the character's code minus offset. As in the bytes
                    // path, dg.write is advanced only by the reflective call.
                    result[dg.write] = (source!![chars[dg.IconCompatParcelizer - 1 - dg.write].code - offset].code - key).toChar()
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val holder = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0.toByte(), 0.toShort(), 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // ints is used only when both flags are clear, and it must be non-null then.
            dg.IconCompatParcelizer = ints!!.size
            val result = CharArray(dg.IconCompatParcelizer)
            dg.write = 0
            while (dg.write < dg.IconCompatParcelizer) {
                val step = decodeCounter + 105
                decodeParity = step % 128
                if (step % 2 != 0) {
                    result[dg.write] = (source!![ints[dg.IconCompatParcelizer - 1 - dg.write] - offset].code - key).toChar()
                    dg.write++
                    continue
                }
                result[dg.write] = (source!![ints[dg.IconCompatParcelizer / 1 + dg.write] / offset].code / key).toChar()
                dg.write %= 1
            }
            val text = String(result)
            val step = decodeCounter + 81
            decodeParity = step % 128
            out[0] = text
        }

        /**
         * Returns the holder's text. The holder is cast to
         * CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 and its
         * read() result to String, so any other holder type throws ClassCastException.
         */
        private fun write(state: CreatePublicKeyCredentialException<String>): String {
            val step = flowParity + 21
            flowCounter = step % 128
            val text: String
            if (step % 2 != 0) {
                text = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as String
                val zero = 0
                59 / zero
            } else {
                text = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as String
            }
            val next = flowCounter + 39
            flowParity = next % 128
            return text
        }

        /**
         * args[0] must be the query holder and args[1] the new text. Either cast throws
         * ClassCastException on other types, and an array shorter than two throws an index error.
         * Always returns null.
         */
        private fun IconCompatParcelizer(args: Array<Any?>): Any? {
            val state = args[0] as CreatePublicKeyCredentialException<String>
            val text = args[1] as String
            val step = flowCounter + 21
            flowParity = step % 128
            if (step % 2 == 0) {
                state.read(text)
                (null as Any?)!!.hashCode()
            } else {
                // state.read(text) is the call that hands the new text to the holder.
                state.read(text)
            }
            return null
        }

        /**
         * Shortcut for the same update as write(state, text), without the counter updates.
         */
        private fun RemoteActionCompatParcelizer(state: CreatePublicKeyCredentialException<String>, text: String) {
            ActivityViewModelLazyKt(arrayOf<Any?>(state, text), 294504635, -294504635, System.currentTimeMillis().toInt())
        }

        /**
         * Builds a name of length*2 + 1 bytes. The value starts at seed + 97, and each nameBytes
         * element, read from start*3 + 4 onward, is added to it. For example, length 2 builds five
         * bytes from four additions. ISO_8859_1 maps each byte to one character.
         */
        private fun decodeMethodName(length: Byte, seed: Short, start: Int, out: Array<Any?>) {
            val bytes: ByteArray? = nameBytes
            val size = length * 2 + 1
            var index = start * 3 + 4
            var value = seed + 97
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // When the table is null, the index is folded into the starting value and then moved
            // on by one. Any byte after the first still needs the table.
            if (bytes == null) {
                value = index + value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![index]
                position++
                value += delta
                index++
            }
        }
    }
}
