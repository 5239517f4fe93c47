/*
 * Renders a Compose column that shows three rounded placeholder boxes while loading, or, once
 * loaded, a title, the caller's description and a list of year options whose clicks go through a
 * remembered callback. The composable drives the composer by hand: a restart group wraps
 * replaceable groups around a reusable layout node. That node gets its measure policy, composition
 * locals and key hash before any content is emitted, and every start call is closed by a matching
 * end in reverse order. The decode routine builds the trace label only while tracing runs, and
 * buildName supplies the method names that decode's reflective helper lookups use. The counter
 * fields are shared mutable state that both the composable and decode step modulo 128.
 */
package app

import o.Texts
import o.ColumnContent
import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * All fields live on this single object, so counter values carry over from one composition or
 * decode call to the next.
 */
object FiscalReportYearSelectorScreen {
  /**
   * buildName reads its per-byte deltas from this array, and decode passes its size as a start
   * value.
   */
  private val nameBytes: ByteArray = byteArrayOf()

  private val nameSeed: Int = 249

  // Branch counters of the obfuscated control flow
  private var decodeCounterA: Int = 0

  private var decodeCounterB: Int = 1

  private var flowCounterA: Int = 0

  private var flowCounterB: Int = 1

  /**
   * When non-null, decode first maps every char of this table through a helper, then cuts its
   * window from the mapped copy.
   */
  private var encodedChars: CharArray? = charArrayOf()

