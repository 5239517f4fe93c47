/*
 * Implements the payment repository by routing each call to one of three backends: network
 * resources built with NetworkResourceBuilder over the live API, the session binding for remote
 * calls, and the dispatcher binding for locally cached quotes and cards. Fee quotes and card
 * details choose a path by emulateOfflineFlow: offline reads the cache before or instead of the
 * network, while online skips the cache read. Quote and card cache entries are keyed by the string
 * HceCardHelper.callByKey returns for the card. Contact loading joins stored account phone numbers
 * with parsed contacts, and preferences back the prompt-attempt counter.
 */
package o

import app.MoneyAmount

import domain.AsyncValue
import common.SchedulerProvider
import common.TransactionResult

import common.CardDetails

import com.onfido.android.sdk.capture.upload.DocumentVideo
import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.repository.error.InvalidFeeException

class PaymentRepositoryImpl @InjectConstructor constructor() : BaseRepository(), PaymentRepository {
    /**
     * Each of these load and act methods returns the NetworkResource from the matching builder
     * method further down, cast to ResourceStream.
     */
    override fun loadTransferDetails(token: String?): ResourceStream {
        return (transferDetailsResource(token) as ResourceStream)
    }

    override fun loadFlowDetails(flowName: String): ResourceStream {
        return (flowDetailsResource(flowName) as ResourceStream)
    }

    override fun acknowledgeTransaction(transactionId: String): ResourceStream {
        return (acknowledgeResource(transactionId) as ResourceStream)
    }

    override fun acceptMoney(
        transactionId: String,
        acceptMoneyForm: AcceptMoneyForm,
    ): ResourceStream {
        return (acceptMoneyResource(transactionId, acceptMoneyForm) as ResourceStream)
    }

    override fun cancelTransaction(transactionId: String): ResourceStream {
        return (cancellationResource(transactionId) as ResourceStream)
    }

    override fun declineTransaction(transactionId: String): ResourceStream {
        return (declineResource(transactionId) as ResourceStream)
    }

    override fun initTransaction(initTransactionForm: InitTransactionForm): ResourceStream {
        return (initTransactionResource(initTransactionForm) as ResourceStream)
    }

    /**
     * Zips two sources: phone numbers from the stored contact DAO, mapped to strings by
     * PhoneListMapper, and contacts parsed from cursor on the background scheduler.
     * BtAccountMarker then flags each parsed phone number that is found among the stored ones.
     */
    override fun loadContactPersons(cursor: String): AsyncValue<MutableList<ContactPerson>> {
        val btContactPhones = getDatabase().btContactDao().getAll()
            .map(PhoneListMapper)
        val contactPersons = AsyncValue.fromCallable { parseContactList(cursor) }
            .subscribeOn(SchedulerProvider.background())
        return AsyncValue.zip(btContactPhones, contactPersons, BtAccountMarker)
    }

    private fun parseContactList(phonesArray: String): MutableList<ContactPerson> {
        return ContactListParser().parse(phonesArray)
    }

    /**
     * Fetches the document side info for the transaction, passes it through DocumentSideNormalizer
     * via DocumentSideTransformer, and exposes the result as a maybe.
     */
    override fun getDocumentSide(transactionId: String): AsyncMaybe<DocumentSideInfo> {
        return getSessionBinding().fetchDocumentSideInfo(transactionId)
            .map(DocumentSideTransformer)
            .toMaybe()
    }

