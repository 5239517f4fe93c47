/*
 * An empty no-argument callback, held as one shared instance with no state.
 */
package o

internal object DefaultBlockThree : Function0<Unit> {
    override fun invoke() {
    }
}
