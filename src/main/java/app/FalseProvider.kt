package app

internal object FalseProvider : Function0<MutableValue<Boolean>> {
    override operator fun invoke(): MutableValue<Boolean> = StateValues.mutableOf(false)
}
