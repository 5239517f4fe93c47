/*
 * Fills a list scope with one entry per supplier model, pairing an index mapper and a per-row
 * content lambda built from the same list and screen state.
 */
package o

import shared.ValueState

import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class ModelListAction(
    private val list: List<OpSupplierModel>,
    private val name: SupplierSelectionScreen,
    private val available: SelectionHolder<OpSupplierModel>,
    private val scope: ScreenScope,
    private val controller: ScreenController,
    private val sheetState: ValueState<SheetHost.Mode>
) : Function1<ListScope, Unit> {

    override fun invoke(p1: ListScope) {
        buildItems(p1)
    }

    fun buildItems(listScope: ListScope) {
        // Every index therefore maps to null, since this provider ignores its argument.
        val function: Function1<Any?, Any?> = NullKeyProvider
        listScope.items(this.list.size, null, MappedItemLambda(function, this.list), ComposableLambdas.lambdaInstance(-632812321, true, OpSupplierRowContent(this.list,
            this.name, this.available, this.scope, this.controller, this.sheetState)) as ItemContentLambda<Any?, Any?, Any?, Any?, Any?>)
    }
}
