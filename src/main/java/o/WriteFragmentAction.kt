package o

import app.Scaler

import kotlin.math.abs

/**
 * Works as a function on a Host, so each invocation simply runs update; all three holders are read
 * and written only through MeasureStates.
 */
internal class WriteFragmentAction(
    private val threshold: Float,
    private val scaler: Scaler,
    private val value: Holder<Float>,
    private val amount: Holder<Amount>,
    private val leftover: Holder<Float>
) : (Host) -> Unit {

    override fun invoke(host: Host) {
        update(host)
    }

    fun update(host: Host) {
        // Passes the value holder with the size measured from the host's dimensions; the readValue
        // check below comes after this step.
        MeasureStates.dispatch(
            arrayOf<Any>(value, SizeReader.measure(host.dimensions()).toFloat()),
            -570154617, 570154617, System.currentTimeMillis().toInt()
        )

        // Once a value is measured and nothing is left over yet, rescale the amount to the larger of the two
        if (Amount.exceeds(MeasureStates.readAmount(amount), threshold) &&
            MeasureStates.readValue(value) != -1f &&
            MeasureStates.readLeftover(leftover) == 0f
        ) {
            // Takes whichever of amount and value is larger, e.g. amount 3 and value 5 gives 5.
            val max = maxOf(MeasureStates.readAmount(amount), MeasureStates.readValue(value))
            MeasureStates.writeAmount(amount, scaler.scale(max))
            // Passes the leftover holder with how far value falls below max, e.g. value 3 against
            // max 5 gives 2, and value 5 against max 5 gives 0.
            MeasureStates.dispatch(
                arrayOf<Any>(leftover, abs(MeasureStates.readValue(value) - max)),
                -1918214089, 1918214091, System.currentTimeMillis().toInt()
            )
        }
    }
}
