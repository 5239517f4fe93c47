package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the add-car button text for each emitted value.
 */
class AddCarTextEmitter(@JvmField val activity: CarListActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The emitted Int goes through TextResolver.resolve rather than being shown directly.
        CarListActivity.binding(activity).addCarButton.setText(TextResolver.resolve(value))
    }
}
