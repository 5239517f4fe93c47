package shared

/** The params of the request that the view models send with [PieChartParams]. */
data class PieChartParams(val currency: String, val value: Any?)
