/*
 * Runs one step of a suspending block that checks a card against a map of patterns and emits the
 * resulting Boolean into a FlowCollector. invoke goes through collectStatus, which uses create to
 * make a fresh instance holding the collector and then starts invokeSuspend. The label field
 * records progress, so a resume after a suspended emit finishes or rethrows. The companion decodes
 * strings from stored arrays and calls reflected static methods, caching each by numeric id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import shared.RuntimeLoader

import shared.TextMatcher

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The 2 passed to SuspendingBlock matches the two arguments that invoke takes: the collector and
 * the continuation.
 */
internal class CardStatusCollector(
    private val card: MatrixHCECard,
    private val map: Map<String, List<String>>,
    continuation: Continuation<in CardStatusCollector>?,
) : SuspendingBlock(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Only create sets this, on the new instance. The cast in invokeSuspend needs it to be
     * non-null.
     */
    private var flowCollector: Any? = null
    /**
     * 0 means not started and 1 means emit has been called. Any other value reaches the branch
     * that throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> Unit
            1 -> {
                // Resuming after a suspended emit either rethrows that emit's failure or completes
                // with Unit.
                result.throwOnFailure()
                return Unit
            }
            else -> {
                // Builds a 47-character message from encodedChars, starting at offset 0.
                val message = arrayOfNulls<Any>(1)
                decodeChars(47, '\u4329', 0, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        result.throwOnFailure()
        val collector = flowCollector as FlowCollector<Boolean>
        // The flag is cleared first so that the emitted value reflects only this pass over the
        // map.
        CardFlags.setFlag(card, false)
        // An entry counts only if its key matches the first dispatched string and its list
        // contains the second one. The flag is never reset inside the loop, so one hit gives true
        // and an empty map gives false.
        for (entry in map.entries) {
            if (!TextMatcher.matches(
                    entry.key,
                    CardFlags.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                )
            ) {
                continue
            }
            if (entry.value.contains(
                    CardFlags.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
                )
            ) {
                CardFlags.setFlag(card, true)
            }
        }
        val status = BooleanBoxes.box(CardFlags.getFlag(card))
        // The label is set before emit so that a later resume lands in the completion branch.
        label = 1
        // emit is called directly with this block as its continuation
        val emit = FlowCollector<Boolean>::emit as (FlowCollector<Boolean>, Boolean, Continuation<Unit>) -> Any?
        if (emit(collector, status, this as Continuation<Unit>) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Each call makes its own instance, so concurrent collections never share a label or a
     * collector.
     */
    fun collectStatus(collector: FlowCollector<Boolean>, continuation: Continuation<Unit>): Any? =
        (create(collector, continuation) as CardStatusCollector).invokeSuspend(Unit)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = collectStatus(p1 as FlowCollector<Boolean>, p2 as Continuation<Unit>)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = CardStatusCollector(card, map, completion as Continuation<CardStatusCollector>)
        collector.flowCollector = value
        return collector as Continuation<Unit>
    }

    private companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        private const val decodeKey: Long = -5590198121471879494L

        // Looks the method up once, caches it under id and calls it statically; failures surface as their cause
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a miss, lookup runs once and its Method is stored, so later calls with the
                // same id skip the reflective search.
                var method = RuntimeLoader.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    RuntimeLoader.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the thrown error, so its cause is rethrown, for example the
                // target exception inside an InvocationTargetException.
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position
        private fun advance(cursor: StringCursor) {
            invokeCached(-583565890, {
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                (RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Decodes count characters of encodedChars starting at offset, using key, into out[0]
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes: first it computes a long for each position, then it narrows
            // each long to a char.
            val cursor = StringCursor()
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val index = cursor.position
                val encoded = encodedChars[cursor.position + offset]
                val mixed = invokeCached(-1906896943, {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    (RuntimeLoader.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val position = cursor.position.toLong()
                // Each value depends on the mixed code, the position, decodeKey and the char key.
                values[index] = invokeCached(-1618389283, {
                    (RuntimeLoader.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, position, decodeKey, key.code) as Long
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < count) {
                // toInt().toChar() keeps only the low 16 bits of each computed long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Builds a string from encodedBytes; each byte becomes one char with a zero high byte
        private fun decodeBytes(b: Byte, value: Int, s: Short, out: Array<Any?>) {
            // current starts at 116 - 4*s and index at 2*value + 4. The result length is 1 - 2*b,
            // so b = 0 gives a single byte.
            var current = 116 - s * 4
            var index = value * 2 + 4
            val source = encodedBytes
            val size = 1 - b * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // This branch runs when there is no source array. With one byte, the loop returns
            // before source is ever read.
            if (source == null) {
                current = last + current
                index++
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += source!![index]
                index++
            }
        }
    }
}
