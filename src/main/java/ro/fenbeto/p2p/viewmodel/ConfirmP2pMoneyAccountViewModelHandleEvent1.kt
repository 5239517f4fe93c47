/*
 * Returns true when the contact-list value is already consumed; otherwise it returns whatever
 * invoking the value yields.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ContactItem
import shared.Value

internal object ConfirmP2pMoneyAccountViewModelHandleEvent1 : Function1<Value<List<ContactItem>>, Boolean> {
    override fun invoke(value: Value<List<ContactItem>>): Boolean {
        return Value.isConsumed(value) || value.invoke()
    }
}
