/*
 * Draws one row of the country list: the four-argument invoke unboxes its arguments and forwards
 * them to the typed invoke. That invoke reads the country model at the index, builds a padded row
 * node, and passes the name, enabled flag, checked flag and two click callbacks to
 * CountryRows.countryRow. Each group and node opened along the way is closed in reverse order
 * before returning, or the composer's slots fall out of step. The companion helpers build the
 * trace section name, and only while tracing is on.
 */
package ui

import app.Modifiers
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

public class CountryItemContent(
  private val `list`: List<Any?>,
  private val domain: CountryListScreen,
) : ItemContentFunction {
  /**
   * Unboxes the untyped arguments; an argument of the wrong type throws ClassCastException before
   * any composition work starts.
   */
  public override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any? = invoke(p1 as ItemScope, (p2 as Number).toInt(),
      p3 as Composer, (p4 as Number).toInt())

  public fun invoke(
    item: ItemScope,
    index: Int,
    composer: Composer,
    `$changed`: Int,
  ) {
    // Mark which parameters changed since the last composition.
    var dirty = `$changed`
    // Bits 0xe of $changed describe item; zero means unknown, so the composer is asked and records
    // 4 for changed or 2 for unchanged.
    if ((`$changed` and 0xe) == 0) {
      dirty = dirty or (if (composer.changed(item)) 4 else 2)
    }
    // Same rule for index in bits 0x70: 32 if it changed, 16 if not.
    if ((`$changed` and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // With item and index both unchanged (2 + 16) and the other masked bits matching 146, a
    // skipping composer reuses the previous output and nothing below runs.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val traceName = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 20593, traceName)
      traceEventStart(-1091073711, dirty, -1, (traceName[0] as String).intern())
    }
    // Throws if index is outside the list or the element is not a country model.
    val countryItem: UpdateUserDataCountryItemModel = `list`[index] as UpdateUserDataCountryItemModel
    // Only the first row (index 0) gets 18 dp of top padding, while every row gets 18 dp at the
    // bottom.
    val rowModifier: ViewModifier = Modifiers.decorate(Paddings.padding(ViewModifier.EMPTY,
        0.0f, Dimensions.dp(if (index == 0) 18f else 0.0f), 0.0f,
        Dimensions.dp(18f), 5))
    val arrangement: Spacings.HorizontalSpacing = Spacings.HorizontalSpacing.invoke()
    val alignment: Alignments.VerticalAlignment = Alignments.Defaults.invoke()
    composer.startReplaceableGroup(693286680)
    val rowMeasurePolicy: LayoutPolicy = RowLayouts.rowPolicy(arrangement, alignment, composer, 54)
    composer.startReplaceableGroup(-1323940314)
    val keyHash: Int = Composables.compositeKeyHash(composer)
    val currentCompositionLocalMap: LocalValues = composer.currentCompositionLocalMap
    val constructor: Function0<UiNode> = UiNode.Companion.factory()
    val materializerOf: Function3<SkippableNodeUpdater<UiNode>, Composer, Int, Unit> = Materializers.materialize(rowModifier)
    // A node can only be emitted when the composer has an Applier.
    if (!(composer.applier is Applier<*>)) {
      Composables.invalidApplier()
    }
    composer.startReusableNode()
    // Makes a new node on first composition and reuses the existing one on recomposition.
    if (composer.inserting) {
      composer.createNode(constructor)
    } else {
      composer.useNode()
    }
    val updater: SkippableNodeUpdater<UiNode> = SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer))
    val nodeComposer: Composer = NodeUpdater.of(composer)
    NodeUpdater.set(nodeComposer, rowMeasurePolicy, UiNode.Companion.setLayoutPolicy())
    NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setLocalValues())
    val setKeyHash: Function2<UiNode, Int, Unit> = UiNode.Companion.setKeyHash()
    // Writes the key hash to the node only when inserting or when it differs from the remembered
    // value.
    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
      nodeComposer.updateRememberedValue(keyHash)
      nodeComposer.apply(keyHash, setKeyHash)
    }
    // Applies the padded row modifier to the node through the updater.
    materializerOf.invoke(updater, composer, 0)
    composer.startReplaceableGroup(2058660585)
    val rowScope: RowItemScope = RowItemScopeInstance.INSTANCE as RowItemScope
    val countryName: String = countryItem.getCountryName()
    val selectable: Boolean = countryItem.isEnabled()
    val selected: Boolean = countryItem.isChecked()
    // Both callbacks capture the same item, so either event names the row that was tapped.
    CountryRows.countryRow(countryItem, countryName, CountryItemWrite(domain,
        countryItem), CountryItemRead(domain, countryItem), selectable, selected,
        null, 0L, 0L, null, composer,
        UpdateUserDataCountryItemModel.`$stable` or
            (((dirty and 0x70 or (dirty and 0xe)) shr 6) and 0xe), 960)
    // Closes the content group, then the node, then the two layout groups, mirroring the order
    // they were opened.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  private companion object {
    private const val DECODE_KEY: Long = 3815759205427286844L

    // Decodes an encoded string through reflectively loaded helpers and stores it in out[0].
    private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
      val state = CipherState()
      state.key = key
      val values = LongArray(chars.size)
      state.index = 0
      while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        val value: Long = try {
          var method = CipherMethods.cache.get(1402162071)
          if (method == null) {
            method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            CipherMethods.cache.put(1402162071, method)
          }
          (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Unwraps the reflective wrapper so callers see the exception the target method threw.
          throw e.cause ?: e
        }
        // Stores by the position taken before advance, because advance moves state.index.
        values[position] = value xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
        advance(state)
      }
      val result = CharArray(values.size)
      // Resets the index so the second pass starts from the first value.
      state.index = 0
      while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
      }
      out[0] = String(result)
    }

    // Moves the decoder state to the next character.
    private fun advance(state: CipherState) {
      try {
        var method = CipherMethods.cache.get(-1754542114)
        if (method == null) {
          method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          CipherMethods.cache.put(-1754542114, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        // Rethrows the underlying cause, as in decodeString.
        throw e.cause ?: e
      }
    }
  }
}
