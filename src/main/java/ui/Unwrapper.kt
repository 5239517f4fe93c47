/*
 * Draws a turnover progress panel with raw Compose runtime calls. It shows a header, then a bar
 * whose filled width is the achieved/remaining ratio over a faded track, then two detail columns
 * and a flow row of three colored legend chips. TurnoverProgress drives the whole panel. It calls
 * pickProgressColor and progressColor for colors, and scaledLayout (through dispatch and
 * buildScaledLayout) and halfWidthLayout for the detail columns. Short label strings come from
 * decodeString and decodeChars, which resolve helper methods by reflection and cache them in
 * ReflectCache.METHODS. All calls share the object's mutable counters, and some branches depend on
 * their parity, so results can depend on call order.
 */
package ui

import o.Texts
import app.BoxScopes
import o.RowScopes
import o.UiShape
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

object Unwrapper {
	/**
	 * Byte table that buildName walks as a chain of signed deltas. Its size also sets the name
	 * length that advanceByteCursor asks buildName for.
	 */
	private val encodedBytes: ByteArray? = byteArrayOf()
	private val sentinel: Int = 90
	/**
	 * Step counters for decodeString. In the byte-input branch, the parity of each new step picks
	 * which per-character formula runs.
	 */
	private var sequenceA: Int = 0
	private var sequenceB: Int = 1
	// Branch counters; their parity picks which branch runs
	private var flowCounterA: Int = 0
	/**
	 * Each write stores (other counter + constant) % 128, so both counters stay within 0..127 once
	 * they start non-negative.
	 */
	private var flowCounterB: Int = 1
	/**
	 * Source characters for decodeString. Each entry is mapped through a reflected single-int
	 * helper before it is used as a lookup table, and a null table leaves that lookup table null.
	 */
	private var charTable: CharArray? = charArrayOf()
	/**
	 * Passed to a reflected helper whose Int result, keyShift, is then taken off every character
	 * decodeString produces.
	 */
	private var charKey = -1975575365
	/**
	 * decodeString tests useByteInput first, so while both flags are true only the byte input is
	 * read and the char and code inputs are ignored.
	 */
	private var useCharInput = true
	private var useByteInput = true
	// State of the decoder used by the details content
	private var detailsSeqA: Int = 0
	private var detailsSeqB: Int = 1
	private var detailsCounterA: Int = 0
	private var detailsCounterB: Int = 1
	/**
	 * XORed with a fixed constant to form the mask that decodeChars applies to every value its
	 * reflected helper returns.
	 */
	private var detailsKey: Long = 9094578441492233857L

	/**
	 * Returns applyHalfWidthLayout's modifier unchanged. The only extra work is two writes to
	 * flowCounterB taken from flowCounterA.
	 */
	@JvmStatic
	fun halfWidthLayout(modifier: UiModifier, width: Float): UiModifier {
		val step = flowCounterA + 97
		flowCounterB = step % 128
		val result = applyHalfWidthLayout(modifier, width)
		val step1 = flowCounterA + 67
		flowCounterB = step1 % 128
		return result
	}

	/**
	 * Returns applyFractionLayout's modifier unchanged, with the same two counter writes as
	 * halfWidthLayout.
	 */
	@JvmStatic
	fun fractionLayout(modifier: UiModifier, offset: Float, fraction: Float): UiModifier {
		val step = flowCounterA + 47
		flowCounterB = step % 128
		val result = applyFractionLayout(modifier, offset, fraction)
		val step1 = flowCounterA + 115
		flowCounterB = step1 % 128
		return result
	}

	/**
	 * Steps flowCounterA from flowCounterB. Both parity branches make the same dispatch call, so
	 * the modifier always comes from buildScaledLayout with the given modifier and width boxed
	 * into an array.
	 */
	@JvmStatic
	fun scaledLayout(modifier: UiModifier, width: Float): UiModifier {
		val step = flowCounterB + 91
		flowCounterA = step % 128
		val result: UiModifier
		if (step % 2 != 0) {
			result = dispatch(arrayOf<Any?>(modifier, width), -860004902, 860004902, System.currentTimeMillis().toInt()) as UiModifier
			(null as Any?)!!.hashCode()
		} else {
			result = dispatch(arrayOf<Any?>(modifier, width), -860004902, 860004902, System.currentTimeMillis().toInt()) as UiModifier
		}
		val step1 = flowCounterA + 55
		flowCounterB = step1 % 128
		return result
	}

	/**
	 * Gets its color from pickProgressColor with the same arguments. Note that pickProgressColor
	 * steps the counters too, so calling this wrapper moves the shared state several times.
	 */
	@JvmStatic
	fun progressColor(ratio: Float, total: Float): Long {
		val step = flowCounterB + 71
		flowCounterA = step % 128
		val color: Long
		if (step % 2 != 0) {
			color = pickProgressColor(ratio, total)
			(null as Array<Any>?)!!.size
		} else {
			color = pickProgressColor(ratio, total)
		}
		val step1 = flowCounterA + 119
		flowCounterB = step1 % 128
		if (step1 % 2 == 0) {
			val divisor = 0
			65 / divisor
		}
		return color
	}

	/**
	 * The result comes only from buildScaledLayout(args): key1, key2 and seed go into the local
	 * key and into nothing else. Callers pass args as [UiModifier, width] and cast the result back
	 * to UiModifier.
	 */
	@JvmStatic
	fun dispatch(args: Array<Any?>, key1: Int, key2: Int, seed: Int): Any? {
		val key = key1 * 569 + key2 * 569 +
			((key1.inv() or key2.inv()).inv() or (key1.inv() or seed.inv()).inv() or (key2.inv() or seed.inv()).inv()) * -1136 +
			((key1.inv() or seed).inv() or (key2.inv() or seed).inv() or (seed.inv() or key1 or key2).inv()) * -568 +
			((seed.inv() or key1).inv() or (seed.inv() or key2).inv() or (key1.inv() or key2.inv() or seed).inv()) * 568
		return buildScaledLayout(args)
	}

