/*
 * Renders the body of an account-selection screen as a Compose content lambda that receives
 * padding, a composer and a change mask. invoke hands everything to content, which opens a column
 * layout node and picks one view from the accounts state of the screen's view model: a loading
 * placeholder, a generic error view, the account list with a subtitle and an optional info banner,
 * or an empty-state placeholder. The view model is fetched from the screen key through
 * CallDispatcher each time it is read. Text and index callbacks are remembered in the composer.
 * The companion object holds static counters that both methods update, plus helpers that build the
 * trace section name at runtime through cached reflected methods.
 */
package app

import o.Spacers
import o.ContentPadding
import o.TextAlignment
import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import ro.fenbeto.pay.R

/**
 * Implements Function3 so an instance can be passed wherever a padding-taking composable lambda is
 * expected; the screen key, list state and selection state are captured here and read on every
 * composition.
 */
internal class AccountSelectionContent(
    private val key: AccountSelectionScreen,
    private val listState: AccountListState,
    private val selectedIndexState: SelectionState,
) : Function3<ContentPadding, Composer, Int, Unit> {

    /**
     * Forwards the padding, composer and change mask unchanged to content; the only other work is
     * stepping flowCounter and flowState, each kept in 0..127 by the modulo.
     */
    override fun invoke(p1: ContentPadding, p2: Composer, p3: Int) {
        val counter = flowCounter + 59
        flowState = counter % 128
        if (counter % 2 == 0) {
            content(p1, p2, p3)
            throw ArithmeticException("/ by zero")
        } else {
            content(p1, p2, p3)
        }
        val next = flowCounter + 41
        flowState = next % 128
    }

    // Column with the loading state, the error view, the account list or the empty state.
    fun content(
        padding: ContentPadding,
        composer: Composer,
        i: Int
    ) {
        // Standard Compose skip test: content is emitted unless the masked bits equal 16 and the
        // composer allows skipping. For example i = 18 gives 18 and 81 = 16, so the group is
        // skipped while the composer is skipping; i = 17 gives 17 and forces the body to run.
        if ((i and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val counter = flowCounter + 123
                flowState = counter % 128
                val info = arrayOfNulls<Any>(1)
                decodeString(115, '\u0000', 0, info)
                // Starts a trace section keyed by the change mask; the section name comes from
                // decodeString and is interned before use, and traceEventEnd further down closes
                // it only if tracing is still in progress.
                traceEventStart(1789956804, i, -1, (info[0] as String).intern())
            }
            // The column fills the available width and stacks children from the top, aligned to
            // the start edge.
            val modifier = ModifierSizes.fillWidth(UiModifier.Companion)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top(), Alignments.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = Composables.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.factory()
            val materializer = Layouts.materializerOf(modifier)
            // The node factory needs a compatible applier, so the check runs before any node is
            // created or reused.
            if (composer.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.measurePolicySetter())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.localsSetter())
            val keyHashSetter = UiNode.keyHashSetter()
            // The key-hash setter runs when inserting, or when the remembered hash differs from
            // the current one, so an unchanged hash causes no node update.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // Applies the column modifier to the node; this has to come after the node is created
            // or reused and its properties are set.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Loading is checked first, so a loading state wins over both the error and the data
            // branches even when data is present.
            if ((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts().isLoading()) {
                composer.startReplaceableGroup(-1702023118)
                SelectionPlaceholders.loading(composer, 0)
                composer.endReplaceableGroup()
            } else {
                val accounts = (CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts()
                // When the dispatched check on the accounts state returns true, the error view
                // with the generic savings title and message is drawn over a full-size themed
                // background instead of the list.
                if (ScreenState.dispatch(arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)) as Boolean) {
                    composer.startReplaceableGroup(-1702022994)
                    ErrorView.show(
                        Backgrounds.background(
                            ModifierSizes.fillSize(UiModifier.Companion),
                            AppTheme.colors(ThemeDefaults.theme, composer, ThemeDefaults.stability).background()
                        ),
                        TextResource.of(R.string.savings_generic_error_title),
                        TextResource.of(R.string.savings_generic_error_message),
                        0, composer, 0, 8
                    )
                    composer.endReplaceableGroup()
                } else if (!((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts().data() as Collection<*>).isEmpty()) {
                    composer.startReplaceableGroup(-1702022520)
                    Spacers.gap(composer, 0)
                    // A new ScreenState wrapping the current accounts data is built on every
                    // composition; the view model here is read straight from key.viewModel rather
                    // than through the dispatcher.
                    val accountsState = ScreenState((key.viewModel as AccountSelectionViewModel).accounts().data(), null, false, null, false, 30)
                    @Suppress("UNCHECKED_CAST")
                    val mutableSelectedIndex = selectedIndexState as MutableSelectionState<Int>
                    val selection = (CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).selection()
                    composer.startReplaceableGroup(-1702022154)
                    // The text callback is rebuilt only when the key changes or nothing has been
                    // remembered yet (Composer.Empty), so the list gets the same instance across
                    // recompositions and is not invalidated needlessly.
                    val changed = composer.changed(key)
                    var rememberedText = composer.rememberedValue()
                    if (changed || rememberedText == Composer.Empty) {
                        val textCallback: Function1<String, Unit> = AccountSelectionTextCallback(key, selectedIndexState)
                        composer.updateRememberedValue(textCallback)
                        rememberedText = textCallback
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onText = rememberedText as Function1<String, Unit>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1702021751)
                    // Same remember pattern as the text callback, held in its own group so the two
                    // remembered slots do not collide.
                    val changed2 = composer.changed(key)
                    var rememberedIndex = composer.rememberedValue()
                    if (changed2 || rememberedIndex == Composer.Empty) {
                        val indexCallback: Function1<Int, Unit> = AccountSelectionIndexCallback(key, selectedIndexState)
                        composer.updateRememberedValue(indexCallback)
                        rememberedIndex = indexCallback
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onIndex = rememberedIndex as Function1<Int, Unit>
                    composer.endReplaceableGroup()
                    val stability = ScreenState.stability
                    // The flags value combines stability bits with fixed bits: with stability 0 it
                    // is (8 shl 15) or 0x6e06 = 262144 + 28166 = 290310.
                    AccountList.show(
                        true, listState, accountsState, mutableSelectedIndex, true,
                        selection, onText, onIndex, composer, ((stability or 8) shl 15) or 0x6e06, 0
                    )
                    Spacers.gap(composer, 0)
                    // The carrier data must be a FundOperationCarrierModel; its investmentFlow
                    // picks the subtitle below.
                    val investmentFlow = ((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).carrier().data() as FundOperationCarrierModel).investmentFlow
                    // The subtitle is picked by the flow's ordinal.
                    val ordinal = investmentFlow.ordinal
                    val subtitle: String
                    // Ordinal 8 gives the buy subtitle, 4 or 3 the direct-invest subtitle, 10 or 9
                    // the sell subtitle, and any other ordinal blank text. Each case opens its own
                    // group, so the composer can tell the branches apart when the flow changes.
                    if (ordinal == 8) {
                        composer.startReplaceableGroup(-1702021010)
                        subtitle = Strings.resource(R.string.assetmanagement_select_account_buy_subtitle, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        val counter = flowCounter + 41
                        flowState = counter % 128
                        var directInvest = ordinal == 4
                        if (!directInvest) {
                            val next = flowCounter + 121
                            flowState = next % 128
                            directInvest = ordinal == 3
                        }
                        if (directInvest) {
                            composer.startReplaceableGroup(-1702020723)
                            subtitle = Strings.resource(R.string.assetmanagement_select_account_direct_invest_subtitle, composer, 0)
                            composer.endReplaceableGroup()
                        } else if (ordinal == 10 || ordinal == 9) {
                            composer.startReplaceableGroup(-1702020431)
                            subtitle = Strings.resource(R.string.assetmanagement_select_account_sell_subtitle, composer, 0)
                            composer.endReplaceableGroup()
                        } else {
                            // The group is opened and closed with nothing inside so that this case
                            // still leaves a distinct group in the composition.
                            composer.startReplaceableGroup(-1702020233)
                            composer.endReplaceableGroup()
                            subtitle = ""
                        }
                    }
                    // Padding is applied with 20dp, 0, 20dp and 40dp values before the width fill,
                    // so the text spans the width inside that padding.
                    val textModifier = ModifierSizes.fillWidth(
                        Paddings.padding(
                            UiModifier.Companion,
                            Dimensions.dp(20.0f), 0.0f,
                            Dimensions.dp(20.0f),
                            Dimensions.dp(40.0f), 2
                        )
                    )
                    val alignment = TextAlignment.Companion.center()
                    val colors = AppTheme.colors(ThemeDefaults.theme, composer, ThemeDefaults.stability)
                    // The text color is taken from the current theme colors through the dispatcher
                    // and passed on as a packed Long, as TextLabel expects.
                    val textColor = ThemeColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long
                    val textStyle = TextStyles.body()
                    TextLabel.show(
                        subtitle, textModifier, textColor, 0L, null, null, null, 0L, null,
                        TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, textStyle,
                        composer, 48, 0, 65016
                    )
                    // The info banner and the spacer after it appear only when the info message
                    // text has at least one character.
                    if ((((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).info().data() as InfoMessage).text() as CharSequence).length > 0) {
                        InfoBanner.show(
                            ((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).info().data() as InfoMessage).text(),
                            R.drawable.ic_info, composer, 0
                        )
                        Spacers.gap(composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else {
                    // Tracks whether the empty placeholder was emitted, so an empty group can be
                    // opened in its place when it was not.
                    var showsEmptyState = false
                    if (((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts().data() as List<*>).isEmpty()) {
                        val counter = flowCounter + 9
                        flowState = counter % 128
                        // The loading flag is read again here because this branch can also be
                        // reached with data present, and the placeholder must not show while
                        // loading.
                        val loading = if (counter % 2 == 0) {
                            (CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts().isLoading()
                            throw NullPointerException()
                        } else {
                            (CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).accounts().isLoading()
                        }
                        if (!loading) {
                            composer.startReplaceableGroup(-1702019358)
                            // The placeholder height is the screen height in dp minus 88 and 84;
                            // for example a 800dp screen gives 628dp.
                            val height = (composer.consume(AndroidLocals.configuration()) as Configuration).screenHeightDp.toFloat()
                            SelectionPlaceholders.empty(
                                ((CallDispatcher.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as AccountSelectionViewModel).carrier().data() as FundOperationCarrierModel).currency,
                                Dimensions.dp(height - 88.0f - 84.0f), composer,
                                0
                            )
                            composer.endReplaceableGroup()
                            showsEmptyState = true
                        }
                    }
                    // When no placeholder was drawn, an empty group is still recorded so this
                    // branch keeps a stable group structure.
                    if (!showsEmptyState) {
                        composer.startReplaceableGroup(-1702018830)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Groups and the node close in reverse order of opening: the content group, then the
            // layout node, then the two outer layout groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped compositions leave the previous output in place; only the static counters
            // advance.
            composer.skipToGroupEnd()
            val counter = flowState + 123
            flowCounter = counter % 128
        }
    }

    companion object {
        @JvmStatic
        private val encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        private val KEY_SEED: Int = 250

        @JvmStatic
        private var cursorA: Int = 0

        @JvmStatic
        private var cursorB: Int = 1

        /**
         * flowCounter and flowState are shared by all instances because they live in the
         * companion; each update stores a value modulo 128.
         */
        @JvmStatic
        private var flowCounter: Int = 0

        @JvmStatic
        private var flowState: Int = 1

        @JvmStatic
        private var decodeChars: CharArray = charArrayOf()

        @JvmStatic
        private var decodeLong: Long = -3315967618461098537L

        // Decodes a string from decodeChars through reflectively resolved helper methods.
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor object carries the loop index so that the reflected advance method can
            // move it forward between iterations.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // First pass: each input char at offset + index is run through two cached reflected
            // methods, together with the index, decodeLong and the key, to produce one Long per
            // output position.
            while (cursor.index < length) {
                val counter = cursorB + 115
                cursorA = counter % 128
                val position = cursor.index
                val encoded = decodeChars[cursor.index + offset]
                try {
                    // Each reflected Method is looked up once under a fixed integer key in
                    // MethodCache and reused on later calls; the class is resolved and its method
                    // name built by decodeBytes only on a cache miss.
                    var lookup = MethodCache.methods.get(-1906896943)
                    if (lookup == null) {
                        val owner = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), 0.toShort(), 1.toShort(), name)
                        lookup = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, lookup)
                    }
                    val mixed = (lookup as Method).invoke(null, encoded.code) as Long
                    var transform = MethodCache.methods.get(-1618389283)
                    if (transform == null) {
                        transform = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1618389283, transform)
                    }
                    values[position] = (transform as Method).invoke(null, mixed, cursor.index.toLong(), decodeLong, key.code) as Long
                    var advance = MethodCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to surface the original error rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass: each Long is narrowed to an Int and then to a Char; the cursor is reset
            // to 0 and advanced by the same cached method as in the first pass.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = cursorA + 107
                cursorB = counter % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advance = MethodCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The caller receives the result through the single-element array rather than a return
            // value.
            out[0] = String(chars)
        }

        // Builds a method name from encodedBytes; each byte is taken as one character.
        @JvmStatic
        private fun decodeBytes(seedMul: Byte, offset: Short, length: Short, out: Array<Any?>) {
            var seedIdx = -1
            // The output length is 1 - seedMul * 2; with seedMul 0, as in every call shown, the
            // array holds one byte.
            val size = 1 - seedMul * 2
            val encoded = encodedBytes
            var initSeed = 116 - length * 4
            val start = 4 - offset * 4
            val result = ByteArray(size)
            val last = size - 1
            var byteIdx: Int
            // When encodedBytes is null the read position starts one byte later and the seed is
            // shifted by start; otherwise reading starts at start.
            if (encoded == null) {
                byteIdx = start
                byteIdx++
                initSeed += start
            } else {
                byteIdx = start
            }
            // Each pass stores the running seed as the next byte and stops once the last index is
            // filled. Later bytes add the next encoded value to the seed, so with one output byte
            // the loop returns on its first pass without reading encodedBytes.
            while (true) {
                seedIdx++
                result[seedIdx] = initSeed.toByte()
                if (seedIdx == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string has the
                    // same length as the byte array.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = encoded!![byteIdx]
                byteIdx++
                initSeed += step
            }
        }
    }
}
