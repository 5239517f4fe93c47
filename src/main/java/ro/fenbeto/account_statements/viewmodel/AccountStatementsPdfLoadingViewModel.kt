/*
 * Loads account statement PDFs for the screen and hands the result to the UI as state and effects.
 * onCreate reads a request type from the navigation bundle, stores the matching daily or yearly
 * request data in state, and passes it to handleEvent. Yearly requests go straight to the PDF use
 * case, and EventPdfLoader then produces the OpenPdf effect. Daily requests first pass a network
 * check and then fetch statements; DailyPdfFlow and DailyPdfEffect then choose NoPdfAvailable or
 * OpenPdf. The bundle and shared-data keys are built at run time by decoding helpers in the
 * companion objects, which resolve their helper methods by reflection and cache them in
 * ReflectionRegistry.methodCache under fixed integer ids.
 */
package ro.fenbeto.account_statements.viewmodel

import java.lang.reflect.Method
import java.util.Date
import ro.fenbeto.account_statements.viewmodel.contract.PdfDailyRequestData
import ro.fenbeto.account_statements.viewmodel.contract.PdfRequestDataType
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.AccountStatementsParams
import shared.AccountStatementsPdfLoadingContract
import shared.AccountStatementsPdfLoadingState
import shared.AccountStatementsPdfParams
import shared.AccountStatementsPdfRequest
import shared.AccountStatementsRequest
import shared.BlockCipherState
import shared.CheckForNetworkUseCase
import shared.DateFormatter
import shared.DecodeCursor
import shared.DependencyInject
import shared.GetAccountStatementsPdfUseCase
import shared.GetAccountStatementsUseCase
import shared.PairCursor
import shared.ReflectionRegistry
import shared.RequestResult
import shared.ResourceStrings
import shared.StatementFrequency
import shared.getParcelableFromBundle

/**
 * Receives its three use cases through its constructor; the network check is used only on the
 * daily path and the statements fetch only after that check succeeds.
 */
