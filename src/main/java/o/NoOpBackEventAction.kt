/*
 * Stateless singleton with an empty invoke, passable wherever a no-argument action is expected.
 */
package o

internal object NoOpBackEventAction : () -> Unit {
    override fun invoke() {}
}
