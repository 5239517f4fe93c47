/*
 * Builds the body of a column as a composable lambda: a search field whose text goes into
 * activityMonitor, a separator, and a lazy list with one clickable text per entry of buttons. A
 * click hands the entry to onButtonClick, sets screenTracker to false and clears the query. The
 * lambda drives the Composer by hand: it opens groups and a layout node, fills the node, and
 * closes them in reverse order. The private helpers below build strings by looking up methods
 * through reflection, caching them in ReflectionCache and applying them one character at a time.
 */
package o

import shared.AppStrings
import app.ObservableState

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Passed as the second argument to the reflected per-character method in transformChar.
 */
private const val CHAR_KEY = 661538737

/**
 * Byte deltas that decryptName adds, starting at an index computed from its arguments.
 */
private val NAME_BYTES = byteArrayOf()

internal fun BridgeUrlReadContent(
    activityMonitor: ObservableState<String>,
    buttons: List<SelectableItem>,
    onButtonClick: (SelectableItem) -> Unit,
    screenTracker: ObservableState<Boolean>,
    isNewVinEnabled: Boolean
): (ContentScope, Composer, Int) -> Unit = content@{ _, composer, changed ->
    // Nothing changed since the last composition: keep the previous content
    if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return@content
    }
    if (isTraceInProgress()) {
        val traceInfo = arrayOfNulls<Any>(1)
        // Writes the trace section name into traceInfo[0], which is interned before it is passed
        // to traceEventStart.
        decryptString(false, 75, charArrayOf(), 97, 246, traceInfo)
        traceEventStart(2101629795, changed, -1, (traceInfo[0] as String).intern())
    }
    val contentHorizontalPadding =
        PaddingModifiers.padding(
            SizeModifiers.fillWidth(UiModifier.EMPTY),
            start = DpUnits.of(20.0f),
            top = DpUnits.of(10.0f),
            end = DpUnits.of(20.0f)
        )

    composer.startReplaceableGroup(-483455358)
    val textPadding =
        ColumnPolicies.create(
            LayoutArrangements.INSTANCE.verticalDefault(),
            LayoutAlignments.INSTANCE.horizontalDefault(),
            composer,
            0
        )
    composer.startReplaceableGroup(-1323940314)
    val borderShape = CompositionKeys.currentKeyHash(composer)
    val localValues = composer.currentCompositionLocalMap
    val nodeFactory = UiNode.Companion.nodeFactory()
    val nodeContent = ModifierMaterializer.materialize(contentHorizontalPadding)
    // The node APIs below need an Applier, so any other applier is reported before a node is
    // created.
    if (composer.applier !is Applier<*>) {
        CompositionKeys.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition a new layout node is created; on recomposition the existing one is
    // reused.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val updater = NodeUpdater.create(composer)
    NodeUpdater.set(updater, textPadding, UiNode.Companion.measurePolicySetter())
    NodeUpdater.set(updater, localValues, UiNode.Companion.localValuesSetter())
    val keyHashSetter = UiNode.Companion.keyHashSetter()
    if (updater.inserting || updater.rememberedValue() != borderShape) {
        updater.updateRememberedValue(borderShape)
        updater.apply(borderShape, keyHashSetter)
    }
    // Applies the padded, full-width modifier to the node just set up.
    nodeContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    // Scope of the column content; the content below does not use it
    val columnScope = ColumnScopeHolder.INSTANCE

    val urlInputPlaceholder = AppStrings.get(R.string.select_country_prefix_search_hint)
    composer.startReplaceableGroup(-486331451)
    // Remembering the setter keeps the same lambda instance across recompositions, so the search
    // field always receives an equal listener that writes into activityMonitor.
    var onQueryChange = composer.rememberedValue()
    if (onQueryChange === Composer.Empty) {
        val setQuery: (String) -> Unit = { query -> activityMonitor.value = query }
        composer.updateRememberedValue(setQuery)
        onQueryChange = setQuery
    }
    @Suppress("UNCHECKED_CAST")
    val queryListener = onQueryChange as (String) -> Unit
    composer.endReplaceableGroup()
    SearchInputs.field(
        urlInputPlaceholder,
        onValueChange = queryListener,
        composer = composer,
        changed = 384,
    )
    ListSeparators.separator(composer, 0)

    // The item count is buttons.size and the content type is always null, so every row shares one
    // type for reuse.
    LazyLists.column(
        ColorModifiers.fill(
            ShapeModifiers.clipTo(
                SurfaceModifiers.decorate(SizeModifiers.fillWidth(UiModifier.EMPTY)),
                AppTheme.INSTANCE.shapes(composer, AppTheme.CHANGED_FLAGS).panelShape(),
            ),
            ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.CHANGED_FLAGS).panelColor(),
        ),
        content = { listScope: ListContentScope ->
            val contentType: (SelectableItem) -> Any? = { null }
            listScope.addItems(
                buttons.size,
                null,
                { index: Int -> contentType(buttons[index]) },
                ComposableLambdaFactory.create(
                    -632812321,
                    true,
                    @Composable { _: Any, index: Int ->
                        val button = buttons[index]
                        BasicText(
                            text = button.toString(),
                            modifier =
                                Modifier.clickable {
                                    // The callback runs first; the screen flag and the query are
                                    // reset only after it returns.
                                    onButtonClick(button)
                                    screenTracker.value = false
                                    activityMonitor.value = ""
                                },
                        )
                    },
                ),
            )
        },
        composer = composer,
        changed = 0,
    )
    // Closes, in reverse order, the column-content group, the node, and the groups opened at 56
    // and 48; a missing call would unbalance the composition.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

