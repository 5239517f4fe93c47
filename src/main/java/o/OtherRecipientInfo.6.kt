package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object OtherRecipientInfo {

    private var RemoteActionCompatParcelizer_4: Long = 0

    private var write: Int = 0

    private var ActivityViewModelLazyKt_4: Int = 0

    // Row with a toggleable check box and a text whose clickable part reports a link click.
    @JvmStatic
    fun IconCompatParcelizer(
        onToggle: Function0<Unit>?,
        isClickable: Boolean,
        showMarketRiskError: Boolean,
        onLinkClick: Function1<in PKIArchiveOptions.ActivityViewModelLazyKt, Unit>,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        var onToggleValue = onToggle
        var isClickableValue = isClickable
        var showMarketRiskErrorValue = showMarketRiskError
        // This group key matches the key given to traceEventStart, so trace events line up with
        // this composable.
        val startedComposer = composer.startRestartGroup(121457699)
        val useDefaultOnToggle = defaultMask and 1
        // Each argument has a three-bit slot in dirty: onToggle 0xe, isClickable 0x70,
        // showMarketRiskError 0x380, onLinkClick 0x1c00. Inside a slot, the low code means
        // unchanged (2, 16, 128, 1024), the middle code means changed (4, 32, 256, 2048), and both
        // bits set marks a static default (6, 0x30, 0x180, 0xc00).
        var dirty: Int
        // An argument left to its default is marked static, so it never counts as changed and
        // never blocks skipping.
        if (useDefaultOnToggle != 0) {
            val counter = write + 59
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
            }
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (startedComposer.changedInstance(onToggleValue)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val useDefaultClickable = defaultMask and 2
        if (useDefaultClickable != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val clickableBits: Int
            if (startedComposer.changed(isClickableValue)) {
                val counter = write + 39
                ActivityViewModelLazyKt_4 = counter % 128
                if (counter % 2 == 0) {
                }
                clickableBits = 32
            } else {
                clickableBits = 16
            }
            dirty = dirty or clickableBits
        }
        val useDefaultMarketRisk = defaultMask and 4
        if (useDefaultMarketRisk != 0) {
            val counter = ActivityViewModelLazyKt_4 + 3
            write = counter % 128
            dirty = if (counter % 2 != 0) dirty or 0x10fb else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val counter = write + 37
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
            }
            dirty = dirty or if (startedComposer.changed(showMarketRiskErrorValue)) 256 else 128
        }
        if ((defaultMask and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val counter = ActivityViewModelLazyKt_4 + 61
            write = counter % 128
            if (counter % 2 != 0) {
            }
            val linkClickBits: Int = if (startedComposer.changedInstance(onLinkClick)) 2048 else 1024
            dirty = linkClickBits or dirty
        }
        val finalOnToggle: Function0<Unit>?
        // The group is skipped only when no argument changed and the composer allows skipping.
        var skip = false
        // The skip test keeps the force bit (bit 0) and the low two bits of each argument's
        // three-bit slot. It passes only when every argument is marked unchanged and bit 0 is
        // clear: 2 | 16 | 128 | 1024 = 1170.
        if ((dirty and 0x16db) == 1170) {
            val counter = write + 25
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
                val skipping = startedComposer.skipping
                try {
                    val trap = 4 / 0
                } catch (e: Throwable) {
                    throw e
                }
                skip = skipping
            } else {
                skip = startedComposer.skipping
            }
        }
        // On skip, the previously emitted content is kept and no default is substituted, so the
        // restart receives the arguments as passed.
        if (skip) {
            startedComposer.skipToGroupEnd()
            finalOnToggle = onToggleValue
        } else {
            // Defaults are resolved only on the non-skipped path: onToggle falls back to a fixed
            // lambda, isClickable to true, and showMarketRiskError to false.
            if (useDefaultOnToggle != 0) {
                onToggleValue = `OtherRecipientInfo$invoke`.RemoteActionCompatParcelizer as Function0<Unit>
            }
            if (useDefaultClickable != 0) {
                isClickableValue = true
            }
            if (useDefaultMarketRisk != 0) {
                showMarketRiskErrorValue = false
            }
            if (isTraceInProgress()) {
                val counter = ActivityViewModelLazyKt_4 + 97
                write = counter % 128
                if (counter % 2 != 0) {
                }
                val decoded = arrayOfNulls<Any>(1)
                a(105, '\u0000', 323, decoded)
                // dirty is recorded with the trace so the changed-argument flags show up for this
                // composition.
                traceEventStart(121457699, dirty, -1, (decoded[0] as String).intern())
            }
            startedComposer.startReplaceableGroup(1223998951)
            var remembered = startedComposer.rememberedValue()
            // The state is seeded once from the first showMarketRiskError value and has no key.
            // Later changes to that argument do not reset it; only the toggle action flips it.
            if (remembered === Composer.Empty) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(showMarketRiskErrorValue)
                startedComposer.updateRememberedValue(remembered)
            }
            val hasMarketRiskErrorState = remembered as CreatePublicKeyCredentialException<Boolean>
            startedComposer.endReplaceableGroup()
            val paddedModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
            )
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            startedComposer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                rowAlignment, startedComposer, 48
            )
            startedComposer.startReplaceableGroup(-1323940314)
            val rowHash = pageScroll.ActivityViewModelLazyKt(startedComposer)
            val rowLocalMap = startedComposer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(paddedModifier)
            if (startedComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            startedComposer.startReusableNode()
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
            if (startedComposer.inserting) {
                startedComposer.createNode(rowFactory)
            } else {
                startedComposer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startedComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val rowSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The compound hash is written, and its setter applied, only on first insert or when
            // the hash differs from the one stored on the node.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startedComposer)
                ),
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(2058660585)
            val alignedModifier = (accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap)
                .RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.invoke()
                )
            startedComposer.startReplaceableGroup(1959502256)
            // The remembered toggle action is rebuilt only when onToggle or isClickable was marked
            // changed. Otherwise the earlier lambda and its captured values stay in use.
            val clickableChanged = if ((dirty and 0x70) == 32) 1 else 0
            val onToggleChanged = if ((dirty and 0xe) == 4) 1 else 0
            var rememberedToggle = startedComposer.rememberedValue()
            var reuseToggle = false
            if ((onToggleChanged or clickableChanged) == 0) {
                val counter = ActivityViewModelLazyKt_4 + 13
                write = counter % 128
                if (counter % 2 != 0) {
                }
                if (rememberedToggle !== Composer.Empty) {
                    reuseToggle = true
                }
            }
            if (!reuseToggle) {
                val toggleEnabled = isClickableValue
                val toggleCallback = onToggleValue
                // While clickable, the state is flipped before onToggle runs. onToggle must be
                // non-null in that case, or the `!!` throws after the flip. While not clickable, a
                // tap does nothing.
                val action: Function0<Unit> = {
                    if (toggleEnabled) {
                        val state = hasMarketRiskErrorState
                        state.read(!state.read())
                        toggleCallback!!.invoke()
                    }
                }
                rememberedToggle = action
                startedComposer.updateRememberedValue(rememberedToggle)
            }
            val toggleAction = rememberedToggle as Function0<Unit>
            startedComposer.endReplaceableGroup()
            val toggleRowAction = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                arrayOf<Any?>(alignedModifier, toggleAction),
                -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            startedComposer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, startedComposer, 0
            )
            startedComposer.startReplaceableGroup(-1323940314)
            val boxHash = pageScroll.ActivityViewModelLazyKt(startedComposer)
            val boxLocalMap = startedComposer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(toggleRowAction)
            if (startedComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            startedComposer.startReusableNode()
            if (startedComposer.inserting) {
                startedComposer.createNode(boxFactory)
            } else {
                startedComposer.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startedComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater, boxMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater, boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val boxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // This is the same hash update as for the row. It always runs on insert and otherwise
            // runs only when the stored hash differs.
            if (!boxUpdater.inserting) {
                val counter = write + 59
                ActivityViewModelLazyKt_4 = counter % 128
                if (counter % 2 == 0) {
                }
                if (boxUpdater.rememberedValue() != boxHash) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
            }
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startedComposer)
                ),
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // The box drawable follows isClickable, so a non-clickable row shows the disabled
            // variant.
            val checkPainter = hasObservers.IconCompatParcelizer(
                if (isClickableValue) ro.fenbeto.pay.R.drawable.ic_check_color else ro.fenbeto.pay.R.drawable.ic_disabled_check,
                startedComposer, 0
            )
            val checkTint: Long
            if (isClickableValue) {
                startedComposer.startReplaceableGroup(1002871932)
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                )
                checkTint = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(colors),
                    -262854451, 262854453, System.identityHashCode(colors)
                ) as Long
            } else {
                startedComposer.startReplaceableGroup(1002871986)
                checkTint = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                ).getDefaultViewModelProviderFactory()
            }
            startedComposer.endReplaceableGroup()
            ComponentActivityExtraData.RemoteActionCompatParcelizer(checkPainter, null, null, checkTint, startedComposer, 56, 4)
            startedComposer.startReplaceableGroup(1959502834)
            // The check mark is drawn only while the toggled state is true. Flipping the state
            // therefore adds or removes it on the next composition.
            if (hasMarketRiskErrorState.read()) {
                val trailingUiModel = boxScope.ActivityViewModelLazyKt(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                )
                val checkMarkPainter = hasObservers.IconCompatParcelizer(
                    ro.fenbeto.pay.R.drawable.ic_check_mark,
                    startedComposer, 0
                )
                startedComposer.startReplaceableGroup(1002872317)
                // The check mark tint also follows isClickable, so a disabled row uses the muted
                // color from the color set.
                val checkMarkTint = if (isClickableValue) _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore()
                else _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModelsfactoryPromise2()
                startedComposer.endReplaceableGroup()
                ComponentActivityExtraData.RemoteActionCompatParcelizer(checkMarkPainter, null, trailingUiModel, checkMarkTint, startedComposer, 56, 0)
            }
            // These end calls close, in reverse order, the groups and the box node opened above.
            // Each one must pair with its start or the slot table falls out of step.
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            startedComposer.endNode()
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            val clickableLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_target_market_clickable,
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(1959503408)
            // The text is built in two styled runs: the plain sentence first, then the clickable
            // label with its own style and annotation.
            val richTextBuilder = getLiveDataInternal.read(0.toByte())
            startedComposer.startReplaceableGroup(1959503443)
            val spanStyleStart = richTextBuilder.ActivityViewModelLazyKt(
                accessgetSInstancecp(
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        startedComposer, doStopCurrentWork.IconCompatParcelizer
                    ).read(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534
                )
            )
            // The finally block always pops the style pushed above, even if building the text
            // throws. This keeps the builder's style stack balanced for the link style that
            // follows.
            try {
                val knowTargetMarket = observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_know_target_market,
                    startedComposer, 0
                )
                val textBuilder = StringBuilder().append(knowTargetMarket)
                val decoded = arrayOfNulls<Any>(1)
                a(1, '\u1639', 503, decoded)
                richTextBuilder.RemoteActionCompatParcelizer(textBuilder.append((decoded[0] as String).intern()).toString())
            } finally {
                richTextBuilder.read(spanStyleStart)
            }
            startedComposer.endReplaceableGroup()
            val linkStyleStart = richTextBuilder.ActivityViewModelLazyKt(
                accessgetSInstancecp(
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                // The annotation uses the label as both tag and item. The click handler matches
                // the item against clickableLabel, so these must stay equal.
                richTextBuilder.read(clickableLabel, clickableLabel)
                richTextBuilder.RemoteActionCompatParcelizer(clickableLabel)
            } finally {
                richTextBuilder.read(linkStyleStart)
            }
            val annotatedString = richTextBuilder.ActivityViewModelLazyKt()
            startedComposer.endReplaceableGroup()
            val textModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            startedComposer.startReplaceableGroup(1959504052)
            val annotatedChanged = startedComposer.changed(annotatedString)
            val labelChanged = startedComposer.changed(clickableLabel)
            // A changed onLinkClick is read from dirty rather than compared again, because its
            // slot was already resolved at entry.
            val onLinkClickChanged = (dirty and 0x1c00) == 2048
            var rememberedClick = startedComposer.rememberedValue()
            var reuseClick = false
            // The click handler is rebuilt if the annotated text, the label or onLinkClick
            // changed. All three are captured by the lambda, so reusing a stale one would compare
            // against an old label.
            if (!(onLinkClickChanged or (annotatedChanged or labelChanged))) {
                val counter = ActivityViewModelLazyKt_4 + 15
                write = counter % 128
                if (counter % 2 != 0) {
                    val empty = Composer.Empty
                    try {
                        val trap = 67 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (rememberedClick !== empty) {
                        reuseClick = true
                    }
                } else if (rememberedClick !== Composer.Empty) {
                    reuseClick = true
                }
            }
            if (!reuseClick) {
                // Reports the link click only when the tapped offset lies in the clickable label.
                val clickHandler: Function1<Int, Unit> = { offset ->
                    val range = annotatedString.ActivityViewModelLazyKt(offset, offset).firstOrNull()
                    if (range != null) {
                        // Only the span tagged with the label triggers onLinkClick. Taps on the
                        // leading text find no matching range and are ignored.
                        if (range.read() == clickableLabel) {
                            onLinkClick.invoke(PKIArchiveOptions.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels1.RemoteActionCompatParcelizer)
                        }
                    }
                }
                startedComposer.updateRememberedValue(clickHandler)
                rememberedClick = clickHandler
            }
            val onClick = rememberedClick as Function1<Int, Unit>
            startedComposer.endReplaceableGroup()
            advance.ActivityViewModelLazyKt(
                annotatedString, textModifier, null, false, 0, 0, null, onClick, startedComposer,
                48, 124
            )
            // These close the row's content group, the row node, the node group and the row's
            // outer group, in that order.
            startedComposer.endReplaceableGroup()
            startedComposer.endNode()
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalOnToggle = onToggleValue
        }
        // endRestartGroup returns null when this call needs no restart scope. In that case no
        // restart lambda is registered.
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            // The values captured here are the ones after defaults were applied. The restart
            // therefore re-runs with the same resolved arguments.
            val restartOnToggle = finalOnToggle
            val restartClickable = isClickableValue
            val restartMarketRisk = showMarketRiskErrorValue
            // The restart passes changed with bit 0 set, through read, so the re-run cannot take
            // the skip path on its first check. The same defaultMask is passed, so defaults are
            // resolved again.
            scope.updateScope { restartComposer: Composer, _: Int ->
                IconCompatParcelizer(
                    restartOnToggle, restartClickable,
                    restartMarketRisk, onLinkClick, restartComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaultMask
                )
            }
        }
    }
}
