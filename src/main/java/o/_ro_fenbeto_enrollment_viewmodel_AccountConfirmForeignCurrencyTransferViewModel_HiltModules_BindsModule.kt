/*
 * Builds two Jetpack Compose UI pieces by driving the Composer by hand, and supplies the
 * trace-name strings they use. `read` emits an outer container. Inside it is a row holding a
 * 32-unit icon box and a text column with up to three labels; the first label and the second
 * label's style depend on `flag`. `ForeignTransferBody` emits a row of fixed-size blocks inside a
 * modifier combined with an effect value. Every layout node follows the same order: open groups,
 * create or reuse the node, set policy, locals and key hash, run content, then close the groups in
 * reverse. File-level counters and a reflective method cache in `getDg9` are shared by every
 * function here.
 */
@file:JvmName("_ro_fenbeto_enrollment_viewmodel_AccountConfirmForeignCurrencyTransferViewModel_HiltModules_BindsModule")

package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte source that decodeBytes walks as a running sum; its size also feeds the size-dependent
 * argument built at each reflective method lookup.
 */
private val encodedBytes = byteArrayOf()
private val KEY_SEED = 92
/**
 * offsetA and offsetB are updated in turns inside decodeString. Each step stores (other +
 * constant) % 128, so both always stay in 0..127.
 */
private var offsetA = 0
private var offsetB = 1
/**
 * cursorA and cursorB are updated in the same alternating way by read and ForeignTransferBody.
 * Some branches look at the parity of the intermediate sum; the result always stays in 0..127.
 */
private var cursorA = 0
private var cursorB = 1
/**
 * Characters that decodeString maps one by one through a reflective call to build its lookup
 * alphabet; when null, the alphabet is null too.
 */
private var sourceChars: CharArray? = charArrayOf()
/**
 * Passed through a reflectively found method to get the delta that decodeString subtracts from, or
 * shifts, each looked-up character.
 */
private var seedValue = -1975575496
/**
 * Together with readEnabled, selects which of decodeString's three input arrays is used:
 * readEnabled is checked first, then useReverse, then the int array is the fallback.
 */
private var useReverse = true
private var readEnabled = true
private var keyChars = charArrayOf()

/**
 * Composable with six real parameters plus the Composer and its change bitmask. Each parameter
 * owns a three-bit slot in changedBits, starting at bit 1 (bit 0 is the force flag), and the
 * function rebuilds the whole card only when a slot reports a difference or the composer cannot
 * skip. The seed goes to the icon, and labelA, labelB and labelC go to the three text calls. Flag
 * hides the first label and switches the second label's style.
 */
