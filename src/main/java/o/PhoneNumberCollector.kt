/*
 * Pushes each emitted Int into setState on the phone number field of the fragment's binding.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberCollector(private val fragment: PersonFormFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.phoneNumberField.setState(value)
    }
}
