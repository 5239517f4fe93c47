/*
 * Builds the account statements screen with Jetpack Compose. A restartable entry composable
 * decides whether it may skip, then creates a sheet state starting from the Hidden value and reads
 * statement data through the base-class dispatcher. It lays out a year-picker sheet around the
 * main content. A second renderer draws a column with a header, an empty-PDF dialog and either the
 * statement list or a placeholder. A static dispatch entry unpacks a packed argument array and
 * forwards it to renderAccountStatements, and several pairs of companion counters are stepped
 * along the branches, each derived from its partner plus a constant modulo 128. Every Compose
 * group start has a matching end in reverse order, since the composer matches groups by position
 * and key on each recomposition.
 */
package o

import androidx.compose.runtime.Composer
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R
import androidx.compose.runtime.Composable
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel

/**
 * Extends BiometricTokenEncryptionResponse, whose static ActivityViewModelLazyKtviewModels1
 * dispatcher is called throughout with this instance and its identity hash to obtain the screen's
 * data holder, and with other keys a CoroutineScope.
 */
class SelfieCaptureFragmentonViewCreated2 : BiometricTokenEncryptionResponse() {
	companion object {
		private val EMPTY_BYTES = byteArrayOf()
		private val KEY_SEED = 68
		private var KEY_VALUE = 0L
		private var counterA = 0
		private var counterB = 1
		/**
		 * tempIndex and flagIndex are stepped in turn by dispatch: each is set from the other plus
		 * a constant and reduced modulo 128, so both stay within 0..127. Starting from flagIndex
		 * 1, tempIndex becomes 22 and flagIndex then becomes 93.
		 */
		private var tempIndex = 0
		private var flagIndex = 1
		private var charTable: CharArray = CharArray(0)

		// Routes a packed argument array to the member selected by the mixed key arithmetic.
		@JvmStatic
		fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
			val result: Any?
			when (x * -1975 + y * 989 + ((x.inv() or y).inv() or z) * 988 + ((y.inv() or x).inv() or (z.inv() or x).inv()) * -1976
					+ ((x.inv() or y).inv() or (y.inv() or z).inv() or (z.inv() or y).inv()) * 988) {
				// Hands the whole packed array to invokeWithArgs unchanged and returns whatever
				// that call yields.
				1 -> result = invokeWithArgs(args)
				else -> {
					// The array must hold at least eight slots in this order: screen instance,
					// account model, two numbers read as Long, the flag Int, the key module, the
					// Composer and the changed mask. A shorter array throws
					// ArrayIndexOutOfBoundsException, and a slot of the wrong type throws
					// ClassCastException.
					val created = args[0] as SelfieCaptureFragmentonViewCreated2
					val model = args[1] as AccountStatementsModel
					// Numeric slots are accepted as any Number subtype and narrowed with toLong or
					// toInt, so a boxed Integer in a Long position still works.
					val firstLong = (args[2] as Number).toLong()
					val secondLong = (args[3] as Number).toLong()
					val flags = (args[4] as Number).toInt()
					val module = args[5] as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
					val composer = args[6] as Composer
					val changed = (args[7] as Number).toInt()
					val counter = flagIndex + 21
					tempIndex = counter % 128
					if (counter % 2 != 0) {}
					// The render call runs on the instance taken from slot 0, not on the
					// companion, so one dispatch entry serves any screen instance.
					created.renderAccountStatements(model, firstLong, secondLong, flags, module, composer, changed)
					val next = tempIndex + 71
					flagIndex = next % 128
					if (next % 2 == 0) {}
					// This branch always yields null, so a caller gets a real value from dispatch
					// only through the invokeWithArgs path.
					result = null
				}
			}
			return result
		}

		/**
		 * Runs during the class's static initialisation, so it finishes before dispatch or any
		 * other companion member can be used.
		 */
		init {
			val chars = CharArray(1010)
			ByteBuffer.wrap(""
					.toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1010)
			charTable = chars
			KEY_VALUE = 7245623719235836734L
		}

