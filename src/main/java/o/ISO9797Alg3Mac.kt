/*
 * Draws a foreign-country address form and its helper rows with Jetpack Compose, and holds the
 * static helpers those composables share through the companion. The large private composable nests
 * a Box, a Column and two Rows, and it hands each child a slice of its own dirty bitmask so the
 * child can skip unchanged work. Content draws a clickable row with a title.
 * ForeignCountryAddressInfo and AddressInfoSection are written as ordinary Compose code. Several
 * entry points pack their arguments into an Object array and pass it to the companion write(Array,
 * Int, Int, Int), whose selector works out to first plus second and picks the helper that unpacks
 * the array. Companion counters kept modulo 128 are advanced on most calls and only steer parity
 * branches, and the trace labels are rebuilt from packed tables by decodeString and decodeText.
 */
package o

import app.BoxScopes
import com.onfido.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment_MembersInjector

import app.Content
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import java.nio.ByteBuffer

/**
 * Extends BiometricTokenEncryptionResponse and overrides only its suspend write. All other
 * instance methods are private composition code or forwarders, and they share state only through
 * the companion fields, so two instances see the same counters and caches.
 */
class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {

    /**
     * The cast means any event that is not a generateBuf.write throws ClassCastException before
     * read runs. The value from read is returned as is, and the two counter writes around the call
     * do not affect it.
     */
    override suspend fun write(event: checkForMLKitDownloadError): Any? {
        // Keeps branchCounter in 0..127 through the modulo. For example, branchResult 27 gives 27
        // + 71 = 98.
        val next = branchResult + 71
        branchCounter = next % 128
        val result = read(event as generateBuf.write)
        val after = branchResult + 39
        branchCounter = after % 128
        return result
    }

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
        // The modifier is a var because a defaulted modifier is replaced by Modifier.Companion
        // before use. The restart lambda at the bottom captures that resolved value, not the raw
        // argument.
        var modifier: Modifier = modifierArg
        // Only the flowCursor write has an effect here, because the parity branch right after it
        // is empty.
        var step: Int = flowCounter + 39
        flowCursor = step % 128
        if (step % 2 == 0) {
        }
        // The restart group key -1584495086 is reused for traceEventStart. The group must be
        // closed by endRestartGroup on both the skip path and the full path, or the composer's
        // group stack goes out of step.
        val currentComposer: Composer = composer.startRestartGroup(-1584495086)
        // Bit 1 of defaultsMask flags the modifier as defaulted. The later checks test 4 for
        // title, 8 for value, and so on up to 0x200 for onSelect, and the bit with value 2, which
        // would belong to viewModels, is never read.
        val modifierDefaulted: Int = defaultsMask and 1
        // Compose change flags, one bit group per parameter
        var dirty: Int
        // Each parameter owns a 3-bit slot in dirty: the modifier uses bits 1-3 (0xe), title
        // 0x380, value 0x1c00, and so on up to onSelect at 0x70000000. A defaulted argument gets
        // slot value 3 (6 here). A slot the caller already filled is kept. An empty slot asks
        // Composer.changed, which gives 2 (shifted, 4) when the value differs from the last
        // composition and 1 (shifted, 2) when it matches.
        if (modifierDefaulted != 0) {
            dirty = flags or 6
        } else if ((flags and 0xe) == 0) {
            val changedBits: Int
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
        // This is the title slot, bits 7-9. 0x180 is slot value 3; otherwise 256 means changed and
        // 128 means unchanged.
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
            // This is the value slot, bits 10-12. 2048 means changed and 1024 means unchanged; for
            // example, 2048 shr 10 gives slot value 2.
            dirty = dirty or (if (currentComposer.changed(value)) 2048 else 1024)
        }
        // This is the provinces slot, bits 13-15. 0x6000 is the defaulted value, and changed or
        // unchanged gives 16384 or 8192.
        if ((defaultsMask and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and flags) == 0) {
            dirty = dirty or (if (currentComposer.changed(provinces)) 16384 else 8192)
        }
        // This is the streetState slot, bits 16-18. 0x30000 is the defaulted value, and 131072 or
        // 65536 come from Composer.changed.
        if ((defaultsMask and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and flags) == 0) {
            dirty = dirty or (if (currentComposer.changed(streetState)) 131072 else 65536)
        }
        // This is the cityHandler slot, bits 19-21. 1572864 is 0x180000, slot value 3.
        if ((defaultsMask and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and flags) == 0) {
            step = flowCursor + 79
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = dirty or (if (currentComposer.changed(cityHandler)) 1048576 else 524288)
        }
        // This is the numberState slot, bits 22-24. 0xc00000 is slot value 3, and 8388608 or
        // 4194304 mark changed or unchanged.
        if ((defaultsMask and 0x80) != 0) {
            dirty = 0xc00000 or dirty
        } else if ((0x1c00000 and flags) == 0) {
            step = flowCursor + 125
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = (if (currentComposer.changed(numberState)) 8388608 else 4194304) or dirty
        }
        // This is the postalCodeState slot, bits 25-27. 0x6000000 is the defaulted value.
        if ((defaultsMask and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and flags) == 0) {
            dirty = (if (currentComposer.changed(postalCodeState)) 67108864 else 33554432) or dirty
        }
        // This is the onSelect slot, bits 28-30. 805306368 is 0x30000000, slot value 3. Otherwise
        // changedInstance compares by identity, so a freshly created lambda counts as changed even
        // when it captures the same values.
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
        // The mask 0x5b6db68b keeps bit 0 plus the lowest and highest bit of every slot except
        // viewModels' bits 4-6. 306783362 (0x12492492) wants each of those slots to have its low
        // bit set and its high bit clear, which means value 1 or 3, with bit 0 clear. If only
        // title changed, its slot holds 2, the low bit is clear, and the body runs. Skipping also
        // needs bit 0 of changed clear and a composer that allows skipping.
        if ((0x5b6db68b and dirty) == 306783362 && (changed and 1) == 0 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
            // On the skip path the modifier is still the raw argument, because the defaulting
            // below never ran.
            resultModifier = modifier
        } else {
            if (modifierDefaulted != 0) {
                // This replaces whatever placeholder the caller passed when bit 1 of defaultsMask
                // marked the modifier as defaulted.
                modifier = Modifier.Companion as Modifier
            }
            // The trace label is built only while a trace is recording, so decodeText costs
            // nothing in normal runs. The parity only chooses which arguments decodeText gets.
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
            // Only the modifier's slot matters to the Box. modifierBits is at most 14, so shifted
            // is 0 or 1, and both masks clear it. The flags passed to check.write are therefore 0
            // for every dirty value.
            val modifierBits: Int = dirty and 0xe
            // This begins the Box: group 733328855 wraps its measure policy, -1323940314 its
            // layout node, and 2058660585 its content. The Column and each Row repeat this
            // pattern, and the closing calls at the end must stay in reverse order of these opens.
            currentComposer.startReplaceableGroup(733328855)
            val boxAlignment: CredentialProviderCreatePasswordController =
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4()
            val shifted: Int = modifierBits shr 3
            val boxPolicy: getSharedElementTargetNames =
                check.write(boxAlignment, false, currentComposer, (shifted and 0xe) or (shifted and 0x70))
            currentComposer.startReplaceableGroup(-1323940314)
            // This is the composite key hash for this position. Further down it is written to the
            // node only when it is new or differs from the remembered value.
            val boxKey: Int = pageScroll.ActivityViewModelLazyKt(currentComposer)
            val boxLocalMap: setNestedScrollingEnabled = currentComposer.currentCompositionLocalMap
            val boxFactory: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.Companion.IconCompatParcelizer()
            val boxContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (currentComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // startReusableNode opens the node. createNode builds a new node on first composition,
            // and useNode reattaches the existing one on recomposition. Both paths must reach the
            // matching endNode.
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(boxFactory)
            } else {
                currentComposer.useNode()
            }
            // These NodeUpdater calls attach the measure policy and the current composition locals
            // to the Box node, each through its own setter from the companion.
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
            // Storing the hash and applying the setter only when inserting or changed avoids
            // rewriting the node on every recomposition.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, boxSetKey)
            }
            // The Box content receives 0 for every modifierBits. shl 3 moves the slot to bits 4-6,
            // and shl 9 moves it to 13-15, where 0x1c00 clears it. or 6 leaves 6, and shr 3 and
            // 0x70 reduce 6 to 0.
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
            // Of the four spacing values for the Column, only the fourth is non-zero: 10 passed
            // through getTransactionExecutor.ActivityViewModelLazyKt.
            val columnModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                0.0f,
                0.0f,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                7
            )
            // The Column follows the same sequence as the Box: policy group, node group, node
            // creation or reuse, setters, content invocation, content group.
            currentComposer.startReplaceableGroup(-483455358)
            val columnPolicy: getSharedElementTargetNames =
                SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    currentComposer,
                    0
                )
            // These are the Column's key hash and locals. They are read again rather than reused
            // from the Box because the current position in the slot table has moved.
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
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnSetKey)
            }
            // The Column content is invoked with flags 0, so the nested layouts start with every
            // slot unknown.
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
            // In the country row, the first two spacing values are 10 and the last two are 0.
            val countryRowModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                0.0f,
                12
            )
            // This row's policy comes from accessgetGlobalWriteObserversp.read with flags 0. The
            // number row below calls the same helper but passes its own spacing object.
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
            // The node is created on insert and reused otherwise, as in the Box and the Column.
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
            // This shows the country label resource alongside value. (dirty shr 6) and 0x70 moves
            // value's slot from bits 10-12 down to bits 4-6, the callee's second slot, which is
            // where value is passed. For example, unchanged 1024 becomes 16, slot value 1.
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
            // This closes the country row: content group, node, node group, then policy group, in
            // that order.
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            // For the divider modifier, the first value is 20 and the second is 0.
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
            // The second argument is cast to Long, so the dispatch must return a boxed Long or the
            // cast throws. The call also gets 1 through the same dp helper used for the other
            // sizes.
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
            // horizontalPadding and bottomPadding are companion values reused for the province,
            // city and street fields, so all three keep the same side and bottom spacing.
            val provinceBaseModifier: Modifier = accessmergedWriteObserver.write(Modifier.Companion as Modifier)
            val bottomPadding: Float = fieldBottomPadding
            val horizontalPadding: Float = RemoteActionCompatParcelizer
            // This is the province dropdown. It shows title, and the fourth argument is true when
            // provinces.items is empty. Its click action comes from
            // ISO9797Alg3Mac.ActivityViewModelLazyKt(onSelect, provinces) and is built anew on
            // each composition. Title's slot stays at bits 7-9 because title is the third
            // argument. 0x30000 sets the sixth slot to 3 for the constant true.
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
            // The city field uses the same side and bottom spacing as the province dropdown, with
            // the top left at 0.
            val cityModifier: Modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(Modifier.Companion as Modifier),
                horizontalPadding,
                0.0f,
                horizontalPadding,
                bottomPadding,
                2
            )
            // The label and the placeholder read the same string resource, so both show the same
            // text.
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
            // The keyboard settings are assembled from four parts, and getParentList.write merges
            // them. The city, street and number fields build the same combination, and only the
            // postal code field differs.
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
            // The city change callback is remembered. It is rebuilt only when onSelect's slot
            // reads 2, meaning a new instance (536870912 is 2 shl 28), or when the slot holds the
            // value Composer.Companion.ActivityViewModelLazyKt() returns. Otherwise the field gets
            // the same lambda across recompositions.
            currentComposer.startReplaceableGroup(-2075758127)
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
            if (cityHandlerChanged != 0 || rememberedCity == Composer.Companion.ActivityViewModelLazyKt()) {
                val onCityChange: Function1<String, Unit> =
                    ISO9797Alg3Mac.IconCompatParcelizer(onSelect) as Function1<String, Unit>
                currentComposer.updateRememberedValue(onCityChange)
                rememberedCity = onCityChange
            }
            // After the branch, rememberedCity is either the new lambda or the stored one, and the
            // cast needs it to be a String callback.
            val cityChange: Function1<String, Unit> = rememberedCity as Function1<String, Unit>
            currentComposer.endReplaceableGroup()
            // The city focus callback is built anew on every composition from onSelect and
            // cityHandler, unlike the change callback above.
            val cityFocusChange: Function1<Boolean, Unit> =
                ISO9797Alg3Mac.read(onSelect, cityHandler) as Function1<Boolean, Unit>
            val cityFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            // Flags ((dirty shr 12) and 0x380) move cityHandler's slot from bits 19-21 to bits
            // 7-9, matching cityHandler as the third argument. For example, changed 1048576
            // becomes 256.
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
            // This uses the same remember rule as the city callback under its own group key, so
            // the two remembered slots are never confused.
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
            // The street focus callback is built anew on every composition from onSelect and
            // streetState.
            val streetFocusChange: Function1<Boolean, Unit> =
                ISO9797Alg3Mac.write(onSelect, streetState) as Function1<Boolean, Unit>
            val streetFieldType: Int = handleOneOffUIEvent.IconCompatParcelizer
            // (dirty shr 9) and 0x380 moves streetState's slot from bits 16-18 to bits 7-9, its
            // third-argument slot. For example, changed 131072 becomes 256.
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
            // Flags 6 mark the first argument, numberRowSpacing, with slot value 3.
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
            // The number and postal code fields each get a modifier from the row scope helper,
            // with 1.1 and 1.4 respectively. Both are then given top and bottom spacing but no
            // side spacing.
            val numberWeighted: Modifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                numberRowScope, Modifier.Companion as Modifier, 1.1f
            )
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
            // The number change callback follows the same remember rule keyed on onSelect's slot.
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
            // dirtyHigh is shared by the last two fields. For numberState, bits 22-24 land at 7-9,
            // its third argument. For postalCodeState, bits 25-27 land at 10-12, the fourth array
            // element below.
            val dirtyHigh: Int = dirty shr 15
            // The number field passes null in place of a focus callback, so only changes to the
            // text reach onSelect.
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
            // The postal code field takes its capitalization from write() and its IME action from
            // RemoteActionCompatParcelizer(). Every other field in the form uses
            // ActivityViewModelLazyKtviewModels1() and write().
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
            // The postal code change callback follows the same remember rule as the other fields,
            // under its own key.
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
            // Arguments go in a packed array, so element order must match what the receiving
            // helper unpacks. postalCodeKeyboardType is passed both inside the array and as the
            // last selector argument.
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
            // This unwinds four layouts innermost first: the number row, then the Column, then the
            // Box. Each closes its content group, node, node group and policy group.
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
            // The trace end pairs with the traceEventStart above. Both branches resolve the
            // modifier the same way.
            if (isTraceInProgress()) {
                traceEventEnd()
                resultModifier = modifier
            } else {
                resultModifier = modifier
            }
        }
        // endRestartGroup returns null when the group has no scope to keep. When it returns a
        // scope, the lambda below is what recomposition calls.
        val scope: cancellationReviewercredentials_play_services_auth_release? = currentComposer.endRestartGroup()
        if (scope != null) {
            // This captures the resolved modifier. On restart after a defaulted call, bit 1 of
            // defaultsMask is still set, so it is replaced again anyway.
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

    // Info icon followed by the foreign-country address hint that fits the given onboarding scope.
    @Composable
    private fun ForeignCountryAddressInfo(modifier: Modifier = Modifier, scope: OnboardingScope) {

        // RESIDENCE and MAILING scopes get their own strings. ADD_OR_EDIT and every other scope
        // share the delivery-address info string.
        val text = when(scope) {

            OnboardingScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_delivery_residence_address)

            OnboardingScope.ADD_OR_EDIT_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_delivery_address_info)

            OnboardingScope.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_address_info_mailing_address)

            else -> stringResource(id = R.string.onboarding_foreign_country_delivery_address_info)
        }

        // The layout is a Box holding a full-width Row padded by 20, with the icon first and the
        // text after it.
        Box(modifier = modifier) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)) {
                // The content description always uses the delivery-address info string, whatever
                // the scope.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.onboarding_foreign_country_delivery_address_info )
                )
                // The 10 dp start padding keeps the text off the icon. Colour and style come from
                // the theme and infoTextStyle.
                Text(text = text,
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.appColors.infoTextColor,
                    style = infoTextStyle
                )
            }
        }

    }

    @Composable
    private fun AddressInfoSection(
        modifier: Modifier = Modifier,
        saveAddress: Boolean = false,
        onToggleSaveAddress: () -> Unit = {}
    ) {
        // An outer Column takes the caller's modifier. The inner Column adds 10 dp on both sides,
        // and the Row is fixed at 54 dp with its children centred vertically.
        Column(modifier) {
            Column(Modifier.padding(start = 10.dp, end = 10.dp)) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(54.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As the only weighted child, the text takes all width the switch leaves,
                    // whatever the 0.7.
                    Text(
                        text = stringResource(R.string.onboarding_delivery_save_address_info),
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .weight(0.7f),
                        color = AppTheme.colors.textColor,
                        textAlign = TextAlign.Start,
                        style = BodyTextStyle
                    )
                    // Arguments are passed by position: the switch gets saveAddress as its state
                    // and true as its third argument.
                    ToggleSwitch(
                        Modifier.padding(vertical = 5.dp),
                        saveAddress,
                        true,
                        // The switch's new state is ignored; the caller flips the value itself.
                        remember(onToggleSaveAddress) {
                            { _: Boolean ->
                                onToggleSaveAddress()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws a full-width, themed, clickable row holding the title in a Box. text is not drawn; it
     * goes only into the click action together with title and onClick. The four paddings default
     * to 0 through defaultMask bits 4, 8, 16 and 32. The dirty flags follow the same 3-bit slot
     * scheme as the form above, with seven slots.
     */
    private fun Content(
        title: String,
        text: String,
        leftPaddingArg: Float,
        topPaddingArg: Float,
        rightPaddingArg: Float,
        bottomPaddingArg: Float,
        onClick: (RowEvent.Clicked) -> Unit,
        composer: Composer,
        changedFlags: Int,
        defaultMask: Int
    ) {
        // These are vars because defaulted paddings are replaced by 0 dp, and the restart lambda
        // captures the replaced values.
        var leftPadding = leftPaddingArg
        var topPadding = topPaddingArg
        var rightPadding = rightPaddingArg
        var bottomPadding = bottomPaddingArg

        // This moves stateCounter within 0..127 and does not affect what is drawn.
        val entryStep = accessCounter + 5
        stateCounter = entryStep % 128

        // The key 1926020144 also labels the trace event, and the group is closed by
        // endRestartGroup on both paths.
        val startRestartGroup =
            composer.startRestartGroup(1926020144)
        var childFlags: Int
        // This is the title slot, bits 1-3. A default gives 6, and otherwise Composer.changed
        // gives 4 or 2.
        if ((defaultMask and 1) != 0) {
            childFlags = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            val titleFlag: Int
            if (startRestartGroup.changed(title)) {
                val titleStep = accessCounter + 101
                stateCounter = titleStep % 128
                titleFlag = 4
            } else {
                titleFlag = 2
            }
            childFlags = titleFlag or changedFlags
        } else {
            childFlags = changedFlags
        }
        // This is the text slot, bits 4-6. 48 is the defaulted value, and 32 or 16 mean changed or
        // unchanged.
        if ((defaultMask and 2) != 0) {
            childFlags = 48 or childFlags
        } else if ((changedFlags and 112) == 0) {
            val textStep = accessCounter + 29
            stateCounter = textStep % 128
            val textFlag: Int
            if (textStep % 2 == 0) {
                val changed = startRestartGroup.changed(text)
                // Always throws a NullPointerException.
                val length = (null as Array<Any>?)!!.size
                textFlag = if (changed) 32 else 16
            } else {
                textFlag = if (startRestartGroup.changed(text)) 32 else 16
            }
            childFlags = textFlag or childFlags
        }

        val leftDefaultFlag = defaultMask and 4
        if (leftDefaultFlag != 0) {
            childFlags = 384 or childFlags
        } else if ((changedFlags and 896) == 0) {
            childFlags = (if (startRestartGroup.changed(leftPadding)) 256 else 128) or childFlags
        }
        // This is the topPadding slot, bits 10-12. 3072 is the defaulted value.
        val paddingFlag2: Int = defaultMask and 8
        if (paddingFlag2 != 0) {
            childFlags = 3072 or childFlags
        } else if ((changedFlags and 7168) == 0) {
            val topFlag: Int
            if (startRestartGroup.changed(topPadding)) {
                val topStep = stateCounter + 121
                accessCounter = topStep % 128
                topFlag = if (topStep % 2 != 0) 622 else 2048
            } else {
                topFlag = 1024
            }
            childFlags = topFlag or childFlags
        }
        // This is the rightPadding slot, bits 13-15. 24576 is the defaulted value, and 16384 or
        // 8192 mean changed or unchanged.
        val rightDefaultFlag = defaultMask and 16
        if (rightDefaultFlag != 0) {
            val rightStep = stateCounter + 3
            accessCounter = rightStep % 128
            childFlags = 24576 or childFlags
        } else if ((57344 and changedFlags) == 0) {
            childFlags = if (startRestartGroup.changed(rightPadding)) {
                16384 or childFlags
            } else {
                8192 or childFlags
            }
        }
        // This is the bottomPadding slot, bits 16-18. 196608 is the defaulted value.
        val bottomDefaultFlag = defaultMask and 32
        if (bottomDefaultFlag != 0) {
            childFlags = 196608 or childFlags
        } else if ((458752 and changedFlags) == 0) {
            val bottomStep = stateCounter + 45
            accessCounter = bottomStep % 128
            val bottomFlag: Int
            if (bottomStep % 2 != 0) {
                val changed = startRestartGroup.changed(bottomPadding)
                // Always throws an ArithmeticException.
                val zero = 1 / 0
                bottomFlag = if (changed) 131072 else 65536
            } else if (startRestartGroup.changed(bottomPadding)) {
                bottomFlag = 131072
            } else {
                bottomFlag = 65536
            }
            childFlags = bottomFlag or childFlags
        }
        // This is the onClick slot, bits 19-21, filled by changedInstance, so a new lambda
        // instance counts as changed.
        if ((defaultMask and 64) != 0) {
            val clickStep = accessCounter + 55
            stateCounter = clickStep % 128
            if (clickStep % 2 == 0) {
                // Always throws a NullPointerException.
                val length = (null as Array<Any>?)!!.size
            }
            childFlags = 1572864 or childFlags
        } else if ((3670016 and changedFlags) == 0) {
            childFlags = (if (startRestartGroup.changedInstance(onClick)) 1048576 else 524288) or childFlags
        }
        // 2995931 (0x2DB6DB) keeps bit 0 and the lowest and highest bit of all seven slots. 599186
        // (0x92492) wants each slot to read 1 or 3 and bit 0 clear. For example, a new onClick
        // gives 1048576, slot value 2, so the row is drawn again.
        if (((2995931 and childFlags) == 599186) && startRestartGroup.skipping) {
            val skipStep = accessCounter + 67
            stateCounter = skipStep % 128
            startRestartGroup.skipToGroupEnd()
        } else {
            // Defaulted paddings become 0 dp only on the full path. On the skip path the raw
            // arguments stay and are what the restart lambda captures.
            if (leftDefaultFlag != 0) {
                leftPadding = DpUnit.of(0.0f)
            }
            if (paddingFlag2 != 0) {
                topPadding = DpUnit.of(0.0f)
            }
            if (rightDefaultFlag != 0) {
                rightPadding = DpUnit.of(0.0f)
            }
            if (bottomDefaultFlag != 0) {
                bottomPadding = DpUnit.of(0.0f)
            }
            // The label is decoded only while a trace is recording, and traceEventStart receives
            // -1 as its changed value.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    131,
                    '\u62cc',
                    555,
                    decoded
                )
                val obj = decoded[0] as String

                traceEventStart(
                    1926020144,
                    childFlags,
                    -1,
                    obj.intern()
                )
            }
            // The chain is built from the inside out: full width first, then the four paddings,
            // then the theme background colour.
            val rowModifier = BackgroundModifiers.background(
                PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(UiModifier.Companion),
                    Paddings.of(
                        leftPadding,
                        topPadding,
                        bottomPadding,
                        rightPadding
                    )
                ),
                ThemeColors.current(
                    AppTheme.INSTANCE,
                    startRestartGroup,
                    AppTheme.STABLE
                ).background()
            )

            // The click action is rebuilt when the title, text or onClick slot reads 2.
            // paddingValues is the text slot test ((childFlags and 112) == 32). For example,
            // changed text gives 32, so invalid is true.
            startRestartGroup.startReplaceableGroup(150693806)
            val paddingValues = (childFlags and 112) == 32
            val onClickChanged = (childFlags and 3670016) == 1048576
            val titleFlags = childFlags and 14
            val titleArgFlags = titleFlags

            val titleChanged: Boolean = titleFlags == 4

            val invalid = titleChanged or (onClickChanged or paddingValues)
            var rememberedValue = startRestartGroup.rememberedValue()
            if (!invalid) {
                val rememberStep = stateCounter + 111
                accessCounter = rememberStep % 128
            }
            // The action is also built when nothing has been stored yet. Otherwise the stored
            // ContentClickAction is reused, so the clickable modifier sees the same instance.
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ContentClickAction(text, onClick, title)
                startRestartGroup.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = rememberedValue as () -> Unit
            startRestartGroup.endReplaceableGroup()
            // Clicks go to the remembered action, which already captures title, text and onClick.
            val clickableModifier = ClickModifiers.clickable(rowModifier, false, clickAction, 7)

            // This Box follows the same layout sequence as in the form composable, with a
            // top-start policy and the clickable modifier on the node.
            startRestartGroup.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayouts.measurePolicy(
                CredentialProviderCreatePasswordController.Companion.topStart(),
                false,
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposeChecks.currentKeyHash(startRestartGroup)
            val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
            val nodeFactory = UiNodes.Companion.factory()
            val materializer = Materializers.of(clickableModifier)

            if (!(startRestartGroup.applier is Applier<*>)) {
                ComposeChecks.invalidApplier()
            }
            startRestartGroup.startReusableNode()

            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory)
            } else {
                startRestartGroup.useNode()
            }

            val updater = NodeSetter.of(startRestartGroup)
            NodeSetter.set(
                updater,
                measurePolicy,
                UiNodes.Companion.setMeasurePolicy()
            )
            NodeSetter.set(
                updater,
                currentCompositionLocalMap,
                UiNodes.Companion.setResolvedCompositionLocals()
            )
            val setCompositeKeyHash = UiNodes.Companion.setCompositeKeyHash()

            // The key hash is written on insert or when it differs from the remembered one. The
            // counter step in between does not affect that test.
            val inserting = updater.inserting
            if (!inserting) {
                val keyStep = accessCounter + 119
                stateCounter = keyStep % 128
            }
            if (inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                updater.updateRememberedValue(currentCompositeKeyHash)
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }

            materializer.invoke(
                NodeUpdater.box(NodeUpdater.of(startRestartGroup)),
                startRestartGroup,
                0
            )
            startRestartGroup.startReplaceableGroup(2058660585)

            // This Box content uses the shared Box scope instance. The title gets 10 horizontal
            // and 20 vertical padding.
            val containerScope: ContainerScope = BoxScopes.INSTANCE
            val emptyModifier = UiModifier.Companion
            val verticalPadding = DpUnit.of(20.0f)
            val horizontalPadding = DpUnit.of(10.0f)
            val textModifier = AxisPaddings.padding(
                emptyModifier,
                horizontalPadding,
                verticalPadding
            )
            val colors = ThemeColors.current(
                AppTheme.INSTANCE,
                startRestartGroup,
                AppTheme.STABLE
            )

            // Title is drawn with the body style and a colour from a packed-array dispatch cast to
            // Long. titleArgFlags forwards title's slot unchanged because title is also the text
            // call's first argument. 65528 is that call's defaults mask.
            TextElements.text(
                title,
                textModifier,
                (ColorPalette.call(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long),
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
                0,
                null,
                TextStyles.body(),
                startRestartGroup,
                titleArgFlags,
                0,
                65528
            )

            // This closes the content group, the node, the node group and the policy group, in
            // that order.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Bit 0 of changedFlags is set before it goes through ChangedFlags.update. The skip test
        // requires bit 0 clear, so a restart is not skipped unless update clears it. The captured
        // paddings are the already-defaulted ones.
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            val leftValue = leftPadding
            val topValue = topPadding
            val rightValue = rightPadding
            val bottomValue = bottomPadding
            scope.updateScope { nextComposer, _ ->
                Content(
                    title,
                    text,
                    leftValue,
                    topValue,
                    rightValue,
                    bottomValue,
                    onClick,
                    nextComposer,
                    ChangedFlags.update(changedFlags or 1),
                    defaultMask
                )
            }
        }
    }

    // Forwards the screen's state, events and flags to the shared dispatcher.
    fun write(
        available: isOnlyOneDocAvailable<Boolean>?,
        i: Int,
        injector: NfcCanMaxAttemptsFragment_MembersInjector?,
        s: String?,
        s1: String?,
        model: OnboardingForeignCountryProvincesModel?,
        event: handleOneOffUIEvent?,
        event1: handleOneOffUIEvent?,
        event2: handleOneOffUIEvent?,
        event3: handleOneOffUIEvent?,
        z: Boolean,
        z1: Boolean,
        z2: Boolean,
        function: ((generateBuf.read) -> Unit)?,
        z3: Boolean,
        z4: Boolean,
        composer: Composer?,
        i1: Int,
        i2: Int
    ) {
        // The selector is first + second (see the companion write), which is 1944885378 +
        // (-1944885378) = 0. This falls to the else branch, so the array goes to
        // ActivityViewModelLazyKt(args), and i as the third argument has no effect on the choice.
        write(
            arrayOf<Any?>(
                this, available, i, injector, s, s1, model, event, event1, event2, event3,
                z, z1, z2, function, z3, z4, composer, i1, i2
            ),
            1944885378,
            -1944885378, i
        )
    }


    /**
     * Only the Byte constructor is visible outside. It delegates to the private one and ignores
     * its argument.
     */
    class viewModels private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        /**
         * decodeString reads it once per character and passes it as the third value to its second
         * reflective step.
         */
        private var stringKey: Long = 0
        /**
         * decodeString indexes into it. Being lateinit, reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 255
        /**
         * decodeResult and decodeCounter feed each other modulo 128 inside decodeString. Their
         * parity picks the source index there.
         */
        private var decodeResult: Int = 0
        private var decodeCounter: Int = 1
        /**
         * These are shared by the override write and most companion forwarders. Each call derives
         * one from the other modulo 128.
         */
        private var branchCounter: Int = 0
        private var branchResult: Int = 1

        init {
            RemoteActionCompatParcelizer()
        }

        /**
         * These are computed once when the companion is initialised, from 5, 10 and 20.
         */
        private val smallSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(5.0f)
        private val mediumSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        private val largeSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)

        /**
         * With branchCounter still at its initial 0, this sets branchResult to 27, unless the
         * earlier init call changed it.
         */
        init {
            val next = branchCounter + 27
            branchResult = next % 128
        }

        // Routes to one of the packed helpers by an encoded selector.
        @JvmStatic
        fun write(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector equals first + second, and third cancels out. Per bit, the three
            // bitwise terms multiplied by -370, -370 and 370 add up to -370 times (a_k + b_k), and
            // with 371 times first + second that leaves first + second. So 1944885378 and
            // -1944885378 give 0, 2099335601 and -2099335600 give 1, and 89155767 and -89155765
            // give 2.
            val result: Any?
            val selector = first * 371 + second * 371 +
                ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * -370 +
                ((first.inv() or third.inv()).inv() or (second.inv() or third).inv() or (first or second).inv()) * -370 +
                (first or second).inv() * 370
            // 1 goes to the array unpacker below, 2 to the single-array write, and every other
            // value to ActivityViewModelLazyKt(args).
            when (selector) {
                1 -> result = IconCompatParcelizer(args)
                2 -> result = write(args)
                else -> result = ActivityViewModelLazyKt(args)
            }
            return result
        }

        /**
         * This forwards to the instance ActivityViewModelLazyKt with the same six arguments, after
         * moving branchResult forward by 107 modulo 128.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchCounter + 107
            branchResult = next % 128
            if (next % 2 == 0) {
                mac.ActivityViewModelLazyKt(content, enabled, onClick, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.ActivityViewModelLazyKt(content, enabled, onClick, composer, changed, defaults)
            }
        }

        /**
         * Returns the Boolean from mac.write. Only the last argument depends on parity: if
         * branchResult is 27, then 27 + 47 = 74 is even, and 0 is passed.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(
            mac: ISO9797Alg3Mac,
            text: String,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            firstEvent: handleOneOffUIEvent,
            secondEvent: handleOneOffUIEvent,
            thirdEvent: handleOneOffUIEvent,
            fourthEvent: handleOneOffUIEvent,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ): Boolean {
            val next = branchResult + 47
            branchCounter = next % 128
            val result: Boolean = if (next % 2 != 0) {
                mac.write(text, injector, firstEvent, secondEvent, thirdEvent, fourthEvent, composer, 1)
            } else {
                mac.write(text, injector, firstEvent, secondEvent, thirdEvent, fourthEvent, composer, 0)
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun IconCompatParcelizer(args: Array<Any?>): Any? {
            val mac = args[0] as ISO9797Alg3Mac
            val content = args[1] as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val checked = args[2] as Boolean
            val onCheckedChange = args[3] as (Boolean) -> Unit
            val composer = args[4] as androidx.compose.runtime.Composer
            val changed = (args[5] as Number).toInt()
            val defaults = (args[6] as Number).toInt()
            val next = branchResult + 101
            branchCounter = next % 128
            mac.read(content, checked, onCheckedChange, composer, changed, defaults)
            val after = branchResult + 99
            branchCounter = after % 128
            return null
        }

        // Decodes an obfuscated string from encodedChars into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's ActivityViewModelLazyKt field is the loop index. Nothing in this method
            // increments it directly.
            val cursor = getCom()
            val decoded = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val next = decodeCounter + 11
                decodeResult = next % 128
                // The index is saved before the reflective calls, so the result is stored for this
                // round even if those calls move the cursor.
                val position = cursor.ActivityViewModelLazyKt
                // Odd and even rounds read the source char at a different index.
                val source = if (next % 2 != 0) {
                    // For the same offset and index, the two rounds read different positions. With
                    // offset 3 and index 2, an odd round reads 3 shl 2 = 12, and an even round
                    // reads 2 + 3 = 5.
                    encodedChars[offset shl cursor.ActivityViewModelLazyKt]
                } else {
                    encodedChars[cursor.ActivityViewModelLazyKt + offset]
                }
                // The first step passes the char code to a static method looked up by reflection.
                // The Method is cached in a shared map under -1906896943, so later characters skip
                // the lookup.
                val mixed: Long = try {
                    val arguments = arrayOf<Any?>(source.code)
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        // The lookup name comes from decodeName called with -1, 1 and 0. This is
                        // computed only on a cache miss.
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), (high - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    // If the failure has a cause, that cause is thrown, as it is when
                    // Method.invoke wraps an error in InvocationTargetException. Otherwise the
                    // Throwable itself is thrown.
                    throw e.cause ?: e
                }
                val index = cursor.ActivityViewModelLazyKt.toLong()
                val currentKey = stringKey
                // The second step combines the first result with the index, stringKey and the key
                // char code. Its Method is cached under -1618389283.
                val transformed: Long = try {
                    val arguments = arrayOfNulls<Any>(4)
                    arguments[3] = key.code
                    arguments[2] = currentKey
                    arguments[1] = index
                    arguments[0] = mixed
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                // This call receives the cursor twice, and the loop ends only if it moves the
                // cursor forward, because nothing else here changes it. Its Method is cached under
                // -583565890.
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the cursor and turns each long into a char by toInt then
            // toChar, which keeps the low 16 bits. For example, 65601 becomes 65.
            val chars = CharArray(decoded.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                chars[cursor.ActivityViewModelLazyKt] = decoded[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each character also moves decodeCounter, so later calls read with a different
                // parity.
                val next = decodeResult + 47
                decodeCounter = next % 128
            }
            // The result is stored in out[0] rather than returned, so the caller reads it back
            // from the array it passed in.
            out[0] = String(chars)
        }

        /**
         * Forwards to the instance IconCompatParcelizer with the same five arguments after a
         * branchCounter step.
         */
        @JvmStatic
        fun read(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchResult + 61
            branchCounter = next % 128
            if (next % 2 != 0) {
                mac.IconCompatParcelizer(content, injector, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.IconCompatParcelizer(content, injector, composer, changed, defaults)
            }
        }

        /**
         * Forwards to mac.read(). branchResult is stepped before the call and again after it.
         */
        @JvmStatic
        fun write(mac: ISO9797Alg3Mac) {
            val next = branchCounter + 101
            branchResult = next % 128
            if (next % 2 == 0) {
                mac.read()
                throw NullPointerException()
            } else {
                mac.read()
            }
            val after = branchCounter + 21
            branchResult = after % 128
        }

        /**
         * Forwards to the instance ActivityViewModelLazyKt with two strings, four floats, the
         * callback and the compose flags, unchanged.
         */
        @JvmStatic
        fun write(
            mac: ISO9797Alg3Mac,
            firstText: String,
            secondText: String,
            first: Float,
            second: Float,
            third: Float,
            fourth: Float,
            onValueChange: (String) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchResult + 61
            branchCounter = next % 128
            if (next % 2 != 0) {
                mac.ActivityViewModelLazyKt(firstText, secondText, first, second, third, fourth, onValueChange, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.ActivityViewModelLazyKt(firstText, secondText, first, second, third, fourth, onValueChange, composer, changed, defaults)
            }
        }

        /**
         * Forwards to the instance IconCompatParcelizer with every argument in the same order. The
         * 13 added to branchResult only chooses the branch.
         */
        @JvmStatic
        fun write(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            firstText: String,
            secondText: String,
            model: OnboardingForeignCountryProvincesModel,
            firstEvent: handleOneOffUIEvent,
            secondEvent: handleOneOffUIEvent,
            thirdEvent: handleOneOffUIEvent,
            fourthEvent: handleOneOffUIEvent,
            onValueChange: (String) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val next = branchResult + 13
            branchCounter = next % 128
            if (next % 2 == 0) {
                mac.IconCompatParcelizer(content, injector, firstText, secondText, model, firstEvent, secondEvent, thirdEvent, fourthEvent, onValueChange, composer,
                    changed, changed1, defaults)
            } else {
                mac.IconCompatParcelizer(content, injector, firstText, secondText, model, firstEvent, secondEvent, thirdEvent, fourthEvent, onValueChange, composer,
                    changed, changed1, defaults)
                throw NullPointerException()
            }
        }

        // Counters driving the obfuscated control-flow checks
        private var flowCounter: Int = 0
        /**
         * flowCounter and flowCursor feed each other in the form composable. Each assignment keeps
         * the result in 0..127.
         */
        private var flowCursor: Int = 0
        /**
         * The form uses this as top padding for the number and postal code fields. It is a val
         * with no initializer here, so it must be set before the form is first composed.
         */
        private val fieldTopPadding: Float
        /**
         * This is the bottom padding for the province, city, street, number and postal code
         * fields.
         */
        private val fieldBottomPadding: Float
        /**
         * The form reads this as the side padding for the province, city and street fields.
         */
        private val RemoteActionCompatParcelizer: Float

        /**
         * accessCounter and stateCounter are stepped by Content only.
         */
        private var accessCounter = 0
        private var fullyDrawnCounter = 0
        private var floatValue = 0f

        private var stateCounter: Int = 0

        private val factor: Float
        private var key: Long = 0
        private var chars: CharArray = CharArray(0)

        // Loads the character table from the ISO-8859-1 bytes of the packed string, then sets its key.
        @JvmStatic
        fun init() {
            // asCharBuffer reads two bytes per char in the buffer's default big-endian order, so
            // 1751 chars need 3502 bytes. With fewer, get throws BufferUnderflowException before
            // chars is replaced.
            val cs = CharArray(1751)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1751)
            chars = cs
            key = -4121718144203405415L
        }

        /**
         * decodeText reads this. Its null check decides how the first byte is computed.
         */
        private val encodedBytes: ByteArray?

        @JvmStatic
        fun read(
            mac: ISO9797Alg3Mac?,
            lambda: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
            flag: Boolean,
            function: Function1<*, *>?,
            composer: Composer?,
            i: Int,
            i1: Int
        ) {
            // The selector is 2099335601 + (-2099335600) = 1, so the array goes to the private
            // IconCompatParcelizer. That method unpacks it in this same order and calls mac.read.
            write(
                arrayOf<Any?>(mac, lambda, flag, function, composer, i, i1),
                2099335601,
                -2099335600, i
            )
        }

        // Builds a string from encodedBytes and stores it in objArr[0].
        private fun decodeText(s: Short, s1: Short, b: Byte, objArr: Array<Any?>) {
            // The string is 3*b + 1 bytes long, and the first byte is 116 - 4*s1. Each further
            // byte adds encodedBytes at the next index, starting after s + 4, to a running total
            // truncated to a byte. For example, b = 2 gives 7 bytes.
            val bArr = encodedBytes
            var i = s + 4
            var i1 = 116 - (s1 * 4)
            val i2 = (b * 3) + 1
            val bArr2 = ByteArray(i2)
            var i3: Int
            if (bArr == null) {
                i3 = 0
                i1 = i + i1
            } else {
                i3 = 0
            }
            while (true) {
                bArr2[i3] = i1.toByte()
                i3++
                if (i3 == i2) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i++
                i1 += bArr!![i]
            }
        }

        /**
         * The selector is 89155767 + (-89155765) = 2, so this goes to write(args). The time value
         * as the third argument does not change the choice. The result must be a Boolean or the
         * cast throws.
         */
        @JvmStatic
        private fun ActivityViewModelLazyKt(event: handleOneOffUIEvent?): Boolean = write(
            arrayOf<Any?>(event),
            89155767,
            -89155765,
            System.currentTimeMillis().toInt()
        ) as Boolean

        /**
         * The declared RuntimeException is never produced. It only lets a call to rethrow stand
         * where an expression is required.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
