/*
 * Drives a supplier details screen. UI events reach handleEvent, which either starts a use case
 * bound to the view state or changes the state directly through setState. At creation,
 * handleNavData copies values from the navigation bundle into state. When a supplier is present,
 * it raises LoadSupplierDetails, so the barcode list stored earlier by checkBarcodeList is
 * filtered against the loaded tag positions. The first barcode that survives supplies the
 * prefilled amount. Field and amount edits never reject input; they store error and range flags
 * beside the text. Keys, patterns and separators come from the companion's decoders, which need
 * the tables set in its init block.
 */
package ro.fenbeto.feature_pago.viewmodel

import android.os.Parcelable
import domain.BarcodeTagPositions
import domain.CharStreamState
import domain.CheckForNetworkUseCase
import domain.GetOpSupplierDetailsUseCase
import domain.GetVisaSuaAmountParams
import domain.GetVisaSuaAmountUseCase
import domain.InjectConstructor
import domain.InputFieldState
import domain.OpSupplierDetailsContract
import domain.OpSupplierDetailsState
import domain.PairCipherState
import domain.ReflectionCache
import domain.SupplierDetails
import domain.SupplierFieldConfig
import domain.TextDispatcher
import domain.getParcelableCompat
import java.lang.reflect.Method
import java.util.regex.Pattern
import o.getFileNamePrefix
import o.getMaxSize
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_pago.model.OpSupplierModel

/**
 * All three use cases are started only from handleEvent, each through callUseCaseBoundToAsyncState
 * with this view model passed as the owner of the state it updates.
 */
