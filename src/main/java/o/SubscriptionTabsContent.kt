/*
 * A three-argument composable lambda that draws a subscription screen's tab bar, a divider and a
 * pager. invoke casts its arguments to ScreenScope, Composer and the changed flags, then calls
 * Content. Content resolves one title per tab, renders TabBar with a SubscriptionTabSelection
 * callback, and then renders TabPager. The pager's page body is a remembered
 * SubscriptionPageContent built from the stored states and controllers. The companion holds step
 * counters shared by every instance, plus decodeString, which produces the trace label through
 * reflectively resolved methods cached in ReflectionCache.
 */
package o

import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionTabsContent internal constructor(
    internal val tabs: List<SubscriptionTab>,
    internal val scope: CoroutineScope,
    internal val pagerController: PagerController,
    internal val screen: SubscriptionScreen,
    internal val flagState: ObservableValue<Boolean>,
    internal val itemsState: ObservableValue<List<SubscriptionItem>>,
    internal val otherItemsState: ObservableValue<List<SubscriptionItem>>,
    internal val itemsController: PagerController,
    internal val otherItemsController: PagerController,
    internal val selectedItemState: ObservableValue<SubscriptionItem>
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invokeParity = (invokeCounter + 97) % 128
        // The third argument may be any Number and is narrowed to Int; the other arguments of
        // another type throw ClassCastException.
        Content(p1 as ScreenScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = invokeParity + 5
        invokeCounter = next % 128
        // Opaque branch: the counters keep invokeParity odd, so this never runs.
        if (next % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return unit
    }

    fun Content(screenScope: ScreenScope, composer: Composer, changed: Int) {
        val entry = invokeParity + 119
        invokeCounter = entry % 128
        // The mask depends on the parity of entry. From a fresh start, invoke sets invokeParity to
        // 97, so entry is 216, which is even. That gives the test (changed and 0x51) == 16, and
        // changed = 18 passes because 18 and 0x51 is 16.
        val maySkip = if (entry % 2 != 0) (changed and 0x22) == 50 else (changed and 0x51) == 16
        // The flags alone are not enough to skip: the composer must also be skipping.
        // skipToGroupEnd then keeps the earlier output and returns before any tracing.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(true, 59, charArrayOf(), 94, 154, info)
            // The decoded label, interned, is the trace info; changed goes in as the first dirty
            // flags and -1 as the second.
            traceEventStart(-1413853043, changed, -1, (info[0] as String).intern())
            invokeCounter = (invokeParity + 17) % 128
        }
        // The replaceable group keyed 822639398 wraps the title loop, whose number of resolve
        // calls follows the tab count and can differ between recompositions.
        composer.startReplaceableGroup(822639398)
        val titles = ArrayList<Any?>(tabs.size)
        val iterator = tabs.iterator()
        while (iterator.hasNext()) {
            val step = invokeParity + 125
            invokeCounter = step % 128
            // Counter parity only picks the flag, 1 or 0, passed to TabTitles.resolve; each pass
            // still adds exactly one title, so titles stays in tab order.
            if (step % 2 != 0) {
                titles.add(TabTitles.resolve(iterator.next().title(), composer, 1))
                continue
            }
            titles.add(TabTitles.resolve(iterator.next().title(), composer, 0))
        }
        composer.endReplaceableGroup()
        // The tab bar and the pager receive the same pagerController, so both work from one
        // controller instance.
        TabBar.render(
            titles, scope, pagerController, null, null, null, null,
            SubscriptionTabSelection(screen, tabs),
            composer, 72, 120
        )
        TabDivider.render(composer, 0)
        // The page body comes from ComposableLambdas.rememberLambda keyed 1108088170 and must be a
        // PageContent, or the cast throws.
        TabPager.render(
            pagerController, null, null, null, 0, 0.0f, null, null, false, false, null, null,
            ComposableLambdas.rememberLambda(
                composer,
                1108088170,
                SubscriptionPageContent(
                    flagState, tabs, itemsState, otherItemsState,
                    itemsController, otherItemsController, screen, selectedItemState
                )
            ) as PageContent,
            composer, 100663296, 384, 3838
        )
        // traceEventEnd is called only when tracing is in progress at this point, to close the
        // section opened above.
        if (isTraceInProgress()) {
            invokeCounter = (invokeParity + 3) % 128
            traceEventEnd()
        }
    }

    /**
     * Every step of invoke, Content and decodeString advances these counters, and each update
     * wraps them into 0..127 with % 128.
     */
    private companion object {
        private val byteTable = byteArrayOf()
        private const val tableSeed = 237
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * charKey is passed as the second int to the per-char transform for every character.
         */
        private var charKey = 661538585

        // Shifts each char, runs it through a reflectively resolved transform,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop ends only because advance moves state.index forward through the reflective
            // call. Each position reads source, adds offset to its code, then replaces the char
            // with the transform's result.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                val key = charKey
                val decoded = try {
                    // The transform is cached under 2055536084. Only the first char pays for
                    // loading the class and building its name with decodeMethodName; later chars
                    // reuse the cached Method.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toShort(), zero.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective failures are unwrapped to their cause, so callers see the
                    // underlying exception instead of InvocationTargetException.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                advance(state)
                decodeParity = (decodeCounter + 23) % 128
            }
            // This rotates left by shift. For example, length 5 and shift 2 turn "abcde" into
            // "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                decodeParity = (decodeCounter + 111) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal copies chars[length - i - 1] into position i, so it runs after the
            // rotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the decode position forward through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                // The stepping method follows the same cache-on-first-use pattern under -508744446
                // and receives the state object as both arguments.
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds length = size * 3 + 1 bytes. The first byte is base * 3 + 122, and each later
         * byte is the previous value minus the table byte at position. With size 0 only one byte
         * is written, and the method returns before any table read.
         */
        private fun decodeMethodName(base: Short, size: Short, start: Int, out: Array<Any?>) {
            var value = base * 3 + 122
            val table: ByteArray? = byteTable
            val length = size * 3 + 1
            var position = 4 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // A null table lowers the starting value by last and moves the first read position on
            // by one.
            if (table == null) {
                value += -last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position advances once per byte written, starting at 4 - start * 3.
                value += -table!![position]
                position++
                index = next
            }
        }
    }
}
