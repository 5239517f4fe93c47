/*
 * Gives a value built from an 8.0-style size when source returns anything but 0, and from 0 when
 * it returns 0, passed through getTransactionExecutor.read.
 */
package o

internal class PublicKeyFactoryGOST3410_2001ConverterEnsureViewModelStore(private val source: readError) : Function0<Any?> {

    override fun invoke(): Any? = getTransactionExecutor.read(write())

    fun write(): Float = getTransactionExecutor.ActivityViewModelLazyKt(if (source.invoke() == 0) 0 else 8)
}
