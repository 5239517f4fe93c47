/*
 * Backs an offer list screen: each user action runs one injected use case bound to this view
 * model, and its success callback writes the result into the shared OfferData view state through
 * updateViewData or refreshViewData. Offers arrive per category, with FITBIT results kept apart
 * from the rest, and opening details first checks the network. Health entries are read from the
 * Room database on an io scheduler, converted for the current user and sent on, with failures
 * passed to a companion object that only logs. The companion rebuilds its log strings with a
 * 16-round two-char block routine whose steps run through methods found by reflection and cached.
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.AppLogger
import common.BackgroundScheduler
import common.CheckForNetworkUseCase
import common.CipherCursor
import common.CountryCode
import common.FetchOffersParams
import common.FetchOffersUseCase
import common.GetOfferSelectedLocationUseCase
import common.GetPreferredCountryForOffersUseCase
import common.InjectConstructor
import common.MainScheduler
import common.OfferCategory
import common.OfferData
import common.OfferItem
import common.OfferListActions
import common.ReflectionRegistry
import common.SaveLocationParams
import common.SaveOfferSelectedLocationUseCase
import common.SendFitnessDataParams
import common.SendFitnessDataUseCase
import common.ToggleFavouriteParams
import common.ToggleOfferFavouriteUseCase
import common.UserReference
import common.UserSession
import common.refreshViewData
import common.toFitnessData
import common.updateViewData
import ro.fenbeto.commons.model.OfferModel
import ro.fenbeto.database.room.RoomDb
import java.lang.reflect.Method

class OfferListViewModel @InjectConstructor constructor(
    private val fetchOffersUseCase: FetchOffersUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val saveOfferSelectedLocationUseCase: SaveOfferSelectedLocationUseCase,
    private val toggleOfferFavouriteUseCase: ToggleOfferFavouriteUseCase,
    private val getOfferSelectedLocationUseCase: GetOfferSelectedLocationUseCase,
    private val sendFitnessDataUseCase: SendFitnessDataUseCase,
    private val getPreferredCountryForOffers: GetPreferredCountryForOffersUseCase
) : DataModelViewModel<OfferData>(), OfferListActions {

    /**
     * Resolved on first access, which only sendHealthData triggers, so the database instance is
     * never touched unless health data is sent.
     */
    val roomDb: RoomDb by lazy {
        RoomDb.getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        // The health (FITBIT) category is loaded as soon as the view model is created; other
        // categories load only when fetchOffers is called with them.
        fetchOffers(OfferCategory.FITBIT)
    }

    override fun fetchOffers(type: OfferCategory) {
        fetchOffersUseCase(FetchOffersParams(type))
            .execute(
                this,
                onSuccess = { list: List<OfferModel> ->
                    updateViewData { local: OfferData ->
                        if (type == OfferCategory.FITBIT) {
                            local.setHealthOffers(list)
                        } else {
                            local.setOffers(list)
                        }
                    }
                }
            )
    }

    override fun toggleFavouriteOffer(offer: OfferModel, newFav: Boolean) {
        // The current user id is read at call time, and the item returned on success replaces the
        // matching offer in view data.
        toggleOfferFavouriteUseCase(ToggleFavouriteParams(offer, UserReference(UserSession.currentUserId()), newFav))
            .execute(
                this,
                onSuccess = {
                    updateViewData { local: OfferData ->
                        local.updateOffer(it)
                    }
                }
            )
    }

    override fun saveOffersSelectedLocation(location: String, countryCode: String) {
        // No success handler is given, so saving the location leaves view data unchanged;
        // initOfferSelectedLocation is what reads it back into the view.
        saveOfferSelectedLocationUseCase(SaveLocationParams(location, countryCode))
            .execute(this)
    }

    override fun initOfferSelectedLocation() {
        getOfferSelectedLocationUseCase
            .execute(
                this,
                onSuccess = { o: String ->
                    updateViewData { local: OfferData ->
                        local.setSelectedLocation(o)
                    }
                }
            )
    }

    override fun computeOfferDetails(offerItem: OfferItem) {
        checkForNetworkUseCase
            .execute(
                this,
                onSuccess = { isNetworkConnected: Boolean ->
                    if (isNetworkConnected) {
                        // The category is derived from isHealth with the same FITBIT/SHOP split
                        // used when fetching, and the details screen receives the item paired with
                        // that category.
                        val type =
                            if ((offerItem as OfferModel).isHealth) {
                                OfferCategory.FITBIT
                            } else {
                                OfferCategory.SHOP
                            }
                        updateViewData { preview: OfferData ->
                            preview.openOfferDetails(Pair(offerItem, type))
                        }
                    } else {
                        // When offline the details are not opened; the current view data is only
                        // refreshed.
                        refreshViewData()
                    }
                }
            )
    }

    override fun refreshOffers(data: List<OfferModel>) {
        // Writes straight into the current viewData with no use case.
        viewData.setOffers(data)
    }

    override fun shouldShowFilterButton() {
        getPreferredCountryForOffers
            .execute(
                this,
                onSuccess = { country: String ->
                    updateViewData { preview: OfferData ->
                        preview.setFilterButtonVisible(country == CountryCode.ROMANIA_CODE.code)
                    }
                }
            )
    }

    override fun sendHealthData() {
        // Entries are read on the io scheduler and delivered on the main one, so the send use case
        // starts from the main thread; the view refreshes only after it succeeds.
        roomDb.healthDataDao().getHealthEntries().runOn(BackgroundScheduler.io())
            .deliverOn(MainScheduler.main())
            .subscribe(
                { list ->
                    sendFitnessDataUseCase(SendFitnessDataParams(list!!.toFitnessData(UserSession.currentUserId())))
                        .execute(
                            this,
                            onSuccess = {
                                refreshViewData()
                            }
                        )
                },
                { error ->
                    DecodeErrorHandler(error)
                }
            )
    }

    /**
     * Being a function type, the object can be called as DecodeErrorHandler(error); the error it
     * receives is not passed to the logger, which always gets the same decoded tag and message.
     */
    private companion object DecodeErrorHandler : (Throwable) -> Unit {
        /**
         * The mask keys go through maskKey before use, while the round keys are passed to
         * invokeRound as raw char codes.
         */
        private val firstMaskKey = '\u7284'
        private val firstRoundKey = '\uc611'
        private val secondMaskKey = '\ufe6e'
        private val secondRoundKey = '\u3df1'
        private val nameBytes = byteArrayOf()

        override fun invoke(error: Throwable) {
            AppLogger.logError(
                decodeWord(charArrayOf(), 7).intern(),
                decodeWord(charArrayOf(), 30).intern()
            )
        }

        // Decrypts an encrypted string two chars at a time over 16 rounds.
        private fun decodeWord(encoded: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads encoded[index] and encoded[index + 1], so the input length is taken
            // to be even; the loop ends only because the reflective call below advances
            // cursor.index.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // and the second half of the block is updated before the first.
                var sum = 58224
                for (round in 0 until 16) {
                    block[1] = invokeRound(
                        block[1].code,
                        (block[0].code + sum) xor ((block[0].code shl 4) + maskKey(firstMaskKey)),
                        block[0].code ushr 5,
                        firstRoundKey.code
                    )
                    block[0] = invokeRound(
                        block[0].code,
                        (block[1].code + sum) xor ((block[1].code shl 4) + maskKey(secondMaskKey)),
                        block[1].code ushr 5,
                        secondRoundKey.code
                    )
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Moves the cursor on to the next block.
                try {
                    // The method is looked up once and cached in methodCache under a fixed key, so
                    // later blocks skip the lookup.
                    var method = ReflectionRegistry.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = owner.getMethod(
                            methodName(zero, minusOne, (minusOne + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the underlying error.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of the decoded buffer is dropped.
            return String(decoded, 0, length)
        }

        private fun maskKey(key: Char): Int {
            // The char code is XORed with a 64-bit constant, then narrowing to Int and then to
            // Char keeps only the low 16 bits of the result.
            return (key.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
        }

        /**
         * Computes one half-block update by calling a static four-int method that returns a Char;
         * like the cursor step, it is looked up once and cached under its own key.
         */
        private fun invokeRound(value: Int, mixed: Int, shifted: Int, roundKey: Int): Char {
            try {
                var method = ReflectionRegistry.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, roundKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte deltas.
        private fun methodName(valueShift: Byte, start: Byte, sizeHint: Byte): String {
            // Size is always odd: sizeHint 0, as decodeWord passes, gives one byte, so the loop
            // writes the starting value and returns before reading any delta.
            val size = sizeHint * 2 + 1
            var value = 72 - valueShift * 4
            val source = nameBytes
            // Position is incremented before each read, so the first delta comes from source[start
            // + 5]; each later byte is the previous one plus the next delta.
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += source[position]
            }
        }
    }
}
