package o

import kotlin.jvm.internal.Lambda

internal object NoOpStringCallback : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        accept(text)
    }

    /**
     * invoke forwards here, so both entry points share the same discarding behaviour.
     */
    fun accept(text: String) {
        // The text is deliberately ignored.
    }
}
