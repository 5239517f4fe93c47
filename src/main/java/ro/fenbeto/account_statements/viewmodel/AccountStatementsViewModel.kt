/*
 * Drives the account statements screen by keeping an AccountStatementsState, changing it in
 * response to AccountStatementsContract events and emitting effects that show a statement or open
 * a PDF. On creation it reads a parcelable model from the navigation data under a key rebuilt at
 * runtime, then requests the language profile. Loading statements, downloading PDFs and checking
 * the network go through injected use cases. Each use case gets this view model as provider and
 * reports back through updateState, onSuccess and filter lambdas. A download request first checks
 * the network and then is dispatched again as a DownloadStatements event. The companion object
 * rebuilds string literals and a method name at runtime through reflectively resolved methods
 * cached in RuntimeClasses.
 */
package ro.fenbeto.account_statements.viewmodel

import android.os.Parcelable
import domain.AccountStatementsContract
import domain.AccountStatementsState
import domain.CalendarFieldAccessor
import domain.CharDecoderState
import domain.CheckForNetworkUseCase
import domain.DateParser
import domain.GetAccountStatementsPdfUseCase
import domain.GetAccountStatementsUseCase
import domain.GetLanguageProfileUseCase
import domain.GetStatementPdfParams
import domain.GetStatementsParams
import domain.InjectConstructor
import domain.KeyedDecoderState
import domain.ParcelableHelper
import domain.Resource
import domain.RuntimeClasses
import domain.StatementError
import domain.StatementPdfRequest
import domain.StatementsRequest
import domain.StringResources
import java.lang.reflect.Method
import java.util.Calendar
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R

/**
 * The three type arguments of ComposeViewModel fix the state, event and effect types that
 * setState, handleEvent and setEffect work with here.
 */
