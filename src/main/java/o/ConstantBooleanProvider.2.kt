package o

internal class ConstantBooleanProvider(private val value: Boolean) : () -> Boolean {

    override fun invoke(): Boolean {
        return value
    }
}
