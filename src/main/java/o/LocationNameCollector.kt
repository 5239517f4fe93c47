/*
 * Writes each emitted string into the name field with setText, replacing whatever text it held.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LocationNameCollector (
    private val screen: LocationTypeScreen,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        screen.binding.nameInput.setText(value)
    }
}
