/*
 * Applies each emitted Int to the first name field through setState on the fragment's binding.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FirstNameCollector(private val fragment: PersonFormFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.firstNameField.setState(value)
    }
}
