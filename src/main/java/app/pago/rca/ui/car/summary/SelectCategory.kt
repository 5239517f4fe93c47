/*
 * Emits the category list, then sets _pagoCar's categoryName from the first entry whose id equals
 * defaultPagoCar.categoryId.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel

private suspend fun CarSummaryViewModel.selectCategory(list: List<RcaStaticModel>) {
        _listOfCarCategories.emit(list)
        // Without a categoryId or a match, _pagoCar stays as it was.
        defaultPagoCar.categoryId?.let { categoryId ->
            list.firstOrNull { category -> category.id == categoryId }
                ?.let { category ->
                    _pagoCar.value = _pagoCar.value.copy(categoryName = category.name)
                }
        }
    }
