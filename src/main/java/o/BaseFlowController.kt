/*
 * Manages a configurable SDK flow: it holds its configuration, schedules preload tasks and starts
 * the flow's activity in one of three ways. Call configure before startFlow, because configure
 * stores the configuration and starts preloading, and startFlow fails through checkConfigured if
 * either the SDK or this controller is not configured. Task lists are rebuilt on every read from
 * this controller, any controllers in otherControllers and the common tasks. The clear methods
 * wipe SDK storage, scheduler data and the databases of this controller and of every controller in
 * otherControllers.
 */
package o

import model.FlowConfiguration
import domain.SdkDatabase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import app.pago.buffer.models.error.PagoSdkInitializationException
import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoSDKError
import app.pago.core.sdkApi.PagoSdkFlowController
import app.pago.core.sdkApi.StartFlowAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseFlowController<TConf : FlowConfiguration> : PagoSdkFlowController {

    /**
     * Passed to PreloadSupport.commonTasks whenever a task list is built, so subclasses can change
     * which common tasks take part.
     */
    open val enabledByDefault = true

    /**
     * Reading this forces the lazy database created by createDatabase.
     */
    protected val database: SdkDatabase?
        get() = db.value

    protected open val contextId: String?
        get() = PreloadSupport.forContext(PagoSDKManager.getPagoConfigurator().getContext())
            .identifier()

    var closeListener: (() -> Unit)? = null

    /**
     * Assigned while the base class is being constructed, so createDatabase runs before subclass
     * properties are set and must not depend on them.
     */
    private val db = createDatabase()

    private val scope = CoroutineScope(observeLiveValidationBubbleContent.ActivityViewModelLazyKt())

    lateinit var config: TConf

    private var launcher: ActivityResultLauncher<Intent>? = null

    private var flowReady = true

    /**
     * Each preload key starts paired with false; with the default keys this is the single pair
     * ("ExtraInfo", false).
     */
    private val preloadResults = MutableStateFlow(
        alignHorizontalButtonsHeight.IconCompatParcelizer(
            *preloadKeys.map { key -> key to false }.toTypedArray()
        )
    )

    /**
     * Uses each controller's ownTasks, not the settings-based tasks; clearData and
     * clearDataSuspend schedule this list.
     */
    private val allTasks: List<PreloadTask>
        get() = ownTasks + otherTasks +
                PreloadSupport.commonTasks(enabledByDefault)

    /**
     * Reads config, so it throws if configure has not run. With two other controllers this yields
     * this controller's tasksFor result, then both of theirs in order, then the common tasks.
     */
    private val configTasks: List<PreloadTask>
        get() {
            val other = arrayListOf<PreloadTask>()
            otherControllers.forEach { other.addAll(it.tasksFor(config.networkingSettings)) }
            return tasksFor(config.networkingSettings) + other +
                    PreloadSupport.commonTasks(enabledByDefault)
        }

    private val otherTasks: List<PreloadTask>
        get() {
            val other = arrayListOf<PreloadTask>()
            otherControllers.forEach { other.addAll(it.ownTasks) }
            return other
        }

    private var dataPreloaded = false
        private set

    private var preloadStarted = false

    protected abstract val ownTasks: List<PreloadTask>

    protected abstract fun tasksFor(
        networkingSettings: NetworkingSettings,
    ): List<PreloadTask>

    protected open val otherControllers: List<BaseFlowController<*>>
        get() = emptyList()

    protected open val preloadKeys: List<String>
        get() = listOf("ExtraInfo")

    protected open val preloadState: MutableStateFlow<Boolean>
        get() = MutableStateFlow(true)

    protected open val startMode: FlowStartMode
        get() = FlowStartMode.WITH_DATA_PRELOAD

    protected abstract fun createDatabase(): Lazy<SdkDatabase>

    protected abstract fun createStartIntent(context: Context, action: StartFlowAction?): Intent

    /**
     * Checks the global SDK configuration first, then this controller's config; both failures
     * throw the same exception.
     */
    fun checkConfigured() {
        if (!PagoSDKManager.isConfigurationInitialized()) {
            throw PagoSdkInitializationException(
                "Couldn't start the Vendo SDK Flow because the SDK is not initialized. " +
                        "Please see https://docs.vendo.example/rca/technical-solution/" +
                        "sdk-integration/android#r-initializing-the-sdk"
            )
        }
        if (!::config.isInitialized) {
            throw PagoSdkInitializationException(
                "Couldn't start the Vendo SDK Flow because the SDK is not initialized. " +
                        "Please see https://docs.vendo.example/rca/technical-solution/" +
                        "sdk-integration/android#r-initializing-the-sdk"
            )
        }
    }

    fun configure(configuration: TConf): BaseFlowController<TConf> {
        if (!PagoSDKManager.isConfigurationInitialized()) {
            throw PagoSdkInitializationException(
                "Vendo SDK is not initialized. " +
                        "Please see https://docs.vendo.example/rca/technical-solution/" +
                        "sdk-integration/android#r-initializing-the-sdk"
            )
        }
        // Assigned before startPreload, because configTasks reads config.networkingSettings.
        this.config = configuration
        flowReady = true
        startPreload()
        // The value is discarded; the read only runs the getter's PreloadSupport call for the
        // current context.
        contextId
        return this
    }

    /**
     * Sets the flag so that stopPreload only stops tasks once preloading has begun.
     */
    protected fun startPreload() {
        preloadStarted = true
        PreloadScheduler.start(configTasks)
    }

    fun stopPreload() {
        // Builds configTasks again from the current config, so it stops the tasks for the settings
        // in force now.
        if (preloadStarted) PreloadScheduler.stop(configTasks)
    }

    /**
     * Shows an indicator while the preload request runs and hides it on both success and failure.
     * The session is stored before the activity starts, and a close listener is added after it
     * starts.
     */
    private fun preloadThenStart(activity: Activity, action: StartFlowAction?) {
        Log.d("DataPreload", "start data preload")
        val dataPreloader = PreloadIndicator()
        dataPreloader.show(activity)

        val configuratorSuffix = PagoSDKManager.getPagoConfigurator().getConfig().getSuffix()

        PreloadRequest.create(
            PreloadRequest.DEFAULT,
            configuratorSuffix
        ).load(
            PagoSDKManager.getPagoConfigurator().getContext(),
            preloadState,
            { session: String ->
                Log.d("DataPreload", "data preload success")
                dataPreloader.hide()
                this.setSession(session)
                activity.startActivity(createStartIntent(activity, action))
                PagoSDKManager.addCloseFlowListener {
                    finishFlow()
                }
            },
            {
                Log.d("DataPreload", "data preload failure")
                dataPreloader.hide()
                // Failure is reported through the configuration's finishFlow with
                // DATA_PRELOAD_ERROR; no activity is started.
                config.finishFlow(PagoSDKError.DATA_PRELOAD_ERROR)
            })
    }

    fun setSession(session: String) {
        SessionStore.save(session)
    }

    protected open suspend fun clearDatabase() {
        val appDatabase = database
        if (appDatabase != null) {
            accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                CoroutineScope(observeLiveValidationBubbleContent.ActivityViewModelLazyKt()),
                block = {
                    synchronized(appDatabase) {
                        try {
                            appDatabase.clearAllTables()
                        } catch (e: Exception) {
                            // Errors are logged and dropped, so a failed clear does not stop the
                            // calling clear sequence.
                            Log.e("RoomDatabaseError", "Database is locked: ${e.message}")
                        }
                    }
                })
        }
    }

    /**
     * Clears SDK storage at once, then hands the other steps to a block and returns without
     * waiting for them; the scope call after it is labelled as stopping the preload scope.
     */
    fun clearData() {
        PagoSDKManager.clearStorage()
        accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(setupConfirmationButtonsListener.write, block = {
            PreloadScheduler.start(allTasks)
            StorageCleaner.clear()
            clearDatabase()
            otherControllers.forEach { it.clearDatabase() }
            stopPreload()
        })
        setPermissionsManageronfido_capture_sdk_core_release.write(
            scope.coroutineContext,
            CancellationException("Vendo sdk data clear - stop preload coroutine scope")
        )
    }

    /**
     * Runs the same steps as clearData inside the caller's coroutine, in order, and calls
     * stopPreload last.
     */
    suspend fun clearDataSuspend() {
        PagoSDKManager.clearStorage()
        coroutineScope {
            PreloadScheduler.start(allTasks)
            StorageCleaner.clear()
            clearDatabase()
            otherControllers.forEach { it.clearDatabase() }
            setPermissionsManageronfido_capture_sdk_core_release.write(
                scope.coroutineContext,
                CancellationException("Vendo sdk data clear - stop preload coroutine scope")
            )
            stopPreload()
        }
    }

    /**
     * Runs checkConfigured first, so an unconfigured controller throws before any listener is
     * added.
     */
    private fun registerCloseListener() {
        checkConfigured()
        PagoSDKManager.addCloseFlowListener { finishFlow() }
    }

    override fun startFlow(activity: Activity) {
        registerCloseListener()
        launchFlow(activity, action = null)
    }

    override fun startFlow(activity: Activity, action: StartFlowAction) {
        registerCloseListener()
        launchFlow(activity, action)
    }

    private fun launchFlow(activity: Activity, action: StartFlowAction?) {
        // Built before the mode is chosen, although the preload path builds its own intent after
        // the preload succeeds.
        val intent = createStartIntent(activity, action)
        when (startMode) {
            FlowStartMode.WITH_DATA_PRELOAD -> preloadThenStart(activity, action)
            // requireNotNull throws if no launcher has been assigned.
            FlowStartMode.WITH_ACTIVITY_LAUNCHER -> requireNotNull(launcher).launch(intent)
            FlowStartMode.DIRECTLY -> activity.startActivity(intent)
        }
    }

    override fun finishFlow() {
        Log.i("Vendo SDK", "Closing the Vendo SDK.")
        // Does nothing if no close listener has been set.
        closeListener?.invoke()
    }

    fun releaseConfig() {
        // Without this check, reading config before configure would throw, so release is skipped
        // instead.
        if (::config.isInitialized) {
            FlowConfiguration.release(config)
        }
    }
}
