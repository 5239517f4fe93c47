/*
 * Builds and updates the state of the investments tab. The initial state comes from navigation
 * data, and each resume reports the screen, checks the PIN and then loads data by onboarding
 * state: client funds from the navigation flags when not onboarded, or funds and pensions when
 * onboarded. Each user event maps to a use case that receives this view model along with reducer,
 * effect and callback lambdas, so results reach InvestmentsTabState or the Effect stream through
 * those lambdas rather than through return values. The companion object holds string decoders that
 * turn embedded tables into navigation keys and on-screen text, and each decoder looks up helper
 * methods by reflection and caches them by integer id. The companion init fills the tables before
 * any decoder runs, and setInitialState must run before onCreate reads viewState.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Parcelable
import java.lang.reflect.Method
import shared.AnimationParams
import shared.CheckForNetworkUseCase
import common.CheckIsPinSetUseCase
import common.ClientFunds
import shared.ClientFundsParams
import shared.ClientFundsState
import shared.DeleteComingSoonBannerUseCase
import shared.FundsAnimation
import shared.GetBtEligibilityForFundsUseCase
import shared.GetBtamAnimationUseCase
import shared.GetClientFundsAndPensionsUseCase
import shared.GetClientFundsUseCase
import common.GetPensionFundsUseCase
import shared.HiddenClassLoader
import shared.IndexCursor
import shared.InfoScreenType
import shared.InjectedConstructor
import shared.InvestmentsNavArgs
import shared.InvestmentsStatus
import shared.InvestmentsTabContract
import shared.InvestmentsTabState
import shared.LongCursor
import shared.OnboardingStatus
import shared.PairCursor
import shared.PensionFunds
import shared.PensionFundsDetailsParams
import shared.ReportedScreen
import shared.ReportingMetricsUseCase
import shared.ReportingParams
import shared.SetShowDirectInvestDialogCounterUseCase
import shared.ShouldGetPensionFundsDetailsUseCase
import shared.StreamCursor
import shared.UiData
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/**
 * There is one use case per backend action. Every call passes viewModel = this, and the lambdas
 * given to each call decide how its result changes InvestmentsTabState or which Effect is emitted.
 */
