/*
 * Shows two buttons, one to add an image and one to add a PDF, laid out by the device orientation
 * read from orientationState. In portrait they are stacked in a full-width column 130 dp high. In
 * landscape they sit side by side in a row and share its width equally. Any other orientation
 * value shows nothing. The class is a two-argument composable lambda: invoke casts its arguments
 * and forwards to content, and each button's click wrapper holds one of the two launchers given at
 * construction. When tracing is on, content wraps its work in trace start and end events, and the
 * event label comes from the companion's decode.
 */
package o

import app.RowScopeApi
import android.net.Uri
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the orientation state and both launchers for the lambda's lifetime; the arity 2 passed to
 * Lambda matches invoke(p1, p2).
 */
class ScanBillPaymentButtons(
    private val orientationState: StateHolder<ScanBillPaymentPage.DeviceOrientation>,
    private val imageLauncher: ResultLauncher<PickMediaRequest, Uri>,
    private val pdfLauncher: ResultLauncher<String, Uri>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a Composer and p2 a Number; any other argument type throws ClassCastException
     * before any group is started.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        this@ScanBillPaymentButtons.content(
            p1 as Composer,
            (p2 as Number).toInt()
        )
    }

    /**
     * changed holds the caller's change bits, and only bits 0, 1 and 3 (mask 11) are tested. For
     * example, changed = 2 gives 2 and 11 = 2, so the body is skipped if the composer allows it,
     * while changed = 0 gives 0, which is not 2, so the body always runs.
     */
    fun content(composer: Composer, changed: Int) {
        // Skip only when the caller reports unchanged input and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // The label is built only while tracing, so decode costs nothing otherwise.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // decode stores its result in out[0], and the String cast below depends on that
                // slot being filled.
                decode(encoded, 1, out)
                traceEventStart(
                    608873184,
                    changed,
                    -1,
                    (out[0] as String).intern()
                )
            }

            // Each branch opens its own group with a distinct key and closes every group it opens.
            // This keeps the group structure consistent whichever orientation is current.
            when (ScanBillPaymentPage.currentOrientation(
                orientationState
            )) {
                // Portrait builds a column that fills the width, is 130 dp high and gets 20 dp in
                // the first padding argument.
                ScanBillPaymentPage.DeviceOrientation.DEVICE_ORIENTATION_PORTRAIT -> {
                    composer.startReplaceableGroup(1832227458)
                    val modifier =
                        Paddings.paddingAxes(
                            Sizing.height(
                                Sizing.fillWidth(ModifierChain.EMPTY),
                                Dimensions.dp(130.0f)
                            ),
                            Dimensions.dp(20.0f),
                            0.0f,
                            2
                        )
                    // Local copies of the launchers are handed to the click wrappers created
                    // below.
                    val imageLauncher = imageLauncher
                    val pdfLauncher = pdfLauncher
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.INSTANCE.vertical(),
                        Alignments.INSTANCE.horizontal(),
                        composer,
                        0
                    )
                    // Groups 66 through 153 emit one layout node: a measure policy, composition
                    // locals, a key hash and the modifier are applied to it, and then the children
                    // are composed.
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionSupport.compositeKeyHash(composer)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = UiNode.Companion.factory()
                    val materializer = NodeMaterializer.of(modifier)
                    // The applier type is checked before any node is created or reused.
                    if (composer.applier !is Applier<*>) {
                        CompositionSupport.reportInvalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is made from the factory; on recomposition the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = NodeUpdates.wrap(composer)
                    NodeUpdates.set(
                        updater,
                        measurePolicy,
                        UiNode.Companion.setMeasurePolicy()
                    )
                    NodeUpdates.set(
                        updater,
                        currentCompositionLocalMap,
                        UiNode.Companion.setLocals()
                    )
                    val setKeyHash = UiNode.Companion.setKeyHash()
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant node update on every
                    // recomposition.
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                    // The materializer applies the modifier chain built above to the emitted node.
                    materializer.invoke(
                        NodeUpdater.box(
                            NodeUpdater.wrap(
                                composer
                            )
                        ),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val columnScope = ColumnScopeProvider.INSTANCE as ColumnScopeApi
                    // Both portrait buttons are 44 dp tall. The image button gets 10 dp in
                    // paddingSides' fourth side argument, and the PDF button below it gets 20 dp.
                    ActionButton.render(
                        ResourceStrings.load(
                            ro.fenbeto.pay.R.string.scan_bill_payment_add_image_button
                        ),
                        Sizing.height(
                            Paddings.paddingSides(
                                ModifierChain.EMPTY,
                                0.0f,
                                0.0f,
                                0.0f,
                                Dimensions.dp(10.0f),
                                7
                            ),
                            Dimensions.dp(44.0f)
                        ),
                        null,
                        PortraitAddImageClick(imageLauncher),
                        composer,
                        48,
                        4
                    )
                    ActionButton.render(
                        ResourceStrings.load(
                            ro.fenbeto.pay.R.string.scan_bill_payment_add_pdf_button
                        ),
                        Sizing.height(
                            Paddings.paddingSides(
                                ModifierChain.EMPTY,
                                0.0f,
                                0.0f,
                                0.0f,
                                Dimensions.dp(20.0f),
                                7
                            ),
                            Dimensions.dp(44.0f)
                        ),
                        null,
                        PortraitAddPdfClick(pdfLauncher),
                        composer,
                        48,
                        4
                    )
                    // Groups close in reverse order of opening: the children group (105), the node
                    // (74), then the groups from 66, 59 and 46. If the order or count changes, the
                    // composer's group stack becomes unbalanced.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // Landscape gives the row 20 dp in the first, third and fourth side arguments and
                // 0 in the second.
                ScanBillPaymentPage.DeviceOrientation.DEVICE_ORIENTATION_LANDSCAPE -> {
                    composer.startReplaceableGroup(1832229168)
                    val modifier =
                        Paddings.paddingSides(
                            ModifierChain.EMPTY,
                            Dimensions.dp(20.0f),
                            0.0f,
                            Dimensions.dp(20.0f),
                            Dimensions.dp(20.0f),
                            2
                        )
                    val imageLauncher = imageLauncher
                    val pdfLauncher = pdfLauncher
                    // The row uses the same node-emitting sequence as the portrait column, with a
                    // row measure policy in place of the column one.
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = RowLayout.measurePolicy(
                        Arrangements.INSTANCE.horizontal(),
                        Alignments.INSTANCE.vertical(),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionSupport.compositeKeyHash(composer)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = UiNode.Companion.factory()
                    val materializer = NodeMaterializer.of(modifier)
                    if (composer.applier !is Applier<*>) {
                        CompositionSupport.reportInvalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = NodeUpdates.wrap(composer)
                    NodeUpdates.set(
                        updater,
                        measurePolicy,
                        UiNode.Companion.setMeasurePolicy()
                    )
                    NodeUpdates.set(
                        updater,
                        currentCompositionLocalMap,
                        UiNode.Companion.setLocals()
                    )
                    val setKeyHash = UiNode.Companion.setKeyHash()
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                    materializer.invoke(
                        NodeUpdater.box(
                            NodeUpdater.wrap(
                                composer
                            )
                        ),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val rowScope = RowScopeProvider.INSTANCE as RowScopeApi
                    // Each button has weight 0.5 in the row, so the two split the width equally.
                    // The image button takes 5 dp in the third side argument and the PDF button
                    // takes 5 dp in the first.
                    ActionButton.render(
                        ResourceStrings.load(
                            ro.fenbeto.pay.R.string.scan_bill_payment_add_image_button
                        ),
                        Paddings.paddingSides(
                            with(rowScope) { Sizing.height(ModifierChain.EMPTY, Dimensions.dp(44.0f)).weight(0.5f) },
                            0.0f,
                            0.0f,
                            Dimensions.dp(5.0f),
                            0.0f,
                            11
                        ),
                        null,
                        LandscapeAddImageClick(imageLauncher),
                        composer,
                        0,
                        4
                    )
                    ActionButton.render(
                        ResourceStrings.load(
                            ro.fenbeto.pay.R.string.scan_bill_payment_add_pdf_button
                        ),
                        Paddings.paddingSides(
                            with(rowScope) { Sizing.height(ModifierChain.EMPTY, Dimensions.dp(44.0f)).weight(0.5f) },
                            Dimensions.dp(5.0f),
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        null,
                        LandscapeAddPdfClick(pdfLauncher),
                        composer,
                        0,
                        4
                    )
                    // This closes the landscape groups in reverse order, matching the portrait
                    // branch.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                else -> {
                    // An unmatched orientation still opens and closes an empty group, so this call
                    // site's group layout stays consistent across recompositions.
                    composer.startReplaceableGroup(1832230842)
                    composer.endReplaceableGroup()
                }
            }
            // This pairs with traceEventStart above when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On skip, the output of the previous composition is kept unchanged.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The companion holds the decoding constants and the helper that builds the trace label.
     */
    companion object {
        /**
         * KEY xor KEY_MASK seeds prepare, while KEY alone is passed to each per-character call.
         */
        private const val KEY = 1075982078332663321L
        private const val KEY_MASK = -0x3d9cc8e7288da91cL

        // Decodes an encoded string with reflectively resolved helpers and stores it in out[0]
        private fun decode(encoded: CharArray, variant: Int, out: Array<Any?>) {
            // state carries the position and offset that the loop and the reflective advance
            // helper both read and update.
            val state = StringCipherState()
            val chars = StringCipherState.prepare(KEY xor KEY_MASK, encoded, variant)
            // The first four chars act as a prefix. Each later char is xored with prefix char
            // position % 4 before the helper call; at position 6, for example, it is xored with
            // chars[2] and offset is 2.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                try {
                    // Resolved methods are cached under integer keys, so each reflective lookup
                    // runs once and later iterations reuse it.
                    var decodeChar = MethodCache.methods.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1783642377, decodeChar)
                    }
                    // The decoded char overwrites the one at index in place, and the final string
                    // is read from this array.
                    chars[index] = (decodeChar as Method).invoke(null, mixed, offset, key) as Char
                    var advance = MethodCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in an InvocationTargetException. Rethrowing
                    // its cause lets callers see the underlying exception, or e itself when there
                    // is no cause.
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, so the result has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
