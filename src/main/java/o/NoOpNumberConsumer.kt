/*
 * Accepts any Number and discards it, returning Unit without side effects.
 */
package o

internal object NoOpNumberConsumer : (Number) -> Unit {
    override fun invoke(value: Number) = Unit
}
