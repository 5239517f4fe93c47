/*
 * Renders a loading screen as a Compose column: a first child built with a 244 dp modifier, a
 * title, a thin horizontal element whose width comes from a remembered holder, and a message text
 * extended once per checklist item. WorkflowLoadingContent drives the layout; a callback attached
 * to the title's modifier passes a dp value through runInSteps and applyScale into the holder, and
 * readScale reads that same holder when the thin element is built. Text constants come from
 * decodeString, which runs a 16-round Feistel pass over pairs of ints with key words mapped
 * through reflectively loaded methods, and unpackName builds member names for those lookups. Four
 * counters, kept in 0..127, pick branches in the helpers.
 */
package o

import app.Details
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.MaintenanceError
import java.lang.reflect.Method

object WorkflowLoadingViewModelViewStateShowProgressOnly {
    /**
     * Supplies the per-byte increments that unpackName adds to its running value, read from index
     * offsetSeed * 4 + 4 onward.
     */
    private val encodedBytes =
        ByteArray(0)
    private val xorKey =
        129
    /**
     * cursorA, stepB, stepA and cursorB change only by adding a constant to one of them and
     * storing the sum modulo 128 in another. All start at 0 or 1, so they stay in 0..127.
     */
    private var cursorA =
        0
    private var stepB =
        1
    private var stepA =
        0
    private var cursorB =
        1
    /**
     * Base key material for decodeString. Each element passes through a reflectively loaded static
     * Int-to-Int method before use. When this is null, the null-safe copies fall back to the field
     * itself.
     */
    private var keyWords: IntArray? =
        IntArray(0)

