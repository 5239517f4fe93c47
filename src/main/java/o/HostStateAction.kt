/*
 * A no-argument callback that passes host.read a ModuleStateAction, which in turn calls
 * module.read when it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HostStateAction(
    internal val host: SecurityPolicyHost,
    internal val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        host.read(ModuleStateAction(module, host))
    }
}
