package ro.fenbeto.enrollment.viewmodel.tabs

import core.CheckActiveBannerUseCase
import core.CheckBtHubActiveUseCase
import core.CheckChildWillReachAdultAgeUseCase
import core.CheckCreditCardCurrentStepUseCase
import core.CheckCreditCardIncreaseLimitCurrentStepUseCase
import core.CheckDesignatedHolderEligibilityUseCase
import core.CheckDesignatedHolderFlowUseCase
import core.CheckForInAppReviewUseCase
import core.CheckForNetworkUseCase
import core.CheckForSuccessfulNfcPaymentUseCase
import core.CheckInviteFriendsAvailabilityUseCase
import core.CheckIsEighteenPlusAgeGroups
import core.CheckIsPagoEnabledUseCase
import core.CheckIsUserIdentifiedUseCase
import core.CheckOverdraftCurrentStepUseCase
import core.CheckOverdraftIncreaseLimitCurrentStepUseCase
import core.CheckUpdateDataEligibilityUseCase
import core.CreateMatrixHceUseCase
import core.GetAccountStatementsUseCase
import core.GetBtPermissionsUseCase
import core.GetChildCardDetailsUseCase
import core.GetCreditCardDocumentsUrlUseCase
import core.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase
import core.GetCurrentCardUuidUseCase
import core.GetEnrolledAccountsListUseCase
import core.GetKiddoCardsFromDbUseCase
import core.GetMaintenanceInfoUseCase
import core.GetMatrixHceCardUseCase
import core.GetOverdraftDocumentsUrlUseCase
import core.GetOverdraftIncreaseLimitAnafUrlUseCase
import core.GetOverdraftIncreaseLimitContractUrlUseCase
import core.GetPinSettingsUseCase
import core.GetRcaTerms
import core.GetScaStateUseCase
import core.GetSettingsFeatureFlagsUseCase
import core.GetUnreadNotificationCountUseCase
import core.IndexHolder
import core.MarkPromoAsSeenUseCase
import core.ReflectionCache
import core.ReportingMetricUseCase
import core.RequestNfcPaymentPromosUseCase
import core.ResetSuccessfulNfcPaymentFlagUseCase
import core.ScreenState
import core.SetDefaultTapAndPayUseCase
import core.SetupPagoRcaUseCase
import o.ValueFlowProvider
import java.lang.reflect.Method
import o.BERTaggedObjectParser
import o.BodyPartID
import o.CaptureResultCancelled
import o.DLSequence
import o.DLTaggedObject
import o.IdentityProofV2
import o.IndefiniteLengthInputStream
import o.IssuerAndSerialNumber
import o.ModCertTemplate
import o.OnDeviceValidationTransformer
import o.PbkdMacIntegrityCheck
import o.PublishTrustAnchors
import o.WorkflowIntentLauncher
import o.WorkflowIntentLauncherFactory_Impl
import o.WorkflowIntentLauncherImpl
import o.WorkflowPollerLocaleProvider_Factory
import ro.fenbeto.commons.components.ComposeViewModel

