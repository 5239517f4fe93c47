/*
 * Draws a card made of a column holding a clickable row with an icon and a text label, written
 * directly against the Compose runtime's Composer. OptionCard first folds each parameter's change
 * state into one dirty bit set, then either skips the whole body or resolves defaults and emits
 * nested groups and layout nodes whose start and end calls must stay paired in order. The click
 * handler is remembered and rebuilt only when onClick or the enabled flag changes. The private
 * helpers turn stored chars into a trace label by calling methods looked up through reflection and
 * cached by integer key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds only private state plus the composable, so the counter fields below are shared by every
 * call and every recomposition of OptionCard.
 */
object OptionCards {

    private val nameTable: ByteArray = byteArrayOf()
    private const val NAME_SEED = 153
    /**
     * decodeCounter and decodeMirror are rewritten by decodeString with values kept in 0 to 127 by
     * the % 128 steps, and the parity of one of them chooses which index expression reads
     * encodedChars.
     */
    private var decodeCounter = 0
    private var decodeMirror = 1
    /**
     * Same pattern as the decode pair; OptionCard reads the parity of these values at a few
     * branches, so changing the added constants changes which branch runs.
     */
    private var branchCounter = 0
    private var branchMirror = 1
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed unchanged as the key argument of every mixValue call.
     */
    private var decodeKey: Long = -6263401610001381118L

