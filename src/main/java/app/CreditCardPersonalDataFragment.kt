/*
 * Drives the personal-data step of a credit card document check. Captured images and OCR text go
 * to the view model, and results and errors from the base document flow decide whether the step is
 * marked valid. The continue button asks the view model whether to move on. The base class calls
 * the overridden hooks, and this class reacts through binding(), viewModel() and
 * sharedViewModel(). The companion object turns encoded char arrays into the strings the fragment
 * needs, using methods found by reflection and cached in DecoderRuntime.methodCache under fixed
 * int keys.
 */
package app

import android.widget.Button
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.credit_card.viewmodel.CreditCardPersonalDataViewModel
import ro.fenbeto.repository.error.api.CreditCardFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.CreditCardPendingPersonalDataUpdateException
import ro.fenbeto.repository.error.api.CreditCardUpdatePersonalDataErrorException

class CreditCardPersonalDataFragment :
    DocumentVerificationFragment<PersonalDataResult, CreditCardPersonalDataViewModel, PersonalDataBinding>() {

    /**
     * Resolved on first read, so the string resource is loaded once and only after the fragment
     * can reach its resources.
     */
    private val titleText: String by lazy {
        getString(ro.fenbeto.pay.R.string.credit_card_confirm_ID_data)
    }

    override fun screenTitle(): String {
        return titleText
    }

    override fun onImageCaptured(data: String) {
        viewModel().startDataExtraction(data)
    }

    override fun onOcrResult(result: String) {
        viewModel().checkOcrResult(result)
    }

    override fun setupObservers(onIdDocumentLivenessValidationManager: PersonalDataBinding) {
        super.setupObservers(onIdDocumentLivenessValidationManager)
        // Each document event, of any kind, posts false to the shared view model under a key built
        // by decodeKey; the event itself is ignored.
        observeDocumentEvents { _: DocumentEvent ->
            sharedViewModel().postValue(decodeKey(charArrayOf(), 11821).intern(), false)
        }
    }

    override fun setupViews(viewBinding: PersonalDataBinding) {
        super.setupViews(viewBinding)
        // The personal-data-valid flag is copied from the model only when the binding holds one;
        // with a null model the flag keeps whatever value it had.
        val model: PersonalDataModel? = binding().personalData()
        model?.let {
            binding().setPersonalDataValid(it.isValid)
        }
        val continueButton: Button = binding().continueButton
        val onContinue: () -> Unit = {
            viewModel().checkShouldMoveToNextStep()
        }
        // Attaches the continue action to the button
        ClickBinder.bind(
            arrayOf<Any>(continueButton, onContinue),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun onDocumentResult(
        result: PersonalDataResult,
        idDocumentSelectionComponent: DocumentSelection,
        onIdDocumentLivenessValidationManager: PersonalDataBinding
    ) {
        super.onDocumentResult(result, idDocumentSelectionComponent, onIdDocumentLivenessValidationManager)
        // Both nullable Boolean checks in this method use == true, so null counts as false. The
        // comparison also needs a model and its imageHash; if either is null, nothing is sent.
        if (result.shouldCompareIdData() == true) {
            val model: PersonalDataModel? = binding().personalData()
            model?.imageHash?.let { imageHash ->
                viewModel().compareIdData(imageHash)
            }
        }

        // checkValidationState runs only when the data are reported valid; null or false skips it
        // without marking anything invalid.
        val validationDataStatus = result.isDataValid()
        if (validationDataStatus == true) {
            checkValidationState()
        }
    }

    override fun onError(errorState: ErrorState) {
        // The Elvis chain tries the three known exception types in turn. A later branch runs only
        // when the earlier cast gives null or its block yields null, and the base handler takes
        // every other error.
        val error = errorState.error()
        (error as? CreditCardUpdatePersonalDataErrorException)?.let {
            DocumentTaskHost.showErrorMessage(this, decodeMessage(9, 27, charArrayOf()).intern())
        } ?: (error as? CreditCardPendingPersonalDataUpdateException)?.let {
            // A pending update closes the whole activity once the user dismisses the dialog with
            // OK.
            showErrorDialog(errorState, ro.fenbeto.pay.R.string.ok) {
                activity?.finish()
            }
        } ?: (error as? CreditCardFaceComparisonDoNotMatchException)?.let {
            showBasicErrorDialog()
        } ?: run {
            super.onError(errorState)
        }
        // Runs after whichever handler above fired, so any error on the personal-data step leaves
        // it invalid, including errors the base class handled.
        if (errorState.step() is PersonalDataStep) {
            binding().setStepValid(
                false,
            )
        }
    }

    override fun onCaptureResult(resultData: CaptureResult) {
        super.onCaptureResult(resultData)
        // Captures for other steps still reach the base class but leave this step's validity
        // untouched; only a personal-data capture marks it valid.
        if (resultData.step() !is PersonalDataStep) {
            return
        }
        binding().setStepValid(
            true,
        )
    }

    /*
        shows the error dialog when the face comparison does not match
     */
    private fun showBasicErrorDialog() {
        // Without an attached activity no dialog is shown and the call does nothing.
        activity?.let {
            BasicErrorDialog(it).invoke()
        }
    }

    companion object {
        /**
         * XORed with a second constant in decodeKey to form the single mask applied to every value
         * from the first pass.
         */
        private const val KEY_MASK = -8590955500747568868L
        /**
         * Passed through decodeTableChar in decodeMessage; the code of the result is the row width
         * of the cipher grid.
         */
        private const val TABLE_WIDTH_KEY: Char = '\u54b0'
        /**
         * Source of the step values that decodeName subtracts, read from index position + 5
         * onward.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Cipher grid laid out row by row; each entry goes through decodeTableChar on every
         * decodeMessage call before any lookup.
         */
        private val cipherTable = charArrayOf()

        // Decodes an obfuscated string key through the reflective decoder steps
        private fun decodeKey(chars: CharArray, seed: Int): String {
            // The first pass turns each char into a Long through the cached reflective method,
            // passing the char code and the shared state, then applies the mask. The second pass
            // turns each Long into a char.
            val state = KeyDecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is looked up once and cached under a fixed key, so later calls
                    // skip resolveClass and getMethod.
                    var method: Any? = DecoderRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception; a throwable with no cause
                    // propagates unchanged.
                    throw e.cause ?: e
                }
                // The value is stored at the position read before the call, because the reflective
                // call may change state.index.
                values[position] = value xor (KEY_MASK xor 0xee1ef0123c7519ceUL.toLong())
                advanceKeyDecoder(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits, e.g. a Long of 0x10041 becomes the
                // char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                advanceKeyDecoder(state)
            }
            return String(result)
        }

        /**
         * Both loops in decodeKey end only if this call moves state.index forward, since their
         * bodies never change it.
         */
        private fun advanceKeyDecoder(state: KeyDecoderState) {
            try {
                var method: Any? = DecoderRuntime.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeTableChar(c: Char): Char {
            try {
                var method: Any? = DecoderRuntime.methodCache.get(592732776)
                if (method == null) {
                    val type = DecoderRuntime.resolveClass('\ud32b', 419, 37) as Class<*>
                    // The method name itself comes from decodeName, so finding the method depends
                    // on nameBytes.
                    method = type.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated message with a character-pair table cipher
        private fun decodeMessage(offset: Byte, length: Int, chars: CharArray): String {
            // Works on chars in pairs, like a digraph grid cipher: the decoded table is a grid
            // whose rows hold width chars, and each unequal pair maps to two grid cells by one of
            // three rules below. At the end every output char is XORed with 0x359a.
            val state = MessageDecoderState()
            val table = cipherTable
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                decodedTable[index] = decodeTableChar(table[index])
            }
            val width = decodeTableChar(TABLE_WIDTH_KEY).code
            val result = CharArray(length)
            var count = length
            // With an odd length such as 27, the last char at index 26 is only shifted by offset,
            // and the pairs cover indices 0 to 25.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal chars skip the grid; both are just shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // Its Int result is compared with state.secondColumn to choose between the
                        // same-column rule and the row checks below.
                        val column = try {
                            var method: Any? = DecoderRuntime.methodCache.get(-40273166)
                            if (method == null) {
                                val type = DecoderRuntime.resolveClass('\ue776', 1352, 16) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                val anyType = Any::class.java
                                method = type.getMethod(
                                    decodeName(0, 0x35, -1),
                                    anyType, anyType, intType, anyType, anyType, intType, anyType,
                                    anyType, intType, anyType, anyType, intType, anyType
                                )
                                DecoderRuntime.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method: Any? = DecoderRuntime.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = DecoderRuntime.resolveClass('\u0000', 147, 14) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    val anyType = Any::class.java
                                    method = type.getMethod(
                                        decodeName(0, 0x33, -1),
                                        anyType, anyType, intType, intType, anyType, anyType,
                                        intType, intType, anyType, intType, anyType
                                    )
                                    DecoderRuntime.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: row 2, column 3 in a width-5 grid gives 2 * 5 + 3 =
                            // 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable[firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one cell left with wraparound. Adding
                            // width - 1 before the modulo keeps the result non-negative, so with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable[firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the pair spans a rectangle and the columns are swapped:
                            // with width 5, firstRow 1, secondRow 2, firstColumn 3 and
                            // secondColumn 0 give indices 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = decodedTable[firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // Applied after the grid step to every char, including the lone odd one.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes
        private fun decodeName(base: Byte, start: Short, position: Byte): String {
            // Builds 1 - 2 * base bytes. The first byte is 118 - start, and each later byte
            // subtracts the next nameBytes entry from the running value. ISO-8859-1 maps each byte
            // to one char. With base 0 the size is 1, so the loop returns after the first byte and
            // reads nothing from nameBytes.
            var value = 118 - start
            var index = position + 4
            val size = 1 - base * 2
            val source = nameBytes
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                index++
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // The byte is widened to Int before negation, so a negative entry raises the
                // value; toByte later keeps only the low 8 bits.
                value += -source[index]
                count = next
            }
        }
    }
}
