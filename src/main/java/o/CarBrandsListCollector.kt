/*
 * Sets the car brand field's autocomplete adapter from a list of brand names, using the pago
 * autocomplete item layout.
 */
package o

import ro.fenbeto.pay.R

// Fills the car brand field's suggestions.
internal class CarBrandsListCollector(private val dao: CarSummaryDao) {

    suspend fun write(list: List<String>) {
        dao.binding.carBrandField.setAutoCompleteAdapter(
            R.layout.pago_autocomplete_adapter_item,
            list,
        )
    }
}
