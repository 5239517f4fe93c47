package o

import core.ItemListState

import common.PickerItem

import kotlinx.coroutines.flow.FlowCollector
import o.CryptoServicesRegistrar

internal class BoundedIndexCollector<T>(private val key: ItemPicker) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectIndex((value as Number).toInt())
    }

    // Sends the item at [index] together with the offer amount, unless the list is empty or either state flag is set
    fun collectIndex(index: Int) {
        if (!(itemList(pickerState()).write() as Collection<*>).isEmpty() && !pickerState().read().invoke() && !itemList(pickerState()).invoke()) {
            key.getOnEvent().invoke(
                CryptoServicesRegistrar.IconCompatParcelizer.read(
                    ((itemList(pickerState()).write() as List<*>)[index] as PickerItem).getName(),
                    "${pickerState().viewModels().getOfferDetailsModel().getRonAmount()}"
                )
            )
        }
    }

    // The picker state is looked up through the generated dispatcher on every access
    private fun pickerState(): ItemPickerState =
        BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(key), -1157186570, 1157186579, System.identityHashCode(key)) as ItemPickerState

    private fun itemList(state: ItemPickerState): ItemListState =
        ItemPickerState.read(arrayOf<Any?>(state), -443858391, 443858391, System.identityHashCode(state)) as ItemListState
}
