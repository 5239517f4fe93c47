/*
 * Serves as the RCA SDK's singleton entry point, forwarding configuration, storage, module loading
 * and flow start and finish to an anonymous BasicPagoSdkManager that supplies the RCA Koin
 * modules, start intent, readiness state and database. CarHookManager, PagoDb and the repositories
 * are looked up in the default Koin context on demand, and loadConfig and injectCars both call
 * into the base manager before first touching carHookManager. The payment SDK is involved only
 * when PaymentDecisionUseCase allows it, and its configuration is built at most once.
 * getLastCarInfo refreshes static address data and, if that yields no error, returns the car list
 * mapped to its first car.
 */
package app.pago.rca

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.core.sdkApi.PagoSdkFlowController
import app.pago.core.sdkApi.StartFlowAction
import app.pago.payment.PagoPaymentConfigurator
import app.pago.payment.PagoPaymentManager
import app.pago.rca.data.db.PagoDb
import app.pago.rca.demo.PagoRcaDemoActivity
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler
import app.pago.rca.sdkApi.listeners.PagoFinishPaymentFlowListener
import app.pago.rca.sdkApi.models.BasePagoCar
import app.pago.rca.sdkApi.models.PagoRcaTerms
import app.pago.rca.ui.container.PagoRcaActivity
import domain.BasicPagoSdkManager
import domain.CarHookManager
import domain.CarRepository
import domain.CommonModules
import domain.Logger2
import domain.PaymentDecisionUseCase
import domain.RcaSdkConfigurator
import domain.SdkConfigurator
import domain.SdkDatabase
import domain.SdkModule
import domain.StaticDataRepository
import domain.findFirst
import domain.rcaConfigurationModule
import domain.rcaModule
import domain.singleValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.mp.KoinPlatformTools

object PagoRcaManager : PagoSdkFlowController {

    val basicPagoSdkManager: BasicPagoSdkManager<PagoRcaConfigurator> =
        object : BasicPagoSdkManager<PagoRcaConfigurator>() {
            // The cast assumes the configurator is an RcaSdkConfigurator; any other type throws
            // ClassCastException here.
            override fun configurationModules(configuration: SdkConfigurator): List<SdkModule> {
                return listOf(
                    rcaConfigurationModule(configuration as RcaSdkConfigurator),
                    rcaModule(),
                    CommonModules.commonModule()
                )
            }

            override fun dependencyManagers()
                : List<BasicPagoSdkManager<*>> {
                // Decided on each call, so the payment manager is a dependency only while
                // shouldLoadPaymentModule returns true.
                return if (paymentDecisionUseCase.shouldLoadPaymentModule())
                    listOf(PagoPaymentManager.basicPagoSdkManager)
                else emptyList()
            }

            override fun createStartIntent(context: Context, action: StartFlowAction?): Intent {
                // Only the Demo action opens the demo activity; every other action, including
                // null, goes to PagoRcaActivity with the action passed along.
                return when (action) {
                    is RcaStartFlowAction.Demo -> PagoRcaDemoActivity.createIntent(context)

                    else -> PagoRcaActivity.createIntent(context, action)
                }
            }

            override fun modules(): List<SdkModule> {
                // Unlike configurationModules, this lists only rcaModule, without the
                // configuration or common modules.
                return listOf(rcaModule())
            }

            override fun isReady(): MutableStateFlow<Boolean> {
                // Readiness comes from the car hook manager's state flow, so asking for it
                // triggers that manager's lazy Koin lookup.
                return carHookManager.readyState()
            }

            override fun provideDatabase(): Lazy<SdkDatabase> {
                // Deferred so that PagoDb is fetched from Koin only when the database is first
                // used, not when the manager is built.
                return lazy {
                    KoinPlatformTools.defaultContext().get()
                        .get<PagoDb>(PagoDb::class, null, null)
                }
            }
        }

    /**
     * Guards loadPaymentConfig so the payment SDK is configured once; nothing here resets it, not
     * even clearStorage or unloadModules.
     */
    private var isPaymentInitialized = false

    /**
     * Resolved from Koin on first access and then cached for the life of this object.
     */
    private val carHookManager: CarHookManager by lazy {
        KoinPlatformTools.defaultContext().get()
            .get<CarHookManager>(CarHookManager::class, null, null)
    }

    private val paymentDecisionUseCase = PaymentDecisionUseCase()

    val pagoRcaConfigurator: PagoRcaConfigurator
        get() = basicPagoSdkManager.configurator()

    fun loadConfig(configurator: PagoRcaConfigurator): PagoRcaManager {
        // The base manager receives the configurator before carHookManager is first resolved and
        // initialized; returning this lets calls be chained.
        basicPagoSdkManager.loadConfigurator(configurator)
        carHookManager.initialize()
        return this
    }

