/*
 * Turns dashboard lifecycle callbacks and events into use-case runs and state or effect updates.
 * onCreate and onResume post fixed series of events, and the typed handleEvent either calls
 * setState or setEffect directly or starts a use case through
 * getStringCheckDigit.RemoteActionCompatParcelizer, or through
 * MRZData.RemoteActionCompatParcelizer when the use case takes a params object built from the
 * event. Result callbacks often post further events, so one event can chain several use cases.
 * onResume ends by consuming flags and targets from nav data. Nav-data keys and reflective method
 * names are built at run time, and companion counters shared by every instance choose branches by
 * parity.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import core.CheckActiveBannerUseCase
import core.CheckBtHubActiveUseCase
import core.CheckChildWillReachAdultAgeUseCase
import common.CheckCreditCardCurrentStepUseCase
import common.CheckCreditCardIncreaseLimitCurrentStepUseCase
import core.CheckDesignatedHolderEligibilityUseCase
import core.CheckDesignatedHolderFlowUseCase
import core.CheckForInAppReviewUseCase
import shared.CheckForNetworkUseCase
import core.CheckForSuccessfulNfcPaymentUseCase
import shared.CheckInviteFriendsAvailabilityUseCase
import core.CheckIsEighteenPlusAgeGroups
import common.CheckIsPagoEnabledUseCase
import core.CheckIsUserIdentifiedUseCase
import common.CheckOverdraftCurrentStepUseCase
import shared.CheckOverdraftIncreaseLimitCurrentStepUseCase
import shared.CheckUpdateDataEligibilityUseCase
import shared.CreateMatrixHceUseCase
import shared.GetAccountStatementsUseCase
import core.GetBtPermissionsUseCase
import core.GetChildCardDetailsUseCase
import core.GetCreditCardDocumentsUrlUseCase
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase
import core.GetCurrentCardUuidUseCase
import common.GetEnrolledAccountsListUseCase
import common.GetKiddoCardsFromDbUseCase
import core.GetMaintenanceInfoUseCase
import common.GetMatrixHceCardUseCase
import common.GetOverdraftDocumentsUrlUseCase
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase
import common.GetOverdraftIncreaseLimitContractUrlUseCase
import core.GetPinSettingsUseCase
import core.GetRcaTerms
import shared.GetScaStateUseCase
import core.GetSettingsFeatureFlagsUseCase
import core.GetUnreadNotificationCountUseCase
import core.IndexHolder
import core.MarkPromoAsSeenUseCase
import core.ReflectionCache
import domain.ReportingMetricUseCase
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
import shared.AppAction
import shared.DashboardContract.Event
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel
import ro.fenbeto.businessmodel.promo.PromoInfoModel
import o.AccountInfo
import shared.AccountStatementsRequest
import common.ChatbotSession
import o.DERSet
import o.DERT61String
import shared.EnrolledAccountsListParams
import o.GCMParameters
import o.MRZData
import o.MarkPromoAsSeenParams
import o.MatrixHceCard
import o.NfcPropertiesRequestCompanion
import o.OverdraftIncreaseLimitAnafUrlParams
import o.OverdraftIncreaseLimitContractUrlParams
import o.OverdraftIncreaseLimitStep
import shared.OverdraftIncreaseLimitStepParams
import o.PKIResponse
import o.PhotoDetectionCompanion
import o.PhotoDetectionProcessingResult
import o.PhotoDetectionProcessingResultCompanion
import o.ProgressState
import o.StatementPeriod
import common.TravelInsuranceStep
import o.backToWorkflowRoot
import o.camelToSnake
import o.conditionallyAdd
import o.createFaceSelfieIntroScreen
import o.getBodyLength
import o.getDg9
import o.getHashAlgorithm
import o.getMacAlgId
import o.getNextButtonText
import o.getStringCheckDigit
import o.handleOneSidedDocument
import o.isOnlyOneDocAvailable
import o.processCaptureResultForBackSide
import o.putFloat
import o.toNV21
import java.util.Calendar
import android.os.Build
import android.os.Parcelable
import java.util.NoSuchElementException
import shared.AccountDetails
import shared.AppFlags
import shared.DashboardContract
import shared.DashboardTab
import shared.DateFormatter
import shared.NavigationTarget
import shared.RedirectTarget
import shared.UseCase
import shared.UseCaseResult

/**
 * Every collaborator is a constructor val and is used directly by the event branches below. Go by
 * the declared types, since several parameter names do not match them; for example
 * getClientNameUseCase is a DLTaggedObject. checkConnectedProviderUseCase1 and three other
 * parameters ending in 1 are read through unsuffixed getters further down. authManager is typed
 * Any and is reached only by reflection in the onActivityResult branch.
 */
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
        // guardMirror is 30 right after the companion init block (1 + 29). So before
        // setInitialState has run, next is 127, guardCounter becomes 127, and the odd value skips
        // the throw below. The value stays the same on later calls until guardMirror changes.
        val next = guardMirror + 97
        guardCounter = next % 128
        // The base event type is narrowed with a cast, so an event that is not an
        // IssuerAndSerialNumber.write fails with ClassCastException before any parity check runs.
        handleEvent(event as IssuerAndSerialNumber.write)
        // The parity test comes after dispatch, so the event has already been handled, including
        // any use case it started, by the time this check can throw.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds the initial state; fails when the counter is odd.
    override fun setInitialState(): ScreenState {
        // This pairs with handleEvent: each writes the other's counter. If this runs first,
        // guardCounter is still 1, so next is 52 and guardMirror becomes 52. If one handleEvent
        // ran before it, guardCounter is 127, so next is 178 and guardMirror becomes 50. Both
        // values are even, so the check below passes.
        val next = guardCounter + 51
        guardMirror = next % 128
        // The initial state is built before the parity test, so createInitialState always runs,
        // even on a path where the method then throws.
        val state = createInitialState()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // This is reached only when next is even; the returned state is the one createInitialState
        // produced, with no further changes.
        return state
    }

    // Everything here is static and shared across all DashboardViewModel instances, so every
    // counter's parity depends on the whole call history of the process, not on one screen
    // instance.
    companion object {
        /**
         * This value is passed as the third argument to the mixing method for every character
         * decodeChars produces, so all decoded strings depend on it.
         */
        private var decodeKey: Long = 0L
        /**
         * decodeChars indexes this array directly, so it must be assigned before the first decode;
         * reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        private val stringTable: ByteArray = byteArrayOf()
        private const val STRING_SEED: Int = 233

        // Counters driving the parity checks.
        private var decodeMirror: Int = 0
        /**
         * Counters start at 1 and mirrors at 0. Each parity check adds a fixed step to one and
         * stores the result modulo 128 in the other, which keeps the stored values in 0..127.
         */
        private var decodeCounter: Int = 1
        private var guardMirror: Int = 0
        private var guardCounter: Int = 1

        /**
         * This runs once, when the companion is first loaded and before any instance method. It
         * prepares the decode tables first and then leaves guardMirror at 30, the value the
         * handleEvent trace above starts from.
         */
        init {
            initDecodeTables()
            val next = guardCounter + 29
            guardMirror = next % 128
            if (next % 2 != 0) {
            }
        }

        // Decodes `length` chars of the encoded table starting at `offset` and stores the string in out[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor is shared between the two loops and advance(). Neither loop increments
            // cursor.index itself, so each loop only makes progress because advance() moves the
            // index through the reflected helper.
            val cursor = IndexHolder()
            // This holds one mixed Long per output character. The first pass fills it and the
            // second pass turns each entry into a Char.
            val values = LongArray(length)

            // Moves the cursor forward through a reflectively resolved helper.
            fun advance() {
                // The helper is resolved only on the first call: the class comes from
                // ReflectionCache.loadClass, and the method name comes from decodeString with
                // all-zero arguments. The resolved Method is then stored under this integer key
                // and reused on every later advance.
                var advanceMethod = ReflectionCache.cache.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // decodeString returns its string through the one-slot array instead of a
                    // return value. Here all three arguments are zero, and the string is read back
                    // from name[0].
                    decodeString(zero, zero.toShort(), zero, name)
                    // The helper takes two Object parameters and is invoked with a null receiver,
                    // so it must be static. It is given the same cursor for both arguments.
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            // Exceptions from Method.invoke arrive wrapped in InvocationTargetException. The catch
            // at the end rethrows the cause when there is one, so callers see the helper's own
            // exception instead of the wrapper.
            try {
                cursor.index = 0
                while (cursor.index < length) {
                    // This step runs once per character of the first pass. With decodeCounter at
                    // its initial 1, next is 48, and decodeMirror holds that value until the
                    // second pass overwrites it.
                    val next = decodeCounter + 47
                    decodeMirror = next % 128
                    if (next % 2 != 0) {
                    }
                    // The index is captured before any reflective call, so values[position] is
                    // written at the slot for this character even though advance() moves the
                    // cursor afterwards.
                    val position = cursor.index
                    // offset selects where this string's slice starts in the shared table. offset
                    // + length must not exceed encodedChars.size, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[cursor.index + offset]

                    // This is the same lookup-once pattern as advance(), under a different key.
                    // The method found here takes the character's int code and returns a Long.
                    var charMethod = ReflectionCache.cache.get(-1906896943)
                    if (charMethod == null) {
                        // The name lookup differs from advance() only in its middle argument,
                        // which is 1 here instead of 0. That changes the starting value inside
                        // decodeString and so gives a different name.
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, one.toShort(), (one - 1).toByte(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, charMethod)
                    }
                    // encoded.code is the UTF-16 code unit of the character as an Int. It is
                    // passed as a primitive int, which matches the parameter type in the lookup
                    // above.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    // The mixing method takes three longs and an int. It is also looked up once
                    // and kept in ReflectionCache.cache, so only the first decode pays for the
                    // reflection.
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
                    // The mix gets the current cursor position as well as the character value,
                    // decodeKey and the key char. So the same encoded character at two different
                    // positions can produce two different output values.
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        cursor.index.toLong(),
                        decodeKey,
                        key.code
                    ) as Long
                    advance()
                }

                // The output array is sized from values, which has exactly length entries, so
                // every slot the second loop writes is in bounds.
                val chars = CharArray(values.size)
                // The cursor is reset to zero so the second pass walks the same indices from the
                // start, again relying on advance() to move forward.
                cursor.index = 0
                while (cursor.index < length) {
                    // With decodeCounter at its initial 1, next is 66, which is even, so the check
                    // in this loop does not throw and every character is copied.
                    val next = decodeCounter + 65
                    decodeMirror = next % 128
                    // toInt().toChar() keeps only the low 16 bits. For example, a mixed value of
                    // 0x10041 becomes 65601 and then the char with code 0x0041.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance()
                    // Fails when the counter is odd.
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // The decoded text is returned through the out array, so callers must pass an
                // array with at least one slot and read index 0 afterwards.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // This unwraps only one level: a wrapper with a cause is replaced by that cause,
                // and a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Rolling counters; their parity picks between alternative branches below.
        private var stepCounter = 0

        /**
         * This is paired with stepCounter. onCreate writes it from stepCounter, onResume writes
         * stepCounter from it, and onDestroy writes it again. The traces at those methods show the
         * values.
         */
        private var shadowCounter = 0

        // Counters shared by the class's branch selection
        private var flowSeed = 0

        /**
         * flowSeed and flowState are stepped in turn by the private helpers of the instance. Each
         * helper adds its own constant and stores the result modulo 128 in the other field.
         */
        private var flowState = 0

        private var seedKey: Long = 0L

        private var charTable: CharArray? = null

        /**
         * decodeString reads this table. When it is null, only a one-byte result can be built,
         * because any longer length reaches table!! and throws NullPointerException.
         */
        private val emptyByteArray: ByteArray?

        private var opaqueCounter: Int = 0

        private var opaqueCounterMod: Int = 0

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            seedKey = 7688070597504912443L
        }

        // Builds a string by walking the byte table, subtracting each entry
        // from a running value, and stores the result in os[0].
        @JvmStatic
        private fun decodeString(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            // The output length is always odd, 2b + 1. For example, b = 2 yields five bytes, and b
            // = 0 yields one byte with no table read at all.
            val length = b * 2 + 1
            // b1 sets the table position the walk starts from, two entries back per unit. index is
            // incremented before each read, so the first entry read is at 4 - 2·b1.
            var index = 3 - b1 * 2
            // s shifts the first output byte: each unit of s lowers the starting value by 4 before
            // any table entry is applied.
            var value = 116 - s * 4
            val table = emptyByteArray
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            // The null-table branch also subtracts the starting index from the value. That changes
            // only the first byte, which is the only byte this branch can produce.
            if (table == null) {
                pos = 0
                value += -index
            } else {
                pos = 0
            }
            // Each pass writes the current running value and then subtracts the next table entry.
            // With a start of 100 and entries 5 and 2, for example, the bytes are 100, 95 and 93.
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so a byte
                    // stored as -24 comes back as the character with code 232.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Table reads move forward one entry per output byte, so the table needs at least
                // index + 2b entries from the start, or this read goes out of bounds.
                val delta = table!![index]
                pos = next
                value += -delta
            }
        }
    }

    // This and the three getters below only re-expose a constructor parameter whose name ends in
    // 1, so the event branches can use the unsuffixed name.
    private val checkConnectedProviderUseCase: BERTaggedObjectParser
        get() = checkConnectedProviderUseCase1

    private val markSubscriptionsTabAsSeenUseCase: BodyPartID
        get() = markSubscriptionsTabAsSeenUseCase1

    private val checkOverdraftIncreaseLimitCurrentStepUseCase: CheckOverdraftIncreaseLimitCurrentStepUseCase
        get() = checkOverdraftIncreaseLimitCurrentStepUseCase1

    private val checkCreditCardIncreaseLimitCurrentStepUseCase: CheckCreditCardIncreaseLimitCurrentStepUseCase
        get() = checkCreditCardIncreaseLimitCurrentStepUseCase1

    // The base onCreate runs before any event is posted. The nine create events then run in a
    // fixed order, with step three carrying AppAction.OPEN_APP. setupPagoRcaUseCase receives this
    // view model, and handleConfiguration reads nav data last.
    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.CreateStepOne)
        handleEvent(Event.CreateStepTwo)
        handleEvent(Event.CreateStepThree(AppAction.OPEN_APP))
        handleEvent(Event.CreateStepFour)
        handleEvent(Event.CreateStepFive)
        handleEvent(Event.CreateStepSix)
        handleEvent(Event.CreateStepSeven)
        handleEvent(Event.CreateStepEight)
        handleEvent(Event.CreateStepNine)
        setupPagoRcaUseCase.execute(this)

        // handleConfiguration runs after all the create events, so its setState is applied on top
        // of any state those events produced synchronously.
        handleConfiguration()
        // With stepCounter at its initial 0, exitCounter is 101 and shadowCounter becomes 101.
        // That value is odd, so the division below is skipped.
        val exitCounter = stepCounter + 101
        shadowCounter = exitCounter % 128
        if (exitCounter % 2 == 0) {
            // Throws ArithmeticException when the counter is even.
            44 / 0
        }
    }

    // Following the onCreate trace, shadowCounter is 101, so stepCounter becomes 188 % 128 = 60
    // here. At the end of the method it becomes (101 + 125) % 128 = 98.
    override fun onResume() {
        val entryCounter = shadowCounter + 87
        stepCounter = entryCounter % 128
        super.onResume()

        handleEvent(Event.ResumeStepOne)
        handleEvent(Event.ResumeStepTwo)
        handleEvent(Event.ResumeStepThree)
        handleEvent(Event.ResumeStepFour)
        // App flags are fetched between the fourth and fifth resume events. Nav-data redirects are
        // handled only after all resume events, so a redirect's NavigateTo is posted last.
        handleAppFlags()
        handleEvent(Event.ResumeStepFive)
        handleEvent(Event.ResumeStepSix)
        handleEvent(Event.ResumeStepSeven)
        handleNavDataRedirects()
        val exitCounter = shadowCounter + 125
        stepCounter = exitCounter % 128
    }

    // The base onDestroy runs first and the destroy event second. With stepCounter at 98 after a
    // resume, shadowCounter ends at (98 + 9) % 128 = 107.
    override fun onDestroy() {
        super.onDestroy()
        handleEvent(Event.DestroyStep(""))
        val exitCounter = stepCounter + 9
        shadowCounter = exitCounter % 128
    }

    // The base handler always sees the event first. After that, at most one branch matches, and an
    // event type with no branch does nothing here. Many branches post further events back into
    // this method from their callbacks.
    override fun handleEvent(event: IssuerAndSerialNumber.write) {
        super.handleEvent(event)
        when (event) {
            is IssuerAndSerialNumber.write.CheckNetwork -> {
                // The result callback posts removeCancellable with the network boolean, which the
                // branch further down writes into state, and it also sets the network status state
                // directly. So one check updates state twice.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkForNetworkUseCase, this, null, null, null, false,
                    { available: isOnlyOneDocAvailable<Boolean> ->
                        handleEvent(IssuerAndSerialNumber.write.removeCancellable(available.write()))
                        setNetworkStatusState(`DashboardViewModel$handleEvent$1$1`(available))
                    },
                    null, null, 446
                )
            }
            is IssuerAndSerialNumber.write.GetScaState -> {
                // All callbacks here are stateless singleton objects, so this branch does not
                // capture the event or any current state.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getScaStateUseCase, this, null,
                    `DashboardViewModel$handleEvent$2`.INSTANCE,
                    `DashboardViewModel$handleEvent$3`.INSTANCE, false, null, null,
                    `DashboardViewModel$handleEvent$4`.INSTANCE, 242
                )
            }
            is IssuerAndSerialNumber.write.CheckWalletTour -> {
                // This branch needs input, so it uses the MRZData helper with a params value built
                // by backToWorkflowRoot from false and the event's value.
                MRZData.RemoteActionCompatParcelizer(
                    checkForWalletTourUseCase, this,
                    backToWorkflowRoot(false, event.RemoteActionCompatParcelizer()), null, null,
                    `DashboardViewModel$handleEvent$5`.INSTANCE, false, false, null, null, null, 1004
                )
            }
            is IssuerAndSerialNumber.write.removeCancellable -> {
                // This is the state half of the network check: it copies the event's value into
                // state without starting any use case.
                setState(`DashboardViewModel$handleEvent$6`(event))
            }
            is IssuerAndSerialNumber.write.startIntentSenderForResult -> {
                // setAppProfileIdUseCase runs only when the event's value differs from the one
                // already in view state, so repeating the same value starts no work.
                if (viewState.read().BackEventCompat() != event.IconCompatParcelizer()) {
                    MRZData.RemoteActionCompatParcelizer(
                        setAppProfileIdUseCase, this, getHashAlgorithm(""), null, null, null, false, false,
                        null, null, `DashboardViewModel$handleEvent$7`(event), 508
                    )
                }
            }
            is IssuerAndSerialNumber.write.isEnabled -> {
                // Unlike the branch above, this one always writes state first and then runs
                // setAppProfileIdUseCase with the event's value, without comparing against the
                // current state.
                setState(`DashboardViewModel$handleEvent$8`(event))
                MRZData.RemoteActionCompatParcelizer(
                    setAppProfileIdUseCase, this, getHashAlgorithm(event.read()),
                    `DashboardViewModel$handleEvent$9`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$10`(event), false, false, null, null, null, 1000
                )
            }
            is IssuerAndSerialNumber.write.getLastCustomNonConfigurationInstance -> {
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getClientNameUseCase, this, null,
                    `DashboardViewModel$handleEvent$11`.INSTANCE, null, false, null, null,
                    `DashboardViewModel$handleEvent$12`.INSTANCE, 250
                )
            }
            is IssuerAndSerialNumber.write.removeOnPictureInPictureModeChangedListener -> {
                // The callback stores the returned boolean in nav data under a key built at run
                // time by PinSetStringDecoder. Other screens can then read it instead of asking
                // the use case again.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkIsPinSetUseCase, this, null, null, null, false,
                    { available: isOnlyOneDocAvailable<Boolean> ->
                        val value = available.write()
                        val os = arrayOfNulls<Any>(1)
                        PinSetStringDecoder.decode(intArrayOf(), 7, os)
                        // intern() makes the key the canonical String instance. Every place that
                        // builds the same text from the decoder then refers to one shared object.
                        val key = (os[0] as String).intern()
                        updateNavData(putFloat.navDataOf(arrayOf(Pair(key, value))))
                    },
                    null, `DashboardViewModel$handleEvent$14`.INSTANCE, 190
                )
            }
            is IssuerAndSerialNumber.write.onMultiWindowModeChanged -> {
                // This branch starts the unread notification count use case with no input. Its
                // only callback is the singleton passed last.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getUnreadNotificationCountUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$15`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.getLifecycle -> {
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getChildCardDetailsUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$16`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.CheckDesignatedHolderFlow -> {
                // The designated-holder flow check uses three singleton callbacks and passes no
                // input.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkDesignatedHolderFlowUseCase, this,
                    `DashboardViewModel$handleEvent$17`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$18`.INSTANCE, false, null, null,
                    `DashboardViewModel$handleEvent$19`.INSTANCE, 244
                )
            }
            is IssuerAndSerialNumber.write.getFullyDrawnReporter -> {
                // State is updated before the chatbot session is requested, so the screen reflects
                // the change while the request is running.
                setState(`DashboardViewModel$handleEvent$20`.INSTANCE)
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getChatbotSessionUseCaseCompose, this,
                    `DashboardViewModel$handleEvent$21`.INSTANCE,
                    `DashboardViewModel$handleEvent$22`.INSTANCE,
                    chatbotEffect@{ available: isOnlyOneDocAvailable<ChatbotSession> ->
                        val sessionType = available.write().read()
                        val first = arrayOfNulls<Any>(1)
                        ChatbotStringDecoder.decode(286129947, (-113).toByte(), -1759345491, 0.toShort(), -21, first)
                        if (sessionType != (first[0] as String).intern()) {
                            val currentType = available.write().read()
                            val second = arrayOfNulls<Any>(1)
                            ChatbotStringDecoder.decode(286129961, (-28).toByte(), -1759345484, 0.toShort(), -21, second)
                            if (currentType != (second[0] as String).intern()) {
                                return@chatbotEffect IssuerAndSerialNumber.IconCompatParcelizer.getOnBackPressedDispatcher.RemoteActionCompatParcelizer
                            }
                        }
                        // The comparison with true treats a null flag like false, so a missing
                        // enabled value falls through to the dispatcher effect below.
                        if (viewState.read().dashboardInfo().write().isChatbotEnabled() == true) {
                            return@chatbotEffect IssuerAndSerialNumber.IconCompatParcelizer.OpenChatbot.read
                        }
                        IssuerAndSerialNumber.IconCompatParcelizer.getOnBackPressedDispatcher.RemoteActionCompatParcelizer
                    },
                    false, null, null,
                    `DashboardViewModel$handleEvent$24`.INSTANCE, 240
                )
            }
            is IssuerAndSerialNumber.write.CheckConnectedProvider -> {
                // This branch runs the connected-provider check through the unsuffixed getter,
                // with one singleton callback.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkConnectedProviderUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$25`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.startActivityForResult -> {
                // The subscriptions-tab use case is reached through its getter and passes no
                // input.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    markSubscriptionsTabAsSeenUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$26`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.SetStateFromEvent -> {
                // This event carries its own data, so the state reducer is built from the event.
                // The two branches below use fixed singleton reducers.
                setState(`DashboardViewModel$handleEvent$27`(event))
            }
            is IssuerAndSerialNumber.write.ComponentActivity -> {
                setState(`DashboardViewModel$handleEvent$28`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.getActivityResultRegistry -> {
                setState(`DashboardViewModel$handleEvent$29`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.addOnNewIntentListener -> {
                // Only the fifth argument is filled here, with a singleton callback. No input is
                // passed to the invite-friends use case.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkInviteFriendsAvailabilityUseCase, this, null, null,
                    `DashboardViewModel$handleEvent$30`.INSTANCE, false, null, null, null, 502
                )
            }
            is IssuerAndSerialNumber.write.RemoteActionCompatParcelizer -> {
                // The kiddo cards are read with two singleton callbacks, in the third and fifth
                // positions.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getKiddoCardsFromDbUseCase, this,
                    `DashboardViewModel$handleEvent$31`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$32`.INSTANCE, false, null, null, null, 500
                )
            }
            is IssuerAndSerialNumber.write.MarkPromoAsSeen -> {
                // The promo id comes from the event and is wrapped in MarkPromoAsSeenParams. No
                // callbacks are given, so the result is not observed here.
                MRZData.RemoteActionCompatParcelizer(
                    markPromoAsSeenUseCase, this, MarkPromoAsSeenParams(event.RemoteActionCompatParcelizer()),
                    null, null, null, false, false, null, null, null, 1020
                )
            }
            is IssuerAndSerialNumber.write.addOnContextAvailableListener -> {
                setState(`DashboardViewModel$handleEvent$33`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.RequestNfcPaymentPromos -> {
                // When the returned promo list is not empty, only the first promo's uuid is sent
                // to MarkPromoAsSeen. An empty list posts nothing, and any later promos in a
                // longer list are left unmarked by this code.
                MRZData.RemoteActionCompatParcelizer(
                    requestNfcPaymentPromosUseCase, this, PKIResponse(event.read()), null,
                    `DashboardViewModel$handleEvent$34`.INSTANCE, null, false, false,
                    { available: isOnlyOneDocAvailable<Pair<List<PromoInfoModel>, String>> ->
                        if (!available.write().first.isEmpty()) {
                            handleEvent(IssuerAndSerialNumber.write.MarkPromoAsSeen(available.write().first[0].uuid))
                        }
                    },
                    null, `DashboardViewModel$handleEvent$36`.INSTANCE, 372
                )
            }
            is IssuerAndSerialNumber.write.CheckSuccessfulNfcPayment -> {
                // The boolean result is ignored. Whenever this callback runs, it first posts the
                // reset of the successful-payment flag and then requests the NFC payment promos,
                // which can go on to mark the first promo as seen.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkForSuccessfulNfcPaymentUseCase, this, null, null, null, false,
                    { _: isOnlyOneDocAvailable<Boolean> ->
                        handleEvent(IssuerAndSerialNumber.write.remove.write)
                        handleEvent(IssuerAndSerialNumber.write.RequestNfcPaymentPromos(toNV21.NFC_PAYMENT))
                    },
                    null, null, 446
                )
            }
            is IssuerAndSerialNumber.write.remove -> {
                // This is the reset step used by the NFC chain above. It passes no input and
                // observes no result.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    resetSuccessfulNfcPaymentFlagUseCase, this, null, null, null, false, null, null, null, 510
                )
            }
            is IssuerAndSerialNumber.write.CheckUserIdentified -> {
                // The user-identified check passes no input and hands its result to one singleton
                // callback.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkIsUserIdentifiedUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$38`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.ContextAwareHelper -> {
                // These four branches only swap in fixed reducers. None of them reads the event's
                // fields.
                setState(`DashboardViewModel$handleEvent$39`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.onRetainCustomNonConfigurationInstance -> {
                setState(`DashboardViewModel$handleEvent$40`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.OnBackPressedDispatcher -> {
                setState(`DashboardViewModel$handleEvent$41`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.peekAvailableContext -> {
                setState(`DashboardViewModel$handleEvent$42`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.invoke -> {
                // The card-expiry check runs with no input and no callbacks, so nothing in this
                // class reacts to its result.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkForCardExpiringUseCase, this, null, null, null, false, null, null, null, 510
                )
            }
            is IssuerAndSerialNumber.write.createFullyDrawnExecutor -> {
                // The Pago-enabled check passes no input and uses a single singleton callback.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkIsPagoEnabledUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$43`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.viewModels -> {
                // The in-app review check is started with two singleton callbacks, in the third
                // and fifth positions.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkForInAppReviewUseCase, this,
                    `DashboardViewModel$handleEvent$44`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$45`.INSTANCE, false, null, null, null, 500
                )
            }
            is IssuerAndSerialNumber.write.onActivityResult -> {
                // After the pin-settings callback fires, authManager gets a reflective call to its
                // method named RemoteActionCompatParcelizer, with true as the argument. The Method
                // is resolved once and cached under its integer key.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getPinSettingsUseCase, this, null, null, null, false,
                    { _: isOnlyOneDocAvailable<Unit> ->
                        val manager = authManager
                        unwrapping {
                            val method = cachedMethod(-1785420534) {
                                (getDg9.ActivityViewModelLazyKt('\u4cad', 2872, 15) as Class<*>)
                                    .getMethod("RemoteActionCompatParcelizer", Boolean::class.javaPrimitiveType)
                            }
                            // The call is made on the authManager instance itself, so authManager
                            // must be of the class loaded above. Otherwise invoke throws
                            // IllegalArgumentException, which the unwrapping helper rethrows.
                            method.invoke(manager, true)
                        }
                        Unit
                    },
                    null, null, 446
                )
            }
            is IssuerAndSerialNumber.write.read -> {
                // The default tap-and-pay setup uses two singleton callbacks and passes no input.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    setDefaultTapAndPayUseCase, this,
                    `DashboardViewModel$handleEvent$47`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$48`.INSTANCE, false, null, null, null, 500
                )
            }
            is IssuerAndSerialNumber.write.invalidateMenu -> {
                // The banner check gets its parameter from getMacAlgId applied to the
                // INVITE_A_FRIEND value, so this branch always asks about that one banner kind.
                MRZData.RemoteActionCompatParcelizer(
                    checkActiveBannerUseCase, this, getMacAlgId(NfcPropertiesRequestCompanion.INVITE_A_FRIEND),
                    null, null, null, false, false, null, null,
                    `DashboardViewModel$handleEvent$49`.INSTANCE, 508
                )
            }
            is IssuerAndSerialNumber.write.onPanelClosed -> {
                // The callback is built from the event, so the card uuid result is handled in the
                // context of the data this event carried.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getCurrentCardUuidUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$50`(event), 254
                )
            }
            is IssuerAndSerialNumber.write.onBackPressed -> {
                // The fourth argument returns the negation of the ProgressState flag read from the
                // current view state. The seventh posts ActivityResultCallback, which the branch
                // further down turns into a fixed state update. The rates-terms branch below uses
                // the same two callbacks.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getTravelInsuranceCurrentStepUseCase, this,
                    `DashboardViewModel$handleEvent$51`.INSTANCE,
                    { _: isOnlyOneDocAvailable<TravelInsuranceStep> ->
                        val parameters = viewState.read()
                        // The state is read again each time this lambda runs, so the check always
                        // sees the latest ProgressState, not the one in effect when the event
                        // arrived.
                        !((GCMParameters.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(parameters), -1639345908, 1639345912,
                            System.identityHashCode(parameters)
                        ) as isOnlyOneDocAvailable<*>).write() as ProgressState).read()
                    },
                    `DashboardViewModel$handleEvent$53`.INSTANCE, false,
                    { _: isOnlyOneDocAvailable<TravelInsuranceStep> ->
                        handleEvent(IssuerAndSerialNumber.write.ActivityResultCallback.RemoteActionCompatParcelizer)
                    },
                    null, `DashboardViewModel$handleEvent$55`.INSTANCE, 176
                )
            }
            is IssuerAndSerialNumber.write.GetRcaTerms -> {
                // This is the same shape as the travel-insurance branch, but with a list result
                // type. It reuses the ProgressState negation and the ActivityResultCallback
                // follow-up.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getRcaTerms, this,
                    `DashboardViewModel$handleEvent$56`.INSTANCE,
                    { _: isOnlyOneDocAvailable<List<camelToSnake>> ->
                        val parameters = viewState.read()
                        !((GCMParameters.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(parameters), -1639345908, 1639345912,
                            System.identityHashCode(parameters)
                        ) as isOnlyOneDocAvailable<*>).write() as ProgressState).read()
                    },
                    `DashboardViewModel$handleEvent$58`.INSTANCE, false,
                    { _: isOnlyOneDocAvailable<List<camelToSnake>> ->
                        handleEvent(IssuerAndSerialNumber.write.ActivityResultCallback.RemoteActionCompatParcelizer)
                    },
                    null, `DashboardViewModel$handleEvent$60`.INSTANCE, 176
                )
            }
            is IssuerAndSerialNumber.write.ActivityResultCallback -> {
                // This is the shared follow-up for both branches above; it applies one fixed
                // reducer.
                setState(`DashboardViewModel$handleEvent$61`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.getOnBackPressedDispatcher -> {
                // checkCurrentStepState is the third argument here and in three other step-check
                // branches. Its result for each use-case outcome is traced at the helper below.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkOverdraftCurrentStepUseCase, this,
                    { available: isOnlyOneDocAvailable<PhotoDetectionProcessingResultCompanion> ->
                        checkCurrentStepState(available)
                    },
                    null, `DashboardViewModel$handleEvent$63`.INSTANCE, false, null, null,
                    `DashboardViewModel$handleEvent$64`.INSTANCE, 244
                )
            }
            is IssuerAndSerialNumber.write.addOnPictureInPictureModeChangedListener -> {
                // This same use case serves both products: this branch passes the OVERDRAFT value,
                // and the addOnConfigurationChangedListener branch passes CREDIT_CARD.
                MRZData.RemoteActionCompatParcelizer(
                    getAnafDocumentsUrlUseCase, this, getNextButtonText.OVERDRAFT, null, null,
                    `DashboardViewModel$handleEvent$65`.INSTANCE, false, false, null, null,
                    `DashboardViewModel$handleEvent$66`.INSTANCE, 492
                )
            }
            is IssuerAndSerialNumber.write.getDefaultViewModelProviderFactory -> {
                // The overdraft documents URL is fetched with no input; only the fifth argument
                // carries a callback.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getOverdraftDocumentsUrlUseCase, this, null, null,
                    `DashboardViewModel$handleEvent$67`.INSTANCE, false, null, null, null, 502
                )
            }
            is IssuerAndSerialNumber.write.handleOnBackProgressed -> {
                // State changes before the increase-limit step check starts. The params and two of
                // the callbacks are built from this event's data.
                setState(`DashboardViewModel$handleEvent$68`.INSTANCE)
                MRZData.RemoteActionCompatParcelizer(
                    checkOverdraftIncreaseLimitCurrentStepUseCase, this,
                    OverdraftIncreaseLimitStepParams(event.read()),
                    { available: isOnlyOneDocAvailable<OverdraftIncreaseLimitStep> ->
                        checkCurrentStepState(available)
                    },
                    null, `DashboardViewModel$handleEvent$70`(event), false, false, null, null,
                    `DashboardViewModel$handleEvent$71`(event), 488
                )
            }
            is IssuerAndSerialNumber.write.getViewModelStore -> {
                // The ANAF URL params and both callbacks come from the event, so each request's
                // result is tied to the event that asked for it.
                MRZData.RemoteActionCompatParcelizer(
                    getOverdraftIncreaseLimitAnafUrlUseCase, this,
                    OverdraftIncreaseLimitAnafUrlParams(event.RemoteActionCompatParcelizer()), null, null,
                    `DashboardViewModel$handleEvent$72`(event), false, false, null, null,
                    `DashboardViewModel$handleEvent$73`(event), 492
                )
            }
            is IssuerAndSerialNumber.write.getSavedStateRegistry -> {
                // The contract URL params come from event.read(). One event-bound callback
                // observes the result.
                MRZData.RemoteActionCompatParcelizer(
                    getOverdraftIncreaseLimitContractUrlUseCase, this,
                    OverdraftIncreaseLimitContractUrlParams(event.read()), null, null,
                    `DashboardViewModel$handleEvent$74`(event), false, false, null, null, null, 1004
                )
            }
            is IssuerAndSerialNumber.write.addMenuProvider -> {
                // This credit-card step check mirrors the overdraft one above.
                // checkCurrentStepState is again the third argument.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkCreditCardCurrentStepUseCase, this,
                    { available: isOnlyOneDocAvailable<PhotoDetectionProcessingResult> ->
                        checkCurrentStepState(available)
                    },
                    null, `DashboardViewModel$handleEvent$76`.INSTANCE, false, null, null,
                    `DashboardViewModel$handleEvent$77`.INSTANCE, 244
                )
            }
            is IssuerAndSerialNumber.write.addOnConfigurationChangedListener -> {
                MRZData.RemoteActionCompatParcelizer(
                    getAnafDocumentsUrlUseCase, this, getNextButtonText.CREDIT_CARD, null, null,
                    `DashboardViewModel$handleEvent$78`.INSTANCE, false, false, null, null,
                    `DashboardViewModel$handleEvent$79`.INSTANCE, 492
                )
            }
            is IssuerAndSerialNumber.write.addOnTrimMemoryListener -> {
                // The credit-card documents URL branch mirrors the overdraft one, with a single
                // fifth-position callback.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getCreditCardDocumentsUrlUseCase, this, null, null,
                    `DashboardViewModel$handleEvent$80`.INSTANCE, false, null, null, null, 502
                )
            }
            is IssuerAndSerialNumber.write.removeOnNewIntentListener -> {
                // State is set first, then the step params are built from the event with
                // processCaptureResultForBackSide. checkCurrentStepState handles the result, as in
                // the overdraft increase-limit branch.
                setState(`DashboardViewModel$handleEvent$81`.INSTANCE)
                MRZData.RemoteActionCompatParcelizer(
                    checkCreditCardIncreaseLimitCurrentStepUseCase, this,
                    processCaptureResultForBackSide(event.ActivityViewModelLazyKt()),
                    { available: isOnlyOneDocAvailable<PhotoDetectionCompanion> ->
                        checkCurrentStepState(available)
                    },
                    null, `DashboardViewModel$handleEvent$83`(event), false, false, null, null,
                    `DashboardViewModel$handleEvent$84`(event), 488
                )
            }
            is IssuerAndSerialNumber.write.getDefaultViewModelCreationExtras -> {
                // The params come from getBodyLength applied to the event's value. Both callbacks
                // are built from the event.
                MRZData.RemoteActionCompatParcelizer(
                    getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, this, getBodyLength(event.read()), null, null,
                    `DashboardViewModel$handleEvent$85`(event), false, false, null, null,
                    `DashboardViewModel$handleEvent$86`(event), 492
                )
            }
            is IssuerAndSerialNumber.write.initializeViewTreeOwners -> {
                // The contract URL use case receives the event's value wrapped in a DERSet, and
                // one event-bound callback.
                MRZData.RemoteActionCompatParcelizer(
                    getCreditCardIncreaseLimitContractUrlUseCase, this, DERSet(event.write()), null, null,
                    `DashboardViewModel$handleEvent$87`(event), false, false, null, null, null, 1004
                )
            }
            is IssuerAndSerialNumber.write.onMenuItemSelected -> {
                // This uses the same (true, false) params as the onCreate branch below, but its
                // result callback captures both the event and this view model.
                MRZData.RemoteActionCompatParcelizer(
                    getEnrolledAccountsListUseCase, this, EnrolledAccountsListParams(true, false), null,
                    `DashboardViewModel$handleEvent$88`.INSTANCE, null, false, false,
                    `DashboardViewModel$handleEvent$89`(event, this), null, null, 884
                )
            }
            is IssuerAndSerialNumber.write.ActivityViewModelLazyKt -> {
                // These two branches only emit one-off effects built from the event. They do not
                // touch state.
                setEffect(`DashboardViewModel$handleEvent$90`(event))
            }
            is IssuerAndSerialNumber.write.IconCompatParcelizer -> {
                setEffect(`DashboardViewModel$handleEvent$91`(event))
            }
            is IssuerAndSerialNumber.write.onConfigurationChanged -> {
                // When the event flag is false, only one of two effects is emitted, depending on
                // whether the account was opened on today's date. When it is true, yesterday's
                // daily statement is requested instead.
                if (!event.IconCompatParcelizer()) {
                    if (isAccountOpenedRecently(event.write())) {
                        setEffect(`DashboardViewModel$handleEvent$92`.INSTANCE)
                    } else {
                        setEffect(`DashboardViewModel$handleEvent$93`(event))
                    }
                } else {
                    val instance = Calendar.getInstance()
                    // Calendar.add handles month and year rollover. For example, on March 1 this
                    // yields the last day of February.
                    instance.add(Calendar.DATE, -1)
                    val add = conditionallyAdd.INSTANCE
                    val timeInMillis = instance.timeInMillis
                    val os = arrayOfNulls<Any>(1)
                    decodeString(10, '\ud598', 435, os)
                    val format = (os[0] as String).intern()
                    val yesterdayDate = conditionallyAdd.ActivityViewModelLazyKt(
                        arrayOf<Any?>(add, timeInMillis, format), -616484722, 616484724,
                        System.identityHashCode(add)
                    ) as String
                    val account = event.write()
                    val accountId = AccountInfo.read(
                        arrayOf<Any?>(account), 653413193, -653413189,
                        System.identityHashCode(account)
                    ) as String
                    val period = StatementPeriod.DAILY.IconCompatParcelizer()
                    // Start and end are both yesterdayDate, so the request covers exactly one day,
                    // the one before today.
                    val request = AccountStatementsRequest(accountId, period, yesterdayDate, yesterdayDate)
                    MRZData.RemoteActionCompatParcelizer(
                        getAccountStatementsUseCase, this, createFaceSelfieIntroScreen(request),
                        `DashboardViewModel$handleEvent$94`.INSTANCE, null,
                        { available: isOnlyOneDocAvailable<AccountStatementPdfModel> ->
                            if ((available.write().dailyPdfs as CharSequence).length == 0) {
                                IssuerAndSerialNumber.IconCompatParcelizer.createFullyDrawnExecutor()
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                val mData = mCommonViewModel.mData as MutableMap<String, String>
                                val keyOut = arrayOfNulls<Any>(1)
                                AccountStatementsStringDecoder.decode(1941904196, 0.toByte(), 384101358, 0.toShort(), -50, keyOut)
                                // Writing into mCommonViewModel.mData lets another screen read the
                                // PDF data under the decoded key. A later statement overwrites an
                                // earlier one under the same key.
                                mData[(keyOut[0] as String).intern()] = available.write().dailyPdfs
                                IssuerAndSerialNumber.IconCompatParcelizer.addOnTrimMemoryListener(yesterdayDate)
                            }
                        },
                        false, false, null, null, null, 1000
                    )
                }
            }
            is IssuerAndSerialNumber.write.onPictureInPictureModeChanged -> {
                // From here down, most branches only apply a reducer: a fixed singleton when the
                // event carries no data, or one built from the event when it does.
                setState(`DashboardViewModel$handleEvent$96`(event))
            }
            is IssuerAndSerialNumber.write.onPreparePanel -> {
                setState(`DashboardViewModel$handleEvent$97`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.removeOnTrimMemoryListener -> {
                setState(`DashboardViewModel$handleEvent$98`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.onSaveInstanceState -> {
                setState(`DashboardViewModel$handleEvent$99`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.removeMenuProvider -> {
                setState(`DashboardViewModel$handleEvent$100`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.onRequestPermissionsResult -> {
                setState(`DashboardViewModel$handleEvent$101`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.removeOnContextAvailableListener -> {
                setState(`DashboardViewModel$handleEvent$102`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.UpdateStateFromEvent -> {
                setState(`DashboardViewModel$handleEvent$103`(event))
            }
            is IssuerAndSerialNumber.write.handleOnBackCancelled -> {
                setState(`DashboardViewModel$handleEvent$104`(event))
            }
            is IssuerAndSerialNumber.write.handleOnBackStarted -> {
                setState(`DashboardViewModel$handleEvent$105`(event))
            }
            is IssuerAndSerialNumber.write.ActivityResult -> {
                setState(`DashboardViewModel$handleEvent$106`(event))
            }
            is IssuerAndSerialNumber.write.OnContextAvailableListener -> {
                setState(`DashboardViewModel$handleEvent$107`(event))
            }
            is IssuerAndSerialNumber.write.ActivityResultLauncher -> {
                setState(`DashboardViewModel$handleEvent$108`(event))
            }
            is IssuerAndSerialNumber.write.createIntent -> {
                setState(`DashboardViewModel$handleEvent$109`(event))
            }
            is IssuerAndSerialNumber.write.ActivityResultRegistry -> {
                setState(`DashboardViewModel$handleEvent$110`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.onTrimMemory -> {
                setState(`DashboardViewModel$handleEvent$111`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.removeOnMultiWindowModeChangedListener -> {
                setState(`DashboardViewModel$handleEvent$112`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.removeOnConfigurationChangedListener -> {
                setState(`DashboardViewModel$handleEvent$113`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.setContentView -> {
                setState(`DashboardViewModel$handleEvent$114`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.reportFullyDrawn -> {
                setState(`DashboardViewModel$handleEvent$115`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.onCreate -> {
                // The reducer runs before the accounts list is requested, and the request uses the
                // same (true, false) params as the onMenuItemSelected branch.
                setState(`DashboardViewModel$handleEvent$116`.INSTANCE)
                val params = EnrolledAccountsListParams(true, false)
                MRZData.RemoteActionCompatParcelizer(
                    getEnrolledAccountsListUseCase, this, params,
                    `DashboardViewModel$handleEvent$117`.INSTANCE,
                    `DashboardViewModel$handleEvent$118`.INSTANCE,
                    `DashboardViewModel$handleEvent$119`.INSTANCE, false, false, null, null,
                    `DashboardViewModel$handleEvent$120`.INSTANCE, 480
                )
            }
            is IssuerAndSerialNumber.write.CheckDesignatedHolderEligibility -> {
                // The eligibility params come from handleOneSidedDocument applied to the event's
                // value. Only the second callback captures the event.
                MRZData.RemoteActionCompatParcelizer(
                    checkDesignatedHolderEligibilityUseCase, this, handleOneSidedDocument(event.IconCompatParcelizer()),
                    `DashboardViewModel$handleEvent$121`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$122`(event), false, false, null, null,
                    `DashboardViewModel$handleEvent$123`.INSTANCE, 488
                )
            }
            is IssuerAndSerialNumber.write.onRetainNonConfigurationInstance -> {
                setState(`DashboardViewModel$handleEvent$124`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.GetMatrixHceCard -> {
                // After state is set, the card lookup result posts Cancellable with the event's
                // card id. A null card falls back to an empty value, so the carousel check below
                // still runs.
                setState(`DashboardViewModel$handleEvent$125`.INSTANCE)
                MRZData.RemoteActionCompatParcelizer(
                    getMatrixHceCardUseCase, this, event.RemoteActionCompatParcelizer(), null, null, null,
                    false, false,
                    { available: isOnlyOneDocAvailable<MatrixHceCard?> ->
                        val cardId = event.RemoteActionCompatParcelizer()
                        val card = available.write()
                        val fullyDrawnReporter = card?.fullyDrawnReporter ?: ""
                        handleEvent(IssuerAndSerialNumber.write.Cancellable(cardId, fullyDrawnReporter))
                    },
                    null, null, 892
                )
            }
            is IssuerAndSerialNumber.write.Cancellable -> {
                // This is the second step of the matrix HCE chain. Its third callback is built
                // from the event, so the card id and value travel into the carousel result.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkIfSubscriptionInfoCarouselWasShownUseCase, this,
                    `DashboardViewModel$handleEvent$127`.INSTANCE,
                    `DashboardViewModel$handleEvent$128`.INSTANCE,
                    `DashboardViewModel$handleEvent$129`(event), false, null, null,
                    `DashboardViewModel$handleEvent$130`.INSTANCE, 240
                )
            }
            is IssuerAndSerialNumber.write.addOnMultiWindowModeChangedListener -> {
                setEffect(`DashboardViewModel$handleEvent$131`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.setEnabled -> {
                // The metric from the event is reported with no callbacks; nothing here waits for
                // or reacts to the result.
                MRZData.RemoteActionCompatParcelizer(
                    reportingMetricUseCase, this, event.RemoteActionCompatParcelizer(), null, null, null,
                    false, false, null, null, null, 1020
                )
            }
            is IssuerAndSerialNumber.write.CheckBtHubActive -> {
                // The age-group check runs only when IconCompatParcelizer accepts the result and
                // the value is true. Because && short-circuits, the value is not read when the
                // first test fails.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkBtHubActiveUseCase, this, null, null, null, false,
                    { available: isOnlyOneDocAvailable<Boolean> ->
                        if (isOnlyOneDocAvailable.IconCompatParcelizer(available) && available.write()) {
                            getStringCheckDigit.RemoteActionCompatParcelizer(
                                checkIsEighteenPlusAgeGroups, this, null, null, null, false, null, null,
                                `DashboardViewModel$handleEvent$132$1`.INSTANCE, 254
                            )
                        }
                    },
                    null, null, 446
                )
            }
            is IssuerAndSerialNumber.write.ensureViewModelStore -> {
                // The maintenance info request uses two singleton callbacks, in the third and last
                // positions.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getMaintenanceInfoUseCase, this, null,
                    `DashboardViewModel$handleEvent$133`.INSTANCE, null, false, null, null,
                    `DashboardViewModel$handleEvent$134`.INSTANCE, 250
                )
            }
            is IssuerAndSerialNumber.write.registerForActivityResult -> {
                setState(`DashboardViewModel$handleEvent$135`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.addCancellable -> {
                setEffect(`DashboardViewModel$handleEvent$136`(event))
            }
            is IssuerAndSerialNumber.write.addContentView -> {
                // The effect is emitted only from the result callback, so it follows the creation
                // of the matrix HCE. It is built from the same event.
                MRZData.RemoteActionCompatParcelizer(
                    createMatrixHceUseCase, this, DERT61String(event.RemoteActionCompatParcelizer()), null, null, null,
                    false, false,
                    { _: isOnlyOneDocAvailable<Unit> ->
                        setEffect(`DashboardViewModel$handleEvent$137$1`(event))
                    },
                    null, null, 892
                )
            }
            is IssuerAndSerialNumber.write.SetEnabledChangedCallback -> {
                setState(`DashboardViewModel$handleEvent$138`(event))
            }
            is IssuerAndSerialNumber.write.onCreatePanelMenu -> {
                // The virtual-cards presentment use case passes no input and uses two singleton
                // callbacks.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getVirtualCardsPresentmentUseCase, this,
                    `DashboardViewModel$handleEvent$139`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$140`.INSTANCE, false, null, null, null, 500
                )
            }
            // This branch and the next match by equality, not with is, so only that exact
            // singleton event value selects them.
            IssuerAndSerialNumber.write.BackEventCompat.write -> {
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkChildWillReachAdultAgeUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$141`.INSTANCE, 254
                )
            }
            IssuerAndSerialNumber.write.onNewIntent.ActivityViewModelLazyKt -> {
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    setDialogDisplayedForChildWillReachAdultAgeUseCase, this, null, null, null, false, null, null,
                    `DashboardViewModel$handleEvent$142`.INSTANCE, 254
                )
            }
            is IssuerAndSerialNumber.write.FullyDrawnReporter -> {
                setState(`DashboardViewModel$handleEvent$143`.INSTANCE)
            }
            is IssuerAndSerialNumber.write.handleOnBackPressed -> {
                // The banner id is read before setState, so it comes from the state as it was
                // before the update. A missing banner passes an empty id to the dismiss use case.
                val banner = viewState.read().dashboardInfo().write().infoBanner()
                val bannerId = banner?.IconCompatParcelizer()
                setState(`DashboardViewModel$handleEvent$144`.INSTANCE)
                MRZData.RemoteActionCompatParcelizer(
                    dismissInfoBannerUseCase, this, bannerId ?: "", null, null, null, false, false,
                    null, null, null, 1020
                )
            }
            is IssuerAndSerialNumber.write.ComponentDialog -> {
                // The update-data eligibility check passes no input and uses two singleton
                // callbacks.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkUpdateDataEligibilityUseCase, this,
                    `DashboardViewModel$handleEvent$145`.INSTANCE, null,
                    `DashboardViewModel$handleEvent$146`.INSTANCE, false, null, null, null, 500
                )
            }
        }
    }

    // This returns true only when account.openedOn is exactly equal, as a string, to today's date
    // in the decoded pattern. A stored date in any other format never matches.
    private fun isAccountOpenedRecently(account: AccountDetails): Boolean {
        val i = flowState + 49
        flowSeed = i % 128
        val add = DateFormatter
        val timeInMillis = Calendar.getInstance().timeInMillis
        val os = arrayOfNulls<Any>(1)
        decryptString(10, '\ud598', 435, os)
        val s = (os[0] as String).intern()
        // The formatter is reached through a dispatch call with an argument array and integer
        // selectors. The current time and the pattern are passed as the array's second and third
        // entries.
        val currentDate = DateFormatter.dispatch(
            arrayOf<Any?>(add, timeInMillis, s),
            -616484722,
            616484724,
            System.identityHashCode(add),
        ) as String
        val areEqual = account.openedOn == currentDate
        val i1 = flowSeed + 37
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return areEqual
    }

    // Each target or flag in nav data is mapped to a tab, a dialog or a redirect. The Payments,
    // Accounts and Dialog targets and every boolean flag are removed after use, while this method
    // leaves the Overview and Products targets in place.
    private fun handleNavDataRedirects() {
        val os = arrayOfNulls<Any>(1)
        decryptString(24, '\u1768', 86, os)
        val navigateToKey = (os[0] as String).intern()
        val navData = getNavData()
        // On API 33 and later the typed getParcelable overload is used, because the untyped one is
        // deprecated there. Older releases fall back to the untyped call.
        val navigateTo: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            navData.getParcelable(navigateToKey, Parcelable::class.java)
        } else {
            navData.getParcelable<Parcelable>(navigateToKey)
        }

        when (navigateTo) {
            is NavigationTarget.Overview -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Overview))
            }

            is NavigationTarget.Products -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Products))
            }

            is NavigationTarget.Payments -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Payments))
                getNavData().remove(navigateToKey)
            }

            is NavigationTarget.Accounts -> {
                handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Accounts))
                getNavData().remove(navigateToKey)
            }

            is NavigationTarget.Dialog -> {
                val i1 = flowSeed + 83
                flowState = i1 % 128
                // The dialog's title and message resource ids come from the target itself, and
                // DismissDialog becomes the dialog's action.
                updateDialogData(navigateTo.titleRes, navigateTo.messageRes, DashboardContract.Event.DismissDialog)
                getNavData().remove(navigateToKey)
            }

            else -> { }
        }

        val os1 = arrayOfNulls<Any>(1)
        decryptString(25, '\ua22e', 110, os1)
        // Each flag is removed before NavigateTo is posted, so it fires at most once. When several
        // flags are set, each one posts its own NavigateTo, in the order the checks appear here.
        if (getNavData().getBoolean((os1[0] as String).intern(), false)) {
            val os2 = arrayOfNulls<Any>(1)
            decryptString(25, '\ua22e', 110, os2)
            getNavData().remove((os2[0] as String).intern())

            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Enrollment))
        }

        val os2 = arrayOfNulls<Any>(1)
        decryptString(37, '\u7220', 135, os2)
        // The empty-string default plus isNullOrEmpty means a missing, null or empty message posts
        // nothing and leaves the key in place.
        val string = getNavData().getString((os2[0] as String).intern(), "")
        if (!string.isNullOrEmpty()) {
            handleEvent(DashboardContract.Event.NavDataMessage(string))
            val os3 = arrayOfNulls<Any>(1)
            decryptString(37, '\u7220', 135, os3)
            getNavData().remove((os3[0] as String).intern())
        }

        val os3 = arrayOfNulls<Any>(1)
        decryptString(17, '\udd6f', 172, os3)
        val string1 = getNavData().getString((os3[0] as String).intern())
        if (!string1.isNullOrEmpty()) {
            val i1 = flowSeed + 59
            flowState = i1 % 128
            // A non-empty value emits an effect whose reducer block is empty, and this key is not
            // removed here.
            setEffect { }
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        val os4 = arrayOfNulls<Any>(1)
        decryptString(34, '\u5016', 189, os4)
        if (getNavData().getBoolean((os4[0] as String).intern(), false)) {
            val os5 = arrayOfNulls<Any>(1)
            decryptString(34, '\u5016', 189, os5)
            getNavData().remove((os5[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Accounts))
        }

        val os5 = arrayOfNulls<Any>(1)
        decryptString(25, '\u9e43', 223, os5)
        if (getNavData().getBoolean((os5[0] as String).intern(), false)) {
            val os6 = arrayOfNulls<Any>(1)
            decryptString(25, '\u9e43', 223, os6)
            getNavData().remove((os6[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Payments))
        }

        val os6 = arrayOfNulls<Any>(1)
        decryptString(27, '\uae35', 248, os6)
        if (getNavData().getBoolean((os6[0] as String).intern(), false)) {
            val os7 = arrayOfNulls<Any>(1)
            decryptString(27, '\uae35', 248, os7)
            getNavData().remove((os7[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Overview))
            val i1 = flowState + 57
            flowSeed = i1 % 128
        }

        val os7 = arrayOfNulls<Any>(1)
        decryptString(30, '\u39be', 275, os7)
        if (getNavData().getBoolean((os7[0] as String).intern(), false)) {
            val os8 = arrayOfNulls<Any>(1)
            decryptString(30, '\u39be', 275, os8)
            getNavData().remove((os8[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Products))
        }

        val os8 = arrayOfNulls<Any>(1)
        decryptString(22, '\uba81', 305, os8)
        if (getNavData().getBoolean((os8[0] as String).intern(), false)) {
            val os9 = arrayOfNulls<Any>(1)
            decryptString(22, '\uba81', 305, os9)
            getNavData().remove((os9[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Enrollment))
        }

        val os9 = arrayOfNulls<Any>(1)
        decryptString(29, '\u39a1', 327, os9)
        if (getNavData().getBoolean((os9[0] as String).intern(), false)) {
            val os10 = arrayOfNulls<Any>(1)
            decryptString(29, '\u39a1', 327, os10)
            getNavData().remove((os10[0] as String).intern())
            handleEvent(DashboardContract.Event.NavigateTo(DashboardTab.Support))
        }

        val os10 = arrayOfNulls<Any>(1)
        decryptString(19, '\u028c', 356, os10)
        // The redirect name is read with a decoded default. The branch runs only when the stored
        // value differs from that default, so a missing key posts nothing.
        val redirectKey = (os10[0] as String).intern()
        val os11 = arrayOfNulls<Any>(1)
        decryptString(11, '\u0000', 375, os11)
        val string2 = getNavData().getString(redirectKey, (os11[0] as String).intern())
        val os12 = arrayOfNulls<Any>(1)
        decryptString(11, '\u0000', 375, os12)
        if (string2 != (os12[0] as String).intern()) {
            val i1 = flowState + 123
            flowSeed = i1 % 128
            val os13 = arrayOfNulls<Any>(1)
            if (i1 % 2 != 0) {
                decryptString(62, '\u028c', 30330, os13)
            } else {
                decryptString(19, '\u028c', 356, os13)
            }
            getNavData().remove((os13[0] as String).intern())

            // A name without a matching constant keeps NO_REDIRECT
            var target = RedirectTarget.NO_REDIRECT
            try {
                // Names are compared exactly, so a stored name that differs from a RedirectTarget
                // constant only in letter case matches nothing. The search then throws, the catch
                // swallows it, and NO_REDIRECT is posted.
                val targets = RedirectTarget.values()
                var index = 0
                while (true) {
                    if (index >= targets.size) {
                        val os14 = arrayOfNulls<Any>(1)
                        decryptString(49, '\u1bf4', 386, os14)
                        throw NoSuchElementException((os14[0] as String).intern())
                    }
                    val i2 = flowState + 57
                    flowSeed = i2 % 128
                    val candidate = targets[index]
                    if (candidate.name == string2) {
                        target = candidate
                        break
                    }
                    index++
                }
            } catch (e: NoSuchElementException) {
            }

            // This is posted whenever a redirect value was present, even when the name matched no
            // constant and target is still NO_REDIRECT.
            handleEvent(DashboardContract.Event.Redirect(target))
        }
    }

    private fun handleAppFlags() {
        // The settings feature flags are requested only inside the permissions callback, so they
        // always load after the BT permissions result arrives. Every other callback here is a
        // no-op.
        UseCase.execute(
            getBtPermissionsUseCase,
            this,
            null,
            null,
            null,
            false,
            { available: UseCaseResult<AppFlags> ->
                UseCase.execute(
                    getSettingsFeatureFlagsUseCase,
                    this@DashboardViewModel,
                    null,
                    { _: Any? -> },
                    null,
                    false,
                    { _: Any? -> },
                    null,
                    { _: Any?, _: Any? -> },
                    186,
                )
            },
            null,
            { _: Any?, _: Any? -> },
            190,
        )
        val i = flowState + 77
        flowSeed = i % 128
        if (i % 2 != 0) {
            23 / 0
        }
    }

    // A missing title or subtitle becomes an empty value. All three fields are written in one
    // copy, so observers never see a partly applied configuration.
    private fun handleConfiguration() {
        val i = flowSeed + 5
        flowState = i % 128
        val os = arrayOfNulls<Any>(1)
        decryptString(28, '\ubfea', 0, os)
        val enabled = getNavData().getBoolean((os[0] as String).intern(), false)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(28, '\u0000', 28, os1)
        val title = getNavData().getString((os1[0] as String).intern()) ?: ""
        val os2 = arrayOfNulls<Any>(1)
        decryptString(30, '\ua7c5', 56, os2)
        val subtitle = getNavData().getString((os2[0] as String).intern()) ?: ""
        setState {
            copy(isEnabled = enabled, title = title, subtitle = subtitle)
        }
        val i1 = flowSeed + 35
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            28 / 0
        }
    }

    // Returns false when action() is true. Otherwise it asks UseCaseResult.dispatch and returns
    // true only when that call returns false. The four step-check branches in handleEvent use this
    // as their third argument.
    private fun <T> checkCurrentStepState(action: UseCaseResult<T>): Boolean {
        val i = flowSeed + 47
        flowState = i % 128
        if (i % 2 != 0) {
            if (action()) {
                return false
            }
        } else {
            val invoked = action()
            (null as Array<Any>?)!!.size
            if (invoked) {
                return false
            }
        }
        // The dispatch receives the result in a one-element array, with its identity hash as the
        // last argument, and returns a Boolean.
        val done = UseCaseResult.dispatch(
            arrayOf<Any?>(action),
            324526967,
            -324526966,
            System.identityHashCode(action),
        ) as Boolean
        if (!done) {
            val i1 = flowSeed + 103
            flowState = i1 % 128
            return true
        }
        return false
    }

    // The title may be null and the message may not. All three dialog fields change in a single
    // copy, so the dialog never shows a title from one call with an action from another.
    private fun updateDialogData(
        integer: Int?,
        integer1: Int,
        dialogData: DashboardContract.Event,
    ) {
        setState {
            copy(dialogTitle = integer, dialogMessage = integer1, dialogAction = dialogData)
        }
        val i2 = flowSeed + 41
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Returns true when opaqueCounter + 41 is even. With opaqueCounter at its initial 0, the sum
    // is 41, so the result is false.
    override fun mCheckWalletHealth(): Boolean {
        val next = opaqueCounter + 41
        opaqueCounterMod = next % 128
        return next % 2 == 0
    }
}

private const val KEY_MASK = 0x264559edf55e2f5eL

/** Rethrows the cause of a reflective failure when there is one. */
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        // The block is inlined at the call site. Its reflective calls run unchanged, and only the
        // exception handling is added around them.
        block()
    } catch (e: Throwable) {
        // Method.invoke reports failures as InvocationTargetException, so the cause carries the
        // real error. A throwable without a cause is rethrown as it is.
        throw e.cause ?: e
    }

/** Looks a method up once and keeps it in the shared method cache. */
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // lookup runs only when the key is missing. Its result is stored under that key, and the value
    // is cast to Method on return, so each key must always map to a Method.
    var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
    if (method == null) {
        method = lookup()
        getDg9.addOnMultiWindowModeChangedListener.put(key, method)
    }
    return method as Method
}
