/*
 * Draws one card page as a Compose column whose children depend on the CardState passed in. invoke
 * forwards to content, which uses the changed bitmask to decide whether to recompose or skip. When
 * it recomposes, it emits a column layout node and then chooses hint banners and, for some states,
 * the card body built from the three captured values. The companion holds counters shared by every
 * instance, plus a decode chain that builds a trace label: mapChar, tableKey and advance each look
 * up a method by a name from buildName and cache it in ReflectionCache.methods.
 */
package o

import app.ScopeHolder

import core.CardState
import app.ObservableValue

import common.CardDetails

import app.CardAction
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A composable lambda with three parameters: Lambda's arity of 3 matches Function3's state,
 * composer and changed-flags arguments, and the constructor captures the values later passed to
 * CardBody.
 */
internal class CardStateContentLambda internal constructor(
   available: ObservableValue<CardDetails>,
   module: ScreenModel,
   warning: ActionCallback<in String, in Boolean, in String, in CardAction, Unit>
) : Lambda<Unit>(3), Function3<CardState, Composer, Int, Unit> {
   internal val available: ObservableValue<CardDetails> = available
   internal val module: ScreenModel = module
   /**
    * The unchecked cast drops the in-projections so the callback can be passed on with exact
    * types; generics are erased, so nothing is checked at runtime.
    */
   internal val warning: ActionCallback<String, Boolean, String, CardAction, Unit> =
      warning as ActionCallback<String, Boolean, String, CardAction, Unit>

   override fun invoke(tag: CardState, composer: Composer, changed: Int) {
      val entry = branchCounter + 53
      branchState = entry % 128
      content(tag, composer, changed)
      val exit = branchCounter + 45
      branchState = exit % 128
      if (exit % 2 != 0) {
         val length = (null as Array<Any>?)!!.size
      }
   }

   fun content(tag: CardState, composer: Composer, changed: Int) {
      var dirty = changed
      // Mask 14 covers the tag's flag bits; when the caller left them at zero, the composer is
      // asked instead: 4 means tag changed, 2 means unchanged.
      if ((changed and 14) == 0) {
         dirty = changed or (if (composer.changed(tag)) 4 else 2)
      }

      // Example: changed=16 with an unchanged tag gives dirty=18, and 18 and 91 is 18, so the body
      // is skipped while the composer is skipping; with a changed tag dirty=20, 20 and 91 is 16,
      // so it recomposes.
      if ((dirty and 91) != 18 || !composer.skipping) {
         if (isTraceInProgress()) {
            val step = branchCounter + 107
            branchState = step % 128
            val encoded = byteArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // decode writes the trace label into decoded[0]; with useByteInput set it reads the
            // byte-array argument, and the other two inputs are null.
            decode(null, 127, null, encoded, decoded)
            traceEventStart(-341752236, dirty, -1, (decoded[0] as String).intern())
         }

         val available = this.available
         val module = this.module
         val warning = this.warning
         // Each group opened from here on is closed by one of the end calls after the state
         // branches, in reverse order; an unbalanced pair corrupts the composer's slot table.
         composer.startReplaceableGroup(-483455358)
         val modifier = LayoutModifier.DEFAULT
         val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
         composer.startReplaceableGroup(-1323940314)
         val keyHash = ComposeNodes.compositeKeyHash(composer)
         val localMap = composer.currentCompositionLocalMap
         val factory = UiNode.Companion.nodeFactory()
         val materializer = Materializers.materialize(modifier)
         // The mismatch is only reported, and node emission continues.
         if (composer.applier !is Applier<*>) {
            ComposeNodes.reportInvalidApplier()
         }

         composer.startReusableNode()
         // On first insertion a fresh node comes from the factory; on recomposition the node
         // already in the slot is reused.
         if (composer.inserting) {
            val before = branchState + 105
            branchCounter = before % 128
            composer.createNode(factory)
            val after = branchCounter + 41
            branchState = after % 128
         } else {
            composer.useNode()
         }

         val writer = NodeWriter.of(composer)
         NodeWriter.set(writer, measurePolicy, UiNode.Companion.measurePolicySetter())
         NodeWriter.set(writer, localMap, UiNode.Companion.localsSetter())
         val keyHashSetter = UiNode.Companion.keyHashSetter()
         // The key hash is pushed to the node only on insertion or when it differs from the
         // remembered value, so repeated recompositions with the same hash make no node update.
         if (writer.inserting || writer.rememberedValue() != keyHash) {
            writer.updateRememberedValue(keyHash)
            writer.apply(keyHash, keyHashSetter)
         }

         // Applies the materialized modifier to the node just emitted before any children are
         // composed.
         materializer.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         val scope = ScopeHolder.COLUMN as ColumnContent
         // Active shows only the body; Suspended shows a hint, a gap and the body; Blocked shows a
         // hint only; Expired and Deactivated pass 0 instead of a drawable, and Deactivated also
         // adds a gap and the body; any other state gets an empty group. Each branch uses its own
         // group key, so switching state replaces rather than reuses the previous branch's slots.
         if (tag !is CardState.Active) {
            if (tag == CardState.Suspended) {
               composer.startReplaceableGroup(1338256658)
               HintBanner.show(arrayOf<Any?>(scope, ro.fenbeto.pay.R.string.suspended_token_card_viewpager_hint, ro.fenbeto.pay.R.drawable.ic_disabled_card_lock, false, composer, 6, 4), -1003899794, 1003899794, ro.fenbeto.pay.R.string.suspended_token_card_viewpager_hint)
               SectionGap.render(composer, 0)
               // The last argument merges the stability values of both parameter types, with the
               // model's value shifted three bits left, so CardBody can decide whether it may
               // skip.
               CardBody.render(available, module, warning, composer, ObservableValue.stability or 8 or (ScreenModel.stability shl 3))
               composer.endReplaceableGroup()
            } else if (tag == CardState.Blocked) {
               val step = branchCounter + 107
               branchState = step % 128
               composer.startReplaceableGroup(1338257336)
               HintBanner.show(arrayOf<Any?>(scope, ro.fenbeto.pay.R.string.definitively_blocked_card_viewpager_hint, ro.fenbeto.pay.R.drawable.ic_disabled_card_lock, false, composer, 6, 4), -1003899794, 1003899794, ro.fenbeto.pay.R.string.definitively_blocked_card_viewpager_hint)
               composer.endReplaceableGroup()
            } else if (tag == CardState.Expired) {
               composer.startReplaceableGroup(1338257693)
               HintBanner.show(arrayOf<Any?>(scope, ro.fenbeto.pay.R.string.expired_token_card_dialog_title, 0, false, composer, 6, 6), -1003899794, 1003899794, ro.fenbeto.pay.R.string.expired_token_card_dialog_title)
               composer.endReplaceableGroup()
            } else if (tag == CardState.Deactivated) {
               composer.startReplaceableGroup(1338257893)
               HintBanner.show(arrayOf<Any?>(scope, ro.fenbeto.pay.R.string.deactivated_card_viewpager_hint, 0, false, composer, 6, 6), -1003899794, 1003899794, ro.fenbeto.pay.R.string.deactivated_card_viewpager_hint)
               SectionGap.render(composer, 0)
               CardBody.render(available, module, warning, composer, ObservableValue.stability or 8 or (ScreenModel.stability shl 3))
               composer.endReplaceableGroup()
            } else {
               // An empty group is still opened and closed, so no child is emitted for unmatched
               // states.
               composer.startReplaceableGroup(1338258374)
               composer.endReplaceableGroup()
            }
         } else {
            composer.startReplaceableGroup(1338256296)
            CardBody.render(available, module, warning, composer, ObservableValue.stability or 8 or (ScreenModel.stability shl 3))
            composer.endReplaceableGroup()
         }

         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      } else {
         // Nothing relevant changed, so the previously composed output is kept as it is.
         composer.skipToGroupEnd()
      }
   }

   companion object {
      private val nameTable = byteArrayOf()
      private val nameSeed = 196
      /**
       * These four counters are only updated by adding a positive constant modulo 128, so they
       * stay within 0..127 and are shared by every instance.
       */
      private var flowCounter = 0
      private var flowState = 1
      private var branchState = 0
      private var branchCounter = 1
      private var charTable: CharArray? = charArrayOf()
      private var charKey = -1975575317
      private var useCharInput = true
      private var useByteInput = true

      // Decodes an encoded string from one of the three inputs into out[0].
      private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
         // The input array is read back to front: for three bytes, result[0] comes from bytes[2].
         // Offset is added to byte values and subtracted from int and char values, each selects a
         // char from the mapped table, and the tableKey result is subtracted from it.
         val state = DecodeState()
         val table = charTable
         val source: CharArray?
         if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            var index = 0
            while (index < length) {
               val step = flowCounter + 121
               flowState = step % 128
               mapped[index] = mapChar(table[index])
               if (step % 2 == 0) {
                  index %= 1
               } else {
                  index++
               }
            }
            source = mapped
         } else {
            source = table
         }

         val key = tableKey(charKey)
         // useByteInput takes precedence; the int path runs only when both flags are false, and as
         // declared both are true.
         if (useByteInput) {
            val step = flowCounter + 15
            flowState = step % 128
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               result[state.index] = (source!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
               // The loop depends on advance moving state.index forward, whereas the int path
               // increments it directly.
               advance(state)
            }
            out[0] = String(result)
         } else if (!useCharInput) {
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               result[state.index] = (source!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
               state.index++
            }
            out[0] = String(result)
         } else {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               val step = flowState + 39
               flowCounter = step % 128
               result[state.index] = (source!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
               advance(state)
            }
            out[0] = String(result)
         }
      }

      private fun mapChar(value: Char): Char {
         try {
            // The resolved Method is cached under a fixed key, so the owner class and name are
            // resolved only on the first call.
            var method = ReflectionCache.methods[678113782]
            if (method == null) {
               val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
               val first = nameTable.size.toByte()
               val second = (first - 4).toByte()
               val name = arrayOfNulls<Any>(1)
               buildName(first, second, second.toShort(), name)
               // A static method taking one int is looked up, so invoke passes null as receiver
               // and the char code as argument.
               method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
               ReflectionCache.methods[678113782] = method
            }
            return (method as Method).invoke(null, value.code) as Char
         } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original, or the throwable itself when it has no
            // cause.
            throw e.cause ?: e
         }
      }

      /**
       * Resolved the same way as mapChar under its own cache key; the int it returns is subtracted
       * from every decoded char.
       */
      private fun tableKey(seed: Int): Int {
         try {
            var method = ReflectionCache.methods[1899903855]
            if (method == null) {
               val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
               val first = 3.toByte()
               val second = (first - 3).toByte()
               val name = arrayOfNulls<Any>(1)
               buildName(first, second, second.toShort(), name)
               method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
               ReflectionCache.methods[1899903855] = method
            }
            return (method as Method).invoke(null, seed) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      /**
       * Looks up a static method taking two Object parameters and passes the same state object as
       * both; its return value is ignored.
       */
      private fun advance(state: DecodeState) {
         try {
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
               val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
               val first = (nameTable[1] - 1).toByte()
               val second = first
               val name = arrayOfNulls<Any>(1)
               buildName(first, second, second.toShort(), name)
               method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
               ReflectionCache.methods[-1584789702] = method
            }
            (method as Method).invoke(null, state, state)
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      // Builds a member name for reflective lookup from nameTable into out[0].
      private fun buildName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
         // Output length is count*4+1, reading of nameTable begins at 4-second*4, and the first
         // byte is first+97. Example: count=2 and second=1 give a nine-byte name starting at table
         // index 0.
         var value = first + 97
         val size = count * 4 + 1
         val start = 4 - second * 4
         val table: ByteArray? = nameTable
         val result = ByteArray(size)
         var written: Int
         var position: Int
         if (table == null) {
            written = 0
            position = start
            position++
            value = start + size
         } else {
            written = 0
            position = start
         }
         while (true) {
            // Each byte is the running sum of the start value and the table entries read so far,
            // truncated to a byte when stored.
            result[written] = value.toByte()
            written++
            if (written == size) {
               // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
               // result has bytes.
               out[0] = String(result, Charsets.ISO_8859_1)
               return
            }
            val next = table!![position]
            position++
            value += next
         }
      }
   }
}
