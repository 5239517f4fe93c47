/*
 * Supplies composable content that passes a click action bound to the captured ScreenModel to
 * superDispatchKeyEvent.IconCompatParcelizer. The invoke entry point delegates to Content. Content
 * skips its group when Compose reports nothing changed. Otherwise it brackets its work in trace
 * events, builds a modifier from a 24 dimension, and remembers the click lambda across
 * recompositions. The companion holds counters shared by every instance, which calls rewrite
 * modulo 128, and a reflective routine that builds the trace label.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ParticipantIdsWriteContent(private val differ: ScreenModel) : (Composer, Int) -> Unit {

    companion object {

        /**
         * These counters are companion-level, so all instances share them and each call updates
         * them. Every value assigned here is a sum taken modulo 128, and only its parity chooses a
         * branch.
         */
        private var slotBase: Int = 1
        private var nextSlot: Int = 0
        private var contentSlotBase: Int = 1
        private var contentNextSlot: Int = 0
        /**
         * Combined with a fixed constant, this seed gives the mask that decodeString XORs into
         * each reflective result.
         */
        private var seed: Long = 7980935522790486249L

        /**
         * Method.invoke wraps a target's exception in InvocationTargetException. This throws the
         * wrapped cause when there is one and the original throwable otherwise. The Nothing return
         * type lets callers use it as an expression.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            throw e.cause ?: e
        }

        // Decodes the given chars with the key through reflective helpers and stores the result in os[0].
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            try {
                val dg = DecodeState()
                dg.key = key
                // Holds one Long per input char. The results stay as Longs until the second pass
                // narrows them.
                val ls = LongArray(cs.size)
                dg.index = 0
                // Nothing else in this loop changes dg.index, so the loop ends only if the second
                // reflective call below moves it forward.
                while (dg.index < cs.size) {
                    val i2 = slotBase + 15
                    nextSlot = i2 % 128
                    if (i2 % 2 != 0) {
                    }
                    // The index is captured before the advancing call, so each result lands in the
                    // slot of the char it came from.
                    val position = dg.index
                    val c = cs[dg.index]
                    val returnVal = try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = dg
                        os1[1] = dg
                        os1[0] = c.code
                        val o = os1
                        // Each reflective Method is looked up once and cached in
                        // ReflectionCache.methods under a fixed int key. Later iterations and
                        // later calls reuse the cached Method.
                        var o1 = ReflectionCache.methods.get(1402162071)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, o1)
                        }
                        (o1 as Method).invoke(null, *(o))
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    } as Long
                    // Each result is XORed with the fixed seed-and-constant mask before it is
                    // stored.
                    ls[position] = returnVal xor (seed xor 0xee1ef0123c7519ceUL.toLong())
                    try {
                        val os2 = arrayOfNulls<Any>(2)
                        os2[1] = dg
                        os2[0] = dg
                        val o2 = os2
                        var o22 = ReflectionCache.methods.get(-1754542114)
                        if (o22 == null) {
                            o22 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, o22)
                        }
                        (o22 as Method).invoke(null, *(o2))
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                // In the second pass each Long is narrowed to Int and then to Char, keeping only
                // its low 16 bits. For example, 0x10041 becomes 'A' (0x41).
                val cs1 = CharArray(ls.size)
                dg.index = 0
                while (dg.index < cs.size) {
                    cs1[dg.index] = ls[dg.index].toInt().toChar()
                    try {
                        val os3 = arrayOfNulls<Any>(2)
                        os3[1] = dg
                        os3[0] = dg
                        val o3 = os3
                        var o32 = ReflectionCache.methods.get(-1754542114)
                        if (o32 == null) {
                            o32 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, o32)
                        }
                        (o32 as Method).invoke(null, *(o3))
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                // The result goes back through os[0] because the function itself returns Unit.
                val s = String(cs1)
                val i22 = slotBase + 51
                nextSlot = i22 % 128
                if (i22 % 2 != 0) {
                    (null as Any).hashCode()
                    os[0] = s
                } else {
                    os[0] = s
                }
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
    }

    /**
     * Compose calls this with the current Composer and its change bits, and both are forwarded to
     * Content unchanged. The counter updates around the call don't alter what Content receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val i = contentSlotBase + 85
        contentNextSlot = i % 128
        if (i % 2 != 0) {
            Content(composer, changed)
            val quotient = 2 / 0
        } else {
            Content(composer, changed)
        }
        val i1 = contentNextSlot + 25
        contentSlotBase = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>).size
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 11) == 2 && composer.skipping) {
            val i2 = contentNextSlot + 53
            contentSlotBase = i2 % 128
            if (i2 % 2 == 0) {
            }
            // Skipping to the group end keeps the slot table aligned with the groups recorded by
            // the previous composition.
            composer.skipToGroupEnd()
        } else {
            // Trace work runs only while a trace is recording. The label comes from decodeString
            // and is interned, and the matching traceEventEnd closes this branch.
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, 58367, os)
                traceEventStart(678073586, changed, -1, (os[0] as String).intern())
            }
            // The modifier is rebuilt on each non-skipped composition from a shared lambda and a
            // 24 dimension.
            val modifier = Sizing.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                Dimensions.of(24.0f)
            )
            // Remember the click action, keyed on the captured model.
            composer.startReplaceableGroup(247252162)
            // composer.changed stores differ and reports whether it differs from the value
            // recorded in the previous composition.
            val differChanged = composer.changed(differ)
            val captured = differ
            var value = composer.rememberedValue()
            // A new click lambda is made when differ changed, or when nothing is remembered yet
            // (Composer.Empty on first composition). Otherwise the remembered lambda is reused, so
            // the click action keeps its identity across recompositions.
            var needsUpdate = differChanged
            if (!differChanged) {
                val i2 = contentSlotBase + 111
                contentNextSlot = i2 % 128
                if (i2 % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Any).hashCode()
                    needsUpdate = value === empty
                } else {
                    needsUpdate = value === Composer.Empty
                }
            }
            if (needsUpdate) {
                value = ParticipantIdsWriteClick(captured) as () -> Unit
                composer.updateRememberedValue(value)
            }
            val function = value as () -> Unit
            // This must pair with startReplaceableGroup above, or group nesting breaks for the
            // rest of the composition.
            composer.endReplaceableGroup()
            // Passes the remembered click action, the modifier, false, null and the shared content
            // lambda, together with the composer.
            superDispatchKeyEvent.IconCompatParcelizer(function, modifier, false, null, ComposableLambdas.instance.content(), composer, 24624, 12)
            // Closes the trace section opened above, only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
