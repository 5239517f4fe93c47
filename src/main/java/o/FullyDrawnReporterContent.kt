/*
 * Renders the Compose body for a screen host: when the host's screen state points at the Default
 * destination, its page mode is RO and its visible flag is set, it shows an animated-visibility
 * block whose content comes from FullyDrawnReporterAnimatedContent. Each composition asks the
 * dispatcher for the host's ScreenState, so the shown block follows the state's current values.
 * When tracing is on, the body sits between a traceEventStart and a traceEventEnd, and the trace
 * name comes from decodeString. The companion holds counters and key values that every instance
 * shares, plus the helpers decodeString and decodeName; decodeString caches reflected methods in
 * ReflectionCache.
 */
package o

import domain.ScreenHost

import shared.Destination

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class FullyDrawnReporterContent(
    private val stream: ScreenHost,
    private val booleanState: ValueHolder<Boolean>
) : (Composer, Int) -> Unit {
  /**
   * Entry point required by the (Composer, Int) -> Unit lambda type; both branches pass the
   * composer and change flags straight to content.
   */
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    val next = tempA + 111
    tempB = next % 128
    if (next % 2 == 0) {
      content(composer, changed)
      throw NullPointerException()
    } else {
      content(composer, changed)
    }
  }

  fun content(
    composer: Composer,
    changed: Int
  ) {
    // The mask 11 tests the low change bits; changed = 2 gives 2 and 11 = 2, so the group is
    // skipped when the composer allows it, while changed = 3 gives 3 and runs the body.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The start here and the end at the bottom are both guarded by isTraceInProgress, so each
    // trace event that is opened is also closed.
    if (isTraceInProgress()) {
      tempA = (tempB + 77) % 128
      val name = arrayOfNulls<Any>(1)
      decodeString(
          charArrayOf(),
          280741804,
          charArrayOf(),
          '\ub717',
          charArrayOf(),
          name
      )
      // The decoded name is interned before it is used as the trace label; -1 is passed as the
      // second dirty-flags argument.
      traceEventStart(1760702611, changed, -1, (name[0] as String).intern())
    }
    // The screen state is fetched through a reflective dispatcher keyed by the host's identity hash.
    if ((CallDispatcher.dispatch(
            arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)
        ) as ScreenState).destination() == Destination.Default &&
        stream.viewModels().pageMode().write() === PageMode.RO
    ) {
      tempB = (tempA + 61) % 128
      // The ScreenState is fetched a second time here rather than reused; its visible flag is cast
      // to Boolean, so a value of any other type throws ClassCastException.
      if ((CallDispatcher.dispatch(
              arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)
          ) as ScreenState).visibleFlag().write() as Boolean
      ) {
        // Visibility follows booleanState's current value, enter and exit use transitions built
        // from the two specs, and the content lambda is bound to this host.
        VisibilityAnimation.read(
            booleanState.read(),
            null,
            Transitions.enterTransition(FullyDrawnReporterEnterSpec),
            Transitions.exitTransition(FullyDrawnReporterExitSpec),
            null,
            ComposableLambdas.create(
                composer, -805189120,
                FullyDrawnReporterAnimatedContent(stream)
            ),
            composer,
            200064,
            18
        )
      }
    }
    if (isTraceInProgress()) {
      traceEventEnd()
      tempA = (tempB + 105) % 128
    }
  }

  /**
   * Companion members are static, so the counters and key fields are shared by every instance and
   * every call.
   */
  companion object {
    // Control-flow counters; they only ever change each other.
    private var tempA: Int = 0
    private var tempB: Int = 1

    private val encodedBytes = byteArrayOf()
    private const val keyLength = 160
    private var stateCounterB = 0
    private var stateCounterA = 1
    private var keyLong: Long = 9091969481185780490L
    private var keyInt: Int = 1657103114
    private var keyChar: Char = '\u63e5'

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(
      table: CharArray,
      shift: Int,
      input: CharArray,
      seed: Char,
      keyChars: CharArray,
      out: Array<Any?>
    ) {
      // The key and table arrays are copied first, so the XOR with seed and the shift added to
      // work[2] never change the caller's arrays.
      val state = DecoderState()
      val keys = CharArray(keyChars.size)
      val work = CharArray(table.size)
      System.arraycopy(keyChars, 0, keys, 0, keys.size)
      System.arraycopy(table, 0, work, 0, work.size)
      keys[0] = (keys[0].code xor seed.code).toChar()
      work[2] = (work[2].code + shift).toChar()
      val length = input.size
      val result = CharArray(length)
      state.position = 0
      while (state.position < length) {
        stateCounterA = (stateCounterB + 17) % 128
        try {
          // Each reflected method is looked up once and then kept in ReflectionCache.methods under
          // a fixed integer key; later characters reuse the cached Method.
          var first = ReflectionCache.methods[-818761910]
          if (first == null) {
            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            first = owner.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methods[-818761910] = first
          }
          val tableIndex = (first as Method).invoke(null, state) as Int
          var second = ReflectionCache.methods[-1356573093]
          if (second == null) {
            second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methods[-1356573093] = second
          }
          val keyIndex = (second as Method).invoke(null, state) as Int
          // Keys are read cyclically by position mod 4; for example, position 5 uses keys[1].
          val product = keys[state.position % 4].code * 32718
          val tableChar = work[tableIndex]
          var third = ReflectionCache.methods[1813657188]
          if (third == null) {
            third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
            ReflectionCache.methods[1813657188] = third
          }
          (third as Method).invoke(null, state, product, tableChar.code)
          val keyProduct = keys[keyIndex].code * 32718
          val nextTableChar = work[tableIndex]
          var fourth = ReflectionCache.methods[-1139470247]
          if (fourth == null) {
            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 1, 0, name)
            fourth = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
            ReflectionCache.methods[-1139470247] = fourth
          }
          val nextChar = (fourth as Method).invoke(null, keyProduct, nextTableChar.code) as Char
          work[keyIndex] = nextChar
          keys[keyIndex] = state.value
          // The result character is the input character XORed with the current key and the three
          // key-field terms; .toInt().toChar() keeps only the low 16 bits.
          result[state.position] = (input[state.position].code.toLong()
              xor keys[keyIndex].code.toLong()
              xor (keyLong xor 0x7e2d2a1262c5630aL)
              xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
              xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
              ).toInt().toChar()
          state.position++
        } catch (e: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException, so the wrapped cause is
          // rethrown in its place when there is one.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      val decoded = String(result)
      stateCounterB = (stateCounterA + 63) % 128
      out[0] = decoded
    }

    // Decodes a reflective member name from encodedBytes and stores it in out[0].
    private fun decodeName(
      size: Int,
      base: Byte,
      offset: Byte,
      out: Array<Any?>
    ) {
      // Output length is size * 2 + 1, and each byte after the first is the previous value plus
      // the next source byte; size 0 gives length 1, so one byte is written and the source is
      // never read.
      var index = offset * 3 + 4
      var value = base * 7 + 114
      val source = encodedBytes
      val length = size * 2 + 1
      val bytes = ByteArray(length)
      val last = length - 1
      var position: Int
      if (source == null) {
        position = 0
        index++
        value = last + value
      } else {
        position = 0
      }
      while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
          // ISO_8859_1 maps each byte to exactly one character, so the string length equals the
          // byte count.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        position++
        val delta = source[index]
        index++
        value += delta
      }
    }
  }
}
