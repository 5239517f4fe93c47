/*
 * Renders the branch district search screen as a composable lambda and supplies its close action.
 * invoke runs Content, which skips when Compose reports no change, opens a trace section when
 * tracing is active, remembers a close callback and a query callback keyed on the picker, and
 * passes both to SearchLayout.render. RegistryCloseLambda, built by that remember step, sends the
 * Dismiss event through the picker's event handler. The companion counters are shared by every
 * instance and are moved on each call, choosing between two skip masks and two trace-end branches.
 */
package o

import common.OnboardingEvent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/** Content of the branch district search screen. */
internal class RegistryContentLambda(
   private val picker: DistrictPicker
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

   /**
    * Only moves the shared counters around the call to Content; all composition work happens in
    * Content.
    */
   override fun invoke(composer: Composer, changed: Int) {
      val before = tickD + 101
      tickC = before % 128

      this.Content(composer, changed)
      val after = tickD + 25
      tickC = after % 128
   }

   fun Content(composer: Composer, changed: Int) {
      val step = tickC + 63
      tickD = step % 128
      // The mask depends on the parity of step: an even step masks changed with 0x3f, an odd step
      // with 0xb, and the result is true only when the masked bits equal 2.
      val unchanged = if (step % 2 == 0) (changed and 0x3f) == 2 else (changed and 0xb) == 2
      // The body is skipped only if the composer is also skipping; otherwise it recomposes even
      // with unchanged input.
      if (unchanged && composer.skipping) {
         composer.skipToGroupEnd()
         return
      }

      if (isTraceInProgress()) {
         val traceName = arrayOfNulls<Any>(1)
         // The trace name is built at run time by decodeString into a one-slot array, then
         // interned before use.
         decodeString(charArrayOf(), 61723, traceName)
         traceEventStart(1570449341, changed, -1, (traceName[0] as String).intern())
      }

      val label = ResourceText.getString(R.string.onboarding_search_district_placeholder)

      // Close action, remembered per picker
      composer.startReplaceableGroup(1188941287)
      // A new picker, or an empty slot on first composition, forces a fresh RegistryCloseLambda,
      // so the callback never holds an old picker.
      val closeChanged = composer.changed(picker)
      val closeTarget = picker
      var closeValue: Any? = composer.rememberedValue()
      if (closeChanged || closeValue === Composer.Empty) {
         val created: Function0<Unit> = RegistryCloseLambda(closeTarget)
         composer.updateRememberedValue(created)
         closeValue = created
      }
      @Suppress("UNCHECKED_CAST")
      val onClose = closeValue as Function0<Unit>
      composer.endReplaceableGroup()

      // Query callback, remembered per picker
      composer.startReplaceableGroup(1188941530)
      // Same remember pattern as the close action, in its own group, so the query callback is
      // rebuilt only when the picker changes.
      val queryChanged = composer.changed(picker)
      val queryTarget = picker
      var queryValue: Any? = composer.rememberedValue()
      if (queryChanged || queryValue === Composer.Empty) {
         @Suppress("UNCHECKED_CAST")
         val created = RegistryQueryLambda(queryTarget) as Function1<String, Unit>
         composer.updateRememberedValue(created)
         queryValue = created
      }
      @Suppress("UNCHECKED_CAST")
      val onQuery = queryValue as Function1<String, Unit>
      composer.endReplaceableGroup()

      // Passes the title, close icon, placeholder label and the remembered callbacks, so
      // recompositions hand the layout the same callback instances.
      SearchLayout.render(
         R.string.onboarding_issue_branch_district,
         0.0f, onClose, null, R.drawable.ic_close, null, false, 0, label, onQuery, composer, 0, 234
      )

      if (isTraceInProgress()) {
         val end = tickC + 89
         tickD = end % 128
         if (end % 2 == 0) {
            traceEventEnd()
            throw NullPointerException()
         } else {
            traceEventEnd()
         }
      }
   }

   companion object {
      // Counters that steer the branch choices above
      private var tickA = 0
      private var tickB = 1
      private var tickC = 0
      private var tickD = 1
      private const val key = -4206044858552809090L

      /** Decodes [chars] with [seed] through the reflectively loaded cipher and stores the text in result[0]. */
      private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
         // CipherCursor carries the seed and index that the reflected cipher methods read, and
         // index also drives both loops.
         val state = CipherCursor()
         state.seed = seed
         val values = LongArray(chars.size)
         state.index = 0

         while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val value = try {
               // Each reflected Method is looked up once and cached in CipherLoader.methodCache
               // under a fixed integer key, so later characters reuse it.
               var method = CipherLoader.methodCache[1402162071]
               if (method == null) {
                  method = (CipherLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                     .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                  CipherLoader.methodCache[1402162071] = method
               }
               (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
               // Unwraps the reflection wrapper so the cipher's own exception propagates; a
               // Throwable without a cause is rethrown as is.
               throw e.cause ?: e
            }

            // Each raw value is XORed with key xor a second constant before it is stored.
            values[position] = value xor (key xor 0xee1ef0123c7519ceuL.toLong())
            // Nothing in this loop body changes state.index directly, so the loop ends only if
            // these reflective calls move it forward.
            try {
               var advance = CipherLoader.methodCache[-1754542114]
               if (advance == null) {
                  advance = (CipherLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  CipherLoader.methodCache[-1754542114] = advance
               }
               (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val next = tickA + 71
            tickB = next % 128
         }

         val decoded = CharArray(values.size)
         // The second pass resets the cursor and narrows each 64-bit value to a char, which keeps
         // its low 16 bits.
         state.index = 0

         while (state.index < chars.size) {
            val first = tickB + 67
            tickA = first % 128
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
               var advance = CipherLoader.methodCache[-1754542114]
               if (advance == null) {
                  advance = (CipherLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  CipherLoader.methodCache[-1754542114] = advance
               }
               (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val second = tickB + 13
            tickA = second % 128
         }

         result[0] = String(decoded)
      }
   }
}

/** Close action of the branch district search screen. */
internal class RegistryCloseLambda(
   private val picker: DistrictPicker
) : Lambda<Unit>(0), Function0<Unit> {

   fun dismiss() {
      // The event handler is fetched from the picker on every call rather than captured once.
      picker.eventHandler().invoke(OnboardingEvent.BranchDistrict.Dismiss)
   }

   override fun invoke() {
      dismiss()
   }
}
