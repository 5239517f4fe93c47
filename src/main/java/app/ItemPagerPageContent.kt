/*
 * Renders one pager page in Compose by looking up the item at the given index and passing its
 * title, details, amount and extras to ItemPager.ItemCard. The pager calls invoke, which forwards
 * to renderPage and updates counters held in the companion object, shared by every instance.
 * renderPage follows the Compose restart pattern: it folds whether index changed into the dirty
 * flags, skips the group when nothing relevant changed, and brackets rendering with trace events
 * while tracing is active. The trace label is built by decryptString through methods looked up
 * reflectively and cached in MethodRegistry.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda that renders the item card for the given index.
 */
internal class ItemPagerPageContent(
    private val items: List<PagerItem>
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
    override fun invoke(
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        indexCursor = (slotCursor + 107).rem(128)
        renderPage(index, composer, changed)
        val counter = slotCursor + 25
        indexCursor = counter.rem(128)
        // Counter bookkeeping; slotCursor stays even, so this branch never runs.
        if (counter.rem(2) == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    fun renderPage(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller supplied no change info for index (bits 1 to 3 clear), ask the composer:
        // 4 marks index as changed, 2 as unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        // Early return reuses the previous output; for example changed = 16 with an unchanged
        // index gives dirty = 16 or 2 = 18, which survives the 0x5b mask as 18, so a skipping
        // composer jumps to the group end.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            slotCursor = (indexCursor + 13).rem(128)
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decryptString(chars, 19577, result)
            traceEventStart(23889458, dirty, -1, (result[0] as String).intern())
        }
        // Indexing items throws if index lies outside the list, so the pager's page count must
        // match items.
        val title = items[index].title()
        val amount: BigDecimal = items[index].amount()
        ItemPager.ItemCard(title, items[index].details(), amount, items[index].extras(), composer, 512)
        if (isTraceInProgress()) {
            indexCursor = (slotCursor + 19).rem(128)
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Each counter is kept in 0 to 127 by rem(128).
         */
        private var slotCursor: Int = 0
        private var lastSlot: Int = 0
        private var indexCursor: Int = 1
        private var nextSlot: Int = 1
        private var seed: Long = -1568673021351758649L

        @JvmStatic
        private fun decryptString(
            data: CharArray,
            index: Int,
            decrypt: Array<Any?>
        ) {
            val state = CipherState()
            state.key = index
            val decoded = LongArray(data.size)
            state.position = 0
            // First pass: for each input char a reflected method turns its code plus state into a
            // Long, which is then masked and stored at the same position.
            while (state.position < data.size) {
                val position = state.position
                val ch = data[state.position]
                val result = try {
                    // The Method is cached under a fixed key so the reflective lookup happens
                    // once; failures rethrow the wrapped cause so callers see the underlying
                    // exception.
                    var method = MethodRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodRegistry.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask combines seed with a fixed constant, so changing seed changes every
                // decoded value.
                decoded[position] = result xor (seed xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = MethodRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        // This second reflected call advances state before the next character.
                        MethodRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            state.position = 0
            while (state.position < data.size) {
                lastSlot = (nextSlot + 79).rem(128)
                // Each Long keeps only its low 16 bits when narrowed to a Char.
                chars[state.position] = decoded[state.position].toInt().toChar()
                try {
                    var method = MethodRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        MethodRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                nextSlot = (lastSlot + 3).rem(128)
            }
            // The result comes back through the single-slot array instead of a return value.
            decrypt[0] = String(chars)
        }
    }
}
