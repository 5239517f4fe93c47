/*
 * Keeps one process-wide ModuleHost. initialize turns on debug logging when the SDK enables it,
 * attaches the SDK context and adds the modules; detectionState and submitInstructions then work
 * through that host's registry.
 */
package common

import android.content.Context
import app.pago.core.config.PagoSDKManager

internal object ModuleHostManager {

    private val detection = ModuleHost.create()

    fun initialize(configs: List<ModuleDefinition>) {
        if (PagoSDKManager.isDebugEnabled()) {
            ModuleHostSetup.setLogLevel(
                detection,
                LogLevel.DEBUG
            )
        }
        // The `as` cast throws if the configurator's context is null or not a Context.
        ModuleHostSetup.setContext(detection, PagoSDKManager.pagoConfigurator.context as Context)
        detection.addModules(configs)
    }

    fun detectionState(): ModuleRegistry = detection.registry()

    fun submitInstructions(configs: List<ModuleDefinition>) {
        detection.registry().loadModules(configs)
    }
}
