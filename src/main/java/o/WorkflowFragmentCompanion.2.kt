package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object WorkflowFragmentCompanion {

    private var encodedShorts: ShortArray? = null
    private val keyBytes: ByteArray = byteArrayOf()
    private val keySeed: Int
    private var decodeStep = 0
    private var decodeParity = 0
    private var stepCounter = 0
    private var stepParity = 0
    private var decodeKey: Long = 0L
    private var decodeBase = 0
    private var decodeCount = 0
    private var decodeFlags = 0
    private var encodedBytes: ByteArray? = null

    @JvmStatic
    fun WorkflowContent(
        workflowRunState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
        documents: List<PoaDocument>,
        poaHostFragment: PoaHostFragment,
        onConfigurationChange: CreatePublicKeyCredentialException<Int>,
        isInEditMode: Boolean,
        composer: Composer,
        changed: Int) {
        val restartComposer = composer.startRestartGroup(851647886)
        if (isTraceInProgress()) {
            val step = stepParity + 47
            stepCounter = step % 128
            val traceName = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeChars(charArrayOf(), 19411, traceName)
            } else {
                decodeChars(charArrayOf(), 24391, traceName)
            }
            traceEventStart(851647886, changed, -1, (traceName[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(-483455358)
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val currentCompositionLocalMap: setNestedScrollingEnabled = restartComposer.currentCompositionLocalMap
        val nodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val step = stepParity + 7
            stepCounter = step % 128
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (!updater.inserting) {
            val step = stepCounter + 55
            stepParity = step % 128
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
            restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_deposits_viewmodel_AllSavingsViewModel_HiltModules_KeyModule.read(null, workflowRunState,
            documents.size, false, true,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer,
                1873489115, WorkflowPagerPage(workflowRunState, documents, poaHostFragment, onConfigurationChange, isInEditMode)) as Function3<Any?, Any?, Any?, Any?>,
            restartComposer, ((changed shl 3) and 0x70) or 0x36000, 9)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = stepCounter + 35
            stepParity = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                val trap = 72 / 0
            }
        }
        val scopeUpdater: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            // Re-runs this group with the same arguments on recomposition.
            scopeUpdater.updateScope { composer3: Composer, _: Int ->
                WorkflowContent(workflowRunState, documents, poaHostFragment, onConfigurationChange,
                    isInEditMode, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /** Content of a single pager page: a row holding a column with a sized box and a card. */
    private class WorkflowPagerPage(
        private val workflowRunState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
        private val documents: List<PoaDocument>,
        private val poaHostFragment: PoaHostFragment,
        private val onConfigurationChange: CreatePublicKeyCredentialException<Int>,
        private val isInEditMode: Boolean
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        companion object {
            private val methodNameBytes: ByteArray = byteArrayOf()
            private const val METHOD_NAME_SEED = 66
            private var charStep = 0
            private var charParity = 1
            private var pageStepCounter = 0
            private var pageStepParity = 1
            private var encodedChars: CharArray? = charArrayOf()

            // Decodes a string from the encoded character table, resolving the transforms reflectively.
            private fun decodeTraceName(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = encodedChars
                val chars: CharArray?
                if (source != null) {
                    val count = source.size
                    chars = CharArray(count)
                    var index = 0
                    while (index < count) {
                        val current = source[index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val seed = methodNameBytes.size.toByte()
                                val start = (seed - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26989468, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        chars[index] = value
                        index++
                    }
                    val step = charStep + 99
                    charParity = step % 128
                } else {
                    chars = source
                }
                val sliced = CharArray(length)
                System.arraycopy(chars, offset, sliced, 0, length)
                val decoded: CharArray
                if (flags == null) {
                    decoded = sliced
                } else {
                    val step = charParity + 57
                    charStep = step % 128
                    decoded = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = if (step % 2 != 0) 1 else 0
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1.toByte()) {
                            val flagStep = charStep + 121
                            charParity = flagStep % 128
                            val position = cursor.index
                            val current = sliced[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val seed: Byte = 0
                                    val start: Byte = seed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1317125068, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                            if (flagStep % 2 == 0) {
                                (null as Any?)!!.hashCode()
                            }
                        } else {
                            val position = cursor.index
                            val current = sliced[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val seed: Byte = 1
                                    val start = (seed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(253592377, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                        }
                        previous = decoded[cursor.index]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    val endStep = charStep + 123
                    charParity = endStep % 128
                }
                if (rotation > 0) {
                    val step = charParity + 55
                    charStep = step % 128
                    val copy = CharArray(length)
                    if (step % 2 != 0) {
                        System.arraycopy(decoded, 1, copy, 1, length)
                        System.arraycopy(copy, 0, decoded, length shr rotation, rotation)
                        System.arraycopy(copy, rotation, decoded, 1, length * rotation)
                    } else {
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation)
                    }
                }
                val result: CharArray
                if (reversed) {
                    result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        result[cursor.index] = decoded[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    result = decoded
                }
                if (shift > 0) {
                    val step = charParity + 97
                    charStep = step % 128
                    cursor.index = 0
                    while (cursor.index < length) {
                        val loopStep = charParity + 53
                        charStep = loopStep % 128
                        result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                out[0] = String(result)
            }

            private fun decodeMethodName(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
                val source = methodNameBytes
                var value = seed + 107
                val length = 1 - count * 3
                val start = offset * 2 + 4
                val bytes = ByteArray(length)
                var position: Int
                var index: Int
                if (source == null) {
                    position = 0
                    index = start
                    index++
                    value = length + start
                } else {
                    position = 0
                    index = start
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = source[index]
                    position = next
                    index++
                    value += delta
                }
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = pageStepCounter + 105
            pageStepParity = step % 128
            render((p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val exitStep = pageStepCounter + 95
            pageStepParity = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return unit
        }

        fun render(page: Int, composer3: Composer, changed: Int) {
            var dirty = changed
            if ((dirty and 0xe) == 0) {
                val flag: Int
                if (composer3.changed(page)) {
                    val step = pageStepParity + 61
                    pageStepCounter = step % 128
                    flag = 4
                } else {
                    flag = 2
                }
                dirty = dirty or flag
            }
            if ((dirty and 0x5b) == 18) {
                val step = pageStepParity + 125
                pageStepCounter = step % 128
                if (step % 2 != 0) {
                    val skipping = composer3.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer3.skipToGroupEnd()
                        return
                    }
                } else if (composer3.skipping) {
                    composer3.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = pageStepCounter + 61
                pageStepParity = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(false, byteArrayOf(), intArrayOf(), traceName)
                traceEventStart(1873489115, dirty, -1, (traceName[0] as String).intern())
            }
            if (workflowRunState.IconCompatParcelizer() == page) {
                onConfigurationChange.read(workflowRunState.IconCompatParcelizer())
            }
            val list = documents
            val callback = onConfigurationChange
            val fragment = poaHostFragment
            val editMode = isInEditMode
            composer3.startReplaceableGroup(693286680)
            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val rowPolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer3, 0)
            composer3.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val rowLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val rowNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer3.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(rowNodeFactory)
            } else {
                composer3.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            composer3.startReplaceableGroup(-483455358)
            val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer3, 0)
            composer3.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val columnLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val columnNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer3.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(columnNodeFactory)
            } else {
                composer3.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!columnUpdater.inserting) {
                val step = pageStepCounter + 115
                pageStepParity = step % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val boxModifier = accessmergedWriteObserver.write(accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(156.0f)))
            val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer3.startReplaceableGroup(733328855)
            val boxPolicy: getSharedElementTargetNames = check.write(alignment, false, composer3, 6)
            composer3.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val boxLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val boxNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (composer3.applier !is Applier<*>) {
                val step = pageStepParity + 51
                pageStepCounter = step % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(boxNodeFactory)
                val step = pageStepParity + 23
                pageStepCounter = step % 128
            } else {
                composer3.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val cardModifier = accessmergedWriteObserver.write(accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(132.0f)))
            IxsafenPresenterState.write(PageCardClick(list, page) as Function0<Unit>, cardModifier,
                null, null, null, null, null, null, false, null, 0,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    -740655565, PageCardContent(page, list, callback, fragment, editMode)) as parseSydeVioWarning,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    -689878662, PageCardTitle(list, callback, fragment, editMode)) as Frame,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    332426627, PageCardFooter(page, list, callback, fragment, editMode)) as parseSydeVioWarning,
                composer3, 48, 3504, 2044)
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = pageStepCounter + 71
                pageStepParity = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }
}
