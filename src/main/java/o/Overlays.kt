/*
 * Composes an overlay: an optional header and, while visible, a full-size box at z-index 3 with
 * 0.9 alpha, a theme background and an empty pointer-input handler, in which the content lambda
 * runs. Overlay follows the Compose restartable protocol: it builds dirty bits from the changed
 * and defaults masks, skips when every checked slot reads unchanged, otherwise resolves defaults
 * and emits groups, then registers a lambda that calls itself again. When tracing is on,
 * decodeString produces the trace name by transforming characters through reflectively resolved,
 * cached methods. The object's counters are shared by every call and are updated as side effects
 * of many branches.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

object Overlays {
    /**
     * decodeCounter and decodeState are rewritten only inside decodeString, and branchCounter and
     * branchState only inside Overlay; each new value is taken modulo 128, so it stays in 0..127.
     */
    private var decodeCounter = 0
    private var decodeState = 1
    private var branchCounter = 0
    private var branchState = 1
    /**
     * Combined by xor with a constant before the preparation call in decodeString, and passed to
     * the per-character method as its third argument.
     */
    private var decodeKey = 6702923287218903956L

    /**
     * Draws [header] when [showHeader] is set and, when [visible] is set, a full-size
     * overlay box holding [content].
     */
    @JvmStatic
    fun Overlay(
        callback: () -> Unit,
        showHeader: Boolean,
        content: ((ContentScope, Composer, Int) -> Unit)?,
        visible: Boolean,
        header: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Must be matched by endRestartGroup further down, which runs on both the skip path and
        // the compose path.
        val composer1 = composer.startRestartGroup(1171840218)

        // Dirty bits for each parameter, following the changed/default masks.
        var dirty: Int
        // Each parameter owns a 3-bit slot of changed, starting at bit 1 for callback: showHeader
        // 0x70, content 0x380, visible 0x1c00, header 0xe000; defaults uses bit 1 for showHeader,
        // 2 for content, 4 for visible and 8 for header.
        if ((defaults and 2) != 0) {
            dirty = changed or 0x30
        } else if ((changed and 0x70) != 0) {
            dirty = changed
        } else {
            val bits: Int
            if (composer1.changed(showHeader)) {
                val step = branchState + 71
                branchCounter = step % 128
                bits = if (step % 2 != 0) 81 else 32
            } else {
                // Unchanged records 0x10, the lowest bit of showHeader's slot; a changed value
                // records a higher bit.
                bits = 16
            }
            dirty = bits or changed
        }

        val contentDefault = defaults and 4
        if (contentDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = branchState + 113
            branchCounter = step % 128
            dirty = dirty or (if (composer1.changedInstance(content)) 256 else 128)
        }

        val visibleDefault = defaults and 8
        if (visibleDefault != 0) {
            val step = branchCounter + 49
            branchState = step % 128
            dirty = dirty or (if (step % 2 == 0) 0x6ab4 else 0xc00)
        } else if ((changed and 0x1c00) == 0) {
            val bits: Int
            if (composer1.changed(visible)) {
                val step = branchState + 9
                branchCounter = step % 128
                bits = if (step % 2 != 0) 15558 else 2048
            } else {
                bits = 1024
            }
            dirty = bits or dirty
        }

        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val step = branchState + 123
            branchCounter = step % 128
            val bits: Int
            if (composer1.changedInstance(header)) {
                val inner = branchState + 69
                branchCounter = inner % 128
                bits = if (inner % 2 != 0) 15152 else 16384
            } else {
                bits = 8192
            }
            dirty = bits or dirty
        }

        var contentValue = content
        var visibleValue = visible
        // The mask keeps bit 0 and two bits from each slot except callback's; 9360 is 0x2490, the
        // lowest bit of each of those four slots, so skipping happens only when all four read as
        // unchanged, bit 0 is clear and the composer allows skipping.
        if ((0xb6d1 and dirty) == 9360 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (contentDefault != 0) {
                val step = branchState + 33
                branchCounter = step % 128
                // A set default bit replaces whatever was passed for content with the value from
                // ContentBoxDefaults.
                contentValue = ContentBoxDefaults.instance.defaultContent()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            if (visibleDefault != 0) {
                val step = branchCounter + 15
                branchState = step % 128
                // A defaulted visible is treated as false, so no overlay box is emitted.
                visibleValue = false
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // decodeString writes its result into out[0], which becomes the trace event's
                // name.
                decodeString(CharArray(0), 0, out)
                traceEventStart(1171840218, dirty, -1, (out[0] as String).intern())
            }
            // The header call sits in its own replaceable group, so the slot layout stays the same
            // whether or not showHeader is set.
            composer1.startReplaceableGroup(-662121289)
            if (showHeader) {
                // Shifting by 12 moves header's slot (bits 13 to 15) to bits 1 to 3, the first
                // slot of header's own changed mask; for example 0x4000 becomes 0x4.
                header.invoke(composer1, (dirty shr 12) and 0xe)
            }
            composer1.endReplaceableGroup()
            if (visibleValue) {
                // Empty pointer-input handler attached to the overlay.
                val blockTouches: suspend PointerScope.() -> Unit = {}
                // Modifiers are applied in this order: zIndex 3, fillMaxSize, alpha 0.9,
                // background in the resolved overlay colour, then a pointer input keyed on Unit
                // that runs the empty handler.
                @Suppress("UNCHECKED_CAST")
                val modifier = PointerInputModifiers.pointerInput(
                    BackgroundModifiers.background(
                        AlphaModifiers.alpha(
                            SizeModifiers.fillMaxSize(
                                ZIndexModifiers.zIndex(UiModifier.companion as UiModifier, 3.0f)
                            ),
                            0.9f
                        ),
                        ThemeColors.resolve(ThemeColorKeys.overlay, composer1, ThemeColorKeys.overlayVariant).value()
                    ),
                    Unit,
                    blockTouches as Function2<PointerScope, Continuation<Unit>, Any?>
                )
                // This group and the node steps below lay out a box whose children align
                // top-start, using the policy remembered here.
                composer1.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberPolicy(Alignments.companion.topStart(), false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val keyHash = CompositionHelpers.currentKeyHash(composer1)
                val currentCompositionLocalMap = composer1.currentCompositionLocalMap
                val factory = UiNode.companion.factory()
                val materializer = Materializers.materializerOf(modifier)
                if (composer1.applier !is Applier<*>) {
                    val step = branchCounter + 27
                    branchState = step % 128
                    CompositionHelpers.invalidApplier()
                }
                composer1.startReusableNode()
                // A node is created only on first insertion; on recomposition the existing node is
                // reused.
                if (composer1.inserting) {
                    val step = branchState + 79
                    branchCounter = step % 128
                    composer1.createNode(factory)
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    composer1.useNode()
                }
                val composer2 = NodeSetter.of(composer1)
                NodeSetter.set(composer2, measurePolicy, UiNode.companion.setMeasurePolicy())
                NodeSetter.set(composer2, currentCompositionLocalMap, UiNode.companion.setLocals())
                val setKeyHash = UiNode.companion.setKeyHash()
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered value.
                if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                    composer2.updateRememberedValue(keyHash)
                    composer2.apply(keyHash, setKeyHash)
                }
                materializer.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                // Shifting by 3 moves content's slot (bits 7 to 9) into bits 4 to 6, and 6 marks
                // the scope slot; a changed content, 0x100, arrives as 0x20. A null content with
                // its default bit clear throws here.
                contentValue!!.invoke(
                    ContentScopeInstance.instance as ContentScope,
                    composer1,
                    ((dirty shr 3) and 0x70) or 6
                )
                // The closing calls run in reverse order of the opening ones: the content group,
                // the node, the layout group and the outer group.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // A null scope means no restart is needed; otherwise the restart reuses the resolved
        // content and visible values, sets bit 0 of changed and keeps defaults as passed.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val restartContent = contentValue
            val restartVisible = visibleValue
            scope.updateScope { composer3, _ ->
                Overlay(
                    callback,
                    showHeader,
                    restartContent,
                    restartVisible,
                    header,
                    composer3,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
        // state.index starts at 4 because the first four characters of the prepared array act as a
        // rotating key and are left out of the result.
        val state = DecodeState()
        val decoded = DecodeState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
        state.index = 4
        val entry = decodeCounter + 111
        decodeState = entry % 128
        // Only the advance method changes state.index, so the loop ends only when that call moves
        // it forward.
        while (state.index < decoded.size) {
            val step = decodeState + 27
            decodeCounter = step % 128
            state.offset = state.index - 4
            val position = state.index
            // Each character is xored with key character index % 4; for index 6 that is
            // decoded[2].
            val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val offsetValue = state.offset.toLong()
            val key = decodeKey
            try {
                // Both methods are looked up once and then cached in ReflectionCache.methods under
                // fixed integer keys.
                var charMethod = ReflectionCache.methods[-1783642377]
                if (charMethod == null) {
                    charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods[-1783642377] = charMethod
                }
                decoded[position] = (charMethod as Method).invoke(null, mixed, offsetValue, key) as Char

                var advanceMethod = ReflectionCache.methods[-551961777]
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551961777] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The result drops the four key characters: a prepared array of 10 characters yields a
        // string of 6.
        out[0] = String(decoded, 4, decoded.size - 4)
    }
}