class AccountStatementsViewModel @InjectConstructor constructor(
    private val getAccountStatementsUseCase: GetAccountStatementsUseCase,
    private val getAccountStatementsPdfUseCase: GetAccountStatementsPdfUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val getLanguageProfileUseCase: GetLanguageProfileUseCase
): ComposeViewModel<AccountStatementsState, AccountStatementsContract.Event, AccountStatementsContract.Effect>() {

    override fun onCreate() {
        super.onCreate()

        val navData = getNavData()
        // A one-slot array serves as an out-parameter: decode writes the rebuilt key string into
        // key[0].
        val key = arrayOfNulls<Any>(1)
        decode(false, 12, charArrayOf(), 13, 282, key)
        // When nothing is stored under the interned key, the state stays as setInitialState built
        // it and only the language profile is requested.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let {
            // The cast assumes the parcelable converts back to an AccountStatementsModel; any
            // other type throws ClassCastException here.
            val accountStatementsModel = ParcelableHelper.fromParcelable(it) as AccountStatementsModel
            setState {
                copy(
                    isLoading = Resource(false),
                    accountStatementsModel = Resource(accountStatementsModel)
                )
            }
        }

        // The language profile is requested on every creation, whether or not the navigation data
        // held a model.
        handleEvent(AccountStatementsContract.Event.LoadLanguageProfile)
    }

    override fun onPause() {
        super.onPause()
        // Pausing goes through handleEvent, so the export-all panel is hidden by the same state
        // path a user event would take.
        handleEvent(AccountStatementsContract.Event.HideExportAllPdf)
    }

    override fun setInitialState() = AccountStatementsState()

    override fun handleEvent(transformer: AccountStatementsContract.Event) {
        // The base handler runs first for every event. The when below then adds this screen's
        // state changes, and unmatched events fall through to Unit.
        super.handleEvent(transformer)

        when(transformer) {
            is AccountStatementsContract.Event.UpdateSearchText -> {
                setState { copy(statementsSearchText = Resource(transformer.text)) }
            }
            is AccountStatementsContract.Event.StatementClicked -> {
                // The statement is shown only when the network check succeeds with data true; a
                // false result or a failure emits no effect.
                checkForNetworkUseCase1(
                    provider = this,
                    onSuccess = {
                        if (it.data) setEffect {
                            AccountStatementsContract.Effect.ShowStatement(transformer.statement)
                        }
                    }
                )
            }
            is AccountStatementsContract.Event.SelectStatements -> {
                setState { copy(selectedStatements = Resource(transformer.statements)) }
            }
            is AccountStatementsContract.Event.LoadStatements -> {
                // Loading is switched on before the request, and updateState switches it off once
                // results arrive.
                setState { copy(isLoading = Resource(true)) }

                // filterOperation accepts only unhandled results that carry an error. In
                // updateState, statementsId is collected before the current-month entry is
                // appended, so it never contains that entry. currentMonthStatementsId lists every
                // current-month statement, even though only the first is appended.
                getAccountStatementsUseCase(
                    provider = this,
                    params = GetStatementsParams(StatementsRequest(
                        transformer.accountId,
                        transformer.requestType.value,
                        transformer.accountCurrency,
                        transformer.requestYear
                    )),
                    filterOperation = { !it.isHandled && Resource.hasError(it) },
                    updateState = { state, result ->

                        val statements = result.data.statements.toMutableList()
                        val statementsId = statements.flatMap { listOf(it.statementId) }
                        val currentMonthStatements = result.data.currentMonthStatements.toMutableList()

                        if(currentMonthStatements.isNotEmpty()) {
                            // Only the first current-month statement is appended, at the end. The
                            // month labels come from the ends of the list: lastStatementsMonth
                            // from index 0 and firstStatementMonth from the last index. For
                            // example, three statements plus one appended use indices 0 and 3, and
                            // an empty list gives empty strings.
                            statements.add(currentMonthStatements[0])
                        }

                        val currentMonthStatementsId = currentMonthStatements.flatMap { listOf(it.statementId) }

                        state.copy(
                            isLoading = Resource(false),
                            statements = Resource(statements),
                            lastStatementsMonth = Resource(
                                if(statements.isNotEmpty()) getStatementMonth(statements[0].date)
                                else ""
                            ),
                            firstStatementMonth = Resource(
                                if(statements.isNotEmpty()) getStatementMonth(statements[statements.size - 1].date)
                                else ""
                            ),
                            currentMonthStatementsId = Resource(currentMonthStatementsId),
                            statementsId = Resource(statementsId),
                            calendarIntervalDays = Resource(result.data.accStatementsCfgDto.calendarIntervalDays)
                        )
                    }
                )
            }
            is AccountStatementsContract.Event.DownloadStatements -> {

                // Before the request, statusError is set to the first requested id with flag true;
                // an empty id list skips this and leaves statusError unchanged.
                if(transformer.statementIds.isNotEmpty()) {
                    setState {
                        copy(statusError = Resource(StatementError(transformer.statementIds.first(), true)))
                    }
                }
                // The third request field comes from an access call on the event itself, keyed by
                // its identity hash. shouldShowError and filterOperation both accept only
                // unhandled results with an error. updateState stores the result and shows the
                // multiselect button only when the returned PDF payload is empty.
                getAccountStatementsPdfUseCase(
                    provider = this,
                    params = GetStatementPdfParams(StatementPdfRequest(
                        transformer.statementIds,
                        transformer.statementFileType,
                        AccountStatementsContract.Event.DownloadStatements.access(
                            arrayOf<Any>(transformer), 981354430, -981354430, System.identityHashCode(transformer)
                        ) as String,
                        transformer.sessionEntityId,
                        transformer.signedData
                    )),
                    shouldShowError = { !it.isHandled && Resource.hasError(it) },
                    filterOperation = { !it.isHandled && Resource.hasError(it) },
                    onSuccess = {
                        if (it.data.statementPdf.isEmpty()) {
                            // An empty PDF payload clears statusError and shows the placeholder
                            // instead of opening anything.
                            setState {
                                copy(
                                    statusError = Resource(StatementError("", false)),
                                    isShowPlaceholder = Resource(true)
                                )
                            }
                        } else {
                            // A non-empty payload goes into the common view model's mData under a
                            // key rebuilt at runtime. The put happens before the effect is
                            // emitted, so whoever handles OpenStatementPdf can already read it.
                            val key = arrayOfNulls<Any>(1)
                            decodeKeyed(charArrayOf(), 1, key)
                            getMCommonViewModel().mData.put((key[0] as String).intern(), it.data.statementPdf)
                            setEffect {
                                AccountStatementsContract.Effect.OpenStatementPdf(transformer.selectedStatementItem)
                            }
                        }
                    },
                    updateState = { state, result ->
                        state.copy(
                            statusError = Resource(StatementError("", false)),
                            statementPdf = result,
                            isShowMultiselectFloatingActionButton = Resource(result.data.statementPdf.isEmpty())
                        )
                    }
                )
            }
            is AccountStatementsContract.Event.RequestDownload -> {
                // A download passes through a network check first. Only a successful check with
                // data true dispatches DownloadStatements, carrying over the file type, ids,
                // session, signed data, channel and selected item. Its first argument is taken
                // from an access call on the request event.
                checkForNetworkUseCase1(
                    provider = this,
                    onSuccess = {
                        if (it.data) setEvent(AccountStatementsContract.Event.DownloadStatements(
                            AccountStatementsContract.Event.RequestDownload.access(
                                arrayOf<Any>(transformer), -773540523, 773540523, System.identityHashCode(transformer)
                            ) as String,
                            transformer.fileType,
                            transformer.statementIds,
                            transformer.sessionEntityId,
                            transformer.signedData,
                            transformer.channel,
                            transformer.selectedStatementItem
                        ))
                    }
                )
            }
            is AccountStatementsContract.Event.ShowMultiselectButton -> {
                setState { copy(isShowMultiselectFloatingActionButton = Resource(transformer.isVisible)) }
            }
            is AccountStatementsContract.Event.ExportAllEligibilityChanged -> {
                setState { copy(isExportAllEligible = Resource(transformer.isEligible)) }
            }
            is AccountStatementsContract.Event.ToggleCheckBox -> {
                // The flag is flipped from its current value, so two ToggleCheckBox events return
                // it to where it started.
                setState { copy(isCheckBoxCollapsed = Resource(!isCheckBoxCollapsed.data)) }
            }
            is AccountStatementsContract.Event.ShowExportAllPdf -> {
                setState {
                    copy(
                        isExportAllPdfStatementVisible = Resource(true)
                    )
                }
            }
            is AccountStatementsContract.Event.HideExportAllPdf -> {
                setState { copy(isExportAllPdfStatementVisible = Resource(false)) }
            }
            is AccountStatementsContract.Event.LoadLanguageProfile -> {
                // Only currentLanguage is replaced, taking result.data as it arrives.
                getLanguageProfileUseCase(
                    provider = this,
                    updateState = { state, result ->
                        state.copy(currentLanguage = result.data)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Turns a statement date string into a localized month name. The date is parsed to
     * milliseconds with a pattern rebuilt at runtime and placed in a Calendar. A month index read
     * through CalendarFieldAccessor then picks one of twelve string resources.
     */
    private fun getStatementMonth(date: String): String {
        val pattern = arrayOfNulls<Any>(1)
        decode(false, 4, charArrayOf(), 21, 260, pattern)
        val timeInMillis = DateParser.toMillis(date, (pattern[0] as String).intern())

        // Calendar.getInstance uses the device's default time zone, so a date near a month
        // boundary can land in either month depending on the device.
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        // The returned index is used directly on the list below: 0 picks the january resource and
        // 11 the december one, and anything outside 0..11 throws IndexOutOfBoundsException.
        val month = CalendarFieldAccessor.access(
            arrayOf<Any>(cal), 2045955007, -2045955005, System.currentTimeMillis().toInt()
        ) as Int

        return listOf(
            StringResources.getString(R.string.january),
            StringResources.getString(R.string.february),
            StringResources.getString(R.string.march),
            StringResources.getString(R.string.april),
            StringResources.getString(R.string.may),
            StringResources.getString(R.string.june),
            StringResources.getString(R.string.july),
            StringResources.getString(R.string.august),
            StringResources.getString(R.string.september),
            StringResources.getString(R.string.october),
            StringResources.getString(R.string.november),
            StringResources.getString(R.string.december))[month]
    }

    companion object {
        /**
         * Passed as the second int argument of every per-character call in decode.
         */
        private const val DECODE_KEY = 661538697

        /**
         * Used twice: xored with a fixed constant to expand the input in decodeKeyed, and passed
         * unchanged to every per-character call there.
         */
        private const val KEYED_DECODE_SEED = -8304507012098600031L

        /**
         * Supplies the per-byte increments that buildName adds after the first byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each of the first length input chars is shifted up by offset. The shifted code and
            // DECODE_KEY then go to a reflectively resolved static method, and the char it returns
            // replaces the shifted one.
            val state = CharDecoderState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val c = decoded[position]
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(c.code, DECODE_KEY)
                    // The Method is resolved once and cached in RuntimeClasses.cache under a fixed
                    // key, and later calls reuse it.
                    var method = RuntimeClasses.cache[2055536084]
                    if (method == null) {
                        val holder = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero, zero.toInt(), name)
                        method = holder.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.cache[2055536084] = method
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces that exception, or the reflective failure
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                // The loop ends only because advance moves state.index forward.
                advance(state)
            }

            // A positive rotation moves the first rotation chars to the end. With length 5 and
            // rotation 2, "abcde" becomes "cdeab": the first copy puts "ab" at indices 3 and 4,
            // and the second puts "cde" at 0 to 2.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            val result: CharArray
            // Reversal builds a new array read from the end, so "cdeab" becomes "baedc"; without
            // reverse the rotated array is used as it is.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Moves the decoder state to the next character.
        private fun advance(state: CharDecoderState) {
            // Invokes a cached reflective static method with the state as both arguments,
            // unwrapping exceptions the same way decode does.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = RuntimeClasses.cache[-508744446]
                if (method == null) {
                    method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.cache[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string literal with the keyed decoder and stores the result in out[0].
        private fun decodeKeyed(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The expanded array starts with a four-char prefix. Each later char is xored with the
            // prefix char at index % 4; for example, index 6 is mixed with index 2 and gets
            // position 2. The mixed value, position and seed go to a cached reflective method, and
            // its returned char replaces the original.
            val state = KeyedDecoderState()
            val decoded = KeyedDecoderState.expand(KEYED_DECODE_SEED xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = KEYED_DECODE_SEED
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, seed)
                    var method = RuntimeClasses.cache[-1783642377]
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        RuntimeClasses.cache[-1783642377] = method
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = decodedChar
                // A second cached reflective call receives the state twice after each char, and
                // the loop depends on it to move state.index forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = RuntimeClasses.cache[-551961777]
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, so the string holds size - 4 chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun buildName(start: Short, step: Byte, count: Int, out: Array<Any?>) {
            // The output holds count * 4 + 1 bytes. The first is 122 - start * 3, and each later
            // byte adds nameBytes[position], with position starting at 4 - step * 3. With the
            // zeros passed from decode, the length is 1, so only the first byte is written and
            // nameBytes is never read.
            val length = count * 4 + 1
            var value = 122 - start * 3
            val bytes = nameBytes
            var index = -1
            var position = 4 - step * 3
            val result = ByteArray(length)
            val last = length - 1
            // For a null nameBytes the starting position is folded into the first value and
            // position skips ahead by one.
            if (bytes == null) {
                value = position + value
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes each byte as the low eight bits of a char with
                    // high byte 0, so values are not decoded through a charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each pass adds the next table byte to the running value, so every output byte is
                // the sum of the first value and all increments read so far.
                value += bytes!![position]
                position++
            }
        }
    }
}
