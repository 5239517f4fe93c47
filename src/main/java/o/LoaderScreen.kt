/*
 * Builds the loader screen in Compose. loaderScreen works out which inputs changed, remembers an
 * animation composition loaded from a raw resource, its animated progress and a Boolean finished
 * flag, then emits a full-size column through dispatchColumn. columnImpl creates or reuses one
 * layout node with StackMeasurePolicy and runs LoaderContent in it, which stacks the animation, a
 * title and a subtitle between two weighted spacers. LoaderProgressProvider reads the shared
 * finished flag and fires onFinished only while it is still false, then sets it. Both restartable
 * groups register a lambda that re-enters them with bit 0 of changed set, and trace names are
 * decoded only while a trace is recording.
 */
package o

import shared.CharPairState
import common.CharShiftState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

public object LoaderScreen {
  /**
   * Step table for decodeName; with the seeds passed in this file decodeName returns after its
   * first byte, before any entry is read.
   */
  private val NAME_BYTES: ByteArray = byteArrayOf()

  /**
   * The four key parts feed decryptChars: keyPartA and keyPartC are xored with a 64-bit constant
   * and cut to 16 bits inside the mix terms, while keyPartB and keyPartD go to the reflective
   * round step as ints.
   */
  private val keyPartC: Char = '\u36f2'

  private val keyPartD: Char = '\u877d'

  private val keyPartA: Char = '\u8cda'

  private val keyPartB: Char = '\u58d9'

  /**
   * Called by LoaderProgressProvider right after it fires the callback, so the next progress read
   * sees the flag set and does not call it again.
   */
  @JvmStatic
  public fun markFinished(state: MutableValue<Boolean>) {
    setFlag(state, true)
  }

  /**
   * args must hold modifier, content, composer and changed in that order, because columnImpl
   * unpacks them by position and casts each one.
   */
  @JvmStatic
  public fun dispatchColumn(args: Array<Any?>, selector: Int, inverseSelector: Int, extra: Int): Any? {
    return columnImpl(args)
  }

  /**
   * ColumnRecomposer calls this to restart the column group; it only packs its parameters for
   * dispatchColumn.
   */
  @JvmStatic
  public fun column(modifier: UiModifier, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    dispatchColumn(arrayOf<Any?>(modifier, content, composer, changed), -433558156, 433558156, changed)
  }

  /**
   * Read by LoaderProgressProvider before it fires the callback; any state that is not a
   * ValueHolder fails the cast in readFlag.
   */
  @JvmStatic
  public fun isFinished(state: MutableValue<Boolean>): Boolean {
    val finished = readFlag(state)
    return finished
  }

