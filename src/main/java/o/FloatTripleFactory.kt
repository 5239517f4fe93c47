/*
 * create returns a private FloatTriple holding the three given values. Afterwards, beta changes
 * only through setBeta, and delta starts at 0 as a writable property.
 */
package o

/** Creates [FloatTriple] values from their three saved components. */
object FloatTripleFactory {
    @JvmStatic
    fun create(alpha: Float, beta: Float, gamma: Float): FloatTriple = Values(alpha, beta, gamma)

    private class Values(
        override val alpha: Float,
        private var betaValue: Float,
        override val gamma: Float,
    ) : FloatTriple {
        override var delta: Float = 0f

        override val beta: Float
            get() = betaValue

        override fun setBeta(f: Float) {
            betaValue = f
        }
    }
}
