/*
 * Drives the state of a banner screen. Each event either edits AllBannersState directly or starts
 * a use case with lambdas that fold results, loading flags and ids into that state, and some
 * events post one-off effects such as opening a document or navigating. onCreate reads one
 * navigation value and starts the credit insurance check, and onResume asks for card data again
 * and copies three more navigation values into state. Two private predicates treat a loading
 * Resource as not done, then hand the result to Resource.dispatch. The companion object rebuilds
 * the navigation key strings at runtime from character tables, using helper methods found by
 * reflection and kept in ReflectionCache under integer keys.
 */
package ro.fenbeto.enrollment.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AllBannersContract
import shared.AllBannersState
import common.CheckCreditCardCurrentStepUseCase
import common.CheckCreditCardIncreaseLimitCurrentStepUseCase
import common.CheckCreditInsuranceActiveUseCase
import shared.CheckForNetworkUseCase
import shared.CheckInviteFriendsAvailabilityUseCase
import common.CheckOverdraftCurrentStepUseCase
import shared.CheckOverdraftIncreaseLimitCurrentStepUseCase
import shared.CheckUpdateDataEligibilityUseCase
import shared.CreditCardIncreaseLimitAnafParams
import shared.CreditCardIncreaseLimitContractParams
import shared.CreditCardIncreaseLimitStepParams
import shared.CreditInsuranceEligibilityParams
import shared.DecodeCursor
import common.GetAnafDocumentsUrlUseCase
import shared.GetCardsDataParams
import common.GetCardsDataUseCase
import common.GetCreditCardDocumentsUrlUseCase
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase
import common.GetCreditCardIncreaseLimitContractUrlUseCase
import common.GetCreditInsurancePoliciesUseCase
import common.GetKiddoCardsFromDbUseCase
import common.GetOverdraftDocumentsUrlUseCase
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase
import common.GetOverdraftIncreaseLimitContractUrlUseCase
import common.GetPensionFundsUseCase
import common.GetRcaTermsUseCase
import common.GetTravelInsuranceCurrentStepUseCase
import shared.Inject
import shared.KeyCursor
import shared.OverdraftIncreaseLimitAnafParams
import shared.OverdraftIncreaseLimitContractParams
import shared.OverdraftIncreaseLimitStepParams
import shared.PensionFundsDetailsParams
import shared.PrefsDataSource
import shared.ProductType
import shared.ReflectionCache
import shared.Resource
import shared.ShouldGetPensionFundsDetailsUseCase
import shared.ValidateCreditInsuranceEligibilityUseCase
import java.lang.reflect.Method

/**
 * Holds one injected use case for each banner check or document lookup. getAnafDocumentsUrlUseCase
 * serves both the credit card and the overdraft events, and checkForNetworkUseCase is called from
 * several branches, including inside the RCA terms callbacks.
 */
