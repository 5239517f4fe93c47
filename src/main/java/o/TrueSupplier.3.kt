package o

internal object TrueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
