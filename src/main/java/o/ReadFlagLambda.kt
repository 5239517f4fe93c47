/*
 * A three-argument callback that appends entries to a caller-supplied list, so entries pile up in
 * that list over repeated calls.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadFlagLambda(
    private val items: MutableList<WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer>,
    private val bindsModule: _ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule
) : Lambda<Unit>(3), Function3<isAddressCard, String, Int, Unit> {

    override fun invoke(addressCard: isAddressCard, str: String, i: Int) {
        // A zero count is dropped; any other value, negative included, adds an entry, and
        // bindsModule.read() is called fresh for each added entry.
        if (i != 0) {
            items.add(WorkflowTaskBiometricTokenRetrievalTask.RemoteActionCompatParcelizer(addressCard, str, i, bindsModule.read()))
        }
    }
}