    override fun getFeeQuote(
        card: MatrixHCECard,
        riskToken: String,
        maxMoneyPermission: BigDecimal,
        emulateOfflineFlow: Boolean,
    ): AsyncFlow<FeeQuote> {
        // Online path: startWith clears the quote cache first, then a fresh quote is requested
        // with the card's product code and application instance id. productCode!! throws if the
        // card's product info has no product code.
        return if (!emulateOfflineFlow) {
            // Each emitted quote passes eight values to NullSafety.ifAllNotNull, the eighth read
            // through FeeQuote.callByKey. When all of them are present, the quote is saved under
            // the card's cache key. Otherwise the null result leads to InvalidFeeException.
            getSessionBinding()
                .requestFeeQuote(HceCardHelper.getProductInfo(card).productCode!!,
                    HceCardHelper.getApplicationInstanceId(card),
                    riskToken,
                    MoneyAmount(maxMoneyPermission))
                .startWith(getDispatcherBinding().clearQuoteCache())
                .doOnNext {
                    // A quote with any missing value is rejected
                    NullSafety.ifAllNotNull(it.getAmount(),
                        it.getAmountType(),
                        it.getFee(),
                        it.getMinFee(),
                        it.getMaxFee(),
                        it.getFeeType(),
                        it.getTotal(),
                        FeeQuote.callByKey(arrayOf<Any?>(it), -13573216, 13573216, System.identityHashCode(it)) as BigDecimal?) { _, _, _, _, _, _, _, _ ->
                        getDispatcherBinding().saveQuote(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                            it)
                    } ?: throw InvalidFeeException()
                }
        } else {
            // Offline path: the cached quote for the card key comes first, then concatWith appends
            // a fresh network quote that is validated and saved the same way. The cache is not
            // cleared beforehand.
            getDispatcherBinding()
                .getCachedQuote(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String)
                .concatWith(getSessionBinding()
                    .requestFeeQuote(HceCardHelper.getProductInfo(card).productCode!!,
                        HceCardHelper.getApplicationInstanceId(card),
                        riskToken,
                        MoneyAmount(maxMoneyPermission))
                    .doOnNext {
                        // A quote with any missing value is rejected
                        NullSafety.ifAllNotNull(it.getAmount(),
                            it.getAmountType(),
                            it.getFee(),
                            it.getMinFee(),
                            it.getMaxFee(),
                            it.getFeeType(),
                            it.getTotal(),
                            FeeQuote.callByKey(arrayOf<Any?>(it), -13573216, 13573216, System.identityHashCode(it)) as BigDecimal?) { _, _, _, _, _, _, _, _ ->
                            getDispatcherBinding().saveQuote(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                                it)
                        } ?: throw InvalidFeeException()
                    })
        }
    }

    override fun resetQuotes(): AsyncAction {
        return getDispatcherBinding().clearQuoteCache()
    }

    override fun updateBalance(
        card: MatrixHCECard,
        newValue: BigDecimal,
    ): AsyncFlow<BalanceFlag> {
        // Sends the new balance, converted by toBalanceValue, under the card's cache key together
        // with the card's token reference.
        return getSessionBinding()
            .sendBalance(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                newValue.toBalanceValue(),
                HceCardHelper.getTokenInfo(card).getTokenReference())
    }

    override fun getCardDetails(
        card: MatrixHCECard,
        emulateOfflineFlow: Boolean,
    ): AsyncValue<CardDetails> {
        // Offline: the cached card is used, and details are fetched from the session binding only
        // when the cache is empty. Fetched details are saved under the card key, so the next
        // offline call finds them in the cache.
        return if (emulateOfflineFlow) {
            getDispatcherBinding()
                .getCachedCard(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String)
                .switchIfEmpty(getSessionBinding()
                    .fetchCardDetails(HceCardHelper.getCardReference(card),
                        HceCardHelper.getWalletInfo(card).getWalletReference())
                    .doOnSuccess {
                        getDispatcherBinding().saveCard(HceCardHelper.callByKey(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                            it)
                    })
        } else {
            // Online: details are fetched directly and are not written to the card cache.
            getSessionBinding().fetchCardDetails(HceCardHelper.getCardReference(card),
                HceCardHelper.getWalletInfo(card).getWalletReference())
        }
    }

    override fun getServiceStatus(): AsyncValue<ServiceStatus> {
        return getSessionBinding().fetchServiceStatus()
    }

    override fun submitAcceptMoney(
        transactionId: String,
        acceptMoneyForm: AcceptMoneyForm,
    ): AsyncValue<TransactionResult> {
        // Posts through the session binding, unlike acceptMoney, which returns a live-API network
        // resource.
        return getSessionBinding().postAcceptMoney(transactionId, acceptMoneyForm)
    }

    override fun getTransactionResult(transactionId: String): AsyncValue<TransactionResult> {
        return getSessionBinding().fetchTransactionResult(transactionId)
    }

    override fun confirmTransaction(transactionId: String): AsyncAction {
        return getSessionBinding().postConfirmation(transactionId)
    }

    override fun submitDocumentSide(
        transactionId: String,
        docSide: DocumentSide,
    ): AsyncValue<TransactionResult> {
        return getSessionBinding().postDocumentSide(transactionId, docSide)
    }

    override fun submitDocumentId(
        transactionId: String,
        documentId: DocumentId,
    ): AsyncAction {
        return getSessionBinding().postDocumentId(transactionId, documentId)
    }

    override fun submitDocumentVideo(documentVideo: DocumentVideo): AsyncValue<TransactionResult> {
        return getSessionBinding().postDocumentVideo(documentVideo)
    }

    override fun resetCaches(): AsyncAction {
        // Clears both the quote and card caches, whereas resetQuotes clears only the quotes.
        return AsyncAction.combine(getDispatcherBinding().clearQuoteCache(),
            getDispatcherBinding().clearCardCache())
    }

    fun acknowledgeResource(transactionId: String): NetworkResource<NoContent> {
        // Built from PermissionDataLoader, whose source is PermissionLiveDataProvider returning
        // EmptyResponses.success(), so no live API request is sent.
        return NetworkResourceBuilder.build(PermissionDataLoader)
    }

    fun initTransactionResource(initTransactionForm: InitTransactionForm): NetworkResource<ProofOfAddress> {
        // The init and accept-money resources both carry ProofOfAddress and fetch straight from
        // the live API with the given form.
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<ProofOfAddress> ->
            builder.fetchFrom { getLiveDataApi().requestInitTransaction(initTransactionForm) }
        }
    }

