/*
 * Renders a minutes-and-seconds countdown in Compose and keeps the remaining seconds in a holder
 * object that is read through getSeconds/readSeconds and written through setSeconds. Countdown
 * remembers the holder and a SeedCoroutine block across recompositions. It builds a message from a
 * string resource and the formatted time, then lays out a row holding a minutes box, a separator
 * and a seconds box. Display strings come from decryptString and decryptChars, which rebuild text
 * from the key fields and tables and call helper methods found by reflection and kept in
 * ReflectionCache. The counter fields are shared state, updated along many paths of these methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import ro.fenbeto.pay.R

object CountdownTimer {
    /**
     * Every table entry and key field that decryptString reads is XORed with this value and then
     * narrowed to the needed width before it is used.
     */
    private const val KEY = 0x264559edf55e2f5eL
    /**
     * Read by decryptString only when byteData is null; its entries are XORed with KEY and
     * narrowed to Short.
     */
    private var shortTable: ShortArray? = null
    /**
     * Read by decodeName only when more than one output byte is needed; with the arguments
     * methodName passes, it is never indexed.
     */
    private val byteTable = ByteArray(0)
    /**
     * ANDed with small constants to choose the first byte of a reflected method's name; for
     * example, 253 and 0xb is 9.
     */
    private val tableMask = 253

    // Flow counters: each update adds an odd number to the other counter, so counterA and
    // evenCounter stay even and counterB and oddCounter stay odd; the trap branches never run.
    private var counterA = 0
    private var counterB = 1
    private var evenCounter = 0
    private var oddCounter = 1

    /**
     * XORed with KEY, this gives the base index into the tables. It is also the second argument of
     * the reflective index lookup.
     */
    private var indexKey = 969482161
    /**
     * Passed to the reflective count lookup, and added (after XOR with KEY) to a count read from a
     * table.
     */
    private var lengthKey = -178376893
    /**
     * Handed unchanged to the reflective call that starts each decoded string.
     */
    private var seedKey = 736011907
    /**
     * When non-null, decryptString reads string data from this byte table instead of shortTable.
     */
    private var byteData: ByteArray? = ByteArray(0)
    /**
     * When non-null, decryptChars maps each char through a reflected method before slicing out its
     * string.
     */
    private var charData: CharArray? = CharArray(0)

    /**
     * Returns the holder's current value as a Long. The holder must be the only element of os; the
     * int arguments do not change the result.
     */
    @JvmStatic
    fun readValue(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
        val selector = i * 677 + i1 * -675 + (i or i2 or i1.inv()) * -676 +
            ((i1.inv() or i).inv() or (i2.inv() or i).inv()) * 676 +
            ((i.inv() or i1.inv()).inv() or (i1.inv() or i2.inv()).inv() or (i or i1 or i2).inv()) * 676
        // A holder that is not the type readStateValue casts to fails here with
        // ClassCastException.
        return readStateValue(os)
    }

    /**
     * Stores l as the holder's new value; SeedCoroutine calls this once per tick with the previous
     * value minus one.
     */
    @JvmStatic
    fun setSeconds(e: CreatePublicKeyCredentialException<Long>, l: Long) {
        val i = oddCounter + 115
        evenCounter = i % 128
        storeSeconds(e, l)
        if (i % 2 != 0) 88 / 0
    }

    /**
     * Same read as readSeconds, plus counter updates; the checked branches are not taken while the
     * counters keep their parity.
     */
    @JvmStatic
    fun getSeconds(e: CreatePublicKeyCredentialException<Long>): Long {
        val i = evenCounter + 113
        oddCounter = i % 128
        val longValue = readValue(arrayOf<Any?>(e), 1585513371, -1585513371, System.currentTimeMillis().toInt()) as Long
        if (i % 2 == 0) 28 / 0
        val i1 = evenCounter + 73
        oddCounter = i1 % 128
        if (i1 % 2 == 0) (null as Any?)!!.hashCode()
        return longValue
    }

    /**
     * Composable entry point. changed and defaults carry the Compose change and default bits for
     * seconds (slot 0x0e) and onTimeEnded (slot 0x70). When the composer reports that nothing
     * changed, the body is skipped.
     */
    @JvmStatic
    fun Countdown(seconds: Long, onTimeEnded: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        var function = onTimeEnded
        val composer1 = composer.startRestartGroup(-1414809655)
        // With defaults bit 1 set, 6 goes into the seconds slot. Otherwise, if the caller gave no
        // change info, composer.changed decides between 4 (different) and 2 (same).
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            changed or (if (composer1.changed(seconds)) 4 else 2)
        } else {
            changed
        }
        val defaultFunction = defaults and 2
        // A defaulted onTimeEnded gets 0x30; otherwise, when the caller gave no info for slot
        // 0x70, changedInstance sets 32 (different) or 16 (same).
        if (defaultFunction != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val i4 = oddCounter + 55
            evenCounter = i4 % 128
            val changedInstance = composer1.changedInstance(function)
            if (i4 % 2 != 0) 18 / 0
            val flag = if (!changedInstance) {
                16
            } else {
                val i6 = evenCounter + 45
                oddCounter = i6 % 128
                32
            }
            dirty = flag or dirty
        }
        var skipped = false
        // 0x5b keeps the force bit and the comparable bits of both slots. For example, 2 from
        // seconds plus 16 from onTimeEnded gives 18, which means both are unchanged, so the
        // composer may skip to the group end; a defaulted pair (6 or 0x30) also reduces to 18.
        if ((dirty and 0x5b) == 18) {
            val i4 = oddCounter + 107
            evenCounter = i4 % 128
            val skipping = composer1.skipping
            if (i4 % 2 != 0) (null as Array<Any?>?)!!.size
            if (skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // The default callback is SeedLambda, which does nothing when the countdown ends.
            if (defaultFunction != 0) {
                val i4 = evenCounter + 45
                oddCounter = i4 % 128
                function = SeedLambda
            }
            // The trace name is decoded only while a trace is running, so decoding costs nothing
            // otherwise; traceEventEnd near the end closes this event.
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decryptString(562001557, 6, 862506769, -99, 34, os)
                traceEventStart(-1414809655, dirty, -1, (os[0] as String).intern())
            }
            // The holder is created from seconds only on the first composition. Later calls with a
            // different seconds value keep the same holder and its current count.
            composer1.startReplaceableGroup(1777968282)
            var remembered = composer1.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(seconds)
                composer1.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val e = remembered as CreatePublicKeyCredentialException<Long>
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(1777968363)
            // A value of 32 in slot 0x70 means onTimeEnded changed. The block is rebuilt then, or
            // when nothing has been remembered yet, so the coroutine calls the latest callback.
            val functionChanged = (dirty and 0x70) == 32
            var block = composer1.rememberedValue()
            var rebuild = functionChanged
            if (!functionChanged) {
                val i5 = oddCounter + 17
                evenCounter = i5 % 128
                val empty = Composer.Empty
                if (i5 % 2 != 0) (null as Any?)!!.hashCode()
                rebuild = block == empty
            }
            if (rebuild) {
                block = SeedCoroutine(function, e)
                composer1.updateRememberedValue(block)
            }
            val function2 = block as SeedCoroutine
            composer1.endReplaceableGroup()
            // Receives the remembered SeedCoroutine with the constant true and changed bits 70;
            // the block itself is only replaced through the remember step above.
            ClearCredentialInterruptedException.write(true, function2, composer1, 70)

            // Splits the holder's value into whole minutes and leftover seconds. For example, 125
            // seconds gives toMinutes 2, toSeconds 120 and a remainder of 5.
            val toMinutes = TimeUnit.SECONDS.toMinutes(readSeconds(e))
            val longValue = readSeconds(e)
            val toSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(readSeconds(e)))
            val builder = StringBuilder().append(toMinutes)
            val os = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(), intArrayOf(), false, os)
            // The text is the minutes, a decoded piece, the remainder, and then a second decoded
            // piece appended below; each read of the holder happens again, so the values come from
            // the current count.
            val builder1 = builder.append((os[0] as String).intern()).append(longValue - toSeconds)
            val os1 = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(0), intArrayOf(), false, os1)
            // Combines the pin-setup message resource with the time text built above; the result
            // is the first argument of the text call that follows.
            val message = getOriginalDocumentPresentannotations.IconCompatParcelizer(
                R.string.pin_setup_confirm_forget_code_block_screen_message,
                builder1.append((os1[0] as String).intern()).toString()
            )
            val messageStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val messageColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100()
            val align = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            getBridge.IconCompatParcelizer(
                message,
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(23.0f), 7
                ),
                messageColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(align), 0L, 0,
                false, 0, 0, null, messageStyle, composer1, 48, 0, 65016
            )

            // row holding the minutes box, the separator and the seconds box
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            // Starts the row's layout groups. Each startReplaceableGroup and startReusableNode
            // here must be matched, in reverse order, by the end calls after the seconds box, or
            // the composer's group stack goes out of balance.
            composer1.startReplaceableGroup(693286680)
            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                arrangement,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer1, 6
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            // Guard on the composer's applier type before any node is created; the call inside
            // runs only when the check fails.
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused in place.
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite hash is stored and applied only when inserting or when it differs from
            // the remembered one, so unchanged recompositions do not reapply it.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            // Emits the row's children, which start with the minutes box below, into the node just
            // set up.
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)

            // minutes box
            val minutesModifier = create.RemoteActionCompatParcelizer(
                preferredPropertyName.write(
                    removeScope.read(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                        ).IconCompatParcelizer()
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(1.0f),
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnContextAvailableListener(),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(15.0f)
            )
            // Same node setup as the row, with a box measure policy and the minutes modifier; its
            // group nesting is closed by the four end calls after the minutes text.
            composer1.startReplaceableGroup(733328855)
            val minutesPolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val minutesHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val minutesLocals = composer1.currentCompositionLocalMap
            val minutesFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val minutesContent = getPopEnterAnim.RemoteActionCompatParcelizer(minutesModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(minutesFactory)
            } else {
                composer1.useNode()
                val i8 = oddCounter + 31
                evenCounter = i8 % 128
            }
            val minutesUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(minutesUpdater, minutesPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(minutesUpdater, minutesLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val minutesSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (minutesUpdater.inserting || minutesUpdater.rememberedValue() != minutesHash) {
                minutesUpdater.updateRememberedValue(minutesHash)
                minutesUpdater.apply(minutesHash, minutesSetHash)
            }
            minutesContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val minutesText: String
            // Minutes under 10 get a decoded prefix in front. For example, 2 minutes gives the
            // prefix followed by 2, while 10 minutes or more is shown as the plain number.
            if (TimeUnit.SECONDS.toMinutes(readSeconds(e)) < 10L) {
                val minutes = TimeUnit.SECONDS.toMinutes(readSeconds(e))
                val prefixOut = arrayOfNulls<Any>(1)
                decryptString(562001491, 118, 862507009, 67, -28, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                minutesText = StringBuilder(prefix).append(minutes).toString()
            } else {
                minutesText = TimeUnit.SECONDS.toMinutes(readSeconds(e)).toString()
            }
            getBridge.IconCompatParcelizer(
                minutesText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                    ).read(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777214
                ),
                composer1, 0, 0, 65534
            )
            // Closes, innermost first, the content group, the node, and the two groups opened for
            // the minutes box.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()

            // separator between minutes and seconds
            val separatorStyle = ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                ).read(),
                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                null, 0, 0, null, 16777214
            )
            val separatorModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(5.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(15.0f)
            )
            // The separator text is decoded fresh on every composition pass that runs this body.
            val separatorOut = arrayOfNulls<Any>(1)
            decryptString(562001501, -107, 862507009, -24, -28, separatorOut)
            getBridge.IconCompatParcelizer(
                (separatorOut[0] as String).intern(), separatorModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, separatorStyle, composer1, 54, 0, 65532
            )

            // seconds box
            val secondsModifier = create.RemoteActionCompatParcelizer(
                preferredPropertyName.write(
                    removeScope.read(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                        ).IconCompatParcelizer()
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(1.0f),
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnContextAvailableListener(),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(15.0f)
            )
            // Same node setup as the minutes box, with the seconds modifier; it is closed by the
            // first four end calls below.
            composer1.startReplaceableGroup(733328855)
            val secondsPolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val secondsHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val secondsLocals = composer1.currentCompositionLocalMap
            val secondsFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val secondsContent = getPopEnterAnim.RemoteActionCompatParcelizer(secondsModifier)
            if (composer1.applier !is Applier<*>) {
                val i9 = evenCounter + 19
                oddCounter = i9 % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (i9 % 2 == 0) (null as Any?)!!.hashCode()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(secondsFactory)
            } else {
                composer1.useNode()
            }
            val secondsUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(secondsUpdater, secondsPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(secondsUpdater, secondsLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val secondsSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (secondsUpdater.inserting || secondsUpdater.rememberedValue() != secondsHash) {
                secondsUpdater.updateRememberedValue(secondsHash)
                secondsUpdater.apply(secondsHash, secondsSetHash)
            }
            secondsContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val secondsText: String
            // The remainder is the count minus whole minutes in seconds; values under 10 get the
            // same decoded prefix as minutes. For example, 125 seconds gives 5, shown with the
            // prefix.
            if (readSeconds(e) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(readSeconds(e))) < 10L) {
                val longValue1 = readSeconds(e)
                val toSeconds1 = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(readSeconds(e)))
                val prefixOut = arrayOfNulls<Any>(1)
                decryptString(562001491, 118, 862507009, 67, -28, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                secondsText = StringBuilder(prefix).append(longValue1 - toSeconds1).toString()
            } else {
                secondsText = (readSeconds(e) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(readSeconds(e)))).toString()
            }
            getBridge.IconCompatParcelizer(
                secondsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                    ).read(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777214
                ),
                composer1, 0, 0, 65534
            )
            // The first four calls close the seconds box; the next four close the row's content
            // group, the row node and the row's two outer groups, in reverse of how they were
            // opened.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When the composer returns a scope, recomposition calls Countdown again with the same
        // seconds, callback and defaults, and with changed bit 1 set.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val onEnd = function
            scope.updateScope { composer5, _ ->
                Countdown(seconds, onEnd, composer5,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults)
            }
        }
    }

    /**
     * Casts the holder in os[0] to the readable holder type and converts its value, a Number, to
     * Long.
     */
    private fun readStateValue(os: Array<Any?>): Any {
        val e = os[0] as CreatePublicKeyCredentialException<*>
        val i = evenCounter + 59
        oddCounter = i % 128
        val longValue = ((e as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
            .read() as Number).toLong()
        val i1 = evenCounter + 33
        oddCounter = i1 % 128
        if (i1 % 2 == 0) (null as Any?)!!.hashCode()
        return longValue
    }

    // rethrows the cause of a failed reflective call
    private inline fun <T> unwrapped(block: () -> T): T {
        // Exceptions with no cause are rethrown unchanged, so errors that are not wrapped keep
        // their own type.
        try {
            return block()
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    // looks up a reflected method once and keeps it in the shared cache
    private fun cachedMethod(
        key: Int,
        classKey: Char,
        classId: Int,
        classLength: Int,
        name: () -> String,
        vararg types: Class<*>?
    ): Method {
        // The first call for a key loads the class and looks up the method; later calls return the
        // cached Method, and the name lambda then never runs.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = (ReflectionCache.loadClass(classKey, classId, classLength) as Class<*>).getMethod(name(), *types)
            ReflectionCache.methods.put(key, method)
        }
        return method as Method
    }

    /**
     * Every caller passes -1 as second, which makes decodeName produce a one-character name from
     * first alone.
     */
    private fun methodName(first: Byte, second: Byte): String {
        val out = arrayOfNulls<Any>(1)
        decodeName(first.toShort(), second, (second + 1).toByte(), out)
        return out[0] as String
    }

    /**
     * Produces a String in os[0] from a slice of charData. params holds the offset, length, shift
     * and rotation, in that order; bs chooses a per-char transform, and z reverses the result.
     */
    private fun decryptChars(bs: ByteArray?, params: IntArray, z: Boolean, os: Array<Any?>) {
        val cursor = CharCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // Each char of charData passes through a reflected one-argument method; the mapped copy,
        // not charData itself, is sliced below.
        var source = charData
        if (source != null) {
            val i4 = counterA + 47
            counterB = i4 % 128
            val decoded = CharArray(source.size)
            for (k in source.indices) {
                val c = source[k]
                decoded[k] = unwrapped {
                    cachedMethod(26989468, '\u0000', 2057, 20, { methodName((tableMask and 0xb).toByte(), -1) },
                        Int::class.javaPrimitiveType)
                        .invoke(null, c.code) as Char
                }
            }
            source = decoded
        }
        val cs = CharArray(length)
        // Copies params[1] chars starting at params[0]; the slice must fit inside source.
        System.arraycopy(source, offset, cs, 0, length)
        val result: CharArray
        // Each output char comes from a reflected call on the current input char and the previous
        // output char (zero at the start). bs[i] == 1 picks one method and any other value picks
        // the other, so each char depends on all the chars before it.
        if (bs != null) {
            val i4 = counterB + 125
            counterA = i4 % 128
            result = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                val i5 = counterB + 3
                counterA = i5 % 128
                val position = cursor.position
                if (bs[cursor.position].toInt() == 1) {
                    val i6 = counterB + 83
                    counterA = i6 % 128
                    val current = cs[cursor.position]
                    result[position] = unwrapped {
                        cachedMethod(1317125068, '\u0000', 1962, 56, { methodName((tableMask and 7).toByte(), -1) },
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, current.code, previous.code) as Char
                    }
                    if (i6 % 2 != 0) (null as Array<Any?>?)!!.size
                } else {
                    val current = cs[cursor.position]
                    result[position] = unwrapped {
                        cachedMethod(253592377, '\ufcc6', 1160, 42, { methodName(6, -1) },
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, current.code, previous.code) as Char
                    }
                }
                previous = result[cursor.position]
                // The loop stops only when this reflected call moves cursor.position forward; the
                // loop body never increments it.
                unwrapped {
                    cachedMethod(-1571968791, '\u951e', 3067, 54, { "" }, Any::class.java, Any::class.java)
                        .invoke(null, cursor, cursor)
                }
                val i7 = counterB + 105
                counterA = i7 % 128
            }
        } else {
            result = cs
        }
        // With counterB odd, i4 is even, so the else branch runs. It rotates left by rotation:
        // length 5, rotation 2 turns abcde into cdeab.
        if (rotation > 0) {
            val i4 = counterB + 33
            counterA = i4 % 128
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            if (i4 % 2 != 0) {
                System.arraycopy(copy, 1, result, length ushr rotation, rotation)
                System.arraycopy(copy, rotation, result, 1, length ushr rotation)
            } else {
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
        }
        val out: CharArray
        // counterA + 43 is odd while counterA is even, so each step takes the else branch, writing
        // result in reverse order and advancing the cursor.
        if (z) {
            out = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val i5 = counterA + 43
                counterB = i5 % 128
                if (i5 % 2 == 0) {
                    out[cursor.position] = result[(cursor.position + length) shr 0]
                    cursor.position = cursor.position shr 0
                } else {
                    out[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
            }
        } else {
            out = result
        }
        // Subtracts the shift from each char code, applied after any rotation and reversal.
        if (shift > 0) {
            val i4 = counterA + 13
            counterB = i4 % 128
            cursor.position = 0
            while (cursor.position < length) {
                out[cursor.position] = out[cursor.position] - params[2]
                cursor.position++
            }
        }
        os[0] = String(out)
    }

    /**
     * Builds a String in os[0]. A reflected call on lengthSeed and lengthKey gives the char count,
     * and each later char is the previous char plus a value decoded from a table entry.
     */
    private fun decryptString(start: Int, mask: Byte, offset: Int, addend: Short, lengthSeed: Int, os: Array<Any?>) {
        val cursor = DecodeCursor()
        val builder = StringBuilder()
        val lengthKeyValue = lengthKey
        var count = unwrapped {
            cachedMethod(-2013912985, '\u3a43', 1518, 41, { methodName(0, -1) },
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(null, lengthSeed, lengthKeyValue) as Int
        }
        // A count of -1 means the real count is stored in a table, and fromTable then moves the
        // start index up by one.
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            val i4 = counterB + 81
            counterA = i4 % 128
            var bytes = byteData
            if (i4 % 2 != 0) (null as Any?)!!.hashCode()
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (k in bytes.indices) {
                    val i6 = counterB + 53
                    counterA = i6 % 128
                    val value = bytes[k]
                    decoded[k] = unwrapped {
                        cachedMethod(26780931, '\u0000', 2057, 20, { methodName(2, -1) }, Int::class.javaPrimitiveType)
                            .invoke(null, value.toInt()) as Byte
                    }
                }
                bytes = decoded
            }
            if (bytes != null) {
                val table = byteData
                val indexKeyValue = indexKey
                val index = unwrapped {
                    cachedMethod(-2013912985, '\u3a43', 1518, 41, { methodName(0, -1) },
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, offset, indexKeyValue) as Int
                }
                // The count is a table entry XORed with KEY, narrowed, plus lengthKey XORed with
                // KEY, narrowed again. So it stays within the Byte range, or the Short range for
                // shortTable.
                count = ((table!![index].toLong() xor KEY).toInt().toByte() +
                    (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
            } else {
                count = ((shortTable!![(indexKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                    (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding, and os[0] gets the builder's contents as they
        // are.
        if (count > 0) {
            val i4 = offset + count - 2
            // The start is the base index (indexKey XOR KEY) plus offset + count - 2 + fromTable.
            // Each loop step reads at cursor.index and then decrements it, so entries are used
            // from high to low.
            cursor.index = (indexKey.toLong() xor KEY).toInt() + i4 + fromTable
            val seed = seedKey
            // The reflected call sets cursor.current to the first char, using start and seedKey,
            // and returns the builder, which then receives that char.
            val started = unwrapped {
                cachedMethod(-225920088, '\u0000', 2057, 20, { methodName((tableMask and 0xa).toByte(), -1) },
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    .invoke(null, cursor, start, seed, builder)
            }
            (started as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            var bytes = byteData
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (k in bytes.indices) {
                    val i8 = counterB + 109
                    counterA = i8 % 128
                    decoded[k] = (bytes[k].toLong() xor KEY).toInt().toByte()
                }
                bytes = decoded
            }
            // The decoded copy only decides which table the loop reads; inside the loop, entries
            // are taken from byteData or shortTable and XORed with KEY again.
            val useBytes = bytes != null
            cursor.position = 1
            while (cursor.position < count) {
                if (useBytes) {
                    val i8 = counterA + 19
                    counterB = i8 % 128
                    // A char is the entry XOR KEY narrowed to Byte, plus addend narrowed again,
                    // XOR mask, plus the previous char's code.
                    cursor.current = ((((byteData!![cursor.index--].toLong() xor KEY).toInt().toByte() + addend)
                        .toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    cursor.current = ((((shortTable!![cursor.index--].toLong() xor KEY).toInt().toShort() + addend)
                        .toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.position++
            }
        }
        val result = builder.toString()
        val i4 = counterB + 23
        counterA = i4 % 128
        os[0] = result
    }

    /**
     * Writes l into the holder through its read method; the counter updates around it do not
     * affect the stored value.
     */
    private fun storeSeconds(e: CreatePublicKeyCredentialException<Long>, l: Long) {
        val i = oddCounter + 87
        evenCounter = i % 128
        e.read(l)
        val i1 = evenCounter + 97
        oddCounter = i1 % 128
    }

    /**
     * Reads the holder's current count; Countdown calls this again for every value it shows, so
     * one pass can see the count as it stands at each read.
     */
    private fun readSeconds(e: CreatePublicKeyCredentialException<Long>): Long {
        return readValue(arrayOf<Any?>(e), 1585513371, -1585513371, System.currentTimeMillis().toInt()) as Long
    }

    /**
     * Writes a name into os[0] as b1 * 2 + 1 Latin-1 chars. The first char is s + 102, and each
     * later char subtracts byteTable[b + 5 + k] from the one before it.
     */
    private fun decodeName(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
        // For b1 = 0 the length is 1: the loop writes one byte and returns before it reads
        // byteTable.
        val length = b1 * 2 + 1
        var index = b + 4
        var value = s + 102
        val table = byteTable
        val out = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            out[position] = value.toByte()
            index++
            if (next == length) {
                // each byte becomes one char with a zero high byte
                os[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            value += -table[index]
            position = next
        }
    }
}
