/*
 * Each invocation hands a new GostParamsCallbackAction for the screen to the module's read method.
 */
package o

internal class GostParamsLoadAction(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val securityVM: GostParams,
) : () -> Unit {
    override fun invoke() {
        module.read(GostParamsCallbackAction(securityVM))
    }
}
