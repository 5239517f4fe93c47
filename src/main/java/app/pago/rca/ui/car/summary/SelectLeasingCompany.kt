/*
 * Emits the leasing company list, then fills _pagoCar's leasingCompanyName from the first entry
 * matching defaultPagoCar.idOfLeasingCompany.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel

private suspend fun CarSummaryViewModel.selectLeasingCompany(list: List<RcaStaticModel>) {
        _listOfLeasingCompanies.emit(list)
        // A null id or no matching entry leaves _pagoCar untouched.
        defaultPagoCar.idOfLeasingCompany?.let {
            list.firstOrNull { car -> car.id == defaultPagoCar.idOfLeasingCompany }
                ?.let { car ->
                    _pagoCar.value = _pagoCar.value.copy(leasingCompanyName = car.name)
                }
        }
    }
