/*
 * Fetches a provider and that provider's bills, and stores each result in
 * ProviderBillsHistoryState. Both methods start a use case and observe its result with this view
 * model as owner. Each emitted value is assigned to provider or bills through updateState.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.BillFilter
import common.GetProviderBillsParams
import common.GetProviderBillsUseCase
import common.GetProviderParams
import common.GetProviderUseCase
import common.InjectConstructor
import common.ProviderBillsHistoryActions
import common.ProviderBillsHistoryState
import common.updateState
import ro.fenbeto.feature_pago.model.PagoProviderModel

class ProviderBillsHistoryViewModel @InjectConstructor constructor(private val getProviderBillsUseCase: GetProviderBillsUseCase, private val getProviderUseCase: GetProviderUseCase) :
    DataModelViewModel<ProviderBillsHistoryState>(), ProviderBillsHistoryActions {

    override fun getProvider(providerId: kotlin.String) {
        getProviderUseCase.execute(GetProviderParams(providerId)).observe(this) {
            updateState(this@ProviderBillsHistoryViewModel) {
                provider = it
            }
        }
    }


    /**
     * GetProviderBillsParams takes the end date before the filter list, so the arguments are
     * passed in a different order from this signature.
     */
    override fun getBills(providerModel: PagoProviderModel,beginValidityDate: kotlin.String,
            listFilter: List<BillFilter>,
            endValidityDate: kotlin.String
    ) {

        this@ProviderBillsHistoryViewModel.getProviderBillsUseCase.execute(GetProviderBillsParams(providerModel, beginValidityDate, endValidityDate, listFilter)).observe(this) {
            updateState(this@ProviderBillsHistoryViewModel) {
                // Each emission replaces bills entirely and is not merged with earlier results.
                bills = it
            }
        }

    }



}
