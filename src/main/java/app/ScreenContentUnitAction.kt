/*
 * Provides a no-op action; invoking it does nothing and returns Unit.
 */
package app

internal object ScreenContentUnitAction : Function0<Unit> {

    override fun invoke() {}
}
