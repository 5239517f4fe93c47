/*
 * Draws an input field inside a Compose composition and optionally wraps it in trace events.
 * invoke forwards to Content. Content skips recompositions where nothing changed, remembers a
 * click wrapper tied to the current onClick, and passes the stored values to
 * InputFields.InputField. decodeString builds the trace event name using helper methods that are
 * found by reflection and cached in HiddenMethods.cache. decodeName supplies the names for two of
 * those lookups.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the values for one field and acts as a two-argument function of Composer and change flags,
 * so it can be passed where such a lambda is expected.
 */
internal class InputFieldContent(
  private val titleRes: Int,
  private val onClick: () -> Unit,
  private val contentRes: Int,
  private val text: String,
  private val onValueChange: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    Content(composer, changed)
  }

  fun Content(composer: Composer, changed: Int) {
    // Nothing changed since the last composition: reuse the previous output.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      // decodeString writes its result into slot 0 of this array, and it runs only while tracing.
      val eventName = arrayOfNulls<Any>(1)
      decodeString(105, '\u0000', 0, eventName)
      traceEventStart(-92285720, changed, -1, (eventName[0] as String).intern())
    }

    composer.startReplaceableGroup(1420123542)
    // A new wrapper is stored only when onClick is a different instance from last time or the slot
    // still holds Composer.Empty, so InputField keeps the same handler across recompositions.
    val changedInstance = composer.changedInstance(onClick)
    val clickAction = onClick
    var remembered = composer.rememberedValue()
    if (changedInstance || remembered === Composer.Empty) {
      val wrapped: () -> Unit = { clickAction() }
      composer.updateRememberedValue(wrapped)
      remembered = wrapped
    }
    @Suppress("UNCHECKED_CAST")
    val clickHandler = remembered as () -> Unit
    composer.endReplaceableGroup()

    InputFields.InputField(
      titleRes,
      0.0f,
      clickHandler,
      null,
      contentRes,
      null,
      false,
      0,
      text,
      onValueChange,
      composer,
      0,
      234,
    )

    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  private fun decodeString(
    length: Int,
    key: Char,
    index: Int,
    output: Array<Any?>
  ) {
    // The first loop fills result with one Long per position and the second narrows each to a
    // Char; both loops end only because advance moves state.position forward.
    val state = DecodeState()
    val result = LongArray(length)
    state.position = 0
    while (state.position < length) {
      val position = state.position
      val encoded = decodeTable[state.position + index]

      // The helper methods are resolved by reflection once and cached under a fixed key.
      val mapped = try {
        var method = HiddenMethods.cache[-1906896943]
        if (method == null) {
          val type = HiddenMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 0, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          HiddenMethods.cache[-1906896943] = method
        }
        (method as Method).invoke(null, encoded.code) as Long
      } catch (e: Throwable) {
        // Method.invoke wraps the helper's failures in InvocationTargetException; rethrowing the
        // cause surfaces the helper's own exception, or e itself if there is no cause.
        throw e.cause ?: e
      }

      val mixed = try {
        var method = HiddenMethods.cache[-1618389283]
        if (method == null) {
          method = (HiddenMethods.loadClass('\ue40a', 123, 24) as Class<*>)
            .getMethod(
              "",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
          HiddenMethods.cache[-1618389283] = method
        }
        (method as Method).invoke(null, mapped, state.position.toLong(), seedLong, key.code) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      result[position] = mixed

      advance(state)
    }

    val charArray = CharArray(result.size)
    state.position = 0
    while (state.position < charArray.size) {
      // Only the low 16 bits of each Long are kept.
      charArray[state.position] =
        result[state.position].toInt().toChar()

      advance(state)
    }

    output[0] = charArray.concatToString()
  }

  private fun advance(state: DecodeState) {
    try {
      var method = HiddenMethods.cache[-583565890]
      if (method == null) {
        val type = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeName(0, 0, 1, name)
        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
        HiddenMethods.cache[-583565890] = method
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Builds length * 2 + 1 characters, so length 3 gives 7. Each character is the previous value
   * minus the next encodedData byte, reading from index 4 - padding * 3.
   */
  private fun decodeName(
    length: Byte,
    padding: Byte,
    seed: Int,
    output: Array<Any?>
  ) {
    var seedVar = seed * 4 + 112
    val plainTextLength = length.toInt() * 2 + 1
    val result = ByteArray(plainTextLength)

    var index = 4 - (padding * 3)

    var i = 0
    while (true) {
      result[i++] = seedVar.toByte()
      if (i == plainTextLength) {
        break
      }

      seedVar -= encodedData[index++]
    }
    // Masking with 0xff gives chars from 0 to 255 rather than sign-extended values for negative
    // bytes.
    output[0] = String(CharArray(result.size) { pos -> (result[pos].toInt() and 0xff).toChar() })
  }


  companion object {
    private val encodedData: ByteArray = "".toByteArray()

    private const val xorKey: Int = 246

    private var decodeTable: CharArray = "".toCharArray()

    private var seedLong: Long = -8285130516413483117
  }
}
