/*
 * Draws one entry of an account list in Jetpack Compose, called like an item lambda with an index,
 * a Composer and a changed mask. After the skip check, render updates shared state. When the
 * tracker's current index equals this index, it writes that item's text into textState. It then
 * reports the tracker's index through onSelect and intState and sets boolState to false. Next it
 * emits nested layout nodes: an outer row, a column, and an 86dp box holding a card with a row
 * over it, which splits into a weighted text column and a currency icon. Every group and node
 * opened on the way down is closed in reverse order at the end of render, so any edit must keep
 * that nesting balanced.
 */
package o

import app.Layouts
import app.ImageComposables
import domain.AccountItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds what one render of the item reads: the list, the tracker, the state holders it writes and
 * the callbacks it forwards. It is declared as a three-parameter function so it can be passed
 * where a content lambda taking an index, a Composer and a changed mask is expected.
 */
internal class CustomTranslationsContent(
    private val observer: IndexTracker,
    private val textState: ValueHolder<String>,
    private val list: List<AccountItem>,
    private val onSelect: (Int) -> Unit,
    private val intState: ValueHolder<Int>,
    private val boolState: ValueHolder<Boolean>,
    private val flag: Boolean,
    private val available: SharedValue<SelectionEntry>,
    private val onText: (String) -> Unit,
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {

    /**
     * Hands all three arguments straight to render, after advancing flowStepA from flowStepB;
     * these counters live in the companion and render also updates them.
     */
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val step = flowStepB + 57
        flowStepA = step % 128
        render(index, composer, changed)
        if (step % 2 != 0) {
            // Fails on purpose on odd steps
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Follows the Compose restart-mask convention: the caller's changed bits are copied into dirty
     * and extended with whether index changed, and that mask decides whether the whole item is
     * skipped.
     */
    fun render(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The bits under 0xe describe index; if the caller left them at zero, the composer
        // compares index with its stored value and ORs in 4 when it changed or 2 when it did not.
        // Example: changed 16 with an unchanged index gives dirty 18.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(index)) 4 else 2)
        }
        // Skipping needs the masked value to be exactly 18 and the composer to be skipping.
        // Example: dirty 18 masks to 18 and skips; dirty 20, where index changed, masks to 16 and
        // renders.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The item is bracketed by a trace event only while tracing runs; the event name comes
        // from decodeString through a one-slot array, and the matching traceEventEnd sits at the
        // end of render.
        if (isTraceInProgress()) {
            flowStepB = (flowStepA + 125) % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(false, 13, charArrayOf(), 109, 169, traceName)
            traceEventStart(1874889861, dirty, -1, (traceName[0] as String).intern())
        }
        // Only the item at the tracker's current index writes textState, so rendering any other
        // index leaves it untouched; index must be a valid position in list, since it is read here
        // and again for the card, title and icon.
        if (observer.currentIndex() == index) {
            val localsInternalProvider = list[index]
            textState.update(
                AccountItem.dispatch(
                    arrayOf<Any?>(localsInternalProvider), 653413193, -653413189,
                    System.identityHashCode(localsInternalProvider)
                ) as String
            )
        }
        // These three writes run on every render that is not skipped, whatever index is drawn, and
        // all use the tracker's index rather than index, so every item writes the same values.
        onSelect(observer.currentIndex())
        intState.update(observer.currentIndex())
        boolState.update(false)

        // Outer row
        val rowModifier = Paddings.padding(Sizing.fillWidth(UiModifier.EMPTY), 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7)
        // Each start call here is paired with an end call in the closing block; the fixed group
        // keys let the composer match this group to the same slots on each recomposition.
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.shared.rowStart(), Alignments.shared.rowAlignment(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The key hash identifies this node's position in the composition and is stored on the
        // node below only when the node is new or the hash changed.
        val rowKey = ComposeSupport.compositeKeyHash(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = UiNode.NODES.nodeFactory()
        val rowContent = Layouts.materializerOf(rowModifier)
        // Node creation expects the composer's applier to be of the required type; otherwise
        // invalidApplier is called before any node is emitted.
        if (composer.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
            flowStepA = (flowStepB + 53) % 128
        }
        // On first composition, when inserting, a fresh node is built from the factory; on later
        // passes the existing node is reused, and endNode in the closing block finishes it either
        // way.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.wrap(composer)
        // The measure policy and composition locals reach the node through setter functions taken
        // from UiNode.NODES, so the node lays out its children with the row policy built above.
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.NODES.setPolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.NODES.setLocals())
        val rowKeySetter = UiNode.NODES.setKeyHash()
        // For a node that already existed, the key hash is written only if it differs from the
        // remembered value, which avoids a redundant write on each recomposition; a newly inserted
        // node always gets it.
        if (!rowUpdater.inserting) {
            val step = flowStepB + 3
            flowStepA = step % 128
            if (step % 2 != 0) {
                val same = rowUpdater.rememberedValue() == rowKey
                (null as Any?)!!.hashCode()
                if (!same) {
                    rowUpdater.updateRememberedValue(rowKey)
                    rowUpdater.apply(rowKey, rowKeySetter)
                }
            } else if (rowUpdater.rememberedValue() != rowKey) {
                rowUpdater.updateRememberedValue(rowKey)
                rowUpdater.apply(rowKey, rowKeySetter)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKey)
            rowUpdater.apply(rowKey, rowKeySetter)
        }
        // Applies the modifier to the node through the materializer before any child is emitted,
        // so the width and padding from the modifier hold for the whole row.
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        // Opens the group for the row's children; it stays open until the closing block, after the
        // column and everything inside it have been emitted.
        composer.startReplaceableGroup(2058660585)

        // Column inside the row
        composer.startReplaceableGroup(-483455358)
        // The column has no modifier of its own, so its size comes from its content and the outer
        // row's constraints.
        val columnModifier = UiModifier.EMPTY
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.shared.columnTop(), Alignments.shared.columnAlignment(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val columnKey = ComposeSupport.compositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.NODES.nodeFactory()
        val columnContent = Layouts.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            val step = flowStepB + 85
            flowStepA = step % 128
            if (step % 2 != 0) {
                ComposeSupport.invalidApplier()
                (null as Any?)!!.hashCode()
            } else {
                ComposeSupport.invalidApplier()
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.NODES.setPolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.NODES.setLocals())
        val columnKeySetter = UiNode.NODES.setKeyHash()
        // Same key-hash rule as the outer row, folded into one condition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKey) {
            columnUpdater.updateRememberedValue(columnKey)
            columnUpdater.apply(columnKey, columnKeySetter)
        }
        columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Box holding the card and its content
        val boxModifier = Sizing.fillSpace(Sizing.height(UiModifier.EMPTY, Dimensions.dp(86.0f)))
        val boxAlignment = Alignments.shared.boxAlignment()
        composer.startReplaceableGroup(733328855)
        // The box policy uses the box alignment; the 86dp height in the box modifier is repeated
        // for the card and the inner row.
        val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val boxKey = ComposeSupport.compositeKeyHash(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxFactory = UiNode.NODES.nodeFactory()
        val boxContent = Layouts.materializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            flowStepA = (flowStepB + 35) % 128
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.NODES.setPolicy())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.NODES.setLocals())
        val boxKeySetter = UiNode.NODES.setKeyHash()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
            boxUpdater.updateRememberedValue(boxKey)
            boxUpdater.apply(boxKey, boxKeySetter)
        }
        boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The card, the box and the inner row all use a fill modifier with height 86dp, so the row
        // laid over the card matches the card's size.
        val cardModifier = Sizing.fillSpace(Sizing.height(UiModifier.EMPTY, Dimensions.dp(86.0f)))
        val cardColors = CardStyles.colors(CardPalette.DEFAULTS.primary(), composer)
        // Clicks on the card go to CustomTranslationsCardClick built from list and index, and
        // R.drawable.ic_account_no_card is passed as the card's drawable resource.
        AccountCard.show(
            CustomTranslationsCardClick(list, index), cardModifier, null, null, null, null,
            cardColors, null, false, null, R.drawable.ic_account_no_card, null,
            CardPalette.DEFAULTS.secondary(), null, composer, 48, 384, 11196
        )

        // Row laid over the card
        val innerRowModifier = Sizing.fillSpace(Sizing.height(UiModifier.EMPTY, Dimensions.dp(86.0f)))
        val innerRowArrangement = Arrangements.shared.rowSpread()
        composer.startReplaceableGroup(693286680)
        val innerRowPolicy = RowLayouts.measurePolicy(innerRowArrangement, Alignments.shared.rowAlignment(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val innerRowKey = ComposeSupport.compositeKeyHash(composer)
        val innerRowLocals = composer.currentCompositionLocalMap
        val innerRowFactory = UiNode.NODES.nodeFactory()
        val innerRowContent = Layouts.materializerOf(innerRowModifier)
        if (composer.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        // Same create-or-reuse rule as the other nodes, with the condition written the other way
        // round.
        if (!composer.inserting) {
            composer.useNode()
        } else {
            val step = flowStepB + 19
            flowStepA = step % 128
            if (step % 2 != 0) {
                composer.createNode(innerRowFactory)
                (null as Any?)!!.hashCode()
            } else {
                composer.createNode(innerRowFactory)
            }
        }
        val innerRowUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(innerRowUpdater, innerRowPolicy, UiNode.NODES.setPolicy())
        NodeUpdater.set(innerRowUpdater, innerRowLocals, UiNode.NODES.setLocals())
        val innerRowKeySetter = UiNode.NODES.setKeyHash()
        if (innerRowUpdater.inserting || innerRowUpdater.rememberedValue() != innerRowKey) {
            innerRowUpdater.updateRememberedValue(innerRowKey)
            innerRowUpdater.apply(innerRowKey, innerRowKeySetter)
        }
        innerRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Text column
        val textColumnModifier = Paddings.padding(
            RowArea.weighted(RowAreaImpl.INSTANCE, Sizing.fillHeight(UiModifier.EMPTY), 0.85f),
            Dimensions.dp(20.0f), Dimensions.dp(20.0f), 0.0f, Dimensions.dp(20.0f), 4
        )
        val textColumnArrangement = Arrangements.shared.columnTop()
        composer.startReplaceableGroup(-483455358)
        // The text column is weighted 0.85 through RowArea.weighted, and the currency icon is
        // emitted after it as the inner row's next child.
        val textColumnPolicy = ColumnLayouts.measurePolicy(textColumnArrangement, Alignments.shared.columnAlignment(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val textColumnKey = ComposeSupport.compositeKeyHash(composer)
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnFactory = UiNode.NODES.nodeFactory()
        val textColumnContent = Layouts.materializerOf(textColumnModifier)
        if (composer.applier !is Applier<*>) {
            flowStepA = (flowStepB + 11) % 128
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(textColumnFactory)
        } else {
            composer.useNode()
        }
        val textColumnUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(textColumnUpdater, textColumnPolicy, UiNode.NODES.setPolicy())
        NodeUpdater.set(textColumnUpdater, textColumnLocals, UiNode.NODES.setLocals())
        val textColumnKeySetter = UiNode.NODES.setKeyHash()
        if (textColumnUpdater.inserting || textColumnUpdater.rememberedValue() != textColumnKey) {
            textColumnUpdater.updateRememberedValue(textColumnKey)
            textColumnUpdater.apply(textColumnKey, textColumnKeySetter)
        }
        textColumnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The column scope is needed to align the reveal area inside the text column.
        val columnScope: ColumnArea = ColumnAreaImpl.INSTANCE
        val titleModifier = Paddings.padding(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(5.0f), 7)
        val titleOverflow = TextClipping.DEFAULTS.ellipsis()
        val titleStyle = AppTextStyles.body()
        val titleColor = AppColors.resolve(ColorTokens.token, composer, ColorTokens.variant)
        // The colour resolved from the theme tokens is turned into the Long colour value that
        // Texts.text takes.
        val titleColorValue = (ThemeColor.dispatch(
            arrayOf<Any?>(titleColor), -262854451, 262854453, System.identityHashCode(titleColor)
        ) as Long)
        // This group wraps the title choice because the composable StringResources.format runs
        // only when the description is empty; the group keeps the slot layout consistent whichever
        // branch runs.
        composer.startReplaceableGroup(-622977734)
        val item = list[index]
        // The description is read through dispatch. An empty one is replaced by
        // R.string.account_description_with_currency, formatted with the item's label and currency
        // as its two arguments, so a blank description yields a title built from those two fields.
        val description = AccountItem.dispatch(
            arrayOf<Any?>(item), -1912100165, 1912100168, System.identityHashCode(item)
        ) as String as CharSequence
        // Falls back to a formatted description when the item has none
        val title = (if (description.length == 0)
            StringResources.format(
                R.string.account_description_with_currency,
                arrayOf<Any?>(list[index].label(), list[index].currency()), composer, 64
            )
        else description) as String
        composer.endReplaceableGroup()
        // The title uses the ellipsis overflow chosen above, so text that does not fit is cut off
        // with an ellipsis.
        Texts.text(
            title, titleModifier, titleColorValue, 0L, null, null, null, 0L, null, null, 0L,
            titleOverflow, false, 1, 0, null, titleStyle, composer, 48, 3120, 55288
        )
        // Visibility of the reveal area is read from boolState. Its content is a composable lambda
        // created with key 1546605950, which forwards available, list, index, textState and onText
        // to CustomTranslationsSwitchContent. The area is 23dp tall and aligned inside the column.
        Reveal.show(
            boolState.current(),
            Sizing.height(
                columnScope.align(UiModifier.EMPTY, Alignments.shared.columnAlignment()),
                Dimensions.dp(23.0f)
            ),
            null, "",
            ComposableLambdas.create(
                composer, 1546605950,
                CustomTranslationsSwitchContent(available, list, index, textState, onText)
            ),
            composer, 27648, 4
        )
        // This group surrounds the optional subtitle so the composer's slots line up whether flag
        // is true or false.
        composer.startReplaceableGroup(-8078243)
        // flag is fixed for each instance, so a given item either always or never shows its
        // secondary text.
        if (flag) {
            val subtitleModifier = Paddings.padding(Sizing.fillSpace(UiModifier.EMPTY), 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
            val subtitleOverflow = TextClipping.DEFAULTS.ellipsis()
            val subtitleStyle = AppTextStyles.body()
            val subtitleColor = AppColors.resolve(ColorTokens.token, composer, ColorTokens.variant)
            val subtitleColorValue = (ThemeColor.dispatch(
                arrayOf<Any?>(subtitleColor), 333131969, -333131966, System.identityHashCode(subtitleColor)
            ) as Long)
            Texts.text(
                list[index].secondaryText(), subtitleModifier, subtitleColorValue, 0L, null, null, null, 0L,
                null, null, 0L, subtitleOverflow, false, 1, 0, null, subtitleStyle, composer, 48, 3120, 55288
            )
        }
        // Closes, innermost first, the subtitle group, the text column's content group, its node
        // and the two groups opened before that node.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The icon is the inner row's child after the text column: 28dp in size, with 20dp
        // padding.
        val iconModifier = Sizing.size(
            Paddings.padding(UiModifier.EMPTY, 0.0f, Dimensions.dp(20.0f), Dimensions.dp(20.0f), 0.0f, 9),
            Dimensions.dp(28.0f)
        )
        // The painter is looked up by the item's currency and drawn with fit scaling and no
        // content description.
        ImageComposables.image(
            Painters.load(ResourceIcons.shared.forKey(list[index].currency()), composer, 0),
            null, iconModifier, null, ImageScaling.shared.fit(), 0.0f, null, composer, 25016, 104
        )
        // From here the end calls close the inner row, the box, the column and then the outer row,
        // each as content group, node, and the two groups opened before its node.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace event begun at the top, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These counters and decoder values are shared by every instance; flowStepA and flowStepB are
     * read and written from both invoke and render.
     */
    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 26
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var flowStepA = 0
        private var flowStepB = 1
        /**
         * Passed as the second argument to every per-character transform in decodeString.
         */
        private const val DECODE_KEY = 661538671

        // Decodes an encrypted string with reflectively resolved helpers, then rotates and optionally reverses it
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            data: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>,
        ) {
            // The cursor carries the loop index and current character and is handed to a step
            // method found at runtime; neither loop below increments cursor.index itself, so each
            // loop ends only if that call advances it.
            val cursor = DecodeCursor()
            // data must hold at least length characters, because every position below length is
            // read from it.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeStepB = (decodeStepA + 67) % 128
                cursor.current = data[cursor.index]
                // Adding shift raises the character's code by shift before the transform sees it.
                decoded[cursor.index] = cursor.current + shift
                val position = cursor.index
                val charArgs = arrayOf<Any?>(decoded[position].code, DECODE_KEY)
                try {
                    // The transform method is looked up once. On a cache miss, its class is
                    // loaded, its name is built by decodeName and the method taking two ints is
                    // resolved. It is then stored under this fixed key for later calls.
                    var transform = HiddenMembers.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = HiddenMembers.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        HiddenMembers.methodCache.put(2055536084, transform)
                    }
                    // The transformed character replaces the shifted one at the same position.
                    decoded[position] = (transform as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in an InvocationTargetException, so
                    // its cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                try {
                    // The step method follows the same lookup-once pattern, cached under its own
                    // key.
                    var step = HiddenMembers.methodCache.get(-508744446)
                    if (step == null) {
                        step = (HiddenMembers.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenMembers.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStepB = (decodeStepA + 91) % 128
            }
            // A positive rotation shifts the characters left by rotation places; rotation must not
            // exceed length. Example: length 5 and rotation 2 turn "abcde" into "cdeab", moving
            // the first two characters to the end.
            if (rotation > 0) {
                decodeStepA = (decodeStepB + 123) % 128
                cursor.rotation = rotation
                // The copy is needed because both arraycopy calls must read the unrotated order
                // while writing into decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            val result: CharArray
            // Reversal fills a new array by reading decoded from its end, so "cdeab" becomes
            // "baedc"; without reverse, decoded is used as is.
            if (reverse) {
                decodeStepB = (decodeStepA + 121) % 128
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        var step = HiddenMembers.methodCache.get(-508744446)
                        if (step == null) {
                            step = (HiddenMembers.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenMembers.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            // The result is delivered through the caller's one-slot array rather than returned.
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte table
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The buffer holds 1 - 2*first bytes, so first must be zero or negative. The first
            // byte is 122 - 4*second, and each later byte adds the next table entry, read from
            // just past 3 - 2*third. Example: first -1 gives size 3 and adds two entries.
            var value = 122 - second * 4
            val bytes = NAME_BYTES
            val size = 1 - first * 2
            var position = 3 - third * 2
            val buffer = ByteArray(size)
            val last = size - 1
            var index = 0
            // When there is no table, the start value is offset by last instead.
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                buffer[index] = value.toByte()
                // The loop stops once the last slot is filled, so with a size of 1 the table is
                // never read.
                if (index == last) {
                    // Masking with 0xff maps each byte to a character code from 0 to 255 rather
                    // than a negative value.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = bytes!![position]
                index++
                value += delta
            }
        }
    }
}
