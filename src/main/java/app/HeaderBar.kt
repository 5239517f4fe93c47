/*
 * Draws a header bar with Compose: Content emits an outer node coloured with backgroundColor,
 * which holds a close control and a clickable column; the column holds a row with an icon and the
 * title, and the subtitle sits below the row when it is non-empty. Content follows the
 * restart-group protocol. It builds a dirty mask from the caller's changed bits, skips the whole
 * body when every argument is unchanged, and otherwise emits three nested layout nodes whose
 * groups must be closed in reverse order. CloseIcon supplies the close control's content, tinted
 * with contentColor. Trace names and the close icon's text come from decryptString, which fills a
 * one-slot array that the caller then reads.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasObservers
import o.isViewDescendantOf
import o.isWithinDeltaOfScreen
import o.onValidateSchema
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext

/**
 * A singleton, so the counters and seeds below are shared by every Content call and every decode,
 * on whatever thread runs them.
 */
object HeaderBar {

    // Counters that only feed parity checks on branch selection.
    private var flagA = 0

    private var flagB = 1

    private var counterA = 0

    private var counterB = 1

    /**
     * decryptString uses seedA twice: XOR-ed with a fixed constant before CipherCursor.prepare,
     * and unchanged as the third argument of every per-character reflective call, so changing it
     * changes every string decoded here.
     */
    private var seedA = 5144655892452238892L

    private var seedB = 3969000526213159034L

