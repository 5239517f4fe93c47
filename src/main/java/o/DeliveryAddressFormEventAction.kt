/*
 * A zero-argument action that fetches an event handler from the form through MethodDispatch and
 * passes it ScreenEvent.Group.Kind.Action. invoke only forwards to dispatchEvent.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DeliveryAddressFormEventAction internal constructor(
    private val form: DeliveryAddressForm
) : Lambda<Unit>(0), Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    fun dispatchEvent() {
        (MethodDispatch.call(arrayOf<Any?>(form), 1598841046, -1598841035, System.identityHashCode(form)) as Function1<Any?, Any?>)
            .invoke(ScreenEvent.Group.Kind.Action)
    }

    override fun invoke() {
        dispatchEvent()
    }
}
