package common

/** The pie slice data that the code builds. */
data class PieSliceData(
    val dataSet: Any?,
)
