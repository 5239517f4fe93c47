// Stand-in for the Pago payment SDK, an optional module that this app is built without (no registry serves it):
// the car insurance part pays through the host app's PagoPaymentEntitySelectedListener instead. Every call that
// would run the payment flow refuses.
package app.pago.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.pago.core.sdkApi.StartFlowAction
import domain.BasicPagoSdkManager
import domain.SdkConfigurator
import domain.SdkDatabase
import domain.SdkModule
import kotlinx.coroutines.flow.MutableStateFlow

object PagoPaymentManager {

    private fun unavailable(): Nothing =
        throw UnsupportedOperationException("The Pago payment module is not part of this app.")

    val basicPagoSdkManager: BasicPagoSdkManager<SdkConfigurator> = object : BasicPagoSdkManager<SdkConfigurator>() {
        override fun configurationModules(configuration: SdkConfigurator): List<SdkModule> = emptyList()

        override fun dependencyManagers(): List<BasicPagoSdkManager<*>> = emptyList()

        override fun createStartIntent(context: Context, action: StartFlowAction?): Intent = unavailable()

        override fun modules(): List<SdkModule> = emptyList()

        override fun isReady(): MutableStateFlow<Boolean> = MutableStateFlow(false)

        override fun provideDatabase(): Lazy<SdkDatabase> = lazy { unavailable() }
    }

    fun loadConfig(config: PagoPaymentConfigurator, withDebug: Boolean): Unit = unavailable()

    fun preparePaymentActivity(fragment: Fragment, onReady: () -> Unit): Unit = unavailable()

    fun startFlow(activity: Activity, action: StartFlowAction): Unit = unavailable()
}
