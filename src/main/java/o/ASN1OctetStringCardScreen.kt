package o

import app.BaseScreen
import ui.ShadowModifiers

import shared.BundleBuilder
import common.Card
import core.CardItem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.CommonApp

/**
 * Screen that lists the user's cards, opens the next screen after a validated card, and builds
 * card titles and toast text.
 */
class ASN1OctetStringCardScreen : BaseScreen() {
	private var access100: ActivityResultLauncher<Intent>? = null

	// Compiled composable: card list column with loading placeholders, card rows or an empty state.
	fun ActivityViewModelLazyKt(
		modifier: UiModifier,
		cardsState: LoadableState<List<CardItem>>,
		validatedCard: ValidatedCard?,
		composer: Composer,
		changed: Int,
		defaults: Int
	) {
		val composer1 = composer.startRestartGroup(1848407747)
		var card = validatedCard
		// Bit 4 of defaults marks the third parameter as omitted, so the validated card falls back
		// to null.
		if ((defaults and 4) != 0) {
			// The two counters always stay in 0..127 because every update takes % 128; for
			// example, 100 + 57 = 157 gives 29.
			val i2 = addOnConfigurationChangedListener + 57
			addOnContextAvailableListener = i2 % 128
			card = null
			if (i2 % 2 == 0) {
				throw ArithmeticException("/ by zero")
			}
		}
		// The trace label is decoded only while a trace is running, so normal composition skips
		// that work.
		if (isTraceInProgress()) {
			val os = arrayOfNulls<Any>(1)
			a(111, '\u32cb', 767, os)
			traceEventStart(1848407747, changed, -1, (os[0] as String).intern())
			val i2 = addOnConfigurationChangedListener + 81
			addOnContextAvailableListener = i2 % 128
		}
		// Order matters. The clip comes before the background, so the surface colour takes the
		// medium shape. The 10dp padding is applied last, so rows sit inside the coloured area.
		val columnModifier = PaddingModifiers.padding(
			BackgroundModifiers.background(
				ClipModifiers.clip(
					ShadowModifiers.shadow(modifier, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
					AppTheme.INSTANCE.shapes(composer1, AppTheme.STABILITY).medium() as UiShape
				),
				ThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).surface()
			),
			Dimens.dp(10.0f)
		)
		composer1.startReplaceableGroup(-483455358)
		val measurePolicy = SnapshotContextElementImpl.write(
			SnapshotApplyConflictException.read.viewModelsdefault(),
			CredentialProviderCreatePasswordController.read.BackEventCompat(),
			composer1,
			0
		)
		composer1.startReplaceableGroup(-1323940314)
		val compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer1)
		val currentCompositionLocalMap = composer1.currentCompositionLocalMap
		val nodeFactory = UiNode.Companion.nodeFactory()
		val materializer = LayoutMaterializer.materializerOf(columnModifier)
		// Composition may only continue with a node applier; otherwise invalidApplier stops it
		// here.
		if (composer1.applier !is Applier<*>) {
			val i3 = addOnConfigurationChangedListener + 73
			addOnContextAvailableListener = i3 % 128
			ComposeNodes.invalidApplier()
		}
		composer1.startReusableNode()
		// On first composition a new layout node is created; on later passes the existing node is
		// reused.
		if (composer1.inserting) {
			composer1.createNode(nodeFactory)
			val i3 = addOnContextAvailableListener + 47
			addOnConfigurationChangedListener = i3 % 128
		} else {
			composer1.useNode()
		}
		val updater = NodeUpdater.create(composer1)
		NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
		NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.localsSetter())
		val keyHashSetter = UiNode.Companion.keyHashSetter()
		// The key hash is pushed on insert, and after that only when it differs from the
		// remembered value, so unchanged recompositions skip the setter.
		if (updater.inserting) {
			updater.updateRememberedValue(compositeKeyHash)
			updater.apply(compositeKeyHash, keyHashSetter)
		} else if (updater.rememberedValue() != compositeKeyHash) {
			updater.updateRememberedValue(compositeKeyHash)
			updater.apply(compositeKeyHash, keyHashSetter)
		}
		materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
		if (cardsState.isLoading()) {
			val i3 = addOnContextAvailableListener + 21
			addOnConfigurationChangedListener = i3 % 128
			composer1.startReplaceableGroup(1864322049)
			// The loop starts at 0 or 1 depending on the counter's parity, so it draws three
			// placeholder rows or two.
			var row = if (i3 % 2 != 0) 1 else 0
			while (row < 3) {
				CardRows.placeholderRow(composer1, 0)
				row++
			}
			composer1.endReplaceableGroup()
		} else if (!cardsState.data().isEmpty()) {
			composer1.startReplaceableGroup(1864322221)
			for (item in cardsState.data()) {
				val itemModifier = ClickModifiers.clickable(
					ClipModifiers.clip(
						UiModifier.Companion,
						CornerShapes.rounded(Dimens.dp(10.0f)) as UiShape
					),
					0L,
					0L,
					`ASN1OctetStringParser$onRetainCustomNonConfigurationInstance`(this, item),
					composer1,
					0,
					3
				)
				CardRows.cardRow(item, itemModifier, composer1, 8, 0)
			}
			composer1.endReplaceableGroup()
		} else {
			// When loading has finished and the list is empty, the empty state receives the
			// validated card, which may be null.
			composer1.startReplaceableGroup(1864322967)
			EmptyCardsView.call(
				arrayOf<Any?>(`ASN1OctetStringParser$peekAvailableContext`(this, card), composer1, 0),
				174364235,
				-174364230,
				0
			)
			composer1.endReplaceableGroup()
		}
		// Group closes must mirror the opens in reverse order: 91, then the node from 71, then 61,
		// then 54.
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		val scope = composer1.endRestartGroup()
		// If recomposition is needed, the function runs again with the same arguments and defaults
		// mask; endRestartGroup may return null, and then nothing is registered.
		scope?.updateScope(
			`ASN1OctetStringParser$onSaveInstanceState`(this, modifier, cardsState, card, changed, defaults)
		)
		val i3 = addOnContextAvailableListener + 9
		addOnConfigurationChangedListener = i3 % 128
		if (i3 % 2 != 0) {
			throw NullPointerException()
		}
	}

	// Opens the next screen with the card id and shows the 3DS success message.
	private fun RemoteActionCompatParcelizer(validatedCard: ValidatedCard) {
		// The card id travels in a one-entry bundle. The intent is built from the application
		// context, not from this screen's context.
		val singleton = AppSingleton.INSTANCE
		val cardId = validatedCard.cardId()
		val os = arrayOfNulls<Any>(1)
		a(37, '\u0000', 0, os)
		val key = (os[0] as String).intern()
		val pairs = arrayOf(Pair(key, cardId))
		val bundle: Bundle = BundleBuilder.bundleOf(*pairs)
		val intent = ScreenIntent.Companion.create(CommonApp.Companion.context() as Context, DestinationActivity::class.java)
		val intentWithArgs = ScreenIntent.dispatch(
			arrayOf<Any?>(intent, bundle), -1390584318, 1390584321, System.identityHashCode(intent)
		) as ScreenIntent
		ScreenIntent.dispatch(arrayOf<Any?>(intentWithArgs), 958426071, -958426071, System.identityHashCode(intentWithArgs))
		val bannerFactory = MessageBanner.FACTORY
		ScreenIntent.dispatch(
			arrayOf<Any?>(
				MessageBanner.show(
					MessageBanner.Factory.dispatch(
						arrayOf<Any?>(bannerFactory, ActivityViewModelLazyKtviewModels2()),
						457363630,
						-457363630,
						System.identityHashCode(bannerFactory)
					) as MessageBanner,
					ResourceStrings.getString(ro.fenbeto.pay.R.string.biometrics_card_validation_3DS_success),
					null, null, null, false, false, false, 478
				)
			),
			-1674834824,
			1674834826,
			System.currentTimeMillis().toInt()
		)
		val i = addOnContextAvailableListener + 35
		addOnConfigurationChangedListener = i % 128
		if (i % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
	}

	private fun ActivityViewModelLazyKt(operation: PendingOperation, result: CreatePublicKeyCredentialException<Boolean>) {
		CoroutineLauncher.launch(
			ActivityViewModelLazyKtviewModelsfactoryPromise1(),
			null,
			null,
			`ASN1OctetStringParser$removeMenuProvider`(operation, null),
			3
		).invokeOnCompletion(`ASN1OctetStringParser$registerForActivityResult`(operation, result))
		val i = addOnConfigurationChangedListener + 17
		addOnContextAvailableListener = i % 128
		if (i % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
	}

	// Builds the toast text for the card with the given id; an unknown card or missing name gives an empty name.
	private fun read(cardId: String): String {
		val i = addOnConfigurationChangedListener + 51
		addOnContextAvailableListener = i % 128
		val os = arrayOfNulls<Any>(1)
		// This cast expects the state's current value to be CardsData; any other type throws
		// ClassCastException.
		val iterator = ((access100() as EnvelopedDataParser).ComponentActivity().currentValue() as CardsData).cards().iterator()
		var match: Card? = null
		while (iterator.hasNext()) {
			val next = iterator.next()
			if (next.id() == cardId) {
				val i1 = addOnContextAvailableListener + 3
				addOnConfigurationChangedListener = i1 % 128
				match = next
				break
			}
		}
		if (match != null) {
			val i1 = addOnContextAvailableListener + 11
			addOnConfigurationChangedListener = i1 % 128
			val name = match.name()
			if (i1 % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			os[0] = name ?: ""
			return ResourceStrings.getFormattedString(ro.fenbeto.pay.R.string.mirror_cards_select_card_toast_message, *os)
		}
		os[0] = ""
		return ResourceStrings.getFormattedString(ro.fenbeto.pay.R.string.mirror_cards_select_card_toast_message, *os)
	}

	// Compiled composable: title for a card, with a default name when the card has no id.
	private fun ActivityViewModelLazyKt(card: Card, composer: Composer, changed: Int): String {
		composer.startReplaceableGroup(949705299)
		if (isTraceInProgress()) {
			val os = arrayOfNulls<Any>(1)
			a(118, '\u0bd6', 163, os)
			traceEventStart(949705299, changed, -1, (os[0] as String).intern())
		}
		val title: String
		// An empty id stands for no card, so the title uses a fixed argument instead of a card
		// name.
		if (card.id().length == 0) {
			val i1 = addOnContextAvailableListener + 115
			addOnConfigurationChangedListener = i1 % 128
			if (i1 % 2 != 0) {
				composer.startReplaceableGroup(1710032436)
				val args = arrayOfNulls<Any>(1)
				val decoded = arrayOfNulls<Any>(1)
				a(68, '\u0000', 27411, decoded)
				args[0] = (decoded[0] as String).intern()
				title = Texts.resolve(ro.fenbeto.pay.R.string.mirror_account_personal_cards_title, args, composer, 31)
				composer.endReplaceableGroup()
			} else {
				composer.startReplaceableGroup(1710032436)
				val args = arrayOfNulls<Any>(1)
				val decoded = arrayOfNulls<Any>(1)
				a(6, '\u0000', 157, decoded)
				args[0] = (decoded[0] as String).intern()
				title = Texts.resolve(ro.fenbeto.pay.R.string.mirror_account_personal_cards_title, args, composer, 64)
				composer.endReplaceableGroup()
			}
		} else {
			composer.startReplaceableGroup(1710032596)
			title = Texts.resolve(
				ro.fenbeto.pay.R.string.mirror_account_personal_cards_title,
				arrayOf<Any?>(card.name()),
				composer,
				64
			)
			composer.endReplaceableGroup()
			val i1 = addOnContextAvailableListener + 15
			addOnConfigurationChangedListener = i1 % 128
		}
		if (isTraceInProgress()) {
			traceEventEnd()
			val i1 = addOnConfigurationChangedListener + 45
			addOnContextAvailableListener = i1 % 128
		}
		composer.endReplaceableGroup()
		return title
	}

	// True when the language is Italian and a card with an id is selected.
	private fun read(): Boolean {
		val i1 = addOnContextAvailableListener + 57
		addOnConfigurationChangedListener = i1 % 128
		if (viewModels().language().currentValue() == AppLanguage.IT
			&& ((access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModels2().currentValue() as Card).id().length > 0
		) {
			val i2 = addOnConfigurationChangedListener + 15
			addOnContextAvailableListener = i2 % 128
			return true
		}
		val i2 = addOnContextAvailableListener + 59
		addOnConfigurationChangedListener = i2 % 128
		return false
	}

	/**
	 * Counters shared by every instance, because they live in the companion.
	 */
	companion object {
		// Branch counters updated throughout the class.
		@JvmField
		var addOnConfigurationChangedListener = 0

		@JvmField
		var addOnContextAvailableListener = 0

		// Compiled composable reached through the dispatcher: section headers for the personal cards list.
		@JvmStatic
		private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any {
			// Argument layout: [0] screen, [1] cards data, [2] composer, [3] changed flags as any
			// Number.
			val parser = args[0] as ASN1OctetStringCardScreen
			val data = args[1] as CardsData
			val composer = args[2] as Composer
			val changed = (args[3] as Number).toInt()
			val i = addOnConfigurationChangedListener + 1
			addOnContextAvailableListener = i % 128
			composer.startReplaceableGroup(698566388)
			if (isTraceInProgress()) {
				val os1 = arrayOfNulls<Any>(1)
				a(120, '\uf9a0', 37, os1)
				traceEventStart(698566388, changed, -1, (os1[0] as String).intern())
				val i1 = addOnConfigurationChangedListener + 93
				addOnContextAvailableListener = i1 % 128
			}
			// The first section always uses the fixed title and subtitle.
			val list: MutableList<Any> = ArrayList()
			val titleArgs = arrayOfNulls<Any>(1)
			val titleDecoded = arrayOfNulls<Any>(1)
			a(6, '\u0000', 157, titleDecoded)
			titleArgs[0] = (titleDecoded[0] as String).intern()
			val title = Texts.resolve(
				ro.fenbeto.pay.R.string.mirror_account_personal_cards_title, titleArgs, composer, 64
			)
			val subtitleArgs = arrayOfNulls<Any>(1)
			val subtitleDecoded = arrayOfNulls<Any>(1)
			a(6, '\u0000', 157, subtitleDecoded)
			subtitleArgs[0] = (subtitleDecoded[0] as String).intern()
			val subtitle = Texts.resolve(
				ro.fenbeto.pay.R.string.mirror_account_personal_cards_subtitle, subtitleArgs, composer, 64
			)
			list.add(CardSection(title, subtitle))
			// The first card is skipped, so three cards give one fixed section plus two card
			// sections. An empty list still yields the fixed section.
			for (card in data.cards().drop(1)) {
				val cardTitle = Texts.resolve(
					ro.fenbeto.pay.R.string.mirror_account_personal_cards_title, arrayOf<Any?>(card.name()), composer, 64
				)
				val cardSubtitle = Texts.resolve(
					ro.fenbeto.pay.R.string.mirror_account_personal_cards_subtitle2, arrayOf<Any?>(card.name()), composer, 64
				)
				list.add(CardSection(cardTitle, cardSubtitle))
			}
			if (isTraceInProgress()) {
				val i1 = addOnConfigurationChangedListener + 113
				addOnContextAvailableListener = i1 % 128
				traceEventEnd()
				if (i1 % 2 == 0) {
					throw NullPointerException()
				}
				val i2 = addOnContextAvailableListener + 21
				addOnConfigurationChangedListener = i2 % 128
			}
			composer.endReplaceableGroup()
			return list
		}
	}
}
