/*
 * Renders a Compose screen and its two slot bodies through explicit composer group and node calls.
 * IconCompatParcelizer works out its dirty bits and may skip. Otherwise it emits an outer layout
 * with three slot lambdas, four rows whose remembered click handlers send row actions to
 * actionHandler, and a box whose content comes from the view model, then registers itself for
 * recomposition. _createFullyDrawnExecutor draws the content column and rereads every value from
 * the view model through owner; _addOnConfigurationChangedListener draws the bottom column with
 * the save button. Each started group or node is closed in reverse order, and companion counters
 * shared by all calls pick branches by parity.
 */
package o

import com.onfido.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment_MembersInjector

import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * inc extends BiometricTokenEncryptionResponse and provides the composable body in
 * IconCompatParcelizer. Each viewModel() result is cast to X25519KeyPairGenerator where it is
 * used, and the static BiometricTokenEncryptionResponse.dispatch lets the content slot reach the
 * same view model again from owner.
 */
class inc : BiometricTokenEncryptionResponse() {

    /**
     * changed carries Compose's parameter bits for this call. Bit 0 forces recomposition and mask
     * 0xe holds the state of the receiver. The body either skips as a whole or emits the outer
     * layout, the four rows and the box in that order, and then hands a rerun lambda to the
     * restart scope.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    public override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        // startRestartGroup is matched by endRestartGroup after the content block. The skip path
        // leaves with return@content rather than return, so control still reaches that end call.
        val group = composer.startRestartGroup(1958882986)
        val dirty: Int
        // The composer is asked about this only when the caller left the receiver bits at 0
        // (unknown). Any other caller value is trusted as it stands and becomes dirty unchanged.
        if ((changed and 0xe) == 0) {
            val selfBits: Int
            // group.changed(this) compares the receiver with the value stored in the slot table
            // and stores the new one. A change yields 4, or 5 on an odd counter step, which also
            // sets the force bit; no change yields 2. Example: changed=0 with an unchanged
            // receiver gives dirty=2.
            when (if (group.changed(this)) 0 else 1) {
                0 -> {
                    // branchTick and branchTock are shared by every call on inc. Each update adds
                    // a constant to one counter, stores the sum modulo 128 in the other, and uses
                    // the parity of the sum to pick a branch.
                    val step = branchTock + 23
                    branchTick = step % 128
                    selfBits = if (step % 2 != 0) 5 else 4
                }
                else -> selfBits = 2
            }
            // Or-ing keeps any force bit and any higher parameter bits the caller supplied next to
            // the receiver bits just computed.
            dirty = selfBits or changed
        } else {
            dirty = changed
        }
        // The label gives the skip path a way out of the body that still falls through to
        // endRestartGroup and the restart registration.
        run content@{
            // Mask 0xb covers the force bit plus bits 1 and 3, and a result of 2 means not forced
            // and receiver unchanged. Example: dirty=2 gives 2, so the body may skip; dirty=4
            // gives 0 and dirty=5 gives 1, and both go on to emit.
            if ((dirty and 0xb) == 2) {
                val step = branchTock + 97
                branchTick = step % 128
                if (step % 2 != 0) {
                    val skipping = group.skipping
                    try {
                        val quotient = 30 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (skipping) {
                        group.skipToGroupEnd()
                        return@content
                    }
                } else if (group.skipping) {
                    group.skipToGroupEnd()
                    return@content
                }
            }
            // The trace event opens only while a trace is running; a matching check near the end
            // of the block closes it.
            if (isTraceInProgress()) {
                val step = branchTock + 83
                branchTick = step % 128
                if (step % 2 != 0) {
                }
                // The trace name is written into a one-slot array by the helper and interned
                // before it becomes the event name for key 1958882986.
                val traceName = arrayOfNulls<Any>(1)
                decodeString(107, '\u0000', 997, traceName)
                traceEventStart(1958882986, dirty, -1, (traceName[0] as String).intern())
            }
            // Reads the current Configuration through its composition local and keeps only
            // screenWidthDp. That number is captured by each of the four row label lambdas below,
            // and reading the local ties this scope to configuration changes.
            val screenWidthDp = group.consume(onFragmentViewDestroyed.ActivityViewModelLazyKt() as setFillViewport<Configuration>).screenWidthDp
            // The scope value read here is captured once and handed to the first two slot lambdas.
            // In the content slot it decides whether the extra block is drawn.
            val injector = (viewModel() as X25519KeyPairGenerator).BackEventCompat().write() as NfcCanMaxAttemptsFragment_MembersInjector
            // Emits the outer layout with three slot lambdas: one built from the scope and this
            // screen, the content column in _createFullyDrawnExecutor, and the bottom column in
            // _addOnConfigurationChangedListener. IconCompatParcelizer pairs each lambda object
            // with its own fixed key under this composer, and the result is cast to the function
            // type the callee expects. The trailing integers are passed through as given.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, -950444406, `inc$HeaderContent`(injector, this)) as Function3<Any?, Any?, Any?, Unit>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, -1857751263, _createFullyDrawnExecutor(this, injector)) as Function3<Any?, Any?, Any?, Unit>,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, -2095652423, _addOnConfigurationChangedListener(this)) as parseSydeVioWarning,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                group,
                27696,
                0,
                8165
            )
            // Each row's click lambda is remembered in its own replaceable group with its own key.
            // This keeps the remembered slot at a stable position across passes.
            group.startReplaceableGroup(1783915915)
            // selfFlags is the receiver part of dirty. A value of 4 means the receiver differs
            // from the last pass; a dirty of 5 also masks to 4.
            val selfFlags = dirty and 0xe
            val firstInvalid = if (selfFlags == 4) 1 else 0
            var firstRemembered = group.rememberedValue()
            // A new lambda is made when the receiver changed, or on first composition when
            // rememberedValue returns Composer.Empty. Otherwise the stored lambda is reused, so
            // the row receives the same instance and can skip.
            if (firstInvalid != 0 || firstRemembered === Composer.Empty) {
                // The lambda captures this and calls actionHandler with the first row's action
                // only when clicked, never during composition.
                val created: () -> Unit = { actionHandler().invoke(MFcrypt.write.firstRowAction.write) }
                group.updateRememberedValue(created)
                firstRemembered = created
            }
            val firstClick = firstRemembered as Function0<Unit>
            group.endReplaceableGroup()
            // First row: its remembered click handler, a value from the view model, and a label
            // lambda keyed 982558358 that captures screenWidthDp. The integers 24576 and 12 are
            // passed with the composer.
            _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                firstClick,
                (viewModel() as X25519KeyPairGenerator).addMenuProvider(),
                null,
                false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, 982558358, `inc$addContentView`(screenWidthDp, this)) as Function2<Any?, Any?, Unit>,
                group,
                24576,
                12
            )
            group.startReplaceableGroup(1783916928)
            // Same rule as the first row: the lambda is recreated on a receiver change or when
            // nothing is stored yet.
            val secondInvalid = if (selfFlags == 4) 1 else 0
            var secondRemembered = group.rememberedValue()
            if (secondInvalid != 0 || secondRemembered === Composer.Empty) {
                val created: () -> Unit = { actionHandler().invoke(MFcrypt.write.secondRowAction.write) }
                group.updateRememberedValue(created)
                secondRemembered = created
            }
            val secondClick = secondRemembered as Function0<Unit>
            group.endReplaceableGroup()
            // Second row, with the same shape as the first but its own view-model value and its
            // own label key.
            _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                secondClick,
                (viewModel() as X25519KeyPairGenerator).addOnConfigurationChangedListener(),
                null,
                false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, -1820999361, `inc$addMenuProvider`(screenWidthDp, this)) as Function2<Any?, Any?, Unit>,
                group,
                24576,
                12
            )
            group.startReplaceableGroup(1783917890)
            val thirdInvalid: Int
            // For the third row, a changed receiver forces a new lambda only on an even counter
            // step. An odd step picks 95, which maps to 0, and an even step picks 75, which maps
            // to 1. On an odd step the stored lambda is kept unless none exists yet.
            if (selfFlags == 4) {
                val step = branchTock + 71
                branchTick = step % 128
                thirdInvalid = when (if (step % 2 != 0) 95 else 75) {
                    75 -> 1
                    else -> 0
                }
            } else {
                thirdInvalid = 0
            }
            var thirdRemembered = group.rememberedValue()
            if (thirdInvalid != 0 || thirdRemembered === Composer.Empty) {
                val created: () -> Unit = { actionHandler().invoke(MFcrypt.write.thirdRowAction.write) }
                group.updateRememberedValue(created)
                // Both parity branches store the same new lambda; the step here only moves
                // branchTock.
                val step = branchTick + 57
                branchTock = step % 128
                if (step % 2 == 0) {
                    thirdRemembered = created
                } else {
                    thirdRemembered = created
                }
            }
            val thirdClick = thirdRemembered as Function0<Unit>
            group.endReplaceableGroup()
            // Third row, built from its remembered handler, its own view-model value and a label
            // lambda keyed -2113385186.
            _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                thirdClick,
                (viewModel() as X25519KeyPairGenerator).addOnContextAvailableListener(),
                null,
                false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, -2113385186, `inc$addOnTrimMemoryListener`(screenWidthDp, this)) as Function2<Any?, Any?, Unit>,
                group,
                24576,
                12
            )
            group.startReplaceableGroup(1783918935)
            val fourthInvalid: Int
            // For the fourth row a changed receiver always forces a new lambda. The counter step
            // inside only updates branchTick.
            when (if (selfFlags == 4) 1 else 0) {
                1 -> {
                    val step = branchTock + 55
                    branchTick = step % 128
                    if (step % 2 != 0) {
                    }
                    fourthInvalid = 1
                }
                else -> fourthInvalid = 0
            }
            var fourthRemembered = group.rememberedValue()
            if (fourthInvalid != 0 || fourthRemembered === Composer.Empty) {
                // Unlike the other three rows, the action sent here comes from
                // MFcrypt.write.BackEventCompat instead of a field named for the row.
                val created: () -> Unit = { actionHandler().invoke(MFcrypt.write.BackEventCompat.RemoteActionCompatParcelizer) }
                group.updateRememberedValue(created)
                fourthRemembered = created
            }
            val fourthClick = fourthRemembered as Function0<Unit>
            group.endReplaceableGroup()
            // Fourth row call, with the same flags as the first three rows.
            _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                fourthClick,
                (viewModel() as X25519KeyPairGenerator).addOnMultiWindowModeChangedListener(),
                null,
                false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(group, 1889196285, `inc$ComponentActivity`(screenWidthDp, this)) as Function2<Any?, Any?, Unit>,
                group,
                24576,
                12
            )
            // From here a box layout is expanded inline: modifier, measure policy from the
            // alignment, then a reusable layout node whose properties go through an updater.
            // Groups 733328855, -1323940314 and 2058660585 and the node are closed in reverse
            // order at the end of this block.
            val boxModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            group.startReplaceableGroup(733328855)
            // check.write turns the alignment into the box's measure policy; false and 6 are
            // passed with the composer.
            val boxPolicy = check.write(alignment, false, group, 6)
            group.startReplaceableGroup(-1323940314)
            // The key hash, current locals, node factory and materialized modifier are all taken
            // before the node starts, because they describe the node about to be emitted.
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(group)
            val boxLocals = group.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            // An applier of an unexpected type is handed to
            // pageScroll.RemoteActionCompatParcelizer before any node is started.
            if (group.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // On first composition (inserting) a node is created from the factory; on later passes
            // the node already in place is reused with useNode.
            group.startReusableNode()
            when (if (group.inserting) 1 else 0) {
                0 -> group.useNode()
                else -> group.createNode(boxFactory)
            }
            // The updater receives the measure policy and the composition locals, each paired with
            // its setter from performOptionsItemSelected.IconCompatParcelizer_4.
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setBoxKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // When inserting, the key hash is always stored and applied. On later passes it is
            // replaced only when it differs from the stored one, so an unchanged hash leaves the
            // node alone.
            if (!boxUpdater.inserting) {
                val step = branchTock + 9
                branchTick = step % 128
                if (step % 2 != 0) {
                    val areEqual = boxUpdater.rememberedValue() == boxKeyHash
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (!areEqual) {
                        boxUpdater.updateRememberedValue(boxKeyHash)
                        boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                    }
                } else {
                    // 75 means the stored hash differs and must be replaced and applied; 83 means
                    // it matches and nothing happens.
                    when (if (boxUpdater.rememberedValue() != boxKeyHash) 75 else 83) {
                        83 -> {
                        }
                        else -> {
                            boxUpdater.updateRememberedValue(boxKeyHash)
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                        }
                    }
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            // The modifier update runs after the node's properties are set and before the box
            // content is emitted, using a value derived from the composer.
            boxUpdate.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)), group, 0)
            group.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // Box content: the value produced by invoking the view model's boxContentState, plus a
            // value from calculatePublic.read, passed with 48 and 0.
            _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read(
                (viewModel() as X25519KeyPairGenerator).boxContentState().invoke(),
                calculatePublic.read.write(),
                group,
                48,
                0
            )
            // Closes the content group, the node, the locals group and the box group, in reverse
            // of their opening order. Changing this order would leave the composer's groups
            // unbalanced.
            group.endReplaceableGroup()
            group.endNode()
            group.endReplaceableGroup()
            group.endReplaceableGroup()
            // 26 means a trace is running and its event is closed; 89 does nothing.
            when (if (isTraceInProgress()) 26 else 89) {
                89 -> {
                }
                else -> traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the returned scope is told how to rerun this method.
        val restartScope = group.endRestartGroup()
        if (restartScope != null) {
            // The rerun passes the original changed bits with bit 0 set, after they go through
            // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read. The dirty value
            // computed on this pass is not carried over.
            restartScope.updateScope { composer3, _ ->
                IconCompatParcelizer(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    // Content slot of the screen: column with the main section, the secondary section and,
    // for the address scope, the extra block.
    private class _createFullyDrawnExecutor(
        private val screen: inc,
        private val injector: NfcCanMaxAttemptsFragment_MembersInjector
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Slot entry point: the three untyped arguments are the scope object, the composer and the
         * boxed changed bits. They are cast here and passed to ActivityViewModelLazyKt, with
         * counter steps before and after the call.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = invokeTock + 99
            invokeTick = step % 128
            if (step % 2 != 0) {
            }
            // A wrong argument type fails here with ClassCastException before anything is drawn;
            // p3 is unboxed with toInt to recover the changed bits.
            ActivityViewModelLazyKt(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val nextStep = invokeTick + 93
            invokeTock = nextStep % 128
            when (if (nextStep % 2 == 0) 0 else 1) {
                1 -> {
                }
                else -> try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            // The slot returns Unit as its result.
            return unit
        }

        /**
         * Draws the content column: a skip test, then a column node holding the main section, the
         * secondary section and, for one scope, an extra block. The values shown in the sections
         * are fetched again from the view model reached through owner, rather than taken from
         * captured state.
         */
        @Suppress("UNCHECKED_CAST")
        fun ActivityViewModelLazyKt(contentArgument: readError, composer3: Composer, changed: Int) {
            // The step parity chooses between two skip tests. Leaving skipCheck early means the
            // column must be drawn; reaching its end leads to the skipping check.
            val step = invokeTock + 57
            invokeTick = step % 128
            run skipCheck@{
                when (if (step % 2 != 0) 49 else 74) {
                    // On an odd step, changed masked with 0x57 is compared with 63. 63 has bits 3
                    // and 5, which 0x57 lacks, so the masked value never equals 63 and this path
                    // always draws.
                    49 -> if ((changed and 0x57) != 63) return@skipCheck
                    else -> when (if ((changed and 0x51) == 16) 51 else 23) {
                        // On an even step, 0x51 keeps bits 0, 4 and 6, and only a result of 16
                        // (bit 4 set, bits 0 and 6 clear) reaches the skipping check. Example:
                        // changed=16 may skip; changed=17 gives 17, maps to 23 and draws.
                        23 -> return@skipCheck
                        else -> {
                        }
                    }
                }
                // While skipping, skipToGroupEnd keeps the previous output, and the method returns
                // before any group of its own is opened.
                if (composer3.skipping) {
                    val skipStep = invokeTick + 121
                    invokeTock = skipStep % 128
                    if (skipStep % 2 == 0) {
                        composer3.skipToGroupEnd()
                        try {
                            (null as Any?)!!.hashCode()
                            return
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                    composer3.skipToGroupEnd()
                    return
                }
            }
            // The trace name is built from an empty byte array, shift 127 and no int or char
            // input, then interned for key -1857751263.
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes, traceName)
                traceEventStart(-1857751263, changed, -1, (traceName[0] as String).intern())
            }
            // fillModifier becomes the column's own modifier. owner and scope are copied into
            // locals and used throughout the body.
            val fillModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val owner = screen
            val scope = injector
            // Opens the column group. It and every group opened below are closed in reverse order
            // at the end of the method.
            composer3.startReplaceableGroup(-483455358)
            // The measure policy is built from two layout values and the composer, with 0 as the
            // last argument.
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer3,
                0
            )
            composer3.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val localMap = composer3.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(fillModifier)
            // An applier of an unexpected type is handed to
            // pageScroll.RemoteActionCompatParcelizer before the node starts.
            if (composer3.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer3.startReusableNode()
            // 1 creates the node from the factory on first composition and 0 reuses the node in
            // place; the step after createNode only moves invokeTock.
            when (if (composer3.inserting) 1 else 0) {
                0 -> composer3.useNode()
                else -> {
                    composer3.createNode(nodeFactory)
                    val nodeStep = invokeTick + 25
                    invokeTock = nodeStep % 128
                    when (if (nodeStep % 2 == 0) 1 else 0) {
                        else -> {
                        }
                    }
                }
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // 13 means the stored key hash differs and is replaced and applied; 59 leaves it as
            // is. On the insert path the hash is always written.
            if (!updater.inserting) {
                when (if (updater.rememberedValue() != compositeKeyHash) 13 else 59) {
                    13 -> {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setKeyHash)
                    }
                    else -> {
                    }
                }
            } else {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // Runs the modifier update for the new or reused node before any child is emitted.
            skippableUpdate.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)), composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Modifier for the main section: fillModifier with a 20.0f value, passed through a
            // call whose seven numeric arguments are zero with 127 last. The result is then
            // combined with two values looked up through the composer from doStopCurrentWork.
            val contentModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer3, doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer3, doStopCurrentWork.IconCompatParcelizer)
                    .addOnPictureInPictureModeChangedListener()
            )
            // Every value for the main section is read by dispatching owner again through
            // BiometricTokenEncryptionResponse.dispatch with its identityHashCode and casting the
            // result to X25519KeyPairGenerator. No copy is kept between these reads, so each cast
            // must hold on every pass.
            val currentScope = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .BackEventCompat().write() as NfcCanMaxAttemptsFragment_MembersInjector
            // Texts and events are taken from their holders with write() and cast to String or
            // handleOneOffUIEvent; a holder with another type fails with ClassCastException.
            val firstText = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .firstTextState().write() as String
            val firstEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .firstEventState().write() as handleOneOffUIEvent
            // Some values go through X25519KeyPairGenerator.write with their own fixed numbers
            // instead of a named accessor. That call yields an isOnlyOneDocAvailable holder whose
            // write() gives the value.
            val itemsSource = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator
            val items = (X25519KeyPairGenerator.write(arrayOf<Any?>(itemsSource), 1468447331, -1468447331, System.identityHashCode(itemsSource)) as isOnlyOneDocAvailable<*>)
                .write() as List<*>
            // The two lists are cast to List<UserConsentViewModel> and List<UserConsentFragment>
            // without element checks; because of erasure, a wrong element type only fails when an
            // element is used.
            val consentViewModels = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .write().write() as List<UserConsentViewModel>
            val secondEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .secondEventState().write() as handleOneOffUIEvent
            val secondText = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .Cancellable().write() as String
            val consentFragments = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .RemoteActionCompatParcelizer().write() as List<UserConsentFragment>
            val thirdEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .ComponentActivity().write() as handleOneOffUIEvent
            val fourthEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .fourthEventState().write() as handleOneOffUIEvent
            val fifthEventSource = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator
            val fifthEvent = (X25519KeyPairGenerator.write(arrayOf<Any?>(fifthEventSource), 1370224572, -1370224569, System.identityHashCode(fifthEventSource)) as isOnlyOneDocAvailable<*>)
                .write() as handleOneOffUIEvent
            val sixthEventSource = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator
            val sixthEvent = (X25519KeyPairGenerator.write(arrayOf<Any?>(sixthEventSource), 880432867, -880432866, System.identityHashCode(sixthEventSource)) as isOnlyOneDocAvailable<*>)
                .write() as handleOneOffUIEvent
            val seventhEventSource = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator
            val seventhEvent = (X25519KeyPairGenerator.write(arrayOf<Any?>(seventhEventSource), -627616428, 627616432, System.identityHashCode(seventhEventSource)) as isOnlyOneDocAvailable<*>)
                .write() as handleOneOffUIEvent
            val eighthEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .viewModels().write() as handleOneOffUIEvent
            val ninthEvent = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                .IconCompatParcelizer().write() as handleOneOffUIEvent
            // Main section: receives owner, the modifier, the scope and the values above in this
            // fixed order, followed by the composer and 153092096, 0 and 0. The argument order
            // must match the callee's parameters.
            inc.ActivityViewModelLazyKt(
                owner, contentModifier, currentScope, firstText, firstEvent, secondEvent, secondText, items,
                consentViewModels, consentFragments, thirdEvent, fourthEvent, fifthEvent, sixthEvent, seventhEvent,
                eighthEvent, ninthEvent, composer3, 153092096, 0, 0
            )
            // Secondary section: its modifier uses create.IconCompatParcelizer with 20.0f, 0.0f
            // and 2 and ends with Cancellable() instead of
            // addOnPictureInPictureModeChangedListener(). The scope is read again from the view
            // model rather than taken from the local.
            inc.read(
                owner,
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                            create.IconCompatParcelizer(
                                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                                0.0f,
                                2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer3, doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer3, doStopCurrentWork.IconCompatParcelizer)
                        .Cancellable()
                ),
                ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                    .BackEventCompat().write() as NfcCanMaxAttemptsFragment_MembersInjector,
                composer3,
                0,
                0
            )
            // The conditional block sits in its own replaceable group, so adding or removing it
            // when the scope changes does not shift the slots of what follows.
            composer3.startReplaceableGroup(68797574)
            // The test uses the scope captured when the slot was built, not the one just reread.
            // Only ADD_OR_EDIT_ADDRESS_ONB_SCOPE draws the extra block.
            if (scope == NfcCanMaxAttemptsFragment_MembersInjector.ADD_OR_EDIT_ADDRESS_ONB_SCOPE) {
                // The extra block gets a modifier built from 20.0f and 10.0f values and a Boolean
                // read from the view model's createFullyDrawnExecutor holder; a value that is not
                // a Boolean fails the cast.
                inc.RemoteActionCompatParcelizer(
                    owner,
                    create.RemoteActionCompatParcelizer(
                        removeScope.read(
                            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                                    create.RemoteActionCompatParcelizer(
                                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                                    ),
                                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                                ),
                                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                            ),
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer3, doStopCurrentWork.IconCompatParcelizer)
                                .addOnPictureInPictureModeChangedListener()
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                    ),
                    ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum) as X25519KeyPairGenerator)
                        .createFullyDrawnExecutor().write() as Boolean,
                    composer3,
                    0,
                    0
                )
            }
            // Closes the conditional group, the content group, the node, the locals group and the
            // column group, in reverse of their opening order.
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * State shared by every instance of this slot class. The tick and tock pairs are branch
         * counters, while nameBytes, alphabet, offsetSeed and the two input flags drive the string
         * builder below.
         */
        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed = 155
            private var decodeTick = 0
            private var decodeTock = 1
            private var invokeTick = 0
            private var invokeTock = 1
            private var alphabet: CharArray? = charArrayOf()
            private var offsetSeed = -1975575411
            /**
             * The two flags choose which input array decodeString reads. No code here reassigns
             * them, so with both at their initial true the byte path is taken.
             */
            private var useCharInput = true
            private var useByteInput = true

            // Builds a string from the character table; the per-character steps are resolved reflectively.
            private fun decodeString(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
                // The cursor from getDg7 holds the output length in IconCompatParcelizer and the
                // current position in write; the reflective step methods receive it as their
                // arguments.
                val cursor = getDg7()
                // With a non-null alphabet, a copy is built in which each char is replaced by the
                // result of a reflectively found static method. A null alphabet is used as the
                // table directly.
                val source = alphabet
                val table: CharArray?
                when (if (source != null) 1 else 0) {
                    1 -> {
                        val step = decodeTock + 59
                        decodeTick = step % 128
                        var index: Int
                        val length: Int
                        val copy: CharArray
                        if (step % 2 != 0) {
                            length = source!!.size
                            copy = CharArray(length)
                            index = 1
                        } else {
                            length = source!!.size
                            copy = CharArray(length)
                            index = 0
                        }
                        while (index < length) {
                            val loopStep = decodeTock + 3
                            decodeTick = loopStep % 128
                            if (loopStep % 2 != 0) {
                                val symbol = source!![index]
                                val converted: Char
                                try {
                                    val args = arrayOf<Any?>(symbol.code)
                                    // getDg9.addOnMultiWindowModeChangedListener serves as a
                                    // method cache keyed by a fixed number. On a miss the owner
                                    // class and method name are resolved, the Method with an int
                                    // parameter is looked up and stored, and later characters
                                    // reuse it.
                                    var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                                    if (method == null) {
                                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                        val nameKey: Byte = 0
                                        val nameKey2: Byte = nameKey
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameKey.toShort(), nameKey2.toInt(), nameKey2, name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                                    }
                                    converted = (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    // Reflection wraps any exception thrown by the invoked method;
                                    // rethrowing its cause surfaces the original exception, with e
                                    // itself as the fallback when there is no cause.
                                    throw e.cause ?: e
                                }
                                copy[index] = converted
                                index = index ushr 1
                                continue
                            }
                            // Even-step path: the char at index is converted, stored at the same
                            // index, and the index moves on by one.
                            val symbol = source!![index]
                            val converted: Char
                            try {
                                val args = arrayOf<Any?>(symbol.code)
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val nameKey: Byte = 0
                                    val nameKey2: Byte = nameKey
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey.toShort(), nameKey2.toInt(), nameKey2, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                                }
                                converted = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = converted
                            index++
                        }
                        table = copy
                    }
                    else -> table = source
                }
                // offset is computed once per call from offsetSeed through another cached
                // reflective method. It is subtracted from every output char, whichever input path
                // runs.
                val seed = offsetSeed
                val offset: Int
                try {
                    val args = arrayOf<Any?>(seed)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                        val nameKey: Byte = 0
                        val nameKey2: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKey2.toInt(), (nameKey2 + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                    }
                    offset = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Byte path: the output length equals bytes.size and the input is read back to
                // front. Example: with three bytes, out[0] uses bytes[2]+shift as its table index,
                // out[1] uses bytes[1]+shift and out[2] uses bytes[0]+shift. An index outside the
                // table throws.
                if (useByteInput) {
                    val step = decodeTick + 49
                    decodeTock = step % 128
                    val out: CharArray
                    if (step % 2 == 0) {
                        val length = bytes!!.size
                        try {
                            cursor.IconCompatParcelizer = length
                            out = CharArray(cursor.IconCompatParcelizer)
                            cursor.write = 0
                        } catch (e: Exception) {
                            throw e
                        }
                    } else {
                        cursor.IconCompatParcelizer = bytes!!.size
                        out = CharArray(cursor.IconCompatParcelizer)
                        cursor.write = 0
                    }
                    // The loop body does not move cursor.write itself. It depends on the
                    // reflective call below, which is given the cursor twice, to advance the
                    // position.
                    while (cursor.write < cursor.IconCompatParcelizer) {
                        out[cursor.write] = table!![bytes!![cursor.IconCompatParcelizer - 1 - cursor.write] + shift] - offset
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val nameKey: Byte = 0
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey.toShort(), nameKey.toInt(), nameLength, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The byte path returns here, so the int and char paths run only when
                    // useByteInput is false.
                    result[0] = String(out)
                    return
                }
                // 34 selects the char path when useCharInput is set, and 80 the int path. Both
                // also read back to front, but they subtract shift from each input value instead
                // of adding it.
                when (if (useCharInput) 34 else 80) {
                    80 -> {
                        cursor.IconCompatParcelizer = ints!!.size
                        val out = CharArray(cursor.IconCompatParcelizer)
                        cursor.write = 0
                        while (cursor.write < cursor.IconCompatParcelizer) {
                            out[cursor.write] = table!![ints[cursor.IconCompatParcelizer - 1 - cursor.write] - shift] - offset
                            // The int path moves the cursor directly rather than through
                            // reflection.
                            cursor.write++
                        }
                        result[0] = String(out)
                        return
                    }
                    else -> {
                        cursor.IconCompatParcelizer = chars!!.size
                        val out = CharArray(cursor.IconCompatParcelizer)
                        cursor.write = 0
                        while (true) {
                            when (if (cursor.write < cursor.IconCompatParcelizer) 34 else 68) {
                                34 -> try {
                                    out[cursor.write] = table!![chars[cursor.IconCompatParcelizer - 1 - cursor.write].code - shift] - offset
                                    try {
                                        val args = arrayOf<Any?>(cursor, cursor)
                                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                                        if (method == null) {
                                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                            val nameKey: Byte = 0
                                            val nameLength = nameBytes!!.size.toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameKey.toShort(), nameKey.toInt(), nameLength, name)
                                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                        // continue goes back to the bound check after the
                                        // reflective cursor step.
                                        continue
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                } catch (e: Exception) {
                                    throw e
                                }
                                else -> {
                                    // 68 means every position is filled, so the chars become the
                                    // result and the method returns.
                                    result[0] = String(out)
                                    return
                                }
                            }
                        }
                    }
                }
            }

            // Builds a reflective member name from the name bytes.
            private fun decodeName(first: Short, second: Int, third: Byte, result: Array<Any?>) {
                // index starts at 3 - 4*second, the first output byte at 101 - third, and the
                // length is 1 - 2*first. Each later byte subtracts the next source byte from the
                // running value.
                var index = 3 - second * 4
                var value = 101 - third
                // Each call to decodeName in this class passes first = 0, so length is 1. The loop
                // then stores one byte and returns before it reads nameBytes.
                val length = 1 - first * 2
                val source = nameBytes
                val out = ByteArray(length)
                val last = length - 1
                var position: Int
                // A null source lowers the start value by last. With a length of 1, last is 0 and
                // the start value stays the same.
                if (source == null) {
                    position = 0
                    value += -last
                } else {
                    position = 0
                }
                while (true) {
                    out[position] = value.toByte()
                    index++
                    if (position == last) {
                        // java.lang.String(bytes, hibyte) forms each char from hibyte 0 and the
                        // low eight bits of its byte.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    position++
                    value += -source!![index]
                }
            }
        }
    }

    // Bottom slot of the screen: the save button.
    private class _addOnConfigurationChangedListener(
        private val screen: inc
    ) : Lambda<Any?>(4), parseSydeVioWarning {

        /**
         * Slot entry point with four untyped arguments. It casts the scope object, the composer
         * and the boxed changed bits and forwards them to RemoteActionCompatParcelizer.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
            val step = invokeTick + 119
            invokeTock = step % 128
            var unit: Unit
            when (if (step % 2 == 0) 0 else 1) {
                0 -> {
                    val kt = o1 as SnapshotContextElementKt
                    val flag = o2 as Boolean?
                    RemoteActionCompatParcelizer(kt, o3 as Composer, (o4 as Number).toInt())
                    unit = Unit
                    try {
                        val quotient = 90 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                else -> try {
                    val kt = o1 as SnapshotContextElementKt
                    val flag = o2 as Boolean?
                    RemoteActionCompatParcelizer(kt, o3 as Composer, (o4 as Number).toInt())
                    unit = Unit
                } catch (e: Exception) {
                    throw e
                }
            }
            // The trailing step only moves invokeTock before Unit is returned.
            val nextStep = invokeTick + 13
            invokeTock = nextStep % 128
            if (nextStep % 2 == 0) {
            }
            // The slot returns Unit as its result.
            return unit
        }

        /**
         * Draws the bottom column: a skip test, then a column node with a modifier built from an
         * 84.0f value, and inside it a save button whose style depends on inc.write(owner,
         * composer).
         */
        @Suppress("UNCHECKED_CAST")
        fun RemoteActionCompatParcelizer(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // 0x281 keeps bits 0, 7 and 9, and skipping is possible only when the result is 128,
            // meaning bit 7 set and bits 0 and 9 clear. Example: changed=128 may skip if the
            // composer is skipping; 129 or 640 always draws.
            when (if ((changed and 0x281) == 128) 29 else 66) {
                29 -> {
                    val step = invokeTick + 67
                    invokeTock = step % 128
                    if (step % 2 == 0) {
                        val skipping = composer.skipping
                        try {
                            val length = (null as Array<Any?>?)!!.size
                        } catch (e: Throwable) {
                            throw e
                        }
                        if (skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                    } else if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                else -> {
                }
            }
            // 1 opens a trace event under key -2095652423 while tracing is on; 0 does nothing.
            when (if (isTraceInProgress()) 1 else 0) {
                1 -> {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(119, '\u0811', 0, traceName)
                    traceEventStart(-2095652423, changed, -1, (traceName[0] as String).intern())
                }
                else -> {
                }
            }
            // Bar modifier: a fill modifier combined with an 84.0f value, then combined with a
            // value looked up through the composer from doStopCurrentWork.
            val barModifier = removeScope.read(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(84.0f)
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
                    .getLastCustomNonConfigurationInstance()
            )
            val owner = screen
            // Follows the same column steps as the content slot: group, measure policy, key hash,
            // locals, node and updater. The groups close in reverse order after the button.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(barModifier)
            // 1 means the applier has an unexpected type, and
            // pageScroll.RemoteActionCompatParcelizer is called before the node starts.
            when (if (composer.applier !is Applier<*>) 1 else 0) {
                1 -> {
                    val step = invokeTick + 101
                    invokeTock = step % 128
                    if (step % 2 == 0) {
                    }
                    pageScroll.RemoteActionCompatParcelizer()
                }
                else -> {
                }
            }
            composer.startReusableNode()
            // Inserting creates a node from the factory; otherwise the existing node is reused.
            if (composer.inserting) {
                val step = invokeTock + 53
                invokeTick = step % 128
                if (step % 2 != 0) {
                }
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // 45 is the update path, where the key hash is written only if it changed; 18 is the
            // insert path, where it is always written.
            when (if (!updater.inserting) 45 else 18) {
                45 -> if (updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                else -> {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
            }
            skippableUpdate.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The label comes from the save string resource. buttonStyle is one of two styles
            // chosen by inc.write(owner, composer), which is called on every pass through here.
            val label = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.save)
            val buttonStyle = (if (inc.write(owner, composer))
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            else
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt) as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
            // The button's modifier is the base modifier with a 20.0f value applied.
            val buttonModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            // The click handler is remembered under group 1297106018. It is rebuilt from owner
            // when composer.changed(owner) reports a different owner or when nothing is stored
            // yet, so an unchanged owner keeps the same handler instance.
            composer.startReplaceableGroup(1297106018)
            val ownerChanged = composer.changed(owner)
            var remembered = composer.rememberedValue()
            if (ownerChanged || remembered === Composer.Empty) {
                remembered = `inc$addOnConfigurationChangedListener$RemoteActionCompatParcelizer`(owner)
                composer.updateRememberedValue(remembered)
            }
            val onSave = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            // Button call with the label, modifier, style and remembered handler, passing 48 and 0
            // with the composer.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(label, buttonModifier, buttonStyle, onSave, composer, 48, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace event opened above; the counter steps around it only move
            // invokeTick.
            if (isTraceInProgress()) {
                val step = invokeTock + 65
                invokeTick = step % 128
                if (step % 2 != 0) {
                }
                traceEventEnd()
                val nextStep = invokeTock + 91
                invokeTick = nextStep % 128
                if (nextStep % 2 != 0) {
                }
            }
            val finalStep = invokeTick + 67
            invokeTock = finalStep % 128
            if (finalStep % 2 == 0) {
                try {
                    val quotient = 59 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * Counters and inputs for this class's string builder. decodeKey is mixed into every
         * character value it produces.
         */
        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed = 249
            private var decodeTick = 0
            private var decodeTock = 1
            private var invokeTick = 0
            private var invokeTock = 1
            private var alphabet = charArrayOf()
            private var decodeKey = -6616627250582863440L

            // Builds a string from the character table; the per-character steps are resolved reflectively.
            private fun decodeString(count: Int, key: Char, start: Int, result: Array<Any?>) {
                // The cursor from getCom holds the position in ActivityViewModelLazyKt. values has
                // one Long per output char, so count sets the length of the result.
                val cursor = getCom()
                val values = LongArray(count)
                cursor.ActivityViewModelLazyKt = 0
                while (true) {
                    // 0 while positions remain: the alphabet char is turned into a Long by one
                    // cached reflective method, then mixed with the position, decodeKey and key's
                    // code by a second cached method.
                    when (if (cursor.ActivityViewModelLazyKt < count) 0 else 1) {
                        0 -> {
                            val step = decodeTick + 15
                            decodeTock = step % 128
                            if (step % 2 == 0) {
                            }
                            val index = cursor.ActivityViewModelLazyKt
                            // start offsets the read into alphabet; if position + start passes its
                            // end, the read throws.
                            val symbol = alphabet[cursor.ActivityViewModelLazyKt + start]
                            val symbolValue: Long
                            try {
                                val args = arrayOf<Any?>(symbol.code)
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                    val nameKey: Byte = 0
                                    val nameKey2: Byte = nameKey
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey, nameKey2, nameKey2.toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                                }
                                symbolValue = (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val position = cursor.ActivityViewModelLazyKt.toLong()
                            val keyValue = decodeKey
                            val mixed: Long
                            try {
                                val args = arrayOf<Any?>(symbolValue, position, keyValue, key.code)
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                                if (method == null) {
                                    method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                                }
                                mixed = (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The mixed value is stored, then a third cached method is called with
                            // the cursor twice. The loop depends on that call to advance the
                            // position, since nothing else in the loop changes it.
                            values[index] = mixed
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val nameKey: Byte = 0
                                    val nameKey2: Byte = nameKey
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey, nameKey2, (nameKey2 + 1).toByte().toInt(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The remaining steps only move the decode counters before the loop
                            // repeats.
                            val tick: Int
                            try {
                                tick = decodeTick
                            } catch (e: Exception) {
                                throw e
                            }
                            val next = tick + 37
                            val nextState = next % 128
                            try {
                                decodeTock = nextState
                                val parity = next % 2
                                continue
                            } catch (e: Exception) {
                                throw e
                            }
                        }
                        else -> {
                            // Second pass: each Long is narrowed to Int and then to Char, keeping
                            // its low 16 bits. Example: 0x12345 becomes the char with code 0x2345.
                            val chars = CharArray(values.size)
                            // The position is reset to 0 so the second pass walks the same count
                            // of entries from the start.
                            cursor.ActivityViewModelLazyKt = 0
                            while (true) {
                                when (if (cursor.ActivityViewModelLazyKt < count) 1 else 0) {
                                    1 -> {
                                        val step = decodeTick + 53
                                        decodeTock = step % 128
                                        if (step % 2 == 0) {
                                            chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                                            try {
                                                val args = arrayOf<Any?>(cursor, cursor)
                                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                                                if (method == null) {
                                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                                    val nameKey: Byte = 0
                                                    val nameKey2: Byte = nameKey
                                                    val name = arrayOfNulls<Any>(1)
                                                    decodeName(nameKey, nameKey2, (nameKey2 + 1).toByte().toInt(), name)
                                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                                                }
                                                (method as Method).invoke(null, *args)
                                            } catch (e: Throwable) {
                                                throw e.cause ?: e
                                            }
                                            try {
                                                (null as Any?)!!.hashCode()
                                                continue
                                            } catch (e: Throwable) {
                                                throw e
                                            }
                                        }
                                        // Odd-step path: the char is stored, the cursor is
                                        // advanced through the same cached method, and the loop
                                        // repeats.
                                        try {
                                            chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                                            try {
                                                val args = arrayOf<Any?>(cursor, cursor)
                                                var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                                                if (method == null) {
                                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                                    val nameKey: Byte = 0
                                                    val nameKey2: Byte = nameKey
                                                    val name = arrayOfNulls<Any>(1)
                                                    decodeName(nameKey, nameKey2, (nameKey2 + 1).toByte().toInt(), name)
                                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                                                }
                                                (method as Method).invoke(null, *args)
                                                continue
                                            } catch (e: Throwable) {
                                                throw e.cause ?: e
                                            }
                                        } catch (e: Exception) {
                                            throw e
                                        }
                                    }
                                    else -> {
                                        // 0 means every char is set, so they become the result
                                        // string.
                                        result[0] = String(chars)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Builds a reflective member name from the name bytes.
            private fun decodeName(first: Byte, second: Byte, third: Int, result: Array<Any?>) {
                // The length is 1 - 3*second, index starts at 2*first + 4, and the first byte at
                // 4*third + 112. Each later byte adds the next source byte to the running value.
                val length = 1 - second * 3
                val source = nameBytes
                // Each call to decodeName in this class passes second = 0, so length is 1 and the
                // method returns after one byte without reading nameBytes.
                var index = first * 2 + 4
                var value = third * 4 + 112
                val out = ByteArray(length)
                var position: Int
                // A null source replaces the start value with index + length and moves index
                // forward by one.
                if (source == null) {
                    position = 0
                    value = index + length
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    if (next == length) {
                        // The bytes are turned into chars with hibyte 0, so each char carries only
                        // its byte's low eight bits.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val delta = source!![index]
                    position = next
                    value += delta
                    index++
                }
            }
        }
    }

    /**
     * Branch counters for inc.IconCompatParcelizer, each kept in 0..127. They persist across calls
     * and instances, so a branch choice depends on how many steps ran before it.
     */
    companion object {
        private var branchTick = 0
        private var branchTock = 1
    }
}
