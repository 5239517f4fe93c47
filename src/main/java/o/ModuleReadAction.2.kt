package o

import kotlin.jvm.internal.Lambda

internal class ModuleReadAction(
    internal val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    internal val host: SecurityPolicyHost
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        // Nesting: module.read gets HostReadAction, which passes InnerReadEventAction on to
        // host.read.
        module.read(HostReadAction(host))
    }
}
