/*
 * Adds amount and speed listeners built from the four state values.
 */
package o

infix fun Density.combine(state: QuadValues): Density {
    return this + AmountChangedListener(this, state.first(), state.second()) + SpeedChangedListener(
    this,
    state.third(),
    state.fourth()
)
}
