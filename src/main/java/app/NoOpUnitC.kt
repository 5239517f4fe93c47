/*
 * A singleton no-op Function0; calling it returns Unit with no side effects.
 */
package app

internal object NoOpUnitC : Function0<Unit> {

	public open operator override fun invoke(): Unit {
	}
}