    @JvmStatic
    fun Content(
        title: String,
        subtitle: String,
        backgroundColor: Long,
        contentColor: Long,
        iconRes: Int,
        onClick: () -> Unit,
        onClose: () -> Unit,
        composer: Composer?,
        childCount: Int,
    ) {
        // startRestartGroup returns the composer the body must use, so the parameter is shadowed;
        // a null composer fails at once on !! with a NullPointerException.
        var composer = composer
        composer = composer!!.startRestartGroup(1764719488)
        // dirty collects one three-bit state per parameter from bit 1 up: title 1-3, subtitle 4-6,
        // backgroundColor 7-9, contentColor 10-12, iconRes 13-15, onClick 16-18, onClose 19-21.
        // Bit 0 is carried over from childCount in both branches.
        var dirty: Int
        // A parameter is compared only when the caller left its bits at zero; 4 then means changed
        // and 2 unchanged, e.g. a new title with childCount 0 gives dirty 4.
        if (childCount and 14 == 0) {
            val counter = counterA + 35
            // With counterA at 0 this stores 35; the modulo keeps every counter in 0..127.
            counterB = counter % 128
            dirty = (if (composer.changed(title)) 4 else 2) or childCount
        } else {
            dirty = childCount
        }
        if (childCount and 112 == 0) {
            val flag: Int
            if (composer.changed(subtitle)) {
                val counter = counterB + 37
                counterA = counter % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if (childCount and 896 == 0) {
            val flag: Int
            if (composer.changed(backgroundColor)) {
                val counter = counterA + 3
                counterB = counter % 128
                flag = if (counter % 2 == 0) 10322 else 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        // 2048 and 1024 are the changed and unchanged values shifted to bits 10-12; iconRes,
        // onClick and onClose follow the same pattern, three bits higher each time.
        if (childCount and 7168 == 0) {
            dirty = dirty or if (composer.changed(contentColor)) 2048 else 1024
        }
        if (childCount and 57344 == 0) {
            dirty = dirty or if (composer.changed(iconRes)) 16384 else 8192
        }
        // changedInstance compares by identity, so a fresh lambda instance on each recomposition
        // marks onClick changed even if it does the same work.
        if (childCount and 458752 == 0) {
            val counter = counterB + 33
            counterA = counter % 128
            dirty = dirty or
                if (composer.changedInstance(onClick)) 131072 else 65536
        }
        if (childCount and 3670016 == 0) {
            dirty = dirty or
                if (composer.changedInstance(onClose)) 1048576 else 524288
        }
        // 2995931 keeps bit 0 plus two bits of each parameter's group, and 599186 is
        // 2+16+128+1024+8192+65536+524288, the unchanged value of all seven. So the body may skip
        // only with bit 0 clear and every parameter unchanged, and even then only if
        // composer.skipping allows it.
        val skip = if (dirty and 2995931 == 599186) {
            val counter = counterB + 99
            counterA = counter % 128
            composer.skipping
        } else {
            false
        }
        if (skip) {
            // Skipping still reaches endRestartGroup below, so the scope can be re-run later.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // decryptString writes its result into slot 0 of this array; the cast to String
                // assumes it did.
                val traceName = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 0, traceName)
                // The trace uses the same key as the restart group and passes the dirty mask as
                // its changed value.
                traceEventStart(1764719488, dirty, -1, (traceName[0] as String).intern())
            }
            // This modifier, for the outer node, is the only place backgroundColor is used.
            val boxModifier = removeScope.read(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                backgroundColor
            )
            // Each layout node is wrapped in the same sequence: a replaceable group, a measure
            // policy, a group keyed -1323940314, the node itself, then a group keyed 2058660585
            // around its children; the closing calls after the title must mirror this exactly.
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            // When composer.applier is not an Applier, pageScroll.RemoteActionCompatParcelizer()
            // runs before the node is started.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first composition a new node is created from boxFactory; on recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            // The measure policy and the composition-local map are set on the node through the
            // updater, each with its own setter from
            // performOptionsItemSelected.IconCompatParcelizer_4.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written only when inserting or when the remembered one differs, so
            // an unchanged node is not touched again.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setCompositeKeyHash)
            }
            // Runs the content derived from boxModifier before the node's children are emitted.
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Emits the close control with onClose as its first argument. Its content is
            // CloseIcon(contentColor), wrapped under key -2056044957, the key CloseIcon.content
            // traces with. (dirty shr 18) and 14 moves onClose's bits 19-21 into bits 1-3, so a
            // changed onClose (1048576) becomes 4.
            isWithinDeltaOfScreen.RemoteActionCompatParcelizer(
                onClose,
                r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                    (plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls).ActivityViewModelLazyKt(
                        accessmergedWriteObserver.invoke(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(28.0f)
                        ),
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise1()
                    ),
                    1.0f
                ),
                false, null, null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer, -2056044957, CloseIcon(contentColor)
                ) as (Composer, Int) -> Unit,
                composer, 196608 or ((dirty shr 18) and 14), 28
            )
            // fillModifier is the base of the column's modifier and is combined below with the
            // click handler.
            val fillModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            composer.startReplaceableGroup(-363339979)
            // True only when onClick's bits are exactly 131072, the changed value; 65536 or any
            // other state keeps the remembered handler.
            val onClickChanged = dirty and 458752 == 131072
            var clickHandler = composer.rememberedValue()
            // The handler is rebuilt when onClick changed or when the remembered value is the one
            // returned by Composer.Companion.ActivityViewModelLazyKt().
            if (onClickChanged || clickHandler === Composer.Companion.ActivityViewModelLazyKt()) {
                // The wrapper captures the current onClick, and a changed onClick yields a new
                // wrapper stored in the same slot.
                val handler: () -> Unit = { onClick.invoke() }
                clickHandler = handler
                composer.updateRememberedValue(clickHandler)
                val counter = counterA + 91
                counterB = counter % 128
            }
            val onColumnClick = clickHandler as () -> Unit
            // Closes the group keyed -363339979 that holds the remembered handler.
            composer.endReplaceableGroup()
            // The column's modifier combines fillModifier with the remembered handler, then
            // applies 20f and 10f; the cast assumes the combining call returns an
            // r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.
            val columnModifier = create.RemoteActionCompatParcelizer(
                _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                    arrayOf<Any>(fillModifier, onColumnClick),
                    -156989080, 156989080, System.currentTimeMillis().toInt()
                ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // Built from 2f and CredentialProviderCreatePasswordController.read.invoke(), the same
            // value the row later uses as rowAlignment.
            val columnArrangement = SnapshotApplyConflictException.read.RemoteActionCompatParcelizer(
                getTransactionExecutor.ActivityViewModelLazyKt(2.0f),
                CredentialProviderCreatePasswordController.read.invoke()
            )
            composer.startReplaceableGroup(-483455358)
            // 6 is the changed value passed for the arrangement and the second value from
            // CredentialProviderCreatePasswordController.read.
            val columnMeasurePolicy = SnapshotContextElementImpl.write(
                columnArrangement,
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 6
            )
            composer.startReplaceableGroup(-1323940314)
            // The same node-emission sequence as the outer node, using the column's factory,
            // measure policy and modifier.
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val rowModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            // The row's spacing value is built from 10f.
            val rowArrangement = SnapshotApplyConflictException.read.write(
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            )
            composer.startReplaceableGroup(693286680)
            // 54 is the changed value passed with the arrangement and the alignment.
            val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // On insert the key hash is always written; on reuse it is rewritten only when the
            // remembered hash differs from rowKeyHash.
            if (!rowUpdater.inserting) {
                val counter = counterB + 47
                counterA = counter % 128
                if (counter % 2 != 0) {
                    val keyHashMatches = rowUpdater.rememberedValue() == rowKeyHash
                    (null as Any?)!!.hashCode()
                    if (!keyHashMatches) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                    }
                } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // The leading icon uses 18f, larger than the 13f that CloseIcon uses.
            val iconModifier = accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(18.0f)
            )
            // (dirty shr 12) and 14 moves iconRes's bits 13-15 to bits 1-3, the first argument's
            // slot, so a changed iconRes (16384) becomes 4.
            val painter = hasObservers.IconCompatParcelizer(iconRes, composer, (dirty shr 12) and 14)
            // contentColor's bits 10-12 need no shift because contentColor is also the fourth
            // argument here; 440 adds fixed flags for the other arguments.
            val contentColorFlags = dirty and 7168
            isViewDescendantOf.read(painter, null, iconModifier, contentColor, composer, contentColorFlags or 440, 0)
            val titleModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // The title and the subtitle both use size 13.
            val fontSize = onValidateSchema.write(13)
            val hasSubtitle = subtitle.length > 0
            // Without a subtitle the title gets 8388611 and hasSubtitle is false; with one it gets
            // 17, the same value the subtitle text uses.
            val titleGravity = if (subtitle.length > 0) 17 else 8388611
            // Despite its name, this takes contentColor's bits 10-12 and shifts them down to 7-9,
            // the slot of the third argument, where contentColor is passed.
            val subtitleFlags = (dirty shr 3) and 896
            // Moves onClick's bits 16-18 up to 28-30, the tenth argument's slot; 1879048192 is the
            // mask of exactly those three bits.
            val onClickFlags = (dirty shl 12) and 1879048192
            // Title text. ((dirty shl 3) and 112) moves title's bits 1-3 to 4-6 because title is
            // the second argument, and contentColor fills both the third and the fourth color
            // slots.
            _ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule.read(
                titleModifier, title, contentColor, contentColor, fontSize, titleGravity, hasSubtitle, 0, 0L,
                onClick, composer,
                ((dirty shl 3) and 112) or 24582 or subtitleFlags or contentColorFlags or onClickFlags, 384
            )
            // The closing order reverses the opening: the row's child group, the row node, then
            // its two wrapping groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The subtitle sits in its own keyed group, so later slots stay aligned whether or not
            // the text is emitted; an empty subtitle emits nothing here.
            composer.startReplaceableGroup(-363338799)
            if (subtitle.length > 0) {
                // Subtitle text. Its own bits already sit in slot two (dirty and 112), and the
                // other flags match the title call.
                _ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule.read(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    subtitle, contentColor, contentColor, onValidateSchema.write(13), 17,
                    false, 0, 0L, onClick, composer,
                    221190 or (dirty and 112) or subtitleFlags or contentColorFlags or onClickFlags, 448
                )
                val counter = counterA + 123
                counterB = counter % 128
            }
            // Closes the subtitle group, then the column's child group, node and wrapping groups,
            // then the outer node the same way; one missing or extra end call would misalign the
            // slot table.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace only when one is running, pairing the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        val endRestartGroup = composer.endRestartGroup() ?: return
        // The lambda re-runs Content with the same arguments. childCount or 1 sets bit 0 before it
        // passes through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read; with bit
        // 0 set in dirty, the skip test fails.
        endRestartGroup.updateScope { composer2: Composer, _: Int ->
            Content(
                title, subtitle, backgroundColor,
                contentColor,
                iconRes,
                onClick, onClose, composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(childCount or 1)
            )
        }
    }

