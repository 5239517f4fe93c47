/*
 * Backs a salary-porting confirmation screen whose data comes from a SalaryPortingCarrierModel
 * read out of navData under a key that is decoded at runtime. On resume it copies the model's
 * transaction-error flag into state and fires LoadCards, which resolves the source and destination
 * cards through the manager and fills both card UI models and the transfer fields. The other
 * events only toggle error flags or, once a network check succeeds, emit ProceedWithTransfer. The
 * companion turns encoded constants into strings with a 16-round block routine whose helpers are
 * found by reflection and cached. A top-level function renders an English weekday name in the
 * app's language.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcelable
import com.insidesecure.hce.MatrixHCECard
import domain.BlockCipherState
import domain.CardDetailsUiModel
import domain.CardExtensions
import domain.CheckForNetworkUseCase
import domain.DataState
import domain.DateFormatter
import domain.FastPrefsDataSource
import domain.InjectConstructor
import domain.MatrixHceManager
import domain.ReflectionCache
import domain.SalaryPortingConfirmationContract.Effect
import domain.SalaryPortingConfirmationContract.Event
import domain.SalaryPortingConfirmationState
import domain.fromParcelable
import domain.getCardAlias
import domain.getLogoResId
import domain.getProductInfo
import domain.isBtCard
import domain.safeLet
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel
import java.lang.reflect.Method
import java.util.Calendar
import java.text.DateFormatSymbols
import java.util.Locale
import common.AppComponent
import common.LocaleConverter

/**
 * Keeps no mutable fields of its own: screen data lives in the state handled by ComposeViewModel,
 * and transfer input is read from navData on demand.
 */
