package domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.pago.core.exceptions.PagoSDKInitializationException
import app.pago.core.sdkApi.StartFlowAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

/**
 * What every part of the Pago SDK does the same way: it keeps the host app's configuration, puts its modules
 * (and those of the parts it depends on) in the dependency container, starts its flow's activity and tells
 * the listeners when the flow is to close or has ended.
 */
abstract class BasicPagoSdkManager<C : SdkConfigurator> {

    private var configurator: C? = null
    private var loadedModules: List<SdkModule> = emptyList()
    private var onFinish: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    abstract fun configurationModules(configuration: SdkConfigurator): List<SdkModule>

    abstract fun dependencyManagers(): List<BasicPagoSdkManager<*>>

    abstract fun createStartIntent(context: Context, action: StartFlowAction?): Intent

    abstract fun modules(): List<SdkModule>

    abstract fun isReady(): MutableStateFlow<Boolean>

    abstract fun provideDatabase(): Lazy<SdkDatabase>

    /** The configuration loaded by [loadConfigurator]. */
    fun configurator(): C = configurator
        ?: throw PagoSDKInitializationException("The Pago SDK is not configured: call loadConfig first.", 2)

    fun loadConfigurator(configurator: C) {
        this.configurator = configurator
        loadModules()
    }

    /** Puts this part's modules, with the configuration's and those of the parts it depends on, in the container. */
    fun loadModules() {
        val configuration = configurator()
        unloadModules()
        val modules = configurationModules(configuration) + modules() + dependencyManagers().flatMap { it.modules() }
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(configuration.context.applicationContext)
                modules(modules)
            }
        } else {
            loadKoinModules(modules)
        }
        loadedModules = modules
    }

    fun unloadModules() {
        if (loadedModules.isNotEmpty() && GlobalContext.getOrNull() != null) {
            unloadKoinModules(loadedModules)
        }
        loadedModules = emptyList()
    }

    fun startFlow(activity: Activity, action: StartFlowAction? = null) {
        loadModules()
        activity.startActivity(createStartIntent(activity, action))
    }

    /** Empties this part's database; the database refuses the main thread. */
    fun clearStorage() {
        provideDatabase().value.clearAllTables()
    }

    suspend fun clearStorageSuspend() = withContext(Dispatchers.IO) { clearStorage() }

    /** [listener] is told when the flow has ended. */
    fun setOnFinish(listener: (() -> Unit)?) {
        onFinish = listener
    }

    /** [listener] closes the flow's screens when asked to. */
    fun setOnCloseListener(listener: (() -> Unit)?) {
        onClose = listener
    }

    /** What closes the running flow, if one runs. */
    fun finishFlowCallback(): (() -> Unit)? = onClose

    fun closeSdk() {
        onClose?.invoke()
    }

    fun flowFinished() {
        onFinish?.invoke()
    }
}
