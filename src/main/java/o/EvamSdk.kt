package o

import shared.NetworkStatus

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Manages Evam SDK initialization and operations.
 * A shared instance is available via [getInstance].
 */
class EvamSdk {
    // Flag to track if activity lifecycle callbacks are registered
    private var lifecycleCallbacksRegistered = false

    // Cancellable setting taken from the config on initialization
    var cancellable: Boolean = false
        private set

    // Class set by the host app
    private var targetClass: Class<*>? = null

    // Custom actor ID
    var customActorId = ""

    // SDK key taken from the config
    var sdkKey = ""
        private set

    // Current actor ID
    var actorId = ""
        private set

    // Current initialization status of the SDK
    var initStatus = InitStatus.NOT_INITIALIZED

    // Current network connectivity status
    var networkStatus = NetworkStatus.ONLINE

    // PDF mode, enabled by default
    private var pdfMode = PdfMode.ENABLE

    /**
     * Here this gives the tag "Evam EvamSdk".
     */
    private val logTag = "Evam " + this::class.java.simpleName

    // Keys for persistent data
    private val actorIdKey = "evam_actorId"
    private val timeoutKey = "evam_timeout"
    private val pushTokenKey = "evam_push_token"

    // Network monitor to track internet availability
    private val networkMonitor = NetworkMonitor()

    // Timeout in milliseconds, read from preferences on initialization
    var timeoutMillis = 5000
        private set

    // Set when no actor ID was saved yet and a new one was stored
    private var actorIdGenerated = false

    // Supplies the external ID when the config has none; its timeout bounds the wait
    private var timeoutProvider: ExternalIdProvider? = null

    // Companion object for shared instance access
    companion object {
        /**
         * Created eagerly when the class loads; every getInstance call returns this same object.
         */
        private val instance = EvamSdk()
        fun getInstance(): EvamSdk = instance
    }

    // Feature flags copied from the config on initialization (enabled by default)
    var configFlagOne = true
        private set

    var configFlagTwo = true
        private set

    var configFlagThree = true
        private set

    var configFlagFour = true
        private set

    /**
     * Indicates whether [pdfMode] is in the 'enable' state.
     */
    fun isPdfEnabled(): Boolean {
        return (pdfMode == PdfMode.ENABLE)
    }

    /**
     * Checks whether the SDK has been initialized.
     */
    val isInitialized: Boolean
        get() = (initStatus == InitStatus.INITIALIZED)

    /**
     * Sets the target class.
     */
    fun setTargetClass(targetClass: Class<*>) {
        this.targetClass = targetClass
    }