    /**
     * Card with an icon and a single-line label. The card only forwards clicks to [onClick]
     * while [enabled] is set, and the label colour follows the enabled state.
     */
    @JvmStatic
    fun OptionCard(
        textStyle: ViewModelProviderNewInstanceFactoryCompanion?,
        iconRes: Int,
        text: String,
        enabled: Boolean,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Each path through the method reaches endRestartGroup below, which the runtime needs so
        // this call can be restarted or skipped on its own.
        val restartComposer = composer.startRestartGroup(694231652)
        val styleDefault = defaults and 1
        var dirty: Int
        // Change flags for each parameter, in the layout the composer expects
        if (styleDefault != 0) {
            val next = branchCounter + 113
            branchMirror = next % 128
            // A defaulted parameter is marked with both slot bits set, here 6 in the first slot,
            // so it is never treated as changed.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val styleBits: Int
            // Slot values follow the runtime's convention: 4 means the value differs from the last
            // composition, 2 means it is the same.
            if (restartComposer.changed(textStyle)) {
                val next = branchMirror + 79
                branchCounter = next % 128
                styleBits = 4
            } else {
                styleBits = 2
                val next = branchMirror + 31
                branchCounter = next % 128
            }
            dirty = styleBits or changed
        } else {
            dirty = changed
        }
        // iconRes uses the second three-bit slot: 0x30 when defaulted, 32 when changed, 16 when
        // unchanged.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(iconRes)) 32 else 16
            val next = branchCounter + 13
            branchMirror = next % 128
        }
        // text takes the third slot, shifted by another three bits to 0x180, 256 and 128.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.changed(text)) 256 else 128
        }
        val enabledDefault = defaults and 8
        // enabled takes the fourth slot under mask 0x1c00; enabledDefault is kept so the body can
        // later replace a defaulted value with true.
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val next = branchMirror + 93
            branchCounter = next % 128
            val enabledBits: Int
            if (next % 2 != 0) {
                val hasChanged = restartComposer.changed(enabled)
                (null as Any?)!!.hashCode()
                enabledBits = if (hasChanged) 2048 else 1024
            } else {
                enabledBits = if (restartComposer.changed(enabled)) 2048 else 1024
            }
            dirty = dirty or enabledBits
        }
        // onClick fills the fifth slot and is compared with changedInstance, which checks identity
        // rather than equality, so a new lambda object counts as changed even if it does the same
        // thing.
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val next = branchMirror + 33
            branchCounter = next % 128
            val clickBits: Int
            if (restartComposer.changedInstance(onClick)) {
                val following = branchCounter + 83
                branchMirror = following % 128
                clickBits = if (following % 2 == 0) 18266 else 16384
            } else {
                clickBits = 8192
            }
            dirty = clickBits or dirty
        }
        val style: ViewModelProviderNewInstanceFactoryCompanion?
        var isEnabled = enabled
        // The mask keeps the low two bits of every slot plus the force bit; 9362 equals
        // 2+16+128+1024+8192, the value when all five parameters reported unchanged and nothing
        // forced a rerun, and only then may the body be skipped.
        if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            style = textStyle
        } else {
            // A defaulted style is replaced by the value from this helper before it is used below
            // and captured for restarts.
            if (styleDefault != 0) {
                val next = branchMirror + 49
                branchCounter = next % 128
                style = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            } else {
                style = textStyle
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            // The trace label is built only while tracing runs, so decodeString and its reflective
            // calls cost nothing otherwise.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(88, '\ueb6b', 0, decoded)
                traceEventStart(694231652, dirty, -1, (decoded[0] as String).intern())
            }
            // The outer modifier chain is built from helpers given 20 and 10 as arguments plus
            // values read through the composer; it becomes the content modifier of the column node
            // created below.
            val cardModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                        ),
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
                ).addOnPictureInPictureModeChangedListener()
            )
            // Groups opened from here close in reverse order in the block of end calls near the
            // end of the body: this key closes last, just before the trace ends.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocals: setNestedScrollingEnabled = restartComposer.currentCompositionLocalMap
            val columnNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (!(restartComposer.applier is Applier<*>)) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused, and endNode below closes it.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite hash is written only on insertion or when it differs from the
            // remembered one, so unchanged recompositions skip the setter call.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, setColumnHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val baseModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            restartComposer.startReplaceableGroup(683214145)
            val enabledChanged: Int
            // enabledChanged is 1 only when the enabled slot holds the changed value 2048 and the
            // counter parity is odd; otherwise it is 0.
            if ((dirty and 0x1c00) == 2048) {
                val next = branchCounter + 65
                branchMirror = next % 128
                enabledChanged = if (next % 2 == 0) 0 else 1
            } else {
                enabledChanged = 0
            }
            // 16384 in the onClick slot means the runtime saw a different handler instance.
            val clickChanged = if ((0xe000 and dirty) == 16384) 1 else 0
            var remembered = restartComposer.rememberedValue()
            // Reuse the remembered click handler unless one of its inputs changed
            var needsUpdate = true
            // With neither input changed, the lambda is rebuilt only if no value has been
            // remembered yet, which shows up as Composer.Empty.
            if ((clickChanged or enabledChanged) == 0) {
                val next = branchCounter + 123
                branchMirror = next % 128
                needsUpdate = remembered === Composer.Empty
            }
            if (needsUpdate) {
                val clickEnabled = isEnabled
                // The lambda captures the enabled flag at creation time, so reusing a stale lambda
                // would keep the old enabled behaviour; this is why an enabled change forces an
                // update.
                val onCardClick: () -> Unit = {
                    if (clickEnabled) {
                        onClick()
                    }
                }
                restartComposer.updateRememberedValue(onCardClick)
                remembered = onCardClick
            }
            @Suppress("UNCHECKED_CAST")
            val cardClick = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            // The remembered click handler is attached to the row's modifier here, so clicks on
            // the whole row go through the enabled check.
            val rowModifier = accessmergedWriteObserver.write(
                _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                    baseModifier, 0L, 0L, cardClick, restartComposer, 6, 3
                )
            )
            val verticalAlignment: CredentialProviderCreatePasswordController.IconCompatParcelizer =
                CredentialProviderCreatePasswordController.read.invoke()
            val arrangement: SnapshotApplyConflictException.viewModels =
                SnapshotApplyConflictException.read.IconCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0f))
            restartComposer.startReplaceableGroup(693286680)
            // 54 is passed as the change flags for the arrangement and alignment arguments.
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                arrangement as SnapshotApplyConflictException.read,
                verticalAlignment,
                restartComposer,
                54
            )
            // The row repeats the column's node setup with its own policy, locals and hash, nested
            // inside the column node still open above.
            restartComposer.startReplaceableGroup(-1323940314)
            val rowHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val rowLocals: setNestedScrollingEnabled = restartComposer.currentCompositionLocalMap
            val rowNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (!(restartComposer.applier is Applier<*>)) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, setRowHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val iconBase: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer =
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // The four values go to the helper in the order start, top, end, bottom, which is not
            // the order they are declared in.
            val iconPaddingStart = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val iconPaddingEnd = getTransactionExecutor.ActivityViewModelLazyKt(15.0f)
            val iconPaddingTop = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val iconPaddingBottom = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val iconModifier = create.ActivityViewModelLazyKt(
                iconBase as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                iconPaddingStart, iconPaddingTop, iconPaddingEnd, iconPaddingBottom
            )
            // Shifting by 3 moves the iconRes slot into the first slot of the inner call: a
            // changed icon, 32, becomes 4.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(iconRes, restartComposer, (dirty shr 3) and 0xe),
                null, iconModifier, null, null, 0.0f, null, restartComposer, 56, 120
            )
            // Each branch opens a group with its own key and both are closed by the single end
            // call after the if, so enabled and disabled paths keep separate slot tables.
            val textColor: Long
            if (isEnabled) {
                restartComposer.startReplaceableGroup(-447853789)
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer,
                    doStopCurrentWork.IconCompatParcelizer
                )
                // The colour object is passed in an array together with its identity hash, and the
                // result is cast to a Long colour value.
                textColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long
            } else {
                restartComposer.startReplaceableGroup(-447853735)
                textColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer,
                    doStopCurrentWork.IconCompatParcelizer
                ).getDefaultViewModelProviderFactory()
            }
            restartComposer.endReplaceableGroup()
            // (dirty shr 6) and 0xe moves the text slot to the first slot, so 256 becomes 4; dirty
            // shl 18 masked by 0x380000 moves the style slot up, so 4 becomes 0x100000, and 0xc00
            // is added to it.
            getBridge.IconCompatParcelizer(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, style, restartComposer, (dirty shr 6) and 0xe,
                ((dirty shl 18) and 0x380000) or 0xc00, 57338
            )
            // Closes, in order, the row's inner group, the row node, the row's node group, the row
            // group, the column's inner group, the column node, the column's node group and the
            // first group opened by the body.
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
        // A non-null scope means the runtime may restart this call; the lambda then recomposes
        // with the same arguments.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The resolved style and enabled values are captured, so a restart passes real values
            // even though the defaults mask is passed through unchanged.
            val restartStyle = style
            val restartEnabled = isEnabled
            scope.updateScope { nextComposer: Composer, _: Int ->
                OptionCard(
                    restartStyle, iconRes, text, restartEnabled, onClick, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }

    // Rebuilds an obfuscated string from encodedChars through reflectively resolved helpers
    private fun decodeString(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
        // The cursor object holds the loop index in its field; advanceCursor moves it forward
        // through a reflected call instead of an increment here.
        val cursor = getCom()
        // The first pass stores one mixed Long per position, and a second pass narrows each to a
        // char, so length sets both the loop bound and the output size.
        val values = LongArray(length)
        cursor.ActivityViewModelLazyKt = 0
        while (cursor.ActivityViewModelLazyKt < length) {
            val parity = decodeMirror + 85
            decodeCounter = parity % 128
            val position = cursor.ActivityViewModelLazyKt
            // The counter parity chooses between two index expressions into encodedChars; the even
            // branch reads position plus offset.
            val encoded = if (parity % 2 != 0) {
                encodedChars[offset % cursor.ActivityViewModelLazyKt]
            } else {
                encodedChars[cursor.ActivityViewModelLazyKt + offset]
            }
            val charValue = lookupCharValue(encoded.code)
            // Each value depends on the char looked up, its position, decodeKey and the seed
            // char's code.
            values[position] = mixValue(charValue, cursor.ActivityViewModelLazyKt.toLong(), decodeKey, seed.code)
            advanceCursor(cursor)
        }
        val chars = CharArray(values.size)
        cursor.ActivityViewModelLazyKt = 0
        while (cursor.ActivityViewModelLazyKt < length) {
            val next = decodeCounter + 9
            decodeMirror = next % 128
            chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
            advanceCursor(cursor)
            val step = decodeCounter + 49
            decodeMirror = step % 128
        }
        // The result goes back through the one-element array, which callers then cast to String.
        out[0] = String(chars)
    }

    /**
     * Looks up a static method that takes two Object parameters, caches it under a fixed integer
     * key, and invokes it with the cursor in both places.
     */
    private fun advanceCursor(cursor: getCom) {
        try {
            // The shared cache is read first, so the reflective lookup and name building happen
            // only on the first call for this key.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, (zero + 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause lets callers see the target's own exception.
            throw e.cause ?: e
        }
    }

    /**
     * Same cache-then-reflect pattern with a one-Int method whose result is cast to Long.
     */
    private fun lookupCharValue(code: Int): Long {
        try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, zero, name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
            }
            return (method as Method).invoke(null, code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Resolves and caches a static four-argument method taking three longs and an int, then
     * returns its result as a Long.
     */
    private fun mixValue(value: Long, position: Long, key: Long, seed: Int): Long {
        try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
            }
            return (method as Method).invoke(null, value, position, key, seed) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a short method name from nameTable
    private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
        // decodeName sets up the buffer from its three byte arguments: start index, output size
        // and first byte value.
        val start = first * 4 + 4
        val table: ByteArray? = nameTable
        var index = -1
        // Every caller passes zero here, so size is 1 - 0*3 = 1 and last is 0.
        val size = 1 - second * 3
        var value = third * 4 + 112
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            position = start
            position++
            value = last + start
        } else {
            position = start
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            // With last at 0 the loop stores a single byte and returns on its first pass, before
            // the table lookup below is reached.
            if (index == last) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = table!![position]
            position++
            value += delta
        }
    }
}
