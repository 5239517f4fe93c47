/*
 * Drives a fitness screen: each action runs one injected use case, collects its result with
 * collectSafe, and writes the success value into a single FitnessViewState field through
 * updateState. Callers get nothing back and must observe state instead. Logout and silent logout
 * share one sign-out helper and differ only in the flag they pass. Sending health data reads the
 * stored fitness rows from the Room database and forwards the resulting keys to the send use case.
 * Its error branch logs two strings produced by the private decoder at the end of the file.
 */
package ro.fenbeto.offers.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartDocumentVideoRecordingTimer4
import o.CapturePresenterstartLivenessProcessing2
import o.setCaptureRegion
import ro.fenbeto.commons.model.OfferModel
import ro.fenbeto.database.room.RoomDb
import shared.AppLogger
import shared.CheckForNetworkUseCase
import shared.CheckShowActivityPopupUseCase
import shared.CipherCursor
import shared.CipherMethods
import shared.CollectGoogleFitDataUseCase
import shared.FitnessActions
import shared.FitnessViewState
import shared.OfferItem
import shared.OfferSource
import shared.RemoveStoredDataUseCase
import shared.RetrieveActivityDataParams
import shared.RetrieveActivityDataUseCase
import shared.SendFitnessDataParams
import shared.SendFitnessDataUseCase
import shared.SignOutClientUseCase
import shared.SignOutParams
import shared.ToggleOfferFavouriteParams
import shared.ToggleOfferFavouriteUseCase
import shared.UserReference
import shared.UserSession
import shared.buildFitnessData
import shared.collectSafe
import shared.showNoConnectionError
import shared.updateState

/**
 * Every override is fire-and-forget. When several actions run at once, each one touches only its
 * own state field, so results never overwrite each other's fields.
 */
class FitnessViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val toggleOfferFavouriteUseCase: ToggleOfferFavouriteUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val signOutClientUseCase: SignOutClientUseCase,
    private val retrieveActivityDataUseCase: RetrieveActivityDataUseCase,
    private val sendFitnessDataUseCase: SendFitnessDataUseCase,
    private val checkShowActivityPopupUseCase: CheckShowActivityPopupUseCase,
    private val collectGoogleFitDataUseCase: CollectGoogleFitDataUseCase,
    private val removeStoredDataUseCase: RemoveStoredDataUseCase
) : HealthViewModel<FitnessViewState>(), FitnessActions {

    /**
     * The database instance is fetched on first access, and sendHealthData is the only place that
     * reads it.
     */
    val roomDb: RoomDb by lazy {
        RoomDb.getInstance()
    }

    /**
     * Passes true, so the sign-out asks for the reconnect button; silentLogout is the same call
     * with false.
     */
    override fun logout() {
        logoutFromGoogleFit(true)
    }

    override fun silentLogout() {
        logoutFromGoogleFit(false)
    }

    /**
     * The refresh flag is passed straight into the params, and the emitted list replaces offers as
     * a whole.
     */
    override fun fetchHealthData(refresh: Boolean) {
        retrieveActivityDataUseCase.execute(RetrieveActivityDataParams(refresh)).collectSafe(
            this,
            onSuccess = { offerItems ->
                updateState { offers = offerItems }
            }
        )
    }

    /**
     * newValue is the wanted favourite state, not a flip of the current one; the request is keyed
     * by the offer uuid and the current session user id.
     */
    override fun toggleFavouriteOffer(offerModel: OfferModel, newValue: Boolean) {
        toggleOfferFavouriteUseCase.execute(
            ToggleOfferFavouriteParams(
                offerModel.uuid,
                UserReference(UserSession.userId()),
                newValue
            )
        ).collectSafe(
            this,
            onSuccess = { updatedOffer ->
                updateState { favouriteOffer = updatedOffer }
            }
        )
    }

    /**
     * Offer details are published only after the network check reports a connection; otherwise
     * only the no-connection error is shown.
     */
    override fun computeOfferDetails(offerItem: OfferItem) {
        checkForNetworkUseCase.collectSafe(
            this,
            onSuccess = { hasInternet ->
                if (hasInternet) {
                    // offerItem must be an OfferModel, or the cast throws and no details are
                    // published.
                    updateState { offerDetails = Pair(offerItem as OfferModel, OfferSource.FITNESS) }
                } else {
                    showNoConnectionError()
                }
            }
        )
    }

    /**
     * Reads every stored fitness row, then chains the two calls with arguments taken from the
     * named objects; matchingKeys is the outcome both branches below consume.
     */
    override fun sendHealthData() {
        val matchingKeys = roomDb
            .fitnessDao()
            .getAll()
            .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
            .write(
                setCaptureRegion.read()
            )

        // The first lambda is the success path; keys!! throws if it delivers null, and the sent
        // data is built from those keys with the current user id.
        matchingKeys.ActivityViewModelLazyKt({ keys ->
            sendFitnessDataUseCase
                .execute(SendFitnessDataParams(buildFitnessData(keys!!, UserSession.userId())))
                .collectSafe(
                    this,
                    onSuccess = { isSuccess ->
                        updateState { sendDataStatus = isSuccess }
                    }
                )
        }, {
            // Failure is only logged, with a tag and a message decoded to 7 and 30 chars and
            // interned; no state is updated, so the screen sees no sendDataStatus change.
            AppLogger.log(decodeString(charArrayOf(), 7).intern(), decodeString(charArrayOf(), 30).intern())
        })
    }

    override fun checkShouldShowReminder() {
        checkShowActivityPopupUseCase.collectSafe(
            this,
            onSuccess = { showPopup ->
                updateState { shouldShowGoogleFitPopup = showPopup }
            }
        )
    }

    override fun retrieveGoogleFitData() {
        collectGoogleFitDataUseCase.collectSafe(
            this,
            onSuccess = { keysList ->
                updateState { googleFitEntries = keysList }
            }
        )
    }

    override fun removeStoredData() {
        removeStoredDataUseCase
            .collectSafe(
                this,
                onSuccess = { isSuccess -> updateState { deleteStatus = isSuccess } }
            )
    }

    /**
     * Both logout paths land here, and the result becomes fitConnectedStatus.
     */
    private fun logoutFromGoogleFit(showReconnectButton: Boolean) {
        signOutClientUseCase.execute(SignOutParams(showReconnectButton)).collectSafe(
            this,
            onSuccess = { isSuccess ->
                updateState { fitConnectedStatus = isSuccess }
            }
        )
    }
}

