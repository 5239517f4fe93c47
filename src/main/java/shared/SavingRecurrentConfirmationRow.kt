/*
 * Draws a tappable confirmation row in Compose. The row has a fixed height, rounded corners and a
 * themed background, and holds an icon picked by period, the totalAmount text, a round badge
 * showing date, and a rotated arrow. recurrentConfirmationContent follows the compiler's
 * restart-group protocol: it folds argument change checks into a dirty bitmask, skips when nothing
 * changed, and registers itself to run again on invalidation. decodeString builds the trace label
 * at runtime through reflectively resolved steps cached in ReflectionCache, and decodeBytes
 * supplies some of the method names it looks up. The four step counters are shared mutable fields,
 * each kept in 0..127 by the % 128 updates.
 */
package shared

import o.align
import app.PainterResources
import o.ColumnScopeImpl
import app.RowScopeApi
import o.BackgroundModifier
import o.PaddingModifier
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

@Suppress("unused", "UnusedDataClassCopyResult", "RedundantVisibilityModifier", "ObjectPropertyName", "ArrayInDataClass", "UNUSED_CHANGED_VALUE")
public object SavingRecurrentConfirmationRow {
  /**
   * Step table read by decodeBytes: reading starts at index offset * 3 + 4 and advances one entry
   * for each byte produced after the first.
   */
  private val `public`: ByteArray = byteArrayOf()

  private const val arg0: Int = 120

  // Counters that are stepped along the branches of the string decoder
  private var viewPadding: Int = 0

  /**
   * Only ever assigned (viewPadding + constant) % 128 inside decodeString, so it stays in 0..127.
   */
  private var windowInsets: Int = 1

  // Counters that are stepped along the branches of the row content
  private var paddingValues: Int = 0

  /**
   * Assigned (paddingValues + constant) % 128 along the composable's branches, so it stays in
   * 0..127; paddingValues is likewise updated from insets.
   */
  private var insets: Int = 1

  /**
   * navGraph, internal and open are each XORed with the same 64-bit mask inside decodeString and
   * folded into every output char.
   */
  private const val navGraph: Long = 8844610656873898490L

  private const val `internal`: Int = 1657103114

  private const val `open`: Char = '\u630a'

  private const val feature: Int = 282835292

  private const val systemBarsPadding: Int = -178376858

  private const val animationType: Int = 627608295

  private val data: ByteArray = byteArrayOf()

