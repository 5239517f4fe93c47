/*
 * Draws a list of strings as a Compose layout. invoke hands off to Content, which emits one column
 * node and, for each entry of holder.items(), a row holding a small circle image and a text,
 * followed by a separator. Each node follows the same composer sequence: open groups, create or
 * reuse the node, push the measure policy, locals and key hash, apply the modifier, emit children,
 * then close everything in reverse order. The companion's decode builds the trace name and the
 * image description from char arrays, using two helper methods that are found by reflection and
 * cached in ReflectionCache.methods.
 */
package o

import app.Layouts
import app.ImageComposables
import app.Content
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Serves as the three-argument composable slot lambda (scope, composer, changed flags), reading
 * its items from holder on every composition.
 */
internal class ItemListContent(private val holder: ItemListHolder) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    // Column with one row per item: a small circle icon followed by the item's text.
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Masks bits 0x40, 0x10 and 0x01; for example, changed 0x12 gives 0x10, so when the
        // composer allows skipping, the previous output is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and the traceEventEnd at the bottom are both guarded by the same check, so
        // they stay paired.
        if (isTraceInProgress()) {
            traceEventStart(2078314679, changed, -1, decode(charArrayOf(), 6761).intern())
        }
        // Group starts and ends must balance: this group and the ones opened at 33, 41, 56 and 57
        // are closed in reverse order at 110 to 114.
        composer.startReplaceableGroup(-483455358)
        val columnModifier = UiModifier.Empty
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Instance.top(),
            Alignments.Instance.horizontalStart(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = Composables.currentCompositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.Factory.factory()
        val columnContent = Layouts.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // inserting is true when this position is composed for the first time, so a new node is
        // created; otherwise the existing node is reused.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.measurePolicySetter())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.localsSetter())
        val setColumnKeyHash = UiNode.Factory.keyHashSetter()
        // The key hash is pushed to the node only on insert or when it differs from the remembered
        // value, so unchanged recompositions skip the setter.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-556304378)
        // With an empty list, only the column groups are emitted and the loop body never runs.
        if (!holder.items().isEmpty()) {
            for (i in holder.items()) {
                val rowModifier = Sizing.fillMaxWidth(UiModifier.Empty, 0.9f)
                // Row groups opened here and at 64, 72 and 87 close at 103 to 106, before the
                // separator is emitted.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.Instance.start(),
                    Alignments.Instance.verticalTop(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = Composables.currentCompositeKeyHash(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowFactory = UiNode.Factory.factory()
                val rowContent = Layouts.materializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = NodeUpdater.of(composer)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.measurePolicySetter())
                NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.localsSetter())
                val setRowKeyHash = UiNode.Factory.keyHashSetter()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
                rowContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeImpl.Instance
                // The icon is 8dp square with 5dp in the second padding slot; the trailing 13 is
                // passed along with the padding values.
                val iconModifier = Sizing.size(Paddings.padding(UiModifier.Empty, 0f, Dimens.dp(5f), 0f, 0f, 13),
                    Dimens.dp(8f))
                val icon = Painters.fromResource(R.drawable.ic_baseline_circle_8, composer, 0)
                ImageComposables.image(icon, decode(charArrayOf(), 37957).intern(), iconModifier, null, null, 0f, null,
                    composer, 440, 120)
                // The text gets 10dp in the first padding slot and 16dp in the third, and is
                // centered vertically within the row.
                val textModifier = rowScope.align(Paddings.padding(UiModifier.Empty, Dimens.dp(10f), 0f,
                    Dimens.dp(16f), 0f, 10), Alignments.Instance.verticalCenter())
                val textStyle = TextStyles.itemStyle()
                val textColor = ThemeColors.resolve(ColorTokens.textColor, composer, ColorTokens.defaultFlags)
                // The text color is first resolved from the theme, then converted to a Long
                // through ThemeColor.dispatch before being passed in the argument array.
                TextDispatch.call(arrayOf<Any?>(textModifier, i, null, null,
                    ThemeColor.dispatch(arrayOf<Any?>(textColor), 333131969, -333131966,
                        System.identityHashCode(textColor)) as Long, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, composer, 0, 0, 262124),
                    520622359, -520622359, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // A separator follows every row, including the last one.
                RowSeparator.show(composer, 0)
            }
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Mutable key; XORed with a fixed constant, it forms the mask that decode applies to every
         * char.
         */
        private var cipherKey = 2004990698229358327L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(chars: CharArray, key: Int): String {
            val cursor = CharCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            // The index moves only through advance, so each pass depends on that helper to step
            // the cursor forward.
            while (cursor.index < chars.size) {
                val position = cursor.index
                values[position] = scramble(chars[position], cursor) xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(cursor)
            }
            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // Only the low 16 bits of each Long value end up in the result char.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(result)
        }

        /**
         * Looks up the cached Method under a fixed key. On a miss, it resolves a class and a
         * static method taking (int, Object, Object), caches it, then calls it with the char code
         * and the cursor passed twice.
         */
        private fun scramble(c: Char, cursor: CharCursor): Long {
            try {
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the helper's own
                // exception; otherwise the original throwable is rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-or-resolve pattern with a two-Object static method; its return value
         * is ignored.
         */
        private fun advance(cursor: CharCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
