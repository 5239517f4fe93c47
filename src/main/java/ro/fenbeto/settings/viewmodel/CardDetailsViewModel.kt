/*
 * Drives a card-details screen. On resume it reads the card from saved state and loads account,
 * card and PIN-status data. It then handles UI events that reveal the PAN/CVV or the card PIN
 * behind a 3DS enrolment check and a transaction request. Each reveal runs as a chain through
 * handleEvent: enrolment check, transaction request, fetch of the secret, then a one-second
 * countdown that hides it again. Two mutable counters hold the remaining milliseconds and are
 * shared by the countdown coroutines and the handlers that reset or hide. The companion object
 * rebuilds key strings at runtime through cached reflective calls over seed values and tables.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.AuthenticationType
import common.CardDetailsContract.CardDetailsUiEvent
import common.CardDetailsUiState
import common.CardModel
import common.CharDecoder
import common.CheckIfCardIs3DsEnrolledParams
import common.CheckIfCardIs3DsEnrolledUseCase
import o.alt1.DecodeCursor
import common.Get3DSCardPinParams
import common.Get3DSCardPinUseCase
import common.GetCardDataParams
import common.GetCardDataUseCase
import common.GetCardInformationParams
import common.GetCardInformationUseCase
import common.InjectConstructor
import common.PanAndCvvParams
import common.PanAndCvvUseCase
import common.ParcelableConverter
import common.ReflectionCache
import common.RequestTrxAndSecureCardDetailsParams
import common.RequestTrxAndSecureCardDetailsUseCase
import common.RequestTrxForCardPinParams
import common.RequestTrxForCardPinUseCase
import common.ShowCardPinParams
import common.ShowCardPinUseCase
import common.TransactionResult
import common.TransactionStatus
import common.UiData
import java.lang.reflect.Method
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Every use case is executed with this view model as its first argument. Its result is written
 * into the UI state through updateState, chained into a further event through onResult, or both.
 */
class CardDetailsViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCardInformationUseCase: GetCardInformationUseCase,
    private val checkIfCardIs3DsEnrolledUseCase: CheckIfCardIs3DsEnrolledUseCase,
    private val requestTrxAndSecureCardDetailsUseCase: RequestTrxAndSecureCardDetailsUseCase,
    private val requestTrxForCardPinUseCase: RequestTrxForCardPinUseCase,
    private val get3DSCardPinUseCase: Get3DSCardPinUseCase,
    private val getCardDataUseCase: GetCardDataUseCase,
    private val panAndCvvUseCase: PanAndCvvUseCase,
    private val showCardPinUseCase: ShowCardPinUseCase,
) : ComposeViewModel<CardDetailsUiState, CardDetailsUiEvent>() {

    /**
     * Milliseconds left before the PAN and CVV are hidden. The countdown loop keeps running only
     * while this stays above zero, so setting it to 0 from another handler stops the loop at its
     * next check without sending HidePanAndCvv.
     */
    private var panAndCvvTime: Long = 0
    /**
     * Same role for the card PIN countdown. It is read and written by StartCardPinTimer,
     * ShowCardPin and HideCardPin.
     */
    private var cardPinTime: Long = 0

    /**
     * Starts from the default state; the card and the fetched data arrive in onResume.
     */
    override fun setInitialState() = CardDetailsUiState()

    override fun onResume() {
        super.onResume()
        // Returns early, loading nothing, when the saved state holds no parcelable under the
        // decoded key.
        val parcelable = savedStateHandle.get<Parcelable>(decodeKey(charArrayOf(), 0).intern()) ?: return
        // The cast assumes the stored parcelable unwraps to a CardModel; any other type throws
        // ClassCastException here.
        val card = ParcelableConverter.unwrap(parcelable) as CardModel

        // The card is stored first because FetchCardPinStatus reads the card id back from the view
        // state rather than from an event argument.
        setState {
            copy(card = UiData(card))
        }
        // These are sent on every resume, so coming back to the screen refetches all three.
        handleEvent(CardDetailsUiEvent.FetchAccountDetails(card.id))
        handleEvent(CardDetailsUiEvent.FetchCardDetails(card.id))
        handleEvent(CardDetailsUiEvent.FetchCardPinStatus)
    }

    override fun onPause() {
        super.onPause()
        // Clears any revealed PAN, CVV and PIN whenever the screen pauses. The countdown counters
        // are left as they are.
        handleEvent(CardDetailsUiEvent.ResetUi)
    }

    /**
     * Dispatches each event by its type. Several branches call handleEvent again, so one user
     * action unfolds into a chain of nested calls. Events with no matching branch reach the else
     * branch and do nothing here.
     */
    override fun handleEvent(event: CardDetailsUiEvent) {
        // key under which confirmation results are passed back through the navigation data
        val navResultKey = decodeNavKey(1363147174, 44, -246300694, -109, -113).intern()
        // The base class sees every event before the branch below runs.
        super.handleEvent(event)
        when (event) {
            is CardDetailsUiEvent.FetchAccountDetails -> getCardInformationUseCase.execute(
                this,
                GetCardInformationParams(event.id),
                updateState = { state, result -> state.copy(cardInformation = result) },
            )

            is CardDetailsUiEvent.FetchCardDetails -> getCardDataUseCase.execute(
                this,
                GetCardDataParams(event.read()),
                updateState = { state, result -> state.copy(cardData = result) },
            )

            is CardDetailsUiEvent.FetchCardPinStatus -> showCardPinUseCase.execute(
                this,
                ShowCardPinParams(getViewState().read().card.write().id),
                updateState = { state, result -> state.copy(cardPinStatus = result) },
            )

            is CardDetailsUiEvent.FetchEnrolled3DsStatus -> {
                // Zeroing the counter first makes any countdown still running from an earlier
                // reveal leave its loop at the next check. It also resets the timer shown on
                // screen to 0.
                panAndCvvTime = 0L
                setState {
                    copy(panAndCvvTimer = 0L)
                }
                // The reveal goes ahead only for a successful result whose value is true and when
                // the app's authentication setting equals DEVICE_PIN_WITH_WEAK_BIOMETRICS. With
                // any other setting the screen gets the biometrics enrolment dialog effect. A
                // failed or false check increments the fail counter.
                checkIfCardIs3DsEnrolledUseCase.execute(
                    this,
                    CheckIfCardIs3DsEnrolledParams(event.productId),
                    onResult = { result ->
                        if (UiData.isSuccess(result) && result.write()) {
                            if (CommonApp.read.write().authenticationSettings().write() == AuthenticationType.DEVICE_PIN_WITH_WEAK_BIOMETRICS) {
                                handleEvent(CardDetailsUiEvent.RequestTrxAndSecureCardDetails(event.productId))
                            } else {
                                setEffect {
                                    CardDetailsSideEffect.ShowBiometricsEnrollmentDialog
                                }
                            }
                        } else {
                            handleEvent(CardDetailsUiEvent.IncrementFailsCounter)
                        }
                    },
                )
            }

            is CardDetailsUiEvent.ShowCardPin -> {
                // Same reason as for the PAN and CVV path: a PIN countdown still running leaves
                // its loop, and the displayed PIN timer restarts at 0.
                cardPinTime = 0L
                setState {
                    copy(cardPinTimer = 0L)
                }
                // Same gate as FetchEnrolled3DsStatus, but a pass leads to RequestTrxForCardPin.
                checkIfCardIs3DsEnrolledUseCase.execute(
                    this,
                    CheckIfCardIs3DsEnrolledParams(event.productId),
                    onResult = { result ->
                        if (UiData.isSuccess(result) && result.write()) {
                            if (CommonApp.read.write().authenticationSettings().write() == AuthenticationType.DEVICE_PIN_WITH_WEAK_BIOMETRICS) {
                                handleEvent(CardDetailsUiEvent.RequestTrxForCardPin(event.productId))
                            } else {
                                setEffect {
                                    CardDetailsSideEffect.ShowBiometricsEnrollmentDialog
                                }
                            }
                        } else {
                            handleEvent(CardDetailsUiEvent.IncrementFailsCounter)
                        }
                    },
                )
            }

            is CardDetailsUiEvent.RequestTrxAndSecureCardDetails -> requestTrxAndSecureCardDetailsUseCase.execute(
                this,
                RequestTrxAndSecureCardDetailsParams(event.productId),
                onError = {},
                updateState = { state, result ->
                    if (!UiData.isLoading(result) &&
                        result.write().first.status != TransactionStatus.read()
                    ) {
                        // Reached only once the result is no longer loading and its transaction
                        // status differs from TransactionStatus.read(). The state copy below runs
                        // on every update, loading ones included, so secureCardDetails always
                        // holds the latest pair together with the product id.
                        handleEvent(
                            CardDetailsUiEvent.FetchPanAndCvv(
                                result.write().first,
                                result.write().second,
                                event.productId,
                            )
                        )
                    }

                    state.copy(
                        secureCardDetails = UiData(
                            TransactionResult(
                                result.write().first,
                                result.write().second,
                                event.productId,
                            )
                        )
                    )
                },
            )

            is CardDetailsUiEvent.RequestTrxForCardPin -> requestTrxForCardPinUseCase.execute(
                this,
                RequestTrxForCardPinParams(event.write()),
                onResult = { result ->
                    if (UiData.isSuccess(result) &&
                        !UiData.isLoading(result) &&
                        result.write().read().status != TransactionStatus.read()
                    ) {
                        // Reached only for a successful, non-loading result whose first element's
                        // status differs from TransactionStatus.read(). The triple's third element
                        // becomes the timeout that FetchCardPin later passes to StartCardPinTimer.
                        // This request updates no state itself.
                        handleEvent(
                            CardDetailsUiEvent.FetchCardPin(
                                result.write().read(),
                                result.write().second,
                                event.write(),
                                result.write().third,
                            )
                        )
                    }
                },
            )

            is CardDetailsUiEvent.FetchPanAndCvv -> panAndCvvUseCase.execute(
                this,
                PanAndCvvParams(event.transaction, event.trxRefId, event.read()),
                onResult = {
                    handleEvent(CardDetailsUiEvent.StartPanAndCvvTimer())
                },
                updateState = { state, result -> state.copy(panAndCvv = result) },
            )

            is CardDetailsUiEvent.FetchCardPin -> get3DSCardPinUseCase.execute(
                this,
                Get3DSCardPinParams(event.transaction, event.trxRefId, event.read()),
                onResult = {
                    handleEvent(CardDetailsUiEvent.StartCardPinTimer(event.timeout))
                },
                updateState = { state, result -> state.copy(cardPin = result) },
            )

            is CardDetailsUiEvent.StartPanAndCvvTimer -> {
                // The loop below reads this shared field rather than a local copy, so any handler
                // that zeroes the field ends the loop.
                panAndCvvTime = event.time
                // Launched in viewModelScope, so the countdown also ends when the view model is
                // cleared.
                viewModelScope.launch {
                    // The first tick comes at once, before any delay. Started at 3000, the loop
                    // ticks 2000, waits, ticks 1000, waits, then reaches 0 and hides. Started at
                    // 2500, it ticks 1500 and 500, then drops to -500 and hides.
                    while (panAndCvvTime > 0L) {
                        panAndCvvTime -= 1000L
                        if (panAndCvvTime <= 0L) {
                            handleEvent(CardDetailsUiEvent.HidePanAndCvv)
                            // cancel() marks the coroutine cancelled. continue then re-tests the
                            // loop condition, which is false because the time is at or below zero,
                            // so the loop ends without a further delay.
                            cancel()
                            continue
                        }
                        handleEvent(CardDetailsUiEvent.PanAndCvvTimerTick(panAndCvvTime))
                        delay(1000L)
                    }
                }
            }

            is CardDetailsUiEvent.StartCardPinTimer -> {
                // For the PIN, the start time is the transaction timeout carried by FetchCardPin.
                // The tick pattern matches the PAN and CVV countdown.
                cardPinTime = event.read()
                viewModelScope.launch {
                    // count down once per second; hide the PIN when the time is up
                    while (cardPinTime > 0L) {
                        cardPinTime -= 1000L
                        if (cardPinTime <= 0L) {
                            handleEvent(CardDetailsUiEvent.HideCardPin)
                            cancel()
                            continue
                        }
                        handleEvent(CardDetailsUiEvent.CardPinTimerTick(cardPinTime))
                        delay(1000L)
                    }
                }
            }

            is CardDetailsUiEvent.PanAndCvvTimerTick -> setState {
                // Ticks only copy the remaining time into state for display; they never change the
                // counter.
                copy(panAndCvvTimer = event.time)
            }

            is CardDetailsUiEvent.CardPinTimerTick -> setState {
                copy(cardPinTimer = event.time)
            }

            is CardDetailsUiEvent.ResetUi -> setState {
                // The empty model and the empty string are the hidden values that HidePanAndCvv
                // and HideCardPin test against.
                copy(
                    panAndCvv = UiData(PanAndCvvModel.empty()),
                    cardPin = UiData(""),
                )
            }

            is CardDetailsUiEvent.ResetFailsCounter -> setState {
                copy(failsCounter = 0)
            }

            is CardDetailsUiEvent.HidePanAndCvv -> {
                // Acts only while something is shown, so a second hide, or a hide after ResetUi,
                // changes nothing. Zeroing the counter also stops a countdown that is still
                // looping.
                if (getViewState().read().panAndCvv.write() != PanAndCvvModel.empty()) {
                    panAndCvvTime = 0L
                    setState {
                        copy(panAndCvv = UiData(PanAndCvvModel.empty()))
                    }
                }
            }

            is CardDetailsUiEvent.HideCardPin -> {
                // Same guard for the PIN, with a non-empty string meaning the PIN is shown.
                if (getViewState().read().cardPin.write().length > 0) {
                    cardPinTime = 0L
                    setState {
                        copy(cardPin = UiData(""))
                    }
                }
            }

            is CardDetailsUiEvent.IncrementFailsCounter -> setState {
                // Counts failed or negative enrolment checks; ResetFailsCounter is the only branch
                // that sets it back to 0.
                copy(failsCounter = failsCounter + 1)
            }

            is CardDetailsUiEvent.DismissConfirmation -> setState {
                // Clears the stored transaction result by wrapping null.
                copy(secureCardDetails = UiData(null))
            }

            is CardDetailsUiEvent.PanAndCvvConfirmationCancelled -> {
                // Cancelling only zeroes the displayed timer and removes the pending result entry
                // from the navigation data. The counter field is left untouched.
                setState {
                    copy(panAndCvvTimer = 0L)
                }
                getNavData().remove(navResultKey)
            }

            is CardDetailsUiEvent.PanAndCvvConfirmed -> {
                // The product id is read before the entry is removed. A missing entry yields an
                // empty id, which is still passed on to RequestTrxAndSecureCardDetails.
                handleEvent(CardDetailsUiEvent.RequestTrxAndSecureCardDetails(getNavData().getString(navResultKey) ?: ""))
                getNavData().remove(navResultKey)
            }

            is CardDetailsUiEvent.CardPinConfirmationCancelled -> {
                setState {
                    copy(cardPinTimer = 0L)
                }
                getNavData().remove(navResultKey)
            }

            is CardDetailsUiEvent.CardPinConfirmed -> {
                // Same read-then-remove order for the PIN path, feeding RequestTrxForCardPin.
                handleEvent(CardDetailsUiEvent.RequestTrxForCardPin(getNavData().getString(navResultKey) ?: ""))
                getNavData().remove(navResultKey)
            }

            else -> Unit
        }
    }

    /**
     * Holds the string decoders called at the top of onResume and handleEvent. The seeds and
     * tables below are read on every decode.
     */
    private companion object {
        /**
         * Every table entry and seed in decodeNavKey is xored with this constant before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val methodNameBytes: ByteArray? = byteArrayOf()
        private var byteData: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null
        /**
         * remoteOffset, readSeed and writeSeed are read by decodeNavKey; keySeed is read by
         * decodeKey.
         */
        private var remoteOffset = -68128952
        private var readSeed = -178376914
        private var writeSeed = 1537092065
        private var keySeed = 8671033048132022172L

        /** Looks up a reflectively called method, caching it under [id]. */
        private fun cachedMethod(id: Int, owner: () -> Any, name: () -> String, vararg parameterTypes: Class<*>?): Method {
            // Each id is resolved once. The first call looks the method up on the owner class by
            // name and parameter types and stores it. Later calls with the same id reuse the
            // stored Method and never evaluate owner or name.
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        /** Runs a reflective call and rethrows the cause of its failure. */
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // and a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }

        /** Decodes an encoded string stored as chars; the first four chars are the seed. */
        private fun decodeKey(chars: CharArray, start: Int): String {
            val decoder = CharDecoder()
            // The decoded array's first four positions act as the seed. Positions from 4 onwards
            // are replaced in place.
            val decoded = CharDecoder.decode(keySeed xor -0x3D9CC8E7288DA91CL, chars, start)
            decoder.position = 4
            while (decoder.position < decoded.size) {
                // offset is the char's index within the payload, that is, the position minus the
                // four seed chars.
                decoder.offset = decoder.position - 4
                val target = decoder.position
                // Each payload char is xored with the seed char at position mod 4, so the four
                // seed chars are used in rotation.
                val mixed = (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = keySeed
                decoded[target] = unwrapped {
                    cachedMethod(
                        -1783642377,
                        { ReflectionCache.loadClass('\u0000', 109, 14) },
                        { "" },
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    ).invoke(null, mixed, offset, key) as Char
                }
                // The loop body never changes decoder.position itself. Only this call, which
                // receives the decoder, can move it forward.
                unwrapped {
                    cachedMethod(
                        -551961777,
                        { ReflectionCache.loadClass('\u0000', 109, 14) },
                        { "" },
                        Any::class.java,
                        Any::class.java,
                    ).invoke(null, decoder, decoder)
                }
            }
            // Drops the four seed chars, so only the payload is returned.
            return String(decoded, 4, decoded.size - 4)
        }

        /** Decodes an encoded string from the byte or short table. */
        private fun decodeNavKey(seed: Int, mask: Byte, start: Int, shift: Short, lookup: Int): String {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val readKey = readSeed
            // The reflective call maps lookup and readSeed to a length. A result of -1 selects the
            // path that reads the length from the tables below.
            var length = unwrapped {
                cachedMethod(
                    -2013912985,
                    { ReflectionCache.loadClass('\u3a43', 1518, 41) },
                    { decodeMethodName(0, 0, methodNameBytes!!.size.toByte().toShort()) },
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, lookup, readKey) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteData
                if (bytes != null) {
                    val decodedBytes = ByteArray(bytes.size)
                    // This per-byte pass builds decodedBytes, but afterwards only whether it is
                    // null matters. The length is then read from byteData itself.
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decodedBytes[index] = unwrapped {
                            cachedMethod(
                                26780931,
                                { ReflectionCache.loadClass('\u0000', 2057, 20) },
                                { decodeMethodName(0, 0, 3) },
                                Int::class.javaPrimitiveType,
                            ).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decodedBytes
                }
                // When byteData is null, the length comes from shortData at remoteOffset xor
                // XOR_KEY plus start. Both branches add readSeed xor XOR_KEY and narrow the sum to
                // the table's element width.
                length = if (bytes != null) {
                    val table = byteData
                    val offset = remoteOffset
                    val tableIndex = unwrapped {
                        cachedMethod(
                            -2013912985,
                            { ReflectionCache.loadClass('\u3a43', 1518, 41) },
                            { decodeMethodName(0, 0, methodNameBytes!!.size.toByte().toShort()) },
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        ).invoke(null, start, offset) as Int
                    }
                    ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (readSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(remoteOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() +
                        (readSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // The cursor starts at the string's last table entry and walks backwards. The
                // table path starts one entry further along.
                cursor.index = (if (fromTable) 1 else 0) + ((remoteOffset.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val writeKey = writeSeed
                // The first char comes from a reflective call that receives the cursor and the
                // builder. cursor.write is then appended to the builder that call returns.
                val target = unwrapped {
                    cachedMethod(
                        -225920088,
                        { ReflectionCache.loadClass('\u0000', 2057, 20) },
                        { decodeMethodName(0, 0, 0) },
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    ).invoke(null, cursor, seed, writeKey, builder)
                }
                (target as StringBuilder).append(cursor.write)
                // Each following char is derived from the previous one, so read always holds the
                // char appended last.
                cursor.read = cursor.write
                val bytes = byteData
                val decodedBytes = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                val useBytes = decodedBytes != null
                // Counting starts at 1 because the first char is already in the builder. The loop
                // then appends length minus one more chars.
                cursor.count = 1
                while (cursor.count < length) {
                    // Each char is built from a table entry: xor it with XOR_KEY, narrow, add
                    // shift, narrow again, xor with mask, then add the previous char's code. The
                    // index is post-decremented, so entries are consumed in reverse.
                    cursor.write = if (useBytes) {
                        ((((byteData!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                            cursor.read.code).toChar()
                    } else {
                        ((((shortData!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                            cursor.read.code).toChar()
                    }
                    builder.append(cursor.write)
                    cursor.read = cursor.write
                    cursor.count++
                }
            }
            return builder.toString()
        }

        /** Decodes the name of a reflectively called method. */
        private fun decodeMethodName(offset: Int, start: Byte, shift: Short): String {
            // Every call here passes offset 0, which makes size 1. The loop therefore writes value
            // once and returns at the first check, giving one char whose code is the low byte of
            // 110 - shift * 2. The step table is never read.
            var value = 110 - shift * 2
            val size = 1 - offset * 4
            var index = 3 - start * 4
            val source = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no table, the start value comes from the index and the last position instead of
            // from shift.
            if (source == null) {
                value = index + last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // position reaching last means the result is complete.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                // For larger sizes, each next byte adds the table entry at the advancing index to
                // the previous value.
                val step = source!![index]
                position++
                value += step
            }
        }
    }
}
