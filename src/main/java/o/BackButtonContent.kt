/*
 * Draws a back button in two forms. The top-level composable reads a title resource id and title
 * text from a LabelSource, remembers a click wrapper keyed on onClick, and passes both to
 * ToolbarBackButton with a chevron icon. The class is a composable body that takes a Composer and
 * change flags. Its invoke updates shared counters and calls write. When showBackButton is set,
 * write emits a 40dp clickable box inside containerScope that holds a 24dp image. The companion
 * holds those counters and the reflective string decoding that write uses only for the trace
 * section name.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

@Composable
internal fun BackButtonContent(
    source: LabelSource,
    onClick: () -> Unit
) {
    val titleId = source.titleResId()
    val title = StringResources.text(source.title())
    // Keying remember on onClick keeps the same wrapper across recompositions, and a new one is
    // built only when the callback changes.
    val backAction = remember(onClick) { BackButtonClickAction(onClick) }

    ToolbarBackButton.show(
        titleId,
        title,
        ro.fenbeto.pay.R.drawable.ic_chevron_small_down,
        backAction
    )
}

/**
 * The body is used as a two-argument lambda, and its arity of 2 matches the Composer and the
 * change flags passed to invoke.
 */
internal class BackButtonContent(
    private val showBackButton: Boolean,
    private val containerScope: ContainerScope,
    private val module: ActionModule,
    private val function: () -> Unit,
    private val lambda: ImageSource
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Parity counters that steer the guarded branches below.
        val entry = callCounterAlt + 111
        // Both counters are reduced modulo 128, so they stay within 0 to 127.
        callCounter = entry % 128
        write(composer, changed)
        val exit = callCounter + 73
        callCounterAlt = exit % 128
        if (exit % 2 == 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
    }

    // Draws the back button when showBackButton is set.
    fun write(composer: Composer, i: Int) {
        // When the masked flags equal 2 and the composer allows skipping, the whole group is
        // skipped, and tracing is skipped with it. For example, i = 2 or i = 6 gives 2 (6 and 11 =
        // 2), while i = 4 gives 0 and always draws.
        if ((i and 0xb) == 2) {
            val step = callCounter + 117
            callCounterAlt = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name comes from decodeString. traceEventEnd below is guarded by the same
        // check, so start and end stay paired.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(120, '\u0000', 0, decoded)
            traceEventStart(1472545773, i, -1, (decoded[0] as String).intern())
        }
        if (showBackButton) {
            // The box is sized to 40dp and placed with the default alignment inside
            // containerScope.
            val paddingValueModifier = containerScope.align(
                SizeModifiers.invoke(
                    ElementModifier.DEFAULT as ElementModifier,
                    Dimensions.dp(40f)
                ),
                Alignments.defaults.invoke()
            )
            val viewModel = ThemeColors.background()
            // The click handler is a WorkflowLoadingRegistrar built from module and function. It
            // is applied with the background color and shape on top of the 40dp modifier.
            val biometricScreen = ModifierEffects.clickableBackground(
                paddingValueModifier,
                ShapeFactory.create(100f),
                viewModel,
                WorkflowLoadingRegistrar(module, function), composer,
                48,
                0
            )
            // This group, the one opened next and the one around the image are closed in reverse
            // order at the end, with endNode between the inner two. A start without its matching
            // end breaks the composer's group structure.
            composer.startReplaceableGroup(733328855)
            val str2 = LayoutPolicies.remember(
                Alignments.defaults.contentAlignment(),
                false,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash, the current composition locals and the layout policy are all written
            // onto the node below.
            val keyHash = ComposeChecks.compositeKeyHash(composer)
            val compositionLocalMap = composer.currentCompositionLocalMap
            val function = UiNode.OPERATIONS.nodeFactory()
            val function1 = NodeMaterializer.of(biometricScreen)
            if (composer.applier !is Applier<*>) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the factory, and on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(function)
            } else {
                composer.useNode()
                val step = callCounter + 75
                callCounterAlt = step % 128
            }
            val let = NodeUpdater.wrap(composer)
            // The layout policy and composition locals are passed to the updater on every pass,
            // whether the node is new or reused.
            NodeUpdater.set(let, str2, UiNode.OPERATIONS.setLayoutPolicy())
            NodeUpdater.set(let, compositionLocalMap, UiNode.OPERATIONS.setLocalMap())
            val function2 = UiNode.OPERATIONS.setKeyHash()
            if (!let.inserting) {
                val step = callCounterAlt + 39
                callCounter = step % 128
                if (step % 2 != 0) {
                    val areEqual = let.rememberedValue() == keyHash
                    val quotient = 81 / 0
                    if (!areEqual) {
                        let.updateRememberedValue(keyHash)
                        let.apply(keyHash, function2)
                    }
                } else if (let.rememberedValue() != keyHash) {
                    let.updateRememberedValue(keyHash)
                    let.apply(keyHash, function2)
                }
            } else {
                // A freshly inserted node always receives the key hash.
                let.updateRememberedValue(keyHash)
                let.apply(keyHash, function2)
            }
            // Runs the function made from the clickable modifier against a skippable updater for
            // this node, before the image content is emitted.
            function1.invoke(
                SkippableNodeUpdater.box(
                    SkippableNodeUpdater.wrap(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val scopeInstance = ContainerScopes.DEFAULT as ContainerScopeImpl
            // 8dp padding around a 24dp image adds up to 40dp, which matches the clickable box.
            val create = SizeModifiers.invoke(
                PaddingModifiers.all(
                    ElementModifier.DEFAULT as ElementModifier,
                    Dimensions.dp(8f)
                ),
                Dimensions.dp(24f)
            )
            val backAction = ScaleModes.defaults.fit()
            // The content description comes from the back string resource, so accessibility
            // services have a label to announce for the image.
            ImageComposables.image(
                lambda,
                TextResources.load(R.string.content_description_back, composer, 0),
                create,
                null,
                backAction,
                0f, null, composer,
                24968,
                104
            )
            // Closes, in order, the content group, the node, the node group and the outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val DATA_BYTES: ByteArray = byteArrayOf()
        private const val xorKey = 147
        /**
         * Advanced by decodeString with fixed steps modulo 128.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterAlt: Int = 1
        /**
         * Shared by invoke and write, and updated with fixed steps modulo 128.
         */
        private var callCounter: Int = 0
        private var callCounterAlt: Int = 1
        private val encodedChars: CharArray = charArrayOf()
        private const val DECODE_SEED = 2924442674361666425L

        // Rebuilds an encoded string from encodedChars through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The first pass turns each char of encodedChars, starting at offset, into a long
            // through two reflective helpers. The second pass narrows those longs to chars and
            // joins them into out[0].
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[cursor.position + offset]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The resolved Method is cached in ReflectionCache under a fixed key, so the
                    // class lookup and name building happen only on the first call.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0.toShort(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so rethrowing the
                    // cause gives the caller the helper's own exception.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val seed = DECODE_SEED
                val decoded: Long
                try {
                    // The first helper's result, the char's position, DECODE_SEED and the key are
                    // passed together to the second helper.
                    val args = arrayOf<Any?>(mixed, position, seed, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // The cursor is moved by advance, not incremented here, so the loop's progress
                // depends on that helper.
                advance(cursor)
                val step = decodeCounterAlt + 85
                decodeCounter = step % 128
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            val start = decodeCounter + 15
            decodeCounterAlt = start % 128
            while (cursor.position < length) {
                val step = decodeCounterAlt + 63
                decodeCounter = step % 128
                // toInt().toChar() keeps only the low 16 bits, so for example 65601 (0x10041)
                // becomes char code 65.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
                if (step % 2 != 0) {
                    val quotient = 93 / 0
                }
            }
            // The result goes back through a one-element array, the same pattern decodeName uses.
            out[0] = String(chars)
        }

        // Moves the cursor on by one through a reflectively resolved helper.
        private fun advance(cursor: CharCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // The method is resolved once and cached under its own key, like the helpers in
                // decodeString, and the cursor is passed as both arguments.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from DATA_BYTES.
        private fun decodeName(count: Int, shift: Int, base: Short, out: Array<Any?>) {
            // With shift 0, reading would start at index 4 of the source.
            var position = 4 - shift * 3
            val source: ByteArray? = DATA_BYTES
            var value = base * 4 + 112
            // Both callers pass count 0, so size is 1 and the loop stores a single byte and
            // returns before reading any source byte. For example, base 1 gives 1*4+112 = 116 as
            // that byte.
            val size = count * 4 + 1
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                position++
                value += size
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // This String constructor uses 0 as the high byte, so each byte maps to a char
                    // in 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