    /**
     * Initializes the SDK with the provided configuration.
     *
     * @param config Configuration settings for the SDK including application, keys and IDs.
     * @param onInit Callback invoked when initialization completes successfully.
     * @param onError Callback invoked when initialization fails, with an error message.
     */
    fun initialize(
        config: EvamConfig,
        onInit: () -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            Log.d(logTag, "Initializing Evam SDK...")

            // A repeat call without forceReinitialize returns here and changes nothing. Neither
            // callback runs, so callers must not wait on onInit or onError for that call.
            if (isInitialized && !config.forceReinitialize()) {
                Log.i(
                    logTag,
                    "Evam SDK is already initialized. Skipping initialization."
                )
                return
            }

            // Lifecycle hooks are attached only on a first, non-forced run. A forced reinitialize
            // skips this block, so observers are not attached a second time.
            if (!isInitialized && !config.forceReinitialize()) {
                // Each registration has its own try, so a failure here is only logged and
                // initialization continues.
                try {
                    registerActivityCallbacks(config)
                } catch (e: Exception) {
                    Log.e(
                        logTag,
                        "Failed to register activity lifecycle callbacks: ${e.message}",
                        e
                    )
                }

                try {
                    if (config.appLifecycleEventsEnabled()) {
                        val processLifecycleOwner: LifecycleOwner = ProcessLifecycleProvider.get()
                        processLifecycleOwner.lifecycle.addObserver(
                            AppLifecycleListener(config.getApplication())
                        )
                    } else {
                        Log.d(logTag, "Application lifecycle events are disabled.")
                    }
                } catch (e: Exception) {
                    Log.e(
                        logTag,
                        "Failed to register AppLifecycleListener: ${e.message}",
                        e
                    )
                }
            }

            // Reset on every run, so a flag left from an earlier initialize cannot trigger
            // registerNewActor again.
            actorIdGenerated = false
            initStatus = InitStatus.INITIALIZING
            configFlagOne = config.configFlagOne()
            configFlagTwo = config.configFlagTwo()
            configFlagThree = config.configFlagThree()
            configFlagFour = config.configFlagFour()

            // Request context is filled in before the repository is initialized below.
            RequestContext.setServerUrl(config.serverUrl())
            RequestContext.setAppId(config.appId())
            RequestContext.setPackageName(
                config.getApplication().packageName
            )

            cancellable = config.isCancellable()

            // Use the external ID from the config, or wait for the provider
            val actorId = config.externalId()
            // Null and empty are treated alike. With no external ID and no provider, onError is
            // called once and onInit never runs.
            if (actorId.isNullOrEmpty()) {
                val provider = config.externalIdProvider()
                if (provider == null) {
                    // No ID and no provider available
                    this.initStatus = InitStatus.INITIALIZE_FAILED
                    onError("Initialization failed due to communication issue.")
                    return
                }
                // Kept so runWithTimeout can take its wait limit from this provider.
                timeoutProvider = provider

                // Wait at most the provider's timeout before proceeding
                runWithTimeout(null)
            } else {
                RequestContext.setExternalId(config.externalId())
            }

            // Prepare preferences
            EvamPreferences.init(config.getApplication().applicationContext)
            sdkKey = config.sdkKey()

            // Retrieve saved actor ID or create new
            val savedActorId = EvamPreferences.getString(actorIdKey, "")
            Log.d(
                logTag,
                "Local actor ID is ${if (savedActorId.isEmpty()) "empty" else "not empty"}"
            )

            // A non-empty custom ID wins; otherwise a random UUID is used. Marking the ID as
            // generated makes a successful init call registerNewActor.
            if (savedActorId.isEmpty()) {
                // No actor ID saved: use the custom one or generate a new one
                actorIdGenerated = true
                updateActorId(
                    config.getApplication(),
                    config.customActorId()?.takeIf { it.isNotEmpty() } ?: (UUID.randomUUID().toString())
                )
            } else if (config.customActorId()?.isNullOrEmpty() == false) {
                // Developer provided a custom actor ID
                updateActorId(config.getApplication(), config.customActorId()!!)
            } else {
                // Use saved actor ID
                updateActorId(config.getApplication(), savedActorId)
            }

            // Replaces the 5000 ms default with the stored value.
            timeoutMillis = EvamPreferences.getInt(timeoutKey)

            // Initialize the repository
            val repository = EvamRepository.getInstance(config.getApplication().applicationContext)
            repository.initialize(
                { successString ->
                    Log.i(
                        logTag,
                        "Evam SDK ${if (successString != null) "successfully initialized" else "initialization failed"}"
                    )
                    // The success callback can still carry null, which is reported through
                    // onError.
                    if (successString != null) {
                        onInit()

                        EvamRepository.getInstance(config.getApplication().applicationContext).onInitialized()

                        if (this.actorIdGenerated) {
                            val repo = EvamRepository.getInstance(config.getApplication().applicationContext)
                            // Passes true when no custom ID was configured, which is when the new
                            // ID came from UUID.randomUUID().
                            repo.registerNewActor(config.customActorId().isNullOrEmpty())
                        }
                    } else {
                        onError("Initialization failed due to communication issue.")
                    }
                },
                { error ->
                    onError("Initialization failed: $error")
                }
            )

            // Monitor network changes and log them
            networkMonitor.observe(config.getApplication()) { isOnline ->
                networkStatus = if (isOnline) NetworkStatus.ONLINE else NetworkStatus.OFFLINE
                Log.d(logTag, "Evam network status: ${networkStatus}")
                // Coming back online retries the repository's pending work.
                if (isOnline) {
                    repository.retryPending()
                }
            }
        } catch (e: Exception) {
            // Handle unexpected errors during initialization
            Log.e(logTag, "Evam SDK initialization failed: ${e.message}", e)
            // Any exception thrown while initializing ends up here as a single onError call.
            onError("Initialization failed: ${e.message}")
        }
    }

    /**
     * Registers activity lifecycle callbacks if not already registered.
     */
    private fun registerActivityCallbacks(config: EvamConfig) {
        Log.d(
            logTag,
            "isActivityLifecycleCallbacksRegistered: $lifecycleCallbacksRegistered"
        )
        if (!lifecycleCallbacksRegistered) {
            config.getApplication().registerActivityLifecycleCallbacks(
                ActivityLogCallbacks(config.activityCallbacksOption())
            )
            lifecycleCallbacksRegistered = true
        }
    }

    /**
     * Updates and stores the actor ID, reporting a change from a previous non-empty ID.
     */
    @Throws(IllegalAccessException::class)
    fun updateActorId(context: Context, newActorId: String) {
        // A change is reported only when both the old and new IDs are non-empty and differ. The
        // first assignment from "" is not reported.
        if (newActorId.isNotEmpty() && (actorId.isNotEmpty() && newActorId != actorId)) {
            val repository = EvamRepository.getInstance(context)
            EvamRepository.dispatch(
                arrayOf<Any?>(repository, actorId, newActorId),
                -86256001,
                86256004,
                System.identityHashCode(repository)
            )
            Log.i(logTag, "Actor ID successfully updated.")
        } else {
            Log.d(
                logTag,
                "Actor ID update skipped: new actor ID is empty or same as current actor ID."
            )
        }
        // Assigned after the dispatch because the dispatch needs the previous ID. An empty ID is
        // still stored.
        actorId = newActorId
        EvamPreferences.putString(actorIdKey, newActorId)
    }

    /**
     * Runs a worker thread and waits for it, at most the provider's timeout
     * (3000 ms without a provider).
     */
    fun runWithTimeout(onTimeout: ((String) -> Unit)?) {
        // Starts with zero permits, so tryAcquire blocks until the worker releases one or the time
        // runs out.
        val latch = Semaphore(0)

        val thread = Thread(Runnable {
            if (timeoutProvider != null) {
                // Callback for an ID delivered by the provider
                val onExternalId: (String?) -> Unit = onExternalId@{ id ->
                    id?.let {
                        RequestContext.setExternalId(it)
                        onTimeout?.invoke(id)
                        return@onExternalId
                    }
                    this.initStatus = InitStatus.INITIALIZE_FAILED
                }
            }
            latch.release()
        })

        thread.start()
        // Without a provider the wait is 3000 ms. The result of tryAcquire is ignored, so the
        // caller continues either way.
        val effectiveTimeout = timeoutProvider?.timeoutMillis() ?: 3000L
        latch.tryAcquire(effectiveTimeout, TimeUnit.MILLISECONDS)
    }
}
