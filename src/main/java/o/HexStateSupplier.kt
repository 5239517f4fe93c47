package o

// Supplier function that returns the current value
internal class HexStateSupplier(
    private val derivedState: ObservedIntState
) : () -> Int {
    override fun invoke(): Int {
        return derivedState.currentValue()
    }
}
