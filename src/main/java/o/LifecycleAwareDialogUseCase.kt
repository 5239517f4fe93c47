/*
 * Loads a LifecycleAwareDialog1 from DialogSource keyed by the current params' value, passing the
 * result through unchanged.
 */
package o

import core.ParamUseCase

class LifecycleAwareDialogUseCase @InjectConstructor constructor(private val revoked: DialogSource) :
    ParamUseCase<HostedWebModuleFlowProcessor, LifecycleAwareDialog1>() {

    override fun execute(): PendingValue<LifecycleAwareDialog1> = revoked.load(params().value()).map { it }
}
