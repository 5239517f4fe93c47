package app

/**
 * An RGB colour space described by its own primaries, white point and transfer functions rather
 * than by one of the predefined names. When [transferParameters] is set it describes the transfer
 * functions; otherwise [oetf] and [eotf] do, over the range [minValue]..[maxValue].
 */
class ColorSpaceSpec(
    name: String,
    private val primaries: FloatArray,
    private val whitePoint: WhitePoint,
    private val transferParameters: TransferFunctionParams?,
    private val oetf: (Double) -> Double,
    private val eotf: (Double) -> Double,
    private val min: Float,
    private val max: Float
) : ColorSpaceName(name) {

    /** A white point given by its CIE xy chromaticity. */
    class WhitePoint(private val x: Float, private val y: Float) {
        fun toArray(): FloatArray = floatArrayOf(x, y)
    }

    fun primaries(): FloatArray = primaries

    fun whitePoint(): WhitePoint = whitePoint

    fun transferParameters(): TransferFunctionParams? = transferParameters

    fun oetf(): (Double) -> Double = oetf

    fun eotf(): (Double) -> Double = eotf

    /** The lowest value a component can take; every component of an RGB space shares the same range. */
    @Suppress("UNUSED_PARAMETER")
    fun minValue(component: Int): Float = min

    /** The highest value a component can take; every component of an RGB space shares the same range. */
    @Suppress("UNUSED_PARAMETER")
    fun maxValue(component: Int): Float = max
}
