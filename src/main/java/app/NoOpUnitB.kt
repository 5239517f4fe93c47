/*
 * A stateless singleton callback; invoking it has no effect and returns Unit.
 */
package app

internal object NoOpUnitB : Function0<Unit> {

	public open operator override fun invoke(): Unit {
	}
}
