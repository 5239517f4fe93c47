package o

import androidx.compose.runtime.Composer

internal class FxQuoteComposeLambda(
    private val verifier: FxQuoteScreen,
    private val listener: ScreenBindings.Listener,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) = render(composer)

    fun render(composer: Composer) {
        // The composer's int argument is ignored; the stored flags always get bit 1 set before
        // ComposeFlags.update.
        FxQuoteScreen.content(
            verifier,
            listener,
            composer,
            ComposeFlags.update(flags or 1)
        )
    }
}
