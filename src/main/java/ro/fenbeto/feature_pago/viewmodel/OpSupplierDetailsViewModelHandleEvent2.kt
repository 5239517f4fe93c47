/*
 * Builds the next view state when a document is selected, using the previous state and a freshly
 * parsed document list. The matching document is narrowed to results whose code equals the
 * uppercased first segment of the session supplier id. The view model then filters the current
 * barcodes against it, and each result's value is cut out of the first barcode by position and
 * checked against a pattern. How many barcodes remain decides the amount text and which selection
 * sheet opens. If no document matches, only the loading flag is cleared; a companion routine
 * rebuilds the separator string through reflective character transforms.
 */
package ro.fenbeto.feature_pago.viewmodel

import common.BarcodeField
import common.CipherCounter
import common.OpSupplierDetailsViewState
import common.ParsedDocument
import common.ParsedDocumentList
import common.PatternMatcher
import common.ReflectionCache
import common.ResultSelection
import common.SessionStore
import common.StateValue
import common.SupplierEvent
import common.TextFieldState
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Two-argument function object, so it can be passed wherever a (state, value) -> state reducer is
 * expected; it keeps the triggering event and the view model to read current barcodes and helpers.
 */
internal class OpSupplierDetailsViewModelHandleEvent2(
    private val event: SupplierEvent.DocumentEvent,
    private val viewModel: OpSupplierDetailsViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The untyped entry casts both arguments, so passing anything other than a view state and
        // a parsed-document StateValue throws ClassCastException.
        return invoke(p1 as OpSupplierDetailsViewState, p2 as StateValue<ParsedDocumentList>)
    }

    fun invoke(prev: OpSupplierDetailsViewState, message: StateValue<ParsedDocumentList>): OpSupplierDetailsViewState {

            // find returns the first document whose resolved id, rendered as a decimal string,
            // equals the selected id, or null; the event must be DocumentSelected or the cast
            // throws inside the predicate.
            val updateBarcodes = message.value.documents.find { parsedDocument ->
                (ParsedDocument.resolveId(
                    arrayOf<Any?>(parsedDocument), 1533291678, -1533291678,
                    System.identityHashCode(parsedDocument)
                ) as Int).toString() == (event as SupplierEvent.DocumentEvent.DocumentSelected).documentId
            }

            // The block ends in its own return, so the elvis branch below runs only when no
            // document matched.
            updateBarcodes?.let { parsedDocument ->
            val supplierId = SessionStore.instance.session.supplierId

            // decodeString writes its result into the single slot of this array, which is then
            // read as the split separator.
            val separator = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(1), intArrayOf(), separator)
            // Only the part before the first separator is kept and uppercased; an id whose first
            // segment is "ab12" yields "AB12", and an id without the separator is uppercased
            // whole.
            val filteredResult =
                supplierId.split(separator[0] as String).first().uppercase()
            // Copies the document keeping only results whose code equals that segment; the list
            // may end up empty.
            val filteredDocument =
                ParsedDocument.copyWithResults(parsedDocument, parsedDocument.results.filter { it.code == filteredResult })

            // The barcode list is read from the view model's live state rather than from prev; the
            // returned list may be null or empty.
            val barcodes = viewModel.initialBarcodesFiltering(
                (viewModel.viewState.value as OpSupplierDetailsViewState).barcodeList.value,
                parsedDocument, filteredDocument
            )

            // Every filtered result gets a ResultSelection whose text field is prefilled from the
            // first barcode when possible.
            val updatedDocumentResultsData = filteredDocument.results.map { result ->
                val selection = if (barcodes == null || barcodes.isEmpty()) {
                    TextFieldState("", false)
                } else {
                    // getPositionList is called only for non-empty positions; it may still return
                    // null or empty, handled below.
                    val positionList =
                        if (result.positions.isEmpty()) ArrayList<String>()
                        else viewModel.getPositionList(result.positions)
                    when {
                        positionList.isNullOrEmpty() -> TextFieldState("", false)
                        // Equal first and last positions mean one character: for barcode "0012345"
                        // and positions ["3","3"], the value is "2".
                        positionList.first() == positionList.last() -> {
                            // Positions must parse as integers and lie inside the barcode,
                            // otherwise toInt or get throws.
                            with(barcodes.first().get(positionList.first().toInt()).toString()) {
                                // The extracted text is kept only if it matches the result's
                                // pattern; otherwise the field is cleared rather than showing a
                                // wrong value.
                                if (PatternMatcher(
                                        BarcodeField.resolvePattern(
                                            arrayOf<Any?>(result), 775394335, -775394335,
                                            System.identityHashCode(result)
                                        ) as String
                                    ).matches(this)
                                ) {
                                    TextFieldState(this, false)
                                } else TextFieldState("", false)
                            }
                        }

                        else -> {
                            // substring excludes the end index: positions ["2","5"] on "0012345"
                            // give "123", not including the character at 5.
                            with(barcodes.first().substring(positionList.first().toInt(), positionList.last().toInt())) {
                                if (PatternMatcher(
                                        BarcodeField.resolvePattern(
                                            arrayOf<Any?>(result), 775394335, -775394335,
                                            System.identityHashCode(result)
                                        ) as String
                                    ).matches(this)
                                ) {
                                    TextFieldState(this, false)
                                } else TextFieldState("", false)
                            }
                        }
                    }
                }
                ResultSelection(
                    result,
                    selection
                )
            }

            val filteredDocumentData = StateValue(updatedDocumentResultsData)

            // The amount field stays empty unless exactly one barcode remains.
            var selectedBarcode = StateValue(TextFieldState("", false))

            // The safe call makes this false for a null list, so setAmount never sees a missing
            // barcode.
            if (barcodes?.size == 1) {
                // setAmount derives the displayed amount from the filtered document, the single
                // barcode and the document's own amount.
                val amount = viewModel.setAmount(
                    filteredDocument, barcodes.first(),
                    parsedDocument.amount
                )
                selectedBarcode = StateValue(TextFieldState(amount, false))
            }

            val selectedDocumentResult = StateValue(filteredDocument)

            // Stored as isLoading, so the copy below ends any loading indicator.
            val focusedDocument = StateValue(false)

            // Only the first barcode is exposed, or null when there are none.
            val updatedBarcodes =
                StateValue(if (barcodes != null && barcodes.isNotEmpty()) barcodes.first() else null)

            // Barcode selection opens only when no barcode was found and selection is enabled in
            // the live state.
            val noBarcodeExists =
                if (barcodes != null && barcodes.isNotEmpty()) false else (viewModel.viewState.value as OpSupplierDetailsViewState).isBarcodeSelectionEnabled.value as Boolean

            val openBarcodeSelection =
                StateValue(noBarcodeExists)

            // Result selection opens only for more than one barcode with selection enabled; with
            // exactly one barcode both sheets stay closed.
            val updatedNoBarcodeExists =
                barcodes != null && barcodes.size > 1 && (viewModel.viewState.value as OpSupplierDetailsViewState).isBarcodeSelectionEnabled.value as Boolean

            val openDocumentResultSelection =
                StateValue(updatedNoBarcodeExists)

            // Fields not named here keep their values from prev.
            return prev.copy(
                availableIds = filteredDocumentData,
                barcodes = updatedBarcodes,
                updatedDocumentResult = selectedBarcode,
                openBarcodeSelection = openBarcodeSelection,
                openDocumentResultSelection = openDocumentResultSelection,
                selectedDocumentResult = selectedDocumentResult,
                isLoading = focusedDocument,

                )
        } ?: return prev.copy(
            isLoading = StateValue(false)
        )
    }

    companion object {
        /**
         * decodeName reads its running byte steps from this array.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Source characters for decodeString; each is remapped before slicing.
         */
        private var cipherChars: CharArray? = charArrayOf('\u98cf')

        // Decodes a slice of cipherChars into out[0]; params holds offset, length, shift and rotation.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Its index field serves as the loop variable for the transform and reverse passes.
            val counter = CipherCounter()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                val mapped = CharArray(source.size)
                // Each char passes through a static one-int method found by reflection; it is
                // cached under a fixed key, so the lookup and name decoding happen once.
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // Keeps length characters starting at offset; the range must fit inside the mapped
            // source.
            System.arraycopy(source, offset, result, 0, length)
            // Each flag picks one of two two-int methods, both fed the current char and the
            // previous output, so every output depends on those before it; flags must be at least
            // length long.
            if (flags != null) {
                val transformed = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val current = result[counter.index]
                    transformed[position] = if (flags[counter.index] == 1.toByte()) {
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = encodedBytes.size.toByte()
                                val low = (size - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(size.toShort(), low, low.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = 3
                                val low = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), low, low.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains the output just produced into the next step.
                    previous = transformed[counter.index]
                    // advances counter.index
                    try {
                        // The loop ends only if this reflective call on the counter raises its
                        // index.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = transformed
            }
            // Rotates left: "abcde" with length 5 and rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reverses the working array, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = result[length - counter.index - 1]
                    counter.index++
                }
                result = reversed
            }
            // Lowers each char code by shift; with shift 1, 'b' becomes 'a'.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = result[counter.index] - params[2]
                    counter.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Produces a name from a running byte sum: it starts at 111 minus seed and adds successive
         * bytes of encodedBytes.
         */
        private fun decodeName(seed: Short, offsetSeed: Byte, lengthSeed: Short, readBuffer: Array<Any?>) {
            // Reading starts at offsetSeed*4+4 and the name has lengthSeed*4+1 characters, so
            // lengthSeed 2 gives 9 characters and lengthSeed 0 gives one, reading no bytes at all.
            val decodeDuration = offsetSeed * 4 + 4
            val minResults = lengthSeed * 4 + 1
            val bytes: ByteArray? = encodedBytes
            var i = 111 - seed
            val codes = ByteArray(minResults)
            val j = minResults - 1
            var count = 0
            var index = decodeDuration
            if (bytes == null) {
                index++
                i += decodeDuration
            }
            while (true) {
                // The running sum is stored truncated to a byte, so overflow wraps instead of
                // failing.
                codes[count] = i.toByte()
                if (count == j) {
                    // one char per byte with a zero high byte
                    readBuffer[0] = String(codes, Charsets.ISO_8859_1)
                    return
                }
                val nextByte = bytes!![index]
                count++
                index++
                i += nextByte
            }
        }
    }
}
