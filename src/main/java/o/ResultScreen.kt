/*
 * Builds a full-screen result page in Compose: resultScreen resolves its six optional inputs
 * through changed and default bitmasks, loads a raw animation resource and passes a ResultContent
 * lambda to a layout reached through dispatch and resultLayoutImpl. ResultContent lays out a
 * centered column with the animation, three text lines, an optional logo row and a bottom row
 * whose button appears only for some result types once a remembered flag turns true. Two private
 * decoders build trace labels from embedded tables, resolving helper methods by reflection and
 * caching them in ReflectionCache.methodCache. The file-level and companion counters are shared
 * mutable state: each function advances them with (other + constant) % 128, and their parity
 * selects between branches.
 */
@file:JvmName("ResultScreen")

package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCEPaymentScheme
import java.lang.reflect.Method

/**
 * Byte source for decodeBytes, which adds successive entries to a running value to produce each
 * output byte.
 */
private val encodedBytes: ByteArray? = byteArrayOf()
private const val KEY_SEED: Int = 155
/**
 * Advanced only inside decodeString; each update is (other counter + constant) % 128, so both stay
 * in 0..127.
 */
private var decodeCounterA = 0
private var decodeCounterB = 1
/**
 * Advanced by the layout and progress functions in the same way as the decode counters,
 * alternating which one is written.
 */
private var cursorA = 0
private var cursorB = 1
/**
 * When non-null, decodeString maps each char through a reflected Int-to-Char method to build the
 * alphabet that pair positions index into.
 */
private var stringTable: CharArray? = charArrayOf()
/**
 * Passed through the same reflected method as the table chars; the code of the returned char is
 * the grid width used in row * width + column.
 */
private var decodeChar = '\u54b3'

/**
 * Public entry to the result layout that forwards its four arguments packed into an array. The key
 * pair 661151944 and -661151944 sums to zero; the parity of cursorB + 103 only decides which
 * branch makes the call, after cursorA records the step mod 128.
 */
fun resultLayout(
    modifier: UiModifier,
    content: (Composer, Int) -> Unit, composer: Composer, changed: Int
) {
  val step = cursorB + 103
  cursorA = step % 128
  if (step % 2 == 0) {
    dispatch(arrayOf(modifier, content, composer, changed), 661151944, -661151944, changed)
  } else {
    dispatch(arrayOf(modifier, content, composer, changed), 661151944, -661151944, changed)
    (null as Any?)!!.hashCode()
  }
}

/**
 * Routes a packed argument array to resultLayoutImpl and returns its result, which is null in the
 * shown implementation. The array must hold modifier, content lambda, composer and changed flags
 * in that order, because resultLayoutImpl casts each slot by position.
 */
fun dispatch(
    args: Array<Any?>, keyA: Int, keyB: Int, keyC: Int
): Any? {
  val key = keyA * 530 + 1058 + keyB * 530 +
      ((keyC.inv() or keyA).inv() or (keyA or keyB).inv()) * 529 +
      (keyB.inv() or (keyA or keyC).inv()) * 529
  return resultLayoutImpl(args)
}

/**
 * Returns the current animation progress as a Float through readProgress, advancing the cursor
 * counters before and after the read.
 */
fun progressOf(hook: AnimationProgress): Float {
  val step = cursorB + 33
  cursorA = step % 128
  if (step % 2 != 0) {}
  // readProgress casts the hook to ValueHolder, so a hook of any other type fails with
  // ClassCastException here.
  val progress = readProgress(hook)
  val next = cursorB + 57
  cursorA = next % 128
  if (next % 2 != 0) {
    (null as Array<Any?>?)!!.size
  }
  return progress
}

