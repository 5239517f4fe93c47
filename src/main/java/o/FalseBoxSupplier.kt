/*
 * Singleton supplier whose every call returns the result of BoxFactory.create(false).
 */
package o

internal object FalseBoxSupplier : ()-> ValueBox<Boolean> {
    override fun invoke(): ValueBox<Boolean> {
       return BoxFactory.create(false)
    }
}