    fun clearStorage() {
        basicPagoSdkManager.clearStorage()
    }

    suspend fun clearStorageSuspend() {
        basicPagoSdkManager.clearStorageSuspend()
    }

    fun unloadModules() {
        basicPagoSdkManager.unloadModules()
    }

    /**
     * Starts the demo starting point for the RCA flow.
     * The flow is basically a demo implementation of how to setup the
     * config and start the flow
     *
     * @param activity the activity from where the flow's activities will be started
     */
    fun startRcaDemoFlow(activity: Activity) {
        basicPagoSdkManager.startFlow(activity, RcaStartFlowAction.Demo)
    }

    override fun startFlow(activity: Activity) {
        basicPagoSdkManager.startFlow(activity)
    }

    override fun startFlow(activity: Activity, action: StartFlowAction) {
        basicPagoSdkManager.startFlow(activity, action)
    }

    /**
     * Allows to inject a list of cars.
     * It requires to implement the BasePagoCar interface and create
     * a list of objects.
     *
     * @param cars The list of cars to inject.
     */
    fun injectCars(cars: List<BasePagoCar>) {
        // Modules are loaded before carHookManager is touched, since its lazy lookup reads the
        // Koin context.
        basicPagoSdkManager.loadModules()
        CarHookManager.injectCars(carHookManager, cars)
    }

    fun deleteCar(carId: String) {
        carHookManager.deleteCar(carId)
    }

    private fun openRcaActivity(activity: Activity, action: StartFlowAction) {
        val intent = PagoRcaActivity.createIntent(
            context = activity,
            action = action
        )
        activity.startActivity(intent)
    }

    override fun finishFlow() {
        Logger2.log("Closing the Pago RCA SDK.")
        // The callback is optional; with none registered, the call only logs.
        basicPagoSdkManager.finishFlowCallback()?.invoke()
    }

    internal fun flowFinished() {
        basicPagoSdkManager.flowFinished()
    }

    val version: String
        get() = "1.12.1"

    internal val terms: PagoRcaTerms
        get() {
            return basicPagoSdkManager
                .configurator().pagoRcaTerms
        }

    internal val emailValidationHandler: PagoEmailValidationHandler?
        get() = basicPagoSdkManager
            .configurator().pagoEmailValidationHandler

    internal val isEmailValidationEnabled: Boolean
        get() = emailValidationHandler != null

    // PAGO-PAYMENT INTERACTION

    internal fun initPaymentSDK(fragment: Fragment, function: () -> Unit) {
        // When the use case declines, nothing happens and function is never handed to the payment
        // manager.
        if (paymentDecisionUseCase.shouldInitPayment()) {
            loadPaymentConfig()

            PagoPaymentManager.preparePaymentActivity(fragment, function)
        }
    }

    private fun loadPaymentConfig() {
        if (!isPaymentInitialized) {
            // Reads the RCA networking settings at this moment; since this block runs once, later
            // changes to them do not reach the payment SDK.
            val config = PagoPaymentConfigurator.Builder()
                .addPaymentFlowFinishedListener(PagoFinishPaymentFlowListener())
                .addNetworkingSettings(pagoRcaConfigurator.networkingSettings)
                .build()
            PagoPaymentManager.loadConfig(config, false)

            // Set only after loadConfig returns, so an exception while building or loading leaves
            // the flag false and the next call tries again.
            isPaymentInitialized = true
        }
    }

    /**
     * Suspends while the static address refresh is consumed; the car list is then returned as a
     * flow for the caller to collect.
     */
    suspend fun getLastCarInfo(): Flow<PagoResult<PagoListCar?>> {
        val carRepository = KoinPlatformTools.defaultContext().get()
            .get<CarRepository>(CarRepository::class, null, null)
        val staticDataRepository = KoinPlatformTools.defaultContext().get()
            .get<StaticDataRepository>(StaticDataRepository::class, null, null)

        val staticDataFlow = staticDataRepository.refreshAddressesFlow()

        // A null result means no Error was found among the refresh results.
        val staticDataError = staticDataFlow.findFirst {
            it is PagoResult.Error
        }

        if (staticDataError != null) {
            // Any static-data error short-circuits: the caller gets a single Error, and the car
            // repository is never queried.
            return singleValueFlow(
                PagoResult.Error(PagoErrorResponse(message = "Failed to fetch static data"))
            )
        }

        val cars = carRepository.listCars(false)
        // Each Success from the list becomes Success of its first car, or Success(null) when the
        // list is empty.
        return MappedCarFlow(cars)
    }
}
