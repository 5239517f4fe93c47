/*
 * Drives the screen that closes a term deposit or savings account. onCreate takes a parcelled
 * deposit from navData, stores it in state and requests its offset account. onResume sets the
 * action button label, and handleEvent turns each Event into a state change or a use-case call
 * whose results come back through reduce and effect callbacks. The navData key is built at runtime
 * by decode, which reads its settings from mutable companion fields set by initDecoder. decode and
 * its helpers resolve static methods by reflection once and cache them in ReflectionCache under
 * fixed integer ids.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.AccountByNumberParams
import shared.CheckForNetworkUseCase
import shared.CloseDepositParams
import common.CloseTermDepositOrSavingAccountUseCase
import shared.DecodeCursor
import shared.DepositClosingType
import common.GetAccountByNumberUseCase
import shared.Inject
import shared.ParcelHelper
import shared.ReflectionCache
import shared.ResourceProvider
import shared.TerminateDepositContract.Event
import shared.TerminateDepositState
import shared.UiData

/**
 * The use cases receive this view model as their first argument and report back through the
 * filter, reduce and effect lambdas given to them.
 */
class TerminateDepositViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getAccountByNumberUseCase: GetAccountByNumberUseCase,
    private val closeTermDepositOrSavingAccountUseCase: CloseTermDepositOrSavingAccountUseCase,
) : ComposeViewModel<TerminateDepositState, Event, Event.Effect>() {

    override fun onCreate() {
        super.onCreate()

        // decode writes its result into element 0 of the holder, which is then cast to String and
        // interned before the lookup.
        val keyHolder = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), keyHolder)
        // If nothing is stored under the key, the block is skipped: the state keeps its defaults
        // and no account request is made. A value that does not unwrap to a DepositAccountModel
        // throws a ClassCastException.
        navData.getParcelable<Parcelable>((keyHolder[0] as String).intern())?.let { parcelableAccount ->
            val depositAccount = ParcelHelper.unwrap(parcelableAccount) as DepositAccountModel

            setState {
                copy(deposit = UiData(depositAccount))
            }

            // Dispatched straight through handleEvent, so the offset-account request starts while
            // onCreate is still running.
            handleEvent(Event.GetAccount(
                depositAccount.currency,
                depositAccount.offsetAccountNumber
            ))
        }
        // The key is decoded a second time with the same arguments rather than reusing keyHolder.
        // The remove runs whether or not an entry was found.
        val removeKeyHolder = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), removeKeyHolder)
        navData.remove((removeKeyHolder[0] as String).intern())
    }

    override fun onResume() {
        super.onResume()
        // The cancel label is chosen only while the stored deposit has inEodClosingProcess set.
        setState {
            copy(
                buttonText = if (deposit.data.inEodClosingProcess) {
                    UiData(ResourceProvider.getString(R.string.savings_cancel_close_deposit_button))
                } else {
                    UiData(ResourceProvider.getString(R.string.savings_close_deposit_button))
                }
            )
        }
        // This event overwrites the label set just above. When closingType is BEFORE_MATURITY, the
        // plain close label always wins. For example, BEFORE_MATURITY with inEodClosingProcess
        // true first stores the cancel label and then replaces it with the close label. For any
        // other closing type, both steps choose the same label.
        handleEvent(Event.SetButtonText(
            if (viewState.value.closingType.data != DepositClosingType.BEFORE_MATURITY) {
                if (viewState.value.deposit.data.inEodClosingProcess) {
                    ResourceProvider.getString(R.string.savings_cancel_close_deposit_button)
                } else {
                    ResourceProvider.getString(R.string.savings_close_deposit_button)
                }
            } else {
                ResourceProvider.getString(R.string.savings_close_deposit_button)
            }
        ))
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event before the branches below run.
        super.handleEvent(event)
        when (event) {
            is Event.SetLoading -> {
                setState {
                    copy(isLoading = UiData(event.isLoading))
                }
            }

            is Event.CheckNetwork -> {
                checkForNetworkUseCase.check(this)
            }

            is Event.GetAccount -> {
                // forceRefresh is false. completionFilter treats the first non-loading result as
                // final, and reduce then clears the screen's loading flag and stores the result
                // with its own loading flag cleared.
                getAccountByNumberUseCase.execute(
                    this,
                    AccountByNumberParams(event.currency, event.accountNumber, forceRefresh = false),
                    completionFilter = { !it.isLoading },
                    reduce = { state, result ->
                        state.copy(
                            isLoading = UiData(false),
                            account = result.copy(isLoading = false)
                        )
                    }
                )
            }

            is Event.CloseDeposit -> {
                // Loading is raised before the request so the UI shows progress until reduce
                // lowers it.
                setState {
                    copy(isLoading = UiData(true))
                }
                // successFilter passes only a result that is neither loading nor an error, and
                // only then is DepositClosed emitted with the flags captured from the event.
                // completionFilter also accepts error results, so loading is reset even when
                // closing fails.
                closeTermDepositOrSavingAccountUseCase.execute(
                    this,
                    CloseDepositParams(
                        event.depositNumber,
                        event.sourceAccount,
                        event.targetAccount,
                        event.currency,
                        event.isAfterMaturity,
                        event.isSavingAccount
                    ),
                    successFilter = { !it.isLoading && !it.isError },
                    completionFilter = { !it.isLoading },
                    successEffect = {
                        Event.Effect.DepositClosed(event.isSavingAccount, event.accountName)
                    },
                    reduce = { state, _ ->
                        state.copy(isLoading = UiData(false))
                    }
                )
            }

            is Event.SetButtonText -> {
                setState {
                    copy(buttonText = UiData(event.text))
                }
            }

            is Event.SetClosingType -> {
                setState {
                    copy(closingType = UiData(event.closingType))
                }
            }
        }
    }

    /**
     * The state starts from TerminateDepositState defaults. onCreate and onResume fill in the
     * fields after that.
     */
    override fun setInitialState() = TerminateDepositState()

    companion object {
        // These fields are shared by all instances and are read by decode on each call.
        // initDecoder assigns them and can be called again to reset them.
        private var charTable: CharArray? = null
        private var offsetSeed = 0
        private var useCharInput = false
        private var useByteInput = false
        private val nameBytes = byteArrayOf()

        init {
            // Runs when the companion is first initialised, so every decode call sees the
            // configured flags.
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            charTable = charArrayOf()
            offsetSeed = -1975575489
            useCharInput = true
            useByteInput = true
        }

        // Decodes an encoded string literal and stores it in out[0].
        private fun decode(codes: IntArray?, key: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // decode works in three steps. First it maps every char of charTable through a cached
            // reflective Int-to-Char method into a new table. Next it passes offsetSeed through a
            // second cached method to get offset. Finally it builds the output from one of three
            // inputs.
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = source[index]
                    val mapped = try {
                        // The method is looked up once and reused from the cache on later calls.
                        // The lookup needs the class loaded by ReflectionCache and a name built by
                        // methodName.
                        var method: Any? = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The two name arguments come from the size of nameBytes, with second
                            // set four lower than first.
                            val first = nameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // An exception thrown inside the invoked method reaches the caller as its
                        // cause rather than as the reflection wrapper.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                table = source
            }

            val seed = offsetSeed
            val offset = try {
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toShort(), second.toInt(), second.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Each input branch reads its array back to front. For example, with length 3, output
            // index 0 takes input index 2. The byte branch adds key before indexing the table,
            // while the other two branches subtract it, and every branch then subtracts offset
            // from the table char.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + key].code - offset).toChar()
                    // This loop only ends if the reflective helper moves cursor.index forward.
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            // Reached only when useByteInput is false. This branch moves the cursor by
            // incrementing cursor.index directly.
            if (!useCharInput) {
                val length = codes!!.size
                cursor.length = length
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] - key].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }

            // Reached when useByteInput is false and useCharInput is true.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - key].code - offset).toChar()
                advanceCursor(cursor)
            }
            out[0] = String(result)
        }

        // Moves the decode cursor forward through a reflectively resolved helper.
        private fun advanceCursor(cursor: DecodeCursor) {
            // Resolves a static method that takes two Object parameters and passes the same cursor
            // as both arguments.
            try {
                var method: Any? = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toShort(), second.toInt(), second.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively invoked method and stores it in out[0].
        private fun methodName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // The name length is 1 - 2 * second. For example, second 0 gives length 1, and second
            // -1 gives 3. A length of 1 writes only the starting byte and returns before any data
            // byte is read.
            val length = 1 - second * 2
            val data: ByteArray? = nameBytes
            // Data is read from index third * 4 + 4 onward, one byte per output byte after the
            // first.
            val start = third * 4 + 4
            var value = first + 97
            var index = -1
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                position = start
                position++
                value += -start
            } else {
                position = start
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value minus the next data byte, truncated to a
                // byte.
                val b = data!![position]
                position++
                value += -b
            }
        }
    }

}
