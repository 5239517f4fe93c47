/*
 * Renders an expandable info card in a Compose restart group, and builds strings at run time for
 * the trace label. InfoScreenWithActions folds each parameter's change state into one flags word,
 * then either skips or emits nested layout nodes: an outer column, a clickable header box with an
 * icon, a title and subtitle column and an optional arrow, and, while isFullFilled is true, the
 * caller's bottomContent. decryptString fills the trace label through methods found by reflection
 * and cached in MethodCache.methods, and decodeName builds method names from NAME_BYTES. Every
 * group and node opened must be closed in reverse order of opening.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte table that decodeName reads as running increments, starting at a position set by its seed
 * argument.
 */
private val NAME_BYTES = byteArrayOf()
/**
 * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same mask in decryptString and then
 * folded into every output char.
 */
private const val KEY_LONG = 9091969481185780490L
private const val KEY_INT = -291460501
private const val KEY_CHAR = '\u630a'

/**
 * Expandable info card with an icon, a title, a subtitle and an optional arrow.
 * [changed] and [defaults] follow the Compose calling convention: [changed] holds the
 * change bits of every parameter, [defaults] marks the parameters that take their default.
 */
fun InfoScreenWithActions(
    tokensWiki: String,
    userCode: String,
    iconRes: Int,
    showIcon: Boolean,
    enabled: Boolean,
    isFullFilled: Boolean,
    explanationContentShown: Boolean,
    discoverButtonResId: () -> Unit,
    bottomContent: Function3<SnapshotContextElementKt, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Local copies of the four defaultable parameters, so their defaults can be applied and then
    // captured for the restart lambda.
    var showIconValue = showIcon
    var enabledValue = enabled
    var isFullFilledValue = isFullFilled
    var explanationValue = explanationContentShown

    // The same key is used for traceEventStart, which ties the trace event to this restart group.
    val group = composer.startRestartGroup(-1000403351)
    // Each parameter owns a 3-bit slot starting at bit 3*i+1, so tokensWiki uses 0xe, userCode
    // 0x70, iconRes 0x380 and so on up to bottomContent at 0xe000000. A slot the caller already
    // filled is kept as is. An empty slot is set to 4 shifted into place when the composer reports
    // a change and to 2 when it does not. A defaulted parameter sets both of those bits, for
    // example 0x30 for userCode.
    var flags: Int
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 0xe) == 0) {
        flags = (if (group.changed(tokensWiki)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x70) == 0) {
        flags = flags or (if (group.changed(userCode)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x380) == 0) {
        flags = flags or (if (group.changed(iconRes)) 256 else 128)
    }
    val defaultShowIcon = defaults and 8
    if (defaultShowIcon != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        flags = flags or (if (group.changed(showIconValue)) 2048 else 1024)
    }
    val defaultEnabled = defaults and 0x10
    if (defaultEnabled != 0) {
        flags = flags or 0x6000
    } else if ((0xe000 and changed) == 0) {
        flags = flags or (if (group.changed(enabledValue)) 16384 else 8192)
    }
    val defaultIsFullFilled = defaults and 0x20
    if (defaultIsFullFilled != 0) {
        flags = flags or 0x30000
    } else if ((0x70000 and changed) == 0) {
        flags = flags or (if (group.changed(isFullFilledValue)) 131072 else 65536)
    }
    val defaultExplanation = defaults and 0x40
    if (defaultExplanation != 0) {
        flags = flags or 0x180000
    } else if ((0x380000 and changed) == 0) {
        flags = flags or (if (group.changed(explanationValue)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        flags = flags or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        // The two lambda parameters are compared by instance through changedInstance rather than
        // by equality.
        flags = flags or (if (group.changedInstance(discoverButtonResId)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        flags = 100663296 or flags
    } else if ((0xe000000 and changed) == 0) {
        flags = (if (group.changedInstance(bottomContent)) 67108864 else 33554432) or flags
    }

    // The mask keeps bit 0 and the low and high bit of all nine slots. The target 38347922 has
    // only the low bit of each slot set. A slot matches when it holds 2 or a default value of 6,
    // because the middle bit is masked off. A reported change (4) leaves the low bit clear and
    // fails the test, and any set bit 0 also fails it. Skipping also needs group.skipping, so a
    // forced recomposition still runs the body.
    if ((0xb6db6db and flags) == 38347922 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        // Defaults are resolved only on the path that composes: showIcon and
        // explanationContentShown fall back to true, enabled and isFullFilled to false.
        if (defaultShowIcon != 0) {
            showIconValue = true
        }
        if (defaultEnabled != 0) {
            enabledValue = false
        }
        if (defaultIsFullFilled != 0) {
            isFullFilledValue = false
        }
        if (defaultExplanation != 0) {
            explanationValue = true
        }
        if (isTraceInProgress()) {
            // decryptString writes its result into this one-element array, and the string is
            // interned before it is used as the trace name.
            val traceName = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), 0, CharArray(0), '\u0000', CharArray(0), traceName)
            traceEventStart(-1000403351, flags, -1, (traceName[0] as String).intern())
        }

        // Outer card column
        val companion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        // The padding values are passed horizontal first, then vertical, to the same call on the
        // companion modifier.
        val verticalPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        val horizontalPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        val cardModifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                    accessmergedWriteObserver.write(
                        accessmergedWriteObserver.ActivityViewModelLazyKt(
                            create.RemoteActionCompatParcelizer(companion, horizontalPadding, verticalPadding),
                            getTransactionExecutor.ActivityViewModelLazyKt(if (isFullFilledValue) 300.0f else 78.0f)
                        )
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, group, doStopCurrentWork.IconCompatParcelizer
            ).invoke()
        )
        val columnArrangement = SnapshotApplyConflictException.read.viewModelsdefault()
        // Each layout below follows the same sequence: start a replaceable group, compute the
        // measure policy, open a second group, take a key and the current composition locals, then
        // start a reusable node. It creates the node while inserting and reuses it otherwise.
        group.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(
            columnArrangement, CredentialProviderCreatePasswordController.read.BackEventCompat(), group, 6
        )
        group.startReplaceableGroup(-1323940314)
        // This key is stored in the node updater. The apply call below runs only on insertion or
        // when the stored key differs, so an unchanged key does no work.
        val columnKey = pageScroll.ActivityViewModelLazyKt(group)
        val columnLocals = group.currentCompositionLocalMap
        val columnNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
        if (group.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(columnNodeFactory)
        } else {
            group.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)
        // The measure policy and the composition locals are written into the node through the same
        // updater helper, each with its own setter.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val columnSetKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
            columnUpdater.updateRememberedValue(columnKey)
            columnUpdater.apply(columnKey, columnSetKey)
        }
        // The materializer for cardModifier is invoked before the content group opens, so the
        // modifier is attached ahead of the child nodes.
        columnMaterializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)
            ),
            group, 0
        )
        group.startReplaceableGroup(2058660585)
        // This scope is later handed to bottomContent as its first argument.
        val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
        val headerBase = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4

        // Remembered click action, recreated when the callback changes
        group.startReplaceableGroup(-206642169)
        // True only when the discoverButtonResId slot holds 4, meaning changedInstance reported a
        // new lambda. A default (0xC00000) or a slot of 2 keeps the remembered action.
        val clickChanged = (0x1c00000 and flags) == 8388608
        var clickAction = group.rememberedValue()
        // A new wrapper is stored when the callback changed, or when the remembered value equals
        // Composer.Companion.ActivityViewModelLazyKt(). Otherwise the previous wrapper is reused,
        // so the header modifier sees the same instance across recompositions.
        if (clickChanged || clickAction == Composer.Companion.ActivityViewModelLazyKt()) {
            val action: () -> Unit = { discoverButtonResId.invoke() }
            group.updateRememberedValue(action)
            clickAction = action
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickAction as () -> Unit
        group.endReplaceableGroup()

        // Header box
        val headerModifier = create.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                        headerBase, 0L, 0L, onClick, group, 6, 3
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(78.0f)
                )
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        group.startReplaceableGroup(733328855)
        // The box policy follows the same node sequence as the column, with its own alignment
        // value and a false flag.
        val boxPolicy = check.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, group, 0
        )
        group.startReplaceableGroup(-1323940314)
        val boxKey = pageScroll.ActivityViewModelLazyKt(group)
        val boxLocals = group.currentCompositionLocalMap
        val boxNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val boxMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(headerModifier)
        if (group.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(boxNodeFactory)
        } else {
            group.useNode()
        }
        val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val boxSetKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
            boxUpdater.updateRememberedValue(boxKey)
            boxUpdater.apply(boxKey, boxSetKey)
        }
        boxMaterializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)
            ),
            group, 0
        )
        group.startReplaceableGroup(2058660585)
        // This scope positions both the leading icon and the trailing arrow inside the header box.
        val boxScope: SnapshotContextElementDefaultImpls = plus.RemoteActionCompatParcelizer

        // Leading icon, dimmed when the icon is not shown as active
        val iconModifier = boxScope.ActivityViewModelLazyKt(
            accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
            ),
            CredentialProviderCreatePasswordController.read.viewModels()
        )
        // Shifting right by 6 moves the iconRes slot (bits 7 to 9) into slot 0 of the callee. For
        // example, a defaulted value 0x180 becomes 6.
        val iconPainter = hasObservers.IconCompatParcelizer(iconRes, group, (flags shr 6) and 0xe)
        group.startReplaceableGroup(1638483107)
        // The icon is drawn at 0.3 alpha when showIcon is false. Otherwise the alpha is the
        // consumed composition value converted to Float.
        val iconAlpha = if (showIconValue) {
            (group.consume(setAllowsGoneWidget.RemoteActionCompatParcelizer()) as Number).toFloat()
        } else {
            0.3f
        }
        group.endReplaceableGroup()
        advanceruntime_release.write(iconPainter, null, iconModifier, null, null, iconAlpha, null, group, 56, 88)

        // Title and subtitle column
        val textModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(47.0f), 0.0f, 0.0f, 0.0f, 14
        )
        // The title and subtitle column repeats the layout node sequence, passing 0 rather than 6
        // as its last argument.
        group.startReplaceableGroup(-483455358)
        val textPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), group, 0
        )
        group.startReplaceableGroup(-1323940314)
        val textKey = pageScroll.ActivityViewModelLazyKt(group)
        val textLocals = group.currentCompositionLocalMap
        val textNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val textMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(textModifier)
        if (group.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(textNodeFactory)
        } else {
            group.useNode()
        }
        val textUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            textUpdater, textPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            textUpdater, textLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val textSetKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (textUpdater.inserting || textUpdater.rememberedValue() != textKey) {
            textUpdater.updateRememberedValue(textKey)
            textUpdater.apply(textKey, textSetKey)
        }
        textMaterializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)
            ),
            group, 0
        )
        group.startReplaceableGroup(2058660585)
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The title uses tokensWiki. Passing flags and 0xe forwards that parameter's change slot
        // as the callee's first slot.
        getBridge.IconCompatParcelizer(
            tokensWiki, null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, group, doStopCurrentWork.IconCompatParcelizer
            ).addOnNewIntentListener(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, group,
            flags and 0xe, 1575936, 57338
        )
        val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        // Subtitle color priority: enabled wins, then showIcon, then the last fallback. Each
        // branch has its own group key, so switching branches replaces its slot contents instead
        // of reusing them.
        val subtitleColor: Long
        if (enabledValue) {
            group.startReplaceableGroup(116456542)
            group.endReplaceableGroup()
            subtitleColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
        } else if (showIconValue) {
            group.startReplaceableGroup(116456615)
            subtitleColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, group, doStopCurrentWork.IconCompatParcelizer
            ).ActivityViewModelLazyKtviewModels3()
            group.endReplaceableGroup()
        } else {
            group.startReplaceableGroup(116456691)
            subtitleColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, group, doStopCurrentWork.IconCompatParcelizer
            ).getDefaultViewModelProviderFactory()
            group.endReplaceableGroup()
        }
        // The subtitle uses userCode. Shifting right by 3 moves the userCode slot into slot 0, so
        // 0x70 becomes 0xe.
        getBridge.IconCompatParcelizer(
            userCode, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, subtitleStyle, group, (flags shr 3) and 0xe, 1572864, 65530
        )
        // These four calls close the text column's content group, its node, its node group and its
        // outer group, mirroring the order in which they were opened.
        group.endReplaceableGroup()
        group.endNode()
        group.endReplaceableGroup()
        group.endReplaceableGroup()

        // Trailing arrow, pointing up when expanded
        group.startReplaceableGroup(-206641010)
        // The arrow is emitted only when explanationContentShown resolves to true. It is rotated
        // 270 when expanded and 90 when collapsed.
        if (explanationValue) {
            val arrowModifier = boxScope.ActivityViewModelLazyKt(
                r8lambda41OxqmPKs9URBPboO0pnKNi0Es.read(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    if (isFullFilledValue) 270.0f else 90.0f
                ),
                CredentialProviderCreatePasswordController.read.viewModelsdefault()
            )
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_arrow_black_right, group, 0),
                null, arrowModifier, 0L, group, 56, 8
            )
        }
        group.endReplaceableGroup()
        // Closes the header box in the same reverse order: content group, node, node group, outer
        // group.
        group.endReplaceableGroup()
        group.endNode()
        group.endReplaceableGroup()
        group.endReplaceableGroup()

        // Expanded content
        group.startReplaceableGroup(-110124688)
        if (isFullFilledValue) {
            // Shifting right by 21 moves the bottomContent slot (bits 25 to 27) to bits 4 to 6,
            // which is slot 1 of the lambda. For example, 0x4000000 becomes 0x20. The or 6 fills
            // slot 0 for the scope argument with the default-style value.
            bottomContent.invoke(columnScope, group, ((flags shr 21) and 0x70) or 6)
        }
        group.endReplaceableGroup()
        group.endReplaceableGroup()
        group.endNode()
        group.endReplaceableGroup()
        group.endReplaceableGroup()
        // traceEventEnd is called only while a trace is in progress, matching the guarded
        // traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // The restart lambda re-calls this function with the resolved defaults and the same defaults
    // mask, so defaulted parameters resolve to the same constants again. changed or 1 is passed
    // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
    val scope = group.endRestartGroup()
    if (scope != null) {
        val finalShowIcon = showIconValue
        val finalEnabled = enabledValue
        val finalIsFullFilled = isFullFilledValue
        val finalExplanation = explanationValue
        scope.updateScope { nextComposer: Composer, _: Int ->
            InfoScreenWithActions(
                tokensWiki, userCode, iconRes, finalShowIcon, finalEnabled, finalIsFullFilled, finalExplanation,
                discoverButtonResId, bottomContent, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Copies state and key first, so the caller's arrays are left unchanged. Then seed is XORed into
 * the first state char and offset is added to the third key char. Each loop pass asks two
 * reflected methods for indices from cipher, advances cipher through a third, and writes a
 * combined char back into the key copy. The output char at the current index is the data char
 * XORed with a state char and the unmasked constants.
 */
private fun decryptString(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
    val cipher = CipherState()
    val stateCopy = CharArray(state.size)
    val keyCopy = CharArray(key.size)
    System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
    stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
    keyCopy[2] = keyCopy[2] + offset
    val length = data.size
    val result = CharArray(length)
    // cipher.index drives the loop and is read by the reflected methods, so it must be reset
    // before the first pass.
    cipher.index = 0
    while (cipher.index < length) {
        try {
            // Each reflected method is looked up once and stored in MethodCache.methods under a
            // fixed int key. Later passes and later calls reuse the cached Method.
            var firstIndexMethod = MethodCache.methods.get(-818761910)
            if (firstIndexMethod == null) {
                val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                firstIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                MethodCache.methods.put(-818761910, firstIndexMethod)
            }
            val firstIndex = (firstIndexMethod as Method).invoke(null, cipher) as Int
            var secondIndexMethod = MethodCache.methods.get(-1356573093)
            if (secondIndexMethod == null) {
                secondIndexMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                MethodCache.methods.put(-1356573093, secondIndexMethod)
            }
            val secondIndex = (secondIndexMethod as Method).invoke(null, cipher) as Int

            // The state char at index modulo 4 is scaled by 32718 and passed with the current key
            // char to the update method, which changes cipher, including the lastChar read below.
            val mixed = stateCopy[cipher.index % 4].code * 32718
            val keyChar = keyCopy[firstIndex]
            var updateMethod = MethodCache.methods.get(1813657188)
            if (updateMethod == null) {
                updateMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(1813657188, updateMethod)
            }
            (updateMethod as Method).invoke(null, cipher, mixed, keyChar.code)

            val product = stateCopy[secondIndex].code * 32718
            val nextKeyChar = keyCopy[firstIndex]
            var combineMethod = MethodCache.methods.get(-1139470247)
            if (combineMethod == null) {
                val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                combineMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-1139470247, combineMethod)
            }
            // The combined char replaces the key char at secondIndex, so later passes read an
            // updated key.
            val combined = (combineMethod as Method).invoke(null, product, nextKeyChar.code) as Char

            keyCopy[secondIndex] = combined
            // The state slot is refreshed from cipher.lastChar before it is XORed into the output,
            // so the output depends on the update step above.
            stateCopy[secondIndex] = cipher.lastChar
            val mask = 0x7e2d2a1262c5630aL
            // Each constant is XORed with the same mask before use. The Int and Char terms are
            // narrowed to their own width before being widened again, and the whole result is
            // truncated to a Char.
            result[cipher.index] = (data[cipher.index].code.toLong()
                xor stateCopy[secondIndex].code.toLong()
                xor (KEY_LONG xor mask)
                xor (KEY_INT.toLong() xor mask).toInt().toLong()
                xor (KEY_CHAR.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            cipher.index++
        } catch (e: Throwable) {
            // Reflection wraps the real failure; rethrow its cause when there is one
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // The result has exactly as many chars as data and is delivered through out[0].
    out[0] = String(result)
}

/**
 * The first byte is 121 minus 7 times valueSeed, the length is 1 minus 3 times lengthSeed, and
 * reading starts at position 4 minus 2 times seed. For example, lengthSeed 0 gives length 1, so
 * the loop returns after writing one byte without reading NAME_BYTES. lengthSeed -1 gives length 4
 * and reads three table entries.
 */
private fun decodeName(seed: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
    val bytes = NAME_BYTES
    var value = 121 - valueSeed * 7
    val length = 1 - lengthSeed * 3
    var position = 4 - seed * 2
    val result = ByteArray(length)
    val last = length - 1
    var index = 0
    while (true) {
        // Each byte is the running sum truncated to a byte. The next value adds the table entry at
        // the current position, so each byte depends on every earlier entry read.
        result[index] = value.toByte()
        if (index == last) {
            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        index++
        value += bytes[position]
        position++
    }
}
