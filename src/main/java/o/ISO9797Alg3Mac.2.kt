package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {

    // Address form for a foreign country: the country label, the province dropdown and the
    // city, street, number and postal code text fields.
    private fun IconCompatParcelizer(
        modifierArg: Modifier,
        viewModels: NfcCanMaxAttemptsFragment_MembersInjector,
        title: String,
        value: String,
        provinces: OnboardingForeignCountryProvincesModel,
        streetState: handleOneOffUIEvent,
        cityHandler: handleOneOffUIEvent,
        numberState: handleOneOffUIEvent,
        postalCodeState: handleOneOffUIEvent,
        onSelect: (generateBuf.read) -> Unit,
        composer: Composer,
        flags: Int,
        changed: Int,
        defaultsMask: Int
    ) {
        var modifier: Modifier = modifierArg
        var step: Int = flowCounter + 39
        flowCursor = step % 128
        if (step % 2 == 0) {
        }
        val currentComposer: Composer = composer.startRestartGroup(-1584495086)
        val modifierDefaulted: Int = defaultsMask and 1
        // Compose change flags, one bit group per parameter
        var dirty: Int
        // defaultsMask bit k matches parameter k, and parameter k occupies dirty bits 3k+1 to
        // 3k+3. Here bit 0 means the caller left modifier defaulted, so its slot is set to 6
        // (static) and never counts as changed.
        if (modifierDefaulted != 0) {
            dirty = flags or 6
        } else if ((flags and 0xe) == 0) {
            val changedBits: Int
            // Only asked when the caller's flags say nothing about modifier (0xe bits all zero). 4
            // records "different" and 2 records "same".
            if (currentComposer.changed(modifier)) {
                step = flowCounter + 103
                flowCursor = step % 128
                if (step % 2 == 0) {
                }
                changedBits = 4
            } else {
                changedBits = 2
            }
            dirty = changedBits or flags
        } else {
            dirty = flags
        }
        // Same scheme as modifier, one position on. Parameter 2, title: defaultsMask bit 4, slot
        // 0x380, 128 = same, 256 = different, 0x180 = static. viewModels (bit 2, slot 0x70) gets
        // no check, so its slot holds only what the caller passed.
        if ((defaultsMask and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((flags and 0x380) == 0) {
            dirty = dirty or (if (currentComposer.changed(title)) 256 else 128)
        }
        if ((defaultsMask and 8) != 0) {
            step = flowCounter + 63
            flowCursor = step % 128
            dirty = if (step % 2 == 0) dirty or 0x17fe else dirty or 0xc00
        } else if ((flags and 0x1c00) == 0) {
            dirty = dirty or (if (currentComposer.changed(value)) 2048 else 1024)
        }
        if ((defaultsMask and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and flags) == 0) {
            dirty = dirty or (if (currentComposer.changed(provinces)) 16384 else 8192)
        }
        if ((defaultsMask and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and flags) == 0) {
            dirty = dirty or (if (currentComposer.changed(streetState)) 131072 else 65536)
        }
        if ((defaultsMask and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and flags) == 0) {
            step = flowCursor + 79
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = dirty or (if (currentComposer.changed(cityHandler)) 1048576 else 524288)
        }
        if ((defaultsMask and 0x80) != 0) {
            dirty = 0xc00000 or dirty
        } else if ((0x1c00000 and flags) == 0) {
            step = flowCursor + 125
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = (if (currentComposer.changed(numberState)) 8388608 else 4194304) or dirty
        }
        if ((defaultsMask and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and flags) == 0) {
            dirty = (if (currentComposer.changed(postalCodeState)) 67108864 else 33554432) or dirty
        }
        // onSelect is a function value and is compared by instance with changedInstance, not by
        // equality with changed.
        if ((defaultsMask and 0x200) != 0) {
            dirty = 805306368 or dirty
        } else if ((0x70000000 and flags) == 0) {
            step = flowCursor + 49
            flowCounter = step % 128
            val handlerBits: Int
            if (step % 2 != 0) {
                val handlerChanged: Boolean = currentComposer.changedInstance(onSelect)
                (null as Array<Any>?)!!.size
                handlerBits = if (handlerChanged) 536870912 else 268435456
            } else {
                handlerBits = if (currentComposer.changedInstance(onSelect)) 536870912 else 268435456
            }
            dirty = handlerBits or dirty
        }
        val resultModifier: Modifier
        // The body is skipped only when every checked parameter slot reads "same" (lowest bit of
        // its 3-bit group set, highest bit clear), bit 0 is clear in both dirty and changed, and
        // the composer allows skipping. 0x12492482 is the "same" bit of each slot from modifier
        // (0x2) to onSelect (0x10000000), except viewModels' 0x70 slot. The mask 0x5b6db68b also
        // leaves that slot out, so a change to viewModels alone never makes this body run.
        if ((0x5b6db68b and dirty) == 306783362 && (changed and 1) == 0 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
            resultModifier = modifier
        } else {
            if (modifierDefaulted != 0) {
                // A defaulted modifier is replaced only when the body actually runs. The skip
                // branch keeps whatever was passed.
                modifier = Modifier.Companion as Modifier
            }
            // The trace key matches the startRestartGroup key, so the trace event is tied to this
            // function's group.
            if (isTraceInProgress()) {
                step = flowCounter + 123
                flowCursor = step % 128
                if (step % 2 == 0) {
                    val args = arrayOfNulls<Any>(1)
                    decodeText(3060, '\u8143', 1, args)
                    traceEventStart(-1584495086, dirty, changed, (args[0] as String).intern())
                } else {
                    val args = arrayOfNulls<Any>(1)
                    decodeText(134, '\u8143', 0, args)
                    traceEventStart(-1584495086, dirty, changed, (args[0] as String).intern())
                }
            }
            // Kept so the box content call can derive its flags from the modifier slot.
            val modifierBits: Int = dirty and 0xe
            currentComposer.startReplaceableGroup(733328855)
            val boxAlignment: CredentialProviderCreatePasswordController =
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4()
            // modifierBits is at most 14, so shifted is 0 or 1. Both masks clear bit 0, so the
            // flags passed are always 0.
            val shifted: Int = modifierBits shr 3
            val boxPolicy: getSharedElementTargetNames =
                check.write(boxAlignment, false, currentComposer, (shifted and 0xe) or (shifted and 0x70))
            currentComposer.startReplaceableGroup(-1323940314)
            val boxKey: Int = pageScroll.ActivityViewModelLazyKt(currentComposer)
            val boxLocalMap: setNestedScrollingEnabled = currentComposer.currentCompositionLocalMap
            val boxFactory: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.Companion.IconCompatParcelizer()
            val boxContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (currentComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // A node is created only while inserting. On later passes useNode reuses the node
            // already at this position, so the policy and local map below must be written through
            // the updater.
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(boxFactory)
            } else {
                currentComposer.useNode()
            }
            val boxUpdater: Composer = NodeUpdater.write(currentComposer)
            NodeUpdater.IconCompatParcelizer(
                boxUpdater,
                boxPolicy,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                boxUpdater,
                boxLocalMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val boxSetKey: Function2<performOptionsItemSelected, Int, Unit> =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // The compound key is written only on insert or when it differs from the stored one.
            // This way an unchanged node is not updated on every pass.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, boxSetKey)
            }
            // The flags expression is always 0 for any modifierBits. After shl 9 the bits sit at
            // 13-15, outside 0x1c00, which leaves 6, and 6 shr 3 is 0.
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        currentComposer
                    )
                ), currentComposer, (((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00 or 6) shr 3) and 0x70
            )
            currentComposer.startReplaceableGroup(2058660585)
            val boxScope: SnapshotContextElementDefaultImpls =
                plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val columnModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                0.0f,
                0.0f,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                7
            )
            currentComposer.startReplaceableGroup(-483455358)
            val columnPolicy: getSharedElementTargetNames =
                SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    currentComposer,
                    0
                )
            currentComposer.startReplaceableGroup(-1323940314)
            val columnKey: Int = pageScroll.ActivityViewModelLazyKt(currentComposer)
            val columnLocalMap: setNestedScrollingEnabled = currentComposer.currentCompositionLocalMap
            val columnFactory: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.Companion.IconCompatParcelizer()
            val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (currentComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(columnFactory)
            } else {
                currentComposer.useNode()
            }
            val columnUpdater: Composer = NodeUpdater.write(currentComposer)
            NodeUpdater.IconCompatParcelizer(
                columnUpdater,
                columnPolicy,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                columnUpdater,
                columnLocalMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val columnSetKey: Function2<performOptionsItemSelected, Int, Unit> =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // Same key rule as the box: write only on insert or when the key changed.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnSetKey)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        currentComposer
                    )
                ), currentComposer, 0
            )
            currentComposer.startReplaceableGroup(2058660585)
            val columnScope: SnapshotContextElementKt =
                restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val countryRowModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                0.0f,
                12
            )
            currentComposer.startReplaceableGroup(693286680)
            val countryRowPolicy: getSharedElementTargetNames =
                accessgetGlobalWriteObserversp.read(
                    SnapshotApplyConflictException.read.invoke(),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    currentComposer, 0
                )
            currentComposer.startReplaceableGroup(-1323940314)
            val countryRowKey: Int = pageScroll.ActivityViewModelLazyKt(currentComposer)
            val countryRowLocalMap: setNestedScrollingEnabled = currentComposer.currentCompositionLocalMap
            val countryRowFactory: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.Companion.IconCompatParcelizer()
            val countryRowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(countryRowModifier)
            if (currentComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                step = flowCounter + 67
                flowCursor = step % 128
                if (step % 2 == 0) {
                    currentComposer.createNode(countryRowFactory)
                    (null as Any?)!!.hashCode()
                } else {
                    currentComposer.createNode(countryRowFactory)
                }
            } else {
                currentComposer.useNode()
            }
            val countryRowUpdater: Composer = NodeUpdater.write(currentComposer)
            NodeUpdater.IconCompatParcelizer(
                countryRowUpdater,
                countryRowPolicy,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                countryRowUpdater,
                countryRowLocalMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val countryRowSetKey: Function2<performOptionsItemSelected, Int, Unit> =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // Same key rule as the box: write only on insert or when the key changed.
            if (countryRowUpdater.inserting || countryRowUpdater.rememberedValue() != countryRowKey) {
                countryRowUpdater.updateRememberedValue(countryRowKey)
                countryRowUpdater.apply(countryRowKey, countryRowSetKey)
            }
            countryRowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        currentComposer
                    )
                ), currentComposer, 0
            )
            currentComposer.startReplaceableGroup(2058660585)
            val countryRowScope: accessgetEmptyLambdap =
                accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // (dirty shr 6) and 0x70 moves value's slot (bits 10-12) to slot 1 (bits 4-6),
            // matching value's place as the second argument. All other arguments are constants
            // reported as 0.
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_delivery_address_country_label,
                    currentComposer,
                    0
                ),
                value,
                null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener(),
                0L,
                0L,
                null,
                null,
                false,
                currentComposer,
                (dirty shr 6) and 0x70,
                500
            )
            // Closes the country row in reverse opening order before the divider and fields, so
            // those are placed in the column and not in the row.
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            // Built directly on Modifier.Companion, unlike the field modifiers, which go through
            // accessmergedWriteObserver.write first.
            val dividerModifier: Modifier = create.IconCompatParcelizer(
                Modifier.Companion as Modifier,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            )
            val dividerColors: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    currentComposer,
                    doStopCurrentWork.IconCompatParcelizer
                )
            // 390 sets slot 0 to 6 (static) and slot 2 to 0x180 (static) for the modifier and
            // thickness arguments.
            setMaxHeight.write(
                dividerModifier,
                (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(dividerColors),
                    333131969,
                    -333131966,
                    System.identityHashCode(dividerColors)
                ) as Long),
                getTransactionExecutor.ActivityViewModelLazyKt(1.0f),
                0.0f,
                currentComposer,
                390,
                8
            )
            val provinceBaseModifier: Modifier = accessmergedWriteObserver.write(Modifier.Companion as Modifier)
            // Shared by the province, city and street fields, and by both fields of the number
            // row.
            val bottomPadding: Float = fieldBottomPadding
            val horizontalPadding: Float = RemoteActionCompatParcelizer
            // title keeps its 0x380 slot because it is also the third argument here. 0x30000 marks
            // the sixth argument, the literal true, as static.
            _ro_fenbeto_bt_pay_kids_viewmodel_KiddoAccessAuthorizationViewModel_HiltModules_KeyModule.write(
                create.IconCompatParcelizer(provinceBaseModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2),
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_it_address_provincii,
                    currentComposer,
                    0
                ),
                title,
                provinces.items.isEmpty(),
                false,
                true,
                false,
                ro.fenbeto.pay.R.drawable.ic_dropdown,
                null,
                false,
                ISO9797Alg3Mac.ActivityViewModelLazyKt(onSelect, provinces) as Function0<Unit>,
                currentComposer,
                (dirty and 0x380) or 0x30000,
                0,
                848
            )
            val cityModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                horizontalPadding,
                0.0f,
                horizontalPadding,
                bottomPadding,
                2
            )
            val cityLabel: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_issue_branch_city,
                    currentComposer,
                    0
                )
            val cityPlaceholder: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_issue_branch_city,
                    currentComposer,
                    0
                )
            val cityKeyboardType: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val cityBaseOptions: getParentList = getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val cityCapitalization: Int = getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1()
            val cityImeAction: Int = AsyncListDifferListListener.ActivityViewModelLazyKt.write()
            val cityOptions: getParentList = getParentList.write(
                cityBaseOptions,
                GridLayoutManager.read.write(),
                false,
                cityCapitalization,
                cityImeAction,
                null,
                18
            )
            // Each remembered callback sits in its own replaceable group with a distinct key
            // (-2075758127, -2075756956, 1146919414, 1146920419). This keeps the four stored
            // lambdas in separate slots, so a lookup never reads another field's callback.
            currentComposer.startReplaceableGroup(-2075758127)
            // 0x20000000 is onSelect's "different" value. Only then are the remembered field
            // callbacks rebuilt. Any other value, including static from defaultsMask bit 0x200,
            // keeps the lambdas stored on an earlier pass.
            val handlerBits: Int = dirty and 0x70000000
            val cityHandlerChanged: Int
            if (handlerBits == 536870912) {
                cityHandlerChanged = 1
            } else {
                cityHandlerChanged = 0
                step = flowCursor + 67
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
            }
            var rememberedCity: Any? = currentComposer.rememberedValue()
            // A rebuild also happens when the stored slot equals
            // Composer.Companion.ActivityViewModelLazyKt(), the value compared against before
            // anything was stored here.
            if (cityHandlerChanged != 0 || rememberedCity == Composer.Companion.ActivityViewModelLazyKt()) {
                val onCityChange: Function1<String, Unit> =
                    ISO9797Alg3Mac.IconCompatParcelizer(onSelect) as Function1<String, Unit>
                currentComposer.updateRememberedValue(onCityChange)
                rememberedCity = onCityChange
            }
            val cityChange: Function1<String, Unit> = rememberedCity as Function1<String, Unit>
            currentComposer.endReplaceableGroup()
            // Built on every composition, not stored. It captures both onSelect and cityHandler.
            val cityFocusChange: Function1<Boolean, Unit> =
                ISO9797Alg3Mac.read(onSelect, cityHandler) as Function1<Boolean, Unit>
            val cityFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            // (dirty shr 12) and 0x380 moves cityHandler's slot (bits 19-21) to slot 2, its place
            // as third argument.
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                cityModifier,
                cityLabel,
                cityHandler,
                false,
                cityPlaceholder,
                cityKeyboardType,
                cityChange,
                cityFocusChange,
                cityOptions,
                false,
                null,
                false,
                false,
                0,
                0L,
                null,
                null,
                null,
                false,
                currentComposer,
                ((dirty shr 12) and 0x380) or 0,
                0,
                523784
            )
            val streetModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                horizontalPadding,
                0.0f,
                horizontalPadding,
                bottomPadding,
                2
            )
            val streetLabel: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_delivery_address_street_label,
                    currentComposer,
                    0
                )
            val streetPlaceholder: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_delivery_address_street_label,
                    currentComposer,
                    0
                )
            val streetKeyboardType: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val streetBaseOptions: getParentList = getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val streetCapitalization: Int = getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1()
            val streetImeAction: Int = AsyncListDifferListListener.ActivityViewModelLazyKt.write()
            val streetOptions: getParentList = getParentList.write(
                streetBaseOptions,
                GridLayoutManager.read.write(),
                false,
                streetCapitalization,
                streetImeAction,
                null,
                18
            )
            currentComposer.startReplaceableGroup(-2075756956)
            val streetHandlerChanged: Int = if (handlerBits == 536870912) 1 else 0
            var rememberedStreet: Any? = currentComposer.rememberedValue()
            if (streetHandlerChanged != 0 || rememberedStreet == Composer.Companion.ActivityViewModelLazyKt()) {
                val onStreetChange: Function1<String, Unit> =
                    ISO9797Alg3Mac.RemoteActionCompatParcelizer(onSelect) as Function1<String, Unit>
                currentComposer.updateRememberedValue(onStreetChange)
                rememberedStreet = onStreetChange
            }
            val streetChange: Function1<String, Unit> = rememberedStreet as Function1<String, Unit>
            currentComposer.endReplaceableGroup()
            val streetFocusChange: Function1<Boolean, Unit> =
                ISO9797Alg3Mac.write(onSelect, streetState) as Function1<Boolean, Unit>
            val streetFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            // (dirty shr 9) and 0x380 moves streetState's slot (bits 16-18) to slot 2, its place
            // as third argument.
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                streetModifier,
                streetLabel,
                streetState,
                false,
                streetPlaceholder,
                streetKeyboardType,
                streetChange,
                streetFocusChange,
                streetOptions,
                false,
                null,
                false,
                false,
                0,
                0L,
                null,
                null,
                null,
                false,
                currentComposer,
                ((dirty shr 9) and 0x380) or 0,
                0,
                523784
            )
            val numberRowModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                2
            )
            val numberRowSpacing: SnapshotApplyConflictException.read =
                SnapshotApplyConflictException.read.IconCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(20.0f)) as SnapshotApplyConflictException.read
            currentComposer.startReplaceableGroup(693286680)
            // Flags 6 mark numberRowSpacing as static for this call. The country row passes 0
            // (uncertain) instead.
            val numberRowPolicy: getSharedElementTargetNames =
                accessgetGlobalWriteObserversp.read(
                    numberRowSpacing,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    currentComposer, 6
                )
            currentComposer.startReplaceableGroup(-1323940314)
            val numberRowKey: Int = pageScroll.ActivityViewModelLazyKt(currentComposer)
            val numberRowLocalMap: setNestedScrollingEnabled = currentComposer.currentCompositionLocalMap
            val numberRowFactory: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.Companion.IconCompatParcelizer()
            val numberRowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(numberRowModifier)
            if (currentComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(numberRowFactory)
            } else {
                currentComposer.useNode()
            }
            val numberRowUpdater: Composer = NodeUpdater.write(currentComposer)
            NodeUpdater.IconCompatParcelizer(
                numberRowUpdater,
                numberRowPolicy,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                numberRowUpdater,
                numberRowLocalMap,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val numberRowSetKey: Function2<performOptionsItemSelected, Int, Unit> =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // Same key rule as the box: write only on insert or when the key changed.
            if (numberRowUpdater.inserting || numberRowUpdater.rememberedValue() != numberRowKey) {
                numberRowUpdater.updateRememberedValue(numberRowKey)
                numberRowUpdater.apply(numberRowKey, numberRowSetKey)
            }
            numberRowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        currentComposer
                    )
                ), currentComposer, 0
            )
            currentComposer.startReplaceableGroup(2058660585)
            val numberRowScope: accessgetEmptyLambdap =
                accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val numberWeighted: Modifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                numberRowScope, Modifier.Companion as Modifier, 1.1f
            )
            // Used only by the number and postal code fields, which sit side by side in the number
            // row.
            val topPadding: Float = fieldTopPadding
            val numberModifier: Modifier = create.IconCompatParcelizer(
                numberWeighted,
                0.0f,
                topPadding,
                0.0f,
                bottomPadding,
                5
            )
            val numberLabel: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_delivery_address_number_label,
                    currentComposer,
                    0
                )
            val numberPlaceholder: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_delivery_address_number_label,
                    currentComposer,
                    0
                )
            val numberKeyboardType: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            currentComposer.startReplaceableGroup(1146919414)
            val numberHandlerChanged: Int
            if (handlerBits == 536870912) {
                step = flowCounter + 83
                flowCursor = step % 128
                if (step % 2 == 0) {
                }
                numberHandlerChanged = 1
            } else {
                numberHandlerChanged = 0
            }
            var rememberedNumber: Any? = currentComposer.rememberedValue()
            if (numberHandlerChanged != 0 || rememberedNumber == Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedNumber =
                    ISO9797Alg3Mac.ActivityViewModelLazyKtviewModels1(onSelect) as Function1<String, Unit>
                currentComposer.updateRememberedValue(rememberedNumber)
            }
            val numberChange: Function1<String, Unit> = rememberedNumber as Function1<String, Unit>
            currentComposer.endReplaceableGroup()
            val numberBaseOptions: getParentList = getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val numberCapitalization: Int = getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1()
            val numberImeAction: Int = AsyncListDifferListListener.ActivityViewModelLazyKt.write()
            val numberOptions: getParentList = getParentList.write(
                numberBaseOptions,
                GridLayoutManager.read.write(),
                false,
                numberCapitalization,
                numberImeAction,
                null,
                18
            )
            val numberFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            // One shift serves two calls. numberState (bits 22-24) lands in bits 7-9, slot 2, the
            // third argument. postalCodeState (bits 25-27) lands in bits 10-12, slot 3, its fourth
            // place in the array.
            val dirtyHigh: Int = dirty shr 15
            getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
                numberModifier,
                numberLabel,
                numberState,
                false,
                numberPlaceholder,
                numberKeyboardType,
                numberChange,
                null,
                numberOptions,
                false,
                null,
                false,
                false,
                0,
                0L,
                null,
                null,
                null,
                false,
                currentComposer,
                (dirtyHigh and 0x380) or 0,
                0,
                523912
            )
            val postalCodeModifier: Modifier = create.IconCompatParcelizer(
                accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    numberRowScope, Modifier.Companion as Modifier, 1.4f
                ),
                0.0f,
                topPadding,
                0.0f,
                bottomPadding,
                5
            )
            val postalCodeLabel: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_it_delivery_address_cap,
                    currentComposer,
                    0
                )
            val postalCodePlaceholder: String =
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.onboarding_it_delivery_address_cap,
                    currentComposer,
                    0
                )
            val postalCodeKeyboardType: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val postalCodeBaseOptions: getParentList = getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer()
            // Unlike the city, street and number fields, capitalization and IME action come from
            // different members here.
            val postalCodeCapitalization: Int = getCurrentList.RemoteActionCompatParcelizer.write()
            val postalCodeImeAction: Int = AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer()
            val postalCodeOptions: getParentList = getParentList.write(
                postalCodeBaseOptions,
                GridLayoutManager.read.write(),
                false,
                postalCodeCapitalization,
                postalCodeImeAction,
                null,
                18
            )
            currentComposer.startReplaceableGroup(1146920419)
            val postalCodeHandlerChanged: Int = if (handlerBits == 536870912) 1 else 0
            var rememberedPostalCode: Any? = currentComposer.rememberedValue()
            if (postalCodeHandlerChanged != 0 || rememberedPostalCode == Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedPostalCode =
                    ISO9797Alg3Mac.viewModelsdefault(onSelect) as Function1<String, Unit>
                currentComposer.updateRememberedValue(rememberedPostalCode)
            }
            val postalCodeChange: Function1<String, Unit> = rememberedPostalCode as Function1<String, Unit>
            currentComposer.endReplaceableGroup()
            val postalCodeFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            getOrchestrationIntentLauncher.write(
                arrayOf<Any?>(
                    postalCodeModifier,
                    postalCodeLabel,
                    postalCodePlaceholder,
                    postalCodeState,
                    postalCodeChange,
                    postalCodeOptions,
                    false,
                    false,
                    postalCodeKeyboardType,
                    null,
                    null,
                    currentComposer,
                    (dirtyHigh and 0x1c00) or 0,
                    0,
                    1728
                ), -974942096, 974942096, postalCodeKeyboardType
            )
            // Closes the number row, then the column, then the box. Each closes as inner group,
            // node, -1323940314 group, outer group, the reverse of how it was opened. Compose
            // requires groups to end in reverse start order, so dropping or reordering any of
            // these twelve calls unbalances the slot table.
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            // traceEventEnd is paired with traceEventStart only when tracing is on at both points.
            if (isTraceInProgress()) {
                traceEventEnd()
                resultModifier = modifier
            } else {
                resultModifier = modifier
            }
        }
        // A null scope means no restart lambda is registered for this call.
        val scope: cancellationReviewercredentials_play_services_auth_release? = currentComposer.endRestartGroup()
        if (scope != null) {
            // The modifier used on this pass is captured. Because defaultsMask is passed again
            // unchanged, a defaulted modifier is replaced with Modifier.Companion on the rerun as
            // well. flags or 1 sets bit 0, so the rerun never takes the skip branch.
            val restartModifier: Modifier = resultModifier
            // Re-runs this composable with the same arguments when the scope is invalidated
            scope.updateScope { restartComposer: Composer, _: Int ->
                this@ISO9797Alg3Mac.IconCompatParcelizer(
                    restartModifier,
                    viewModels,
                    title,
                    value,
                    provinces,
                    streetState,
                    cityHandler,
                    numberState,
                    postalCodeState,
                    onSelect,
                    restartComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(flags or 1),
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed),
                    defaultsMask
                )
            }
        }
    }

    private companion object {
        // Counters driving the obfuscated control-flow checks
        private var flowCounter: Int = 0
        private var flowCursor: Int = 0
        private val fieldTopPadding: Float
        private val fieldBottomPadding: Float
        private val RemoteActionCompatParcelizer: Float
    }

}
