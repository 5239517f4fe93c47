/*
 * Builds a Dimension from three parts: sizeOf the first state, offsetOf the second, and a Float
 * that PinEntryScreen.dispatch returns for the third.
 */
package o

import shared.ValueState

internal class TotalSizeLambda(private val first: ValueState<Dimension>,
    private val second: ValueState<Dimension>,
    private val third: ValueState<Dimension>,) : Function0<Dimension> {
    override fun invoke(): Dimension {
        return Dimension.read(total())
    }

    fun total(): Float {
        val f = Dimension.fromValue(PinEntryScreen.sizeOf(this.first) + PinEntryScreen.offsetOf(this.second))
        // The dispatch result is cast to Float and added to f, which already wraps the first two
        // parts; invoke then passes the total to Dimension.read.
        return Dimension.fromValue((PinEntryScreen.dispatch(arrayOf<Any?>(this.third),
            -1799272740,
            1799272743,
            System.currentTimeMillis().toInt(),
        ) as Float) + f)
    }
}