public fun read(
    domain: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    labelA: String,
    labelB: String,
    labelC: String,
    seed: Int,
    flag: Boolean,
    composer: Composer,
    changedBits: Int
) {
    // Opens the restart group under a fixed key. endRestartGroup at the bottom must run on both
    // the skip and the compose path, or the group stack is left unbalanced.
    val restartComposer = composer.startRestartGroup(1761309518)
    var resolvedFlags: Int
    // Slot bits 1..3 belong to domain. When the caller left them at zero the state is unknown, so
    // the composer is asked directly: 4 marks changed and 2 marks unchanged, and either is ORed
    // into resolvedFlags.
    if ((changedBits and 0xe) == 0) {
        resolvedFlags = (if (restartComposer.changed(domain)) 4 else 2) or changedBits
        // Shared-counter update with no effect on the flags being built here.
        val counter = cursorA + 103
        cursorB = counter % 128
    } else {
        resolvedFlags = changedBits
    }
    // Same check for labelA in bits 4..6: 32 means changed and 16 means unchanged, which is 4 and
    // 2 shifted left by three.
    if ((changedBits and 0x70) == 0) {
        resolvedFlags = resolvedFlags or (if (restartComposer.changed(labelA)) {
            val counter = cursorB + 21
            cursorA = counter % 128
            32
        } else {
            16
        })
    }
    // Slot for labelB in bits 7..9, where 128 means unchanged.
    if ((changedBits and 0x380) == 0) {
        resolvedFlags = resolvedFlags or (if (restartComposer.changed(labelB)) {
            val counter = cursorB + 75
            cursorA = counter % 128
            if (counter % 2 != 0) 5385 else 256
        } else {
            128
        })
    }
    // Slot for labelC in bits 10..12: 2048 means changed and 1024 means unchanged.
    if ((changedBits and 0x1c00) == 0) {
        resolvedFlags = resolvedFlags or (if (restartComposer.changed(labelC)) 2048 else 1024)
        val counter = cursorA + 49
        cursorB = counter % 128
    }
    // Slot for seed in bits 13..15: 16384 means changed and 8192 means unchanged.
    if ((changedBits and 0xe000) == 0) {
        resolvedFlags = resolvedFlags or (if (restartComposer.changed(seed)) 16384 else 8192)
    }
    // Slot for flag in bits 16..18: 131072 means changed and 65536 means unchanged. Both parity
    // branches ask the composer the same question.
    if ((changedBits and 0x70000) == 0) {
        val counter = cursorB + 67
        cursorA = counter % 128
        val bits: Int
        if (counter % 2 != 0) {
            val flagChanged = restartComposer.changed(flag)
            (null as Any?)!!.hashCode()
            bits = if (flagChanged) 131072 else 65536
        } else {
            bits = if (restartComposer.changed(flag)) 131072 else 65536
        }
        resolvedFlags = bits or resolvedFlags
    }
    // 74898 is 2+16+128+1024+8192+65536, the value when all six slots say unchanged. Example: if
    // labelA changed, its slot holds 32 instead of 16, giving 74914. Masking with 0x5b6db removes
    // bit 5 and bit 4 is not set, so the result is 74882, which does not match and the card is
    // rebuilt. The composer must also report skipping before it jumps to the group end.
    if ((resolvedFlags and 0x5b6db) == 74898 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The trace label is only produced while a system trace is recording, so decodeString's
        // reflective work is never done otherwise. It writes its result into the one-slot array,
        // which is then cast and interned.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1761309518, resolvedFlags, -1, (traceName[0] as String).intern())
        }
        // Modifier for the outermost container. It combines a chain built from domain and the
        // value 10.0f with a second value drawn from the composer.
        val containerModifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                accessmergedWriteObserver.write(domain),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                restartComposer,
                doStopCurrentWork.IconCompatParcelizer
            ).BackEventCompat()
        )
        // Opens the outer column group. It is closed by the last endReplaceableGroup pair, after
        // the matching endNode near the end of the compose branch.
        restartComposer.startReplaceableGroup(-483455358)
        // Layout policy for the outer column, made from an arrangement and an alignment with flag
        // 0.
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        // Hash of the current composition key. It is stored on the node only when the node is new
        // or the stored value differs, so unchanged recompositions skip the write.
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        // Composition locals captured at this point, written onto the node below so that children
        // resolve locals against this node.
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        // Wraps the container modifier into the content lambda that is invoked once the node
        // exists.
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(containerModifier)
        // Guard on the composer's applier type; the call inside runs only when the applier is not
        // an Applier.
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // A new node is created with the factory only while the composer is inserting. On
        // recomposition the existing node is reused, so node identity is kept between passes.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        // Updater bound to the current node. The two calls that follow always set the measure
        // policy and the composition locals, each with its own setter.
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater,
            columnPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater,
            columnLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // On recomposition the key hash is written only when the remembered one differs. While
        // inserting it is written without a check, because there is nothing remembered to compare
        // against.
        if (!columnUpdater.inserting) {
            val counter = cursorA + 107
            cursorB = counter % 128
            if (counter % 2 == 0) {
                val sameKeyHash = columnUpdater.rememberedValue() == columnKeyHash
                (null as Array<Any>?)!!.size
                if (!sameKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // Runs the modifier content with a value built from the composer and flag 0. This must
        // happen after the node's properties are set and before its content group opens.
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        // Content group for the column's children. Everything up to the final closes is nested
        // inside it.
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Row modifier built from the same base modifier and the value 83.0f.
        val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(83.0f)
        )
        val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
        val rowArrangement = SnapshotApplyConflictException.read.invoke()
        restartComposer.startReplaceableGroup(693286680)
        // Row policy from an arrangement and an alignment, called with flag 54 instead of the 0
        // used for the outer column.
        val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater,
            rowPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater,
            rowLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Same inserting-or-different rule as the column, written as one condition.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        // Icon box modifier. It takes a chain from the base modifier with 20.0f and 10.0f as its
        // second and fourth values and mask 10, sized by 32.0f. A clip-like value from 10.0f and a
        // composer-derived value are added, and the last step takes an alignment.
        val iconBoxModifier = (accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap)
            .RemoteActionCompatParcelizer(
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        accessmergedWriteObserver.invoke(
                            create.IconCompatParcelizer(
                                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                                0.0f,
                                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                                0.0f,
                                10
                            ),
                            getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
                        ),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        restartComposer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).lambdanew2androidxactivityComponentActivity()
                ),
                CredentialProviderCreatePasswordController.read.invoke()
            )
        restartComposer.startReplaceableGroup(733328855)
        // Box policy made from an alignment with false as the second argument.
        val iconBoxPolicy = check.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false,
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val iconBoxKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val iconBoxLocals = restartComposer.currentCompositionLocalMap
        val iconBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val iconBoxContent = getPopEnterAnim.RemoteActionCompatParcelizer(iconBoxModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(iconBoxFactory)
        } else {
            restartComposer.useNode()
        }
        val iconBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            iconBoxUpdater,
            iconBoxPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            iconBoxUpdater,
            iconBoxLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setIconBoxKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Decides whether the box node gets the key hash: always while inserting, otherwise only
        // when the remembered value differs.
        val iconBoxNeedsKeyHash = if (iconBoxUpdater.inserting) {
            true
        } else {
            val counter = cursorB + 101
            cursorA = counter % 128
            iconBoxUpdater.rememberedValue() != iconBoxKeyHash
        }
        if (iconBoxNeedsKeyHash) {
            iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
            iconBoxUpdater.apply(iconBoxKeyHash, setIconBoxKeyHash)
        }
        iconBoxContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        // Icon modifier: the base modifier combined with an alignment through a cast object, then
        // sized by 32.0f.
        val iconModifier = accessmergedWriteObserver.invoke(
            (plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls).ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
        )
        // Draws the icon from seed. `resolvedFlags shr 12 and 0xe` moves seed's slot from bits
        // 13..15 down to bits 1..3, so the child sees whether seed changed. 24632 and 104 are
        // passed through as the call's own flags.
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(seed, restartComposer, resolvedFlags shr 12 and 0xe),
            null,
            iconModifier,
            null,
            generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(),
            0.0f,
            null,
            restartComposer,
            24632,
            104
        )
        // Closes the icon box in reverse order of opening: content group, node, layout group, then
        // the box group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Text column modifier: the base modifier filtered through one call, then combined with
        // 53.0f.
        val textColumnModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(53.0f)
        )
        val textAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
        val textArrangement = SnapshotApplyConflictException.read.read()
        restartComposer.startReplaceableGroup(-483455358)
        // Column policy for the text lines. The arrangement is cast to a specific nested type, and
        // flag 54 is passed as with the row.
        val textColumnPolicy = SnapshotContextElementImpl.write(
            textArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            textAlignment,
            restartComposer,
            54
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val textColumnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val textColumnLocals = restartComposer.currentCompositionLocalMap
        val textColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val textColumnContent = getPopEnterAnim.RemoteActionCompatParcelizer(textColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // Both parity branches create the same node while inserting; the reuse path only touches
        // the counter afterwards.
        if (restartComposer.inserting) {
            val counter = cursorB + 115
            cursorA = counter % 128
            if (counter % 2 != 0) {
                restartComposer.createNode(textColumnFactory)
                (null as Array<Any>?)!!.size
            } else {
                restartComposer.createNode(textColumnFactory)
            }
        } else {
            restartComposer.useNode()
            val counter = cursorB + 115
            cursorA = counter % 128
        }
        val textColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            textColumnUpdater,
            textColumnPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            textColumnUpdater,
            textColumnLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setTextColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (textColumnUpdater.inserting || textColumnUpdater.rememberedValue() != textColumnKeyHash) {
            textColumnUpdater.updateRememberedValue(textColumnKeyHash)
            textColumnUpdater.apply(textColumnKeyHash, setTextColumnKeyHash)
        }
        textColumnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val textColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        restartComposer.startReplaceableGroup(490328413)
        // The first label is emitted only when flag is true. The surrounding replaceable group
        // keeps the slot table the same shape whether or not the text is present.
        if (flag) {
            val titleAlign = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
            // Color value taken from the composer. Its identity hash goes into the call below
            // together with two constants, and the result is cast to Long to serve as the text
            // color.
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                restartComposer,
                doStopCurrentWork.IconCompatParcelizer
            )
            // `resolvedFlags shr 3 and 0xe` moves labelA's slot from bits 4..6 down to 1..3, so
            // the text call can skip when labelA is unchanged.
            getBridge.IconCompatParcelizer(
                labelA, null,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(titleColors),
                    -262854451,
                    262854453,
                    System.identityHashCode(titleColors)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, titleAlign, false, 1, 0, null, titleStyle,
                restartComposer, resolvedFlags shr 3 and 0xe, 1575984, 55290
            )
        }
        restartComposer.endReplaceableGroup()
        val subtitleAlign = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
        val subtitleStyle: ViewModelProviderNewInstanceFactoryCompanion
        // Flag also picks the second label's style: the access100 style when flag is true, and the
        // same style the first label uses when it is false.
        if (flag) {
            val counter = cursorB + 125
            cursorA = counter % 128
            if (counter % 2 != 0) {
                subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
                (null as Any?)!!.hashCode()
            } else {
                subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            }
        } else {
            subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
        }
        val subtitleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer,
            doStopCurrentWork.IconCompatParcelizer
        )
        // The second label is always shown; `shr 6 and 0xe` moves labelB's slot (bits 7..9) into
        // bits 1..3.
        getBridge.IconCompatParcelizer(
            labelB, null,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(subtitleColors),
                -262854451,
                262854453,
                System.identityHashCode(subtitleColors)
            ) as Long,
            0L, null, null, null, 0L, null, null, 0L, subtitleAlign, false, 1, 0, null, subtitleStyle,
            restartComposer, resolvedFlags shr 6 and 0xe, 3120, 55290
        )
        val detailAlign = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // The third label always uses the access100 style. Its color call uses a different pair of
        // constants from the first two labels.
        val detailStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
        val detailColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer,
            doStopCurrentWork.IconCompatParcelizer
        )
        // `shr 9 and 0xe` hands labelC's slot (bits 10..12) to the text call.
        getBridge.IconCompatParcelizer(
            labelC, null,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(detailColors),
                333131969,
                -333131966,
                System.identityHashCode(detailColors)
            ) as Long,
            0L, null, null, null, 0L, null, null, 0L, detailAlign, false, 1, 0, null, detailStyle,
            restartComposer, resolvedFlags shr 9 and 0xe, 1575984, 55290
        )
        // Closes the text column, row and outer column, each as content group, node, layout group
        // and outer group. The order mirrors the opens, and skipping one would corrupt the slot
        // table.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Ends the trace section only when one was started under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When the restart group can be restarted alone, the lambda calls read again with the same
    // arguments. changedBits is ORed with bit 0 so the rerun is forced and cannot skip.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        read(
            domain,
            labelA,
            labelB,
            labelC,
            seed,
            flag,
            nextComposer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedBits or 1)
        )
    }
}

