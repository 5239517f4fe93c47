/*
 * Lists NfcHostFragmentCompanion items for a ListQuery through useCase and maps each item to an
 * ItemModel with ItemMapper, keeping the list order. write returns an empty list.
 */
package o

import app.ItemMapper

import kotlinx.coroutines.flow.Flow

class DERVisibleString @Injected constructor(
    private val useCase: BaseAlgorithmParameterGeneratorSpi
) : MRZData<
        ListQuery, List<ItemModel>, List<NfcHostFragmentCompanion>
        >() {

    override fun read(param: ListQuery): Flow<Outcome<List<NfcHostFragmentCompanion>>> = useCase.list(param)

    protected fun emptyScreen() = emptyList<ItemModel>()

    override fun handle(value: List<NfcHostFragmentCompanion>) = value.map { ItemMapper.map(it) }

    override fun write() = emptyScreen()

}
