/*
 * Singleton that reads Observer.read and passes the result, with the receiver, to
 * RegularAccessor.read.
 */
package o

internal object StateReader : (PayloadHandler) -> Unit {
    override fun invoke(p: PayloadHandler) = read(p)
    fun read(receiver: PayloadHandler) {
        RegularAccessor.read(receiver, Observer.read.read())
    }
}
