/*
 * Renders one list entry in an item scope, shaping it by position: a lone entry gets all corners
 * rounded, the first only its top corners plus extra edge space, the last only its bottom corners
 * plus edge space on another side, and any other entry no clipping. invoke forwards to content,
 * which may skip, opens an optional trace section, builds the modifier chain and hands it to
 * EntryRow.render with a click handler. rememberedLambda remembers that handler in its own
 * replaceable group per branch, rebuilding it only when query or label changes. The trace section
 * name comes from decodeChars, which runs each char through reflectively loaded methods cached by
 * integer id.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The captured values are read on every recomposition: available supplies the current list, whose
 * size together with index picks the branch; query and label go into the click handler; entry is
 * passed straight to EntryRow.render. Implementing a three-argument function lets this object
 * serve as content taking the scope, the composer and the change flags.
 */
internal class QueryCompositionLambda(
    private val available: ValueState<List<ListEntry>>,
    private val entry: ListEntry,
    private val query: EntryListScreen,
    private val label: String,
    private val index: Int,
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Worked flags: changed = 16 passes the mask test because 16 and 0x51 is 16, while 17
            // or 80 fail and force the body to run. Returning here also skips the trace start, so
            // no traceEventEnd is owed.
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val encoded = "".toCharArray()
            val result = arrayOfNulls<Any>(1)
            decodeChars(encoded, 32561, result)
            // The decoded name is interned and used as the trace section label, with key 574789085
            // and the incoming changed flags identifying this call.
            traceEventStart(574789085, changed, -1, (result[0] as String).intern())
        }

        // The order of the tests matters: a one-entry list takes this branch even though its index
        // is also 0. With three entries, index 0 goes to the first-entry branch, index 2 to the
        // last-entry branch and index 1 to the middle branch.
        if (available.current().size == 1) {
            // Each branch opens a replaceable group with its own key and closes it before leaving.
            // This keeps the composer's slots for the four layouts apart when an entry changes
            // position.
            composer.startReplaceableGroup(-5947564)
            EntryRow.render(
                entry,
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        DecorModifiers.decorate(
                            PaddingModifiers.symmetricPadding(UiModifier.base, Dimensions.dp(20.0f), 0.0f, 2),
                            0L,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            Dimensions.dp(0.0f),
                            0.0f,
                            95,
                        ),
                        CornerShapes.rounded(Dimensions.dp(10.0f)),
                    ),
                    ThemeColors.resolve(ColorPalette.lightBackground, composer, ColorPalette.darkBackground)
                        .colorValue(),
                ),
                rememberedLambda(
                    composer = composer,
                    groupKey = -5946974,
                    query = query,
                    label = label,
                    i = 0,
                ),
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        } else if (index == 0) {
            composer.startReplaceableGroup(-5946521)
            // Same chain as the single-entry case, except that only the top two corners are
            // rounded and edgePadding adds 10 dp as its second value.
            EntryRow.render(
                entry,
                PaddingModifiers.edgePadding(
                    BackgroundModifiers.background(
                        ClipModifiers.clip(
                            DecorModifiers.decorate(
                                PaddingModifiers.symmetricPadding(UiModifier.base, Dimensions.dp(20.0f), 0.0f, 2),
                                0L,
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                Dimensions.dp(0.0f),
                                0.0f,
                                95,
                            ),
                            CornerShapes.roundedCorners(
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f),
                                Dimensions.dp(0.0f),
                                Dimensions.dp(0.0f),
                            ),
                        ),
                        ThemeColors.resolve(ColorPalette.lightBackground, composer, ColorPalette.darkBackground)
                            .colorValue(),
                    ),
                    0.0f,
                    Dimensions.dp(10.0f),
                    0.0f,
                    0.0f,
                    13,
                ),
                rememberedLambda(
                    composer = composer,
                    groupKey = -5945416,
                    query = query,
                    label = label,
                    i = 1,
                ),
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        } else if (index == available.current().size - 1) {
            composer.startReplaceableGroup(-5944923)
            // Last entry: decorate gets 10 dp in its fifth position with mask 79 instead of 95,
            // only the bottom two corners are rounded, and edgePadding adds 10 dp as its fourth
            // value.
            val padded = PaddingModifiers.symmetricPadding(UiModifier.base, Dimensions.dp(20.0f), 0.0f, 2)
            val zeroDp = Dimensions.dp(0.0f)
            val modifier = PaddingModifiers.edgePadding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        DecorModifiers.decorate(
                            padded,
                            0L,
                            0.0f,
                            0.0f,
                            0.0f,
                            Dimensions.dp(10.0f),
                            zeroDp,
                            0.0f,
                            79,
                        ),
                        CornerShapes.roundedCorners(
                            Dimensions.dp(0.0f),
                            Dimensions.dp(0.0f),
                            Dimensions.dp(10.0f),
                            Dimensions.dp(10.0f),
                        ),
                    ),
                    ThemeColors.resolve(ColorPalette.lightBackground, composer, ColorPalette.darkBackground)
                        .colorValue(),
                ),
                0.0f,
                0.0f,
                0.0f,
                Dimensions.dp(10.0f),
                7,
            )
            EntryRow.render(
                entry,
                modifier,
                rememberedLambda(
                    composer = composer,
                    groupKey = -5943635,
                    query = query,
                    label = label,
                    i = 2,
                ),
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-5943136)
            // Middle entry: there is no clip and no edgePadding, and decorate receives 10 dp in
            // its fifth position with mask 75.
            val padded = PaddingModifiers.symmetricPadding(UiModifier.base, Dimensions.dp(20.0f), 0.0f, 2)
            val zeroDp = Dimensions.dp(0.0f)
            val modifier = BackgroundModifiers.background(
                DecorModifiers.decorate(
                    padded,
                    0L,
                    0.0f,
                    Dimensions.dp(0.0f),
                    0.0f,
                    Dimensions.dp(10.0f),
                    zeroDp,
                    0.0f,
                    75,
                ),
                ThemeColors.resolve(ColorPalette.lightBackground, composer, ColorPalette.darkBackground)
                    .colorValue(),
            )
            EntryRow.render(
                entry,
                modifier,
                rememberedLambda(
                    composer = composer,
                    groupKey = -5942373,
                    query = query,
                    label = label,
                    i = 3,
                ),
                composer,
                0,
                0,
            )
            composer.endReplaceableGroup()
        }

        if (isTraceInProgress()) {
            // Closes the trace section opened above; each check calls isTraceInProgress on its
            // own.
            traceEventEnd()
        }
    }

    // i selects the click handler: 0 single entry, 1 first, 2 last, otherwise a middle entry.
    private fun rememberedLambda(
        composer: Composer,
        groupKey: Int,
        query: EntryListScreen,
        label: String,
        i: Int,
    ): Function1<ListEntry, Unit> {
        // The caller's groupKey gives each branch's remembered handler a separate slot.
        composer.startReplaceableGroup(groupKey)
        // Both changed calls run before the test, so each records its value on every pass. Folding
        // them into the condition with || would skip the label call whenever query changed and
        // shift the slots that follow.
        val changedQuery = composer.changed(query)
        val changedLabel = composer.changed(label)
        var rememberedValue = composer.rememberedValue()

        // A new handler is built when either captured value differs from the last composition, or
        // when the slot still holds Composer.Empty on first composition.
        if (changedQuery || changedLabel || rememberedValue == Composer.Empty) {
            // i picks which of four handler classes wraps query and label; any value other than 0,
            // 1 or 2 yields MiddleEntryClick.
            val newRememberedValue: Any = when (i) {
                0 -> {
                    SingleEntryClick(query, label)
                }

                1 -> {
                    FirstEntryClick(query, label)
                }

                2 -> {
                    LastEntryClick(query, label)
                }

                else -> {
                    MiddleEntryClick(query, label)
                }
            }

            // Storing the new handler lets later compositions with the same query and label reuse
            // this instance.
            composer.updateRememberedValue(newRememberedValue)

            rememberedValue = newRememberedValue
        }

        @Suppress("UNCHECKED_CAST")
        val function = rememberedValue as Function1<ListEntry, Unit>
        // Ends the group opened with groupKey before returning, so start and end stay paired.
        composer.endReplaceableGroup()
        return function
    }

    companion object {
        /**
         * DECODE_KEY is used only after being combined by XOR with a second constant in
         * decodeChars.
         */
        private const val DECODE_KEY = -8292506670225368967L

        // Decodes an obfuscated char array through reflectively loaded helper methods.
        private fun decodeChars(encoded: CharArray, seed: Int, result: Array<Any?>) {
            // Each call uses a fresh DecoderState: the seed goes in, and index serves as the loop
            // position shared with the reflective helpers.
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            try {
                // The loop relies on advance to move state.index forward; neither loop body
                // changes it directly.
                while (state.index < encoded.size) {
                    val position = state.index
                    val ch = encoded[state.index]
                    // Each method is looked up once per id: the cache is checked first and filled
                    // after a reflective getMethod, so later chars reuse the same Method.
                    var mixMethod: Any? = DecoderSupport.methodCache.get(1402162071)
                    if (mixMethod == null) {
                        mixMethod = (DecoderSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(1402162071, mixMethod)
                    }
                    // A static call (null receiver) with the char code and the state passed twice.
                    // Its Long result is stored at the position read before advance runs.
                    val mixed = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
                    values[position] = mixed xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                    advance(state)
                }

                // The second pass narrows each Long to Int and then to Char, so only the low 16
                // bits survive.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < encoded.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                // The string is handed back through result[0], which the trace call then casts to
                // String.
                result[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from a helper in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and a throwable
                // without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            // Follows the same cache-then-load pattern as the mix method, under its own id, and
            // passes the state as both arguments.
            var advanceMethod: Any? = DecoderSupport.methodCache.get(-1754542114)
            if (advanceMethod == null) {
                advanceMethod = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderSupport.methodCache.put(-1754542114, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, state, state)
        }
    }
}
