/*
 * Reads the chosen branch, city and county from the screen's form, merges them into a new
 * BranchAddress, and sends it to the screen's event callback as a branch submit event. Each value
 * repeats the same AccessorDispatcher lookup of the form instead of reusing one result.
 */
package o

import domain.FormField

import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class SaveSelectionAction(private val selected: DeliveryBranchScreen) : Function0<Unit> {
    override fun invoke() {
        // Builds the chosen address from the form state and sends it as a submit event
        val shipmentCode = ((AccessorDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579,
            System.identityHashCode(selected)) as BranchForm).branchField().current() as BranchAddress)
            .shipmentCode()
        val addressId = ((AccessorDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579,
            System.identityHashCode(selected)) as BranchForm).branchField().current() as BranchAddress)
            .addressId()
        val name = ((AccessorDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579,
            System.identityHashCode(selected)) as BranchForm).branchField().current() as BranchAddress)
            .name()
        val form = AccessorDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579,
            System.identityHashCode(selected)) as BranchForm
        // The city field is reached through BranchForm.dispatch on the form rather than through a
        // named accessor. The cast fails if the field's current value is not a CardDeliveryCity.
        val city = (BranchForm.dispatch(arrayOf<Any?>(form), -1455829666, 1455829666,
            System.identityHashCode(form)) as FormField<*>).current() as CardDeliveryCity
        val county = (AccessorDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579,
            System.identityHashCode(selected)) as BranchForm).countyField().current() as CardDeliveryCounty

        // Constructor order differs from the order of the reads: addressId comes before
        // shipmentCode.
        val iqs = BranchAddress(addressId, shipmentCode, name, city, county)

        @Suppress("UNCHECKED_CAST")
        val onEvent = AccessorDispatcher.dispatch(arrayOf<Any?>(selected), 1598841046, -1598841035,
            System.identityHashCode(selected)) as Function1<Any?, *>
        onEvent.invoke(KidsCardEvent.Delivery.Branch.Submit(iqs))
    }
}
