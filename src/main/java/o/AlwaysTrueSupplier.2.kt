package o

internal object AlwaysTrueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
