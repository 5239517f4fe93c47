/*
 * Builds a DeliveryAddress from the current values of a delivery address form and submits it back
 * to that form as an event. Each field is read through a dispatch call on the form, whose result
 * is cast to DeliveryAddressFormState. Country, county and city are taken as typed values, while
 * the text fields take the text of their TextInput. The assembled address receives display text
 * computed with the supplied context. It is then wrapped in a Submit event and passed to a
 * callback obtained from a second dispatch call on the same form.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

internal class ConfigurationChangedDeliveryTask(
    private val form: DeliveryAddressForm,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        submitAddress()
    }

    /**
     * Any cast throws ClassCastException if the state or a field value has a different type, so
     * the task stops before anything is submitted.
     */
    fun submitAddress() {
        // The state is fetched again for every field rather than once, so each value comes from
        // the state returned by that particular call.
        val country = ((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .country.value as String
        val county = ((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .county.value as CardDeliveryCounty
        val city = ((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .city.value as CardDeliveryCity
        // Text fields contribute only the text held by their TextInput, not the input object
        // itself.
        val street = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .street.value as TextInput).text
        val streetNumber = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .streetNumber.value as TextInput).text
        val building = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .building.value as TextInput).text
        val staircase = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .staircase.value as TextInput).text
        val floor = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .floor.value as TextInput).text
        val apartment = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .apartment.value as TextInput).text
        val postalCode = (((MemberDispatcher.dispatch(arrayOf<Any>(form),
                -1157186570, 1157186579, System.identityHashCode(form)) as FormState) as DeliveryAddressFormState)
                .postalCode.value as TextInput).text
        // Both nulls and the trailing argument are passed unchanged on every submit, and the
        // remaining arguments follow the order in which the fields were read above.
        val address = DeliveryAddress(null, country, county, city, null, street, streetNumber, building,
                staircase, floor, apartment, postalCode, 17)
        // Display text is derived from the fully built address, so it has to be set after
        // construction and before the address is submitted.
        address.applyDisplayText(address.displayText(context))
        // The dispatch result is cast to a one-argument function and invoked with the Submit event
        // carrying the new address.
        @Suppress("UNCHECKED_CAST")
        (MemberDispatcher.dispatch(arrayOf<Any>(form),
                1598841046, -1598841035, System.identityHashCode(form)) as Function1<Any?, Any?>)
                .invoke(AddressFormEvent.Delivery.Address.Submit(address))
    }
}
