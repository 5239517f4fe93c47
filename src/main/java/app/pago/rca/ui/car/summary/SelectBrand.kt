/*
 * Emits the brand list, then copies into _pagoCar the name of the first brand whose id equals
 * defaultPagoCar.brandId.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel

private suspend fun CarSummaryViewModel.selectBrand(list: List<RcaStaticModel>) {
        _listOfCarBrands.emit(list)
        // A null brandId or no matching id leaves _pagoCar unchanged.
        defaultPagoCar.brandId?.let { brandId ->
            list.firstOrNull { brand -> brand.id == brandId }?.let { brand ->
                if (brand.id == brandId) {
                    _pagoCar.value = _pagoCar.value.copy(brandName = brand.name)
                }
            }
        }
    }
