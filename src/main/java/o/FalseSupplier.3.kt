package o

internal object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