  /**
   * Composable entry point. %changed packs three stability bits per parameter above a low force
   * bit: date uses mask 14, period 112, totalAmount 896 and the lambda 7168. Within a slot the
   * lower bit means "same" (2, 16, 128, 1024) and the next bit means "different" (4, 32, 256,
   * 2048).
   */
  @JvmStatic
  public fun recurrentConfirmationContent(
    date: Int,
    period: Int,
    totalAmount: String,
    onRecurrentConfirmScreenAction: () -> Unit,
    `%composer`: Composer,
    `%changed`: Int,
  ): Unit {
    var `$composer` = `%composer`

    var `$dirty` = `%changed`

    // Key 110543476 opens the restart group that endRestartGroup closes at the end; every
    // start/end pair in between must stay balanced, or the slot table is corrupted.
    `$composer` = `$composer`.startRestartGroup(110543476)
    // Only when the caller left the slot as 0 (uncertain) does the composer compare the value
    // itself and record "different" or "same" into $dirty.
    if (`%changed` and 14 == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changed(date)) {
        val step = paddingValues + 43
        insets = step % 128
        if (step % 2 == 0) 3 else 4
      } else 2)
    }
    if (`%changed` and 112 == 0) {
      val step = paddingValues + 19
      insets = step % 128
      `$dirty` = `$dirty` or (if (`$composer`.changed(period)) {
        val next = paddingValues + 41
        insets = next % 128
        32
      } else 16)
    }
    if (`%changed` and 896 == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changed(totalAmount)) {
        val step = paddingValues + 63
        insets = step % 128
        if (step % 2 == 0) 20795 else 256
      } else 128)
    }
    // changedInstance compares the lambda by identity, so a new lambda object passed on each
    // recomposition counts as changed.
    if (`%changed` and 7168 == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changedInstance(onRecurrentConfirmScreenAction)) 2048 else
          1024)
    }
    var canSkip = false
    // The test passes only if every parameter reported "same" and the force bit 0 is clear: for
    // example 2 + 16 + 128 + 1024 = 1170. Even then, the composer's own skipping flag has the
    // final say.
    if (`$dirty` and 5851 == 1170) {
      val step = paddingValues + 123
      insets = step % 128
      canSkip = `$composer`.skipping
    }
    if (!canSkip) {
      if (isTraceInProgress()) {
        val step = insets + 99
        paddingValues = step % 128
        val traceTable = charArrayOf()
        val traceInput = charArrayOf()
        val traceKeys = charArrayOf()
        val traceName = arrayOfNulls<Any>(1)
        // The trace label is only built while a trace is running, so normal composition never pays
        // for the reflective decode.
        decodeString(traceTable, 0, traceInput, '\ud698', traceKeys, traceName)
        traceEventStart(110543476, `$dirty`, -1, (traceName[0] as String).intern())
      }
      // The chain is fill width, 72dp height, 20dp horizontal padding, layer, rounded clip, then
      // background. Because background follows clip, the theme colour is painted inside the 10dp
      // rounded corners.
      val rowModifier = BackgroundModifier.background(
          ClipModifier.clip(
              LayerModifier.layer(
                  PaddingModifier.paddingAxes(
                      SizeModifier.height(SizeModifier.fillWidth(UiModifier.base), DpUnits.of(72.0f)),
                      DpUnits.of(20.0f), 0.0f, 2),
                  0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
              CornerShapes.rounded(DpUnits.of(10.0f))),
          ThemeColors.current(ThemeLocals.colors, `$composer`, ThemeLocals.stableFlags).rowBackground())
      `$composer`.startReplaceableGroup(1738945970)
      // True when the lambda slot says "different" (2048), which forces a new remembered click
      // wrapper. Otherwise the stored one may be reused.
      val tmp0_group = if (`$dirty` and 7168 != 2048) {
        val step = insets + 107
        paddingValues = step % 128
        false
      } else true

      var tmp1_rememberedValue = `$composer`.rememberedValue()

      var needsValue = tmp0_group
      if (!tmp0_group) {
        val step = paddingValues + 51
        insets = step % 128
        if (step % 2 == 0) {
          throw NullPointerException()
        }
        // If the slot already holds a value from an earlier composition it is reused;
        // Composer.Empty means first composition.
        needsValue = tmp1_rememberedValue == Composer.Empty
      }
      if (needsValue) {
        // The wrapper is stored in the slot table, so the clickable modifier sees the same
        // function instance across recompositions until the lambda changes.
        tmp1_rememberedValue = {
          onRecurrentConfirmScreenAction()
        }
        `$composer`.updateRememberedValue(tmp1_rememberedValue)
      }
      @Suppress("UNCHECKED_CAST")
      val onRowClick = tmp1_rememberedValue as () -> Unit
      `$composer`.endReplaceableGroup()

      val clickableModifier = ClickModifier.clickable(rowModifier, false, onRowClick, 7)

      // Row holding the icon, the title and the number column
      val rowAlignment = UiAlignment.presets.rowVertical()
      // Opens the Row: measure policy, node creation or reuse, then children. The matching end
      // calls close in reverse order after the arrow column.
      `$composer`.startReplaceableGroup(693286680)
      val rowPolicy = RowLayout.measurePolicy(UiArrangement.presets.rowHorizontal(), rowAlignment,
          `$composer`, 48)
      `$composer`.startReplaceableGroup(-1323940314)
      val rowKeyHash = NodeSupport.compositeKeyHash(`$composer`)
      val rowLocals = `$composer`.currentCompositionLocalMap
      val rowFactory = UiNode.factories.create()
      val rowContent = LayoutMaterializer.materializerOf(clickableModifier)
      // The node can only be emitted into a UI applier; any other applier is reported through
      // invalidApplier before node creation.
      if (`$composer`.applier !is Applier<*>) {
        NodeSupport.invalidApplier()
      }
      `$composer`.startReusableNode()
      // A new layout node is created on first insertion; on recomposition the existing node at
      // this slot is reused.
      if (`$composer`.inserting) {
        `$composer`.createNode(rowFactory)
      } else {
        `$composer`.useNode()
      }
      val rowUpdater = NodeUpdater.of(`$composer`)
      NodeUpdater.set(rowUpdater, rowPolicy, UiNode.factories.setMeasurePolicy())
      NodeUpdater.set(rowUpdater, rowLocals, UiNode.factories.setCompositionLocalMap())
      val rowSetKeyHash = UiNode.factories.setCompositeKeyHash()
      // The composite key hash is written to the node only on insertion or when it differs from
      // the remembered one, which avoids redundant node updates.
      if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
      }
      rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(`$composer`)), `$composer`, 0)
      `$composer`.startReplaceableGroup(2058660585)
      val rowScope = RowScopeImpl.instance
      val iconModifier = SizeModifier.size(
          PaddingModifier.paddingSides(UiModifier.base, DpUnits.of(20.0f), 0.0f, 0.0f, 0.0f, 14),
          DpUnits.of(27.0f))
      // period is passed as the drawable resource id. `$dirty shr 3 and 14` moves period's slot
      // down to slot 0 for the callee: with period "different" (32), 32 shr 3 = 4, and 4 and 14 =
      // 4.
      ImageComposable.image(PainterResources.load(period, `$composer`, `$dirty` shr 3 and 14), null,
          iconModifier, null, null, 0.0f, null, `$composer`, 440, 120)
      val titleStyle = TextStyles.titleStyle()
      val titleColor = ThemeColors.current(ThemeLocals.colors, `$composer`, ThemeLocals.stableFlags).titleColor()
      // totalAmount's slot (mask 896) is shifted down by 6 into the callee's first slot; OR-ing 48
      // sets the second slot to 3.
      TextComposable.text(totalAmount,
          PaddingModifier.paddingAxes(UiModifier.base, DpUnits.of(15.0f), 0.0f, 2), titleColor, 0L, null,
          null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`,
          ((`$dirty` shr 6) and 14) or 48, 1572864, 65528)

      // Box with the number
      val numberModifier = BackgroundModifier.background(
          WrapModifier.wrapContent(SizeModifier.size(PaddingModifier.padding(UiModifier.base, DpUnits.of(4.0f)),
              DpUnits.of(20.0f))),
          Palette.numberBackground(), CornerShapes.circle())
      val boxAlignment = UiAlignment.presets.boxContent()
      `$composer`.startReplaceableGroup(733328855)
      val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, `$composer`, 6)
      `$composer`.startReplaceableGroup(-1323940314)
      val boxKeyHash = NodeSupport.compositeKeyHash(`$composer`)
      val boxLocals = `$composer`.currentCompositionLocalMap
      val boxFactory = UiNode.factories.create()
      val boxContent = LayoutMaterializer.materializerOf(numberModifier)
      if (`$composer`.applier !is Applier<*>) {
        NodeSupport.invalidApplier()
      }
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(boxFactory)
      } else {
        `$composer`.useNode()
      }
      val boxUpdater = NodeUpdater.of(`$composer`)
      NodeUpdater.set(boxUpdater, boxPolicy, UiNode.factories.setMeasurePolicy())
      NodeUpdater.set(boxUpdater, boxLocals, UiNode.factories.setCompositionLocalMap())
      val boxSetKeyHash = UiNode.factories.setCompositeKeyHash()
      if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
        boxUpdater.updateRememberedValue(boxKeyHash)
        boxUpdater.apply(boxKeyHash, boxSetKeyHash)
      }
      boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(`$composer`)), `$composer`, 0)
      `$composer`.startReplaceableGroup(2058660585)
      val boxScope = BoxScopeImpl.instance
      val numberColor = Palette.numberColor()
      val numberStyle = TextStyles.numberStyle()
      val numberAlign = TextAlignment.box(TextAlignment.Companion.numberAlign())
      // date is shown as its decimal string, so 7 renders as "7" and negative values keep their
      // minus sign.
      TextComposable.text(date.toString(), null, numberColor, 0L, null, null, null, 0L, null, numberAlign,
          0L, 0, false, 0, 0, null, numberStyle, `$composer`, 384, 1572864, 65018)
      // The four calls below close the box's content group, node, key-hash group and layout group,
      // in reverse order of opening.
      `$composer`.endReplaceableGroup()

      `$composer`.endNode()

      `$composer`.endReplaceableGroup()

      `$composer`.endReplaceableGroup()

      // Column with the arrow
      val columnAlignment = UiAlignment.presets.columnHorizontal()
      // weight comes from the Row scope, so the arrow column takes a 0.25 weight share of the
      // row's remaining width beside the text.
      val columnModifier = with(rowScope) { UiModifier.base.weight(0.25f) }
      `$composer`.startReplaceableGroup(-483455358)
      val columnPolicy = ColumnLayout.measurePolicy(UiArrangement.presets.columnVertical(), columnAlignment,
          `$composer`, 48)
      `$composer`.startReplaceableGroup(-1323940314)
      val columnKeyHash = NodeSupport.compositeKeyHash(`$composer`)
      val columnLocals = `$composer`.currentCompositionLocalMap
      val columnFactory = UiNode.factories.create()
      val columnContent = LayoutMaterializer.materializerOf(columnModifier)
      if (`$composer`.applier !is Applier<*>) {
        val step = insets + 77
        paddingValues = step % 128
        NodeSupport.invalidApplier()
      }
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(columnFactory)
      } else {
        `$composer`.useNode()
      }
      val columnUpdater = NodeUpdater.of(`$composer`)
      NodeUpdater.set(columnUpdater, columnPolicy, UiNode.factories.setMeasurePolicy())
      NodeUpdater.set(columnUpdater, columnLocals, UiNode.factories.setCompositionLocalMap())
      val columnSetKeyHash = UiNode.factories.setCompositeKeyHash()
      if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnSetKeyHash)
      }
      columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(`$composer`)), `$composer`, 0)
      `$composer`.startReplaceableGroup(2058660585)
      // The arrow icon is padded, rotated by -90 degrees and centred horizontally in its column.
      val arrowModifier = ColumnScopeImpl.instance.align(
          RotateModifier.rotate(
              PaddingModifier.paddingSides(UiModifier.base, 0.0f, 0.0f, DpUnits.of(20.0f), 0.0f, 11),
              -90.0f),
          UiAlignment.presets.columnHorizontal())
      IconComposable.icon(PainterResources.load(R.drawable.ic_black_arrow, `$composer`, 0), null,
          arrowModifier, 0L, `$composer`, 56, 8)
      // Closes the column's content, node and groups, then the Row's content group, node and outer
      // groups, matching the starts in reverse.
      `$composer`.endReplaceableGroup()

      `$composer`.endNode()

      `$composer`.endReplaceableGroup()

      `$composer`.endReplaceableGroup()

      `$composer`.endReplaceableGroup()

      `$composer`.endNode()

      `$composer`.endReplaceableGroup()

      `$composer`.endReplaceableGroup()

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Nothing changed, so the composer jumps past the stored group and keeps the previous UI.
      `$composer`.skipToGroupEnd()
    }
    val tmp3_cmp0 = `$composer`.endRestartGroup()

    // On invalidation the function runs again with the same arguments; OR-ing 1 sets the force
    // bit, so that pass cannot skip.
    tmp3_cmp0?.updateScope { composer: Composer, _: Int ->
      recurrentConfirmationContent(date, period, totalAmount, onRecurrentConfirmScreenAction, composer,
          ChangedFlags.update(`%changed` or 1))
    }
  }

  // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached
  private fun decodeString(
    table: CharArray,
    data: Int,
    input: CharArray,
    `public`: Char,
    keys: CharArray,
    result: Array<Any?>,
  ): Unit {
    // state carries the loop index and a value shared with the reflective steps, which read and
    // write it.
    val state = DecoderState()
    val k = CharArray(keys.size)
    val m = CharArray(table.size)
    // Working copies keep the caller's table and keys arrays unchanged while the loop rewrites
    // entries.
    System.arraycopy(keys, 0, k, 0, k.size)
    System.arraycopy(table, 0, m, 0, m.size)
    // Only the first key char is mixed with the extra char argument, so different callers can
    // share a key array.
    k[0] = (k[0].code xor `public`.code).toChar()
    m[2] = m[2] + data
    val length = input.size
    val n = CharArray(length)
    state.index = 0
    // One output char is produced per input char, and each pass feeds the updated key and table
    // into the next.
    while (state.index < length) {
      val step = viewPadding + 61
      windowInsets = step % 128
      val first = try {
        // Each reflective step is resolved once, stored in ReflectionCache under a fixed integer
        // key and reused on later calls; the class and name are only worked out on a cache miss.
        var method = ReflectionCache.methods.get(-818761910)
        if (method == null) {
          val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
          val b: Byte = 0
          val b1: Byte = b
          val name = arrayOfNulls<Any>(1)
          decodeBytes(b.toShort(), b1.toShort(), b1.toShort(), name)
          method = owner.getMethod(name[0] as String, Any::class.java)
          ReflectionCache.methods.put(-818761910, method)
        }
        (method as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target; rethrowing the cause lets the
        // original exception reach the caller.
        throw e.cause ?: e
      }
      val second = try {
        var method = ReflectionCache.methods.get(-1356573093)
        if (method == null) {
          method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java)
          ReflectionCache.methods.put(-1356573093, method)
        }
        (method as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The key char is chosen by index % 4; for example, index 5 uses k[1].
      val mixed = k[state.index % 4].code * 32718
      val picked = m[first]
      try {
        var method = ReflectionCache.methods.get(1813657188)
        if (method == null) {
          method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1813657188, method)
        }
        (method as Method).invoke(null, state, mixed, picked.code)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val mixedNext = k[second].code * 32718
      val pickedNext = m[first]
      val charValue = try {
        var method = ReflectionCache.methods.get(-1139470247)
        if (method == null) {
          val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
          val b: Byte = 0
          val b1: Byte = (b + 1).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeBytes(b.toShort(), b1.toShort(), (b1 - 1).toShort(), name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-1139470247, method)
        }
        (method as Method).invoke(null, mixedNext, pickedNext.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The table and key entries are overwritten each pass, so every output char depends on all
      // earlier positions as well as its own input.
      m[second] = charValue
      k[second] = state.value
      // The input char is XORed with the current key char and the three masked constants; the
      // result is truncated to a 16-bit char.
      n[state.index] = (input[state.index].code.toLong() xor k[second].code.toLong() xor
          (navGraph xor 0x7e2d2a1262c5630aL) xor
          (`internal`.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
          (open.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
      state.index++
      val stepNext = viewPadding + 35
      windowInsets = stepNext % 128
    }
    // The decoded text is returned through slot 0 of the caller's array rather than as a return
    // value.
    result[0] = String(n)
  }

  private fun decodeBytes(
    length: Short,
    multiplier: Short,
    offset: Short,
    result: Array<Any?>,
  ): Unit {
    // l is the first byte value and r the starting index into the step table; both come from the
    // arguments through fixed linear formulas.
    var l: Int = multiplier * 7 + 114
    var r: Int = offset * 3 + 4
    val k: ByteArray = `public`
    // The buffer holds 1 - length * 4 bytes; for example, length -1 gives 5 bytes.
    val b: ByteArray =
        ByteArray(1 - length * 4)
    var j: Int = 0
    while (true) {
      val next = j + 1
      b[j] = l.toByte()
      // The loop stops right after the last slot is filled. Every byte after the first is the
      // previous value plus the next step-table entry, wrapping to 8 bits.
      if (next == b.size) {
        // Each byte becomes one char with a zero high byte
        result[0] = String(b, Charsets.ISO_8859_1)
        return
      }
      val delta = k[r]
      j = next
      l += delta
      r++
    }
  }
}
