package common

import androidx.navigation.NavDirections
import app.pago.rca.domain.models.address.PagoAddress
import core.AddressDetailDirections
import core.NavigationAction

/** The address list's way to the address detail page (action_toAddressDetail) when the list runs in the activity. */
object AddressDetailNavigation {
    fun forActivity(address: PagoAddress?): NavInfo = AddressDetailDirections.create(address).toNavInfo()
}

/** The address list's way to the address detail page (action_toAddressDetail) when the list runs in a fragment manager. */
object AddressDetailFragmentManagerNavigation {
    fun forFragmentManager(address: PagoAddress?): NavInfo = AddressDetailDirections.create(address).toNavInfo()
}

/** The action as the activity view model navigates: its action id and its extras as the arguments. */
private fun NavigationAction.toNavInfo(): NavInfo {
    val action = this
    return object : NavDirections {
        override val actionId: Int
            get() = action.getActionId()

        override val arguments: android.os.Bundle
            get() = action.getExtras()
    }
}