    fun acceptMoneyResource(
        transactionId: String,
        acceptMoneyForm: AcceptMoneyForm,
    ): NetworkResource<ProofOfAddress> {
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<ProofOfAddress> ->
            builder.fetchFrom { getLiveDataApi().requestAcceptMoney(transactionId, acceptMoneyForm) }
        }
    }

    fun flowDetailsResource(flowName: String): NetworkResource<FlowDetails> {
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<FlowDetails> ->
            builder.fetchFrom { getLiveDataApi().requestFlowDetails(flowName) }
        }
    }

    fun transferDetailsResource(token: String?): NetworkResource<TransferDetails> {
        // A null token is sent to requestTransferDetails as an empty string.
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<TransferDetails> ->
            builder.fetchFrom { getLiveDataApi().requestTransferDetails(token ?: "") }
        }
    }

    fun declineResource(transactionId: String): NetworkResource<NoContent> {
        // The decline response is wrapped by EmptyResponses.wrap to match the NoContent resource
        // type; cancellationResource does the same for cancellations.
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<NoContent> ->
            builder.fetchFrom { EmptyResponses.wrap(getLiveDataApi().requestDecline(transactionId)) }
        }
    }

    fun cancellationResource(transactionId: String): NetworkResource<NoContent> {
        return NetworkResourceBuilder.build { builder: NetworkResourceBuilder<NoContent> ->
            builder.fetchFrom { EmptyResponses.wrap(getLiveDataApi().requestCancellation(transactionId)) }
        }
    }

    override fun countPromptAttempt() {
        // Counts prompt attempts only while getStoredKey() returns an empty string. Counts 0 to 3
        // are incremented; at 4 or more the prompt is disabled and the count is reset to 0.
        // Starting from 0, the fifth call therefore disables the prompt.
        if (getPreferences().getStoredKey() == "") {
            if (getPreferences().getAttemptCount() >= 4) {
                getPreferences().setPromptEnabled(false)
                getPreferences().setAttemptCount(0)
            } else {
                val preferences = getPreferences()
                preferences.setAttemptCount(preferences.getAttemptCount() + 1)
            }
        }
    }

    override fun isAppPinAuth(): Boolean {
        return getPreferences().getAuthMethod() == AuthMethod.APP_PIN
    }

    override fun getProcessingState(): AsyncValue<ProcessingState> {
        return getSessionBinding().fetchProcessingState()
    }

    override fun getLocalProfile(): AsyncValue<LocalProfile> {
        return getDatabase().profileDao().getProfile()
    }
}
