/*
 * Supplies the body of a padded, clipped, rounded, background-colored column that lists
 * currencies, as a three-argument composable lambda whose invoke forwards to Content. Content
 * opens nested Compose groups, creates or reuses one layout node with a column measure policy, and
 * then composes one entry per list element through selector.CurrencyItem. Each entry gets a click
 * lambda and a remembered select lambda, and both capture selector and the entry's index. When
 * tracing is on, the trace label comes from decodeString, which uses decodeLookupName to build the
 * names of helper methods that it resolves reflectively and caches in ReflectCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.fx.model.FxCurrencyModel

// Emits a column layout node with one clickable item per currency.
internal class CurrencyListLambda(
    private val currencyList: List<FxCurrencyModel>,
    private val selector: FxCurrencySelector
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
  /**
   * Composes the column for one call from Compose, or skips the whole group when nothing it
   * depends on has changed; every group and node it opens is closed before it returns.
   */
  @OptIn(InternalComposeApi::class)
  fun Content(
      innerPadding: ContentScope,
      composer: Composer,
      `$changed`: Int
  ) {
    // The mask keeps bits 0, 4 and 6. For example, $changed = 0x10 gives 16, so the group is
    // skipped if the composer allows it, while 0x11 gives 17 and forces a full pass.
    if ((`$changed` and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // traceEventStart takes the label as a String, so it is decoded into a one-slot array
        // first and interned.
        val traceName = arrayOfNulls<Any>(1)
        decodeString(-945031568, 0, 25541714, 0, 19, traceName)
        traceEventStart(-1706262688, `$changed`, -1, (traceName[0] as String).intern())
      }

      // Modifiers wrap from the inside out: 20dp symmetric padding, a layer, a clip to 10dp
      // rounded corners, a themed background, then 10dp edge padding and 10dp symmetric padding
      // outermost.
      val modifier = PaddingModifiers.symmetric(
          PaddingModifiers.edges(
              BackgroundModifiers.background(
                  ClipModifiers.clip(
                      LayerModifiers.layer(
                          PaddingModifiers.symmetric(UiModifier.Empty, Dimension.dp(20.0f), 0.0f, 2),
                          0L, 0.0f, 0.0f, 0.0f, 0.0f, Dimension.dp(0.0f), 0.0f, 95
                      ),
                      CornerShapes.rounded(
                          Dimension.dp(10.0f),
                          Dimension.dp(10.0f),
                          Dimension.dp(10.0f),
                          Dimension.dp(10.0f)
                      )
                  ),
                  ColorResources.color(ColorTokens.background, composer, ColorTokens.flags).value()
              ),
              0.0f, Dimension.dp(10.0f), 0.0f, Dimension.dp(10.0f), 5
          ),
          Dimension.dp(10.0f), 0.0f, 2
      )

      // Outer replaceable group, closed last at the end of the method.
      composer.startReplaceableGroup(-483455358)

      val measurePolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), composer, 0)

      composer.startReplaceableGroup(-1323940314)
      val keyHash = ComposeNodes.compositeKeyHash(composer)
      val compositionLocalMap = composer.currentCompositionLocalMap
      val nodeFactory = UiNode.Companion.creator()
      val materialized = ModifierMaterializer.materialize(modifier)
      if (composer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
      }

      // Creates a new node while inserting and reuses the existing one on recomposition, so the
      // setters below always target the current node.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }

      val nodeComposer = NodeSetter.of(composer)

      NodeSetter.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())

      NodeSetter.set(nodeComposer, compositionLocalMap, UiNode.Companion.setLocalMap())

      val setKeyHash = UiNode.Companion.setKeyHash()

      // The key hash is written only on first insertion or when it differs from the remembered
      // one, which avoids redundant node updates on recomposition.
      if (!nodeComposer.inserting) {
        if (nodeComposer.rememberedValue() != keyHash) {
          nodeComposer.updateRememberedValue(keyHash)
          nodeComposer.apply(keyHash, setKeyHash)
        }
      } else {
        nodeComposer.updateRememberedValue(keyHash)
        nodeComposer.apply(keyHash, setKeyHash)
      }

      materialized.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)

      composer.startReplaceableGroup(2058660585)
      val columnScope = ColumnScopes.instance
      composer.startReplaceableGroup(1583894285)
      // Each entry gets its own click handler built from the whole list and its index, so a click
      // can resolve the selected model by position.
      currencyList.forEachIndexed { index, model ->
        val itemModifier = ClickModifiers.clickable(
            UiModifier.Empty,
            PxSizes.of(
                composer.consume(DensityLocals.density()).toPx(Dimension.dp(10.0f)),
                composer.consume(DensityLocals.density()).toPx(Dimension.dp(10.0f))
            ),
            0L,
            CurrencyClickLambda(selector, currencyList, index),
            composer, 6, 2
        )
        val item = SelectableItem<FxCurrencyModel>(model, null, false, null, false, 30)

        composer.startReplaceableGroup(895729081)
        // Both changed calls run on every pass before the check, so the composer reads the same
        // slots each time regardless of outcome.
        val indexChanged = composer.changed(index)
        val selectorChanged = composer.changed(selector)
        var remembered = composer.rememberedValue()
        // The select lambda is rebuilt only when the index or selector changes or nothing is
        // remembered yet; otherwise the stored instance is reused so CurrencyItem sees a stable
        // callback.
        if ((indexChanged or selectorChanged) || remembered === Composer.Empty) {
          val created = CurrencySelectLambda(index, selector)
          composer.updateRememberedValue(created)
          remembered = created
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = remembered as Function1<Int, Unit>
        composer.endReplaceableGroup()
        // The flags are shifted left by 6 before being passed, so a flag value of 1 becomes 64.
        selector.CurrencyItem(itemModifier, index, item, onSelect, composer, SelectableItem.stableFlags shl 6, 0)
      }

      // Groups close in reverse order of opening: the list group, the scope group, the node, then
      // the two outer groups.
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
    Content(p1, p2, p3)
  }

  companion object {
    /**
     * The seeds are XORed with a fixed 64-bit constant wherever they feed an index or a length;
     * seedB and seedC are also passed unchanged to reflective helpers.
     */
    private var seedB: Int = -178376900

    private val keyBytes: ByteArray = byteArrayOf()

    private var seedC: Int = -854973092

    private var seedA: Int = 186936560

    private var tableBytes: ByteArray? = byteArrayOf()

    private var shortTable: ShortArray? = null

    private const val keyLength: Int = 51

    // Builds a reflective method name from keyBytes into out[0].
    @JvmStatic
    private fun decodeLookupName(start: Byte, size: Byte, base: Short, out: Array<Any?>) {
      val length: Int = size * 3 + 1
      // Starts at value 110 - base*2 and subtracts successive keyBytes entries, beginning at index
      // 4 - start*4, to get each next byte.
      var index: Int = 4 - start * 4
      var value: Int = 110 - base * 2
      val source: ByteArray? = keyBytes
      val bytes = ByteArray(length)
      var position: Int
      if (source == null) {
        index++
        value += -length
        position = 0
      } else {
        position = 0
      }
      while (true) {
        val next: Int = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
          // This String constructor uses 0 as the high byte, so each byte maps to a character code
          // from 0 to 255.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        val step: Byte = source!![index]
        index++
        value += -step
        position = next
      }
    }

    // Rebuilds an encoded string into out[0], using reflectively resolved helpers.
    @JvmStatic
    private fun decodeString(key: Int, mask: Byte, offset: Int, delta: Short, count: Int, out: Array<Any?>) {
      // Builds a string of a computed length into out[0]; each character after the first is
      // derived from a table entry plus the previous character's code.
      val state = DecodeState()
      val builder = StringBuilder()
      val seed = seedB
      // A cached reflective helper maps count and seedB to the length; the catch unwraps the
      // reflection wrapper, so callers see the helper's own exception.
      var length: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = seed
        args[0] = count
        var method = ReflectCache.methods.get(-2013912985)
        if (method == null) {
          val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val start: Byte = 0
          val size: Byte = keyBytes.size.toByte()
          val name = arrayOfNulls<Any>(1)
          decodeLookupName(start, start, size.toShort(), name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectCache.methods.put(-2013912985, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // A length of -1 switches to recomputing the length from tableBytes or shortTable, and flag
      // shifts the start index by one.
      val flag: Int = if (length == -1) 1 else 0
      if (flag != 0) {
        var table: ByteArray? = tableBytes
        if (table != null) {
          val size = table.size
          val copy = ByteArray(size)
          // Each table byte is passed through a second reflective helper and stored in a copy, and
          // that copy replaces the local table reference.
          for (i in 0 until size) {
            val value: Byte = table[i]
            val converted: Byte = try {
              val args = arrayOf<Any?>(value.toInt())
              var method = ReflectCache.methods.get(26780931)
              if (method == null) {
                val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                val start: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeLookupName(start, start, (start + 3).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectCache.methods.put(26780931, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            copy[i] = converted
          }
          table = copy
        }
        if (table == null) {
          length = (((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
              xor 0x264559edf55e2f5eL).toInt().toShort()
              + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()).toInt()
        } else {
          val source = tableBytes
          val seedValue = seedA
          val index: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seedValue
            args[0] = offset
            var method = ReflectCache.methods.get(-2013912985)
            if (method == null) {
              val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val start: Byte = 0
              val size: Byte = keyBytes.size.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeLookupName(start, start, size.toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
              + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        }
      }

      if (length > 0) {
        // Reading starts near offset + length and moves downward, because state.index is
        // decremented after each character.
        state.index = flag + ((seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
        val seedValue = seedC
        // A third helper receives state, key, seedC and builder and returns the builder;
        // state.current is then appended as the first character.
        val result: Any? = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = builder
          args[2] = seedValue
          args[1] = key
          args[0] = state
          var method = ReflectCache.methods.get(-225920088)
          if (method == null) {
            val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
            val start: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeLookupName(start, start, start.toShort(), name)
            method = type.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
            ReflectCache.methods.put(-225920088, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current

        var table: ByteArray? = tableBytes
        if (table != null) {
          val size = table.size
          val copy = ByteArray(size)
          for (i in 0 until size) {
            copy[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
          }
          table = copy
        }
        val useBytes: Int = if (table != null) 1 else 0

        state.position = 1
        while (state.position < length) {
          if (useBytes == 0) {
            // Each character is computed as ((entry XOR constant) + delta) XOR mask, plus the
            // previous character's code.
            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
          } else {
            state.current = ((((tableBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.position++
        }
      }
      // When length is not positive, the loop is skipped and out[0] receives whatever the builder
      // holds.
      out[0] = builder.toString()
    }
  }
}
