/*
 * Reads a float from the held value holder via floatValueOf and applies it to the given target.
 */
package app

internal class VersionAction(private val callback: ValueHolder<Float>) : (ValueTarget) -> Unit {

    override fun invoke(version: ValueTarget) = version.applyValue(BeneficiaryScreenContent.floatValueOf(callback))

}