public class DashboardViewModel(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getClientNameUseCase: DLTaggedObject,
    private val checkIsPinSetUseCase: WorkflowIntentLauncherImpl,
    private val getChildCardDetailsUseCase: GetChildCardDetailsUseCase,
    private val getUnreadNotificationCountUseCase1: GetUnreadNotificationCountUseCase,
    private val checkDesignatedHolderFlowUseCase: CheckDesignatedHolderFlowUseCase,
    private val getChatbotSessionUseCaseCompose: WorkflowPollerLocaleProvider_Factory,
    private val checkConnectedProviderUseCase1: BERTaggedObjectParser,
    private val markSubscriptionsTabAsSeenUseCase1: BodyPartID,
    private val checkInviteFriendsAvailabilityUseCase: CheckInviteFriendsAvailabilityUseCase,
    private val getKiddoCardsFromDbUseCase: GetKiddoCardsFromDbUseCase,
    private val requestNfcPaymentPromosUseCase: RequestNfcPaymentPromosUseCase,
    private val checkForSuccessfulNfcPaymentUseCase: CheckForSuccessfulNfcPaymentUseCase,
    private val resetSuccessfulNfcPaymentFlagUseCase: ResetSuccessfulNfcPaymentFlagUseCase,
    private val getScaStateUseCase: GetScaStateUseCase,
    private val checkForWalletTourUseCase: WorkflowIntentLauncher,
    private val getBtPermissionsUseCase: GetBtPermissionsUseCase,
    private val getSettingsFeatureFlagsUseCase: GetSettingsFeatureFlagsUseCase,
    private val checkIsUserIdentifiedUseCase: CheckIsUserIdentifiedUseCase,
    private val checkForCardExpiringUseCase: IdentityProofV2,
    private val checkIsPagoEnabledUseCase: CheckIsPagoEnabledUseCase,
    private val checkForInAppReviewUseCase: CheckForInAppReviewUseCase,
    private val getPinSettingsUseCase: GetPinSettingsUseCase,
    private val authManager: Any,
    private val setupPagoRcaUseCase: SetupPagoRcaUseCase,
    private val setDefaultTapAndPayUseCase: SetDefaultTapAndPayUseCase,
    private val checkActiveBannerUseCase: CheckActiveBannerUseCase,
    private val getCurrentCardUuidUseCase: GetCurrentCardUuidUseCase,
    private val getTravelInsuranceCurrentStepUseCase: CaptureResultCancelled,
    private val getRcaTerms: GetRcaTerms,
    private val checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase,
    private val getAnafDocumentsUrlUseCase: DLSequence,
    private val getOverdraftDocumentsUrlUseCase: GetOverdraftDocumentsUrlUseCase,
    private val checkOverdraftIncreaseLimitCurrentStepUseCase1: CheckOverdraftIncreaseLimitCurrentStepUseCase,
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetOverdraftIncreaseLimitAnafUrlUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
    private val checkCreditCardCurrentStepUseCase: CheckCreditCardCurrentStepUseCase,
    private val getCreditCardDocumentsUrlUseCase: GetCreditCardDocumentsUrlUseCase,
    private val checkCreditCardIncreaseLimitCurrentStepUseCase1: CheckCreditCardIncreaseLimitCurrentStepUseCase,
    private val getCreditCardIncreaseLimitAnafDocumentsUrlUseCase: GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
    private val getCreditCardIncreaseLimitContractUrlUseCase: IndefiniteLengthInputStream,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val getAccountStatementsUseCase: GetAccountStatementsUseCase,
    private val checkIfSubscriptionInfoCarouselWasShownUseCase: WorkflowIntentLauncherFactory_Impl,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val markPromoAsSeenUseCase: MarkPromoAsSeenUseCase,
    private val checkIsEighteenPlusAgeGroups: CheckIsEighteenPlusAgeGroups,
    private val getMaintenanceInfoUseCase: GetMaintenanceInfoUseCase,
    private val reportingMetricUseCase: ReportingMetricUseCase,
    private val checkBtHubActiveUseCase: CheckBtHubActiveUseCase,
    private val createMatrixHceUseCase: CreateMatrixHceUseCase,
    private val setAppProfileIdUseCase: PublishTrustAnchors,
    private val checkDesignatedHolderEligibilityUseCase: CheckDesignatedHolderEligibilityUseCase,
    private val getVirtualCardsPresentmentUseCase: PbkdMacIntegrityCheck,
    private val checkChildWillReachAdultAgeUseCase: CheckChildWillReachAdultAgeUseCase,
    private val setDialogDisplayedForChildWillReachAdultAgeUseCase: ValueFlowProvider,
    private val checkUpdateDataEligibilityUseCase: CheckUpdateDataEligibilityUseCase,
    private val dismissInfoBannerUseCase: ModCertTemplate
) : ComposeViewModel<ScreenState, DashboardAction, OnDeviceValidationTransformer>() {

    // Forwards to the typed handleEvent overload; fails when the counter is even.
    override fun handleEvent(event: OnDeviceValidationTransformer) {
        val next = guardMirror + 97
        guardCounter = next % 128
        handleEvent(event as IssuerAndSerialNumber.write)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds the initial state; fails when the counter is odd.
    override fun setInitialState(): ScreenState {
        val next = guardCounter + 51
        guardMirror = next % 128
        val state = createInitialState()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return state
    }

    companion object {
        private var decodeKey: Long = 0L
        private lateinit var encodedChars: CharArray
        private val stringTable: ByteArray = byteArrayOf()
        private const val STRING_SEED: Int = 233

        // Counters driving the parity checks.
        private var decodeMirror: Int = 0
        private var decodeCounter: Int = 1
        private var guardMirror: Int = 0
        private var guardCounter: Int = 1

        init {
            initDecodeTables()
            val next = guardCounter + 29
            guardMirror = next % 128
            if (next % 2 != 0) {
            }
        }

        // Decodes `length` chars of the encoded table starting at `offset` and stores the string in out[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = IndexHolder()
            val values = LongArray(length)

            // Moves the cursor forward through a reflectively resolved helper.
            fun advance() {
                var advanceMethod = ReflectionCache.cache.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero, zero.toShort(), zero, name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            try {
                cursor.index = 0
                while (cursor.index < length) {
                    val next = decodeCounter + 47
                    decodeMirror = next % 128
                    if (next % 2 != 0) {
                    }
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]

                    var charMethod = ReflectionCache.cache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, one.toShort(), (one - 1).toByte(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.cache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.cache.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        cursor.index.toLong(),
                        decodeKey,
                        key.code
                    ) as Long
                    advance()
                }

                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = decodeCounter + 65
                    decodeMirror = next % 128
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance()
                    // Fails when the counter is odd.
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