  /**
   * Shows the fiscal report year picker: placeholder boxes while loading, otherwise the title,
   * the description and the selectable years.
   */
  @JvmStatic
  fun FiscalReportYearSelector(
    years: List<String>,
    description: String,
    isLoading: Boolean,
    onYearSelected: (String) -> Unit,
    composer: Composer,
    changed: Int,
  ) {
    // Taking the result modulo 128 keeps the counters in 0..127; for example, flowCounterB 1 gives
    // 46, which becomes flowCounterA.
    val entryStep = flowCounterB + 45
    flowCounterA = entryStep % 128
    // The same key is passed to traceEventStart, so the trace section and the restart group carry
    // one identifier.
    val composer1 = composer.startRestartGroup(-1752633523)
    if (isTraceInProgress()) {
      val traceStep = flowCounterA + 19
      flowCounterB = traceStep % 128
      val flags = byteArrayOf()
      val params = intArrayOf()
      val out = arrayOfNulls<Any>(1)
      // The label is produced only inside this branch, so composition without an active trace
      // never calls decode.
      decode(false, flags, params, out)
      traceEventStart(-1752633523, changed, -1, (out[0] as String).intern())
    }
    // The background is applied before both padding calls, so the surface color also covers the
    // padded area.
    val columnModifier = PaddingModifiers.sides(
      PaddingModifiers.symmetric(
        BackgroundModifiers.background(
          SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier),
          ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS).surfaceColor(),
        ),
        Dimensions.dp(12.0f), 0.0f, 2,
      ),
      0.0f, Dimensions.dp(5.0f), 0.0f, Dimensions.dp(30.0f), 5,
    )
    val horizontalAlignment = Alignments.Horizontal.start()
    composer1.startReplaceableGroup(-483455358)
    // Children stack from the top and align to the start edge; this policy is stored on the node
    // below.
    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer1, 48)
    composer1.startReplaceableGroup(-1323940314)
    val keyHash = ComposerSupport.currentKeyHash(composer1)
    val currentCompositionLocalMap = composer1.currentCompositionLocalMap
    val nodeFactory = UiNode.NODE_OPS.nodeFactory()
    val materializer = LayoutMaterializer.materializerOf(columnModifier)
    // The applier is checked before any node is created or reused.
    if (composer1.applier !is Applier<*>) {
      ComposerSupport.invalidApplier()
    }
    composer1.startReusableNode()
    // On first composition a new node is built from the factory; on recomposition the node already
    // in the slot table is reused.
    if (composer1.inserting) {
      composer1.createNode(nodeFactory)
    } else {
      composer1.useNode()
    }
    val composer2 = NodeSetter.of(composer1)
    NodeSetter.set(composer2, measurePolicy, UiNode.NODE_OPS.setMeasurePolicy())
    NodeSetter.set(composer2, currentCompositionLocalMap, UiNode.NODE_OPS.setLocalMap())
    val setKeyHash = UiNode.NODE_OPS.setKeyHash()
    // On recomposition the hash is pushed to the node only when it differs from the remembered
    // one, while an inserted node always receives it.
    if (!composer2.inserting) {
      val updateStep = flowCounterA + 29
      flowCounterB = updateStep % 128
      if (composer2.rememberedValue() != keyHash) {
        composer2.updateRememberedValue(keyHash)
        composer2.apply(keyHash, setKeyHash)
      }
    } else {
      composer2.updateRememberedValue(keyHash)
      composer2.apply(keyHash, setKeyHash)
    }
    // Applies the column modifier chain to the node that was just created or reused.
    materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopes.INSTANCE as ColumnContent
    // Each branch opens its own replaceable group with a distinct key, so toggling isLoading swaps
    // the content instead of reusing the other branch's slots.
    if (isLoading) {
      composer1.startReplaceableGroup(-319968631)
      val emptyModifier = ViewModifier.EMPTY
      val lineHeight = Dimensions.dp(14.0f)
      val lineWidth = Dimensions.dp(150.0f)
      // First placeholder: a 150 by 14 dp bar with 8 dp rounded corners, standing in for the title
      // line.
      EmptyBox.show(
        BackgroundModifiers.background(
          ClipModifiers.clip(
            PaddingModifiers.symmetric(
              SizeModifiers.height(SizeModifiers.size(emptyModifier as ViewModifier, lineWidth, lineHeight), Dimensions.dp(14.0f)),
              Dimensions.dp(12.0f), 0.0f, 2,
            ),
            CornerShapes.rounded(Dimensions.dp(8.0f)) as OutlineShape,
          ),
          ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS).placeholderColor(),
        ),
        composer1, 0,
      )
      Gaps.itemGap(composer1, 0)
      // Second placeholder spans the full width at 50 dp high, matching the description area.
      EmptyBox.show(
        BackgroundModifiers.background(
          ClipModifiers.clip(
            PaddingModifiers.symmetric(
              SizeModifiers.height(SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier), Dimensions.dp(50.0f)),
              Dimensions.dp(15.0f), 0.0f, 2,
            ),
            CornerShapes.rounded(Dimensions.dp(8.0f)) as OutlineShape,
          ),
          ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS).placeholderColor(),
        ),
        composer1, 0,
      )
      Gaps.sectionGap(composer1, 0)
      // Third placeholder is 130 dp high and uses the accent placeholder color, standing in for
      // the year list.
      EmptyBox.show(
        BackgroundModifiers.background(
          ClipModifiers.clip(
            PaddingModifiers.symmetric(
              SizeModifiers.height(SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier), Dimensions.dp(130.0f)),
              Dimensions.dp(12.0f), 0.0f, 2,
            ),
            CornerShapes.rounded(Dimensions.dp(8.0f)) as OutlineShape,
          ),
          ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS).placeholderAccentColor(),
        ),
        composer1, 0,
      )
      composer1.endReplaceableGroup()
    } else {
      composer1.startReplaceableGroup(-319967545)
      val titleModifier = SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier)
      val title = StringResources.get(ro.fenbeto.pay.R.string.fiscal_report_year_selector_title, composer1, 0)
      val titleAlign = TextAlignments.Defaults.start()
      val titleStyle = TextStyles.title()
      val titlePalette = ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS)
      // The color comes from a dispatch call keyed on the palette's identity hash, and its result
      // is read as a packed Long.
      val titleColor = ColorPalette.dispatch(
        arrayOf<Any?>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette),
      ) as Long
      val titleOverflow = TextOverflows.defaults.clip()
      Texts.text(
        title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
        TextAlignments.box(titleAlign), 0L, titleOverflow, false, 1, 0, null, titleStyle, composer1, 48,
        1575984, 54776,
      )
      Gaps.itemGap(composer1, 0)
      val descriptionModifier = PaddingModifiers.symmetric(
        SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier),
        Dimensions.dp(10.0f), 0.0f, 2,
      )
      val descriptionAlign = TextAlignments.Defaults.start()
      val descriptionStyle = TextStyles.body()
      val descriptionPalette = ThemeColors.current(ThemeLocals.LOCAL_COLORS, composer1, ThemeLocals.LOCAL_FLAGS)
      val descriptionColor = ColorPalette.dispatch(
        arrayOf<Any?>(descriptionPalette), -262854451, 262854453, System.identityHashCode(descriptionPalette),
      ) as Long
      val descriptionOverflow = TextOverflows.defaults.clip()
      // Shifting changed right by 3 and masking with 0xe moves description's change bits into the
      // first-parameter slot of Texts.text; for example, 0x20 becomes 4, and OR 0x30 gives 0x34.
      Texts.text(
        description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null,
        TextAlignments.box(descriptionAlign), 0L, descriptionOverflow, false, 0, 0, null, descriptionStyle, composer1,
        ((changed shr 3) and 0xe) or 0x30, 1572912, 62968,
      )
      Gaps.sectionGap(composer1, 0)
      // onYearSelected's change bits sit under mask 0x1c00. Bits equal to 0x800 force a rebuild,
      // bits equal to 0xc00 skip it, and any other value asks changedInstance; for example, 0 XOR
      // 0xc00 is 3072, which is above 2048.
      composer1.startReplaceableGroup(-319966541)
      // The remembered callback is rebuilt when the caller passes a different instance
      val invalid = ((changed and 0x1c00) xor 0xc00) > 2048 && composer1.changedInstance(onYearSelected) ||
        (changed and 0xc00) == 2048
      var remembered: Any? = composer1.rememberedValue()
      // Composer.Empty means nothing has been remembered yet, as on first composition, so the
      // lambda is created at that point.
      if (invalid || remembered === Composer.Empty) {
        remembered = { year: String -> onYearSelected(year) }
        composer1.updateRememberedValue(remembered)
        val rememberStep = flowCounterB + 19
        flowCounterA = rememberStep % 128
      }
      @Suppress("UNCHECKED_CAST")
      val onItemClick = remembered as (String) -> Unit
      composer1.endReplaceableGroup()
      // The list receives the remembered lambda, so its identity stays the same across
      // recompositions unless the check above rebuilt it.
      YearOptions.list(years, onItemClick, composer1, 8)
      composer1.endReplaceableGroup()
    }
    // These calls close, in order, the content group, the node, and the two layout groups opened
    // before the node.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // endRestartGroup returns null when no restart scope is needed; otherwise the scope re-invokes
    // this function with the same arguments and changed OR 1 passed through RecomposeFlags.update.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
      FiscalReportYearSelector(
        years, description, isLoading, onYearSelected, composer3,
        RecomposeFlags.update(changed or 1),
      )
    }
  }

  /**
   * Rebuilds a string from the packed char table: maps the chars through hidden helper methods,
   * cuts out a window, rotates it, optionally reverses it and shifts every char back.
   */
  private fun decode(
    reverse: Boolean,
    flags: ByteArray?,
    params: IntArray,
    out: Array<Any?>,
  ) {
    // The cursor's index is the loop position for the flag pass, and a helper also advances it
    // there.
    val cursor = DecodeCursor()
    // params holds, in order, the window offset, the window length, the char shift and the
    // rotation amount.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    if (source != null) {
      val mapped = CharArray(source.size)
      var i = 0
      // The helper method is looked up once under a fixed cache key and reused for every later
      // char and call.
      while (i < source.size) {
        val args = arrayOf<Any?>(source[i].code)
        val mappedChar: Char = try {
          var method = HiddenClasses.methodCache.get(26989468)
          if (method == null) {
            val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
            val seed: Byte = 0
            val nameLength = nameBytes.size.toByte()
            val name = arrayOfNulls<Any>(1)
            buildName(seed, seed.toInt(), nameLength.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            HiddenClasses.methodCache.put(26989468, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrowing the cause unwraps the reflection wrapper, so the helper's own exception
          // reaches the caller.
          throw e.cause ?: e
        }
        mapped[i] = mappedChar
        i++
        val step = decodeCounterB + 113
        decodeCounterA = step % 128
      }
      source = mapped
    }
    val window = CharArray(length)
    // Copies length chars from offset; arraycopy throws if offset plus length runs past the
    // source.
    System.arraycopy(source, offset, window, 0, length)
    var result: CharArray
    // Each flag byte picks one of two two-argument helpers, and both receive the current char and
    // the previous output char.
    if (flags != null) {
      result = CharArray(length)
      var previous = '\u0000'
      cursor.index = 0
      while (cursor.index < length) {
        if (flags[cursor.index] == 1.toByte()) {
          val position = cursor.index
          val current = window[cursor.index]
          val mappedChar: Char = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = previous.code
            args[0] = current.code
            var method = HiddenClasses.methodCache.get(1317125068)
            if (method == null) {
              val type = HiddenClasses.loadClass('\u0000', 1962, 56) as Class<*>
              val seed: Byte = 0
              val name = arrayOfNulls<Any>(1)
              buildName(seed, seed.toInt(), seed.toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              HiddenClasses.methodCache.put(1317125068, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          result[position] = mappedChar
        } else {
          val position = cursor.index
          val current = window[cursor.index]
          val mappedChar: Char = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = previous.code
            args[0] = current.code
            var method = HiddenClasses.methodCache.get(253592377)
            if (method == null) {
              val type = HiddenClasses.loadClass('\ufcc6', 1160, 42) as Class<*>
              val seed: Byte = 0
              val name = arrayOfNulls<Any>(1)
              buildName(seed, seed.toInt(), (seed + 1).toByte().toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              HiddenClasses.methodCache.put(253592377, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          result[position] = mappedChar
        }
        // Feeding each output char into the next step chains the positions, so a change early in
        // the window alters everything after it.
        previous = result[cursor.index]
        // Advances the cursor through a hidden helper
        try {
          var method = HiddenClasses.methodCache.get(-1571968791)
          if (method == null) {
            method = (HiddenClasses.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            HiddenClasses.methodCache.put(-1571968791, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    } else {
      result = window
    }
    // Rotates left by rotation; for example, with length 5 and rotation 2, "abcde" becomes "cdeab"
    // as copy[2..4] moves to the front and copy[0..1] moves to the end.
    if (rotation > 0) {
      val step = decodeCounterB + 13
      decodeCounterA = step % 128
      val copy = CharArray(length)
      System.arraycopy(result, 0, copy, 0, length)
      System.arraycopy(copy, 0, result, length - rotation, rotation)
      System.arraycopy(copy, rotation, result, 0, length - rotation)
    }
    if (reverse) {
      val reversed = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        val step = decodeCounterA + 111
        decodeCounterB = step % 128
        if (step % 2 == 0) {
          reversed[cursor.index] = result[(cursor.index + length) % 1]
          cursor.index /= 0
          continue
        }
        // Position i takes the char at length - 1 - i; for example, with length 3, index 0 reads
        // index 2.
        reversed[cursor.index] = result[length - cursor.index - 1]
        cursor.index++
      }
      result = reversed
    }
    // The shift is subtracted from every char; for example, code 100 with shift 3 becomes 97.
    if (shift > 0) {
      val step = decodeCounterA + 91
      decodeCounterB = step % 128
      cursor.index = 0
      while (cursor.index < length) {
        result[cursor.index] = result[cursor.index] - params[2]
        cursor.index++
      }
    }
    // The caller reads the result from out[0], since the method returns nothing.
    out[0] = String(result)
  }

  /** Builds a reflective method name from the packed name bytes. */
  private fun buildName(
    seed: Byte,
    offset: Int,
    start: Short,
    out: Array<Any?>,
  ) {
    // An offset of 0 starts reading source at index 4, and an offset of 1 starts it at index 0.
    val firstPosition = 4 - offset * 4
    var value = start + 107
    val source = nameBytes
    // With seed 0 the name is one byte long, so the loop returns after its first write and never
    // reads source.
    val size = seed * 2 + 1
    val bytes = ByteArray(size)
    var written: Int
    var position: Int
    if (source == null) {
      written = 0
      position = firstPosition
      position++
      value = firstPosition + -value
    } else {
      written = 0
      position = firstPosition
    }
    while (true) {
      val next = written + 1
      // The first byte is start + 107, and each later byte is the previous value minus the next
      // source byte.
      bytes[written] = value.toByte()
      if (next == size) {
        // Masking with 0xff maps each byte to a char in 0..255 rather than a sign-extended value.
        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        return
      }
      val delta = source[position]
      written = next
      position++
      value += -delta
    }
  }
}
