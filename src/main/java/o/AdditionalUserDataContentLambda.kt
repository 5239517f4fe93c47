package o

import androidx.compose.runtime.Composer

// Re-runs the screen's content with the given listener when recomposed.
internal class AdditionalUserDataContentLambda (
    private val mac: AdditionalUserDataScreen,
    private val listener: ConsentListener,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        // p2 is ignored. The captured changed flags, with their lowest bit set, are passed
        // instead.
        AdditionalUserDataScreen.render(mac, listener, composer, ComposeFlags.update(changed or 1))
    }

}
