/*
 * Supplies supplier models as a flow: source exposes the repository's load states, map converts
 * each SupplierItem list through SupplierMappers, and emptyValue offers an empty list.
 */
package o

import shared.LoadState

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.feature_pago.model.OpSupplierModel

class Extensions @Injectable constructor(private val repository: SupplierRepository) : MappedFlowSource<List<OpSupplierModel>, List<SupplierItem>>() {
    override fun emptyValue(): List<OpSupplierModel> =
        emptyList()

    override fun map(list: List<SupplierItem>): List<OpSupplierModel> =
        SupplierMappers.toModels(list)

    override fun source(): Flow<LoadState<List<SupplierItem>>> =
        repository.suppliers()
}
