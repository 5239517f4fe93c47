/*
 * Holds a screen's value sources, callbacks, three integers and flag values so it can later be
 * invoked with a Composer. Invocation ignores the numeric second argument and passes everything,
 * with the composer, to CountdownScreen.dispatch.
 */
package o

import androidx.compose.runtime.Composer

internal class CountdownScreenRestart(private val docs: ValueSource<ScreenModel>, private val available: ValueSource<Boolean>, private val onBack: Function0<Unit>, private val onNext: Function0<Unit>, private val onToggle: Function1<Boolean, Unit>, private val onDismiss: Function0<Unit>, private val onMessage: Function1<String, Unit>, private val first: Int, private val second: Int, private val third: Int, private val mask: Int, private val changed: Int) : Function2<Composer, Number, Unit> {
    override fun invoke(p1: Composer, p2: Number) {
        Content(p1)
    }

    fun Content(composer: Composer) {
        val available: ValueSource<ScreenModel> = docs
        val available2: ValueSource<Boolean> = this.available
        val function0: Function0<Unit> = onBack
        val function02: Function0<Unit> = onNext
        val function1: Function1<Boolean, Unit> = onToggle
        val function03: Function0<Unit> = onDismiss
        val function12: Function1<String, Unit> = onMessage
        val i: Int = first
        val i2: Int = second
        val i3: Int = third
        // The lowest bit of mask is always set before RecomposeFlags.update transforms it, while
        // changed is passed on unmodified.
        val updatedFlags: Int = RecomposeFlags.update(mask or 1)
        val flags: Int = changed
        // The array order must match what dispatch expects, and the first integer appears both
        // inside the array and as the final argument.
        CountdownScreen.dispatch(arrayOf<Any?>(available, available2, function0, function02, function1, function03, function12, i, i2, i3, composer, updatedFlags, flags), -1190507996, 1190507998, i)
    }

}
