/*
 * Wraps a callback so that it fires only when module is a read instance.
 */
package o

class ConditionalInvoker(
    private val module: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule,
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeIfRead()
    }

    fun invokeIfRead() {
        // Type check on each call; otherwise nothing runs.
        if (module is _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read) {
            function()
        }
    }
}
