/*
 * Decides what a back press does from text. A match with either decoded constant clears loading
 * and opens the deposits product; any other text goes to the runner as a
 * BackPressedDispatchAction. The companion decodes each constant one character at a time, using
 * methods found by reflection and cached by id.
 */
package o

import common.ActionRunner

import java.lang.reflect.Method

internal class BackPressedCheckAction(
  private val text: String,
  private val callback: (SavingsContract.Event) -> Unit,
  private val module: ActionRunner,
  private val owner: SavingsEntryMode,
  private val onDone: (SavingsContract.Navigation.Destination) -> Unit,
) : () -> Unit {
  override fun invoke() = dispatch()

  fun dispatch() {
    if(text == decrypt(charArrayOf(), 0).intern() || text == decrypt(charArrayOf(), 0).intern()) {
      callback(SavingsContract.Event.SetLoading(false))
      callback(SavingsContract.Event.OpenProduct(SavingsProduct.DEPOSITS))
    } else {
      module.execute(BackPressedDispatchAction(owner, callback, text, onDone))
    }
  }

  private companion object {
    private const val KEY = 5880160392814098186L

    /** Decodes an obfuscated string constant through the reflective cipher helpers. */
    fun decrypt(chars: CharArray, offset: Int): String {
      val state = CipherState()
      val buffer = CipherState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
      // The index starts at 4 because the first four buffer characters act as a key: each later
      // character is XORed with buffer[index % 4], and the returned string skips them. For
      // example, at index 6 the mix uses buffer[2] and the offset is 2.
      state.index = 4
      while (state.index < buffer.size) {
        state.offset = state.index - 4
        val position = state.index
        val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
        try {
          // The class lookup and getMethod run only on a cache miss; later passes reuse the stored
          // Method.
          var decodeChar = ReflectionCache.methods.get(-1783642377)
          if (decodeChar == null) {
            decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1783642377, decodeChar)
          }
          buffer[position] = (decodeChar as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char

          // Advances the cipher state to the next position.
          var advance = ReflectionCache.methods.get(-551961777)
          if (advance == null) {
            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-551961777, advance)
          }
          (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Rethrows the cause, so callers see the underlying error rather than the reflection
          // wrapper.
          throw e.cause ?: e
        }
      }
      return String(buffer, 4, buffer.size - 4)
    }
  }
}
