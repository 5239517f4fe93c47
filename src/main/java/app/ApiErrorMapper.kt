/*
 * Turns an error response body from the server into a typed ApiErrorException. When the companion
 * loads, its first init block fills a packed character table, and each errorCode call then decodes
 * one slice of that table, through reflectively resolved helpers, into the code string that keys a
 * prototype exception in errorMap. parseError parses the body, looks the response code up through
 * read(), builds a fresh instance of the matched prototype's class and copies the response and its
 * details onto it, otherwise returning the parsed error itself. containsError tests an exception
 * against the stored prototypes. The counter fields change on each call but never feed into a
 * decoded string or a returned result.
 */
package app

import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import okhttp3.ResponseBody
import com.telreno.network.error.ErrorException
import o.alignHorizontalButtonsHeight
import ro.fenbeto.repository.error.AliasPayException
import ro.fenbeto.repository.error.SimilarTransactionAlreadyExistException
import ro.fenbeto.repository.error.api.AccountExternalPaymentException
import ro.fenbeto.repository.error.api.AccountGetHistoryTransactionsException
import ro.fenbeto.repository.error.api.AccountsAliasPayException
import ro.fenbeto.repository.error.api.AccountsGetBeneficiaryException
import ro.fenbeto.repository.error.api.AccountsGetImportedBeneficiaryException
import ro.fenbeto.repository.error.api.AccountsIbanCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanDifferentCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanInvalidException
import ro.fenbeto.repository.error.api.AccountsIbanInvalidSwiftException
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException
import ro.fenbeto.repository.error.api.AccountsIbanTransferRestrictedException
import ro.fenbeto.repository.error.api.AccountsPaymentFraudException
import ro.fenbeto.repository.error.api.AliasPayNotFoundException
import ro.fenbeto.repository.error.api.AliasPaySetupFailedException
import ro.fenbeto.repository.error.api.AnafAlreadySignedException
import ro.fenbeto.repository.error.api.BillPaymentNotAllowedException
import ro.fenbeto.repository.error.api.BlackListedMobileAppVersionErrorException
import ro.fenbeto.repository.error.api.BlacklistedDeviceErrorException
import ro.fenbeto.repository.error.api.CardAlreadyRegisteredErrorException
import ro.fenbeto.repository.error.api.CardNonBTLimitExceeded
import ro.fenbeto.repository.error.api.CardNotIssuedInstantlyException
import ro.fenbeto.repository.error.api.CardNotIssuedOfferExpiredException
import ro.fenbeto.repository.error.api.CloseSavingProcessingFailedException
import ro.fenbeto.repository.error.api.CloseSavingsOutsideWorkingHoursException
import ro.fenbeto.repository.error.api.CommunicationChannelsExpiredErrorException
import ro.fenbeto.repository.error.api.CreateDepositProcessingFailedException
import ro.fenbeto.repository.error.api.CreateNegotiatedDepositProcessingFailedException
import ro.fenbeto.repository.error.api.CreateSavingsOutsideWorkingHoursException
import ro.fenbeto.repository.error.api.CreditCardDeclinedException
import ro.fenbeto.repository.error.api.CreditCardEligibilityException
import ro.fenbeto.repository.error.api.CreditCardExistsException
import ro.fenbeto.repository.error.api.CreditCardFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitGetOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitIncreaseOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitMaxOverdraftException
import ro.fenbeto.repository.error.api.CreditCardNotEligibleException
import ro.fenbeto.repository.error.api.CreditCardOfferCalculationErrorException
import ro.fenbeto.repository.error.api.CreditCardOfferOutOfRangeErrorException
import ro.fenbeto.repository.error.api.CreditCardPendingPersonalDataUpdateException
import ro.fenbeto.repository.error.api.CreditCardUpdatePersonalDataErrorException
import ro.fenbeto.repository.error.api.CreditInsuranceEligibilityException
import ro.fenbeto.repository.error.api.CreditInsurancePoliciesAlreadyExistException
import ro.fenbeto.repository.error.api.DeliveryAddressNotFoundException
import ro.fenbeto.repository.error.api.EnterOtpExceededThresholdErrorException
import ro.fenbeto.repository.error.api.EnterOtpExpiredErrorException
import ro.fenbeto.repository.error.api.ExpiredDeeplinkTokenException
import ro.fenbeto.repository.error.api.FetchFromVpFailedErrorException
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.FinqwareNotLoggedInException
import ro.fenbeto.repository.error.api.FitbitNotAuthorizedErrorException
import ro.fenbeto.repository.error.api.FxNegotiatedAnotherFlowInPendingException
import ro.fenbeto.repository.error.api.FxNegotiatedRateException
import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.IdentityDataExtractionFailedErrorException
import ro.fenbeto.repository.error.api.IdentityDataExtractionNotFinishedErrorException
import ro.fenbeto.repository.error.api.InactiveWalletErrorException
import ro.fenbeto.repository.error.api.IncorrectEnteredOtpException
import ro.fenbeto.repository.error.api.IncorrectNumberOfImageSegmentsFoundErrorException
import ro.fenbeto.repository.error.api.InvalidCnpErrorException
import ro.fenbeto.repository.error.api.InvalidCreditCardPersonalDataException
import ro.fenbeto.repository.error.api.InvestmentsContractAlreadyExists
import ro.fenbeto.repository.error.api.InvestmentsDataUpdateErrorException
import ro.fenbeto.repository.error.api.InvestmentsErrorException
import ro.fenbeto.repository.error.api.InvestmentsOutOfHoursTransactionErrorException
import ro.fenbeto.repository.error.api.InvestmentsPdfErrorException
import ro.fenbeto.repository.error.api.LimitResetTriggerException
import ro.fenbeto.repository.error.api.LoanOriginationCustomerNameException
import ro.fenbeto.repository.error.api.LoanOriginationGenericRejectionException
import ro.fenbeto.repository.error.api.MultipleWalletErrorException
import ro.fenbeto.repository.error.api.NegotiatedDepositNotEligibleException
import ro.fenbeto.repository.error.api.NegotiatedDepositOfferNoLongerAvailable
import ro.fenbeto.repository.error.api.NoCreditCardTransactionsException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException
import ro.fenbeto.repository.error.api.OnboardingFileStorageUploadException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageInvalidOrderException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageLimitExceededException
import ro.fenbeto.repository.error.api.OnboardingForeignCountryFileStorageProcessExpiredException
import ro.fenbeto.repository.error.api.OnboardingProcessExpiredException
import ro.fenbeto.repository.error.api.OnfidoSelfieMaxRetriesCountExceededException
import ro.fenbeto.repository.error.api.OpPaymentVisaExpiredException
import ro.fenbeto.repository.error.api.OpenAccountLimitExceededException
import ro.fenbeto.repository.error.api.OpenBankingConsentException
import ro.fenbeto.repository.error.api.OpenBankingConsentNoFundsException
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException
import ro.fenbeto.repository.error.api.OverdraftDeclinedException
import ro.fenbeto.repository.error.api.OverdraftEligibilityException
import ro.fenbeto.repository.error.api.OverdraftExistsException
import ro.fenbeto.repository.error.api.OverdraftFaceComparisonDoNotMatchException
import ro.fenbeto.repository.error.api.OverdraftFlowHasErrorException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitGetACreditCardException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException
import ro.fenbeto.repository.error.api.OverdraftPendingPersonalDataUpdateError
import ro.fenbeto.repository.error.api.OverdraftRejectedException
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException
import ro.fenbeto.repository.error.api.P2pBadWalletException
import ro.fenbeto.repository.error.api.PagoBillAlreadyPaidException
import ro.fenbeto.repository.error.api.PagoLoginInProgressErrorException
import ro.fenbeto.repository.error.api.PagoPaymentsFailedException
import ro.fenbeto.repository.error.api.PagoRetryExceptionException
import ro.fenbeto.repository.error.api.ProductOfferLogicException
import ro.fenbeto.repository.error.api.RequestAlreadyInProgressException
import ro.fenbeto.repository.error.api.RoundUpLowAmountOnActivationError
import ro.fenbeto.repository.error.api.RoundUpNotActivatedError
import ro.fenbeto.repository.error.api.SavingsInsufficientFundsException
import ro.fenbeto.repository.error.api.SavingsTimeoutException
import ro.fenbeto.repository.error.api.ScaNotCompletedException
import ro.fenbeto.repository.error.api.SelfiePostActionException
import ro.fenbeto.repository.error.api.SharedAccountException
import ro.fenbeto.repository.error.api.ThreeDSMaxCredentialsReachedException
import ro.fenbeto.repository.error.api.TrezoNegotiatedDepositFlowAlreadyInProgressException
import ro.fenbeto.repository.error.api.UnavailableOfferException
import ro.fenbeto.repository.error.api.UnknownCardInstanceErrorException
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsChildMappingLimitReached
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsCreateMappingEligibilityException
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsIncorrectCustomerCategoryException
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsMappingAlreadyExistsException
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsParentAttemptLimitReachedException
import ro.fenbeto.repository.error.api.btpaykids.BtPayKidsParentMappingLimitReachedException
import ro.fenbeto.repository.error.api.click2pay.CardAlreadyEnrolledInClick2PayException
import ro.fenbeto.repository.error.api.closeaccount.AccountAlreadyInClosePendingException
import ro.fenbeto.repository.error.api.closeaccount.AccountCloseOutsideWorkingHoursException
import ro.fenbeto.repository.error.api.designatedowner.DesignatedHolderCardLimitReachedException
import ro.fenbeto.repository.error.api.designatedowner.TimeoutException
import ro.fenbeto.repository.error.api.identityverification.CustomerDetailsInfoNotFoundException
import ro.fenbeto.repository.error.api.identityverification.PhoneNumberDoesNotMatchInTheBankException
import ro.fenbeto.repository.error.api.onboarding.OnboardingForeignCountryCitizenshipNotAllowed
import ro.fenbeto.repository.error.api.onboarding.OnboardingProcessCountryOfBirthNotAllowed
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationFailed
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationRetry
import ro.fenbeto.repository.error.api.pin.IncorrectPin3TriesException
import ro.fenbeto.repository.error.api.pin.IncorrectPin4TriesException
import ro.fenbeto.repository.error.api.pin.IncorrectPinException
import ro.fenbeto.repository.error.api.pin.PinBlockedException
import ro.fenbeto.repository.error.api.pin.PinBlockedWithImportCardsException
import ro.fenbeto.repository.error.api.pin.PinSetupCiMissingException
import ro.fenbeto.repository.error.api.pin.PinSetupFailedExtractingCrops
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayCardLimitException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentExpiredException
import ro.fenbeto.repository.error.api.pwbt.PayWithBtPayPaymentFailedException
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCannotRechargePhoneException
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCannotRechargePhoneWrongNoException
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCustomErrorPhoneNoException
import ro.fenbeto.repository.error.api.travelinsurance.InsuranceInstallmentsCardLimitException
import ro.fenbeto.repository.error.api.travelinsurance.TravelEligibilityException
import ro.fenbeto.repository.error.api.travelinsurance.TravelInsuranceCoInsuredEligibilityException
import ro.fenbeto.repository.error.api.travelinsurance.TravelInsuranceCoInsuredMaximumException
import ro.fenbeto.repository.error.api.travelinsurance.TravelInsuranceExpiredFlowException
import ro.fenbeto.repository.error.api.travelinsurance.TravelInsurancePolicyQuoteMismatchException
import ro.fenbeto.repository.error.api.vignette.VignetteAlreadyActiveException
import ro.fenbeto.repository.error.api.vignette.VignetteInvalidChassisNumberException
import ro.fenbeto.repository.error.api.vignette.VignetteInvalidRegistrationNumberException
import ro.fenbeto.repository.error.api.vignette.VignettePendingRequestException
import ro.fenbeto.repository.error.base.ApiErrorException