  /**
   * Shows the loader animation with a title and a subtitle; [onFinished] runs once the animation
   * has started repeating.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  public fun loaderScreen(titleRes: Int, subtitleRes: Int, onFinished: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int) {
    var subtitle = subtitleRes
    var callback = onFinished
    // The same key is passed to traceEventStart below, so the trace section lines up with this
    // restart group.
    val restartComposer = composer.startRestartGroup(-736702130)
    // dirty packs three bits per parameter: mask 0xe for titleRes, 0x70 for subtitleRes and 0x380
    // for onFinished, with bit 0 as the force flag. Each slot gets 2 (times 1, 8 or 64) when the
    // composer reports the value unchanged and 4 when it changed; a slot the caller already filled
    // in changed is kept as is.
    var dirty: Int
    // Bit 1 of defaults marks titleRes as defaulted; its slot is then set to 6 without asking the
    // composer to compare it.
    if ((defaults and 1) != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (restartComposer.changed(titleRes)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // A defaulted subtitle (defaults bit 2) is recorded as 16, unchanged, without a comparison,
    // because its value is filled in further down.
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if ((defaults and 2) == 0 && restartComposer.changed(subtitle)) 32 else 16)
    }
    val callbackDefault = defaults and 4
    // 0x180 is 6 shifted into the onFinished slot, the same mark a defaulted titleRes gets.
    if (callbackDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      // changedInstance compares the callback by instance, so a new lambda object counts as
      // changed even if it does the same work.
      dirty = dirty or (if (restartComposer.changedInstance(callback)) 256 else 128)
    }
    val finalCallback: Function0<Unit>?
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
      // Keeping the callback unchanged lets the restart lambda below capture the same value the
      // skipped composition used.
      finalCallback = callback
    } else {
      // Defaults are resolved between startDefaults and endDefaults so the composer can record
      // whether they need re-evaluating.
      restartComposer.startDefaults()
      // Bit 0 of changed marks a forced restart; if the composer still holds valid defaults they
      // are skipped and the subtitle slot is only cleared from dirty.
      if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
        restartComposer.skipToGroupEnd()
        if ((defaults and 2) != 0) {
          dirty = dirty and 0x70.inv()
        }
      } else {
        if ((defaults and 2) != 0) {
          // A defaulted subtitle falls back to the `empty` string resource; the restart lambda
          // captures this resolved id.
          subtitle = ro.fenbeto.pay.R.string.empty
          dirty = dirty and 0x70.inv()
        }
        if (callbackDefault != 0) {
          // A defaulted onFinished becomes null, and LoaderProgressProvider's optional call then
          // does nothing.
          callback = null
        }
      }
      restartComposer.endDefaults()
      // The trace name is decoded only while a trace is recording, so normal frames do not pay for
      // decryptChars.
      if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 79, traceName)
        traceEventStart(-736702130, dirty, -1, (traceName[0] as String).intern())
      }
      // The composition is remembered through CompositionLoader against this composer, built from
      // the raw `loader` resource.
      val lottieComp = CompositionLoader.remember(CompositionSpecs.RawResource.box(CompositionSpecs.RawResource.create(ro.fenbeto.pay.R.raw.loader)), restartComposer, 0)
      // Arguments go to AnimationStates.animate by position; the returned AnimationProgress is the
      // object LoaderProgressProvider polls for iteration() and progress().
      val progress = AnimationStates.animate(arrayOf<Any?>(lottieComp.composition(), true, false, false, null, 1.0f, Int.MAX_VALUE, null, restartComposer, 1769912, 920), 932269435, -932269435, Int.MAX_VALUE) as AnimationProgress
      // The finished flag is created once as false in its own replaceable group and kept across
      // recompositions, so a fired callback stays recorded.
      restartComposer.startReplaceableGroup(1828735193)
      var remembered: Any? = restartComposer.rememberedValue()
      if (remembered === Composer.Empty) {
        remembered = MutableValues.of(false)
        restartComposer.updateRememberedValue(remembered)
      }
      val finished = remembered as MutableValue<Boolean>
      restartComposer.endReplaceableGroup()
      // The column fills the available size over the theme's background colour, and the only
      // non-zero padding value is the fourth one, 88 dp. The content lambda key 1151431481 is the
      // key LoaderContent.compose passes to traceEventStart, and 48 marks the content slot as 6
      // shifted by 3.
      dispatchColumn(
        arrayOf<Any?>(
          PaddingModifier.padding(
            LayoutSizing.fillSize(
              BackgroundModifier.background(
                UiModifier.BASE,
                ThemeColorsProvider.current(ThemeDefaults.colorsKey, restartComposer, ThemeDefaults.colorsFlags).background()
              )
            ),
            0.0f, 0.0f, 0.0f, Dimensions.dp(88.0f), 7
          ),
          ComposableLambdas.create(restartComposer, 1151431481, LoaderContent(lottieComp, progress, callback, titleRes, subtitle, finished)),
          restartComposer,
          48
        ),
        -433558156, 433558156, 48
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      finalCallback = callback
    }
    // endRestartGroup returns a scope only when this group has to be restartable; the lambda then
    // re-runs loaderScreen with bit 0 of changed set and the same defaults mask.
    val scopeUpdate = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
      // The resolved subtitle is copied into a val so the lambda captures a fixed value rather
      // than the mutable local.
      val restartSubtitle = subtitle
      scopeUpdate.updateScope { composer2: Composer, _: Int ->
        loaderScreen(titleRes, restartSubtitle, finalCallback, composer2, ChangedFlags.update(changed or 1), defaults)
      }
    }
  }

  /**
   * The state is cast to ValueHolder and its current() value cast to Boolean; either cast throws
   * if the types differ.
   */
  private fun readFlag(state: MutableValue<Boolean>): Boolean {
    return (state as ValueHolder<*>).current() as Boolean
  }

