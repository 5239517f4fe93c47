package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.Bill
import common.BillFilter
import common.BillsRequest
import common.DeleteProviderUseCase
import common.DeleteRequest
import common.GetProviderBillsUseCase
import common.GetProviderUseCase
import common.ProviderActions
import common.ProviderIdRequest
import common.ProviderState
import common.ProviderStatus
import common.UpdateProviderStatusUseCase
import common.UpdateStatusRequest
import javax.inject.Inject
import ro.fenbeto.feature_pago.model.PagoProviderModel

/**
 * ViewModel for a scanned provider's details.
 *
 * It runs the provider use cases for the UI and writes each result into [ProviderState].
 */
class ScannedProviderDetailsViewModel @Inject constructor(
    private val getProviderBillsUseCase: GetProviderBillsUseCase,
    private val deleteProviderUseCase: DeleteProviderUseCase,
    private val getProviderUseCase: GetProviderUseCase,
    private val updateProviderStatusUseCase: UpdateProviderStatusUseCase
) : DataModelViewModel<ProviderState>(), ProviderActions {

    override fun getProvider(providerId: String) {
        // Each call runs the use case again, and the state is replaced only when a provider
        // arrives.
        getProviderUseCase.execute(ProviderIdRequest(providerId)).observe(this) { provider: PagoProviderModel ->
            updateState { it.setProvider(provider) }
        }
    }


    /**
     * Requests the bills of [provider] matching the given [BillFilter]s and stores them
     * in the state when the operation completes.
     */
    override fun requestProviderBills(provider: PagoProviderModel, billFilters: List<BillFilter>) {
        // Execute the use case with the requested parameters.
        getProviderBillsUseCase.execute(BillsRequest(provider, billFilters))
            .observe(this) { bills: List<Bill> ->
                // Result observed. Store the received bills in the state.
                updateState { it.setBills(bills) }
            }
    }


    /**
     * Logging out deletes the provider identified by displayText. The state changes only once the
     * deletion result is observed.
     */
    override fun logout(displayText: String) {
        // Execute the use case with the requested parameters.
        deleteProviderUseCase.execute(DeleteRequest(displayText))
            .observe(this) { result: Boolean ->
                // Result observed. Hand the outcome to the state through its static dispatcher.
                updateState {
                    // The state and the deletion result are packed into one array for the static
                    // dispatcher. The numeric arguments are passed exactly as they stand. Whatever
                    // dispatch returns becomes the new state.
                    ProviderState.dispatch(arrayOf<Any>(it, result), 73018390, -73018390, System.identityHashCode(it))
                }
            }
    }

    /**
     * The flag is set to true only after the use case completes. No code in this class ever resets
     * it to false.
     */
    override fun updateProviderStatus(id: String, status: ProviderStatus) {
        updateProviderStatusUseCase.execute(UpdateStatusRequest(id, status))
            .observe(this) { _: Unit ->
                updateState { it.setStatusUpdated(true) }
            }
    }

}
