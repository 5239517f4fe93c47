/*
 * A three-argument callback that grows the list passed in at construction, so the caller sees each
 * entry it adds.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadInlineLambda(
    private val items: MutableList<WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer>,
    private val bindsModule: _ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule
) : Lambda<Unit>(3), Function3<isAddressCard, String, Int, Unit> {

    override fun invoke(addressCard: isAddressCard, str: String, i: Int) {
        // Only a nonzero i adds an entry; for example i = 2 adds one and i = 0 adds none, and
        // read() runs once per entry.
        if (i != 0) {
            items.add(WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer(addressCard, str, i, bindsModule.read()))
        }
    }
}
