package app

internal object FalseProvider : Function0<MutableValue<Boolean>> {
    override operator fun invoke(): MutableValue<Boolean> = StateValues.mutableOf(false)

    fun value(): Boolean {
        return false
    }

    @JvmField
    val INSTANCE = FalseProvider()
}
