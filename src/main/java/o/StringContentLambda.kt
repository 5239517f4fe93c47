/*
 * Shows one string as a text composable with padding, a theme color and the default style, and
 * wraps it in a trace event when tracing is on. invoke forwards to content, which returns early
 * when Compose reports unchanged inputs and skipping is allowed. The trace name comes from
 * decodeString, which mixes char pairs over 16 rounds through methods found by reflection and
 * cached in ReflectionCache.methods.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class StringContentLambda(private val text: String) : (Composer, Int) ->
Unit {

  private companion object {
    private var charKeyA: Char = '\u0f45'
    private var charKeyB: Char = '\ue431'
    private var charKeyC: Char = '\ufae3'
    private var charKeyD: Char = '\ud73b'

    // Decodes the chars pairwise in 16 rounds through reflectively resolved mixing methods.
    @JvmStatic
    fun decodeString(encoded: CharArray, length: Int, output: Array<Any?>) {
      // The index lives in DecodeState so the reflective call at the end of each pass can move it
      // forward, which is what ends the loop.
      val state = DecodeState()
      val result = CharArray(encoded.size)
      state.index = 0

      // Each pass reads two chars, so encoded needs an even length; with an odd length the last
      // pass fails at index + 1.
      while (state.index < encoded.size) {
        val block = CharArray(2)
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]

        // The round key starts at 58224 and drops by 40503 after each of the 16 rounds, so round
        // two uses 17721 and round three uses -22782.
        var key = 58224
        for (round in 0 until 16) {
          val second = block[1]
          val mixedFirst = (block[0].code + key) xor
            ((block[0].code shl 4) +
              (charKeyC.code xor 0xbe1ed7534af03308UL.toInt()).toChar().code)
          val shiftedFirst = block[0].code ushr 5
          block[1] = try {
            // The method is resolved on first use and cached under a fixed key, and the second
            // half-round reuses the same entry.
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
              )
              ReflectionCache.methods[1430812162] = method
            }
            (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, charKeyD.code) as Char
          } catch (e: Throwable) {
            // Reflective calls wrap what they throw, so the cause is rethrown to surface the real
            // exception.
            throw e.cause ?: e
          }

          val first = block[0]
          val mixedSecond = (block[1].code + key) xor
            ((block[1].code shl 4) +
              (charKeyA.code xor 0xbe1ed7534af03308UL.toInt()).toChar().code)
          val shiftedSecond = block[1].code ushr 5
          block[0] = try {
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
              )
              ReflectionCache.methods[1430812162] = method
            }
            (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, charKeyB.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          key -= 40503
        }

        result[state.index] = block[0]
        result[state.index + 1] = block[1]

        // Moves the state on to the next pair.
        try {
          var method = ReflectionCache.methods[-1313859182]
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            buildName(0, 0, 0, methodName)
            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods[-1313859182] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Only the first length chars become the string, so length must not exceed encoded.size.
      output[0] = String(result, 0, length)
    }

    @JvmStatic
    fun getEncodedBytes(): ByteArray = byteArrayOf()

    // Builds a name by summing byte deltas onto a start value.
    @JvmStatic
    fun buildName(length: Short, offset: Int, delta: Short, output: Array<Any?>) {
      val encoded = getEncodedBytes()
      // The output size is 1 - 3 * delta, so with delta 0 it holds a single byte, the start value.
      val result = ByteArray(1 - delta * 3)

      // With length 0 and offset 0, reading starts at encoded[4] and the running value starts at
      // 72.
      var index = 4 - length * 3
      var current = offset * 4 + 72

      result[0] = current.toByte()
      var writeIndex = 0
      // Each step adds the next delta to the running value and stores its low byte, until the
      // array is full.
      while (writeIndex != result.size - 1) {
        current += encoded[index]
        index += 1
        writeIndex += 1
        result[writeIndex] = current.toByte()
      }

      output[0] = java.lang.String(result, 0).toString()
    }
  }

  override fun invoke(composer: Composer, changed: Int) {
    content(composer, changed)
  }

  fun content(composer: Composer, changed: Int) {
    // Nothing to redraw when the inputs are unchanged and skipping is allowed.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // This trace start is matched by traceEventEnd at the end of content, and both sit behind the
    // same check.
    if (isTraceInProgress()) {
      val traceName = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 104, traceName)
      traceEventStart(2020119247, changed, -1, (traceName[0] as String).intern())
    }
    val style =
      TextStyles.defaultStyle()
    val color = ThemeColors.resolve(
      ColorTokens.textColor,
      composer,
      ColorTokens.textColorFlags,
    ).packedValue()
    val modifier =
      ModifierChain.extend(
        Paddings.padding(
          UiModifier.EMPTY,
          0.0f,
          Dimensions.dp(10.0f),
          0.0f,
          0.0f,
          13,
        ),
      )
    // The text gets the padded modifier, the theme color and the default style, and the other
    // arguments stay at zero, false or null.
    TextComposables.text(
      text,
      modifier,
      color,
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      style,
      composer,
      48,
      1572864,
      65528,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
