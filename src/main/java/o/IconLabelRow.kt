/*
 * Renders a full-width card containing a clickable row: an icon on the left, then a weighted
 * column with a title above a subtitle. IconLabelRow uses the Compose calling convention. It first
 * folds each argument's change state into a dirty mask. It skips the whole body when every slot
 * reads unchanged and the composer allows skipping. Otherwise it resolves omitted arguments to
 * defaults, emits three nested layout nodes, and registers a restart lambda that calls itself
 * again. When the row is inactive, both texts switch to the theme's muted color, and the
 * remembered click handler forwards to the action only while active. decodeString produces the
 * trace label through reflectively cached helper methods.
 */
package o

import ui.CornerShape
import app.PainterResources
import app.RowScopeApi
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Written by decodeString on every character step; sequenceStep is only read in the code shown.
 */
private var sequenceIndex: Int = 0
private var sequenceStep: Int = 1

// Counter pair that keeps the "step % 2" checks below on a fixed branch
private var branchCounter: Int = 0
private var branchState: Int = 1
/**
 * Combined with a second constant in decodeString to form the XOR mask applied to each helper
 * result.
 */
private val decodeKey: Long = -3_190_738_774_338_245_819

/**
 * The parameter named modifier is the title's text appearance and enabled is the click action. In
 * `$default`, bits 1, 2, 4 through 0x100 follow parameter order and mark omitted arguments.
 * `$changed` carries a force bit 0 plus a three-bit slot per parameter starting at bit 1.
 */
