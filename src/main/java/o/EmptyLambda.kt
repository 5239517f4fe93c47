/*
 * No-op callback for any place that needs a Function0<Unit>.
 */
package o

internal object EmptyLambda : Function0<Unit> {
    override fun invoke() {
    }

}
