/*
 * Serves as the process-wide Application base class. During onCreate it stores itself in a
 * companion singleton and registers itself as its own activity lifecycle callback. It tracks the
 * current FragmentActivity through a weak reference that resume sets and pause clears. Resume and
 * pause of activities that isSecuredActivity accepts drive the authentication manager through
 * reflectively looked-up methods, whose Method objects are cached under fixed integer keys. Many
 * public calls go through the companion's dispatch, which picks a private handler by the sum of
 * two keys and reads or writes this instance's fields. The class also configures the Pago RCA SDK,
 * launches feature modules one after another and emits app events on a shared flow.
 */
package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.internal.GeneratedComponentManager
import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.PagoRcaConfigurator
import app.pago.rca.PagoRcaManager
import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler
import app.pago.rca.sdkApi.listeners.PagoPaymentEntitySelectedListener
import app.pago.rca.sdkApi.listeners.PagoRcaPolicyHandler
import app.pago.rca.sdkApi.models.PagoRcaPayment
import app.pago.rca.sdkApi.models.PagoRcaTerms
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import core.AppController
import core.AppEventSource
import core.AppEvents
import core.AppLog
import core.AppObservable
import core.AppSettings
import core.AppState
import core.Bundles
import core.ClassResolver
import core.ConfigSource
import core.FeatureModule
import core.LaunchOptions
import core.LocaleManager
import core.LogWriter
import core.ModuleLauncher
import core.RequestRunner
import core.RequestSpec
import core.ServiceRequest
import core.SessionStore
import core.StartupLog
import core.ValidationBuilder
import domain.AppBootstrap
import domain.AppComponents
import domain.ComponentRegistry
import domain.ContextInitializer
import domain.StringRegistry
import domain.VisibilityState
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import o.DecoderRuntime
import org.parceler.Parcels
import o.DecoderState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import ro.fenbeto.commons.viewmodel.CommonViewModel
import ro.fenbeto.pay.R
import shared.AgeGroup
import shared.AgeGroupProvider
import shared.AuthConfig
import shared.BaseApplication
import shared.BubblePresenter
import shared.CipherState
import shared.DecodeState
import shared.DefaultPaymentRoute
import shared.EventLogger
import shared.Injected
import shared.NavigationCommand
import shared.Navigator
import shared.PaymentFlowRoute
import shared.ReflectionCache
import shared.RepoGuardian
import shared.StateObservable
import support.PagoCalls

/**
 * Base application that keeps app-wide state and a weak reference to the current activity.
 */
abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {


    /** Enabled state of each registered module. */
    private val moduleStates = HashMap<FeatureModule, Boolean>()

    /** The current Activity reference. */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Yields null when no activity is stored, when the stored activity has been collected, and
     * also when the stored activity is not a FragmentActivity, because of the safe cast.
     */
    val currentActivity: FragmentActivity? get() = currentActivityRef?.get() as? FragmentActivity
    private var activityCount = 0
    private var isActive = false

    lateinit var appState: AppState

    lateinit var commonViewModel: CommonViewModel

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and an event emitted with no subscribers is dropped. This is the only flow
     * the class emits into, from publishEvent and from dispatch's default branch.
     */
    private val primaryEvents: MutableSharedFlow<AppEvents.Event> = MutableSharedFlow()

    /**
     * Handed out by getFlowB; the class itself emits nothing into it.
     */
    private val secondaryEvents: MutableSharedFlow<AppEvents.Event> = MutableSharedFlow()

    /**
     * Returned by getScope. onLowMemory cancels it, after which coroutines launched in it are
     * cancelled before their bodies run.
     */
    private val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The Main-dispatcher scope that emits events to primaryEvents. onLowMemory also cancels it,
     * so later publishEvent calls still log, but their emission never runs.
     */
    private val workScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set to null by resetState through dispatch case 4; nothing in the class gives it a value.
     */
    private var uiState: VisibilityState? = null

    /**
     * Typed as Any because every call on it goes through reflection. getActivityViewModel returns
     * it, and handleAuthentication, notifyActivity, checkReady, start, notifyTarget and
     * isTargetActive use it as the call target or the first argument. Reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @field:Injected
    lateinit var authManager: Any

    @field:Injected
    lateinit var repoGuardian: RepoGuardian

    private var stateCode = 2

    @JvmField
    var durationExp: StateObservable? = null

    // Set once the authentication screen has been requested for the current run.
    private var authScreenShown: Boolean = false

    /**
     * Cache for isAgeTenToFourteen. It stays null while the provider keeps answering null, so the
     * reflective lookup repeats on each call until a group arrives.
     */
    private var ageGroup: AgeGroup? = null

    /**
     * Set by bindObservable through dispatch case 1. isConfigured reports whether that has
     * happened, because reading the property earlier throws.
     */
    lateinit var observable: AppObservable

    /**
     * Starts at 0 and is set to 2 only by sendStartupRequest's success callback. Both values pass
     * that method's >= 0 check.
     */
    private var startupState = 0

    private var viewModelsFactoryReady: Boolean = false
    var bubblePresenter: BubblePresenter? = null

    @JvmField
    var eventSource: AppEventSource? = null
    private var stateFlag = false
    private var status = 0

    private var resumedCount = 0

    private var controller: AppController? = null

    /**
     * Plain value behind setCounter and getCounter; nothing else in the class reads it.
     */
    private var counter: Int = 0
    /**
     * Chooses the route in the Pago pay callback. setFlag writes it through dispatch case 2 and
     * isEnabled reads it through case 5; it is false until set.
     */
    private var flag: Boolean = false

    /** The view model of the app's Compose screens, through which the app hands effects to them. */
    lateinit var composeViewModel: ComposeViewModel<*, *, PagoCalls.Request>


    /**
     * Also true while the stored activity is not a FragmentActivity, and in the gap between a
     * pause, which clears the reference, and the next resume.
     */
    fun hasNoCurrentActivity(): Boolean {
        return currentActivity == null
    }

    /**
     * Returns the injected authentication manager, which all the reflective auth helpers use as
     * their target.
     */
    fun getActivityViewModel(): Any {
        return authManager
    }

    fun areExtensionsSupported(): RepoGuardian {
        return repoGuardian
    }

    /** Resolves the user's age group once and tells whether it is [AgeGroup.UNDER_14]. */
    fun isAgeTenToFourteen(): Boolean {
        // The lookup runs only while no group is cached. A static field of a resolved class gives
        // a holder, a cached getter on the holder yields a component, and a second cached getter
        // on the component yields the AgeGroupProvider.
        if (ageGroup == null) {
            val holder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer")
                .get(null)
            val provider: AgeGroupProvider
            try {
                // ReflectionCache.methods holds Method objects by fixed key. The entry under this
                // key is shared with queryFlag, which resolves the same class and method name, so
                // whichever runs first fills it for the other.
                var componentGetter = ReflectionCache.methods.get(1846808193)
                if (componentGetter == null) {
                    componentGetter = (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, componentGetter)
                }
                val component = (componentGetter as Method).invoke(holder)
                var providerGetter = ReflectionCache.methods.get(-85393610)
                if (providerGetter == null) {
                    providerGetter = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("BackEventCompat")
                    ReflectionCache.methods.put(-85393610, providerGetter)
                }
                provider = (providerGetter as Method).invoke(component) as AgeGroupProvider
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in an InvocationTargetException.
                // Rethrowing the cause surfaces the real exception to the caller, and a failure
                // with no cause, such as a missing method, is rethrown as it is.
                throw e.cause ?: e
            }
            val group = provider.getAgeGroup()
            // A null answer is not cached, so this call returns false and the provider is asked
            // again next time.
            if (group != null) {
                ageGroup = group
            }
        }
        // Any other group, and a group still null, gives false.
        return ageGroup == AgeGroup.UNDER_14
    }

    /** True while the application process is at least in the STARTED state. */
    fun isAppInForeground(): Boolean {
        // ProcessLifecycleOwner reports the whole app's state rather than one activity's, so any
        // started or resumed activity counts as foreground.
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Lets code set the tracked activity outside the lifecycle callbacks; onActivityResumed
     * overwrites it and onActivityPaused clears it.
     */
    fun setCurrentActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    /**
     * Two paths depend on AuthConfig. With auth disabled, every call hands the activity to a
     * static helper of the manager's class. With auth enabled, the manager is asked to show its
     * auth screen for the activity once, until the guard is reset.
     */
    open fun handleAuthentication(activity: Activity, startWithDialog: Boolean?) {
        // On the disabled path the one-shot guard is reset, and the static helper receives the
        // manager, the activity, startWithDialog, false, 4 and null. The method then returns
        // without reaching the guard below.
        if (!AuthConfig.instance.getSettings().isEnabled()) {
            authScreenShown = false
            val manager = getActivityViewModel()
            try {
                var method = ReflectionCache.methods.get(654648823)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod(
                            "RemoteActionCompatParcelizer",
                            ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>,
                            Activity::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    ReflectionCache.methods.put(654648823, method)
                }
                (method as Method).invoke(null, manager, activity, startWithDialog, false, 4, null)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // With auth enabled, repeated resumes return here without touching the manager. Only a
        // later call made while auth is disabled resets authScreenShown and allows a new request.
        if (authScreenShown) {
            return
        }
        authScreenShown = true
        val manager = getActivityViewModel()
        try {
            // The one-argument overload used here and the no-argument method of the same name used
            // by start and notifyTarget have separate keys. A key returns whatever Method was
            // stored under it, so the two must never share one.
            var method = ReflectionCache.methods.get(632533043)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt", Activity::class.java)
                ReflectionCache.methods.put(632533043, method)
            }
            (method as Method).invoke(manager, activity)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Reports a login only when commonViewModel has been assigned: the key pair sums to 6, which
     * routes to hasViewModel. When it has, a decoded tag and message go to EventLogger and the
     * view model records the login metric.
     */
    fun reportLogin() {
        val step = opIndex + 105
        opCounter = step % 128
        val shouldReport: Boolean
        if (step % 2 == 0) {
            val booleanValue = dispatch(arrayOf<Any?>(this), 1443621523, -1443621517,
                System.identityHashCode(this)) as Boolean
            val unused = 12 / 0
            shouldReport = booleanValue
        } else {
            shouldReport = dispatch(arrayOf<Any?>(this), 1443621523, -1443621517,
                System.identityHashCode(this)) as Boolean
        }
        if (shouldReport) {
            val logger = EventLogger.INSTANCE
            val tagResult = arrayOfNulls<Any>(1)
            decryptString(10, true, charArrayOf(), 15, 264, tagResult)
            val tag = (tagResult[0] as String).intern()
            val messageResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 40423, messageResult)
            logger.log(tag, (messageResult[0] as String).intern())
            commonViewModel.reportingMetricLogIn()
        }
        val nextStep = opCounter + 3
        opIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val unused = 21 / 0
        }
    }

    /**
     * Does nothing unless the auth settings are enabled; then it passes flag to a one-argument
     * Boolean method of the manager. onActivityPaused reaches it with true through
     * notifyActivityEnabled. The Method is cached in ReflectionCache.methodCache, a different map
     * from ReflectionCache.methods.
     */
    open fun notifyActivity(activity: Activity, flag: Boolean) {
        val step = opIndex + 87
        opCounter = step % 128
        if (AuthConfig.instance.getSettings().isEnabled()) {
            val target = getActivityViewModel()
            try {
                val args = arrayOf<Any?>(flag)
                var method = ReflectionCache.methodCache.get(841384077)
                if (method == null) {
                    // Resolved once and cached under a fixed key.
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("IconCompatParcelizer", Boolean::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(841384077, method)
                }
                (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val nextStep = opIndex + 23
        opCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Only logs. The message is the activity's simple name, a decoded separator, the string extra
     * under a decoded key and a decoded suffix, written to EventLogger under a decoded tag. It
     * neither sets the current activity nor starts authentication.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val step = opIndex + 109
        opCounter = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        // Having no extras and having no string under the key both give an empty extra, so the
        // message still carries the name and the fixed parts.
        val extraValue: String = if (extras != null) {
            val keyStep = opIndex + 39
            opCounter = keyStep % 128
            val keyResult = arrayOfNulls<Any>(1)
            // The decoder arguments here and below are computed from the package name and from
            // string resources of the running app, which ActivityThread.currentApplication
            // returns. Renaming the package or rewording those resources changes what is decoded.
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 12888,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        // substring(67, 68) needs the settings_card_limits_only_readable text in the active
        // language to have at least 68 characters, or StringIndexOutOfBoundsException is thrown
        // while logging.
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 97,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.settings_card_limits_only_readable).substring(67, 68)
                .codePointAt(0) - 31,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 181,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.account_add_beneficiary_invalid_alias).substring(49, 50)
                .codePointAt(0) + 15484,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        // The same kind of precondition holds for every resource read in these callbacks; here
        // substring(14, 17) needs at least 17 characters.
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_email_validation_code_error).substring(14, 17).length + 4,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 102,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 250,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
        val nextStep = opIndex + 45
        opCounter = nextStep % 128
    }

    /**
     * Logs in the same shape as onActivityCreated, with its own decoded pieces.
     * packageName.codePointAt(8) below needs a package name of at least nine characters.
     */
    override fun onActivityStarted(activity: Activity) {
        val step = opCounter + 65
        opIndex = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        val extraValue: String = if (extras != null) {
            val keyStep = opIndex + 19
            opCounter = keyStep % 128
            val keyResult = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 12853,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 111,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_car_talon_C2C21_ios).substring(0, 9).length - 8,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.p2p_confirmation_send_money_button).substring(0, 4)
                .codePointAt(2) + 82,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 6,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_payment_answer_body_4).substring(4, 5)
                .codePointAt(0) - 24,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.round_up_title).substring(0, 8).codePointAt(3) + 148,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.open_banking_account_logout_info_message).substring(19, 20)
                .length + 6,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 107,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 250,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
    }

    /**
     * Logs like the other callbacks. Then, for an activity that isSecuredActivity accepts (every
     * activity in the base class), it requests authentication without a dialog, and finally it
     * stores the activity as current.
     */
    override fun onActivityResumed(activity: Activity) {
        val step = opIndex + 85
        opCounter = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (step % 2 == 0) {
            val unused = 47 / 0
        }
        val extraValue: String = if (extras != null) {
            val keyResult = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.onboarding_it_forth_step_title).substring(5, 8)
                    .length + 12896,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 10,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.insurance_choose_insurance_type_top_bar_title).substring(0, 2)
                .length - 1,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_provider_import_continue_btn).substring(0, 2)
                .codePointAt(0) + 125,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        // packageName.codePointAt(10) needs a package name of at least eleven characters.
        decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 9618,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.edit_address_description).substring(0, 4).length + 3,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 2,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.travel_insurance_validate_email).substring(0, 4)
                .codePointAt(0) + 194,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
        // startAuthentication calls handleAuthentication(activity, false). Because the one-shot
        // guard lives there, moving through several secured activities while auth is enabled
        // requests the auth screen only once.
        if (isSecuredActivity(activity)) {
            val handleStep = opCounter + 7
            opIndex = handleStep % 128
            startAuthentication(this, activity)
        }
        // The activity is stored only after authentication has been requested. During that request
        // currentActivity is therefore still null, because the previous pause cleared it.
        currentActivityRef = WeakReference(activity)
    }

    /**
     * Logs like the other callbacks, notifies the manager through notifyActivity(activity, true)
     * for secured activities, and then forgets the current activity.
     */
    override fun onActivityPaused(activity: Activity) {
        val branch = branchState + 31
        branchCounter = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.loans_dashboard_section_details_next_installment_date).substring(0, 3).length + 12896
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        // A missing extra, whether there are no extras or no value under the key, becomes the
        // empty string before it is appended.
        if (extra == null) {
            val keyBranch = branchCounter + 13
            branchState = keyBranch % 128
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        // infixStart and infixCount use the same expression, so the rotation equals the decoded
        // length. Rotating by the full length leaves the chars in place.
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 110
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 110
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 76
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pago_subscriptions_title).substring(0, 2).length + 0
        val suffixChars = charArrayOf()
        val suffixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pensions_confirmation_operation_top_bar).substring(0, 7).length + 0
        val suffixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 245
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixStart, true, suffixChars, suffixCount, suffixKey, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 109
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 107
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 215
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
        if (isSecuredActivity(activity)) {
            notifyActivityEnabled(this, activity)
        }
        // From here until the next resume, start() does nothing and hasNoCurrentActivity returns
        // true.
        currentActivityRef = null
        LogWriter
    }

    /**
     * Only logs, with the same message shape. The tracked reference is not touched, since pause
     * has already cleared it.
     */
    override fun onActivityStopped(activity: Activity) {
        val branch = branchCounter + 33
        branchState = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (branch % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.persona_data_identity_document_subtitle).substring(0, 26).length + 12873
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        if (extra == null) {
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pago_eon_reset_pw_body).substring(0, 5).codePointAt(1) - 100
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.settings_daily_card_limit_input_dialog_message).substring(7, 8).codePointAt(0) - 31
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(0) + 78
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixChars = charArrayOf()
        val suffixSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.onboarding_address_legal_address).substring(10, 11).length + 41112
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixChars, suffixSeed, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        // tagStart and tagCount both come from characters of the package name, so the tag depends
        // on the package name as built.
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(0) - 107
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 37
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 250
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
        val endBranch = branchCounter + 59
        branchState = endBranch % 128
        if (endBranch % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Only logs. Nothing needs releasing here, because the tracked reference is weak and was
     * already cleared at pause.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val branch = branchCounter + 59
        branchState = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (branch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.pago_backend_location_3).substring(0, 1).codePointAt(0) + 12819
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        if (extra == null) {
            val keyBranch = branchCounter + 13
            branchState = keyBranch % 128
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        // infixCount is the length of a one-character substring, so the separator decoded here is
        // one character long, and the resource needs at least 23 characters.
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 10
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.we_detected_security_problems).substring(22, 23).length
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 181
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 113
        val suffixChars = charArrayOf()
        val suffixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 106
        val suffixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 145
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixStart, true, suffixChars, suffixCount, suffixKey, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.fx_open_account_tnc_confirm).substring(20, 26).length + 1
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 89
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.personal_data_error_pf_closed_button_text).substring(0, 8).codePointAt(3) + 151
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
    }

    /**
     * Cancels both coroutine scopes for good, since they are created once with the object and
     * never rebuilt. Afterwards getScope returns a cancelled scope, and events launched on
     * workScope do not run.
     */
    override fun onLowMemory() {
        val branch = branchState + 77
        branchCounter = branch % 128
        super.onLowMemory()
        appScope.cancel()
        workScope.cancel()
        val endBranch = branchState + 51
        branchCounter = endBranch % 128
    }

    /**
     * Order matters here. The companion instance is set right after AppBootstrap.install, so code
     * run by the later initializers can already reach the app through the companion accessors.
     */
    override fun onCreate() {
        AppBootstrap.install(this)
        setApp(this)
        val registry = StringRegistry
        val nameChars = charArrayOf()
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(nameChars, 48761, nameOut)
        registry.add((nameOut[0] as String).intern())
        AppComponents.init(this)
        ContextInitializer().initialize(this)
        // The subclass hook runs before the lifecycle callbacks are registered and before the
        // component is handed to the registries.
        setupApp()
        // Registering here means this object receives the callbacks of every activity created
        // afterwards, including the first one, since activities start after Application.onCreate.
        registerActivityLifecycleCallbacks(this)
        // dependencies() casts this to GeneratedComponentManager, so the concrete application must
        // implement it, or onCreate fails with ClassCastException.
        ComponentRegistry.register(dependencies())
        AppComponents.register(dependencies())
        val registry1 = StringRegistry
        val keyChars = charArrayOf()
        val keyOut = arrayOfNulls<Any>(1)
        decryptString(9, false, keyChars, 11, 263, keyOut)
        val key = (keyOut[0] as String).intern()
        val valueChars = charArrayOf()
        val valueOut = arrayOfNulls<Any>(1)
        decodeString(valueChars, 48761, valueOut)
        StringRegistry.put(registry1, key, (valueOut[0] as String).intern())
        // The superclass's onCreate runs last, after all the registrations above.
        super.onCreate()
        val endBranch = branchCounter + 109
        branchState = endBranch % 128
        if (endBranch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Reads a configuration string through a static field and an invoke method of a resolved
     * class. If the string is non-empty, it is sent as the value of a ServiceRequest built with
     * this application and a decoded name, type and key.
     */
    fun sendStartupRequest() {
        val source: Any? = ((ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as ConfigSource.ActivityViewModelLazyKt).getInstance()
        val value: String = try {
            var method = ClassResolver.methodCache.get(1621847145)
            if (method == null) {
                method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>).getMethod("invoke")
                ClassResolver.methodCache.put(1621847145, method)
            }
            (method as Method).invoke(source) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // An empty value skips the request entirely: nothing is built, sent or logged.
        if (value.isNotEmpty()) {
            if (startupState >= 0) {
                val builder = RequestSpec.Builder()
                    .setApplication(this as Application)
                val nameChars = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeString(nameChars, 38393, name)
                val namedBuilder = builder.setName((name[0] as String).intern())
                val typeChars = charArrayOf()
                val type = arrayOfNulls<Any>(1)
                decryptString(1, false, typeChars, 43, 256, type)
                val typedBuilder = namedBuilder.setType((type[0] as String).intern())
                val keyChars = charArrayOf()
                val key = arrayOfNulls<Any>(1)
                decodeString(keyChars, 3389, key)
                val request: ServiceRequest = typedBuilder.setKey((key[0] as String).intern())
                    .setValue(value)
                    .build()
                // startupState changes only inside this success callback; failures go to
                // StartupErrorCallback, bound to this app.
                RequestRunner.getInstance().execute(request, {
                    startupState = 2
                    val textChars = charArrayOf()
                    val text = arrayOfNulls<Any>(1)
                    CallbackTextDecoder.decode(16.toByte(), 29, textChars, text)
                    StartupLog.log((text[0] as String).intern())
                }, StartupErrorCallback(this))
                val step = branchSeed + 77
                branchState = step % 128
            }
        }
        val step = branchSeed + 107
        branchState = step % 128
        // Counter-driven branch: an even result ends in a NullPointerException.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes the text handed to the startup log by the success callback.
    private object CallbackTextDecoder {
        /**
         * Read only by decodeName, which with count 0 returns before touching it.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        /**
         * Source of the lookup grid. decode passes each char through transformChar and then
         * indexes the result with row * width + column.
         */
        private val table: CharArray? = charArrayOf()
        /**
         * transformChar(tableKey).code gives the grid width used in every index computation and
         * wrap-around.
         */
        private val tableKey = '\u54b1'

        /**
         * Works on chars two at a time. Equal pairs and a trailing odd char are only shifted down
         * by key; a pair in one row takes the chars one column to the left, with wrap-around; the
         * other cases are mapped by row and column in the grid. Every char is then XORed with
         * 0x359a.
         */
        fun decode(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecodeState()
            val source = table
            val alphabet: CharArray?
            if (source != null) {
                val start = counterA + 47
                counterB = start % 128
                val size = source.size
                val built = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = counterB + 121
                    counterA = step % 128
                    if (step % 2 != 0) {
                        built[position] = transformChar(source[position])
                        position /= 1
                    } else {
                        built[position] = transformChar(source[position])
                        position++
                    }
                }
                alphabet = built
            } else {
                alphabet = source
            }
            val width = transformChar(tableKey).code
            val result = CharArray(count)
            // An odd length leaves one char without a partner. For length 29, count drops to 28
            // and result[28] is chars[28] minus key, handled before the pair loop.
            if (count % 2 != 0) {
                count--
                result[count] = chars[count] - key.toInt()
            }
            // The index steps by two and the loop reads chars[index + 1], so it only runs over an
            // even count, which is why the odd char was split off first.
            if (count > 1) {
                val start = counterB + 73
                counterA = start % 128
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        // The column returned by this reflected helper is compared with state.colA
                        // to choose among the three cases below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state,
                            )
                            // Cached under a fixed key in ClassResolver.methodCache, so the method
                            // name is rebuilt by decodeName only on the first lookup.
                            var method = ClassResolver.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ClassResolver.resolve('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x35).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ClassResolver.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.colA) {
                            val first: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state,
                                )
                                var method = ClassResolver.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ClassResolver.resolve('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), minusOne, (minusOne.toInt() and 0x33).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ClassResolver.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // second pairs rowB with colA, crossing the two chars' coordinates in
                            // the grid.
                            val second = state.rowB * width + state.colA
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        } else if (state.rowA == state.rowB) {
                            // Same row: both columns move one step left with wrap-around. For
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.colB = (state.colB + width - 1) % width
                            state.colA = (state.colA + width - 1) % width
                            val first = state.rowA * width + state.colB
                            val second = state.rowB * width + state.colA
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                            val step = counterB + 43
                            counterA = step % 128
                        } else {
                            // Different row and column: the chars at (rowA, colA) and (rowB, colB)
                            // are read from the grid by row * width + column.
                            val first = state.rowA * width + state.colA
                            val second = state.rowB * width + state.colB
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                    val step = counterA + 123
                    counterB = step % 128
                }
            }
            var position = 0
            while (position < result.size) {
                // The XOR covers the whole result, including the odd trailing char and the equal
                // pairs.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * Maps one char through a static Int-to-Char method of a resolved class, looked up once
         * and then cached.
         */
        private fun transformChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ClassResolver.methodCache.get(592732776)
                if (method == null) {
                    val type = ClassResolver.resolve('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the key bytes.
        private fun decodeName(count: Int, offset: Byte, base: Int, out: Array<Any?>) {
            // Produces one byte per position: the first byte is 118 - base, and each later byte
            // adds the next key byte. size is count * 4 + 1, so count 0 yields a one-character
            // name and reads no key byte.
            val source = keyBytes
            val size = count * 4 + 1
            var index = offset + 4
            var value = 118 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position = next
                value += step
            }
        }
    }

    /**
     * Builds the Pago RCA configuration from the terms, an email-code handler, both PT Sans fonts,
     * a payment selector, a policy handler and a reminder listener, with OCR on and gallery
     * scanning off. The built config is passed to PagoRcaManager.loadConfig. If a font fails to
     * load, IllegalArgumentException is thrown with a decoded message.
     */
    fun setupPago(terms: PagoRcaTerms) {
        val pagoConfig =
            PagoRcaConfigurator.write(this).loadTerms(terms, true)
                .addPagoEmailValidationHandler(object : PagoEmailValidationHandler {
                    override fun sendEmailValidationCode(
                        email: String,
                        callback: (PagoResponse<PagoSendEmailValidationCodeResponse>) -> Unit
                    ) {
                        // This handler does not call the SDK's callback itself; it hands the
                        // callback, together with the email, to composeViewModel inside an effect.
                        // composeViewModel must be set before the SDK calls this.
                        composeViewModel.setEffect(CommonAppInvokeBackEventLambda(callback, email))
                    }

                    override fun verifyEmailValidationCode(
                        email: String,
                        callback: (PagoResponse<Boolean>) -> Unit
                    ) {
                        // Same hand-off for verifying the code: the callback for the Boolean
                        // answer travels inside the effect.
                        composeViewModel.setEffect(CommonAppInvokePipLambda(callback, email))
                    }

                })
        ResourcesCompat.getFont(this, R.font.pt_sans_web_regular)?.let { regularFont ->
            ResourcesCompat.getFont(this, R.font.pt_sans_web_bold)?.let { boldFont ->
                pagoConfig.setFonts(regularFont, boldFont)
                    .addPagoPaymentEntitySelector(object : PagoPaymentEntitySelectedListener {
                        // Encrypted key words and name bytes used by the string decoder below.
                        private val keyData = intArrayOf()
                        private val nameData = byteArrayOf()

                        // Copies the SDK payment into a PagoRcaPaymentModel, wraps it with
                        // Parceler and stores it as navigation data under a decoded key, then
                        // navigates. The key pair sums to 5, so flag (set by setFlag) picks
                        // PaymentFlowRoute when true and DefaultPaymentRoute when false.
                        override fun pay(payment: PagoRcaPayment) {
                            val model: ComposeViewModel<*, *, *> = composeViewModel
                            val uuid = payment.uuid
                            val discharge = payment.discharge
                            val insurerLogo = payment.insurerLogo
                            val directDebit = payment.isDirectDebit
                            val name = payment.name
                            val period = payment.period
                            val price = payment.price
                            val registrationNumber = payment.registrationNumber
                            val startDate = payment.startDate
                            // The fields are passed in the model's constructor order, with uuid
                            // last, which differs from the order in which they are read above.
                            val parcelable: Parcelable = Parcels.wrap(
                                PagoRcaPaymentModel(
                                    discharge,
                                    insurerLogo,
                                    directDebit,
                                    name,
                                    period,
                                    price,
                                    registrationNumber,
                                    startDate,
                                    uuid
                                )
                            )
                            val out = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), 19, out)
                            val key = (out[0] as String).intern()
                            // Parcels.wrap makes the model Parcelable, so Bundles.bundleOf can
                            // hold it as the single pair of the navigation data.
                            model.updateNavData(Bundles.bundleOf(Pair(key, parcelable)))
                            val app = this@CommonApp
                            if (CommonApp.dispatch(
                                    arrayOf<Any?>(app),
                                    352041329,
                                    -352041324,
                                    System.identityHashCode(app)
                                ) as Boolean
                            ) {
                                // A navigator is obtained for currentContext(), which is null if
                                // the companion instance was never set. The navigator builds a
                                // command for the route, and the command is handed to
                                // NavigationCommand.dispatch.
                                val factory = Navigator.Companion
                                val navigator = Navigator.Companion.dispatch(
                                    arrayOf<Any?>(factory, currentContext()),
                                    457363630,
                                    -457363630,
                                    System.identityHashCode(factory)
                                ) as Navigator
                                val command = Navigator.dispatch(
                                    arrayOf<Any?>(
                                        navigator,
                                        PaymentFlowRoute.Companion.route(),
                                        false,
                                        false,
                                        false,
                                        14
                                    ),
                                    413401022,
                                    -413401016,
                                    14
                                ) as NavigationCommand
                                NavigationCommand.dispatch(
                                    arrayOf<Any?>(command),
                                    -1674834824,
                                    1674834826,
                                    System.currentTimeMillis().toInt()
                                )
                            } else {
                                // Same steps as the branch above, except that the route is
                                // DefaultPaymentRoute.
                                val factory = Navigator.Companion
                                val navigator = Navigator.Companion.dispatch(
                                    arrayOf<Any?>(factory, currentContext()),
                                    457363630,
                                    -457363630,
                                    System.identityHashCode(factory)
                                ) as Navigator
                                val command = Navigator.dispatch(
                                    arrayOf<Any?>(
                                        navigator,
                                        DefaultPaymentRoute.Companion.route(),
                                        false,
                                        false,
                                        false,
                                        14
                                    ),
                                    413401022,
                                    -413401016,
                                    14
                                ) as NavigationCommand
                                NavigationCommand.dispatch(
                                    arrayOf<Any?>(command),
                                    -1674834824,
                                    1674834826,
                                    System.currentTimeMillis().toInt()
                                )
                            }
                        }

                        // Decodes an encrypted string with a 16-round Feistel cipher over pairs of 32-bit words.
                        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                            // After the rounds, the last swap is undone and the halves are XORed
                            // with round keys 16 and 17. Each block's two words come out as four
                            // chars, and out[0] keeps only the first length chars.
                            val state = CipherState()
                            val block = CharArray(4)
                            val chars = CharArray(data.size * 2)
                            val decodedKey = decodeKey(keyData)
                            // The round-key array needs at least 18 words, because every block
                            // uses indices 0 through 17.
                            val roundKeys = IntArray(decodedKey.size)
                            System.arraycopy(decodeKey(keyData), 0, roundKeys, 0, roundKeys.size)
                            state.index = 0
                            // data must have an even size, because each block reads data[index]
                            // and data[index + 1]; an odd size throws
                            // ArrayIndexOutOfBoundsException at the last word.
                            while (state.index < data.size) {
                                block[0] = (data[state.index] shr 16).toChar()
                                block[1] = data[state.index].toChar()
                                block[2] = (data[state.index + 1] shr 16).toChar()
                                block[3] = data[state.index + 1].toChar()
                                // Splitting a word into 16-bit chars and joining them again
                                // rebuilds the same 32-bit value. For 0x00010002, block[0] is 1,
                                // block[1] is 2 and left is (1 shl 16) + 2.
                                state.left = (block[0].code shl 16) + block[1].code
                                state.right = (block[2].code shl 16) + block[3].code
                                CipherState.prepareKey(roundKeys)
                                for (round in 0 until 16) {
                                    state.left = state.left xor roundKeys[round]
                                    val mixed = CipherState.scramble(state.left)
                                    val result = roundFunction(state, mixed)
                                    state.left = state.right
                                    state.right = result
                                }
                                val swap = state.left
                                state.left = state.right
                                state.right = swap
                                state.right = state.right xor roundKeys[16]
                                state.left = state.left xor roundKeys[17]
                                // ushr takes the top 16 bits without sign extension, so a negative
                                // half still gives its true high char.
                                block[0] = (state.left ushr 16).toChar()
                                block[1] = state.left.toChar()
                                block[2] = (state.right ushr 16).toChar()
                                block[3] = state.right.toChar()
                                CipherState.prepareKey(roundKeys)
                                // These writes fill chars without gaps only if advanceBlock moves
                                // index on by two. In that case chars, with twice as many slots as
                                // data has words, is filled exactly.
                                chars[state.index * 2] = block[0]
                                chars[state.index * 2 + 1] = block[1]
                                chars[state.index * 2 + 2] = block[2]
                                chars[state.index * 2 + 3] = block[3]
                                advanceBlock(state)
                            }
                            // length must not exceed data.size * 2, the number of chars produced.
                            out[0] = String(chars, 0, length)
                        }

                        // Each key word passes through transformKeyWord on its own; the result has
                        // the same size as the input.
                        private fun decodeKey(values: IntArray): IntArray {
                            val decoded = IntArray(values.size)
                            for (index in values.indices) {
                                decoded[index] = transformKeyWord(values[index])
                            }
                            return decoded
                        }

                        // The name of the static Int-to-Int method is rebuilt by decodeName once,
                        // and the Method is then cached under a fixed key.
                        private fun transformKeyWord(value: Int): Int {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val holder = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(-1, 0, 0, nameOut)
                                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                return (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        private fun roundFunction(state: CipherState, mixed: Int): Int {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java
                                        )
                                    ReflectionCache.methodCache.put(-1961624268, method)
                                }
                                return (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        private fun advanceBlock(state: CipherState) {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1839068945, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        // Rebuilds a method name from the running sum of the name bytes.
                        private fun decodeName(start: Int, seed: Byte, size: Int, out: Array<Any?>) {
                            // length is 1 - size * 3, so size 0 gives a one-byte name and returns
                            // before nameData is read. A positive size makes length negative, and
                            // the ByteArray constructor throws NegativeArraySizeException.
                            var position = start + 4
                            var value = 103 - seed * 3
                            val length = 1 - size * 3
                            val source = nameData
                            val bytes = ByteArray(length)
                            var index = 0
                            while (true) {
                                position++
                                val next = index + 1
                                bytes[index] = value.toByte()
                                if (next == length) {
                                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                    return
                                }
                                value += source[position]
                                index = next
                            }
                        }
                    }).addPagoRcaPolicyHandler(object : PagoRcaPolicyHandler {
                        override fun onPolicyRequested(
                            policyId: String,
                            policyType: String,
                            callback: (PagoResponse<Boolean>) -> Unit
                        ) {
                            // The policy id and callback go into a PolicyRequestAction effect;
                            // this handler does not answer the callback itself.
                            composeViewModel.setEffect(PolicyRequestAction(policyId, callback))
                        }
                    }).addPagoNotificationReminderListener(ReminderListener()).enableOcr(true)
                    .enableGalleryScan(false).build().run {
                        // The config is built only after both fonts are known; loadConfig is the
                        // step that hands it to the SDK.
                        PagoRcaManager.loadConfig(this)
                    }
            } ?: run {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(17, false, chars, 24, 255, out)
                throw IllegalArgumentException((out[0] as String).intern().toString())
            }
        } ?: run {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(17, false, chars, 24, 255, out)
            throw IllegalArgumentException((out[0] as String).intern().toString())
        }
    }

    /**
     * Any value other than true selects English, so the SDK only ever receives Romanian or English
     * from here.
     */
    fun applyLocale(romanian: Boolean) {
        val locale = if (romanian) PagoLocale.RO else PagoLocale.EN
        PagoSDKManager.updateLocale(locale)
    }

    /** Whether the stored token is non-empty. */
    fun hasToken(): Boolean {
        // TextUtils.isEmpty is true for both a null token and an empty one, so either counts as no
        // token.
        return !TextUtils.isEmpty(SessionStore.instance.token() as CharSequence?)
    }

    /**
     * Gets a ValidationBuilder from the manager's reflected no-argument write method and returns
     * its isReady answer; exceptions from the call come out unwrapped.
     */
    fun checkReady(): Boolean {
        val target = getActivityViewModel()
        val builder: ValidationBuilder
        try {
            // Method handles are cached in ReflectionCache under fixed keys.
            var method = ReflectionCache.methods.get(-31892110)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
                ReflectionCache.methods.put(-31892110, method)
            }
            builder = (method as Method).invoke(target) as ValidationBuilder
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return builder.isReady()
    }

    /**
     * Being open lets a subclass supply another tag. currentLanguage goes through it, while
     * settings() and onConfigurationChanged read AppSettings directly.
     */
    open fun appLocaleTag(): String = AppSettings.instance.current().localeTag()

    /** The language of the app, as its locale tag (the form that the date formats take). */
    fun currentLanguage(): String = appLocaleTag()

    fun settings(): AppSettings.Current = AppSettings.instance.current()

    /**
     * After the system change, the app's stored locale tag, not the locale of newConfig, is passed
     * to LocaleManager together with this context.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val localeTag = AppSettings.instance.current().localeTag()
        val manager = LocaleManager.provider.get()
        LocaleManager.dispatch(arrayOf<Any?>(manager, localeTag, this), 2145956663, -2145956660, System.identityHashCode(manager)) as String?
    }

    /**
     * Does nothing while there is no current FragmentActivity. Otherwise it first calls the
     * manager's no-argument method (the one notifyTarget calls), then a static launcher with the
     * manager, the activity, a null LaunchOptions, the caller's arguments and fixed trailing
     * values.
     */
    fun start(amount: String, payer: String, flag: Boolean, form: Int, request: ActivityResultLauncher<Intent>?, extras: Bundle?, partnerLogo: Int?) {
        if (currentActivity != null) {
            val target = getActivityViewModel()
            try {
                var notify = ReflectionCache.methods.get(517564421)
                if (notify == null) {
                    notify = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(517564421, notify)
                }
                (notify as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val activity = currentActivity!!
            try {
                val args = arrayOf<Any?>(target, activity, null, amount, payer, flag, form, request, extras, partnerLogo, null, 514, null)
                var launch = ReflectionCache.methods.get(-1777773494)
                if (launch == null) {
                    launch = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                        "bPf_",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>, Activity::class.java,
                        LaunchOptions::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, ActivityResultLauncher::class.java,
                        Bundle::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(-1777773494, launch)
                }
                (launch as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Calls the same cached no-argument manager method that start calls first, without launching
     * anything.
     */
    fun notifyTarget() {
        val target = getActivityViewModel()
        try {
            var notify = ReflectionCache.methods.get(517564421)
            if (notify == null) {
                notify = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ReflectionCache.methods.put(517564421, notify)
            }
            (notify as Method).invoke(target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns the Boolean answer of a reflected manager method; a result of another type fails the
     * cast with ClassCastException.
     */
    fun isTargetActive(): Boolean {
        val target = getActivityViewModel()
        val active: Boolean
        try {
            var method = ReflectionCache.methods.get(384783685)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModelsdefault")
                ReflectionCache.methods.put(384783685, method)
            }
            active = (method as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return active
    }

    /**
     * Emits only when commonViewModel is assigned (key sum 6). The emission is launched on
     * workScope, so this method returns before subscribers see the event, and the debug log may
     * come first. Without a view model, nothing is emitted and a decoded warning is logged.
     */
    fun publishEvent(event: AppEvents.Event) {
        val i = flowCounter + 15
        flowMarker = i % 128
        if (dispatch(arrayOf<Any?>(this), 1443621523, -1443621517, System.identityHashCode(this)) as Boolean) {
            workScope.launch {
                primaryEvents.emit(event)
            }
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 26293, os)
            val s = (os[0] as String).intern()
            AppLog.debug("$s$event")
            val i1 = flowCounter + 109
            flowMarker = i1 % 128
        } else {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 57163, os)
            AppLog.warn((os[0] as String).intern())
        }
    }

    /**
     * Gets a ModuleLauncher from the factory's dispatch, creates a launch for the module with
     * fixed options and starts it right away.
     */
    private fun launchModule(module: FeatureModule) {
        val i = flowMarker + 77
        flowCounter = i % 128
        // The factory is given applicationContext rather than an activity, so a module can start
        // while no activity is current.
        val factory = ModuleLauncher.FACTORY
        // The launcher instance is resolved through the factory's dispatch entry point.
        ModuleLauncher.create(
            ModuleLauncher.Factory.dispatch(
                arrayOf<Any?>(factory, applicationContext),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as ModuleLauncher,
            module, "", null, false, false, 4
        ).start()
        val i1 = flowMarker + 41
        flowCounter = i1 % 128
    }

    /**
     * Marks every given module as pending and launches the first module of the list;
     * completeModule then works through the rest as each module reports back.
     */
    fun activateModules(modules: List<FeatureModule>) {
        val i = flowMarker + 21
        flowCounter = i % 128
        // Entries from earlier calls stay in the map, and a module given again is reset to
        // pending.
        modules.forEach {
            moduleStates[it] = false
        }

        // The check is on the whole map, not on the list. An empty list with entries left from an
        // earlier call reaches modules.first(), which throws NoSuchElementException.
        if (moduleStates.isNotEmpty()) {
            val i1 = flowCounter + 23
            flowMarker = i1 % 128
            launchModule(modules.first())
            val i2 = flowMarker + 43
            flowCounter = i2 % 128
        }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    // Calls are routed through the shared dispatcher; the key pair selects the handler.
    fun completeModule(key: String) {
        // The key pair sums to 7, which routes to the companion's completeModule with this app and
        // the key.
        dispatch(arrayOf<Any?>(this, key), 736382993, -736382986, System.identityHashCode(this))
    }

    /** Whether the activity is locked behind authentication: on resume such an activity asks for it. */
    protected open fun isSecuredActivity(activity: Activity): Boolean {
        // The base class treats every activity as secured. Each resume therefore requests
        // authentication and each pause notifies the manager, unless a subclass narrows this.
        return true
    }

    fun setCounter(value: Int) {
        counter = value
    }

    fun setFlag(value: Boolean) {
        // The key sum is 2, which routes to storeFlag and writes flag.
        dispatch(arrayOf<Any?>(this, value), 1635766335, -1635766333, System.identityHashCode(this))
    }

    /**
     * Assigning it is what lets reportLogin, publishEvent and dispatchEvent act, since each of
     * them checks for it first.
     */
    fun assignViewModel(viewModel: CommonViewModel) {
        commonViewModel = viewModel
    }

    // The last dispatcher key is derived at runtime from the first character of a string resource.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Whatever the resource says, the key sum is -670019695 + 670019696 = 1, which stores value as
     * observable. The id does not enter the selector, but substring(0, 1) still throws if the
     * resource text is empty.
     */
    fun bindObservable(value: AppObservable) {
        dispatch(
            arrayOf<Any?>(this, value),
            -670019695,
            670019696,
            (
                Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Context
                ).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.biometrics_reject_payment)
                .substring(0, 1).length - 1841560951,
        )
    }

    fun resetState() {
        // The key sum is 4, which routes to clearVisibility and sets uiState to null.
        dispatch(arrayOf<Any?>(this), 1812185752, -1812185748, System.identityHashCode(this))
    }

    fun dispatchEvent(event: AppEvents.Event) {
        // The key pair sums to 0, which matches no case, so dispatch's default branch runs. It
        // emits the event as publishEvent does, but logs at info level with its own decoded
        // prefix.
        dispatch(arrayOf<Any?>(this, event), -1798280581, 1798280581, System.identityHashCode(this))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Key sum 3: true once bindObservable has set observable.
     */
    fun isConfigured(): Boolean =
        dispatch(arrayOf<Any?>(this), 1928515488, -1928515485, System.identityHashCode(this)) as Boolean

    /**
     * Key sum 5: returns flag as last set by setFlag.
     */
    fun isEnabled(): Boolean =
        dispatch(arrayOf<Any?>(this), 352041329, -352041324, System.identityHashCode(this)) as Boolean

    /**
     * Key sum 6: true once assignViewModel has set commonViewModel.
     */
    fun isVisible(): Boolean =
        dispatch(arrayOf<Any?>(this), 1443621523, -1443621517, System.identityHashCode(this)) as Boolean

    fun getCounter(): Int = counter

    fun getFlowB(): MutableSharedFlow<AppEvents.Event> =
        secondaryEvents

    fun getFlowA(): MutableSharedFlow<AppEvents.Event> =
        primaryEvents

    fun getScope(): CoroutineScope = appScope

    /** The app came to the foreground. */
    fun onForeground() {
        isActive = true
    }

    /** The concrete application's own set-up, run in onCreate before the activity callbacks are registered. */
    protected open fun setupApp() {
    }

    /** The application's dependency component, which the registries hand to code that is not injected. */
    protected fun dependencies(): Any = (this as GeneratedComponentManager<*>).generatedComponent()!!

    /**
     * Whether this is the kids' build of the app. That is said only by the build flavour, which the build config
     * decodes from the hidden tables (app.AppBuildConfig.FLAVOR), so the answer cannot be given here.
     */
    open fun isKidsApp(): Boolean =
        throw UnsupportedOperationException("the build flavour is decoded from the hidden tables")

    /**
     * Holds the single app instance and the class-wide helpers. dispatch is the hub that maps a
     * key pair to one of the private handlers below.
     */
    companion object {
        private var cipherState = 0

        // lateinit: every non-null accessor below throws UninitializedPropertyAccessException
        // until setApp or setInstance has run. getContext, context, getAppContext and
        // currentContext check isInitialized and return null instead.
        @get:JvmName("instance")
        @set:JvmName("instance")
        lateinit var instance: CommonApp

        // XORed, together with a fixed 64-bit constant, into every word that decodeString
        // computes.
        private var decodeKey = 0L
        // Read by the companion's decodeName, which subtracts the bytes one by one from its
        // running value.
        private val keyBytes = byteArrayOf()
        private val keyLength = 27

        // Passed with each char to the reflected mapper in decryptString.
        private var charKey: Int = 0

        // Counters stepped through by the class's methods.
        private var opIndex: Int = 0
        private var opCounter: Int = 0

        // state for the branch checks in the lifecycle callbacks
        private var branchSeed = 0
        private var branchState = 0
        private var branchCounter = 0

        private var decodeCounterA = 0
        private var decodeCounterB = 0

        private var accessCounter = 0
        private var executorCounter = 0

        // Counters stepped alongside the string decoding and branch checks of this class.
        private var decodeCounter = 0
        private var decodeMarker = 0
        private var flowCounter = 0
        private var flowMarker = 0

        private var seedLong: Long = 0L
        private var seedInt: Int = 0

        // Runs when the companion is first loaded, so the seeds are set before any companion
        // member is used.
        init {
            initConstants()
        }

        /** The running application. */
        fun write(): CommonApp = instance

        // Same effect as setApp; a later call replaces the stored instance.
        fun setInstance(app: CommonApp) {
            instance = app
        }

        fun getInstance(): CommonApp = instance

        fun requireInstance(): CommonApp = instance

        fun setApp(app: CommonApp) {
            instance = app
        }

        fun getApp(): CommonApp = instance

        fun getContext(): Context? = if (::instance.isInitialized) instance else null

        fun context(): Context? = if (::instance.isInitialized) instance else null

        fun getAppContext(): Context? {
            return if (this::instance.isInitialized) instance else null
        }

        // Goes through requireInstance instead of reading instance directly, with the same result
        // as the three null-checking accessors above.
        fun currentContext(): Context? =
            if (::instance.isInitialized) requireInstance() else null

        /** Decodes an obfuscated string into result[0]. */
        private fun decodeString(chars: CharArray, hash: Int, result: Array<Any?>) {
            // Each input char is mixed with the cursor by a reflected static method into a 64-bit
            // word, which is then XORed with decodeKey and a constant. A second pass keeps each
            // word's low 16 bits as a char. hash seeds cursor.key before any mixing, and both
            // loops rely on the reflected step method to advance cursor.index.
            val cursor = DecoderState()
            cursor.key = hash
            val qwords = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index: Int = cursor.index
                val ch = chars[cursor.index]
                val mixed: Long
                try {
                    var method = DecoderRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                qwords[index] = mixed xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val rawChars = CharArray(qwords.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits: a word of 0x10041 gives the char
                // with code 0x0041.
                rawChars[cursor.index] = qwords[cursor.index].toInt().toChar()
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(rawChars)
        }

        // Because the selector reduces to invoker + mode, id never affects the chosen case. The
        // masked terms cancel because (m and d and not a) plus (m and not a and not d) equals (m
        // and not a). For isVisible, 1443621523 + (-1443621517) = 6, which calls hasViewModel.
        @JvmStatic
        fun dispatch(args: Array<Any?>, invoker: Int, mode: Int, id: Int): Any? {
            // The selector always evaluates to invoker + mode.
            return when (invoker * -129 + mode * 131 + (mode.inv() or id.inv() or invoker).inv() * 130 +
                    (mode.inv() or invoker).inv() * -260 +
                    ((invoker.inv() or mode).inv() or (mode.inv() or invoker or id).inv()) * 130) {
                1 -> storeObservable(args)
                2 -> storeFlag(args)
                3 -> hasObservable(args)
                4 -> clearVisibility(args)
                5 -> readFlag(args)
                6 -> hasViewModel(args)
                7 -> completeModule(args)
                else -> {
                    // The default branch casts args[1] to an event, so a key sum that matches no
                    // case, called with other arguments, throws ClassCastException.
                    val commonApp = args[0] as CommonApp
                    val event = args[1] as AppEvents.Event
                    // Same guard as publishEvent: only with a view model assigned is the event
                    // emitted on workScope and logged at info level; otherwise a decoded warning
                    // is logged.
                    if (dispatch(arrayOf<Any?>(commonApp), 1443621523, -1443621517, System.identityHashCode(commonApp)) as Boolean) {
                        commonApp.workScope.launch {
                            commonApp.primaryEvents.emit(event)
                        }
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 41081, decoded)
                        val prefix = (decoded[0] as String).intern()
                        AppLog.info(StringBuilder(prefix).append(event).toString())
                    } else {
                        val decoded = arrayOfNulls<Any>(1)
                        decryptString(34, true, charArrayOf(), 48, 252, decoded)
                        AppLog.warn((decoded[0] as String).intern())
                    }
                    null
                }
            }
        }

        // Passes false for startWithDialog; onActivityResumed calls it for secured activities.
        @JvmStatic
        fun startAuthentication(app: CommonApp, activity: Activity) {
            app.handleAuthentication(activity, false)
        }

        /** Decodes [chars] into a string: shifts and maps each char, then rotates and optionally reverses. */
        @JvmStatic
        private fun decryptString(shift: Int, reverse: Boolean, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            // result holds length chars, so chars needs at least length entries. Each char is
            // raised by offset and then mapped, together with charKey, by the reflected method.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val decoded: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, result[position].code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                advance(state)
            }
            // Rotates left by shift: for length 5 and shift 2, abcde becomes cdeab, because
            // copy[0..2) moves to the end and copy[2..5) to the front. A shift of zero or less
            // leaves the text as it is, and a shift above length throws IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // The reversal comes after the rotation, so with reverse true the rotated cdeab ends
            // as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Moves the decode position forward through the reflectively resolved step method. */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("B", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }


        @JvmStatic
        fun notifyActivityEnabled(app: CommonApp, activity: Activity) {
            // Passes true as the flag; onActivityPaused calls it for secured activities.
            val step = opIndex + 97
            opCounter = step % 128
            app.notifyActivity(activity, true)
            val nextStep = opIndex + 3
            opCounter = nextStep % 128
        }


        // Bit 1 blanks amount and bit 2 blanks payer; bit 8 sets form to 18; bits 16, 32 and 64
        // null out request, extras and partnerLogo. Bit 4 has no effect, and flag is passed as
        // false. For mask 9, amount becomes empty and form 18 while payer is kept. A null amount
        // or payer whose bit is clear throws NullPointerException at the !!.
        @JvmStatic
        fun startWithDefaults(app: CommonApp, amount: String?, payer: String?, form: Int, request: ActivityResultLauncher<Intent>?, extras: Bundle?, partnerLogo: Int?, mask: Int) {
            // Each set bit in mask selects the default for the matching argument.
            val amount2 = if ((mask and 1) == 0) amount else ""
            val payer2 = if ((mask and 2) == 0) payer else ""
            val form2 = if ((mask and 8) == 0) form else 18
            val request2 = if ((mask and 16) == 0) request else null
            val extras2 = if ((mask and 32) == 0) extras else null
            val partnerLogo2 = if ((mask and 64) == 0) partnerLogo else null
            app.start(amount2!!, payer2!!, false, form2, request2, extras2, partnerLogo2)
        }

        // Takes the same holder and component steps as isAgeTenToFourteen, sharing its cached
        // getter, then returns the Boolean of another cached no-argument method on the component.
        // The app argument is only cast, so an argument of the wrong type throws
        // ClassCastException.
        private fun queryFlag(args: Array<Any?>): Any {
            args[0] as CommonApp
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val flag: Boolean
            try {
                var getter = ReflectionCache.methods.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, getter)
                }
                val value = (getter as Method).invoke(holder)
                var check = ReflectionCache.methods.get(-350455852)
                if (check == null) {
                    check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("onRequestPermissionsResult")
                    ReflectionCache.methods.put(-350455852, check)
                }
                flag = (check as Method).invoke(value) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return flag
        }

        // Called from the companion's init block, before anything else in the companion runs.
        fun initConstants() {
            seedLong = -7661203013087941152L
            seedInt = 661538694
        }

        // Marks the module with the given key as done and moves on to the first module still pending.
        @JvmStatic
        private fun completeModule(args: Array<Any?>): Any? {
            val app = args[0] as CommonApp
            val key = args[1] as String
            // A key that matches no registered module returns without changing state or launching
            // anything.
            val module = app.moduleStates.keys.firstOrNull { it.getKey() == key } ?: return null
            app.moduleStates[module] = true
            // filterValues keeps the HashMap's iteration order, which follows hashing rather than
            // the list given to activateModules, so after the first module the launch order may
            // differ from the list. Completing the same key twice relaunches the same pending
            // module.
            val pending = app.moduleStates.filterValues { !it }
            // When no module is pending, the run ends and the map keeps all its entries, each
            // marked true.
            if (pending.isNotEmpty()) {
                app.launchModule(pending.keys.first())
            }
            return null
        }

        @JvmStatic
        private fun hasViewModel(args: Array<Any?>): Any {
            // isInitialized lets isVisible be asked before assignViewModel without throwing.
            val app = args[0] as CommonApp
            return app::commonViewModel.isInitialized
        }

        @JvmStatic
        private fun clearVisibility(args: Array<Any?>): Any? {
            (args[0] as CommonApp).uiState = null
            return null
        }

        @JvmStatic
        private fun readFlag(args: Array<Any?>): Any {
            return (args[0] as CommonApp).flag
        }

        @JvmStatic
        private fun storeFlag(args: Array<Any?>): Any? {
            (args[0] as CommonApp).flag = args[1] as Boolean
            return null
        }

        @JvmStatic
        private fun storeObservable(args: Array<Any?>): Any? {
            (args[0] as CommonApp).observable = args[1] as AppObservable
            return null
        }

        // Writes length bytes, starting from 122 + sizeMul3 * 3 and subtracting keyBytes one by
        // one from index 5 + xorByte onward. length is 1 - offsetTimes4 * 4, so offset 0 gives a
        // single byte and returns before any key byte is read; offset 1 gives a negative length,
        // which throws NegativeArraySizeException.
        private fun decodeName(sizeMul3: Int, offsetTimes4: Short, xorByte: Byte, out: Array<Any?>) {
            var state = 122 + (sizeMul3 * 3)
            var index = 4 + xorByte

            val length = 1 - (offsetTimes4 * 4)
            val result = ByteArray(length)
            var i = 0

            while (true) {
                index++
                result[i] = state.toByte()

                if (i == length - 1) {
                    val resultString =
                        String(result, Charsets.ISO_8859_1)
                    out[0] = resultString
                    return
                }

                state -= keyBytes[index].toInt()
                i++
            }
        }

        // Tells whether an observable has been bound to the app.
        @JvmStatic
        private fun hasObservable(args: Array<Any?>): Any {
            val app = args[0] as CommonApp
            // isInitialized lets isConfigured answer before bindObservable without throwing.
            return app::observable.isInitialized
        }
    }
}
