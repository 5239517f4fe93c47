/*
 * Reduces a DeliveryAddressState for an AreaSelected event by setting the area name and area from
 * the event, clearing the area details, and loading the bank unit options from the view model. No
 * comparison with the previous area is made, so these fields are rewritten on every selection.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import domain.DeliveryAddressContract
import shared.DeliveryAddressState
import common.FormField

// Applies an area selection and sets the matching bank units list
internal class DesignatedOwnerDeliveryAddressViewModelHandleEvent39(
    private val event: DeliveryAddressContract.Event,
    private val viewModel: DesignatedOwnerDeliveryAddressViewModel,
) : (DeliveryAddressState) -> DeliveryAddressState {
    override fun invoke(
        state: DeliveryAddressState,
    ): DeliveryAddressState {
        val areaName = FormField((event as DeliveryAddressContract.Event.AreaSelected).areaName(), null, false, null, false, 30)
        val area = FormField((event as DeliveryAddressContract.Event.AreaSelected).area(), null, false, null, false, 30)
        // Only the area name, blank area details, area, bank units list and four false flags are
        // passed; every other field slot is null.
        return DeliveryAddressState.copyWithDefaults(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, areaName, FormField("", null, false, null, false, 30), false, false, false, false, null, null, area, null, null, FormField(viewModel.bankUnitsItemModels(), null, false, null, false, 30), null, null, 1842348031, 3)
    }
}