// Maps error codes returned by the API to typed exceptions.
class ApiErrorMapper {

    companion object ErrorResolver {

        /**
         * Byte array that decodeName subtracts from when it builds names longer than one byte.
         * Both calls in this object ask for a one-byte name, so decodeName returns before it ever
         * indexes this array.
         */
        private val decodeKey = byteArrayOf()
        private const val decodeLength = 142
        /**
         * Counter advanced by decodeString, modulo 128, on each character and each call; no
         * decoded value depends on it. Starting from zero, the first errorCode call sets
         * decodeIndexB to 11 for every character, then sets this field to (11 + 35) % 128 = 46.
         */
        private var decodeIndexA = 0
        /**
         * Always assigned (decodeIndexA + 11) % 128. Since 128 is even, the remainder keeps the
         * parity of the sum, so this value is odd whenever decodeIndexA is even, and the later
         * step in decodeString stays even.
         */
        private var decodeIndexB = 1
        /**
         * Only ever assigned (decodeStateB + 91) % 128 or (decodeStateB + 35) % 128. With
         * decodeStateB odd, both sums are even, and reducing by the even modulus keeps them even,
         * so this field is always even.
         */
        private var decodeStateA = 0
        /**
         * Only ever assigned (decodeStateA + 95) % 128, and decodeStateA is always even, so this
         * field is always odd. It starts at 1 and becomes 59 on the first read, as traced in read.
         */
        private var decodeStateB = 1
        /**
         * Packed source table that decodeString indexes at offset plus position. It is lateinit,
         * so touching it before initDecodedChars runs would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var decodedChars: CharArray
        /**
         * Seed passed unchanged to the second decoding helper for every character. It is set
         * together with decodedChars in initDecodedChars and holds 0 until then.
         */
        private var decodeSeed = 0L

        /**
         * Must stay above the errorMap declaration. Companion initializers run top to bottom, and
         * building errorMap calls errorCode, which reads decodedChars and decodeSeed.
         */
        init {
            initDecodedChars()
        }

        /**
         * Each entry decodes a code string from a slice of decodedChars. For most entries, offset
         * plus length gives the next entry's offset: 9 + 0 = 9, then 11 + 9 = 20. The last slice
         * ends at 3095 + 10 = 3105, the full table size. The mask character goes to the second
         * helper for every character of its slice. Some entries repeat the same arguments, and so
         * the same key, and several keys share one exception type. The values act as prototypes
         * whose class parseError instantiates. The pairs are handed to
         * alignHorizontalButtonsHeight.IconCompatParcelizer, whose result is stored as the map.
         */
        private val errorMap: Map<String, ApiErrorException> = alignHorizontalButtonsHeight.IconCompatParcelizer(
            errorCode(9, '\ue5c0', 0) to IncorrectEnteredOtpException(),
            errorCode(9, '\ue5c0', 0) to IncorrectEnteredOtpException(),
            errorCode(11, '\ub2cc', 9) to EnterOtpExpiredErrorException(),
            errorCode(11, '\u0000', 20) to EnterOtpExceededThresholdErrorException(),
            errorCode(11, '\u0000', 31) to InactiveWalletErrorException(),
            errorCode(11, '\u0000', 42) to CommunicationChannelsExpiredErrorException(),
            errorCode(4, '\u0000', 53) to FetchFromVpFailedErrorException(),
            errorCode(11, '\u0d68', 57) to CardAlreadyRegisteredErrorException(),
            errorCode(15, '\u0000', 68) to CardNonBTLimitExceeded(),
            errorCode(16, '\u6c6b', 83) to CardNonBTLimitExceeded(),
            errorCode(11, '\u0000', 99) to BlacklistedDeviceErrorException(),
            errorCode(11, '\u4abe', 110) to BlackListedMobileAppVersionErrorException(),
            errorCode(6, '\u0000', 121) to MultipleWalletErrorException(),
            errorCode(15, '\u4fc8', 127) to FitbitNotAuthorizedErrorException(),
            errorCode(38, '\u0000', 142) to ThreeDSMaxCredentialsReachedException(),
            errorCode(9, '\ua3b3', 180) to NoCreditCardTransactionsException(),
            errorCode(11, '\u0000', 189) to UnknownCardInstanceErrorException(),
            errorCode(16, '\u0000', 200) to NonBtAccountNotConnectedException(),
            errorCode(22, '\u449c', 216) to FinqwareNotLoggedInException(),
            errorCode(42, '\u0000', 238) to FinqwareAccountBalanceNotAvailableException(),
            errorCode(16, '\u88de', 280) to OpenBankingNotLoggedInException(),
            errorCode(7, '\u0000', 296) to IncorrectNumberOfImageSegmentsFoundErrorException(),
            errorCode(7, '\u9f64', 303) to IdentityDataExtractionNotFinishedErrorException(),
            errorCode(7, '\uc2f8', 310) to IdentityDataExtractionFailedErrorException(),
            errorCode(7, '\u6c51', 317) to InvalidCnpErrorException(),
            errorCode(7, '\u0000', 324) to IdentityDataCIExpired(),
            errorCode(13, '\u0000', 331) to AliasPaySetupFailedException(),
            errorCode(8, '\ucf82', 344) to PagoLoginInProgressErrorException(),
            errorCode(8, '\ud3f3', 352) to PagoPaymentsFailedException(),
            errorCode(8, '\u0000', 360) to PagoBillAlreadyPaidException(),
            // Credit card errors
            errorCode(15, '\u0000', 368) to CreditCardFaceComparisonDoNotMatchException(),
            errorCode(15, '\u0000', 383) to InvalidCreditCardPersonalDataException(),
            errorCode(15, '\u5a1c', 398) to CreditCardUpdatePersonalDataErrorException(),
            errorCode(15, '\u0000', 413) to UnavailableOfferException(),
            errorCode(15, '\u0000', 428) to DeliveryAddressNotFoundException(),
            errorCode(15, '\u5927', 443) to CreditCardEligibilityException(),
            errorCode(15, '\u5582', 458) to CreditCardExistsException(),
            errorCode(15, '\u33ef', 473) to CreditCardPendingPersonalDataUpdateException(),
            errorCode(15, '\u0000', 488) to CreditCardNotEligibleException(),
            errorCode(17, '\u59ed', 503) to RequestAlreadyInProgressException(),
            errorCode(32, '\uf295', 520) to CreditCardOfferCalculationErrorException(),
            errorCode(34, '\u0000', 552) to CreditCardOfferOutOfRangeErrorException(),
            // Overdraft errors
            errorCode(13, '\u0000', 586) to OverdraftFlowHasErrorException(),
            errorCode(13, '\u1d2e', 599) to OverdraftUpdatePersonalDataErrorException(),
            errorCode(13, '\u2ade', 612) to OverdraftFaceComparisonDoNotMatchException(),
            errorCode(13, '\u0000', 625) to OverdraftEligibilityException(),
            errorCode(13, '\u0000', 638) to OverdraftRejectedException(),
            errorCode(13, '\u67f8', 651) to OverdraftExistsException(),
            errorCode(13, '\u0000', 664) to OverdraftPendingPersonalDataUpdateError(),
            errorCode(6, '\u0000', 677) to RoundUpLowAmountOnActivationError(),
            errorCode(6, '\u0000', 683) to RoundUpNotActivatedError(),
            errorCode(11, '\u0000', 689) to ScaNotCompletedException(),
            errorCode(9, '\u0000', 700) to CardNotIssuedInstantlyException(),
            errorCode(10, '\u85ae', 709) to AccountsIbanCurrencyException(),
            errorCode(13, '\u535b', 719) to AccountsIbanDifferentCurrencyException(),
            errorCode(13, '\u0000', 732) to AccountsIbanInvalidException(),
            errorCode(13, '\ue54d', 745) to AccountsIbanInvalidException(),
            errorCode(13, '\u3c5d', 758) to AccountsIbanInvalidException(),
            errorCode(13, '\ua402', 771) to AccountsIbanTransferRestrictedException(),
            errorCode(13, '\u959d', 784) to AccountsIbanTransferRestrictedException(),
            errorCode(13, '\u0000', 797) to AccountsIbanInvalidSwiftException(),
            errorCode(13, '\u0000', 810) to AccountsIbanInvalidSwiftException(),
            errorCode(15, '\u6e25', 823) to RechargeSimCustomErrorPhoneNoException(),
            errorCode(38, '\u0000', 838) to AccountExternalPaymentException(),
            errorCode(15, '\u0000', 876) to AccountsPaymentFraudException(),
            errorCode(10, '\u92af', 891) to AccountsIbanNotInFlexException(),
            errorCode(26, '\u0000', 901) to AccountsAliasPayException(),
            errorCode(31, '\u0000', 927) to AliasPayNotFoundException(),
            errorCode(6, '\u5313', 958) to AliasPayException(),
            errorCode(7, '\u0000', 964) to AnafAlreadySignedException(),
            errorCode(7, '\u92d3', 971) to OverdraftIncreaseMaxLimitGetACreditCardException(),
            errorCode(7, '\u0000', 978) to OverdraftIncreaseMaxLimitException(),
            errorCode(9, '\u0000', 985) to OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException(),
            errorCode(9, '\u0000', 994) to OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException(),
            errorCode(9, '\u0000', 1003) to OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException(),
            errorCode(9, '\u6079', 1012) to OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException(),
            errorCode(7, '\u0000', 1021) to OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException(),
            errorCode(7, '\u15eb', 1028) to OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException(),
            errorCode(7, '\u0000', 1035) to ProductOfferLogicException(),
            errorCode(7, '\u0000', 1042) to CreditCardIncreaseMaxLimitException(),
            errorCode(7, '\u0000', 1049) to CreditCardIncreaseMaxLimitIncreaseOverdraftException(),
            errorCode(9, '\u28de', 1056) to CreditCardIncreaseMaxLimitGetOverdraftException(),
            errorCode(9, '\uf658', 1065) to CreditCardIncreaseMaxLimitMaxOverdraftException(),
            errorCode(15, '\u0000', 1074) to CreditCardDeclinedException(),
            // Travel insurance errors
            errorCode(14, '\u0000', 1089) to TravelEligibilityException(),
            errorCode(18, '\u0000', 1103) to TravelInsuranceCoInsuredEligibilityException(),
            errorCode(14, '\ua763', 1121) to TravelInsuranceCoInsuredMaximumException(),
            errorCode(32, '\u0000', 1135) to TravelInsurancePolicyQuoteMismatchException(),
            errorCode(13, '\u0000', 1167) to OverdraftDeclinedException(),
            errorCode(15, '\u0000', 1180) to BtPayKidsChildMappingLimitReached(),
            errorCode(15, '\u3dca', 1195) to BtPayKidsParentAttemptLimitReachedException(),
            errorCode(15, '\u59f8', 1210) to BtPayKidsMappingAlreadyExistsException(),
            errorCode(15, '\ub5a9', 1225) to BtPayKidsIncorrectCustomerCategoryException(),
            errorCode(15, '\u84b6', 1240) to BtPayKidsParentMappingLimitReachedException(),
            errorCode(15, '\ua340', 1255) to BtPayKidsCreateMappingEligibilityException(),
            errorCode(10, '\u5c7a', 1270) to CreditCardIncreaseMaxLimitGetOverdraftException(),
            errorCode(10, '\ub995', 1280) to CreditCardIncreaseMaxLimitMaxOverdraftException(),
            errorCode(12, '\u0000', 1290) to PagoRetryExceptionException(),
            errorCode(14, '\u0000', 1302) to TravelInsuranceExpiredFlowException(),
            // PIN errors
            errorCode(7, '\u9035', 1316) to PinBlockedException(),
            errorCode(7, '\u0000', 1323) to IncorrectPinException(),
            errorCode(7, '\ubc49', 1330) to IncorrectPin3TriesException(),
            errorCode(7, '\uad5d', 1337) to IncorrectPin4TriesException(),
            errorCode(7, '\u0000', 1344) to PinBlockedWithImportCardsException(),
            errorCode(10, '\u9c04', 1351) to PinSetupCiMissingException(),
            errorCode(10, '\u0000', 1361) to PinSetupFailedExtractingCrops(),
            errorCode(10, '\ude98', 1371) to PhoneNumberDoesNotMatchInTheBankException(),
            errorCode(10, '\uec96', 1381) to CustomerDetailsInfoNotFoundException(),
            errorCode(35, '\u0000', 1391) to PayWithBtPayPaymentExpiredException(),
            errorCode(34, '\u0000', 1426) to PayWithBtPayPaymentFailedException(),
            errorCode(19, '\uf2f1', 1460) to PayWithBtPayCardLimitException(),
            errorCode(37, '\ufb55', 1479) to InsuranceInstallmentsCardLimitException(),
            errorCode(11, '\u0000', 1516) to OpenAccountLimitExceededException(),
            errorCode(47, '\u99ac', 1527) to OnboardingProcessCountryOfBirthNotAllowed(),
            errorCode(43, '\u0000', 1574) to OnboardingValidateApplicationRetry(),
            errorCode(44, '\u0000', 1617) to OnboardingValidateApplicationFailed(),
            errorCode(42, '\u421c', 1661) to OnboardingForeignCountryCitizenshipNotAllowed(),
            errorCode(11, '\u0000', 1703) to AccountsGetBeneficiaryException(),
            errorCode(11, '\u0000', 1714) to AccountsGetImportedBeneficiaryException(),
            errorCode(16, '\u0000', 1725) to CreateSavingsOutsideWorkingHoursException(),
            errorCode(17, '\uf4ac', 1741) to CloseSavingsOutsideWorkingHoursException(),
            errorCode(15, '\uea84', 1758) to NegotiatedDepositOfferNoLongerAvailable(),
            errorCode(9, '\uf2cd', 1773) to CreateDepositProcessingFailedException(),
            errorCode(11, '\u0000', 1782) to CreateNegotiatedDepositProcessingFailedException(),
            errorCode(9, '\u0000', 1793) to CloseSavingProcessingFailedException(),
            errorCode(26, '\ufdc5', 1802) to OnboardingProcessExpiredException(),
            errorCode(10, '\u0000', 1828) to SavingsTimeoutException(),
            errorCode(9, '\uf902', 1838) to SavingsInsufficientFundsException(),
            errorCode(11, '\u0000', 1847) to AccountGetHistoryTransactionsException(),
            errorCode(6, '\u0000', 1858) to RechargeSimCannotRechargePhoneWrongNoException(),
            errorCode(6, '\u0000', 1864) to RechargeSimCannotRechargePhoneException(),
            errorCode(36, '\u8d4d', 1870) to DesignatedHolderCardLimitReachedException(),
            errorCode(7, '\u0000', 1906) to VignettePendingRequestException(),
            errorCode(7, '\uaf42', 1913) to VignetteAlreadyActiveException(),
            errorCode(7, '\u551d', 1920) to VignetteInvalidChassisNumberException(),
            errorCode(7, '\ued9e', 1927) to VignetteInvalidRegistrationNumberException(),
            errorCode(14, '\u0000', 1934) to InvestmentsErrorException(),
            errorCode(16, '\ucd72', 1948) to OnfidoSelfieMaxRetriesCountExceededException(),
            errorCode(32, '\u0000', 1964) to LoanOriginationGenericRejectionException(),
            errorCode(23, '\u0000', 1996) to LimitResetTriggerException(),
            errorCode(36, '\u20db', 2019) to LoanOriginationCustomerNameException(),
            errorCode(26, '\u0000', 2055) to InvestmentsPdfErrorException(),
            errorCode(20, '\u09f8', 2081) to InvestmentsDataUpdateErrorException(),
            errorCode(25, '\u0000', 2101) to InvestmentsContractAlreadyExists(),
            errorCode(35, '\u0000', 2126) to InvestmentsContractAlreadyExists(),
            errorCode(30, '\uf615', 2161) to InvestmentsContractAlreadyExists(),
            errorCode(32, '\u0000', 2191) to InvestmentsContractAlreadyExists(),
            errorCode(12, '\u0000', 2223) to InvestmentsOutOfHoursTransactionErrorException(),
            errorCode(23, '\u0000', 2235) to SimilarTransactionAlreadyExistException(),
            errorCode(10, '\u0000', 2258) to TimeoutException(),
            errorCode(12, '\u0000', 2223) to InvestmentsOutOfHoursTransactionErrorException(),
            errorCode(32, '\u0000', 2191) to InvestmentsContractAlreadyExists(),
            errorCode(29, '\u29dc', 2268) to OnboardingFileStorageUploadException(),
            errorCode(29, '\u0000', 2297) to OnboardingForeignCountryFileStorageInvalidOrderException(),
            errorCode(42, '\u0000', 2326) to OnboardingForeignCountryFileStorageLimitExceededException(),
            errorCode(6, '\u20c9', 2368) to FxNegotiatedAnotherFlowInPendingException(),
            errorCode(6, '\u4428', 2374) to FxNegotiatedRateException(),
            // Open banking consent errors
            errorCode(55, '\u0000', 2380) to OpenBankingConsentNoFundsException(),
            errorCode(35, '\u7f57', 2435) to OpenBankingConsentException(),
            errorCode(48, '\u2db5', 2470) to OpenBankingConsentException(),
            errorCode(36, '\u0000', 2518) to OpenBankingConsentException(),
            errorCode(44, '\uc927', 2554) to OpenBankingConsentException(),
            errorCode(31, '\ue7e9', 2598) to OpenBankingConsentException(),
            errorCode(32, '\u0000', 2629) to OpenBankingConsentException(),
            errorCode(37, '\u0000', 2661) to OpenBankingConsentException(),
            errorCode(36, '\u0000', 2698) to OpenBankingConsentException(),
            errorCode(36, '\u1738', 2734) to OpenBankingConsentException(),
            errorCode(14, '\u6c89', 2770) to CreditInsuranceEligibilityException(),
            errorCode(14, '\u115a', 2784) to CreditInsurancePoliciesAlreadyExistException(),
            errorCode(27, '\u0000', 2798) to OnboardingForeignCountryFileStorageProcessExpiredException(),
            errorCode(10, '\u0000', 2825) to TrezoNegotiatedDepositFlowAlreadyInProgressException(),
            errorCode(10, '\ufdeb', 2835) to SelfiePostActionException(),
            errorCode(11, '\u0000', 2845) to SharedAccountException(),
            errorCode(35, '\u9532', 2856) to AccountAlreadyInClosePendingException(),
            errorCode(20, '\uafe5', 2891) to AccountCloseOutsideWorkingHoursException(),
            errorCode(23, '\u8c01', 2911) to CardAlreadyEnrolledInClick2PayException(),
            errorCode(20, '\u0000', 2934) to OpPaymentVisaExpiredException(),
            errorCode(35, '\ua43d', 2954) to NegotiatedDepositNotEligibleException(),
            errorCode(17, '\u1575', 2989) to ExpiredDeeplinkTokenException(),
            errorCode(31, '\u90fc', 3006) to BillPaymentNotAllowedException(),
            errorCode(11, '\uc5a4', 3037) to P2pBadWalletException(),
            errorCode(47, '\u0000', 3048) to P2pBadWalletException(),
            errorCode(10, '\u88e4', 3095) to CardNotIssuedOfferExpiredException(),
        )

        /**
         * Runs after errorMap is built. decodeStateB is still at its initial 1, so state is 92 and
         * decodeStateA becomes 92. The branch is not taken, and the parity pattern described at
         * the fields starts from these values.
         */
        init {
            val state = decodeStateB + 91
            decodeStateA = state % 128
            if (state % 2 != 0) {
            }
        }

        /**
         * Declares IOException so Java callers must treat it as checked. Nothing in this method
         * throws it directly; it can only arise from the parsing calls it makes.
         */
        @Throws(IOException::class)
        fun parseError(body: ResponseBody): ApiErrorException {
            // The parsed result doubles as the fallback return value, so whatever
            // ApiErrorParser.parse yields is an ApiErrorException. Its errorResponse is read again
            // for the key, the matched instance and the details.
            val errors = ApiErrorParser.parse(body.viewModels())
            // Goes through read rather than the field, which also advances the state counters on
            // each parse.
            val errorMap = read()
            // When the parsed error has no errorResponse, or its code is null, the key falls back
            // to an empty string.
            val key = errors.errorResponse()?.code() ?: ""
            // Each call gets its own instance of the mapped type, so calls do not overwrite each other's response
            val known = errorMap[key]?.javaClass?.getDeclaredConstructor()?.newInstance()
            // The instance is built with getDeclaredConstructor().newInstance(), so every mapped
            // class needs a no-argument constructor. Without one, NoSuchMethodException reaches
            // the caller. A constructor that throws surfaces wrapped in InvocationTargetException,
            // and an inaccessible one fails with IllegalAccessException. For a known key, the
            // fresh instance receives the errorResponse. For an unknown key, known is null and the
            // parsed errors object is returned as the parser built it.
            return (known?.also { it.applyErrorResponse(errors.errorResponse()) } ?: errors).also {
                // Details go onto whichever object is returned, matched or fallback. They are null
                // when the parsed error has no errorResponse.
                it.applyDetails(errors.errorResponse()?.details())
            }
        }

        /**
         * Compares against the stored prototypes with containsValue, which relies on the exception
         * types' equals. Instances created by parseError are separate objects from the prototypes,
         * so whether they match depends on how equality is defined for those types.
         */
        fun containsError(e: ErrorException): Boolean {
            return read().containsValue(e)
        }

        // The state counters change on every call but never affect the returned map.
        @JvmStatic
        fun read(): Map<String, ApiErrorException> {
            // Worked pass from the values the second init block leaves: 92 + 95 = 187, so
            // decodeStateB becomes 59. Then 59 + 35 = 94 sets decodeStateA to 94. The next call
            // gives 61 and then 96. Because decodeStateA is always even, state here is always odd
            // and this empty branch is never taken.
            val state = decodeStateA + 95
            decodeStateB = state % 128
            if (state % 2 == 0) {
            }
            // Returns the map object itself, so every caller shares the same prototype instances.
            val result = errorMap
            val next = decodeStateB + 35
            decodeStateA = next % 128
            // By the parity pattern, next is always even, so this branch is never entered and the
            // division inside it is never evaluated.
            if (next % 2 != 0) {
                23 / 0
            }
            return result
        }

        /**
         * Runs only while errorMap is being built. It has decodeString fill a one-slot out array,
         * then returns the String left there. intern hands back the JVM's pooled instance, so
         * equal codes share one String object. The cast cannot fail, because decodeString always
         * stores a String in that slot as its last step.
         */
        private fun errorCode(length: Int, mask: Char, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, mask, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes `length` characters of the packed table starting at `offset`, using reflectively loaded helpers.
        private fun decodeString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
            // DecodeCursor holds the loop position as a mutable index that advance moves through a
            // reflective call. Neither loop has its own increment, so both rely on advance moving
            // cursor.index toward length.
            val cursor = DecodeCursor()
            // Holds one Long per output character. The first loop fills it and the second narrows
            // each value to a char.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // decodeIndexA does not change inside this loop, so every iteration writes the
                // same value to decodeIndexB. The step has no effect on the decoded characters.
                val step = decodeIndexA + 11
                decodeIndexB = step % 128
                // The slot is captured before the helper calls, so the result is stored at the
                // position being decoded even after advance moves cursor.index.
                val slot = cursor.index
                // Reads the table at offset plus position. An entry whose offset plus length went
                // past 3105 would throw ArrayIndexOutOfBoundsException here.
                val source = decodedChars[cursor.index + offset]
                val mixed: Long
                try {
                    // The first helper is looked up once, cached in ReflectionCache.methods under
                    // a fixed integer key, and invoked statically with a null receiver. It takes
                    // the table character's code as an Int and returns a Long.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        // The owner class comes from ReflectionCache.loadClass with these
                        // arguments and the method name from decodeName, so neither appears as a
                        // literal. getMethod matches only public methods, inherited ones included,
                        // that take a single int.
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The boxed result is cast back to Long inside the try. A helper returning
                    // another type would raise ClassCastException here, and the catch rethrows it
                    // unchanged.
                    mixed = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing its cause surfaces the helper's own exception. Lookup failures
                    // such as NoSuchMethodException have no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                // The second helper gets, in parameter order, the first helper's output, the
                // character's position within the slice, the table-wide seed and the entry's mask
                // code.
                val position = cursor.index.toLong()
                val seed = decodeSeed
                val decoded: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        // The parameter types long, long, long and int match the four arguments
                        // passed below. Like the first helper, it is cached after the first
                        // lookup, so later characters and later entries skip the reflective
                        // search.
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, position, seed, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = decoded
                // Moves to the next character. This is the only way the loop condition changes.
                advance(cursor)
            }
            // Second pass: each Long is cut to Int and then to Char, keeping only its low 16 bits.
            // For example, 0x10041 becomes 65601 and then the char with code 0x0041.
            val chars = CharArray(values.size)
            cursor.index = 0
            // Counter step only. decodeIndexB is odd here, so step is even and decodeIndexA stays
            // even, as the field comments require.
            val step = decodeIndexB + 35
            decodeIndexA = step % 128
            if (step % 2 != 0) {
            }
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            // The string is handed back through out[0] rather than returned, and errorCode reads
            // it from there.
            out[0] = String(chars)
        }

        // Moves the cursor to the next position through a reflectively loaded helper.
        private fun advance(cursor: DecodeCursor) {
            // Passes the cursor as both arguments to a reflectively resolved static method taking
            // two Objects, so any change to the cursor happens inside that helper. It has its own
            // cache key and the same cause-unwrapping as the decoding helpers.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // Differs from the first helper's name request only in the third argument,
                    // which changes the single byte decodeName writes.
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name byte by byte. size is 1 - second * 2, the first byte is third * 4 +
         * 112, and each further byte subtracts the key byte at the next index. Both callers pass 0
         * for first and second, so size is 1 and index goes from 3 to 4. One byte is written, and
         * the method returns before any key byte is read.
         */
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            var index = 3 - first * 3
            val size = 1 - second * 2
            var value = third * 4 + 112
            val key = decodeKey
            val bytes = ByteArray(size)
            var written: Int
            if (key == null) {
                written = 0
                value = index + -size
            } else {
                written = 0
            }
            while (true) {
                index++
                bytes[written] = value.toByte()
                written++
                if (written == size) {
                    // The hibyte form of the String constructor sets each char's upper 8 bits to 0
                    // and its lower 8 bits to the byte, so each byte becomes one char of the name.
                    // toString converts the result to a Kotlin String.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -key[index]
            }
        }

        /**
         * Fills decodedChars by viewing the bytes of a string literal as big-endian two-byte
         * chars. ISO-8859-1 turns each literal character up to U+00FF into one byte, and
         * asCharBuffer pairs the bytes two by two. Copying 3105 chars needs 6210 bytes; fewer
         * would make get throw BufferUnderflowException.
         */
        private fun initDecodedChars() {
            val chars = CharArray(3105)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 3105)
            // Assigned only after the copy succeeds. A failed copy would leave the lateinit field
            // unset and make the companion's initialization fail with ExceptionInInitializerError.
            decodedChars = chars
            // Set here, before errorMap is built, so every decoded character sees the same seed
            // rather than the default 0.
            decodeSeed = 805238231057722289L
        }
    }
}
