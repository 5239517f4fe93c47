/*
 * Exposes one provider's detail screen to its view: each contract method builds parameters from
 * its arguments, runs one use case, and writes the result into the shared ProviderDataModel inside
 * a model block. Six methods start their use case with execute(this); the network check instead
 * subscribes with this view model. Calls are independent, but getConsumptionLocations needs a
 * PagoProviderModel and getUnpaidBills a ConsumptionLocationModel, which the caller must already
 * hold, most likely from earlier results.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BillPaymentPermission
import o.CapturePresenterstartLivenessProcessing2
import o.CheckForNetworkUseCase
import o.ConsumptionLocationModel
import common.DeleteProviderParams
import common.DeleteProviderUseCase
import o.GetConsumptionLocationsUseCase
import common.GetProviderUseCase
import o.GetUnpaidBillsUseCase
import o.ProviderDataModel
import o.ProviderDetailsContract
import o.ProviderIdParams
import common.ProviderStatus
import o.RefreshProvidersBillUseCase
import o.RefreshProvidersParams
import o.UnpaidBillsParams
import o.UpdateProviderStatusParams
import o.UpdateProviderStatusUseCase
import o.model
import ro.fenbeto.feature_pago.model.PagoProviderModel

class ProviderDetailsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getProviderUseCase: GetProviderUseCase,
    private val getConsumptionLocationsUseCase: GetConsumptionLocationsUseCase,
    private val deleteProviderUseCase: DeleteProviderUseCase,
    private val updateProviderStatusUseCase: UpdateProviderStatusUseCase,
    private val getUnpaidBillsUseCase: GetUnpaidBillsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val refreshProvidersBillUseCase: RefreshProvidersBillUseCase
) : DataModelViewModel<ProviderDataModel>(), ProviderDetailsContract {

    override fun getProvider(providerId: String) {
        // The provider id is wrapped in ProviderIdParams, and the loaded provider replaces the
        // model's current one.
        getProviderUseCase(ProviderIdParams(providerId)).execute(this) { provider ->
            model {
                setProvider(provider)
            }
        }
    }

    override fun getConsumptionLocations(provider: PagoProviderModel) {
        // Unlike the other loaders, this passes the provider model itself to the use case, with no
        // params wrapper.
        getConsumptionLocationsUseCase(provider).execute(this) { consumptionLocations ->
            model {
                setConsumptionLocations(consumptionLocations)
            }
        }
    }

    override fun logout(providerId: String) {
        deleteProviderUseCase(
            DeleteProviderParams(
                providerId
            )
        ).execute(this) { isLoggedOut ->
            model {
                // Logging out deletes the stored provider, and the deletion's outcome is kept as
                // the logged-out flag.
                setLoggedOut(isLoggedOut)
            }
        }
    }

    override fun refreshProviders(providerId: String) {
        refreshProvidersBillUseCase(
            RefreshProvidersParams(
                providerId
            )
        ).execute(this) { isSuccess ->
            model {
                // The refresh outcome for this one provider id is handed to the model unchanged.
                update(isSuccess)
            }
        }
    }

    override fun updateProviderStatus(providerId: String, status: ProviderStatus) {
        updateProviderStatusUseCase(
            UpdateProviderStatusParams(
                providerId,
                status
            )
        ).execute(this) {
            model {
                // The use case's result is not read, so reaching this callback alone sets success
                // to true.
                setSuccess(true)
            }
        }
    }

    override fun getUnpaidBills(consumptionLocation: ConsumptionLocationModel) {
        getUnpaidBillsUseCase(UnpaidBillsParams(consumptionLocation)).execute(this) { unpaidBills ->
            model {
                // The bills are copied into a new mutable list before they are stored.
                setUnpaidBills(unpaidBills.toMutableList())
            }
        }
    }

    // The network check result decides whether the payment for this location may go on.
    override fun checkCanDoBillPayments(consumptionLocation: ConsumptionLocationModel) {
        checkForNetworkUseCase.subscribe(this) { canGoToRequestedBillPayment ->
            model {
                // The answer is paired with the location it was asked for.
                setBillPaymentPermission(BillPaymentPermission(canGoToRequestedBillPayment, consumptionLocation))
            }
        }
    }

}
