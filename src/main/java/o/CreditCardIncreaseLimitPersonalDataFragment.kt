/*
 * Drives the personal-data confirmation step of a credit card limit increase, on top of
 * BasePersonalDataFragment. A card serial is read from the arguments bundle and passed with every
 * view-model call: data extraction, the OCR check and the ID data comparison. Setup sends the next
 * button to CallDispatcher and posts a flag to the shared view model whenever a screen result
 * arrives. onError turns three credit card exceptions into an error message, a dialog that
 * finishes the activity, or a face-comparison dialog. Bundle keys, the shared value key and the
 * message key come from companion decoders that rebuild strings from packed arrays, using static
 * helpers resolved by reflection and cached by an integer key.
 */
package o

import domain.CallDispatcher
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitPersonalDataViewModel
import ro.fenbeto.repository.error.api.CreditCardFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.CreditCardPendingPersonalDataUpdateException
import ro.fenbeto.repository.error.api.CreditCardUpdatePersonalDataErrorException

/**
 * The type arguments bind the base fragment to this screen's view model, the PersonalDataBinding
 * layout and OnboardingInfo as the info type passed to onInfoReceived.
 */
class CreditCardIncreaseLimitPersonalDataFragment :
    BasePersonalDataFragment<CreditCardIncreaseLimitPersonalDataViewModel, PersonalDataBinding, OnboardingInfo>() {

    companion object {

        /**
         * blockNameData feeds blockName when the helper method is resolved, and each blockKey word
         * is mapped through a cached call to form the round keys.
         */
        private val blockNameData = byteArrayOf()
        private val blockKey = intArrayOf()

        /**
         * gridNameData feeds gridName, each gridAlphabet char is mapped through a cached call into
         * the lookup alphabet, and gridSizeSeed is mapped the same way into the grid side length.
         */
        private val gridNameData = byteArrayOf()
        private val gridAlphabet = charArrayOf()
        private val gridSizeSeed = '\u54b0'

        /**
         * reverseAlphabet is mapped into the index alphabet, and reverseKey is mapped into the
         * value subtracted from each looked-up char. The two flags choose the input array, and
         * bytes are checked before chars.
         */
        private val reverseNameData = byteArrayOf()
        private val reverseAlphabet = charArrayOf()
        private val reverseKey = -1975575534
        private val useCharInput = true
        private val useByteInput = true

        /**
         * shiftKey is passed with every character to the per-character cached call, and
         * shiftNameData feeds shiftName.
         */
        private val shiftNameData = byteArrayOf()
        private val shiftKey = 661538567

        /**
         * Stores the serial under a key from blockDecode, while cardSerial reads it back under a
         * key from gridDecode. Both decodes must therefore produce the same string, or the lookup
         * misses and the serial comes back empty.
         */
        fun newInstance(cardSerial: String): CreditCardIncreaseLimitPersonalDataFragment {
            return CreditCardIncreaseLimitPersonalDataFragment().apply {
                arguments = Bundle().apply { putString(blockDecode(intArrayOf(), 24).intern(), cardSerial) }
            }
        }

        // Looks up a cached static method (resolving and caching it on first use) and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun callCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed only by the integer, so every lookup that shares a key reuses
                // the first method resolved. blockDecode's two key loops share one key, and so do
                // gridDecode's alphabet and size calls.
                var method = MethodCache.cache[key]
                if (method == null) {
                    method = lookup()
                    MethodCache.cache[key] = method
                }
                // A null receiver means the resolved method must be static. The varargs are spread
                // as its arguments, with primitives boxed.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception. A failure with no cause
                // is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the deprecated String(byte[], int hibyte) constructor with hibyte 0, so each byte
         * becomes the char with the same unsigned value and no charset is involved. For example,
         * byte -1 becomes U+00FF.
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun hibyteString(bytes: ByteArray): String = java.lang.String(bytes, 0).toString()

        // Decodes an obfuscated string stored as pairs of 32-bit blocks.
        private fun blockDecode(data: IntArray, length: Int): String {
            val state = FeistelState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = blockKey
            val transformed = IntArray(keys.size)
            // Each key word goes through the same cached static method. The second loop repeats
            // this over blockKey, and its output becomes roundKeys.
            for (index in keys.indices) {
                transformed[index] = callCached(-1907295932, keys[index]) {
                    val seed = (blockNameData[2] + 1).toByte().toInt()
                    (MethodCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(blockName(seed, seed, seed), Int::class.javaPrimitiveType)
                } as Int
            }
            keys = transformed
            val roundKeys = IntArray(keys.size)
            val source = blockKey
            val copy = IntArray(source.size)
            for (index in source.indices) {
                copy[index] = callCached(-1907295932, source[index]) {
                    val seed = (blockNameData[2] + 1).toByte().toInt()
                    (MethodCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(blockName(seed, seed, seed), Int::class.javaPrimitiveType)
                } as Int
            }
            // roundKeys has the same size as blockKey, so this copy fills it completely. The
            // rounds read indices 0 through 17, so blockKey needs at least 18 words.
            System.arraycopy(copy, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block consumes two ints, so data.size must be even. The output is written at
            // twice state.index.
            while (state.index < data.size) {
                // Each int yields two 16-bit chars, high half first. For example, 0x00410042 gives
                // 'A' and then 'B'.
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[state.index + 1] shr 16).toChar()
                chars[3] = data[state.index + 1].toChar()
                // Rejoining the two chars rebuilds each data word exactly, so left and right are
                // simply the block's two ints.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                FeistelState.prepareKeys(roundKeys)
                // Each of the 16 rounds XORs left with its round key and mixes it through
                // FeistelState.round. The cached call's result becomes the new right, and the old
                // right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.round(state.left)
                    val next = callCached(-1961624268, state, mixed, state, state) {
                        (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs right with round key 16 and left with
                // round key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The unsigned shift splits each 32-bit half back into two chars, high part first.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                FeistelState.prepareKeys(roundKeys)
                // Nothing in this loop body advances state.index except possibly the cached call
                // below, which receives state.
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                callCached(1839068945, state, state) {
                    (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // result holds data.size * 2 chars, and length trims it. length must not exceed that
            // size; for example, 12 ints give 24 chars.
            return String(result, 0, length)
        }

        /**
         * The first byte is 103 - 3 * seed. Each later byte subtracts the next blockNameData entry
         * from the running value, starting at index 4 - 4 * start. The length is 1 - 2 * count, so
         * count must be 0 or less; count 0 gives one byte.
         */
        private fun blockName(seed: Int, start: Int, count: Int): String {
            var position = 3 - start * 4
            var value = 103 - seed * 3
            val length = 1 - count * 2
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return hibyteString(bytes)
                }
                position++
                val nameByte = blockNameData[position]
                index = next
                value += -nameByte
            }
        }

        // Decodes an obfuscated string encoded as character pairs in a square grid.
        private fun gridDecode(offset: Int, length: Int, data: CharArray): String {
            var count = length
            val state = GridCipherState()
            val alphabet = CharArray(gridAlphabet.size)
            for (index in gridAlphabet.indices) {
                // The alphabet chars and the size seed share one cache key and method, so the size
                // is mapped the same way as the letters.
                alphabet[index] = callCached(592732776, gridAlphabet[index].code) {
                    (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                        .getMethod(gridName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Char
            }
            val size = callCached(592732776, gridSizeSeed.code) {
                (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(gridName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Char
            val result = CharArray(count)
            // For an odd length, the last char is only shifted down by offset, and count drops so
            // the pair loop sees whole pairs. For example, length 5 decodes chars 0 to 3 in pairs
            // and char 4 alone.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A doubled pair skips the grid and is only shifted by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The call receives state and the size. The row and column fields used in
                        // the branches below are read from that same state.
                        val column = callCached(
                            -40273166,
                            state, state, size.code, state, state, size.code, state, state, size.code,
                            state, state, size.code, state
                        ) {
                            (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                gridName(0, 0x35, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        if (column == state.secondColumn) {
                            // Same column: the first index comes from a cached call. The second
                            // index is row * size + column in the row-major alphabet; for example,
                            // row 2, column 3 with size 5 gives 13.
                            val first = callCached(
                                2034981593,
                                state, state, size.code, size.code, state, state, size.code, size.code,
                                state, size.code, state
                            ) {
                                (MethodCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    gridName(0, 0x33, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            val second = state.secondRow * size.code + state.secondColumn
                            result[state.index] = alphabet[first]
                            result[state.index + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound. Adding
                            // size - 1 before the modulo keeps the result non-negative; for
                            // example, size 5 and column 0 give (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val first = state.firstRow * size.code + state.firstColumn
                            val second = state.secondRow * size.code + state.secondColumn
                            result[state.index] = alphabet[first]
                            result[state.index + 1] = alphabet[second]
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column.
                            val first = state.firstRow * size.code + state.secondColumn
                            val second = state.secondRow * size.code + state.firstColumn
                            result[state.index] = alphabet[first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including the offset-shifted and doubled ones, is XORed with
            // 0x359a as the final step.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * The length is 4 * count + 1 and the first byte is 118 - shift. Each later byte adds the
         * next gridNameData entry, starting at index 4 + 4 * start. For example, count 1 gives
         * five bytes.
         */
        private fun gridName(count: Int, shift: Int, start: Int): String {
            val length = count * 4 + 1
            var position = start * 4 + 4
            var value = 118 - shift
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return hibyteString(bytes)
                }
                index++
                val nameByte = gridNameData[position]
                position++
                value += nameByte
            }
        }

        // Decodes an obfuscated string whose characters are stored in reverse order as alphabet indices.
        private fun reverseDecode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = IndexedCipherState()
            val source = reverseAlphabet
            val alphabet = CharArray(source.size)
            for (index in source.indices) {
                alphabet[index] = callCached(678113782, source[index].code) {
                    val nameLength = reverseNameData.size.toByte()
                    val nameShift = (nameLength - 4).toByte()
                    (MethodCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                        reverseName(nameLength.toInt(), nameShift.toInt(), nameShift.toInt()),
                        Int::class.javaPrimitiveType
                    )
                } as Char
            }
            // Maps reverseKey through a cached call, and the result is subtracted from every
            // looked-up alphabet char.
            val key = callCached(1899903855, reverseKey) {
                (MethodCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(reverseName(3, 0, 0), Int::class.javaPrimitiveType)
            } as Int
            // When useByteInput is set, ints and chars are ignored. The chosen array must be
            // non-null, or the !! throws.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input back to front: output i uses input length - 1 - i, so with
                    // length 3, output 0 comes from input 2. In this branch offset is added to the
                    // byte, while the char and int branches subtract it.
                    result[state.index] =
                        (alphabet[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // state.index is not advanced in this body; state is passed to the cached call
                    // on every pass.
                    callCached(-1584789702, state, state) {
                        (MethodCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(reverseName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    // As in the byte branch, only the cached call receives state here.
                    callCached(-1584789702, state, state) {
                        (MethodCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(reverseName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            // Int input is used only when both flags are false, and this loop advances its own
            // index.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (alphabet[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * The first byte is seed + 97 and the length is 4 * count + 1. Each later byte adds the
         * next reverseNameData entry, starting at index 4 - 3 * start.
         */
        private fun reverseName(seed: Int, count: Int, start: Int): String {
            var value = seed + 97
            val length = count * 4 + 1
            var position = 3 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return hibyteString(bytes)
                }
                index++
                value += reverseNameData[position]
            }
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
        private fun shiftDecode(reverse: Boolean, offset: Int, length: Int, data: CharArray, rotation: Int): String {
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds offset to the char, then replaces it with the cached call's result on that
                // char and shiftKey.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                result[position] = callCached(2055536084, result[position].code, shiftKey) {
                    (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        shiftName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                } as Char
                callCached(-508744446, state, state) {
                    (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation chars, which must not exceed length. For example, "abcde"
            // with rotation 2 becomes "cdeab", because the first two chars move to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // As in the first loop, state.index changes only through code that receives
                    // state, not in this body.
                    callCached(-508744446, state, state) {
                        (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * The first byte is 122 - 3 * shift, and the length is 1 - 2 * count, so count must be 0
         * or less. Each later byte adds the next shiftNameData entry, starting at index 4 - 3 *
         * start.
         */
        private fun shiftName(start: Int, count: Int, shift: Int): String {
            var value = 122 - shift * 3
            val length = 1 - count * 2
            var position = 3 - start * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return hibyteString(bytes)
                }
                val nameByte = shiftNameData[position]
                index = next
                value += nameByte
            }
        }
    }

    /**
     * Lazy, so getString runs on the first title() call, when the fragment has a context, rather
     * than at construction.
     */
    private val titleText = lazy { getString(ro.fenbeto.pay.R.string.credit_card_increase_limit_confirm_ID_data) }

    /**
     * Missing arguments or a missing key both yield an empty serial instead of null.
     */
    private val cardSerial = lazy { arguments?.getString(gridDecode(7, 24, charArrayOf()).intern()) ?: "" }

    override fun title(): String = titleText.value

    /**
     * Supplies the serial passed with every view-model request and error message.
     */
    private fun opt() = this.cardSerial.value

    override fun startExtraction(imageToken: String) {
        viewModel().startDataExtraction(opt(), imageToken)
    }

    override fun checkOcrResult(imageData: String) {
        viewModel().checkOcrResult(opt(), imageData)
    }

    override fun setupObservers(dataBinding: PersonalDataBinding) {
        super.setupObservers(dataBinding)
        // Ignores the result payload and posts false under a decoded key to the shared view model
        // each time a screen result arrives.
        onScreenResult { _ ->
            sharedViewModel().postValue(reverseDecode(null, 127, null, byteArrayOf()).intern(), false)
        }
    }

    override fun setupViews(dataBinding: PersonalDataBinding) {
        super.setupViews(dataBinding)

        // Sets the data-valid flag only when personal data exists; otherwise the binding keeps its
        // previous value.
        val personalDataModel = binding().personalData()
        personalDataModel?.also {
            binding().setDataValid(it.isValid)
        }

        val nextButton = binding().nextButton
        val onNextClick: () -> Unit = {
            viewModel().checkShouldMoveToNextStep()
        }
        // Hands the button and a handler that asks the view model to check the next step to
        // CallDispatcher, in an array with two integer constants and the current time truncated to
        // Int.
        CallDispatcher.dispatch(
            arrayOf<Any?>(nextButton, onNextClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun onInfoReceived(onboardingInfo: OnboardingInfo, state: ScreenState, dataBinding: PersonalDataBinding) {
        super.onInfoReceived(onboardingInfo, state, dataBinding)

        // Comparing with true treats a null flag as false. The comparison is requested only when
        // an image hash is also present.
        if (onboardingInfo.shouldCompareIdData() == true) {
            binding().personalData()?.imageHash?.let { imageHash ->
                viewModel().compareIdData(opt(), imageHash)
            }
        }

        // Uses the same null rule, and may navigate in the same call after a comparison request.
        if (onboardingInfo.shouldContinue() == true) {
            navigateNext()
        }
    }

    override fun onError(error: ErrorState) {

        // A failed InfoData request clears the captured flag before the exception is inspected, so
        // this applies to every error type.
        if (error.request() is InfoData) {
            binding().setDocumentCaptured(false)
        }

        when (error.exception()) {
            is CreditCardUpdatePersonalDataErrorException -> {
                val serial = opt()
                // Shows a message whose key is decoded from 42 chars with rotation 17 and
                // reversal, together with the card serial.
                showError(shiftDecode(true, 136, 42, charArrayOf(), 17).intern(), serial)
            }

            is CreditCardPendingPersonalDataUpdateException -> {
                // The OK button finishes the host activity, so the flow cannot continue after this
                // error.
                showErrorDialog(error, ro.fenbeto.pay.R.string.ok) {
                    getActivity()?.finish()
                }
            }

            is CreditCardFaceComparisonDoNotMatchException -> {
                writeError()
            }

            else -> {
                // Other exceptions fall back to the base fragment's handling.
                super.onError(error)
            }
        }
    }

    override fun onDocumentCaptured(callbackData: StateCallbackData) {
        super.onDocumentCaptured(callbackData)

        // Mirrors onError: the captured flag is set only when the callback's view model is
        // InfoData.
        if (callbackData.viewModel() is InfoData) {
            binding().setDocumentCaptured(true)
        }
    }

    private fun writeError() {
        // The dialog is not cancelable, so its button, which finishes the activity, is the only
        // way out.
        dialogHost().showDialog(
            title = getString(CommonResources.string.face_comparison_dialog_title),
            description = getString(CommonResources.string.face_comparison_dialog_message),
            buttonText = getString(ro.fenbeto.pay.R.string.credit_card_increase_limit_eligibility_dialog_button),
            isCancelable = false,
            onButtonClick = {
                getActivity()?.finish()
            }
        )
    }
}
