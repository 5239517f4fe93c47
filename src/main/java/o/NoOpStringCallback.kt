package o

import kotlin.jvm.internal.Lambda

// Callback that accepts a text value and ignores it.
internal object NoOpStringCallback : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
    }

    fun accept(text: String) {
        // The text is deliberately ignored.
    }
}
