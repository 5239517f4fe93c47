/*
 * Renders list-style rows by driving the Compose runtime's Composer directly. Each row function
 * opens a restart group, works out which arguments changed, and either skips its body or emits a
 * row node. The row holds a fixed-size icon box and one or more text columns. detailRow reaches
 * its body only through dispatch and renderDetailRow, and titleRow reaches its body through
 * titleRowContent, whose restart lambdas call those public entries again. Trace labels come from
 * decryptString and decodeChars, which run character tables through methods resolved by reflection
 * and cached in ReflectionCache, and decodeChars takes one method name from decodeBytes. Every
 * function reads and advances the object's shared counter fields.
 */
package app

import o.align
import o.Spacers
import o.Texts
import o.RowScopes
import o.UiShape
import o.NodeSetter
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Date

/**
 * The object keeps no data for any single row; its var fields are single instances shared by every
 * call from every composition.
 */
public object InfoRows {
	/**
	 * Counter that stays in 0..127, because each write adds a positive constant to activityState
	 * and keeps the remainder by 128. For example, titleRow sets 1 + 85 = 86 on its first call.
	 */
	private var iconState: Int = 0

	/**
	 * Partner counter to iconState, written the same way from iconState; it starts at 1, so the
	 * first derived value differs from a plain zero start.
	 */
	private var activityState: Int = 1

	/**
	 * Counter used by the decode functions and written from cursorB plus a constant modulo 128, so
	 * it stays in 0..127.
	 */
	private var cursorA: Int = 0

	/**
	 * Counter written from cursorA plus a constant modulo 128 inside decryptString, and read by
	 * decodeChars and decryptString to derive cursorA.
	 */
	private var cursorB: Int = 1

	/**
	 * Passed unchanged as the second int to the reflectively resolved character method in
	 * decodeChars; nothing in this object writes it.
	 */
	private var shiftKey: Int = 661538697

	/**
	 * 64-bit value combined with a fixed mask and each decoded Long in decryptString; nothing in
	 * this object writes it.
	 */
	private var remoteActionState: Long = -3715428976399584685L
    private val encodedSize: Int = 132
    /**
     * Source table for decodeBytes, which reads it from index start + 5 upward and adds each byte
     * to a running sum.
     */
    private val encodedBytes: ByteArray = ByteArray(0)

	/**
	 * Public entry that detailRow calls with all its arguments packed into one array. Only the
	 * array matters to the result: it goes straight to renderDetailRow, and the returned value is
	 * that method's result.
	 */
	@JvmStatic
	public fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any?
	{
		val mixed: Int = first * 306 + 610 + second * 306 + ((first or second).inv() or (first or third).inv()) * 305 + (second.inv() or (third.inv() or first).inv()) * 305
		// args must hold, in order, modifier, title, subtitle, actionText, composer, changed and
		// defaults, because renderDetailRow unpacks them by position and casts each one.
		return renderDetailRow(args)
	}

	/**
	 * Public entry for the header row. It advances the shared counters around a call to
	 * titleRowContent. That method's restart lambda calls titleRow again, so each recomposition
	 * passes through this counter update as well.
	 */
	@JvmStatic
	public fun titleRow(title: String, composer: Composer, changed: Int): Unit
	{
		// The counters change before the body runs; titleRowContent reads iconState right away to
		// derive activityState and its own mask choice.
		val turn: Int = activityState + 85
		iconState = turn % 128
		titleRowContent(title, composer, changed)
		val next: Int = iconState + 33
		activityState = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
	}

