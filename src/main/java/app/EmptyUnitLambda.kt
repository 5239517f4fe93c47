/*
 * A no-op callback, usable wherever a () -> Unit is required.
 */
package app

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