class AllBannersViewModel @Inject constructor(
    private val getCardsDataUseCase: GetCardsDataUseCase,
    private val checkInviteFriendsAvailabilityUseCase: CheckInviteFriendsAvailabilityUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase,
    private val getRcaTerms: GetRcaTermsUseCase,
    private val getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase,
    private val checkCreditCardCurrentStepUseCase: CheckCreditCardCurrentStepUseCase,
    private val getOverdraftDocumentsUrlUseCase: GetOverdraftDocumentsUrlUseCase,
    private val getAnafDocumentsUrlUseCase: GetAnafDocumentsUrlUseCase,
    private val getCreditCardDocumentsUrlUseCase: GetCreditCardDocumentsUrlUseCase,
    private val checkCreditCardIncreaseLimitCurrentStepUseCase1: CheckCreditCardIncreaseLimitCurrentStepUseCase,
    private val getCreditCardIncreaseLimitAnafDocumentsUrlUseCase: GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
    private val getCreditCardIncreaseLimitContractUrlUseCase: GetCreditCardIncreaseLimitContractUrlUseCase,
    private val checkOverdraftIncreaseLimitCurrentStepUseCase1: CheckOverdraftIncreaseLimitCurrentStepUseCase,
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetOverdraftIncreaseLimitAnafUrlUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
    private val getKiddoCardsFromDbUseCase: GetKiddoCardsFromDbUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase,
    private val getCreditInsurancePoliciesUseCase: GetCreditInsurancePoliciesUseCase,
    private val checkCreditInsuranceActiveUseCase: CheckCreditInsuranceActiveUseCase,
    private val checkUpdateDataEligibilityUseCase: CheckUpdateDataEligibilityUseCase,
    private val getPensionFunds: GetPensionFundsUseCase,
    private val shouldGetPensionFundsDetailsUseCase: ShouldGetPensionFundsDetailsUseCase,
    private val prefsDataSource: PrefsDataSource,
) : ComposeViewModel<AllBannersState, AllBannersContract.Event, AllBannersContract.Effect>() {

    // Starts from a default-constructed AllBannersState. Every later change is a copy made inside
    // setState.
    override fun setInitialState(): AllBannersState {
        return AllBannersState()
    }

    override fun onCreate() {
        super.onCreate()
        // The key is rebuilt from ENCODED_CHARS entries 0 to 23 (length 24, offset 0). intern()
        // returns the pooled canonical instance of the decoded text.
        val navArgument = navData.getString(decodeString(24, '\u17cd', 0).intern())
        setState { copy(navArgument = navArgument) }
        // handleEvent is called directly rather than through setEvent, so the CheckAdditionalSteps
        // branch starts inside onCreate itself, before the next line sets shouldGetTestCases.
        handleEvent(AllBannersContract.Event.CheckAdditionalSteps)
        // The preference is read once per creation and wrapped in a Resource before it is stored.
        setState { copy(shouldGetTestCases = Resource(prefsDataSource.isSelfieVideoToBeSkipped())) }
    }

    override fun onResume() {
        super.onResume()
        // Card data is requested again on every resume, through setEvent, unlike the direct
        // handleEvent call in onCreate. Each navigation value below is written with its own
        // setState copy.
        setEvent(AllBannersContract.Event.CheckCardsData)
        // This key comes from decodeMaskedString over KEY_CHARS, not from ENCODED_CHARS like the
        // other three.
        val navFlag = navData.getBoolean(decodeMaskedString(byteArrayOf(), intArrayOf(), false).intern())
        setState { copy(navFlag = navFlag) }
        // The slices of ENCODED_CHARS follow one after another. The first key used indices 0 to
        // 23, this one uses 24 to 51 (length 28), and the next uses 52 to 81 (length 30). Changing
        // one length without adjusting the later offsets would decode the wrong characters.
        val navValue = navData.getString(decodeString(28, '\uadd4', 24).intern())
        setState { copy(navValue = navValue) }
        val navExtraValue = navData.getString(decodeString(30, '\u0000', 52).intern())
        setState { copy(navExtraValue = navExtraValue) }
    }

    // super.handleEvent runs first, then exactly one branch matches. Branches that call a use case
    // pass this view model and lambdas. onResult takes (state, result) and returns a new state.
    // onSuccess, onLoading and onError are state receivers that return a copy. successPredicate
    // receives the Resource and returns a Boolean.
    override fun handleEvent(event: AllBannersContract.Event) {
        super.handleEvent(event)
        when (event) {
            is AllBannersContract.Event.CheckCardsData -> {
                // The flag is raised before the request and cleared in the same onResult copy that
                // stores the cards, so it stays on until a result is handed back.
                setState { copy(isCardsLoading = true) }
                getCardsDataUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = GetCardsDataParams(false),
                    onResult = { state, result -> state.copy(cards = result, isCardsLoading = false) }
                )
            }

            is AllBannersContract.Event.CheckInviteFriendsAvailability -> {
                // Only onSuccess is given, so this branch can only set the banner flag to true.
                // Hiding the banner is done by DismissInviteFriendsBanner.
                checkInviteFriendsAvailabilityUseCase.versionsAndData(
                    viewModel = this,
                    onSuccess = { copy(showInviteFriendsBanner = true) }
                )
            }

            is AllBannersContract.Event.CheckNetwork -> {
                // No branch in this class ever writes hasNetwork = false. Once set, it stays true
                // for the life of this state.
                checkForNetworkUseCase.versionsAndData(
                    viewModel = this,
                    onSuccess = { copy(hasNetwork = true) }
                )
            }

            is AllBannersContract.Event.CheckCreditCardCurrentStep -> {
                // successPredicate delegates to checkCurrentStepState. The step Resource is stored
                // in creditCardStep by onResult, separately from the banner flag that onSuccess
                // sets.
                checkCreditCardCurrentStepUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> checkCurrentStepState(result) },
                    onSuccess = { copy(showCreditCardBanner = true) },
                    onResult = { state, result -> state.copy(creditCardStep = result) }
                )
            }

            is AllBannersContract.Event.GetOverdraftDocumentsUrl -> {
                // Makes no state change. onResult posts an OpenDocument effect carrying
                // result.data and returns the state it was given.
                getOverdraftDocumentsUrlUseCase.versionsAndData(
                    viewModel = this,
                    onResult = { state, result ->
                        setEffect { AllBannersContract.Effect.OpenDocument(result.data) }
                        state
                    }
                )
            }

            is AllBannersContract.Event.CheckOverdraftCurrentStep -> {
                checkOverdraftCurrentStepUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> checkCurrentStepState(result) },
                    onSuccess = { copy(showOverdraftBanner = true) },
                    onResult = { state, result -> state.copy(overdraftStep = result) }
                )
            }

            is AllBannersContract.Event.GetCreditCardAnafDocumentsUrl -> {
                // The shared ANAF use case is given the product type, and the same type is written
                // to anafProduct. GetOverdraftAnafDocumentsUrl writes the same anafDocumentsUrl
                // field, so whichever onResult runs last overwrites the other, and anafProduct
                // tells which product that was.
                getAnafDocumentsUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = ProductType.CREDIT_CARD,
                    onSuccess = { copy(anafProduct = ProductType.CREDIT_CARD) },
                    onResult = { state, result -> state.copy(anafDocumentsUrl = result) }
                )
            }

            is AllBannersContract.Event.GetCreditCardDocumentsUrl -> {
                // Only a flag is stored on success. This branch does not keep the document URL in
                // state.
                getCreditCardDocumentsUrlUseCase.versionsAndData(
                    viewModel = this,
                    onSuccess = { copy(showCreditCardDocuments = true) }
                )
            }

            is AllBannersContract.Event.DismissCreditCardBanner -> setState {
                copy(showCreditCardBanner = false)
            }

            is AllBannersContract.Event.DismissOverdraftBanner -> setState {
                copy(showOverdraftBanner = false)
            }

            is AllBannersContract.Event.GetOverdraftAnafDocumentsUrl -> {
                getAnafDocumentsUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = ProductType.OVERDRAFT,
                    onSuccess = { copy(anafProduct = ProductType.OVERDRAFT) },
                    onResult = { state, result -> state.copy(anafDocumentsUrl = result) }
                )
            }

            is AllBannersContract.Event.CheckCreditCardIncreaseLimitCurrentStep -> {
                // successPredicate writes the step into state before it decides, so
                // creditCardIncreaseLimitStep changes every time the predicate is called, even
                // when it returns false. The event id is written by both onSuccess and onResult.
                checkCreditCardIncreaseLimitCurrentStepUseCase1.versionsAndDataWithParams(
                    viewModel = this,
                    params = CreditCardIncreaseLimitStepParams(event.id),
                    successPredicate = { result ->
                        setState { copy(creditCardIncreaseLimitStep = result) }
                        checkCurrentStepState(result)
                    },
                    onSuccess = { copy(creditCardIncreaseLimitId = event.id) },
                    onResult = { state, _ -> state.copy(creditCardIncreaseLimitId = event.id) }
                )
            }

            is AllBannersContract.Event.GetCreditCardIncreaseLimitAnafDocumentsUrl -> {
                // The id and the ANAF URL are written in the same onResult copy, so the stored id
                // always matches the stored URL.
                getCreditCardIncreaseLimitAnafDocumentsUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = CreditCardIncreaseLimitAnafParams(event.id),
                    onSuccess = { copy(creditCardIncreaseLimitId = event.id) },
                    onResult = { state, result ->
                        state.copy(creditCardIncreaseLimitId = event.id, creditCardIncreaseLimitAnafUrl = result)
                    }
                )
            }

            is AllBannersContract.Event.GetCreditCardIncreaseLimitContractUrl -> {
                // Only the id is recorded on success. The contract URL result is not written to
                // state here.
                getCreditCardIncreaseLimitContractUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = CreditCardIncreaseLimitContractParams(event.id),
                    onSuccess = { copy(creditCardIncreaseLimitId = event.id) }
                )
            }

            is AllBannersContract.Event.CheckOverdraftIncreaseLimitCurrentStep -> {
                // Same shape as the credit card increase-limit step check. The predicate's
                // setState stores overdraftIncreaseLimitStep before checkCurrentStepState decides.
                checkOverdraftIncreaseLimitCurrentStepUseCase1.versionsAndDataWithParams(
                    viewModel = this,
                    params = OverdraftIncreaseLimitStepParams(event.id),
                    successPredicate = { result ->
                        setState { copy(overdraftIncreaseLimitStep = result) }
                        checkCurrentStepState(result)
                    },
                    onSuccess = { copy(overdraftIncreaseLimitId = event.id) },
                    onResult = { state, _ -> state.copy(overdraftIncreaseLimitId = event.id) }
                )
            }

            is AllBannersContract.Event.GetOverdraftIncreaseLimitAnafUrl -> {
                // The id and overdraftIncreaseLimitAnafUrl are written together, which keeps them
                // paired in the same way as the credit card ANAF branch.
                getOverdraftIncreaseLimitAnafUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = OverdraftIncreaseLimitAnafParams(event.id),
                    onSuccess = { copy(overdraftIncreaseLimitId = event.id) },
                    onResult = { state, result ->
                        state.copy(overdraftIncreaseLimitId = event.id, overdraftIncreaseLimitAnafUrl = result)
                    }
                )
            }

            is AllBannersContract.Event.GetOverdraftIncreaseLimitContractUrl -> {
                // Only the overdraft id is recorded on success. The contract URL is not stored by
                // this branch.
                getOverdraftIncreaseLimitContractUrlUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = OverdraftIncreaseLimitContractParams(event.id),
                    onSuccess = { copy(overdraftIncreaseLimitId = event.id) }
                )
            }

            is AllBannersContract.Event.GetRcaTerms -> {
                // When the terms fetch succeeds with non-empty data, a second network check runs,
                // and rcaTerms is written only from that check's onSuccess. isRcaTermsLoading is
                // cleared inside onResource on every path, while onResult sets it to
                // result.isLoading().
                getRcaTerms.versionsAndData(
                    viewModel = this,
                    onResource = { result ->
                        if (Resource.isSuccess(result) && result.data.isNotEmpty()) {
                            checkForNetworkUseCase.versionsAndData(
                                viewModel = this@AllBannersViewModel,
                                onSuccess = { copy(rcaTerms = result.data) }
                            )
                        }
                        setState { copy(isRcaTermsLoading = false) }
                    },
                    onResult = { state, result -> state.copy(isRcaTermsLoading = result.isLoading()) }
                )
            }

            is AllBannersContract.Event.RefreshNetworkState -> {
                // Same call and effect as the CheckNetwork branch.
                checkForNetworkUseCase.versionsAndData(
                    viewModel = this,
                    onSuccess = { copy(hasNetwork = true) }
                )
            }

            is AllBannersContract.Event.RefreshRcaTerms -> {
                // Identical to the GetRcaTerms branch. Keep both in step when the terms or loading
                // logic changes.
                getRcaTerms.versionsAndData(
                    viewModel = this,
                    onResource = { result ->
                        if (Resource.isSuccess(result) && result.data.isNotEmpty()) {
                            checkForNetworkUseCase.versionsAndData(
                                viewModel = this@AllBannersViewModel,
                                onSuccess = { copy(rcaTerms = result.data) }
                            )
                        }
                        setState { copy(isRcaTermsLoading = false) }
                    },
                    onResult = { state, result -> state.copy(isRcaTermsLoading = result.isLoading()) }
                )
            }

            is AllBannersContract.Event.CheckTravelInsuranceCurrentStep -> {
                // The flag is raised up front and again in onLoading, and onResult clears it. The
                // predicate returns true for any result that is not loading and does not look at
                // its content, unlike checkCurrentStepState.
                setState { copy(isTravelInsuranceLoading = true) }
                getTravelInsuranceCurrentStepUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> !result.isLoading() },
                    onLoading = { copy(isTravelInsuranceLoading = true) },
                    onSuccess = { copy(showTravelInsuranceBanner = true) },
                    onResult = { state, result ->
                        state.copy(travelInsuranceStep = result, isTravelInsuranceLoading = false)
                    }
                )
            }

            is AllBannersContract.Event.DismissTravelInsuranceBanner -> setState {
                copy(showTravelInsuranceBanner = false)
            }

            is AllBannersContract.Event.SelectTravelInsurance -> setState {
                // Only stores the selected id. No request is made.
                copy(travelInsuranceId = event.id)
            }

            is AllBannersContract.Event.DismissRcaBanner -> setState {
                copy(showRcaBanner = false)
            }

            is AllBannersContract.Event.DismissInviteFriendsBanner -> setState {
                copy(showInviteFriendsBanner = false)
            }

            is AllBannersContract.Event.DismissKiddoBanner -> setState {
                copy(showKiddoBanner = false)
            }

            is AllBannersContract.Event.CheckBtPayKidsConnections -> {
                // Same loading pattern as travel insurance. The predicate is
                // checkBtPayKidsConnectionsState, and the kiddo cards Resource is stored together
                // with clearing isKiddoLoading.
                setState { copy(isKiddoLoading = true) }
                getKiddoCardsFromDbUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> checkBtPayKidsConnectionsState(result) },
                    onLoading = { copy(isKiddoLoading = true) },
                    onSuccess = { copy(showKiddoBanner = true) },
                    onResult = { state, result -> state.copy(kiddoCards = result, isKiddoLoading = false) }
                )
            }

            is AllBannersContract.Event.CheckNetworkAndNavigate -> {
                // selectedBannerId is written only from onSuccess after the network check.
                // isNetworkLoading is raised in onLoading and cleared in onResult.
                checkForNetworkUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> Resource.isSuccess(result) },
                    onLoading = { copy(isNetworkLoading = true) },
                    onSuccess = { copy(selectedBannerId = event.id) },
                    onResult = { state, _ -> state.copy(isNetworkLoading = false) }
                )
            }

            is AllBannersContract.Event.CheckNetworkStatus -> {
                // Same flow as CheckNetworkAndNavigate, but it records hasNetwork instead of a
                // selected banner id.
                checkForNetworkUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> Resource.isSuccess(result) },
                    onLoading = { copy(isNetworkLoading = true) },
                    onSuccess = { copy(hasNetwork = true) },
                    onResult = { state, _ -> state.copy(isNetworkLoading = false) }
                )
            }

            is AllBannersContract.Event.InviteAndEarnClick -> {
                // Posts the navigation effect at once, with no network wrapper, unlike the two
                // credit insurance click branches below.
                setEffect { AllBannersContract.Effect.NavigateToInviteAndEarn }
            }

            is AllBannersContract.Event.CreditInsuranceBannerClick -> {
                // The navigation effect is created inside the block passed to
                // noInternetCheckWrapper, so whether it is posted depends on that wrapper.
                noInternetCheckWrapper {
                    setEffect { AllBannersContract.Effect.NavigateToCreditInsurance(event.id) }
                }
            }

            is AllBannersContract.Event.GetCreditInsurancePoliciesClick -> {
                // The use case call sits inside noInternetCheckWrapper. onResult stores the
                // policies Resource, and the event id is recorded only through onSuccess.
                noInternetCheckWrapper {
                    getCreditInsurancePoliciesUseCase.versionsAndData(
                        viewModel = this@AllBannersViewModel,
                        successPredicate = { result -> Resource.isSuccess(result) },
                        onSuccess = { copy(creditInsuranceId = event.id) },
                        onResult = { state, result -> state.copy(creditInsurancePolicies = result) }
                    )
                }
            }

            is AllBannersContract.Event.ValidateCreditInsuranceEligibility -> {
                // The eligibility result is not kept. A successful Resource only records
                // creditInsuranceId.
                validateCreditInsuranceEligibilityUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = CreditInsuranceEligibilityParams(event.id),
                    successPredicate = { result -> Resource.isSuccess(result) },
                    onSuccess = { copy(creditInsuranceId = event.id) }
                )
            }

            is AllBannersContract.Event.DismissCreditInsuranceBanner -> setState {
                copy(showCreditInsuranceBanner = false)
            }

            is AllBannersContract.Event.SelectCreditInsurance -> setState {
                copy(creditInsuranceId = event.id)
            }

            is AllBannersContract.Event.CheckAdditionalSteps -> {
                // This is the event that onCreate starts. With no predicate or onSuccess,
                // creditInsuranceActive holds whatever Resource reaches onResult, so anything
                // reading it must check its status itself.
                checkCreditInsuranceActiveUseCase.versionsAndData(
                    viewModel = this,
                    onLoading = { copy(isCreditInsuranceLoading = true) },
                    onResult = { state, result ->
                        state.copy(creditInsuranceActive = result, isCreditInsuranceLoading = false)
                    }
                )
            }

            is AllBannersContract.Event.CheckUpdateDataEligibility -> {
                // Only ever sets showUpdateDataBanner to true. This branch never clears it.
                checkUpdateDataEligibilityUseCase.versionsAndData(
                    viewModel = this,
                    successPredicate = { result -> Resource.isSuccess(result) },
                    onSuccess = { copy(showUpdateDataBanner = true) }
                )
            }

            is AllBannersContract.Event.GetPensionFunds -> {
                // The loading flag is set before the call and by onLoading, with showLoader =
                // false passed to the use case. Both onError and onResult clear the flag, so a
                // failed request does not leave it set.
                setState { copy(isPensionFundsLoading = true) }
                getPensionFunds.versionsAndData(
                    viewModel = this,
                    onLoading = { copy(isPensionFundsLoading = true) },
                    showLoader = false,
                    onError = { copy(isPensionFundsLoading = false) },
                    onResult = { state, result -> state.copy(pensionFunds = result, isPensionFundsLoading = false) }
                )
            }

            is AllBannersContract.Event.ShowPensionFundsBanner -> {
                // On success only the fund id is recorded. The details result is not stored by
                // this branch.
                shouldGetPensionFundsDetailsUseCase.versionsAndDataWithParams(
                    viewModel = this,
                    params = PensionFundsDetailsParams(event.id),
                    successPredicate = { result -> Resource.isSuccess(result) },
                    onSuccess = { copy(pensionFundId = event.id) }
                )
            }
        }
    }

    private fun <T> checkCurrentStepState(result: Resource<T>): Boolean {
        // A Resource that is still loading returns false without calling dispatch.
        if (result.isLoading()) {
            return false
        }
        // Otherwise Resource.dispatch receives the result in an array, two fixed ints and the
        // result's identity hash. Its answer is cast to Boolean and negated.
        return !(Resource.dispatch(
            arrayOf<Any?>(result),
            324526967,
            -324526966,
            System.identityHashCode(result)
        ) as Boolean)
    }

    // Same body and the same dispatch constants as checkCurrentStepState. Only
    // CheckBtPayKidsConnections uses it.
    private fun <T> checkBtPayKidsConnectionsState(result: Resource<T>): Boolean {
        if (result.isLoading()) {
            return false
        }
        return !(Resource.dispatch(
            arrayOf<Any?>(result),
            324526967,
            -324526966,
            System.identityHashCode(result)
        ) as Boolean)
    }

    companion object {
        /**
         * NAME_BYTES is read at indices 0 and 4 to seed the method-name builds, and
         * decodeMethodName walks it from index second + 6.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Masked with 0x2e to form one argument of a method-name build in decodeMaskedString.
         */
        private const val NAME_SALT = 24
        /**
         * decodeString reads this table at offset + position, one entry per output character.
         */
        private val ENCODED_CHARS = charArrayOf()
        /**
         * Passed as the third argument of the second reflected call for every character in
         * decodeString.
         */
        private const val DECODE_SEED = -5349359746267614675L
        /**
         * decodeMaskedString unmasks this whole table before taking its slice.
         */
        private val KEY_CHARS = charArrayOf()

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // ReflectionCache.methods is keyed by integer, so each call site here uses its own
            // distinct key. The seven keys in this object are all different. lookup runs only on a
            // miss, so the reflective search is paid once per key while the cache holds the entry.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes a string stored in ENCODED_CHARS starting at offset.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Works in two passes. The first fills one Long per character through two reflected
            // static calls, and the second narrows each Long to a Char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                try {
                    val index = cursor.position
                    // Reads ENCODED_CHARS[offset + position]. For example, with offset 24 and
                    // length 28, positions 0 to 27 read indices 24 to 51.
                    val encoded = ENCODED_CHARS[cursor.position + offset]
                    // The first reflected step maps the character code to a Long. The method name
                    // is built by decodeMethodName from NAME_BYTES, and the Class comes from
                    // ReflectionCache.loadClass.
                    val mixed = cachedMethod(-1906896943) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameSeed = (-NAME_BYTES[4]).toByte()
                        type.getMethod(
                            decodeMethodName(nameSeed.toInt(), (nameSeed - 5).toByte().toInt(), NAME_BYTES[0]),
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, encoded.code) as Long
                    // The second step combines that Long with the current position, DECODE_SEED
                    // and the code of the key character.
                    val decoded = cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, cursor.position.toLong(), DECODE_SEED, key.code) as Long
                    // index is captured before advance runs, because advance changes
                    // cursor.position through a reflected call rather than a plain increment.
                    values[index] = decoded
                    advance(cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause brings the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                try {
                    // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        private fun advance(cursor: DecodeCursor) {
            // Moves the cursor by passing it twice to a reflected two-argument static method. The
            // while loops in decodeString end only because this call moves position forward.
            cachedMethod(-583565890) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val nameSeed = NAME_BYTES[0]
                type.getMethod(
                    decodeMethodName(nameSeed.toInt(), (nameSeed - 1).toByte().toInt(), NAME_BYTES[0]),
                    Any::class.java,
                    Any::class.java
                )
            }.invoke(null, cursor, cursor)
        }

        // Decodes a slice of KEY_CHARS described by keys (start, length, shift, rotation).
        private fun decodeMaskedString(data: ByteArray?, keys: IntArray, reverse: Boolean): String {
            // keys holds start, length, shift and rotation, in that order.
            val cursor = KeyCursor()
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = KEY_CHARS
            val unmasked = CharArray(source.size)
            // Every char of KEY_CHARS goes through a reflected Int-to-Char method, although only
            // the slice from start to start + length is used afterwards.
            for (i in source.indices) {
                try {
                    unmasked[i] = cachedMethod(26989468) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        type.getMethod(
                            decodeMethodName(
                                NAME_BYTES.size.toByte().toInt(),
                                (NAME_BYTES[0] - 1).toByte().toInt(),
                                NAME_BYTES[0]
                            ),
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = unmasked

            val segment = CharArray(length)
            // System.arraycopy throws IndexOutOfBoundsException if start + length goes past the
            // end of the table.
            System.arraycopy(source, start, segment, 0, length)
            var result: CharArray
            // With data present, each char goes through one of two reflected methods, chosen by
            // whether data[i] is 1. Both take the current char and the previous output char, so
            // each output char depends on all the ones before it. With null data the slice is used
            // as it is.
            if (data != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    try {
                        val index = cursor.position
                        val current = segment[cursor.position]
                        if (data[cursor.position].toInt() == 1) {
                            result[index] = cachedMethod(1317125068) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                type.getMethod(
                                    decodeMethodName(9, (NAME_BYTES[0] - 1).toByte().toInt(), NAME_BYTES[0]),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        } else {
                            result[index] = cachedMethod(253592377) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                type.getMethod(
                                    decodeMethodName(
                                        (NAME_SALT and 0x2e).toByte().toInt(),
                                        (NAME_BYTES[0] - 1).toByte().toInt(),
                                        NAME_BYTES[0]
                                    ),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                        // previous must be the transformed char, not the input one, because the
                        // next step builds on it.
                        previous = result[cursor.position]
                        // Moves the cursor the same way as advance(), but under its own cache key
                        // and class lookup.
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = segment
            }

            // This is a left rotation. For length 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[0..1] goes to result[3..4] and copy[2..4] goes to result[0..2]. Rotation has to
            // happen before the reversal, because the two steps give different results in the
            // other order.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // Position i takes the char from length - i - 1. For length 4, index 0 takes
                    // index 3 and index 3 takes index 0.
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Subtracts keys[2], which equals shift, from each char code. For example, a
                    // shift of 3 turns 'd' into 'a'. This step does not depend on position, so its
                    // place after the rotation and reversal does not change the result.
                    result[cursor.position] = (result[cursor.position].code - keys[2]).toChar()
                    cursor.position++
                }
            }
            return String(result)
        }

        // Builds a reflected method name from NAME_BYTES.
        private fun decodeMethodName(first: Int, second: Int, third: Byte): String {
            // The output length is 1 - 2 * third. For example, third = -3 gives 7 bytes.
            val count = 1 - third * 2
            val bytes = NAME_BYTES
            // The first byte is 116 - first. Each later byte subtracts the next NAME_BYTES entry,
            // starting at index second + 6, because index is increased before it is used.
            var index = second + 5
            var value = 116 - first
            val result = ByteArray(count)
            var position = 0
            result[position] = value.toByte()
            // Writes count - 1 more bytes after the first one, each built from the running value.
            while (position + 1 != count) {
                index++
                value += -bytes[index]
                position++
                result[position] = value.toByte()
            }
            // Each byte is widened as unsigned with and 0xff, so bytes above 127 become chars 128
            // to 255 rather than negative codes.
            return String(CharArray(count) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