class InvestmentsTabViewModel @InjectedConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getBtEligibilityForFundsUseCase: GetBtEligibilityForFundsUseCase,
    private val getBtamAnimationUseCase: GetBtamAnimationUseCase,
    private val getClientFundsUseCase: GetClientFundsUseCase,
    private val getClientFundsAndPensionsUseCase: GetClientFundsAndPensionsUseCase,
    private val deleteComingSoonBannerUseCase: DeleteComingSoonBannerUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val checkIsPinSetUseCase: CheckIsPinSetUseCase,
    private val setShowDirectInvestDialogCounterUseCase: SetShowDirectInvestDialogCounterUseCase,
    private val getPensionFunds: GetPensionFundsUseCase,
    private val shouldGetPensionFundsDetailsUseCase: ShouldGetPensionFundsDetailsUseCase,
) : ComposeViewModel<InvestmentsTabState, InvestmentsTabContract.Event, InvestmentsTabContract.Effect>() {

    /**
     * Below API 33 only the untyped getParcelable overload exists, and it is deprecated, so the
     * warning is suppressed for the fallback branches.
     */
    @Suppress("DEPRECATION")
    override fun setInitialState(): InvestmentsTabState {
        // Each decoder writes its result into out[0] instead of returning it. This key names both
        // the nested bundle and the parcelable inside it.
        val keyOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, byteArrayOf(), keyOut)
        val navArgsKey = (keyOut[0] as String).intern()

        // API 33 and newer use the typed overload, while older versions read an untyped Parcelable
        // and cast it. A missing bundle or parcelable gives null, so onboarded falls back to
        // false.
        val onboardedArgs = (if (Build.VERSION.SDK_INT >= 33) {
            navData.getBundle(navArgsKey)?.getParcelable(navArgsKey, InvestmentsNavArgs::class.java)
        } else {
            navData.getBundle(navArgsKey)?.getParcelable<Parcelable>(navArgsKey)
        }) as InvestmentsNavArgs?
        val onboarded = UiData(onboardedArgs?.onboarded ?: false)

        // This is the same bundle and parcelable lookup again. A missing entry leaves the status
        // at InvestmentsStatus.INACTIVE.
        val statusArgs = (if (Build.VERSION.SDK_INT >= 33) {
            navData.getBundle(navArgsKey)?.getParcelable(navArgsKey, InvestmentsNavArgs::class.java)
        } else {
            navData.getBundle(navArgsKey)?.getParcelable<Parcelable>(navArgsKey)
        }) as InvestmentsNavArgs?
        val status = UiData(statusArgs?.status ?: InvestmentsStatus.INACTIVE)

        // The decoded key is read as a plain boolean from navData, and an absent entry means
        // false.
        val retryKeyOut = arrayOfNulls<Any>(1)
        decodePairs(7, charArrayOf(), 111.toByte(), retryKeyOut)
        val isRetry = UiData(navData.getBoolean((retryKeyOut[0] as String).intern(), false))

        // This is the third read of the same parcelable, and BTAM availability defaults to false
        // when it is absent.
        val btamArgs = (if (Build.VERSION.SDK_INT >= 33) {
            navData.getBundle(navArgsKey)?.getParcelable(navArgsKey, InvestmentsNavArgs::class.java)
        } else {
            navData.getBundle(navArgsKey)?.getParcelable<Parcelable>(navArgsKey)
        }) as InvestmentsNavArgs?
        val isBtamAvailable = UiData(btamArgs?.isBtamAvailable ?: false)

        // Fields not named here, such as isLoading, clientFunds and banners, keep the defaults of
        // InvestmentsTabState.
        return InvestmentsTabState(
            isRetry = isRetry,
            onboarded = onboarded,
            isBtamAvailable = isBtamAvailable,
            status = status,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // setInitialState has already run by this point, so the state holds the values read from
        // the navigation arguments.
        val state = viewState.value
        // The dispatch result is cast to UiData and its data to Boolean, and that value is used as
        // the onboarded flag.
        val onboarded = (InvestmentsTabState.dispatch(
            arrayOf<Any?>(state), 29330069, -29330069, System.identityHashCode(state),
        ) as UiData<*>).data as Boolean

        // Only a user who is not onboarded and has status ACTIVE_V2 triggers the dialog event.
        // That event only updates the dialog counter and emits no effect itself.
        if (!onboarded && viewState.value.status.data == InvestmentsStatus.ACTIVE_V2) {
            handleEvent(InvestmentsTabContract.Event.ShowDirectInvestDialog)
        }
    }

    override fun onResume() {
        super.onResume()
        val keyOut = arrayOfNulls<Any>(1)
        // These are the same decodePairs arguments that produce the retry key in setInitialState,
        // so this step reads the retry flag from navData.
        decodePairs(7, charArrayOf(), 111.toByte(), keyOut)
        // Reporting is skipped only when the nav flag is set and the session check confirms it.
        val skipReporting = if (navData.getBoolean((keyOut[0] as String).intern(), false)) {
            // The skip decision comes from a Boolean returned by a method invoked by reflection on
            // the user session object.
            val session = CommonApp.Companion.appComponent().userSession()
            try {
                // The Method is cached in HiddenClassLoader.methodCache under a fixed id, and the
                // class and name lookup runs only when the cache has no entry for that id.
                var method = HiddenClassLoader.methodCache.get(384783685)
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("viewModelsdefault")
                    HiddenClassLoader.methodCache.put(384783685, method)
                }
                (method as Method).invoke(session) as Boolean
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. The exception itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        } else {
            false
        }
        // When the retry flag is absent or false, skipReporting is false and the screen is
        // reported on every resume.
        if (!skipReporting) {
            reportingMetricsUseCase(
                viewModel = this,
                params = ReportingParams(ReportedScreen.TAB_INVESTMENTS),
            )
        }
        // The PIN check runs on every resume, whether or not reporting was skipped.
        handleEvent(InvestmentsTabContract.Event.CheckPinSet)

        val state = viewState.value
        // The onboarded flag is read again from the current state, so a change made after onCreate
        // is taken into account.
        val onboarded = (InvestmentsTabState.dispatch(
            arrayOf<Any?>(state), 29330069, -29330069, System.identityHashCode(state),
        ) as UiData<*>).data as Boolean
        // Users who are not onboarded load client funds according to the navigation flags, and
        // onboarded users load funds and pensions together.
        if (!onboarded) {
            investmentsHandleNavData()
        } else {
            getClientFundsAndPensions()
        }
    }

    override fun handleEvent(event: InvestmentsTabContract.Event) {
        // The base class handles the event first, and then this method adds the tab-specific work.
        super.handleEvent(event)

        when (event) {
            is InvestmentsTabContract.Event.LoadAnimation -> {
                // Loading the animation only clears isLoading in the reducer. The fetched
                // animation is not stored in state here.
                getBtamAnimationUseCase(
                    viewModel = this,
                    params = AnimationParams(event.animationKey),
                    reducer = { state, _ -> state.copy(isLoading = false) },
                )
            }

            is InvestmentsTabContract.Event.LoadPensionFunds -> {
                // The spinner is turned on here and withLoading is false, so the use case does not
                // toggle loading itself. Both onError and the reducer turn it off again.
                setState { state -> state.copy(isLoading = true) }
                // On success, the pension funds data goes to checkPensionFunds, which decides
                // whether the details screen is opened.
                getPensionFunds(
                    viewModel = this,
                    onError = { state -> state.copy(isLoading = false) },
                    withLoading = false,
                    onSuccess = { checkPensionFunds(it.data) },
                    reducer = { state, _ -> state.copy(isLoading = false) },
                )
            }

            // The reducer only clears isLoading, so any PIN result is handled by the use case
            // itself.
            InvestmentsTabContract.Event.CheckPinSet -> {
                checkIsPinSetUseCase(
                    viewModel = this,
                    reducer = { state, _ -> state.copy(isLoading = false) },
                )
            }

            is InvestmentsTabContract.Event.DismissBanner -> {
                // The new banners value is built from viewState.value with only showDirectInvest
                // switched off. All other banner flags keep their current values.
                setState { state ->
                    val banners = viewState.value.banners.data.copy(showDirectInvest = false)
                    state.copy(banners = UiData(banners))
                }
                // When the banner is dismissed in order to open direct invest, the dialog counter
                // is updated before the info effect is emitted.
                if (event.openDirectInvest) {
                    handleEvent(InvestmentsTabContract.Event.ShowDirectInvestDialog)
                    setEffect { InvestmentsTabContract.Effect.ShowDirectInvestInfo }
                }
            }

            is InvestmentsTabContract.Event.LoadClientFunds -> {
                // The spinner is optional here because withLoading is false below. Without
                // showLoading, funds reload with no loading indicator, but the reducer still
                // clears isLoading.
                if (event.showLoading) {
                    setState { state -> state.copy(isLoading = true) }
                }
                val param = ClientFundsParams(event.toShow, event.status)

                // The result is a pair: the reducer stores its first part as clientFunds and its
                // second as banners.
                getClientFundsUseCase(
                    viewModel = this,
                    params = param,
                    onError = { state -> state.copy(isLoading = false) },
                    withLoading = false,
                    onSuccess = {
                        if (it.data.first.fundsState == ClientFundsState.NO_FUNDS_STATE &&
                            it.data.first.onboardingStatus != OnboardingStatus.ONBOARDED
                        ) {
                            // The animation loads only when both conditions hold. For example,
                            // NO_FUNDS_STATE with a status other than ONBOARDED loads it, while
                            // NO_FUNDS_STATE with ONBOARDED does not. The key comes from the
                            // FundsAnimation returned by the ClientFunds dispatch.
                            val clientFunds = it.data.first
                            val animationKey = (ClientFunds.dispatch(
                                arrayOf<Any?>(clientFunds), -1377460047, 1377460047,
                                System.identityHashCode(clientFunds),
                            ) as FundsAnimation).animationKey
                            handleEvent(InvestmentsTabContract.Event.LoadAnimation(animationKey))
                        }
                    },
                    reducer = { state, result ->
                        state.copy(
                            isLoading = false,
                            clientFunds = UiData(result.data.first),
                            banners = UiData(result.data.second),
                        )
                    },
                )
            }

            is InvestmentsTabContract.Event.DeleteComingSoonBanner -> {
                // Deleting the banner switches off only showComingSoon and keeps the other banner
                // flags from viewState.value.
                deleteComingSoonBannerUseCase(
                    viewModel = this,
                    reducer = { state, _ ->
                        val banners = viewState.value.banners.data.copy(showComingSoon = false)
                        state.copy(banners = UiData(banners))
                    },
                )
            }

            is InvestmentsTabContract.Event.CheckFundsEligibility -> {
                // OpenFunds needs both backend eligibility and canInvest on the stored client
                // funds. For example, an eligible client whose canInvest is false still gets the
                // not-eligible info screen.
                getBtEligibilityForFundsUseCase(
                    viewModel = this,
                    onLoading = { state -> state.copy(isLoading = true) },
                    onSuccessEffect = { result ->
                        if (result.data.isEligible && viewState.value.clientFunds.data.canInvest) {
                            InvestmentsTabContract.Effect.OpenFunds
                        } else {
                            // The description text is decoded only on the not-eligible path, from
                            // the first 109 entries of eligibilityTable.
                            val descriptionOut = arrayOfNulls<Any>(1)
                            decodeEligibilityString(109, '\u0000', 0, descriptionOut)
                            val description = (descriptionOut[0] as String).intern()
                            InvestmentsTabContract.Effect.ShowInfoScreen(
                                InfoScreenWithActionsConfiguration(
                                    type = InfoScreenType.NOT_ELIGIBLE_FOR_FUNDS,
                                    description = description,
                                ),
                            )
                        }
                    },
                    reducer = { state, _ -> state.copy(isLoading = false) },
                )
            }

            InvestmentsTabContract.Event.ShowDirectInvestDialog -> {
                // This event has no state change and no effect of its own. It only records through
                // the counter use case that the dialog was shown.
                setShowDirectInvestDialogCounterUseCase(viewModel = this)
            }

            is InvestmentsTabContract.Event.CheckNetwork -> {
                // isLoading is set before the use case starts as well as in onLoading. On success,
                // the effect carried by the event is emitted unchanged.
                setState { state -> state.copy(isLoading = true) }
                checkForNetworkUseCase(
                    viewModel = this,
                    onLoading = { state -> state.copy(isLoading = true) },
                    onError = { state -> state.copy(isLoading = false) },
                    onSuccessEffect = { event.nextEffect },
                    reducer = { state, _ -> state.copy(isLoading = false) },
                )
            }

            else -> Unit
        }
    }

    /**
     * The pension funds object is captured by the success lambda, so OpenPensionFunds receives the
     * same data that was passed to the details check.
     */
    private fun checkPensionFunds(
        pensionFunds: PensionFunds
    ) {
        // Only the loading state and the success effect are supplied. Whether the details screen
        // opens is decided inside ShouldGetPensionFundsDetailsUseCase.
        shouldGetPensionFundsDetailsUseCase(
            viewModel = this,
            params = PensionFundsDetailsParams(pensionFunds),
            onLoading = { state -> state.copy(isLoading = true) },
            onSuccessEffect = { InvestmentsTabContract.Effect.OpenPensionFunds(pensionFunds) },
        )
    }

    private fun getClientFundsAndPensions() {
        // Funds and pensions are loaded in one call. The reducer clears isLoading, and onSuccess
        // adjusts BTAM visibility and may start an animation load.
        getClientFundsAndPensionsUseCase(
            viewModel = this,
            onSuccess = {
                if (UiData.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) {
                    setState { state -> state.copy(isLoading = false) }
                } else {
                    // Having both funds and pensions hides BTAM at once, without waiting for an
                    // animation.
                    if (it.data.funds.isNotEmpty() && it.data.pensions.isNotEmpty()) {
                        setState { state -> state.copy(isBtamAvailable = UiData(false)) }
                    }

                    // An empty animation key skips the animation load. For example, no funds, some
                    // pensions and a non-empty key lead to a load with shouldHide true, so BTAM is
                    // hidden once the animation arrives.
                    if (it.data.animationKey.count() > 0) {
                        getFundsAndPensionsAnimationJson(it.data.animationKey, it.data.funds.isEmpty())
                    }
                }
            },
            reducer = { state, _ -> state.copy(isLoading = false) },
        )
    }

    /**
     * shouldHide is computed by the caller from whether the funds list is empty. The reducer
     * clears isLoading whatever the value.
     */
    private fun getFundsAndPensionsAnimationJson(animationJson: String, shouldHide: Boolean) {
        getBtamAnimationUseCase(
            viewModel = this,
            params = AnimationParams(animationJson),
            onSuccess = {
                if (shouldHide)
                    setState { state -> state.copy(isBtamAvailable = UiData(false)) }
            },
            reducer = { state, _ -> state.copy(isLoading = false) },
        )
    }

    /**
     * This runs on each resume for users who are not onboarded. It starts a client funds load and
     * may queue the direct invest info effect.
     */
    private fun investmentsHandleNavData() {
        val toShowOut = arrayOfNulls<Any>(1)
        // This key is decoded with the same arguments as the navigation argument key in
        // setInitialState.
        decodeIndexed(null, 127, null, byteArrayOf(), toShowOut)
        // No default is passed, so the boolean falls back to the getBoolean default of navData
        // when the key is absent.
        val toShow = navData.getBoolean((toShowOut[0] as String).intern())
        // The status comes from the current state, whose value was first read from the navigation
        // arguments.
        handleEvent(
            InvestmentsTabContract.Event.LoadClientFunds(
                status = viewState.value.status.data,
                toShow,
            ),
        )
        val needsShowDialogOut = arrayOfNulls<Any>(1)
        // This key is decoded with the same arguments as above before the dialog flag is read.
        decodeIndexed(null, 127, null, byteArrayOf(), needsShowDialogOut)
        val needsShowDialog = navData.getBoolean((needsShowDialogOut[0] as String).intern())
        if (needsShowDialog) {
            // The navData entry is removed inside the effect builder, so removal happens when the
            // effect is created and not when the flag is read.
            setEffect {
                val keyOut = arrayOfNulls<Any>(1)
                decodeNavKey(charArrayOf(), 0, charArrayOf(), '\u7537', charArrayOf(), keyOut)
                navData.remove((keyOut[0] as String).intern())
                InvestmentsTabContract.Effect.ShowDirectInvestInfo
            }
        }
    }

    /**
     * The companion object holds the decoder tables and the reflection-based decoders that produce
     * the strings used by the instance methods.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 1
        /**
         * indexedTable, indexedShift and the two key flags are read only by decodeIndexed. They
         * are written only in initTables.
         */
        private var indexedTable: CharArray? = null
        private var indexedShift = 0
        private var useCharKeys = false
        private var useByteKeys = false
        /**
         * pairTable is the character grid for decodePairs, and pairWidth gives its row width after
         * the reflected mapping.
         */
        private var pairTable: CharArray? = null
        private var pairWidth = '\u0000'

        /**
         * These three values serve only decodeEligibilityString and the method names it looks up.
         */
        private val eligibilityNameBytes = byteArrayOf()
        private val eligibilityTable = charArrayOf()
        private val eligibilityKey = -4462945801054028187L

        /**
         * These values serve only decodeNavKey. Each numeric constant is unmasked with the same
         * 64-bit mask before use.
         */
        private val navKeyNameBytes = byteArrayOf()
        private val navKeyMask = 9091969481185780490L
        private val navKeyInt = 1657103114
        private val navKeyChar = '\u27b9'

        /**
         * The companion init runs before any decoder can be called, so the tables and flags are
         * set when decoding starts.
         */
        init {
            initTables()
        }

        /**
         * Every call writes the same fixed values, so running it again leaves the decoders
         * unchanged.
         */
        internal fun initTables() {
            indexedTable = charArrayOf()
            indexedShift = -1975575515
            useCharKeys = true
            useByteKeys = true
            pairTable = charArrayOf()
            pairWidth = '\u54b7'
        }

        // Decodes a string by reading the key backwards through the mapped index table.
        private fun decodeIndexed(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The decoded string goes to out[0]. Of the three key arrays, only the one chosen by
            // the flags is read.
            val cursor = IndexCursor()
            val source = indexedTable
            val table: CharArray?
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = HiddenClassLoader.methodCache.get(678113782)
                        if (method == null) {
                            val type = HiddenClassLoader.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = (methodNameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x11).toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            HiddenClassLoader.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            } else {
                table = source
            }

            // The shift subtracted from every output char is derived from indexedShift by a
            // reflected Int-to-Int call.
            val shift = try {
                var method = HiddenClassLoader.methodCache.get(1899903855)
                if (method == null) {
                    val type = HiddenClassLoader.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed = (methodNameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x12).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    HiddenClassLoader.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, indexedShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // initTables sets useByteKeys to true, so with those values this branch runs and
            // returns before the other branches.
            if (useByteKeys) {
                cursor.size = bytes!!.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // Bytes are read from the end. For example, with size 3, output index 0 uses
                    // bytes[2] + offset as the table index, then subtracts shift from that table
                    // char.
                    result[cursor.index] = (table!![bytes[cursor.size - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop body never increments cursor.index itself, so the loop ends only
                    // through the reflected call that receives the cursor.
                    try {
                        var method = HiddenClassLoader.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = HiddenClassLoader.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = (methodNameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x15).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The early return keeps the char-key branch from overwriting out[0].
                out[0] = String(result)
                return
            }

            if (useCharKeys) {
                cursor.size = chars!!.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // Unlike the byte branch, this branch subtracts offset from each char code
                    // before indexing the table.
                    result[cursor.index] = (table!![chars[cursor.size - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = HiddenClassLoader.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = HiddenClassLoader.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = (methodNameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x15).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            HiddenClassLoader.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                // The int-key branch advances the cursor with a plain increment instead of a
                // reflected call.
                cursor.size = ints!!.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    result[cursor.index] = (table!![ints[cursor.size - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Decodes a string pairwise through the mapped character grid.
        private fun decodePairs(length: Int, chars: CharArray, key: Byte, out: Array<Any?>) {
            // size is local because an odd length is reduced by one before the pair loop.
            var size = length
            val cursor = PairCursor()
            val source = pairTable
            val table: CharArray?
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = HiddenClassLoader.methodCache.get(592732776)
                        if (method == null) {
                            val type = HiddenClassLoader.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed = (methodNameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            HiddenClassLoader.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            } else {
                table = source
            }

            // The grid width comes from the same cached Int-to-Char method that maps the table,
            // applied to pairWidth.
            val width = try {
                var method = HiddenClassLoader.methodCache.get(592732776)
                if (method == null) {
                    val type = HiddenClassLoader.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = (methodNameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toInt(), seed, seed.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    HiddenClassLoader.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, pairWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            // With an odd length, the last char is decoded alone by subtracting key. For example,
            // length 7 decodes index 6 alone and leaves pairs at 0, 2 and 4.
            if (size % 2 != 0) {
                size--
                result[size] = (chars[size].code - key).toChar()
            }

            // Lengths 0 and 1 skip the pair loop, leaving only the single-char step and the final
            // XOR.
            if (size > 1) {
                cursor.position = 0
                while (cursor.position < size) {
                    cursor.first = chars[cursor.position]
                    cursor.second = chars[cursor.position + 1]
                    // A pair of equal chars is not looked up in the grid. Each char of the pair
                    // has key subtracted, as with the odd tail.
                    if (cursor.first == cursor.second) {
                        result[cursor.position] = (cursor.first.code - key).toChar()
                        result[cursor.position + 1] = (cursor.second.code - key).toChar()
                    } else {
                        // A reflected call receives the cursor and the grid width and returns a
                        // column value. That value is compared with cursor.secondColumn to choose
                        // one of three grid cases.
                        val column = try {
                            var method = HiddenClassLoader.methodCache.get(-40273166)
                            if (method == null) {
                                val type = HiddenClassLoader.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = (methodNameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x35).toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                )
                                HiddenClassLoader.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, cursor, cursor, width.code, cursor, cursor, width.code, cursor, cursor,
                                width.code, cursor, cursor, width.code, cursor,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In the same-column case, the first index comes from another reflected
                        // call, and the second index is computed from the second char's row and
                        // column.
                        if (column == cursor.secondColumn) {
                            val firstIndex = try {
                                var method = HiddenClassLoader.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = HiddenClassLoader.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (methodNameSeed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed.toInt(), seed, (seed.toInt() or 0x33).toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    HiddenClassLoader.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, cursor, cursor, width.code, width.code, cursor, cursor, width.code,
                                    width.code, cursor, width.code, cursor,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, which gives the opposite corners of their rectangle in the
                            // grid.
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table[secondIndex]
                        }
                    }
                    cursor.position += 2
                }
            }

            // Every output char, from a pair or from the odd tail, is XORed with the same constant
            // before the string is built.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name of a hidden method looked up by the decoders above.
        private fun decodeMethodName(offset: Int, length: Byte, seed: Short, out: Array<Any?>) {
            // The name has length * 2 + 1 bytes. It starts at 118 - seed, and each following byte
            // adds the next step from methodNameBytes.
            var index = -1
            // All callers pass methodNameSeed - 1 as length. With methodNameSeed at 1 that is 0,
            // so the name is a single byte and the loop returns before reading any step.
            val size = length * 2 + 1
            val source = methodNameBytes
            val start = 4 - offset * 4
            var value = 118 - seed
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = start
                position++
                value = last + start
            } else {
                position = start
            }
            // The loop stops right after writing index last, so the number of steps read is one
            // less than the number of bytes written.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the bytes come
                    // through unchanged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                position++
                value += step
            }
        }

        // Decodes the text shown when the client is not eligible for funds.
        private fun decodeEligibilityString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Each char is computed as a Long in two stages: a reflected mapping of the table
            // char, then a reflected combination with the index, eligibilityKey and key. The Longs
            // are converted to chars in a second loop.
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset moves the read window in eligibilityTable. The caller passes 0 and length
                // 109, so entries 0 through 108 are read.
                val symbol = eligibilityTable[cursor.index + offset]
                val mapped = try {
                    var method = HiddenClassLoader.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = HiddenClassLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeEligibilityMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        HiddenClassLoader.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, symbol.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is passed as a Long, so the same table char can decode differently
                // depending on where it appears.
                val index = cursor.index.toLong()
                val seed = eligibilityKey
                val decoded = try {
                    var method = HiddenClassLoader.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (HiddenClassLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        HiddenClassLoader.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // As in decodeIndexed, the loop does not increment cursor.index itself. The
                // reflected call that receives the cursor is what advances it.
                try {
                    var method = HiddenClassLoader.methodCache.get(-583565890)
                    if (method == null) {
                        val type = HiddenClassLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeEligibilityMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Each Long keeps only its low 16 bits, through toInt and then toChar.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = HiddenClassLoader.methodCache.get(-583565890)
                    if (method == null) {
                        val type = HiddenClassLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeEligibilityMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * This method builds the reflected method names for decodeEligibilityString. Seeds 1 and 0
         * give different starting bytes, which selects the two different lookups.
         */
        private fun decodeEligibilityMethodName(length: Short, offset: Short, seed: Short, out: Array<Any?>) {
            val source = eligibilityNameBytes
            var position = 3 - offset * 3
            var value = 116 - seed * 4
            // The size is length * 4 + 1, so the length 0 that both callers pass gives a one-byte
            // name.
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + value
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value += step
            }
        }

        // Decodes the nav data key that is removed once the direct invest info is shown.
        private fun decodeNavKey(key: CharArray, offset: Int, data: CharArray, seed: Char, initialState: CharArray, out: Array<Any?>) {
            // Chars are produced from data, one per index, through a state array that changes with
            // each step. The resulting key removes the direct invest navigation entry.
            val cursor = StreamCursor()
            val state = CharArray(initialState.size)
            val work = CharArray(key.size)
            // initialState and key are copied first, so the caller's arrays are never changed by
            // the XOR, the offset or the rotation steps below.
            System.arraycopy(initialState, 0, state, 0, state.size)
            System.arraycopy(key, 0, work, 0, work.size)
            // The seed alters only the first state char, and offset alters only work[2].
            state[0] = (state[0].code xor seed.code).toChar()
            work[2] = work[2] + offset
            val length = data.size
            val result = CharArray(length)
            cursor.index = 0
            // Each step gets two indices from reflected cursor calls, updates the cursor with a
            // value mixed from the state, and writes a rotated char back into work.
            while (cursor.index < length) {
                val first = try {
                    var method = HiddenClassLoader.methodCache.get(-818761910)
                    if (method == null) {
                        val type = HiddenClassLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeNavMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        HiddenClassLoader.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = HiddenClassLoader.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (HiddenClassLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        HiddenClassLoader.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state char is chosen by index modulo 4, so every fourth position reuses the
                // same state slot, and the product with 32718 is passed to the cursor update.
                val mixed = state[cursor.index % 4].code * 32718
                val symbol = work[first]
                try {
                    var method = HiddenClassLoader.methodCache.get(1813657188)
                    if (method == null) {
                        method = (HiddenClassLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        HiddenClassLoader.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, symbol.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // work[first] is read again here, after the cursor update, and combined with
                // state[second] to produce the rotated char.
                val mixedNext = state[second].code * 32718
                val symbolNext = work[first]
                val rotated = try {
                    var method = HiddenClassLoader.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = HiddenClassLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeNavMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        HiddenClassLoader.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, symbolNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[second] = rotated
                // The state slot at second is overwritten with the cursor's state before it is
                // used, so each output char depends on all earlier steps.
                state[second] = cursor.state
                // The data char is XORed with the new state char and then with the three unmasked
                // constants. The Int and Char constants are truncated to their own width before
                // being folded in.
                val decoded = (data[cursor.index].code xor state[second].code).toLong() xor
                    (navKeyMask xor 0x7e2d2a1262c5630aL) xor
                    (navKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (navKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Only the low 16 bits of the Long become the output char.
                result[cursor.index] = decoded.toInt().toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * This builds the reflected method names for decodeNavKey. Unlike decodeMethodName, each
         * step here subtracts the byte from navKeyNameBytes.
         */
        private fun decodeNavMethodName(offset: Short, length: Byte, seed: Byte, out: Array<Any?>) {
            var index = -1
            var position = offset * 4 + 4
            val size = length * 4 + 1
            val source = navKeyNameBytes
            // The starting byte is 121 - seed * 7, so seeds 1 and 0 give the two different names
            // used above, and the length 0 passed by callers gives a single byte.
            var value = 121 - seed * 7
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                position++
            }
        }
    }
}
