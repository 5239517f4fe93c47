/*
 * Renders one row of a constraint layout: a clickable text label chained horizontally with a
 * trailing element. The trailing element is an icon button when not loading, a 48 dp progress
 * indicator when loading and showProgress is set, and nothing otherwise. The class is a
 * two-argument composable lambda whose invoke forwards to content. Content reads the layout scope,
 * remembers constraint and click blocks keyed on their inputs, picks the label color from the
 * highlight state or the theme palette, and calls onHelpersChanged when the scope's helpers hash
 * differs after the row is built. The companion builds the trace event name and the reflected
 * method names from character and byte tables.
 */
package o

import shared.MethodRegistry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The constructor values are captured once and read on every invocation. changedFlags holds change
 * bits for them, and content tests these against masks to decide whether remembered click blocks
 * must be rebuilt.
 */
class WorkflowFragmentActionRow(
    private val contentTracker: ValueHolder,
    private val scope: LayoutConstraintScope,
    private val onHelpersChanged: Function0<Unit>,
    private val changedFlags: Int,
    private val highlightEnabled: Boolean,
    private val highlightState: ValueHolder,
    private val highlightColor: Long,
    private val label: String,
    private val loading: Boolean,
    private val showProgress: Boolean,
    private val onClick: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val removeAfterAction = 0

    /**
     * Compose calls this with the current composer and its change mask; all the work happens in
     * content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // The body is skipped only when the bits under mask 11 equal 2 and the composer is
        // skipping; then skipToGroupEnd below keeps the previous output. For example, changed = 2
        // while skipping skips the body, and changed = 0 always runs it.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace name is decoded into a one-element array on every traced run; it is
                // not cached.
                decodeString(88, '\u0000', 52, traceName)
                traceEventStart(-1908965773, changed, -1, (traceName[0] as String).intern())
            }
            contentTracker.assign(Unit)
            // Remembered so that a change of the layout helpers can be reported after the content ran
            val previousHelpersHash = scope.helpersHash()
            // Reset comes before createRefs, so the references below come from the freshly reset
            // scope on each run.
            scope.reset()
            val refs = scope.createRefs()
            val labelRef = refs.first()
            val trailingRef = refs.second()
            // The chain is created in label-then-trailing order, so the label sits before the
            // trailing element horizontally.
            scope.chainHorizontally(arrayOf<LayoutHandle>(labelRef, trailingRef), ChainMode.Factory.packed(1.0f))
            // This single 0 dp guideline is shared by the label, icon and progress constraint
            // blocks, and each block is keyed on it through composer.changed.
            val guideline = scope.createGuideline(Dimension.dp(0.0f))
            val baseModifier = UiModifier.EMPTY
            composer.startReplaceableGroup(1579218602)
            val guidelineChanged = composer.changed(guideline)
            val trailingChanged = composer.changed(trailingRef)
            var labelBlock = composer.rememberedValue()
            // The non-short-circuit `or` makes both composer.changed calls run on every pass. Each
            // call uses a composer slot, so skipping one would misalign the slots that follow.
            // Composer.Empty means nothing has been remembered yet, so the block is built on the
            // first run.
            if (guidelineChanged or trailingChanged || labelBlock === Composer.Empty) {
                labelBlock = WorkflowFragmentLabelConstraints(guideline, trailingRef)
                composer.updateRememberedValue(labelBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val labelConstraints = labelBlock as Function1<Any?, Unit>
            composer.endReplaceableGroup()
            val labelModifier = ModifierSizing.wrapWidth(
                scope.constrain(baseModifier, labelRef, labelConstraints),
                AlignmentSet.Default.primary(), 2
            )
            composer.startReplaceableGroup(1579218970)
            // These tests read 3-bit groups of changedFlags: bits 10–12 compared with 0x800 for
            // loading, and bits 28–30 compared with 0x20000000 for onClick. For example,
            // changedFlags = 0x800 sets loadingChanged and leaves onClickChanged false.
            val loadingChanged = (changedFlags and 0x1c00) == 2048
            val onClickChanged = (0x70000000 and changedFlags) == 536870912
            var labelClickBlock = composer.rememberedValue()
            // The label click block captures both loading and onClick, so a change in either one
            // rebuilds it.
            if (onClickChanged or loadingChanged || labelClickBlock === Composer.Empty) {
                labelClickBlock = WorkflowFragmentLabelClick(loading, onClick)
                composer.updateRememberedValue(labelClickBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val labelClick = labelClickBlock as Function0<Unit>
            composer.endReplaceableGroup()
            val clickableModifier = ClickDispatch.route(
                arrayOf<Any?>(labelModifier, labelClick), -156989080, 156989080,
                System.currentTimeMillis().toInt()
            ) as UiModifier
            val textStyle = TextStyles.labelStyle()
            composer.startReplaceableGroup(1579219208)
            val textColor: Long
            // With highlightEnabled true and highlightState true, the text uses highlightColor. In
            // both other cases the color comes from the theme palette through ColorDispatch.
            if (highlightEnabled) {
                // The held value is cast to Boolean, so a value of any other type throws
                // ClassCastException here.
                if (highlightState.current() as Boolean) {
                    textColor = highlightColor
                } else {
                    val palette = ThemeAccess.palette(ThemeKeys.instance, composer, ThemeKeys.flags)
                    textColor = ColorDispatch.route(
                        arrayOf<Any?>(palette), -262854451, 262854453,
                        System.identityHashCode(palette)
                    ) as Long
                }
            } else {
                val palette = ThemeAccess.palette(ThemeKeys.instance, composer, ThemeKeys.flags)
                textColor = ColorDispatch.route(
                    arrayOf<Any?>(palette), -262854451, 262854453,
                    System.identityHashCode(palette)
                ) as Long
            }
            composer.endReplaceableGroup()
            val alignment = TextAlignment.Companion.start()
            // (changedFlags shr 6) and 0xe passes the label's change bits on to the text widget;
            // for example, changedFlags = 0x80 gives 0x2.
            TextWidget.render(
                label, clickableModifier, textColor, 0L, null, null, null, 0L,
                null, TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, textStyle,
                composer, (changedFlags shr 6) and 0xe, 0, 65016
            )
            // Each branch opens its own replaceable group with a distinct key, and the empty case
            // opens and closes one too. This lets the composer tell which trailing element ran
            // last time.
            if (!loading) {
                composer.startReplaceableGroup(1579219487)
                val iconModifier = ModifierSizing.wrapWidth(UiModifier.EMPTY, AlignmentSet.Default.secondary(), 2)
                composer.startReplaceableGroup(1579219690)
                val iconGuidelineChanged = composer.changed(guideline)
                val labelChanged = composer.changed(labelRef)
                var iconBlock = composer.rememberedValue()
                if (iconGuidelineChanged or labelChanged || iconBlock === Composer.Empty) {
                    iconBlock = WorkflowFragmentIconConstraints(guideline, labelRef)
                    composer.updateRememberedValue(iconBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val iconConstraints = iconBlock as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                val constrainedIcon = scope.constrain(iconModifier, trailingRef, iconConstraints)
                composer.startReplaceableGroup(1579219992)
                // Unlike the label click, the icon click captures only onClick, so only the
                // onClick bits are tested.
                val iconClickChanged = (changedFlags and 0x70000000) == 536870912
                var iconClickBlock = composer.rememberedValue()
                if (iconClickChanged || iconClickBlock === Composer.Empty) {
                    iconClickBlock = WorkflowFragmentIconClick(onClick)
                    composer.updateRememberedValue(iconClickBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val iconClick = iconClickBlock as Function0<Unit>
                composer.endReplaceableGroup()
                IconButtonWidget.render(
                    iconClick, constrainedIcon, false, null,
                    HostedWebModuleScreen.iconLambda.content(), composer, 24576, 12
                )
                composer.endReplaceableGroup()
            } else if (showProgress) {
                composer.startReplaceableGroup(1579220386)
                val progressModifier = UiModifier.EMPTY
                composer.startReplaceableGroup(1579220503)
                val progressGuidelineChanged = composer.changed(guideline)
                val labelChanged = composer.changed(labelRef)
                var progressBlock = composer.rememberedValue()
                if (progressGuidelineChanged or labelChanged || progressBlock === Composer.Empty) {
                    progressBlock = WorkflowFragmentProgressConstraints(guideline, labelRef)
                    composer.updateRememberedValue(progressBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val progressConstraints = progressBlock as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                // The progress indicator takes the trailing reference's constraints and is sized
                // to 48 dp.
                ProgressWidget.render(
                    ModifierSizing.sized(
                        scope.constrain(progressModifier, trailingRef, progressConstraints),
                        Dimension.dp(48.0f)
                    ), composer, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1579220829)
                composer.endReplaceableGroup()
            }
            // The hash taken before reset is compared with the hash after building the row.
            // onHelpersChanged is scheduled as a side effect only when the two differ.
            if (scope.helpersHash() != previousHelpersHash) {
                SideEffects.run(onHelpersChanged, composer)
            }
            // The trace event is closed only while tracing is active, matching the start call
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private val TRACE_DATA = charArrayOf()
        private const val TRACE_KEY = -7989547947628941690L

        // Decodes the trace name through reflectively resolved helper methods
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // For each of count positions, the character at TRACE_DATA[offset + index] goes
            // through one reflected method to give a Long. That Long, together with the index,
            // TRACE_KEY and key, then goes through a second reflected method. Both methods are
            // resolved on first use and cached in MethodRegistry.methods under fixed keys.
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                // The index is captured before advance runs, because advance changes the cursor
                // reflectively and the result must land in this iteration's slot.
                val position = cursor.index
                val encoded = TRACE_DATA[cursor.index + offset]
                val expanded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = MethodRegistry.methods[-1906896943]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodRegistry.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exceptions, so the cause is rethrown to
                    // surface the callee's own error; e is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val decoded = try {
                    val args = arrayOf<Any?>(expanded, index, TRACE_KEY, key.code)
                    var method = MethodRegistry.methods[-1618389283]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        MethodRegistry.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            // The second pass keeps only the low 16 bits of each Long by converting it through Int
            // to Char.
            while (cursor.index < count) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor on by one through a reflectively resolved method
        private fun advance(cursor: DecodeCursor) {
            // The cursor is passed as both arguments. The loops in decodeString end only if this
            // call moves cursor.index forward.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodRegistry.methods[-583565890]
                if (method == null) {
                    val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodRegistry.methods[-583565890] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; each byte becomes one character
        private fun decodeBytes(start: Int, count: Int, seed: Int, out: Array<Any?>) {
            // Each step writes the current value as a byte and then subtracts the next table byte.
            // position is incremented before each read, so with start = -1 the first table byte
            // read is data[4]. The output length is count * 4 + 1.
            var value = 116 - seed * 4
            val data = NAME_DATA
            val length = count * 4 + 1
            var position = start + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == length) {
                    // Masking with 0xff maps negative bytes to characters 128–255 instead of
                    // sign-extended values.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value -= data[position]
            }
        }
    }
}
