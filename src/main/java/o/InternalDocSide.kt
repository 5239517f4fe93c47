/*
 * Wraps the MatrixHCE payment engine in a lazily created singleton that lists cards, picks and
 * clears the active card, creates cards from CardDetails, runs security-version checks and drives
 * reperso and redigitize work for JobService jobs. The engine is fetched again through hceOrNull
 * on each use, so most methods return null or false, or do nothing, when it is missing. The init
 * block builds two Retrofit clients from values in R.raw.hce_config, and the network calls go
 * through them. initialize starts the broadcast receiver and then checks the security version, and
 * that check may wipe every card. CardExtensions.dispatch and HceLog.dispatch take an argument
 * array plus a selector pair that picks the routine they run.
 */
package o

import common.CardScheme
import common.CollectionUtils
import common.RuntimeClasses

import common.CardDetails

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import com.insidesecure.hce.MatrixHCE
import com.insidesecure.hce.MatrixHCEAccount
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCECardCompatibility
import com.insidesecure.hce.MatrixHCEDeviceCompatibility
import com.insidesecure.hce.MatrixHCEError
import com.insidesecure.hce.MatrixHCENetworkData
import com.insidesecure.hce.MatrixHCEPaymentMode
import com.insidesecure.hce.MatrixHCEPaymentScheme
import com.insidesecure.hce.MatrixHCESecurityVersionUpdateInfo
import com.insidesecure.hce.NetworkOperationPreparationInfo
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.manager.matrixhce.job.TriggerRepersoJob
import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver
import ro.fenbeto.pay.R

/**
 * The constructor is private, so the only way to get an instance is the companion's getInstance,
 * which creates it on first use.
 */
class InternalDocSide private constructor() : ContextBoundManager() {

    private val cachedHce: MatrixHCE? = null
    /**
     * Both clients are assigned once in init and share one Gson instance. hceApi and cardsApi
     * create a fresh proxy from them on every read.
     */
    private val retrofitHce: Retrofit
    private val retrofitCards: Retrofit

    /**
     * Each read asks HceConfig for the engine configured by R.raw.hce_config rather than holding a
     * reference. A null result means the engine is unavailable, and callers below treat that as a
     * quiet no-op or a null answer.
     */
    val hceOrNull: MatrixHCE?
        get() = HceConfig.getMatrixHce(R.raw.hce_config)

    val hceApi: HceApi
        get() = retrofitHce.create(HceApi::class.java)

    /**
     * Used only by sendNetworkData to post engine network data along with the device id.
     */
    private val cardsApi: HceNetworkApi
        get() = retrofitCards.create(HceNetworkApi::class.java)

    val isHceReady: Boolean
        get() = hceOrNull != null

    /**
     * Delegates to CardRepository on every access, so each loop or filter below works on a fresh
     * list.
     */
    val cardsList: List<MatrixHCECard>
        get() = CardRepository.getCards()

    /**
     * Builds the set of server types for the accounts behind the cards' schemes. Duplicates
     * collapse, so three Visa cards and one Mastercard card give at most two entries.
     * getAccountForScheme throws when the engine has fewer than two accounts, so reading this with
     * any card present can throw.
     */
    val cardSet: Set<String>
        get() {
            val numbers = HashSet<String>()
            for (matrixHceCard in cardsList) {
                // The card's scheme picks the account by position, as done in getAccountForScheme.
                numbers.add(getAccountForScheme(matrixHceCard.paymentScheme).serverType)
            }
            return numbers
        }

