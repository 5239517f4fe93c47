/*
 * Supplies a three-argument content function that Compose calls with a scope, a composer and a
 * change mask. It either skips its group or fetches a list of entries for the host through a
 * dispatcher. It then hands the host, the screen state, that list, a decoded label and the
 * composer on to ScreenHost.dispatch. The companion rebuilds strings through methods it looks up
 * by reflection and caches in ReflectionCache.methods under integer keys. Its step counters are
 * static, so every instance and call shares them.
 */
package o

import app.ItemProvider
import domain.ScreenHost

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Extending Lambda with arity 3 and implementing Function3 lets this object be passed wherever a
 * three-argument function is expected; host and state are captured once and reused on each call.
 */
internal class ActivityResultRegistryContent(
    private val host: ScreenHost,
    private val state: ScreenState
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        private val nameTable = byteArrayOf()
        private val nameBase = 144
        /**
         * Each update reduces these counters modulo 128, so they stay within 0 to 127.
         */
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        private val encoded = charArrayOf()
        private val decodeKey = 9119124108489988705L

        // Builds a string of `count` chars from `encoded`, starting at `offset`, mixed with `key`.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(count)
            holder.index = 0
            while (holder.index < count) {
                val step = decodeTurn + 87
                decodeStep = step % 128
                val position = holder.index
                val encodedChar = encoded[holder.index + offset]
                val plain: Long
                try {
                    // The lookup and getMethod run only when the cache has no entry; later calls
                    // reuse the stored Method.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    plain = (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause, usually the invoked method's own exception, so callers
                    // see it rather than the reflection wrapper; with no cause the original is
                    // rethrown.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methods[-1618389283] = method
                    }
                    mixed = (method as Method).invoke(null, plain, holder.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes at the index captured before advance runs, since advance is what changes
                // holder.index.
                values[position] = mixed
                advance(holder)
            }
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < count) {
                val step = decodeTurn + 121
                decodeStep = step % 128
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val text = String(chars)
            val step = decodeStep + 55
            decodeTurn = step % 128
            // The single-slot array acts as an out parameter for the result.
            out[0] = text
        }

        // Moves the holder's index on through a reflectively resolved method.
        private fun advance(holder: IndexHolder) {
            // Both loops in decode depend on this call changing holder.index; otherwise they would
            // not end.
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With half 0 the array holds one byte, whose value is 116 - 4 * seed: seed 0 gives 116
         * and seed 1 gives 112. The loop stores it and returns on its first pass without reading
         * table.
         */
        private fun methodName(seed: Short, start: Int, half: Int, out: Array<Any?>) {
            val table = nameTable
            val size = 1 - half * 2
            var value = 116 - seed * 4
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = last + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // high byte 0: each byte becomes the char of its unsigned value
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table[position]
                index = next
            }
        }
    }

    /**
     * Casts the arguments to their expected types; p3 may be any Number and is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = callStep + 35
        callTurn = step % 128
        write(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    fun write(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callTurn + 51
        callStep = step % 128
        // Step parity picks the mask that write tests against changed.
        val skippable = if (step % 2 == 0) {
            (changed and 0x51) == 16
        } else {
            (changed and 0x50) == 109
        }
        // Skips only when the mask test passes and the composer reports skipping; skipToGroupEnd
        // then keeps the group's earlier output.
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            val next = callTurn + 125
            callStep = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // The trace name is decoded only while tracing, so nothing is decoded otherwise.
        if (isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any>(1)
            decode(155, '\u0000', 0, traceOut)
            traceEventStart(1364731364, changed, -1, (traceOut[0] as String).intern())
        }
        val reference = host
        val screenState = state
        @Suppress("UNCHECKED_CAST")
        val list = ((Dispatcher.dispatch(arrayOf<Any?>(reference), -1157186570, 1157186579,
            System.identityHashCode(reference)) as ItemSource) as ItemProvider).items().write() as List<ListEntry>
        val labelOut = arrayOfNulls<Any>(1)
        // Reads encoded chars 155 through 162, right after the 155 used for the trace name (0
        // through 154).
        decode(8, '\u1321', 155, labelOut)
        // Passes six values in a fixed order; 64 is sent both as the last element and as the final
        // argument.
        ScreenHost.dispatch(arrayOf<Any?>(reference, screenState, list, (labelOut[0] as String).intern(),
            composer, Integer.valueOf(64)), 995423998, -995423998, 64)
        if (isTraceInProgress()) {
            // Closes the event opened above when tracing is active at both checks.
            traceEventEnd()
            val next = callStep + 57
            callTurn = next % 128
        }
    }
}
