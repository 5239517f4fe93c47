/*
 * Builds a workflow screen in Jetpack Compose from two public composables, WorkflowContent and
 * WorkflowList. WorkflowContent fills any parameters its defaults bitmask marks as missing. It
 * then passes a top bar, a container color and a ContentBody lambda to a scaffold-style call.
 * ContentBody emits a node holding the title text followed by WorkflowList, which adds one entry
 * per item and gives the first and last items their own content. Each composable turns its trace
 * label back into text only while tracing is active, using decodeString or decodeText. Those
 * decoders call methods found by reflection through invokeCached, which keeps each method in a
 * cache keyed by an int.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object WorkflowLoadingViewModel {
    private val encodedData = byteArrayOf()
    private val encodedKey = 223
    /**
     * callIndex and callIndexNext are updated only inside decodeString, each time as an offset sum
     * reduced modulo 128, so both always stay in 0..127.
     */
    private var callIndex: Int = 0
    private var callIndexNext: Int = 1
    /**
     * remoteActionStep and activityStep are shared by WorkflowContent and WorkflowList; each
     * update adds an odd constant to one and stores the result modulo 128 in the other, and some
     * branches choose by the parity of that sum.
     */
    private var remoteActionStep: Int = 0
    private var activityStep: Int = 1
    /**
     * Source characters for decodeString; when non-null, every character is first passed through a
     * reflected Int-taking method before key[0] and key[1] slice it.
     */
    private var charTable: CharArray? = charArrayOf()

    /**
     * In the defaults mask, bit 1 fills headerRes, bit 4 fills iconRes, bit 0x10 fills subtitle
     * and bit 0x100 fills error; for example defaults = 0x11 replaces only the header and the
     * subtitle. Each filled parameter also has its change bits cleared from dirty, so a caller's
     * change flags for a replaced value are not trusted.
     */
    @JvmStatic
    fun WorkflowContent(
        headerRes: Int,
        title: String,
        iconRes: Int,
        onCloseClick: () -> Unit,
        subtitle: String?,
        onSubtitleClick: (String) -> Unit,
        onItemClick: (String) -> Unit,
        items: List<UserConsentRepositoryExternalSyntheticLambda1>?,
        error: readError?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The parameters are shadowed as vars so that substituted defaults can flow into the
        // scaffold and into the restart lambda below.
        var headerRes = headerRes
        var iconRes = iconRes
        var error = error
        // The restart group key 695545891 is the same key given to traceEventStart, so the trace
        // event and the group describe the same composable.
        val restartComposer = composer.startRestartGroup(695545891)
        var dirty: Int
        // With bit 1 set, the header comes from a fixed resource field, and 0xe.inv() clears the
        // three change bits of the first parameter.
        if ((defaults and 1) != 0) {
            headerRes = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setSwitchMinWidth
            dirty = changed and 0xe.inv()
        } else {
            dirty = changed
        }
        if ((defaults and 4) != 0) {
            // Both parity branches assign the same close icon; they differ only in the mask
            // applied to dirty, 0x2cc4 on an even sum and 0x380.inv() on an odd one.
            val step = remoteActionStep + 113
            activityStep = step % 128
            if (step % 2 == 0) {
                iconRes = ro.fenbeto.pay.R.drawable.ic_close
                dirty = dirty and 0x2cc4
            } else {
                iconRes = ro.fenbeto.pay.R.drawable.ic_close
                dirty = dirty and 0x380.inv()
            }
        }
        val subtitleText: String?
        if ((defaults and 0x10) != 0) {
            // The fallback subtitle is built from a resource field by a helper call; 0xe000.inv()
            // then drops the subtitle's change bits.
            val step = remoteActionStep + 103
            activityStep = step % 128
            subtitleText = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setSwitchPadding
            )
            dirty = dirty and 0xe000.inv()
        } else {
            subtitleText = subtitle
        }
        // The fallback error object depends on the current composer, so it is built inside the
        // restart group rather than at the call site.
        if ((defaults and 0x100) != 0) {
            error = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(restartComposer)
            dirty = dirty and 0x0e000000.inv()
        }
        // The trace label is rebuilt and interned only when a trace is running, so normal
        // composition pays no decoding cost.
        if (isTraceInProgress()) {
            val flags = byteArrayOf()
            val key = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(false, flags, key, result)
            traceEventStart(695545891, dirty, -1, (result[0] as String).intern())
            val step = activityStep + 11
            remoteActionStep = step % 128
        }
        // The container color is looked up against the restart composer and handed to the scaffold
        // call by position, between the long arguments.
        val containerColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer,
            doStopCurrentWork.IconCompatParcelizer
        ).createFullyDrawnExecutor()
        // listState holds the resolved error, so both the body lambda and the restart lambda see
        // the substituted value rather than the raw parameter.
        val listState = error
        // The top-bar slot and the body slot are each wrapped in a composable lambda under its own
        // key. The body key -1376972575 is the same key ContentBody.render passes to
        // traceEventStart. The last three ints are flag words for the call's parameters.
        getLocalPathStrategy.write(
            null,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -92285720,
                WorkflowTopBar(headerRes, onCloseClick, iconRes, subtitleText, onSubtitleClick)
            ) as (Composer, Int) -> Unit,
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -1376972575,
                ContentBody(title, listState, items, onItemClick)
            ) as (binarySearch, Composer, Int) -> Unit,
            restartComposer,
            384,
            12582912,
            98299
        )
        // This closes the trace event opened above and runs under the same tracing check, so start
        // and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it, and
        // then no restart lambda is registered.
        val recomposeScope = restartComposer.endRestartGroup()
        if (recomposeScope != null) {
            // The resolved values are copied into vals so the lambda captures fixed values.
            // Because the original defaults mask is passed again, a rerun fills the same
            // parameters again.
            val finalHeaderRes = headerRes
            val finalIconRes = iconRes
            val finalSubtitle = subtitleText
            recomposeScope.updateScope { updatedComposer, _ ->
                WorkflowContent(
                    finalHeaderRes,
                    title,
                    finalIconRes,
                    onCloseClick,
                    finalSubtitle,
                    onSubtitleClick,
                    onItemClick,
                    items,
                    listState,
                    updatedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }

    /**
     * The error object is passed straight through to the list call, and items and onItemClick are
     * used only by the content lambda. The flag word keeps bits 1–3 of changed shifted into bits
     * 4–6 and always sets 0x30000. For example, changed = 64 gives 0x30000, and changed = 6 gives
     * 0x30030.
     */
    @JvmStatic
    fun WorkflowList(
        error: readError,
        items: List<UserConsentRepositoryExternalSyntheticLambda1>?,
        onItemClick: (String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(2023365845)
        if (isTraceInProgress()) {
            // The counters are advanced only on the tracing path, so without tracing they stay
            // unchanged by this call.
            val step = remoteActionStep + 31
            activityStep = step % 128
            val flags = byteArrayOf()
            val key = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(false, flags, key, result)
            traceEventStart(2023365845, changed, -1, (result[0] as String).intern())
            val next = activityStep + 45
            remoteActionStep = next % 128
        }
        // The modifier combines a value built from a fixed field and seven default arguments with
        // a color resolved from the restart composer, then merges it with a second
        // composer-dependent value.
        addRange.IconCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        restartComposer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer,
                    doStopCurrentWork.IconCompatParcelizer
                ).invoke()
            ),
            error,
            null,
            false,
            null,
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
            null,
            false,
            { listScope: releasePinningLocked ->
                val list = items
                // A null item list adds no entries, so the list renders empty rather than failing.
                if (list != null) {
                    // The first and the last item each get their own content.
                    list.forEachIndexed { index, item ->
                        when (index) {
                            // The when branches are checked in order, so a one-item list matches
                            // index 0 first and gets only first-item content. A two-item list gets
                            // a first entry and a last entry, with no middle entry.
                            0 -> releasePinningLocked.ActivityViewModelLazyKt(
                                listScope,
                                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                                    -1512197855,
                                    true,
                                    WorkflowFirstItem(item, onItemClick)
                                ) as (Any?, Composer, Int) -> Unit
                            )
                            // The last-item branch compares with list.size - 1 on each pass, which
                            // is safe because the list is not changed during iteration.
                            list.size - 1 -> releasePinningLocked.ActivityViewModelLazyKt(
                                listScope,
                                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                                    -128748840,
                                    true,
                                    WorkflowLastItem(item, onItemClick)
                                ) as (Any?, Composer, Int) -> Unit
                            )
                            else -> releasePinningLocked.ActivityViewModelLazyKt(
                                listScope,
                                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                                    1001292600,
                                    true,
                                    WorkflowMiddleItem(item, onItemClick)
                                ) as (Any?, Composer, Int) -> Unit
                            )
                        }
                    }
                }
            },
            restartComposer,
            ((changed shl 3) and 0x70) or 0x30000,
            220
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart lambda recomposes with the same arguments and the lowest changed bit set, so
        // a recomposition triggered by state reads rebuilds the list from the same inputs.
        val recomposeScope = restartComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope { updatedComposer, _ ->
                WorkflowList(
                    error,
                    items,
                    onItemClick,
                    updatedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    // Body content shown inside the scaffold.
    private class ContentBody(
        private val title: String,
        private val listState: readError?,
        private val items: List<UserConsentRepositoryExternalSyntheticLambda1>?,
        private val onItemClick: (String) -> Unit
    ) : (binarySearch, Composer, Int) -> Unit {

        /**
         * invoke advances invokeStep and renderStep around the call to render; the rendering
         * itself happens only in render.
         */
        override fun invoke(scaffoldPadding: binarySearch, composer: Composer, changed: Int) {
            val step = invokeStep + 91
            renderStep = step % 128
            render(scaffoldPadding, composer, changed)
            val nextStep = renderStep + 39
            invokeStep = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * The body is skipped only when (changed and 0x51) equals 16 and the composer allows
         * skipping. For example, changed = 16 can skip, while changed = 17 gives 17 and always
         * renders.
         */
        fun render(scaffoldPadding: binarySearch, composer: Composer, changed: Int) {
            val step = invokeStep + 109
            renderStep = step % 128
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val result = arrayOfNulls<Any>(1)
                    // The trace label comes from decodeText with fixed arguments and is interned,
                    // so repeated frames reuse one String instance.
                    decodeText(-837513657, 0, -49606052, 0, -105, result)
                    traceEventStart(-1376972575, changed, -1, (result[0] as String).intern())
                }
                // The modifier joins a value from a fixed field, 20.0f and 2 with the container
                // color taken from the same color lookup WorkflowContent uses.
                val modifier = removeScope.read(
                    create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        0.0f,
                        2
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).createFullyDrawnExecutor()
                )
                // Three replaceable groups and one node are opened from here on; they are closed
                // in reverse order by the endReplaceableGroup and endNode calls at the end.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                // The composite key hash, the current composition-local map, the node factory and
                // the modifier materializer are all read before the node is emitted, because the
                // updater below needs them.
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                // The applier type is checked before startReusableNode; when the check fails, a
                // helper from the same class as the key-hash call runs first.
                if (composer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused through useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The updater writes the measure policy and the composition-local map into the
                // node through setter functions supplied by the same class as the node factory.
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater,
                    measurePolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater,
                    localMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // On insert, the key hash is always stored and applied. On later passes it is
                // compared with the remembered value and written only when it differs, so an
                // unchanged hash costs no node update.
                if (!updater.inserting) {
                    val hashStep = renderStep + 1
                    invokeStep = hashStep % 128
                    if (hashStep % 2 != 0) {
                        val sameHash = updater.rememberedValue() == compositeKeyHash
                        (null as Array<Any>?)!!.size
                        if (!sameHash) {
                            updater.updateRememberedValue(compositeKeyHash)
                            updater.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                    } else if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The materializer applies the padded modifier to the node, with a value built
                // from the current composer as its first argument.
                materializer.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                    ),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                // The title is drawn with a text style from a helper and a color value passed as a
                // Long, which is obtained from the color lookup object together with its identity
                // hash.
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                )
                // Only the title, the color, the style and the composer are set here; 65530 is the
                // flag word for the many parameters left at null, zero or false.
                getBridge.IconCompatParcelizer(
                    title,
                    null,
                    _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        -262854451,
                        262854453,
                        System.identityHashCode(colors)
                    ) as Long,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                // This call runs between the title and the list and receives only the composer and
                // a zero flag.
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
                // listState must be non-null here, or the !! throws; WorkflowContent guarantees
                // this only when the caller passes an error or sets bit 0x100 to fill one.
                WorkflowList(listState!!, items, onItemClick, composer, 64)
                // The closing calls mirror the opening order: the content group, then the node,
                // then the layout group and the outer group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        companion object {
            /**
             * The companion holds the data and keys used by decodeText. indexKey, valueKey and
             * seedKey are combined with XOR_KEY or passed to reflected methods before use, and are
             * never used as raw indices.
             */
            private var lookupTable: ShortArray? = null
            private val methodNameData = byteArrayOf()
            private val nameKey = 120
            private var textStep = 0
            private var textStepNext = 1
            /**
             * invokeStep and renderStep are updated only by this class's invoke and render, again
             * modulo 128.
             */
            private var invokeStep = 0
            private var renderStep = 1
            private var indexKey = -139803910
            private var valueKey = -178376906
            private var seedKey = -994747019
            private var encodedBytes: ByteArray? = byteArrayOf()
            private const val XOR_KEY = 0x264559edf55e2f5eL

            // Rebuilds an obfuscated string through reflective helper methods.
            private fun decodeText(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
                // The length comes from a reflected two-int method applied to lengthKey and
                // valueKey. A result of -1 switches to reading the length from encodedBytes or
                // lookupTable. Any result of zero or less yields an empty string.
                val state = DecodeState()
                val builder = StringBuilder()
                val valueSeed = valueKey
                val lengthMethod: () -> Method = {
                    val nameLength = methodNameData.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort(), name)
                    (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                // lengthMethod is used under the same cache key here and for the index below, so
                // its lookup body runs only when that key is missing from the cache.
                var length = invokeCached(-2013912985, lengthMethod, lengthKey, valueSeed) as Int
                val fromBytes: Int
                if (length == -1) {
                    val step = textStep + 39
                    textStepNext = step % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                // On this path, each byte of encodedBytes is first mapped through a reflected
                // one-int method into a new array, so encodedBytes itself is not changed.
                if (fromBytes != 0) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = invokeCached(26780931, {
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 3, 0, name)
                                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType
                                )
                            }, bytes[index].toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val source = encodedBytes
                        // The index is read through the same reflected method applied to offset
                        // and indexKey; the byte at that index, combined with XOR_KEY and then
                        // shifted by the combined valueKey, becomes the length.
                        val index = invokeCached(-2013912985, lengthMethod, offset, indexKey) as Int
                        val value = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (valueKey.toLong() xor XOR_KEY).toInt()).toByte()
                        val step = textStepNext + 23
                        textStep = step % 128
                        length = value.toInt()
                    } else {
                        // With no byte data, the length instead comes from lookupTable at offset
                        // plus the combined indexKey, treated the same way.
                        length = ((lookupTable!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                            .toInt().toShort() + (valueKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val step = textStep + 59
                    textStepNext = step % 128
                    // The start index depends on the parity of the step: an even sum divides
                    // offset by length, and an odd sum adds them. Either way, the combined
                    // indexKey is added in.
                    val start: Int = if (step % 2 == 0) {
                        offset / length + 5 + (indexKey.toLong() - 2757709225393008478L).toInt()
                    } else {
                        offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                    }
                    val extra: Int
                    // extra adds one to the start only on the byte path and only for an odd step
                    // sum, so the table path always begins at start.
                    if (fromBytes != 0) {
                        val next = textStep + 41
                        textStepNext = next % 128
                        extra = if (next % 2 == 0) 0 else 1
                    } else {
                        extra = 0
                    }
                    state.index = start + extra
                    val seedValue = seedKey
                    // The first character is produced by a reflected method that receives the
                    // state object, seed, seedKey and the builder. That character is appended and
                    // becomes previous.
                    val appended = invokeCached(-225920088, {
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }, state, seed, seedValue, builder) as StringBuilder
                    appended.append(state.current)
                    state.previous = state.current
                    val source = encodedBytes
                    val decoded: ByteArray?
                    if (source != null) {
                        decoded = ByteArray(source.size)
                        for (index in source.indices) {
                            decoded[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                    } else {
                        decoded = source
                    }
                    // useBytes is true whenever encodedBytes is non-null, so lookupTable is read
                    // only when no byte data exists.
                    val useBytes = decoded != null
                    state.position = 1
                    // Each later character is built from the entry at state.index, which the loop
                    // decrements so the source is read backward. The entry is combined with
                    // XOR_KEY, has shift added, is xored with mask and has the previous char
                    // added. For example, an entry that becomes 5, with shift 2 and mask 1, gives
                    // 6, and adding 65 for 'A' gives 71.
                    while (state.position < length) {
                        if (useBytes) {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((lookupTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // The result is returned through out[0] rather than as a return value, the same
                // convention every decoder in the file uses.
                out[0] = builder.toString()
            }

            /**
             * The name is built in ISO-8859-1, one char per byte. Its first byte is 110 - charKey
             * * 2, and each later byte adds the next data entry to the running value. With sizeKey
             * 0 the size is 1, so the loop returns before reading data.
             */
            private fun decodeLookupName(sizeKey: Byte, charKey: Int, startKey: Short, out: Array<Any?>) {
                val data = methodNameData
                var position = 4 - startKey * 4
                val size = 1 - sizeKey * 4
                var value = 110 - charKey * 2
                val bytes = ByteArray(size)
                var index = 0
                if (data == null) {
                    value = position + value
                    position++
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val current = data[position]
                    index = next
                    value += current
                    position++
                }
            }
        }
    }

    // Looks up a cached reflective method and calls it, rethrowing the underlying cause on failure.
    private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            // Methods are cached by an int key, so the lookup lambda, including its class loading
            // and name building, runs only on a cache miss.
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            // The receiver is null, so every cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (thrown: Throwable) {
            // Reflective calls wrap a thrown exception in one whose cause is the original;
            // rethrowing the cause lets callers see the real exception, and any other failure is
            // rethrown unchanged.
            throw thrown.cause ?: thrown
        }
    }

    // Rebuilds an obfuscated string from the character table.
    private fun decodeString(
        reverse: Boolean,
        flags: ByteArray?,
        key: IntArray,
        out: Array<Any?>
    ) {
        // In key, key[0] is the offset into the source, key[1] the length, key[2] an amount
        // subtracted from every char and key[3] a left rotation. The steps run in order: map the
        // table, slice, mix by flags, rotate, reverse when asked, then subtract.
        val state = CharDecodeState()
        val offset = key[0]
        val length = key[1]
        val subtractKey = key[2]
        val rotation = key[3]
        val table = charTable
        val source: CharArray?
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            var index = 0
            while (index < size) {
                val step = callIndexNext + 3
                callIndex = step % 128
                decoded[index] = invokeCached(26989468, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType
                    )
                }, table[index].code) as Char
                // The loop over the table takes the increment branch only when the step sum is
                // even.
                if (step % 2 != 0) {
                    index *= 1
                } else {
                    index++
                }
            }
            val step = callIndexNext + 89
            callIndex = step % 128
            source = decoded
        } else {
            source = table
        }
        var chars = CharArray(length)
        // Only key[1] chars starting at key[0] are copied, so the source must hold at least offset
        // + length chars.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val mixed = CharArray(length)
            var previous = '\u0000'
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // A flag of 1 selects one reflected two-int method and any other flag selects a
                // different one; both receive the current char and the previous output char, so
                // each result depends on the one before.
                if (flags[state.index].toInt() == 1) {
                    val step = callIndex + 27
                    callIndexNext = step % 128
                    mixed[position] = invokeCached(1317125068, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedData.size.toByte().toInt(), name)
                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }, chars[state.index].code, previous.code) as Char
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    mixed[position] = invokeCached(253592377, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }, chars[state.index].code, previous.code) as Char
                }
                previous = mixed[state.index]
                // The loop never changes state.index itself; it advances only if this reflected
                // call, which receives the state object, changes it.
                invokeCached(-1571968791, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            chars = mixed
        }
        // A rotation of r moves the first r chars to the end. For example, "abcde" with rotation 2
        // becomes "cdeab": "ab" lands at positions 3 and 4, and "cde" lands at positions 0 to 2.
        if (rotation > 0) {
            val step = callIndex + 109
            callIndexNext = step % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        val result: CharArray
        // Reversal writes chars[length - i - 1] into result[i], so "abc" becomes "cba" when the
        // loop starts at zero.
        if (reverse) {
            val step = callIndexNext + 17
            callIndex = step % 128
            result = CharArray(length)
            state.index = if (step % 2 != 0) 1 else 0
            while (state.index < length) {
                result[state.index] = chars[length - state.index - 1]
                state.index++
            }
        } else {
            result = chars
        }
        // Subtraction runs only for a positive key[2]; for example, 'd' (100) minus 3 gives 'a'
        // (97).
        if (subtractKey > 0) {
            state.index = 0
            while (state.index < length) {
                result[state.index] = result[state.index] - key[2]
                state.index++
            }
        }
        out[0] = String(result)
    }

    /**
     * This mirrors decodeLookupName with different arithmetic: it reads encodedData starting at
     * startKey * 2 + 4, begins at 111 - charKey, subtracts each entry instead of adding it and
     * builds sizeKey * 3 + 1 bytes. With sizeKey 0, the result is one char and the data is never
     * read.
     */
    private fun decodeName(sizeKey: Byte, startKey: Byte, charKey: Int, out: Array<Any?>) {
        val data = encodedData
        var position = startKey * 2 + 4
        var value = 111 - charKey
        val size = sizeKey * 3 + 1
        val bytes = ByteArray(size)
        var index = 0
        if (data == null) {
            value = size + -position
            position++
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val current = data[position]
            index = next
            value += -current
            position++
        }
    }
}
