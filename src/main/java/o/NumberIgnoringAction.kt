/*
 * Accepts a number and discards it, giving a do-nothing single-argument handler.
 */
package o

private class NumberIgnoringAction : (Number) -> Unit {
    override fun invoke(number: Number) {
        // No-op.
    }
}
