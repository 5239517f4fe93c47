package app

import kotlin.jvm.internal.Lambda

internal class OptionSelectCallback internal constructor(
    internal val onSelect: (String) -> Unit,
    internal val option: String
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        select(value)
    }

    // Reports the option this callback was created for, not the passed value
    fun select(value: String) {
        onSelect(option)
    }
}