	/**
	 * Composable entry point for the panel, with i as the caller's changed-bit mask. Bit 0 is a
	 * force flag, and each parameter owns a 3-bit slot starting at bit 1, in argument order. The
	 * body either emits the whole tree or skips to the group end. Either way, it ends by
	 * registering a restart lambda that re-invokes itself with the same arguments.
	 */
	@JvmStatic
	fun TurnoverProgress(currency: String, minimumAmount: Double, achievedAmount: Double, remainingAmount: Double, dueDate: String, composer: Composer, i: Int) {
		var changed: Int
		val startRestartGroup = composer.startRestartGroup(669013940)
		// Mask 14 covers currency's slot (bits 1..3). Only when the caller left it zero is the
		// composer asked: 4 means changed and 2 means unchanged. The slots for minimumAmount
		// (112), achievedAmount (896), remainingAmount (7168) and dueDate (57344) follow the same
		// pattern, one slot higher each.
		if ((i and 14) == 0) {
			val flag: Int
			if (startRestartGroup.changed(currency)) {
				val step = flowCounterB + 97
				flowCounterA = step % 128
				flag = 4
			} else {
				flag = 2
			}
			changed = flag or i
		} else {
			changed = i
		}
		if ((i and 112) == 0) {
			changed = changed or (if (startRestartGroup.changed(minimumAmount)) 32 else 16)
		}
		if ((i and 896) == 0) {
			val step = flowCounterA + 91
			flowCounterB = step % 128
			changed = changed or (if (startRestartGroup.changed(achievedAmount)) 256 else 128)
		}
		if ((i and 7168) == 0) {
			changed = changed or (if (startRestartGroup.changed(remainingAmount)) 2048 else 1024)
		}
		if ((57344 and i) == 0) {
			val step = flowCounterB + 39
			flowCounterA = step % 128
			changed = (if (startRestartGroup.changed(dueDate)) 16384 else 8192) or changed
		}
		// Mask 46811 keeps bit 0 and the low two bits of each slot, and 9362 is
		// 2|16|128|1024|8192, meaning every parameter is unchanged. Example: with all five
		// unchanged, changed=9362 and the group can be skipped. If currency changed, its slot
		// holds 4 rather than 2, so the masked value is 9360 and the body runs.
		if ((changed and 46811) != 9362 || !startRestartGroup.skipping) {
			if (isTraceInProgress()) {
				val bytes = byteArrayOf()
				val output = arrayOfNulls<Any>(1)
				// Decodes the trace section name only while a trace is running, so ordinary
				// compositions never pay for the reflective decoding.
				decodeString(null, 127, null, bytes, output)
				traceEventStart(669013940, changed, -1, (output[0] as String).intern())
			}
			// Holding the ratio in a FloatRef lets the header content, the bar and DetailsContent
			// all read one shared value. Example: achieved 50 and remaining 200 give 0.25.
			val ref = Ref.FloatRef()
			val total = remainingAmount.toFloat()
			ref.element = achievedAmount.toFloat() / total
			// NaN only arises from 0/0 (both amounts zero). Counter parity then sets the ratio to
			// 1.0 or 0.0. A nonzero achieved amount over zero remaining gives Infinity instead,
			// which is kept.
			if (java.lang.Float.isNaN(ref.element)) {
				val step = flowCounterB + 113
				flowCounterA = step % 128
				if (step % 2 != 0) {
					ref.element = 1.0f
				} else {
					ref.element = 0.0f
				}
			}
			// Opens the outer column using the node pattern repeated below. Open the replaceable
			// group, compute the measure policy, read the key hash and locals, then create or
			// reuse the node. Next, set the policy and locals, write the key hash, apply the
			// modifier, and open the content group. Every such opening is closed later by
			// endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup, in that
			// order.
			startRestartGroup.startReplaceableGroup(-483455358)
			val modifier = UiModifier.EMPTY
			val policy = ColumnLayout.policy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash = NodeSupport.keyHash(startRestartGroup)
			val localsMap = startRestartGroup.currentCompositionLocalMap
			val factory = UiNode.FACTORY.nodeConstructor()
			val content = Materializers.of(modifier)
			// Node emission needs an Applier. NodeSupport.invalidApplier is called when the
			// composer's applier is not one.
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			// On the first composition a new node comes from the factory. On later passes the
			// existing node at this slot is reused.
			if (startRestartGroup.inserting) {
				startRestartGroup.createNode(factory)
			} else {
				startRestartGroup.useNode()
			}
			val updater = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater, policy, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater, localsMap, UiNode.FACTORY.setLocals())
			val setKeyHash = UiNode.FACTORY.setKeyHash()
			// The key hash is written on insert, or when the remembered value differs from the
			// current hash. Otherwise the node keeps its existing value, so no update is applied.
			if (!updater.inserting) {
				val step = flowCounterA + 19
				flowCounterB = step % 128
				if (updater.rememberedValue() != keyHash) {
					updater.updateRememberedValue(keyHash)
					updater.apply(keyHash, setKeyHash)
				}
			} else {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val columnScope = ColumnScopes.INSTANCE
			// Header area: a full-width box whose content, ProgressHeaderContent, captures the
			// shared ratio, both amounts and the currency.
			ConstrainedBoxes.box(Paddings.paddingDefault(Sizes.fillWidth(UiModifier.EMPTY), Dimens.dp(40.0f), 0.0f, 2), null, false,
				ComposableLambdas.create(startRestartGroup, 2040159104,
					ProgressHeaderContent(ref, remainingAmount, achievedAmount, currency)) as Function3<*, *, *, *>,
				startRestartGroup, 3078, 6)
			// Padded column that holds the bar box and the details area, closed at the
			// endReplaceableGroup/endNode sequence after the details ConstrainedBoxes call.
			val modifier1 = Paddings.paddingDefault(Sizes.fillWidth(UiModifier.EMPTY), Dimens.dp(20.0f), 0.0f, 2)
			startRestartGroup.startReplaceableGroup(-483455358)
			val policy1 = ColumnLayout.policy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash1 = NodeSupport.keyHash(startRestartGroup)
			val localsMap1 = startRestartGroup.currentCompositionLocalMap
			val factory1 = UiNode.FACTORY.nodeConstructor()
			val content1 = Materializers.of(modifier1)
			if (startRestartGroup.applier !is Applier<*>) {
				val step = flowCounterA + 35
				flowCounterB = step % 128
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				val step = flowCounterB + 119
				flowCounterA = step % 128
				startRestartGroup.createNode(factory1)
			} else {
				startRestartGroup.useNode()
			}
			val updater1 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater1, policy1, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater1, localsMap1, UiNode.FACTORY.setLocals())
			val setKeyHash1 = UiNode.FACTORY.setKeyHash()
			if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
				updater1.updateRememberedValue(keyHash1)
				updater1.apply(keyHash1, setKeyHash1)
			}
			content1.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val columnScope1 = ColumnScopes.INSTANCE
			startRestartGroup.startReplaceableGroup(733328855)
			val modifier2 = UiModifier.EMPTY
			// Box that stacks the faded track and the filled bar at its top-start corner, so the
			// two layers overlap.
			val policy2 = Boxes.policy(Alignments.DEFAULTS.topStart(), false, startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash2 = NodeSupport.keyHash(startRestartGroup)
			val localsMap2 = startRestartGroup.currentCompositionLocalMap
			val factory2 = UiNode.FACTORY.nodeConstructor()
			val content2 = Materializers.of(modifier2)
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				startRestartGroup.createNode(factory2)
			} else {
				startRestartGroup.useNode()
			}
			val updater2 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater2, policy2, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater2, localsMap2, UiNode.FACTORY.setLocals())
			val setKeyHash2 = UiNode.FACTORY.setKeyHash()
			if (!updater2.inserting) {
				if (updater2.rememberedValue() != keyHash2) {
					updater2.updateRememberedValue(keyHash2)
					updater2.apply(keyHash2, setKeyHash2)
				}
			} else {
				updater2.updateRememberedValue(keyHash2)
				updater2.apply(keyHash2, setKeyHash2)
			}
			content2.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val boxScope = BoxScopes.INSTANCE
			// Faded track behind the progress bar
			Boxes.box(Backgrounds.shaped(Sizes.height(Sizes.fillWidthFraction(Paddings.paddingDefault(UiModifier.EMPTY,
				Dimens.dp(20.0f), 0.0f, 2), 1.0f), Dimens.dp(24.0f)),
				ColorOps.dispatch(arrayOf<Any?>(pickProgressColor(ref.element, total), 0.5f), -2048651590, 2048651592,
					System.currentTimeMillis().toInt()) as Long,
				Shapes.roundedPercent(20) as UiShape), startRestartGroup, 0)
			// Filled part of the bar, drawn after the track so it sits on top. Its width fraction
			// is the ratio itself, so 0.25 fills a quarter. It shares the track's 24dp height and
			// rounded corners but uses the full-strength color.
			Boxes.box(Backgrounds.shaped(Sizes.height(Sizes.fillWidthFraction(Paddings.paddingDefault(UiModifier.EMPTY,
				Dimens.dp(20.0f), 0.0f, 2), ref.element), Dimens.dp(24.0f)),
				pickProgressColor(ref.element, total),
				Shapes.roundedPercent(20) as UiShape), startRestartGroup, 0)
			// Closes the stacking box's content group, node, node group and outer group, in
			// reverse order of how they were opened.
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()

			// Content for the details area. It lays out a left column (minimum amount plus
			// caption), an end-aligned due-date line, and a right column (remaining amount on a
			// colored badge plus caption). It reads currency, the amounts, dueDate and the shared
			// ratio from the enclosing call, and it steps only the details counters.
			class DetailsContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
				// Unboxes the three generic arguments as scope, composer and changed flags, then
				// delegates to render. A wrong argument type fails with ClassCastException.
				override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
					val step = detailsCounterA + 93
					detailsCounterB = step % 128
					render(o1 as ConstraintsScope, o2 as Composer, (o3 as Number).toInt())
					val unit = Unit
					val step1 = detailsCounterA + 69
					detailsCounterB = step1 % 128
					return unit
				}

				// Same changed-bit scheme as TurnoverProgress, with the scope in bits 1..3. The
				// body is skipped only when (flags and 91) equals 18 and the composer is skipping.
				// Example: flags 18 skip, while flags 20 (scope changed) mask to 16 and render.
				fun render(scope: ConstraintsScope, innerComposer: Composer, flags: Int) {
					var changedFlags = flags
					val step = detailsCounterA + 29
					detailsCounterB = step % 128
					if ((changedFlags and 14) == 0) {
						val step1 = detailsCounterB + 99
						detailsCounterA = step1 % 128
						val flag: Int
						if (innerComposer.changed(scope)) {
							val step2 = detailsCounterA + 93
							detailsCounterB = step2 % 128
							// Both values set bit 2 to mark the scope as changed, and 5 also sets
							// bit 0, so either choice fails the skip test below.
							flag = if (step2 % 2 == 0) 5 else 4
						} else {
							flag = 2
						}
						changedFlags = changedFlags or flag
					}
					if ((changedFlags and 91) == 18 && innerComposer.skipping) {
						val step1 = detailsCounterA + 23
						detailsCounterB = step1 % 128
						if (step1 % 2 == 0) {
							innerComposer.skipToGroupEnd()
							(null as Array<Any>?)!!.size
						} else {
							innerComposer.skipToGroupEnd()
						}
					} else {
						// The trace id 527225846 matches the key used when this content is wrapped
						// by ComposableLambdas.create further down.
						if (isTraceInProgress()) {
							val chars = charArrayOf()
							val output = arrayOfNulls<Any>(1)
							decodeChars(chars, 4231, output)
							traceEventStart(527225846, changedFlags, -1, (output[0] as String).intern())
						}
						// Left column: its modifier comes from scaledLayout with the box's maximum
						// width, and its children are centered horizontally.
						val leftModifier = scaledLayout(UiModifier.EMPTY, scope.maxWidth())
						val horizontalAlignment = Alignments.DEFAULTS.centerHorizontally()
						// Copies the captured values into locals before the column opens. The rest
						// of this block reads these copies.
						val amount = minimumAmount
						val unit = currency
						innerComposer.startReplaceableGroup(-483455358)
						val policy7 = ColumnLayout.policy(Arrangements.INSTANCE.top(), horizontalAlignment, innerComposer, 48)
						innerComposer.startReplaceableGroup(-1323940314)
						val keyHash7 = NodeSupport.keyHash(innerComposer)
						val localsMap7 = innerComposer.currentCompositionLocalMap
						val factory7 = UiNode.FACTORY.nodeConstructor()
						val content7 = Materializers.of(leftModifier)
						if (innerComposer.applier !is Applier<*>) {
							val step1 = detailsCounterB + 101
							detailsCounterA = step1 % 128
							if (step1 % 2 != 0) {
								NodeSupport.invalidApplier()
								(null as Any?)!!.hashCode()
							} else {
								NodeSupport.invalidApplier()
							}
						}
						innerComposer.startReusableNode()
						if (innerComposer.inserting) {
							innerComposer.createNode(factory7)
						} else {
							innerComposer.useNode()
						}
						val updater7 = NodeUpdater.create(innerComposer)
						NodeUpdater.set(updater7, policy7, UiNode.FACTORY.setPolicy())
						NodeUpdater.set(updater7, localsMap7, UiNode.FACTORY.setLocals())
						val setKeyHash7 = UiNode.FACTORY.setKeyHash()
						var needsKeyUpdate = true
						if (!updater7.inserting) {
							val step1 = detailsCounterA + 117
							detailsCounterB = step1 % 128
							if (updater7.rememberedValue() == keyHash7) {
								needsKeyUpdate = false
							}
						}
						if (needsKeyUpdate) {
							updater7.updateRememberedValue(keyHash7)
							updater7.apply(keyHash7, setKeyHash7)
							val step1 = detailsCounterA + 75
							detailsCounterB = step1 % 128
						}
						content7.invoke(SkipUpdater.box(SkipUpdater.create(innerComposer)), innerComposer, 0)
						innerComposer.startReplaceableGroup(2058660585)
						val columnScope2 = ColumnScopes.INSTANCE
						// Thin 1dp by 20dp divider in the palette's divider color, placed above
						// the amount text.
						Boxes.box(Backgrounds.plain(Sizes.height(Sizes.width(UiModifier.EMPTY, Dimens.dp(1.0f)),
							Dimens.dp(20.0f)), Palette.divider()), innerComposer, 0)
						val amountModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimens.dp(2.0f))
						// The amount line is the formatted minimum amount, then a decoded
						// separator, then the currency. The right column repeats this with the
						// same separator and key, so both amounts share one format.
						val formatted = AmountFormat.format(amount)
						val builder = StringBuilder().append(formatted)
						val separator = charArrayOf('\ue76f')
						val output1 = arrayOfNulls<Any>(1)
						decodeChars(separator, 44041, output1)
						Texts.text(builder.append((output1[0] as String).intern()).append(unit).toString(),
							amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							TextStyles.body(), innerComposer, 48, 0, 65532)
						Texts.text(StringRes.string(R.string.minimum_turnover, innerComposer, 0), null, 0L, 0L, null,
							null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption(),
							innerComposer, 0, 0, 65534)
						innerComposer.endReplaceableGroup()
						innerComposer.endNode()
						innerComposer.endReplaceableGroup()
						innerComposer.endReplaceableGroup()
						// Full-width modifier with a single 10dp edge padding, used for the
						// due-date line below the left column.
						val dateModifier = Sizes.fillWidth(Paddings.paddingEdgesDefault(UiModifier.EMPTY, 0.0f,
							Dimens.dp(10.0f), 0.0f, 0.0f, 13))
						val dateLabel = StringRes.string(R.string.turnover_date, innerComposer, 0)
						// The due_date resource receives dueDate as its only format argument. The
						// full line is the turnover_date label, the decoded separator, then this
						// value.
						val dateValue = StringRes.formatted(R.string.due_date, arrayOf<Any>(dueDate), innerComposer, 64)
						val builder1 = StringBuilder().append(dateLabel)
						val separator1 = charArrayOf('\ue745')
						val output2 = arrayOfNulls<Any>(1)
						decodeChars(separator1, 55927, output2)
						val dateText = builder1.append((output2[0] as String).intern()).append(dateValue).toString()
						val endAlign = TextAlignment.Companion.end()
						val captionStyle = TextStyles.caption()
						// End alignment pushes the date caption to the trailing edge of the
						// full-width line.
						Texts.text(dateText, dateModifier, 0L, 0L, null, null, null, 0L, null,
							TextAlignment.box(endAlign), 0L, 0, false, 0, 0, null, captionStyle,
							innerComposer, 48, 0, 65020)
						// Right column: its modifier comes from halfWidthLayout with the same
						// maximum width the left column received.
						val rightModifier = halfWidthLayout(UiModifier.EMPTY, scope.maxWidth())
						val horizontalAlignment1 = Alignments.DEFAULTS.centerHorizontally()
						// Reads the shared FloatRef when this content runs, so the badge color
						// follows the ratio set in the enclosing TurnoverProgress pass.
						val ratioRef = ref
						val remaining = remainingAmount
						val unit1 = currency
						innerComposer.startReplaceableGroup(-483455358)
						val policy8 = ColumnLayout.policy(Arrangements.INSTANCE.top(), horizontalAlignment1, innerComposer, 48)
						innerComposer.startReplaceableGroup(-1323940314)
						val keyHash8 = NodeSupport.keyHash(innerComposer)
						val localsMap8 = innerComposer.currentCompositionLocalMap
						val factory8 = UiNode.FACTORY.nodeConstructor()
						val content8 = Materializers.of(rightModifier)
						if (innerComposer.applier !is Applier<*>) {
							NodeSupport.invalidApplier()
							val step1 = detailsCounterA + 33
							detailsCounterB = step1 % 128
						}
						innerComposer.startReusableNode()
						if (innerComposer.inserting) {
							innerComposer.createNode(factory8)
						} else {
							innerComposer.useNode()
						}
						val updater8 = NodeUpdater.create(innerComposer)
						NodeUpdater.set(updater8, policy8, UiNode.FACTORY.setPolicy())
						NodeUpdater.set(updater8, localsMap8, UiNode.FACTORY.setLocals())
						val setKeyHash8 = UiNode.FACTORY.setKeyHash()
						if (updater8.inserting || updater8.rememberedValue() != keyHash8) {
							updater8.updateRememberedValue(keyHash8)
							updater8.apply(keyHash8, setKeyHash8)
						}
						content8.invoke(SkipUpdater.box(SkipUpdater.create(innerComposer)), innerComposer, 0)
						innerComposer.startReplaceableGroup(2058660585)
						val columnScope3 = ColumnScopes.INSTANCE
						Boxes.box(Backgrounds.plain(Sizes.height(Sizes.width(UiModifier.EMPTY, Dimens.dp(1.0f)),
							Dimens.dp(20.0f)), Palette.divider()), innerComposer, 0)
						// The badge background is progressColor(ratio, remaining), so the
						// remaining amount sits on the same three-way color used for the bar.
						val remainingModifier = Paddings.paddingAll(Backgrounds.shaped(UiModifier.EMPTY,
							progressColor(ratioRef.element, remaining.toFloat()),
							Shapes.roundedPercent(20) as UiShape), Dimens.dp(2.0f))
						val formatted1 = AmountFormat.format(remaining)
						val builder2 = StringBuilder().append(formatted1)
						val separator2 = charArrayOf('\ue76f')
						val output3 = arrayOfNulls<Any>(1)
						decodeChars(separator2, 44041, output3)
						Texts.text(builder2.append((output3[0] as String).intern()).append(unit1).toString(),
							remainingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							TextStyles.body(), innerComposer, 0, 0, 65532)
						Texts.text(StringRes.string(R.string.remaining_turnover, innerComposer, 0), null, 0L, 0L, null,
							null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption(),
							innerComposer, 0, 0, 65534)
						// Closes the right column's content group, node and outer groups,
						// mirroring the opening sequence above.
						innerComposer.endReplaceableGroup()
						innerComposer.endNode()
						innerComposer.endReplaceableGroup()
						innerComposer.endReplaceableGroup()
						// Ends the trace section that was opened at the start of render, only when
						// tracing is active.
						if (isTraceInProgress()) {
							traceEventEnd()
						}
					}
				}
			}

			// Wraps DetailsContent with ComposableLambdas.create under key 527225846 and hosts it
			// in a full-width constrained box, so render receives the box's constraints scope.
			ConstrainedBoxes.box(Paddings.paddingDefault(Sizes.fillWidth(UiModifier.EMPTY), Dimens.dp(20.0f), 0.0f, 2), null, false,
				ComposableLambdas.create(startRestartGroup, 527225846, DetailsContent()) as Function3<*, *, *, *>,
				startRestartGroup, 3078, 6)
			// Closes the padded column that holds the bar and the details.
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			// Flow row of three legend chips. Each chip is a row with a colored pill followed by
			// its label, and the chips wrap onto new lines when space runs out.
			val modifier3 = Paddings.paddingDefault(Sizes.fillWidth(UiModifier.EMPTY), Dimens.dp(20.0f), 0.0f, 2)
			startRestartGroup.startReplaceableGroup(1098475987)
			val policy3 = FlowRowLayout.policy(Arrangements.INSTANCE.start(), Arrangements.INSTANCE.top(), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash3 = NodeSupport.keyHash(startRestartGroup)
			val localsMap3 = startRestartGroup.currentCompositionLocalMap
			val factory3 = UiNode.FACTORY.nodeConstructor()
			val content3 = Materializers.of(modifier3)
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
				val step = flowCounterA + 97
				flowCounterB = step % 128
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				startRestartGroup.createNode(factory3)
			} else {
				startRestartGroup.useNode()
			}
			val updater3 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater3, policy3, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater3, localsMap3, UiNode.FACTORY.setLocals())
			val setKeyHash3 = UiNode.FACTORY.setKeyHash()
			if (!updater3.inserting) {
				if (updater3.rememberedValue() != keyHash3) {
					updater3.updateRememberedValue(keyHash3)
					updater3.apply(keyHash3, setKeyHash3)
				}
			} else {
				updater3.updateRememberedValue(keyHash3)
				updater3.apply(keyHash3, setKeyHash3)
			}
			content3.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val flowRowScope = FlowRowScopes.INSTANCE
			val modifierBase = UiModifier.EMPTY
			val endPadding = Dimens.dp(10.0f)
			val topPadding = Dimens.dp(14.0f)
			// Row modifier with 14dp and 10dp edge paddings. Both later chips build the same
			// modifier again rather than sharing one.
			val modifier4 = Paddings.paddingEdgesDefault(modifierBase, 0.0f, topPadding, endPadding, 0.0f, 9)
			val verticalAlignment = Alignments.DEFAULTS.centerVertically()
			startRestartGroup.startReplaceableGroup(693286680)
			val policy4 = RowLayout.policy(Arrangements.INSTANCE.start(), verticalAlignment, startRestartGroup, 48)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash4 = NodeSupport.keyHash(startRestartGroup)
			val localsMap4 = startRestartGroup.currentCompositionLocalMap
			val factory4 = UiNode.FACTORY.nodeConstructor()
			val content4 = Materializers.of(modifier4)
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				startRestartGroup.createNode(factory4)
			} else {
				startRestartGroup.useNode()
			}
			val updater4 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater4, policy4, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater4, localsMap4, UiNode.FACTORY.setLocals())
			val setKeyHash4 = UiNode.FACTORY.setKeyHash()
			if (!updater4.inserting) {
				val step = flowCounterB + 115
				flowCounterA = step % 128
				if (updater4.rememberedValue() != keyHash4) {
					updater4.updateRememberedValue(keyHash4)
					updater4.apply(keyHash4, setKeyHash4)
				}
			} else {
				updater4.updateRememberedValue(keyHash4)
				updater4.apply(keyHash4, setKeyHash4)
			}
			content4.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val rowScope = RowScopes.INSTANCE
			// Pill-shaped marker (100 percent rounding) padded by 11dp and 6dp, colored
			// belowMinimum, which is the color pickProgressColor gives low ratios.
			Boxes.box(Paddings.paddingSymmetric(Backgrounds.shaped(Paddings.paddingEdgesDefault(UiModifier.EMPTY,
				0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11), Palette.belowMinimum(),
				Shapes.roundedPercent(100) as UiShape), Dimens.dp(11.0f), Dimens.dp(6.0f)), startRestartGroup, 0)
			Texts.text(StringRes.string(R.string.minimum_turnover_unachieved, startRestartGroup, 0), null, 0L, 0L,
				null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(),
				startRestartGroup, 0, 0, 65534)
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			val modifierBase1 = UiModifier.EMPTY
			val endPadding1 = Dimens.dp(10.0f)
			val topPadding1 = Dimens.dp(14.0f)
			val modifier5 = Paddings.paddingEdgesDefault(modifierBase1, 0.0f, topPadding1, endPadding1, 0.0f, 9)
			val verticalAlignment1 = Alignments.DEFAULTS.centerVertically()
			startRestartGroup.startReplaceableGroup(693286680)
			val policy5 = RowLayout.policy(Arrangements.INSTANCE.start(), verticalAlignment1, startRestartGroup, 48)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash5 = NodeSupport.keyHash(startRestartGroup)
			val localsMap5 = startRestartGroup.currentCompositionLocalMap
			val factory5 = UiNode.FACTORY.nodeConstructor()
			val content5 = Materializers.of(modifier5)
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				startRestartGroup.createNode(factory5)
			} else {
				startRestartGroup.useNode()
			}
			val updater5 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater5, policy5, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater5, localsMap5, UiNode.FACTORY.setLocals())
			val setKeyHash5 = UiNode.FACTORY.setKeyHash()
			if (!updater5.inserting) {
				if (updater5.rememberedValue() != keyHash5) {
					updater5.updateRememberedValue(keyHash5)
					updater5.apply(keyHash5, setKeyHash5)
				}
			} else {
				updater5.updateRememberedValue(keyHash5)
				updater5.apply(keyHash5, setKeyHash5)
			}
			content5.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val rowScope1 = RowScopes.INSTANCE
			// Second chip: same pill, colored minimumReached, the middle outcome of
			// pickProgressColor.
			Boxes.box(Paddings.paddingSymmetric(Backgrounds.shaped(Paddings.paddingEdgesDefault(UiModifier.EMPTY,
				0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11), Palette.minimumReached(),
				Shapes.roundedPercent(100) as UiShape), Dimens.dp(11.0f), Dimens.dp(6.0f)), startRestartGroup, 0)
			Texts.text(StringRes.string(R.string.minimum_turnover_achieved, startRestartGroup, 0), null, 0L, 0L,
				null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(),
				startRestartGroup, 0, 0, 65534)
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			val modifierBase2 = UiModifier.EMPTY
			val endPadding2 = Dimens.dp(10.0f)
			val topPadding2 = Dimens.dp(14.0f)
			val modifier6 = Paddings.paddingEdgesDefault(modifierBase2, 0.0f, topPadding2, endPadding2, 0.0f, 9)
			val verticalAlignment2 = Alignments.DEFAULTS.centerVertically()
			startRestartGroup.startReplaceableGroup(693286680)
			val policy6 = RowLayout.policy(Arrangements.INSTANCE.start(), verticalAlignment2, startRestartGroup, 48)
			startRestartGroup.startReplaceableGroup(-1323940314)
			val keyHash6 = NodeSupport.keyHash(startRestartGroup)
			val localsMap6 = startRestartGroup.currentCompositionLocalMap
			val factory6 = UiNode.FACTORY.nodeConstructor()
			val content6 = Materializers.of(modifier6)
			if (startRestartGroup.applier !is Applier<*>) {
				NodeSupport.invalidApplier()
			}
			startRestartGroup.startReusableNode()
			if (startRestartGroup.inserting) {
				val step = flowCounterA + 59
				flowCounterB = step % 128
				startRestartGroup.createNode(factory6)
			} else {
				startRestartGroup.useNode()
			}
			val updater6 = NodeUpdater.create(startRestartGroup)
			NodeUpdater.set(updater6, policy6, UiNode.FACTORY.setPolicy())
			NodeUpdater.set(updater6, localsMap6, UiNode.FACTORY.setLocals())
			val setKeyHash6 = UiNode.FACTORY.setKeyHash()
			if (updater6.inserting || updater6.rememberedValue() != keyHash6) {
				updater6.updateRememberedValue(keyHash6)
				updater6.apply(keyHash6, setKeyHash6)
			}
			content6.invoke(SkipUpdater.box(SkipUpdater.create(startRestartGroup)), startRestartGroup, 0)
			startRestartGroup.startReplaceableGroup(2058660585)
			val rowScope2 = RowScopes.INSTANCE
			// Third chip: same pill, colored targetReached, the top outcome of pickProgressColor
			// and also its color for a zero ratio with a zero total.
			Boxes.box(Paddings.paddingSymmetric(Backgrounds.shaped(Paddings.paddingEdgesDefault(UiModifier.EMPTY,
				0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11), Palette.targetReached(),
				Shapes.roundedPercent(100) as UiShape), Dimens.dp(11.0f), Dimens.dp(6.0f)), startRestartGroup, 0)
			Texts.text(StringRes.string(R.string.turnover_achieved, startRestartGroup, 0), null, 0L, 0L,
				null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(),
				startRestartGroup, 0, 0, 65534)
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			// Closes the flow row, and the four calls after it close the outer column. The closing
			// order mirrors the openings at the flow row and at the very first column.
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endNode()
			startRestartGroup.endReplaceableGroup()
			startRestartGroup.endReplaceableGroup()
			// Closes the trace section opened before the ratio was computed.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// When all inputs are unchanged and the composer is skipping, nothing is emitted and
			// the previous tree is kept.
			startRestartGroup.skipToGroupEnd()
		}
		// Registers the restart lambda. It re-invokes this function with the original arguments
		// and i with bit 0 set, passed through ChangedFlags.update.
		val restartScope = startRestartGroup.endRestartGroup()
		if (restartScope != null) {
			restartScope.updateScope { nextComposer: Composer, _: Int ->
				TurnoverProgress(currency, minimumAmount, achievedAmount, remainingAmount, dueDate, nextComposer,
					ChangedFlags.update(i or 1))
			}
		}
	}

	/**
	 * Expects args as [UiModifier, Number]. It wraps the modifier in a layout whose measure block
	 * is ScaleKeyframeLambdaDefault(width), and a wrong element type throws ClassCastException.
	 */
	private fun buildScaledLayout(args: Array<Any?>): Any? {
		val modifier = args[0] as UiModifier
		val width = (args[1] as Number).toFloat()
		val result = LayoutModifiers.layout(modifier, ScaleKeyframeLambdaDefault(width))
		val step = flowCounterB + 67
		flowCounterA = step % 128
		if (step % 2 != 0) {
			(null as Array<Any>?)!!.size
		}
		return result
	}

	/**
	 * Adds a layout step that measures the child with the incoming constraints and reports the
	 * child's own size. Placement is handed to OffsetKeyframeLambda together with the measured
	 * child, half its width (300 wide gives 150), the scope and the width argument.
	 */
	private fun applyHalfWidthLayout(modifier: UiModifier, width: Float): UiModifier {
		class ScaleKeyframeLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
			override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? =
				measureAndPlace(o1 as MeasureContext, o2 as MeasurableItem, (o3 as ConstraintsValue).unbox())

			fun measureAndPlace(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutput {
				val placed = measurable.measure(constraints)
				val halfWidth = placed.width() / 2
				return MeasureContext.layoutDefault(scope, placed.width(), placed.height(),
					OffsetKeyframeLambda(placed, halfWidth, scope, width))
			}
		}
		val result = LayoutModifiers.layout(modifier, ScaleKeyframeLambda())
		val step = flowCounterB + 11
		flowCounterA = step % 128
		if (step % 2 != 0) {
			(null as Any?)!!.hashCode()
		}
		return result
	}

	/**
	 * Same measuring as applyHalfWidthLayout, but placement goes to BoundedOffsetPlacement with
	 * the offset and a clamped fraction.
	 */
	private fun applyFractionLayout(modifier: UiModifier, offset: Float, fraction: Float): UiModifier {
		class OffsetKeyframeLambdaDefault : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
			override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? =
				measureAndPlace(o1 as MeasureContext, o2 as MeasurableItem, (o3 as ConstraintsValue).unbox())

			fun measureAndPlace(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutput {
				val limit = fraction
				// Caps the fraction at 1.0, so 1.4 becomes 1.0 and 0.6 stays 0.6. There is no
				// lower bound, and NaN passes through because NaN > 1.0 is false.
				val bounded = if (!(limit > 1.0f)) limit else 1.0f
				val placed = measurable.measure(constraints)
				val halfWidth = placed.width() / 2
				return MeasureContext.layoutDefault(scope, placed.width(), placed.height(),
					BoundedOffsetPlacement(placed, halfWidth, scope, offset, bounded))
			}
		}
		val lambda = OffsetKeyframeLambdaDefault()
		val result = LayoutModifiers.layout(modifier, lambda)
		val step = flowCounterB + 95
		flowCounterA = step % 128
		if (step % 2 != 0) {
			val divisor = 0
			0 / divisor
		}
		return result
	}

	/**
	 * Maps a progress ratio to one of three palette colors. The test order matters: the zero-total
	 * case is reached only when the ratio is below 0.1.
	 */
	private fun pickProgressColor(ratio: Float, total: Float): Long {
		val step = flowCounterA + 33
		flowCounterB = step % 128
		// The top threshold depends on step parity: 1.0 when odd, 2.0 when even. So a ratio of 1.2
		// is targetReached on odd steps and minimumReached on even ones. Example: 0.5 gives
		// minimumReached, while 0.05 with total 100 gives belowMinimum.
		val color: Long = if (if (step % 2 == 0) ratio >= 2.0f else ratio >= 1.0f) {
			Palette.targetReached()
		} else if (ratio >= 0.1f) {
			Palette.minimumReached()
		} else if (ratio == 0.0f && total == 0.0f) {
			Palette.targetReached()
		} else {
			Palette.belowMinimum()
		}
		val step1 = flowCounterB + 63
		flowCounterA = step1 % 128
		return color
	}

	/**
	 * Makes the same dispatch call as scaledLayout, without stepping the shared counters.
	 */
	private fun scaledLayoutIndirect(modifier: UiModifier, width: Float): UiModifier =
		dispatch(arrayOf<Any?>(modifier, width), -860004902, 860004902, System.currentTimeMillis().toInt()) as UiModifier

	// Decodes a string from one of the given inputs through reflected helpers
	private fun decodeString(codes: IntArray?, offset: Int, input: CharArray?, bytes: ByteArray?, output: Array<Any?>) {
		// First builds a lookup table by mapping each charTable entry through a reflected helper,
		// then obtains keyShift from charKey. Finally it reads one of three inputs from last
		// element to first, turning each element into an index into that table.
		val cursor = ByteCursor()
		val table = charTable
		val chars: CharArray?
		if (table != null) {
			val length = table.size
			chars = CharArray(length)
			for (index in 0 until length) {
				val step = sequenceB + 5
				sequenceA = step % 128
				val c = table[index]
				val charValue: Char
				try {
					val args = arrayOf<Any?>(c.code)
					// Reflection is resolved once per id: on a miss the class is loaded, the
					// method name is built by buildName, and the Method is stored in
					// ReflectCache.METHODS for later calls.
					var method = ReflectCache.METHODS.get(678113782)
					if (method == null) {
						val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
						val first: Byte = 0
						val second: Byte = first
						val nameOut = arrayOfNulls<Any>(1)
						buildName(first.toShort(), second.toShort(), second, nameOut)
						method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
						ReflectCache.METHODS.put(678113782, method)
					}
					charValue = (method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Rethrows the cause, so callers see the helper's own exception rather than
					// the reflection wrapper around it.
					throw e.cause ?: e
				}
				chars[index] = charValue
			}
		} else {
			chars = table
		}
		val key = charKey
		val keyShift: Int
		try {
			val args = arrayOf<Any?>(key)
			var method = ReflectCache.METHODS.get(1899903855)
			if (method == null) {
				val type = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
				val first: Byte = 0
				val second = (first + 1).toByte()
				val nameOut = arrayOfNulls<Any>(1)
				buildName(first.toShort(), second.toShort(), (second - 1).toByte(), nameOut)
				method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
				ReflectCache.METHODS.put(1899903855, method)
			}
			keyShift = (method as Method).invoke(null, *args) as Int
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
		// Byte input. When the step is odd, output position i takes table[bytes[length-1-i] +
		// offset] minus keyShift, so a 3-byte input fills position 0 from bytes[2].
		if (useByteInput) {
			cursor.length = bytes!!.size
			val out = CharArray(cursor.length)
			cursor.index = 0
			while (cursor.index < cursor.length) {
				val step = sequenceA + 111
				sequenceB = step % 128
				if (step % 2 == 0) {
					out[cursor.index] = (chars!![bytes[(cursor.length shl 0) - cursor.index].toInt() ushr offset].code shl keyShift).toChar()
				} else {
					out[cursor.index] = (chars!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyShift).toChar()
				}
				// The cursor moves through a reflected helper rather than an increment, so the
				// loop ends only when that helper brings cursor.index up to cursor.length.
				advanceByteCursor(cursor)
			}
			output[0] = String(out)
			return
		}
		// Char input, used only when byte input is off: each reversed char's code, minus offset,
		// indexes the table before keyShift is taken off.
		if (useCharInput) {
			val step = sequenceA + 29
			sequenceB = step % 128
			cursor.length = input!!.size
			val out = CharArray(cursor.length)
			cursor.index = 0
			while (cursor.index < cursor.length) {
				out[cursor.index] = (chars!![input[cursor.length - 1 - cursor.index].code - offset].code - keyShift).toChar()
				advanceByteCursor(cursor)
			}
			output[0] = String(out)
			return
		}
		// Int codes are read only when both input flags are false. This loop advances with a plain
		// increment instead of the reflected helper.
		cursor.length = codes!!.size
		val out = CharArray(cursor.length)
		cursor.index = 0
		val step = sequenceA + 107
		sequenceB = step % 128
		while (cursor.index < cursor.length) {
			out[cursor.index] = (chars!![codes[cursor.length - 1 - cursor.index] - offset].code - keyShift).toChar()
			cursor.index++
		}
		output[0] = String(out)
	}

	// Moves the cursor on through a reflected helper
	private fun advanceByteCursor(cursor: ByteCursor) {
		try {
			val args = arrayOfNulls<Any>(2)
			args[1] = cursor
			args[0] = cursor
			var method = ReflectCache.METHODS.get(-1584789702)
			if (method == null) {
				val type = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
				val size = encodedBytes!!.size.toByte()
				val nameOut = arrayOfNulls<Any>(1)
				buildName(0, size.toShort(), (size - 4).toByte(), nameOut)
				method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
				ReflectCache.METHODS.put(-1584789702, method)
			}
			(method as Method).invoke(null, *args)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	/**
	 * Two passes. The first sends each char code and the cursor to a reflected helper and masks
	 * the Long result with detailsKey. The second keeps the low 16 bits of each value as one
	 * output char.
	 */
	private fun decodeChars(input: CharArray, key: Int, output: Array<Any?>) {
		val cursor = CharCursor()
		// The key is stored on the cursor before any call, so the reflected helper can read it
		// through the cursor it receives.
		cursor.key = key
		val values = LongArray(input.size)
		cursor.index = 0
		val step = detailsSeqA + 99
		detailsSeqB = step % 128
		while (cursor.index < input.size) {
			val step1 = detailsSeqA + 69
			detailsSeqB = step1 % 128
			val position = cursor.index
			val c = input[cursor.index]
			val mixed: Long
			try {
				val args = arrayOfNulls<Any>(3)
				args[2] = cursor
				args[1] = cursor
				args[0] = c.code
				var method = ReflectCache.METHODS.get(1402162071)
				if (method == null) {
					method = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
						.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					ReflectCache.METHODS.put(1402162071, method)
				}
				mixed = (method as Method).invoke(null, *args) as Long
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The mask is recomputed for every character from detailsKey. Changing detailsKey
			// changes every decoded char of every call.
			values[position] = mixed xor (detailsKey xor -0x11e10fedc38ae632L)
			advanceCharCursor(cursor)
			val step2 = detailsSeqA + 99
			detailsSeqB = step2 % 128
		}
		val out = CharArray(values.size)
		cursor.index = 0
		while (cursor.index < input.size) {
			val step1 = detailsSeqB + 11
			detailsSeqA = step1 % 128
			// toInt().toChar() keeps only the low 16 bits of each masked Long, so higher bits
			// never reach the output.
			out[cursor.index] = values[cursor.index].toInt().toChar()
			advanceCharCursor(cursor)
			if (step1 % 2 != 0) {
				(null as Any?)!!.hashCode()
			}
		}
		output[0] = String(out)
	}

	// Moves the cursor on through a reflected helper
	private fun advanceCharCursor(cursor: CharCursor) {
		try {
			val args = arrayOfNulls<Any>(2)
			args[1] = cursor
			args[0] = cursor
			var method = ReflectCache.METHODS.get(-1754542114)
			if (method == null) {
				method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
					.getMethod("", Any::class.java, Any::class.java)
				ReflectCache.METHODS.put(-1754542114, method)
			}
			(method as Method).invoke(null, *args)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	// Builds a method name from the encoded byte table
	private fun buildName(seed: Short, base: Short, halfLength: Byte, output: Array<Any?>) {
		var index = 4 - seed * 3
		val table = encodedBytes
		var value = 101 - base
		val size = halfLength * 2 + 1
		val out = ByteArray(size)
		var position: Int
		// A null table changes the start: the first byte becomes index + size and reading begins
		// one entry later.
		if (table == null) {
			position = 0
			value = index + size
			index++
		} else {
			position = 0
		}
		while (true) {
			val next = position + 1
			// Only the low 8 bits of the running sum are kept, so sums above 127 wrap around as
			// bytes.
			out[position] = value.toByte()
			if (next == size) {
				// The String(byte[], hibyte) constructor with hibyte 0 makes each byte one char in
				// the range 0..255, using its unsigned value.
				output[0] = java.lang.String(out, 0).toString()
				return
			}
			val delta = table!![index]
			position = next
			value += delta
			index++
		}
	}
}
