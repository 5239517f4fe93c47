/*
 * A no-argument callback that calls module.read and hands it a StateEventAction bound to the same
 * host.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ModuleStateAction(
    internal val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    internal val host: SecurityPolicyHost
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        module.read(StateEventAction(host))
    }
}
