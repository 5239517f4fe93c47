/*
 * Fills a ListScope in one of three ways, based on a Boolean flag holder and a holder of section
 * lists. It adds an empty placeholder, or it adds a header and then two composable items per
 * section, or it only sends an Empty status event to the screen. SectionItemsLambda renders one
 * section's rows with a click handler built by ActionDispatcher, then spacing. When tracing is
 * active it wraps that work in trace events, and its label comes from a companion that builds the
 * string through reflectively loaded methods cached by integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ListBuilderLambda(
    private val flag: StateHolder<Boolean>,
    private val items: StateHolder<List<ListUiState.Section>>,
    private val outer: ListScreen,
    private val error: ListViewModel
) : Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) = LazyColumn(scope)

    fun LazyColumn(scope: ListScope) {
        // Order matters here. An empty list with the flag set shows the placeholder. An empty list
        // with the flag clear falls through to the last branch, which adds no items.
        if (flag.current() && items.current().isEmpty()) {

            ListScope.addItem(
                scope,
                ListComposables.Lambdas.emptyContent()
            )

        } else if (items.current().isNotEmpty()) {
            ListScope.addItem(
                scope,
                ListComposables.Lambdas.headerContent()
            )
            val screen = outer
            // Each section adds two items, its header and then its rows. For example, three
            // sections add six items after the shared header.
            items.current().forEach { section ->
                ListScope.addItem(
                    scope,
                    LambdaFactory.composable(
                        -363510676,
                        true,
                        SectionHeaderLambda(section)
                    )
                )
                ListScope.addItem(
                    scope,
                    LambdaFactory.composable(
                        -1490755115,
                        true,
                        SectionItemsLambda(section, screen)
                    )
                )
            }
            // The trailing item is added only when the flag is set and at least one section
            // exists. It receives the view model and the items holder itself.
            if (flag.current()) {
                ListScope.addItem(
                    scope,
                    LambdaFactory.composable(
                        -116353314,
                        true,
                        ContentLambda(error, items)
                    )
                )
            }

        } else {
            // Nothing is added to the scope on this path. The screen is only told that the list is
            // empty.
            outer.onEvent
                .invoke(ListEvent.Status.Empty.instance)
        }
    }

    private class SectionItemsLambda(
        private val source: ListUiState.Section,
        private val outer: ListScreen
    ) : Function3<ItemScope, Composer, Int, Unit> {
        companion object {
            /**
             * Mixed into every value in decode, so changing it changes every output char.
             */
            private var cipherKey: Long = -6960759297282950629L

            // Turns the encoded chars into a string, using reflectively loaded helpers for each step.
            private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                val state = CipherState()
                state.key = key
                val values = LongArray(chars.size)
                state.index = 0
                // In the first pass, each char code goes through the cached mix method together
                // with the shared state. The result is then XORed with cipherKey and a fixed
                // constant.
                while (state.index < chars.size) {
                    val position = state.index
                    val current = chars[state.index]
                    val mixed: Long
                    try {
                        // Each method is looked up once and stored in ReflectionCache.methods
                        // under its integer key. Later calls reuse that cached entry.
                        var mixMethod: Any? = ReflectionCache.methods.get(1402162071)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, mixMethod)
                        }
                        mixed = (mixMethod as Method).invoke(null, current.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Unwraps the exception that Method.invoke wraps around a failing target,
                        // so callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    values[position] = mixed xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                    // The loop never increments index itself, so it relies on advance to move
                    // state.index and end the loop.
                    advance(state)
                }
                val result = CharArray(values.size)
                state.index = 0
                // In the second pass, only the low 16 bits of each long survive, through toInt and
                // then toChar.
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                // The string is returned through the one-element array.
                out[0] = String(result)
            }

            private fun advance(state: CipherState) {
                try {
                    var advanceMethod: Any? = ReflectionCache.methods.get(-1754542114)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ItemScope, composer: Composer, changed: Int) {
            // Skip recomposition when nothing relevant changed.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                // The label is built only while tracing, so untraced compositions skip the
                // reflective decoding.
                decode(charArrayOf(), 9689, os)
                // This key matches the one passed to LambdaFactory.composable when this lambda was
                // registered.
                traceEventStart(-1490755115, changed, -1, (os[0] as String).intern())
            }
            val list = source.items()
            val screen = outer
            // The row callback comes from ActionDispatcher, given the screen and its identity
            // hash, and is cast to a ListItem handler.
            @Suppress("UNCHECKED_CAST")
            ItemRows.render(
                list,
                ActionDispatcher.dispatch(
                    arrayOf<Any>(screen),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen)
                ) as Function1<ListItem, Unit>,
                composer,
                8
            )
            // The spacing is emitted after the rows within the same item content.
            SectionSpacing.show(composer, 0)
            // Tracing state is checked again here rather than remembered, so this end pairs with
            // the start only if tracing stayed on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
