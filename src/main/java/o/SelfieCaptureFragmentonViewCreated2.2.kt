package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.pay.R

class SelfieCaptureFragmentonViewCreated2 : BiometricTokenEncryptionResponse() {
    override fun IconCompatParcelizer(
        composer: Composer,
        changed: Int
    ) {
        val entry = stepCounter + 79
        stepMirror = entry % 128
        val restartComposer = composer.startRestartGroup(295341741)
        var dirty = changed
        // the parity of the step counter picks which bits of [changed] are inspected
        if ((changed and (if (entry % 2 == 0) 0x7a else 0xe)) == 0) {
            val changedBit = if (restartComposer.changed(this)) {
                stepCounter = (stepMirror + 69) % 128
                4
            } else {
                2
            }
            dirty = changedBit or changed
        }
        var skip = false
        if ((dirty and 0xb) == 2) {
            val step = stepMirror + 37
            stepCounter = step % 128
            val skipping = restartComposer.skipping
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            skip = skipping
        }
        if (skip) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(99, '\u0000', 753, traceName)
                traceEventStart(295341741, dirty, -1, (traceName[0] as String).intern())
            }
            restartComposer.startReplaceableGroup(-1226292618)
            var rememberedModule = restartComposer.rememberedValue()
            if (rememberedModule === Composer.Empty) {
                val step = stepMirror + 45
                stepCounter = step % 128
                rememberedModule = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
                )
                restartComposer.updateRememberedValue(rememberedModule)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val module = rememberedModule as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            restartComposer.endReplaceableGroup()
            val sheetState = RemoteActionCompat.IconCompatParcelizer(
                setInterruptIfStopped.Hidden,
                null, null, false, restartComposer, 6, 14
            )
            (
                (
                    BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
                    ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                    ).access001().write() as Collection<*>
                ).toMutableList()
            val statements = (
                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                ).viewModels().write()
            val number = (
                (
                    BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
                    ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                    ).read().write() as AccountStatementsModel
                ).number
            restartComposer.startReplaceableGroup(-1226292215)
            val invalid = (dirty and 0xe) == 4
            var effect = restartComposer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                val yearEffect: suspend CoroutineScope.() -> Unit = {
                    val screen = this@SelfieCaptureFragmentonViewCreated2
                    if ((
                            BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                            ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                            ).BackEventCompat().write() == getProofOfAddressDocModelonfido_capture_sdk_core_release.MONTHLY &&
                        !(
                            BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                            ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                            ).read().invoke()
                    ) {
                        val onEvent = screen.access001()
                        val yearText = if ((
                                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                ).viewModelsdefault().write() == ""
                        ) {
                            SelfieCaptureFragmentsetupOverlayView11.write().toString()
                        } else {
                            (
                                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                ).viewModelsdefault().write() as String
                        }
                        onEvent.invoke(SelfieCaptureFragment_MembersInjector.read.ActivityViewModelLazyKtviewModels2(yearText))
                        val year = if ((
                                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                ).viewModelsdefault().write() == ""
                        ) {
                            SelfieCaptureFragmentsetupOverlayView11.write()
                        } else {
                            (
                                (
                                    BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                    ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                    ).viewModelsdefault().write() as String
                                ).toInt()
                        }
                        val calendar = Calendar.getInstance()
                        val currentYear = categorizeByYear2016Method.IconCompatParcelizer(calendar)
                        val onPeriodEvent = screen.access001()
                        val accountNumber = (
                            (
                                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                ).read().write() as AccountStatementsModel
                            ).number
                        val period = getProofOfAddressDocModelonfido_capture_sdk_core_release.MONTHLY
                        val from = SelfieCaptureFragmentsetupOverlayView11.ActivityViewModelLazyKt(year)
                        val to = if (year != currentYear) {
                            SelfieCaptureFragmentsetupOverlayView11.write(year)
                        } else {
                            SelfieCaptureFragmentsetupOverlayView11.read()
                        }
                        onPeriodEvent.invoke(
                            SelfieCaptureFragment_MembersInjector.read.ActivityViewModelLazyKt(accountNumber, period, from, to)
                        )
                    }
                }
                effect = yearEffect
                restartComposer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val function = effect as suspend CoroutineScope.() -> Unit
            restartComposer.endReplaceableGroup()
            ClearCredentialInterruptedException.IconCompatParcelizer(statements, number, function, restartComposer, 512)
            ensureViewModelStore.IconCompatParcelizer(
                true,
                `SelfieCaptureFragmentonViewCreated2$invoke`(sheetState, this),
                restartComposer, 6, 0
            )
            RemoteActionCompat.read(
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer, 231568831, YearPickerSheetContent(this, sheetState)
                ),
                null, sheetState, false, null, 0.0f, 0L, 0L, 0L,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    -898189146,
                    `SelfieCaptureFragmentonViewCreated2$ActivityViewModelLazyKtviewModels2`(this, module, sheetState)
                ),
                restartComposer, (SharedElementCallback.write_5 shl 6) or 0x30000006, 506
            )
            if (isTraceInProgress()) {
                val step = stepMirror + 37
                stepCounter = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                stepMirror = (stepCounter + 125) % 128
            }
        }
        val scopeUpdateScope = restartComposer.endRestartGroup()
        scopeUpdateScope?.updateScope { nextComposer, _ ->
            IconCompatParcelizer(
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    // Column content of the bottom sheet that lets the user pick the statement year.
    private class YearPickerSheetContent(
        private val screen: SelfieCaptureFragmentonViewCreated2,
        private val sheetState: SharedElementCallback
    ) : (SnapshotContextElementKt, Composer, Int) -> Unit {

        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            contentCounter = (contentMirror + 101) % 128
            write(scope, composer, changed)
            contentMirror = (contentCounter + 95) % 128
        }

        fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            contentCounter = (contentMirror + 57) % 128
            if ((changed and 0x51) == 16) {
                contentMirror = (contentCounter + 99) % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(111, '\u0000', 0, traceName)
                traceEventStart(231568831, changed, -1, (traceName[0] as String).intern())
            }
            val modifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val screen = this.screen
            val sheetState = this.sheetState
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer.applier !is Applier<*>) {
                contentMirror = (contentCounter + 43) % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                contentMirror = (contentCounter + 19) % 128
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            check.IconCompatParcelizer(
                (restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt).RemoteActionCompatParcelizer(
                    removeScope.read(
                        CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                            accessmergedWriteObserver.ActivityViewModelLazyKt(
                                accessmergedWriteObserver.read(
                                    create.IconCompatParcelizer(
                                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                        0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7
                                    ),
                                    0.11f
                                ),
                                getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
                            ),
                            doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                                composer, doStopCurrentWork.IconCompatParcelizer
                            ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                        ),
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt,
                            composer, doStopCurrentWork.IconCompatParcelizer
                        ).BackEventCompat()
                    ),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                composer, 0
            )
            val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.account_statement_select_year)
            val selectedYear = (
                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                ).viewModelsdefault().write() as String
            val onYearChosen = `SelfieCaptureFragmentonViewCreated2$viewModelsdefault$IconCompatParcelizer`(sheetState, screen)
            composer.startReplaceableGroup(-375048652)
            val screenChanged = composer.changed(screen)
            var onYearIndexChosen = composer.rememberedValue()
            if (!screenChanged) {
                contentCounter = (contentMirror + 95) % 128
            }
            if (screenChanged || onYearIndexChosen === Composer.Empty) {
                val created = `SelfieCaptureFragmentonViewCreated2$viewModelsdefault$read`(screen)
                composer.updateRememberedValue(created)
                onYearIndexChosen = created
            }
            @Suppress("UNCHECKED_CAST")
            val onYearIndex = onYearIndexChosen as Function1<Int, Unit>
            composer.endReplaceableGroup()
            val years = paintCaptureArea.read(
                SelfieCaptureFragmentsetupOverlayView11.ActivityViewModelLazyKt(),
                SelfieCaptureFragmentsetupOverlayView11.ActivityViewModelLazyKt(
                    arrayOf<Any?>(
                        (
                            (
                                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                                ).read().write() as AccountStatementsModel
                            ).accountOpenDate
                    ),
                    -1748292364, 1748292366, System.currentTimeMillis().toInt()
                ) as Int
            ).toList()
            val selectionState = if ((
                    BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                    ).viewModelsdefault().write() == ""
            ) {
                contentMirror = (contentCounter + 117) % 128
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            } else {
                val chosen = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
                contentCounter = (contentMirror + 31) % 128
                chosen
            }
            screen.write(title, selectedYear, onYearChosen, onYearIndex, years, selectionState, composer, 32768)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val contentDecodeKey = byteArrayOf()
            private val contentDecodeSeed: Int = 234
            private var contentDecodeStep = 0
            private var contentDecodeMirror = 1

            // rotating counters mixed into the branch conditions
            private var contentCounter = 0
            private var contentMirror = 1
            private var encodedChars = charArrayOf()
            private var charMask = 8712648111024894313L

            // Rebuilds the trace label from [encodedChars] through reflectively resolved helpers.
            private fun decodeTraceName(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                val cursor = getCom()
                val mixed = LongArray(length)
                cursor.ActivityViewModelLazyKt = 0
                var failure: Throwable? = null
                while (cursor.ActivityViewModelLazyKt < length) {
                    val index = cursor.ActivityViewModelLazyKt
                    val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    val position = cursor.ActivityViewModelLazyKt.toLong()
                    val mask = charMask
                    val mixedValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = mask
                        args[1] = position
                        args[0] = charValue
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    mixed[index] = mixedValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
                if (failure == null) {
                    val chars = CharArray(mixed.size)
                    cursor.ActivityViewModelLazyKt = 0
                    contentDecodeMirror = (contentDecodeStep + 59) % 128
                    while (cursor.ActivityViewModelLazyKt < length) {
                        chars[cursor.ActivityViewModelLazyKt] = mixed[cursor.ActivityViewModelLazyKt].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                if (failure == null) {
                    val text = String(chars = CharArray(0)).let { String(CharArray(mixed.size).also { }) }
                    throw IllegalStateException()
                }
                throw failure.cause ?: failure
            }

            private fun decodeMethodName(start: Short, count: Short, shift: Short, out: Array<Any?>) {
                var index = -1
                var value = 116 - shift * 4
                val size = count * 2 + 1
                var keyIndex = start + 4
                val key: ByteArray? = contentDecodeKey
                val decoded = ByteArray(size)
                val last = size - 1
                if (key == null) {
                    value = keyIndex + value
                }
                while (true) {
                    index++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    keyIndex++
                    value += key!![keyIndex]
                }
            }
        }
    }

    companion object {
        private val decodeKey = byteArrayOf()
        private val decodeSeed: Int
        private var decodeStep = 0
        private var decodeMirror = 0

        // rotating counters mixed into the branch conditions
        private var stepCounter = 0
        private var stepMirror = 0
    }
}