// Pair-substitution decoder for the embedded string table.
private fun decodeString(
    offset: Byte, length: Int, input: CharArray, output: Array<Any?>
) {
  // Kept mutable because an odd length is shortened by one before the pair loop, which needs an
  // even count.
  var size = length
  // Holds the current pair, its index, and the row and column fields that the three-way case split
  // below reads.
  val state = PairCipherState()
  val table = stringTable
  val alphabet: CharArray?
  if (table != null) {
    val tableLength = table.size
    val mapped = CharArray(tableLength)
    val start = decodeCounterB + 69
    decodeCounterA = start % 128
    if (start % 2 != 0) {}
    var index = 0
    while (index < tableLength) {
      val step = decodeCounterB + 1
      decodeCounterA = step % 128
      if (step % 2 != 0) {}
      val source = table[index]
      val mappedChar = try {
        // The Method is cached under a fixed int key, so class loading, name building and
        // getMethod run only on the first call; later calls reuse the cached Method.
        var method = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
          val low: Byte = 0
          val high: Byte = low
          val name = arrayOfNulls<Any>(1)
          decodeBytes(low.toShort(), high.toShort(), high.toInt(), name)
          // Looks up a single-Int-parameter method by the built name; it is invoked statically
          // with a null receiver and its result cast to Char.
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(592732776, method)
        }
        (method as Method).invoke(null, source.code) as Char
      } catch (error: Throwable) {
        // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its cause
        // surfaces the helper's own exception, and a failure with no cause is rethrown as is.
        throw error.cause ?: error
      }
      mapped[index] = mappedChar
      index++
    }
    alphabet = mapped
  } else {
    alphabet = table
  }
  // Resolved with the same reflected helper as the table chars; the resulting char code sets the
  // grid width for index arithmetic and column wrapping.
  val widthSource = decodeChar
  val width: Char = try {
    var method = ReflectionCache.methodCache.get(592732776)
    if (method == null) {
      val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
      val low: Byte = 0
      val high: Byte = low
      val name = arrayOfNulls<Any>(1)
      decodeBytes(low.toShort(), high.toShort(), high.toInt(), name)
      method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
      ReflectionCache.methodCache.put(592732776, method)
    }
    (method as Method).invoke(null, widthSource.code) as Char
  } catch (error: Throwable) {
    throw error.cause ?: error
  }
  // Sized to the full original length, so a trailing odd char still gets a slot after size is
  // reduced.
  val result = CharArray(size)
  // For an odd length, for example 5, index 4 is shifted down by offset alone and size becomes 4,
  // so the pair loop covers indices 0 to 3.
  if (size % 2 != 0) {
    val step = decodeCounterA + 117
    decodeCounterB = step % 128
    if (step % 2 == 0) {}
    size--
    result[size] = (input[size].code - offset).toChar()
  }
  if (size > 1) {
    val step = decodeCounterB + 3
    decodeCounterA = step % 128
    if (step % 2 != 0) {}
    state.index = 0
    // Each pass reads index and index + 1 and then adds 2, which stays in bounds because size is
    // even here.
    while (state.index < size) {
      state.first = input[state.index]
      state.second = input[state.index + 1]
      // Two identical chars are each shifted down by offset and never go through the alphabet.
      if (state.first == state.second) {
        result[state.index] = (state.first.code - offset).toChar()
        result[state.index + 1] = (state.second.code - offset).toChar()
      } else {
        // The reflected helper receives the shared state and the width code; its Int result is
        // compared with state.secondColumn to choose the first case below.
        val column: Int = try {
          var method = ReflectionCache.methodCache.get(-40273166)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
            val low: Byte = 0
            val high: Byte = low
            val name = arrayOfNulls<Any>(1)
            decodeBytes(low.toShort(), high.toShort(), (high.toInt() or 0x35).toByte().toInt(), name)
            method = owner.getMethod(
              name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
              Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
              Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
              Any::class.java
            )
            ReflectionCache.methodCache.put(-40273166, method)
          }
          (method as Method).invoke(
            null, state, state, width.code, state, state, width.code, state, state, width.code,
            state, state, width.code, state
          ) as Int
        } catch (error: Throwable) {
          throw error.cause ?: error
        }
        // Three cases follow: the reflected result matches secondColumn, both chars share a row,
        // or neither; each writes two alphabet entries at row * width + column.
        if (column == state.secondColumn) {
          val row: Int = try {
            var method = ReflectionCache.methodCache.get(2034981593)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
              val low: Byte = 0
              val high: Byte = low
              val name = arrayOfNulls<Any>(1)
              decodeBytes(low.toShort(), high.toShort(), (high.toInt() or 0x33).toByte().toInt(), name)
              method = owner.getMethod(
                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
              )
              ReflectionCache.methodCache.put(2034981593, method)
            }
            (method as Method).invoke(
              null, state, state, width.code, width.code, state, state, width.code, width.code,
              state, width.code, state
            ) as Int
          } catch (error: Throwable) {
            throw error.cause ?: error
          }
          // In this case the first output char is indexed by the second helper's result and the
          // second by its own row and column.
          val second = state.secondRow * width.code + state.secondColumn
          result[state.index] = alphabet!![row]
          result[state.index + 1] = alphabet[second]
        } else if (state.firstRow == state.secondRow) {
          val next = decodeCounterA + 39
          decodeCounterB = next % 128
          if (next % 2 == 0) {}
          // Adding width - 1 and taking the remainder moves one column left with wraparound and
          // never goes negative; with width 5, column 0 becomes 4 and column 3 becomes 2.
          state.firstColumn = (state.firstColumn + width.code - 1) % width.code
          state.secondColumn = (state.secondColumn + width.code - 1) % width.code
          val first = state.firstRow * width.code + state.firstColumn
          val second = state.secondRow * width.code + state.secondColumn
          result[state.index] = alphabet!![first]
          result[state.index + 1] = alphabet[second]
        } else {
          // Each char keeps its row and takes the other's column; with width 5, first (1, 2) and
          // second (3, 4) give indices 1*5+4 = 9 and 3*5+2 = 17.
          val first = state.firstRow * width.code + state.secondColumn
          val second = state.secondRow * width.code + state.firstColumn
          result[state.index] = alphabet!![first]
          result[state.index + 1] = alphabet[second]
        }
      }
      state.index = state.index + 2
    }
  }
  // Every output char, including an odd trailing one, is XORed with 0x359a as the last step before
  // the string is built.
  for (index in result.indices) {
    val step = decodeCounterA + 71
    decodeCounterB = step % 128
    if (step % 2 == 0) {}
    result[index] = (result[index].code xor 0x359a).toChar()
  }
  // Output is a one-element out-parameter; callers read index 0 and cast it to String.
  output[0] = String(result)
}

/**
 * Suspends in delayFor and only then calls action; if delayFor throws, action does not run.
 */
suspend fun runAfterDelay(millis: Long, action: () -> Unit) {
  delayFor(millis)
  action()
}

/**
 * A composable with Compose-style change tracking: each parameter owns a 3-bit slot in dirty,
 * namely title 0xe, subtitle 0x70, description 0x380, type 0x1c00, onClick 0xe000 and scheme
 * 0x70000. A set bit in defaults (1, 2, 4, 8, 0x10, 0x20 in parameter order) means that parameter
 * falls back to its default.
 */
