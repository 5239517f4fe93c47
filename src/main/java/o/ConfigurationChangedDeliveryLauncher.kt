/*
 * Wraps a form and a context in a no-argument callback that, when invoked, hands a new
 * ConfigurationChangedDeliveryTask to the executor.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ConfigurationChangedDeliveryLauncher(
    private val executor: ActionExecutor,
    private val form: DeliveryAddressForm,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        launch()
    }

    fun launch() {
        executor.execute(ConfigurationChangedDeliveryTask(form, context))
    }
}
