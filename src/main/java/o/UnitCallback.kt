/*
 * Function0 whose invoke does nothing, used as a no-op callback.
 */
package o

internal object UnitCallback : Function0<Unit> {
    override fun invoke() {}
}
