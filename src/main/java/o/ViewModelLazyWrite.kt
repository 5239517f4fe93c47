/*
 * Composable content lambda that draws the history screen's top bar. It skips when Compose reports
 * unchanged inputs, and wraps rendering in trace events while tracing is on. It passes
 * AppTopBar.render the screen title, the theme scheme's background colour and a
 * ViewModelLazyWriteAction click callback. decodeString builds the trace section name from a
 * prepared char array.
 */
package o

import app.SalaryPortingHistoryScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ViewModelLazyWrite(private val screen: SalaryPortingHistoryScreen) :
  Function2<Composer, Int, Unit> {

  public override fun invoke(composer: Composer, changed: Int) {
    content(composer, changed)
  }

  public fun content(composer: Composer, changed: Int) {
    // Masking changed with 0xb and getting 2 means the inputs are known unchanged; if the composer
    // is also skipping, the whole group is skipped.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val result = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 1, result)
      // The decoded name is interned before it is used as the trace section name.
      traceEventStart(771687941, changed, -1, (result[0] as String).intern())
    }
    AppTopBar.render(
      ro.fenbeto.pay.R.string.salary_porting_history_screen_title,
      null, 0.0f, ViewModelLazyWriteAction(screen), null, 0, 0L,
      ThemeColorMapper.resolve(
        ThemeColors.colorScheme(AppTheme.INSTANCE, composer, AppTheme.STABLE).background
      ),
      0L, 0L, 0, 0, composer, 0, 0, 3958
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  public companion object {
    private val KEY: Long = 8582960904700103293L

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private fun decodeString(chars: CharArray, offset: Int, result: Array<Any?>) {
      val state = DecoderState()
      val decoded = DecoderState.prepare(KEY xor -0x3d9cc8e7288da91cL, chars, offset)
      // The first four chars serve as a repeating key; decoding starts after them, and offset
      // counts from zero for the first payload char.
      state.index = 4
      while (state.index < decoded.size) {
        state.offset = state.index - 4
        val position = state.index
        // Each char is XORed with the key char at index mod 4; for example, index 6 uses key char
        // 2.
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val shift = state.offset.toLong()
        try {
          // Reflected methods are cached under integer keys, so each one is looked up only once.
          var charMethod = DecoderRuntime.methodCache.get(-1783642377)
          if (charMethod == null) {
            charMethod = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            DecoderRuntime.methodCache.put(-1783642377, charMethod)
          }
          decoded[position] = (charMethod as Method).invoke(null, mixed, shift, KEY) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException, so rethrowing its cause
          // surfaces the original error.
          throw e.cause ?: e
        }
        try {
          // The loop ends only if this call advances state.index.
          var stepMethod = DecoderRuntime.methodCache.get(-551961777)
          if (stepMethod == null) {
            stepMethod = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            DecoderRuntime.methodCache.put(-551961777, stepMethod)
          }
          (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The result leaves out the four leading key chars.
      result[0] = String(decoded, 4, decoded.size - 4)
    }
  }
}
