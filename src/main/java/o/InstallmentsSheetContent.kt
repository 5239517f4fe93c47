/*
 * Draws the body of an installments bottom sheet as a column of three parts: a small centred
 * handle bar, a centred title from string resources, and a list of installment options that
 * appears only for an installments payment plan. The class is a three-argument composable lambda
 * that takes a column scope, a composer and a change mask. When the composer reports nothing to
 * redo, it skips its whole body. Taps in the list go to an InstallmentSelectionHandler built from
 * three constructor fields. A companion helper builds the trace label by running char pairs
 * through reflected methods that are cached by integer key.
 */
package o

import app.ColumnLayoutScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The module field only decides whether the options list is drawn. The required field supplies the
 * options, and index is passed unchanged to the list. The content, store and callback fields are
 * handed together to the selection handler, and the superclass arity of 3 matches the three invoke
 * parameters.
 */
internal class InstallmentsSheetContent(
    private val module: PaymentPlan,
    private val required: InstallmentsSource,
    private val index: Int,
    private val content: (InstallmentSheetEvents.Event) -> Unit,
    private val store: InstallmentsSheet,
    private val callback: SelectionCallback,
) : Lambda<Unit>(3), (ColumnLayoutScope, Composer, Int) -> Unit {

    /**
     * The whole group is skipped only when the masked change bits equal exactly 16 and the
     * composer is skipping. For example, changed = 16 gives 16 and 0x51 = 16, which skips, while
     * changed = 17 gives 17 and 0x51 = 17, which redraws.
     */
    override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start runs only while tracing is active and must stay paired with the
        // traceEventEnd call at the end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(-335290555, changed, -1, decodeChars(charArrayOf(), 128).intern())
        }
        // Despite its name, this value is a full-width modifier with 12dp and 20dp symmetric
        // padding, and it is materialized onto the column node below.
        val textStyle = Paddings.symmetric(
            Sizing.fillWidth(UiModifier.Empty),
            Dimensions.dp(12.0f),
            Dimensions.dp(20.0f),
        )

        // Column layout node: measure policy, composition locals and key hash are applied by hand.
        composer.startReplaceableGroup(-483455358)
        // The column policy stacks children from the top and aligns them to the start edge, unless
        // a child overrides that with alignHorizontally.
        val cursorA = ColumnPolicies.columnPolicy(
            VerticalArrangements.Instance.top(),
            Alignments.Instance.start(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash and the current composition locals are read before the node is emitted, so
        // the updater can write them onto the node.
        val schemeAnimationState = CompositionHelpers.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val composer2 = UiNode.Factory.creator()
        val materializer = ModifierMaterializer.of(textStyle)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only on first insertion. On recomposition the existing node is reused,
        // so its state survives.
        if (composer.inserting) {
            composer.createNode(composer2)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, cursorA, UiNode.Factory.measurePolicySetter())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Factory.localMapSetter())
        val setKeyHash = UiNode.Factory.keyHashSetter()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids a redundant node update on every recomposition.
        if (updater.inserting || updater.rememberedValue() != schemeAnimationState) {
            updater.updateRememberedValue(schemeAnimationState)
            updater.apply(schemeAnimationState, setKeyHash)
        }
        // Applies the padded modifier to the node that was just created or reused.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        // Opens the group for the column's children, which is closed by the first
        // endReplaceableGroup after the options block.
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnLayoutScope = ColumnScopeHolder.Instance

        // Small rounded bar centred at the top of the sheet.
        Spacers.spacer(
            columnScope.alignHorizontally(
                Clipping.clip(
                    Backgrounds.background(
                        Sizing.withHeight(
                            Sizing.fillWidthFraction(
                                Paddings.sides(UiModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7),
                                0.11f,
                            ),
                            Dimensions.dp(4.0f),
                        ),
                        AppTheme.Instance.palette(composer, AppTheme.stable).handleColor() as ThemeColor,
                    ),
                    HandleShapes.rounded(),
                ),
                Alignments.Instance.centerHorizontally(),
            ),
            composer,
            0,
        )
        // The title is loaded through the composer, so it follows the current configuration's
        // locale.
        val title = StringResources.load(
            ro.fenbeto.pay.R.string.pay_with_bt_pay_select_number_of_installments,
            composer,
            0,
        )
        val titleModifier = columnScope.alignHorizontally(UiModifier.Empty, Alignments.Instance.centerHorizontally())
        val titleStyle = TextStyles.titleStyle()
        Texts.text(
            title, titleModifier,
            ThemeColors.of(AppTheme.Instance, composer, AppTheme.stable).titleColor(), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528,
        )
        // Wrapping the conditional list in its own group keeps the slot layout stable whether or
        // not the plan is an installments plan.
        composer.startReplaceableGroup(-1290054394)
        // For any other plan subtype, the sheet shows only the handle and the title.
        if (this.module is PaymentPlan.Installments) {
            InstallmentOptionsList.render(
                this.required.installmentOptions(),
                this.index,
                InstallmentSelectionHandler(this.content, this.store, this.callback),
                composer,
                8,
            )
        }
        // The groups close in reverse order of opening: the options group, the children group, the
        // node, the node-setup group and the outer column group. Changing this order corrupts the
        // composition.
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
         * These companion values feed decodeChars and decodeBytes, and the char keys are mutable
         * fields read in every round.
         */
        private val encodedBytes = byteArrayOf()
        private var firstMixKey = '\u0fc4'
        private var firstRoundKey = '\ud531'
        private var secondMixKey = '\udc91'
        private var secondRoundKey = '\u332c'

        // Decodes an obfuscated string two chars at a time, each round running through a reflected helper.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            // The cursor's position only changes inside the reflected call at the end of each
            // block, so the outer loop depends on that call to advance. The encoded array must
            // have an even size, because each pass reads position and position + 1.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so after
                // the first round it is 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstKey = firstRoundKey
                    // The high char is replaced by a reflected four-int method that receives the
                    // old high char, the mixed value, the shifted low char and the first round
                    // key.
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = high.code
                        // The method is looked up once and then reused from the cache under this
                        // key for every later round and call.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause removes the reflection wrapper, so callers see the
                        // exception thrown inside the invoked method.
                        throw e.cause ?: e
                    }
                    val low = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    // This is the mirror step: it updates the low char from the freshly updated
                    // high char and uses the second pair of keys.
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = low.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Both chars of the block are stored only after all 16 rounds have finished.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so a length larger than the array size
            // throws.
            return String(decoded, 0, length)
        }

        /**
         * The first and second arguments set the start value and the output size, and the third
         * sets the start offset into encodedBytes. Each pass writes the running value and then
         * subtracts the next source byte. With a size of 1, it returns after one write without
         * reading the source.
         */
        private fun decodeBytes(first: Byte, second: Short, third: Byte): String {
            var value = 72 - first * 3
            val size = 1 - second * 3
            val source: ByteArray? = encodedBytes
            var index = third + 4
            val out = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = size + -index
            } else {
                written = 0
            }
            while (true) {
                index++
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // Each byte is widened as an unsigned value from 0 to 255 before it becomes a
                    // char, so negative bytes do not produce negative code points.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source!![index]
                written = next
                value += -step
            }
        }
    }
}
