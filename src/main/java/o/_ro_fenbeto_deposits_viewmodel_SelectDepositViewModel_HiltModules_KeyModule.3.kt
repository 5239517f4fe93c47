package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule {
    private val decodeTable = byteArrayOf()
    private val decodeSeed: Int
    private var decodeCounter = 0
    private var decodeState = 0
    private var flowCounter = 0
    private var flowState = 0
    private var decodeKeys: IntArray? = null

    @JvmStatic
    fun SelectDepositContent(
        header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?,
        showOverlay: Boolean,
        contentPadding: Float,
        title: String?,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        var overlayVisible = showOverlay
        val entryStep = flowCounter + 25
        flowState = entryStep % 128
        if (entryStep % 2 == 0) {
        }
        val startRestartGroup = composer.startRestartGroup(-404827122)
        val headerDefault = defaultMask and 1
        var dirty: Int
        if (headerDefault != 0) {
            val step = flowState + 27
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val headerFlag: Int
            if (startRestartGroup.changedInstance(header)) {
                headerFlag = 4
                val step = flowState + 77
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
            } else {
                headerFlag = 2
            }
            dirty = headerFlag or changed
        } else {
            dirty = changed
        }
        if ((defaultMask and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(content)) 32 else 16
        }
        val bottomDefault = defaultMask and 4
        if (bottomDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(bottomContent)) 256 else 128
        }
        val overlayDefault = defaultMask and 8
        if (overlayDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(overlayContent)) 2048 else 1024
        }
        val showOverlayDefault = defaultMask and 0x10
        if (showOverlayDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = (if (startRestartGroup.changed(overlayVisible)) 16384 else 8192) or dirty
        }
        if ((defaultMask and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            val step = flowState + 39
            flowCounter = step % 128
            val paddingFlag: Int
            if (step % 2 != 0) {
                val paddingChanged = startRestartGroup.changed(contentPadding)
                (null as Array<Any>?)!!.size
                paddingFlag = if (paddingChanged) 131072 else 65536
            } else {
                paddingFlag = if (startRestartGroup.changed(contentPadding)) 131072 else 65536
            }
            dirty = paddingFlag or dirty
        }
        if ((defaultMask and 0x40) != 0) {
            dirty = 0x180000 or dirty
        } else if ((0x380000 and changed) == 0) {
            val step = flowState + 119
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = (if (startRestartGroup.changed(title)) 1048576 else 524288) or dirty
        }
        val overlayFunction: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?
        val bottomFunction: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?
        val headerFunction: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?
        if ((0x2db6db and dirty) == 599186 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
            overlayFunction = overlayContent
            bottomFunction = bottomContent
            headerFunction = header
        } else {
            headerFunction = if (headerDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.createFullyDrawnExecutor()
            } else {
                header
            }
            bottomFunction = if (bottomDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.addOnConfigurationChangedListener()
            } else {
                bottomContent
            }
            overlayFunction = if (overlayDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.addOnMultiWindowModeChangedListener()
            } else {
                overlayContent
            }
            var scrollingUp = false
            if (showOverlayDefault != 0) {
                val step = flowCounter + 113
                flowState = step % 128
                if (step % 2 == 0) {
                }
                overlayVisible = false
            }
            if (isTraceInProgress()) {
                val step = flowCounter + 55
                flowState = step % 128
                if (step % 2 == 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeInts(intArrayOf(), 87, traceName)
                    traceEventStart(-404827122, dirty, -1, (traceName[0] as String).intern())
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeInts(intArrayOf(), 76, traceName)
                    traceEventStart(-404827122, dirty, -1, (traceName[0] as String).intern())
                }
            }
            startRestartGroup.startReplaceableGroup(1007651541)
            var lastValueState = startRestartGroup.rememberedValue()
            if (lastValueState === Composer.Empty) {
                lastValueState = CredentialProviderPlayServicesImplonClearCredential4.read(0)
                startRestartGroup.updateRememberedValue(lastValueState)
            }
            val compositeKeyHashCode = lastValueState as CreatePublicKeyCredentialException<Int>
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.startReplaceableGroup(1007651603)
            var directionState = startRestartGroup.rememberedValue()
            if (directionState === Composer.Empty) {
                val step = flowState + 51
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                directionState = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                startRestartGroup.updateRememberedValue(directionState)
            }
            val compositeKeyHashCode2 = directionState as CreatePublicKeyCredentialException<Boolean>
            startRestartGroup.endReplaceableGroup()
            val existingSession = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(startRestartGroup)
            // Track the scroll direction while no scroll is running
            if (!existingSession.ActivityViewModelLazyKtviewModels1()) {
                val step = flowState + 17
                flowCounter = step % 128
                val valueChanged: Boolean
                if (step % 2 != 0) {
                    val currentValue = existingSession.viewModels()
                    val lastValue = getIntState(compositeKeyHashCode)
                    (null as Array<Any>?)!!.size
                    valueChanged = currentValue != lastValue
                } else {
                    valueChanged = existingSession.viewModels() != getIntState(compositeKeyHashCode)
                }
                if (valueChanged) {
                    if (existingSession.viewModels() < getIntState(compositeKeyHashCode)) {
                        val next = flowState + 43
                        flowCounter = next % 128
                        scrollingUp = next % 2 == 0
                    }
                    setBooleanState(compositeKeyHashCode2, scrollingUp)
                    setIntState(compositeKeyHashCode, existingSession.viewModels())
                }
            }
            query.IconCompatParcelizer(
                null, null, 0L, 0L, null, 0.0f,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    startRestartGroup, 2063200082,
                    SelectDepositComposable(
                        existingSession, contentPadding, title, content, headerFunction,
                        bottomFunction, overlayVisible, overlayFunction
                    )
                ),
                startRestartGroup, 1572864, 63
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val it = startRestartGroup.endRestartGroup()
        if (it != null) {
            it.updateScope(
                SelectDepositSuspendLambda(
                    headerFunction, content, bottomFunction, overlayFunction, overlayVisible,
                    contentPadding, title, changed, defaultMask
                )
            )
        }
    }

    private class SelectDepositComposable(
        private val existingSession: readError,
        private val contentPadding: Float,
        private val title: String?,
        private val content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        private val header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        private val bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        private val overlayVisible: Boolean,
        private val overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?
    ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

        override fun invoke(p1: Composer, p2: Int) {
            val step = lambdaFlowCounter + 101
            lambdaFlowState = step % 128
            if (step % 2 != 0) {
                render(p1, p2)
                74 / 0
            } else {
                render(p1, p2)
            }
        }

        fun render(composer: Composer, changed: Int) {
            val step = lambdaFlowCounter + 119
            lambdaFlowState = step % 128
            if (step % 2 != 0) {
            }
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 88, traceName)
                    traceEventStart(2063200082, changed, -1, (traceName[0] as String).intern())
                }
                // Outer column
                val rootModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                composer.startReplaceableGroup(-483455358)
                val rootPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val rootHash = pageScroll.ActivityViewModelLazyKt(composer)
                val rootLocals = composer.currentCompositionLocalMap
                val rootFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val rootSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(rootModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 15
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                    }
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rootFactory)
                } else {
                    composer.useNode()
                }
                val rootUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rootUpdater, rootPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rootUpdater, rootLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val rootSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootHash) {
                    rootUpdater.updateRememberedValue(rootHash)
                    rootUpdater.apply(rootHash, rootSetHash)
                }
                rootSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // Weighted box holding the header, the list and the shadows
                val listBoxModifier = SnapshotContextElementKt.ActivityViewModelLazyKt(
                    restoreThreadContext.IconCompatParcelizer,
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f
                )
                composer.startReplaceableGroup(733328855)
                val listBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val listBoxHash = pageScroll.ActivityViewModelLazyKt(composer)
                val listBoxLocals = composer.currentCompositionLocalMap
                val listBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val listBoxSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(listBoxModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowCounter + 71
                    lambdaFlowState = applierStep % 128
                    if (applierStep % 2 != 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        6 / 0
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(listBoxFactory)
                } else {
                    composer.useNode()
                }
                val listBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(listBoxUpdater, listBoxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(listBoxUpdater, listBoxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val listBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (listBoxUpdater.inserting || listBoxUpdater.rememberedValue() != listBoxHash) {
                    listBoxUpdater.updateRememberedValue(listBoxHash)
                    listBoxUpdater.apply(listBoxHash, listBoxSetHash)
                }
                listBoxSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                val listBoxScope = plus.RemoteActionCompatParcelizer
                // Header column
                val headerColumnModifier = r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.ActivityViewModelLazyKt(
                        accessmergedWriteObserver.write(accesstakeNewGlobalSnapshot.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)),
                        getTransactionExecutor.ActivityViewModelLazyKt(72.0f)
                    ),
                    3.0f
                )
                composer.startReplaceableGroup(-483455358)
                val headerColumnPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val headerColumnHash = pageScroll.ActivityViewModelLazyKt(composer)
                val headerColumnLocals = composer.currentCompositionLocalMap
                val headerColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val headerColumnSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(headerColumnModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 47
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                    }
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerColumnFactory)
                } else {
                    composer.useNode()
                }
                val headerColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerColumnUpdater, headerColumnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerColumnUpdater, headerColumnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val headerColumnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (!headerColumnUpdater.inserting) {
                    val hashStep = lambdaFlowState + 97
                    lambdaFlowCounter = hashStep % 128
                    if (hashStep % 2 == 0) {
                    }
                    if (headerColumnUpdater.rememberedValue() != headerColumnHash) {
                        headerColumnUpdater.updateRememberedValue(headerColumnHash)
                        headerColumnUpdater.apply(headerColumnHash, headerColumnSetHash)
                    }
                } else {
                    headerColumnUpdater.updateRememberedValue(headerColumnHash)
                    headerColumnUpdater.apply(headerColumnHash, headerColumnSetHash)
                }
                headerColumnSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // Header box
                composer.startReplaceableGroup(733328855)
                val headerBoxModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
                val headerBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val headerBoxHash = pageScroll.ActivityViewModelLazyKt(composer)
                val headerBoxLocals = composer.currentCompositionLocalMap
                val headerBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val headerBoxSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(headerBoxModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 45
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        (null as Any?)!!.hashCode()
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerBoxFactory)
                } else {
                    composer.useNode()
                }
                val headerBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerBoxUpdater, headerBoxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerBoxUpdater, headerBoxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val headerBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (headerBoxUpdater.inserting || headerBoxUpdater.rememberedValue() != headerBoxHash) {
                    headerBoxUpdater.updateRememberedValue(headerBoxHash)
                    headerBoxUpdater.apply(headerBoxHash, headerBoxSetHash)
                }
                headerBoxSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                val headerBoxScope = plus.RemoteActionCompatParcelizer
                // The header is drawn elevated once the top shadow is visible
                val elevated: Boolean
                if (getTransactionExecutor.ActivityViewModelLazyKt(
                        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.topShadowHeight(existingSession),
                        getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
                    ) > 0
                ) {
                    val elevationStep = lambdaFlowState + 91
                    lambdaFlowCounter = elevationStep % 128
                    if (elevationStep % 2 == 0) {
                    }
                    elevated = true
                } else {
                    elevated = false
                }
                header!!.invoke(headerBoxScope, elevated, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Top shadow below the header
                check.IconCompatParcelizer(
                    removeScope.RemoteActionCompatParcelizer(
                        accessmergedWriteObserver.ActivityViewModelLazyKt(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.topShadowHeight(existingSession)
                        ),
                        getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer.write(
                            getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer,
                            listOf(
                                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(436207616)),
                                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
                            )
                        )
                    ),
                    composer, 0
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Scrollable items
                val itemsModifier = r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    1.0f
                )
                composer.startReplaceableGroup(-109667376)
                val paddingChanged = composer.changed(contentPadding)
                val titleChanged = composer.changed(title)
                val contentChanged = composer.changedInstance(content)
                var itemsBuilder = composer.rememberedValue()
                if (paddingChanged or titleChanged or contentChanged || itemsBuilder === Composer.Empty) {
                    val builder: kotlin.jvm.functions.Function1<releasePinningLocked, kotlin.Unit> =
                        `_ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule$SelectDepositComposable$ItemsContent`(
                            contentPadding, title, content
                        )
                    composer.updateRememberedValue(builder)
                    itemsBuilder = builder
                }
                val listContent = itemsBuilder as kotlin.jvm.functions.Function1<releasePinningLocked, kotlin.Unit>
                composer.endReplaceableGroup()
                addRange.IconCompatParcelizer(
                    itemsModifier, existingSession, null, false, null, null, null, false, listContent,
                    composer, 6, 252
                )
                // Bottom shadow above the bottom content
                check.IconCompatParcelizer(
                    r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                        removeScope.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.ActivityViewModelLazyKt(
                                accessmergedWriteObserver.write(
                                    listBoxScope.ActivityViewModelLazyKt(
                                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                        CredentialProviderCreatePasswordController.read.write()
                                    )
                                ),
                                _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.bottomShadowHeight(existingSession)
                            ),
                            getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer.write(
                                getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer,
                                listOf(
                                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(352321536))
                                )
                            )
                        ),
                        2.0f
                    ),
                    composer, 0
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Bottom column
                val bottomModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                composer.startReplaceableGroup(-483455358)
                val bottomPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val bottomHash = pageScroll.ActivityViewModelLazyKt(composer)
                val bottomLocals = composer.currentCompositionLocalMap
                val bottomFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val bottomSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(bottomModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowCounter + 87
                    lambdaFlowState = applierStep % 128
                    if (applierStep % 2 != 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        (null as Array<Any>?)!!.size
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(bottomFactory)
                } else {
                    composer.useNode()
                }
                val bottomUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(bottomUpdater, bottomPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(bottomUpdater, bottomLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val bottomSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (!bottomUpdater.inserting) {
                    if (bottomUpdater.rememberedValue() != bottomHash) {
                        bottomUpdater.updateRememberedValue(bottomHash)
                        bottomUpdater.apply(bottomHash, bottomSetHash)
                    }
                } else {
                    bottomUpdater.updateRememberedValue(bottomHash)
                    bottomUpdater.apply(bottomHash, bottomSetHash)
                }
                bottomSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                bottomContent!!.invoke(restoreThreadContext.IconCompatParcelizer, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (overlayVisible) {
                    // Dimmed overlay that catches pointer input
                    val overlayModifier = showNow.RemoteActionCompatParcelizer(
                        removeScope.read(
                            r8lambdalvoJmzEAZiIe4_RoqdNjzQ1J30.IconCompatParcelizer(
                                accessmergedWriteObserver.IconCompatParcelizer(
                                    r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 3.0f)
                                ),
                                0.9f
                            ),
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                            ).createFullyDrawnExecutor()
                        ),
                        kotlin.Unit,
                        `_ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule$SelectDepositComposable$OverlayPointerInput`(null)
                    )
                    composer.startReplaceableGroup(733328855)
                    val overlayPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val overlayHash = pageScroll.ActivityViewModelLazyKt(composer)
                    val overlayLocals = composer.currentCompositionLocalMap
                    val overlayFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val overlaySkippable = getPopEnterAnim.RemoteActionCompatParcelizer(overlayModifier)
                    if (composer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(overlayFactory)
                    } else {
                        composer.useNode()
                    }
                    val overlayUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(overlayUpdater, overlayPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(overlayUpdater, overlayLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                    val overlaySetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    if (!overlayUpdater.inserting) {
                        val hashStep = lambdaFlowState + 87
                        lambdaFlowCounter = hashStep % 128
                        if (hashStep % 2 == 0) {
                            val sameHash = overlayUpdater.rememberedValue() == overlayHash
                            (null as Array<Any>?)!!.size
                            if (!sameHash) {
                                overlayUpdater.updateRememberedValue(overlayHash)
                                overlayUpdater.apply(overlayHash, overlaySetHash)
                            }
                        } else {
                            if (overlayUpdater.rememberedValue() != overlayHash) {
                                overlayUpdater.updateRememberedValue(overlayHash)
                                overlayUpdater.apply(overlayHash, overlaySetHash)
                            }
                        }
                    } else {
                        overlayUpdater.updateRememberedValue(overlayHash)
                        overlayUpdater.apply(overlayHash, overlaySetHash)
                    }
                    overlaySkippable.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                        composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    overlayContent!!.invoke(plus.RemoteActionCompatParcelizer, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    val traceStep = lambdaFlowCounter + 117
                    lambdaFlowState = traceStep % 128
                    if (traceStep % 2 != 0) {
                        traceEventEnd()
                        (null as Array<Any>?)!!.size
                    } else {
                        traceEventEnd()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        companion object {
            private val byteTable = byteArrayOf()
            private val byteSeed = 67
            private var charDecodeCounter = 0
            private var charDecodeState = 1
            private var lambdaFlowState = 0
            private var lambdaFlowCounter = 1
            private var secondRoundKey = '\u2432'
            private var secondRoundMix = '\u1e4a'
            private var firstRoundKey = '\ua4ca'
            private var firstRoundMix = '\ud3f5'

            @JvmStatic
            private fun decodeChars(cs: CharArray, length: Int, out: Array<Any?>) {
                val cursor = getDg8()
                val decoded = CharArray(cs.size)
                cursor.write = 0
                val pair = CharArray(2)
                val step = charDecodeCounter + 29
                charDecodeState = step % 128
                if (step % 2 == 0) {
                }
                while (cursor.write < cs.size) {
                    pair[0] = cs[cursor.write]
                    pair[1] = cs[cursor.write + 1]
                    var sum = 58224
                    val roundStep = charDecodeCounter + 57
                    charDecodeState = roundStep % 128
                    if (roundStep % 2 == 0) {
                    }
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        val firstMixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val firstShifted = pair[0].code ushr 5
                        val firstMix = firstRoundMix
                        val firstResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstMix.code
                            args[2] = firstShifted
                            args[1] = firstMixed
                            args[0] = right.code
                            var round1 = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (round1 == null) {
                                round1 = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round1)
                            }
                            firstResult = (round1 as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = firstResult
                        val left = pair[0]
                        val secondMixed = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val secondShifted = pair[1].code ushr 5
                        val secondMix = secondRoundMix
                        val secondResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondMix.code
                            args[2] = secondShifted
                            args[1] = secondMixed
                            args[0] = left.code
                            var round2 = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (round2 == null) {
                                round2 = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round2)
                            }
                            secondResult = (round2 as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = secondResult
                        sum -= 40503
                        round++
                        val loopStep = charDecodeState + 47
                        charDecodeCounter = loopStep % 128
                    }
                    decoded[cursor.write] = pair[0]
                    decoded[cursor.write + 1] = pair[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var advance = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                        if (advance == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val zeroCopy = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zeroCopy, zeroCopy, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded, 0, length)
            }

            @JvmStatic
            private fun decodeBytes(lengthKey: Byte, valueKey: Byte, indexKey: Byte, out: Array<Any?>) {
                var value = valueKey * 2 + 72
                var index = 4 - indexKey * 3
                val length = 1 - lengthKey * 2
                val table = byteTable
                val decoded = ByteArray(length)
                var position: Int
                if (table == null) {
                    value += -length
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(decoded, 0) as String
                        return
                    }
                    value += -table[index]
                    index++
                    position = next
                }
            }
        }
    }

    private class SelectDepositSuspendLambda(
        private val header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        private val content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        private val bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        private val overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?,
        private val overlayVisible: Boolean,
        private val contentPadding: Float,
        private val title: String?,
        private val changed: Int,
        private val defaultMask: Int
    ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

        fun recompose(composer: Composer) {
            SelectDepositContent(
                header, content, bottomContent, overlayContent, overlayVisible, contentPadding, title,
                composer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaultMask
            )
        }

        override fun invoke(p1: Composer, p2: Int) {
            recompose(p1)
        }
    }
}
