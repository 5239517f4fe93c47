package o

/**
 * Supplies a new [StateHolder] that starts out as `false`.
 */
internal object FalseSupplier : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    fun createState(): StateHolder<Boolean> = StateHolders.of(
        false
    )

    override fun invoke(): Any? = createState()
}
