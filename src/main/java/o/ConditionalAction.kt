/*
 * Wraps a no-argument callback so that it runs only when module is a read instance.
 */
package o

class ConditionalAction(
    private val module: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule,
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeIfRead()
    }

    fun invokeIfRead() {
        // For any other module the call does nothing.
        if (module is _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read) {
            function()
        }
    }
}