fun resultScreen(
    title: String?,
    subtitle: String?,
    description: String?,
    type: ResultType?,
    onClick: Function0<Unit>?,
    scheme: MatrixHCEPaymentScheme?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
  val group = composer.startRestartGroup(1741363005)
  // A defaulted title marks its slot with 6 so it is never compared; for example defaults = 1
  // gives dirty = changed or 6.
  val defaultTitle = defaults and 1
  var dirty: Int
  if (defaultTitle != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    val step = cursorB + 101
    cursorA = step % 128
    val flag: Int
    if (step % 2 != 0) {
      val titleChanged = group.changed(title)
      val trap = 86 / 0
      flag = if (titleChanged) 4 else 2
    } else {
      flag = if (group.changed(title)) 4 else 2
    }
    dirty = flag or changed
  } else {
    dirty = changed
  }
  // The subtitle slot sits three bits higher, so its values are 0x30 for defaulted, 32 for changed
  // and 16 for unchanged.
  val defaultSubtitle = defaults and 2
  if (defaultSubtitle != 0) {
    val step = cursorB + 49
    cursorA = step % 128
    if (step % 2 != 0) {}
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    val step = cursorA + 95
    cursorB = step % 128
    val flag: Int
    if (step % 2 == 0) {
      val subtitleChanged = group.changed(subtitle)
      val trap = 20 / 0
      flag = if (subtitleChanged) 32 else 16
    } else {
      flag = if (group.changed(subtitle)) 32 else 16
    }
    dirty = dirty or flag
  }
  val defaultDescription = defaults and 4
  if (defaultDescription != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    val flag: Int
    if (group.changed(description)) {
      val step = cursorB + 63
      cursorA = step % 128
      flag = if (step % 2 != 0) 3108 else 256
    } else {
      flag = 128
    }
    dirty = dirty or flag
  }
  val defaultType = defaults and 8
  if (defaultType != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    // Type slot values are 2048 for changed and 1024 for unchanged, following the same pattern
    // shifted to bits 10 to 12.
    dirty = dirty or (if (group.changed(type)) 2048 else 1024)
  }
  val defaultOnClick = defaults and 0x10
  if (defaultOnClick != 0) {
    dirty = dirty or 0x6000
  } else if ((0xe000 and changed) == 0) {
    // onClick is compared with changedInstance, so it counts as unchanged only for the same
    // instance.
    dirty = (if (group.changedInstance(onClick)) 16384 else 8192) or dirty
  }
  val defaultScheme = defaults and 0x20
  if (defaultScheme != 0) {
    dirty = 0x30000 or dirty
  } else if ((0x70000 and changed) == 0) {
    val step = cursorB + 71
    cursorA = step % 128
    val flag: Int
    if (step % 2 != 0) {
      val schemeChanged = group.changed(scheme)
      val trap = 99 / 0
      flag = if (schemeChanged) 131072 else 65536
    } else {
      flag = if (group.changed(scheme)) 131072 else 65536
    }
    dirty = flag or dirty
  }
  var shownDescription = description
  var shownType = type
  var shownOnClick = onClick
  val shownScheme: MatrixHCEPaymentScheme?
  val shownSubtitle: String?
  val shownTitle: String?
  if ((0x5b6db and dirty) == 74898 && group.skipping) {
    group.skipToGroupEnd()
    shownScheme = scheme
    shownSubtitle = subtitle
    shownTitle = title
  } else {
    // Defaulted text, type and scheme resolve to null; onClick alone defaults to
    // ResultScreenDefaultClick.INSTANCE.
    shownTitle = if (defaultTitle != 0) null else title
    if (defaultSubtitle != 0) {
      val step = cursorA + 91
      cursorB = step % 128
      if (step % 2 == 0) {}
      shownSubtitle = null
    } else {
      shownSubtitle = subtitle
    }
    val resolvedDescription = if (defaultDescription != 0) null else description
    val resolvedType: ResultType?
    if (defaultType != 0) {
      val step = cursorA + 91
      cursorB = step % 128
      if (step % 2 == 0) {
        resolvedType = null
        (null as Any?)!!.hashCode()
      } else {
        resolvedType = null
      }
    } else {
      resolvedType = type
    }
    val resolvedOnClick: Function0<Unit>? =
      if (defaultOnClick != 0) ResultScreenDefaultClick.INSTANCE as Function0<Unit> else onClick
    shownScheme = if (defaultScheme != 0) null else scheme
    // The trace label is decoded only while a trace is running, so normal composition never calls
    // decodeString.
    if (isTraceInProgress()) {
      val info = arrayOfNulls<Any>(1)
      decodeString(106.toByte(), 83, charArrayOf(), info)
      traceEventStart(1741363005, dirty, -1, (info[0] as String).intern())
    }
    // Loads the raw check animation; its composition and the progress from
    // AnimationProgressFactory both go into ResultContent, which renders the animation from them.
    val composition = AnimationLoader.load(
      AnimationSpec.RawResource.box(AnimationSpec.RawResource.of(ro.fenbeto.pay.R.raw.check)),
      group, 0
    )
    val progress = AnimationProgressFactory.dispatch(
      arrayOf<Any?>(composition.composition(), true, false, false, null, 1.0f, 1, null, group, 1769912, 920),
      932269435, -932269435, 1
    ) as AnimationProgress
    // The layout fills the screen over the theme background color; its content is ResultContent
    // wrapped as a composable lambda under key 74707880, the same key render uses for its trace
    // event.
    dispatch(
      arrayOf<Any?>(
        SizeModifiers.fillMaxSize(
          BackgroundModifier.background(
            UiModifier.EMPTY,
            ThemeAccess.colors(ThemeLocals.COLORS, group, ThemeLocals.COLORS_FLAGS).background()
          )
        ),
        ComposableLambdas.create(
          group, 74707880,
          ResultContent(
            composition, progress, shownTitle, shownSubtitle, resolvedDescription,
            shownScheme, resolvedType, resolvedOnClick
          )
        ),
        group, 48
      ),
      661151944, -661151944, 48
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Copies the resolved values so the restart lambda below recomposes with what was actually
    // shown.
    shownOnClick = resolvedOnClick
    shownType = resolvedType
    shownDescription = resolvedDescription
  }
  // endRestartGroup returns null when there is nothing to restart; otherwise the lambda re-invokes
  // resultScreen with bit 0 forced on through ChangedFlags.update, with the same defaults mask.
  val scope = group.endRestartGroup()
  if (scope != null) {
    scope.updateScope { composer2, _ ->
      resultScreen(
        shownTitle, shownSubtitle, shownDescription, shownType, shownOnClick, shownScheme,
        composer2, ChangedFlags.update(changed or 1), defaults
      )
    }
  }
}

/**
 * Body of the content lambda: captures everything the screen resolved and draws it when invoked,
 * with invoke delegating to render.
 */
private class ResultContent(
    private val composition: AnimationCompositionResult,
    private val progress: AnimationProgress,
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val scheme: MatrixHCEPaymentScheme?,
    private val type: ResultType?,
    private val onClick: Function0<Unit>?
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    val step = counterB + 117
    counterA = step % 128
    if (step % 2 != 0) {
      render(composer, changed)
      (null as Array<Any?>?)!!.size
    } else {
      render(composer, changed)
    }
  }

  fun render(composer: Composer, changed: Int) {
    // Bits 0, 1 and 3 equal to 2 mean no forced recompose and an unchanged slot, so the content is
    // skipped while the composer is skipping.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val info = arrayOfNulls<Any>(1)
      decodeContentString(null, 127, null, byteArrayOf(), info)
      traceEventStart(74707880, changed, -1, (info[0] as String).intern())
    }
    val modifier = SizeModifiers.fillMaxSize(SizeModifiers.fillMaxWidth(UiModifier.EMPTY))
    val arrangement = Arrangements.Presets.centered()
    val alignment = Alignments.Presets.centerHorizontally()
    // Opens the column's nested groups; each start here is matched by an end in reverse order in
    // the closing block at the bottom of render.
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = CompositionHelpers.compositeKey(composer)
    val locals = composer.currentCompositionLocalMap
    val factory = UiNode.FACTORY.creator()
    val skippableContent = LayoutMaterializer.materializerOf(modifier)
    // Node creation requires an Applier; otherwise CompositionHelpers.invalidApplier is called
    // before any node work.
    if (composer.applier !is Applier<*>) {
      CompositionHelpers.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition the node is built from the factory; later compositions reuse the
    // existing node.
    if (composer.inserting) {
      val step = counterA + 83
      counterB = step % 128
      if (step % 2 == 0) {}
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, columnPolicy, UiNode.FACTORY.setMeasurePolicy())
    NodeUpdater.set(updater, locals, UiNode.FACTORY.setLocals())
    val setKeyHash = UiNode.FACTORY.setKeyHash()
    // The key hash is written only on insert or when it differs from the remembered value, so
    // unchanged recompositions skip the apply.
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, setKeyHash)
    }
    skippableContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val column = ColumnScopeHolder.INSTANCE
    composer.startReplaceableGroup(1957555113)
    // Remembered flag starting at false that survives recomposition; the bottom row reads it to
    // decide whether to show the button.
    var revealedState = composer.rememberedValue()
    if (revealedState === Composer.Empty) {
      revealedState = MutableStates.create(false)
      composer.updateRememberedValue(revealedState)
    }
    val revealed = revealedState as MutableValue<Any?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(1957555188)
    var effect = composer.rememberedValue()
    if (effect === Composer.Empty) {
      // The effect is created once with the revealed state and launched with the constant key
      // true, so recomposition never gives it a new key.
      effect = ResultRevealEffect(revealed, null)
      composer.updateRememberedValue(effect)
    }
    val revealEffect = effect as Function2<*, *, *>
    composer.endReplaceableGroup()
    Effects.launched(true, revealEffect, composer, 70)
    // Weight-1 spacers sit above and below the animation and text, splitting spare height equally
    // so the block stays vertically centered.
    Spacers.spacer(with(column) { UiModifier.EMPTY.weight(1.0f) }, composer, 0)
    val animation = composition.composition()
    composer.startReplaceableGroup(1957555523)
    // The progress provider is rebuilt when the progress instance changed or nothing has been
    // remembered yet; otherwise the remembered one is reused.
    val progressChanged = composer.changed(progress)
    var provider = composer.rememberedValue()
    var recreate = true
    if (!progressChanged) {
      val step = counterB + 39
      counterA = step % 128
      if (step % 2 != 0) {
        val empty = Composer.Empty
        (null as Any?)!!.hashCode()
        recreate = provider === empty
      } else {
        recreate = provider === Composer.Empty
      }
    }
    if (recreate) {
      provider = ResultProgressProvider(progress)
      composer.updateRememberedValue(provider)
    }
    val progressProvider = provider as Function0<*>
    composer.endReplaceableGroup()
    // Draws the animation at 240 by 240 dp with 35 dp of top padding, centered.
    AnimationView.render(
      animation, progressProvider,
      SizeModifiers.size(
        PaddingModifier.paddingWithDefaults(
          SizeModifiers.fillMaxWidth(UiModifier.EMPTY),
          Dimensions.dp(35.0f), 0.0f, 0.0f, 0.0f, 14
        ),
        Dimensions.dp(240.0f),
        Dimensions.dp(240.0f)
      ), false, false, false,
      false, null, false, null,
      Alignments.Presets.center(),
      null, false, false, null, null, false, composer, 392, 6, 130040
    )
    val titleBase = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
    val titleTop = Dimensions.dp(30.0f)
    val titleModifier = PaddingModifier.paddingWithDefaults(
      titleBase, Dimensions.dp(20.0f), titleTop, Dimensions.dp(20.0f), 0.0f, 8
    )
    // A null title is shown as an empty string, and subtitle and description fall back the same
    // way, so the text slots are always composed.
    val titleText = title ?: ""
    val titleColors = ThemeAccess.colors(ThemeLocals.COLORS, composer, ThemeLocals.COLORS_FLAGS)
    val titleColor = ThemeColors.resolve(
      arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
    ) as Long
    val titleStyle = TextStyles.title()
    Texts.text(
      titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null,
      TextAlignment.box(TextAlignment.Companion.center()),
      0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
    )
    val subtitleBase = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
    val subtitleTop = Dimensions.dp(6.0f)
    val subtitleModifier = PaddingModifier.paddingWithDefaults(
      subtitleBase, Dimensions.dp(20.0f), subtitleTop, Dimensions.dp(20.0f), 0.0f, 8
    )
    val subtitleText = subtitle ?: ""
    val subtitleColors = ThemeAccess.colors(ThemeLocals.COLORS, composer, ThemeLocals.COLORS_FLAGS)
    // Subtitle and description pass identical resolve arguments, differing only by the colors
    // instance's identity hash.
    val subtitleColor = ThemeColors.resolve(
      arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)
    ) as Long
    val subtitleStyle = TextStyles.body()
    Texts.text(
      subtitleText, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null,
      TextAlignment.box(TextAlignment.Companion.center()),
      0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65016
    )
    val descriptionBase = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
    val descriptionTop = Dimensions.dp(24.0f)
    val descriptionModifier = PaddingModifier.paddingWithDefaults(
      descriptionBase, Dimensions.dp(20.0f), descriptionTop, Dimensions.dp(20.0f), 0.0f, 8
    )
    val descriptionText = description ?: ""
    val descriptionColors = ThemeAccess.colors(ThemeLocals.COLORS, composer, ThemeLocals.COLORS_FLAGS)
    val descriptionColor = ThemeColors.resolve(
      arrayOf<Any?>(descriptionColors), 333131969, -333131966, System.identityHashCode(descriptionColors)
    ) as Long
    val descriptionStyle = TextStyles.body()
    Texts.text(
      descriptionText, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null,
      TextAlignment.box(TextAlignment.Companion.center()),
      0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65016
    )
    Spacers.spacer(with(column) { UiModifier.EMPTY.weight(1.0f) }, composer, 0)
    // The group is opened even when scheme is null, which keeps the group structure the same
    // whether or not the logo row is drawn.
    composer.startReplaceableGroup(1957557006)
    if (scheme != null) {
      val logosModifier = PaddingModifier.paddingWithDefaults(
        SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(50.0f)),
        Dimensions.dp(16.0f), 0.0f,
        Dimensions.dp(16.0f),
        Dimensions.dp(36.0f), 2
      )
      val logosAlignment = Alignments.Presets.centerVertically()
      val logosArrangement = Arrangements.Presets.centered()
      composer.startReplaceableGroup(693286680)
      val logosPolicy = RowLayout.measurePolicy(logosArrangement, logosAlignment, composer, 54)
      composer.startReplaceableGroup(-1323940314)
      val logosKeyHash = CompositionHelpers.compositeKey(composer)
      val logosLocals = composer.currentCompositionLocalMap
      val logosFactory = UiNode.FACTORY.creator()
      val logosContent = LayoutMaterializer.materializerOf(logosModifier)
      if (composer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        val step = counterB + 25
        counterA = step % 128
        if (step % 2 != 0) {}
        composer.createNode(logosFactory)
      } else {
        composer.useNode()
      }
      val logosUpdater = NodeUpdater.of(composer)
      NodeUpdater.set(logosUpdater, logosPolicy, UiNode.FACTORY.setMeasurePolicy())
      NodeUpdater.set(logosUpdater, logosLocals, UiNode.FACTORY.setLocals())
      val setLogosKeyHash = UiNode.FACTORY.setKeyHash()
      if (logosUpdater.inserting || logosUpdater.rememberedValue() != logosKeyHash) {
        logosUpdater.updateRememberedValue(logosKeyHash)
        logosUpdater.apply(logosKeyHash, setLogosKeyHash)
        val step = counterB + 9
        counterA = step % 128
        if (step % 2 != 0) {}
      }
      logosContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
      composer.startReplaceableGroup(2058660585)
      val row = RowScopeHolder.INSTANCE
      // Both logos take weight 0.5, so they split the row width equally and are centered
      // vertically.
      val bankLogoModifier = row.align(
        RowContent.weight(row, UiModifier.EMPTY, 0.5f), Alignments.Presets.centerVertically()
      )
      ImageComposables.image(
        Painters.resource(ro.fenbeto.pay.R.drawable.ic_logo_bt_navbar, composer, 0), null, bankLogoModifier, null,
        ImageScaling.Values.fit(),
        0.0f, null, composer, 24632, 104
      )
      val schemeLogoModifier = row.align(
        RowContent.weight(row, UiModifier.EMPTY, 0.5f), Alignments.Presets.centerVertically()
      )
      // A scheme equal to the constant tested here selects the numeric drawable id; any other
      // non-null scheme gets the second logo.
      ImageComposables.image(
        Painters.resource(
          if (scheme == MatrixHCEPaymentScheme.VISA) 2131231924 else ro.fenbeto.pay.R.drawable.ic_logo_mastercard,
          composer, 0
        ), null,
        schemeLogoModifier, null,
        ImageScaling.Values.fit(),
        0.0f, null, composer, 24632, 104
      )
      // Closes the row content group, the row node and its two layout groups, in reverse order of
      // opening.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
    composer.endReplaceableGroup()
    // The bottom row is 84 dp high and bottom-aligned, so the button sits at the lower edge of the
    // screen.
    val bottomModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(84.0f))
    composer.startReplaceableGroup(693286680)
    val bottomPolicy = RowLayout.measurePolicy(
      Arrangements.Presets.rowDefault(), Alignments.Presets.bottom(), composer, 0
    )
    composer.startReplaceableGroup(-1323940314)
    val bottomKeyHash = CompositionHelpers.compositeKey(composer)
    val bottomLocals = composer.currentCompositionLocalMap
    val bottomFactory = UiNode.FACTORY.creator()
    val bottomContent = LayoutMaterializer.materializerOf(bottomModifier)
    if (composer.applier !is Applier<*>) {
      CompositionHelpers.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(bottomFactory)
    } else {
      composer.useNode()
      val step = counterA + 39
      counterB = step % 128
      if (step % 2 == 0) {}
    }
    val bottomUpdater = NodeUpdater.of(composer)
    NodeUpdater.set(bottomUpdater, bottomPolicy, UiNode.FACTORY.setMeasurePolicy())
    NodeUpdater.set(bottomUpdater, bottomLocals, UiNode.FACTORY.setLocals())
    val setBottomKeyHash = UiNode.FACTORY.setKeyHash()
    if (bottomUpdater.inserting || bottomUpdater.rememberedValue() != bottomKeyHash) {
      bottomUpdater.updateRememberedValue(bottomKeyHash)
      bottomUpdater.apply(bottomKeyHash, setBottomKeyHash)
    }
    bottomContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    composer.startReplaceableGroup(1957558493)
    // Only these result types show the confirmation button.
    var eligible = true
    // Five result types are eligible: RCA_PAYMENT, TRAVEL_PAYMEMT and the three constants tested
    // below; any other type, null included, leaves eligible false.
    if (type != ResultType.RCA_PAYMENT && type != ResultType.TRAVEL_PAYMEMT) {
      val step = counterB + 19
      counterA = step % 128
      val isKidsLimits: Boolean
      if (step % 2 != 0) {
        val kidsLimits = ResultType.BTKIDS_U14_LIMITS
        (null as Any?)!!.hashCode()
        isKidsLimits = type == kidsLimits
      } else {
        isKidsLimits = type == ResultType.BTKIDS_U14_LIMITS
      }
      if (!isKidsLimits && type != ResultType.BTKIDS_AUTHORIZATION &&
          type != ResultType.DESIGNATED_HOLDER_ISSUE_CARD_DELIVERY_CONFIRMATION) {
        eligible = false
      }
    }
    // The button needs an eligible type and the remembered flag set to true, so it stays hidden
    // until the effect updates that state.
    if (eligible && revealed.current() as Boolean) {
      val step = counterA + 31
      counterB = step % 128
      if (step % 2 == 0) {}
      val label: String
      // Each of the first two types has its own label; the delivery confirmation type and the
      // remaining eligible type both reach the generic understand string.
      when (type) {
        ResultType.RCA_PAYMENT ->
          label = ResourceStrings.get(ro.fenbeto.pay.R.string.rca_success_screen_button)
        ResultType.TRAVEL_PAYMEMT ->
          label = ResourceStrings.get(ro.fenbeto.pay.R.string.travel_insurance_understand_button)
        else -> {
          val next = counterB + 83
          counterA = next % 128
          if (type == ResultType.BTKIDS_AUTHORIZATION) {
            label = ResourceStrings.get(ro.fenbeto.pay.R.string.bt_pay_kids_access_authorization_confirmation_button)
          } else if (type == ResultType.DESIGNATED_HOLDER_ISSUE_CARD_DELIVERY_CONFIRMATION) {
            label = ResourceStrings.get(ro.fenbeto.pay.R.string.understand)
          } else {
            val last = counterB + 109
            counterA = last % 128
            if (last % 2 != 0) {}
            label = ResourceStrings.get(ro.fenbeto.pay.R.string.understand)
          }
        }
      }
      // Padded 20 dp on all sides; the style follows the revealed flag and the click goes to the
      // captured onClick.
      ActionButton.render(
        label,
        PaddingModifier.padding(UiModifier.EMPTY, Dimensions.dp(20.0f)),
        if (!(revealed.current() as Boolean)) ButtonStyles.Inactive.INSTANCE else ButtonStyles.Active.INSTANCE,
        onClick, composer, 48, 0
      )
    }
    // Unwinds the bottom row and then the column, ending each group and node in reverse of its
    // start; any mismatch would break the composer's slot table.
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  /**
   * Holds a separate set of counters and decode tables for ResultContent, independent of the
   * file-level ones.
   */
  companion object {
    private val encodedBytes: ByteArray? = byteArrayOf()
    private const val KEY_SEED: Int = 88
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var counterA = 0
    private var counterB = 1
    private var charTable: CharArray? = charArrayOf()
    /**
     * Passed through a reflected Int-to-Int method; the result is the key subtracted from each
     * char looked up in the alphabet.
     */
    private var charKey = -1975575303
    /**
     * Together with useByteInput, selects the input source in decodeContentString: bytes are
     * checked first, then chars, then the int codes.
     */
    private var useCharInput = true
    private var useByteInput = true

    // Reversed-index decoder for the embedded string table.
    private fun decodeContentString(
        codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, output: Array<Any?>
    ) {
      // Output position i reads input[length - 1 - i], so the input is consumed in reverse; for
      // length 3, output 0 reads input 2.
      val state = ReverseCipherState()
      val table = charTable
      val alphabet: CharArray?
      if (table != null) {
        val start = decodeCounterA + 75
        decodeCounterB = start % 128
        if (start % 2 == 0) {}
        val tableLength = table.size
        val mapped = CharArray(tableLength)
        for (index in 0 until tableLength) {
          val source = table[index]
          val mappedChar = try {
            var method = ReflectionCache.methodCache.get(678113782)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              val low: Byte = 0
              val high = encodedBytes!!.size.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(low.toInt(), low, high.toInt(), name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(678113782, method)
            }
            (method as Method).invoke(null, source.code) as Char
          } catch (error: Throwable) {
            throw error.cause ?: error
          }
          mapped[index] = mappedChar
        }
        alphabet = mapped
      } else {
        alphabet = table
      }
      val keySource = charKey
      val key: Int = try {
        var method = ReflectionCache.methodCache.get(1899903855)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val low: Byte = 0
          val high: Byte = low
          val name = arrayOfNulls<Any>(1)
          decodeName(low.toInt(), high, (high + 3).toByte().toInt(), name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1899903855, method)
        }
        (method as Method).invoke(null, keySource) as Int
      } catch (error: Throwable) {
        throw error.cause ?: error
      }
      // Signed bytes from -128 to 127 plus offset 127, the value render passes, give alphabet
      // indices 0 to 254.
      if (useByteInput) {
        val step = decodeCounterB + 107
        decodeCounterA = step % 128
        if (step % 2 != 0) {}
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          result[state.index] =
            (alphabet!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
          // The byte and char paths move through the reflected advance helper, while the int path
          // increments state.index directly.
          advance(state)
        }
        output[0] = String(result)
      } else if (useCharInput) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        val start = decodeCounterA + 81
        decodeCounterB = start % 128
        if (start % 2 == 0) {}
        while (state.index < state.length) {
          val step = decodeCounterB + 11
          decodeCounterA = step % 128
          if (step % 2 == 0) {
            result[state.index] =
              (alphabet!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
          } else {
            val position = state.index
            val limit = state.length shr 0
            result[position] =
              (alphabet!![chars[limit / state.index].code ushr offset].code shl key).toChar()
          }
          advance(state)
        }
        output[0] = String(result)
      } else {
        state.length = codes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          result[state.index] =
            (alphabet!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
          state.index++
        }
        output[0] = String(result)
      }
    }

    /**
     * Resolves and caches a two-argument static helper and calls it with the same state object for
     * both arguments.
     */
    private fun advance(state: ReverseCipherState) {
      try {
        var method = ReflectionCache.methodCache.get(-1584789702)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
          val low: Byte = 0
          val high: Byte = low
          val name = arrayOfNulls<Any>(1)
          decodeName(low.toInt(), high, high.toInt(), name)
          method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methodCache.put(-1584789702, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (error: Throwable) {
        throw error.cause ?: error
      }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is seed + 97 and each later one adds
     * encodedBytes[position] to the running value. Position starts at 3 - start * 4 and is
     * incremented before each read, so count 2 gives 9 bytes from 8 reads.
     */
    private fun decodeName(start: Int, count: Byte, seed: Int, output: Array<Any?>) {
      val size = count * 4 + 1
      var value = seed + 97
      var position = 3 - start * 4
      val source = encodedBytes
      val result = ByteArray(size)
      var index: Int
      if (source == null) {
        value = size + value
        index = 0
      } else {
        index = 0
      }
      while (true) {
        val next = index + 1
        result[index] = value.toByte()
        position++
        if (next == size) {
          // The two-argument String(ByteArray, Int) constructor uses 0 as the high byte, so each
          // char code is the byte value masked to 0..255.
          output[0] = java.lang.String(result, 0).toString()
          return
        }
        value += source!![position]
        index = next
      }
    }
  }
}

private fun readProgress(hook: AnimationProgress): Float {
  val step = cursorA + 65
  cursorB = step % 128
  val value: Float
  if (step % 2 == 0) {
    value = ((hook as ValueHolder).current() as Number).toFloat()
    (null as Any?)!!.hashCode()
  } else {
    value = ((hook as ValueHolder).current() as Number).toFloat()
  }
  val next = cursorB + 123
  cursorA = next % 128
  if (next % 2 != 0) {
    (null as Array<Any?>?)!!.size
  }
  return value
}

/**
 * Unpacks dispatch's argument array by position and composes a layout node around the given
 * content, tracking two slots: modifier in 0xe and content in 0x70.
 */
private fun resultLayoutImpl(args: Array<Any?>): Any? {
  val modifier = args[0] as UiModifier
  val content = args[1] as Function2<Composer, Int, Unit>
  val composer = args[2] as Composer
  val changed = (args[3] as Number).toInt()
  val group = composer.startRestartGroup(1308412507)
  var dirty: Int
  if ((changed and 0xe) == 0) {
    val flag: Int
    if (group.changed(modifier)) {
      val step = cursorB + 19
      cursorA = step % 128
      flag = if (step % 2 != 0) 5 else 4
    } else {
      flag = 2
    }
    dirty = flag or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    val flag: Int
    if (group.changedInstance(content)) {
      flag = 32
      val step = cursorA + 115
      cursorB = step % 128
      if (step % 2 == 0) {}
    } else {
      flag = 16
    }
    dirty = flag or dirty
  }
  // 18 is 2 | 16, meaning both slots are unchanged; with the composer skipping, the whole layout
  // is skipped.
  if ((dirty and 0x5b) == 18 && group.skipping) {
    group.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      val info = arrayOfNulls<Any>(1)
      decodeString(64.toByte(), 77, charArrayOf(), info)
      traceEventStart(1308412507, dirty, -1, (info[0] as String).intern())
    }
    val policy = ResultLayoutPolicy.INSTANCE
    group.startReplaceableGroup(-1323940314)
    val keyHash = CompositionHelpers.compositeKey(group)
    val locals = group.currentCompositionLocalMap
    val factory = UiNode.FACTORY.creator()
    val skippableContent = LayoutMaterializer.materializerOf(modifier)
    // Repacks this call's flags for the children; with dirty = 0x12 the value is 0x406, so the
    // materializer gets (0x406 shr 3) and 0x70 = 0 and the content gets (0x406 shr 9) and 0xe = 2.
    val packed = (((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 9) and 0x1c00) or 6
    if (group.applier !is Applier<*>) {
      val step = cursorB + 31
      cursorA = step % 128
      if (step % 2 != 0) {
        CompositionHelpers.invalidApplier()
        (null as Array<Any?>?)!!.size
      } else {
        CompositionHelpers.invalidApplier()
      }
    }
    group.startReusableNode()
    if (group.inserting) {
      val step = cursorA + 109
      cursorB = step % 128
      if (step % 2 == 0) {}
      group.createNode(factory)
    } else {
      group.useNode()
    }
    val updater = NodeUpdater.of(group)
    NodeUpdater.set(updater, policy, UiNode.FACTORY.setMeasurePolicy())
    NodeUpdater.set(updater, locals, UiNode.FACTORY.setLocals())
    val setKeyHash = UiNode.FACTORY.setKeyHash()
    if (!updater.inserting) {
      val step = cursorB + 19
      cursorA = step % 128
      if (step % 2 != 0) {}
      if (updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, setKeyHash)
      }
    } else {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, setKeyHash)
    }
    // Applies the modifier to the node before the content lambda runs, inside the same replaceable
    // group.
    skippableContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(group)), group, (packed shr 3) and 0x70)
    group.startReplaceableGroup(2058660585)
    content(group, (packed shr 9) and 0xe)
    group.endReplaceableGroup()
    group.endNode()
    group.endReplaceableGroup()
    BackHandlers.handle(false, ResultLayoutBackAction.INSTANCE as Function0<*>, group, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = group.endRestartGroup()
  if (scope != null) {
    // The restart lambda receives the original changed value, not dirty, and recomputes the slots
    // itself on restart.
    scope.updateScope(ResultLayoutRestart(modifier, content, changed) as Function2<Composer, Int, Unit>)
  }
  val step = cursorB + 101
  cursorA = step % 128
  if (step % 2 != 0) {}
  return null
}

/**
 * Same forwarding as resultLayout, without the counter update.
 */
private fun resultLayoutWrapped(
    modifier: UiModifier,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
  dispatch(arrayOf(modifier, content, composer, changed), 661151944, -661151944, changed)
}

/**
 * Builds count * 4 + 1 bytes starting from 118 - seed; each later byte adds
 * encodedBytes[position], with position starting at 4 - start * 2. The first byte is written
 * before any read, so a count of 0 yields a single char without touching the source.
 */
private fun decodeBytes(
    count: Short, start: Short, seed: Int, output: Array<Any?>
) {
  val size = count * 4 + 1
  var value = 118 - seed
  val source = encodedBytes
  var index = -1
  var position = 4 - start * 2
  val result = ByteArray(size)
  val last = size - 1
  if (source == null) {
    position++
    value += last
  }
  while (true) {
    index++
    result[index] = value.toByte()
    if (index == last) {
      output[0] = java.lang.String(result, 0).toString()
      return
    }
    val step = source!![position]
    position++
    value += step
  }
}
