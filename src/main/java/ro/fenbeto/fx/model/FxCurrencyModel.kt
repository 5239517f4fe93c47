package ro.fenbeto.fx.model

import org.parceler.Parcel

/** One currency of the FX list: its flag icon, its code shown as name, and its exchange rate. */
@Parcel
data class FxCurrencyModel(
    val iconResId: Int,
    val name: String,
    val rate: Double,
)