    // Decodes an embedded string; each character step is resolved through a cached reflective method.
    @JvmStatic
    private fun decryptString(
        encoded: CharArray,
        offset: Int,
        array: Array<Any?>
    ) {
        // CipherCursor.prepare receives the seed XOR-ed with a fixed constant, the encoded chars
        // and the offset; the first four chars of the returned array serve only as a repeating
        // mask and are dropped from the result.
        val cursor = CipherCursor()
        val chars = CipherCursor.prepare(
            seedA xor 0xC2633718D77256E4uL.toLong(), encoded, offset
        )
        cursor.position = 4
        // The loop never advances cursor.position itself; it relies on the second reflective call,
        // which gets the cursor twice, to move it on.
        while (cursor.position < chars.size) {
            val step = flagA + 83
            flagB = step % 128
            cursor.offset = cursor.position - 4
            val index = cursor.position
            // Each char from index 4 on is XOR-ed with the mask char at position % 4, e.g.
            // position 6 uses mask char 2, before the reflective step turns it into the decoded
            // char.
            val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
            // shift is the char's index within the decoded text, position minus 4.
            val shift = cursor.offset.toLong()
            val key = seedA
            val decodedChar = try {
                // The Method is looked up once, cached under -1783642377, and reused for every
                // later char and every decode in this file.
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    ReflectionCache.methods.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, shift, key) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException; rethrowing the
                // cause surfaces the underlying error to the caller.
                throw e.cause ?: e
            }
            // Decoded chars overwrite the input in place, so by the end chars holds the result.
            chars[index] = decodedChar
            try {
                // Cached separately under -551961777 because this method takes two Object
                // parameters.
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four mask chars; the string goes back through array[0] rather than as a return
        // value.
        val decoded = chars.concatToString(4, chars.size)
        val step = flagA + 95
        flagB = step % 128
        array[0] = decoded
    }

    // Content of the close button: a tinted close icon.
    private class CloseIcon(private val tint: Long) : (Composer, Int) -> Unit {

        /**
         * It only delegates to content, updating the counters around the call.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = callCounterA + 117
            callCounterB = step % 128
            content(composer, changed)
            val nextStep = callCounterB + 113
            callCounterA = nextStep % 128
        }

        fun content(composer: Composer, changed: Int) {
            val step = callCounterA + 103
            callCounterB = step % 128
            // Skipping is allowed only when the masked changed bits equal 2. For example, changed
            // 2 gives 2 and can skip, while changed 3 gives 3 and runs; the mask is 11 or 7
            // depending on the parity of step.
            val unchanged = if (step % 2 == 0) changed and 7 == 2 else changed and 11 == 2
            if (unchanged && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceStep = callCounterB + 109
                callCounterA = traceStep % 128
                val traceName = arrayOfNulls<Any>(1)
                // The offset passed to decryptString depends on the parity of traceStep.
                decryptString(charArrayOf(), if (traceStep % 2 != 0) 1 else 0, traceName)
                traceEventStart(-2056044957, changed, -1, (traceName[0] as String).intern())
            }
            val iconModifier = accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(13.0f)
            )
            // The close icon always uses the ic_close drawable; only its tint comes from the
            // constructor.
            val painter = hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_close, composer, 0)
            val iconTint = tint
            val description = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, description)
            // The decoded text goes in the second argument, where the leading icon passes null;
            // 440 is the fixed changed value for this call.
            isViewDescendantOf.read(painter, (description[0] as String).intern(), iconModifier, iconTint, composer, 440, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * These counters and the seed are separate from HeaderBar's, so CloseIcon's decoding and
         * parity choices leave the outer ones untouched.
         */
        companion object {
            private var decodeCounterA = 0

            private var decodeCounterB = 1

            private var callCounterA = 0

            private var callCounterB = 1

            /**
             * Plays the role seedA does in HeaderBar.decryptString, for strings decoded inside
             * CloseIcon.
             */
            private var seed = 5983622630784721654L

            /**
             * Uses the same algorithm as HeaderBar.decryptString and shares its cached Methods,
             * differing only in seed and counters.
             */
            private fun decryptString(
                encoded: CharArray,
                offset: Int,
                array: Array<Any?>
            ) {
                val cursor = CipherCursor()
                val chars = CipherCursor.prepare(
                    seed xor 0xC2633718D77256E4uL.toLong(), encoded, offset
                )
                cursor.position = 4
                while (cursor.position < chars.size) {
                    val step = decodeCounterA + 101
                    decodeCounterB = step % 128
                    cursor.offset = cursor.position - 4
                    val index = cursor.position
                    val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                    val shift = cursor.offset.toLong()
                    val key = seed
                    val decodedChar = try {
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, shift, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = decodedChar
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This counter update between chars has no effect on the decoded text.
                    val nextStep = decodeCounterB + 55
                    decodeCounterA = nextStep % 128
                }
                // The first four mask chars are dropped here as well.
                array[0] = chars.concatToString(4, chars.size)
            }
        }
    }
}
