/*
 * Builds the receive-money card screen in Compose, written directly against the Composer API.
 * cardSelection shows a card picker and a summary of the account at the selection index. When the
 * view model's card-currency flag is true, it also shows a section title and currencyInfo; with no
 * accounts it shows the empty state instead. currencyInfo lays out one padded, shadowed, rounded
 * column holding a currency row built from a currency name, and cardSummary, called with an
 * argument array, maps the card details in a field state to a card item model with a centered
 * title. Each function opens a restart group, optionally wraps its work in trace events, and
 * registers itself to rerun with the same arguments on recomposition; all of them update the two
 * companion counters.
 */
package app

import ui.CornerShape
import o.Spacers
import o.ColumnScopeImpl
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * Screen base class with all four type arguments left as Any?. Its composables reach the view
 * model through screenViewModel() and cast it to ReceiveMoneyViewModel.
 */
class ReceiveMoneyCardScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

	/**
	 * Composes the card area. selectedIban is only passed on to emptyState. getLongString is both
	 * the selector state and the source of the index used for the summary and the currency
	 * account, so that index must lie within accounts.value.
	 */
	private fun cardSelection(
		accounts: FieldState<List<CardAccount>>,
		selectedIban: String,
		getLongString: SelectionState,
		setProvider: EmptyStateAction,
		composer: Composer,
		descriptorSpan: Int
	) {
		// The restart group uses the same key as the trace event, so recomposition can rerun just
		// this function.
		val restartComposer = composer.startRestartGroup(-224158676)
		if (isTraceInProgress()) {
			val step = flowCounter + 119
			flowState = step % 128
			val traceInfo = arrayOfNulls<Any>(1)
			if (step % 2 == 0) {
				decodeString(32, '\uba6a', 11474, traceInfo)
			} else {
				decodeString(85, '\uba6a', 406, traceInfo)
			}
			// decodeString writes the trace name into the one-slot array. The counter's parity
			// only chooses which decodeString arguments are used.
			traceEventStart(-224158676, descriptorSpan, -1, (traceInfo[0] as String).intern())
		}
		if (accounts.value.isNotEmpty()) {
			// The two branches use different replaceable group keys, so the filled and empty
			// layouts are never matched against each other when the list switches between empty
			// and non-empty.
			restartComposer.startReplaceableGroup(-1535465017)
			val iban = PanAndCvvModel.Companion.empty()
			val emptyTransportInfo = InputStatus.EMPTY
			// The selector gets a new empty, invalid PanAndCvvModel field with EMPTY status rather
			// than a stored value, and the two callbacks after FieldState(0L) do nothing.
			val validAccountDetails = FieldState(iban, isValid = false, status = emptyTransportInfo)
			CardSelector.cardSelector(
				getLongString, accounts, validAccountDetails,
					FieldState(0L), { }, { }, restartComposer,
				((descriptorSpan shr 6) and 0xe) or 0x36040 or ((FieldState.`$stable` or PanAndCvvModel.`$stable`) shl 6) or (FieldState.`$stable` shl 9)
			)
			Spacers.smallSpacer(restartComposer, 0)
			// Indexing accounts.value with selectedIndex() throws if the index is past the end.
			// The same index is read again for the currency below.
			SelectedCardSummary.selectedCard(accounts.value[getLongString.selectedIndex()], StringResources.stringResource(R.string.receive_money_selected_card, restartComposer, 0), restartComposer, 0)
			Spacers.mediumSpacer(restartComposer, 0)
			// The flag's value is cast to Boolean, so a non-Boolean value throws
			// ClassCastException.
			if ((screenViewModel() as ReceiveMoneyViewModel).showCardCurrency().value as Boolean) {
				val step = flowCounter + 1
				flowState = step % 128
				if (step % 2 == 0) {
				}
				val text = StringResources.stringResource(R.string.payment_transaction_card_currency, restartComposer, 0)
				val padding = Padding.padding(
					UiModifier.Companion as UiModifier, Dimens.dp(20.0f), 0.0f, 0.0f,
					Dimens.dp(10.0f)
				)
				SectionTitles.sectionTitle(
					text, padding, false,
					restartComposer, 48, 4
				)
				// Passes the selected account's currency enum name. currencyInfo turns it back
				// into a CurrencyCode with valueOf.
				currencyInfo(
					accounts.value[getLongString.selectedIndex()].currency.name, restartComposer, 64
				)
			}
			restartComposer.endReplaceableGroup()
		} else {
			restartComposer.startReplaceableGroup(-1535463958)
			// With no accounts, only emptyState is composed, receiving the action and the selected
			// IBAN.
			emptyState(setProvider, selectedIban, restartComposer, 520 or (descriptorSpan and 112))
			restartComposer.endReplaceableGroup()
		}
		if (isTraceInProgress()) {
			traceEventEnd()
		}

		// endRestartGroup returns null when no recompose scope is needed. Otherwise the scope gets
		// a lambda that calls cardSelection again with the same arguments, with bit 1 set in the
		// flags.
		var createTime = restartComposer.endRestartGroup()
		if (createTime != null) {
			createTime.updateScope { updatedComposer, _ ->
				cardSelection(
					accounts, selectedIban, getLongString, setProvider, updatedComposer,
					RecomposeFlags.updateChangedFlags(descriptorSpan or 1)
				)
			}
		}
		val step = flowCounter + 61
		flowState = step % 128
		if (step % 2 == 0) {
		}
	}

	/**
	 * Draws the currency box for one currency name. The name must match a CurrencyCode constant,
	 * or valueOf throws IllegalArgumentException.
	 */
	private fun currencyInfo(
		emptyAccountsErrorString: String,
		emptyErrorValueAssistant: Composer,
		emptyErrorValueReadPermission: Int
	) {
		val restartComposer = emptyErrorValueAssistant.startRestartGroup(-654315574)
		// When the caller's flags under mask 14 are zero, the composer is asked whether the name
		// changed and the answer is merged into the flags. Otherwise the caller's flags are used
		// as they are.
		val spacerInset = if ((emptyErrorValueReadPermission and 14) == 0) {
			val step = flowCounter + 75
			flowState = step % 128
			if (step % 2 == 0) {
			}
			val changedFlag = if (restartComposer.changed(emptyAccountsErrorString)) {
				val changedStep = flowState + 67
				flowCounter = changedStep % 128
				if (changedStep % 2 != 0) 2 else 4
			} else {
				2
			}
			changedFlag or emptyErrorValueReadPermission
		} else {
			emptyErrorValueReadPermission
		}
		// The body runs unless the merged flags under mask 11 equal 2 while the composer is
		// skipping; in that case skipToGroupEnd keeps the previous output.
		if ((spacerInset and 11) != 2 || (restartComposer.skipping).not()) {
			if (isTraceInProgress()) {
				val traceInfo = arrayOfNulls<Any>(1)
				decodeString(88, '\u0000', 318, traceInfo)
				traceEventStart(-654315574, spacerInset, -1, (traceInfo[0] as String).intern())
			}
			val emptyErrorValueInsufficientFunds = Sizing.fillMaxWidth(UiModifier.Companion as UiModifier)
			val emptyErrorModifier = Dimens.dp(20.0f)
			val emptyErrorModifierCreatePaddings = Padding.padding(
				emptyErrorValueInsufficientFunds, emptyErrorModifier, Dimens.dp(10.0f), Dimens.dp(
					20.0f
				), Dimens.dp(20.0f)
			)
			// Each call wraps the previous modifier. The shadow and clip apply to the padded
			// full-width box, and the background and inner 10dp padding are added after the clip.
			val emptyErrorModifierAccountName = Clipping.clip(
				Shadows.cardShadow(emptyErrorModifierCreatePaddings),
				Shapes.rounded(Dimens.dp(
					10.0f
				)) as CornerShape
			)
			val emptyErrorValueEmpty = ThemeColors.colorScheme(
				ColorPalette.DEFAULT,
				restartComposer, ColorPalette.STABILITY
			).invoke()

			val emptyErrorValueUndeliverable = Padding.paddingAll(
				Backgrounds.background(emptyErrorModifierAccountName, emptyErrorValueEmpty),
				Dimens.dp(10.0f)
			)
			// The column is emitted inline: a measure policy for top arrangement and start
			// alignment, then a reusable layout node whose measure policy, composition locals and
			// key hash are set before its children compose.
			restartComposer.startReplaceableGroup(-483455358)
			val emptyErrorValueSimError = ColumnLayout.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignments.Companion.start(), restartComposer, 0)
			restartComposer.startReplaceableGroup(-1323940314)
			val emptyErrorComposeView = ComposeNodes.currentKeyHash(restartComposer)
			val emptyErrorReasonRetry = restartComposer.currentCompositionLocalMap
			val factory = UiNode.Companion.nodeFactory()
			val emptyErrorIcon = Materializers.materializerOf(emptyErrorValueUndeliverable)
			if (restartComposer.applier !is Applier<*>) {
				val step = flowState + 117
				flowCounter = step % 128
				ComposeNodes.invalidApplier()
				if (step % 2 != 0) {
					(null as Any?)!!.hashCode()
				}
			}
			restartComposer.startReusableNode()
			// A new node is created only while inserting; on recomposition the existing node is
			// reused.
			if (restartComposer.inserting) {
				val step = flowCounter + 61
				flowState = step % 128
				restartComposer.createNode(factory)
				if (step % 2 == 0) {
					(null as Any?)!!.hashCode()
				}
				val afterStep = flowState + 109
				flowCounter = afterStep % 128
				if (afterStep % 2 != 0) {
				}
			} else {
				restartComposer.useNode()
			}
			val emptyErrorValueAccountBlocked = Updaters.of(restartComposer)

			Updaters.set(emptyErrorValueAccountBlocked, emptyErrorValueSimError, UiNode.Companion.setMeasurePolicy())
			Updaters.set(emptyErrorValueAccountBlocked, emptyErrorReasonRetry, UiNode.Companion.setLocalMap())
			val emptyErrorValueAccountNotFound = UiNode.Companion.setKeyHash()
			// The key hash is applied on first insertion and later only when the remembered hash
			// differs, so an unchanged hash causes no node update.
			if (emptyErrorValueAccountBlocked.inserting) {
				emptyErrorValueAccountBlocked.updateRememberedValue(emptyErrorComposeView)
				emptyErrorValueAccountBlocked.apply(emptyErrorComposeView, emptyErrorValueAccountNotFound)
			} else {
				val step = flowCounter + 79
				flowState = step % 128
				if (step % 2 == 0) {
				}
				if (emptyErrorValueAccountBlocked.rememberedValue() != emptyErrorComposeView) {
					emptyErrorValueAccountBlocked.updateRememberedValue(emptyErrorComposeView)
					emptyErrorValueAccountBlocked.apply(emptyErrorComposeView, emptyErrorValueAccountNotFound)
				}
			}

			// The materializer applies the column's modifier chain to the node before the content
			// group is opened.
			emptyErrorIcon.invoke(SkippableUpdater.box(
				SkippableUpdater.create(restartComposer)), restartComposer, 0)
			restartComposer.startReplaceableGroup(2058660585)
			val columnScope = ColumnScopeImpl.INSTANCE as ColumnContentScope
			val currencyItem = CurrencyItem(
				CurrencyCode.valueOf(emptyAccountsErrorString),
				0, 0, CurrencyIcons.INSTANCE.iconFor(
					emptyAccountsErrorString
				)
			)
			val emptyErrorValueFullWidth = Sizing.fillMaxWidth(UiModifier.Companion as UiModifier)
			CurrencyRow.currencyRow(
				currencyItem,
				emptyErrorValueFullWidth, restartComposer, 56
			)
			// These four calls close, in reverse order, the content group, the node, and the two
			// groups opened before the measure policy and the node. They must stay paired with
			// those start calls.
			restartComposer.endReplaceableGroup()
			restartComposer.endNode()
			restartComposer.endReplaceableGroup()
			restartComposer.endReplaceableGroup()
			if (isTraceInProgress()) {
				val step = flowState + 55
				flowCounter = step % 128
				if (step % 2 != 0) {
					traceEventEnd()
					val zero = 80 / 0
				} else {
					traceEventEnd()
				}
			}
		} else {
			val step = flowState + 19
			flowCounter = step % 128
			if (step % 2 != 0) {
			}
			restartComposer.skipToGroupEnd()
		}

		// As in cardSelection, a non-null scope reruns currencyInfo with the same name and bit 1
		// set.
		var createTime = restartComposer.endRestartGroup()
		if (createTime != null) {
			createTime.updateScope { updatedComposer, _ ->
				currencyInfo(
					emptyAccountsErrorString, updatedComposer, RecomposeFlags.updateChangedFlags(emptyErrorValueReadPermission or 1)
				)
			}
		}
	}

	/**
	 * Holds the shared counters and cardSummary. Every composable here rewrites the counters
	 * modulo 128 from non-negative sums, so both stay within 0..127.
	 */
	companion object {
		// counters that drive the opaque branch predicates
		private var flowCounter = 0
		private var flowState = 0

		/**
		 * Takes its arguments as an array: the screen, a field state holding CardDetails, the
		 * composer and the changed flags. Other types throw ClassCastException. It always returns
		 * null.
		 */
		@JvmStatic
		private fun cardSummary(args: Array<Any?>): Any? {
			val screen = args[0] as ReceiveMoneyCardScreen
			val cardState = args[1] as FieldState<*>
			val composer = args[2] as Composer
			val changed = (args[3] as Number).toInt()
			val restartComposer = composer.startRestartGroup(-1987327494)
			if (isTraceInProgress()) {
				val step = flowState + 45
				flowCounter = step % 128
				val traceInfo = arrayOfNulls<Any>(1)
				if (step % 2 != 0) {
					decodeString(60, '\u0000', 14879, traceInfo)
				} else {
					decodeString(87, '\u0000', 231, traceInfo)
				}
				traceEventStart(-1987327494, changed, -1, (traceInfo[0] as String).intern())
			}
			// Each field is copied from the CardDetails in the state into a CardItemModel. The
			// holder name comes from invokeMember on the card rather than from a property.
			val cardName = (cardState.value as CardDetails).cardName
			val isVirtual = (cardState.value as CardDetails).isVirtual
			val maskedNumber = (cardState.value as CardDetails).maskedNumber
			val card = cardState.value as CardDetails
			val holderName = CardDetails.invokeMember(
				arrayOf<Any?>(card), -218112395,
				218112395, System.identityHashCode(card)
			) as String
			val isExpired = (cardState.value as CardDetails).isExpired
			val imageRes = (cardState.value as CardDetails).imageRes
			val colorRes = (cardState.value as CardDetails).colorRes
			val expiryDate = (cardState.value as CardDetails).expiryDate
			val cardItemModel = CardItemModel(
				cardName = cardName, isVirtual = isVirtual, maskedNumber = maskedNumber, holderName = holderName,
				isExpired = isExpired, imageRes = imageRes, colorRes = colorRes, expiryDate = expiryDate
			)
			screen.cardItem(cardItemModel, restartComposer, 64)
			val title = StringResources.stringResource(R.string.receive_money_card, restartComposer, 0)
			val titleModifier = Padding.padding(
				Sizing.fillMaxWidth(UiModifier.Companion as UiModifier),
				bottom = Dimens.dp(10.0f)
			)
			val textAlign = TextAlignment.Companion.center()
			val colors = ThemeColors.colorScheme(ColorPalette.DEFAULT, restartComposer, ColorPalette.STABILITY)
			// The text color is resolved from the default color scheme through resolveMember and
			// cast to Long.
			val textColor = AppColors.resolveMember(
				arrayOf<Any?>(colors),
				333131969, -333131966, System.identityHashCode(colors)
			) as Long
			val textStyle = TextStyles.body()
			// Draws the title with full width, 10dp bottom padding, centered alignment and body
			// style; most other arguments are zero or null.
			Labels.text(
				title, titleModifier, textColor, 0L, null, null, null, 0L, null,
				TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0,
				65016
			)
			if (isTraceInProgress()) {
				val step = flowState + 21
				flowCounter = step % 128
				if (step % 2 != 0) {
					traceEventEnd()
					val zero = 96 / 0
				} else {
					traceEventEnd()
				}
				val nextStep = flowCounter + 111
				flowState = nextStep % 128
				if (nextStep % 2 == 0) {
				}
			}

			// On recomposition the scope rebuilds the same argument array, so cardSummary reruns
			// with the same screen and card state.
			var createTime = restartComposer.endRestartGroup()
			if (createTime != null) {
				createTime.updateScope { updatedComposer, _ ->
					cardSummary(
						arrayOf<Any?>(screen, cardState, updatedComposer, RecomposeFlags.updateChangedFlags(changed or 1))
					)
				}
			}
			return null
		}
	}

}
