/*
 * Renders a document list inside a lazy-list item: a separator, then for each document one
 * dispatched row call followed by a separator, then a closing separator, all inside optional trace
 * events. Each row gets the current text, whether its index differs from the selected index, and
 * whether the view model's enabled state is true and its result code equals a string built at run
 * time. The companion rebuilds those strings through helper methods fetched by reflection and
 * cached in ReflectionCache, so each helper is looked up once per cache key.
 */
package o

import com.onfido.android.sdk.capture.upload.Document
import domain.StatusResult

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class DocumentListComposable(
    private val documents: List<Document>,
    private val textState: ValueHolder<String>,
    private val selectedIndex: ValueHolder<Int>,
    private val callback: DocumentScreen
) : (ItemScope, Composer, Int) -> Unit {
    /**
     * Lets the instance be passed wherever an item lambda taking scope, composer and change flags
     * is expected; it only forwards to content.
     */
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ItemScope, composer: Composer, changed: Int) {
        // The whole body is skipped when the composer reports it can skip and the masked change
        // bits equal 16; otherwise every row is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so decodeString is not called
            // otherwise.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(-1851483625, (-30).toByte(), -163243491, 0.toShort(), 815913729, traceName)
                traceEventStart(1039045070, changed, -1, (traceName[0] as String).intern())
            }
            Separator.render(composer, 0)
            // Opened before the per-document loop and closed right after it; the start and end
            // calls must stay paired.
            composer.startReplaceableGroup(-1280268632)
            documents.forEachIndexed { index, document ->
                val text = textState.value()
                // Example: with selectedIndex 2, rows 0, 1 and 3 get true and row 2 gets false.
                val unselected = index != selectedIndex.value()
                val documentHolder = ValueHolder(document, null, false, null, false, 30)
                // The view model is fetched from the callback through MethodDispatcher;
                // resultState is only read when the enabled state is true, so a disabled state
                // yields false without reading the result.
                val statusMatches = if (((MethodDispatcher.call(
                        arrayOf<Any?>(callback), -1157186570, 1157186579, System.identityHashCode(callback)
                    ) as ScreenViewModel) as DocumentsViewModel).enabledState().value() as Boolean
                ) {
                    val code = ((((MethodDispatcher.call(
                        arrayOf<Any?>(callback), -1157186570, 1157186579, System.identityHashCode(callback)
                    ) as ScreenViewModel) as DocumentsViewModel).resultState().value()) as StatusResult).code()
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(-1851483657, (-68).toByte(), -163243281, 0.toShort(), 815913521, expected)
                    // Kotlin == on strings compares content, so the match depends on the text of
                    // the code, not on the interned instance.
                    code == (expected[0] as String).intern()
                } else {
                    false
                }
                // Four new action objects are built per row, each capturing the callback and the
                // row's document or index.
                val clickAction = DocumentSelectAction(callback, document)
                val secondaryAction = DocumentOpenAction(document, callback, document)
                val indexAction = IndexSelectAction(index, selectedIndex, callback)
                val callbackAction = ScreenCallbackAction(callback)
                // Compose change flags for the dispatched item call
                val flags = (ValueHolder.stability or Document.stability) shl 15 or 0xC00
                // The array order must be kept: callback, index, text, unselected, a fixed true,
                // statusMatches, the document holder, the four actions, then composer and flags;
                // the row index is passed as the last dispatch argument.
                DocumentScreen.dispatch(
                    arrayOf<Any?>(
                        callback, index, text, unselected, true, statusMatches, documentHolder,
                        clickAction, secondaryAction, indexAction, callbackAction, composer, flags, 8, 0
                    ),
                    1810569418,
                    -1810569418,
                    index
                )
                // A separator follows every row, so n documents give n + 2 separators when the one
                // before the loop and the one after it are counted.
                Separator.render(composer, 0)
            }
            composer.endReplaceableGroup()
            Separator.render(composer, 0)
            // traceEventEnd is guarded by the same check as traceEventStart, which keeps start and
            // end paired as long as the trace state does not change during the call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Source bytes for method names; decodeMethodName reads it by position, and its size seeds
         * the name of the two-int helper.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Shifted right by 2 to seed the per-byte helper's name: 12 ushr 2 gives 3, so that name
         * is built with start 3 and count 0.
         */
        private val methodNameKey = 12
        /**
         * offsetKey, lengthKey and transformKey are passed to the reflective helpers or XORed with
         * a fixed 64-bit constant before use.
         */
        private var offsetKey = -52114755
        private var lengthKey = 973081228
        private var transformKey = -1694152443
        /**
         * encodedBytes is checked first in the character loop; encodedShorts is read only when
         * encodedBytes is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Rebuilds an encoded string; helper methods are looked up reflectively and cached.
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries index, count, current and previous across the helper call and
            // the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a two-int helper given lengthSeed and lengthKey; an exception
            // thrown by the invoked method is rethrown as its cause, so callers see the original
            // exception.
            var length = try {
                // Cache key -2013912985 is shared with the offset lookup below, so that later
                // lookup reuses the method found here.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    // With methodNameData empty, first is 0 and second is -4.
                    val first = methodNameData.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second, second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 selects the table path, which recomputes the length from encodedBytes
            // or encodedShorts and later starts reading one position further on.
            val usesTable = length == -1
            if (usesTable) {
                val table = encodedBytes
                val bytes: ByteArray? = if (table != null) {
                    // Each byte is mapped through a one-int helper into a new array; that array is
                    // only checked for null to choose how the length is computed.
                    val decoded = ByteArray(table.size)
                    for (j in table.indices) {
                        decoded[j] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (methodNameKey ushr 2).toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[j].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded
                } else {
                    table
                }
                // With a byte table, the length is the byte at the helper-computed position plus
                // lengthKey, both unmasked with the constant; otherwise it is read from
                // encodedShorts at offset plus the unmasked offsetKey.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = methodNameData.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, so out receives an empty string.
            if (length > 0) {
                // Reading starts at offset + length - 2 plus the unmasked offsetKey, and the loop
                // walks backwards from that index.
                val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                state.index = (if (usesTable) 1 else 0) + start
                // The four-argument helper gets the state, seed, transformKey and builder and
                // returns the builder; the first character appended is whatever state.current
                // holds after that call.
                val target = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, transformKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This unmasked copy only decides fromBytes; the loop reads encodedBytes directly
                // and unmasks each entry itself.
                var source = encodedBytes
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    for (j in source.indices) {
                        decoded[j] = (source[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    source = decoded
                }
                val fromBytes = source != null
                state.count = 1
                // Each further char is the unmasked entry plus shift, XORed with xorKey, plus the
                // previous char's code, so every char depends on the one before; count starts at 1
                // because the first char came from the helper.
                while (state.count < length) {
                    if (fromBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is handed back through the one-element out array instead of a return
            // value.
            out[0] = builder.toString()
        }

        // Builds a method name from the encoded name data; each byte becomes one char.
        private fun decodeMethodName(start: Int, count: Byte, position: Short, out: Array<Any?>) {
            // The first byte is 110 - 2 * start; each later byte subtracts data[pos] from the
            // running value, reading data from index 4 - 2 * position onward.
            var value = 110 - start * 2
            // Example: count 0 gives size 1, so only the first byte is written and no data is
            // read.
            val size = count * 4 + 1
            val data = methodNameData
            var pos = 4 - position * 2
            val result = ByteArray(size)
            var index = 0
            if (data == null) {
                value = size + -value
                pos++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -data[pos]
                pos++
                index = next
            }
        }
    }
}
