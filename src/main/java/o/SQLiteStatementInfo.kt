/*
 * Draws a composable screen section through read, and uses decodeString only to build a trace
 * label. read first combines the caller's flags i with per-parameter checks on the composer into
 * dirty, using three bits for each of its eight parameters. If nothing changed and the composer is
 * skipping, it skips the whole group. Otherwise it resolves the managerId default and calls
 * ASN1TaggedObject.read. It then emits two nested layout nodes, and the inner one ends in a call
 * that gets destId, childId, scopeId, managerId and onValueChange. The restart scope registered at
 * the end re-invokes read with the same arguments.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel

object SQLiteStatementInfo {

    /**
     * Used twice in decodeString: mixed with a fixed constant to build the character buffer, and
     * passed unchanged to every per-character call.
     */
    private val stringKey: Long = 6040096463448111968L

    // Decodes an encoded string; each character is transformed through reflectively resolved helpers.
    private fun decodeString(encoded: CharArray, offset: Int, result: Array<Any?>) {
        // Holds the loop position in IconCompatParcelizer and that position minus four in
        // RemoteActionCompatParcelizer; the same object is handed to the second invoked method.
        val state = MRTDData()
        val chars = MRTDData.RemoteActionCompatParcelizer(
            stringKey xor 0xc2633718d77256e4uL.toLong(),
            encoded,
            offset
        )
        // Starting at 4 leaves the first four characters as a repeating key, read through index %
        // 4 and cut off when the string is built.
        state.IconCompatParcelizer = 4
        while (state.IconCompatParcelizer < chars.size) {
            state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
            val index = state.IconCompatParcelizer
            try {
                // For example, at index 6 the character is xored with chars[2], and the position
                // passed on is 2.
                val mixed =
                    (chars[state.IconCompatParcelizer].code xor chars[state.IconCompatParcelizer % 4].code).toLong()
                val position = state.RemoteActionCompatParcelizer.toLong()
                // Methods are cached under fixed integer ids, so getMethod runs only on the first
                // miss and later characters reuse the stored Method.
                var charMethod = MethodCache.addOnMultiWindowModeChangedListener.get(-1783642377)
                if (charMethod == null) {
                    charMethod = (MethodCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    MethodCache.addOnMultiWindowModeChangedListener.put(-1783642377, charMethod)
                }
                chars[index] = (charMethod as Method).invoke(null, mixed, position, stringKey) as Char
                // The loop body never increments state.IconCompatParcelizer itself, so the loop
                // only advances if this call changes state.
                var advanceMethod = MethodCache.addOnMultiWindowModeChangedListener.get(-551961777)
                if (advanceMethod == null) {
                    advanceMethod = (MethodCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.addOnMultiWindowModeChangedListener.put(-551961777, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the target, so the cause is
                // rethrown to expose the original error; a Throwable without a cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }
        // Needs at least four characters: with fewer, the count is negative and String throws.
        result[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * i carries the caller's change flags, where bit 0 forces recomposition. Each bit of
     * defaultMask marks a parameter left at its default. Only bit 8 (managerId) makes a value get
     * computed; the other bits only set flags.
     */
    @JvmStatic
    fun read(
        destId: Int,
        childId: String,
        scopeId: _ro_fenbeto_deposits_viewmodel_SavingChooseAmountViewModel_HiltModules_BindsModule,
        managerId: Int,
        remoteActionCompatParcelizer: AccountFrontModel,
        iconCompatParcelizer: isOnlyOneDocAvailable<LiveVideoUploadCompanion>,
        activityViewModelLazyKt: (String) -> Unit,
        onValueChange: (String) -> Unit,
        composer: Composer?, i: Int, defaultMask: Int
    ) {
        // Shadowed as a var so a computed default can replace the argument; the restart lambda
        // captures this variable.
        var managerId = managerId
        // The same key, 920668258, also identifies the trace event, so both refer to one group.
        val restartComposer = composer!!.startRestartGroup(920668258)
        var dirty = i
        // The slot for destId is bits 1 to 3 (mask 14). A defaulted value gets 6, a changed one 4
        // and an unchanged one 2. The composer is asked only when the caller left the slot at 0.
        if (defaultMask and 1 != 0) {
            dirty = dirty or 6
        } else if (i and 14 == 0) {

            dirty = dirty or if (restartComposer.changed(destId))
                4
            else
                2
        }
        if (defaultMask and 2 != 0) {
            dirty = dirty or 48
        } else if (i and 112 == 0) {
            dirty = dirty or if (restartComposer.changed(childId))
                32
            else
                16
        }
        if (defaultMask and 4 != 0) {
            dirty = dirty or 384
        } else if (i and 896 == 0) {
            dirty = dirty or if (restartComposer.changed(scopeId))
                256
            else
                128
        }
        // managerId has no static marking. When it is defaulted it always gets 1024, meaning
        // unchanged, and that slot is cleared again once the default is resolved.
        if (i and 7168 == 0) {
            dirty =
                dirty or if (defaultMask and 8 == 0 && restartComposer.changed(managerId))
                    2048
                else
                    1024
        }
        if (defaultMask and 16 != 0) {
            dirty = dirty or 24576
        } else if (i and 57344 == 0) {
            dirty = dirty or if (restartComposer.changed(remoteActionCompatParcelizer))
                16384
            else
                8192
        }
        if (defaultMask and 32 != 0) {
            dirty = dirty or 196608
        } else if (i and 458752 == 0) {
            dirty = dirty or if (restartComposer.changed(iconCompatParcelizer))
                131072
            else
                65536
        }
        if (defaultMask and 64 != 0) {
            dirty = dirty or 1572864
        } else if (i and 3670016 == 0) {
            // Lambda parameters use changedInstance, which compares by reference, while the other
            // parameters use changed, which compares by equality.
            dirty =
                dirty or if (restartComposer.changedInstance(activityViewModelLazyKt))
                    1048576
                else
                    524288
        }
        if (defaultMask and 128 != 0) {
            dirty = dirty or 12582912
        } else if (i and 29360128 == 0) {
            dirty =
                dirty or if (restartComposer.changedInstance(onValueChange))
                    8388608
                else
                    4194304
        }
        // Mask 23967451 checks bit 0 and the high and low bit of each of the eight slots, and
        // 4793490 wants a low bit in every slot and nothing else. So skipping needs no force flag,
        // with every parameter unchanged (2) or static (6) and none marked changed (4).
        if (dirty and 23967451 == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // On a forced recomposition with valid defaults, the defaults group is skipped and the
            // earlier managerId is reused. Its flag slot is still cleared so it counts as
            // uncertain.
            if (i and 1 != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if (defaultMask and 8 != 0) {
                    dirty = dirty and 7168.inv()
                }
            } else if (defaultMask and 8 != 0) {
                // Runs only when the caller omitted managerId; clearing bits 10 to 12 afterwards
                // stops the value from being treated as known-unchanged.
                managerId = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
                dirty = dirty and 7168.inv()
            }
            restartComposer.endDefaults()
            // The label is decoded only while tracing is active, so normal compositions skip the
            // reflective work.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, traceName)
                traceEventStart(
                    920668258, dirty, -1,
                    (traceName[0] as String).intern()
                )
            }
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                restartComposer,
                0
            )
            // dirty shr 12 moves the slots for remoteActionCompatParcelizer, iconCompatParcelizer
            // and activityViewModelLazyKt to bits 1-3, 4-6 and 7-9, which masks 14, 112 and 896
            // keep. For example, a changed remoteActionCompatParcelizer (16384) becomes 4.
            val stable = AccountFrontModel.`$stable`
            val shifted = dirty shr 12
            val docRead = isOnlyOneDocAvailable.read
            val liveVideoRead = LiveVideoUploadCompanion.read
            ASN1TaggedObject.read(
                remoteActionCompatParcelizer,
                iconCompatParcelizer,
                activityViewModelLazyKt,
                restartComposer,
                stable or (shifted and 14) or ((docRead or 8) shl 3) or (shifted and 112) or (shifted and 896)
            )
            val innerModifierPage = create.IconCompatParcelizer(
                accessmergedWriteObserver.IconCompatParcelizer(
                    ModifierChain.Companion
                ),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f),
                1
            )
            // Opens the outer node: replaceable groups, a reusable node, an updater, then a
            // further group for its children. Every start here needs a matching end at the close
            // of the else branch.
            restartComposer.startReplaceableGroup(-483455358)
            val creator1 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val density1 = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val layoutDirection1 = restartComposer.currentCompositionLocalMap
            val factory1 = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val invoke1 = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifierPage)
            if (restartComposer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
            restartComposer.startReusableNode()
            // A new node is created through factory1 only on first insertion; on later passes the
            // existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory1)
            } else {
                restartComposer.useNode()
            }
            val updater1 = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(
                updater1,
                creator1,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater1,
                layoutDirection1,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val setViewModelsdefaultCompositeKeyHash1 =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // The value is applied to the node only when the node is new or the remembered value
            // differs, so unchanged recompositions skip it.
            if (updater1.inserting || updater1.rememberedValue() != density1) {
                updater1.updateRememberedValue(density1)
                updater1.apply(
                    density1,
                    setViewModelsdefaultCompositeKeyHash1
                )
            }
            invoke1.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        restartComposer
                    )
                ), restartComposer, 0
            )
            // Holds the outer node's content: a call that gets the customize_account_name string
            // resource, then the inner node.
            restartComposer.startReplaceableGroup(2058660585)
            val scope3 = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            _ro_fenbeto_deposits_viewmodel_SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.customize_account_name,
                    restartComposer,
                    0
                ),
                create.IconCompatParcelizer(
                    ModifierChain.Companion,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                ),
                false,
                restartComposer,
                48,
                4
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                restartComposer,
                0
            )

            // The inner node's modifier is built from nested calls with the fixed values 82, 20
            // and 10 plus a value from doStopCurrentWork, and is then extended with 10 at 274.
            val innerModifierPage1 = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.ActivityViewModelLazyKt(
                                accessmergedWriteObserver.write(ModifierChain.Companion),
                                getTransactionExecutor.ActivityViewModelLazyKt(82.0f)
                            ),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            0.0f, 2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 127
                    ),
                    getValue.write(
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                    ) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            )
            val viewModelsDefault =
                create.RemoteActionCompatParcelizer(
                    innerModifierPage1,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                )
            // Repeats the outer node's sequence with viewModelsDefault as modifier, so the same
            // group keys and open/close pairing apply.
            restartComposer.startReplaceableGroup(-483455358)
            val viewModelsDefault2 = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val density = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val layoutDirection = restartComposer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val invoke = getPopEnterAnim.RemoteActionCompatParcelizer(viewModelsDefault)
            if (restartComposer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(
                updater,
                viewModelsDefault2,
                performOptionsItemSelected.Companion.read()
            )
            NodeUpdater.IconCompatParcelizer(
                updater,
                layoutDirection,
                performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2()
            )
            val setViewModelsdefaultCompositeKeyHash =
                performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != density) {
                updater.updateRememberedValue(density)
                updater.apply(
                    density,
                    setViewModelsdefaultCompositeKeyHash
                )
            }
            invoke.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        restartComposer
                    )
                ), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val scope2 = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Shifting by 3 moves destId, childId, scopeId and managerId into the next slot up,
            // matching their positions after the leading false argument. dirty shr 6 moves
            // onValueChange from bits 22-24 to 16-18. The first slot stays 0, so the literal false
            // counts as uncertain.
            val shiftedDirty = dirty shl 3

            _ro_fenbeto_deposits_viewmodel_RoundUpSavingsDashboardViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                false,
                destId,
                childId,
                scopeId,
                managerId,
                onValueChange,
                restartComposer,
                (shiftedDirty and 7168) or ((shiftedDirty and 112) or (shiftedDirty and 896)) or
                    (57344 and shiftedDirty) or ((dirty shr 6) and 458752),
                1
            )
            // Closes in reverse order of opening: the inner content group, inner node, its two
            // groups, the outer content group, outer node and its two groups. Any change here
            // breaks the composer's group structure.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-runs read with the same arguments, the possibly defaulted managerId, i or 1 passed
        // through read, and the original defaultMask.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) restartScope.updateScope { nextComposer, _ ->
            read(
                destId,
                childId,
                scopeId,
                managerId,
                remoteActionCompatParcelizer,
                iconCompatParcelizer,
                activityViewModelLazyKt,
                onValueChange,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(
                    i or 1
                ),
                defaultMask
            )
        }
    }
}
