/*
 * Renders one card-settings list item in Compose: a header built from the CardDetails fields and
 * the active flag read from CardSettings state, then the CardSettings dispatch with the current
 * composer, then an action item whose click handler wraps both objects. The companion holds
 * helpers that build the trace label string from index tables, resolving helper methods by
 * reflection and caching them in ReflectionCache. When tracing is on, the trace section is opened
 * before rendering and closed after it.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class CardSettingsContent(private val background: CardDetails, private val cbc: CardSettings) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {
    fun read(scope: ItemScope, composer: Composer, changed: Int) {
        // When the changed bitmask reports no relevant input change and the composer allows
        // skipping, the whole group is skipped and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while a trace is recording, so normal composition does not pay
        // for the reflective decode.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1592940276, changed, -1, (traceName[0] as String).intern())
        }
        val title = background.title()
        // The header receives the negation of this flag.
        val active = ((StateAccess.dispatch(arrayOf<Any>(cbc), -1157186570, 1157186579, System.identityHashCode(cbc)) as StateSource) as CardState).value().isActive() as Boolean
        val subtitle = background.subtitle()
        val label = CardDetails.dispatch(arrayOf<Any>(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val icon = background.icon()
        val description = background.description()
        CardHeader.show(CardHeaderModel(title, !active, subtitle, label, false, false, 0, 0, null, 0, icon, description, false, null, null, 29680), composer, CardHeaderModel.stability)
        // Composition is positional, so moving this call relative to the header or action item
        // changes which slots each one occupies.
        CardSettings.dispatch(arrayOf<Any>(cbc, composer, 8), -281599960, 281599960, 8)
        // The click handler captures cbc and background, so it sees the same objects that fed the
        // header.
        ActionItem.show(ro.fenbeto.pay.R.drawable.ic_block_definitive_card, TextResources.string(ro.fenbeto.pay.R.string.settings_physical_card_definitively_block_title), TextResources.string(ro.fenbeto.pay.R.string.settings_physical_card_definitively_block_summary), 0, false, 0L, null, null, null, 0.0f, false, CardSettingsContentAction(cbc, background), composer, 0, 0, 2040)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The Function3 entry point just forwards to read, which does all the rendering.
     */
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        this.read(scope, composer, changed)
    }

    private companion object {
        private val nameKey = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()
        private var seed = -1975575271
        private var decodeChars = true
        private var decodeBytes = true

        // Builds a string from one of the index tables, mapping characters and the seed through reflective lookups.
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = try {
                        val args = arrayOf<Any?>(source[index].code)
                        // A resolved Method is stored under a fixed key, so the class load and
                        // name lookup happen only the first time.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // underlying exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            // The seed is passed through a reflectively resolved method before it is subtracted
            // from each table entry.
            val seedValue = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = table!![bytes[state.length - 1 - state.position] + shift] - seedValue
                    // The loop only ends because this call moves state.position forward. The ints
                    // branch below increments the position directly instead.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (decodeChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = table!![chars[state.length - 1 - state.position].code - shift] - seedValue
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] = table!![ints[state.length - 1 - state.position] - shift] - seedValue
                state.position++
            }
            out[0] = String(result)
        }

        // Moves the decode position forward through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, nameKey.size.toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string whose first byte is 101 minus start. Each later byte subtracts the
         * next key byte, reading from offset index*2+4. The length is 1 - lengthKey*2, so a
         * lengthKey of 0 gives one byte and the key is never read.
         */
        private fun methodName(index: Short, lengthKey: Byte, start: Short, out: Array<Any?>) {
            val key = nameKey
            var pos = index * 2 + 4
            var value = 101 - start
            val size = 1 - lengthKey * 2
            val result = ByteArray(size)
            val last = size - 1
            var count = 0
            while (true) {
                result[count] = value.toByte()
                val next = count + 1
                // The exit check comes right after writing the last byte, so a key byte is read
                // only between two written bytes.
                if (count == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = key[pos]
                count = next
                value += -step
                pos++
            }
        }
    }
}