// Decodes an encoded string into out[0]
private fun decryptString(
    reverse: Boolean,
    rotation: Int,
    encoded: CharArray,
    length: Int,
    offset: Int,
    out: Array<Any?>
) {
    // Each character gets offset added and then goes through transformChar; the whole array is
    // then rotated and optionally reversed before it becomes the string in out[0].
    val cursor = DecodeCursor()
    var chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        cursor.current = encoded[cursor.index]
        chars[cursor.index] = (cursor.current.code + offset).toChar()
        val position = cursor.index
        chars[position] = transformChar(chars[position])
        advance(cursor)
    }
    // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab", because the last
    // three copied characters go to the front and the first two go to the end.
    if (rotation > 0) {
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
    }
    // Reversal is done last, so it acts on the already rotated characters.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1]
            advance(cursor)
        }
        chars = reversed
    }
    out[0] = String(chars)
}

// Maps one character through a method that is looked up by reflection and cached
private fun transformChar(value: Char): Char =
    try {
        // The Method is resolved once and then reused from the cache under this key.
        var method = ReflectionCache.methods[2055536084]
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[2055536084] = method
        }
        (method as Method).invoke(null, value.code, CHAR_KEY) as Char
    } catch (e: Throwable) {
        // Reflection wraps thrown exceptions; rethrowing the cause passes on the underlying error
        // instead of the wrapper.
        throw e.cause ?: e
    }

// Moves the cursor on through a method that is looked up by reflection and cached
private fun advance(cursor: DecodeCursor) {
    try {
        // Resolved and cached the same way as in transformChar, under a separate key.
        var method = ReflectionCache.methods[-508744446]
        if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-508744446] = method
        }
        (method as Method).invoke(null, cursor, cursor)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a method name from NAME_BYTES into out[0]
private fun decryptName(first: Int, second: Int, third: Short, out: Array<Any?>) {
    // The first byte is third*3+122, and each later byte is the previous one plus the next
    // NAME_BYTES entry, read from index second*2+4 onward.
    var value = third * 3 + 122
    var position = second * 2 + 4
    // The output length is first*4+1; for example, first = 1 gives 5 bytes.
    val size = first * 4 + 1
    val source = NAME_BYTES
    val result = ByteArray(size)
    val last = size - 1
    var index = 0
    while (true) {
        result[index] = value.toByte()
        // The loop stops after writing the last byte and turns each byte into a char using its
        // unsigned value.
        if (index == last) {
            out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        index++
        value += source[position]
        position++
    }
}
