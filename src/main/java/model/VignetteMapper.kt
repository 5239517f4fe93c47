/*
 * Converts vignette catalog DTOs into model objects top-down: catalog, then options and products,
 * then period items, then cost models. Null DTO fields become defaults: "" for text, 0 for
 * numbers, false for the flag, BigDecimal.ZERO for amounts and an empty list for lists. A period's
 * cost and a cost's total are fetched through the DTO class's static dispatch call instead of
 * accessors.
 */
package model

import java.math.BigDecimal
import ro.fenbeto.businessmodel.vignette.model.CostModel
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel

object VignetteMapper {

    @JvmStatic
    fun toAccessPost(catalog: VignetteCatalogDto): VignetteCatalog {
        // A null options or products list yields an empty list; otherwise elements are mapped in
        // order.
        val options = catalog.options()?.map { option ->
            toOption(option)
        } ?: emptyList()

        val products = catalog.products()?.map { product ->
            toProduct(product)
        } ?: emptyList()

        return VignetteCatalog(options, products)
    }

    @JvmStatic
    fun toOption(option: VignetteOptionDto): VignetteOption {
        return VignetteOption(
            option.campaign() ?: "",
            option.noCost() ?: ""
        )
    }

    @JvmStatic
    fun toProduct(product: VignetteProductDto): VignetteProduct {
        return VignetteProduct(
            product.id() ?: "",
            product.duration()?.toInt() ?: 0,
            product.items()?.map { toPeriodItem(it) } ?: emptyList(),
            product.promoCode() ?: ""
        )
    }

    @JvmStatic
    fun toPeriodItem(period: VignettePeriodDto): PeriodItemModel {
        // The dispatch result is cast to VignetteCostDto?. A null result falls back to the
        // one-argument CostModel("") constructor.
        val cost = VignettePeriodDto.dispatch(
            arrayOf<Any>(period), -369923171, 369923171, System.identityHashCode(period)
        ) as VignetteCostDto?
        val costModel = if (cost != null) toCostModel(cost) else CostModel("")

        return PeriodItemModel(
            costModel,
            period.id() ?: "",
            period.maxDuration()?.toInt() ?: 0,
            period.maxDurationChecked() ?: false,
            period.displayedMonths()?.toInt() ?: 0,
            period.title() ?: ""
        )
    }

    @JvmStatic
    fun toCostModel(cost: VignetteCostDto): CostModel {
        val name = cost.name() ?: ""
        val amount = cost.amount() ?: BigDecimal.ZERO
        val quantity = cost.quantity()?.toLong() ?: 0L
        val currency = cost.currency() ?: ""
        // A null result becomes BigDecimal.ZERO. A non-null result that is not a BigDecimal fails
        // the cast with ClassCastException.
        val total = VignetteCostDto.dispatch(
            arrayOf<Any>(cost), 1390957587, -1390957587, System.identityHashCode(cost)
        ) as BigDecimal? ?: BigDecimal.ZERO
        return CostModel(name, amount, quantity, currency, total)
    }
}
