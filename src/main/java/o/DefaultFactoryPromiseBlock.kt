/*
 * A singleton zero-argument function whose invoke runs no code at all.
 */
package o

internal object DefaultFactoryPromiseBlock : Function0<Unit> {
    override fun invoke() {
    }
}