public fun IconLabelRow(
  iconRes: Int,
  title: String,
  subtitle: String,
  active: Boolean,
  modifier: TextAppearance?,
  subtitleStyle: TextAppearance?,
  subtitleColor: Long,
  enabled: (() -> Unit)?,
  layoutModifier: UiModifier?,
  `$composer`: Composer,
  `$changed`: Int,
  `$default`: Int
) {
  val entryStep = branchCounter + 97
  branchState = entryStep % 128
  // Opens the restart group; both the skip path and the compose path must reach endRestartGroup at
  // the end.
  val `$composer`: Composer = `$composer`.startRestartGroup(227261567)
  var active = active
  var subtitleStyle = subtitleStyle
  var subtitleColor = subtitleColor
  var enabled = enabled
  var layoutModifier = layoutModifier

  // Change-tracking bits for each parameter
  var dirty: Int
  // Slot 0 (mask 0xe) belongs to iconRes. An omitted argument is marked 6 (static). If the caller
  // sent 0 for the slot, the composer's comparison adds 4 for changed or 2 for unchanged.
  if ((`$default` and 1) != 0) {
    dirty = `$changed` or 6
  } else if ((`$changed` and 0xe) == 0) {
    val iconBits: Int
    if (`$composer`.changed(iconRes)) {
      val step = branchCounter + 15
      branchState = step % 128
      iconBits = 4
    } else {
      iconBits = 2
    }
    dirty = iconBits or `$changed`
  } else {
    dirty = `$changed`
  }
  // Slot 1 (mask 0x70) is title: 32 when the composer reports a change, 16 when unchanged.
  if ((`$default` and 2) != 0) {
    val step = branchCounter + 103
    branchState = step % 128
    if (step % 2 == 0) {
      dirty = dirty or 0xe
    } else {
      dirty = dirty or 0x30
    }
  } else if ((`$changed` and 0x70) == 0) {
    dirty = dirty or if (`$composer`.changed(title)) 32 else 16
  }
  // Slot 2 (mask 0x380) is subtitle: 0x180 when omitted, 256 changed, 128 unchanged.
  if ((`$default` and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((`$changed` and 0x380) == 0) {
    dirty = (if (`$composer`.changed(subtitle)) 256 else 128) or dirty
  }
  // Slot 3 (mask 0x1c00) is active. The value 2048 means changed; the click handler below tests
  // for exactly that value.
  val activeDefault = `$default` and 8
  if (activeDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((`$changed` and 0x1c00) == 0) {
    dirty = (if (`$composer`.changed(active)) 2048 else 1024) or dirty
  }
  // Slot 4 (mask 0xe000) holds the title appearance, slot 5 (mask 0x70000) the subtitle
  // appearance, each with the same omitted/changed/unchanged encoding.
  val modifierDefault = `$default` and 0x10
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((0xe000 and `$changed`) == 0) {
    dirty = dirty or if (`$composer`.changed(modifier)) 16384 else 8192
  }
  val subtitleStyleDefault = `$default` and 0x20
  if (subtitleStyleDefault != 0) {
    dirty = 0x30000 or dirty
  } else if ((0x70000 and `$changed`) == 0) {
    dirty = dirty or if (`$composer`.changed(subtitleStyle)) 131072 else 65536
  }
  // Slot 6 (mask 0x380000) is subtitleColor. It is recorded as unchanged (524288) when the chosen
  // default test holds or the composer sees no change, and as changed (1048576) otherwise.
  if ((0x380000 and `$changed`) == 0) {
    val step = branchState + 21
    branchCounter = step % 128
    dirty = dirty or if ((if (step % 2 != 0) (`$default` and 0x12) != 0 else (`$default` and 0x40) != 0) || !`$composer`.changed(subtitleColor)) 524288 else 1048576
  }
  // Slot 7 (mask 0x1c00000) is the click action. It is compared by instance identity, so a new
  // lambda each composition counts as changed (8388608).
  val enabledDefault = `$default` and 0x80
  if (enabledDefault != 0) {
    dirty = dirty or 0xc00000
  } else if ((0x1c00000 and `$changed`) == 0) {
    val step = branchCounter + 121
    branchState = step % 128
    val clickBits: Int
    if (step % 2 == 0) {
      val changedInstance = `$composer`.changedInstance(enabled)
      val length = (null as Array<Any?>?)!!.size
      if (changedInstance) {
        clickBits = 8388608
      } else {
        clickBits = 4194304
      }
    } else if (`$composer`.changedInstance(enabled)) {
      clickBits = 8388608
    } else {
      clickBits = 4194304
    }
    dirty = dirty or clickBits
  }
  // Slot 8 (mask 0xe000000) is layoutModifier, later used as the base of the text column's
  // weighted modifier.
  val layoutModifierDefault = `$default` and 0x100
  if (layoutModifierDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((0xe000000 and `$changed`) == 0) {
    dirty = dirty or if (`$composer`.changed(layoutModifier)) 67108864 else 33554432
  }

  val restartLayoutModifier: UiModifier?
  val restartEnabled: (() -> Unit)?
  val resolvedModifier: TextAppearance?
  if ((0xb6db6db and dirty) == 38347922 && `$composer`.skipping) {
    // When skipping, the incoming values are what the restart lambda must capture.
    `$composer`.skipToGroupEnd()
    restartLayoutModifier = layoutModifier
    restartEnabled = enabled
    resolvedModifier = modifier
  } else {
    // Defaults are resolved between startDefaults and endDefaults, so a restart can keep values
    // resolved earlier instead of recomputing them.
    `$composer`.startDefaults()
    val resolvedSubtitleStyle: TextAppearance?
    var keepArguments = false
    // Bit 0 of `$changed` is set by the restart lambda below. Then, unless the composer reports
    // the defaults invalid, the arguments already hold resolved defaults and are reused.
    if ((`$changed` and 1) != 0) {
      val step = branchCounter + 81
      branchState = step % 128
      val defaultsInvalid: Boolean
      if (step % 2 == 0) {
        defaultsInvalid = `$composer`.defaultsInvalid
        val fault = 76 / 0
      } else {
        defaultsInvalid = `$composer`.defaultsInvalid
      }
      keepArguments = !defaultsInvalid
    }
    if (keepArguments) {
      `$composer`.skipToGroupEnd()
      if ((`$default` and 0x40) != 0) {
        // Clearing slot 6 drops the subtitleColor change bits, because the value came from the
        // theme, not the caller.
        dirty = 0x380000.inv() and dirty
      }
      resolvedModifier = modifier
      resolvedSubtitleStyle = subtitleStyle
    } else {
      if (activeDefault != 0) {
        // An omitted active defaults to true, so the row is clickable and uses the non-muted
        // colors.
        active = true
      }
      if (modifierDefault != 0) {
        resolvedModifier = TextStyles.title()
      } else {
        resolvedModifier = modifier
      }
      if (subtitleStyleDefault != 0) {
        resolvedSubtitleStyle = TextStyles.subtitle()
      } else {
        resolvedSubtitleStyle = subtitleStyle
      }
      if ((`$default` and 0x40) != 0) {
        val palette = ThemeColors.current(AppTheme.INSTANCE, `$composer`, AppTheme.STABLE)
        // The default subtitle color is read from the current theme palette through
        // ColorPalette.dispatch.
        subtitleColor = (ColorPalette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long)
        dirty = dirty and 0x380000.inv()
      }
      // An omitted action becomes EmptyClickAction, so the handler's non-null assertion holds when
      // the caller gave no action.
      if (enabledDefault != 0) {
        val step = branchCounter + 77
        branchState = step % 128
        if (step % 2 == 0) {
          val noOp: () -> Unit = EmptyClickAction
          val fault = 96 / 0
          enabled = noOp
        } else {
          enabled = EmptyClickAction
        }
      }
      layoutModifier = if (layoutModifierDefault != 0) UiModifier.EMPTY as UiModifier else layoutModifier
    }
    // Must pair with startDefaults on both the reuse and the resolve branches.
    `$composer`.endDefaults()
    // When tracing is on, decodeString writes the event label into labelOut[0]; traceEventEnd
    // below closes this event.
    if (isTraceInProgress()) {
      val label = charArrayOf()
      val labelOut = arrayOfNulls<Any>(1)
      decodeString(label, 24469, labelOut)
      traceEventStart(227261567, dirty, -1, (labelOut[0] as String).intern())
    }
    // The chain order matters. Width fill and the 20dp/10dp symmetric padding come before clip and
    // background, so the padding sits outside the shaped, surface-colored card.
    val cardModifier = BackgroundModifier.background(
      ClipModifier.clip(
        LayerModifier.layer(
          PaddingModifier.symmetric(SizeModifier.fillWidth(UiModifier.EMPTY as UiModifier), Dimens.dp(20.0f), Dimens.dp(10.0f)),
          0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
        ),
        AppTheme.INSTANCE.shapes(`$composer`, AppTheme.STABLE).cardShape() as CornerShape
      ),
      ThemeColors.current(AppTheme.INSTANCE, `$composer`, AppTheme.STABLE).surfaceColor()
    )

    // Outer column
    `$composer`.startReplaceableGroup(-483455358)
    // The outer column stacks from the top and aligns children to the start.
    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), `$composer`, 0)
    `$composer`.startReplaceableGroup(-1323940314)
    // Every node here follows the same sequence: key hash and composition locals, create or reuse
    // the node, set measure policy and locals, then apply the key hash.
    val columnKeyHash = ComposeNodes.compositeKeyHash(`$composer`)
    val columnLocals = `$composer`.currentCompositionLocalMap
    val columnFactory = UiNode.Companion.factory()
    val columnContent = LayoutMaterializer.materializerOf(cardModifier)
    // Emitting a node requires the composer's applier; otherwise invalidApplier is called.
    if (`$composer`.applier !is Applier<*>) {
      ComposeNodes.invalidApplier()
    }
    `$composer`.startReusableNode()
    // A new node is created only while inserting; on recomposition the existing node is reused.
    if (`$composer`.inserting) {
      `$composer`.createNode(columnFactory)
    } else {
      `$composer`.useNode()
    }
    val columnUpdater = NodeUpdater.wrap(`$composer`)
    NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
    val columnSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    // On recomposition the key hash is written to the node only when it differs from the
    // remembered value; on insert it is always written.
    if (!columnUpdater.inserting) {
      val step = branchCounter + 77
      branchState = step % 128
      if (step % 2 == 0) {
        val areEqual = columnUpdater.rememberedValue() == columnKeyHash
        val fault = 78 / 0
        if (!areEqual) {
          columnUpdater.updateRememberedValue(columnKeyHash)
          columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
      } else if (columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnSetKeyHash)
      }
    } else {
      columnUpdater.updateRememberedValue(columnKeyHash)
      columnUpdater.apply(columnKeyHash, columnSetKeyHash)
    }
    // Runs the modifier materializer for the freshly set up node before its children are composed.
    columnContent.invoke(SkippableUpdates.box(SkippableUpdates.wrap(`$composer`)), `$composer`, 0)
    `$composer`.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopeImpl.INSTANCE as ColumnScopeApi
    val rowBaseModifier = SizeModifier.fillWidth(UiModifier.EMPTY as UiModifier)

    // Click handler runs the action only while active
    `$composer`.startReplaceableGroup(521739506)
    // The handler is rebuilt only when active (2048) or the action (8388608) reads changed, or
    // nothing is remembered yet. For example, 1024 and 4194304 reuse the old handler.
    val activeChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
    val clickChanged = if ((0x1c00000 and dirty) == 8388608) 1 else 0
    var clickHandler = `$composer`.rememberedValue()
    if ((clickChanged or activeChanged) != 0 || clickHandler === Composer.Empty) {
      val isActive = active
      val action = enabled
      // Captures active and the action at build time, which is why either one changing must
      // rebuild it.
      val handler: () -> Unit = {
        if (isActive) {
          action!!.invoke()
        }
      }
      `$composer`.updateRememberedValue(handler)
      clickHandler = handler
    }
    @Suppress("UNCHECKED_CAST")
    val onRowClick = clickHandler as () -> Unit
    `$composer`.endReplaceableGroup()
    // The click handler attaches to the full-width row inside the card, not to the card modifier.
    val rowModifier = ClickModifier.clickable(rowBaseModifier, 0L, 0L, onRowClick, `$composer`, 6, 3)
    val rowAlignment = Alignments.INSTANCE.centerVertically()
    val rowArrangement = Arrangements.INSTANCE.spacedBy(Dimens.dp(0.0f))

    // Row with icon and texts
    `$composer`.startReplaceableGroup(693286680)
    // The row centers children vertically with zero spacing between them.
    val rowPolicy = RowLayout.measurePolicy(rowArrangement as Arrangements.Horizontal, rowAlignment, `$composer`, 54)
    `$composer`.startReplaceableGroup(-1323940314)
    val rowKeyHash = ComposeNodes.compositeKeyHash(`$composer`)
    val rowLocals = `$composer`.currentCompositionLocalMap
    val rowFactory = UiNode.Companion.factory()
    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
    if (`$composer`.applier !is Applier<*>) {
      ComposeNodes.invalidApplier()
    }
    `$composer`.startReusableNode()
    if (`$composer`.inserting) {
      `$composer`.createNode(rowFactory)
    } else {
      `$composer`.useNode()
    }
    val rowUpdater = NodeUpdater.wrap(`$composer`)
    NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
    val rowSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    // Same key-hash rule as the outer column, written as a single condition.
    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
      rowUpdater.updateRememberedValue(rowKeyHash)
      rowUpdater.apply(rowKeyHash, rowSetKeyHash)
    }
    rowContent.invoke(SkippableUpdates.box(SkippableUpdates.wrap(`$composer`)), `$composer`, 0)
    `$composer`.startReplaceableGroup(2058660585)
    val rowScope = RowScopeImpl.INSTANCE as RowScopeApi
    // The icon gets 20dp and 15dp padding on two of its sides, leaving the other two at zero.
    val iconModifier = PaddingModifier.sides(UiModifier.EMPTY as UiModifier, Dimens.dp(20.0f), 0.0f, Dimens.dp(15.0f), 0.0f, 10)
    // The painter call receives the iconRes slot bits (dirty and 0xe) so it can skip when the
    // resource is unchanged.
    ImageComposable.image(PainterResources.load(iconRes, `$composer`, dirty and 0xe), null, iconModifier, null, null, 0.0f, null, `$composer`, 440, 120)
    // Weight 1 on the caller's layoutModifier lets the text column take the width left after the
    // icon.
    val textColumnModifier = with(rowScope) { layoutModifier.weight(1.0f) }
    val textArrangement = Arrangements.INSTANCE.spacedBy(Dimens.dp(0.0f)) as Arrangements.Vertical

    // Column with title and subtitle
    `$composer`.startReplaceableGroup(-483455358)
    // The text column stacks title and subtitle with zero spacing, aligned to the start.
    val textColumnPolicy = ColumnLayout.measurePolicy(textArrangement, Alignments.INSTANCE.start(), `$composer`, 6)
    `$composer`.startReplaceableGroup(-1323940314)
    val textColumnKeyHash = ComposeNodes.compositeKeyHash(`$composer`)
    val textColumnLocals = `$composer`.currentCompositionLocalMap
    val textColumnFactory = UiNode.Companion.factory()
    val textColumnContent = LayoutMaterializer.materializerOf(textColumnModifier)
    if (`$composer`.applier !is Applier<*>) {
      val step = branchState + 21
      branchCounter = step % 128
      ComposeNodes.invalidApplier()
    }
    `$composer`.startReusableNode()
    if (`$composer`.inserting) {
      `$composer`.createNode(textColumnFactory)
    } else {
      `$composer`.useNode()
    }
    val textColumnUpdater = NodeUpdater.wrap(`$composer`)
    NodeUpdater.set(textColumnUpdater, textColumnPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(textColumnUpdater, textColumnLocals, UiNode.Companion.setLocals())
    val textColumnSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    // Same key-hash rule as the other two nodes.
    if (!textColumnUpdater.inserting) {
      if (textColumnUpdater.rememberedValue() != textColumnKeyHash) {
        textColumnUpdater.updateRememberedValue(textColumnKeyHash)
        textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash)
      }
    } else {
      textColumnUpdater.updateRememberedValue(textColumnKeyHash)
      textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash)
    }
    textColumnContent.invoke(SkippableUpdates.box(SkippableUpdates.wrap(`$composer`)), `$composer`, 0)
    `$composer`.startReplaceableGroup(2058660585)
    val textColumnScope = ColumnScopeImpl.INSTANCE as ColumnScopeApi
    val titleModifier = PaddingModifier.sides(UiModifier.EMPTY as UiModifier, 0.0f, Dimens.dp(20.0f), 0.0f, Dimens.dp(2.0f), 5)
    val titleColor: Long
    // Each color branch opens its own group key, so toggling active replaces the group instead of
    // reusing mismatched slots.
    if (active) {
      val step = branchCounter + 119
      branchState = step % 128
      `$composer`.startReplaceableGroup(-1229642541)
      val palette = ThemeColors.current(AppTheme.INSTANCE, `$composer`, AppTheme.STABLE)
      titleColor = (ColorPalette.dispatch(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long)
    } else {
      `$composer`.startReplaceableGroup(-1229642487)
      titleColor = ThemeColors.current(AppTheme.INSTANCE, `$composer`, AppTheme.STABLE).mutedColor()
    }
    `$composer`.endReplaceableGroup()
    // The shifts map this function's slots onto the callee's. dirty shr 3 moves title bits (0x70)
    // to 0xe, and dirty shl 6 moves the title appearance bits (0xe000) to 0x380000.
    TextComposable.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, resolvedModifier, `$composer`, dirty shr 3 and 0xe or 0x30, dirty shl 6 and 0x380000 or 0xc00, 57336)
    // The subtitle's single nonzero padding side is 20dp.
    val subtitleModifier = PaddingModifier.sides(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimens.dp(20.0f), 7)
    `$composer`.startReplaceableGroup(-1229642237)
    val subtitleTextColor: Long
    // An active row shows the given or default subtitle color; an inactive row uses the theme's
    // muted color, matching the title.
    if (active) {
      subtitleTextColor = subtitleColor
    } else {
      subtitleTextColor = ThemeColors.current(AppTheme.INSTANCE, `$composer`, AppTheme.STABLE).mutedColor()
    }
    `$composer`.endReplaceableGroup()
    // dirty shr 6 moves subtitle bits (0x380) to 0xe, and dirty shl 3 moves the subtitle
    // appearance bits (0x70000) to 0x380000.
    TextComposable.text(subtitle, subtitleModifier, subtitleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedSubtitleStyle, `$composer`, dirty shr 6 and 0xe or 0x30, dirty shl 3 and 0x380000, 65528)
    // Closing calls mirror the opens in reverse order: for each node, the content group, then the
    // node, then the two groups opened before it.
    `$composer`.endReplaceableGroup()
    `$composer`.endNode()
    `$composer`.endReplaceableGroup()
    `$composer`.endReplaceableGroup()
    `$composer`.endReplaceableGroup()
    `$composer`.endNode()
    `$composer`.endReplaceableGroup()
    `$composer`.endReplaceableGroup()
    `$composer`.endReplaceableGroup()
    `$composer`.endNode()
    `$composer`.endReplaceableGroup()
    `$composer`.endReplaceableGroup()
    // Pairs with the traceEventStart above.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Resolved values are stored so the restart lambda replays them instead of recomputing
    // defaults.
    restartLayoutModifier = layoutModifier
    subtitleStyle = resolvedSubtitleStyle
    restartEnabled = enabled
  }
  // endRestartGroup returns null when no restart scope is needed, and then no lambda is
  // registered.
  val reviewer = `$composer`.endRestartGroup()
  if (reviewer != null) {
    val restartActive = active
    val restartSubtitleStyle = subtitleStyle
    val restartSubtitleColor = subtitleColor
    // The restart lambda sets bit 0 of `$changed`, which sends the next call down the reuse branch
    // of the defaults block.
    reviewer.updateScope { `$composer`: Composer, _: Int ->
      IconLabelRow(iconRes, title, subtitle, restartActive, resolvedModifier, restartSubtitleStyle, restartSubtitleColor, restartEnabled, restartLayoutModifier, `$composer`, ChangedFlags.update(`$changed` or 1), `$default`)
    }
  }
}

