/*
 * Renders a title bar and a loading placeholder row as Compose composables written directly
 * against the Composer. titleBar lays out a full-width row with a back icon button, which calls
 * state.onNavigationClick, beside a column holding the single-line title. loadingRow draws a
 * shimmering row of rounded skeleton blocks. Both repeat one node sequence: open groups, create or
 * reuse a layout node, write its measure policy, composition locals and key hash, apply the
 * modifier, emit children, then close the groups in reverse and register a restart lambda. Trace
 * labels come from transformChars, which resolves helper methods reflectively and caches them by
 * integer key.
 */
package ui

import o.Spacers
import o.Texts
import app.Clips
import app.Updaters
import o.RowScopeHolder
import o.UiShape
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object TitleBarViews {
	
	/**
	 * Modulo-128 counters shared by both composables: each update adds a constant to one of them
	 * and stores the remainder in the other, so their values only feed later counter updates and
	 * the parity checks below.
	 */
	private var opSlotA: Int = 0
	private var opSlotB: Int = 1
	private var sequenceIndex: Int = 0
	private var sequenceStep: Int = 1
	/**
	 * Mixed into every value transformChars produces, after first being XORed with a fixed
	 * constant.
	 */
	private var seed: Long = 3479949546307477595L
	private var table: CharArray = charArrayOf()
	private var mask: Int = -1975575438
	private var flagA: Boolean = true
	private var flagB: Boolean = true

	/**
	 * Unlike loadingRow, never checks composer.skipping, so the body runs on every call; the group
	 * key 87229751 must stay the same across recompositions for the restart scope to match its
	 * slot.
	 */
	@JvmStatic
	fun titleBar(state: TitleBarState, modifier: UiModifier, composer: Composer, changed: Int) {
		val composer2: Composer = composer.startRestartGroup(87229751)
		// The label is built only while a trace is recording, so the reflective work in
		// transformChars costs nothing otherwise; traceEventEnd below is likewise gated so the
		// start and end calls pair up.
		if (isTraceInProgress()) {
			val encodedArr1 = charArrayOf()
			val key = 46601
			val cv = 1
			val read = arrayOfNulls<Any>(cv)
			transformChars(encodedArr1, key, read)
			traceEventStart(87229751, changed, -1, (read[0] as String).intern())
		}
		// The width fill is applied before both paddings, so the 10dp and 12dp insets sit inside
		// the full-width bounds rather than adding to them.
		val auVar = Paddings.symmetricPadding(
			Paddings.padding(
				Sizes.fillMaxWidth(modifier), 
				Dimensions.dp(10.0f), 
				0.0f, 
				0.0f, 
				0.0f, 14
			), 
			0.0f, 
			Dimensions.dp(12.0f), 1)
		// Vertically centres the icon button and the title column against each other inside the
		// row.
		val value = Alignments.ALL.centerVertically()
		// Every startReplaceableGroup and startRestartGroup opened here is closed by the end calls
		// after the Text, in exact reverse order; adding or removing a child must keep that
		// nesting balanced.
		composer2.startReplaceableGroup(693286680)
		val auVar2 = RowPolicies
			.rowPolicy(Arrangements.ALL.start(), 
				value, composer2, 48)
		composer2.startReplaceableGroup(-1323940314)
		// Key hash and locals are read before the node is created because they are written into
		// that node by the updaters that follow.
		val keyHash = ComposeNodes.compositeKeyHash(composer2)
		val locals = composer2.currentCompositionLocalMap
		val obj2 = UiNode.Companion.factory()
		val composeUiNode = Materializers.materializerOf(auVar)
		// Nodes may only be emitted when the composer's applier is an Applier; otherwise
		// invalidApplier is called before any node is touched.
		if (composer2.applier !is Applier<*>) {
			ComposeNodes.invalidApplier()
		}
		// On first composition, inserting is true and a fresh node comes from the factory; on
		// recomposition the existing node is reused, so the updaters below must tolerate being run
		// against an old node.
		composer2.startReusableNode()
		if (composer2.inserting) {
			// Counter step: starting from sequenceIndex 0 this gives 121, and sequenceStep becomes
			// 121 % 128 = 121.
			val step = sequenceIndex + 121
			sequenceStep = step % 128
			if (step % 2 == 0) {
				composer2.createNode(obj2)
				(null as Array<Any>?)!!.size
			} else {
				composer2.createNode(obj2)
			}
		} else {
			composer2.useNode()
		}
		val applier2 = Updaters.of(composer2)
		// Policy and locals are handed to Updaters.set on every pass; the key hash below gets its
		// own explicit compare before being written.
		Updaters.set(applier2, auVar2, UiNode.Companion.setPolicy())
		Updaters.set(applier2, locals, UiNode.Companion.setLocals())
		val function2 = UiNode.Companion.setKeyHash()
		// The key hash is written when the node is new, or on reuse only when the remembered value
		// differs, which avoids re-applying an unchanged hash.
		if (!applier2.inserting) {
			if (applier2.rememberedValue() != keyHash) {
				applier2.updateRememberedValue(keyHash)
				applier2.apply(keyHash, function2)
			}
		} else {
			applier2.updateRememberedValue(keyHash)
			applier2.apply(keyHash, function2)
		}
		// Applies the modifier chain to the node just set up; it has to run after the node exists
		// and before any child is emitted.
		composeUiNode.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
		composer2.startReplaceableGroup(2058660585)
		val rowScope = RowScopeHolder.INSTANCE as RowScopeInstance
		// Fixed 40 by 40dp touch target for the back button.
		val iconModifier = Sizes.size(UiModifier.EMPTY as UiModifier,
			Dimensions.dp(40.0f),
			Dimensions.dp(40.0f))
		val location = IconSpec(null, 
			null, 
			AppIcons.BACK.resource(), 
			null, 
			0.0f, 
			0L, 
			null, 123)
		// The click lambda captures state, so each click calls onNavigationClick on the state
		// given to this composition.
		IconButtons.iconButton(
			{
				state.onNavigationClick()
			},
			iconModifier,
			null, null, null, null, null, location,
			false,
			null,
			0,
			null,
			null, null,
			composer2,
			12582960, 0, 16252
		)
		val columnAlignment = Alignments.ALL.start()
		// The column takes only the width its content needs instead of filling the rest of the
		// row.
		val columnModifier = Sizes.wrapContentWidth(UiModifier.EMPTY as UiModifier,
			null as Alignments.HorizontalAlignment?, 3)
		composer2.startReplaceableGroup(-483455358)
		val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.ALL.top(), columnAlignment, composer2, 48)
		composer2.startReplaceableGroup(-1323940314)
		val columnKeyHash = ComposeNodes.compositeKeyHash(composer2)
		val columnLocals = composer2.currentCompositionLocalMap
		val columnFactory = UiNode.Companion.factory()
		val columnMaterializer = Materializers.materializerOf(columnModifier)
		if (composer2.applier !is Applier<*>) {
			// Counter steps on this and the following paths change only the counters, never which
			// node is emitted.
			val step = sequenceIndex + 63
			sequenceStep = step % 128
			ComposeNodes.invalidApplier()
		}
		composer2.startReusableNode()
		if (composer2.inserting) {
			val step = sequenceIndex + 57
			sequenceStep = step % 128
			composer2.createNode(columnFactory)
		} else {
			composer2.useNode()
			val step = sequenceIndex + 77
			sequenceStep = step % 128
		}
		val applier3 = Updaters.of(composer2)
		Updaters.set(applier3, columnPolicy, UiNode.Companion.setPolicy())
		Updaters.set(applier3, columnLocals, UiNode.Companion.setLocals())
		val function5 = UiNode.Companion.setKeyHash()
		if (!applier3.inserting) {
			val step = sequenceIndex + 61
			sequenceStep = step % 128
			if (applier3.rememberedValue() != columnKeyHash) {
				applier3.updateRememberedValue(columnKeyHash)
				applier3.apply(columnKeyHash, function5)
			}
		} else {
			applier3.updateRememberedValue(columnKeyHash)
			applier3.apply(columnKeyHash, function5)
		}
		columnMaterializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
		composer2.startReplaceableGroup(2058660585)
		val columnScope = ColumnScopeHolder.INSTANCE as ColumnScopeInstance
		// Indents the title 10dp from the back button.
		val textModifier = Paddings.padding(UiModifier.EMPTY as UiModifier,
			Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
		val title = state.title()
		// A null title, or a title whose text is null, is rendered as blank text instead of
		// failing.
		val text: String = title?.text() ?: ""
		val textStyle = AppTypography.titleStyle()
		val colors = ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE)
		// The colour is the Long returned by AppColors.call for the current theme colours;
		// overflowing titles are cut with an ellipsis.
		Texts.text(text, textModifier,
			(AppColors.call(arrayOf<Any?>(colors), -262854451, 262854453,
				System.identityHashCode(colors)) as Long), 0L, null, null, null, 0L, null,
			null, 0L, Overflows.Companion.ellipsis(), false, 1, 0, null,
			textStyle, composer2, 48, 3120, 55288)
		// Closes the column first (content group, node, then its two groups), then the row in the
		// same pattern: eight calls mirroring the eight opens above.
		composer2.endReplaceableGroup()
		composer2.endNode()
		composer2.endReplaceableGroup()
		composer2.endReplaceableGroup()
		composer2.endReplaceableGroup()
		composer2.endNode()
		composer2.endReplaceableGroup()
		composer2.endReplaceableGroup()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		// endRestartGroup returns a scope only when the body read something that can trigger
		// recomposition; the lambda then re-runs titleBar with the same state and modifier and
		// with the low bit of changed set.
		val endRestartGroup = composer2.endRestartGroup()
		if (endRestartGroup != null) {
			endRestartGroup.updateScope { innerComposer, _ ->
				titleBar(state, modifier, innerComposer, 
					ChangedFlags.update(changed or 1)
					)
			}
			val step = sequenceIndex + 81
			sequenceStep = step % 128
		}

	}

	/**
	 * Skeleton placeholder: when changed is 0 and the composer is skipping, the whole body is
	 * skipped and the previous output kept, since the composable has no inputs that could differ.
	 */
	@JvmStatic
	fun loadingRow(composer: Composer, changed: Int) {
		val composer2: Composer = composer.startRestartGroup(1834474788)
		if (changed != 0 || !composer2.skipping) {
			if (isTraceInProgress()) {
				val encodedArr1 = charArrayOf()
				val key = 11257
				val cv = 1
				val read = arrayOfNulls<Any>(cv)
				transformChars(encodedArr1, key, read)
				traceEventStart(1834474788, changed, -1, (read[0] as String).intern())
			}
			// Full width with 11dp of vertical padding, to which the shimmer is then attached so
			// the effect covers the whole row.
			val rowModifier = Paddings.symmetricPadding(Sizes.fillMaxWidth(UiModifier.EMPTY as UiModifier),
				0.0f, Dimensions.dp(11.0f), 1)
			val shimmerArea = ShimmerArea.Window.INSTANCE as ShimmerArea
			// The shimmer style is read from a composition local, so a provider higher up in the
			// tree decides how the shimmer looks.
			val shimmerStyle = composer2.consume(ShimmerLocals.style() as StyleLocal) as ShimmerStyle
			val areaStable = ShimmerArea.Window.STABLE
			// The shimmer is created with the window area, so the row's animation is tied to the
			// window rather than to this row's bounds.
			val shimmerRowModifier = ShimmerModifiers.withShimmer(rowModifier,
				Shimmers.create(shimmerArea, shimmerStyle, composer2, 0), composer2, 0)
			composer2.startReplaceableGroup(693286680)
			val rowPolicy = RowPolicies.rowPolicy(Arrangements.ALL.start(),
				Alignments.ALL.top(), composer2, 0)
			composer2.startReplaceableGroup(-1323940314)
			val rowKeyHash = ComposeNodes.compositeKeyHash(composer2)
			val rowLocals = composer2.currentCompositionLocalMap
			val rowFactory = UiNode.Companion.factory()
			val rowMaterializer = Materializers.materializerOf(shimmerRowModifier)
			if (composer2.applier !is Applier<*>) {
				val step = sequenceIndex + 85
				sequenceStep = step % 128
				if (step % 2 == 0) {
					ComposeNodes.invalidApplier()
					(null as Any?)!!.hashCode()
				} else {
					ComposeNodes.invalidApplier()
				}
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(rowFactory)
			} else {
				composer2.useNode()
			}
			val rowUpdater = Updaters.of(composer2)
			Updaters.set(rowUpdater, rowPolicy, UiNode.Companion.setPolicy())
			Updaters.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
			val setRowKeyHash = UiNode.Companion.setKeyHash()
			if (!rowUpdater.inserting) {
				// This branch writes sequenceIndex from sequenceStep, the reverse of the other
				// steps; starting from sequenceStep 121 it gives (121 + 89) % 128 = 82.
				val step = sequenceStep + 89
				sequenceIndex = step % 128
				if (rowUpdater.rememberedValue() != rowKeyHash) {
					rowUpdater.updateRememberedValue(rowKeyHash)
					rowUpdater.apply(rowKeyHash, setRowKeyHash)
				}
			} else {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, setRowKeyHash)
			}
			rowMaterializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
			composer2.startReplaceableGroup(2058660585)
			val rowScope = RowScopeHolder.INSTANCE as RowScopeInstance
			// Leading avatar placeholder: a 32dp square with 10dp rounded corners, filled with the
			// skeleton colour after padding of 19dp and 11dp.
			Spacers.spacer(Backgrounds.background(Clips.clip(Sizes.squareSize(Paddings.padding(UiModifier.EMPTY as UiModifier,
				Dimensions.dp(19.0f), 0.0f,
				Dimensions.dp(11.0f), 0.0f, 10),
				Dimensions.dp(32.0f)),
				RoundedShapes.of(Dimensions.dp(10.0f)) as UiShape),
				SkeletonColors.fill()),
				composer2, 0)
			val innerRowModifier = Sizes.fillMaxWidth(UiModifier.EMPTY as UiModifier)
			// spaceBetween pushes the two skeleton columns to opposite ends of the inner row.
			val innerRowArrangement = Arrangements.ALL.spaceBetween() as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
			composer2.startReplaceableGroup(693286680)
			val innerRowPolicy = RowPolicies.rowPolicy(innerRowArrangement,
				Alignments.ALL.top(), composer2, 6)
			composer2.startReplaceableGroup(-1323940314)
			val innerRowKeyHash = ComposeNodes.compositeKeyHash(composer2)
			val innerRowLocals = composer2.currentCompositionLocalMap
			val innerRowFactory = UiNode.Companion.factory()
			val innerRowMaterializer = Materializers.materializerOf(innerRowModifier)
			if (composer2.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(innerRowFactory)
				val step = sequenceStep + 93
				sequenceIndex = step % 128
			} else {
				composer2.useNode()
			}
			val innerRowUpdater = Updaters.of(composer2)
			Updaters.set(innerRowUpdater, innerRowPolicy, UiNode.Companion.setPolicy())
			Updaters.set(innerRowUpdater, innerRowLocals, UiNode.Companion.setLocals())
			val setInnerRowKeyHash = UiNode.Companion.setKeyHash()
			if (!innerRowUpdater.inserting) {
				if (innerRowUpdater.rememberedValue() != innerRowKeyHash) {
					innerRowUpdater.updateRememberedValue(innerRowKeyHash)
					innerRowUpdater.apply(innerRowKeyHash, setInnerRowKeyHash)
				}
			} else {
				innerRowUpdater.updateRememberedValue(innerRowKeyHash)
				innerRowUpdater.apply(innerRowKeyHash, setInnerRowKeyHash)
			}
			innerRowMaterializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
			composer2.startReplaceableGroup(2058660585)
			val innerRowScope = RowScopeHolder.INSTANCE as RowScopeInstance
			val firstColumnAlignment = Alignments.ALL.start()
			composer2.startReplaceableGroup(-483455358)
			// The first column gets the empty modifier, so it sizes only to its single skeleton
			// block.
			val firstColumnModifier = UiModifier.EMPTY as UiModifier
			val firstColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.ALL.top(),
				firstColumnAlignment, composer2, 48)
			composer2.startReplaceableGroup(-1323940314)
			val firstColumnKeyHash = ComposeNodes.compositeKeyHash(composer2)
			val firstColumnLocals = composer2.currentCompositionLocalMap
			val firstColumnFactory = UiNode.Companion.factory()
			val firstColumnMaterializer = Materializers.materializerOf(firstColumnModifier)
			if (composer2.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(firstColumnFactory)
			} else {
				composer2.useNode()
			}
			val firstColumnUpdater = Updaters.of(composer2)
			Updaters.set(firstColumnUpdater, firstColumnPolicy, UiNode.Companion.setPolicy())
			Updaters.set(firstColumnUpdater, firstColumnLocals, UiNode.Companion.setLocals())
			val setFirstColumnKeyHash = UiNode.Companion.setKeyHash()
			if (!firstColumnUpdater.inserting) {
				if (firstColumnUpdater.rememberedValue() != firstColumnKeyHash) {
					firstColumnUpdater.updateRememberedValue(firstColumnKeyHash)
					firstColumnUpdater.apply(firstColumnKeyHash, setFirstColumnKeyHash)
				}
			} else {
				firstColumnUpdater.updateRememberedValue(firstColumnKeyHash)
				firstColumnUpdater.apply(firstColumnKeyHash, setFirstColumnKeyHash)
			}
			firstColumnMaterializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
			composer2.startReplaceableGroup(2058660585)
			val firstColumnScope = ColumnScopeHolder.INSTANCE as ColumnScopeInstance
			// Left-hand text placeholder, 76 by 14dp, with 7dp of padding, rounded like the
			// avatar.
			Spacers.spacer(Backgrounds.background(Clips.clip(Sizes.size(Paddings.padding(UiModifier.EMPTY as UiModifier,
				0.0f, 0.0f, 0.0f, Dimensions.dp(7.0f), 7),
				Dimensions.dp(76.0f),
				Dimensions.dp(14.0f)),
				RoundedShapes.of(Dimensions.dp(10.0f)) as UiShape),
				SkeletonColors.fill()),
				composer2, 0)
			// Closes the first column's content group, node and two groups before the second
			// column opens at the same level.
			composer2.endReplaceableGroup()
			composer2.endNode()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			// 20dp of padding on one side keeps the right-hand block away from the edge; end
			// alignment pins it there.
			val secondColumnModifier = Paddings.padding(UiModifier.EMPTY as UiModifier,
				0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
			val secondColumnAlignment = Alignments.ALL.end()
			composer2.startReplaceableGroup(-483455358)
			val secondColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.ALL.top(),
				secondColumnAlignment, composer2, 48)
			composer2.startReplaceableGroup(-1323940314)
			val secondColumnKeyHash = ComposeNodes.compositeKeyHash(composer2)
			val secondColumnLocals = composer2.currentCompositionLocalMap
			val secondColumnFactory = UiNode.Companion.factory()
			val secondColumnMaterializer = Materializers.materializerOf(secondColumnModifier)
			if (composer2.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(secondColumnFactory)
				val step = sequenceIndex + 113
				sequenceStep = step % 128
			} else {
				composer2.useNode()
			}
			val secondColumnUpdater = Updaters.of(composer2)
			Updaters.set(secondColumnUpdater, secondColumnPolicy, UiNode.Companion.setPolicy())
			Updaters.set(secondColumnUpdater, secondColumnLocals, UiNode.Companion.setLocals())
			val setSecondColumnKeyHash = UiNode.Companion.setKeyHash()
			// Starts true so that a newly inserted node always receives its key hash; on reuse it
			// is recomputed from the remembered value.
			var updateKeyHash = true
			if (!secondColumnUpdater.inserting) {
				val step = sequenceIndex + 91
				sequenceStep = step % 128
				if (step % 2 == 0) {
					val areEqual = secondColumnUpdater.rememberedValue() == secondColumnKeyHash
					(null as Any?)!!.hashCode()
					updateKeyHash = !areEqual
				} else {
					updateKeyHash = secondColumnUpdater.rememberedValue() != secondColumnKeyHash
				}
			}
			if (updateKeyHash) {
				secondColumnUpdater.updateRememberedValue(secondColumnKeyHash)
				secondColumnUpdater.apply(secondColumnKeyHash, setSecondColumnKeyHash)
			}
			secondColumnMaterializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer2)), composer2, 0)
			composer2.startReplaceableGroup(2058660585)
			val secondColumnScope = ColumnScopeHolder.INSTANCE as ColumnScopeInstance
			// Right-hand text placeholder, 68 by 14dp, styled like the left one.
			Spacers.spacer(Backgrounds.background(Clips.clip(Sizes.size(Paddings.padding(UiModifier.EMPTY as UiModifier,
				0.0f, 0.0f, 0.0f, Dimensions.dp(7.0f), 7),
				Dimensions.dp(68.0f),
				Dimensions.dp(14.0f)),
				RoundedShapes.of(Dimensions.dp(10.0f)) as UiShape),
				SkeletonColors.fill()),
				composer2, 0)
			// Twelve closes: the second column, then the inner row, then the outer row, each as
			// content group, node, then two groups.
			composer2.endReplaceableGroup()
			composer2.endNode()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			composer2.endNode()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			composer2.endNode()
			composer2.endReplaceableGroup()
			composer2.endReplaceableGroup()
			if (isTraceInProgress()) {
				val step = sequenceIndex + 87
				sequenceStep = step % 128
				traceEventEnd()
			}
		} else {
			// Skipping still has to move past the group's slots so the composer stays aligned for
			// the groups that follow.
			composer2.skipToGroupEnd()
		}
		val endRestartGroup = composer2.endRestartGroup()
		if (endRestartGroup != null) {
			// Restarts loadingRow alone with the low bit of changed set, so the restarted call
			// takes the full body path.
			endRestartGroup.updateScope { innerComposer, _ ->
				loadingRow(innerComposer, ChangedFlags.update(changed or 1))
			}
		}
	}

	// Builds a string from the encoded chars through reflectively resolved helper methods.
	private fun transformChars(encoded: CharArray, key: Int, result: Array<Any?>) {
		// The same object is passed to the reflected decode and advance methods, which read and
		// move state.index and state.key; the loops end only if advance moves the index forward.
		val state = DecodeState()
		state.key = key
		// Two passes: the first turns each char into a Long, the second narrows those values to
		// chars; for a zero-length array neither loop runs and no method is resolved.
		val values = LongArray(encoded.size)
		state.index = 0
		while (state.index < encoded.size) {
			val step = opSlotB + 123
			opSlotA = step % 128
			val position = state.index
			val c = encoded[state.index]
			val decoded: Long
			try {
				// The method is resolved once and cached in ReflectCache.METHODS under this key,
				// so later calls skip the class load and lookup.
				var decodeMethod = ReflectCache.METHODS.get(1402162071)
				if (decodeMethod == null) {
					decodeMethod = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
						.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					ReflectCache.METHODS.put(1402162071, decodeMethod)
				}
				decoded = (decodeMethod as Method).invoke(null, c.code, state, state) as Long
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// The value is stored at the position read before the call, so a change the method
			// makes to state.index cannot move where it lands.
			values[position] = decoded xor (seed xor 0xee1ef0123c7519ceUL.toLong())
			advance(state)
		}
		val chars = CharArray(values.size)
		state.index = 0
		val step = opSlotA + 61
		opSlotB = step % 128
		while (state.index < encoded.size) {
			val innerStep = opSlotB + 35
			opSlotA = innerStep % 128
			// toInt then toChar keeps only the low 16 bits of each value.
			chars[state.index] = values[state.index].toInt().toChar()
			advance(state)
		}
		// The text is handed back through result[0]; callers size the array to one and cast that
		// slot to String.
		result[0] = String(chars)
	}

	/**
	 * Resolves its helper once by key -1754542114, caches it like transformChars does, and calls
	 * it statically with the state as both arguments.
	 */
	private fun advance(state: DecodeState) {
		try {
			var advanceMethod = ReflectCache.METHODS.get(-1754542114)
			if (advanceMethod == null) {
				advanceMethod = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
					.getMethod("", Any::class.java, Any::class.java)
				ReflectCache.METHODS.put(-1754542114, advanceMethod)
			}
			(advanceMethod as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			// Same unwrapping as in transformChars, so a failure inside the helper surfaces as its
			// own exception.
			val cause = e.cause
			if (cause != null) {
				throw cause
			}
			throw e
		}
	}
}
