package o

internal object DefaultFlagProvider : () -> ValueHolder<Boolean> {
    override fun invoke(): ValueHolder<Boolean> =
        ValueHolderFactory.read(false)
}
