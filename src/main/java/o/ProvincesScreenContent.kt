/*
 * Renders the provinces screen as a composable function object. Each call steps two shared
 * counters, honors Compose's skip check, wraps rendering in trace events while tracing is active,
 * and hands a tagged modifier, a top bar and the province list to ScreenScaffold.render. The trace
 * name comes from decode, which builds keys through reflected helpers and runs pairs of ints
 * through sixteen Feistel rounds. Each reflected Method is looked up once and cached in
 * RuntimeClasses.methodCache under a fixed id.
 */
package o

import app.ProvinceListContent

import common.RuntimeClasses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

internal class ProvincesScreenContent internal constructor(
  private val key: Int,
  private val onEvent: (ProvincesContract.Event) -> Unit,
  private val screen: ProvincesScreen,
  private val model: OnboardingForeignCountryProvincesModel,
) : (Composer, Int) -> Unit {

  /**
   * The counters live in the companion, so all instances share them; for example, stateB 120 gives
   * (120 + 21) % 128 = 13.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val next = stateB + 21
    stateA = next % 128
    content(composer, changed)
    val after = stateA + 123
    stateB = after % 128
  }

  fun content(composer: Composer, changed: Int) {
    // This holds only when no parameter changed and recomposition isn't forced; a skipping
    // composer then jumps to the group end without redrawing.
    if ((changed and 0xb) == 2) {
      val next = stateA + 35
      stateB = next % 128
      if (next % 2 == 0) {
        val skipping = composer.skipping
        58 / 0
        if (skipping) {
          composer.skipToGroupEnd()
          return
        }
      } else if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    if (isTraceInProgress()) {
      val next = stateA + 9
      stateB = next % 128
      val name = arrayOfNulls<Any>(1)
      // The trace name lands in name[0], cut to its first 174 chars.
      decode(intArrayOf(), 174, name)
      traceEventStart(-1205378034, changed, -1, (name[0] as String).intern())
      val after = stateA + 15
      stateB = after % 128
    }
    // Both lambdas are wrapped by ComposableLambdas.track under their own fixed keys: the top bar
    // gets onEvent, and the list gets screen, model and onEvent.
    ScreenScaffold.render(
      ModifierChain.combine(ScreenModifiers.DEFAULT as ScreenModifiers, TagModifiers.tagged(key)),
      null,
      ComposableLambdas.track(composer, 1468873641, ProvincesTopBar(onEvent)) as Function2<*, *, *>,
      null, null, null, 0, false,
      null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
      ComposableLambdas.track(
        composer,
        -1340601968,
        ProvinceListContent(screen, model, onEvent),
      ) as Function3<*, *, *, *>,
      composer, 384, 12582912, 131066,
    )
    // Checked again so that traceEventEnd runs only while tracing is active.
    if (isTraceInProgress()) {
      val next = stateA + 69
      stateB = next % 128
      traceEventEnd()
    }
  }

  companion object {
    private val NAME_BYTES = byteArrayOf()
    private val keyTable = intArrayOf()
    private var seedA = 0
    private var seedB = 1
    private var stateA = 0
    private var stateB = 1

    /** Decodes an obfuscated string from [data]; the result is stored in out[0]. */
    private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
      val state = BlockCipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      // The round keys come from keyTable, with each entry mapped through transformKey.
      val source = keyTable
      val firstPass = IntArray(source.size)
      var index = 0
      while (index < source.size) {
        val next = seedB + 59
        seedA = next % 128
        firstPass[index] = transformKey(source[index])
        // an odd step repeats the same slot
        if (next % 2 == 0) index++
      }
      val keys = IntArray(firstPass.size)
      val secondPass = IntArray(source.size)
      index = 0
      while (index < source.size) {
        val next = seedA + 101
        seedB = next % 128
        secondPass[index] = transformKey(source[index])
        // an even step repeats the same slot
        if (next % 2 != 0) index++
      }
      System.arraycopy(secondPass, 0, keys, 0, keys.size)
      state.index = 0
      // Each step reads data[index] and data[index + 1] and splits each int into its high and low
      // 16 bits, which is why chars holds two per int.
      while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.prepareKeys(keys)
        var round = 0
        // When next is odd, round jumps by 127, which ends the loop after the current round.
        while (round < 16) {
          val next = seedB + 119
          seedA = next % 128
          state.left = state.left xor keys[round]
          val mixed = feistelRound(state, BlockCipherState.roundValue(state.left))
          state.left = state.right
          state.right = mixed
          round += if (next % 2 != 0) 127 else 1
          val after = seedA + 37
          seedB = after % 128
        }
        // This undoes the last swap, then xors both halves with keys[16] and keys[17].
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.prepareKeys(keys)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        // Nothing else here changes state.index, so the loop only advances through nextBlock.
        nextBlock(state)
      }
      // The String constructor throws if length exceeds chars.size.
      out[0] = String(chars, 0, length)
    }

    /**
     * On first use, this loads the class, decodes the method name and caches the Method.
     * Rethrowing the cause surfaces the invoked method's own exception rather than
     * InvocationTargetException.
     */
    private fun transformKey(value: Int): Int = try {
      var method = RuntimeClasses.methodCache.get(-1907295932)
      if (method == null) {
        val owner = RuntimeClasses.load('\u7705', 867, 40) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeName(0, 0, 0, name)
        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        RuntimeClasses.methodCache.put(-1907295932, method)
      }
      (method as Method).invoke(null, value) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    /**
     * This uses the same cached lookup and passes state three times with the round value; the Int
     * result becomes the new right half.
     */
    private fun feistelRound(state: BlockCipherState, value: Int): Int = try {
      var method = RuntimeClasses.methodCache.get(-1961624268)
      if (method == null) {
        method = (RuntimeClasses.load('\u4bbe', 65, 17) as Class<*>)
          .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        RuntimeClasses.methodCache.put(-1961624268, method)
      }
      (method as Method).invoke(null, state, value, state, state) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    private fun nextBlock(state: BlockCipherState) {
      try {
        var method = RuntimeClasses.methodCache.get(1839068945)
        if (method == null) {
          method = (RuntimeClasses.load('\u0000', 3321, 39) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          RuntimeClasses.methodCache.put(1839068945, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /** Decodes an obfuscated method name; the result is stored in out[0]. */
    private fun decodeName(first: Int, second: Short, third: Int, out: Array<Any?>) {
      // The first byte is 103 - third * 4, and each later byte is the previous value minus the
      // next NAME_BYTES entry. For example, second = -2 gives size 9, and the reads start at index
      // 4 - first * 2. Size must be at least 1.
      val source = NAME_BYTES
      var value = 103 - third * 4
      val size = 1 - second * 4
      var position = 3 - first * 2
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        val nextIndex = index + 1
        if (index == last) {
          // each byte becomes one char with a zero high byte
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        position++
        val step = source[position]
        index = nextIndex
        value += -step
      }
    }
  }

}
