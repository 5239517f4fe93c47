/*
 * Draws a row with an image on the left and a column holding one text on the right. The caller
 * supplies paddings, the image size, the image resource, the text style and the text color, and
 * the size, style and color are filled in when their default bits are set. The composable first
 * folds each parameter's change state into a bitmask. It skips the whole body when that mask
 * reports no change and the composer allows skipping; otherwise it emits nested row and column
 * nodes through the composer. The trace name and the image's content description are built at run
 * time by decryptString, which uses reflectively looked-up, cached methods, with decodeName
 * producing some of their names, while the companion's four counters are shared mutable state
 * updated along the way.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class DepositConfirmationComposables {

    companion object {
        /**
         * Byte table that decodeName walks, adding each byte it reads to a running value to form
         * the bytes of a name.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 109
        /**
         * decryptState and decryptSeed are updated together by decryptString, each kept in 0..127
         * by the modulo; only the parity of each step picks a branch.
         */
        private var decryptState = 0
        private var decryptSeed = 1
        /**
         * branchState and branchSeed are updated the same way inside DepositConfirmationScreen;
         * the updates do not change any bit the composable records.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Character table read by decryptString at index offset plus position, so a call with
         * length 11 and offset 197 reads entries 197 through 207.
         */
        private var cipherChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument to the per-character reflective call in decryptString.
         */
        private var cipherKey: Long = -7832557998064350813L

        /**
         * Row with an icon on the left and a title column on the right.
         */
        @JvmStatic
        fun DepositConfirmationScreen(
            topPadding: Float,
            iconStartPadding: Float,
            iconSize: Float,
            titleStartPadding: Float,
            title: String,
            iconRes: Int,
            textStyle: ViewModelProviderNewInstanceFactoryCompanion?,
            titleColor: Long,
            composer: Composer,
            changedFlags: Int,
            defaultsFlags: Int
        ) {
            // Mutable copies, because the defaults block may replace these three values and the
            // restart lambda must capture whatever was finally used.
            var resolvedIconSize = iconSize
            var resolvedTextStyle = textStyle
            var resolvedTitleColor = titleColor
            // The same key is reported to traceEventStart, tying the trace to this group.
            val startRestartGroup: Composer = composer.startRestartGroup(-499436244)

            // Compose change-tracking bits for each parameter
            var rememberedValue: Int
            // Each parameter owns a three-bit slot in rememberedValue, with bit 0 left for the
            // caller's force flag. For topPadding, the slot is 0xe: a default bit records 6, and
            // otherwise, when the caller has not already filled the slot, the composer is asked
            // and records 4 for changed or 2 for unchanged.
            if ((defaultsFlags and 1) != 0) {
                rememberedValue = changedFlags or 6
            } else if ((changedFlags and 0xe) == 0) {
                rememberedValue = (if (startRestartGroup.changed(topPadding)) 4 else 2) or changedFlags
            } else {
                rememberedValue = changedFlags
            }

            // iconStartPadding's slot is 0x70, so the same three states become 0x30, 32 and 16.
            if ((defaultsFlags and 2) != 0) {
                rememberedValue = rememberedValue or 0x30
            } else if ((changedFlags and 0x70) == 0) {
                val bits: Int
                if (startRestartGroup.changed(iconStartPadding)) {
                    bits = 32
                    val step = branchSeed + 15
                    branchState = step % 128
                    if (step % 2 != 0) {
                    }
                } else {
                    bits = 16
                }
                rememberedValue = bits or rememberedValue
            }

            // Kept so the defaults block later knows whether to replace resolvedIconSize.
            val iconSizeDefaulted = defaultsFlags and 4
            if (iconSizeDefaulted != 0) {
                // iconSize's slot is 0x380: 0x180 when defaulted, else 256 for changed or 128 for
                // unchanged.
                rememberedValue = rememberedValue or 0x180
            } else if ((changedFlags and 0x380) == 0) {
                val step = branchSeed + 113
                branchState = step % 128
                if (step % 2 != 0) {
                }
                rememberedValue = (if (startRestartGroup.changed(resolvedIconSize)) 256 else 128) or rememberedValue
            }

            // titleStartPadding's slot is 0x1c00, with 0xc00 for a default, 2048 for changed and
            // 1024 for unchanged.
            if ((defaultsFlags and 8) != 0) {
                rememberedValue = rememberedValue or 0xc00
            } else if ((changedFlags and 0x1c00) == 0) {
                val bits: Int
                if (startRestartGroup.changed(titleStartPadding)) {
                    val step = branchSeed + 103
                    branchState = step % 128
                    bits = if (step % 2 != 0) 14037 else 2048
                } else {
                    bits = 1024
                }
                rememberedValue = rememberedValue or bits
            }

            // title's slot is 0xe000, with 0x6000 for a default, 16384 for changed and 8192 for
            // unchanged.
            if ((defaultsFlags and 0x10) != 0) {
                rememberedValue = rememberedValue or 0x6000
            } else if ((0xe000 and changedFlags) == 0) {
                val bits: Int
                if (startRestartGroup.changed(title)) {
                    bits = 16384
                    val step = branchState + 67
                    branchSeed = step % 128
                    if (step % 2 == 0) {
                    }
                } else {
                    bits = 8192
                }
                rememberedValue = rememberedValue or bits
            }

            // iconRes's slot is 0x70000: 196608 when defaulted, 131072 for changed, 65536 for
            // unchanged.
            if ((defaultsFlags and 0x20) != 0) {
                val step = branchSeed + 47
                branchState = step % 128
                if (step % 2 != 0) {
                }
                rememberedValue = rememberedValue or 196608
            } else if ((0x70000 and changedFlags) == 0) {
                rememberedValue = rememberedValue or (if (startRestartGroup.changed(iconRes)) 131072 else 65536)
            }

            // Kept so the defaults block later knows whether to replace resolvedTextStyle; its
            // slot is 0x380000.
            val textStyleDefaulted = defaultsFlags and 0x40
            if (textStyleDefaulted != 0) {
                rememberedValue = rememberedValue or 0x180000
            } else if ((0x380000 and changedFlags) == 0) {
                val bits: Int
                if (startRestartGroup.changed(resolvedTextStyle)) {
                    val step = branchSeed + 93
                    branchState = step % 128
                    if (step % 2 != 0) {
                    }
                    bits = 1048576
                } else {
                    bits = 524288
                }
                rememberedValue = rememberedValue or bits
            }

            // titleColor's slot is 0x1c00000. Unlike the others, a defaulted color records the
            // unchanged value 4194304, not a separate default state, because its real value is
            // only computed in the defaults block.
            if ((0x1c00000 and changedFlags) == 0) {
                val bits: Int
                if ((defaultsFlags and 0x80) == 0) {
                    val step = branchSeed + 81
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val changed = startRestartGroup.changed(resolvedTitleColor)
                        // This branch always throws ArithmeticException
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 74 / 0
                        bits = if (!changed) 4194304 else 8388608
                    } else if (!startRestartGroup.changed(resolvedTitleColor)) {
                        bits = 4194304
                    } else {
                        bits = 8388608
                    }
                } else {
                    bits = 4194304
                }
                rememberedValue = rememberedValue or bits
            }

            // The mask keeps bit 0 and the low two bits of every slot. The body is skipped only
            // when all eight slots hold the unchanged value:
            // 2+16+128+1024+8192+65536+524288+4194304 = 4793490. Any slot holding 4 (changed) or 6
            // (default) keeps the body running, as does a set force bit.
            if ((0x16db6db and rememberedValue) == 4793490 && startRestartGroup.skipping) {
                startRestartGroup.skipToGroupEnd()
            } else {
                // Default values are only evaluated between startDefaults and endDefaults, so the
                // composer can tell whether they must be recomputed.
                startRestartGroup.startDefaults()
                // Bit 0 of changedFlags marks a restart. When defaults are still valid, the values
                // captured by the restart lambda are reused instead of being recomputed.
                if ((changedFlags and 1) != 0 && !startRestartGroup.defaultsInvalid) {
                    startRestartGroup.skipToGroupEnd()
                    if ((defaultsFlags and 0x80) != 0) {
                        // Clearing the titleColor slot drops its state to zero whenever the color
                        // came from a default.
                        rememberedValue = 0x1c00000.inv() and rememberedValue
                    }
                } else {
                    // First composition, or defaults invalidated: each parameter whose default bit
                    // is set receives the value from its helper call.
                    if (iconSizeDefaulted != 0) {
                        resolvedIconSize = getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
                    }
                    if (textStyleDefaulted != 0) {
                        resolvedTextStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
                    }
                    if ((defaultsFlags and 0x80) != 0) {
                        val colors: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule =
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt,
                                startRestartGroup,
                                doStopCurrentWork.IconCompatParcelizer
                            )
                        // The object from the color lookup is passed to a reflective-style static
                        // call whose result, cast to Long, becomes the title color.
                        resolvedTitleColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                            arrayOf<Any?>(colors),
                            333131969,
                            -333131966,
                            System.identityHashCode(colors)
                        ) as Long
                        rememberedValue = 0x1c00000.inv() and rememberedValue
                    }
                }
                startRestartGroup.endDefaults()

                // The trace name is decoded only while tracing is active, so normal composition
                // never calls decryptString for it.
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decryptString(66, '\u0000', 0, traceName)
                    traceEventStart(-499436244, rememberedValue, -1, (traceName[0] as String).intern())
                }

                // The row's modifier starts from a padding whose only non-zero value is topPadding
                // in the second position. It is then combined with a value produced by the same
                // helper call used for the defaulted color.
                val rowModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = removeScope.read(
                    create.IconCompatParcelizer(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                        0.0f,
                        topPadding,
                        0.0f,
                        0.0f,
                        13
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        startRestartGroup,
                        doStopCurrentWork.IconCompatParcelizer
                    ).invoke()
                )

                // Row
                startRestartGroup.startReplaceableGroup(693286680)
                // The row's layout policy is computed once per composition and written onto the
                // node below.
                val rowPolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(
                    SnapshotApplyConflictException.read.invoke(),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    startRestartGroup,
                    0
                )
                // Wraps node emission; every group opened here is closed in reverse order near the
                // end of the body.
                startRestartGroup.startReplaceableGroup(-1323940314)
                // A hash taken from the composer, stored on the node below and compared on each
                // recomposition.
                val rowKeyHash: Int = pageScroll.ActivityViewModelLazyKt(startRestartGroup)
                val currentCompositionLocalMap: setNestedScrollingEnabled = startRestartGroup.currentCompositionLocalMap
                val rowNodeFactory: Function0<performOptionsItemSelected> =
                    performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val rowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                    getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
                if (startRestartGroup.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                // The node is created only when the composer is inserting, meaning on first
                // composition; on recomposition the existing node is reused.
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    val step = branchState + 49
                    branchSeed = step % 128
                    if (step % 2 == 0) {
                    }
                    startRestartGroup.createNode(rowNodeFactory)
                } else {
                    startRestartGroup.useNode()
                }
                // The updater writes the layout policy and the composition local map onto the node
                // through setters taken from the same companion object.
                val rowUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startRestartGroup)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    rowUpdater,
                    rowPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    rowUpdater,
                    currentCompositionLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The key hash is stored and applied when inserting, or later only when it differs
                // from the remembered one, so an unchanged hash is not re-applied.
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
                // Emits the modifier-dependent content of the row node before its children are
                // composed.
                rowContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startRestartGroup)
                    ),
                    startRestartGroup,
                    0
                )
                // Opens the group for the row's children; it is closed by the endReplaceableGroup
                // at 425.
                startRestartGroup.startReplaceableGroup(2058660585)
                val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer

                // Icon
                val iconModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = accessmergedWriteObserver.invoke(
                    create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        iconStartPadding,
                        getTransactionExecutor.ActivityViewModelLazyKt(7.0f),
                        0.0f,
                        0.0f,
                        12
                    ),
                    resolvedIconSize
                )
                // Shifting by 15 moves iconRes's slot (bits 16 to 18) down to bits 1 to 3, the
                // first-parameter slot of the called function. For example, 131072 (changed)
                // becomes 4.
                val painter: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0 =
                    hasObservers.IconCompatParcelizer(iconRes, startRestartGroup, (rememberedValue shr 15) and 0xe)
                val contentDescription = arrayOfNulls<Any>(1)
                // The content description is 11 characters taken from cipherChars starting at
                // index 197.
                decryptString(11, '\ua705', 197, contentDescription)
                advanceruntime_release.write(
                    painter,
                    (contentDescription[0] as String).intern(),
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    startRestartGroup,
                    56,
                    120
                )

                // Title column
                val columnModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = rowScope.RemoteActionCompatParcelizer(
                    create.IconCompatParcelizer(
                        removeScope.read(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt,
                                startRestartGroup,
                                doStopCurrentWork.IconCompatParcelizer
                            ).invoke()
                        ),
                        titleStartPadding,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    CredentialProviderCreatePasswordController.read.invoke()
                )
                // The column is emitted exactly like the row: group, policy, key hash, node reuse,
                // setters, then content.
                startRestartGroup.startReplaceableGroup(-483455358)
                val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    startRestartGroup,
                    0
                )
                // Closed by the endReplaceableGroup at 423.
                startRestartGroup.startReplaceableGroup(-1323940314)
                val columnKeyHash: Int = pageScroll.ActivityViewModelLazyKt(startRestartGroup)
                val columnCompositionLocalMap: setNestedScrollingEnabled = startRestartGroup.currentCompositionLocalMap
                val columnNodeFactory: Function0<performOptionsItemSelected> =
                    performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                    getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                if (startRestartGroup.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    val step = branchState + 77
                    branchSeed = step % 128
                    if (step % 2 != 0) {
                        startRestartGroup.createNode(columnNodeFactory)
                    } else {
                        startRestartGroup.createNode(columnNodeFactory)
                        // Always throws NullPointerException
                        (null as Array<Any>?)!!.size
                    }
                } else {
                    startRestartGroup.useNode()
                }
                val columnUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startRestartGroup)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    columnUpdater,
                    columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    columnUpdater,
                    columnCompositionLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // Same rule as the row, written as nested ifs: when inserting, the hash is always
                // stored and applied; otherwise only when it differs.
                if (!columnUpdater.inserting) {
                    if (columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                    }
                } else {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
                columnContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startRestartGroup)
                    ),
                    startRestartGroup,
                    0
                )
                // Opens the group for the column's children; it is closed first at 421.
                startRestartGroup.startReplaceableGroup(2058660585)
                val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer

                // Title text
                val titleModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(16.0f),
                    0.0f,
                    11
                )
                // Shifting by 9 moves title's slot (0xe000) to 0x70, the second-argument slot, and
                // titleColor's slot (0x1c00000) to 0xe000, matching the color's fifth position.
                // For example, a changed title at 16384 becomes 32. The 6 marks the modifier's
                // slot.
                val shiftedFlags = rememberedValue shr 9
                // The second flags value shifts textStyle's slot (0x380000) left by 6 to
                // 0xe000000, which lines it up with the style's position among the later
                // arguments.
                _ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule.IconCompatParcelizer(
                    arrayOf<Any?>(
                        titleModifier,
                        title,
                        null,
                        null,
                        resolvedTitleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        resolvedTextStyle,
                        startRestartGroup,
                        (shiftedFlags and 0xe000) or ((shiftedFlags and 0x70) or 6),
                        (rememberedValue shl 6) and 0xe000000,
                        262124
                    ),
                    520622359,
                    -520622359,
                    0
                )
                // Groups and nodes close in reverse order of opening: column children, column
                // node, column 0xffffffffb10e2866 group, column policy group, row children, row
                // node, row node group, row outer group.
                startRestartGroup.endReplaceableGroup()
                startRestartGroup.endNode()
                startRestartGroup.endReplaceableGroup()
                startRestartGroup.endReplaceableGroup()
                startRestartGroup.endReplaceableGroup()
                startRestartGroup.endNode()
                startRestartGroup.endReplaceableGroup()
                startRestartGroup.endReplaceableGroup()

                // Paired with traceEventStart above; both test isTraceInProgress, so they match
                // while tracing state stays the same.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val step = branchSeed + 91
                branchState = step % 128
                if (step % 2 != 0) {
                }
            }

            // endRestartGroup returns a scope only when one was created for this call. The lambda
            // registered on it re-runs the composable with the already resolved size, style and
            // color, so the defaults are not recomputed.
            val rememberedValue3: cancellationReviewercredentials_play_services_auth_release? =
                startRestartGroup.endRestartGroup()
            if (rememberedValue3 != null) {
                val restartIconSize = resolvedIconSize
                val restartTextStyle = resolvedTextStyle
                val restartTitleColor = resolvedTitleColor
                rememberedValue3.updateScope { restartComposer: Composer, _: Int ->
                    DepositConfirmationScreen(
                        topPadding,
                        iconStartPadding,
                        restartIconSize,
                        titleStartPadding,
                        title,
                        iconRes,
                        restartTextStyle,
                        restartTitleColor,
                        restartComposer,
                        CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1),
                        defaultsFlags
                    )
                }
            }
        }

        /**
         * Decodes an obfuscated string of the given length into result[0].
         */
        @JvmStatic
        private fun decryptString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // Only the reflective advance call changes cursor.position, so both loops move on
            // through that call rather than through an increment here.
            val cursor = DecryptCursor()
            val values = LongArray(length)
            cursor.position = 0
            var failure: Throwable? = null
            // First pass: each table character is turned into a Long through two reflective calls
            // and stored in values at its position. With length zero, neither pass reads the
            // table.
            while (cursor.position < length) {
                val seedStep = decryptSeed + 29
                decryptState = seedStep % 128
                if (seedStep % 2 != 0) {
                }
                // The index is captured before the advance call moves the cursor.
                val index = cursor.position
                val encoded = cipherChars[cursor.position + offset]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Methods are looked up once by name and parameter type, then reused from the
                    // shared cache under a fixed integer key.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built by decodeName with seeds 0, 0 and 1 rather than
                        // held as a literal.
                        decodeName(seed, seed.toInt(), (seed + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The second call combines the first result, the position, cipherKey and the key
                // character, in that argument order.
                val position = cursor.position.toLong()
                val keyValue = cipherKey
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    args[0] = charValue
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                values[index] = decoded
                // The cursor is passed as both arguments. Nothing else in this loop changes
                // cursor.position, so this call is what moves the loop on.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), seed.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            // Second pass, reached only when the first finished without error: each Long keeps
            // only its low 16 bits as a char, so 0x10041 becomes 0x41.
            if (failure == null) {
                val chars = CharArray(values.size)
                cursor.position = 0
                while (true) {
                    // When every position is filled, the string is stored in result[0] and the
                    // method returns normally.
                    if (cursor.position >= length) {
                        val text = String(chars)
                        val doneStep = decryptState + 19
                        decryptSeed = doneStep % 128
                        if (doneStep % 2 == 0) {
                            // Always throws NullPointerException
                            (null as Array<Any>?)!!.size
                            result[0] = text
                        } else {
                            result[0] = text
                        }
                        return
                    }
                    // loopStep and parity update decryptSeed, but their values do not affect the
                    // character written.
                    val loopStep = decryptState + 33
                    decryptSeed = loopStep % 128
                    val parity = loopStep % 2
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), seed.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
            }
            // Reached only after a break, so failure is set here. Method.invoke wraps a thrown
            // exception in an InvocationTargetException, so the cause is rethrown when there is
            // one and the error itself otherwise.
            val error: Throwable = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Builds a method name from the name table into result[0].
         */
        @JvmStatic
        private fun decodeName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Int, result: Array<Any?>) {
            // The first table byte read is at 4 - 2 × offsetSeed, because index is incremented
            // before each read.
            var index = 3 - offsetSeed * 2
            // The length is always odd: lengthSeed 2 gives 5 bytes, and lengthSeed 0 gives 1 byte
            // with no table read at all.
            val length = lengthSeed * 2 + 1
            val table: ByteArray? = nameBytes
            // The running value starts at 116 - 4 × valueSeed; a null table would also add the
            // length to it.
            var value = 116 - valueSeed * 4
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                value = length + value
                pos = 0
            } else {
                pos = 0
            }
            // Each step writes the low 8 bits of the running value and then adds the next table
            // byte. The loop stops as soon as length bytes are written, so the final table byte
            // read is at start index plus length minus 1.
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                index++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as the output has bytes.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index].toInt()
                pos = next
            }
        }
    }
}
