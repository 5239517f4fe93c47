/*
 * Renders the onboarding item-selection body as a Compose column with a surface-coloured
 * background and bottom padding. The column holds a two-colour title, a separator and the
 * selectable item list. invoke forwards to content, which reads the screen's SelectionState
 * through dispatch calls to get the prompt argument, the item list and the selected ids. content
 * also passes a remembered ItemToggleCallback to the list. The companion holds counters and a
 * reflection-based string decoder, which is used only to name the trace section while tracing is
 * on.
 */
package o

import app.SkippableUpdater

import shared.StateValue

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.alt1.DecoderState

/**
 * A three-argument composable lambda taking the content scope, the composer and the change mask,
 * bound to the screen whose selection state it renders.
 */
internal class OnboardingSelectionContent(
    private val screen: ItemSelectionScreen,
) : Lambda<Unit>(3),
  Function3<OnboardingContentScope, Composer, Int, Unit>
{
  /**
   * Hands the scope, composer and change mask to content unchanged.
   */
  override fun invoke(
    `$this$OnboardingContent`: OnboardingContentScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    flowCounterB = (flowCounterA + 77) % 128
    content(
        `$this$OnboardingContent`,
        `$composer`,
        `$changed`)
    flowCounterA = (flowCounterB + 85) % 128
  }

  fun content(
    `$this$OnboardingContent`: OnboardingContentScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    flowCounterA = (flowCounterB + 119) % 128
    // Of the bits 0x01, 0x10 and 0x40, only 0x10 may be set for the body to be skipped, and the
    // composer must also report skipping. For example, 0x12 masks to 16 and skips, while 0x13
    // masks to 17 and recomposes.
    if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its result into traceName[0], so the decoder
        // runs only when tracing is active.
        decodeString(charArrayOf(), 1189160236, charArrayOf(), '\u0000', charArrayOf(), traceName)
        traceEventStart(-1165819496, `$changed`, -1, (traceName[0] as String).intern())
      }
      // The background colour comes from the current theme, and 84 dp is passed as the fourth
      // padding argument after three zeros.
      val `modifier$iv$iv` =
          PaddingModifiers.padding(BackgroundModifiers.background(UiModifier.Companion,
              AppTheme.colors(ThemeHolder.theme, `$composer`, ThemeHolder.stable).surface()),
              0.0F, 0.0F, 0.0F,
              Dimensions.dp(84.0F),
              7)
      // Column layout node
      `$composer`.startReplaceableGroup(-483455358)
      // The column uses top arrangement and start alignment for the children emitted below.
      val `viewModel$iv$iv` = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangement.shared.top(),
          LayoutAlignment.shared.start(), `$composer`, 0)
      `$composer`.startReplaceableGroup(-1323940314)
      val statusCode = ComposeNodes.currentCompositeKeyHash(`$composer`)
      val parentCompositionContext = `$composer`.currentCompositionLocalMap
      val factory = UiNode.Companion.nodeFactory()
      val materialized = LayoutMaterializer.materializerOf(`modifier$iv$iv`)
      // A composer whose applier is not an Applier is reported before any node is created or
      // reused.
      if (`$composer`.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
        flowCounterA = (flowCounterB + 41) % 128
      }
      `$composer`.startReusableNode()
      // On first composition a new layout node is built from the factory; on recomposition the
      // existing node is reused.
      if (`$composer`.inserting) {
        flowCounterA = (flowCounterB + 9) % 128
        `$composer`.createNode(factory)
      } else {
        `$composer`.useNode()
      }
      val `$this$update$iv$iv$iv$iv` = NodeUpdater.of(`$composer`)
      // The measure policy and composition locals are handed to the node on every pass, and
      // NodeUpdater.set decides whether to apply them.
      NodeUpdater.set(`$this$update$iv$iv$iv$iv`, `viewModel$iv$iv`,
          UiNode.Companion.setMeasurePolicy())
      NodeUpdater.set(
          `$this$update$iv$iv$iv$iv`,
          parentCompositionContext,
          UiNode.Companion.setCompositionLocals(),
      )
      val block = UiNode.Companion.setCompositeKeyHash()
      // The key hash is written only when inserting or when it differs from the remembered copy,
      // so an unchanged hash on recomposition skips apply.
      if (`$this$update$iv$iv$iv$iv`.inserting
          || `$this$update$iv$iv$iv$iv`.rememberedValue() != statusCode) {
        `$this$update$iv$iv$iv$iv`.updateRememberedValue(statusCode)
        `$this$update$iv$iv$iv$iv`.apply(statusCode, block)
      }
      // The modifier chain is materialized for the node before its children are emitted.
      materialized.invoke(
          SkippableUpdater.box(SkippableUpdater.create(`$composer`)),
          `$composer`,
          0)
      `$composer`.startReplaceableGroup(2058660585)
      val columnScope = ColumnScopeHolder.scope
      val titleModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(UiModifier.Companion),
          Dimensions.dp(20.0F), 0.0F, 2)
      val titleStyle = AppTypography.bodyStyle()
      // Title text: prompt followed by the selected count, each in its own colour
      `$composer`.startReplaceableGroup(-673932024)
      // Each push/pop pair scopes one colour. The pops sit in finally blocks so that a failure
      // while formatting still leaves the builder's style stack balanced.
      val builder = RichText.Builder(0.toByte())
      val promptIndex = builder.pushStyle(TextSpanStyle(
          AppTheme.colors(ThemeHolder.theme, `$composer`, ThemeHolder.stable).textPrimary(),
          0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        val args = arrayOfNulls<Any>(1)
        // One dispatch on the screen yields its SelectionState, and a second dispatch on that
        // state yields a StateValue whose value becomes the single format argument of the prompt.
        val state = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)) as SelectionState
        args[0] = (SelectionState.dispatch(arrayOf<Any?>(state), 652049635, -652049633,
            System.identityHashCode(state)) as StateValue).value()
        builder.append(TextResources.format(ro.fenbeto.pay.R.string.onboarding_select_items_from_list,
            *args))
      } finally {
        builder.pop(promptIndex)
      }
      val countIndex = builder.pushStyle(TextSpanStyle(
          AppTheme.colors(ThemeHolder.theme, `$composer`, ThemeHolder.stable).textAccent(),
          0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        // The accent-coloured part shows the size of selectedItems; for example, three selected
        // ids format the second string with 3.
        builder.append(TextResources.format(ro.fenbeto.pay.R.string.onboarding_selected_items_from_list,
            ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as SelectionState)
                .selectedItems().value() as List<*>).size))
      } finally {
        builder.pop(countIndex)
      }
      val title = builder.toRichText()
      `$composer`.endReplaceableGroup()
      Texts.styledText(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, titleStyle, `$composer`, 48, 0, 131068)
      ListSeparator.separator(`$composer`, 0)
      // The state is fetched again here: items comes from a different dispatch on it, and the
      // selected ids are cast to a list of strings for the list.
      val state = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
          -1157186570, 1157186579, System.identityHashCode(screen)) as SelectionState
      val items = (SelectionState.dispatch(arrayOf<Any?>(state), 961591911, -961591910,
          System.identityHashCode(state)) as StateValue).value() as List<*>
      @Suppress("UNCHECKED_CAST")
      val selectedItems = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
          -1157186570, 1157186579, System.identityHashCode(screen)) as SelectionState)
          .selectedItems().value() as List<String>
      // Remembered item callback, recreated when the screen changes
      `$composer`.startReplaceableGroup(-673931009)
      // The callback lives in the composition's remembered slot and is rebuilt only when screen
      // compares as changed or the slot is still empty, so the list gets the same instance across
      // recompositions.
      val screenChanged = `$composer`.changed(screen)
      var remembered = `$composer`.rememberedValue()
      if (screenChanged || remembered === Composer.Empty) {
        remembered = ItemToggleCallback(screen)
        `$composer`.updateRememberedValue(remembered)
      }
      @Suppress("UNCHECKED_CAST")
      val onItemToggle = remembered as Function1<String, Unit>
      `$composer`.endReplaceableGroup()
      SelectableItemList.itemList(items, selectedItems, onItemToggle, `$composer`, 72, 0)
      // Groups close in the reverse of their opening order: the scope group, the node, the layout
      // group and the column group. A mismatch would unbalance the composer's group structure.
      `$composer`.endReplaceableGroup()
      `$composer`.endNode()
      `$composer`.endReplaceableGroup()
      `$composer`.endReplaceableGroup()
      // The trace end is emitted only under the same condition as the start, keeping the pair
      // matched.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  /**
   * All decoder keys and counters are static, so every call to invoke, content and decodeString
   * reads and writes the same fields.
   */
  companion object {
    private val DECODE_BYTES: ByteArray? = byteArrayOf()
    private val DECODE_SEED: Int = 188
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1
    private var flowCounterA: Int = 0
    private var flowCounterB: Int = 1
    private var decodeKeyLong: Long = -2096969059117159364L
    private var decodeKeyInt: Int = 1657103114
    private var decodeKeyChar: Char = '\u630a'

    // Decodes an obfuscated string through helper methods resolved and cached by reflection.
    private fun decodeString(
      seed: CharArray,
      shift: Int,
      data: CharArray,
      mask: Char,
      key: CharArray,
      out: Array<Any?>,
    ) {
      // The key and seed arrays are copied so the caller's arrays stay untouched. keyCopy[0] is
      // then XORed with mask and seedCopy[2] is shifted.
      val state = DecoderState()
      val keyCopy = CharArray(key.size)
      val seedCopy = CharArray(seed.size)
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
      System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      seedCopy[2] = (seedCopy[2].code + shift).toChar()
      val length = data.size
      val result = CharArray(length)
      state.index = 0
      // Each pass takes two indices from reflected helpers keyed on state, feeds key and seed
      // products to a third helper, and writes the char it returns back into seedCopy. It then
      // emits data at the current index XORed with the updated key char and the three companion
      // keys.
      while (state.index < length) {
        val first: Int
        val second: Int
        try {
          // Reflected methods are resolved once and cached in ReflectionCache.methods under fixed
          // integer keys, and later iterations and calls reuse the cached Method.
          var method: Any? = ReflectionCache.methods.get(-818761910)
          if (method == null) {
            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeBytes(zero, zero.toInt(), (zero + 1).toShort(), name)
            method = type.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methods.put(-818761910, method)
          }
          first = (method as Method).invoke(null, state) as Int
          var secondMethod: Any? = ReflectionCache.methods.get(-1356573093)
          if (secondMethod == null) {
            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methods.put(-1356573093, secondMethod)
          }
          second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
          // rethrown to surface the helper's own error.
          throw e.cause ?: e
        }
        val product = keyCopy[state.index % 4].code * 32718
        val seedChar = seedCopy[first]
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = seedChar.code
          args[1] = product
          args[0] = state
          var method: Any? = ReflectionCache.methods.get(1813657188)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1813657188, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixed = keyCopy[second].code * 32718
        val mixedSeedChar = seedCopy[first]
        val nextChar: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = mixedSeedChar.code
          args[0] = mixed
          var method: Any? = ReflectionCache.methods.get(-1139470247)
          if (method == null) {
            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeBytes(zero, zero.toInt(), zero.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1139470247, method)
          }
          nextChar = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        seedCopy[second] = nextChar
        keyCopy[second] = state.key
        // Each companion key is XORed with the same 64-bit constant before being mixed in, and the
        // int and char keys are narrowed first.
        result[state.index] =
            (data[state.index].code.toLong() xor
                keyCopy[second].code.toLong() xor
                (decodeKeyLong xor 0x7e2d2a1262c5630aL) xor
                (decodeKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (decodeKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                .toInt().toChar()
        state.index++
        decodeCounterA = (decodeCounterB + 25) % 128
      }
      // The result goes back through out[0] because the function returns Unit.
      val decoded = String(result)
      decodeCounterB = (decodeCounterA + 11) % 128
      out[0] = decoded
    }

    // Builds a string from the running sums of the encoded byte table.
    private fun decodeBytes(
      offsetSeed: Byte,
      count: Int,
      valueSeed: Short,
      out: Array<Any?>,
    ) {
      // The first output byte comes from valueSeed, and each later byte adds the next table byte
      // to the running value. Reading starts at position, which is derived from offsetSeed.
      var position: Int = 3 - offsetSeed * 3
      val source: ByteArray? = DECODE_BYTES
      val size: Int = count * 3 + 1
      var value: Int = 121 - valueSeed * 7
      val bytes = ByteArray(size)
      val last: Int = size - 1
      var index = 0
      // When the table is null, position is folded into the starting value.
      if (source == null) value = position + value
      while (true) {
        bytes[index] = value.toByte()
        position++
        if (index == last) {
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        val step: Byte = source!![position]
        index++
        value += step
      }
    }
  }
}