	// Decodes a character table through reflectively resolved helpers.
	private fun decryptString(chars: CharArray, key: Int, result: Array<Any?>): Unit
	{
		// One state object carries the key and the running index across the loop, and it is handed
		// to every reflective call as both arguments, so those calls can read and change it.
		val state: CharDecodeState = CharDecodeState()
		state.key = key
		// One Long per input character is kept until the second pass, so the output always has
		// exactly chars.size characters.
		val decoded: LongArray = LongArray(chars.size)
		state.index = 0
		// No line here increments state.index; the loop ends only because the reflective call
		// further down, which receives state, moves the index forward.
		while (state.index < chars.size) {
			val turn: Int = cursorA + 1
			cursorB = turn % 128
			val position: Int = state.index
			val code: Char = chars[state.index]
			val value: Long = try {
				// The method cache is keyed by a fixed int. The first call loads the class through
				// ReflectionCache and resolves the method; later calls reuse the cached Method and
				// skip that lookup.
				var method: Any? = ReflectionCache.methodCache.get(1402162071)
				if (method == null) {
					method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
						.getMethod("", Int::class.java, Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(1402162071, method)
				}
				(method as Method).invoke(null, code.code, state, state) as Long
			} catch (e: Throwable) {
				// Method.invoke wraps anything the target throws in an InvocationTargetException.
				// Rethrowing its cause surfaces the original exception; when there is no cause,
				// the wrapper itself is rethrown.
				throw e.cause ?: e
			}
			// The parity of the cursor step picks how the value is merged with remoteActionState
			// under the mask: an OR on even steps, an XOR on odd ones. The same input can
			// therefore give different output depending on the shared counter state.
			if (turn % 2 == 0) {
				decoded[position] = value or (remoteActionState and 0xee1ef0123c7519ceUL.toLong())
			} else {
				decoded[position] = value xor (remoteActionState xor 0xee1ef0123c7519ceUL.toLong())
			}
			try {
				// This advance call shares cache key -1754542114 with the one in the second pass,
				// so both passes run the same resolved method on the same state.
				var method: Any? = ReflectionCache.methodCache.get(-1754542114)
				if (method == null) {
					method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-1754542114, method)
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val next: Int = cursorA + 93
			cursorB = next % 128
		}
		val output: CharArray = CharArray(decoded.size)
		// The index is reset before the second pass, which walks the same positions again using
		// the same advance call.
		state.index = 0
		while (state.index < chars.size) {
			val turn: Int = cursorB + 11
			cursorA = turn % 128
			// toInt().toChar() keeps only the low 16 bits. For example, a decoded value of 0x10041
			// becomes 65601 and then the char 0x0041.
			output[state.index] = decoded[state.index].toInt().toChar()
			try {
				var method: Any? = ReflectionCache.methodCache.get(-1754542114)
				if (method == null) {
					method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-1754542114, method)
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			if (turn % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
		}
		// The result goes out through a one-element array. Callers cast result[0] to String and
		// intern it before passing it to traceEventStart.
		result[0] = String(output)
	}

	// Shifts, rotates and optionally reverses a character table.
	private fun decodeChars(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean, result: Array<Any?>): Unit
	{
		// The state object holds the current code, index and rotation; the reflective advance call
		// receives it and is the only thing that moves state.index in both loops.
		val state: CharShiftState = CharShiftState()
		// The output is sized by length, not by chars.size, so chars must hold at least length
		// entries or chars[state.index] throws ArrayIndexOutOfBoundsException.
		var output: CharArray = CharArray(length)
		state.index = 0
		while (state.index < length) {
			val turn: Int = cursorB + 107
			cursorA = turn % 128
			state.current = chars[state.index].code
			// The offset is added to the raw code before the reflective shift, and toChar keeps
			// the low 16 bits. For example, code 0xFFF0 plus offset 0x20 gives 0x10010, which
			// becomes char 0x0010.
			output[state.index] = (state.current + offset).toChar()
			val position: Int = state.index
			val code: Char = output[position]
			val key: Int = shiftKey
			val shifted: Char = try {
				// The shift method is looked up by a name built by decodeBytes, with an (Int, Int)
				// signature, and called with a null receiver, so it must be static. It gets the
				// shifted code and shiftKey and returns the Char that replaces the entry.
				var method: Any? = ReflectionCache.methodCache.get(2055536084)
				if (method == null) {
					val owner: Class<*> = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
					// These two values become decodeBytes' start of -1 and seed and count of 0.
					// With count 0 the output size is 1 - 0 * 4 = 1, so the name is one byte
					// derived from the seed and encodedBytes is never read.
					val first: Byte = -1
					val second: Byte = (first + 1).toByte()
					val name: Array<Any?> = arrayOfNulls(1)
					decodeBytes(first.toInt(), second, second.toInt(), name)
					method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
					ReflectionCache.methodCache.put(2055536084, method)
				}
				(method as Method).invoke(null, code.code, key) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			output[position] = shifted
			try {
				// This advance call has its own cache key, separate from decryptString's, and the
				// same key is used again in the reverse loop below.
				var method: Any? = ReflectionCache.methodCache.get(-508744446)
				if (method == null) {
					method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-508744446, method)
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// A positive rotation turns the array left by that many places. For example, "abcde" with
		// rotation 2 becomes "cdeab". A rotation above length gives arraycopy a negative length
		// and throws IndexOutOfBoundsException.
		if (rotation > 0) {
			val turn: Int = cursorB + 83
			cursorA = turn % 128
			state.rotation = rotation
			val copy: CharArray = CharArray(length)
			// A full copy is taken first because both arraycopy calls write into output while
			// reading slices that would otherwise already be overwritten.
			System.arraycopy(output, 0, copy, 0, length)
			// The first rotation characters of the copy go to the tail (for length 5 and rotation
			// 2: copy[0..1] to output[3..4]), then the rest fills the front (copy[2..4] to
			// output[0..2]).
			System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
			System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
			val next: Int = cursorB + 125
			cursorA = next % 128
		}
		// Reversal runs after rotation, so with both set, "abcde" with rotation 2 becomes "cdeab"
		// and then "baedc".
		if (reverse) {
			val reversed: CharArray = CharArray(length)
			state.index = 0
			while (state.index < length) {
				// Each index reads from its mirror position. For length 4, index 0 takes output[3]
				// and index 3 takes output[0].
				reversed[state.index] = output[length - state.index - 1]
				try {
					var method: Any? = ReflectionCache.methodCache.get(-508744446)
					if (method == null) {
						method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-508744446, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val turn: Int = cursorB + 51
			cursorA = turn % 128
			// The reversed array replaces output, so the String built below reflects rotation and
			// reversal in that order.
			output = reversed
		}
		result[0] = String(output)
	}

	/**
	 * Emits a row with an icon box and a title/subtitle column. changed holds three bits per
	 * parameter starting at bit 1 (modifier 0xe, actionText 0x70, title 0x380, subtitle 0x1c00),
	 * and bit 0 forces recomposition. In defaults, bits 1, 2, 4 and 8 mark omitted parameters, but
	 * only bit 1 replaces a value.
	 */
	@JvmStatic
	public fun linkRow(modifier: UiModifier?, actionText: String, title: String, subtitle: String, composer: Composer, changed: Int, defaults: Int): Unit
	{
		var modifier1: UiModifier? = modifier
		// The restart group opened here is closed by endRestartGroup at the end on both the
		// skipped and the executed path; the key identifies this function's slot in the
		// composition.
		val composer1: Composer = composer.startRestartGroup(-1499334290)
		val defaultModifier: Int = defaults and 1
		var dirty: Int
		// A defaulted modifier is recorded as 6 (both low bits), meaning static and unchanged, so
		// it never blocks skipping.
		if (defaultModifier != 0) {
			dirty = changed or 6
		} else if ((changed and 0xe) == 0) {
			val turn: Int = activityState + 101
			iconState = turn % 128
			dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		// An omitted actionText is recorded as 0x30, which is the static marker shifted into the
		// second slot; an unchanged value that was checked records 16.
		if ((defaults and 2) != 0) {
			dirty = dirty or 0x30
		} else if ((changed and 0x70) == 0) {
			val turn: Int = activityState + 113
			iconState = turn % 128
			val flag: Int
			if (composer1.changed(actionText)) {
				val next: Int = activityState + 27
				iconState = next % 128
				flag = if (next % 2 != 0) 52 else 32
			} else {
				flag = 16
			}
			dirty = dirty or flag
		}
		// The title uses the third slot: 0x180 when defaulted, and 256 or 128 after a composer
		// check.
		if ((defaults and 4) != 0) {
			dirty = dirty or 0x180
		} else if ((changed and 0x380) == 0) {
			val turn: Int = activityState + 47
			iconState = turn % 128
			dirty = dirty or (if (composer1.changed(title)) 256 else 128)
		}
		// The subtitle uses the fourth slot: 0xc00 when defaulted, and 2048 or 1024 after a
		// composer check.
		if ((defaults and 8) != 0) {
			dirty = dirty or 0xc00
		} else if ((changed and 0x1c00) == 0) {
			dirty = (if (composer1.changed(subtitle)) 2048 else 1024) or dirty
		}
		// The mask 0x16db keeps bit 0 and, for each slot, its low "same" bit and its high bit.
		// Equality with 1170 (2 + 16 + 128 + 1024) means every slot is marked same and nothing is
		// forced. For example, a defaulted modifier with the rest unchanged gives 1174, and 1174 &
		// 0x16db = 1170, so the body is skipped.
		if ((dirty and 0x16db) == 1170 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (defaultModifier != 0) {
				// The default modifier is applied only after the skip check, so a skipped call
				// never touches modifier1 and the restart lambda still captures the caller's
				// value.
				modifier1 = UiModifier.DEFAULT as UiModifier
			}
			// The label is built only while a trace is running, so normal composition does not pay
			// for the decode; traceEventEnd later is guarded by the same check.
			if (isTraceInProgress()) {
				val decoded: Array<Any?> = arrayOfNulls(1)
				decodeChars(16, 272, 88, charArrayOf(), true, decoded)
				traceEventStart(-1499334290, dirty, -1, (decoded[0] as String).intern())
				val next: Int = activityState + 35
				iconState = next % 128
			}
			// The row fills the available width and adds 10dp of padding on all sides around the
			// caller's modifier.
			val rowModifier: UiModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier1), Dimensions.dp(10.0f))
			val rowAlignment = Alignments.defaults.rowAlignment()
			// Each startReplaceableGroup here is matched by an endReplaceableGroup in reverse
			// order near the end; adding or removing one without its partner corrupts the
			// composer's slot table.
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.defaults.rowArrangement(), rowAlignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			// The key hash and the composition locals are captured before the node exists, so the
			// node stores the values of the position where it is emitted.
			val rowKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val rowLocals = composer1.currentCompositionLocalMap
			val rowFactory = UiNode.HOOKS.nodeFactory()
			val rowContent = LayoutModifiers.materializerOf(rowModifier)
			// The composer's applier must be an Applier; when it is not,
			// ComposeNodes.invalidApplier is called before any node is created.
			if (composer1.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			// On first insertion a fresh node comes from the factory; on later passes the existing
			// node at this position is reused.
			if (composer1.inserting) {
				composer1.createNode(rowFactory)
			} else {
				composer1.useNode()
			}
			// The measure policy and locals are written on every pass, while the key hash is
			// written only when the node is new or the stored hash differs, which avoids a
			// needless update each recomposition.
			val rowUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(rowUpdater, rowPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(rowUpdater, rowLocals, UiNode.HOOKS.setLocalMap())
			val rowSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, rowSetKeyHash)
			}
			// The modifier materializer is applied to the node through a wrapped updater for the
			// same composer.
			rowContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope: RowScopeApi = RowScopes.INSTANCE as RowScopeApi
			// The icon sits in a fixed 36dp box, and the 32dp button inside is aligned within it,
			// so rows line up whatever the icon's content.
			val boxModifier: UiModifier = SizeModifiers.size(UiModifier.DEFAULT as UiModifier, Dimensions.dp(36.0f))
			composer1.startReplaceableGroup(733328855)
			val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.defaults.boxAlignment(), false, composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val boxKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val boxLocals = composer1.currentCompositionLocalMap
			val boxFactory = UiNode.HOOKS.nodeFactory()
			val boxContent = LayoutModifiers.materializerOf(boxModifier)
			if (composer1.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(boxFactory)
			} else {
				composer1.useNode()
			}
			val boxUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(boxUpdater, boxPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(boxUpdater, boxLocals, UiNode.HOOKS.setLocalMap())
			val boxSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (boxUpdater.inserting) {
				boxUpdater.updateRememberedValue(boxKeyHash)
				boxUpdater.apply(boxKeyHash, boxSetKeyHash)
			} else {
				val turn: Int = iconState + 31
				activityState = turn % 128
				if (turn % 2 == 0) {
					boxUpdater.rememberedValue()
					throw NullPointerException()
				}
				if (boxUpdater.rememberedValue() != boxKeyHash) {
					boxUpdater.updateRememberedValue(boxKeyHash)
					boxUpdater.apply(boxKeyHash, boxSetKeyHash)
				}
			}
			boxContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val boxScope: BoxScopeApi = BoxScopes.instance as BoxScopeApi
			// A non-empty actionText shows a clickable button; an empty one shows a placeholder
			// with a no-op click and its own tint. The two branches use different group keys so
			// their remembered slots never mix.
			if (actionText.length > 0) {
				composer1.startReplaceableGroup(-139902703)
				// The modifiers wrap outward: size 32dp, align in the box, clip to an 8dp rounded
				// shape, then paint the theme's icon background inside the clip.
				val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
					Dimensions.dp(32.0f)), Alignments.defaults.boxAlignment()),
					RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
					AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
				composer1.startReplaceableGroup(-139902365)
				// The click lambda is rebuilt when the actionText slot of dirty was recorded as
				// different (32).
				val actionChanged: Boolean = (dirty and 0x70) == 32
				// rememberedValue returns Composer.Empty on first composition, which forces a new
				// lambda. Otherwise the lambda stored on an earlier pass is reused, so the button
				// keeps an equal onClick instance.
				var onClick: Any? = composer1.rememberedValue()
				var create: Boolean = actionChanged
				if (!actionChanged) {
					val turn: Int = iconState + 61
					activityState = turn % 128
					create = onClick === Composer.Empty
				}
				if (create) {
					// The remembered lambda just returns the actionText captured when it was
					// created; that is why it must be replaced when actionText changes.
					val remembered: () -> Any? = { actionText }
					onClick = remembered
					composer1.updateRememberedValue(onClick)
				}
				val onClickAction: () -> Any? = onClick as () -> Any?
				composer1.endReplaceableGroup()
				IconButtons.iconButton(onClickAction, iconModifier, null, null, null, null, null, null, false,
					null, 0, null, AppIcons.icons.rowIcon(), null,
					composer1, 0, 384, 12284)
				composer1.endReplaceableGroup()
			} else {
				composer1.startReplaceableGroup(-139901954)
				val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
					Dimensions.dp(32.0f)), Alignments.defaults.placeholderAlignment()),
					RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
					AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
				IconButtons.iconButton({}, iconModifier, null, null, null, null, null, null, false, null, 0, null,
					AppIcons.icons.emptyRowIcon(), AppIcons.icons.emptyRowTint(),
					composer1, 6, 3456, 4092)
				composer1.endReplaceableGroup()
			}
			// The box is closed in reverse order of opening: its content group, its node, then its
			// two outer groups.
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			// The text column gets 10dp as its first padding value and zero for the others, which
			// sets it apart from the icon box.
			val columnModifier: UiModifier = PaddingModifiers.paddingWithMask(UiModifier.DEFAULT as UiModifier,
				Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
			composer1.startReplaceableGroup(-483455358)
			val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.defaults.columnArrangement(),
				Alignments.defaults.columnAlignment(), composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val columnKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val columnLocals = composer1.currentCompositionLocalMap
			val columnFactory = UiNode.HOOKS.nodeFactory()
			val columnContent = LayoutModifiers.materializerOf(columnModifier)
			if (composer1.applier !is Applier<*>) {
				val turn: Int = activityState + 113
				iconState = turn % 128
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(columnFactory)
			} else {
				composer1.useNode()
			}
			val columnUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(columnUpdater, columnPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(columnUpdater, columnLocals, UiNode.HOOKS.setLocalMap())
			val columnSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (!columnUpdater.inserting) {
				val turn: Int = iconState + 31
				activityState = turn % 128
				if (columnUpdater.rememberedValue() != columnKeyHash) {
					columnUpdater.updateRememberedValue(columnKeyHash)
					columnUpdater.apply(columnKeyHash, columnSetKeyHash)
				}
			} else {
				columnUpdater.updateRememberedValue(columnKeyHash)
				columnUpdater.apply(columnKeyHash, columnSetKeyHash)
			}
			columnContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val columnScope: ColumnScopeApi = ColumnScopes.instance as ColumnScopeApi
			val titleStyle = TextStyles.titleStyle()
			// Shifting dirty right by 6 moves the title slot (0x380) into the first-parameter slot
			// that the text call reads. For example, an unchanged title recorded as 128 becomes 2.
			Texts.text(title, null,
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).primaryText(),
				0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer1,
				(dirty shr 6) and 0xe, 3072, 57338)
			// The group around the subtitle is opened whether or not the subtitle shows, so a
			// subtitle that turns empty or non-empty only changes that group's contents.
			composer1.startReplaceableGroup(1689634786)
			if (subtitle.length > 0) {
				val turn: Int = activityState + 7
				iconState = turn % 128
				val subtitleStyle = TextStyles.subtitleStyle()
				// A shift of 9 moves the subtitle slot (0x1c00) down to the first slot; a changed
				// subtitle recorded as 2048 becomes 4.
				Texts.text(subtitle, null,
					AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).secondaryText(),
					0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1,
					(dirty shr 9) and 0xe, 0, 65530)
			}
			// Closing runs innermost first: the subtitle group, the column content group, the
			// column node and its two groups, then the row content group, the row node and its two
			// groups.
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
		// endRestartGroup returns null when no restart scope is needed. Otherwise the scope gets a
		// lambda that recomposes just this row.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			val restartModifier: UiModifier? = modifier1
			// The restart passes changed or 1, which sets the force bit so the next run does not
			// skip. It also captures modifier1 as resolved, while defaults still carries bit 1, so
			// the default modifier is re-applied anyway.
			scope.updateScope { updated: Composer, _: Int ->
				linkRow(restartModifier, actionText, title, subtitle, updated,
					ChangedFlags.update(changed or 1), defaults)
			}
		}
	}

	/**
	 * Emits a row with an icon box, a column holding a half-width title and a formatted amount, a
	 * flexible spacer, and an end column with a label and a date. changed slots follow parameter
	 * order: title 0x70, label 0x70000 and actionText 0x380000. No dirty mask is built, so the
	 * body runs on every call.
	 */
	@JvmStatic
	public fun amountRow(modifier: UiModifier?, title: String, amount: BigDecimal, timestamp: Long, currency: String, label: String, actionText: String, composer: Composer, changed: Int, defaults: Int): Unit
	{
		var modifier1: UiModifier? = modifier
		val composer1: Composer = composer.startRestartGroup(1167063346)
		// Only bit 1 of defaults is read; any other omitted parameter has no replacement value in
		// this body.
		if ((defaults and 1) != 0) {
			val fallback: UiModifier = UiModifier.DEFAULT as UiModifier
			val turn: Int = activityState + 95
			iconState = turn % 128
			modifier1 = fallback
		}
		if (isTraceInProgress()) {
			val turn: Int = iconState + 71
			activityState = turn % 128
			val decoded: Array<Any?> = arrayOfNulls(1)
			// The decryption key passed here depends on the parity of the counter step.
			decryptString(charArrayOf(), if (turn % 2 == 0) 12865 else 4547, decoded)
			traceEventStart(1167063346, changed, -1, (decoded[0] as String).intern())
		}
		val rowModifier: UiModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier1), Dimensions.dp(10.0f))
		val rowAlignment = Alignments.defaults.rowAlignment()
		composer1.startReplaceableGroup(693286680)
		val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.defaults.rowArrangement(), rowAlignment, composer1, 48)
		composer1.startReplaceableGroup(-1323940314)
		val rowKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
		val rowLocals = composer1.currentCompositionLocalMap
		val rowFactory = UiNode.HOOKS.nodeFactory()
		val rowContent = LayoutModifiers.materializerOf(rowModifier)
		if (composer1.applier !is Applier<*>) {
			ComposeNodes.invalidApplier()
		}
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(rowFactory)
		} else {
			composer1.useNode()
		}
		val rowUpdater: Composer = NodeSetter.of(composer1)
		NodeSetter.set(rowUpdater, rowPolicy, UiNode.HOOKS.setMeasurePolicy())
		NodeSetter.set(rowUpdater, rowLocals, UiNode.HOOKS.setLocalMap())
		val rowSetKeyHash = UiNode.HOOKS.setKeyHash()
		// On reuse, the stored key hash is compared first and the node is updated only when it
		// differs; on insertion the hash is always written.
		if (!rowUpdater.inserting) {
			if (rowUpdater.rememberedValue() != rowKeyHash) {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, rowSetKeyHash)
			}
		} else {
			rowUpdater.updateRememberedValue(rowKeyHash)
			rowUpdater.apply(rowKeyHash, rowSetKeyHash)
		}
		rowContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val rowScope: RowScopeApi = RowScopes.INSTANCE as RowScopeApi
		val boxModifier: UiModifier = SizeModifiers.size(UiModifier.DEFAULT as UiModifier, Dimensions.dp(36.0f))
		composer1.startReplaceableGroup(733328855)
		val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.defaults.boxAlignment(), false, composer1, 0)
		composer1.startReplaceableGroup(-1323940314)
		val boxKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
		val boxLocals = composer1.currentCompositionLocalMap
		val boxFactory = UiNode.HOOKS.nodeFactory()
		val boxContent = LayoutModifiers.materializerOf(boxModifier)
		if (composer1.applier !is Applier<*>) {
			ComposeNodes.invalidApplier()
		}
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(boxFactory)
		} else {
			composer1.useNode()
		}
		val boxUpdater: Composer = NodeSetter.of(composer1)
		NodeSetter.set(boxUpdater, boxPolicy, UiNode.HOOKS.setMeasurePolicy())
		NodeSetter.set(boxUpdater, boxLocals, UiNode.HOOKS.setLocalMap())
		val boxSetKeyHash = UiNode.HOOKS.setKeyHash()
		if (!boxUpdater.inserting) {
			if (boxUpdater.rememberedValue() != boxKeyHash) {
				boxUpdater.updateRememberedValue(boxKeyHash)
				boxUpdater.apply(boxKeyHash, boxSetKeyHash)
			}
		} else {
			boxUpdater.updateRememberedValue(boxKeyHash)
			boxUpdater.apply(boxKeyHash, boxSetKeyHash)
		}
		boxContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val boxScope: BoxScopeApi = BoxScopes.instance as BoxScopeApi
		// As in linkRow, an empty actionText swaps the clickable icon for a placeholder with a
		// no-op click and separate group keys.
		if (actionText.length > 0) {
			composer1.startReplaceableGroup(1142569598)
			val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
				Dimensions.dp(32.0f)), Alignments.defaults.boxAlignment()),
				RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
			composer1.startReplaceableGroup(1142569936)
			// The actionText slot sits at bits 19 to 21. If the caller marked it different
			// (0x100000), the second test is true. If it is uncertain (0), (0 xor 0x180000) =
			// 0x180000 exceeds 0x100000, so the composer is asked. If it is same (0x80000), the
			// xor gives 0x100000, which does not exceed it, and the second test fails, so the
			// lambda is reused unless empty.
			val actionChanged: Boolean = (((changed and 0x380000) xor 0x180000) > 1048576 && composer1.changed(actionText))
				|| (changed and 0x180000) == 1048576
			var onClick: Any? = composer1.rememberedValue()
			var create: Boolean = actionChanged
			if (!actionChanged) {
				val turn: Int = activityState + 3
				iconState = turn % 128
				if (turn % 2 != 0) {
					throw NullPointerException()
				}
				create = onClick === Composer.Empty
			}
			if (create) {
				// The stored lambda returns the actionText from its creation, so it is replaced
				// only on the conditions above or on first composition.
				val remembered: () -> Any? = { actionText }
				onClick = remembered
				composer1.updateRememberedValue(onClick)
			}
			val onClickAction: () -> Any? = onClick as () -> Any?
			composer1.endReplaceableGroup()
			IconButtons.iconButton(onClickAction, iconModifier, null, null, null, null, null, null, false, null, 0, null,
				AppIcons.icons.amountIcon(), null, composer1, 0, 384, 12284)
			composer1.endReplaceableGroup()
		} else {
			composer1.startReplaceableGroup(1142570284)
			val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
				Dimensions.dp(32.0f)), Alignments.defaults.placeholderAlignment()),
				RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
			IconButtons.iconButton({}, iconModifier, null, null, null,
				null, null, null, false, null, 0, null,
				AppIcons.icons.emptyAmountIcon(),
				AppIcons.icons.emptyAmountTint(), composer1, 6, 3456, 4092)
			composer1.endReplaceableGroup()
		}
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		// The first column is centered with its own alignment and holds two texts that each take
		// half of the available width.
		val columnAlignment = Alignments.defaults.columnAlignment()
		composer1.startReplaceableGroup(-483455358)
		val columnModifier: UiModifier = UiModifier.DEFAULT as UiModifier
		val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.defaults.columnArrangement(), columnAlignment, composer1, 48)
		composer1.startReplaceableGroup(-1323940314)
		val columnKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
		val columnLocals = composer1.currentCompositionLocalMap
		val columnFactory = UiNode.HOOKS.nodeFactory()
		val columnContent = LayoutModifiers.materializerOf(columnModifier)
		if (composer1.applier !is Applier<*>) {
			ComposeNodes.invalidApplier()
		}
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(columnFactory)
		} else {
			composer1.useNode()
		}
		val columnUpdater: Composer = NodeSetter.of(composer1)
		NodeSetter.set(columnUpdater, columnPolicy, UiNode.HOOKS.setMeasurePolicy())
		NodeSetter.set(columnUpdater, columnLocals, UiNode.HOOKS.setLocalMap())
		val columnSetKeyHash = UiNode.HOOKS.setKeyHash()
		if (!columnUpdater.inserting) {
			if (columnUpdater.rememberedValue() != columnKeyHash) {
				columnUpdater.updateRememberedValue(columnKeyHash)
				columnUpdater.apply(columnKeyHash, columnSetKeyHash)
			}
		} else {
			columnUpdater.updateRememberedValue(columnKeyHash)
			columnUpdater.apply(columnKeyHash, columnSetKeyHash)
		}
		columnContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val columnScope: ColumnScopeApi = ColumnScopes.instance as ColumnScopeApi
		// fillWidthFraction(0.5f) caps the title at half the width, and the text call's ellipsis
		// overflow trims longer titles.
		val titleModifier: UiModifier = PaddingModifiers.paddingWithMask(SizeModifiers.fillWidthFraction(UiModifier.DEFAULT as UiModifier,
			0.5f), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
		val titleStyle = TextStyles.titleStyle()
		Texts.text(title, titleModifier,
			AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).primaryText(), 0L, null, null, null, 0L, null, null, 0L,
			TextOverflows.defaults.ellipsis(), false, 1, 0, null, titleStyle,
			composer1, ((changed shr 3) and 0xe) or 0x30, 3120, 55288)
		val amountModifier: UiModifier = PaddingModifiers.paddingWithMask(SizeModifiers.fillWidthFraction(UiModifier.DEFAULT as UiModifier,
			0.5f), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
		// A null from the formatter becomes an empty string, so the amount line is then just the
		// separator and the currency.
		var formatted: String? = AmountFormatter.format(amount)
		if (formatted == null) {
			val turn: Int = iconState + 75
			activityState = turn % 128
			if (turn % 2 == 0) {
				formatted = ""
				throw ArithmeticException("/ by zero")
			} else {
				formatted = ""
			}
		}
		// The amount line is the formatted value, then the one-character separator from
		// decodeChars, then the currency. For example, "12.50" with "EUR" gives "12.50", the
		// separator, then "EUR".
		val builder: StringBuilder = StringBuilder().append(formatted)
		val separator: Array<Any?> = arrayOfNulls(1)
		// With length 1, a rotation of 1 copies an empty slice to the front and the single
		// character back into place, so the rotation leaves it unchanged.
		decodeChars(1, 207, 1, charArrayOf('\u0000'), false, separator)
		val amountText: String = builder.append((separator[0] as String).intern()).append(currency).toString()
		val amountStyle = TextStyles.subtitleStyle()
		// 48 (0x30) marks the modifier slot static; the text slot stays uncertain because
		// amountText is rebuilt on each pass.
		Texts.text(amountText, amountModifier,
			AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).secondaryText(), 0L, null, null,
			null, 0L, null, null, 0L, TextOverflows.defaults.ellipsis(), false,
			1, 0, null, amountStyle, composer1, 48, 3120, 55288)
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		// A weight of 1 makes the spacer take all the width the other children leave, which pushes
		// the label/date column to the row's end.
		Spacers.spacer(with(rowScope) { (UiModifier.DEFAULT as UiModifier).weight(1.0f) }, composer1, 0)
		val endAlignment = Alignments.defaults.endColumnAlignment()
		composer1.startReplaceableGroup(-483455358)
		val endModifier: UiModifier = UiModifier.DEFAULT as UiModifier
		val endPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.defaults.columnArrangement(), endAlignment, composer1, 48)
		composer1.startReplaceableGroup(-1323940314)
		val endKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
		val endLocals = composer1.currentCompositionLocalMap
		val endFactory = UiNode.HOOKS.nodeFactory()
		val endContent = LayoutModifiers.materializerOf(endModifier)
		if (composer1.applier !is Applier<*>) {
			ComposeNodes.invalidApplier()
		}
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(endFactory)
		} else {
			composer1.useNode()
		}
		val endUpdater: Composer = NodeSetter.of(composer1)
		NodeSetter.set(endUpdater, endPolicy, UiNode.HOOKS.setMeasurePolicy())
		NodeSetter.set(endUpdater, endLocals, UiNode.HOOKS.setLocalMap())
		val endSetKeyHash = UiNode.HOOKS.setKeyHash()
		if (!endUpdater.inserting) {
			if (endUpdater.rememberedValue() != endKeyHash) {
				endUpdater.updateRememberedValue(endKeyHash)
				endUpdater.apply(endKeyHash, endSetKeyHash)
			}
		} else {
			endUpdater.updateRememberedValue(endKeyHash)
			endUpdater.apply(endKeyHash, endSetKeyHash)
		}
		endContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val endScope: ColumnScopeApi = ColumnScopes.instance as ColumnScopeApi
		val labelStyle = TextStyles.titleStyle()
		// The label slot (0x70000) shifted right by 15 lands in the first slot; for example, a
		// changed label at 0x40000 becomes 4.
		Texts.text(label, null,
			AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).primaryText(), 0L, null, null, null, 0L, null, null, 0L,
			TextOverflows.defaults.ellipsis(), false, 1, 0, null, labelStyle,
			composer1, (changed shr 15) and 0xe, 3120, 55290)
		val formatter: DateFormatter = DateFormatter.INSTANCE
		// java.util.Date takes milliseconds since the epoch, so timestamp must be in milliseconds,
		// not seconds.
		val date: Date = Date(timestamp)
		val pattern: Array<Any?> = arrayOfNulls(1)
		// The date pattern is decrypted on every call, since this body always runs; only the
		// interned String goes to the formatter.
		decryptString(charArrayOf(), 55487, pattern)
		val dateText: String = DateFormatter.formatDefault(formatter, date, (pattern[0] as String).intern(), null, 4)
		val dateStyle = TextStyles.subtitleStyle()
		Texts.text(dateText, null,
			AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).secondaryText(), 0L, null, null,
			null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer1, 0, 0, 65530)
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		// The final closes finish the end column, then the row's content group, the row node and
		// the row's two groups.
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		if (isTraceInProgress()) {
			val turn: Int = activityState + 63
			iconState = turn % 128
			if (turn % 2 != 0) {
				traceEventEnd()
				throw NullPointerException()
			} else {
				traceEventEnd()
			}
		}
		// The restart lambda passes every original argument except modifier, for which it uses the
		// resolved modifier1, and sets the force bit through ChangedFlags.update.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			val restartModifier: UiModifier? = modifier1
			scope.updateScope { updated: Composer, _: Int ->
				amountRow(restartModifier, title, amount, timestamp, currency, label, actionText, updated,
					ChangedFlags.update(changed or 1), defaults)
			}
		}
	}

	/**
	 * Unpacks the array built by detailRow and emits a row with an icon box and a full-width
	 * title/subtitle column. The casts throw ClassCastException when the order or types differ,
	 * and changed and defaults are read as Number so boxed Integers work.
	 */
	private fun renderDetailRow(args: Array<Any?>): Any?
	{
		var modifier: UiModifier? = args[0] as UiModifier?
		val title: String = args[1] as String
		val subtitle: String = args[2] as String
		val actionText: String = args[3] as String
		val composer: Composer = args[4] as Composer
		val changed: Int = (args[5] as Number).toInt()
		val defaults: Int = (args[6] as Number).toInt()
		// Slots in changed are modifier 0xe, title 0x70, subtitle 0x380 and actionText 0x1c00;
		// defaults bits 1, 2, 4 and 8 follow the same order.
		val composer1: Composer = composer.startRestartGroup(1182845057)
		val defaultModifier: Int = defaults and 1
		var dirty: Int
		if (defaultModifier != 0) {
			dirty = changed or 6
		} else if ((changed and 0xe) == 0) {
			val turn: Int = iconState + 7
			activityState = turn % 128
			// An uncertain modifier slot is settled by the composer: 4 if different, 2 if same.
			dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((defaults and 2) != 0) {
			dirty = dirty or 0x30
		} else if ((changed and 0x70) == 0) {
			// The title records 32 when changed and 16 when the same.
			dirty = dirty or (if (composer1.changed(title)) 32 else 16)
		}
		if ((defaults and 4) != 0) {
			dirty = dirty or 0x180
		} else if ((changed and 0x380) == 0) {
			// The subtitle records 256 when changed and 128 when the same.
			dirty = dirty or (if (composer1.changed(subtitle)) 256 else 128)
		}
		if ((defaults and 8) != 0) {
			dirty = dirty or 0xc00
		} else if ((changed and 0x1c00) == 0) {
			val turn: Int = activityState + 7
			iconState = turn % 128
			if (turn % 2 != 0) {
				composer1.changed(actionText)
				throw NullPointerException()
			}
			dirty = (if (composer1.changed(actionText)) 2048 else 1024) or dirty
		}
		// This is the same test as linkRow's: every slot must carry its "same" bit with the high
		// bit clear. For example, all four unchanged gives 2 + 16 + 128 + 1024 = 1170, which skips
		// when the composer allows it.
		if ((dirty and 0x16db) == 1170 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (defaultModifier != 0) {
				modifier = UiModifier.DEFAULT as UiModifier
			}
			if (isTraceInProgress()) {
				val turn: Int = activityState + 115
				iconState = turn % 128
				val decoded: Array<Any?> = arrayOfNulls(1)
				// The trace label is decrypted with a fixed key and interned before
				// traceEventStart.
				decryptString(charArrayOf(), 60913, decoded)
				traceEventStart(1182845057, dirty, -1, (decoded[0] as String).intern())
				if (turn % 2 != 0) {
					throw NullPointerException()
				}
			}
			// The row fills the width with 10dp padding around the resolved modifier, matching the
			// other rows so they stack evenly.
			val rowModifier: UiModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier), Dimensions.dp(10.0f))
			val rowAlignment = Alignments.defaults.rowAlignment()
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.defaults.rowArrangement(), rowAlignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			val rowKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val rowLocals = composer1.currentCompositionLocalMap
			val rowFactory = UiNode.HOOKS.nodeFactory()
			val rowContent = LayoutModifiers.materializerOf(rowModifier)
			if (composer1.applier !is Applier<*>) {
				val turn: Int = activityState + 3
				iconState = turn % 128
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(rowFactory)
			} else {
				composer1.useNode()
			}
			val rowUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(rowUpdater, rowPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(rowUpdater, rowLocals, UiNode.HOOKS.setLocalMap())
			val rowSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (!rowUpdater.inserting) {
				val turn: Int = activityState + 45
				iconState = turn % 128
				if (turn % 2 != 0) {
					rowUpdater.rememberedValue()
					throw ArithmeticException("/ by zero")
				} else if (rowUpdater.rememberedValue() != rowKeyHash) {
					rowUpdater.updateRememberedValue(rowKeyHash)
					rowUpdater.apply(rowKeyHash, rowSetKeyHash)
				}
			} else {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, rowSetKeyHash)
			}
			rowContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope: RowScopeApi = RowScopes.INSTANCE as RowScopeApi
			val boxModifier: UiModifier = SizeModifiers.size(UiModifier.DEFAULT as UiModifier, Dimensions.dp(36.0f))
			composer1.startReplaceableGroup(733328855)
			val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.defaults.boxAlignment(), false, composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val boxKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val boxLocals = composer1.currentCompositionLocalMap
			val boxFactory = UiNode.HOOKS.nodeFactory()
			val boxContent = LayoutModifiers.materializerOf(boxModifier)
			if (composer1.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				val turn: Int = activityState + 31
				iconState = turn % 128
				if (turn % 2 != 0) {
					composer1.createNode(boxFactory)
					throw NullPointerException()
				}
				composer1.createNode(boxFactory)
			} else {
				composer1.useNode()
			}
			val boxUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(boxUpdater, boxPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(boxUpdater, boxLocals, UiNode.HOOKS.setLocalMap())
			val boxSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (!boxUpdater.inserting) {
				if (boxUpdater.rememberedValue() != boxKeyHash) {
					boxUpdater.updateRememberedValue(boxKeyHash)
					boxUpdater.apply(boxKeyHash, boxSetKeyHash)
				}
			} else {
				boxUpdater.updateRememberedValue(boxKeyHash)
				boxUpdater.apply(boxKeyHash, boxSetKeyHash)
			}
			boxContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val boxScope: BoxScopeApi = BoxScopes.instance as BoxScopeApi
			// A non-empty actionText gets the clickable detail icon; an empty one gets the
			// placeholder with its own tint and a no-op click.
			if (actionText.length > 0) {
				composer1.startReplaceableGroup(-331824043)
				val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
					Dimensions.dp(32.0f)), Alignments.defaults.boxAlignment()),
					RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
					AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
				composer1.startReplaceableGroup(-331823705)
				// The actionText slot (0x1c00) holding 2048 means the composer or the caller
				// marked it different, which forces a new click lambda.
				val actionChanged: Boolean = (dirty and 0x1c00) == 2048
				var onClick: Any? = composer1.rememberedValue()
				// On first composition the stored value is Composer.Empty, so a lambda is always
				// created and stored before the cast below.
				if (actionChanged || onClick === Composer.Empty) {
					val remembered: () -> Any? = { actionText }
					composer1.updateRememberedValue(remembered)
					onClick = remembered
				}
				val onClickAction: () -> Any? = onClick as () -> Any?
				composer1.endReplaceableGroup()
				IconButtons.iconButton(onClickAction, iconModifier, null, null, null, null, null, null, false, null, 0,
					null, AppIcons.icons.detailIcon(), null, composer1,
					0, 384, 12284)
				composer1.endReplaceableGroup()
				val turn: Int = activityState + 57
				iconState = turn % 128
			} else {
				composer1.startReplaceableGroup(-331823357)
				val iconModifier: UiModifier = BackgroundModifiers.background(ClipModifiers.clip(boxScope.align(SizeModifiers.size(UiModifier.DEFAULT as UiModifier,
					Dimensions.dp(32.0f)), Alignments.defaults.placeholderAlignment()),
					RoundedShapes.rounded(Dimensions.dp(8.0f)) as UiShape),
					AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).iconBackground())
				IconButtons.iconButton({}, iconModifier, null,
					null, null, null, null, null, false, null, 0, null,
					AppIcons.icons.emptyDetailIcon(),
					AppIcons.icons.emptyDetailTint(), composer1, 6, 3456, 4092)
				composer1.endReplaceableGroup()
			}
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			val columnAlignment = Alignments.defaults.columnAlignment()
			composer1.startReplaceableGroup(-483455358)
			val columnModifier: UiModifier = UiModifier.DEFAULT as UiModifier
			val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.defaults.columnArrangement(), columnAlignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			val columnKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val columnLocals = composer1.currentCompositionLocalMap
			val columnFactory = UiNode.HOOKS.nodeFactory()
			val columnContent = LayoutModifiers.materializerOf(columnModifier)
			if (composer1.applier !is Applier<*>) {
				ComposeNodes.invalidApplier()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				val turn: Int = activityState + 53
				iconState = turn % 128
				if (turn % 2 != 0) {
					composer1.createNode(columnFactory)
					throw ArithmeticException("/ by zero")
				} else {
					composer1.createNode(columnFactory)
				}
			} else {
				composer1.useNode()
			}
			val columnUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(columnUpdater, columnPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(columnUpdater, columnLocals, UiNode.HOOKS.setLocalMap())
			val columnSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
				columnUpdater.updateRememberedValue(columnKeyHash)
				columnUpdater.apply(columnKeyHash, columnSetKeyHash)
			}
			columnContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val columnScope: ColumnScopeApi = ColumnScopes.instance as ColumnScopeApi
			// Here the title takes the full width, unlike amountRow's half-width text, and gets
			// 10dp as its first padding value.
			val titleModifier: UiModifier = PaddingModifiers.paddingWithMask(SizeModifiers.fillWidth(UiModifier.DEFAULT as UiModifier),
				Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
			val titleStyle = TextStyles.titleStyle()
			Texts.text(title, titleModifier,
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).primaryText(), 0L, null, null, null, 0L, null,
				null, 0L, TextOverflows.defaults.ellipsis(), false, 1, 0,
				null, titleStyle, composer1, ((dirty shr 3) and 0xe) or 0x30, 3120, 55288)
			val subtitleModifier: UiModifier = PaddingModifiers.paddingWithMask(SizeModifiers.fillWidth(UiModifier.DEFAULT as UiModifier),
				Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
			val subtitleStyle = TextStyles.subtitleStyle()
			Texts.text(subtitle, subtitleModifier,
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).secondaryText(), 0L,
				null, null, null, 0L, null, null, 0L,
				TextOverflows.defaults.ellipsis(), false, 1, 0, null,
				subtitleStyle, composer1, ((dirty shr 6) and 0xe) or 0x30, 3120, 55288)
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
		// The restart goes through detailRow, so recomposition builds a new argument array and
		// passes through dispatch again.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			val restartModifier: UiModifier? = modifier
			scope.updateScope { updated: Composer, _: Int ->
				detailRow(restartModifier, title, subtitle, actionText, updated, ChangedFlags.update(changed or 1), defaults)
			}
		}
		// The null return is what dispatch hands back to detailRow, which ignores it.
		return null
	}

	/**
	 * Emits a single full-width row with one header-styled title. changed has a single slot at 0xe
	 * after the force bit, and there is no defaults mask because title has no default.
	 */
	private fun titleRowContent(title: String, composer: Composer, changed: Int): Unit
	{
		val turn: Int = iconState + 121
		activityState = turn % 128
		val composer1: Composer = composer.startRestartGroup(496461936)
		val dirty: Int
		if ((changed and (if (turn % 2 == 0) 0x44 else 0xe)) == 0) {
			val flag: Int
			// A changed title records 4 and an unchanged one records 2 in the first slot.
			if (composer1.changed(title)) {
				flag = 4
				val next: Int = activityState + 45
				iconState = next % 128
			} else {
				flag = 2
			}
			dirty = flag or changed
		} else {
			dirty = changed
		}
		var skipped: Boolean = false
		// The mask 0xb keeps bit 0, the "same" bit 1 and the high bit 3. Only the value 2 (same,
		// not forced) allows skipping; a changed title (4) gives 0 and always runs the body.
		if ((dirty and 0xb) == 2) {
			val next: Int = activityState + 49
			iconState = next % 128
			if (composer1.skipping) {
				composer1.skipToGroupEnd()
				skipped = true
			}
		}
		if (!skipped) {
			if (isTraceInProgress()) {
				val decoded: Array<Any?> = arrayOfNulls(1)
				// The label is built only under tracing and is not reversed, unlike linkRow's.
				decodeChars(8, 272, 81, charArrayOf(), false, decoded)
				traceEventStart(496461936, dirty, -1, (decoded[0] as String).intern())
			}
			// The header row has no caller modifier and no padding; it just fills the width.
			val rowModifier: UiModifier = SizeModifiers.fillWidth(UiModifier.DEFAULT as UiModifier)
			val rowArrangement = Arrangements.defaults.rowArrangement()
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement,
				Alignments.defaults.titleRowAlignment(),
				composer1, 6)
			composer1.startReplaceableGroup(-1323940314)
			val rowKeyHash: Int = ComposeNodes.currentKeyHash(composer1)
			val rowLocals = composer1.currentCompositionLocalMap
			val rowFactory = UiNode.HOOKS.nodeFactory()
			val rowContent = LayoutModifiers.materializerOf(rowModifier)
			if (composer1.applier !is Applier<*>) {
				val next: Int = iconState + 91
				activityState = next % 128
				if (next % 2 == 0) {
					ComposeNodes.invalidApplier()
					throw ArithmeticException("/ by zero")
				} else {
					ComposeNodes.invalidApplier()
				}
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				val next: Int = activityState + 41
				iconState = next % 128
				if (next % 2 != 0) {
					composer1.createNode(rowFactory)
					throw NullPointerException()
				} else {
					composer1.createNode(rowFactory)
				}
			} else {
				composer1.useNode()
			}
			val rowUpdater: Composer = NodeSetter.of(composer1)
			NodeSetter.set(rowUpdater, rowPolicy, UiNode.HOOKS.setMeasurePolicy())
			NodeSetter.set(rowUpdater, rowLocals, UiNode.HOOKS.setLocalMap())
			val rowSetKeyHash = UiNode.HOOKS.setKeyHash()
			if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
				rowUpdater.updateRememberedValue(rowKeyHash)
				rowUpdater.apply(rowKeyHash, rowSetKeyHash)
				val next: Int = activityState + 69
				iconState = next % 128
			}
			rowContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope: RowScopeApi = RowScopes.INSTANCE as RowScopeApi
			// The title is cut with an ellipsis when it overflows.
			val overflow: Int = TextOverflows.defaults.ellipsis()
			val headerStyle = TextStyles.headerStyle()
			// The title is the first parameter here and in the text call, so its slot passes
			// through as dirty and 0xe with no shift.
			Texts.text(title, null,
				AppTheme.colors(ThemeHolder.instance, composer1, ThemeHolder.stability).primaryText(), 0L, null, null, null, 0L, null, null, 0L,
				overflow, false, 1, 0, null, headerStyle, composer1, dirty and 0xe, 3120, 55290)
			// The row is closed in reverse order: its content group, its node, then its two outer
			// groups.
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				val next: Int = iconState + 11
				activityState = next % 128
				traceEventEnd()
			}
		}
		// The restart goes back through titleRow, so the counters advance again on each
		// recomposition; changed or 1 forces the body to run.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { updated: Composer, _: Int ->
				titleRow(title, updated, ChangedFlags.update(changed or 1))
			}
		}
	}

	/**
	 * Packs the arguments in the order renderDetailRow reads them and routes them through
	 * dispatch; the value dispatch returns is ignored.
	 */
	@JvmStatic
	public fun detailRow(modifier: UiModifier?, title: String, subtitle: String, actionText: String, composer: Composer, changed: Int, defaults: Int): Unit
	{
		dispatch(arrayOf<Any?>(modifier, title, subtitle, actionText, composer, changed, defaults), 16371829, -16371829, changed)
	}

	// Builds a short byte string from the encoded table.
	private fun decodeBytes(start: Int, seed: Byte, count: Int, result: Array<Any?>): Unit
	{
		// The output size is 1 - count * 4. A count of 0 gives 1 byte and a count of -1 gives 5.
		// Any positive count gives a negative size, and ByteArray then throws
		// NegativeArraySizeException.
		val size: Int = 1 - count * 4
		val source: ByteArray? = encodedBytes
		// The first output byte is seed * 2 + 122, and each later byte adds the next table byte to
		// this running sum.
		var value: Int = seed * 2 + 122
		// position is incremented before each read, so the first table byte read is at start + 5.
		var position: Int = start + 4
		val output: ByteArray = ByteArray(size)
		val last: Int = size - 1
		var written: Int
		// When the table is null the running value restarts from position + last; both branches
		// begin writing at index 0.
		if (source == null) {
			written = 0
			value = position + last
		} else {
			written = 0
		}
		// Each pass writes the low 8 bits of the running value, returns once the last index is
		// filled, and otherwise adds the next table byte. For count -1, five bytes are written and
		// four table bytes are read, from start + 5 to start + 8.
		while (true) {
			position++
			output[written] = value.toByte()
			if (written == last) {
				// ISO-8859-1 maps each byte to one character, with negative bytes becoming 128 to
				// 255, so the string length equals the byte count.
				result[0] = String(output, Charsets.ISO_8859_1)
				return
			}
			val next: Byte = source!![position]
			written++
			value += next
		}
	}
}