    /**
     * Returns the engine's active card, or null when the engine or an active card is missing. When
     * a card is found, its id and last four digits are logged first.
     */
    val activeCard: MatrixHCECard?
        get() {
            val hce = hceOrNull
            val matrixHceCard = hce?.activeCard
            if (matrixHceCard != null) {
                // This selector pair makes CardExtensions.dispatch return the card's id as a
                // String. The same pair is used wherever a card id is needed for logging in this
                // class.
                val cardId = CardExtensions.dispatch(
                    arrayOf<Any?>(matrixHceCard),
                    1813041229,
                    -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String
                val fourDigitPan = matrixHceCard.fourDigitPan
                HceLog.log(
                    decodeString(7, '\u2339', 212),
                    decodeString(15, '\u0475', 891) + cardId + decodeString(1, '\u0000', 30) + fourDigitPan
                )
            }
            return matrixHceCard
        }

    /**
     * Loads a class through RuntimeClasses, reads its static field to get a SecureStore.Holder,
     * and asks the holder for the store. It then calls the store's no-argument getter by
     * reflection and returns the resulting string as bytes.
     */
    val encodedPublicKey: ByteArray
        get() {
            val holder = (RuntimeClasses.load('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt")
                .get(null) as SecureStore.Holder
            val store = holder.getInstance()
            val value: String
            try {
                // The Method is looked up once and kept in RuntimeClasses.methodCache under a
                // fixed key, so later reads skip the reflective lookup.
                var getter = RuntimeClasses.methodCache[-58586358]
                if (getter == null) {
                    getter = (RuntimeClasses.load('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnTrimMemoryListener")
                    RuntimeClasses.methodCache[-58586358] = getter
                }
                value = (getter as Method).invoke(store) as String
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException. Throwing the cause
                // instead lets callers see the exception the store itself raised.
                throw e.cause ?: e
            }
            // The platform default charset is used, so the bytes depend on the device's default
            // encoding.
            return value.toByteArray(Charset.defaultCharset())
        }

    /**
     * Reads a stored card id through a static field and two reflective getters, each cached under
     * its own key. The id is then resolved to a card through the repository.
     */
    val activeMastercardInstance: MatrixHCECard?
        get() {
            val holder = (RuntimeClasses.load('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer")
                .get(null)
            val storedId: Any?
            try {
                var instanceGetter = RuntimeClasses.methodCache[1846808193]
                if (instanceGetter == null) {
                    instanceGetter = (RuntimeClasses.load('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    RuntimeClasses.methodCache[1846808193] = instanceGetter
                }
                // The first getter turns the static holder into the store object. The second
                // getter reads the stored value from that store.
                val store = (instanceGetter as Method).invoke(holder)
                var valueGetter = RuntimeClasses.methodCache[1472890996]
                if (valueGetter == null) {
                    valueGetter = (RuntimeClasses.load('\u0000', 3360, 30) as Class<*>)
                        .getMethod("removeOnContextAvailableListener")
                    RuntimeClasses.methodCache[1472890996] = valueGetter
                }
                storedId = (valueGetter as Method).invoke(store)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Without a stored id the first known card is used.
            if ((storedId as CharSequence).length == 0) {
                // Only the first card in the repository order is tried. Its id comes from the same
                // CardExtensions.dispatch helper under a different selector pair.
                val cards = cardsList
                if (!CollectionUtils.isEmpty(cards)) {
                    return getCardById(
                        CardExtensions.dispatch(
                            arrayOf<Any?>(cards[0]),
                            1096480039,
                            -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                }
            }
            // This line is also reached when the stored id is empty and there are no cards, so the
            // repository is then queried with that empty id.
            return getCardById(storedId as String)
        }

    /**
     * Runs when getInstance first builds the object. The !! on each config read means construction
     * fails with a NullPointerException if either value is absent from hce_config.
     */
    init {
        val gson = GsonFactory().create()

        val url = HceConfig.readValue(
            AppContextHolder.getContext(),
            decodeString(4, '\ue5c4', 26),
            R.raw.hce_config
        )!!

        // A one-character decoded suffix is appended to the configured URL before it becomes the
        // Retrofit base URL.
        retrofitHce = Retrofit.Builder()
            .baseUrl(url + decodeString(1, '\u0000', 30))
            .addConverterFactory(GsonConverter.create(gson))
            .build()

        // The second client reads another key from the same config resource and uses the same
        // suffix and converter setup.
        val urlTwo = HceConfig.readValue(
            AppContextHolder.getContext(),
            decodeString(4, '\u190d', 31),
            R.raw.hce_config
        )!!

        retrofitCards = Retrofit.Builder()
            .baseUrl(urlTwo + decodeString(1, '\u0000', 30))
            .addConverterFactory(GsonConverter.create(gson))
            .build()
    }

    /**
     * Asks the platform-level factory for the device compatibility entries and maps them to an
     * error. Only OS_NOT_SUPPORTED and CPU_NOT_SUPPORTED produce one.
     */
    fun compatibilityError(): CompatibilityError? {
        var result: CompatibilityError? = null
        // Only the last reported entry decides the result.
        for (compatibility in MatrixHCE.MatrixHCEFactory.getDeviceCompatibility(appContext())) {
            // HceLog.dispatch receives HceLog itself, a tag and a message. This selector pair
            // recurs on the failure paths further down.
            HceLog.dispatch(
                arrayOf<Any?>(
                    HceLog,
                    decodeString(12, '\u0000', 35),
                    decodeString(34, '\ue9bf', 962) + compatibility
                ),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
            // Each pass overwrites result. For example, entries [OS_NOT_SUPPORTED,
            // NFC_NOT_SUPPORTED] end with null, because the last entry maps to the else branch.
            result = when (compatibility) {
                MatrixHCEDeviceCompatibility.OS_NOT_SUPPORTED ->
                    CompatibilityError(IncompatibilityReason.OS_NOT_SUPPORTED)
                MatrixHCEDeviceCompatibility.CPU_NOT_SUPPORTED ->
                    CompatibilityError(IncompatibilityReason.CPU_NOT_SUPPORTED)
                else -> null
            }
        }
        return result
    }

    /**
     * Returns false at the first NFC_NOT_SUPPORTED entry. An empty compatibility list counts as
     * supported.
     */
    fun isNfcSupported(): Boolean {
        for (compatibility in MatrixHCE.MatrixHCEFactory.getDeviceCompatibility(appContext())) {
            if (compatibility == MatrixHCEDeviceCompatibility.NFC_NOT_SUPPORTED) {
                HceLog.warn(decodeString(12, '\u0000', 35), decodeString(25, '\u0000', 1257))
                return false
            }
        }
        return true
    }

    /**
     * Queries the compatibility list twice, once in compatibilityError and again in
     * isNfcSupported. An OS or CPU error short-circuits before the NFC check.
     */
    fun isDeviceSupported(): Boolean {
        if (compatibilityError() != null) {
            return false
        }
        return isNfcSupported()
    }

    /**
     * The activeCard getter logs again when it finds a card, so a positive answer produces two log
     * entries.
     */
    fun hasActiveCard(): Boolean {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(29, '\u00f8', 1129)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        return activeCard != null
    }

    /**
     * Always returns true. The receiver is started before the security check, and that check may
     * clear all cards or rebuild failed ones.
     */
    fun initialize(): Boolean {
        HceLog.log(decodeString(12, '\u0000', 35), decodeString(21, '\u0000', 1328))
        MatrixHceBroadcastReceiver.start(appContext())
        checkSecurityVersion()
        return true
    }

    fun filteredCards(): List<MatrixHCECard> {
        // Keeps the cards that the predicate object in
        // InternalDocSide$RemoteActionCompatParcelizer.write accepts.
        return CollectionUtils.filterBy(cardsList, `InternalDocSide$RemoteActionCompatParcelizer`.write)
    }

    fun isFilteredListEmpty(): Boolean {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(29, '\u0000', 1185)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        return CollectionUtils.isEmpty(filteredCards())
    }

    fun getCardById(cardId: String): MatrixHCECard? {
        return CardRepository.findById(cardId)
    }

    fun findCardByReference(cardId: String): MatrixHCECard? {
        return CardRepository.findByReference(cardId)
    }

    /**
     * Logs the requested id, then returns null when the engine is unavailable.
     */
    fun getPaymentAccount(accountId: String): MatrixHCEAccount? {
        HceLog.log(decodeString(12, '\u0000', 35), decodeString(28, '\ucbbb', 996) + accountId)
        val hce = hceOrNull
        return hce?.getPaymentAccount(accountId)
    }

    /**
     * The id is logged before the checks, so a null id still appears in the log. Both a null id
     * and a missing engine return null.
     */
    fun getCard(cardId: String?): MatrixHCECard? {
        val hce = hceOrNull
        HceLog.log(decodeString(12, '\u0000', 35), decodeString(20, '\u0000', 906) + cardId)
        if (cardId != null) {
            if (hce == null) {
                return null
            }
            return hce.getCard(cardId)
        }
        return null
    }

    /**
     * Relies on account order: index 0 serves VISA and index 1 serves MASTERCARD. Any other
     * scheme, a missing engine, a null account list or fewer than two accounts throws
     * IllegalArgumentException. For example, one account makes even a VISA lookup throw.
     */
    fun getAccountForScheme(scheme: MatrixHCEPaymentScheme): MatrixHCEAccount {
        val hce = hceOrNull
        if (hce != null) {
            val paymentAccounts = hce.paymentAccounts
            if (paymentAccounts != null) {
                HceLog.log(decodeString(12, '\u0000', 35), decodeString(31, '\u2817', 833) + scheme.name)
                if (paymentAccounts.size > 1) {
                    return when (scheme) {
                        MatrixHCEPaymentScheme.VISA -> paymentAccounts[0]
                        MatrixHCEPaymentScheme.MASTERCARD -> paymentAccounts[1]
                        else -> throw IllegalArgumentException(decodeString(27, '\u0000', 864))
                    }
                }
                throw IllegalArgumentException(decodeString(27, '\u0000', 864))
            }
        }
        throw IllegalArgumentException(decodeString(27, '\u0000', 864))
    }

    /**
     * Returns silently without an engine. Otherwise it logs the current card's id and digits,
     * which are null when nothing is active, and asks the engine to clear the active card.
     */
    fun unsetActiveCard() {
        val hce = hceOrNull ?: return
        // The active card is read twice, once for the id and once for the digits.
        val activeCardId = hce.activeCard?.let {
            CardExtensions.dispatch(
                arrayOf<Any?>(it),
                1813041229,
                -1813041215,
                System.currentTimeMillis().toInt()
            ) as String
        }
        val fourDigitPan = hce.activeCard?.fourDigitPan
        HceLog.log(
            decodeString(12, '\u0000', 35),
            decodeString(27, '\u0000', 1349) + activeCardId + decodeString(1, '\u0000', 30) + fourDigitPan
        )
        hce.unsetActiveCard()
    }

    fun hasFlaggedCard(): Boolean {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(43, '\u0000', 1214)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        // True as soon as one card passes CardExtensions.hasFlag. An empty list gives false.
        return cardsList.any { CardExtensions.hasFlag(it) }
    }

    /**
     * A card is kept only if every filter matches it. A null filter list returns all cards, and so
     * does an empty list, because all is true when there is nothing to check.
     */
    fun filterCards(filters: List<CardFilter>?): List<MatrixHCECard> {
        if (filters != null) {
            return cardsList.filter { card -> filters.all { it.matches(card) } }
        }
        return cardsList
    }

    fun hasCards(): Boolean {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(27, '\u9682', 1158)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        return !CollectionUtils.isEmpty(cardsList)
    }

    /**
     * The list built by map is discarded; only the side effects count. Entries without a card id
     * are skipped.
     */
    fun addCards(cardDetails: List<CardDetails>) {
        cardDetails.map { details ->
            val cardId = details.cardId()
            if (cardId != null) {
                // Primary cards get a second CardExtensions.dispatch call, with the other selector
                // pair, after the one that non-primary cards also receive.
                if (details.isPrimary()) {
                    val card = createCard(details, cardId)
                    if (card != null) {
                        // createCard has already made this same call with true, so each new card
                        // receives it twice.
                        CardExtensions.dispatch(
                            arrayOf<Any?>(card, true),
                            -1317240486,
                            1317240520,
                            System.currentTimeMillis().toInt()
                        )
                        CardExtensions.dispatch(
                            arrayOf<Any?>(card, true),
                            -1025907538,
                            1025907573,
                            System.currentTimeMillis().toInt()
                        )
                    }
                    card
                } else {
                    val card = createCard(details, cardId)
                    if (card != null) {
                        CardExtensions.dispatch(
                            arrayOf<Any?>(card, true),
                            -1317240486,
                            1317240520,
                            System.currentTimeMillis().toInt()
                        )
                    }
                    card
                }
            } else {
                null
            }
        }
    }

    /**
     * Creates one empty engine card for the details, fills it in, flags it as unconfirmed and
     * publishes an Added event. It returns null when the engine refuses to create the card.
     */
    fun createCard(details: CardDetails, cardId: String): MatrixHCECard? {
        val schemeName = details.scheme()?.name
        val detailsId = details.cardId()
        HceLog.log(
            decodeString(12, '\u0000', 35),
            decodeString(35, '\u59f2', 429) + schemeName + decodeString(6, '\u9fa7', 464) + detailsId +
                decodeString(18, '\u7939', 470) + cardId
        )
        // Only CardScheme.MASTERCARD maps to Mastercard. Every other scheme, including a null
        // scheme, becomes VISA.
        val cardScheme: MatrixHCEPaymentScheme =
            if (details.scheme() == CardScheme.MASTERCARD)
                MatrixHCEPaymentScheme.MASTERCARD
            else
                MatrixHCEPaymentScheme.VISA

        // Resolved before the engine check, so a missing engine or a short account list throws
        // IllegalArgumentException here.
        val account = getAccountForScheme(cardScheme)
        val card: MatrixHCECard?
        if (hceOrNull != null) {
            val hce = hceOrNull!!
            val cards = hce.getCards(null)
            // The index comes from the engine's full card list as it was before this card exists,
            // and applyDetails then writes it into the new card.
            val nextIndex = CardExtensions.nextIndex(cards)
            val hceForCreation = hceOrNull!!
            card = hceForCreation.createEmptyCard(account.accountName, cardId, cardScheme)
            if (card != null) {
                CardExtensions.applyDetails(card, details, nextIndex)
                CardExtensions.dispatch(
                    arrayOf<Any?>(card, true),
                    -1317240486,
                    1317240520,
                    System.currentTimeMillis().toInt()
                )
                // New cards start unflagged. onNetworkOperationCompleted sets the flag after
                // VISA_PROVISION_CONFIRM succeeds.
                CardExtensions.setCardFlag(card, false)
                val label = details.label()
                // The detail value read through this selector pair is logged next to the label.
                val extra = CardDetails.dispatch(
                    arrayOf<Any?>(details),
                    -1533277740,
                    1533277752,
                    System.identityHashCode(details)
                ) as String
                HceLog.log(
                    decodeString(12, '\u0000', 35),
                    decodeString(29, '\u0000', 488) + label + decodeString(1, '\u0000', 517) + extra +
                        decodeString(3, '\u0000', 518)
                )
                // Only Mastercard cards get the MCBP_FLEXIBLE_CDCVM compatibility. Visa cards keep
                // the engine's default.
                if (cardScheme == MatrixHCEPaymentScheme.MASTERCARD) {
                    HceLog.log(decodeString(12, '\u0000', 35), decodeString(49, '\u0000', 521))
                    setCardCompatibility(card, MatrixHCECardCompatibility.MCBP_FLEXIBLE_CDCVM)
                }
                // The event is published after details, flag and compatibility are set, so
                // listeners see a fully prepared card.
                HceEventPublisher.publish(HceEvents.CardEvent.Added(card))
            }
        } else {
            // Logs with the failure selector pair and produces a null card.
            HceLog.dispatch(
                arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(98, '\u26b7', 570)),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
            card = null
        }
        return card
    }

    /**
     * Logs the card id, last four digits and the compatibility name, then applies the
     * compatibility to the card.
     */
    private fun setCardCompatibility(
        card: MatrixHCECard,
        cardCompatibility: MatrixHCECardCompatibility
    ) {
        val cardIdentifier = CardExtensions.dispatch(
            arrayOf<Any?>(card),
            1813041229,
            -1813041215,
            System.currentTimeMillis().toInt()
        ) as String
        HceLog.log(
            decodeString(12, '\u0000', 35),
            decodeString(14, '\u1228', 371) + cardIdentifier + decodeString(1, '\u0000', 30) +
                card.fourDigitPan + decodeString(19, '\u94bf', 385) + cardCompatibility.name
        )
        card.setCompatibility(cardCompatibility)
    }

    /**
     * Logs the card, then switches it to MatrixHCEPaymentMode.AUTOMATIC.
     */
    private fun setAutomaticPaymentMode(card: MatrixHCECard) {
        val cardIdentifier = CardExtensions.dispatch(
            arrayOf<Any?>(card),
            1813041229,
            -1813041215,
            System.currentTimeMillis().toInt()
        ) as String
        HceLog.log(
            decodeString(12, '\u0000', 35),
            decodeString(15, '\u0000', 404) + cardIdentifier + decodeString(1, '\u0000', 30) +
                card.fourDigitPan + decodeString(10, '\u06d2', 419)
        )
        card.setPaymentMode(MatrixHCEPaymentMode.AUTOMATIC)
    }

    /**
     * Every card in the repository is switched to automatic payment mode, one log entry per card.
     */
    fun updatePaymentModes() {
        for (card in cardsList) {
            HceLog.log(decodeString(9, '\u0000', 1457), decodeString(41, '\u0000', 1416) + card.fourDigitPan)
            setAutomaticPaymentMode(card)
        }
    }

    fun refreshCards() {
        for (card in cardsList) {
            // CardExtensions.refresh is applied to each card in repository order.
            CardExtensions.refresh(card)
        }
    }

    /**
     * Does nothing when NfcSupport finds no card emulation for the activity. Otherwise it clears
     * the activity's preferred payment service.
     */
    fun unsetPreferredService(activity: Activity) {
        val emulation = NfcSupport.getCardEmulation(activity)
        if (emulation != null) {
            emulation.unsetPreferredService(activity)
            HceLog.log(decodeString(12, '\u0000', 35), decodeString(40, '\u0000', 1376))
        }
    }

    /**
     * Reads the engine's security version report and acts on its errorType. UP_TO_DATE and
     * UPGRADED only log. A skipped version or a downgrade wipes all cards. An upgrade failure goes
     * to handleSecurityUpdate. Any other value, a missing engine or a missing report does nothing.
     */
    private fun checkSecurityVersion() {
        val tag = decodeString(12, '\u0000', 35)
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, tag, decodeString(24, '\u0000', 47)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        val hce = hceOrNull
        if (hce != null) {
            val securityVersionUpdateInfo = hce.securityVersionUpdateInfo
            if (securityVersionUpdateInfo != null) {
                val errorType = securityVersionUpdateInfo.errorType
                when (errorType) {
                    MatrixHCEError.UP_TO_DATE -> {
                        HceLog.dispatch(
                            arrayOf<Any?>(HceLog, tag, decodeString(30, '\u916f', 182)),
                            1005920925,
                            -1005920924,
                            System.identityHashCode(HceLog)
                        )
                    }
                    MatrixHCEError.UPGRADED -> {
                        HceLog.dispatch(
                            arrayOf<Any?>(HceLog, tag, decodeString(25, '\u0000', 157)),
                            1005920925,
                            -1005920924,
                            System.identityHashCode(HceLog)
                        )
                    }
                    MatrixHCEError.UPDATE_ERROR_VERSION_SKIPPED, MatrixHCEError.UPDATE_ERROR_DOWNGRADING -> {
                        HceLog.dispatch(
                            arrayOf<Any?>(HceLog, tag, decodeString(30, '\uab81', 121) + errorType),
                            595851564,
                            -595851564,
                            System.identityHashCode(HceLog)
                        )
                        // Clears every card with a LoggingCallback and two empty string arguments.
                        // The same call is used by handleSecurityUpdate.
                        hce.clearAllCards(LoggingCallback(decodeString(6, '\u04c1', 151)), "", "")
                    }
                    MatrixHCEError.UPDATE_ERROR_UPGRADE_FAILURE -> {
                        HceLog.dispatch(
                            arrayOf<Any?>(HceLog, tag, decodeString(50, '\u4c0f', 71)),
                            1005920925,
                            -1005920924,
                            System.identityHashCode(HceLog)
                        )
                        handleSecurityUpdate(hce, securityVersionUpdateInfo)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Chooses the lightest recovery the report allows. An unrecoverable flag wipes everything.
     * Otherwise any failed account wipes everything. Otherwise each failed card id is rebuilt. For
     * example, no failed accounts and failed cards [a, b], with only b known to the engine,
     * rebuilds b alone.
     */
    private fun handleSecurityUpdate(hce: MatrixHCE, info: MatrixHCESecurityVersionUpdateInfo) {
        val failedAccounts = info.failedAccounts
        val failedCards = info.failedCards
        if (info.unrecoverableErrorFlag) {
            HceLog.dispatch(
                arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(51, '\u0000', 250)),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
            hce.clearAllCards(LoggingCallback(decodeString(6, '\u04c1', 151)), "", "")
            return
        }
        if (failedAccounts != null && failedAccounts.isNotEmpty()) {
            // Only the first failed account is named in the log, but one failed account is enough
            // to clear every card.
            val failedAccount = failedAccounts[0]
            HceLog.dispatch(
                arrayOf<Any?>(
                    HceLog,
                    decodeString(12, '\u0000', 35),
                    decodeString(29, '\u68be', 301) + failedAccount + decodeString(18, '\u0000', 330)
                ),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
            hce.clearAllCards(LoggingCallback(decodeString(6, '\u04c1', 151)), "", "")
            return
        }
        if (failedCards != null && failedCards.isNotEmpty()) {
            for (cardId in failedCards) {
                val card = hce.getCard(cardId)
                if (card != null) {
                    // The old card is removed, then an empty card with the same id and scheme is
                    // created under that scheme's account. Card details are not reapplied here,
                    // unlike in createCard, and a failed account lookup throws
                    // IllegalArgumentException.
                    card.remove()
                    hce.createEmptyCard(
                        getAccountForScheme(card.paymentScheme).accountName,
                        cardId,
                        card.paymentScheme
                    )
                    HceLog.dispatch(
                        arrayOf<Any?>(
                            HceLog,
                            decodeString(12, '\u0000', 35),
                            decodeString(23, '\u2577', 348) + cardId
                        ),
                        595851564,
                        -595851564,
                        System.identityHashCode(HceLog)
                    )
                }
            }
        }
    }

    /**
     * Clears the selection mark on every card and marks the given card before asking the engine to
     * activate it. The mark stays even when setActive does not return SUCCESS.
     */
    fun setActiveCard(card: MatrixHCECard) {
        for (otherCard in cardsList) {
            CardExtensions.markSelected(otherCard, false)
        }
        CardExtensions.markSelected(card, true)
        if (card.setActive() == MatrixHCEError.SUCCESS) {
            // The follow-up dispatch, with false, runs only after a successful activation of a
            // card that needs an update.
            if (CardExtensions.needsUpdate(card)) {
                CardExtensions.dispatch(
                    arrayOf<Any?>(card, false),
                    -1025907538,
                    1025907573,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }

    /**
     * Posts the engine's network data as a text request body tagged with the device id and
     * enqueues it. The callback is never invoked when the engine is missing or the data bytes are
     * null.
     */
    fun sendNetworkData(data: MatrixHCENetworkData, callback: ResponseCallback<ResponseBody>) {
        try {
            if (hceOrNull == null) {
                return
            }
            val hce = hceOrNull!!
            val deviceId = hce.deviceID
            val bytes = data.data
            if (bytes != null) {
                // The bytes are turned into a String with a named charset before the body is
                // built.
                val charset = Charset.forName(decodeString(5, '\u4035', 926))
                val str = String(bytes, charset)
                val contentType = ContentType.parse(decodeString(31, '\ub219', 931))
                val body = RequestBody.IconCompatParcelizer.write(str, contentType)
                // enqueue runs the call asynchronously, and callback receives the response or
                // failure.
                this.cardsApi.postNetworkData(deviceId, body).enqueue(callback)
            }
        } catch (e: UnsupportedEncodingException) {
            HceLog.dispatch(
                arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), e.message ?: ""),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
        }
    }

    /**
     * Counterpart of encodedPublicKey. It reaches the same store through the same holder class and
     * calls its one-String setter, cached under its own key.
     */
    fun setStoredValue(value: String) {
        val holder = (RuntimeClasses.load('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as SecureStore.Holder
        val store = holder.getInstance()
        try {
            var setter = RuntimeClasses.methodCache[-189564969]
            if (setter == null) {
                setter = (RuntimeClasses.load('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("addOnNewIntentListener", String::class.java)
                RuntimeClasses.methodCache[-189564969] = setter
            }
            (setter as Method).invoke(store, value)
        } catch (e: Throwable) {
            // Throws the reflective call's cause so the store's own exception surfaces.
            throw e.cause ?: e
        }
    }

    /**
     * The broadcast receiver is reset before the Mastercard keys are considered.
     */
    fun resetPaymentKeys() {
        MatrixHceBroadcastReceiver.reset(appContext())
        clearMastercardKeysIfNeeded()
    }

    /**
     * Clears the Mastercard account's payment keys when any card's server type equals the decoded
     * text that init also uses as its first config key. It returns after the first match, so the
     * keys are cleared at most once.
     */
    private fun clearMastercardKeysIfNeeded() {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(7, '\u2339', 212), decodeString(31, '\ue5ed', 219)),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        for (serverType in cardSet) {
            if (serverType == decodeString(4, '\ue5c4', 26)) {
                // getInstance returns this same singleton. A missing Mastercard account throws
                // here.
                getInstance().getAccountForScheme(MatrixHCEPaymentScheme.MASTERCARD).clearPaymentKeys()
                return
            }
        }
    }

    /**
     * Calls refill on each Mastercard card with a fresh
     * InternalDocSide$ActivityViewModelLazyKtviewModels2 callback. Visa cards are left alone.
     */
    fun refillMastercardCards() {
        for (matrixHceCard in getInstance().cardsList) {
            if (matrixHceCard.paymentScheme == MatrixHCEPaymentScheme.MASTERCARD) {
                matrixHceCard.refill(`InternalDocSide$ActivityViewModelLazyKtviewModels2`())
            }
        }
    }

    /**
     * Logs the event value, builds an analytics event through the factory, sets the value and then
     * the five flags in parameter order before sending. Callers that omit the last three flags
     * send false, false, true.
     */
    fun logAnalyticsEvent(
        eventValue: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean = false,
        fourthFlag: Boolean = false,
        fifthFlag: Boolean = true
    ) {
        HceLog.dispatch(
            arrayOf<Any?>(HceLog, decodeString(12, '\u0000', 35), decodeString(36, '\u0000', 668) + eventValue),
            1005920925,
            -1005920924,
            System.identityHashCode(HceLog)
        )
        val factory = AnalyticsTracker.FACTORY
        val event = (AnalyticsTracker.Factory.dispatch(
            arrayOf<Any?>(factory, appContext()),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as AnalyticsTracker).newEvent()
        val valueEvent = AnalyticsEvent.dispatch(
            arrayOf<Any?>(event, decodeString(13, '\u0000', 704), eventValue),
            334151375,
            -334151374,
            System.identityHashCode(event)
        ) as AnalyticsEvent
        valueEvent.put(decodeString(33, '\u0000', 717), firstFlag)
            .put(decodeString(22, '\u3644', 0), secondFlag)
            .put(decodeString(23, '\u0000', 750), thirdFlag)
            .put(decodeString(21, '\u0000', 773), fourthFlag)
            .put(decodeString(39, '\u0000', 794), fifthFlag)
            .send()
    }

    /**
     * When the network is connected, the report runs as a coroutine in the application scope. When
     * it is offline, the status is only logged, it is not queued, and the job is not finished
     * here.
     */
    fun reportRepersoStatus(
        cardReference: String,
        status: RepersoStatus,
        reporter: RepersoReporter,
        service: JobService?,
        parameters: JobParameters?
    ) {
        if (NetworkMonitor.getInstance().isConnected()) {
            // Mask 3: default coroutine context and start mode.
            CoroutineLauncher.launch(
                CommonApp.getInstance().applicationScope(),
                null,
                null,
                `InternalDocSide$viewModelsdefault`(reporter, cardReference, status, service, parameters, null),
                3
            )
        } else {
            HceLog.log(decodeString(12, '\u0000', 35), decodeString(46, '\u0000', 1282))
        }
    }

    /**
     * With a known card and a connection, the card is redigitized with a callback holding the job.
     * Offline with no job service, a TriggerRepersoJob is scheduled. Offline inside a job, nothing
     * happens and the job stays open. An unknown card ends the job without rescheduling.
     */
    fun redigitize(cardId: String, service: JobService? = null, parameters: JobParameters? = null) {
        getCard(cardId)?.let { card ->
            if (NetworkMonitor.getInstance().isConnected()) {
                card.redigitize(`InternalDocSide$ActivityViewModelLazyKt`(card, service, parameters))
            } else if (service == null) {
                TriggerRepersoJob.schedule(cardId)
            }
            // The let block yields Unit so that the run block below runs only when getCard returns
            // null.
            Unit
        } ?: run {
            service?.jobFinished(parameters, false)
            HceLog.dispatch(
                arrayOf<Any?>(
                    HceLog,
                    decodeString(12, '\u0000', 35),
                    decodeString(5, '\u0000', 1024) + cardId + decodeString(25, '\u0000', 1029)
                ),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
        }
    }

    /**
     * Same offline handling as redigitize. When connected, ANDROID_INITIALIZED is reported before
     * the card's reperso starts, and the callback gets this manager, the card, the reporter and
     * the job.
     */
    fun reperso(
        cardId: String,
        reporter: RepersoReporter,
        service: JobService? = null,
        parameters: JobParameters? = null
    ) {
        val card = getCard(cardId)
        if (card != null) {
            if (!NetworkMonitor.getInstance().isConnected()) {
                if (service == null) {
                    TriggerRepersoJob.schedule(cardId)
                }
                return
            }
            reportRepersoStatus(
                CardExtensions.cardReference(card),
                RepersoStatus.ANDROID_INITIALIZED,
                reporter,
                service,
                parameters
            )
            card.reperso(`InternalDocSide$read`(this, card, reporter, service, parameters))
        } else {
            // An unknown card finishes the job without rescheduling and logs the id with the
            // failure selector pair.
            service?.jobFinished(parameters, false)
            HceLog.dispatch(
                arrayOf<Any?>(
                    HceLog,
                    decodeString(12, '\u0000', 35),
                    decodeString(5, '\u0000', 1024) + cardId + decodeString(22, '\u3f34', 1054)
                ),
                595851564,
                -595851564,
                System.identityHashCode(HceLog)
            )
        }
    }

    /**
     * Only the two Visa operations are handled. A failed reperso is reported as
     * ANDROID_FAILED_REPERSO. A failed provision confirm is reported as ANDROID_FAILED, the card
     * is unflagged and a Changed event is published. Other operations and null are ignored.
     */
    fun onNetworkOperationFailed(
        operation: NetworkOperationPreparationInfo.NetworkOperation?,
        card: MatrixHCECard,
        reporter: RepersoReporter,
        service: JobService?,
        parameters: JobParameters?
    ) {
        when (operation) {
            NetworkOperationPreparationInfo.NetworkOperation.VISA_REPERSO -> {
                HceLog.log(
                    decodeString(12, '\u0000', 35),
                    decodeString(26, '\ubc0b', 1076) + operation?.name + decodeString(1, '\u0000', 517)
                )
                reportRepersoStatus(
                    CardExtensions.cardReference(card),
                    RepersoStatus.ANDROID_FAILED_REPERSO,
                    reporter,
                    service,
                    parameters
                )
            }
            NetworkOperationPreparationInfo.NetworkOperation.VISA_PROVISION_CONFIRM -> {
                HceLog.log(decodeString(12, '\u0000', 35), decodeString(26, '\ubc0b', 1076) + operation?.name)
                reportRepersoStatus(
                    CardExtensions.cardReference(card),
                    RepersoStatus.ANDROID_FAILED,
                    reporter,
                    service,
                    parameters
                )
                CardExtensions.dispatch(
                    arrayOf<Any?>(card, false),
                    -1317240486,
                    1317240520,
                    System.currentTimeMillis().toInt()
                )
                CardExtensions.setCardFlag(card, false)
                HceEventPublisher.publish(HceEvents.CardEvent.Changed(card))
            }
            else -> {}
        }
    }

    /**
     * Mirrors onNetworkOperationFailed. A completed reperso is reported as ANDROID_PROCESSED. A
     * completed provision confirm refills the card, dispatches with false, sets the flag and
     * publishes Changed.
     */
    fun onNetworkOperationCompleted(
        operation: NetworkOperationPreparationInfo.NetworkOperation?,
        card: MatrixHCECard,
        reporter: RepersoReporter,
        service: JobService?,
        parameters: JobParameters?
    ) {
        when (operation) {
            NetworkOperationPreparationInfo.NetworkOperation.VISA_REPERSO -> {
                HceLog.log(
                    decodeString(12, '\u0000', 35),
                    decodeString(27, '\u1c0d', 1102) + operation?.name + decodeString(1, '\u0000', 517)
                )
                reportRepersoStatus(
                    CardExtensions.cardReference(card),
                    RepersoStatus.ANDROID_PROCESSED,
                    reporter,
                    service,
                    parameters
                )
            }
            NetworkOperationPreparationInfo.NetworkOperation.VISA_PROVISION_CONFIRM -> {
                HceLog.log(decodeString(12, '\u0000', 35), decodeString(27, '\u1c0d', 1102) + operation?.name)
                card.refill(`InternalDocSide$invoke`())
                CardExtensions.dispatch(
                    arrayOf<Any?>(card, false),
                    -1317240486,
                    1317240520,
                    System.currentTimeMillis().toInt()
                )
                CardExtensions.setCardFlag(card, true)
                HceEventPublisher.publish(HceEvents.CardEvent.Changed(card))
            }
            else -> {}
        }
    }

    /**
     * The companion's init runs when the class is first used, so loadStrings fills the character
     * table before the instance init block calls decodeString.
     */
    companion object {

        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 228
        private var encryptedChars: CharArray = CharArray(0)
        private var stringKey: Long = 0
        private var instance: InternalDocSide? = null

        init {
            loadStrings()
        }

        const val HCE_CODE: Int = 8

        /**
         * Creates the instance on the first call and returns the same object afterwards.
         */
        fun getInstance(): InternalDocSide {
            if (instance == null) {
                instance = InternalDocSide()
            }
            return instance!!
        }

        // Routes to the member chosen by the encoded selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // args[0] must be an InternalDocSide. Only cases 3, 6 and 7 read further arguments.
            val side = args[0] as InternalDocSide
            // The mix of the three ints selects the member. For example, first 1, second 0, third
            // 0 gives 55 + 0 - 108 + 54 + 0 = 1, which calls compatibilityError. Any result
            // outside 1 to 9 falls through to hasActiveCard.
            return when (first * 55 + second * -107 +
                ((first.inv() or second).inv() or (third.inv() or second).inv()) * -108 +
                ((first.inv() or third).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()) * 54 +
                ((second.inv() or first).inv() or third) * 54) {
                1 -> side.compatibilityError()
                2 -> side.activeMastercardInstance
                3 -> side.getCardById(args[1] as String)
                4 -> side.encodedPublicKey
                5 -> side.isFilteredListEmpty()
                6 -> {
                    side.setActiveCard(args[1] as MatrixHCECard)
                    null
                }
                7 -> {
                    side.handleSecurityUpdate(args[1] as MatrixHCE, args[2] as MatrixHCESecurityVersionUpdateInfo)
                    null
                }
                8 -> side.initialize()
                9 -> side.isNfcSupported()
                else -> side.hasActiveCard()
            }
        }

        /**
         * Reads 1466 chars, two big-endian bytes each through asCharBuffer, into encryptedChars
         * and sets stringKey. decodeString reads this table by offset.
         */
        @JvmStatic
        internal fun loadStrings() {
            val chars = CharArray(1466)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1466)
            encryptedChars = chars
            stringKey = -1280102991310298566L
        }

        /**
         * For each position it reads encryptedChars[offset + index], turns the char code into a
         * Long through one cached static method, mixes that with the index, stringKey and key
         * through another, and stores the result. A second pass narrows each Long to a char.
         * offset + length must not exceed 1466. For example, length 9 at offset 1457 reads the
         * last nine slots.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val counter = DecodeCounter()
            val values = LongArray(length)
            counter.index = 0
            // The loop relies on the reflective advance call moving counter.index forward. Nothing
            // in the loop body increments it directly.
            while (counter.index < length) {
                val position = counter.index
                val encrypted = encryptedChars[counter.index + offset]
                val decoded: Long
                try {
                    var toCode = RuntimeClasses.methodCache[-1906896943]
                    if (toCode == null) {
                        val type = RuntimeClasses.load('\u8dcc', 1202, 60) as Class<*>
                        toCode = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache[-1906896943] = toCode
                    }
                    decoded = (toCode as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambled: Long
                try {
                    var mix = RuntimeClasses.methodCache[-1618389283]
                    if (mix == null) {
                        mix = (RuntimeClasses.load('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache[-1618389283] = mix
                    }
                    scrambled = (mix as Method).invoke(
                        null,
                        decoded,
                        counter.index.toLong(),
                        stringKey,
                        key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = scrambled
                try {
                    var advance = RuntimeClasses.methodCache[-583565890]
                    if (advance == null) {
                        val type = RuntimeClasses.load('\u0000', 456, 37) as Class<*>
                        advance = type.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var advance = RuntimeClasses.methodCache[-583565890]
                    if (advance == null) {
                        val type = RuntimeClasses.load('\u0000', 456, 37) as Class<*>
                        advance = type.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Interning makes repeated decodes of the same text share one String instance.
            return String(chars).intern()
        }

        /**
         * Builds count * 2 + 1 bytes, starting from start * 4 + 112 and subtracting one nameBytes
         * entry per further byte, beginning at seed * 4 + 4. With count 0, as in every call here,
         * only the start value is written and nameBytes is never read.
         */
        private fun decodeName(seed: Byte, start: Int, count: Int): String {
            val source = nameBytes
            val length = count * 2 + 1
            var sourceIndex = seed * 4 + 4
            var value = start * 4 + 112
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                position++
                if (position == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