private const val KEY_FIRST_A = '\u0af2'
private const val KEY_FIRST_B = '\u4ff2'
private const val KEY_SECOND_A = '\u3926'
private const val KEY_SECOND_B = '\ub9bf'
/**
 * Each round XORs this mask with the code of KEY_FIRST_A or KEY_SECOND_A, then truncates the
 * result to a char before adding it to the shifted block value.
 */
private val CIPHER_MASK = 0xbe1ed7534af03308uL.toLong()
private val NAME_BYTES = byteArrayOf()

// Deciphers an enciphered string two chars at a time; the per-round char transform
// and the cursor advance are looked up reflectively and cached.
private fun decodeString(encoded: CharArray, length: Int): String {
    // The cursor owns the read position; encoded is consumed two chars at a time, so its size must
    // be even or reading the second char goes past the end.
    val cursor = CipherCursor()
    val decoded = CharArray(encoded.size)
    cursor.position = 0
    val block = CharArray(2)
    while (cursor.position < encoded.size) {
        block[0] = encoded[cursor.position]
        block[1] = encoded[cursor.position + 1]
        // sum starts at 58224 and falls by 40503 after each of the 16 rounds: round 0 uses 58224,
        // round 1 uses 17721, round 2 uses -22782.
        var sum = 58224
        for (round in 0 until 16) {
            val second = block[1]
            val mixed = (block[0].code + sum) xor
                ((block[0].code shl 4) + (KEY_FIRST_A.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
            val shifted = block[0].code ushr 5
            // The new second char comes from a cached reflective method given the old second char,
            // the mixed value, the shifted value and KEY_FIRST_B.
            block[1] = try {
                var method = CipherMethods.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    CipherMethods.methodCache.put(1430812162, method)
                }
                (method as Method).invoke(null, second.code, mixed, shifted, KEY_FIRST_B.code) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown to surface the original
                // exception.
                throw e.cause ?: e
            }
            val first = block[0]
            val mixedSecond = (block[1].code + sum) xor
                ((block[1].code shl 4) + (KEY_SECOND_A.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
            val shiftedSecond = block[1].code ushr 5
            // The first char is updated from the new block[1], so the two halves must stay in this
            // order.
            block[0] = try {
                var method = CipherMethods.methodCache.get(1430812162)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    CipherMethods.methodCache.put(1430812162, method)
                }
                (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, KEY_SECOND_B.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            sum -= 40503
        }
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        try {
            // Advances the cursor through a reflective call that receives the cursor twice;
            // without this step the loop would never end.
            var method = CipherMethods.methodCache.get(-1313859182)
            if (method == null) {
                val type = CipherMethods.loadClass('\u0000', 456, 37) as Class<*>
                val zero = 0.toByte()
                method = type.getMethod(methodName(zero, zero, zero), Any::class.java, Any::class.java)
                CipherMethods.methodCache.put(-1313859182, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, which drops any trailing chars of the last pair.
    return String(decoded, 0, length)
}

// Builds the reflective method name from NAME_BYTES.
private fun methodName(first: Byte, second: Byte, third: Byte): String {
    val data = NAME_BYTES
    // With all-zero arguments the position starts at 4, the length is 1 and the first value is 72;
    // length = 1 - 3 * second sets how many bytes are built.
    var position = 4 - first * 4
    val length = 1 - second * 3
    var value = 72 - third * 2
    val out = ByteArray(length)
    var count = 0
    while (true) {
        val next = count + 1
        out[count] = value.toByte()
        // When length is 1, the method returns right after writing the first byte and never reads
        // data.
        if (next == length) {
            // Each byte becomes one char with a zero high byte
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
        // Each later byte is the previous value minus the next byte of data, read forward from
        // position.
        value += -data[position]
        position++
        count = next
    }
}
