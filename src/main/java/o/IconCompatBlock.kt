/*
 * Invoking this stateless singleton function has no effect and returns Unit.
 */
package o

internal object IconCompatBlock : Function0<Unit> {
    override fun invoke() {
    }
}