class AccountStatementsPdfLoadingViewModel @DependencyInject constructor(
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val getAccountStatementsUseCase: GetAccountStatementsUseCase,
    private val getAccountStatementsPdfUseCase: GetAccountStatementsPdfUseCase
) : ComposeViewModel<AccountStatementsPdfLoadingState, AccountStatementsPdfLoadingContract.Event, AccountStatementsPdfLoadingContract.Effect>() {
    /**
     * Holds the table, seed and mode flags shared by decryptString and decodeMethodName. Kotlin
     * runs property initializers and init blocks in text order, so the init block must stay below
     * these declarations, or their initializers would overwrite what initCipher sets.
     */
    companion object {
        /**
         * Step table read by decodeMethodName; its size is also passed as the third argument when
         * resolving the cursor-advancing helper.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Character table that decryptString maps character by character before indexing into it;
         * the stored array itself is never changed.
         */
        private var alphabet: CharArray? = null
        private var seed = 0
        /**
         * The two flags pick which input decryptString reads, and the byte input is checked first.
         */
        private var decodeChars = false
        private var decodeBytes = false

        init {
            initCipher()
        }

        /**
         * Sets every shared decoding value in one place. Because decodeBytes ends up true and
         * nothing else in the code assigns it, decryptString always reads its byte argument.
         */
        private fun initCipher() {
            alphabet = charArrayOf()
            // The seed is not used directly; decryptString passes it through a reflectively
            // resolved one-int method to get the shift subtracted from each looked-up character.
            seed = -1975575413
            decodeChars = true
            decodeBytes = true
        }

        // Decodes an obfuscated string from one of the given inputs; the result is stored in out[0].
        private fun decryptString(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // The cursor carries the length and current index. In the byte and char loops, the
            // loop body does not increment the index, so those loops rely on the reflective call
            // with the cursor to advance it.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                // Builds a translated copy of the table, converting each character's code through
                // a reflectively resolved method that returns a Char.
                val converted = CharArray(source.size)
                for (index in source.indices) {
                    val character = source[index]
                    converted[index] = try {
                        // Looks up the cached Method first. On a miss it loads the owner class
                        // through ReflectionRegistry, builds the method name with decodeMethodName
                        // and stores the result, so later calls skip the lookup.
                        var method = ReflectionRegistry.methodCache[678113782]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and the throwable itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = converted
            }
            // The shift is computed once per call and applied to every output character below.
            val shift = try {
                var method = ReflectionRegistry.methodCache[1899903855]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                // Output is built in reverse: result[i] comes from bytes[length - 1 - i], so with
                // three input bytes result[0] uses bytes[2] and result[2] uses bytes[0]. Each byte
                // plus offset indexes the table; with offset 127, a byte of 0 selects table[127]
                // and a byte of -100 selects table[27].
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameBytes.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returns at once so the char and int paths below are not run after the byte path.
                out[0] = String(result)
                return
            }
            if (decodeChars) {
                // Same reversed walk as the byte path, but the char code minus offset is the table
                // index, and the index still advances only through the reflective call.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameBytes.size, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback path reading the int array; unlike the other two paths, it advances
            // cursor.index itself.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method from the byte table; the result is stored in out[0].
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The output length is 1 - 4 * second. Every caller passes 0 for second, so size is 1
            // and last is 0, and the loop stores the starting value once and returns before
            // reading any step from the table.
            var value = 101 - third
            val size = 1 - second * 4
            var position = -1
            var index = first * 2 + 4
            val bytes: ByteArray? = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF treats each byte as unsigned, so a byte of -1 becomes the
                    // char with code 255 instead of a negative value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -bytes!![index]
                index++
            }
        }
    }

    /**
     * The screen starts from a default state with no request data; onCreate fills it in.
     */
    override fun setInitialState() = AccountStatementsPdfLoadingState()

    /**
     * If the type entry is missing, the null branch does nothing and no load starts. If the type
     * is present but its request data is missing, the ?.let skips both the state update and the
     * event.
     */
    override fun onCreate() {
        super.onCreate()
        val typeKey = arrayOfNulls<Any>(1)
        // Produces the bundle key into typeKey[0]; the same out-array pattern is used for every
        // runtime-built key in this class.
        decryptString(null, 127, null, byteArrayOf(), typeKey)
        when (navData.getParcelableFromBundle<PdfRequestDataType>((typeKey[0] as String).intern())) {
            PdfRequestDataType.DAILY -> {
                val dailyKey = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), dailyKey)
                navData.getParcelableFromBundle<PdfDailyRequestData>((dailyKey[0] as String).intern())
                    ?.let { requestData ->
                        setState { copy(dailyRequestData = requestData) }
                        handleEvent(
                            AccountStatementsPdfLoadingContract.Event.LoadDailyPdf(
                                requestData
                            )
                        )
                    }
            }

            PdfRequestDataType.YEARLY -> {
                val yearlyKey = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), yearlyKey)
                navData.getParcelableFromBundle<PdfYearlyRequestData>((yearlyKey[0] as String).intern())
                    ?.let { requestData ->
                        setState { copy(yearlyRequestData = requestData) }
                        handleEvent(
                            AccountStatementsPdfLoadingContract.Event.LoadYearlyPdf(
                                requestData
                            )
                        )
                    }
            }

            null -> {}
        }
    }

    /**
     * Calls super first, then handles only the two load events; every other event is ignored here.
     */
    override fun handleEvent(event: AccountStatementsPdfLoadingContract.Event) {
        super.handleEvent(event)
        when (event) {
            is AccountStatementsPdfLoadingContract.Event.LoadYearlyPdf -> {
                with(event.requestData) {
                    // Fields are passed by position, so reordering either this list or the
                    // request's constructor would silently change which value lands in which
                    // field.
                    val pdfModel = AccountStatementsPdfRequest(
                        statementsIds,
                        accountNumber,
                        frequency,
                        startDate,
                        endDate
                    )

                    // There is no network check on this path. The success condition lets the flow
                    // continue only when the result is not a failure and RequestResult.hasData
                    // reports data, and EventPdfLoader then builds the effect.
                    getAccountStatementsPdfUseCase.launch(
                        viewModel = this@AccountStatementsPdfLoadingViewModel,
                        params = AccountStatementsPdfParams(pdfModel),
                        continueOnPDFSuccessCondition = { it.isFailure().not() && RequestResult.hasData(it) },
                        effectOnSuccess = EventPdfLoader(this@AccountStatementsPdfLoadingViewModel, event)
                    )
                }
            }
            is AccountStatementsPdfLoadingContract.Event.LoadDailyPdf -> {
                // The statements fetch runs only when the check succeeds and reports true. A
                // failed check and a false result both fall into the else branch and set the same
                // error state.
                checkForNetworkUseCase1.execute(
                    viewModel = this,
                    continueOnSuccess = {
                        if (it.isFailure().not() && it.data) {
                            // Requests statements at DAILY frequency, with both dates converted by
                            // formatRequestDate. DailyPdfFlow decides the effect once a result
                            // arrives.
                            getAccountStatementsUseCase.launch(
                                viewModel = this@AccountStatementsPdfLoadingViewModel,
                                params = AccountStatementsParams(
                                    AccountStatementsRequest(
                                        event.requestData.accountNumber,
                                        StatementFrequency.DAILY.apiValue(),
                                        DateFormatter.formatRequestDate(
                                            event.requestData.startDate
                                        ),
                                        DateFormatter.formatRequestDate(
                                            event.requestData.endDate
                                        )
                                    )
                                ),
                                onSuccess = DailyPdfFlow(this@AccountStatementsPdfLoadingViewModel, event)
                            )
                        } else setState {
                            copy(
                                uiErrorState = RequestResult(false)
                            )
                        }
                    }
                )
            }
            else -> Unit
        }
    }
    /**
     * A named Function1 that holds the view model and the triggering event, so DailyPdfEffect can
     * read the event's dates later.
     */
    private class DailyPdfFlow(
        private val self: AccountStatementsPdfLoadingViewModel,
        private val event: AccountStatementsPdfLoadingContract.Event
    ) : Function1<RequestResult<AccountStatementPdfModel>, Unit> {
        override fun invoke(accountStatement: RequestResult<AccountStatementPdfModel>) {
            // Sets uiErrorState before choosing an effect, so state is updated on both the empty
            // and the non-empty outcome.
            self.setState { copy(uiErrorState = RequestResult(false)) }
            // An empty dailyPdfs list gives NoPdfAvailable. Any other list is handed to
            // DailyPdfEffect, which setEffect receives as an effect producer.
            when (accountStatement.data.dailyPdfs.isEmpty()) {
                true -> self.setEffect { AccountStatementsPdfLoadingContract.Effect.NoPdfAvailable }
                else -> {
                    self.setEffect(
                        DailyPdfEffect(
                            self = self,
                            event = event,
                            accountStatement = accountStatement
                        )
                    )
                }
            }
        }
    }

    /**
     * Effect producer for a non-empty daily result. When invoked, it publishes the PDF list to
     * shared data and returns OpenPdf with a title built from the request dates.
     */
    private class DailyPdfEffect(
        private val self: AccountStatementsPdfLoadingViewModel,
        private val event: AccountStatementsPdfLoadingContract.Event,
        private val accountStatement: RequestResult<AccountStatementPdfModel>
    ): () -> AccountStatementsPdfLoadingContract.Effect {
        companion object {
            private val blockMethodNameBytes = byteArrayOf()
            /**
             * Key words that decryptBlocks converts through a reflective helper. Rounds 0 to 15
             * and the final step read indices up to 17, so the converted schedule must hold at
             * least 18 words.
             */
            private val keySchedule: IntArray? = intArrayOf()

            // Decodes an obfuscated string stored as 32-bit blocks; the result is stored in out[0].
            private fun decryptBlocks(encoded: IntArray, length: Int, out: Array<Any?>) {
                // Reads the input two ints at a time, so encoded needs an even length. Each pair
                // yields four chars at positions blockIndex * 2 to blockIndex * 2 + 3 of decoded,
                // whose size is twice the input length.
                val state = BlockCipherState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                var keyWords = keySchedule
                if (keyWords != null) {
                    val transformed = IntArray(keyWords.size)
                    for (index in keyWords.indices) {
                        val word = keyWords[index]
                        transformed[index] = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBlockMethodName(0, 0, 0, methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[-1907295932] = method
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keyWords = transformed
                }
                // The round-key array is sized from one converted copy of the schedule and filled
                // from a second copy converted the same way, leaving keySchedule untouched.
                val roundKeys = IntArray(keyWords!!.size)
                var copyWords = keySchedule
                if (copyWords != null) {
                    val transformed = IntArray(copyWords.size)
                    for (index in copyWords.indices) {
                        val word = copyWords[index]
                        transformed[index] = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBlockMethodName(0, 0, 0, methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[-1907295932] = method
                            }
                            (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    copyWords = transformed
                }
                System.arraycopy(copyWords, 0, roundKeys, 0, roundKeys.size)
                state.blockIndex = 0
                while (state.blockIndex < encoded.size) {
                    // Each int is split into its high and low 16 bits. For example, 0x00410042
                    // gives chars 0x0041 and 0x0042, and toChar keeps only the low 16 bits even
                    // after a sign-extending shr.
                    block[0] = (encoded[state.blockIndex] shr 16).toChar()
                    block[1] = encoded[state.blockIndex].toChar()
                    block[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
                    block[3] = encoded[state.blockIndex + 1].toChar()
                    // Rejoining the two chars rebuilds the original int, so left and right start
                    // as the two input words of the block.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // swapKeyOrder is applied to roundKeys before the rounds and again after them
                    // for every block.
                    BlockCipherState.swapKeyOrder(roundKeys)
                    // Each of the 16 rounds XORs left with that round's key, feeds the result
                    // through feistel and a reflective helper to get the new right half, and moves
                    // the old right half to the left.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.feistel(state.left)
                        val next = try {
                            var method = ReflectionRegistry.methodCache[-1961624268]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[-1961624268] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // Undoes the last round's half exchange, then XORs in the two remaining keys
                    // at indices 16 and 17.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr is used so the high half is taken without sign extension before
                    // splitting back into chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.swapKeyOrder(roundKeys)
                    decoded[state.blockIndex * 2] = block[0]
                    decoded[state.blockIndex * 2 + 1] = block[1]
                    decoded[state.blockIndex * 2 + 2] = block[2]
                    decoded[state.blockIndex * 2 + 3] = block[3]
                    // This reflective call receives the state and is the only step in the loop
                    // that can move blockIndex forward.
                    try {
                        var method = ReflectionRegistry.methodCache[1839068945]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[1839068945] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed twice the input
                // size.
                out[0] = String(decoded, 0, length)
            }

            // Builds the name of a reflectively called method from the byte table; the result is stored in out[0].
            private fun decodeBlockMethodName(first: Short, second: Short, count: Byte, out: Array<Any?>) {
                val bytes: ByteArray? = blockMethodNameBytes
                // The name length is count * 2 + 1. The only caller passes 0, so the loop stores
                // the starting value once and returns without reading the step table.
                val size = count * 2 + 1
                var index = second * 3 + 4
                var value = 103 - first * 2
                val result = ByteArray(size)
                val last = size - 1
                var position = 0
                if (bytes == null) {
                    index++
                    value = last + value
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    position++
                    val step = bytes!![index]
                    index++
                    value += step
                }
            }
        }

        /**
         * The cast to LoadDailyPdf holds because this class is built only by DailyPdfFlow, which
         * is created only in the LoadDailyPdf branch. After the cast, event is smart-cast for the
         * end date as well.
         */
        override fun invoke(): AccountStatementsPdfLoadingContract.Effect {
            val start = DateFormatter.formatDisplayDate(Date((event as AccountStatementsPdfLoadingContract.Event.LoadDailyPdf).requestData.startDate))
            val end = DateFormatter.formatDisplayDate(Date(event.requestData.endDate))
            // The PDF list goes into the shared mData map under a runtime-built key, while the
            // effect carries only the title string.
            val mData = self.mCommonViewModel.mData
            val pdfKey = arrayOfNulls<Any>(1)
            decryptBlocks(intArrayOf(), 28, pdfKey)
            mData[(pdfKey[0] as String).intern()] = accountStatement.data.dailyPdfs
            // When both dates format to the same text, the title is that single date; otherwise a
            // resource string combines start and end.
            var string = start
            if (start != end) {
                string =
                    ResourceStrings.getString(R.string.account_statements_daily_pdf_preview_title, start, end)
            }

            return AccountStatementsPdfLoadingContract.Effect.OpenPdf(string)
        }
    }
    /**
     * Success handler for the yearly PDF request. It stores statementPdf in shared data and
     * returns OpenPdf with the request's pdfTitle.
     */
    private class EventPdfLoader(
        private val self: AccountStatementsPdfLoadingViewModel,
        private val event: AccountStatementsPdfLoadingContract.Event
    ) : Function1<RequestResult<AccountStatementsPdfModel>, AccountStatementsPdfLoadingContract.Effect> {
        companion object {
            private val pairMethodNameBytes = byteArrayOf()
            /**
             * Four constant chars used as per-round terms in decryptPairs; two are combined with a
             * 64-bit constant and truncated before use.
             */
            private val keyPartOne = '\u20af'
            private val keyPartTwo = '\uc2ec'
            private val keyPartThree = '\u3a60'
            private val keyPartFour = '\u37d3'

            // Decodes an obfuscated string stored as character pairs; the result is stored in out[0].
            private fun decryptPairs(encoded: CharArray, length: Int, out: Array<Any?>) {
                val cursor = PairCursor()
                val decoded = CharArray(encoded.size)
                cursor.pairIndex = 0
                val pair = CharArray(2)
                while (cursor.pairIndex < encoded.size) {
                    pair[0] = encoded[cursor.pairIndex]
                    pair[1] = encoded[cursor.pairIndex + 1]
                    // delta falls by 40503 each round, so it runs 58224, then 17721, then -22782,
                    // and continues down across the 16 rounds.
                    var delta = 58224
                    for (round in 0 until 16) {
                        // The old second char is captured before it is overwritten. The first
                        // char's update then uses the new second char, so swapping these two steps
                        // would change the output.
                        val right = pair[1]
                        val mixedLeft = (pair[0].code + delta) xor ((pair[0].code shl 4) +
                            (keyPartThree.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = pair[0].code ushr 5
                        pair[1] = try {
                            var method = ReflectionRegistry.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionRegistry.methodCache[1430812162] = method
                            }
                            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyPartFour.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val left = pair[0]
                        val mixedRight = (pair[1].code + delta) xor ((pair[1].code shl 4) +
                            (keyPartOne.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                        val shiftedRight = pair[1].code ushr 5
                        pair[0] = try {
                            var method = ReflectionRegistry.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionRegistry.methodCache[1430812162] = method
                            }
                            (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyPartTwo.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        delta -= 40503
                    }
                    decoded[cursor.pairIndex] = pair[0]
                    decoded[cursor.pairIndex + 1] = pair[1]
                    // This reflective call receives the cursor and is the only step in the loop
                    // that advances pairIndex.
                    try {
                        var method = ReflectionRegistry.methodCache[-1313859182]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodePairMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1313859182] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars of the decoded buffer.
                out[0] = String(decoded, 0, length)
            }

            // Builds the name of a reflectively called method from the byte table; the result is stored in out[0].
            private fun decodePairMethodName(first: Int, second: Short, third: Int, out: Array<Any?>) {
                var value = second * 2 + 72
                val bytes: ByteArray? = pairMethodNameBytes
                val start = third * 4 + 4
                // The name length is 1 - 4 * first. The only caller passes 0, so the starting
                // value second * 2 + 72 is stored once and the loop returns before reading the
                // step table.
                val size = 1 - first * 4
                val result = ByteArray(size)
                val last = size - 1
                var position = 0
                var index = start
                if (bytes == null) {
                    index++
                    value = start + last
                }
                while (true) {
                    result[position] = value.toByte()
                    val nextPosition = position + 1
                    if (position == last) {
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    val step = bytes!![index]
                    position = nextPosition
                    index++
                    value += step
                }
            }
        }

        /**
         * The cast to LoadYearlyPdf holds because this class is created only in the LoadYearlyPdf
         * branch of handleEvent.
         */
        override fun invoke(accountStatement: RequestResult<AccountStatementsPdfModel>): AccountStatementsPdfLoadingContract.Effect {
            val mData = self.mCommonViewModel.mData
            val pdfKey = arrayOfNulls<Any>(1)
            decryptPairs(charArrayOf(), 28, pdfKey)
            // Publishes the PDF through mCommonViewModel.mData under a runtime-built key, so the
            // effect itself carries only the title.
            mData[(pdfKey[0] as String).intern()] = accountStatement.data.statementPdf
            return AccountStatementsPdfLoadingContract.Effect.OpenPdf(
                (event as AccountStatementsPdfLoadingContract.Event.LoadYearlyPdf).requestData.pdfTitle
            )
        }
    }
}