/**
 * Composable with no inputs besides the composer. It builds a row holding a 32-unit block and a
 * column of three fixed-size blocks (160x16, 100x12, 120x12), all inside a modifier combined with
 * an effect value.
 */
public fun ForeignTransferBody(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(268310127)
    // With no parameters, changed == 0 together with a skipping composer is enough to reuse the
    // previous output.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(268310127, changed, -1, (traceName[0] as String).intern())
        }
        // Card modifier: the base modifier is filtered and padded with 5.0f under mask 1, then
        // passed through a call with defaults mask 127, given a 10.0f shape, and combined with a
        // composer-derived value.
        val cardModifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                    create.IconCompatParcelizer(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(5.0f),
                        1
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                restartComposer,
                doStopCurrentWork.IconCompatParcelizer
            ).addOnPictureInPictureModeChangedListener()
        )
        // The bounds and mode objects come from static fields, while the theme-like value is read
        // from the composition with consume. All three feed the effect applied to the card
        // modifier.
        val effectBounds = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
        val effectTheme = restartComposer.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer()) as ZoomImageViewPrivateOnTouchListenerIA
        val effectMode = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.IconCompatParcelizer
        // Applies the effect built from the bounds and theme to the card modifier. That result
        // becomes the row's modifier.
        val animatedCardModifier = ZoomImageViewOnTouchImageViewListener.read(
            cardModifier,
            translateImageToCenterTouchPosition.write(effectBounds, effectTheme, restartComposer, 0),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(693286680)
        // Row policy with flag 0 and a different vertical alignment from the one read uses.
        val rowPolicy = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(),
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        // The animated modifier becomes the row's content, so the effect covers every block
        // inside.
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(animatedCardModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
            val counter = cursorB + 113
            cursorA = counter % 128
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val counter = cursorA + 31
            cursorB = counter % 128
            if (counter % 2 == 0) {
                restartComposer.createNode(rowFactory)
                (null as Any?)!!.hashCode()
            } else {
                restartComposer.createNode(rowFactory)
            }
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater,
            rowPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater,
            rowLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Key hash written only when inserting or different; the counter update runs inside that
        // branch.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
            val counter = cursorB + 119
            cursorA = counter % 128
        }
        rowContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        // First block: the base modifier padded by 10.0f with mask 2, sized 32.0f, given a 10.0f
        // shape and a shared background value, then aligned. It is emitted with flag 0.
        check.IconCompatParcelizer(
            (accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap).RemoteActionCompatParcelizer(
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        accessmergedWriteObserver.invoke(
                            create.IconCompatParcelizer(
                                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                                0.0f,
                                2
                            ),
                            getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
                        ),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnMultiWindowModeChangedListener()
                ),
                CredentialProviderCreatePasswordController.read.invoke()
            ),
            restartComposer,
            0
        )
        // Column for the three lines: the same modifier pattern as read's text column, but with
        // 83.0f.
        val linesModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(83.0f)
        )
        val linesAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
        val linesArrangement = SnapshotApplyConflictException.read.read()
        restartComposer.startReplaceableGroup(-483455358)
        val linesPolicy = SnapshotContextElementImpl.write(
            linesArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            linesAlignment,
            restartComposer,
            54
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val linesKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val linesLocals = restartComposer.currentCompositionLocalMap
        val linesFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val linesContent = getPopEnterAnim.RemoteActionCompatParcelizer(linesModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(linesFactory)
        } else {
            restartComposer.useNode()
        }
        val linesUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            linesUpdater,
            linesPolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            linesUpdater,
            linesLocals,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setLinesKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Same inserting-or-different rule; both parity branches compare the remembered value with
        // the new hash.
        val linesNeedKeyHash = if (linesUpdater.inserting) {
            true
        } else {
            val counter = cursorB + 3
            cursorA = counter % 128
            if (counter % 2 != 0) {
                val sameKeyHash = linesUpdater.rememberedValue() == linesKeyHash
                (null as Array<Any>?)!!.size
                !sameKeyHash
            } else {
                linesUpdater.rememberedValue() != linesKeyHash
            }
        }
        if (linesNeedKeyHash) {
            linesUpdater.updateRememberedValue(linesKeyHash)
            linesUpdater.apply(linesKeyHash, setLinesKeyHash)
        }
        linesContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val linesScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Line block sized 160.0f by 16.0f with 3.0f padding under mask 7 and the same 10.0f shape
        // and background.
        check.IconCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            0.0f,
                            0.0f,
                            0.0f,
                            getTransactionExecutor.ActivityViewModelLazyKt(3.0f),
                            7
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(160.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(16.0f)
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnMultiWindowModeChangedListener()
            ),
            restartComposer,
            0
        )
        // Second line block, 100.0f by 12.0f, with the same padding and shape.
        check.IconCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            0.0f,
                            0.0f,
                            0.0f,
                            getTransactionExecutor.ActivityViewModelLazyKt(3.0f),
                            7
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(100.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(12.0f)
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnMultiWindowModeChangedListener()
            ),
            restartComposer,
            0
        )
        // Third line block, 120.0f by 12.0f, with no padding.
        check.IconCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(120.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(12.0f)
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnMultiWindowModeChangedListener()
            ),
            restartComposer,
            0
        )
        // Closes the lines column, then the row, each as content group, node, layout group and
        // outer group, in reverse of the opens.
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
    // Restart lambda that reruns the function with bit 0 ORed into changed, so the restart is
    // forced.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        ForeignTransferBody(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
    }
    // Counter update after the restart scope is registered; it runs on every call, whether skipped
    // or not.
    val counter = cursorA + 121
    cursorB = counter % 128
    if (counter % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
}