    @JvmStatic
    fun runInSteps(
        configuration: CreatePublicKeyCredentialException<getTransactionExecutor>,
        value: Float
    ) {
        // Example: with stepA at 0, index is 49, cursorB becomes 49, and the odd index takes the
        // else branch. Either branch calls applyScale with the same arguments.
        val index = stepA + 49
        cursorB = index % 128
        if (index % 2 == 0) {
            applyScale(configuration, value)
            val quotient = 25 / 0
        } else {
            applyScale(configuration, value)
        }
        // This second counter step only updates cursorB. It has no effect on the value written
        // into configuration.
        val index1 = stepA + 51
        cursorB = index1 % 128
        if (index1 % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    // Decrypts the given code units and stores the resulting string in outputHolder[0].
    private fun decodeString(
        encryptedCodeUnits: IntArray,
        codeUnitCount: Int,
        outputHolder: Array<Any?>
    ) {
        // The catch below rethrows unchanged, so any failure in key mapping, reflection or block
        // handling reaches the caller as-is.
        try {

            // CipherState carries the block position (index) and the two 32-bit halves (left,
            // right) through every round and block.
            val state = CipherState()
            // Scratch space for one 64-bit block, split into four 16-bit chars.
            val outputBuffer =
                CharArray(4)
            // Each input int becomes two 16-bit chars, so the output has room for twice the input
            // length. Only codeUnitCount chars are kept at the end.
            val outputCodeUnits =
                CharArray(
                    encryptedCodeUnits.size *
                            2
                )

            val localKeyWords =
                keyWords

            // This mapped copy is used only for its size, which sets how large workingKeyWords is.
            val keySnapshot =
                localKeyWords?.let {

                    IntArray(it.size).also {
                            destination ->

                        for (
                        position in
                        destination.indices
                        ) {

                            destination[position] =
                                try {
                                    // The Method is cached under a fixed int key. The class load
                                    // and name lookup run only when the cache has no entry yet,
                                    // and later calls reuse the stored Method.
                                    var method: Any? =
                                        ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val type =
                                            ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val nameHolder =
                                            arrayOfNulls<Any>(1)
                                        // With all seeds zero, unpackName produces a one-byte
                                        // name. It returns before reading encodedBytes.
                                        unpackName(0, 0, 0, nameHolder)
                                        method =
                                            type.getMethod(
                                                nameHolder[0] as String,
                                                Int::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, it[position]) as Int
                                } catch (throwable: Throwable) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException. Rethrowing the cause lets the
                                    // caller see the original exception.
                                    throw throwable.cause ?: throwable
                                }
                        }

                    }

                } ?: localKeyWords
            // Sized from the mapped snapshot and then filled from a second mapped copy. This keeps
            // the mutable working keys separate from keyWords, since CipherState.updateKeys
            // receives this array.
            val workingKeyWords =
                IntArray(
                    keySnapshot!!.size
                )

            val providedKeyWords =
                keyWords

            // Repeats the same per-element mapping as keySnapshot. This copy is the one actually
            // copied into workingKeyWords.
            val localKeyWords1 =
                providedKeyWords?.let {

                    IntArray(it.size).also {
                            destination ->

                        for (
                        position in
                        destination.indices
                        ) {

                            destination[position] =
                                try {
                                    var method: Any? =
                                        ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val type =
                                            ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val nameHolder =
                                            arrayOfNulls<Any>(1)
                                        unpackName(0, 0, 0, nameHolder)
                                        method =
                                            type.getMethod(
                                                nameHolder[0] as String,
                                                Int::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, it[position]) as Int
                                } catch (throwable: Throwable) {
                                    throw throwable.cause ?: throwable
                                }
                        }

                        // Counter bookkeeping runs once per mapped copy, after the loop. It does
                        // not feed into the key values.
                        val index = cursorA + 35
                        stepB = index % 128
                    }

                } ?: providedKeyWords
            // Copies exactly workingKeyWords.size elements. Both sides come from the same keyWords
            // length, so the sizes agree.
            System.arraycopy(
                localKeyWords1,
                0,
                workingKeyWords,
                0,
                workingKeyWords.size
            )

            // Block processing starts at the first input int. The loop below exits only through
            // the else branch once index reaches the input size.
            state.index =
                0

            while (true) {

                if (
                    state.index <
                    encryptedCodeUnits.size
                ) {

                    // Each int holds two 16-bit chars, high half first. Chars 0 and 1 come from
                    // index, and chars 2 and 3 from index + 1, so every step reads two ints.
                    outputBuffer[0] =
                        (
                                encryptedCodeUnits[
                                state.index
                                ] shr 16
                                ).toChar()

                    outputBuffer[1] =
                        encryptedCodeUnits[
                        state.index
                        ].toChar()

                    outputBuffer[2] =
                        (
                                encryptedCodeUnits[
                                state.index + 1
                                ] shr 16
                                ).toChar()

                    outputBuffer[3] =
                        encryptedCodeUnits[
                        state.index + 1
                        ].toChar()

                    // Reassembles the two 32-bit block halves from the four chars. For example,
                    // chars 0x1234 and 0x5678 give 0x12345678.
                    state.left =
                        (
                                outputBuffer[0].code shl 16
                                ) + outputBuffer[1].code

                    state.right =
                        (
                                outputBuffer[2].code shl 16
                                ) + outputBuffer[3].code

                    // Called with the working keys before the rounds of every block, and again
                    // after the block is written out.
                    CipherState.updateKeys(
                        workingKeyWords
                    )

                    var roundIndex =
                        0

                    // Sixteen Feistel rounds. Each round XORs left with key word roundIndex,
                    // derives a value from it, and passes state, that value, state and state to a
                    // cached reflective method. Then it moves right into left and the method's
                    // result into right. The round loop uses key words 0 to 15.
                    while (roundIndex < 16) {

                        val index = stepB + 77
                        cursorA = index % 128

                        state.left =
                            state.left xor
                                    workingKeyWords[roundIndex]

                        // CipherState.roundValue turns the XORed left half into the input that the
                        // reflective round method receives.
                        val mostSignificantWord =
                            CipherState.roundValue(
                                state.left
                            )

                        val nextFirst =
                            try {
                                // Looked up once per cache key and reused for every round of every
                                // block. It is invoked as a static method with four arguments.
                                var method: Any? =
                                    ReflectionCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method =
                                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod(
                                                "",
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Any::class.java
                                            )
                                    ReflectionCache.methodCache.put(-1961624268, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    mostSignificantWord,
                                    state,
                                    state
                                ) as Int
                            } catch (throwable: Throwable) {
                                throw throwable.cause ?: throwable
                            }

                        // The halves are exchanged before right takes the round result, so every
                        // round shifts the block by one half.
                        state.left =
                            state.right

                        state.right =
                            nextFirst

                        roundIndex++
                    }

                    // Undoes the exchange made by the last round, then applies the two final key
                    // words, 16 to right and 17 to left. The key array therefore needs at least 18
                    // elements.
                    val swappedFirst =
                        state.left

                    state.left =
                        state.right

                    state.right =
                        swappedFirst

                    state.right =
                        state.right xor
                                workingKeyWords[16]

                    state.left =
                        state.left xor
                                workingKeyWords[17]

                    // This two-int copy of the finished block is not read afterwards.
                    val blockWords =
                        intArrayOf(state.left, state.right)

                    // Splits the finished halves back into four 16-bit chars with unsigned shifts,
                    // so the sign bit does not leak into the high char.
                    outputBuffer[0] =
                        (
                                state.left ushr 16
                                ).toChar()

                    outputBuffer[1] =
                        state.left
                            .toChar()

                    outputBuffer[2] =
                        (
                                state.right ushr 16
                                ).toChar()

                    outputBuffer[3] =
                        state.right
                            .toChar()

                    CipherState.updateKeys(
                        workingKeyWords
                    )

                    // Block output goes to positions index * 2 through index * 2 + 3, matching the
                    // two input ints at index and index + 1.
                    outputCodeUnits[
                    state.index * 2
                    ] =
                        outputBuffer[0]

                    outputCodeUnits[
                    state.index * 2 + 1
                    ] =
                        outputBuffer[1]

                    outputCodeUnits[
                    state.index * 2 + 2
                    ] =
                        outputBuffer[2]

                    outputCodeUnits[
                    state.index * 2 + 3
                    ] =
                        outputBuffer[3]

                    // Moves the state on to the next block.
                    try {
                        // Cached the same way as the round method. It receives state twice and
                        // advances state.index before the next loop check.
                        var method: Any? =
                            ReflectionCache.methodCache.get(1839068945)
                        if (method == null) {
                            method =
                                (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }

                } else {

                    // Keeps only the first codeUnitCount chars, which drops the spare space in the
                    // block-sized buffer. If codeUnitCount exceeds the buffer length, the String
                    // constructor throws.
                    val decoded =
                        String(
                            outputCodeUnits,
                            0,
                            codeUnitCount
                        )

                    val index = cursorA + 95
                    stepB = index % 128

                    // The result is returned through the caller's one-element array rather than a
                    // return value. Callers read decoded[0] as a String.
                    outputHolder[0] =
                        decoded

                    return
                }
            }
        } catch (throwable: Throwable) {

            throw throwable
        }
    }

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun WorkflowLoadingContent(
        state: MaintenanceError.Details?,
        composer: Composer,
        changed: Int
    ) {
        // This restart group is closed by endRestartGroup at the end. Every replaceable group and
        // the node opened between them must be closed in reverse order for the composer's slot
        // table to stay consistent.
        val composer1 = composer.startRestartGroup(25608562)
        var dirty = changed
        // When the bits in 0xe are zero, the caller did not report whether state changed, so the
        // composer is asked. 4 marks it as changed and 2 as unchanged.
        if ((changed and 0xe) == 0) {
            val flag: Int
            if (composer1.changed(state)) {
                val index = stepA + 3
                cursorB = index % 128
                flag = 4
                val index1 = stepA + 33
                cursorB = index1 % 128
            } else {
                flag = 2
            }
            dirty = flag or changed
        }

        // Skipping happens only when state is known to be unchanged (dirty and 0xb equals 2) and
        // the composer allows it. Otherwise the whole body is recomposed.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is being recorded, so decodeString does
            // not run on ordinary recompositions.
            if (isTraceInProgress()) {
                val traceName =
                    run {

                        val encoded =
                            intArrayOf()

                        val decoded =
                            arrayOfNulls<Any>(1)

                        decodeString(
                            encoded,
                            77,
                            decoded
                        )

                        (decoded[0] as String)
                            .intern()
                    }
                traceEventStart(25608562, dirty, -1, traceName)
            }

            // Remembers the width holder across recompositions. It is created only on first
            // composition, when rememberedValue returns the composer's empty marker, and its
            // initial value is built from 0.0F.
            composer1.startReplaceableGroup(1048557295)
            var rememberedState = composer1.rememberedValue()
            if (rememberedState === Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedState =
                    CredentialProviderPlayServicesImplonClearCredential4.read(
                        getTransactionExecutor.read(getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
                    )
                composer1.updateRememberedValue(rememberedState)
            }
            val progressState =
                rememberedState as CreatePublicKeyCredentialException<getTransactionExecutor>
            composer1.endReplaceableGroup()

            // Reads the current Context from a composition local to get the screen density. The
            // size callback uses it to turn pixels into dp.
            val density =
                (composer1.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer() as setFillViewport) as Context)
                    .resources
                    .displayMetrics.density

            val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Opens the column's layout group. The measure policy combines the alignment with the
            // arrangement from SnapshotApplyConflictException.
            composer1.startReplaceableGroup(-483455358)
            val columnModifier =
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                alignment,
                composer1,
                48
            )
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            // Checks the composer's applier type before any node is emitted.
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val composer2 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                composer2,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                composer2,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite key hash is stored and applied only on insert or when it differs from
            // the remembered one, which avoids redundant node updates.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                composer2.updateRememberedValue(compositeKeyHash)
                composer2.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Emits the column's content, then opens the group that holds its children. That group
            // is closed first in the closing sequence near the end.
            skippableContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(2131230909, composer1, 0),
                null,
                accessmergedWriteObserver.invoke(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(244.0F)
                ),
                null,
                null,
                0.0F,
                null,
                composer1,
                440,
                120
            )

            // Falls back to a string resource when state is null or has no title. The replaceable
            // group around the fallback keeps slot positions stable whether or not the branch
            // runs.
            var title =
                state?.title

            composer1.startReplaceableGroup(1948316605)
            if (title == null) {
                val index = cursorB + 93
                stepA = index % 128
                title = observeForever.ActivityViewModelLazyKt(
                    CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setProvider,
                    composer1,
                    0
                )
            }
            composer1.endReplaceableGroup()

            val titleColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            ).read()
            val textAlign = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
            val titleModifier =
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            composer1.startReplaceableGroup(1948316861)
            // The callback captures density, so it is rebuilt when density changes. Otherwise the
            // stored lambda would keep converting with the old value.
            val densityChanged = composer1.changed(density)
            var rememberedCallback = composer1.rememberedValue()
            if (densityChanged || rememberedCallback === Composer.Companion.ActivityViewModelLazyKt()) {
                // Tracks the title width in dp as the progress bar width.
                rememberedCallback = { size: onDestructiveMigration ->
                    runInSteps(
                        progressState,
                        getTransactionExecutor.ActivityViewModelLazyKt(
                            onDestructiveMigration.read(size.ActivityViewModelLazyKt()) / density
                        )
                    )
                }
                composer1.updateRememberedValue(rememberedCallback)
            }
            val sizeCallback = rememberedCallback as Function1<onDestructiveMigration, Unit>
            composer1.endReplaceableGroup()
            // Attaches the size callback to the title's modifier. The title gets 10 dp padding on
            // two sides and 5 dp at the bottom.
            val measuredModifier = hasOptionsMenu.ActivityViewModelLazyKt(titleModifier, sizeCallback)
            val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(5.0F)
            getTopFadingEdgeStrength.write(
                title,
                create.IconCompatParcelizer(
                    measuredModifier,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0F),
                    0.0F,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0F),
                    bottomPadding,
                    2
                ),
                titleColor,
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
                textAlign,
                composer1,
                0,
                0,
                65528
            )

            val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer1,
                doStopCurrentWork.IconCompatParcelizer
            )
            // The divider color is obtained from the color scheme through this call. Its result is
            // cast to Long, which is how Compose passes packed colors.
            val dividerColor = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(colors),
                934034058,
                -934034054,
                System.identityHashCode(colors)
            ) as Long)
            val thickness = getTransactionExecutor.ActivityViewModelLazyKt(2.0F)
            // The line's width comes from readScale(progressState), the holder the size callback
            // fills. Its thickness is 2 dp.
            clamp.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.viewModels(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    readScale(progressState)
                ),
                thickness,
                dividerColor,
                composer1,
                48,
                0
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(18, composer1, 6)

            // Same fallback rule as the title: a null state or a missing message uses a string
            // resource.
            var message =
                state?.message

            composer1.startReplaceableGroup(1948317400)
            if (message == null) {
                val index = cursorB + 9
                stepA = index % 128
                message = observeForever.ActivityViewModelLazyKt(
                    CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setExpandActivityOverflowButtonContentDescription,
                    composer1,
                    0
                )
            }
            composer1.endReplaceableGroup()

            val checklistPrefix =
                run {

                    val encoded =
                        intArrayOf(
                            2116726597,
                            1880477591
                        )

                    val decoded =
                        arrayOfNulls<Any>(1)

                    decodeString(
                        encoded,
                        1,
                        decoded
                    )

                    (decoded[0] as String)
                        .intern()
                }

            val replacementText =
                run {

                    val encoded =
                        intArrayOf(
                            1464599537,
                            1329935739
                        )

                    val decoded =
                        arrayOfNulls<Any>(1)

                    decodeString(
                        encoded,
                        4,
                        decoded
                    )

                    (decoded[0] as String)
                        .intern()
                }

            // The starting text is the message passed through getMaxSize.ActivityViewModelLazyKt
            // together with two decoded constants.
            var contentDescription =
                getMaxSize.ActivityViewModelLazyKt(
                    message,
                    checklistPrefix,
                    replacementText
                )

            // A null state or null items gives an empty list. In that case the loop adds nothing
            // and the text stays as derived from the message.
            val checklistItems =
                state?.items
                    ?: emptyList()

            // For each item, a decoded prefix, the item and a decoded suffix are joined. That
            // string is passed with the running text and the item back into the same helper, so
            // items are applied in list order.
            for (checklistItem in checklistItems) {

                val itemDescription =
                    run {

                        val encoded =
                            intArrayOf(
                                -950997897,
                                -1891660138
                            )

                        val decoded =
                            arrayOfNulls<Any>(1)

                        decodeString(
                            encoded,
                            3,
                            decoded
                        )

                        (decoded[0] as String)
                            .intern()
                    }

                val terminatedText =
                    StringBuilder(
                        itemDescription
                    ).append(checklistItem)

                val checklistSuffix =
                    run {

                        val encoded =
                            intArrayOf(
                                -453754967,
                                1315633413
                            )

                        val decoded =
                            arrayOfNulls<Any>(1)

                        decodeString(
                            encoded,
                            4,
                            decoded
                        )

                        (decoded[0] as String)
                            .intern()
                    }

                contentDescription =
                    getMaxSize.ActivityViewModelLazyKt(
                        contentDescription,
                        checklistItem,
                        terminatedText.append(checklistSuffix).toString()
                    )
            }

            // Emits the final text with 20 dp padding, using a text style and color from the
            // theme.
            _ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0F),
                    0.0F,
                    2
                ),
                contentDescription,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModels3(),
                0L,
                17,
                false,
                0,
                null,
                composer1,
                196614,
                464
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.IconCompatParcelizer(composer1, 0)
            // Closes, in order, the children group, the layout node, the layout group opened with
            // the composite key hash, and the column group. This reverses the order in which they
            // were opened.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // A restart scope is returned only when the composable read state that can change. Its
        // lambda recomposes with the same state and passes changed with bit 1 set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer3: Composer, _: Int ->
                WorkflowLoadingContent(
                    state,
                    composer3,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    private fun readScale(
        configuration: CreatePublicKeyCredentialException<getTransactionExecutor>
    ): Float {

        val index = stepA + 13
        cursorB = index % 128
        // Reads the current value out of the same remembered holder that applyScale writes into,
        // then unwraps it to a Float.
        val value =
            ((configuration as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)
                .read() as getTransactionExecutor).read()
        if (index % 2 == 0) {
            val quotient = 2 / 0
        }
        return value
    }


    private fun applyScale(
        configuration: CreatePublicKeyCredentialException<getTransactionExecutor>,
        value: Float
    ) {

        // Counter bookkeeping only. It does not affect the value stored.
        val index = cursorB + 61
        stepA = index % 128
        // Wraps the Float in getTransactionExecutor.read before storing it, so the holder keeps
        // the same wrapped type that readScale unwraps.
        val decodedScale = getTransactionExecutor.read(value)
        configuration.read(decodedScale)
        val index1 = stepA + 11
        cursorB = index1 % 128
        if (index1 % 2 == 0) {
            val quotient = 64 / 0
        }
    }

    // Builds a reflection member name from encodedBytes and stores it in outputHolder[0].
    private fun unpackName(
        lengthSeed: Int,
        valueSeed: Int,
        offsetSeed: Int,
        outputHolder: Array<Any?>
    ) {

        // Each output byte after the first is the previous byte plus the next source byte. The Int
        // sum is truncated to its low 8 bits by toByte.
        val source = encodedBytes

        // Seeds are scaled by 4. For example, offsetSeed 1 starts reading at index 8, and
        // lengthSeed 1 gives a 5-byte output.
        var readIndex = offsetSeed * 4 + 4
        val outputSize = lengthSeed * 4 + 1

        var decodedValue = 103 - valueSeed * 4

        val decodedBytes = ByteArray(outputSize)

        var writeIndex = 0

        if (source == null) {
            decodedValue += readIndex
            readIndex++
        }

        while (true) {

            val nextIndex = writeIndex + 1

            // The first byte written is the starting value. Each later byte follows from adding
            // the next increment, so the loop writes outputSize bytes and reads outputSize - 1
            // source bytes.
            decodedBytes[writeIndex] =
                decodedValue.toByte()

            if (nextIndex == outputSize) {

                // ISO-8859-1 maps each byte to exactly one char, so the name has outputSize
                // characters.
                outputHolder[0] =
                    String(
                        decodedBytes,
                        0,
                        decodedBytes.size,
                        Charsets.ISO_8859_1
                    )

                return
            }

            val step = source[readIndex]
            writeIndex = nextIndex
            decodedValue += step
            readIndex++
        }
    }
}