// Decodes a string through reflectively loaded helpers
private fun decodeString(
  encoded: CharArray,
  seed: Int,
  out: Array<Any?>,
) {
  // decodeString works in two passes. The first maps each char through a cached helper to a Long
  // and XORs it with a fixed mask. The second narrows each value to a Char. The result is written
  // to out[0].
  val state = DecodeState()
  state.seed = seed
  val values = LongArray(encoded.size)
  state.index = 0
  // state.index is reset here but never incremented in this function; advancing it relies on the
  // second helper, which receives state.
  while (true) {
    if (state.index < encoded.size) {
      val step = sequenceStep + 41
      sequenceIndex = step % 128
      val charIndex = state.index
      val c = encoded[state.index]
      val longValue: Long = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = state
        args[1] = state
        args[0] = c.code
        // Reflected methods are looked up once, stored in ReflectionCache.methods under a fixed
        // key, and reused on later characters.
        var method: Any? = ReflectionCache.methods.get(1402162071)
        if (method == null) {
          method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(1402162071, method)
        }
        (method as Method).invoke(null, *args) as Long
      } catch (e1: Throwable) {
        // Method.invoke wraps the helper's exception, so the cause is rethrown when present;
        // otherwise the original error is rethrown.
        val cause = e1.cause
        if (cause != null) {
          throw cause
        }
        throw e1
      }
      // Each stored value is the helper result XORed with decodeKey combined with a second
      // constant.
      values[charIndex] = longValue xor (decodeKey xor -0x11e10fedc38ae632L)
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method: Any? = ReflectionCache.methods.get(-1754542114)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1754542114, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e1: Throwable) {
        val cause = e1.cause
        if (cause != null) {
          throw cause
        }
        throw e1
      }
    } else {
      val decoded = CharArray(values.size)
      state.index = 0
      while (true) {
        if (state.index < encoded.size) {
          val step = sequenceStep + 25
          sequenceIndex = step % 128
          // toInt().toChar() keeps only the low 16 bits of each value.
          decoded[state.index] = values[state.index].toInt().toChar()
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method: Any? = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e1: Throwable) {
            val cause = e1.cause
            if (cause != null) {
              throw cause
            }
            throw e1
          }
        } else {
          // Output is returned through out[0] rather than a return value; the caller reads and
          // casts that slot.
          out[0] = String(decoded)
          return
        }
      }
    }
  }
}
