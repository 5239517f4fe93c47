/*
 * Composable content lambda that draws the pension funds top bar, with the back action wired to
 * onBack. content skips recomposition when the composer allows it. It wraps drawing in trace
 * events only while tracing is active, and calls AppTopBar.render with the title resource. The
 * companion's decode builds the trace section name by passing each input char through two
 * reflectively looked-up methods that share one CipherState. Each Method is cached in
 * ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class PensionFundsTopBar(private val onBack: () -> Unit) : (ContentScope, Composer, Int) -> Unit {

  override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
    content(scope, composer, changed)
  }

  fun content(scope: ContentScope, composer: Composer, changed: Int) {
    // Skips only when the changed bits masked by 0x51 equal 16 and the composer reports that it
    // may skip; otherwise the bar is drawn again.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val out = arrayOfNulls<Any>(1)
      // decode gives its result through out[0], which is then cast to String and interned for the
      // trace label.
      decode(charArrayOf(), 48271, out)
      traceEventStart(567784798, changed, -1, (out[0] as String).intern())
    }
    AppTopBar.render(R.string.pensions_funds_title, null, 0.0f, onBack, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0,
      4086)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    private const val CIPHER_KEY = -3751193467903022917L

    // Decrypts an obfuscated string through reflectively loaded helpers and stores the result in out[0].
    private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
      // state carries the seed and the loop index, and both reflective helpers receive it. Nothing
      // in these loops increments state.index directly, so each loop ends only if a helper
      // advances it.
      val state = CipherState()
      state.seed = seed
      val values = LongArray(chars.size)
      state.index = 0
      while (state.index < chars.size) {
        // The index is read before the calls, because they receive state and may change
        // state.index.
        val index = state.index
        val c = chars[state.index]
        val value = try {
          // The lookup is cached under a fixed key, so loadClass and getMethod run only when the
          // cache has no entry.
          var method = ReflectionCache.methods.get(1402162071)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, method)
          }
          (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Rethrows the underlying cause, so an exception raised inside the invoked method
          // surfaces instead of the reflection wrapper.
          throw e.cause ?: e
        }
        // Each returned value is XORed with a mask combined from two constants before it is
        // stored.
        values[index] = value xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
        try {
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val result = CharArray(values.size)
      // A second pass resets the index and again relies on the helper call to move it forward.
      state.index = 0
      while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each stored value.
        result[state.index] = values[state.index].toInt().toChar()
        try {
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(result)
    }
  }

}
