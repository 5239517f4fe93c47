package common

/**
 * Keeps the start, current and end values of a scroll amount in float states.
 */
public class ScrollAmountState(
    startValue: Float,
    currentValue: Float,
    endValue: Float
) {

    private val startState: MutableFloatValue = FloatValues.create(startValue)
    private val endState: MutableFloatValue = FloatValues.create(endValue)
    private var currentState: MutableFloatValue = FloatValues.create(currentValue)

    public var startValue: Float
        get() = startState.floatValue
        set(value) {
            startState.floatValue = value
        }

    /**
     * The setter clamps the new value against [startValue] and 0f.
     */
    public var currentValue: Float
        get() = currentState.floatValue
        set(value) {
            currentState.floatValue = FloatRanges.clamp(value, startValue, 0f)
        }

    public val endValue: Float
        get() = endState.floatValue

    /**
     * [currentValue] / [startValue], or 0f when [startValue] is 0f.
     */
    public val currentFraction: Float
        get() = when (startValue) {
            0f -> 0f
            else -> currentValue / startValue
        }

    /**
     * 1f minus the clamped distance between [startValue] and [endValue] relative to [startValue],
     * or 0f when [startValue] is 0f.
     */
    public val progress: Float
        get() = when (startValue) {
            0f -> 0f
            else -> 1f - FloatRanges.clamp(startValue - endValue, startValue, 0f) / startValue
        }

    public companion object {
        init {
            // Save and restore functions mapping the state to and from its three values; the result is not kept.
            ListSavers.create(
                { _: SaveScope, state: ScrollAmountState ->
                    listOf(state.startValue, state.currentValue, state.endValue)
                },
                { values: List<Float> ->
                    ScrollAmountState(values[0], values[1], values[2])
                }
            )
        }
    }
}
