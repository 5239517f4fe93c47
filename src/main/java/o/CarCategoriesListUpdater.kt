/*
 * Loads a string list into the car category input's autocomplete dropdown.
 */
package o

import ro.fenbeto.pay.R

private fun CarSummaryFragment.updateCarCategoryList(list: List<String>) {
    binding.carCategoryInput.setAutoCompleteAdapter(
        R.layout.pago_autocomplete_adapter_item,
        list
    )
}
