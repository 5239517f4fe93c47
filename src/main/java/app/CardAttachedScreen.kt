/*
 * Builds a Compose screen that shows an account header, a formatted paragraph and a list of cards,
 * with a bottom text button that dispatches a navigation event when tapped. Content composes a
 * scaffold from two remembered lambda objects: Body for the main column and BottomBar for the
 * button. On composition it also hands a remembered block to a launched side effect, and that
 * block sends an OnLaunch action to the event sink. Trace labels are built at runtime by decoder
 * routines whose helper methods are resolved reflectively through invokeCached, which keeps each
 * resolved Method under an integer id.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R

class CardAttachedScreen : BaseScreen() {

	override suspend fun onEvent(event: ScreenEvent): Any {
		// The cast throws ClassCastException for any event that is not a
		// CardAttachedContract.Event; any event that passes gets the Unit result of consumeEvent.
		event as CardAttachedContract.Event
		return consumeEvent()
	}

	fun consumeEvent(): Any = Unit

	/**
	 * Restartable composable entry point: it skips when the receiver is unchanged and the composer
	 * allows skipping, otherwise it emits the launch effect and the scaffold.
	 */
	override fun Content(
		composer: Composer?,
		changedFlags: Int
	) {
		var composer = composer
		var changed = changedFlags
		// Every path below ends at endRestartGroup, so this group is always closed.
		composer = composer!!.startRestartGroup(-1273334729)

		// Mask 14 selects the flag bits for this receiver; 0 means unknown, so the composer
		// compares it and records 4 for changed or 2 for the same.
		if ((changed and 14) == 0) {
			changed = changed or if (composer.changed(this)) 4 else 2
		}

		// Mask 11 keeps the force bit plus the receiver bits: changed=2 gives 2 and may skip,
		// while changed=4 gives 0 and changed=3 gives 3, and both recompose.
		if (((changed and 11) != 2) || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1273334729, changed, -1, decodeTraceName(charArrayOf(), 60331).intern())
			}
			composer.startReplaceableGroup(1176621027)
			// The block is rebuilt only when the receiver bits say it changed (value 4) or nothing
			// has been remembered yet.
			val invalid = (changed and 14) == 4
			var rememberedValue = composer.rememberedValue()
			if (invalid || rememberedValue === Composer.Empty) {
				val launchBlock: suspend CoroutineScope.() -> Unit = {
					eventSink().invoke(CardAttachedContract.Action.OnLaunch.instance)
				}
				rememberedValue = launchBlock
				composer.updateRememberedValue(rememberedValue)
			}
			val onLaunch = rememberedValue as suspend CoroutineScope.() -> Unit
			composer.endReplaceableGroup()
			// The side effect gets the remembered block, so a fresh block appears only under the
			// conditions above.
			SideEffects.launched(null, onLaunch, composer, 70)

			// The lambda keys match the trace keys used inside BottomBar and Body, which ties each
			// remembered lambda to the group it traces.
			ScreenScaffold.render(
				null,
				ComposableLambdas.remember(composer, -505562089, BottomBar(this)) as Function3<ColumnArea, Composer, Int, Unit>,
				null,
				ComposableLambdas.remember(composer, -1165008018, Body(this)) as Function3<ContentInsets, Composer, Int, Unit>,
				null,
				null,
				false,
				false,
				null,
				null,
				0L,
				null,
				null,
				composer,
				3120,
				0,
				8181
			)

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// Nothing changed and skipping is allowed, so the previous output of this group is
			// kept.
			composer.skipToGroupEnd()
		}
		// A non-null scope means this group can be recomposed; the registered lambda re-enters
		// Content with the original flags plus the force bit 1.
		val scopeUpdateScope = composer.endRestartGroup()
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope { restartComposer, _ ->
				Content(restartComposer, ChangedFlags.update(changedFlags or 1))
			}
		}
	}

	/**
	 * Main content lambda the scaffold calls with its insets; it lays out a full-size,
	 * top-arranged, horizontally centered column.
	 */
	private class Body(private val screen: CardAttachedScreen) : (ContentInsets, Composer, Int) -> Unit {

		override fun invoke(insets: ContentInsets, composer: Composer, changed: Int) {
			content(insets, composer, changed)
		}

		fun content(insets: ContentInsets, composer: Composer, changed: Int) {
			// Mask 81 covers the force bit and two parameter bit groups; only exactly 16 while
			// skipping returns early, so changed=16 skips and changed=17 does not.
			if ((changed and 81) == 16 && composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
			if (isTraceInProgress()) {
				traceEventStart(-1165008018, changed, -1, decodeName(86, 92, charArrayOf()).intern())
			}

			val modifier = SizeModifiers.fillMax(UiModifier.Companion)
			val alignment = Alignments.HorizontalAlign.centered()
			composer.startReplaceableGroup(-483455358)
			val measurePolicy = ColumnLayout.measurePolicy(Arrangements.VerticalArrangement.top(), alignment, composer, 48)
			composer.startReplaceableGroup(-1323940314)
			val i1 = ComposeNodes.compositeKeyHash(composer)
			val currentCompositionLocalMap = composer.currentCompositionLocalMap
			val function0 = UiNode.Companion.nodeFactory()
			val function3 = NodeMaterializer.materializerOf(modifier)
			// Guards the applier type before nodes are created or reused.
			if (composer.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer.startReusableNode()
			// On first insertion a new layout node is created from the factory; on recomposition
			// the existing node is reused.
			if (composer.inserting) {
				composer.createNode(function0)
			} else {
				composer.useNode()
			}
			val composer1 = NodeUpdater.create(composer)
			NodeUpdater.set(composer1, measurePolicy, UiNode.Companion.setMeasurePolicy())
			NodeUpdater.set(composer1, currentCompositionLocalMap, UiNode.Companion.setLocals())
			val function2 = UiNode.Companion.setKeyHash()
			// The key hash is written only on insertion or when it differs from the stored one,
			// which avoids a redundant apply on each recomposition.
			if (composer1.inserting || composer1.rememberedValue() != i1) {
				composer1.updateRememberedValue(i1)
				composer1.apply(i1, function2)
			}
			function3.invoke(
				SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
				composer,
				0
			)
			// Groups close in reverse order of opening (this group, the node, then the groups
			// opened at -1323940314 and -483455358); a mismatch would corrupt the composition's
			// group structure.
			composer.startReplaceableGroup(2058660585)
			val columnArea = ColumnAreaInstance.instance as ColumnArea
			Gaps.headerGap(composer, 0)
			// State is fetched through BaseScreen.dispatch for each text. A state that is not
			// CardAttachedState, or an account value that is not AccountModels.Account, fails with
			// ClassCastException.
			AccountHeader.show(
				"",
				((BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
						as ScreenState as CardAttachedState).account().value() as AccountModels.Account).primaryText(),
				((BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
						as ScreenState as CardAttachedState).account().value() as AccountModels.Account).secondaryText(),
				composer,
				6
			)
			Gaps.sectionGap(composer, 0)
			val text = String.format(StringResources.text(R.string.account_card_attached), "")
			TextBlocks.paragraph(
				text,
				Paddings.symmetric(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2),
				false,
				composer,
				48,
				4
			)
			Gaps.sectionGap(composer, 0)
			// The cards value is passed on as an untyped List after a cast; any other type throws.
			CardList.show(
				(BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
						as ScreenState as CardAttachedState).cards().value() as List<*>,
				false,
				null,
				null,
				composer,
				8,
				14
			)
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}

		companion object {
			private val NAME_BYTES: ByteArray? = byteArrayOf()
			private val SQUARE: CharArray? = charArrayOf()
			private const val SQUARE_KEY = '\u54b3'

			// Decodes the trace label from character pairs looked up in a square table.
			private fun decodeName(offset: Byte, length: Int, chars: CharArray): String {
				var remaining = length
				val state = PairCipherState()
				val square = SQUARE
				val decoded: CharArray?
				if (square != null) {
					// Every table entry is passed through the cached one-int helper first; when
					// SQUARE is null the lookup table stays null.
					val mapped = CharArray(square.size)
					for (k in square.indices) {
						mapped[k] = invokeCached(592732776, square[k].code) { charMethod() } as Char
					}
					decoded = mapped
				} else {
					decoded = square
				}
				// The square's row width comes from SQUARE_KEY through the same cached helper.
				val width = invokeCached(592732776, SQUARE_KEY.code) { charMethod() } as Char
				val result = CharArray(remaining)
				// With length 5, index 4 is shifted alone and remaining drops to 4, so the pairs
				// are (0,1) and (2,3).
				if (remaining % 2 != 0) {
					remaining--
					result[remaining] = (chars[remaining].code - offset).toChar()
				}
				if (remaining > 1) {
					state.index = 0
					while (state.index < remaining) {
						state.first = chars[state.index]
						state.second = chars[state.index + 1]
						// Identical pairs are not looked up; both characters are shifted back by
						// offset.
						if (state.first == state.second) {
							result[state.index] = (state.first.code - offset).toChar()
							result[state.index + 1] = (state.second.code - offset).toChar()
						} else {
							val w = width.code
							// The row and column fields read by the branches below are not
							// assigned in this function before use, so they are whatever the
							// helper calls leave in state.
							val column = invokeCached(
								-40273166,
								state, state, w, state, state, w, state, state, w, state, state, w, state
							) {
								(HiddenMethods.classFor('\ue776', 1352, 16) as Class<*>).getMethod(
									methodName(0, 0, 0),
									Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
									Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
									Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
									Any::class.java
								)
							} as Int
							if (column == state.col2) {
								val first = invokeCached(
									2034981593,
									state, state, w, w, state, state, w, w, state, w, state
								) {
									(HiddenMethods.classFor('\u0000', 147, 14) as Class<*>).getMethod(
										methodName(0, 0, 2),
										Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
										Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
										Any::class.java, Integer.TYPE, Any::class.java
									)
								} as Int
								// For the same column, the second index is row2 * w + col2; with
								// w=5, row2=1 and col2=3 it is 8.
								val second = state.row2 * w + state.col2
								result[state.index] = decoded!![first]
								result[state.index + 1] = decoded[second]
							} else if (state.row1 == state.row2) {
								// For the same row, each column moves one left with wraparound:
								// with w=5, column 0 becomes (0+4)%5=4.
								state.col1 = (state.col1 + w - 1) % w
								state.col2 = (state.col2 + w - 1) % w
								val first = state.row1 * w + state.col1
								val second = state.row2 * w + state.col2
								result[state.index] = decoded!![first]
								result[state.index + 1] = decoded[second]
							} else {
								// For different rows and columns, the two columns are swapped
								// between the rows.
								val first = state.row1 * w + state.col2
								val second = state.row2 * w + state.col1
								result[state.index] = decoded!![first]
								result[state.index + 1] = decoded[second]
							}
						}
						state.index += 2
					}
				}
				for (k in result.indices) {
					// The XOR also reaches the odd trailing character, so every output character
					// passes through it.
					result[k] = (result[k].code xor 0x359a).toChar()
				}
				return String(result)
			}

			/**
			 * Resolves a static method that takes one int, using a name built from the first
			 * NAME_BYTES entry; an empty NAME_BYTES makes that read throw.
			 */
			private fun charMethod(): Method =
				(HiddenMethods.classFor('\ud32b', 419, 37) as Class<*>).getMethod(
					methodName(0, 0, NAME_BYTES!![0].toInt()),
					Integer.TYPE
				)

			/**
			 * Builds a name of count * 2 + 1 bytes. The first byte is base + 65, and each later
			 * byte subtracts the next NAME_BYTES entry, starting at index 4 - start * 2. With
			 * count 0 it returns one character without reading NAME_BYTES.
			 */
			private fun methodName(count: Int, start: Int, base: Int): String {
				var value = base + 65
				var position = -1
				val bytes = NAME_BYTES
				var index = 3 - start * 2
				val size = count * 2 + 1
				val out = ByteArray(size)
				val last = size - 1
				// With no byte table, the first value becomes index minus last instead of base +
				// 65.
				if (bytes == null) {
					value = index + -last
				}
				while (true) {
					position++
					index++
					out[position] = value.toByte()
					if (position == last) {
						return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
					}
					value += -bytes!![index]
				}
			}
		}
	}

	/**
	 * Bottom bar lambda that draws one standard text button labelled from show_all_cards_title.
	 */
	private class BottomBar(private val screen: CardAttachedScreen) : (ColumnArea, Composer, Int) -> Unit {

		override fun invoke(area: ColumnArea, composer: Composer, changed: Int) {
			content(area, composer, changed)
		}

		fun content(area: ColumnArea, composer: Composer, changed: Int) {
			if ((changed and 81) == 16 && composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
			if (isTraceInProgress()) {
				traceEventStart(
					-505562089,
					changed,
					-1,
					decodeName(charArrayOf(), 0, charArrayOf(), '\uff0d', charArrayOf()).intern()
				)
			}

			composer.startReplaceableGroup(1576850648)
			val screenChanged = composer.changed(screen)
			var rememberedValue = composer.rememberedValue()
			// The click object is rebuilt when the screen instance changes or on first
			// composition, so it always holds the current screen.
			if (screenChanged || rememberedValue === Composer.Empty) {
				val click: () -> Unit = ShowAllCardsClick(screen)
				composer.updateRememberedValue(click)
				rememberedValue = click
			}
			val onClick = rememberedValue as () -> Unit
			composer.endReplaceableGroup()
			TextButtons.show(
				R.string.show_all_cards_title,
				null,
				0.0f,
				onClick,
				ButtonStyles.Preset.standard(),
				0,
				0L,
				null,
				0L,
				0L,
				0,
				0,
				composer,
				24576,
				0,
				4070
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}

		companion object {
			private val NAME_BYTES: ByteArray? = byteArrayOf()
			private const val STREAM_SEED = -1502705565812699124L
			private const val STREAM_KEY = 1657103114
			private const val STREAM_CHAR = '\u630a'
			private const val STREAM_MASK = 0x7e2d2a1262c5630aL

			// Decodes the trace label with a key stream driven by reflective helpers.
			private fun decodeName(seed: CharArray, shift: Int, input: CharArray, mask: Char, key: CharArray): String {
				val state = KeyStreamState()
				val keyChars = CharArray(key.size)
				val seedChars = CharArray(seed.size)
				System.arraycopy(key, 0, keyChars, 0, keyChars.size)
				System.arraycopy(seed, 0, seedChars, 0, seedChars.size)
				keyChars[0] = (keyChars[0].code xor mask.code).toChar()
				seedChars[2] = (seedChars[2].code + shift).toChar()
				val length = input.size
				val result = CharArray(length)
				state.index = 0
				while (state.index < length) {
					// Both indices come from helpers that receive state, so they depend on the
					// state that earlier passes left behind.
					val first = invokeCached(-818761910, state) {
						(HiddenMethods.classFor('\uc39f', 589, 59) as Class<*>).getMethod(
							methodName(0, 0, 0),
							Any::class.java
						)
					} as Int
					val second = invokeCached(-1356573093, state) {
						(HiddenMethods.classFor('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
					} as Int
					val mixed = keyChars[state.index % 4].code * 32718
					val seedChar = seedChars[first]
					invokeCached(1813657188, state, mixed, seedChar.code) {
						(HiddenMethods.classFor('\u951e', 3067, 54) as Class<*>).getMethod(
							"",
							Any::class.java,
							Integer.TYPE,
							Integer.TYPE
						)
					}
					val mixedSecond = keyChars[second].code * 32718
					val seedCharSecond = seedChars[first]
					seedChars[second] = invokeCached(-1139470247, mixedSecond, seedCharSecond.code) {
						(HiddenMethods.classFor('\uf425', 1336, 16) as Class<*>).getMethod(
							methodName(1, 0, 0),
							Integer.TYPE,
							Integer.TYPE
						)
					} as Char
					// state.current is read only after the helper that received state has run in
					// this pass.
					keyChars[second] = state.current
					// All four constant terms fold to one fixed value, so each output character is
					// the input XOR the newly stored key character XOR that value.
					result[state.index] = (input[state.index].code.toLong()
							xor keyChars[second].code.toLong()
							xor (STREAM_SEED xor STREAM_MASK)
							xor (STREAM_KEY.toLong() xor STREAM_MASK).toInt().toLong()
							xor (STREAM_CHAR.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
					state.index++
				}
				return String(result)
			}

			/**
			 * size is 1 - count * 4, so count 0 yields a one-byte name whose byte is base * 7 +
			 * 114.
			 */
			private fun methodName(base: Int, count: Int, offset: Int): String {
				val size = 1 - count * 4
				var index = 3 - offset * 2
				var value = base * 7 + 114
				val bytes = NAME_BYTES
				val out = ByteArray(size)
				val last = size - 1
				var position = 0
				if (bytes == null) {
					value += -last
				}
				while (true) {
					index++
					out[position] = value.toByte()
					val next = position + 1
					if (position == last) {
						return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
					}
					value += -bytes!![index]
					position = next
				}
			}
		}
	}

	/**
	 * Click handler that asks BaseScreen.dispatch for a callable and passes it the ShowAllCards
	 * navigation event; the returned value is ignored.
	 */
	private class ShowAllCardsClick(private val screen: CardAttachedScreen) : () -> Unit {

		override fun invoke() {
			click()
		}

		fun click() {
			(BaseScreen.dispatch(
				arrayOf<Any>(screen),
				1598841046,
				-1598841035,
				System.identityHashCode(screen)
			) as (Any?) -> Any?).invoke(CardAttachedContract.Event.Navigation.ShowAllCards.instance)
		}
	}

	companion object {
		private const val TRACE_SEED = -7532338512832619619L

		// Decodes the trace label of the screen content.
		private fun decodeTraceName(chars: CharArray, key: Int): String {
			val state = CharStreamState()
			state.key = key
			val values = LongArray(chars.size)
			state.index = 0
			// The loop never increments state.index itself; it relies on the trailing helper call,
			// which receives state, to move it forward.
			while (state.index < chars.size) {
				val position = state.index
				val code = invokeCached(1402162071, chars[state.index].code, state, state) {
					(HiddenMethods.classFor('\ue275', 3643, 40) as Class<*>).getMethod(
						"",
						Integer.TYPE,
						Any::class.java,
						Any::class.java
					)
				} as Long
				// Each value is the helper's result XORed with one fixed mask; only its low 16
				// bits become a character later.
				values[position] = code xor (TRACE_SEED xor 0xee1ef0123c7519ceUL.toLong())
				invokeCached(-1754542114, state, state) {
					(HiddenMethods.classFor('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
				}
			}
			val result = CharArray(values.size)
			state.index = 0
			while (state.index < chars.size) {
				result[state.index] = values[state.index].toInt().toChar()
				invokeCached(-1754542114, state, state) {
					(HiddenMethods.classFor('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
				}
			}
			return String(result)
		}
	}

}

// Looks up a helper method once, caches it by id and calls it statically.
private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
	try {
		// The lookup runs only on a cache miss, and later calls with the same id reuse the stored
		// Method.
		var method = HiddenMethods.cache.get(id)
		if (method == null) {
			method = lookup()
			HiddenMethods.cache.put(id, method)
		}
		// The null receiver means every helper must be a static method.
		return (method as Method).invoke(null, *args)
	} catch (e: Throwable) {
		// Unwraps the reflective wrapper so callers see the helper's own exception; if there is no
		// cause, the original is rethrown.
		throw e.cause ?: e
	}
}