// Decodes an obfuscated string into result[0]; the decoding helpers are looked up reflectively and cached.
private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, result: Array<Any?>) {
    // Shared state object. Its IconCompatParcelizer field holds the length being filled and its
    // write field the current index. It is passed to the reflective step call as both arguments.
    val state = getDg7()
    val source = sourceChars
    val alphabet: CharArray?
    if (source != null) {
        val counter = offsetA + 59
        offsetB = counter % 128
        val length = source.size
        alphabet = CharArray(length)
        var index = 0
        while (index < length) {
            val step = offsetB + 117
            offsetA = step % 128
            val c = source[index]
            val mapped: Char = try {
                // Method lookups are cached in a map under fixed integer keys, so getMethod runs
                // once per key. Later calls reuse the stored Method.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    // The method name is built by decodeBytes into a one-slot array, and the
                    // owning class comes from a helper with fixed arguments.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException. Rethrowing
                // the cause when present surfaces the original exception, and the wrapper is
                // thrown only when there is no cause.
                throw e.cause ?: e
            }
            alphabet[index] = mapped
            index++
        }
        val doneCounter = offsetA + 103
        offsetB = doneCounter % 128
    } else {
        alphabet = source
    }
    val seed = seedValue
    // Delta is the seed passed through a second cached method. The same delta is applied to every
    // output character in all three modes.
    val delta: Int = try {
        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
        if (method == null) {
            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0, 1, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
        }
        (method as Method).invoke(null, seed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The first mode reads the byte array. The output has bytes.size characters and is filled from
    // the end of the input backwards.
    if (readEnabled) {
        state.IconCompatParcelizer = bytes.size
        val decoded = CharArray(state.IconCompatParcelizer)
        state.write = 0
        while (state.write < state.IconCompatParcelizer) {
            // Example: with 3 bytes, position 0 reads bytes[2], position 1 reads bytes[1] and
            // position 2 reads bytes[0]. Each byte plus offset indexes the alphabet, and delta is
            // subtracted from the looked-up character. The loop body has no increment of its own;
            // progress depends on the cached step method receiving state.
            decoded[state.write] = alphabet!![bytes[state.IconCompatParcelizer - 1 - state.write] + offset] - delta
            try {
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, size.toInt(), (size - 4).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded)
        return
    }
    // The second mode reads the char array. The counter's parity picks a start index of 1 or 0,
    // and each step's parity picks one of two formulas.
    if (useReverse) {
        val counter = offsetB + 1
        offsetA = counter % 128
        val decoded: CharArray
        if (counter % 2 != 0) {
            state.IconCompatParcelizer = chars!!.size
            decoded = CharArray(state.IconCompatParcelizer)
            state.write = 1
        } else {
            state.IconCompatParcelizer = chars!!.size
            decoded = CharArray(state.IconCompatParcelizer)
            state.write = 0
        }
        while (state.write < state.IconCompatParcelizer) {
            val step = offsetB + 37
            offsetA = step % 128
            if (step % 2 != 0) {
                // Odd step: the index is size minus write with no -1, the offset is added to the
                // input char code, and the looked-up code is shifted left by delta instead of
                // having delta subtracted.
                decoded[state.write] =
                    (alphabet!![chars[(state.IconCompatParcelizer ushr 0) - state.write].code + offset].code shl delta).toChar()
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toInt(), (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Even step: the reversed index size-1-write, with offset subtracted from the
                // input char code and delta subtracted from the result.
                decoded[state.write] =
                    alphabet!![chars[state.IconCompatParcelizer - 1 - state.write].code - offset] - delta
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toInt(), (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        result[0] = String(decoded)
        return
    }
    // The fallback mode reads the int array when both selector fields are false. Here the loop
    // advances write itself instead of calling the step method.
    state.IconCompatParcelizer = ints!!.size
    val decoded = CharArray(state.IconCompatParcelizer)
    state.write = 0
    while (state.write < state.IconCompatParcelizer) {
        val step = offsetA + 91
        offsetB = step % 128
        // Reversed read with offset subtracted: ints[size-1-write] - offset indexes the alphabet,
        // and delta is subtracted from that character.
        decoded[state.write] = alphabet!![ints[state.IconCompatParcelizer - 1 - state.write] - offset] - delta
        state.write++
    }
    result[0] = String(decoded)
}

/**
 * Writes into result[0] a string of count*4+1 characters. The first byte is 101 - start, and each
 * following byte adds the next entry of encodedBytes, starting at position*2+4.
 */
private fun decodeBytes(count: Short, start: Int, position: Short, result: Array<Any?>) {
    var value = 101 - start
    // Example: count 0 gives length 0*4+1 = 1, so the loop returns after writing the single
    // starting byte and never reads encodedBytes. Every call in this file passes 0 as count.
    val length = count * 4 + 1
    val source = encodedBytes
    val from = position * 2 + 4
    val out = ByteArray(length)
    var written: Int
    var index: Int
    if (source == null) {
        written = 0
        index = from
        index++
        value = from + length
    } else {
        written = 0
        index = from
    }
    // A byte is written before each length check, so at least one byte is always produced. Sums
    // wider than a byte keep only their low eight bits in toByte.
    while (true) {
        out[written] = value.toByte()
        written++
        if (written == length) {
            // each byte becomes one char with a zero high byte
            result[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            return
        }
        // Reads the next increment and moves forward one entry; with count n the loop reads 4n
        // entries of encodedBytes.
        val step = source[index]
        index++
        value += step
    }
}
