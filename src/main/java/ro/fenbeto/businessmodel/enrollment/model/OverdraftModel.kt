/*
 * Immutable overdraft data with interest settings, index value and limit and used amounts, marked
 * for Parceler serialization.
 */
package ro.fenbeto.businessmodel.enrollment.model

import java.math.BigDecimal
import org.parceler.Parcel

@Parcel data class OverdraftModel(
    val interstType: String,
    val indexType: String,
    val indexValue: BigDecimal,
    val limitAmount: BigDecimal,
    val usedAmount: BigDecimal,
    val interest: BigDecimal,
    val interstCalculate: BigDecimal
)
