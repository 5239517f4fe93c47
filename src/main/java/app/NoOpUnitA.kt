/*
 * A singleton Function0 whose invoke does nothing, usable as a no-op Unit callback.
 */
package app

internal object NoOpUnitA : Function0<Unit> {

	public open operator override fun invoke(): Unit {
	}
}
