/*
 * Renders the negotiated-deposit screen in Compose and routes its events. Screen events become
 * actions, and a flow-already-in-progress error becomes navigation to the ongoing flow. The main
 * content pairs a period-picking sheet with a dialog about an offer that is already running.
 * Content reads state from NegotiatedDepositViewModel and hands it to PeriodScreen, which keeps a
 * remembered period state and passes a body to a sheet container; PlaceholderList and
 * PlaceholderRow emit placeholder layout nodes by direct composer calls. ErrorContent, Content,
 * PeriodScreen and the placeholder methods each open a restart group, build a changed mask and
 * register a restart lambda on exit. Trace labels are rebuilt at runtime by reflective decoders,
 * and every method steps the shared counters flowCounterA and flowCounterB, which stay in 0..127.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import o.ClearCredentialInterruptedException
import o.CreatePublicKeyCredentialException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.RemoteActionCompat
import o.SharedElementCallback
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.ZoomImageViewDoubleTapZoom
import o.ZoomImageViewOnTouchImageViewListener
import o.ZoomImageViewPrivateOnTouchListenerIA
import o.ZoomImageViewScaleListener
import o._ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.observeForever
import o.pageScroll
import o.parseSydeVioWarning
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext
import o.setFillViewport
import o.setInterruptIfStopped
import o.toIpcFriendlyResultReceiver
import o.translateImageToCenterTouchPosition
import ro.fenbeto.repository.error.api.TrezoNegotiatedDepositFlowAlreadyInProgressException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ro.fenbeto.businessmodel.savings.model.DepositItem

/**
 * Screen built on BaseScreen; its companion holds the shared counters, the character table and key
 * used for trace labels, and static bridges, while each instance holds two nullable activity
 * result launchers.
 */
class NegotiatedDepositScreen : BaseScreen() {

	/**
	 * Generic event entry; the cast means any event that is not a NegotiatedDeposit.Event throws
	 * ClassCastException before handling starts. Each counter step wraps with modulo 128, e.g.
	 * flowCounterB 1 gives flowCounterA (1 + 109) % 128 = 110.
	 */
	override suspend fun handleEvent(event: ScreenEvent) {
		val step = flowCounterB + 109
		flowCounterA = step % 128
		handleScreenEvent(event as NegotiatedDeposit.Event)
		val next = flowCounterA + 25
		flowCounterB = next % 128
	}

	/**
	 * The base class sees the event first, then at most one branch maps it to an action: Close to
	 * Action.Close, and InitiatedOffer or PendingOffer to the matching Show action carrying the
	 * event's offer id. Any other subtype is handled only by the base class.
	 */
	suspend fun handleScreenEvent(event: NegotiatedDeposit.Event) {
		super.handleEvent(event as ScreenEvent)
		if (event is NegotiatedDeposit.Event.Close) {
			onAction().invoke(NegotiatedDeposit.Event.Action.Close)
		} else if (event is NegotiatedDeposit.Event.InitiatedOffer) {
			val action = onAction()
			val offerId = event.offerId()
			action.invoke(NegotiatedDeposit.Event.Action.ShowInitiatedOffer(offerId))
			val step = flowCounterA + 43
			flowCounterB = step % 128
		} else if (event is NegotiatedDeposit.Event.PendingOffer) {
			onAction().invoke(NegotiatedDeposit.Event.Action.ShowPendingOffer(event.offerId()))
		}
	}

