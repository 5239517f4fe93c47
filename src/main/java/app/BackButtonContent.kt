/*
 * Renders a back button for Compose when visible is true: a 40dp box is aligned in the given scope
 * and made clickable with a rounded shape and the theme highlight colour, and a tap sends onBack
 * through actionRunner.execute. Inside the box sits a padded icon loaded from iconRes with the
 * back content description. When tracing is active, the trace section name comes from the
 * companion's decode routine, which looks up reflected helper methods once and keeps them in
 * ReflectionCache. The counters in the companion are shared by every instance and change on each
 * call.
 */
package app

import o.align
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The captured values stay fixed for the life of the lambda, and a new instance is needed to
 * change them; arity 2 matches the (Composer, Int) invoke.
 */
internal class BackButtonContent(
    private val visible: Boolean,
    private val alignScope: AlignScope,
    private val actionRunner: ActionRunner,
    private val onBack: () -> Unit,
    private val iconRes: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Forwards to content; the counter updates around the call are kept within 0..127 by the % 128
     * steps.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val step = invokeCounter + 115
        invokeCounterMod = step % 128
        content(p1, p2)
        val next = invokeCounterMod + 73
        invokeCounter = next % 128
    }

    /**
     * The group is skipped only when the masked changed flags equal exactly 2 and the composer
     * reports it may skip, so the earlier output is kept without re-emitting anything.
     */
    fun content(composer: Composer, changed: Int) {
        val start = invokeCounter + 63
        invokeCounterMod = start % 128
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is produced only while a trace is recording, and it is returned
            // through a one-slot array because decode writes its result into out[0].
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(
                    2062826176,
                    changed,
                    -1,
                    (traceName[0] as String).intern(),
                )
            }

            // When not visible, no node is emitted, but the trace end below still runs, so start
            // and end stay paired.
            if (visible) {
                // The size is set to 40dp before alignment is applied within alignScope.
                val alignedModifier =
                    alignScope.align(
                        SizeModifiers.size(UiModifier.Empty, Dimensions.dp(40.0f)),
                        Alignments.DEFAULT.buttonAlignment(),
                    )
                val highlightColor = ThemeColors.highlight()
                // The click lambda calls onBack only inside actionRunner.execute, so the runner
                // decides how and when the back action runs.
                val clickableModifier =
                    ClickableModifiers.clickable(
                        alignedModifier,
                        ShapeFactory.rounded(100.0f),
                        highlightColor,
                        { actionRunner.execute { onBack() } },
                        composer,
                        48,
                        0,
                    )
                // The three replaceable groups and the node must close in reverse order:
                // 2058660585 closes first, then endNode, then -1323940314 and finally 733328855; a
                // missing or reordered end would corrupt the slot table.
                composer.startReplaceableGroup(733328855)
                val measurePolicy =
                    BoxMeasurePolicies.remember(
                        Alignments.DEFAULT.contentAlignment(),
                        false,
                        composer,
                        0,
                    )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = ComposeHelpers.compositeKeyHash(composer)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.COMPANION.nodeFactory()
                val nodeContent = LayoutMaterializer.of(clickableModifier)
                // This reports an error when the composer's applier is not an Applier; composition
                // continues after the report.
                if (composer.applier !is Applier<*>) {
                    ComposeHelpers.reportInvalidApplier()
                }

                composer.startReusableNode()
                // On first insertion a new layout node is built from nodeFactory, and on
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }

                val updater = NodeUpdater.wrap(composer)
                NodeUpdater.set(
                    updater,
                    measurePolicy,
                    UiNode.COMPANION.setMeasurePolicy(),
                )
                NodeUpdater.set(
                    updater,
                    currentCompositionLocalMap,
                    UiNode.COMPANION.setCompositionLocalMap(),
                )
                val setCompositeKeyHash = UiNode.COMPANION.setCompositeKeyHash()
                // The composite key hash is pushed to the node on insertion, or later only if it
                // differs from the remembered value; this avoids calling the setter again when
                // nothing changed.
                if (!updater.inserting) {
                    if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }

                // Applies the materialized modifier content to the node through a skippable
                // updater built from the same composer.
                nodeContent.invoke(
                    SkippableNodeUpdater.box(
                        SkippableNodeUpdater.create(
                            composer,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                // The icon is 24dp inside 8dp padding; with padding on each side, 8 + 24 + 8 =
                // 40dp, which matches the clickable box.
                val iconModifier =
                    SizeModifiers.size(
                        PaddingModifiers.padding(UiModifier.Empty, Dimensions.dp(8.0f)),
                        Dimensions.dp(24.0f),
                    )
                val scale = ScaleModes.DEFAULTS.defaultScale()

                // The painter comes from iconRes and the accessibility text from the back
                // content-description string resource, and both are loaded through the composer so
                // they are remembered across recompositions.
                ImageComposables.image(
                    PainterResources.load(
                        iconRes,
                        composer,
                        0,
                    ),
                    StringResources.load(
                        ro.fenbeto.pay.R.string.content_description_back,
                        composer,
                        0,
                    ),
                    iconModifier,
                    null,
                    scale,
                    0.0f,
                    null,
                    composer,
                    24968,
                    104,
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // The trace end is emitted only if tracing is still active, which pairs it with the
            // earlier start.
            if (isTraceInProgress()) {
                val traceStep = invokeCounterMod + 29
                invokeCounter = traceStep % 128
                traceEventEnd()
            }

            // Counter-driven guard: throws a NullPointerException when the step is even.
            val end = invokeCounter + 27
            invokeCounterMod = end % 128
            if (end % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Every field here is static, so all instances share one decode state and the invoke counters.
     */
    companion object {
        // Obfuscated string decoder
        private val decodeTable: ByteArray? = byteArrayOf()
        private val decodeKey: Int = 154
        /**
         * The decode counters are updated with % 128, which keeps them in 0..127 as long as they
         * start non-negative.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterMod: Int = 1
        private var invokeCounter: Int = 0
        private var invokeCounterMod: Int = 1
        /**
         * When non-null, every character is remapped through a reflected method before it is used
         * as the lookup table; when null, the table stays null and any input path throws on
         * table!!.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose result is subtracted from every decoded character.
         */
        private var offsetSeed: Int = -1975575486
        /**
         * The byte path takes precedence over the char path, which takes precedence over the int
         * path; only one path runs per call.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Decodes a string into out[0] from the byte, char or int input, chosen by the flags above.
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Each path walks its input from last element to first, so result[0] comes from the
            // final input element; for example, with three inputs, result[0] uses element 2 and
            // result[2] uses element 0.
            val state = DecodeState()
            val source = alphabet
            var table: CharArray? = source
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 37
                    decodeCounterMod = step % 128
                    val mappedChar: Char
                    try {
                        // Reflected methods are cached under a fixed integer key, so the class
                        // load and getMethod happen only on first use.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        mappedChar = (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause rather than the reflection wrapper, so
                        // callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    if (step % 2 != 0) {
                        index++
                    }
                }
                table = mapped
            }

            val offset: Int
            try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                offset = (method as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Each byte plus shift indexes the table, and the offset is subtracted from the char
            // found there.
            if (useByteInput) {
                val step = decodeCounter + 29
                decodeCounterMod = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop never changes state.index itself and relies on the reflected call,
                // which receives state twice, to advance it.
                while (state.index < state.length) {
                    val inner = decodeCounter + 19
                    decodeCounterMod = inner % 128
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, decodeTable!!.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Here the shift is subtracted from each char code before the table lookup, unlike the
            // byte path, which adds it.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, decodeTable!!.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // This is the fallback when neither flag is set; the int path advances its own index
            // and makes no reflected call.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflected method from the decode table into out[0].
        private fun methodName(length: Int, start: Short, base: Short, out: Array<Any?>) {
            val size = length * 2 + 1
            var position = 3 - start * 4
            var value = 101 - base
            val table = decodeTable
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null table folds -position into the first value instead.
            if (table == null) {
                value += -position
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor makes each byte one char
                    // with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val delta = table!![position]
                index++
                value += -delta
            }
        }
    }
}
