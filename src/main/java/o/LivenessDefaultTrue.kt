/*
 * Supplies a constant true when invoked as a no-argument function.
 */
package o

internal object LivenessDefaultTrue : () -> Boolean {
    private fun value(): Boolean = true

    override fun invoke(): Boolean = value()
}
