/*
 * Builds the Compose content for a loan schedule's PDF button: a full-width column 84 dp tall,
 * with a themed background, that holds one padded action button. invoke only forwards to content,
 * which opens nested replaceable groups and a reusable layout node and must close them in reverse
 * order. The companion rebuilds the trace section label from character tables at runtime, through
 * methods it looks up once by reflection and then takes from ReflectionCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class PdfButtonContent(
  private val encodedData: ByteArray,
  private val domain: LoansSchedulePdfScreen,
  private val callback: SharedElementCallback,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    content(
      composer = composer,
      changed = changed,
    )
  }

  /**
   * Renders a column holding the PDF button.
   *
   * The button uses the disabled style when there is no encoded data; a click is handled by [PdfButtonClick].
   */
  fun content(
    composer: Composer,
    changed: Int,
  ) {
    // Skips recomposition only when the changed bits report no parameter change and the composer
    // allows skipping; any other case redraws the whole column.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      // The label is rebuilt by decode on every traced composition; tracing off costs nothing
      // here.
      traceEventStart(-1427752533, changed, -1, decode(false, 88, charArrayOf(), 116, 159).intern())
    }
    val columnModifier =
      ColorModifiers.background(
        SizeModifiers.height(SizeModifiers.fill(UiModifier.Companion), Dimens.dp(84.0f)),
        ThemeColors.current(AppTheme.INSTANCE, composer, AppTheme.STABILITY).color,
      )
    // Each start call from here to the node must be matched by the end calls at the bottom,
    // innermost first, or the composer's group stack becomes unbalanced.
    composer.startReplaceableGroup(-483455358)
    val measurePolicy =
      SnapshotContextElementImpl.measurePolicy(
        SnapshotApplyConflictException.INSTANCE.vertical(),
        CredentialProviderCreatePasswordController.INSTANCE.horizontal(),
        composer,
        0,
      )
    composer.startReplaceableGroup(-1323940314)
    val keyHash = ComposeNodes.keyHash(composer)
    val localMap = composer.currentCompositionLocalMap
    val factory = UiNode.Companion.factory()
    val materializer = ModifierMaterializer.of(columnModifier)
    if (composer.applier !is Applier<*>) {
      ComposeNodes.invalidApplier()
    }
    // Emits the layout node and applies its measure policy, locals and key hash.
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val nodeComposer = NodeUpdater.of(composer)
    NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.policySetter())
    NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.localsSetter())
    val setKeyHash = UiNode.Companion.keyHashSetter()
    // Writes the key hash only when the node is new or the remembered hash differs, so an
    // unchanged node is not updated again.
    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
      nodeComposer.updateRememberedValue(keyHash)
      nodeComposer.apply(keyHash, setKeyHash)
    }
    // Applies the column's height and background modifier to the node just emitted.
    materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val scope: LayoutScope = DefaultLayoutScope.INSTANCE
    val text = StringResources.text(ro.fenbeto.pay.R.string.loans_schedule_view_pdf_button)
    val buttonModifier = Paddings.padding(UiModifier.Companion, Dimens.dp(20.0f))
    val style: ButtonStyle =
      if (encodedData.isEmpty()) {
        ButtonStyle.Disabled
      } else {
        ButtonStyle.Enabled
      }
    ActionButton.render(text, buttonModifier, style, PdfButtonClick(domain, callback), composer, 48, 0)
    composer.endReplaceableGroup()
    // Closes the layout node before the two outer groups, mirroring the start order above.
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  private companion object {
    private const val CHAR_KEY = 661538660

    private val NAME_TABLE = byteArrayOf()

    // Decodes an encoded char table: shifts and transforms each char, then rotates and optionally reverses the result.
    private fun decode(
      reverse: Boolean,
      rotation: Int,
      chars: CharArray,
      length: Int,
      offset: Int,
    ): String {
      val state = CipherState()
      // Declared var because the reverse step swaps in a new array.
      var out = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        // The offset is added to each char before the transform, so chars must hold at least
        // length entries.
        out[state.index] = state.current + offset
        val position = state.index
        out[position] = transformChar(out[position])
        advance(state)
      }
      // Rotates left by rotation places: for "abcde" with rotation 2, the first copy puts "ab" at
      // positions 3 to 4 and the second puts "cde" at 0 to 2, giving "cdeab". rotation must not
      // exceed length, or arraycopy throws.
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(out, 0, copy, 0, length)
        System.arraycopy(copy, 0, out, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, out, 0, length - state.shift)
      }
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = out[length - state.index - 1]
          advance(state)
        }
        out = reversed
      }
      return String(out)
    }

    // Looks up the char transform reflectively and applies it with the key.
    private fun transformChar(value: Char): Char {
      try {
        // The Method is resolved once and cached under a fixed key; later calls skip the class
        // lookup.
        var method: Any? = ReflectionCache.methods.get(2055536084)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
          method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(2055536084, method)
        }
        return (method as Method).invoke(null, value.code, CHAR_KEY) as Char
      } catch (e: Throwable) {
        // Rethrows the cause when there is one, so the target method's own exception surfaces
        // instead of the reflection wrapper.
        throw e.cause ?: e
      }
    }

    // Moves the decoder state to the next position through a reflective call.
    private fun advance(state: CipherState) {
      try {
        // Uses its own cache key, separate from the transform's, for the same one-time lookup.
        var method: Any? = ReflectionCache.methods.get(-508744446)
        if (method == null) {
          method =
            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a method name from the name table.
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
    private fun decodeName(
      base: Int,
      start: Short,
      size: Int,
    ): String {
      var index = -1
      // Each byte is a running sum: it starts at base * 2 + 122, and after each byte is written
      // the next table entry is added, starting from index 4 - start * 2.
      var value = base * 2 + 122
      val length = 1 - size * 4
      val table = NAME_TABLE
      var position = 3 - start * 2
      val bytes = ByteArray(length)
      val last = length - 1
      if (table == null) {
        value = last + value
      }
      while (true) {
        position++
        index++
        bytes[index] = value.toByte()
        if (index == last) {
          // The deprecated high-byte constructor with 0 maps each byte to one char in the range 0
          // to 255.
          return java.lang.String(bytes, 0).toString()
        }
        value += table[position]
      }
    }
  }
}
