/*
 * Drives the hub screen's state and one-shot effects. handleEvent maps each UI event either
 * straight to a navigation effect or to a use case run with this view model as its scope, and most
 * of those use-case branches raise isLoading first and let reduceState clear it. The success and
 * failure callbacks passed to those use cases pick the next effect, such as ShowError or an
 * OpenDocument carrying the fetched data. For the RCA flow, the loaded terms are sorted by type
 * into the two documents handed to the Pago SDK setup. The companion holds char tables and a key,
 * set once when it loads. The decrypt helpers rebuild the term type strings and several
 * reflectively looked-up method names from that data at run time.
 */
package ro.fenbeto.viewmodel

import app.pago.rca.sdkApi.models.PagoRcaTerms
import common.BtHubContract
import common.BtHubViewState
import common.CheckCreditCardCurrentStepUseCase
import common.CheckIsPagoEnabledUseCase
import common.CheckOverdraftCurrentStepUseCase
import common.DecryptionCounter
import common.DecryptionCursor
import common.DocumentsProduct
import common.GetAnafDocumentsUrlUseCase
import common.GetBtHubLayoutUseCase
import common.GetCreditCardDocumentsUrlUseCase
import common.GetKiddoCardsFromDbUseCase
import common.GetOverdraftDocumentsUrlUseCase
import common.GetPensionFundsUseCase
import common.GetRcaTermsUseCase
import common.GetTravelInsuranceCurrentStepUseCase
import common.InjectConstructor
import common.PensionFundsDetailsRequest
import common.RcaTerm
import common.ReflectionCache
import common.ReportingMetricsUseCase
import common.Resource
import shared.ReportingMetricsParams
import shared.ReportingScreen
import common.ShouldGetPensionFundsDetailsUseCase
import common.TravelInsuranceStep
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Every dependency is a use case, and each is invoked with this as its first argument. The class
 * keeps no instance state of its own; all screen data lives in the BtHubViewState changed through
 * setState.
 */
