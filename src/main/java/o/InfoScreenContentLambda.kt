/*
 * Composable that lays out a Box padded by 16 dp through PaddingModifiers.paddingDefault, with
 * centred content alignment. The Box holds one info icon of 24 dp with 8 dp padding, made
 * clickable. A click runs an InfoIconClickLambda built for the InfoScreen passed in, and that
 * lambda is remembered across recompositions. The node is built as an inline layout: keyed
 * replaceable groups open, a reusable node is created or reused, the updater sets the measure
 * policy, composition locals and key hash, and the materializer applies the modifier. The trace
 * name comes from the companion's decodeString, which works through reflected helpers cached in
 * MethodCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class InfoScreenContentLambda(
    private val identifier: InfoScreen
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        content(composer, flags)
    }

    fun content(composer: Composer, flags: Int) {
        // The body runs unless the flags masked by 11 equal 2 and the composer can skip; in that
        // case the else branch skips to the group end.
        if ((flags and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, decoded)
                traceEventStart(
                    738655096,
                    flags,
                    -1,
                    (decoded[0] as String).intern()
                )
            }
            val modifier = PaddingModifiers.paddingDefault(
                UiModifier.EMPTY,
                DpValues.dp(16.0f),
                0.0f,
                2
            )
            val alignment =
                ContentAlignment.Defaults.center()
            val screen = identifier
            // Each startReplaceableGroup here must be matched by an end call in reverse order.
            // 733328855 is closed last, at the final endReplaceableGroup; -1323940314 is closed
            // just after endNode; 2058660585 is closed just before endNode. Changing the nesting
            // corrupts the slot table.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberMeasurePolicy(
                alignment, false, composer, 6
            )
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposerHelpers.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(modifier)
            // ComposerHelpers.invalidApplier is reached only when the composer's applier is not an
            // Applier.
            if (composer.applier !is Applier<*>) ComposerHelpers.invalidApplier()
            composer.startReusableNode()
            // On first composition (inserting), a new node is created from nodeFactory; on later
            // passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(
                updater,
                measurePolicy,
                UiNode.Companion.measurePolicySetter()
            )
            NodeUpdater.set(
                updater,
                currentCompositionLocalMap,
                UiNode.Companion.localsSetter()
            )
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            // The key hash is written when the node is new or when it differs from the remembered
            // value. For example, a remembered hash of 42 and a current hash of 42 write nothing.
            if (!updater.inserting) {
                if (updater.rememberedValue() == currentCompositeKeyHash) {
                    // Static recomposition skip path for identical keys
                } else {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                    updater.apply(currentCompositeKeyHash, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                updater.apply(currentCompositeKeyHash, keyHashSetter)
            }

            // The materializer must run after the node's properties are set and before the
            // children, so the modifier is applied to this Box node.
            materializer.invoke(
                SkippableNodeUpdater.box(
                    SkippableNodeUpdater.of(
                        composer
                    )
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val baseModifier = UiModifier.EMPTY
            val spacerSizeRef = PackedFloats.pack(100.0f)
            val spacerColor = AppColors.highlightColor()
            composer.startReplaceableGroup(1303663561)
            // The click lambda is rebuilt only when screen changed or nothing is remembered yet.
            // Otherwise the same instance is reused, so clickable sees a stable callback.
            val changed = composer.changed(screen)
            var nextItem = composer.rememberedValue()
            if (changed || nextItem == Composer.Empty) {
                val buf = InfoIconClickLambda(screen)
                composer.updateRememberedValue(buf)
                nextItem = buf
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = nextItem as () -> Unit
            composer.endReplaceableGroup()

            // The modifier chain is applied inside-out: clickable on EMPTY with the click
            // callback, then 8 dp padding, then a 24 dp size.
            val surface =
                SquareSize.invoke(
                    UniformPadding.pad(
                        ClickModifiers.clickable(
                            baseModifier,
                            spacerSizeRef,
                            spacerColor,
                            onClick,
                            composer,
                            54,
                            0
                        ),
                        DpValues.dp(8.0f)
                    ),
                    DpValues.dp(24.0f)
                )
            val scaling = ImageScaling.Defaults.standard()
            val iconPainter =
                Painters.fromResource(
                    ro.fenbeto.pay.R.drawable.ic_info,
                    composer,
                    0
                )
            // The icon is passed null as its content description; the two trailing ints are flags
            // passed on as they stand.
            IconImage.show(
                iconPainter,
                null,
                surface,
                null,
                scaling,
                0.0f,
                null,
                composer,
                24632,
                104
            )
            // This closes group 2058660585; endNode then closes the Box node, and the next two
            // calls close -1323940314 and 733328855.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {

        // Counters stepped by the string decoder
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        // Seed mixed into the string decoder key
        private var writeValue: Long = -8758194776146364432L

        private fun invokeStatic(m: Method, args: Array<Any?>): Any? = m.invoke(null, *args)

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in os[0]
        @Throws(Throwable::class)
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // prepare builds the working array cs1 from the xored seed and the input. Its first
            // four chars serve only as xor partners and are left out of the result.
            val data = DecoderState()
            val cs1 = DecoderState.prepare(
                writeValue xor 0xc2633718d77256e4uL.toLong(), cs, i
            )
            data.index = 4
            cursorA = (cursorB + 53) % 128
            while (data.index < cs1.size) {
                // data.offset is the position relative to the first output char. For example, at
                // data.index 5 the xor partner is cs1[1] and the offset is 1.
                data.offset = data.index - 4
                val position = data.index
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(
                        (cs1[data.index].code xor cs1[data.index % 4].code).toLong(),
                        data.offset.toLong(),
                        writeValue
                    )
                    charValue = invokeStatic(
                        (MethodCache.methods.get(-1783642377)
                            ?: (MethodCache.loadClass(
                                '\u0000',
                                109,
                                14
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            ).also {
                                MethodCache.methods.put(-1783642377, it)
                            }) as Method,
                        args
                    ) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each decoded char replaces its own slot in cs1, so later positions still xor
                // against the untouched first four chars.
                cs1[position] = charValue
                try {
                    // Only this helper moves data.index forward, so the loop ends only if it
                    // advances the index.
                    invokeStatic(
                        (MethodCache.methods.get(-551961777)
                            ?: (MethodCache.loadClass(
                                '\u0000',
                                109,
                                14
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also {
                                    MethodCache.methods.put(-551961777, it)
                                }) as Method,
                        arrayOf(
                            data,
                            data
                        )
                    )
                } catch (e: Throwable) {
                    // Invocation errors are unwrapped to their cause before being rethrown.
                    throw e.cause ?: e
                }
            }
            // The result skips the four prefix chars, so cs1 must hold at least four chars.
            val s = String(cs1, 4, cs1.size - 4)
            cursorB = (cursorA + 11) % 128
            os[0] = s
        }
    }
}
