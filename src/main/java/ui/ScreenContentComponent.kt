/*
 * Draws a full-width row with 10dp padding: a 32dp box holding a drawn circle and a short label
 * made from the title, then a column with the title as body text. ScreenContent follows the
 * Compose calling convention, reading change bits from changed and defaults, skipping when nothing
 * changed, and registering itself to run again on recomposition. The row, box and column are each
 * opened with a group, a node and updater writes, then closed in reverse order. When tracing is
 * on, the trace name comes from decodeString, which sends character pairs through reflectively
 * resolved round functions and caches each resolved Method in MethodCache under a fixed int key.
 * The counters cursorA/cursorB and sequenceA/sequenceB are rewritten modulo 128 as side effects,
 * and some branches depend on their parity.
 */
package ui

import o.align
import o.ColumnContent
import o.RowContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt

public object ScreenContentComponent {
  private const val KEY_SEED: Int = 200

  /**
   * Byte table that decodeBytes walks by index; decodeString takes its third byte, plus one, as
   * the offset and count for building a method name.
   */
  private val encodedBytes: ByteArray = byteArrayOf()

  /**
   * Stepped only inside decodeString; each new value is kept in 0..127 by % 128, and the parity of
   * one step decides how a pair is loaded.
   */
  private var sequenceA: Int = 0

  private var sequenceB: Int = 1

  /**
   * Stepped only inside ScreenContent, also modulo 128; several branches test the parity of the
   * step.
   */
  private var cursorA: Int = 0

  private var cursorB: Int = 1

  /**
   * The A chars are XORed with a 64-bit constant and folded into each round's mixed value; the B
   * chars are passed as the key argument to invokeDecode.
   */
  private var decodeStateA: Char = '\u0c5c'

  private var decodeStateB: Char = '\u2f48'

  private var decodeIndexA: Char = '\u8c66'

  private var decodeIndexB: Char = '\u29de'