class SalaryPortingConfirmationViewModel @InjectConstructor constructor(
    private val matrixHceManager: MatrixHceManager,
    private val fastPrefsDataSource: FastPrefsDataSource,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<SalaryPortingConfirmationState, Event, Effect>() {

    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        // The model is parsed again from navData on every event, so if the bundle holds no model,
        // every event, including ConfirmClicked, is silently dropped.
        val salaryPortingCarrierModel = getSalaryPortingCarrierModel()
        if (salaryPortingCarrierModel != null) {
            when (event) {
                is Event.LoadCards -> {
                    // Both cards are resolved through the manager's dispatch entry point
                    val fromCard = MatrixHceManager.dispatch(
                        arrayOf<Any?>(matrixHceManager, salaryPortingCarrierModel.fromNonBtCard),
                        -476370552,
                        476370555,
                        System.identityHashCode(matrixHceManager),
                    ) as MatrixHCECard?
                    val toCard = MatrixHceManager.dispatch(
                        arrayOf<Any?>(matrixHceManager, salaryPortingCarrierModel.toBtCard),
                        -476370552,
                        476370555,
                        System.identityHashCode(matrixHceManager),
                    ) as MatrixHCECard?
                    safeLet(fromCard, toCard) { fromNonBtCard: MatrixHCECard, toBtCard: MatrixHCECard ->
                        setState {
                            // Runs only when safeLet gets both cards non-null; if either lookup
                            // returns null the previous state, such as the initial placeholders,
                            // stays unchanged. Both card models set cardImageResId to 0 and take
                            // logo and product code from the resolved card, while the transfer
                            // fields are wrapped unchanged, except the weekday, which is localized
                            // first.
                            copy(
                                fromCardDetailsUiModel = CardDetailsUiModel(
                                    cardAlias = fromNonBtCard.getCardAlias(),
                                    isNonBtCard = !fromNonBtCard.isBtCard(),
                                    cardNumber = CardExtensions.dispatch(
                                        arrayOf<Any?>(fromNonBtCard), 1813041229, -1813041215,
                                        System.currentTimeMillis().toInt(),
                                    ) as String,
                                    cardOwnerName = CardExtensions.dispatch(
                                        arrayOf<Any?>(fromNonBtCard), 69575056, -69575028,
                                        System.currentTimeMillis().toInt(),
                                    ) as String,
                                    isConfigurableToCardNumberInputField = false,
                                    cardImageResId = 0,
                                    logoResId = fromNonBtCard.getLogoResId(),
                                    productCode = fromNonBtCard.getProductInfo().productCode,
                                ),
                                toCardDetailsUiModel = CardDetailsUiModel(
                                    cardAlias = toBtCard.getCardAlias(),
                                    isNonBtCard = !toBtCard.isBtCard(),
                                    cardNumber = CardExtensions.dispatch(
                                        arrayOf<Any?>(toBtCard), 1813041229, -1813041215,
                                        System.currentTimeMillis().toInt(),
                                    ) as String,
                                    cardOwnerName = CardExtensions.dispatch(
                                        arrayOf<Any?>(toBtCard), 69575056, -69575028,
                                        System.currentTimeMillis().toInt(),
                                    ) as String,
                                    isConfigurableToCardNumberInputField = false,
                                    cardImageResId = 0,
                                    logoResId = toBtCard.getLogoResId(),
                                    productCode = toBtCard.getProductInfo().productCode,
                                ),
                                currency = DataState(salaryPortingCarrierModel.currency),
                                amount = DataState(salaryPortingCarrierModel.amount),
                                fee = DataState(salaryPortingCarrierModel.fee),
                                transferDetail = DataState(salaryPortingCarrierModel.transferDetail),
                                recurrence = DataState(salaryPortingCarrierModel.recurrence),
                                dayOfMonth = DataState(salaryPortingCarrierModel.selectedDayOfMonth),
                                dayOfWeek = DataState(salaryPortingCarrierModel.selectedDayOfWeek.mapRecurrenceWeekDayToLocaleSpecific()),
                                isBiMonthSelected = DataState(salaryPortingCarrierModel.isBiMonthSelected),
                                hasTransactionError = DataState(salaryPortingCarrierModel.isTransactionError),
                            )
                        }
                    }
                }

                is Event.BioButtonErrorChanged -> {
                    // Stores the event's flag as given and leaves every other field untouched.
                    setState { copy(hasBioButtonError = DataState(event.hasError)) }
                }

                is Event.DismissTransactionError -> {
                    // Clears only the state flag; the carrier model still holds its own value, so
                    // the next onResume or LoadCards can set the error again.
                    setState { copy(hasTransactionError = DataState(false)) }
                }

                is Event.ConfirmClicked -> {
                    // The effect is emitted only when the check succeeds and reports true; a
                    // failed check or a false value emits nothing and changes no state.
                    checkForNetworkUseCase.execute(this, onResult = { isAvailable: DataState<Boolean> ->
                        if (DataState.isSuccess(isAvailable) && isAvailable.value) {
                            setEffect { Effect.ProceedWithTransfer }
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        // The base call runs first so that navData and state are ready before they are read below.
        super.onResume()
        val salaryPortingCarrierModel = navData
            .getParcelable<Parcelable>(decrypt(intArrayOf(), 34).intern())
            ?.fromParcelable<SalaryPortingCarrierModel>()
        if (salaryPortingCarrierModel != null) {
            // LoadCards, fired just after, writes hasTransactionError again from the same model,
            // so this earlier write matters only when neither card resolves.
            setState { copy(hasTransactionError = DataState(salaryPortingCarrierModel.isTransactionError)) }
        }
        if (getSalaryPortingCarrierModel() != null) {
            // Re-enters handleEvent, which looks the model up a third time before loading the
            // cards.
            handleEvent(Event.LoadCards)
        }
    }

    /**
     * Both cards start with empty text, fixed resource ids and no product code until LoadCards
     * replaces them; currentDate is computed once here, when the initial state is built.
     */
    override fun setInitialState(): SalaryPortingConfirmationState = SalaryPortingConfirmationState(
        fromCardDetailsUiModel = CardDetailsUiModel(
            cardAlias = "",
            isNonBtCard = true,
            cardNumber = "",
            cardOwnerName = "",
            isConfigurableToCardNumberInputField = false,
            cardImageResId = 2131232227,
            logoResId = 2131230878,
            productCode = null,
        ),
        toCardDetailsUiModel = CardDetailsUiModel(
            cardAlias = "",
            isNonBtCard = true,
            cardNumber = "",
            cardOwnerName = "",
            isConfigurableToCardNumberInputField = false,
            cardImageResId = 2131232227,
            logoResId = 2131230878,
            productCode = null,
        ),
        currentDate = getFormattedCurrentDate(),
    )

    /**
     * Formats the current time in milliseconds with a pattern decoded from the companion's
     * constants; the formatter object is passed as the first element of the dispatch arguments.
     */
    private fun getFormattedCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val formatter = DateFormatter
        val timeInMillis = calendar.timeInMillis
        val pattern = decrypt(intArrayOf(), 10).intern()
        return DateFormatter.dispatch(
            arrayOf<Any?>(formatter, timeInMillis, pattern),
            -616484722,
            616484724,
            System.identityHashCode(formatter),
        ) as String
    }

    /**
     * The key is decoded and interned on each call; the result is null when the bundle has no
     * parcelable under that key.
     */
    private fun getSalaryPortingCarrierModel(): SalaryPortingCarrierModel? = navData
        .getParcelable<Parcelable>(decrypt(intArrayOf(), 34).intern())
        ?.fromParcelable<SalaryPortingCarrierModel>()

    companion object {
        // Key words fed to transformKeyWord before each decode; decrypt uses round-key slots 0
        // through 17, so it needs at least 18 words.
        private val stringKey: IntArray? = intArrayOf()
        // Byte deltas that decodeMethodName adds up to build a name.
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string constant with the block cipher keyed by stringKey
        private fun decrypt(encrypted: IntArray, length: Int): String {
            // Every two input ints form one block of four 16-bit chars, so the output holds twice
            // as many chars as the input has ints; for example, 4 ints give 8 chars across two
            // blocks, and length then cuts the result.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encrypted.size * 2)
            var keyWords = stringKey
            val initialKey = keyWords
            if (initialKey != null) {
                keyWords = IntArray(initialKey.size) { transformKeyWord(initialKey[it]) }
            }
            // roundKeys is sized from the transformed key, then filled from a second, separately
            // transformed copy of stringKey.
            val roundKeys = IntArray(keyWords!!.size)
            val sourceKey = stringKey
            val transformedKey = if (sourceKey == null) {
                sourceKey
            } else {
                IntArray(sourceKey.size) { transformKeyWord(sourceKey[it]) }
            }
            System.arraycopy(transformedKey, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Reads encrypted[index + 1], so the input must have an even length; state.index is
            // never advanced in this method, only through the reflective call at the end of each
            // block, which receives state.
            while (state.index < encrypted.size) {
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                // Packs two chars into one int, high char first; chars 0x0001 and 0x0002 give
                // 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are transformed in place before and after each block, so each
                // block sees different keys.
                BlockCipherState.transformKey(roundKeys)
                // Each of the 16 rounds XORs the left half with its round key, mixes it, then
                // moves the old right half to the left and the combined result to the right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap, then XORs the halves with round keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The unsigned shift keeps the high char free of sign bits when a half is
                // negative.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKey(roundKeys)
                // Writes the four chars at twice the block's int index, keeping output in step
                // with the input ints.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars of the decoded buffer.
            return String(decoded, 0, length)
        }

        // Maps one key word through a method looked up by reflection
        private fun transformKeyWord(word: Int): Int = try {
            var method = ReflectionCache.methodCache.get(-1907295932)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                method = type.getMethod(decodeMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1907295932, method)
            }
            (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a method name from the running sum of methodNameBytes
        private fun decodeMethodName(first: Short, second: Short, third: Byte): String {
            // With the call's arguments (0, 0, -1) the length is 1 and the start index is 3, so
            // one byte is written and methodNameBytes is never read.
            val length = first * 4 + 1
            var index = third + 4
            val source = methodNameBytes
            var value = second * 4 + 103
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                // Without a byte table the first value falls back to length plus the start index.
                value = length + index
            }
            while (true) {
                result[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // This String constructor puts 0 in each char's high byte, so every byte
                    // becomes a char from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                // Each next byte is the previous value plus the next delta, a running sum over the
                // table.
                value += source!![index]
            }
        }
    }
}

/**
 * Finds the English weekday index, which matches the Calendar day constants, then capitalizes the
 * name at that index in the app language's weekday array; for example "MONDAY" matches index 2 and
 * returns that language's name for Monday, with its first letter uppercased.
 */
public fun mapRecurrenceWeekDayToLocaleSpecific(weekDay: String): String {
    val dfs = java.text.DateFormatSymbols(java.util.Locale.ENGLISH)
    // Find the English weekday's index, then read the same index from the app language's weekdays
    for ((english, test) in dfs.weekdays.withIndex()) {
        // The comparison ignores case; weekday entry 0 is empty, so an empty input matches it and
        // returns an empty string.
        if (weekDay.uppercase(Locale.ROOT) != test!!.uppercase(Locale.ROOT)) {
            continue
        }
        // The app-language symbols are built only once a match is found.
        val x = DateFormatSymbols(
            LocaleConverter.Companion.toLocale(AppComponent.instance.languageSettings().currentLanguage())
        )
        val ret =
            x.weekdays.get(english)
        return ret.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
    }
    // With no match, the input is only re-cased: "FRIDAYS" becomes "Fridays".
    return weekDay.lowercase(Locale.ROOT).replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
}
