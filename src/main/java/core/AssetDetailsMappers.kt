/*
 * Maps asset detail responses and DTOs to AssetDetails. detailsFromResponse passes five response
 * values through unchanged. detailsFromDto replaces each missing value with an empty string, zero
 * or BigDecimal.ZERO, then adds the caller's enabled flag to build the nine-argument form.
 */
package core

import java.math.BigDecimal

object AssetDetailsMappers {

    @JvmStatic
    fun detailsFromResponse(response: AssetDetailsResponse): AssetDetails {
        // The id is fetched through AssetDetailsResponse.dispatch with the response as its only
        // argument rather than by a getter, and may be null.
        val id = AssetDetailsResponse.dispatch(arrayOf<Any>(response), 1641483914, -1641483914, System.identityHashCode(response)) as String?
        val name = response.getName()
        val amount = response.getAmount()
        val quantity = response.getQuantity()
        val category = response.getCategory()
        return AssetDetails(id, name, amount, quantity, category)
    }

    @JvmStatic
    fun detailsFromDto(dto: AssetDetailsDto, enabled: Boolean): AssetDetails {
        var id = dto.getId()
        if (id == null) {
            id = ""
        }
        var name = dto.getName()
        if (name == null) {
            name = ""
        }
        // The amount is fetched through AssetDetailsDto.dispatch rather than a getter; a null
        // result becomes BigDecimal.ZERO, so the constructor never receives a null amount.
        var amount = AssetDetailsDto.dispatch(arrayOf<Any>(dto), -274544210, 274544210, System.identityHashCode(dto)) as BigDecimal?
        if (amount == null) {
            amount = BigDecimal.ZERO
        }
        val quantityValue = dto.getQuantity()
        // A missing quantity maps to 0 instead of failing.
        val quantity = quantityValue?.toInt() ?: 0
        val categoryValue = dto.getCategory()
        val category = categoryValue ?: ""
        val descriptionValue = dto.getDescription()
        val description = descriptionValue ?: ""
        val iconValue = dto.getIcon()
        val icon = iconValue ?: ""
        val labelValue = dto.getLabel()
        val label = labelValue ?: ""
        val details = AssetDetails(
            id,
            name,
            amount,
            quantity,
            category,
            description,
            icon,
            label,
            enabled,
        )
        return details
    }
}
