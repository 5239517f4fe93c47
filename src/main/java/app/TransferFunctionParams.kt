package app

/**
 * The parameters of an ICC parametric transfer function: coefficients a to f and the exponent g.
 */
class TransferFunctionParams(
    private val a: Double,
    private val b: Double,
    private val c: Double,
    private val d: Double,
    private val e: Double,
    private val f: Double,
    private val g: Double
) {
    fun coefficientA(): Double = a
    fun coefficientB(): Double = b
    fun coefficientC(): Double = c
    fun coefficientD(): Double = d
    fun coefficientE(): Double = e
    fun coefficientF(): Double = f
    fun coefficientG(): Double = g
}
