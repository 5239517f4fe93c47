/*
 * One-argument callback: a string that passes InputValidator becomes a TextEntry (with 0L and 6)
 * emitted through the held collector; any other string is dropped.
 */
package o

import app.CardSettingsScreen

import kotlin.jvm.internal.Lambda

internal class CardSettingsScreenViewModelsLambda internal constructor(
    internal val collector: Emitter<TextEntry>
) : Lambda<Unit>(1), Function1<String, Unit> {

    fun submitIfValid(value: String) {
        if (InputValidator.Companion.isValid(value)) {
            CardSettingsScreen.emit(collector, TextEntry(value, 0L, 6))
        }
    }

    override fun invoke(value: String) {
        submitIfValid(value)
    }
}