class BtHubViewModel @InjectConstructor constructor(
    private val getBtHubLayoutUseCase: GetBtHubLayoutUseCase,
    private val getKiddoCardsFromDbUseCase: GetKiddoCardsFromDbUseCase,
    private var getRcaTerms: GetRcaTermsUseCase,
    private val getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase,
    private var checkCreditCardCurrentStepUseCase: CheckCreditCardCurrentStepUseCase,
    private var getAnafDocumentsUrlUseCase: GetAnafDocumentsUrlUseCase,
    private var getCreditCardDocumentsUrlUseCase: GetCreditCardDocumentsUrlUseCase,
    private var checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase,
    private val getOverdraftDocumentsUrlUseCase: GetOverdraftDocumentsUrlUseCase,
    private val checkIsPagoEnabledUseCase: CheckIsPagoEnabledUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val getPensionFunds: GetPensionFundsUseCase,
    private val shouldGetPensionFundsDetailsUseCase: ShouldGetPensionFundsDetailsUseCase,
) : ComposeViewModel<BtHubViewState, BtHubContract.Event, BtHubContract.Event.Effect>() {

    /**
     * This is the state before any event arrives; LoadLayout later fills data and LoadPensionFunds
     * fills pensionFunds.
     */
    override fun setInitialState() = BtHubViewState()

    /**
     * A BTHUB screen metric is reported on every resume, not only the first, so each return to the
     * screen is counted again.
     */
    override fun onResume() {
        super.onResume()

        reportingMetricsUseCase.execute(
            this,
            ReportingMetricsParams(ReportingScreen.BTHUB),
        )
    }

    /**
     * Base handling runs first, then the when dispatches on the event type; events not listed fall
     * to the else branch and get no further handling here.
     */
    override fun handleEvent(event: BtHubContract.Event) {
        super.handleEvent(event)

        when (event) {
            is BtHubContract.Event.LoadLayout -> {
                // Loading is raised before the request and cleared by reduceState in the same copy
                // that stores the returned layout data.
                setState { copy(isLoading = true) }

                getBtHubLayoutUseCase.execute(
                    this,
                    event.request,
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    reduceState = { copy(data = it.data, isLoading = false) },
                )
            }

            is BtHubContract.Event.ChangeActionsModalVisibility -> setState {
                // Only the flag for the six-item actions modal changes; the rest of the state is
                // copied unchanged.
                copy(
                    listOfActions6ItemsModalVisibility = event.isVisible,
                )
            }
            is BtHubContract.Event.BtPayKidsClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToBtPayKids }
            }
            is BtHubContract.Event.BtPayKidsInfoClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToBtPayKidsInfo }
            }
            is BtHubContract.Event.CheckBtPayKidsConnections -> {
                // No loading flag is set here. The result counts as a failure only when
                // checkBtPayKidsConnectionsState says so; otherwise this emits
                // NavigateToBtPayKids, the same effect BtPayKidsClicked sends directly.
                getKiddoCardsFromDbUseCase.execute(
                    this,
                    isFailure = { checkBtPayKidsConnectionsState(it) },
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToBtPayKids },
                )
            }
            is BtHubContract.Event.LoadRcaTerms -> {
                setState { copy(isLoading = true) }
                // The fetched terms go to setupPagoRcaSdk in onSuccess, so the SDK is configured
                // from this list alongside the NavigateToRca effect; a response whose isSuccessful
                // is false yields ShowError instead.
                getRcaTerms.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToRca },
                    onSuccess = { termList ->
                        setupPagoRcaSdk(termList.data)
                    },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.RcaClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToRca }
            }

            is BtHubContract.Event.RcaInfoClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToRcaInfo }
            }

            is BtHubContract.Event.TravelInsuranceClicked -> {
                setState { copy(isLoading = true) }

                // A response without a step falls back to ELIGIBILITY_STEP before mapping, and the
                // chosen destination travels inside the OpenTravelInsurance effect.
                getTravelInsuranceCurrentStepUseCase.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = {
                        val currentStep = it.data.step ?: TravelInsuranceStep.ELIGIBILITY_STEP

                        val navEvent = handleTravelInsuranceCurrentStep(currentStep)

                        BtHubContract.Event.Effect.OpenTravelInsurance(navEvent)
                    },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.CreditCardClicked -> {
                setState { copy(isLoading = true) }

                // Only the success flag of the step check decides the outcome; the response data
                // is not read, and success always leads to NavigateToCreditCard.
                checkCreditCardCurrentStepUseCase.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToCreditCard },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.CreditCardAnafDocumentsClicked -> {
                setState { copy(isLoading = true) }

                // The same ANAF use case serves the overdraft branch further down; only the
                // DocumentsProduct argument differs, and the returned data becomes the
                // OpenDocument payload.
                getAnafDocumentsUrlUseCase.execute(
                    this,
                    DocumentsProduct.CREDIT_CARD,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.OpenDocument(it.data) },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.CreditCardDocumentsClicked -> {
                setState { copy(isLoading = true) }

                // Same shape as the ANAF branch but without a product argument; the URL data is
                // opened as a document on success.
                getCreditCardDocumentsUrlUseCase.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.OpenDocument(it.data) },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.OverdraftClicked -> {
                setState { copy(isLoading = true) }

                // As with the credit card step check, only isSuccessful is consulted before
                // navigating.
                checkOverdraftCurrentStepUseCase.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToOverdraft },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.OverdraftDocumentsClicked -> {
                setState { copy(isLoading = true) }

                getOverdraftDocumentsUrlUseCase.execute(
                    this,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.OpenDocument(it.data) },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.OverdraftAnafDocumentsClicked -> {
                setState { copy(isLoading = true) }

                // This mirrors the credit card ANAF branch, with OVERDRAFT as the product.
                getAnafDocumentsUrlUseCase.execute(
                    this,
                    DocumentsProduct.OVERDRAFT,
                    isFailure = { !it.isSuccessful },
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    onSuccessEffect = { BtHubContract.Event.Effect.OpenDocument(it.data) },
                    reduceState = { copy(isLoading = false) },
                )
            }

            is BtHubContract.Event.SavingsClicked -> {
                // This branch and the plain navigation branches that follow emit an effect without
                // touching state or calling a use case.
                setEffect { BtHubContract.Event.Effect.NavigateToSavings }
            }

            is BtHubContract.Event.DepositsClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToDeposits }
            }

            is BtHubContract.Event.InvestmentsClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToInvestments }
            }

            is BtHubContract.Event.LoansClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToLoans }
            }

            is BtHubContract.Event.MortgageClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToMortgage }
            }

            is BtHubContract.Event.HomeInsuranceClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToHomeInsurance }
            }

            is BtHubContract.Event.LifeInsuranceClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToLifeInsurance }
            }

            is BtHubContract.Event.HealthInsuranceClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToHealthInsurance }
            }
            is BtHubContract.Event.CardsClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToCards }
            }
            is BtHubContract.Event.OffersClicked -> {
                setEffect { BtHubContract.Event.Effect.NavigateToOffers }
            }

            is BtHubContract.Event.ShowLoading -> {
                // Only raises the flag; in this class it is cleared only by the reduceState
                // lambdas of other branches.
                setState { copy(isLoading = true) }
            }
            is BtHubContract.Event.CheckPagoEnabled -> {
                // Emits NavigateToPago through onSuccessEffect alone; no failure effect and no
                // loading flag are passed here.
                checkIsPagoEnabledUseCase.execute(
                    this,
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToPago },
                )
            }

            is BtHubContract.Event.PensionClicked -> {
                // The sheet flag is set in state and the navigation effect is emitted right after
                // it, from the same event.
                setState { copy(openPensionSheet = true) }
                setEffect { BtHubContract.Event.Effect.NavigateToPensionFunds }
            }

            is BtHubContract.Event.LoadPensionFunds -> {
                setState { copy(isLoading = true) }

                // isLoading is managed here by hand. showLoading = false is passed to the use
                // case, and reduceState clears the flag while storing the funds. onFailure is an
                // empty block, leaving ShowError as the only failure effect.
                getPensionFunds.execute(
                    this,
                    onFailureEffect = { BtHubContract.Event.Effect.ShowError },
                    showLoading = false,
                    onFailure = { },
                    reduceState = { copy(isLoading = false, pensionFunds = it.data) },
                )
            }

            is BtHubContract.Event.PensionFundSelected -> {
                // The fund is taken from the event and captured for the effect, so
                // NavigateToPensionFund carries the same fund sent in the details request.
                shouldGetPensionFundsDetailsUseCase.execute(
                    this,
                    PensionFundsDetailsRequest(event.fund),
                    isFailure = { !it.isSuccessful },
                    onSuccessEffect = { BtHubContract.Event.Effect.NavigateToPensionFund(event.fund) },
                )
            }

            is BtHubContract.Event.TravelInsuranceDeepLinksReceived -> {
                // Both links must be non-empty. If either is empty, the event is dropped and no
                // OpenDeepLinks effect is sent.
                if (event.travelInsuranceDeepLink.isNotEmpty() && event.tutorialDeepLink.isNotEmpty()) {
                    setEffect {
                        BtHubContract.Event.Effect.OpenDeepLinks(
                            travelInsuranceDeepLink = event.travelInsuranceDeepLink,
                            tutorialDeepLink = event.tutorialDeepLink,
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Serves as the isFailure test for the kiddo cards lookup. It returns true only when the
     * resource is not successful and the dispatched check also returns false. Because &&
     * short-circuits, a successful resource never reaches the dispatch call.
     */
    private fun <T> checkBtPayKidsConnectionsState(btPayKidsStatus: Resource<T>): Boolean {
        // The second status flag is read through the dispatcher with these ids.
        return !btPayKidsStatus.isSuccessful &&
            !(
                Resource.dispatch(
                    arrayOf<Any>(btPayKidsStatus),
                    324526967,
                    -324526966,
                    System.identityHashCode(btPayKidsStatus),
                ) as Boolean
                )
    }

    /**
     * Each term's type is compared with strings rebuilt by the decrypt helpers, and the matching
     * document is kept. A when tries its branch conditions in order, so up to three strings are
     * rebuilt per term. If several terms share a type, the last one in the list wins.
     */
    private fun setupPagoRcaSdk(termList: List<RcaTerm>) {
        // Both start empty, so a type absent from the list is passed on as an empty document.
        var termDocumentsToRead = ""
        var businessTermsDocuments = ""

        termList.forEach {
            when (it.type) {
                decryptShuffled(true, byteArrayOf(), intArrayOf()).intern() -> termDocumentsToRead = it.document
                decryptKeyed('\u0000', 0, 7).intern() -> businessTermsDocuments = it.document
                // Read, but not handed to the SDK.
                decryptShuffled(true, null, intArrayOf()).intern() -> it.document
            }
        }

        // This runs once per terms load, after the loop, so PagoRcaTerms gets the final pick for
        // each of the two documents.
        CommonApp.instance.setupPago(
            PagoRcaTerms(termDocumentsToRead, businessTermsDocuments),
        )
    }

    /**
     * Maps the stored step to the screen to resume on. ELIGIBILITY_STEP and
     * TERMS_AND_CONDITIONS_STEP both reopen eligibility, and the else branch sends any other step
     * there too.
     */
    private fun handleTravelInsuranceCurrentStep(currentStep: TravelInsuranceStep): BtHubContract.Event.Effect.TravelInsuranceDestination {
        return when (currentStep) {
            TravelInsuranceStep.ANALYSIS_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.Analysis
            }
            TravelInsuranceStep.POLICY_PERIOD_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.PolicyPeriod
            }
            TravelInsuranceStep.OFFER_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.Offer
            }
            TravelInsuranceStep.VALIDATE_EMAIL_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.ValidateEmail
            }
            TravelInsuranceStep.INSURANCE_DOCUMENTS_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.InsuranceDocuments
            }
            TravelInsuranceStep.PAYMENT_STEP -> {
                BtHubContract.Event.Effect.TravelInsuranceDestination.Payment
            }
            TravelInsuranceStep.ELIGIBILITY_STEP,
            TravelInsuranceStep.TERMS_AND_CONDITIONS_STEP,
            -> { BtHubContract.Event.Effect.TravelInsuranceDestination.Eligibility }
            else -> { BtHubContract.Event.Effect.TravelInsuranceDestination.Eligibility }
        }
    }

    /**
     * Decoding data shared by all instances. The init block fills it when the companion is first
     * used, so keyedChars, a lateinit, is set before decryptKeyed can read it.
     */
    companion object {
        private const val METHOD_NAME_SEED = 232
        private val methodNameData = byteArrayOf()
        private var shuffledChars: CharArray? = null
        private lateinit var keyedChars: CharArray
        private var charKey = 0L

        init {
            initDecryptionData()
        }

        /**
         * Sets both char tables and charKey in one place. Reading keyedChars before this runs
         * would throw UninitializedPropertyAccessException.
         */
        private fun initDecryptionData() {
            shuffledChars = charArrayOf()
            keyedChars = charArrayOf()
            charKey = 122934338236513194L
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException. Throwing its cause hands callers the original exception,
            // and a throwable with no cause is rethrown as it is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The Method is looked up only when its key is missing, then stored in
         * ReflectionCache.methods. Each distinct key therefore pays for one class load and
         * getMethod call, and later calls reuse the stored Method.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Steps the counter through a reflectively found static method that receives the counter
         * as both arguments. The loops in decryptKeyed end only if this call moves counter.value
         * forward.
         */
        private fun advanceCounter(counter: DecryptionCounter) {
            unwrapInvocation {
                cachedMethod(-583565890) {
                    val b = (methodNameData[3] - 1).toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(9, b, b), Any::class.java, Any::class.java)
                }.invoke(null, counter, counter)
            }
        }

        // Decodes a string from keyedChars, mixing each char with charKey and the given key.
        private fun decryptKeyed(key: Char, offset: Int, length: Int): String {
            // Works in two passes over length chars. The first pass turns each source char into a
            // Long through two reflective calls, and the second narrows each Long back to a char.
            val counter = DecryptionCounter()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                // The index is saved before the reflective calls, so the result lands in the slot
                // that was current when the char was read.
                val position = counter.value
                // offset selects where in keyedChars the string starts, so offset + length must
                // not exceed the table size.
                val source = keyedChars[counter.value + offset]
                val expanded = unwrapInvocation {
                    cachedMethod(-1906896943) {
                        val b = 5.toByte()
                        val b1 = (b - 5).toByte()
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(b.toShort(), b1, b1), Int::class.javaPrimitiveType)
                    }.invoke(null, source.code) as Long
                }
                // The mixing call is given the expanded value, the current position as a Long,
                // charKey and the caller's key code.
                val mixed = unwrapInvocation {
                    cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, expanded, counter.value.toLong(), charKey, key.code) as Long
                }
                values[position] = mixed
                advanceCounter(counter)
            }

            val chars = CharArray(values.size)
            // Reset so the second pass walks the same positions from 0.
            counter.value = 0
            while (counter.value < length) {
                // toInt then toChar keeps only the low 16 bits; a mixed value of 65601 (0x10041)
                // becomes char code 65.
                chars[counter.value] = values[counter.value].toInt().toChar()
                advanceCounter(counter)
            }
            return String(chars)
        }

        // Decodes a string from shuffledChars: params hold start, count, shift and rotation.
        private fun decryptShuffled(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // Parameter layout: params[0] is the start and params[1] the count of the slice,
            // params[2] is subtracted from each char at the end, and params[3] rotates the slice
            // left. The array must hold at least four entries.
            val cursor = DecryptionCursor()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]

            // When shuffledChars is set, every char of the whole table is mapped through a
            // reflective Int-to-Char call into a new array. The shared table is left unchanged;
            // only the local source points at the result.
            var source = shuffledChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val encoded = source[i]
                    // cachedMethod makes the lookup happen once, but the invoke still runs for
                    // every char of the table on each call.
                    decoded[i] = unwrapInvocation {
                        cachedMethod(26989468) {
                            val b = methodNameData.size.toByte()
                            val b1 = (b - 4).toByte()
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeMethodName(b.toShort(), b1, b1), Int::class.javaPrimitiveType)
                        }.invoke(null, encoded.code) as Char
                    }
                }
                source = decoded
            }

            val chars = CharArray(count)
            // Copies count chars starting at start, so start + count must fit inside the table.
            System.arraycopy(source, start, chars, 0, count)

            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(count)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < count) {
                    val position = cursor.position
                    val encoded = chars[cursor.position]
                    mixed[position] = if (flags[cursor.position] == 1.toByte()) {
                        unwrapInvocation {
                            cachedMethod(1317125068) {
                                val b = (methodNameData[3] - 1).toByte()
                                (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                    decodeMethodName(b.toShort(), b, b),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            }.invoke(null, encoded.code, previous.code) as Char
                        }
                    } else {
                        unwrapInvocation {
                            cachedMethod(253592377) {
                                val b = methodNameData[3]
                                val b1 = (b - 1).toByte()
                                (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                    decodeMethodName(b.toShort(), b1, b1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            }.invoke(null, encoded.code, previous.code) as Char
                        }
                    }
                    // The output just written becomes the chaining input for the next position.
                    previous = mixed[cursor.position]
                    // The cursor is advanced reflectively, as in advanceCounter, and the while
                    // loop relies on this call to move cursor.position.
                    unwrapInvocation {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
            } else {
                // Without flags the slice is used as it is.
                mixed = chars
            }

            // This is a left rotation by rotation places. With count 5 and rotation 2, "abcde"
            // becomes "cdeab": the first two chars go to the end and the rest move to the front.
            // rotation must not exceed count.
            if (rotation > 0) {
                // A copy is needed because the two arraycopy calls would otherwise read and write
                // overlapping parts of mixed.
                val copy = CharArray(count)
                System.arraycopy(mixed, 0, copy, 0, count)
                System.arraycopy(copy, 0, mixed, count - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, count - rotation)
            }

            val output: CharArray
            // Reversal writes into a new array, reading from the end, so "abc" becomes "cba".
            if (reverse) {
                output = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    output[cursor.position] = mixed[count - cursor.position - 1]
                    cursor.position++
                }
            } else {
                output = mixed
            }

            // Each char code is lowered by shift, which is params[2]; with shift 3, a char code of
            // 100 becomes 97. This step runs after rotation and reversal, and it changes every
            // char by the same amount.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    output[cursor.position] = output[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(output)
        }

        // Builds a method name from methodNameData, starting at the given seed.
        private fun decodeMethodName(seed: Short, lengthFactor: Byte, offsetFactor: Byte): String {
            // The name has 1 - 4 * lengthFactor bytes, so lengthFactor 0 gives one byte and -2
            // gives nine. The first byte is seed + 107. Each later byte adds the next
            // methodNameData entry, read from offset 4 * offsetFactor + 4 onward, to the running
            // value, keeping only the low 8 bits.
            val length = 1 - lengthFactor * 4
            val data = methodNameData
            var index = -1
            var offset = offsetFactor * 4 + 4
            var value = seed + 107
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + value
                offset++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                value += data[offset]
                offset++
            }
            // ISO_8859_1 maps each byte value from 0 to 255 to the char with the same code, so the
            // name has exactly one char per byte.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