  // Row with a drawn badge holding a short label, followed by a column with the title.
  @JvmStatic
  public fun ScreenContent(modifier: UiModifier?, title: String, composer: Composer, changed: Int, defaults: Int) {
    // Example: with cursorA 0 the step is 95, so cursorB becomes 95.
    val entryStep = cursorA + 95
    cursorB = entryStep % 128
    var currentModifier = modifier
    // Every path, skipped or not, must reach endRestartGroup at the end so the group stays
    // balanced.
    val restartComposer = composer.startRestartGroup(-2140502867)
    // Bit 0 of defaults means the caller left modifier out; it is then marked static (6 in bits
    // 1-3) and replaced by UiModifier.EMPTY below.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      val modifierFlag: Int
      if (restartComposer.changed(currentModifier)) {
        val step = cursorA + 33
        cursorB = step % 128
        // Example: cursorA 1 gives step 34, which is even, so the flag is 2; an odd step gives 4.
        modifierFlag = if (step % 2 == 0) 2 else 4
      } else {
        modifierFlag = 2
      }
      dirty = modifierFlag or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      // Bit 1 of defaults marks title as omitted, so its slot (bits 4-6) is set to static, 0x30.
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      val titleFlag: Int
      if (restartComposer.changed(title)) {
        val step = cursorB + 35
        cursorA = step % 128
        titleFlag = 32
      } else {
        titleFlag = 16
      }
      dirty = titleFlag or dirty
    }
    // The mask 0x5b keeps bit 0 and the low two bits of each slot; 18 means both slots report same
    // and no forced run. Example: changed 0 with nothing different gives dirty 2 | 16 = 18, so the
    // body is skipped if the composer allows it.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (modifierDefault != 0) {
        currentModifier = UiModifier.EMPTY as UiModifier
      }
      if (isTraceInProgress()) {
        val step = cursorA + 79
        cursorB = step % 128
        val traceName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 102, traceName)
        // The name is written into the one-slot array by decodeString and interned before use.
        traceEventStart(-2140502867, dirty, -1, (traceName[0] as String).intern())
      }

      // Row
      val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(currentModifier), Dimensions.dp(10.0F))
      // Each layout below repeats one sequence: group, measure policy, key-hash group, a node
      // created on insert or reused otherwise, updater writes, then materialized modifier content.
      restartComposer.startReplaceableGroup(693286680)
      val rowPolicy = RowLayout.measurePolicy(
        SnapshotApplyConflictException.read.invoke(),
        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
        restartComposer,
        0,
      )
      restartComposer.startReplaceableGroup(-1323940314)
      val rowKeyHash = CompositionSupport.compositeKeyHash(restartComposer)
      val rowLocalMap = restartComposer.currentCompositionLocalMap
      val rowFactory = UiNode.Companion.factory()
      val rowContent = LayoutContent.materializerOf(rowModifier)
      // The node calls below need a real applier, so any other state goes to invalidApplier first.
      if (restartComposer.applier !is Applier<*>) {
        CompositionSupport.invalidApplier()
      }
      restartComposer.startReusableNode()
      if (restartComposer.inserting) {
        restartComposer.createNode(rowFactory)
      } else {
        restartComposer.useNode()
      }
      val rowUpdater = NodeUpdater.of(restartComposer)
      NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
      NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocalMap())
      val rowSetKeyHash = UiNode.Companion.setKeyHash()
      // The key hash is stored and applied on insert, or when the remembered value differs, so an
      // unchanged node gets no redundant write.
      if (!rowUpdater.inserting) {
        val step = cursorA + 53
        cursorB = step % 128
        if (rowUpdater.rememberedValue() != rowKeyHash) {
          rowUpdater.updateRememberedValue(rowKeyHash)
          rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
      } else {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
      }
      // Runs the content built from rowModifier against this node's updater scope before the
      // children are opened.
      rowContent.invoke(UpdaterScope.box(UpdaterScope.create(restartComposer)), restartComposer, 0)
      restartComposer.startReplaceableGroup(2058660585)

      // Badge box
      val rowScope = RowContent.instance as RowContentScope
      // The box is aligned inside the row through the row scope.
      val boxModifier = rowScope.align(UiModifier.EMPTY as UiModifier, CredentialProviderCreatePasswordController.read.invoke())
      restartComposer.startReplaceableGroup(733328855)
      val boxPolicy = BoxLayout.measurePolicy(
        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
        false,
        restartComposer,
        0,
      )
      restartComposer.startReplaceableGroup(-1323940314)
      val boxKeyHash = CompositionSupport.compositeKeyHash(restartComposer)
      val boxLocalMap = restartComposer.currentCompositionLocalMap
      val boxFactory = UiNode.Companion.factory()
      val boxContent = LayoutContent.materializerOf(boxModifier)
      if (restartComposer.applier !is Applier<*>) {
        val step = cursorB + 99
        cursorA = step % 128
        CompositionSupport.invalidApplier()
      }
      restartComposer.startReusableNode()
      if (restartComposer.inserting) {
        restartComposer.createNode(boxFactory)
      } else {
        restartComposer.useNode()
      }
      val boxUpdater = NodeUpdater.of(restartComposer)
      NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
      NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.Companion.setLocalMap())
      val boxSetKeyHash = UiNode.Companion.setKeyHash()
      if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
        boxUpdater.updateRememberedValue(boxKeyHash)
        boxUpdater.apply(boxKeyHash, boxSetKeyHash)
      }
      boxContent.invoke(UpdaterScope.box(UpdaterScope.create(restartComposer)), restartComposer, 0)
      restartComposer.startReplaceableGroup(2058660585)
      val boxScope = BoxContent.instance as SnapshotContextElementDefaultImpls
      // Draws a 32dp canvas through ScreenContentBadgeDraw; 54 carries the call's change flags.
      DrawArea.canvas(
        SizeModifiers.size(UiModifier.EMPTY as UiModifier, Dimensions.dp(32.0F)),
        ScreenContentBadgeDraw,
        restartComposer,
        54,
      )
      val labelModifier = boxScope.ActivityViewModelLazyKt(
        UiModifier.EMPTY as UiModifier,
        CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
      )
      // The badge text is LabelFormatter's short form of the title, in the icon foreground color
      // and the icon label style.
      TextLabel.text(
        LabelFormatter.INSTANCE.shortLabel(title),
        labelModifier, IconColors.Companion.foreground(), 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyles.iconLabel(),
        restartComposer, 384, 1572864, 65528,
      )
      // Closes the box in reverse order of opening: content group, node, key-hash group, then the
      // outer box group.
      restartComposer.endReplaceableGroup()
      restartComposer.endNode()
      restartComposer.endReplaceableGroup()
      restartComposer.endReplaceableGroup()

      // Title column
      val columnModifier = rowScope.align(
        PaddingModifiers.paddingWithDefaults(UiModifier.EMPTY as UiModifier, Dimensions.dp(10.0F), 0.0F, 0.0F, 0.0F, 14),
        CredentialProviderCreatePasswordController.read.invoke(),
      )
      // Children of the column are spaced 0dp apart.
      val columnArrangement = SnapshotApplyConflictException.read.IconCompatParcelizer(Dimensions.dp(0.0F))
        as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
      restartComposer.startReplaceableGroup(-483455358)
      val columnPolicy = SnapshotContextElementImpl.write(
        columnArrangement,
        CredentialProviderCreatePasswordController.read.BackEventCompat(),
        restartComposer,
        6,
      )
      restartComposer.startReplaceableGroup(-1323940314)
      val columnKeyHash = CompositionSupport.compositeKeyHash(restartComposer)
      val columnLocalMap = restartComposer.currentCompositionLocalMap
      val columnFactory = UiNode.Companion.factory()
      val columnContent = LayoutContent.materializerOf(columnModifier)
      if (restartComposer.applier !is Applier<*>) {
        CompositionSupport.invalidApplier()
      }
      restartComposer.startReusableNode()
      if (restartComposer.inserting) {
        val step = cursorB + 47
        cursorA = step % 128
        if (step % 2 != 0) {
          restartComposer.createNode(columnFactory)
          throw ArithmeticException("/ by zero")
        } else {
          restartComposer.createNode(columnFactory)
        }
      } else {
        restartComposer.useNode()
        val step = cursorA + 93
        cursorB = step % 128
      }
      val columnUpdater = NodeUpdater.of(restartComposer)
      NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
      NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.Companion.setLocalMap())
      val columnSetKeyHash = UiNode.Companion.setKeyHash()
      if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnSetKeyHash)
      }
      columnContent.invoke(UpdaterScope.box(UpdaterScope.create(restartComposer)), restartComposer, 0)
      restartComposer.startReplaceableGroup(2058660585)
      val columnScope = ColumnScopes.INSTANCE as SnapshotContextElementKt
      val bodyStyle = TextStyles.body()
      // Shifting dirty right by 3 moves title's slot (bits 4-6) into bits 1-3, the slot of text's
      // first argument, so title's change state carries over. Example: dirty 0x20 (different)
      // becomes 4.
      TextLabel.text(
        title, null, TextColors.primary(), 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
        restartComposer, ((dirty shr 3) and 0xe) or 0x180, 1572864, 65530,
      )
      // Closes the column (content group, node, key-hash group, column group), then the row in the
      // same order.
      restartComposer.endReplaceableGroup()
      restartComposer.endNode()
      restartComposer.endReplaceableGroup()
      restartComposer.endReplaceableGroup()
      restartComposer.endReplaceableGroup()
      restartComposer.endNode()
      restartComposer.endReplaceableGroup()
      restartComposer.endReplaceableGroup()
      if (isTraceInProgress()) {
        val step = cursorA + 9
        cursorB = step % 128
        if (step % 2 == 0) {
          traceEventEnd()
          throw NullPointerException()
        } else {
          traceEventEnd()
        }
      }
    }
    // A null scope means nothing read here can trigger a rerun, so no restart lambda is
    // registered.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
      val capturedModifier = currentModifier
      // The lambda calls ScreenContent again with the same arguments and sets bit 0 of changed
      // before RecomposeFlags.update, so the rerun is forced.
      restartScope.updateScope { nextComposer, _ ->
        ScreenContent(capturedModifier, title, nextComposer, RecomposeFlags.update(changed or 1), defaults)
      }
    }
  }

  // Decodes the char pairs through reflectively resolved round functions.
  private fun decodeString(encoded: CharArray, length: Int, `$completion`: Array<Any?>): Unit {
    // Input is handled two chars at a time, and the output keeps the input's length until it is
    // cut to length at the end.
    val state: DecodeCursor = DecodeCursor()
    val output: CharArray = CharArray(encoded.size)
    state.position = 0
    val pair: CharArray = CharArray(2)
    while (state.position < encoded.size) {
      val step = sequenceA + 89
      sequenceB = step % 128
      var delta: Int
      var round: Int
      // An odd step loads the pair in order and runs 16 rounds; an even step loads it swapped and
      // starts at round 1, so it runs 15.
      if (step % 2 != 0) {
        pair[0] = encoded[state.position]
        pair[1] = encoded[state.position + 1]
        delta = 58224
        round = 0
      } else {
        pair[1] = encoded[state.position]
        pair[0] = encoded[state.position ushr 1]
        delta = 58224
        round = 1
      }
      while (round < 16) {
        val innerStep = sequenceB + 33
        sequenceA = innerStep % 128
        // Each round rewrites pair[1] from pair[0] and then pair[0] from the new pair[1]; both use
        // delta, a left shift by 4 and a right shift by 5 of the other half.
        pair[1] = invokeDecode(
          decodeIndexB,
          pair[1],
          (pair[0].code + delta) xor ((pair[0].code shl 4) +
            (decodeIndexA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
          pair[0].code ushr 5,
        )
        pair[0] = invokeDecode(
          decodeStateB,
          pair[0],
          (pair[1].code + delta) xor ((pair[1].code shl 4) +
            (decodeStateA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
          pair[1].code ushr 5,
        )
        // delta starts at 58224 and drops by 40503 each round, so round two uses 17721.
        delta -= 40503
        round++
      }
      output[state.position] = pair[0]
      output[state.position + 1] = pair[1]
      // Advances the cursor through a reflectively resolved method.
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        // The Method is looked up once per key; after a miss it is resolved, with a name built by
        // decodeBytes, and stored so later pairs skip the lookup.
        var method = MethodCache.methods.get(-1313859182)
        if (method == null) {
          val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
          val first = (encodedBytes[2] + 1).toByte()
          val second = first
          val methodName = arrayOfNulls<Any>(1)
          decodeBytes(first, second, second.toInt(), methodName)
          method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
          MethodCache.methods.put(-1313859182, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflection wraps thrown errors, so the cause is rethrown when there is one.
        throw e.cause ?: e
      }
    }
    `$completion`[0] = String(output, 0, length)
  }

  private fun invokeDecode(
    key: Char,
    value: Char,
    mixed: Int,
    shifted: Int,
  ): Char {
    try {
      // The arguments are stored from the last slot back to the first, matching the four int
      // parameters of the resolved method.
      val args = arrayOfNulls<Any>(4)
      args[3] = key.code
      args[2] = shifted
      args[1] = mixed
      args[0] = value.code
      var method = MethodCache.methods.get(1430812162)
      if (method == null) {
        method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
          "",
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
        )
        MethodCache.methods.put(1430812162, method)
      }
      // The reflected result is cast straight to Char, so it must return a boxed char.
      return (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  private fun decodeBytes(
    offset: Byte,
    count: Byte,
    multiplier: Int,
    `$completion`: Array<Any?>,
  ): Unit {
    // Example: multiplier 1 gives 75 as the first output byte.
    var seed: Int = multiplier * 3 + 72
    val bytes = encodedBytes
    var index: Int = offset * 4 + 4
    // The result holds 1 - count * 2 bytes; it stays non-negative only when count is zero or
    // negative.
    val result: ByteArray = ByteArray(1 - count * 2)
    if (bytes == null) {
      index++
      seed = result.size + -seed
    }
    var resultIndex: Int = 0
    do {
      result[resultIndex++] = seed.toByte()
      if (resultIndex == result.size) {
        // The hibyte String constructor with 0 turns each byte into one char, with the high byte
        // zero.
        `$completion`[0] = java.lang.String(result, 0).toString()
        return
      }
      // Each later byte is the previous one minus the next table byte, read from offset * 4 + 4
      // onward.
      seed = seed + -bytes[index++]
    } while (true)
  }
}

/**
 * Function object handed to the canvas; invoke casts its argument to DrawingScope and forwards it
 * to draw.
 */
private object ScreenContentBadgeDraw : Lambda<Unit>(1), Function1<Any?, Unit> {
  public override fun invoke(p1: Any?): Unit {
    draw(p1 as DrawingScope)
  }

  fun draw(scope: DrawingScope): Unit {
    // Fills a circle in a fixed ARGB color; the mask 126 has bits 1-6 set, covering the six
    // arguments after the color.
    DrawingScope.drawCircle(scope, ArgbColor.of(4279674338L), 0.0F, 0L, 0.0F, null, 0, 126)
  }
}