        private val decodeKey = byteArrayOf()

        private val decodeSeed: Int

        private var decodeStep = 0

        private var decodeMirror = 0

        // rotating counters mixed into the branch conditions
        private var stepCounter = 0

        /**
         * Partner of stepCounter in IconCompatParcelizer. Each of the two is set from the other
         * plus a constant and reduced modulo 128, so both stay in 0..127.
         */
        private var stepMirror = 0

        // Counters stepped by the branch guards in renderContent.
        private var guardCounter = 0

        /**
         * Partner of guardCounter in renderContent. Each of the two is written from the other plus
         * a constant modulo 128.
         */
        private var guardState = 0
    
    
	}

    /**
     * Restartable composable entry for the screen. It may skip; otherwise it builds a remembered
     * module, a sheet state and a remembered year effect, then lays out the sheet and the main
     * content. Its restart scope re-enters the method with the original changed mask.
     */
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
            // Only when the inspected bits are clear does the composer compare this instance. The
            // result is 4 for changed and 2 for unchanged, ORed into dirty; for example, changed 0
            // with an unchanged instance gives dirty 2.
            val changedBit = if (restartComposer.changed(this)) {
                stepCounter = (stepMirror + 69) % 128
                4
            } else {
                2
            }
            dirty = changedBit or changed
        }
        var skip = false
        // Skipping is possible only when dirty masked with 0xb is exactly 2, meaning the instance
        // was reported unchanged and bit 1 is clear. A mask with bit 1 set gives at least 3 here
        // (1 or 2 = 3), so it never skips, while dirty 2 defers to the composer's skipping flag.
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
            // skipToGroupEnd keeps the previous output for the whole restart group, so nothing
            // below is read or rebuilt on this pass.
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The label is read from the one-slot array after decodeString runs, then interned
                // and passed to traceEventStart with this group's key and dirty mask; this happens
                // only while a trace is recording.
                decodeString(99, '\u0000', 753, traceName)
                traceEventStart(295341741, dirty, -1, (traceName[0] as String).intern())
            }
            restartComposer.startReplaceableGroup(-1226292618)
            // The module is built once per composition slot. The first composition finds
            // Composer.Empty, builds the module and stores it, and later recompositions reuse the
            // stored object.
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
            // This end pairs with the start before the remembered lookup and must run whether or
            // not the value was freshly created.
            restartComposer.endReplaceableGroup()
            // The sheet state starts from the Hidden value. The same object goes to the sheet
            // content, to the callback passed to ensureViewModelStore and to the outer layout
            // call, so all of them act on one sheet.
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
            // Statements and the account number each come from a fresh dispatcher call; the holder
            // is not kept in a local between reads.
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
            // invalid is true when the earlier check recorded this instance as changed (bits 1-3
            // of dirty equal 4). In that case the effect is rebuilt; otherwise the lambda stored
            // in the slot is reused.
            val invalid = (dirty and 0xe) == 4
            var effect = restartComposer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                // The block acts only when the period value equals MONTHLY and read().invoke()
                // returns false; in every other case it returns without sending anything.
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
                        // With empty stored year text, the first event carries the text of the
                        // default from SelfieCaptureFragmentsetupOverlayView11.write(). Otherwise
                        // it carries the stored text itself.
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
                        // The same choice is made again to get an Int: either the default value,
                        // or the stored text parsed with toInt, which throws NumberFormatException
                        // if the text is not a plain integer.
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
                        // Calendar.getInstance uses the device's default time zone and locale, so
                        // the value compared with the chosen year follows the device clock.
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
                        // A year other than the current one gets its end from write(year). The
                        // current year uses read(), which takes no year argument, so in that case
                        // the end does not depend on the chosen year.
                        val to = if (year != currentYear) {
                            SelfieCaptureFragmentsetupOverlayView11.write(year)
                        } else {
                            SelfieCaptureFragmentsetupOverlayView11.read()
                        }
                        // Two events leave through access001 in order: first the year text, then
                        // the period request built from the account number, MONTHLY, the start and
                        // the end.
                        onPeriodEvent.invoke(
                            SelfieCaptureFragment_MembersInjector.read.ActivityViewModelLazyKt(accountNumber, period, from, to)
                        )
                    }
                }
                effect = yearEffect
                restartComposer.updateRememberedValue(effect)
            }
            // The cast holds because, within this group, the slot is only written with yearEffect.
            @Suppress("UNCHECKED_CAST")
            val function = effect as suspend CoroutineScope.() -> Unit
            restartComposer.endReplaceableGroup()
            // The statements, the account number and the remembered suspend block go to this
            // helper. The block takes a CoroutineScope receiver, so whatever runs it must supply
            // that scope.
            ClearCredentialInterruptedException.IconCompatParcelizer(statements, number, function, restartComposer, 512)
            // ensureViewModelStore receives true and a callback object built from the sheet state
            // and this screen.
            ensureViewModelStore.IconCompatParcelizer(
                true,
                `SelfieCaptureFragmentonViewCreated2$invoke`(sheetState, this),
                restartComposer, 6, 0
            )
            // The outer layout takes two composable lambdas keyed 231568831 and -898189146. The
            // first wraps YearPickerSheetContent, whose trace call uses the same 231568831 key.
            // The second wraps the main content together with the remembered module and the sheet
            // state.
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
                // stepMirror is refreshed from stepCounter, so the pair is still within 0..127
                // once tracing ends.
                stepMirror = (stepCounter + 125) % 128
            }
        }
        // endRestartGroup yields null when no restart scope is needed. Otherwise the scope
        // re-enters this method with a new composer and the original changed mask with bit 1 set,
        // passed through the helper.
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

        /**
         * invoke is the function-type entry the layout calls. It steps contentCounter and
         * contentMirror around the real work in write.
         */
        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            contentCounter = (contentMirror + 101) % 128
            write(scope, composer, changed)
            contentMirror = (contentCounter + 95) % 128
        }

        /**
         * Composes the year sheet's column: a first decorative element, then a call to the
         * screen's write with the title, the selected year, two year callbacks, the list of years
         * and a selection state.
         */
        fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            contentCounter = (contentMirror + 57) % 128
            // Skipping is considered only when changed masked with 0x51 equals 16. Changed 16 may
            // skip if the composer is skipping, while changed 17 or 0 always composes.
            if ((changed and 0x51) == 16) {
                contentMirror = (contentCounter + 99) % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Tracing runs only while a trace is recording. Its key 231568831 matches the key
            // IconCompatParcelizer uses when it wraps this content.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(111, '\u0000', 0, traceName)
                traceEventStart(231568831, changed, -1, (traceName[0] as String).intern())
            }
            // The column modifier combines a base modifier with two values built from 12.0f and
            // 20.0f.
            val modifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val screen = this.screen
            val sheetState = this.sheetState
            // From here to endNode is the expanded form of a Compose layout call: a group for the
            // layout, a group for the node, then the node itself. The matching ends come at the
            // bottom of the method in reverse order.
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
            // This call is reached only when the composer's applier is not an Applier instance.
            if (composer.applier !is Applier<*>) {
                contentMirror = (contentCounter + 43) % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first insertion the node is created from the factory. On recomposition the
            // existing node is reused with useNode, so its state survives.
            if (composer.inserting) {
                contentMirror = (contentCounter + 19) % 128
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The updater attaches the measure policy and the current composition locals to the
            // node before its children are composed.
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
            // The composite key hash is written on insertion or when it differs from the
            // remembered one, so an unchanged hash costs nothing on recomposition.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Runs the modifier-derived part of the node, with the composer wrapped by the two
            // helpers, before the column's children.
            skippableUpdate.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // First child of the column. Its modifier chain uses 20.0f, a 0.11f factor and 4.0f,
            // and its second argument comes from the same theme lookup that renderContent uses for
            // its header.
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
            // The title is the account_statement_select_year string resource.
            val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.account_statement_select_year)
            val selectedYear = (
                BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as getCheckSum as SelfieCaptureScreenSelfieCaptureResultCompleted
                ).viewModelsdefault().write() as String
            // onYearChosen is built fresh on every composition, unlike onYearIndex below, which is
            // remembered.
            val onYearChosen = `SelfieCaptureFragmentonViewCreated2$viewModelsdefault$IconCompatParcelizer`(sheetState, screen)
            composer.startReplaceableGroup(-375048652)
            val screenChanged = composer.changed(screen)
            var onYearIndexChosen = composer.rememberedValue()
            if (!screenChanged) {
                contentCounter = (contentMirror + 95) % 128
            }
            // onYearIndex is rebuilt only when composer.changed reports a different screen or the
            // slot is still empty, so recompositions with the same screen keep the same function
            // instance.
            if (screenChanged || onYearIndexChosen === Composer.Empty) {
                val created = `SelfieCaptureFragmentonViewCreated2$viewModelsdefault$read`(screen)
                composer.updateRememberedValue(created)
                onYearIndexChosen = created
            }
            @Suppress("UNCHECKED_CAST")
            val onYearIndex = onYearIndexChosen as Function1<Int, Unit>
            composer.endReplaceableGroup()
            // The years come from paintCaptureArea.read applied to a start value and to an Int
            // computed by the companion dispatcher from the account's open date, with the current
            // time truncated to Int as the last key. The result is copied into a List, and a
            // non-Int result fails the cast.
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
            // Which constant becomes the selection state depends only on whether the stored year
            // text is empty.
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
            // Everything is handed to the screen's write method with changed flags 32768. It uses
            // the same composer that opened the groups above, so its output lands inside this
            // column.
            screen.write(title, selectedYear, onYearChosen, onYearIndex, years, selectionState, composer, 32768)
            // These four ends close, in reverse order, the 2058660585 group, the node, the
            // -1323940314 group and the -483455358 group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * The decoding inputs and rotating counters live in the companion, so every sheet content
         * instance shares them.
         */
        companion object {
            private val contentDecodeKey = byteArrayOf()
            private val contentDecodeSeed: Int = 234
            private var contentDecodeStep = 0
            private var contentDecodeMirror = 1

            // rotating counters mixed into the branch conditions
            private var contentCounter = 0
            private var contentMirror = 1
            private var encodedChars = charArrayOf()
            /**
             * charMask is passed to the second reflective step of decodeTraceName, together with
             * each position and the key character.
             */
            private var charMask = 8712648111024894313L

            // Rebuilds the trace label from [encodedChars] through reflectively resolved helpers.
            private fun decodeTraceName(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The cursor's ActivityViewModelLazyKt field is the loop index. Nothing in the
                // loop body increments it directly; the only call that receives the cursor is the
                // third reflective method, which gets it as both arguments.
                val cursor = getCom()
                val mixed = LongArray(length)
                cursor.ActivityViewModelLazyKt = 0
                var failure: Throwable? = null
                while (cursor.ActivityViewModelLazyKt < length) {
                    val index = cursor.ActivityViewModelLazyKt
                    val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each reflective Method is resolved once and cached in the shared map
                        // under its integer key. Later characters and later calls skip the class
                        // lookup and getMethod.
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
                        // A failure in any of the three steps stops the loop at once. The
                        // Throwable is kept, and the remaining characters are not processed.
                        failure = e
                        break
                    }
                    val position = cursor.ActivityViewModelLazyKt.toLong()
                    val mask = charMask
                    val mixedValue = try {
                        val args = arrayOfNulls<Any>(4)
                        // The four arguments are the mapped char value, the position as Long,
                        // charMask and the key char's code. They match the Long, Long, Long, Int
                        // parameter list requested from getMethod.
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
                    // The mixed value is stored at the index captured before the cursor call, so
                    // each slot matches the character read for it.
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
                        // Each mixed Long is narrowed with toInt and then toChar, which keeps only
                        // its low 16 bits.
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
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                throw failure.cause ?: failure
            }

            /**
             * Fills count * 2 + 1 bytes, starting from a value derived from shift and adding one
             * key byte for each further position, then stores the ISO-8859-1 string in out[0].
             * With count 0 the loop returns after the first byte and reads no key byte.
             */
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
                        // ISO-8859-1 maps each byte to the char with the same unsigned code, so
                        // every byte becomes exactly one character.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    keyIndex++
                    value += key!![keyIndex]
                }
            }
        }
    }

    /**
     * Row showing the statement period label between a calendar icon and an edit icon.
     */
    @Composable
    private fun AccountStatementRow(
        statementModel: AccountStatementsModel?,
        startMonth: Long,
        endMonth: Long,
        indexMonth: Int,
        viewModel: AccountStatementInfoViewModel,
    ) {
        // The click lambda captures the same startMonth, endMonth, index and model used for the
        // label, so the period passed to onPeriodClick is always the one displayed.
        ReadExternalStorageListener(
            endIconContent = R.drawable.ic_pencil,
            label = write(startMonth, endMonth),
            startIconContent = R.drawable.ic_calendar,
            onClick = {
                this.onPeriodClick(
                    statementModel = statementModel,
                    startMonth = startMonth,
                    endMonth = endMonth,
                    index = indexMonth,
                    viewModel = viewModel,
                )
            },
        )
    }

    /**
     * Shows the statements header, the empty-PDF error dialog and either the statement list or,
     * when there are no statements, a placeholder.
     */
    private fun renderContent(
        model: isOnlyOneDocAvailable<AccountStatementsModel>,
        list: List<PdfStatementDataModel>,
        pdfModel: AccountStatementsPdfModel,
        allFiles: List<String>,
        bitmaps: List<String>,
        errorModel: SelfieCaptureScreenSelfieCaptureResultError,
        isOnline: Boolean,
        showDeleteDialog: Boolean,
        onDeleteFileClick: String,
        onDeleteFileDialogDescription: String,
        onPdfAvailable: String,
        errorMessage: SharedElementCallback,
        composer: Composer,
        changedFlags: Int,
        hostViewId: Int,
    ) {
        // Opens the outer column, then a clickable header row, then the dialog, then the list or
        // the placeholder. The ends after the branch close the column on both paths.
        val restartComposer = composer.startRestartGroup(1153819661)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(114, '\ub3e2', 0, os)
            // hostViewId is passed as the second dirty word of traceEventStart, and its bits are
            // read below as change flags.
            traceEventStart(1153819661, changedFlags, hostViewId, (os[0] as String).intern())
        }
        val horizontalPadding = create.IconCompatParcelizer(accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7)
        restartComposer.startReplaceableGroup(-483455358)
        val measureScope = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val materialize = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val density = restartComposer.currentCompositionLocalMap
        val onFaqVisible = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val newMeasurePolicy = getPopEnterAnim.RemoteActionCompatParcelizer(horizontalPadding)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(onFaqVisible)
        } else {
            restartComposer.useNode()
        }
        val baseline = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(baseline, measureScope, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(baseline, density, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val modifier = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (baseline.inserting || baseline.rememberedValue() != materialize) {
            baseline.updateRememberedValue(materialize)
            baseline.apply(materialize, modifier)
        }
        newMeasurePolicy.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(restartComposer, 0)
        // Clicking the header launches a coroutine in the scope obtained from the base-class
        // dispatcher. The block captures errorMessage, which has the same type as the sheet state
        // created in IconCompatParcelizer.
        val verifyBestPhotoOnClick = {
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(this), 1640351052, -1640351047, System.identityHashCode(this)) as CoroutineScope, null, null, `SelfieCaptureFragmentonViewCreated2$write$3`(errorMessage, null), 3)
            Unit
        }
        // The header row's modifier is built from a padded base modifier and the click lambda
        // above.
        val onClick2 = takeNestedSnapshot.ActivityViewModelLazyKt(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), false, verifyBestPhotoOnClick, 7)
        val layoutDirection = SnapshotApplyConflictException.read.invoke()
        val derivedStateOf2 = CredentialProviderCreatePasswordController.read.invoke()
        // The header row repeats the column's layout expansion under key 693286680, with its
        // arrangement and alignment combined by accessgetGlobalWriteObserversp.read.
        restartComposer.startReplaceableGroup(693286680)
        val derivedStateOf3 = accessgetGlobalWriteObserversp.read(layoutDirection, derivedStateOf2, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val materialize2 = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val density2 = restartComposer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val newMeasurePolicy2 = getPopEnterAnim.RemoteActionCompatParcelizer(onClick2)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, derivedStateOf3, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, density2, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val modifier2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != materialize2) {
            rowUpdater.updateRememberedValue(materialize2)
            rowUpdater.apply(materialize2, modifier2)
        }
        newMeasurePolicy2.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
        val headerStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The header text is built from the account_statement_list_header string with
        // onDeleteFileClick as its argument, so that parameter supplies displayed text.
        val secondaryTextColor = getOriginalDocumentPresentannotations.IconCompatParcelizer(ro.fenbeto.pay.R.string.account_statement_list_header, onDeleteFileClick)
        val headerColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
        // The text colour is a Long obtained from the UserConsent dispatcher applied to the theme
        // lookup just above.
        getBridge.IconCompatParcelizer(secondaryTextColor, null, _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(headerColors), -262854451, 262854453, System.identityHashCode(headerColors)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, restartComposer, 0, 0, 65530)
        // A chevron icon follows the text in the same row.
        advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_chevron_small_down, restartComposer, 0), null, null, null, null, 0.0f, null, restartComposer, 56, 124)
        // These four ends close the row's inner group, its node, the -1323940314 group and the
        // 693286680 group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(restartComposer, 0)
        restartComposer.startReplaceableGroup(-971474350)
        // The dismiss callback is rebuilt when this instance changed since the last composition.
        val invalid = (((hostViewId and 0x380) xor 0x180) > 256 && restartComposer.changed(this)) || (hostViewId and 0x180) == 256
        var value = restartComposer.rememberedValue()
        if (!invalid) {
            val step = guardCounter + 49
            guardState = step % 128
        }
        // Worked with hostViewId masked by 0x380. A value of 0x100 makes invalid true outright. A
        // value of 0 gives 0x180 = 384 after the xor, which is above 256, so
        // composer.changed(this) decides. A value of 0x80 gives exactly 256, not above it, so the
        // remembered callback stays unless the slot is unset.
        if (invalid || value === Composer.Companion.ActivityViewModelLazyKt()) {
            // Dismissing sends ActivityViewModelLazyKtviewModels3(false) through access001, the
            // same event sink the year effect uses.
            val dismiss: () -> Unit = { access001().invoke(SelfieCaptureFragment_MembersInjector.read.ActivityViewModelLazyKtviewModels3(false)) }
            restartComposer.updateRememberedValue(dismiss)
            value = dismiss
        }
        @Suppress("UNCHECKED_CAST")
        val dismissAction = value as () -> Unit
        restartComposer.endReplaceableGroup()
        // Dialog visibility comes from showDeleteDialog, parameter 7. Its change bits sit at 22-24
        // of changedFlags (three bits per parameter after bit 0). Shifting right by 21 and masking
        // with 0xe moves them to bits 1-3, the slot of the callee's first argument.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(showDeleteDialog, dismissAction, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_title), getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_description), getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statements_empty_pdt_error_button), null, 0L, null, null, restartComposer, changedFlags shr 21 and 0xe, 480)
        // A non-empty list renders through addRange with an item lambda that captures the lists,
        // models, files, bitmaps, the online flag and the strings. Each branch has its own group
        // key, so the composer keeps their slots apart when the list switches between empty and
        // non-empty.
        if (!list.isEmpty()) {
            restartComposer.startReplaceableGroup(-971473818)
            addRange.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(create.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer).BackEventCompat()), null, null, false, SnapshotApplyConflictException.read.IconCompatParcelizer(), null, null, false, `SelfieCaptureFragmentonViewCreated2$ActivityViewModelLazyKt`(list, errorModel, this, onDeleteFileClick, pdfModel, bitmaps, model, isOnline, allFiles, onDeleteFileDialogDescription, onPdfAvailable), restartComposer, 24576, 238)
            restartComposer.endReplaceableGroup()
        } else {
            // The placeholder is its own column inside group -971465369, holding an image and a
            // text line.
            restartComposer.startReplaceableGroup(-971465369)
            val placeholderModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val verticalArrangement = SnapshotApplyConflictException.read.read()
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            restartComposer.startReplaceableGroup(-483455358)
            val composed2 = SnapshotContextElementImpl.write(verticalArrangement, horizontalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val density3 = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val materialized = restartComposer.currentCompositionLocalMap
            val placeholderFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val startRestartGroup = getPopEnterAnim.RemoteActionCompatParcelizer(placeholderModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = guardState + 67
                guardCounter = step % 128
                if (step % 2 == 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 3 / 0
                }
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(placeholderFactory)
            } else {
                restartComposer.useNode()
            }
            val allFiles2 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(allFiles2, composed2, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(allFiles2, materialized, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val placeholderHashSetter = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!allFiles2.inserting) {
                val step = guardCounter + 109
                guardState = step % 128
                if (step % 2 == 0) {
                    val matches = allFiles2.rememberedValue() == density3
                    (null as Any?)!!.hashCode()
                    if (!matches) {
                        allFiles2.updateRememberedValue(density3)
                        allFiles2.apply(density3, placeholderHashSetter)
                    }
                } else if (allFiles2.rememberedValue() != density3) {
                    allFiles2.updateRememberedValue(density3)
                    allFiles2.apply(density3, placeholderHashSetter)
                }
            } else {
                // On first insertion the hash is always stored and applied to the node.
                allFiles2.updateRememberedValue(density3)
                allFiles2.apply(density3, placeholderHashSetter)
            }
            startRestartGroup.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val ongoingActivity = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The placeholder image is ic_type_no_transactions_placeholder, followed by the
            // account_statement_placeholder text.
            advanceruntime_release.write(hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_type_no_transactions_placeholder, restartComposer, 0), null, null, null, null, 0.0f, null, restartComposer, 56, 124)
            val placeholderTextModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val placeholderText = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.account_statement_placeholder)
            val systemOptions = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val placeholderColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
            // The placeholder colour is a Long from the UserConsent dispatcher applied to the same
            // theme lookup as the header, with different keys.
            val placeholderColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(placeholderColors), 333131969, -333131966, System.identityHashCode(placeholderColors)) as Long
            getBridge.IconCompatParcelizer(placeholderText, placeholderTextModifier, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemOptions, restartComposer, 48, 0, 65528)
            // These five ends close the inner group, the node, the node group, the placeholder
            // column group and the -971465369 branch group.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }
        // These four ends close the outer column opened at the top of the method, so they must run
        // after either branch.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = guardState + 33
            guardCounter = step % 128
            traceEventEnd()
        }
        // On restart, renderContent is re-entered with every original argument, the first changed
        // word ORed with 1, and hostViewId passed through the same helper.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer5, _ ->
                renderContent(model, list, pdfModel, allFiles, bitmaps, errorModel, isOnline, showDeleteDialog, onDeleteFileClick, onDeleteFileDialogDescription, onPdfAvailable, errorMessage, composer5,
                        CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1), CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(hostViewId))
            }
        }
    }
}
