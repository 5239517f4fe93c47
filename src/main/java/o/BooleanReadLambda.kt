/*
 * A Boolean callback that ignores its argument and always runs onRead.
 */
package o

class BooleanReadLambda(private val onRead: () -> Unit) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        read()
    }

    fun read() = onRead()
}
