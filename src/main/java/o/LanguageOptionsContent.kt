/*
 * Draws a Compose column that lists string options as selectable rows, each with a radio indicator
 * and a text label, and ends with a hint text loaded from a string resource. The class is a
 * three-argument function value whose invoke hands its arguments to content. content opens nested
 * replaceable groups and reusable nodes for the column and for each row, and it must close them in
 * exactly the reverse order. A click on a row or on its radio passes that row's string to the
 * stored callback. The companion holds counters that every instance shares and a decode helper
 * that produces the trace label.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The option strings come from list, and each one is compared by equality with lastIndex to decide
 * which row is selected. seedIndex receives the string of whichever row or radio is clicked.
 */
internal class LanguageOptionsContent(
    private val list: List<String>,
    private val lastIndex: String,
    private val seedIndex: Function1<String, Unit>,
) : Lambda<Unit>(3), Function3<StepDetail, Composer?, Int, Unit> {

    /**
     * Compose calls this with the scope, the composer and the change flags; it updates the shared
     * counters and forwards all three arguments to content unchanged.
     */
    override fun invoke(p1: StepDetail, p2: Composer?, p3: Int) {
        val keyed = counterB + 63
        counterA = keyed % 128
        content(p1, p2, p3)
        if (keyed % 2 != 0) {
            val unused = 44 / 0
        }
    }

    // Column of selectable option rows followed by the restart hint text.
    fun content(scope: StepDetail, p2: Composer?, changed: Int) {
        // A null composer fails here with a NullPointerException before any group is opened.
        val composer = p2!!
        // The work is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, changed = 0x10 gives 16, so a skipping composer jumps to the
        // group end. changed = 0x11 gives 0x11, so the content is composed again.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // The label is decoded only while a trace is running, so decode costs nothing
            // otherwise.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, out)
                traceEventStart(566662547, changed, -1, (out[0] as String).intern())
            }

            val columnModifier = Spacing.paddingWithDefaults(UiModifier, 0.0f, Dimensions.dp(30.0f), 0.0f, 0.0f, 13)
            // These locals are what the click lambdas below capture.
            val options = list
            val selected = lastIndex
            val onSelect = seedIndex
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.instance.forColumn(),
                Alignments.instance.columnAlignment(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.compoundKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.nodeFactory()
            val materializer = Materializers.forModifier(columnModifier)
            // When the applier has the wrong type, this is reported and composition then
            // continues.
            if (composer.applier !is Applier<*>) {
                val step = counterA + 11
                counterB = step % 128
                ComposeSupport.reportInvalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on the first composition; on later passes the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.wrap(composer)
            NodeUpdater.set(updater, columnPolicy, UiNode.setPolicy())
            NodeUpdater.set(updater, localMap, UiNode.setLocals())
            val setKeyHash = UiNode.setKeyHash()
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not updated again.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // This applies the column modifier to the node that was just created or reused.
            materializer.invoke(SkipUpdater.box(SkipUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.instance as ColumnContentScope
            composer.startReplaceableGroup(1772312727)
            val iterator = options.iterator()
            val loopStep = counterA + 125
            counterB = loopStep % 128
            // Each option opens the same group keys in turn, so rows are matched to their slots by
            // their order in the list.
            while (iterator.hasNext()) {
                val option = iterator.next()
                val rowBase = UiModifier
                val isSelected = option == selected
                composer.startReplaceableGroup(-1591500991)
                // The row click lambda is rebuilt only when the callback instance or the option
                // changes, or when nothing has been remembered yet (Composer.Empty). If the
                // options and the callback stay the same, the lambda from the previous pass is
                // reused.
                val changedInstance = composer.changedInstance(onSelect)
                val changedOption = composer.changed(option)
                var rowClick = composer.rememberedValue()
                var createRowClick = changedInstance or changedOption
                if (!createRowClick) {
                    val step = counterA + 121
                    counterB = step % 128
                    createRowClick = rowClick === Composer.Empty
                }
                if (createRowClick) {
                    rowClick = { onSelect(option) }
                    composer.updateRememberedValue(rowClick)
                }
                val onRowClick = rowClick as () -> Unit
                composer.endReplaceableGroup()

                // The modifiers are chained in this order: selectable, full width, 20 dp
                // horizontal and 10 dp vertical padding, then a clip to a shape with 20 dp rounded
                // corners.
                val rowModifier = ClipModifiers.clipTo(
                    Spacing.paddingSymmetric(
                        SizeModifiers.fullWidth(SelectableModifiers.selectable(rowBase, isSelected, onRowClick)),
                        Dimensions.dp(20.0f),
                        Dimensions.dp(10.0f)
                    ),
                    RoundedShapes.rounded(Dimensions.dp(20.0f))
                )
                val background: Long
                // Each branch has its own group key, so moving the selection between rows keeps
                // the slot table aligned. The selected row takes its color from the palette
                // through dispatch, and any other row uses unselectedColor.
                if (option == selected) {
                    composer.startReplaceableGroup(-1591500566)
                    val palette = ThemeColors.colors(AppTheme.instance, composer, AppTheme.flags)
                    background = ColorPalette.dispatch(
                        arrayOf<Any?>(palette),
                        932107777,
                        -932107770,
                        System.identityHashCode(palette)
                    ) as Long
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1591500480)
                    background = ThemeColors.colors(AppTheme.instance, composer, AppTheme.flags).unselectedColor
                    composer.endReplaceableGroup()
                }
                // The background is added after the clip, so it fills only the rounded area.
                val rowWithBackground = Backgrounds.colored(rowModifier, background)

                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(
                    Arrangements.instance.forRow(),
                    Alignments.instance.rowAlignment(),
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeSupport.compoundKeyHash(composer)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowNodeFactory = UiNode.nodeFactory()
                val rowMaterializer = Materializers.forModifier(rowWithBackground)
                if (composer.applier !is Applier<*>) {
                    val step = counterB + 19
                    counterA = step % 128
                    ComposeSupport.reportInvalidApplier()
                    if (step % 2 != 0) {
                        val unused = 22 / 0
                    }
                }
                // This repeats the column's node steps for the row's own layout node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                    val step = counterA + 113
                    counterB = step % 128
                }
                val rowUpdater = NodeUpdater.wrap(composer)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.setPolicy())
                NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.setLocals())
                val setRowKeyHash = UiNode.setKeyHash()
                // The key update works the same way as for the column: it happens when the row is
                // inserting, or when the remembered hash no longer matches.
                var updateRowKey = rowUpdater.inserting
                if (!updateRowKey) {
                    val step = counterB + 33
                    counterA = step % 128
                    val sameKey = rowUpdater.rememberedValue() == rowKeyHash
                    if (step % 2 != 0) {
                        val size = (null as Array<Any>?)!!.size
                    }
                    updateRowKey = !sameKey
                }
                if (updateRowKey) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
                rowMaterializer.invoke(SkipUpdater.box(SkipUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeHolder.INSTANCE as RowContentScope
                val radioSelected = option == selected
                val radioModifier = Spacing.padding(
                    UiModifier,
                    Dimensions.dp(24.0f),
                    Dimensions.dp(22.0f),
                    Dimensions.dp(14.0f),
                    Dimensions.dp(22.0f)
                )
                // The radio keeps its own remembered lambda in a separate group, so its slot never
                // collides with the row lambda above. It follows the same rule: rebuild when the
                // callback or option changes, or when nothing is stored.
                composer.startReplaceableGroup(-372539522)
                val radioChangedInstance = composer.changedInstance(onSelect)
                val radioChanged = composer.changed(option)
                var radioClick = composer.rememberedValue()
                var createRadioClick = radioChangedInstance or radioChanged
                if (!createRadioClick) {
                    val step = counterA + 41
                    counterB = step % 128
                    createRadioClick = radioClick === Composer.Empty
                }
                if (createRadioClick) {
                    radioClick = { onSelect(option) }
                    composer.updateRememberedValue(radioClick)
                }
                val onRadioClick = radioClick as () -> Unit
                composer.endReplaceableGroup()
                RadioIndicator.show(radioSelected, radioModifier, onRadioClick, false, composer, 0, 8)
                // The label is aligned inside the row scope, and its color comes from the palette
                // through dispatch.
                val labelModifier = rowScope.align(UiModifier, Alignments.instance.labelAlignment())
                val labelStyle = TextStyles.optionStyle()
                val labelPalette = ThemeColors.colors(AppTheme.instance, composer, AppTheme.flags)
                TextComponent.render(
                    option,
                    labelModifier,
                    ColorPalette.dispatch(
                        arrayOf<Any?>(labelPalette),
                        -262854451,
                        262854453,
                        System.identityHashCode(labelPalette)
                    ) as Long,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65528
                )
                // This closes the row in reverse of how it was opened: the content group, the
                // node, the group opened before the node, and then the row layout group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // This ends the group that wraps the whole loop, and it must come before the footer so
            // the footer sits outside that group.
            composer.endReplaceableGroup()
            val footerModifier = columnScope.align(
                Spacing.paddingWithDefaults(
                    UiModifier,
                    Dimensions.dp(20.0f),
                    Dimensions.dp(20.0f),
                    Dimensions.dp(20.0f),
                    0.0f,
                    8
                ),
                Alignments.instance.footerAlignment()
            )
            // The footer text is loaded from the changing_language_restart_app resource through
            // the composer.
            val footerText = StringResources.load(R.string.changing_language_restart_app, composer, 0)
            val footerStyle = TextStyles.hintStyle()
            val footerPalette = ThemeColors.colors(AppTheme.instance, composer, AppTheme.flags)
            TextComponent.render(
                footerText,
                footerModifier,
                ColorPalette.dispatch(
                    arrayOf<Any?>(footerPalette),
                    -262854451,
                    262854453,
                    System.identityHashCode(footerPalette)
                ) as Long,
                0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.footerAlign()),
                0L, 0, false, 0, 0, null,
                footerStyle, composer, 0, 0, 65016
            )
            // This closes the column content group, the column node and the two outer groups,
            // matching the order in which they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps every slot from the previous composition, so the rows stay as they
            // were.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Companion fields are static, so all instances read and write the same counters. Each update
     * takes the remainder modulo 128, and because the values start at 0 and 1 and only positive
     * steps are added, they stay within 0 to 127.
     */
    private companion object {
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * This value is passed to every per-character call, and a XORed form of it goes to
         * prepare.
         */
        private val decryptKey = -7774299011123937634L

        // Decodes an encoded string into out[0].
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            // prepare builds the working buffer; the first four characters are a header, and
            // decoding starts at position 4.
            val state = DecryptState()
            val buffer = DecryptState.prepare(decryptKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            state.position = 4
            val start = decryptCounterB + 27
            decryptCounterA = start % 128
            // Nothing in this loop body changes state.position, so the loop relies on the second
            // reflective call to move it forward.
            while (state.position < buffer.size) {
                val step = decryptCounterB + 23
                decryptCounterA = step % 128
                state.index = state.position - 4
                val target = state.position
                // Each character is XORed with one of the four header characters, chosen by
                // position modulo 4, and is then sent with its zero-based index and the key. For
                // example, in a buffer of size 7, positions 4, 5 and 6 are mixed with header
                // characters 1, 2 and 0 and get indexes 0, 1 and 2.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = decryptKey
                val decoded: Char
                try {
                    // The resolved methods are cached under integer keys, so the reflective lookup
                    // runs only once per key.
                    var method = ReflectCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    // When the invoked method throws, that exception is rethrown without its
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                // Each result overwrites its own buffer cell in place.
                buffer[target] = decoded
                try {
                    var method = ReflectCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is left out, so the result holds buffer.size - 4 characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