  // Decodes an encrypted string pairwise over 16 rounds; the round steps are looked up reflectively.
  private fun decryptChars(encrypted: CharArray, length: Int, out: Array<Any?>) {
    // state.index walks the input two chars at a time; nothing in this loop changes it except the
    // reflective call after each pair.
    val state = CharPairState()
    val result = CharArray(encrypted.size)
    state.index = 0
    val pair = CharArray(2)
    // Each pass reads encrypted[index + 1], so the input must have an even length.
    while (state.index < encrypted.size) {
      pair[0] = encrypted[state.index]
      pair[1] = encrypted[state.index + 1]
      // sum starts at 58224 and drops by 40503 per round, so round 0 uses 58224, round 1 uses
      // 17721 and round 2 uses -22782.
      var sum = 58224
      var round = 0
      while (round < 16) {
        val right = pair[1]
        // -0x41e128acb50fccf8L is 0xbe1ed7534af03308
        val mixA = (pair[0].code + sum) xor ((pair[0].code shl 4) + (keyPartA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
        val shiftA = pair[0].code ushr 5
        val keyB = keyPartB
        // The round step is a static method with four int parameters, found by reflection and
        // cached in ReflectionCache.METHODS under 1430812162, so the lookup happens only on a
        // cache miss.
        val newRight = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = keyB.code
          args[2] = shiftA
          args[1] = mixA
          args[0] = right.code
          var method: Any? = ReflectionCache.METHODS.get(1430812162)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.METHODS.put(1430812162, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
          // present and the caller sees the original error.
          throw e.cause ?: e
        }
        // The right half is updated first and its new value feeds mixB, so the two half-steps must
        // stay in this order.
        pair[1] = newRight
        val left = pair[0]
        val mixB = (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyPartC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
        val shiftB = pair[1].code ushr 5
        val keyD = keyPartD
        val newLeft = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = keyD.code
          args[2] = shiftB
          args[1] = mixB
          args[0] = left.code
          var method: Any? = ReflectionCache.METHODS.get(1430812162)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.METHODS.put(1430812162, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        pair[0] = newLeft
        sum -= 40503
        round++
      }
      // Both halves go back to the same positions they were read from, so the output keeps the
      // input's layout.
      result[state.index] = pair[0]
      result[state.index + 1] = pair[1]
      // The step cached under -1313859182 receives the state object twice and is the only thing
      // that advances state.index; without it the loop would never end.
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method: Any? = ReflectionCache.METHODS.get(-1313859182)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val nameSeed: Byte = 0
          val nameLength = nameSeed
          val names = arrayOfNulls<Any>(1)
          // With seeds of 0, decodeName builds a one-byte name (0 * 2 + 1) and returns before
          // reading NAME_BYTES.
          decodeName(nameSeed.toShort(), nameLength.toShort(), nameLength.toShort(), names)
          method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.METHODS.put(-1313859182, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Only the first length chars become the result, so length must not exceed the input size.
    out[0] = String(result, 0, length)
  }

  // Lays the content out with the stacking measure policy inside a restartable group.
  @Suppress("UNCHECKED_CAST")
  private fun columnImpl(args: Array<Any?>): Any? {
    // The casts follow the order column packs its arrays: modifier, content, composer, changed.
    val modifier = args[0] as UiModifier
    val content = args[1] as Function2<Composer, Int, Unit>
    val composer = args[2] as Composer
    val changed = (args[3] as Number).toInt()
    val restartComposer = composer.startRestartGroup(1857965633)
    var dirty: Int
    // A slot the caller already filled in changed is trusted; only an empty modifier slot is
    // compared by the composer, giving 4 for changed and 2 for unchanged.
    if ((changed and 0xe) != 0) {
      dirty = changed
    } else {
      dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
      dirty = (if (restartComposer.changedInstance(content)) 32 else 16) or dirty
    }
    // Mask 0x5b keeps bit 0 and the unchanged/changed bits of both slots. Example: modifier 2 and
    // content 16 give 18 and the body is skipped; a changed content slot reads 32, masks to 2, and
    // the body runs.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 75, traceName)
        traceEventStart(1857965633, dirty, -1, (traceName[0] as String).intern())
      }
      val policy = StackMeasurePolicy
      // The replaceable group wraps the node so it can be inserted or replaced as one unit;
      // endReplaceableGroup below must match it.
      restartComposer.startReplaceableGroup(-1323940314)
      // keyHash is written to the node only when it differs from the remembered one, as checked
      // further down.
      val keyHash = NodeHelpers.keyHash(restartComposer)
      val localMap = restartComposer.currentCompositionLocalMap
      val nodeFactory = UiNode.COMPANION.nodeFactory()
      val materializer = Materializer.of(modifier)
      // Moves the content slot of dirty into bits 10 to 12 and keeps 6 in the low bits. Example:
      // dirty 50 (modifier 2, content 48) gives 3078; the content then receives (3078 shr 9) and
      // 0xe = 6. Because only bits 1, 2 and 10 to 12 survive, the materializer's flag (layoutFlags
      // shr 3) and 0x70 is 0 for every dirty value.
      val layoutFlags = (((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 9) and 0x1c00) or 6
      // The node calls need an Applier; NodeHelpers.invalidApplier handles the case where the
      // composer has none.
      if (restartComposer.applier !is Applier<*>) {
        NodeHelpers.invalidApplier()
      }
      // On first composition the node is created from the factory; later passes reuse the existing
      // node, keeping its state.
      restartComposer.startReusableNode()
      if (restartComposer.inserting) {
        restartComposer.createNode(nodeFactory)
      } else {
        restartComposer.useNode()
      }
      val updater = NodeUpdates.of(restartComposer)
      // Measure policy and composition locals go through NodeUpdates.set, which pairs each value
      // with the setter that applies it to the node.
      NodeUpdates.set(updater, policy, UiNode.COMPANION.setMeasurePolicy())
      NodeUpdates.set(updater, localMap, UiNode.COMPANION.setLocalMap())
      val setKeyHash = UiNode.COMPANION.setKeyHash()
      // The hash is written and applied only when the node is new or the stored hash differs,
      // which avoids redundant node updates.
      if (updater.inserting || updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, setKeyHash)
      }
      materializer.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, (layoutFlags shr 3) and 0x70)
      restartComposer.startReplaceableGroup(2058660585)
      // The content lambda receives its own slot moved down to bits 1 to 3, so LoaderContent can
      // check it with its own mask.
      content.invoke(restartComposer, (layoutFlags shr 9) and 0xe)
      restartComposer.endReplaceableGroup()
      // Groups close in reverse order of opening: the content group, then the node, then the outer
      // replaceable group.
      restartComposer.endNode()
      restartComposer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // The restart lambda is a ColumnRecomposer holding the original changed value; it adds bit 0
    // itself when it runs.
    val scopeUpdate = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateScope(ColumnRecomposer(modifier, content, changed))
    }
    return null
  }

  private fun setFlag(state: MutableValue<Boolean>, value: Boolean) {
    state.update(true)
  }

  private fun stackedColumn(modifier: UiModifier, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    dispatchColumn(arrayOf<Any?>(modifier, content, composer, changed), -433558156, 433558156, changed)
  }

  private fun decodeName(valueSeed: Short, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
    var offset = offsetSeed * 2 + 4
    var value = valueSeed * 3 + 72
    val length = lengthSeed * 2 + 1
    val bytes = NAME_BYTES
    val decoded = ByteArray(length)
    var position = 0
    if (bytes == null) {
      value += -length
      offset++
    }
    while (true) {
      val next = position + 1
      decoded[position] = value.toByte()
      if (next == length) {
        // One char per byte, as with the String(bytes, hibyte = 0) constructor
        out[0] = String(decoded, Charsets.ISO_8859_1)
        return
      }
      value += -bytes[offset]
      offset++
      position = next
    }
  }
}

/** Column content of the loader: the animation and the two texts between flexible spacers. */
private class LoaderContent(
  private val lottieComp: CompositionResult,
  private val progress: AnimationProgress,
  private val onFinished: Function0<Unit>?,
  private val titleRes: Int,
  private val subtitleRes: Int,
  private val finished: MutableValue<Boolean>
) : Function2<Composer, Int, Unit> {

  /**
   * Compose calls this lambda with the composer and the content slot from columnImpl; all the work
   * is in compose.
   */
  override fun invoke(composer: Composer, changed: Int) {
    compose(composer, changed)
  }

  @Suppress("UNCHECKED_CAST")
  fun compose(composer: Composer, changed: Int) {
    // Mask 0xb keeps bit 0 and the unchanged/changed bits; the 6 from columnImpl masks to 2, so
    // the body is skipped whenever the composer is skipping.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Same tracing pattern as in LoaderScreen: the name is decoded only while a trace is
    // recording.
    if (isTraceInProgress()) {
      val traceName = arrayOfNulls<Any>(1)
      decrypt(false, 58, charArrayOf(), 91, 285, traceName)
      traceEventStart(1151431481, changed, -1, (traceName[0] as String).intern())
    }
    val modifier = LayoutSizing.fillSize(UiModifier.BASE)
    val arrangement = Arrangements.INSTANCE.centered()
    val alignment = Alignments.Defaults.centerHorizontally()
    composer.startReplaceableGroup(-483455358)
    // 54 is 6 | 48, the value this file uses for "both first slots unchanged", covering the
    // arrangement and alignment passed here.
    val policy = ColumnPolicies.column(arrangement, alignment, composer, 54)
    // The node setup mirrors columnImpl but uses the column policy built above and a fixed
    // materializer flag of 0.
    composer.startReplaceableGroup(-1323940314)
    val keyHash = NodeHelpers.keyHash(composer)
    val localMap = composer.currentCompositionLocalMap
    val nodeFactory = UiNode.COMPANION.nodeFactory()
    val materializer = Materializer.of(modifier)
    if (composer.applier !is Applier<*>) {
      NodeHelpers.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    val updater = NodeUpdates.of(composer)
    NodeUpdates.set(updater, policy, UiNode.COMPANION.setMeasurePolicy())
    NodeUpdates.set(updater, localMap, UiNode.COMPANION.setLocalMap())
    val setKeyHash = UiNode.COMPANION.setKeyHash()
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, setKeyHash)
    }
    materializer.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopes.INSTANCE as ColumnContext
    // The spacers above and below the content both get weight 1.0f, so they share the leftover
    // height equally.
    Spacers.spacer(ColumnContext.weight(columnScope, UiModifier.BASE, 1.0f), composer, 0)
    val composition = lottieComp.composition()
    // The provider is rebuilt when the progress object or the callback changes, or on first
    // composition. finished is not compared, because loaderScreen passes the same remembered flag
    // each time.
    composer.startReplaceableGroup(615044337)
    val hookChanged = composer.changed(progress)
    val callbackChanged = composer.changedInstance(onFinished)
    var provider: Any? = composer.rememberedValue()
    if ((hookChanged or callbackChanged) || provider === Composer.Empty) {
      provider = LoaderProgressProvider(progress, onFinished, finished)
      composer.updateRememberedValue(provider)
    }
    // The unchecked cast relies on LoaderProgressProvider being a () -> Float? function, which is
    // what AnimationView.show expects here.
    val progressProvider = provider as Function0<Float>
    composer.endReplaceableGroup()
    // The animation is drawn at full width with a 240 by 240 dp size, centered; the remaining
    // arguments are passed by position with fixed flags.
    AnimationView.show(
      composition, progressProvider,
      LayoutSizing.size(LayoutSizing.fillWidth(UiModifier.BASE), Dimensions.dp(240.0f), Dimensions.dp(240.0f)),
      false, false, false, false, null, false, null, Alignments.Defaults.center(),
      null, false, false, null, null, false, composer, 392, 6, 130040
    )
    // The title gets 20 dp on both sides and 30 dp above; the last argument, 8, is passed along
    // with the four padding values.
    val titleWidth = LayoutSizing.fillWidth(UiModifier.BASE)
    val titleTop = Dimensions.dp(30.0f)
    val titleModifier = PaddingModifier.padding(titleWidth, Dimensions.dp(20.0f), titleTop, Dimensions.dp(20.0f), 0.0f, 8)
    // Both texts re-read the theme colours from ThemeColorsProvider, and ThemeColors.resolve
    // selects the title colour from them.
    val title = StringResources.get(titleRes, composer, 0)
    val titleColors = ThemeColorsProvider.current(ThemeDefaults.colorsKey, composer, ThemeDefaults.colorsFlags)
    val titleColor = ThemeColors.resolve(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long
    val titleStyle = TextStyles.title()
    TextComposables.text(
      title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
      TextAlignment.box(TextAlignment.Companion.center()),
      0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65016
    )
    // The subtitle uses the same horizontal padding but only 6 dp above, and the body style
    // instead of the title style.
    val subtitleWidth = LayoutSizing.fillWidth(UiModifier.BASE)
    val subtitleTop = Dimensions.dp(6.0f)
    val subtitleModifier = PaddingModifier.padding(subtitleWidth, Dimensions.dp(20.0f), subtitleTop, Dimensions.dp(20.0f), 0.0f, 8)
    val subtitle = StringResources.get(subtitleRes, composer, 0)
    val subtitleColors = ThemeColorsProvider.current(ThemeDefaults.colorsKey, composer, ThemeDefaults.colorsFlags)
    val subtitleColor = ThemeColors.resolve(arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)) as Long
    val subtitleStyle = TextStyles.body()
    TextComposables.text(
      subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null,
      TextAlignment.box(TextAlignment.Companion.center()),
      0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 1572864, 65016
    )
    // The second spacer matches the first, which centres the animation and text block vertically.
    Spacers.spacer(ColumnContext.weight(columnScope, UiModifier.BASE, 1.0f), composer, 0)
    // Closing order must mirror the opening: content group, node, node group, then the column
    // group -483455358.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    /**
     * Step table for decodeName; with the seeds passed here decodeName returns before reading it.
     */
    private val NAME_BYTES: ByteArray = byteArrayOf()

    /**
     * Passed as the second int to the reflective per-char mix in decrypt.
     */
    private val CHAR_KEY: Int = 661538712

    // Decodes an encrypted string char by char, then optionally rotates and reverses it.
    private fun decrypt(reverse: Boolean, rotation: Int, encrypted: CharArray, length: Int, offset: Int, out: Array<Any?>) {
      // Each char is shifted by offset, mixed by a reflective call with CHAR_KEY, and the state is
      // advanced by a second reflective call; rotation and reversal follow.
      val state = CharShiftState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = encrypted[state.index]
        // Adding offset and calling toChar keeps the low 16 bits, so a code of 65535 plus an
        // offset of 285 wraps around to 284.
        result[state.index] = (state.current.code + offset).toChar()
        val position = state.index
        val shifted = result[position]
        val key = CHAR_KEY
        // The shifted char is replaced by the mixed result, so only the value from the reflective
        // method reaches the output.
        val mixed = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = shifted.code
          var method: Any? = ReflectionCache.METHODS.get(2055536084)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameSeed: Byte = -1
            val nameLength = (nameSeed + 1).toByte()
            val names = arrayOfNulls<Any>(1)
            // The seeds give decodeName a length of 1 - 0 * 3 = 1, so only its first byte is
            // produced.
            decodeName(nameSeed.toInt(), nameLength.toInt(), nameLength.toInt(), names)
            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.METHODS.put(2055536084, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        result[position] = mixed
        // This call, cached under -508744446, is the only thing that advances state.index; without
        // it the loop would never end.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method: Any? = ReflectionCache.METHODS.get(-508744446)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.METHODS.put(-508744446, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation. Example: length 5, rotation 2, "abcde": the first two chars go
      // to positions 3 and 4, the rest to 0 to 2, giving "cdeab". rotation must not exceed length.
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      // Reversal reads result from the end; the same reflective call advances state.index for this
      // loop too.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method: Any? = ReflectionCache.METHODS.get(-508744446)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.METHODS.put(-508744446, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      out[0] = String(result)
    }

    /**
     * Length is 1 - 3 * lengthSeed: a seed of 0 gives 1, a negative seed gives a longer name, and
     * a seed of 1 or more gives a negative size and throws NegativeArraySizeException.
     */
    private fun decodeName(offsetSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
      var value = 122 - valueSeed * 3
      val bytes = NAME_BYTES
      var position = -1
      var offset = offsetSeed + 4
      val length = 1 - lengthSeed * 3
      val decoded = ByteArray(length)
      val last = length - 1
      if (bytes == null) {
        value += -last
      }
      while (true) {
        position++
        decoded[position] = value.toByte()
        offset++
        if (position == last) {
          // One char per byte, as with the String(bytes, hibyte = 0) constructor
          out[0] = String(decoded, Charsets.ISO_8859_1)
          return
        }
        value += -bytes[offset]
      }
    }
  }
}
