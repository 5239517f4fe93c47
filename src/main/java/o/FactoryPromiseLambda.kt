/*
 * Defers creating a value from the stored string until invoked, through ViewModelFactoryProvider.
 */
package o

internal class FactoryPromiseLambda(
    private val value: String,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return ViewModelFactoryProvider.INSTANCE.create(value)
    }
}