	/**
	 * Builds a dirty mask with three bits per parameter: apiError in 0xe, onDismiss in 0x70,
	 * onContactBank in 0x380 and the receiver in 0x1c00. A slot the caller already filled is kept
	 * as given; an empty slot is filled by asking the composer, giving 4, 32, 256 or 2048 for
	 * changed and 2, 16, 128 or 1024 for same.
	 */
	override fun ErrorContent(
		apiError: ErrorException?,
		onDismiss: () -> Unit,
		onContactBank: () -> Unit,
		composer: Composer,
		changed: Int,
	) {
		// The group key is a fixed constant so this call lines up with the same slot-table group
		// on every recomposition.
		val composer1 = composer.startRestartGroup(-1698695766)
		var dirty: Int
		if ((changed and 0xe) == 0) {
			dirty = (if (composer1.changed(apiError)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x70) == 0) {
			val step = flowCounterA + 37
			flowCounterB = step % 128
			val flag: Int
			if (step % 2 == 0) {
				val changedInstance = composer1.changedInstance(onDismiss)
				(null as Array<Any?>?)!!.size
				flag = if (changedInstance) 32 else 16
			} else {
				flag = if (composer1.changedInstance(onDismiss)) 32 else 16
			}
			dirty = dirty or flag
		}
		// onContactBank is compared by instance, so a new lambda object counts as a change even if
		// it does the same thing.
		if ((changed and 0x380) == 0) {
			dirty = dirty or (if (composer1.changedInstance(onContactBank)) 256 else 128)
		}
		// The receiver itself is a tracked input, so a different screen instance marks the slot
		// changed.
		if ((changed and 0x1c00) == 0) {
			val step = flowCounterB + 25
			flowCounterA = step % 128
			val selfChanged: Boolean
			if (step % 2 != 0) {
				val changedSelf = composer1.changed(this)
				45 / 0
				selfChanged = changedSelf
			} else {
				selfChanged = composer1.changed(this)
			}
			dirty = (if (selfChanged) 2048 else 1024) or dirty
		}
		// 0x16db selects the force bit plus the changed and same bits of all four slots; 1170 is 2
		// + 16 + 128 + 1024, meaning every slot reported same and no forced run, so the body is
		// skipped when the composer allows it.
		if ((dirty and 0x16db) == 1170 && composer1.skipping) {
			val step = flowCounterA + 125
			flowCounterB = step % 128
			composer1.skipToGroupEnd()
			if (step % 2 == 0) {
				86 / 0
			}
		} else {
			// The trace label is decoded only while tracing is active, and the same check guards
			// traceEventEnd below so start and end stay paired.
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(121, '\u0000', 249, name)
				traceEventStart(-1698695766, dirty, -1, (name[0] as String).intern())
			}
			// A flow-already-in-progress error is turned into navigation to that flow when enough
			// detail is present, instead of showing the ordinary error view.
			if (apiError is TrezoNegotiatedDepositFlowAlreadyInProgressException) {
				val step = flowCounterB + 7
				flowCounterA = step % 128
				composer1.startReplaceableGroup(1532281770)
				apiError.message
				val details = apiError.details()
				if (step % 2 != 0) {
					14 / 0
				}
				var status: String? = null
				val flow: FlowDetails.Flow?
				if (details == null) {
					val next = flowCounterB + 53
					flowCounterA = next % 128
					flow = null
				} else {
					val next = flowCounterB + 93
					flowCounterA = next % 128
					flow = details.flow()
				}
				// This group is opened even when flow is null so that the two endReplaceableGroup
				// calls after the if always close exactly what was opened.
				composer1.startReplaceableGroup(1532281882)
				if (flow != null) {
					// The flow id comes back from FlowDetails.Flow.dispatch cast to a nullable
					// String, so a null result sends control to the fallback branch below.
					val flowId = FlowDetails.Flow.dispatch(arrayOf<Any?>(flow), -1342184401, 1342184401,
						System.identityHashCode(flow)) as String?
					val currentDetails = apiError.details()
					// Details are read again from the error; if they are null here, status stays
					// null and the fallback view is used.
					if (currentDetails != null) {
						val next = flowCounterA + 35
						flowCounterB = next % 128
						status = currentDetails.status()
					}
					var flowName = flow.name()
					composer1.startReplaceableGroup(88585109)
					// Navigation needs both id and status; a missing name alone is tolerated and
					// replaced by the empty string. Example: id and status present, name null, so
					// OngoingFlow(id, status, "") is sent.
					if (flowId != null && status != null) {
						val navigate = onNavigation()
						if (flowName == null) {
							val next = flowCounterA + 47
							flowCounterB = next % 128
							flowName = ""
						}
						navigate.invoke(NegotiatedDeposit.Navigation.OngoingFlow(flowId, status, flowName))
					} else {
						// Fallback keeps the ordinary error view, forwarding each of the four
						// parameter slots from dirty unchanged together with ErrorException.read.
						super.ErrorContent(apiError, onDismiss, onContactBank, composer1,
							ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
								or (dirty and 0x1c00))
					}
					composer1.endReplaceableGroup()
					val next = flowCounterA + 37
					flowCounterB = next % 128
				}
				composer1.endReplaceableGroup()
				composer1.endReplaceableGroup()
			} else {
				// Any other error goes straight to the base view under its own group key, so the
				// two branches never reuse each other's slot positions.
				composer1.startReplaceableGroup(1532282753)
				super.ErrorContent(apiError, onDismiss, onContactBank, composer1,
					ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
						or (dirty and 0x1c00))
				composer1.endReplaceableGroup()
			}
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// endRestartGroup may return null, in which case no restart is registered; otherwise the
		// lambda re-runs ErrorContent with the same arguments and changed with the force bit 1
		// set, passed through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
		val scope = composer1.endRestartGroup()
		scope?.updateScope { composer2, _ ->
			ErrorContent(apiError, onDismiss, onContactBank, composer2,
				CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
		}
	}

	/**
	 * Main content; its only tracked input is the receiver, held in slot 0xe, with 4 meaning
	 * changed and 2 meaning same.
	 */
	override fun Content(composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-114691546)
		val dirty: Int
		if ((changed and 0xe) == 0) {
			val flag: Int
			if (composer1.changed(this)) {
				flag = 4
				val step = flowCounterA + 61
				flowCounterB = step % 128
			} else {
				flag = 2
			}
			dirty = flag or changed
		} else {
			dirty = changed
		}
		// 0xb covers the force bit and the receiver's changed and same bits; a result of 2 means
		// the receiver reported same and no forced run, so recomposition can be skipped.
		if ((dirty and 0xb) == 2 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(119, '\u8707', 130, name)
				traceEventStart(-114691546, dirty, -1, (name[0] as String).intern())
			}
			// The sheet state starts from setInterruptIfStopped.Hidden and is passed into
			// PeriodScreen, where the container, the sheet content and the bottom bar all use the
			// same instance.
			val sheetState: SharedElementCallback = RemoteActionCompat.IconCompatParcelizer(setInterruptIfStopped.Hidden,
				null, null, true, composer1, 3078, 6)
			val periodOptions = (viewModel() as NegotiatedDepositViewModel).periodOptions()
			val model = viewModel() as NegotiatedDepositViewModel
			// The input value is taken from the field state returned by
			// NegotiatedDepositViewModel.dispatch; a null value becomes an empty string, so
			// PeriodScreen always receives non-null text.
			val inputValue = (NegotiatedDepositViewModel.dispatch(arrayOf<Any?>(model), 344740189, -344740189,
				System.identityHashCode(model)) as FieldState<*>).value() as String?
			val inputText = FieldState<String>(inputValue ?: "")
			// The period text follows the same null-to-empty rule before it is wrapped in a new
			// FieldState.
			val periodValue = (viewModel() as NegotiatedDepositViewModel).periodText().value() as String?
			PeriodScreen(sheetState, periodOptions, inputText, FieldState<String>(periodValue ?: ""),
				(viewModel() as NegotiatedDepositViewModel).selectedPeriod(), composer1,
				SharedElementCallback.write_5 or 0x8040 or (FieldState.stable shl 6) or (FieldState.stable shl 9)
					or ((dirty shl 15) and 0x70000))
			// The dialog shows only when the view model flags it visible and holds a non-empty
			// ongoing offer id; an empty id hides it even when the flag is true.
			val showDialog = ((viewModel() as NegotiatedDepositViewModel).ongoingOfferDialogVisible().value() as Boolean)
				&& (viewModel() as NegotiatedDepositViewModel).ongoingOfferId().value() != ""
			composer1.startReplaceableGroup(495052226)
			// selfKey is 4 only when the receiver changed in this pass, which forces both
			// remembered callbacks below to be rebuilt so they capture the current screen.
			val selfKey = dirty and 0xe
			val selfChanged: Boolean
			if (selfKey == 4) {
				val step = flowCounterB + 55
				flowCounterA = step % 128
				selfChanged = true
			} else {
				selfChanged = false
			}
			var rememberedSeeOffer = composer1.rememberedValue()
			// The stored callback is reused unless the receiver changed or the slot still holds
			// the marker returned by Composer.Companion.ActivityViewModelLazyKt(), in which case a
			// new lambda is built and stored.
			if (selfChanged || rememberedSeeOffer == Composer.Companion.ActivityViewModelLazyKt()) {
				// Reads the ongoing offer when clicked, not when composed: a non-empty id with the
				// INITIATED code shows the initiated offer, the PENDING code shows the pending
				// offer, and any other status or an empty id does nothing. The action callback and
				// the view model are fetched through BaseScreen.dispatch with fixed selectors.
				val seeOfferAction: () -> Unit = {
					val screen = this@NegotiatedDepositScreen
					if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
							System.identityHashCode(screen)) as NegotiatedDepositViewModel).ongoingOfferId().value() != "") {
						if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
								System.identityHashCode(screen)) as NegotiatedDepositViewModel).ongoingOfferStatus().value()
							== OfferStatus.INITIATED.code()) {
							(BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
								System.identityHashCode(screen)) as Function1<Any?, Any?>)
								.invoke(NegotiatedDeposit.Event.Action.ShowInitiatedOffer(
									(viewModel() as NegotiatedDepositViewModel).ongoingOfferId().value() as String))
						} else if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
								System.identityHashCode(screen)) as NegotiatedDepositViewModel).ongoingOfferStatus().value()
							== OfferStatus.PENDING.code()) {
							val action = BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
								System.identityHashCode(screen)) as Function1<Any?, Any?>
							val offerId = (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
								System.identityHashCode(screen)) as NegotiatedDepositViewModel).ongoingOfferId().value() as String
							action.invoke(NegotiatedDeposit.Event.Action.ShowPendingOffer(offerId))
						}
					}
				}
				composer1.updateRememberedValue(seeOfferAction)
				rememberedSeeOffer = seeOfferAction
			}
			val seeOffer = rememberedSeeOffer as () -> Unit
			composer1.endReplaceableGroup()
			composer1.startReplaceableGroup(495052956)
			val recreate: Boolean
			if (selfKey == 4) {
				val step = flowCounterB + 15
				flowCounterA = step % 128
				recreate = true
			} else {
				recreate = false
			}
			var rememberedRefuse = composer1.rememberedValue()
			// The refuse callback follows the same remember rule in its own group, written as an
			// explicit flag: rebuilt when the receiver changed, otherwise only when the slot holds
			// the marker.
			var createRefuse = true
			if (!recreate) {
				val step = flowCounterA + 41
				flowCounterB = step % 128
				createRefuse = rememberedRefuse == Composer.Companion.ActivityViewModelLazyKt()
			}
			if (createRefuse) {
				// Refusing only navigates back and leaves the view model untouched.
				val refuseAction: () -> Unit = {
					this@NegotiatedDepositScreen.onNavigation().invoke(NegotiatedDeposit.Navigation.Back)
				}
				composer1.updateRememberedValue(refuseAction)
				rememberedRefuse = refuseAction
			}
			val refuse = rememberedRefuse as () -> Unit
			composer1.endReplaceableGroup()
			// The dialog gets visibility, both callbacks, a title, the view model's offer message
			// (which may be null) and labels for the see and refuse buttons; the remaining
			// arguments are null or zero.
			ActionDialog.show(showDialog, seeOffer, refuse,
				observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deposits_negotiated_already_in_progress_dialog_title,
					composer1, 0),
				(viewModel() as NegotiatedDepositViewModel).ongoingOfferMessage().value() as String?,
				observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deposits_negotiated_see_ongoing_offer_button,
					composer1, 0),
				observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deposits_negotiated_refuse_offer_button,
					composer1, 0),
				null, 0L, null, composer1, 0, 896)
			if (isTraceInProgress()) {
				val step = flowCounterB + 9
				flowCounterA = step % 128
				traceEventEnd()
				val next = flowCounterA + 9
				flowCounterB = next % 128
			}
		}
		// The restart re-enters Content with the original changed bits plus the force bit.
		val scope = composer1.endRestartGroup()
		scope?.updateScope { composer2, _ ->
			Content(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
		}
	}

	/**
	 * Builds the period-selection screen inside a sheet container. It has no skip test, so every
	 * call runs its body again; changed is only reshaped and forwarded to the effect call and the
	 * container.
	 */
	private fun PeriodScreen(
		sheetState: SharedElementCallback,
		periodOptions: FieldState<List<Pair<Int, String>>>,
		inputText: FieldState<String>,
		periodText: FieldState<String>,
		selectedPeriod: FieldState<PeriodOption>,
		composer: Composer,
		changed: Int,
	) {
		val step = flowCounterA + 119
		flowCounterB = step % 128
		val composer1: Composer
		val tracing: Boolean
		if (step % 2 == 0) {
			composer1 = composer.startRestartGroup(330922004)
			val traceInProgress = isTraceInProgress()
			40 / 0
			tracing = traceInProgress
		} else {
			composer1 = composer.startRestartGroup(330922004)
			tracing = isTraceInProgress()
		}
		if (tracing) {
			val next = flowCounterA + 47
			flowCounterB = next % 128
			val name = arrayOfNulls<Any>(1)
			if (next % 2 == 0) {
				decodeString(26284, '\u0000', 1, name)
			} else {
				decodeString(130, '\u0000', 0, name)
			}
			traceEventStart(330922004, changed, -1, (name[0] as String).intern())
		}
		// The period state object is created once for this position and kept in the slot table, so
		// later recompositions, the effect call and the sheet content all share one instance.
		composer1.startReplaceableGroup(-330890407)
		var remembered = composer1.rememberedValue()
		if (remembered == Composer.Companion.ActivityViewModelLazyKt()) {
			remembered = CredentialProviderPlayServicesImplonClearCredential4.read(null)
			composer1.updateRememberedValue(remembered)
		}
		val periodState = remembered as CreatePublicKeyCredentialException
		composer1.endReplaceableGroup()
		// Passes periodText and a block built from periodText and periodState to
		// ClearCredentialInterruptedException.write; (changed shr 9) and 0xe moves periodText's
		// slot bits, 0x1c00 in this method, down into slot 0xe of that call.
		ClearCredentialInterruptedException.write(periodText,
			`NegotiatedDepositScreen$periodTextEffect`(periodText, periodState, null) as Function2<Any?, Any?, Any?>,
			composer1, FieldState.stable or 0x40 or ((changed shr 9) and 0xe))
		// The background modifier uses the colour helper; ScreenBody repeats the lookup with its
		// own composer to get its own value.
		val background = removeScope.read(
			r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
			_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
				doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
				.createFullyDrawnExecutor())
		// Four equal zero values form the shape handed to the sheet container.
		val shape = getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0f),
			getTransactionExecutor.ActivityViewModelLazyKt(0.0f),
			getTransactionExecutor.ActivityViewModelLazyKt(0.0f),
			getTransactionExecutor.ActivityViewModelLazyKt(0.0f))

		// Body placed inside the sheet container; it steps ScreenBodyDecoder's counters and uses
		// its decoder instead of the companion's.
		fun ScreenBody(composer2: Composer, changed2: Int) {
			val start = ScreenBodyDecoder.flowCounterA + 115
			ScreenBodyDecoder.flowCounterB = start % 128
			// Same receiver-slot test as Content: 2 under mask 0xb means nothing changed and no
			// forced run, so the body returns early.
			if ((changed2 and 0xb) == 2 && composer2.skipping) {
				composer2.skipToGroupEnd()
				return
			}
			if (isTraceInProgress()) {
				val next = ScreenBodyDecoder.flowCounterB + 47
				ScreenBodyDecoder.flowCounterA = next % 128
				val name = arrayOfNulls<Any>(1)
				ScreenBodyDecoder.decodeString(142, '\u536b', 0, name)
				traceEventStart(-1458199667, changed2, -1, (name[0] as String).intern())
			}
			val otherOption = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.negotiated_period_other_period_option,
				composer2, 0)
			val backgroundColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
				doStopCurrentWork.ActivityViewModelLazyKt, composer2, doStopCurrentWork.IconCompatParcelizer)
				.createFullyDrawnExecutor()
			val screen = this@NegotiatedDepositScreen
			val model = BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
				System.identityHashCode(screen)) as NegotiatedDepositViewModel
			// canContinue is false only when both the field returned by
			// NegotiatedDepositViewModel.dispatch and customPeriod() are invalid; either valid
			// field enables it. Example: first field invalid and customPeriod valid gives true.
			val canContinue: Boolean
			if (!(NegotiatedDepositViewModel.dispatch(arrayOf<Any?>(model), -1113503392, 1113503394,
					System.identityHashCode(model)) as FieldState<*>).isValid()) {
				if (!(BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
						System.identityHashCode(screen)) as NegotiatedDepositViewModel).customPeriod().isValid()) {
					val first = ScreenBodyDecoder.flowCounterA + 35
					ScreenBodyDecoder.flowCounterB = first % 128
					val second = ScreenBodyDecoder.flowCounterA + 63
					ScreenBodyDecoder.flowCounterB = second % 128
					canContinue = false
				} else {
					val next = ScreenBodyDecoder.flowCounterA + 63
					ScreenBodyDecoder.flowCounterB = next % 128
					canContinue = true
				}
			} else {
				val next = ScreenBodyDecoder.flowCounterA + 63
				ScreenBodyDecoder.flowCounterB = next % 128
				canContinue = true
			}
			// The layout receives three composable lambdas for the top bar, the content and the
			// bottom bar, each passed through
			// CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer with its
			// own fixed key; canContinue and backgroundColor go in as plain arguments.
			ScreenLayout.render(null,
				CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer2, -17570963,
					`NegotiatedDepositScreen$topBar`(screen)) as Function3<Any?, Composer, Int, Unit>,
				null,
				CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer2, 192604292,
					`NegotiatedDepositScreen$content`(screen, periodOptions, inputText, otherOption, selectedPeriod,
						periodText, sheetState)) as Function3<Any?, Composer, Int, Unit>,
				CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer2, -1004255460,
					`NegotiatedDepositScreen$bottomBar`(sheetState, periodOptions, inputText, otherOption, periodText,
						screen)) as parseSydeVioWarning,
				null, canContinue, false, null, null, backgroundColor, null, null, composer2, 27696, 0, 7077)
			if (isTraceInProgress()) {
				val next = ScreenBodyDecoder.flowCounterB + 73
				ScreenBodyDecoder.flowCounterA = next % 128
				traceEventEnd()
			}
		}

		// Lambda form of ScreenBody for the container; it is wrapped below with key -1458199667,
		// the same key ScreenBody passes to traceEventStart.
		val screenBody: (Composer, Int) -> Unit = { composer2, changed2 ->
			val invokeStep = ScreenBodyDecoder.flowCounterB + 35
			ScreenBodyDecoder.flowCounterA = invokeStep % 128
			ScreenBody(composer2, changed2)
			if (invokeStep % 2 != 0) {
				81 / 0
			}
			val after = ScreenBodyDecoder.flowCounterB + 115
			ScreenBodyDecoder.flowCounterA = after % 128
		}
		// The container gets the sheet content (selected period, period state, screen and sheet
		// state), the background, the sheet state, the zero shape and the body.
		RemoteActionCompat.read(
			CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -1202023898,
				`NegotiatedDepositScreen$sheetContent`(selectedPeriod, periodState, this, sheetState))
				as Function3<Any?, Composer, Int, Unit>,
			background, sheetState, false, shape as toIpcFriendlyResultReceiver, 0.0f, 0L, 0L, 0L,
			CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -1458199667,
				screenBody) as Function2<Composer, Int, Unit>,
			composer1, (SharedElementCallback.write_5 shl 6) or 0x30000006 or ((changed shl 6) and 0x380), 488)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		// The restart re-enters PeriodScreen through the companion's callPeriodScreen with the
		// same five state arguments and the force bit set.
		val scope = composer1.endRestartGroup()
		scope?.updateScope { composer2, _ ->
			callPeriodScreen(this@NegotiatedDepositScreen, sheetState, periodOptions, inputText, periodText,
				selectedPeriod, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
		}
		val tail = flowCounterB + 21
		flowCounterA = tail % 128
		if (tail % 2 != 0) {
			(null as Array<Any?>?)!!.size
		}
	}

	/**
	 * Placeholder column with count rows. Bit 1 of defaults means count was omitted and becomes 5;
	 * bit 2 fills the second slot without asking the composer.
	 */
	fun PlaceholderList(count: Int, composer: Composer, changed: Int, defaults: Int) {
		var rows = count
		val step = flowCounterB + 49
		flowCounterA = step % 128
		val composer1 = composer.startRestartGroup(395238519)
		val countDefault = defaults and 1
		var dirty: Int
		// With count defaulted, its slot is set to 6 and the composer is not asked about it;
		// otherwise the composer compares count, giving 4 for changed or 2 for same.
		if (countDefault != 0) {
			val next = flowCounterB + 83
			flowCounterA = next % 128
			dirty = changed or 6
		} else if ((changed and 0xe) == 0) {
			dirty = (if (composer1.changed(rows)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((defaults and 2) != 0) {
			val next = flowCounterB + 19
			flowCounterA = next % 128
			if (next % 2 != 0) {
				dirty = dirty or 0x32
			} else {
				dirty = dirty or 0x30
			}
		} else if ((changed and 0x70) == 0) {
			val next = flowCounterA + 123
			flowCounterB = next % 128
			val selfChanged: Boolean
			if (next % 2 == 0) {
				val changedSelf = composer1.changed(this)
				59 / 0
				selfChanged = changedSelf
			} else {
				selfChanged = composer1.changed(this)
			}
			dirty = (if (selfChanged) 32 else 16) or dirty
		}
		// 0x5b covers the force bit and both slots' changed and same bits; 18 is 2 + 16. Example:
		// a defaulted count gives slot bits 6, and 6 and 0x5b is 2, so with the receiver same (16)
		// the total is 18 and the column is skipped.
		if ((dirty and 0x5b) == 18 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			// The default of 5 is applied only when the body actually runs.
			if (countDefault != 0) {
				rows = 5
			}
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(134, '\u0000', 729, name)
				traceEventStart(395238519, dirty, -1, (name[0] as String).intern())
			}
			val modifier = removeScope.read(
				accessmergedWriteObserver.write(
					r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
					doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
					.createFullyDrawnExecutor())
			// Inline column layout: open the layout group, build the measure policy, then emit a
			// reusable layout node by direct composer calls.
			composer1.startReplaceableGroup(-483455358)
			val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
				CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
			if (composer1.applier !is Applier<*>) {
				val next = flowCounterA + 93
				flowCounterB = next % 128
				pageScroll.RemoteActionCompatParcelizer()
			}
			// A new node is created only while inserting; on recomposition the existing node is
			// reused, so the updates below handle both cases.
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(factory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
				performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
				performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			// The compound key hash is written on first insert or when it differs from the stored
			// one, which avoids repeating the update on every pass.
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			materialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
			composer1.startReplaceableGroup(-1981811611)
			// Emits one PlaceholderRow per row, so a count of 0 or less emits none; the receiver's
			// slot bits (0x70) are shifted down into the row's first slot.
			for (row in 0 until rows) {
				PlaceholderRow(composer1, (dirty shr 3) and 0xe)
			}
			// Groups and the node close in reverse order of opening: content group, scope group,
			// node, key-hash group, then the column group.
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				val next = flowCounterA + 57
				flowCounterB = next % 128
				if (next % 2 == 0) {
					traceEventEnd()
					(null as Array<Any?>?)!!.size
				} else {
					traceEventEnd()
				}
			}
		}
		// The resolved row count is captured for the restart, but defaults still carries bit 1
		// when count was omitted, so the restart applies 5 again.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			val restartRows = rows
			scope.updateScope { composer3, _ ->
				PlaceholderList(restartRows, composer3,
					CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults)
			}
		}
	}

	/**
	 * One placeholder row made of three nested layout nodes: an outer row, an inner row with its
	 * own modifier, and a box holding a single element.
	 */
	fun PlaceholderRow(composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-971878640)
		// The row has no parameters, so only the force bit matters: with bit 1 clear and the
		// composer skipping, the whole row is skipped.
		if ((changed and 1) == 0 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val step = flowCounterB + 57
				flowCounterA = step % 128
				val name = arrayOfNulls<Any>(1)
				if (step % 2 != 0) {
					decodeString(61, '\u0000', 22059, name)
				} else {
					decodeString(124, '\u0000', 370, name)
				}
				traceEventStart(-971878640, changed, -1, (name[0] as String).intern())
			}
			// The outer row modifier is built from the base modifier with a single 5.0f value.
			val rowModifier = create.IconCompatParcelizer(
				accessmergedWriteObserver.write(
					r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
				0.0f, getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 1)
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
				CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
				composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val rowLocalMap = composer1.currentCompositionLocalMap
			val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val rowMaterialized = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
			if (composer1.applier !is Applier<*>) {
				val step = flowCounterB + 57
				flowCounterA = step % 128
				pageScroll.RemoteActionCompatParcelizer()
				if (step % 2 != 0) {
					(null as Array<Any?>?)!!.size
				}
			}
			// Node creation follows the same rule as the column: create while inserting, otherwise
			// reuse the existing node.
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(rowFactory)
			} else {
				composer1.useNode()
			}
			val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
				performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
				performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			// The key hash is always written on insert and otherwise only when it differs; the
			// rule matches the column, with the branches in the other order.
			if (!rowUpdater.inserting) {
				if (rowUpdater.rememberedValue() != rowKeyHash) {
					rowUpdater.updateRememberedValue(rowKeyHash)
					rowUpdater.apply(rowKeyHash, rowSetKeyHash)
				}
			} else {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, rowSetKeyHash)
			}
			rowMaterialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
			// The inner row modifier applies 20.0f to the base, then a 10.0f shape and the colour
			// helper's value.
			val innerModifier = removeScope.read(
				CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
					create.IconCompatParcelizer(
						accessmergedWriteObserver.write(
							r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
						getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
					getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
					doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
					.getDefaultViewModelCreationExtras())
			val horizontalArrangement = SnapshotApplyConflictException.read.write() as SnapshotApplyConflictException.read
			val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
			composer1.startReplaceableGroup(693286680)
			val innerPolicy = accessgetGlobalWriteObserversp.read(horizontalArrangement, verticalAlignment, composer1, 54)
			composer1.startReplaceableGroup(-1323940314)
			val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val innerLocalMap = composer1.currentCompositionLocalMap
			val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val innerMaterialized = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
			if (composer1.applier !is Applier<*>) {
				val step = flowCounterB + 89
				flowCounterA = step % 128
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(innerFactory)
			} else {
				composer1.useNode()
			}
			val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerPolicy,
				performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerLocalMap,
				performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val innerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			// The inner node applies the same insert-or-differs rule to its key hash.
			if (innerUpdater.inserting) {
				innerUpdater.updateRememberedValue(innerKeyHash)
				innerUpdater.apply(innerKeyHash, innerSetKeyHash)
			} else if (innerUpdater.rememberedValue() != innerKeyHash) {
				innerUpdater.updateRememberedValue(innerKeyHash)
				innerUpdater.apply(innerKeyHash, innerSetKeyHash)
			}
			innerMaterialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val innerRowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
			val boxBase = create.IconCompatParcelizer(
				r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
				0.0f, getTransactionExecutor.ActivityViewModelLazyKt(21.0f), 1)
			// The box modifier combines a base using 21.0f with the result of
			// translateImageToCenterTouchPosition.write, built from ZoomImageViewDoubleTapZoom and
			// a value read from the composer's locals.
			val indication = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
			val consumed = composer1.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer() as setFillViewport)
				as ZoomImageViewPrivateOnTouchListenerIA
			val indicationFlags = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.IconCompatParcelizer
			val boxModifier = ZoomImageViewOnTouchImageViewListener.read(boxBase,
				translateImageToCenterTouchPosition.write(indication, consumed, composer1, 0), composer1, 0)
			composer1.startReplaceableGroup(733328855)
			val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
				false, composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val boxLocalMap = composer1.currentCompositionLocalMap
			val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val boxMaterialized = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(boxFactory)
			} else {
				composer1.useNode()
			}
			val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
				performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocalMap,
				performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			// The box node keeps the same key-hash rule as the two rows around it.
			if (boxUpdater.inserting) {
				boxUpdater.updateRememberedValue(boxKeyHash)
				boxUpdater.apply(boxKeyHash, boxSetKeyHash)
			} else if (boxUpdater.rememberedValue() != boxKeyHash) {
				boxUpdater.updateRememberedValue(boxKeyHash)
				boxUpdater.apply(boxKeyHash, boxSetKeyHash)
			}
			boxMaterialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
			// The single leaf element is built from a base with two 20.0f values, then 14.0f and
			// 90.0f, a 10.0f shape and a colour from the KeyModule helper.
			check.IconCompatParcelizer(
				removeScope.read(
					CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
						accessmergedWriteObserver.viewModels(
							accessmergedWriteObserver.ActivityViewModelLazyKt(
								create.IconCompatParcelizer(
									r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
									getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f,
									getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 10),
								getTransactionExecutor.ActivityViewModelLazyKt(14.0f)),
							getTransactionExecutor.ActivityViewModelLazyKt(90.0f)),
						getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
					_ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.ComponentActivity()),
				composer1, 0)
			// Twelve closing calls unwind the three nested nodes innermost first; each node
			// contributes a content group, its endNode, a key-hash group and its layout group, so
			// dropping or reordering one breaks the slot table.
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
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
		// The restart re-enters PlaceholderRow with the force bit set.
		val scope = composer1.endRestartGroup()
		scope?.updateScope { composer5, _ ->
			PlaceholderRow(composer5, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
		}
	}

	/**
	 * Shared static state: counters stepped by every method, the character table and key for trace
	 * labels, and bridges that other code calls.
	 */
	companion object {
		private val NAME_BYTES: ByteArray = byteArrayOf()
		private val NAME_SEED: Int
		private var decodeCounterA: Int
		private var decodeCounterB: Int
		private var flowCounterA: Int
		private var flowCounterB: Int
		private val encodedChars: CharArray
		private val decodeKey: Long

		/**
		 * Both counter pairs start at 0 and 1, so the first step of any method reads from a known
		 * state.
		 */
		init {
			NAME_SEED = 121
			decodeCounterA = 0
			decodeCounterB = 1
			flowCounterA = 0
			flowCounterB = 1
			// The table is sized to 994 chars; each decodeString call reads offset through offset
			// + length - 1, e.g. length 121 at offset 249 reads 249 to 369.
			val chars = CharArray(994)
			ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 994)
			encodedChars = chars
			decodeKey = -9090261440021915395L
		}

		/**
		 * Static bridge used by PeriodScreen's restart lambda; it calls the private PeriodScreen
		 * between counter updates.
		 */
		@JvmStatic
		fun callPeriodScreen(
			screen: NegotiatedDepositScreen,
			sheetState: SharedElementCallback,
			periodOptions: FieldState<List<Pair<Int, String>>>,
			inputText: FieldState<String>,
			periodText: FieldState<String>,
			selectedPeriod: FieldState<PeriodOption>,
			composer: Composer,
			changed: Int,
		) {
			val step = flowCounterA + 17
			flowCounterB = step % 128
			screen.PeriodScreen(sheetState, periodOptions, inputText, periodText, selectedPeriod, composer, changed)
			val next = flowCounterA + 103
			flowCounterB = next % 128
		}

		// Rebuilds a string from encodedChars through reflectively resolved helper methods.
		private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
			// DecodeIndex is the loop cursor; its index field is moved forward only by the
			// reflective helper called at the end of each pass, so the loop relies on that call to
			// end.
			val index = DecodeIndex()
			val decoded = LongArray(length)
			index.index = 0
			while (index.index < length) {
				val step = decodeCounterA + 43
				decodeCounterB = step % 128
				val position = index.index
				// Reads the table at offset plus the position; offset + length must stay within
				// the table or an index error is thrown.
				val encoded = encodedChars[index.index + offset]
				val mixed: Long
				try {
					// Each helper Method is looked up once and cached in ReflectionCache.methods
					// under a fixed int key; ScreenBodyDecoder and decodeString2 use the same
					// keys, so whichever resolves a helper first fills the entry for all of them.
					var method: Any? = ReflectionCache.methods.get(-1906896943)
					if (method == null) {
						val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
						// With NAME_SEED 121, first is 1 and second is 0, so decodeName builds a
						// one-byte name.
						val first = (NAME_SEED and 7).toByte()
						val second = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(first.toInt(), second, second.toShort(), name)
						method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(-1906896943, method)
					}
					mixed = (method as Method).invoke(null, encoded.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val indexValue = index.index.toLong()
				val currentKey = decodeKey
				val combined: Long
				try {
					// Four arguments in the order the helper's signature expects: mapped value,
					// position, key, and the caller's key char.
					val args = arrayOfNulls<Any>(4)
					args[3] = key.code
					args[2] = currentKey
					args[1] = indexValue
					args[0] = mixed
					var method: Any? = ReflectionCache.methods.get(-1618389283)
					if (method == null) {
						method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("",
							Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(-1618389283, method)
					}
					combined = (method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// The result is stored at the position captured before the advance call, not at
				// the cursor's current value.
				decoded[position] = combined
				// The advance helper receives the cursor twice; it is the only code that moves
				// index.index forward.
				try {
					var method: Any? = ReflectionCache.methods.get(-583565890)
					if (method == null) {
						val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
						val first: Byte = 0
						val second: Byte = first
						val name = arrayOfNulls<Any>(1)
						decodeName(first.toInt(), second, second.toShort(), name)
						method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-583565890, method)
					}
					(method as Method).invoke(null, index, index)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The second pass narrows each combined long to a Char; toInt().toChar() keeps only
			// the low 16 bits.
			val chars = CharArray(decoded.size)
			index.index = 0
			val step = decodeCounterB + 47
			decodeCounterA = step % 128
			while (index.index < length) {
				val next = decodeCounterA + 15
				decodeCounterB = next % 128
				chars[index.index] = decoded[index.index].toInt().toChar()
				try {
					var method: Any? = ReflectionCache.methods.get(-583565890)
					if (method == null) {
						val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
						val first: Byte = 0
						val second: Byte = first
						val name = arrayOfNulls<Any>(1)
						decodeName(first.toInt(), second, second.toShort(), name)
						method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-583565890, method)
					}
					(method as Method).invoke(null, index, index)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The result goes into out[0] because callers pass a one-element array; they then
			// intern the string before tracing.
			out[0] = String(chars)
		}

		// Builds a method name from NAME_BYTES.
		private fun decodeName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
			// The name length is 1 - 2 * second, so second 0 gives one byte and second -1 gives
			// three.
			val length = 1 - second * 2
			val table: ByteArray? = NAME_BYTES
			val start = third * 4 + 4
			// The first byte is 116 - 4 * first; each later byte subtracts the next table entry
			// from the running value, reading from index 4 + 4 * third onward.
			var value = 116 - first * 4
			val bytes = ByteArray(length)
			var count: Int
			var position: Int
			if (table == null) {
				count = 0
				position = start
				position++
				value = start + -length
			} else {
				count = 0
				position = start
			}
			// The loop writes a byte, then returns as soon as length bytes are stored, so a
			// one-byte name never reads the table.
			while (true) {
				val next = count + 1
				bytes[count] = value.toByte()
				if (next == length) {
					// The bytes become a String through the String(byte[], hibyte) constructor
					// with high byte 0, so each byte maps to exactly one char.
					out[0] = java.lang.String(bytes, 0).toString()
					return
				}
				val current = table!![position]
				count = next
				position++
				value += -current
			}
		}

		/**
		 * Seed that decodeString2 masks with 5 to build the advance helper's name arguments.
		 */
		private val methodNameSeed: Int

		private var loopCounterA: Int

		private var loopCounterB: Int

		/** Routes a call to one of the entry points, chosen by the encoded selector. */
		@JvmStatic
		fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
			// The selector mixes all three ints through sums, products and bitwise operations; 1
			// runs alternateEntry, 2 runs renderEntry and any other value runs depositItemEntry,
			// each receiving the same args array.
			val result: Any?
			when (first * 503 + second * 503 + (first or second) * -502 +
				((first.inv() or second.inv()).inv() or (first.inv() or third.inv()).inv() or (first or second or third).inv()) * -502 +
				((first.inv() or third.inv() or second).inv() or (first or second or third).inv()) * 502) {
				1 -> result = alternateEntry(args)
				2 -> result = renderEntry(args)
				else -> result = depositItemEntry(args)
			}
			return result
		}

		/** Decodes [length] characters of [encodedChars], starting at [offset], into out[0]. */
		private fun decodeString2(length: Int, seedChar: Char, offset: Int, out: Array<Any?>) {
			// Same two-pass scheme as decodeString, with all three helper calls in one try block
			// and the mix helper looked up under a literal name.
			val cursor = DecodeCursor()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = encodedChars[cursor.index + offset]
				try {
					var charMethod = ReflectionCache.methods.get(-1906896943)
					if (charMethod == null) {
						val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
						val seed: Byte = 0
						val nameSeed: Byte = seed
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
						charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(-1906896943, charMethod)
					}
					val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
					val index = cursor.index.toLong()
					val key = decodeKey
					var mixMethod = ReflectionCache.methods.get(-1618389283)
					if (mixMethod == null) {
						mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
							.getMethod(
								"q",
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
						ReflectionCache.methods.put(-1618389283, mixMethod)
					}
					// Arguments are passed directly rather than through an array, in the same
					// order as decodeString: value, position, key, seed char.
					values[position] = (mixMethod as Method).invoke(null, charValue, index, key, seedChar.code) as Long
					var advanceMethod = ReflectionCache.methods.get(-583565890)
					if (advanceMethod == null) {
						val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
						val seed = (methodNameSeed and 5).toByte()
						val nameSeed = (seed - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
						advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-583565890, advanceMethod)
					}
					(advanceMethod as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					// The cause is thrown when present, otherwise the original exception.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val step = loopCounterB + 53
				loopCounterA = step % 128
			}
			val chars = CharArray(values.size)
			cursor.index = 0
			while (cursor.index < length) {
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				try {
					var advanceMethod = ReflectionCache.methods.get(-583565890)
					if (advanceMethod == null) {
						val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
						val seed = (methodNameSeed and 5).toByte()
						val nameSeed = (seed - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
						advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-583565890, advanceMethod)
					}
					(advanceMethod as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val step = loopCounterA + 45
				loopCounterB = step % 128
			}
			out[0] = String(chars)
		}

		/**
		 * Static bridge that packs screen, composer and changed into args for dispatch; changed is
		 * also the third selector input.
		 */
		@JvmStatic
		fun callRenderEntry(
			screen: NegotiatedDepositScreen,
			composer: androidx.compose.runtime.Composer,
			changed: Int,
		) {
			val step = flowCounterB + 89
			flowCounterA = step % 128
			dispatch(arrayOf<Any?>(screen, composer, changed), 2095890325, -2095890323, changed)
			if (step % 2 != 0) {
				val trap = 50 / 0
			}
		}

		/**
		 * Static bridge that calls renderContent on the given screen between counter updates.
		 */
		@JvmStatic
		fun callRenderContent(
			screen: NegotiatedDepositScreen,
			composer: androidx.compose.runtime.Composer,
			changed: Int,
		) {
			val first = flowCounterA + 111
			flowCounterB = first % 128
			screen.renderContent(composer, changed)
			if (first % 2 == 0) {
				val trap = 92 / 0
			}
			val second = flowCounterA + 75
			flowCounterB = second % 128
			if (second % 2 == 0) {
				(null as Array<Any>?)!!.size
			}
		}

		/**
		 * Returns the screen's first launcher field, which starts as null.
		 */
		@JvmStatic
		fun launcherAOf(screen: NegotiatedDepositScreen): ActivityResultLauncher<Intent>? {
			val first = flowCounterB + 9
			flowCounterA = first % 128
			val launcher = screen.launcherA
			val second = flowCounterA + 67
			flowCounterB = second % 128
			return launcher
		}

		@JvmStatic
		fun callRenderStart(
			screen: NegotiatedDepositScreen,
			composer: androidx.compose.runtime.Composer,
			changed: Int,
		) {
			val first = flowCounterB + 7
			flowCounterA = first % 128
			screen.renderStart(composer, changed)
			if (first % 2 != 0) {
				(null as Array<Any>?)!!.size
			}
			val second = flowCounterB + 41
			flowCounterA = second % 128
		}

		/**
		 * Returns launcherB and writes nothing.
		 */
		@JvmStatic
		fun saveState(screen: NegotiatedDepositScreen): ActivityResultLauncher<Intent>? {
			val step = flowCounterA + 39
			flowCounterB = step % 128
			val launcher = screen.launcherB
			if (step % 2 == 0) {
				val trap = 11 / 0
			}
			return launcher
		}

		/**
		 * Target of dispatch's default branch: args[0] must be a NegotiatedDepositScreen, and its
		 * deposit item is returned, possibly null.
		 */
		private fun depositItemEntry(args: Array<Any?>): Any? {
			val screen = args[0] as NegotiatedDepositScreen
			val step = flowCounterB + 79
			flowCounterA = step % 128
			val item: DepositItem? = screen.depositItem()
			if (step % 2 != 0) {
				(null as Array<Any>?)!!.size
			}
			return item
		}
	}

	/**
	 * Both launcher fields start null and are read through launcherAOf and saveState.
	 */
	private var launcherA: ActivityResultLauncher<Intent>? = null

	private var launcherB: ActivityResultLauncher<Intent>? = null

	/**
	 * Second event entry: the event must be a DepositEvents.Event, which is handed to
	 * renderSuspend.
	 */
	override suspend fun invoke(event: ScreenEvent) {
		val first = flowCounterA + 57
		flowCounterB = first % 128
		renderSuspend(event as DepositEvents.Event)
		val second = flowCounterA + 89
		flowCounterB = second % 128
		if (second % 2 == 0) {
			(null as Any?)!!.hashCode()
		}
	}

	/**
	 * Reports this screen's result kind as ResultType.DEPOSIT_NEGOTIATED.
	 */
	override fun resultType(): ResultType {
		val first = flowCounterB + 1
		flowCounterA = first % 128
		val result = ResultType.DEPOSIT_NEGOTIATED
		if (first % 2 != 0) {
			val trap = 3 / 0
		}
		val second = flowCounterB + 7
		flowCounterA = second % 128
		if (second % 2 != 0) {
			(null as Any?)!!.hashCode()
		}
		return result
	}

	/** Lets the base screen handle the event, then forwards actions to the event handler. */
	suspend fun renderSuspend(event: DepositEvents.Event) {
		val start = flowCounterA + 37
		flowCounterB = start % 128
		super.invoke(event as ScreenEvent)
		// Only Action subtypes reach eventHandler; other events stop after the base class.
		if (event is DepositEvents.Event.Action) {
			val step = flowCounterB + 111
			flowCounterA = step % 128
			eventHandler().invoke(event)
		}
	}
}

/**
 * Separate holder for ScreenBody's counters and trace-label decoder; its flow counters are public
 * so the local ScreenBody function can step them, and its helpers share cache keys in
 * ReflectionCache.methods with the companion.
 */
private object ScreenBodyDecoder {
	private val NAME_BYTES: ByteArray = byteArrayOf()
	private val NAME_SEED: Int
	private var decodeCounterA: Int
	private var decodeCounterB: Int
	var flowCounterA: Int
	var flowCounterB: Int
	private val encodedChars: CharArray
	private val decodeKey: Long

	init {
		NAME_SEED = 105
		decodeCounterA = 0
		decodeCounterB = 1
		flowCounterA = 0
		flowCounterB = 1
		encodedChars = charArrayOf()
		decodeKey = -8414445752724869162L
	}

	// Rebuilds a string from encodedChars through reflectively resolved helper methods.
	fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
		val index = DecodeIndex()
		val decoded = LongArray(length)
		index.index = 0
		val start = decodeCounterB + 11
		decodeCounterA = start % 128
		while (index.index < length) {
			val step = decodeCounterA + 91
			decodeCounterB = step % 128
			val position = index.index
			val encoded = if (step % 2 == 0) encodedChars[offset shr index.index] else encodedChars[index.index + offset]
			val mixed: Long
			try {
				// The helper found under this key may already have been resolved by the
				// companion's decodeString, in which case decodeName is not called here.
				var method: Any? = ReflectionCache.methods.get(-1906896943)
				if (method == null) {
					val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeName(first.toInt(), second.toShort(), second.toShort(), name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1906896943, method)
				}
				mixed = (method as Method).invoke(null, encoded.code) as Long
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val indexValue = index.index.toLong()
			val currentKey = decodeKey
			val combined: Long
			try {
				val args = arrayOfNulls<Any>(4)
				args[3] = key.code
				args[2] = currentKey
				args[1] = indexValue
				args[0] = mixed
				var method: Any? = ReflectionCache.methods.get(-1618389283)
				if (method == null) {
					method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("",
						Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1618389283, method)
				}
				combined = (method as Method).invoke(null, *args) as Long
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			decoded[position] = combined
			try {
				var method: Any? = ReflectionCache.methods.get(-583565890)
				if (method == null) {
					val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					// The advance helper's name arguments differ from the companion's (third is 1
					// here), but they are used only if this decoder resolves that helper first.
					decodeName(first.toInt(), second.toShort(), (second + 1).toShort(), name)
					method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-583565890, method)
				}
				(method as Method).invoke(null, index, index)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		val chars = CharArray(decoded.size)
		index.index = 0
		// The second pass checks the bound at the top of an endless loop and returns from inside
		// it after storing the finished string in out[0].
		while (true) {
			if (index.index >= length) {
				out[0] = String(chars)
				return
			}
			val step = decodeCounterA + 113
			decodeCounterB = step % 128
			chars[index.index] = decoded[index.index].toInt().toChar()
			try {
				var method: Any? = ReflectionCache.methods.get(-583565890)
				if (method == null) {
					val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeName(first.toInt(), second.toShort(), (second + 1).toShort(), name)
					method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-583565890, method)
				}
				(method as Method).invoke(null, index, index)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			if (step % 2 == 0) {
				(null as Array<Any?>?)!!.size
			}
		}
	}

	// Builds a method name from NAME_BYTES.
	private fun decodeName(first: Int, second: Short, third: Short, out: Array<Any?>) {
		// The first byte is 112 + 4 * third, reading starts at 4 + 3 * second, and the length is 4
		// * first + 1, so first 0 gives a one-byte name.
		var value = third * 4 + 112
		var position = second * 3 + 4
		val length = first * 4 + 1
		val table: ByteArray? = NAME_BYTES
		val bytes = ByteArray(length)
		val last = length - 1
		var count: Int
		if (table == null) {
			count = 0
			value = last + value
			position++
		} else {
			count = 0
		}
		// Unlike the companion's decodeName, later bytes add table entries instead of subtracting
		// them; the loop stops after writing the byte at index length - 1, so a one-byte name
		// never reads the table.
		while (true) {
			bytes[count] = value.toByte()
			if (count == last) {
				out[0] = java.lang.String(bytes, 0).toString()
				return
			}
			count++
			value += table!![position]
			position++
		}
	}
}
