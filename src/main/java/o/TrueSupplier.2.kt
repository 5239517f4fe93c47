package o

internal object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
