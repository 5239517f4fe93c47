/*
 * Builds the Compose content of the document-scan screen, then acts on the chosen source. It draws
 * a translucent overlay over a column when the enabled flag reads false. The column holds a source
 * picker sheet, a camera-permission dialog and the handling of the chosen source: gallery images
 * go from a URI to ImageScanner, and PDF files go through a remembered render effect that either
 * finishes the activity with a result or scans the rendered page bitmap. All screen state lives in
 * MutableValue holders passed in by the activity, which this class reads and writes. The view
 * model supplies the options, count, title, dialog visibility and finish flag.
 */
package o

import app.ColumnLayoutScope
import app.BoxScopes
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable lambda of arity 3 (scope, composer, changed flags) that captures the activity's state
 * holders. Every read and write of screen state goes through these fields and the
 * DocumentScanActivity helpers, so the same holders must be passed on each recomposition.
 */
internal class ScanScreenContent(
    private val isEnabled: MutableValue<Boolean>,
    private val version: DocumentScanActivity,
    private val context: Context,
    private val isPermitted: MutableValue<Boolean>,
    private val readState: MutableValue<DocumentScanActivity.Source>,
    private val uriState: MutableValue<Uri?>,
    private val lazyLauncher: Lazy<ImageScanner>,
    private val fileState: MutableValue<File?>,
    private val pdfState: MutableValue<PdfRenderer?>,
    private val bitmapState: MutableValue<Bitmap?>,
    private val invokeState: MutableValue<PdfPage?>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates to render so the Function3 entry point and direct calls share one body.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip check on the changed bits 0x51: with changed = 16 and a skipping composer the whole
        // body is skipped, while 0 or 17 (bit 4 missing or bit 0 set) runs it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace label is only built while tracing is active; decodeString writes it into
            // traceName[0], and it is interned before traceEventStart.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(false, 89, charArrayOf(), 89, 125, traceName)
                traceEventStart(28100584, changed, -1, (traceName[0] as String).intern())
            }
            composer.startReplaceableGroup(1832220115)
            // Full-screen overlay shown while the screen is not enabled
            if (!DocumentScanActivity.isEnabled(isEnabled)) {
                // Overlay modifier: z-order 3.0 lifts it above the column, it fills the whole
                // area, and it has 0.9 alpha over the theme overlay colour. A pointer handler,
                // ConsumeTouchesBlock(null), is attached with the key Unit.
                val overlayModifier = PointerModifiers.onPointer(
                    BackgroundModifiers.withBackground(
                        AlphaModifiers.withAlpha(
                            SizeModifiers.fillAll(LayerModifiers.zOrder(UiModifier.Empty as UiModifier, 3.0f)),
                            0.9f
                        ),
                        AppTheme.colors(ThemeTokens.colorsKey, composer, ThemeTokens.colorsFlags).overlayColor()
                    ),
                    Unit,
                    ConsumeTouchesBlock(null)
                )
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.Default.topStart(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = Composables.currentKeyHash(composer)
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxFactory = UiNode.Factory.nodeFactory()
                val boxMaterializer = NodeMaterializer.of(overlayModifier)
                // The applier check must come before any node operation.
                if (composer.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created on first insertion and reused on later recompositions, so the
                // updater calls below run against the same node.
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                val boxUpdater = NodeUpdater.create(composer)
                NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Factory.setMeasurePolicy())
                NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.Factory.setLocals())
                val setBoxKeyHash = UiNode.Factory.setKeyHash()
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so unchanged recompositions skip the apply.
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash)
                }
                // The modifier is materialised only after the measure policy, locals and key hash
                // are set on the node.
                boxMaterializer.invoke(SkippableNode.box(SkippableNode.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                BlockingOverlay.render(BoxScopes.INSTANCE as BoxLayoutScope, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-483455358)
            val columnModifier = UiModifier.Empty as UiModifier
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.Default.top(),
                Alignments.Default.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = Composables.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val materializer = NodeMaterializer.of(columnModifier)
            if (composer.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.create(composer)
            NodeUpdater.set(updater, columnPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNode.box(SkippableNode.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.Instance as ColumnLayoutScope
            composer.startReplaceableGroup(-715050328)
            // The picker sheet appears only when both the permission flag and the enabled flag
            // read true; otherwise the group is empty.
            if (DocumentScanActivity.isPermitted(isPermitted) && DocumentScanActivity.isEnabled(isEnabled)) {
                // The view model is fetched through StaticDispatcher again, with identical
                // arguments, for each value read here and below.
                val options = (StaticDispatcher.call(
                    arrayOf<Any>(version), -1157186570, 1157186579, System.identityHashCode(version)
                ) as DocumentScanViewModel).optionsState().current() as PickerOptions
                val count = ((StaticDispatcher.call(
                    arrayOf<Any>(version), -1157186570, 1157186579, System.identityHashCode(version)
                ) as DocumentScanViewModel).countState().current() as Number).toInt()
                val viewModel = StaticDispatcher.call(
                    arrayOf<Any>(version), -1157186570, 1157186579, System.identityHashCode(version)
                ) as DocumentScanViewModel
                // The picker title comes from a TextState that a second dispatcher returns for the
                // view model.
                val pickerTitle = (DocumentScanViewModel.dispatch(
                    arrayOf<Any>(viewModel), 1340488164, -1340488164, System.identityHashCode(viewModel)
                ) as TextState).current() as String
                composer.startReplaceableGroup(-715049927)
                // Remember pattern: the callback is rebuilt only when version has changed or
                // nothing is stored yet; otherwise the stored instance is passed on, so the sheet
                // gets a stable lambda.
                val selectChanged = composer.changed(version)
                var onSelected = composer.rememberedValue()
                if (selectChanged || onSelected === Composer.Empty) {
                    // The selection callback gets all three holders it may update: readState,
                    // isPermitted and isEnabled.
                    onSelected = SourceSelectedCallback(version, readState, isPermitted, isEnabled)
                    composer.updateRememberedValue(onSelected)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelectedCallback = onSelected as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-715048744)
                val dismissChanged = composer.changed(version)
                var onPickerDismiss = composer.rememberedValue()
                if (dismissChanged || onPickerDismiss === Composer.Empty) {
                    onPickerDismiss = PickerDismissCallback(version)
                    composer.updateRememberedValue(onPickerDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onPickerDismissCallback = onPickerDismiss as Function0<Unit>
                composer.endReplaceableGroup()
                // The sheet receives the options, count, title and both remembered callbacks.
                SourcePickerSheet.show(options, count, onSelectedCallback, pickerTitle, onPickerDismissCallback, composer, 8)
            }
            composer.endReplaceableGroup()
            // PermissionDialog.show is always called; whether it is visible follows the view
            // model's permissionDialogState.
            val dialogVisible = (StaticDispatcher.call(
                arrayOf<Any>(version), -1157186570, 1157186579, System.identityHashCode(version)
            ) as DocumentScanViewModel).permissionDialogState().current() as Boolean
            // The four dialog texts are resolved from string resources on every composition.
            val dialogTitle = Strings.resource(R.string.camera_permissions_dialog_title, composer, 0)
            val dialogMessage = Strings.resource(R.string.camera_permissions_dialog_scan, composer, 0)
            val positiveText = Strings.resource(R.string.camera_permissions_dialog_positive_btn, composer, 0)
            val negativeText = Strings.resource(R.string.camera_permissions_dialog_negative_btn, composer, 0)
            // The confirm and cancel callbacks follow the same remember pattern, keyed on version.
            composer.startReplaceableGroup(-715048425)
            val confirmChanged = composer.changed(version)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === Composer.Empty) {
                onConfirm = PermissionConfirmCallback(version)
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirmCallback = onConfirm as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-715047814)
            val cancelChanged = composer.changed(version)
            var onCancel = composer.rememberedValue()
            if (cancelChanged || onCancel === Composer.Empty) {
                onCancel = PermissionDismissCallback(version)
                composer.updateRememberedValue(onCancel)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancelCallback = onCancel as Function0<Unit>
            composer.endReplaceableGroup()
            PermissionDialog.show(
                dialogVisible,
                onConfirmCallback,
                onCancelCallback,
                dialogTitle,
                dialogMessage,
                positiveText,
                negativeText,
                null,
                0L,
                NoOpCallback.INSTANCE,
                composer,
                805306368,
                384
            )
            // The chosen source is read from readState. A null value matches none of the branches
            // below, so nothing happens.
            val source = DocumentScanActivity.readValue(
                arrayOf<Any>(readState), 1579254392, -1579254388, System.currentTimeMillis().toInt()
            ) as DocumentScanActivity.Source?
            composer.startReplaceableGroup(1832223776)
            // NONE and CAMERA do no work here; only GALLERY and PDF are handled in this
            // composition.
            if (source != DocumentScanActivity.Source.NONE && source != DocumentScanActivity.Source.CAMERA) {
                if (source == DocumentScanActivity.Source.GALLERY) {
                    val uri = DocumentScanActivity.getUri(uriState)
                    // Gallery work needs a URI and the enabled flag. The flags are reset before
                    // decoding, so a later recomposition that reads isEnabled as false skips this
                    // branch and shows the overlay instead.
                    if (uri != null && DocumentScanActivity.isEnabled(isEnabled)) {
                        DocumentScanActivity.resetPermitted(isPermitted)
                        DocumentScanActivity.setEnabled(isEnabled, false)
                        // InputImage.fromFilePath throws IOException if the URI cannot be opened.
                        // Only a non-null result of bBq_ is passed to the scanner.
                        val bitmap = InputImage.fromFilePath(context, uri).bBq_()
                        if (bitmap != null) {
                            ImageScanner.process(DocumentScanActivity.getScanner(lazyLauncher), bitmap, null, 6)
                        }
                    }
                } else if (source == DocumentScanActivity.Source.PDF) {
                    // Unlike the gallery branch, the PDF branch resets the permission flag and
                    // disables the screen on every composition in which the source is PDF, with no
                    // enabled check.
                    DocumentScanActivity.resetPermitted(isPermitted)
                    DocumentScanActivity.setEnabled(isEnabled, false)
                    val file = DocumentScanActivity.readValue(
                        arrayOf<Any>(fileState), 866475594, -866475594, System.currentTimeMillis().toInt()
                    ) as File?
                    composer.startReplaceableGroup(-715046112)
                    // The PDF render block is remembered and keyed on version. It captures the
                    // file, PDF, bitmap and page holders it works with.
                    val renderChanged = composer.changed(version)
                    var renderBlock = composer.rememberedValue()
                    if (renderChanged || renderBlock === Composer.Empty) {
                        renderBlock = PdfRenderBlock(fileState, version, pdfState, bitmapState, invokeState, null)
                        composer.updateRememberedValue(renderBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val renderEffect = renderBlock as Function2<Any?, Any?, Any?>
                    composer.endReplaceableGroup()
                    // The remembered block is handed to Effects.launch together with the file read
                    // above.
                    Effects.launch(file, renderEffect, composer, 72)
                    // The finish flag takes precedence: once it reads true, the page bitmap is not
                    // scanned.
                    if ((StaticDispatcher.call(
                            arrayOf<Any>(version), -1157186570, 1157186579, System.identityHashCode(version)
                        ) as DocumentScanViewModel).finishState().current() as Boolean
                    ) {
                        // decodeString builds the result key; the bundle maps it to true, and
                        // finishWithResult is given -1.
                        val resultKey = arrayOfNulls<Any>(1)
                        decodeString(false, 11, charArrayOf(), 43, 137, resultKey)
                        val key = (resultKey[0] as String).intern()
                        val pairs = arrayOf(Pair(key, true))
                        DocumentScanActivity.finishWithResult(version, -1, Bundles.of(*pairs))
                    } else if (DocumentScanActivity.getPage(invokeState) != null) {
                        ImageScanner.process(
                            DocumentScanActivity.getScanner(lazyLauncher),
                            DocumentScanActivity.readValue(
                                arrayOf<Any>(bitmapState), -962724134, 962724135, System.currentTimeMillis().toInt()
                            ) as Bitmap,
                            null,
                            6
                        )
                    }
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
    }

    private companion object {
        /**
         * Passed as the second int argument to the reflected per-character transform in
         * decodeString.
         */
        private const val CIPHER_KEY = 661538566
        /**
         * Non-null and empty; decodeName reads from it only when the requested length is above 1.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // CipherState carries the loop index, the current input char and the rotation across
            // the reflected calls.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself. It changes only through the reflected
            // step call, so the loop ends only if that method advances the index.
            while (state.index < length) {
                state.current = input[state.index]
                // Each input char is shifted by offset before the transform; the length argument
                // sets how many chars are read from input.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val code = chars[position]
                val transformed: Char
                try {
                    // The transform Method is resolved once through loadClass and getMethod, then
                    // taken from methodCache under a fixed key on later calls.
                    var transform = StringCipherSupport.methodCache.get(2055536084)
                    if (transform == null) {
                        val type = StringCipherSupport.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte(), methodName)
                        transform = type.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringCipherSupport.methodCache.put(2055536084, transform)
                    }
                    // The static (int, int) method gets the shifted char code and CIPHER_KEY; its
                    // result, cast to Char, replaces the char at the same position.
                    transformed = (transform as Method).invoke(null, code.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown; a Throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var step = StringCipherSupport.methodCache.get(-508744446)
                    if (step == null) {
                        step = (StringCipherSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringCipherSupport.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation above length makes the arraycopy bounds negative and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // When reverse is true, result[i] = chars[length - 1 - i]; the index again advances
            // only through the step call.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var step = StringCipherSupport.methodCache.get(-508744446)
                        if (step == null) {
                            step = (StringCipherSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            StringCipherSupport.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // The only output goes to out[0]; nothing is returned.
            out[0] = String(result)
        }

        // Decodes an obfuscated method name into out[0]
        private fun decodeName(seed: Short, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Length comes from lengthSeed: 0 gives 1 byte, and -1 gives 4.
            val length = 1 - lengthSeed * 3
            var position = -1
            // The first byte is seed * 2 + 122, truncated to a byte when stored.
            var value = seed * 2 + 122
            var dataIndex = start + 4
            val data = NAME_DATA
            val bytes = ByteArray(length)
            val last = length - 1
            // A null NAME_DATA lowers the starting value by dataIndex, which is start + 4.
            if (data == null) {
                value += -dataIndex
            }
            while (true) {
                position++
                dataIndex++
                bytes[position] = value.toByte()
                // The string is returned right after the last byte is written, so a length of 1
                // never indexes data.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus data[start + 4 + k] for byte k, and
                // each byte becomes one char under ISO-8859-1.
                value += -data!![dataIndex]
            }
        }
    }
}
