package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DocumentTypeListScreen :
    BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.IconCompatParcelizer, DocumentTypeUIModel.write, DocumentTypeUIModel.write.IconCompatParcelizer>() {
companion object{
    private var encodedBytes: ByteArray? =
        null
    /**
     * Both counters are only ever assigned a value modulo 128, which keeps them within 0..127
     * after the first update.
     */
    private var writeCounter =
        0
    private var accessCounter =
        0
    private var encodedChars: CharArray? =
        null

    @JvmStatic
    fun read(
        selected: DocumentTypeListScreen?,
        feature: isEnableMultiFrameFeature?,
    ): Pair<*, *>? =
        dispatch(
            arrayOf<Any?>(selected, feature),
            1105650856,
            -1105650855,
            System.currentTimeMillis().toInt(),
        ) as Pair<*, *>?

    @JvmStatic
    fun accessTextContent(
        selected: DocumentTypeListScreen?,
        text: String?,
        composer: Composer?,
        changed: Int
    ) {
        // changed is passed as the last key-side argument, where read uses the current time.
        dispatch(
            arrayOf<Any?>(selected, text, composer, changed),
            1505407223,
            -1505407223,
            changed,
        )
    }

    @JvmStatic
    private fun decodeByteString(
        start: Short,
        seed: Int,
        size: Int,
        result: Array<Any?>,
    ) {
        // Each output byte after the first is the previous value plus the next element of
        // encodedBytes, read from index start + 5 onward. Only the first byte comes straight from
        // seed.
        var index =
            start + 4
        // size must be zero or negative to give a positive length. For example, size -2 gives 5
        // bytes.
        val length =
            1 - size * 2
        var value =
            116 - seed
        val source =
            encodedBytes
        val bytes =
            ByteArray(length)
        val last =
            length - 1
        val pos0 =
            0
        var pos =
            pos0
        // With no source, the starting value is changed. Any string longer than one byte would
        // then reach the non-null assertion below.
        if (source == null) {
            value =
                index + last
        }
        while (true) {
            index++
            bytes[pos] =
                value.toByte()
            if (pos == last) {
                // Latin-1 maps each byte to the char with the same code
                result[0] =
                    String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step =
                source!![index]
            pos++
            value +=
                step
        }
    }
}


    // Selectable row: a toggle, a row with the option's label and cost, and the description below
    private fun write(
        option: SdkConfigurationCameraXConfigurationserializer,
        description: String,
        selected: Boolean,
        onSelect: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
    // This one key is used both for the restart group and for the trace event.
    val intParamA =
        1784240277
        val to =
            composer.startRestartGroup(intParamA)
    // Each argument owns three bits of the changed mask, and option's are 0xe. When the caller
    // left them at zero, the composer is asked: 4 means different and 2 means same. With changed 0
    // and an equal option, the result is 2.
    var intParamB =
        if ((changed and 0xe) == 0) {
            (if (to.changed(option)) 4 else 2) or changed
        } else {
            changed
        }
        if((changed and 0x70) == 0){
            // Counter-driven branches: the even path here always throws
            val next =
                writeCounter + 67
            accessCounter =
                next % 128
            val descriptionChanged: Boolean
            if (next % 2 == 0) {
                descriptionChanged =
                    to.changed(description)
                (null as Any?)!!.hashCode()
            } else {
                descriptionChanged =
                    to.changed(description)
            }
            intParamB =
                intParamB or
                    (if(descriptionChanged) 32 else 16)
        }
        // selected uses bits 0x380, so 256 marks it different and 128 marks it the same.
        if((changed and 0x380) == 0){
            intParamB =
                intParamB or
                    (if(to.changed(selected)) 256 else 128)
        }
        // onSelect uses bits 0x1c00, so 2048 marks it different and 1024 marks it the same.
        // changedInstance compares by identity because the value is a lambda.
        if((changed and 0x1c00) == 0){
            val next =
                accessCounter + 13
            writeCounter =
                next % 128
            val onSelectChanged: Boolean
            if (next % 2 != 0) {
                onSelectChanged =
                    to.changedInstance(onSelect)
                val quotient =
                    82 / 0
            } else {
                onSelectChanged =
                    to.changedInstance(onSelect)
            }
            val flag: Int
            if (onSelectChanged) {
                flag =
                    2048
                val again =
                    accessCounter + 13
                writeCounter =
                    again % 128
            } else {
                flag =
                    1024
            }
            intParamB =
                flag or intParamB
            val after =
                writeCounter + 35
            accessCounter =
                after % 128
        }
        // Skips only when the composer allows it, bit 0 (force) is clear and every argument slot
        // reports "same": 1170 is 2 + 16 + 128 + 1024, one "same" flag per argument.
        if((intParamB and 0x16db) == 1170 && to.skipping){
            to.skipToGroupEnd()
        }else{
            // The trace event is opened only while tracing runs. The matching traceEventEnd below
            // is guarded the same way.
            if (isTraceInProgress()) {
                val next =
                    accessCounter + 73
                writeCounter =
                    next % 128
                val os =
                    arrayOfNulls<Any>(1)
                decodeCharString('\ucfd4', 25, 106, os)
                traceEventStart(intParamA, intParamB, -1, (os[0] as String).intern())
            }
            to.startReplaceableGroup(423947268)
            // The remembered click lambda is rebuilt only when onSelect was reported different, or
            // on first composition when the slot still holds Composer.Empty.
            val changed =
                (intParamB and 0x1c00) == 2048
            if (changed) {
                val next =
                    writeCounter + 27
                accessCounter =
                    next % 128
            }
            var rememberedValue =
                to.rememberedValue()
            if (changed || rememberedValue === Composer.Empty
            ) {
                // Wrapping onSelect gives the toggle an instance that stays the same across
                // recompositions until onSelect itself changes.
                val created: () -> Unit =
                    { onSelect.invoke() }
                to.updateRememberedValue(created)
                val next =
                    writeCounter + 99
                accessCounter =
                    next % 128
                rememberedValue =
                    created
            }
            val onClick =
                rememberedValue as () -> Unit
            // Closes the group opened for the remembered lambda. Every start must be matched by an
            // end in the same order, or the slot table goes out of step.
            to.endReplaceableGroup()
            // Shifting right by 6 moves selected's bits (0x380) into the first slot (0xe), because
            // selected is the callee's first argument.
            _ro_fenbeto_commons_viewmodel_FeedbackViewModel_HiltModules_BindsModule.read(
                selected,
                null,
                onClick,
                false,
                to,
                (intParamB shr 6) and 0xe,
                10,
            )
            val ps =
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    1,
                )
            // Opens the column's outer group. It stays open until the column node and its content
            // are closed at the end.
            to.startReplaceableGroup(-483455358)
            val columnPolicy =
                SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    to,
                    0,
                )
            to.startReplaceableGroup(-1323940314)
            val keyHash =
                pageScroll.ActivityViewModelLazyKt(to)
            val itab =
                to.currentCompositionLocalMap
            val factory =
                performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val value_n =
                getPopEnterAnim.RemoteActionCompatParcelizer(ps)
            if(to.applier !is Applier<*>){
                pageScroll.RemoteActionCompatParcelizer()
            }
            // The first composition creates the layout node. Later passes reuse the node already
            // in the tree.
            to.startReusableNode()
            if(to.inserting){
                val next =
                    accessCounter + 111
                writeCounter =
                    next % 128
                if (next % 2 != 0) {
                    to.createNode(factory)
                    val quotient =
                        17 / 0
                } else {
                    to.createNode(factory)
                }
            }else{
                to.useNode()
            }
            val updater =
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(to)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                itab,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val setKeyHash =
                performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // On recomposition the key hash is written only when it differs from the stored one.
            // On first insertion it is always written.
            if (!updater.inserting) {
                val next =
                    accessCounter + 19
                writeCounter =
                    next % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            value_n.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(to),
                ),
                to,
                0,
            )
            to.startReplaceableGroup(2058660585)
            val columnScope =
                restoreThreadContext.IconCompatParcelizer
            val rowModifier =
                create.IconCompatParcelizer(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
            val arrangement =
                SnapshotApplyConflictException.read.write() as SnapshotApplyConflictException.read
            // The row's groups nest inside the column's content group, so they must close before
            // the column does.
            to.startReplaceableGroup(693286680)
            val rowPolicy =
                accessgetGlobalWriteObserversp.read(
                    arrangement,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    to,
                    6,
                )
            to.startReplaceableGroup(-1323940314)
            val rowKeyHash =
                pageScroll.ActivityViewModelLazyKt(to)
            val value =
                to.currentCompositionLocalMap
            val rowFactory =
                performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val getState =
                getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if(to.applier !is Applier<*>){
                pageScroll.RemoteActionCompatParcelizer()
            }
            to.startReusableNode()
            if(to.inserting){
                to.createNode(rowFactory)
            }else{
                to.useNode()
            }
            val rowUpdater =
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(to)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                value,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val setRowKeyHash =
                performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the column node: always on insert, otherwise only when the hash
            // changed.
            if(rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash){
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            getState.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(to),
                ),
                to,
                0,
            )
            to.startReplaceableGroup(2058660585)
            val rowScope =
                accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
            getBridge.IconCompatParcelizer(
                SdkConfigurationCameraXConfigurationserializer.ActivityViewModelLazyKt(
                    arrayOf<Any?>(option),
                    -2098848552,
                    2098848552,
                    System.identityHashCode(option),
                ) as String,
                null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                    .RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        to,
                        doStopCurrentWork.IconCompatParcelizer,
                    ).read(),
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
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer(),
                to,
                0,
                0,
                65530,
            )
            getBridge.IconCompatParcelizer(
                getOriginalDocumentPresentannotations.IconCompatParcelizer(
                    ro.fenbeto.pay.R.string.bt_pay_kids_delivery_method_cost,
                    option.ActivityViewModelLazyKt(),
                ),
                null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                    .RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        to,
                        doStopCurrentWork.IconCompatParcelizer,
                    ).read(),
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
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer(),
                to,
                0,
                0,
                65530,
            )
            // Closes the row's content group, then its node, then the two groups opened before it,
            // in reverse order of opening.
            to.endReplaceableGroup()
            to.endNode()
            to.endReplaceableGroup()
            to.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(to, 0)
            val ps_4 =
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    0.0f,
                    10,
                )
            val invoke =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            // Shifting right by 3 moves description's bits (0x70) into the first slot, because
            // description is passed first here.
            getBridge.IconCompatParcelizer(
                description,
                ps_4,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                    .RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        to,
                        doStopCurrentWork.IconCompatParcelizer,
                    ).ActivityViewModelLazyKtviewModels3(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer(),
                false,
                3,
                0,
                null,
                invoke,
                to,
                ((intParamB shr 3) and 0xe) or 0x30,
                3120,
                55288,
            )
            // Closes the column the same way: content group, node, then the groups opened before
            // the node.
            to.endReplaceableGroup()
            to.endNode()
            // These ends must mirror the starts above exactly, or later recompositions read the
            // wrong slots.
            to.endReplaceableGroup()
            to.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing here can trigger recomposition, so the restart
        // lambda is registered only when needed.
        val scope =
            to.endRestartGroup()
        // Setting bit 0 of changed forces the restarted call to recompose instead of skipping.
        scope?.updateScope { nextComposer, _ ->
            accessWrite(
                this@DocumentTypeListScreen,
                option,
                description,
                selected,
                onSelect,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            )
        }
    }
}