class OpSupplierDetailsViewModel @InjectConstructor constructor(private val getOpSupplierDetailsUseCase: GetOpSupplierDetailsUseCase,
                                 private val checkForNetworkUseCase: CheckForNetworkUseCase,
                                 private val getVisaSuaAmountUseCase: GetVisaSuaAmountUseCase): ComposeViewModel<OpSupplierDetailsState, OpSupplierDetailsContract.Event, OpSupplierDetailsContract.Effect>() {

    /**
     * Every flag and list starts at the defaults of OpSupplierDetailsState; handleNavData fills in
     * navigation values afterwards, during onCreate.
     */
    override fun setInitialState(): OpSupplierDetailsState = OpSupplierDetailsState()

    /**
     * The parameter is the incoming event despite its name; the base class sees it first, then the
     * branch for its subtype runs.
     */
    override fun handleEvent(booleanValue: OpSupplierDetailsContract.Event) {
        super.handleEvent(booleanValue)
        when (booleanValue) {
            is OpSupplierDetailsContract.Event.LoadSupplierDetails -> {
                // On success, the barcode list already in state (set by checkBarcodeList) is
                // filtered with the details' tag positions. The amount is cut from the first
                // barcode that survives, so a null or empty filtered list yields an empty amount
                // string.
                getOpSupplierDetailsUseCase.callUseCaseBoundToAsyncState(
                    viewModel = this,
                    param = listOf(booleanValue.supplierId),
                    onLoading = { state -> state.copy(isLoading = true) },
                    onSuccess = { state, details ->
                        val barcodes = initialBarcodesFiltering(state.barcodeList, details.amountTagPositions, details.recipientTagPositions)
                        state.copy(
                            supplierDetails = details,
                            barcodeList = barcodes,
                            amount = setAmount(details.amountTagPositions, barcodes?.firstOrNull(), details.currency)
                        )
                    }
                )
            }

            is OpSupplierDetailsContract.Event.FieldValueChanged -> {
                // Reads the supplier details through a dispatcher call on the current state
                // snapshot; the result is cast to SupplierDetails, so any other result throws
                // here.
                val currentState = viewState.value
                val supplierDetails = OpSupplierDetailsState.dispatch(arrayOf<Any>(currentState), -1744275677, 1744275678,
                    System.identityHashCode(currentState)) as SupplierDetails
                // Only the entry whose config equals the event's config is rebuilt; every other
                // field is returned unchanged, so entries with equal configs would all receive the
                // new text.
                val mappedList = supplierDetails.fields.map { billCyclesState ->
                        if (billCyclesState.config == booleanValue.config) {
                            val config = booleanValue.config
                            // The validation pattern for this field is obtained from its config
                            // through the dispatcher and cast to String.
                            val pattern = SupplierFieldConfig.dispatch(arrayOf<Any>(config), 775394335, -775394335,
                                System.identityHashCode(config)) as String
                            // An error is set only when the value is non-empty and fails the check
                            // built from the pattern; an empty value takes the else branch, so
                            // clearing a field never shows the message.
                            if (!getFileNamePrefix(pattern).read(booleanValue.value) && booleanValue.value.isNotEmpty()) {
                                billCyclesState.copy(
                                    inputState = InputFieldState(
                                        text = booleanValue.value,
                                        isError = true,
                                        errorMessage = booleanValue.config.errorMessage
                                    )
                                )
                            } else {
                                billCyclesState.copy(
                                    inputState = InputFieldState(
                                        text = booleanValue.value,
                                        isError = false
                                    )
                                )
                            }
                        } else {
                            billCyclesState
                        }
                    }
                // Only the fields list changes; every other part of the supplier details is copied
                // from the snapshot read at the start of this branch.
                setState { copy(supplierDetails = supplierDetails.copy(fields = mappedList)) }
            }

            is OpSupplierDetailsContract.Event.AmountChanged -> {
                // Input that does not fully match the amount pattern is dropped, and the state
                // keeps its previous amount and flags.
                if (isAmountValid(booleanValue.amount)) {

                    if (!shouldIgnoreAmountInput(booleanValue.amount)) {
                        // An empty string maps to null, so range checks are skipped for it.
                        val amount = booleanValue.amount.takeIf { it.length > 0 }?.toDouble()
                        if (amount != null) {
                            // The accepted range is 0.01 to 49999.99 inclusive. For example, 0.005
                            // sets isBelowMinimum, 50000 sets isAboveMaximum and 100 clears both.
                            // The typed text is stored in every case.
                            if (amount < 0.01) {
                                setState { copy(amount = booleanValue.amount, isBelowMinimum = true, isAboveMaximum = false) }
                            } else if (amount > 49999.99) {
                                setState { copy(amount = booleanValue.amount, isBelowMinimum = false, isAboveMaximum = true) }
                            } else {
                                setState { copy(amount = booleanValue.amount, isBelowMinimum = false, isAboveMaximum = false) }
                            }
                        } else {
                            // Empty input updates the text but leaves both range flags as they
                            // were.
                            setState { copy(amount = booleanValue.amount) }
                        }
                    }
                }
            }

            is OpSupplierDetailsContract.Event.CheckForNetwork -> {
                // Connectivity is kept only as a flag: success sets it true and any error sets it
                // false.
                checkForNetworkUseCase.callUseCaseBoundToAsyncState(
                    viewModel = this,
                    onSuccess = { state -> state.copy(hasNetworkConnection = true) },
                    onError = { state -> state.copy(hasNetworkConnection = false) }
                )
            }

            is OpSupplierDetailsContract.Event.DismissDialog -> {
                // Dialog visibility lives in state, so the UI reads it from there rather than
                // tracking it itself.
                setState { copy(isDialogVisible = false) }
            }

            is OpSupplierDetailsContract.Event.ShowDialog -> {
                setState { copy(isDialogVisible = true) }
            }

            is OpSupplierDetailsContract.Event.SelectItem -> {
                setState { copy(selectedItem = booleanValue.item) }
            }

            is OpSupplierDetailsContract.Event.GetVisaSuaAmount -> {
                // Only success changes state here; this call passes no loading or error handler.
                getVisaSuaAmountUseCase.callUseCaseBoundToAsyncState(
                    viewModel = this,
                    param = GetVisaSuaAmountParams(booleanValue.value),
                    onSuccess = { state, visaSuaAmount -> state.copy(visaSuaAmount = visaSuaAmount) }
                )
            }
        }
    }

    /**
     * Positions must be non-empty, since first() is read unguarded. Equal first and last positions
     * select one character; for example, ["3","3"] on "ABCDEF" gives "D". Otherwise the range from
     * first (inclusive) to last (exclusive) is cut from the dispatcher's text for the barcode. The
     * result must equal one of the allowed values.
     */
    private fun isBarcodeMatchingCodeCheckPosition(positionList: List<String>, barcode: String, value: List<String>): Boolean {
        val subSequence = if (positionList.first() == positionList.last()) {
            barcode[positionList.first().toInt()].toString()
        } else (TextDispatcher.dispatch(arrayOf<Any>(barcode), -1395371703, 1395371705,
            System.currentTimeMillis().toInt()) as CharSequence).toString()
            .substring(positionList.first().toInt(), positionList.last().toInt())
        return subSequence in value
    }

    /**
     * The slice between the amount positions is split in two. Its last N characters form the
     * fraction, where N is the last entry of the amount-format list, and the rest forms the
     * integer part. For example, with N "2" and a nine-character slice, the fraction is indices 7
     * to 9 and the integer part is 0 to 7. Missing or empty inputs return an empty string.
     */
    private fun setAmount(amount: BarcodeTagPositions, barcode: String?, fileSize: String?): String {
        val position = getPositionList(amount.positions)
        // The format list is built before the guards below but is read only after they pass.
        val maxAmountList = amount.amountFormat?.let {
            getMaxSize.read(it, arrayOf(decodePair(114, 1, charArrayOf('\u3628')).intern()), 0, 6)
        }

        if (barcode == null || barcode.isEmpty() || position == null || position.isEmpty()) return ""

        val barcodeItem = amount.positions
        if (barcodeItem == null || barcodeItem.isEmpty() || maxAmountList == null || maxAmountList.isEmpty()) return ""

        val amountStartIt = position.first().toInt()
        // The start moves one character left when the getMaxSize check on the currency holds; the
        // end is the last position, exclusive.
        val amountWithCurrencySymbol = barcode.substring(
                amountStartIt - (if (getMaxSize.IconCompatParcelizer(decodeStream(charArrayOf(), 1).intern(), fileSize, true)) 1
                    else 0),
                position.last().toInt())

        // If N exceeds the slice length, the computed start is negative and substring throws.
        val fractionList = getAmountSubstring(amountWithCurrencySymbol,
            amountWithCurrencySymbol.length - maxAmountList.last().toInt(), amountWithCurrencySymbol.length)
        val amountList = getAmountSubstring(amountWithCurrencySymbol, 0,
            amountWithCurrencySymbol.length - maxAmountList.last().toInt())

        // An integer part left empty by the getMaxSize transform is replaced with a decoded
        // constant rather than kept empty.
        val amountStr = getMaxSize.ActivityViewModelLazyKt(amountList, charArrayOf('0'))
            .ifEmpty { decodeStream(charArrayOf(), 1).intern() }

        // The result is the integer part, a decoded constant, then the fraction.
        return amountStr + decodeStream(charArrayOf(), 1).intern() + fractionList
    }

    override fun onCreate() {
        super.onCreate()
        // Navigation data is consumed once here, before any UI event arrives.
        handleNavData()
    }

    private fun handleNavData() {
        // A missing flag defaults to false; the entry is removed after it is read so it is applied
        // only once.
        val isHistoricalInquiriesFlow = getNavData().getBoolean(decodeStream(charArrayOf(), 1).intern(), false)
        setState { copy(isHistoricalInquiriesFlow = isHistoricalInquiriesFlow) }
        getNavData().remove(decodeStream(charArrayOf(), 1).intern())

        // The raw barcode text becomes barcodeList before the supplier is read below, which the
        // load's success handler depends on.
        getNavData().getString(decodeStream(charArrayOf(), 1).intern())?.let {
            checkBarcodeList(it)
            getNavData().remove(decodeStream(charArrayOf(), 1).intern())
        }
        getNavData().getString(decodeStream(charArrayOf(), 1).intern())?.let { item ->
            setState { copy(selectedBarcode = item) }
            getNavData().remove(decodeStream(charArrayOf(), 1).intern())
        }

        // The account is read as any Parcelable, while the supplier below uses the typed compat
        // getter.
        getNavData().getParcelable<Parcelable>(decodePair(38, 13, charArrayOf()).intern())?.let { item ->
            setState { copy(selectedAccount = item) }
            getNavData().remove(decodePair(38, 13, charArrayOf()).intern())
        }
        // The supplier is read last, so the state already holds the barcode list when
        // LoadSupplierDetails filters it.
        getNavData().getParcelableCompat<OpSupplierModel>(decodePair(23, 17, charArrayOf()).intern())?.let { item ->
            setState { copy(supplier = item) }
            handleEvent(OpSupplierDetailsContract.Event.LoadSupplierDetails(item.supplierId))
        }
    }

    private fun isAmountValid(amount: String): Boolean {
        // The pattern is compiled on every call, and matches() requires the whole string to fit,
        // not just a prefix.
        return Pattern.compile(decodePair(63, 29, charArrayOf()).intern()).matcher(amount).matches()
    }

    private fun shouldIgnoreAmountInput(lastChar: String): Boolean {
        // Input equal to a decoded constant is always ignored. Otherwise only two-character input
        // can be ignored, and only when both getMaxSize checks pass; any other length returns
        // false.
        return if (lastChar != decodeStream(charArrayOf(), 1).intern()) {
            lastChar.length == 2 && getMaxSize.viewModels(lastChar, decodeStream(charArrayOf(), 1).intern()) &&
                    getMaxSize.viewModelsdefault(lastChar).toString() != decodeStream(charArrayOf(), 1).intern()
        } else {
            true
        }
    }

    private fun checkBarcodeList(barcode: String) {
        // Two getMaxSize transforms run with decoded constants and an empty third argument, then
        // getMaxSize.read yields the list. An empty list leaves any earlier barcodeList in place.
        val separatorChunks = getMaxSize.ActivityViewModelLazyKt(barcode, decodePair(123, 1, charArrayOf('\u363c')).intern(), "")
        val barcodeWithoutVersion = getMaxSize.ActivityViewModelLazyKt(separatorChunks, decodeStream(charArrayOf(), 1).intern(), "")
        val barcodeList = getMaxSize.read(barcodeWithoutVersion,
            arrayOf(decodePair(70, 2, charArrayOf(' ', '\u0011')).intern()), 0, 6)
        if (barcodeList.isNotEmpty()) {
            setState { copy(barcodeList = barcodeList) }
        }
    }

    private fun getAmountSubstring(barcode: String, amountStartIndex: Int, amountEndIndex: Int): String {
        // The range [start, end) is cut first, so start must be non-negative and not above end,
        // and end must not exceed the text length, or substring throws. The slice is then passed
        // through two getMaxSize transforms.
        return getMaxSize.ActivityViewModelLazyKt(
            getMaxSize.ActivityViewModelLazyKt(
                barcode.substring(amountStartIndex, amountEndIndex),
                decodeStream(charArrayOf(), 1).intern(),
                ""),
            decodePair(114, 1, charArrayOf('\u3628')).intern(),
            "")
    }

    private fun getPositionList(amountPositions: String?): List<String>? {
        // Null input gives null. Otherwise the same first two transforms as checkBarcodeList run,
        // followed by a read with a different separator constant. Callers parse the first and last
        // entries with toInt.
        return amountPositions?.let {
            getMaxSize.ActivityViewModelLazyKt(it, decodePair(123, 1, charArrayOf('\u363c')).intern(), "")
        }
            ?.let {
                getMaxSize.ActivityViewModelLazyKt(it, decodeStream(charArrayOf(), 1).intern(), "")
            }
            ?.let {
                getMaxSize.read(it, arrayOf(decodePair(114, 1, charArrayOf('\u3628')).intern()), 0, 6)
            }
    }

        /**
         * Runs two passes: a length filter, then an optional code-check filter. A null input list
         * stays null. The second pass runs only when the code-check mode equals a decoded
         * constant, allowed values exist, and both end positions are non-empty; otherwise the
         * length-filtered list is returned as it is.
         */
        private fun initialBarcodesFiltering(barcodeList: List<String>?,
            amountTagPositions: BarcodeTagPositions,
                                 recipientTagPositions: BarcodeTagPositions): List<String>? {

        // Barcodes are kept only when a positive expected length is configured and matched
        val barcodesFilteredByLengthList = barcodeList?.filter {
            // For example, a barcodeLength of 44 keeps only the entries whose dispatcher text is
            // exactly 44 characters long.
            if (amountTagPositions.barcodeLength != null && amountTagPositions.barcodeLength!! > 0) {
                val barcodeWithoutSeparators = (TextDispatcher.dispatch(arrayOf<Any>(it), -1395371703, 1395371705,
                    System.currentTimeMillis().toInt()) as CharSequence).toString()
                barcodeWithoutSeparators.length == amountTagPositions.barcodeLength
            } else {
                false
            }
        }

        // Allowed values for the code-check segment, read from codeCheckValues; null when that
        // field is null.
        val recipientTagList = recipientTagPositions.codeCheckValues?.let { recipientTagsList ->
            getMaxSize.read(recipientTagsList, arrayOf(decodePair(114, 1, charArrayOf('\u3628')).intern()), 0, 6)
        }

        val recipientCodeCheckPos = recipientTagPositions.codeCheckMode
        return if (recipientCodeCheckPos == decodeStream(charArrayOf(), 1).intern()) {
            if (!barcodesFilteredByLengthList.isNullOrEmpty() && !recipientTagList.isNullOrEmpty()) {
                val recipientCodeCheckPosList = recipientTagPositions.codeCheckPositions?.let { codeCheckPositions ->
                    getPositionList(
                        codeCheckPositions)
                }
                // This guard also protects first() and toInt in isBarcodeMatchingCodeCheckPosition
                // from empty lists and blank entries.
                if (recipientCodeCheckPosList.isNullOrEmpty() || recipientCodeCheckPosList.first().isEmpty() || recipientCodeCheckPosList.last().isEmpty()) {
                    barcodesFilteredByLengthList
                } else {
                    barcodesFilteredByLengthList.filter {
                        isBarcodeMatchingCodeCheckPosition(recipientCodeCheckPosList, it, recipientTagList)
                    }
                }
            } else {
                barcodesFilteredByLengthList
            }
        } else {
            barcodesFilteredByLengthList
        }
    }

    /**
     * State here is shared by every instance. The init block fills it before any decode call, and
     * both decoders read it.
     */
    companion object {
        private var cipherTable: CharArray? = null
        private var gridKey = '\u0000'
        private var cipherKey = 0L
        /**
         * Step values read by decodeName to build each name byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            initCipherTables()
        }

        /**
         * Sets the table, grid key and stream key; decodePair reads the first two and decodeStream
         * reads the stream key.
         */
        internal fun initCipherTables() {
            cipherTable = charArrayOf()
            gridKey = '\u54b2'
            cipherKey = 1629248047338728769L
        }

        // Decodes a string constant stored as character pairs over a key grid
        private fun decodePair(key: Byte, length: Int, chars: CharArray): String {
            var count = length
            val state = PairCipherState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                // Each table character is mapped through a reflectively found static method,
                // giving an alphabet the same size as the table.
                alphabet = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val source = table[index]
                    val mapped: Char
                    try {
                        // The method is looked up once and cached by its numeric key, so later
                        // calls skip reflection.
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = type.getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        mapped = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // surface the original failure.
                        throw e.cause ?: e
                    }
                    alphabet[index] = mapped
                    index++
                }
            } else {
                // With no table the alphabet stays null, and only the paths that subtract key
                // avoid reading it.
                alphabet = table
            }

            val width: Char
            try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                // The grid width comes from the same mapping applied to gridKey, and positions are
                // row-major: row * width + column.
                width = (method as Method).invoke(null, gridKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(count)
            // An odd trailing character is decoded alone by subtracting key, which leaves an even
            // count. For example, length 3 decodes index 2 here and the pair 0–1 below.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - key).toChar()
            }

            // A length of 1 leaves a count of 0 here, so the pair loop is skipped.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical characters is decoded by subtracting key from both,
                    // without the grid.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = type.getMethod(decodeName(-1, 0x35, 0), Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            column = (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, a second reflective helper gives the first
                        // index and row * width + column gives the second.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = type.getMethod(decodeName(-1, 0x33, 0), Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                firstIndex = (method as Method).invoke(null, state, state, width.code, width.code, state,
                                    state, width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns shift left by one with wraparound; for
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the columns are swapped: with width 5, positions (1,2) and
                            // (3,0) map to indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances one pair per iteration, so the even count ends the loop exactly.
                    state.index += 2
                }
            }

            for (index in result.indices) {
                // The final XOR is applied to every character, including the odd trailing one.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes a string constant from a keyed character stream; the first four characters are the seed
        private fun decodeStream(chars: CharArray, count: Int): String {
            val state = CharStreamState()
            // unpack receives cipherKey combined with a fixed constant, the input and the count;
            // the array it returns is rewritten in place.
            val decoded = CharStreamState.unpack(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character from index 4 onward is combined with a seed character chosen by
                // index % 4; for example, index 9 uses seed character 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val next: Char
                try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    // The helper turns the mixed value, its offset past the seed and cipherKey
                    // into the output character.
                    next = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = next
                try {
                    // state.index is not changed in this loop body, so the loop's progress depends
                    // on this call.
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed characters are left out of the returned string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a reflectively resolved method
        private fun decodeName(offset: Int, base: Int, count: Int): String {
            // The first byte is 118 - base, and each later byte adds the next step from nameBytes.
            var value = 118 - base
            // size is count * 3 + 1; for example, count 0 gives one byte, which is returned as
            // soon as it is written.
            val size = count * 3 + 1
            var position = offset + 4
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            // Without a step table, the start value becomes last + position instead.
            if (bytes == null) {
                value = last + position
            }
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Steps are read from nameBytes at position, which moves forward one each
                // iteration before the read.
                val step = bytes!![position]
                index++
                value += step
            }
        }
    }
}
